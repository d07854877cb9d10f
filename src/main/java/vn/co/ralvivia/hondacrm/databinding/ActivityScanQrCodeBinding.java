/*
 * Wraps the scan-QR-code screen's layout and gives typed, non-null access to its close button,
 * camera overlay and camera preview. Either inflate overload inflates the layout and hands its
 * root to bind, and bind can also be called on a view tree the caller already holds. bind looks up
 * each child by ID in a fixed order and throws on the first one it cannot find, so a returned
 * instance always holds all three views.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.connected.view.OverlayCameraView;

public final class ActivityScanQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final OverlayCameraView overlayView;

  @NonNull
  public final PreviewView previewView;

  private ActivityScanQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull OverlayCameraView overlayView,
      @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.overlayView = overlayView;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, and false makes the call
    // return the layout's own root instead of parent, which is the view bind needs. The manual
    // addView then requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_qr_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQrCodeBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID looked up last, so a break leaves it naming the first missing view.
    // For example, if only previewView is absent, the message ends with a name of the form
    // package:id/previewView.
    missingId: {
      id = R.id.btnClose;
      ImageView btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.overlayView;
      OverlayCameraView overlayView = rootView.findViewById(id);
      if (overlayView == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = rootView.findViewById(id);
      if (previewView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout, and any other type raises
      // ClassCastException.
      return new ActivityScanQrCodeBinding((ConstraintLayout) rootView, btnClose, overlayView,
          previewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
