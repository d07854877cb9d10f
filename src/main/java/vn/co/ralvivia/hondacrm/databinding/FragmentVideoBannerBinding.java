/*
 * Binds the fragment_video_banner layout, whose root is a RelativeLayout, to four required child
 * views: two images, a progress bar and a VideoView from the ExoMedia library. inflate produces
 * the root and hands it to bind, which looks up each id in turn, throws on the first one missing,
 * and otherwise stores all four in a new instance whose fields cannot be reassigned.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentVideoBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgThumbnail;

  @NonNull
  public final ProgressBar loadingVideo;

  /**
   * Typed as the ExoMedia VideoView rather than the platform one, so the layout's video_banner
   * element must be that class or a subclass.
   */
  @NonNull
  public final VideoView videoBanner;

  private FragmentVideoBannerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgPlay,
      @NonNull ImageView imgThumbnail, @NonNull ProgressBar loadingVideo,
      @NonNull VideoView videoBanner) {
    this.rootView = rootView;
    this.imgPlay = imgPlay;
    this.imgThumbnail = imgThumbnail;
    this.loadingVideo = loadingVideo;
    this.videoBanner = videoBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root; attaching is done by hand below
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_video_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.img_play;
      ImageView imgPlay = rootView.findViewById(id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_thumbnail;
      ImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.loading_video;
      ProgressBar loadingVideo = rootView.findViewById(id);
      if (loadingVideo == null) {
        break missingId;
      }

      id = R.id.video_banner;
      VideoView videoBanner = rootView.findViewById(id);
      if (videoBanner == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four lookups succeed, so a root of
      // another type throws ClassCastException here rather than the missing-view error.
      return new FragmentVideoBannerBinding((RelativeLayout) rootView, imgPlay, imgThumbnail,
          loadingVideo, videoBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
