/*
 * Binds the play_video_chat_bot layout: a FrameLayout root holding an ImageView and a VideoView
 * from an external media library. The views are only located and stored. Playback and the close
 * action must be driven by callers through the two public fields.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.devbrackets.android.exomedia.ui.widget.VideoView;

import vn.co.ralvivia.hondacrm.R;

public final class PlayVideoChatBotBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnCloseVideo;

  /**
   * The library's VideoView type rather than the platform's, so the layout must declare that same
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final VideoView videoFull;

  private PlayVideoChatBotBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnCloseVideo,
      @NonNull VideoView videoFull) {
    this.rootView = rootView;
    this.btnCloseVideo = btnCloseVideo;
    this.videoFull = videoFull;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayVideoChatBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayVideoChatBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the FrameLayout as the returned view, even when a parent is
    // supplied.
    View root = inflater.inflate(R.layout.play_video_chat_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayVideoChatBotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // btn_close_video is checked before video_full, so if both are absent the message names
    // btn_close_video.
    missingId: {
      id = R.id.btn_close_video;
      ImageView btnCloseVideo = rootView.findViewById(id);
      if (btnCloseVideo == null) {
        break missingId;
      }

      id = R.id.video_full;
      VideoView videoFull = rootView.findViewById(id);
      if (videoFull == null) {
        break missingId;
      }

      return new PlayVideoChatBotBinding((FrameLayout) rootView, btnCloseVideo, videoFull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
