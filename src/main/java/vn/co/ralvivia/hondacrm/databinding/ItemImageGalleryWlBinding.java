/*
 * Binds the item_image_gallery_wl layout: a ConstraintLayout root with an ImageView icon_love and
 * a RoundedImageView image. Inflation and binding both end in bind, which looks up icon_love first
 * and then image. It returns the wrapper only when both exist and otherwise throws with the first
 * missing id.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemImageGalleryWlBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind's typed assignment casts the view found under icon_love to ImageView, so a view of
   * another class there throws ClassCastException.
   */
  @NonNull
  public final ImageView iconLove;

  /**
   * Must be a RoundedImageView from the makeramen library; bind's typed assignment fails with
   * ClassCastException for a plain ImageView.
   */
  @NonNull
  public final RoundedImageView image;

  private ItemImageGalleryWlBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconLove, @NonNull RoundedImageView image) {
    this.rootView = rootView;
    this.iconLove = iconLove;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageGalleryWlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageGalleryWlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_gallery_wl, parent, false);
    // A true flag needs a non-null parent, because addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageGalleryWlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.icon_love;
      ImageView iconLove = rootView.findViewById(id);
      if (iconLove == null) {
        break missingId;
      }

      // Reached only after icon_love was found, so a failure here always reports image.
      id = R.id.image;
      RoundedImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      return new ItemImageGalleryWlBinding((ConstraintLayout) rootView, iconLove, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
