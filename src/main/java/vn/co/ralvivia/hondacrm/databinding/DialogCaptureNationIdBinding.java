/*
 * Binds the dialog_capture_nation_id layout, a RelativeLayout root holding an app bar and bottom
 * FrameLayout, four ImageButtons, a title TextView, a CameraX PreviewView and an app OverlayView.
 * inflate creates the tree and passes it to bind. bind resolves the nine children by ID in field
 * order and builds the holder only when all are found. The binding just exposes the widgets;
 * starting the camera preview on viewFinder and drawing on viewOverlay are left to its caller.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.fragments.capturenationid.OverlayView;

public final class DialogCaptureNationIdBinding implements ViewBinding {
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
  public final ImageButton btnClose;

  @NonNull
  public final ImageButton btnGallery;

  @NonNull
  public final TextView tvTitle;

  /**
   * The CameraX PreviewView that a camera preview can be attached to.
   */
  @NonNull
  public final PreviewView viewFinder;

  @NonNull
  public final OverlayView viewOverlay;

  private DialogCaptureNationIdBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout appBarView, @NonNull FrameLayout bottom, @NonNull ImageButton btnBack,
      @NonNull ImageButton btnCapture, @NonNull ImageButton btnClose,
      @NonNull ImageButton btnGallery, @NonNull TextView tvTitle, @NonNull PreviewView viewFinder,
      @NonNull OverlayView viewOverlay) {
    this.rootView = rootView;
    this.appBarView = appBarView;
    this.bottom = bottom;
    this.btnBack = btnBack;
    this.btnCapture = btnCapture;
    this.btnClose = btnClose;
    this.btnGallery = btnGallery;
    this.tvTitle = tvTitle;
    this.viewFinder = viewFinder;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCaptureNationIdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent or attachment. The caller then adds getRoot() to a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCaptureNationIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies layout params because attachToRoot is false. Attaching
    // is done by addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_capture_nation_id, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCaptureNationIdBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the ID into id before calling findViewById. A break therefore leaves id on
    // the first absent view; for example, a missing btn_close is reported even if view_finder is
    // also absent.
    missingId: {
      id = R.id.app_bar_view;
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

      id = R.id.btn_close;
      ImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_gallery;
      ImageButton btnGallery = rootView.findViewById(id);
      if (btnGallery == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_finder;
      // The result of findViewById is cast to the declared type. A view with this ID that is not a
      // PreviewView throws ClassCastException rather than breaking out.
      PreviewView viewFinder = rootView.findViewById(id);
      if (viewFinder == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      // The same typed cast applies here: the view under view_overlay must be this app's
      // OverlayView class.
      OverlayView viewOverlay = rootView.findViewById(id);
      if (viewOverlay == null) {
        break missingId;
      }

      // Reached only when all nine views exist. The root cast to RelativeLayout throws
      // ClassCastException if the layout root is another type.
      return new DialogCaptureNationIdBinding((RelativeLayout) rootView, appBarView, bottom, btnBack,
          btnCapture, btnClose, btnGallery, tvTitle, viewFinder, viewOverlay);
    }
    // Turns the failing numeric ID into a resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
