/*
 * Binds a video layout that holds a RelativeLayout container, an ExoMedia VideoView and a YouTube
 * player view. inflate builds the tree and hands it to bind, which requires all three views in
 * turn. Both player views are mandatory, so a layout lacking either one fails bind even if a
 * caller only ever uses the other.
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

public final class AdapterPlayVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout recFullVideo;

  /**
   * The ExoMedia player widget, distinct from Android's own VideoView of the same simple name.
   */
  @NonNull
  public final VideoView videoFull;

  /**
   * A player view from the pierfrancescosoffritti YouTube player library, required alongside
   * videoFull.
   */
  @NonNull
  public final YouTubePlayerView videoYoutube;

  private AdapterPlayVideoBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout recFullVideo, @NonNull VideoView videoFull,
      @NonNull YouTubePlayerView videoYoutube) {
    this.rootView = rootView;
    this.recFullVideo = recFullVideo;
    this.videoFull = videoFull;
    this.videoYoutube = videoYoutube;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the layout's own FrameLayout. Passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPlayVideoBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is rec_full_video, video_full, video_youtube. The first one not found is the
    // one reported.
    missingId: {
      id = R.id.rec_full_video;
      RelativeLayout recFullVideo = rootView.findViewById(id);
      if (recFullVideo == null) {
        break missingId;
      }

      id = R.id.video_full;
      VideoView videoFull = rootView.findViewById(id);
      if (videoFull == null) {
        break missingId;
      }

      id = R.id.video_youtube;
      YouTubePlayerView videoYoutube = rootView.findViewById(id);
      if (videoYoutube == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout, or a ClassCastException is thrown
      // instead of the missing-view error.
      return new AdapterPlayVideoBinding((FrameLayout) rootView, recFullVideo, videoFull,
          videoYoutube);
    }
    // The id left from the failed lookup is resolved to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
