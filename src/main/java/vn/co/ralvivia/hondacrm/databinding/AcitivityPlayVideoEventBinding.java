/*
 * Binds the acitivity_play_video_event layout: a FrameLayout root with a close ImageView and an
 * ExoMedia VideoView. Both inflate overloads pass the inflated root to bind. bind checks the two
 * IDs in order and throws NullPointerException with the missing view's name instead of returning a
 * partly filled binding.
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

public final class AcitivityPlayVideoEventBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnCloseVideo;

  @NonNull
  public final VideoView videoFull;

  private AcitivityPlayVideoEventBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnCloseVideo, @NonNull VideoView videoFull) {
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
  public static AcitivityPlayVideoEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityPlayVideoEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent only for its layout params. It is attached solely when
    // attachToParent is set, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.acitivity_play_video_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivityPlayVideoEventBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so after a break it names the view that came back null.
    missingId: {
      id = R.id.btn_close_video;
      ImageView btnCloseVideo = rootView.findViewById(id);
      if (btnCloseVideo == null) {
        break missingId;
      }

      id = R.id.video_full;
      // findViewById is generic, so if the view with video_full is not a VideoView, this
      // assignment throws ClassCastException rather than returning null.
      VideoView videoFull = rootView.findViewById(id);
      if (videoFull == null) {
        break missingId;
      }

      return new AcitivityPlayVideoEventBinding((FrameLayout) rootView, btnCloseVideo, videoFull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
