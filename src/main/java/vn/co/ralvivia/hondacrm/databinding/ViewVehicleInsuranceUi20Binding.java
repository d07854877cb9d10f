/*
 * Wraps an inflated layout whose root LinearLayout contains two text buttons, two nested layouts
 * and a RecyclerView, exposing each as a final field. inflate builds the tree from
 * R.layout.view_vehicle_insurance_ui_2_0 and passes it to bind; a caller may also pass an existing
 * root to bind directly. bind resolves the five child IDs in a fixed order and throws at the first
 * one it cannot find. A binding that is returned therefore has every field set.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ViewVehicleInsuranceUi20Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final LinearLayout layoutCurrentBookingInfor;

  @NonNull
  public final RecyclerView listVehicleInsurance;

  @NonNull
  public final LinearLayout txtCanGetData;

  @NonNull
  public final LinearLayout viewVehicleInsurance;

  /**
   * Private, so instances only come from bind after every lookup has been checked for null.
   */
  private ViewVehicleInsuranceUi20Binding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRegister, @NonNull TextView btnUpdate,
      @NonNull LinearLayout layoutCurrentBookingInfor, @NonNull RecyclerView listVehicleInsurance,
      @NonNull LinearLayout txtCanGetData, @NonNull LinearLayout viewVehicleInsurance) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.btnUpdate = btnUpdate;
    this.layoutCurrentBookingInfor = layoutCurrentBookingInfor;
    this.listVehicleInsurance = listVehicleInsurance;
    this.txtCanGetData = txtCanGetData;
    this.viewVehicleInsurance = viewVehicleInsurance;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVehicleInsuranceUi20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewVehicleInsuranceUi20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this step. Attaching happens afterwards and
    // only on request, and in that case parent must be non-null for addView to succeed.
    View root = inflater.inflate(R.layout.view_vehicle_insurance_ui_2_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewVehicleInsuranceUi20Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block ends either in the return or in a break that carries the first missing ID.
    // For example, if btn_register is found but btn_update is not, id becomes R.id.btn_update, the
    // block is left, and list_vehicle_insurance and the later views are never looked up.
    missingId: {
      TextView btnRegister = rootView.findViewById(R.id.btn_register);
      if (btnRegister == null) {
        id = R.id.btn_register;
        break missingId;
      }

      TextView btnUpdate = rootView.findViewById(R.id.btn_update);
      if (btnUpdate == null) {
        id = R.id.btn_update;
        break missingId;
      }

      LinearLayout layoutCurrentBookingInfor = rootView.findViewById(R.id.layout_current_booking_infor);
      if (layoutCurrentBookingInfor == null) {
        id = R.id.layout_current_booking_infor;
        break missingId;
      }

      RecyclerView listVehicleInsurance = rootView.findViewById(R.id.list_vehicle_insurance);
      if (listVehicleInsurance == null) {
        id = R.id.list_vehicle_insurance;
        break missingId;
      }

      LinearLayout txtCanGetData = rootView.findViewById(R.id.txtCanGetData);
      if (txtCanGetData == null) {
        id = R.id.txtCanGetData;
        break missingId;
      }

      // The root doubles as this field, so it and getRoot refer to one object; a root of another
      // type fails here with ClassCastException.
      LinearLayout viewVehicleInsurance = (LinearLayout) rootView;

      return new ViewVehicleInsuranceUi20Binding((LinearLayout) rootView, btnRegister, btnUpdate,
          layoutCurrentBookingInfor, listVehicleInsurance, txtCanGetData, viewVehicleInsurance);
    }
    // getResourceName returns the full "package:type/entry" form, so the exception message names
    // the layout ID that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
