/*
 * Binds the item_gallery_picture layout, whose root is a RelativeLayout, to an image view and a
 * CardView. The root is also exposed as layoutGallery. inflate builds the tree and passes it to
 * bind. bind checks img_left and then re_video, and throws naming the first one absent.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemGalleryPictureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final RelativeLayout layoutGallery;

  @NonNull
  public final CardView reVideo;

  private ItemGalleryPictureBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLeft,
      @NonNull RelativeLayout layoutGallery, @NonNull CardView reVideo) {
    this.rootView = rootView;
    this.imgLeft = imgLeft;
    this.layoutGallery = layoutGallery;
    this.reVideo = reVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the new layout. When asked, addView attaches it to
    // the parent afterwards.
    View root = inflater.inflate(R.layout.item_gallery_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryPictureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_left;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      // layoutGallery is the root itself, so it needs no lookup and cannot cause a throw. rootView
      // and layoutGallery are the same object.
      RelativeLayout layoutGallery = (RelativeLayout) rootView;

      // id is set again here, so if re_video is missing after img_left was found, the message
      // names re_video.
      id = R.id.re_video;
      CardView reVideo = rootView.findViewById(id);
      if (reVideo == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ItemGalleryPictureBinding((RelativeLayout) rootView, imgLeft, layoutGallery,
          reVideo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
