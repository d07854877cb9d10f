/*
 * Holds typed references to the activity_play_video_banner views: a close button, a progress bar
 * and a VideoView under a FrameLayout root. inflate produces the view tree and bind resolves the
 * three children in order. bind returns an instance only when all three are found; otherwise it
 * throws, naming the missing one.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityPlayVideoBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnCloseVideo;

  @NonNull
  public final ProgressBar loadingFullVideo;

  @NonNull
  public final VideoView videoBanner;

  private ActivityPlayVideoBannerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnCloseVideo, @NonNull ProgressBar loadingFullVideo,
      @NonNull VideoView videoBanner) {
    this.rootView = rootView;
    this.btnCloseVideo = btnCloseVideo;
    this.loadingFullVideo = loadingFullVideo;
    this.videoBanner = videoBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only to get matching layout parameters; it is added to
    // parent afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_play_video_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayVideoBannerBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run close button, progress bar, then video view; for example, if both the progress
    // bar and the video view are missing, the error names loading_full_video.
    missingId: {
      id = R.id.btn_close_video;
      ImageView btnCloseVideo = rootView.findViewById(id);
      if (btnCloseVideo == null) {
        break missingId;
      }

      id = R.id.loading_full_video;
      ProgressBar loadingFullVideo = rootView.findViewById(id);
      if (loadingFullVideo == null) {
        break missingId;
      }

      id = R.id.video_banner;
      VideoView videoBanner = rootView.findViewById(id);
      if (videoBanner == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout's root is not a FrameLayout, after all views
      // have been found.
      return new ActivityPlayVideoBannerBinding((FrameLayout) rootView, btnCloseVideo,
          loadingFullVideo, videoBanner);
    }
    // Resolves the id that failed into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
