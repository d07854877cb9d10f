/*
 * Gives typed access to the views of the acitivity_play_video layout: a FrameLayout root holding a
 * close button, a download LinearLayout, a progress bar and a ViewPagerFixed. Inflating through
 * either inflate overload, or handing an existing root to bind, gives the same checked object. The
 * lookups in bind run in field order, and the first missing view stops the others and is reported
 * by name in a NullPointerException.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.customview.ViewPagerFixed;

public final class AcitivityPlayVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnCloseVideo;

  @NonNull
  public final LinearLayout lnProcessDownload;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ViewPagerFixed viewpagerShowImage;

  private AcitivityPlayVideoBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnCloseVideo, @NonNull LinearLayout lnProcessDownload,
      @NonNull ProgressBar progressBar, @NonNull ViewPagerFixed viewpagerShowImage) {
    this.rootView = rootView;
    this.btnCloseVideo = btnCloseVideo;
    this.lnProcessDownload = lnProcessDownload;
    this.progressBar = progressBar;
    this.viewpagerShowImage = viewpagerShowImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcitivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityPlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent, so it gets matching layout params, but it is not
    // attached there. Only attachToParent triggers addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.acitivity_play_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivityPlayVideoBinding bind(@NonNull View rootView) {
    int id;
    // A missing view leaves this block early through break, with id still set to the ID that
    // failed.
    missingId: {
      id = R.id.btn_close_video;
      ImageView btnCloseVideo = rootView.findViewById(id);
      if (btnCloseVideo == null) {
        break missingId;
      }

      id = R.id.ln_process_download;
      LinearLayout lnProcessDownload = rootView.findViewById(id);
      if (lnProcessDownload == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.viewpagerShowImage;
      ViewPagerFixed viewpagerShowImage = rootView.findViewById(id);
      if (viewpagerShowImage == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type ends in
      // ClassCastException rather than the missing-view message.
      return new AcitivityPlayVideoBinding((FrameLayout) rootView, btnCloseVideo, lnProcessDownload,
          progressBar, viewpagerShowImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The error is reached only through a break, and the thrown message names the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
