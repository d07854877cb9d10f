/*
 * Binds the activity_custom_camera layout, whose root is a RelativeLayout: inflate reads the
 * layout and bind looks up thirteen children by id, among them image buttons, a preview ImageView
 * and a custom OverlayVehiclePaper view, and passes them with the root to the private constructor.
 * The field names are camel-case forms of the snake_case ids, e.g. btn_confirm_photo becomes
 * btnConfirmPhoto, while cPreview1, appBarView and bottom keep the id as written. Lookups stop at
 * the first missing id and report its resource name in a NullPointerException.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.vehicles.vehicles_infomation.views.OverlayVehiclePaper;

public final class ActivityCustomCameraBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout appBarView;

  @NonNull
  public final FrameLayout bottom;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnCapture;

  @NonNull
  public final TextView btnConfirmPhoto;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ImageButton btnGallery;

  @NonNull
  public final ImageButton btnRecapture;

  @NonNull
  public final FrameLayout cPreview1;

  @NonNull
  public final ImageView imgPreview;

  @NonNull
  public final FrameLayout layoutPreviewImg;

  @NonNull
  public final TextView lbTitle;

  /**
   * Typed as OverlayVehiclePaper, so the layout must place that class under view_overlay or bind
   * throws ClassCastException.
   */
  @NonNull
  public final OverlayVehiclePaper viewOverlay;

  private ActivityCustomCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout appBarView, @NonNull FrameLayout bottom, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnCapture, @NonNull TextView btnConfirmPhoto,
      @NonNull TextView btnDone, @NonNull ImageButton btnGallery,
      @NonNull ImageButton btnRecapture, @NonNull FrameLayout cPreview1,
      @NonNull ImageView imgPreview, @NonNull FrameLayout layoutPreviewImg,
      @NonNull TextView lbTitle, @NonNull OverlayVehiclePaper viewOverlay) {
    this.rootView = rootView;
    this.appBarView = appBarView;
    this.bottom = bottom;
    this.btnBack = btnBack;
    this.btnCapture = btnCapture;
    this.btnConfirmPhoto = btnConfirmPhoto;
    this.btnDone = btnDone;
    this.btnGallery = btnGallery;
    this.btnRecapture = btnRecapture;
    this.cPreview1 = cPreview1;
    this.imgPreview = imgPreview;
    this.layoutPreviewImg = layoutPreviewImg;
    this.lbTitle = lbTitle;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout itself, a narrower type than the View that ViewBinding.getRoot
    // declares, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityCustomCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the layout parameters of the inflated root here; the attach
    // step is the separate addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_custom_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The order of lookups fixes which id is reported: with btn_back present and btn_capture
    // absent, id is R.id.btn_capture at the break and the nine later views are not looked up.
    missingId: {
      id = R.id.appBarView;
      FrameLayout appBarView = rootView.findViewById(id);
      if (appBarView == null) {
        break missingId;
      }

      id = R.id.bottom;
      FrameLayout bottom = rootView.findViewById(id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_capture;
      ImageButton btnCapture = rootView.findViewById(id);
      if (btnCapture == null) {
        break missingId;
      }

      // btn_confirm_photo and btn_done are looked up as TextView, not as buttons, so the layout
      // may use any TextView subclass for them.
      id = R.id.btn_confirm_photo;
      TextView btnConfirmPhoto = rootView.findViewById(id);
      if (btnConfirmPhoto == null) {
        break missingId;
      }

      id = R.id.btn_done;
      TextView btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      ImageButton btnGallery = rootView.findViewById(id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.btn_recapture;
      ImageButton btnRecapture = rootView.findViewById(id);
      if (btnRecapture == null) {
        break missingId;
      }

      id = R.id.cPreview1;
      FrameLayout cPreview1 = rootView.findViewById(id);
      if (cPreview1 == null) {
        break missingId;
      }

      id = R.id.img_preview;
      ImageView imgPreview = rootView.findViewById(id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.layout_preview_img;
      FrameLayout layoutPreviewImg = rootView.findViewById(id);
      if (layoutPreviewImg == null) {
        break missingId;
      }

      id = R.id.lb_title;
      TextView lbTitle = rootView.findViewById(id);
      if (lbTitle == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      OverlayVehiclePaper viewOverlay = rootView.findViewById(id);
      if (viewOverlay == null) {
        break missingId;
      }

      // Casting to RelativeLayout throws ClassCastException if the layout's root is some other
      // type, after all thirteen lookups have already succeeded.
      return new ActivityCustomCameraBinding((RelativeLayout) rootView, appBarView, bottom, btnBack,
          btnCapture, btnConfirmPhoto, btnDone, btnGallery, btnRecapture, cPreview1, imgPreview,
          layoutPreviewImg, lbTitle, viewOverlay);
    }
    // getResourceName gives the full package:type/entry name of the failing id, which is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
