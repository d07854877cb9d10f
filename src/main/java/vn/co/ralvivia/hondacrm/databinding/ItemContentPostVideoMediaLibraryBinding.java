/*
 * Caches the views of one inflated item_content_post_video_media_library layout. These are like
 * and share ImageViews, an imgPlay ImageView, a RoundedImageView, the layoutImgNewsHome
 * FrameLayout, a TextView and the root FrameLayout. inflate creates the tree and defers to bind,
 * which finds six child IDs in order and constructs the holder only if none is missing. Otherwise
 * it raises an error that names the absent ID. Every field is final, so the holder keeps the same
 * view instances for its lifetime.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemContentPostVideoMediaLibraryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnLikeSafety;

  @NonNull
  public final ImageView btnShareSafety;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final RoundedImageView imgVideo;

  @NonNull
  public final FrameLayout layoutImgNewsHome;

  @NonNull
  public final FrameLayout lineNewsHome;

  @NonNull
  public final TextView txtLikeSafety;

  private ItemContentPostVideoMediaLibraryBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnLikeSafety, @NonNull ImageView btnShareSafety,
      @NonNull ImageView imgPlay, @NonNull RoundedImageView imgVideo,
      @NonNull FrameLayout layoutImgNewsHome, @NonNull FrameLayout lineNewsHome,
      @NonNull TextView txtLikeSafety) {
    this.rootView = rootView;
    this.btnLikeSafety = btnLikeSafety;
    this.btnShareSafety = btnShareSafety;
    this.imgPlay = imgPlay;
    this.imgVideo = imgVideo;
    this.layoutImgNewsHome = layoutImgNewsHome;
    this.lineNewsHome = lineNewsHome;
    this.txtLikeSafety = txtLikeSafety;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentPostVideoMediaLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so layout attributes on the XML root are dropped and the view is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentPostVideoMediaLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for LayoutParams generation; real attachment is the addView call
    // below, which requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_content_post_video_media_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentPostVideoMediaLibraryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks run in field order and stop at the first null; if img_play and layout_img_news_home
    // were both missing, only img_play would be reported because id is captured at the first
    // break.
    missingId: {
      id = R.id.btn_like_safety;
      ImageView btnLikeSafety = rootView.findViewById(id);
      if (btnLikeSafety == null) {
        break missingId;
      }

      id = R.id.btn_share_safety;
      ImageView btnShareSafety = rootView.findViewById(id);
      if (btnShareSafety == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_video;
      RoundedImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      id = R.id.layout_img_news_home;
      FrameLayout layoutImgNewsHome = rootView.findViewById(id);
      if (layoutImgNewsHome == null) {
        break missingId;
      }

      // The root is reused as lineNewsHome without a lookup, so no break can occur on this step
      // and getRoot() and lineNewsHome refer to one FrameLayout.
      FrameLayout lineNewsHome = (FrameLayout) rootView;

      id = R.id.txt_like_safety;
      TextView txtLikeSafety = rootView.findViewById(id);
      if (txtLikeSafety == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a FrameLayout; anything else throws
      // ClassCastException.
      return new ItemContentPostVideoMediaLibraryBinding((FrameLayout) rootView, btnLikeSafety,
          btnShareSafety, imgPlay, imgVideo, layoutImgNewsHome, lineNewsHome, txtLikeSafety);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
