/*
 * Binds a full-screen layout holding a close control and a zoomable PhotoView, with inflate
 * delegating to bind, which requires both views and fails on the first one missing.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityZoomImageVerifyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedImageView btnClose;

  /**
   * A PhotoView from the chrisbanes library, which adds pinch and double-tap zoom to an image
   * view.
   */
  @NonNull
  public final PhotoView imgZoomVerify;

  private ActivityZoomImageVerifyBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedImageView btnClose, @NonNull PhotoView imgZoomVerify) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.imgZoomVerify = imgZoomVerify;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZoomImageVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZoomImageVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the result is the layout's own FrameLayout. Attaching, if asked, needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_zoom_image_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZoomImageVerifyBinding bind(@NonNull View rootView) {
    int id;
    // btnClose is checked before imgZoomVerify, so if both are missing only btn_close is named in
    // the error.
    missingId: {
      id = R.id.btn_close;
      RoundedImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.img_zoom_verify;
      PhotoView imgZoomVerify = rootView.findViewById(id);
      if (imgZoomVerify == null) {
        break missingId;
      }

      // The cast requires the root of the layout to be a FrameLayout, and throws
      // ClassCastException otherwise.
      return new ActivityZoomImageVerifyBinding((FrameLayout) rootView, btnClose, imgZoomVerify);
    }
    // id still holds the id of the failed lookup here, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
