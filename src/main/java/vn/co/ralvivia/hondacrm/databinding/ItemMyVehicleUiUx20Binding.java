/*
 * Binds the vehicle card layout to typed references for its text fields, images, containers, a
 * constraint Barrier and an included alert section. The inflate overloads load the layout and
 * always pass the root to bind. bind resolves each required ID in order. It wraps the included
 * alert view in its own ItemCampainHomeBinding and calls the private constructor only when every
 * lookup succeeds. Otherwise it throws with the name of the first missing ID. Callers fill the
 * public fields and show getRoot.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import vn.co.ralvivia.hondacrm.R;

/**
 * One final reference per required view. viewAlert holds a nested binding object rather than a raw
 * View, so its children are reached through that object's own fields.
 */
public final class ItemMyVehicleUiUx20Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnBookService;

  /**
   * Not a looked-up child: bind stores the root itself here, so this and rootView are the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cardItemVehicle;

  @NonNull
  public final TextView colorVehicle;

  @NonNull
  public final TextView cylinderCapacity;

  @NonNull
  public final LinearLayout detailContainer;

  @NonNull
  public final ShapeableImageView imgVehicle;

  @NonNull
  public final ConstraintLayout layoutDetail;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView licencePlate;

  @NonNull
  public final TextView modelVehicle;

  @NonNull
  public final TextView tvNoImage;

  @NonNull
  public final TextView tvSeeDetail;

  @NonNull
  public final TextView typeVehicle;

  @NonNull
  public final TextView vehicleBtnActiveWarrantyNow;

  @NonNull
  public final ImageView vehicleIcCertificateActiveWarranty;

  @NonNull
  public final TextView vehicleIcWarningActiveNow;

  /**
   * A ConstraintLayout helper that positions other views around the widest referenced view. It is
   * required and found by ID like the others, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Barrier vehicleLabelBarrier;

  @NonNull
  public final TextView vehicleName;

  @NonNull
  public final TextView vehicleTitleWarningActiveNow;

  @NonNull
  public final ConstraintLayout vehicleViewActiveWarranty;

  @NonNull
  public final ConstraintLayout vehicleViewInformation;

  /**
   * Built from the view with ID view_alert by ItemCampainHomeBinding.bind, so the included section
   * has its own binding with typed children.
   */
  @NonNull
  public final ItemCampainHomeBinding viewAlert;

  @NonNull
  public final LinearLayout viewLicensePlate;

  @NonNull
  public final TextView vin;

  @NonNull
  public final TextView warrantyInfo;

  /**
   * Private so instances come only from bind after all checks pass. Arguments are stored without
   * further checks, in the same order bind passes them.
   */
  private ItemMyVehicleUiUx20Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnBookService, @NonNull ConstraintLayout cardItemVehicle,
      @NonNull TextView colorVehicle, @NonNull TextView cylinderCapacity,
      @NonNull LinearLayout detailContainer, @NonNull ShapeableImageView imgVehicle,
      @NonNull ConstraintLayout layoutDetail, @NonNull LinearLayout layoutInfo,
      @NonNull TextView licencePlate, @NonNull TextView modelVehicle, @NonNull TextView tvNoImage,
      @NonNull TextView tvSeeDetail, @NonNull TextView typeVehicle,
      @NonNull TextView vehicleBtnActiveWarrantyNow,
      @NonNull ImageView vehicleIcCertificateActiveWarranty,
      @NonNull TextView vehicleIcWarningActiveNow, @NonNull Barrier vehicleLabelBarrier,
      @NonNull TextView vehicleName, @NonNull TextView vehicleTitleWarningActiveNow,
      @NonNull ConstraintLayout vehicleViewActiveWarranty,
      @NonNull ConstraintLayout vehicleViewInformation, @NonNull ItemCampainHomeBinding viewAlert,
      @NonNull LinearLayout viewLicensePlate, @NonNull TextView vin,
      @NonNull TextView warrantyInfo) {
    this.rootView = rootView;
    this.btnBookService = btnBookService;
    this.cardItemVehicle = cardItemVehicle;
    this.colorVehicle = colorVehicle;
    this.cylinderCapacity = cylinderCapacity;
    this.detailContainer = detailContainer;
    this.imgVehicle = imgVehicle;
    this.layoutDetail = layoutDetail;
    this.layoutInfo = layoutInfo;
    this.licencePlate = licencePlate;
    this.modelVehicle = modelVehicle;
    this.tvNoImage = tvNoImage;
    this.tvSeeDetail = tvSeeDetail;
    this.typeVehicle = typeVehicle;
    this.vehicleBtnActiveWarrantyNow = vehicleBtnActiveWarrantyNow;
    this.vehicleIcCertificateActiveWarranty = vehicleIcCertificateActiveWarranty;
    this.vehicleIcWarningActiveNow = vehicleIcWarningActiveNow;
    this.vehicleLabelBarrier = vehicleLabelBarrier;
    this.vehicleName = vehicleName;
    this.vehicleTitleWarningActiveNow = vehicleTitleWarningActiveNow;
    this.vehicleViewActiveWarranty = vehicleViewActiveWarranty;
    this.vehicleViewInformation = vehicleViewInformation;
    this.viewAlert = viewAlert;
    this.viewLicensePlate = viewLicensePlate;
    this.vin = vin;
    this.warrantyInfo = warrantyInfo;
  }

  /**
   * Narrows the ViewBinding root type to ConstraintLayout so callers avoid a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, leaving the root without container layout params.
   */
  @NonNull
  public static ItemMyVehicleUiUx20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyVehicleUiUx20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and uses parent only to work out layout params. Attaching
    // is done by the addView call below, so a null parent must not be combined with attachToParent
    // true.
    View root = inflater.inflate(R.layout.item_my_vehicle_ui_ux_2_0, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated views go through the same lookups and failure message as views handed to bind
    // directly.
    return bind(root);
  }

  @NonNull
  public static ItemMyVehicleUiUx20Binding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the failing ID is still available once a break leaves it.
    int id;
    // Each step records its ID in id before the lookup and breaks out on null. The final return is
    // the only normal exit, so the code after the block runs only when a view is missing. If
    // color_vehicle is absent, for example, the break leaves id as R.id.color_vehicle and the
    // message names it.
    missingId: {
      id = R.id.btn_book_service;
      TextView btnBookService = rootView.findViewById(id);
      if (btnBookService == null) {
        break missingId;
      }

      // Uses the root itself instead of a lookup. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      ConstraintLayout cardItemVehicle = (ConstraintLayout) rootView;

      id = R.id.color_vehicle;
      TextView colorVehicle = rootView.findViewById(id);
      if (colorVehicle == null) {
        break missingId;
      }

      id = R.id.cylinder_capacity;
      TextView cylinderCapacity = rootView.findViewById(id);
      if (cylinderCapacity == null) {
        break missingId;
      }

      id = R.id.detail_container;
      LinearLayout detailContainer = rootView.findViewById(id);
      if (detailContainer == null) {
        break missingId;
      }

      id = R.id.img_vehicle;
      ShapeableImageView imgVehicle = rootView.findViewById(id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.layout_detail;
      ConstraintLayout layoutDetail = rootView.findViewById(id);
      if (layoutDetail == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = rootView.findViewById(id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.licence_plate;
      TextView licencePlate = rootView.findViewById(id);
      if (licencePlate == null) {
        break missingId;
      }

      id = R.id.model_vehicle;
      TextView modelVehicle = rootView.findViewById(id);
      if (modelVehicle == null) {
        break missingId;
      }

      id = R.id.tv_no_image;
      TextView tvNoImage = rootView.findViewById(id);
      if (tvNoImage == null) {
        break missingId;
      }

      id = R.id.tv_see_detail;
      TextView tvSeeDetail = rootView.findViewById(id);
      if (tvSeeDetail == null) {
        break missingId;
      }

      id = R.id.type_vehicle;
      TextView typeVehicle = rootView.findViewById(id);
      if (typeVehicle == null) {
        break missingId;
      }

      id = R.id.vehicle_btn_active_warranty_now;
      TextView vehicleBtnActiveWarrantyNow = rootView.findViewById(id);
      if (vehicleBtnActiveWarrantyNow == null) {
        break missingId;
      }

      id = R.id.vehicle_ic_certificate_active_warranty;
      ImageView vehicleIcCertificateActiveWarranty = rootView.findViewById(id);
      if (vehicleIcCertificateActiveWarranty == null) {
        break missingId;
      }

      id = R.id.vehicle_ic_warning_active_now;
      TextView vehicleIcWarningActiveNow = rootView.findViewById(id);
      if (vehicleIcWarningActiveNow == null) {
        break missingId;
      }

      id = R.id.vehicle_label_barrier;
      // Barrier is a View subclass, so findViewById finds it like any other widget even though it
      // draws nothing.
      Barrier vehicleLabelBarrier = rootView.findViewById(id);
      if (vehicleLabelBarrier == null) {
        break missingId;
      }

      id = R.id.vehicle_name;
      TextView vehicleName = rootView.findViewById(id);
      if (vehicleName == null) {
        break missingId;
      }

      id = R.id.vehicle_title_warning_active_now;
      TextView vehicleTitleWarningActiveNow = rootView.findViewById(id);
      if (vehicleTitleWarningActiveNow == null) {
        break missingId;
      }

      id = R.id.vehicle_view_active_warranty;
      ConstraintLayout vehicleViewActiveWarranty = rootView.findViewById(id);
      if (vehicleViewActiveWarranty == null) {
        break missingId;
      }

      id = R.id.vehicle_view_information;
      ConstraintLayout vehicleViewInformation = rootView.findViewById(id);
      if (vehicleViewInformation == null) {
        break missingId;
      }

      id = R.id.view_alert;
      // Looked up as a plain View because it is the root of an included layout. Its presence is
      // checked here before it is handed to the nested bind.
      View viewAlert = rootView.findViewById(id);
      if (viewAlert == null) {
        break missingId;
      }
      // Wraps the included root in its own binding, whose fields give typed access to the alert's
      // children. The binding object, not the raw view, is what reaches the constructor.
      ItemCampainHomeBinding binding_viewAlert = ItemCampainHomeBinding.bind(viewAlert);

      id = R.id.view_license_plate;
      LinearLayout viewLicensePlate = rootView.findViewById(id);
      if (viewLicensePlate == null) {
        break missingId;
      }

      id = R.id.vin;
      TextView vin = rootView.findViewById(id);
      if (vin == null) {
        break missingId;
      }

      id = R.id.warranty_info;
      TextView warrantyInfo = rootView.findViewById(id);
      if (warrantyInfo == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The root is cast once more, this time
      // for the rootView field.
      return new ItemMyVehicleUiUx20Binding((ConstraintLayout) rootView, btnBookService,
          cardItemVehicle, colorVehicle, cylinderCapacity, detailContainer, imgVehicle,
          layoutDetail, layoutInfo, licencePlate, modelVehicle, tvNoImage, tvSeeDetail,
          typeVehicle, vehicleBtnActiveWarrantyNow, vehicleIcCertificateActiveWarranty,
          vehicleIcWarningActiveNow, vehicleLabelBarrier, vehicleName, vehicleTitleWarningActiveNow,
          vehicleViewActiveWarranty, vehicleViewInformation, binding_viewAlert, viewLicensePlate,
          vin, warrantyInfo);
    }
    // Turns the numeric ID left by the failed step into its package:type/entry resource name for
    // the message. Resources throws NotFoundException if it does not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
