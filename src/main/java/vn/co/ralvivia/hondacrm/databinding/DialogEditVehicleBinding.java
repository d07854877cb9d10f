/*
 * Gives typed access to the views of the dialog_edit_vehicle layout. The inflate overloads build
 * the tree from that layout and pass its root to bind, which finds thirteen child views by ID and
 * passes them, with the LinearLayout root, to the private constructor. A missing ID makes bind
 * throw a NullPointerException that names it, so a returned object never holds a null view.
 * getRoot returns the bound root.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

/**
 * Exposes the views as public final fields, fixed at construction, so callers read them directly.
 */
public final class DialogEditVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed TextView here, although the dialog_edit_phone_number_user binding types the same
   * btn_cancel ID as a Button. Each binding follows the view type in its own layout.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * bind looks this view up as a CircleImageView, so a different view class under the
   * circleVehicle ID makes the assignment in bind throw a ClassCastException.
   */
  @NonNull
  public final CircleImageView circleVehicle;

  @NonNull
  public final EditText editNewVehicleName;

  @NonNull
  public final EditText editNewVehiclePlate;

  @NonNull
  public final FrameLayout layoutImgVehicle;

  @NonNull
  public final TextView tvCurrentName;

  @NonNull
  public final TextView tvCurrentPlate;

  @NonNull
  public final TextView txtCurrentVehicleName;

  @NonNull
  public final TextView txtCurrentVehiclePlate;

  @NonNull
  public final TextView txtErrorVehicleName;

  @NonNull
  public final TextView txtErrorVehiclePlate;

  @NonNull
  public final TextView txtRestoreVehiclePicture;

  /**
   * Stores the thirteen views and the root without checks, and bind is its only caller.
   */
  private DialogEditVehicleBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull CircleImageView circleVehicle,
      @NonNull EditText editNewVehicleName, @NonNull EditText editNewVehiclePlate,
      @NonNull FrameLayout layoutImgVehicle, @NonNull TextView tvCurrentName,
      @NonNull TextView tvCurrentPlate, @NonNull TextView txtCurrentVehicleName,
      @NonNull TextView txtCurrentVehiclePlate, @NonNull TextView txtErrorVehicleName,
      @NonNull TextView txtErrorVehiclePlate, @NonNull TextView txtRestoreVehiclePicture) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.circleVehicle = circleVehicle;
    this.editNewVehicleName = editNewVehicleName;
    this.editNewVehiclePlate = editNewVehiclePlate;
    this.layoutImgVehicle = layoutImgVehicle;
    this.tvCurrentName = tvCurrentName;
    this.tvCurrentPlate = tvCurrentPlate;
    this.txtCurrentVehicleName = txtCurrentVehicleName;
    this.txtCurrentVehiclePlate = txtCurrentVehiclePlate;
    this.txtErrorVehicleName = txtErrorVehicleName;
    this.txtErrorVehiclePlate = txtErrorVehiclePlate;
    this.txtRestoreVehiclePicture = txtRestoreVehiclePicture;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so root layout attributes that need a parent to become layout parameters
    // are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build the root's layout parameters. attachToRoot stays
    // false and attaching is left to addView below, which throws if attachToParent is true and
    // parent is null.
    View root = inflater.inflate(R.layout.dialog_edit_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires rootView to be a LinearLayout whose tree, the root itself included, contains all
   * thirteen IDs.
   */
  @NonNull
  public static DialogEditVehicleBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // Each lookup first stores its ID in id, so on a break id names the failing view. If
    // txtErrorVehicleName is missing, ten lookups succeed and id is left at
    // R.id.txtErrorVehicleName.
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

      id = R.id.circleVehicle;
      CircleImageView circleVehicle = rootView.findViewById(id);
      if (circleVehicle == null) {
        break missingId;
      }

      id = R.id.edit_new_vehicle_name;
      EditText editNewVehicleName = rootView.findViewById(id);
      if (editNewVehicleName == null) {
        break missingId;
      }

      id = R.id.edit_new_vehicle_plate;
      EditText editNewVehiclePlate = rootView.findViewById(id);
      if (editNewVehiclePlate == null) {
        break missingId;
      }

      id = R.id.layout_imgVehicle;
      FrameLayout layoutImgVehicle = rootView.findViewById(id);
      if (layoutImgVehicle == null) {
        break missingId;
      }

      id = R.id.tvCurrentName;
      TextView tvCurrentName = rootView.findViewById(id);
      if (tvCurrentName == null) {
        break missingId;
      }

      id = R.id.tvCurrentPlate;
      TextView tvCurrentPlate = rootView.findViewById(id);
      if (tvCurrentPlate == null) {
        break missingId;
      }

      id = R.id.txt_current_vehicle_name;
      TextView txtCurrentVehicleName = rootView.findViewById(id);
      if (txtCurrentVehicleName == null) {
        break missingId;
      }

      id = R.id.txt_current_vehicle_plate;
      TextView txtCurrentVehiclePlate = rootView.findViewById(id);
      if (txtCurrentVehiclePlate == null) {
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

      id = R.id.txt_restore_vehicle_picture;
      TextView txtRestoreVehiclePicture = rootView.findViewById(id);
      if (txtRestoreVehiclePicture == null) {
        break missingId;
      }

      // Only reached with all lookups non-null. The cast throws a ClassCastException if the root
      // is not a LinearLayout.
      return new DialogEditVehicleBinding((LinearLayout) rootView, btnCancel, btnOk, circleVehicle,
          editNewVehicleName, editNewVehiclePlate, layoutImgVehicle, tvCurrentName, tvCurrentPlate,
          txtCurrentVehicleName, txtCurrentVehiclePlate, txtErrorVehicleName, txtErrorVehiclePlate,
          txtRestoreVehiclePicture);
    }
    // Resolves the stored ID to its full resource name, such as package:id/txtErrorVehicleName in
    // the example, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
