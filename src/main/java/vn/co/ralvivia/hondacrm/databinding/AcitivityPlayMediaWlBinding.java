/*
 * Wraps the acitivity_play_media_wl layout so callers get typed references to its FrameLayout
 * root, close button, download row, progress bar and ViewPagerFixed pager. Both inflate overloads
 * end in bind, which finds each child by ID and only then calls the private constructor. If any
 * child is absent, bind throws NullPointerException naming that ID, so an existing binding always
 * holds all four views.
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

public final class AcitivityPlayMediaWlBinding implements ViewBinding {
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

  /**
   * Private, so bind is the only source of instances and every argument has already passed its
   * null check.
   */
  private AcitivityPlayMediaWlBinding(@NonNull FrameLayout rootView,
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
  public static AcitivityPlayMediaWlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcitivityPlayMediaWlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root's layout params for it, while attachToRoot
    // stays false; attaching is done separately below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.acitivity_play_media_wl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcitivityPlayMediaWlBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last ID tried. Breaking out of this labeled block skips the return, which
    // leaves id on the view that was not found.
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

      return new AcitivityPlayMediaWlBinding((FrameLayout) rootView, btnCloseVideo,
          lnProcessDownload, progressBar, viewpagerShowImage);
    }
    // The numeric ID is turned into its resource name, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
