/*
 * Binds the item_gallery_video layout, whose root is a RelativeLayout, to a play icon and a
 * rounded image view. The root is also exposed as layoutVideoGallery. inflate builds the tree and
 * passes it to bind. bind finds img_play and then imgVideo, and throws naming the first one that
 * is absent.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemGalleryVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final RoundedImageView imgVideo;

  @NonNull
  public final RelativeLayout layoutVideoGallery;

  private ItemGalleryVideoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPlay,
      @NonNull RoundedImageView imgVideo, @NonNull RelativeLayout layoutVideoGallery) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.imgVideo = imgVideo;
    this.layoutVideoGallery = layoutVideoGallery;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGalleryVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGalleryVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the new layout rather than the parent. addView
    // attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.item_gallery_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGalleryVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      // Reached only when img_play was found, so a break here reports imgVideo.
      id = R.id.imgVideo;
      RoundedImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      // layoutVideoGallery is the root itself, so it needs no lookup and is the same object as
      // rootView.
      RelativeLayout layoutVideoGallery = (RelativeLayout) rootView;

      return new ItemGalleryVideoBinding((RelativeLayout) rootView, imgPlay, imgVideo,
          layoutVideoGallery);
    }
    // getResourceName gives the full name of the missing id, which the exception message carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
