/*
 * Binds the item_gallery_club_vario layout, whose root is a RelativeLayout, to a close button, an
 * image view and a frame layout. It uses the same ids and search order as the plain club item, so
 * code written against either binding sees the same fields. bind returns a binding only when
 * btn_close_dialog, img_gallery and tv_add_imageview are all found, and otherwise throws naming
 * the first one missing.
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

public final class ItemGalleryClubVarioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCloseDialog;

  @NonNull
  public final ImageView imgGallery;

  @NonNull
  public final FrameLayout tvAddImageview;

  private ItemGalleryClubVarioBinding(@NonNull RelativeLayout rootView,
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
  public static ItemGalleryClubVarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryClubVarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the new layout, not the parent, so bind searches
    // the right tree. addView attaches it afterwards if asked.
    View root = inflater.inflate(R.layout.item_gallery_club_vario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryClubVarioBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of the lookups decides which id is reported when more than one view is missing:
      // btn_close_dialog is checked first.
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

      id = R.id.tv_add_imageview;
      FrameLayout tvAddImageview = rootView.findViewById(id);
      if (tvAddImageview == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root, or it throws ClassCastException.
      return new ItemGalleryClubVarioBinding((RelativeLayout) rootView, btnCloseDialog, imgGallery,
          tvAddImageview);
    }
    // Only a break reaches here, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
