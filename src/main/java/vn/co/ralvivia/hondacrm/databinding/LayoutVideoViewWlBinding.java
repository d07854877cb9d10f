/*
 * Binds the full-screen video layout: a FrameLayout root holding a RelativeLayout container, a
 * local VideoView and a YouTubePlayerView. inflate creates the tree and passes its root to bind.
 * bind finds the three children in order and either builds the object or throws, naming the first
 * id that is missing. The fields are final, so a binding keeps pointing at the same views for its
 * whole life.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.pierfrancescosoffritti.youtubeplayer.player.YouTubePlayerView;

import vn.co.ralvivia.hondacrm.R;

public final class LayoutVideoViewWlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout recFullVideo;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final YouTubePlayerView videoYoutube;

  private LayoutVideoViewWlBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout recFullVideo, @NonNull VideoView videoView,
      @NonNull YouTubePlayerView videoYoutube) {
    this.rootView = rootView;
    this.recFullVideo = recFullVideo;
    this.videoView = videoView;
    this.videoYoutube = videoYoutube;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoViewWlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoViewWlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout parameters here. It is not attached until the
    // check below, so a null parent with attachToParent false is allowed.
    View root = inflater.inflate(R.layout.layout_video_view_wl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoViewWlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The three lookups run in field order. If both video views are absent, the error names
    // video_view, because the search stops at the first miss.
    missingId: {
      id = R.id.rec_full_video;
      RelativeLayout recFullVideo = rootView.findViewById(id);
      if (recFullVideo == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = rootView.findViewById(id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.video_youtube;
      YouTubePlayerView videoYoutube = rootView.findViewById(id);
      if (videoYoutube == null) {
        break missingId;
      }

      // Casting to FrameLayout ties this binding to layouts whose root is a FrameLayout; other
      // roots fail with ClassCastException.
      return new LayoutVideoViewWlBinding((FrameLayout) rootView, recFullVideo, videoView,
          videoYoutube);
    }
    // id still holds the value from the failed lookup, so its resource name identifies the exact
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
