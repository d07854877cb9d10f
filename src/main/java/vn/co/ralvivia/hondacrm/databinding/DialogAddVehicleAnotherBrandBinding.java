/*
 * Gives typed access to the dialog_add_vehicle_another_brand form under a ScrollView root. The
 * form has four EditText inputs, a color Spinner and a type Spinner, a circular picture view, OK
 * and cancel text buttons, and three error labels. Creation runs from inflate to bind to the
 * private constructor. bind resolves the twelve child views by id, stops and throws at the first
 * one that is absent, and otherwise stores them in final fields. imgPicture is typed as the
 * de.hdodenhof CircleImageView. If the layout used another class for that id, the assignment from
 * findViewById would throw ClassCastException instead of yielding null.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public final class DialogAddVehicleAnotherBrandBinding implements ViewBinding {
  /**
   * A ScrollView holds a single direct child, so the other fields sit deeper in the tree.
   * findViewById still reaches them because it searches all descendants.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final EditText edtModel;

  @NonNull
  public final EditText edtNumberPlate;

  @NonNull
  public final EditText edtVehicleBrand;

  @NonNull
  public final EditText edtVehicleName;

  @NonNull
  public final CircleImageView imgPicture;

  @NonNull
  public final Spinner spColor;

  @NonNull
  public final Spinner spType;

  /**
   * The three error labels are separate views from the inputs they relate to. bind requires them
   * to exist whether or not an error is shown.
   */
  @NonNull
  public final TextView txtErrorVehicleModel;

  @NonNull
  public final TextView txtErrorVehicleName;

  @NonNull
  public final TextView txtErrorVehiclePlate;

  /**
   * Private; bind is the only caller and passes views it has already null-checked.
   */
  private DialogAddVehicleAnotherBrandBinding(@NonNull ScrollView rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull EditText edtModel,
      @NonNull EditText edtNumberPlate, @NonNull EditText edtVehicleBrand,
      @NonNull EditText edtVehicleName, @NonNull CircleImageView imgPicture, @NonNull Spinner spColor,
      @NonNull Spinner spType, @NonNull TextView txtErrorVehicleModel,
      @NonNull TextView txtErrorVehicleName, @NonNull TextView txtErrorVehiclePlate) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.edtModel = edtModel;
    this.edtNumberPlate = edtNumberPlate;
    this.edtVehicleBrand = edtVehicleBrand;
    this.edtVehicleName = edtVehicleName;
    this.imgPicture = imgPicture;
    this.spColor = spColor;
    this.spType = spType;
    this.txtErrorVehicleModel = txtErrorVehicleModel;
    this.txtErrorVehicleName = txtErrorVehicleName;
    this.txtErrorVehiclePlate = txtErrorVehiclePlate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddVehicleAnotherBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddVehicleAnotherBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the ScrollView root rather than the parent, which the cast
    // in bind relies on.
    View root = inflater.inflate(R.layout.dialog_add_vehicle_another_brand, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in declaration order from btn_cancel to txtErrorVehiclePlate. Example: if sp_color
   * is missing, the seven views before it are found and id holds R.id.sp_color at the break. The
   * exception then names sp_color even if later views are also missing.
   */
  @NonNull
  public static DialogAddVehicleAnotherBrandBinding bind(@NonNull View rootView) {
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

      id = R.id.edt_model;
      EditText edtModel = rootView.findViewById(id);
      if (edtModel == null) {
        break missingId;
      }

      id = R.id.edt_number_plate;
      EditText edtNumberPlate = rootView.findViewById(id);
      if (edtNumberPlate == null) {
        break missingId;
      }

      id = R.id.edt_vehicle_brand;
      EditText edtVehicleBrand = rootView.findViewById(id);
      if (edtVehicleBrand == null) {
        break missingId;
      }

      id = R.id.edt_vehicle_name;
      EditText edtVehicleName = rootView.findViewById(id);
      if (edtVehicleName == null) {
        break missingId;
      }

      id = R.id.img_picture;
      CircleImageView imgPicture = rootView.findViewById(id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.sp_color;
      Spinner spColor = rootView.findViewById(id);
      if (spColor == null) {
        break missingId;
      }

      id = R.id.sp_type;
      Spinner spType = rootView.findViewById(id);
      if (spType == null) {
        break missingId;
      }

      id = R.id.txtErrorVehicleModel;
      TextView txtErrorVehicleModel = rootView.findViewById(id);
      if (txtErrorVehicleModel == null) {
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

      // Reached only after all twelve lookups succeed. It throws ClassCastException if the layout
      // root is not a ScrollView.
      return new DialogAddVehicleAnotherBrandBinding((ScrollView) rootView, btnCancel, btnOk,
          edtModel, edtNumberPlate, edtVehicleBrand, edtVehicleName, imgPicture, spColor, spType,
          txtErrorVehicleModel, txtErrorVehicleName, txtErrorVehiclePlate);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
