/*
 * Binds the activity_show_image_full_sreen layout, a FrameLayout root holding a close button and a
 * ViewPagerFixed from the app's ui.customview package. inflate builds the tree, and bind resolves
 * both children by id and throws a NullPointerException naming the first one absent. The private
 * constructor runs only when both were found.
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

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.customview.ViewPagerFixed;

public final class ActivityShowImageFullSreenBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnCloseVideo;

  /**
   * Typed as the app's ViewPagerFixed, so a view under this id that is not a ViewPagerFixed fails
   * bind with ClassCastException.
   */
  @NonNull
  public final ViewPagerFixed viewpagerShowImage;

  private ActivityShowImageFullSreenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnCloseVideo, @NonNull ViewPagerFixed viewpagerShowImage) {
    this.rootView = rootView;
    this.btnCloseVideo = btnCloseVideo;
    this.viewpagerShowImage = viewpagerShowImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowImageFullSreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowImageFullSreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, sets the root's layout params only. A true attachToParent needs it
    // non-null because addView runs on it.
    View root = inflater.inflate(R.layout.activity_show_image_full_sreen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowImageFullSreenBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_close_video;
      ImageView btnCloseVideo = rootView.findViewById(id);
      if (btnCloseVideo == null) {
        break missingId;
      }

      // This resource id is camelCase, unlike btn_close_video, so a layout edit must keep
      // viewpagerShowImage exactly.
      id = R.id.viewpagerShowImage;
      ViewPagerFixed viewpagerShowImage = rootView.findViewById(id);
      if (viewpagerShowImage == null) {
        break missingId;
      }

      return new ActivityShowImageFullSreenBinding((FrameLayout) rootView, btnCloseVideo,
          viewpagerShowImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
