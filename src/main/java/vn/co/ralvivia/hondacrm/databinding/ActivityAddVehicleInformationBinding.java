/*
 * Binds the add-vehicle form layout to typed fields, so callers reach its views without looking
 * them up themselves. A caller either inflates the layout through one of the two inflate methods,
 * which both end in bind, or hands an already inflated root straight to bind. bind looks up every
 * required id under the root and stops at the first one that is absent. If all are found, it
 * builds one holder whose fields never change. The toolbar area is kept as a nested binding built
 * from the view with id top, not as a plain view.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityAddVehicleInformationBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is typed as RelativeLayout because bind
   * casts the given root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is final and set once by the constructor; bind returns an instance
   * only after every lookup succeeded, so none of them is null.
   */
  @NonNull
  public final LinearLayout btnOk;

  @NonNull
  public final TextView btnReset;

  @NonNull
  public final EditText edtAddVehicleHondaBrand;

  @NonNull
  public final EditText edtAddVehicleHondaModel;

  @NonNull
  public final EditText edtAddVehicleHondaName;

  @NonNull
  public final EditText edtAddVehicleHondaNumberPlate;

  @NonNull
  public final ImageView imgBlurHeaderAddInfo;

  @NonNull
  public final ImageView imgChoosePicture;

  @NonNull
  public final LinearLayout layoutSpinnerBrandAddNew;

  @NonNull
  public final LinearLayout layoutSpinnerColorAddNew;

  @NonNull
  public final LinearLayout layoutSpinnerModelAddNew;

  @NonNull
  public final LinearLayout layoutSpinnerTypeAddNew;

  @NonNull
  public final LinearLayout lnUploadImgInfo;

  @NonNull
  public final Spinner spinnerColorAddNew;

  @NonNull
  public final Spinner spinnerTypeAddNew;

  /**
   * Holds a nested binding, not a view; bind builds it from whatever view carries id top.
   */
  @NonNull
  public final ToolbarBackTowLineBinding top;

  @NonNull
  public final TextView txtErrorVehicleName;

  @NonNull
  public final TextView txtErrorVehiclePlate;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final LinearLayout viewBottom;

  /**
   * Private, so bind is the only way to build an instance and the non-null guarantee of the fields
   * holds; the body only stores its arguments.
   */
  private ActivityAddVehicleInformationBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnOk, @NonNull TextView btnReset,
      @NonNull EditText edtAddVehicleHondaBrand, @NonNull EditText edtAddVehicleHondaModel,
      @NonNull EditText edtAddVehicleHondaName, @NonNull EditText edtAddVehicleHondaNumberPlate,
      @NonNull ImageView imgBlurHeaderAddInfo, @NonNull ImageView imgChoosePicture,
      @NonNull LinearLayout layoutSpinnerBrandAddNew,
      @NonNull LinearLayout layoutSpinnerColorAddNew,
      @NonNull LinearLayout layoutSpinnerModelAddNew,
      @NonNull LinearLayout layoutSpinnerTypeAddNew, @NonNull LinearLayout lnUploadImgInfo,
      @NonNull Spinner spinnerColorAddNew, @NonNull Spinner spinnerTypeAddNew,
      @NonNull ToolbarBackTowLineBinding top, @NonNull TextView txtErrorVehicleName,
      @NonNull TextView txtErrorVehiclePlate, @NonNull TextView txtOk,
      @NonNull LinearLayout viewBottom) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.btnReset = btnReset;
    this.edtAddVehicleHondaBrand = edtAddVehicleHondaBrand;
    this.edtAddVehicleHondaModel = edtAddVehicleHondaModel;
    this.edtAddVehicleHondaName = edtAddVehicleHondaName;
    this.edtAddVehicleHondaNumberPlate = edtAddVehicleHondaNumberPlate;
    this.imgBlurHeaderAddInfo = imgBlurHeaderAddInfo;
    this.imgChoosePicture = imgChoosePicture;
    this.layoutSpinnerBrandAddNew = layoutSpinnerBrandAddNew;
    this.layoutSpinnerColorAddNew = layoutSpinnerColorAddNew;
    this.layoutSpinnerModelAddNew = layoutSpinnerModelAddNew;
    this.layoutSpinnerTypeAddNew = layoutSpinnerTypeAddNew;
    this.lnUploadImgInfo = lnUploadImgInfo;
    this.spinnerColorAddNew = spinnerColorAddNew;
    this.spinnerTypeAddNew = spinnerTypeAddNew;
    this.top = top;
    this.txtErrorVehicleName = txtErrorVehicleName;
    this.txtErrorVehiclePlate = txtErrorVehiclePlate;
    this.txtOk = txtOk;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must attach getRoot itself.
   */
  @NonNull
  public static ActivityAddVehicleInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddVehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater builds layout params for the root that match the
    // parent's type, but false keeps it detached. Attaching here would make inflate return the
    // parent instead of the layout root, so attachment is left to addView below and bind always
    // receives the root.
    View root = inflater.inflate(R.layout.activity_add_vehicle_information, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, including one inflated elsewhere, as long as every required id
   * lies in its subtree and the root itself is a RelativeLayout.
   */
  @NonNull
  public static ActivityAddVehicleInformationBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id still set.
    int id;
    missingId: {
      id = R.id.btn_ok;
      // Each assignment also casts the found view to the declared type. A view with the right id
      // but the wrong class therefore fails with a ClassCastException, not with the missing-view
      // error.
      LinearLayout btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_reset;
      TextView btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.edt_add_vehicle_honda_brand;
      EditText edtAddVehicleHondaBrand = rootView.findViewById(id);
      if (edtAddVehicleHondaBrand == null) {
        break missingId;
      }

      id = R.id.edt_add_vehicle_honda_model;
      EditText edtAddVehicleHondaModel = rootView.findViewById(id);
      if (edtAddVehicleHondaModel == null) {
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

      id = R.id.img_blur_header_add_info;
      ImageView imgBlurHeaderAddInfo = rootView.findViewById(id);
      if (imgBlurHeaderAddInfo == null) {
        break missingId;
      }

      id = R.id.img_choose_picture;
      ImageView imgChoosePicture = rootView.findViewById(id);
      if (imgChoosePicture == null) {
        break missingId;
      }

      id = R.id.layout_spinner_brand_add_new;
      LinearLayout layoutSpinnerBrandAddNew = rootView.findViewById(id);
      if (layoutSpinnerBrandAddNew == null) {
        break missingId;
      }

      id = R.id.layout_spinner_color_add_new;
      LinearLayout layoutSpinnerColorAddNew = rootView.findViewById(id);
      if (layoutSpinnerColorAddNew == null) {
        break missingId;
      }

      id = R.id.layout_spinner_model_add_new;
      LinearLayout layoutSpinnerModelAddNew = rootView.findViewById(id);
      if (layoutSpinnerModelAddNew == null) {
        break missingId;
      }

      id = R.id.layout_spinner_type_add_new;
      LinearLayout layoutSpinnerTypeAddNew = rootView.findViewById(id);
      if (layoutSpinnerTypeAddNew == null) {
        break missingId;
      }

      id = R.id.ln_upload_img_info;
      LinearLayout lnUploadImgInfo = rootView.findViewById(id);
      if (lnUploadImgInfo == null) {
        break missingId;
      }

      id = R.id.spinner_color_add_new;
      Spinner spinnerColorAddNew = rootView.findViewById(id);
      if (spinnerColorAddNew == null) {
        break missingId;
      }

      id = R.id.spinner_type_add_new;
      Spinner spinnerTypeAddNew = rootView.findViewById(id);
      if (spinnerTypeAddNew == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The nested bind runs at this point in the sequence, before any view after top is looked
      // up.
      ToolbarBackTowLineBinding binding_top = ToolbarBackTowLineBinding.bind(top);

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

      // Lookups run in a fixed order and stop at the first absence, so if both txt_ok and
      // viewBottom are missing, the error names only txt_ok.
      id = R.id.txt_ok;
      TextView txtOk = rootView.findViewById(id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      LinearLayout viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the root itself to be a
      // RelativeLayout.
      return new ActivityAddVehicleInformationBinding((RelativeLayout) rootView, btnOk, btnReset,
          edtAddVehicleHondaBrand, edtAddVehicleHondaModel, edtAddVehicleHondaName,
          edtAddVehicleHondaNumberPlate, imgBlurHeaderAddInfo, imgChoosePicture,
          layoutSpinnerBrandAddNew, layoutSpinnerColorAddNew, layoutSpinnerModelAddNew,
          layoutSpinnerTypeAddNew, lnUploadImgInfo, spinnerColorAddNew, spinnerTypeAddNew,
          binding_top, txtErrorVehicleName, txtErrorVehiclePlate, txtOk, viewBottom);
    }
    // Reached only through a break, with id holding the first absent view. getResourceName turns
    // it into the package:type/entry form, such as one ending in id/btn_reset, so the message
    // names the id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
