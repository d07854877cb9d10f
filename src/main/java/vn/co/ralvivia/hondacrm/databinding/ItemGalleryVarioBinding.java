/*
 * Binds the item_gallery_vario layout, whose root is a CardView, to a checkbox and an image view.
 * It has the same ids and fields as the plain gallery item. bind finds chkImage and then
 * item_image, and throws naming the first one absent.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemGalleryVarioBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox chkImage;

  @NonNull
  public final ImageView itemImage;

  private ItemGalleryVarioBinding(@NonNull CardView rootView, @NonNull CheckBox chkImage,
      @NonNull ImageView itemImage) {
    this.rootView = rootView;
    this.chkImage = chkImage;
    this.itemImage = itemImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryVarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the card stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryVarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, because an attaching inflate would return the parent instead
    // of the card that bind needs.
    View root = inflater.inflate(R.layout.item_gallery_vario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryVarioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.chkImage;
      CheckBox chkImage = rootView.findViewById(id);
      if (chkImage == null) {
        break missingId;
      }

      // Reached only after chkImage was found, so a break here reports item_image.
      id = R.id.item_image;
      ImageView itemImage = rootView.findViewById(id);
      if (itemImage == null) {
        break missingId;
      }

      // The cast requires a CardView root, or it throws ClassCastException.
      return new ItemGalleryVarioBinding((CardView) rootView, chkImage, itemImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
