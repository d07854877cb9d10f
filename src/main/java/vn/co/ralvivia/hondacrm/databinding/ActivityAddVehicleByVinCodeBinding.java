/*
 * Holds typed references to the views of the VIN-code add-vehicle layout, rooted at a
 * RelativeLayout. inflate inflates it and passes the root to bind, which looks up each required
 * child by id and wraps the included toolbar in a ToolBarBackBinding. bind then builds the holder
 * through the private constructor, and the first absent child aborts it with a
 * NullPointerException naming that child. Here viewBottom is a RelativeLayout found by id, unlike
 * the barcode screen, where the same id is typed as a LinearLayout.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityAddVehicleByVinCodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnAddVehicleVinAm;

  @NonNull
  public final EditText edtAddAmVin;

  @NonNull
  public final ImageView imgClearVinAm;

  @NonNull
  public final ImageView imgWarring;

  @NonNull
  public final ConstraintLayout lnAddVinAm;

  @NonNull
  public final ToolBarBackBinding top;

  @NonNull
  public final TextView txtAddVinAm;

  @NonNull
  public final TextView txtHintInput;

  @NonNull
  public final TextView txtWarning;

  @NonNull
  public final RelativeLayout viewBottom;

  /**
   * Reached only from bind, so every argument has already passed its null check.
   */
  private ActivityAddVehicleByVinCodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnAddVehicleVinAm, @NonNull EditText edtAddAmVin,
      @NonNull ImageView imgClearVinAm, @NonNull ImageView imgWarring,
      @NonNull ConstraintLayout lnAddVinAm, @NonNull ToolBarBackBinding top,
      @NonNull TextView txtAddVinAm, @NonNull TextView txtHintInput, @NonNull TextView txtWarning,
      @NonNull RelativeLayout viewBottom) {
    this.rootView = rootView;
    this.btnAddVehicleVinAm = btnAddVehicleVinAm;
    this.edtAddAmVin = edtAddAmVin;
    this.imgClearVinAm = imgClearVinAm;
    this.imgWarring = imgWarring;
    this.lnAddVinAm = lnAddVinAm;
    this.top = top;
    this.txtAddVinAm = txtAddVinAm;
    this.txtHintInput = txtHintInput;
    this.txtWarning = txtWarning;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVehicleByVinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVehicleByVinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, because attachToRoot true would make inflate return the
    // parent and bind must receive the layout's root.
    View root = inflater.inflate(R.layout.activity_add_vehicle_by_vin_code, parent, false);
    // This branch requires a non-null parent; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVehicleByVinCodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out here, bypassing the return, and id names the view that was
    // absent; later lookups are skipped, so only the first gap in this order is reported.
    missingId: {
      id = R.id.btn_add_vehicle_vin_am;
      LinearLayout btnAddVehicleVinAm = rootView.findViewById(id);
      if (btnAddVehicleVinAm == null) {
        break missingId;
      }

      id = R.id.edt_add_am_vin;
      EditText edtAddAmVin = rootView.findViewById(id);
      if (edtAddAmVin == null) {
        break missingId;
      }

      id = R.id.img_clear_vin_am;
      ImageView imgClearVinAm = rootView.findViewById(id);
      if (imgClearVinAm == null) {
        break missingId;
      }

      id = R.id.img_warring;
      ImageView imgWarring = rootView.findViewById(id);
      if (imgWarring == null) {
        break missingId;
      }

      id = R.id.ln_add_vin_am;
      ConstraintLayout lnAddVinAm = rootView.findViewById(id);
      if (lnAddVinAm == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The toolbar's binding is created only once its root is known to exist.
      ToolBarBackBinding binding__top = ToolBarBackBinding.bind(top);

      id = R.id.txt_add_vin_am;
      TextView txtAddVinAm = rootView.findViewById(id);
      if (txtAddVinAm == null) {
        break missingId;
      }

      id = R.id.txt_hint_input;
      TextView txtHintInput = rootView.findViewById(id);
      if (txtHintInput == null) {
        break missingId;
      }

      id = R.id.txt_warning;
      TextView txtWarning = rootView.findViewById(id);
      if (txtWarning == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      // The local is typed RelativeLayout, so a view with this id of another type throws
      // ClassCastException at this assignment instead of reaching the missing-view path.
      RelativeLayout viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivityAddVehicleByVinCodeBinding((RelativeLayout) rootView, btnAddVehicleVinAm,
          edtAddAmVin, imgClearVinAm, imgWarring, lnAddVinAm, binding__top, txtAddVinAm,
          txtHintInput, txtWarning, viewBottom);
    }
    // Looks up the resource name of the failed id so the exception message identifies the view by
    // name, not by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
