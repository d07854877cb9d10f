/*
 * Binds layout_overlay_camera, which holds a button, a crop frame, an edit field and three labels,
 * to typed fields. Callers inflate the layout or pass an existing tree to bind; bind checks all
 * six children by id in a fixed order and only then builds the holder. Fields are final, so the
 * holder always points at the views it was built with and never at views inflated later.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class LayoutOverlayCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as Button, so findViewById's generic return is cast to Button at the assignment and
   * throws ClassCastException if the view with this id has another type.
   */
  @NonNull
  public final Button btnAddVinManual;

  @NonNull
  public final FrameLayout cropView;

  @NonNull
  public final EditText edtQrCode;

  @NonNull
  public final TextView txtInputManual;

  @NonNull
  public final TextView txtScanAuto;

  @NonNull
  public final TextView txtVinCode;

  private LayoutOverlayCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddVinManual, @NonNull FrameLayout cropView, @NonNull EditText edtQrCode,
      @NonNull TextView txtInputManual, @NonNull TextView txtScanAuto, @NonNull TextView txtVinCode) {
    // Every argument is non-null here, since bind returns only after all six lookups succeed.
    this.rootView = rootView;
    this.btnAddVinManual = btnAddVinManual;
    this.cropView = cropView;
    this.edtQrCode = edtQrCode;
    this.txtInputManual = txtInputManual;
    this.txtScanAuto = txtScanAuto;
    this.txtVinCode = txtVinCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOverlayCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOverlayCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attachToRoot false keeps the inflated view as the return
    // value; attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.layout_overlay_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOverlayCameraBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in order; a missing view breaks to the error path with id left on that view,
    // so later ids are never searched.
    missingId: {
      id = R.id.btnAddVinManual;
      Button btnAddVinManual = rootView.findViewById(id);
      if (btnAddVinManual == null) {
        break missingId;
      }

      id = R.id.cropView;
      FrameLayout cropView = rootView.findViewById(id);
      if (cropView == null) {
        break missingId;
      }

      id = R.id.edtQrCode;
      EditText edtQrCode = rootView.findViewById(id);
      if (edtQrCode == null) {
        break missingId;
      }

      id = R.id.txtInputManual;
      TextView txtInputManual = rootView.findViewById(id);
      if (txtInputManual == null) {
        break missingId;
      }

      id = R.id.txtScanAuto;
      TextView txtScanAuto = rootView.findViewById(id);
      if (txtScanAuto == null) {
        break missingId;
      }

      id = R.id.txtVinCode;
      TextView txtVinCode = rootView.findViewById(id);
      if (txtVinCode == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once every child is found.
      return new LayoutOverlayCameraBinding((ConstraintLayout) rootView, btnAddVinManual, cropView,
          edtQrCode, txtInputManual, txtScanAuto, txtVinCode);
    }
    // The message ends with the package-qualified name of the first missing id, e.g. one ending in
    // id/edtQrCode if only that field is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
