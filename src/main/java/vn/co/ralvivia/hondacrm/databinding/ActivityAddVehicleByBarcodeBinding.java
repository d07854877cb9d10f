/*
 * Holds typed references to the views of the barcode add-vehicle layout, rooted at a
 * RelativeLayout. inflate inflates the layout and passes its root to bind. bind looks up each
 * required child by id in a fixed order, wraps the included toolbar in its own binding, and builds
 * the holder through the private constructor. The first absent child ends bind with a
 * NullPointerException naming its id. viewParent is never looked up: it is the root itself, so it
 * and getRoot return the same object.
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

public final class ActivityAddVehicleByBarcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout btnAddVehicleVinAm;

  @NonNull
  public final EditText edtAddAmVin;

  @NonNull
  public final ImageView icBarcode;

  @NonNull
  public final ImageView imgBarcode;

  @NonNull
  public final ImageView imgClearVinAm;

  @NonNull
  public final ImageView imgWarring;

  @NonNull
  public final ConstraintLayout lnAddVinAm;

  /**
   * This screen's toolbar is a ToolbarBackTowLineBinding, a different type from the
   * ToolBarBackBinding used by the other add-vehicle screens, so top is not interchangeable
   * between them.
   */
  @NonNull
  public final ToolbarBackTowLineBinding top;

  @NonNull
  public final TextView txtAddVinAm;

  @NonNull
  public final TextView txtHintInput;

  @NonNull
  public final TextView txtWarning;

  @NonNull
  public final LinearLayout viewBottom;

  /**
   * Refers to the same object as rootView, so changes made through either one affect one view.
   */
  @NonNull
  public final RelativeLayout viewParent;

  /**
   * Only bind calls this, so every argument has already passed a null check or, for viewParent, is
   * the root itself.
   */
  private ActivityAddVehicleByBarcodeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnAddVehicleVinAm, @NonNull EditText edtAddAmVin,
      @NonNull ImageView icBarcode, @NonNull ImageView imgBarcode, @NonNull ImageView imgClearVinAm,
      @NonNull ImageView imgWarring, @NonNull ConstraintLayout lnAddVinAm,
      @NonNull ToolbarBackTowLineBinding top, @NonNull TextView txtAddVinAm,
      @NonNull TextView txtHintInput, @NonNull TextView txtWarning,
      @NonNull LinearLayout viewBottom, @NonNull RelativeLayout viewParent) {
    this.rootView = rootView;
    this.btnAddVehicleVinAm = btnAddVehicleVinAm;
    this.edtAddAmVin = edtAddAmVin;
    this.icBarcode = icBarcode;
    this.imgBarcode = imgBarcode;
    this.imgClearVinAm = imgClearVinAm;
    this.imgWarring = imgWarring;
    this.lnAddVinAm = lnAddVinAm;
    this.top = top;
    this.txtAddVinAm = txtAddVinAm;
    this.txtHintInput = txtHintInput;
    this.txtWarning = txtWarning;
    this.viewBottom = viewBottom;
    this.viewParent = viewParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddVehicleByBarcodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is inflated detached, and its XML layout parameters are not
    // resolved against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVehicleByBarcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, which would then return the parent, because bind
    // needs the layout's own root; the parent, when given, still supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_vehicle_by_barcode, parent, false);
    // A true attachToParent needs a non-null parent, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddVehicleByBarcodeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each break skips the return and reaches the error path with id holding the failed lookup;
    // for example, a missing ic_barcode leaves id at R.id.ic_barcode.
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

      id = R.id.ic_barcode;
      ImageView icBarcode = rootView.findViewById(id);
      if (icBarcode == null) {
        break missingId;
      }

      id = R.id.imgBarcode;
      ImageView imgBarcode = rootView.findViewById(id);
      if (imgBarcode == null) {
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
      // The nested binding is built only after top passed its null check.
      ToolbarBackTowLineBinding binding__top = ToolbarBackTowLineBinding.bind(top);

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
      LinearLayout viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // No lookup and no change to id happen here: the root is cast and reused, so a root that is
      // not a RelativeLayout throws ClassCastException rather than the missing-view message.
      RelativeLayout viewParent = (RelativeLayout) rootView;

      return new ActivityAddVehicleByBarcodeBinding((RelativeLayout) rootView, btnAddVehicleVinAm,
          edtAddAmVin, icBarcode, imgBarcode, imgClearVinAm, imgWarring, lnAddVinAm, binding__top,
          txtAddVinAm, txtHintInput, txtWarning, viewBottom, viewParent);
    }
    // Converts the failed int id to its resource name, so the message reads, for example,
    // ...:id/txt_warning instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
