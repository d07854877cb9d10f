/*
 * Gives typed access to the views of the activity_edit_vehicle_information layout. inflate builds
 * the tree and hands its root to bind. bind looks up each required view by id, wraps the included
 * toolbar in ToolBarEditVehicleBinding and passes everything to the private constructor. An
 * instance exists only when every lookup succeeded; otherwise bind throws a NullPointerException
 * naming the first absent id, so all fields are final and non-null.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.co.ralvivia.hondacrm.R;

/**
 * The root here is a ConstraintLayout, so getRoot and the cast in bind use that type.
 */
public final class ActivityEditVehicleInformationBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextView deleteVehicle;

  @NonNull
  public final TextInputEditText edtCompanyBrand;

  @NonNull
  public final TextInputEditText edtLicensePlates;

  @NonNull
  public final TextInputEditText edtVehicleModel;

  @NonNull
  public final TextInputEditText edtVehicleName;

  @NonNull
  public final ShapeableImageView imgMark;

  @NonNull
  public final ShapeableImageView imgVehicle;

  /**
   * A RelativeLayout here, unlike the LinearLayout with the same id in
   * ActivityEditUserProfileBinding, because each binding class resolves R.id.layout_save against
   * its own layout.
   */
  @NonNull
  public final RelativeLayout layoutSave;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Spinner spinnerColor;

  @NonNull
  public final Spinner spinnerType;

  /**
   * The TextInputLayout views are bound separately from the TextInputEditText fields, so the
   * Material layout calls and the text fields are reached through different references.
   */
  @NonNull
  public final TextInputLayout tilCompanyBrand;

  @NonNull
  public final TextInputLayout tilLicencePlate;

  @NonNull
  public final TextInputLayout tilModelVehicle;

  @NonNull
  public final TextInputLayout tilVehicleName;

  /**
   * The nested binding for the included toolbar, so its children are reached through its own
   * fields.
   */
  @NonNull
  public final ToolBarEditVehicleBinding toolBar;

  @NonNull
  public final LinearLayout viewEditNonHonda;

  @NonNull
  public final LinearLayout viewUploadVehicleImage;

  /**
   * Private so that only bind, after checking every argument for null, can create an instance.
   */
  private ActivityEditVehicleInformationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull TextView deleteVehicle,
      @NonNull TextInputEditText edtCompanyBrand, @NonNull TextInputEditText edtLicensePlates,
      @NonNull TextInputEditText edtVehicleModel, @NonNull TextInputEditText edtVehicleName,
      @NonNull ShapeableImageView imgMark, @NonNull ShapeableImageView imgVehicle,
      @NonNull RelativeLayout layoutSave, @NonNull NestedScrollView nestedScrollView,
      @NonNull Spinner spinnerColor, @NonNull Spinner spinnerType,
      @NonNull TextInputLayout tilCompanyBrand, @NonNull TextInputLayout tilLicencePlate,
      @NonNull TextInputLayout tilModelVehicle, @NonNull TextInputLayout tilVehicleName,
      @NonNull ToolBarEditVehicleBinding toolBar, @NonNull LinearLayout viewEditNonHonda,
      @NonNull LinearLayout viewUploadVehicleImage) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.deleteVehicle = deleteVehicle;
    this.edtCompanyBrand = edtCompanyBrand;
    this.edtLicensePlates = edtLicensePlates;
    this.edtVehicleModel = edtVehicleModel;
    this.edtVehicleName = edtVehicleName;
    this.imgMark = imgMark;
    this.imgVehicle = imgVehicle;
    this.layoutSave = layoutSave;
    this.nestedScrollView = nestedScrollView;
    this.spinnerColor = spinnerColor;
    this.spinnerType = spinnerType;
    this.tilCompanyBrand = tilCompanyBrand;
    this.tilLicencePlate = tilLicencePlate;
    this.tilModelVehicle = tilModelVehicle;
    this.tilVehicleName = tilVehicleName;
    this.toolBar = toolBar;
    this.viewEditNonHonda = viewEditNonHonda;
    this.viewUploadVehicleImage = viewUploadVehicleImage;
  }

  /**
   * Narrows the return to ConstraintLayout and returns the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditVehicleInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditVehicleInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that inflate returns the layout's own root, which bind
    // needs. Passing parent still gives the root layout params of the parent's type; attaching is
    // done separately below.
    View root = inflater.inflate(R.layout.activity_edit_vehicle_information, parent, false);
    // Attaching with a null parent throws NullPointerException here, so a true flag needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects the root of this layout. A root that is not a ConstraintLayout throws
   * ClassCastException at the final cast, even if every lookup succeeds.
   */
  @NonNull
  public static ActivityEditVehicleInformationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Any null lookup breaks out of the labelled block past the return, leaving id set to the view
    // that was not found.
    missingId: {
      id = R.id.btn_save;
      // A view with this id but of an incompatible class throws ClassCastException here rather
      // than being treated as missing.
      AppCompatButton btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.delete_vehicle;
      TextView deleteVehicle = rootView.findViewById(id);
      if (deleteVehicle == null) {
        break missingId;
      }

      id = R.id.edt_company_brand;
      TextInputEditText edtCompanyBrand = rootView.findViewById(id);
      if (edtCompanyBrand == null) {
        break missingId;
      }

      id = R.id.edt_license_plates;
      TextInputEditText edtLicensePlates = rootView.findViewById(id);
      if (edtLicensePlates == null) {
        break missingId;
      }

      id = R.id.edt_vehicle_model;
      TextInputEditText edtVehicleModel = rootView.findViewById(id);
      if (edtVehicleModel == null) {
        break missingId;
      }

      id = R.id.edt_vehicle_name;
      TextInputEditText edtVehicleName = rootView.findViewById(id);
      if (edtVehicleName == null) {
        break missingId;
      }

      id = R.id.img_mark;
      ShapeableImageView imgMark = rootView.findViewById(id);
      if (imgMark == null) {
        break missingId;
      }

      id = R.id.img_vehicle;
      ShapeableImageView imgVehicle = rootView.findViewById(id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.layout_save;
      RelativeLayout layoutSave = rootView.findViewById(id);
      if (layoutSave == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = rootView.findViewById(id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.spinner_color;
      Spinner spinnerColor = rootView.findViewById(id);
      if (spinnerColor == null) {
        break missingId;
      }

      id = R.id.spinner_type;
      Spinner spinnerType = rootView.findViewById(id);
      if (spinnerType == null) {
        break missingId;
      }

      id = R.id.til_company_brand;
      TextInputLayout tilCompanyBrand = rootView.findViewById(id);
      if (tilCompanyBrand == null) {
        break missingId;
      }

      id = R.id.til_licence_plate;
      TextInputLayout tilLicencePlate = rootView.findViewById(id);
      if (tilLicencePlate == null) {
        break missingId;
      }

      id = R.id.til_model_vehicle;
      TextInputLayout tilModelVehicle = rootView.findViewById(id);
      if (tilModelVehicle == null) {
        break missingId;
      }

      id = R.id.til_vehicle_name;
      TextInputLayout tilVehicleName = rootView.findViewById(id);
      if (tilVehicleName == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar is wrapped only after its null check, so ToolBarEditVehicleBinding.bind never
      // receives null.
      ToolBarEditVehicleBinding binding_toolBar = ToolBarEditVehicleBinding.bind(toolBar);

      id = R.id.view_edit_non_honda;
      LinearLayout viewEditNonHonda = rootView.findViewById(id);
      if (viewEditNonHonda == null) {
        break missingId;
      }

      id = R.id.view_upload_vehicle_image;
      LinearLayout viewUploadVehicleImage = rootView.findViewById(id);
      if (viewUploadVehicleImage == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The arguments must keep the constructor's order,
      // because adjacent parameters share types and a swap would still compile.
      return new ActivityEditVehicleInformationBinding((ConstraintLayout) rootView, btnSave,
          deleteVehicle, edtCompanyBrand, edtLicensePlates, edtVehicleModel, edtVehicleName, imgMark,
          imgVehicle, layoutSave, nestedScrollView, spinnerColor, spinnerType, tilCompanyBrand,
          tilLicencePlate, tilModelVehicle, tilVehicleName, binding_toolBar, viewEditNonHonda,
          viewUploadVehicleImage);
    }
    // Only the first missing id in lookup order is reported, in "package:type/entry" form such as
    // "vn.co.ralvivia.hondacrm:id/btn_save".
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so the @NonNull return of bind and of both inflate
    // methods always holds.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
