/*
 * Binds the dialog_add_vehicle_of_honda layout, a LinearLayout root containing name and number
 * plate EditText fields, a CircleImageView, OK and cancel text buttons, and two error labels.
 * Callers use an inflate overload or call bind on an existing view. bind resolves all seven
 * children in order and only then calls the private constructor, so a returned binding has no null
 * fields. A missing child stops the process with a NullPointerException naming the first absent
 * id.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public final class DialogAddVehicleOfHondaBinding implements ViewBinding {
  /**
   * Same object that getRoot returns. bind casts the supplied view to LinearLayout, so a layout
   * with another root type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText edtAddVehicleHondaName;

  @NonNull
  public final EditText edtAddVehicleHondaNumberPlate;

  @NonNull
  public final CircleImageView imgChoosePicture;

  @NonNull
  public final TextView txtErrorVehicleName;

  @NonNull
  public final TextView txtErrorVehiclePlate;

  /**
   * Private; instances come only from bind, after every argument has passed its null check.
   */
  private DialogAddVehicleOfHondaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk,
      @NonNull EditText edtAddVehicleHondaName, @NonNull EditText edtAddVehicleHondaNumberPlate,
      @NonNull CircleImageView imgChoosePicture, @NonNull TextView txtErrorVehicleName,
      @NonNull TextView txtErrorVehiclePlate) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.edtAddVehicleHondaName = edtAddVehicleHondaName;
    this.edtAddVehicleHondaNumberPlate = edtAddVehicleHondaNumberPlate;
    this.imgChoosePicture = imgChoosePicture;
    this.txtErrorVehicleName = txtErrorVehicleName;
    this.txtErrorVehiclePlate = txtErrorVehiclePlate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddVehicleOfHondaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddVehicleOfHondaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout root even when a parent is given; the parent
    // only affects layout parameters.
    View root = inflater.inflate(R.layout.dialog_add_vehicle_of_honda, parent, false);
    // parent must be non-null here, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * btn_cancel and btn_ok are id names also used by the another-brand dialog. findViewById only
   * searches rootView and its descendants, so it matches views of this tree alone. If several
   * views are missing, only the first in lookup order is named.
   */
  @NonNull
  public static DialogAddVehicleOfHondaBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.edt_add_vehicle_honda_name;
      EditText edtAddVehicleHondaName = rootView.findViewById(id);
      if (edtAddVehicleHondaName == null) {
        break missingId;
      }

      id = R.id.edt_add_vehicle_honda_number_plate;
      EditText edtAddVehicleHondaNumberPlate = rootView.findViewById(id);
      if (edtAddVehicleHondaNumberPlate == null) {
        break missingId;
      }

      id = R.id.img_choose_picture;
      CircleImageView imgChoosePicture = rootView.findViewById(id);
      if (imgChoosePicture == null) {
        break missingId;
      }

      id = R.id.txtErrorVehicleName;
      TextView txtErrorVehicleName = rootView.findViewById(id);
      if (txtErrorVehicleName == null) {
        break missingId;
      }

      id = R.id.txtErrorVehiclePlate;
      TextView txtErrorVehiclePlate = rootView.findViewById(id);
      if (txtErrorVehiclePlate == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed.
      return new DialogAddVehicleOfHondaBinding((LinearLayout) rootView, btnCancel, btnOk,
          edtAddVehicleHondaName, edtAddVehicleHondaNumberPlate, imgChoosePicture,
          txtErrorVehicleName, txtErrorVehiclePlate);
    }
    // The id still held from the failed step becomes a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
