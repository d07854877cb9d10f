/*
 * Binds the item_gallery_club layout, whose root is a RelativeLayout, to a close button, an image
 * view and a frame layout. inflate builds the tree and passes it to bind. bind searches for
 * btn_close_dialog, img_gallery and tv_add_imageview in that order. It returns a binding only when
 * all three exist, and otherwise throws naming the first one missing.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemGalleryClubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCloseDialog;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final FrameLayout tvAddImageview;

  private ItemGalleryClubBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCloseDialog, @NonNull ImageView imgGallery,
      @NonNull FrameLayout tvAddImageview) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.imgGallery = imgGallery;
    this.tvAddImageview = tvAddImageview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryClubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new layout stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are made for it. Attaching is left to addView,
    // because an attaching inflate would return the parent instead of the new root.
    View root = inflater.inflate(R.layout.item_gallery_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryClubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close_dialog;
      ImageButton btnCloseDialog = rootView.findViewById(id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.img_gallery;
      ImageView imgGallery = rootView.findViewById(id);
      if (imgGallery == null) {
        break missingId;
      }

      // If both earlier lookups succeeded but this one fails, the message names tv_add_imageview.
      id = R.id.tv_add_imageview;
      FrameLayout tvAddImageview = rootView.findViewById(id);
      if (tvAddImageview == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemGalleryClubBinding((RelativeLayout) rootView, btnCloseDialog, imgGallery,
          tvAddImageview);
    }
    // Converts the numeric id of the first missing view into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
