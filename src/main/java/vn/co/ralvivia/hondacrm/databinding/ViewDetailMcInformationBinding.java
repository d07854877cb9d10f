/*
 * Binds the view_detail_mc_information layout to typed final fields for seventeen child views,
 * including a connection-status group of an image, a title and a ConstraintLayout container. The
 * two inflate methods create the root and then delegate to bind, which can also be called on a
 * root inflated elsewhere. bind checks each id in a fixed order and throws a NullPointerException
 * naming the first missing one. The private constructor runs only after all seventeen are found,
 * and the root must be a LinearLayout.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * Fields are final and assigned once, so a binding always refers to the views present when bind
 * ran.
 */
public final class ViewDetailMcInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBookServiceInfo;

  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final TextView colorVehicle;

  @NonNull
  public final TextView cylinderCapacity;

  @NonNull
  public final ImageView detailMcImgStatusConnect;

  /**
   * Requires the layout to use the ConstraintLayout widget class for this id, because the field
   * type is ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout detailMcStatusConnect;

  @NonNull
  public final TextView detailMcTitleStatusConnect;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final LinearLayout layoutInfo;

  @NonNull
  public final TextView licencePlate;

  @NonNull
  public final TextView modelVehicle;

  /**
   * Typed as a plain View, so any widget under space_info satisfies the binding.
   */
  @NonNull
  public final View spaceInfo;

  @NonNull
  public final TextView tvWarningMessage;

  @NonNull
  public final TextView typeVehicle;

  @NonNull
  public final TextView vehicleName;

  @NonNull
  public final RelativeLayout viewAlert;

  @NonNull
  public final TextView vinVehicle;

  /**
   * Private, so instances exist only after bind has found every view.
   */
  private ViewDetailMcInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBookServiceInfo, @NonNull TextView btnConnect,
      @NonNull TextView colorVehicle, @NonNull TextView cylinderCapacity,
      @NonNull ImageView detailMcImgStatusConnect,
      @NonNull ConstraintLayout detailMcStatusConnect,
      @NonNull TextView detailMcTitleStatusConnect, @NonNull ImageView imgAlert,
      @NonNull LinearLayout layoutInfo, @NonNull TextView licencePlate,
      @NonNull TextView modelVehicle, @NonNull View spaceInfo,
      @NonNull TextView tvWarningMessage, @NonNull TextView typeVehicle,
      @NonNull TextView vehicleName, @NonNull RelativeLayout viewAlert,
      @NonNull TextView vinVehicle) {
    this.rootView = rootView;
    this.btnBookServiceInfo = btnBookServiceInfo;
    this.btnConnect = btnConnect;
    this.colorVehicle = colorVehicle;
    this.cylinderCapacity = cylinderCapacity;
    this.detailMcImgStatusConnect = detailMcImgStatusConnect;
    this.detailMcStatusConnect = detailMcStatusConnect;
    this.detailMcTitleStatusConnect = detailMcTitleStatusConnect;
    this.imgAlert = imgAlert;
    this.layoutInfo = layoutInfo;
    this.licencePlate = licencePlate;
    this.modelVehicle = modelVehicle;
    this.spaceInfo = spaceInfo;
    this.tvWarningMessage = tvWarningMessage;
    this.typeVehicle = typeVehicle;
    this.vehicleName = vehicleName;
    this.viewAlert = viewAlert;
    this.vinVehicle = vinVehicle;
  }

  /**
   * Returns the same root view bind received, not a copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attach, leaving the caller to place the returned root into a
   * hierarchy.
   */
  @NonNull
  public static ViewDetailMcInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailMcInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching while still passing the parent, so the root receives layout
    // params matching the parent's type.
    View root = inflater.inflate(R.layout.view_detail_mc_information, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailMcInformationBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on failure it identifies the view that could not be found.
    int id;
    // A break from any check skips the constructor call and reaches the exception below. Because
    // the checks run in order, a layout missing both btn_connect and vin_vehicle reports only
    // btn_connect.
    missingId: {
      id = R.id.btn_book_service_info;
      TextView btnBookServiceInfo = rootView.findViewById(id);
      if (btnBookServiceInfo == null) {
        break missingId;
      }

      id = R.id.btn_connect;
      TextView btnConnect = rootView.findViewById(id);
      if (btnConnect == null) {
        break missingId;
      }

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

      id = R.id.detail_mc_img_status_connect;
      ImageView detailMcImgStatusConnect = rootView.findViewById(id);
      if (detailMcImgStatusConnect == null) {
        break missingId;
      }

      id = R.id.detail_mc_status_connect;
      ConstraintLayout detailMcStatusConnect = rootView.findViewById(id);
      if (detailMcStatusConnect == null) {
        break missingId;
      }

      id = R.id.detail_mc_title_status_connect;
      TextView detailMcTitleStatusConnect = rootView.findViewById(id);
      if (detailMcTitleStatusConnect == null) {
        break missingId;
      }

      id = R.id.img_alert;
      ImageView imgAlert = rootView.findViewById(id);
      if (imgAlert == null) {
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

      id = R.id.space_info;
      // findViewById here is typed to View, so no particular widget class is required for this id.
      View spaceInfo = rootView.findViewById(id);
      if (spaceInfo == null) {
        break missingId;
      }

      id = R.id.tv_warning_message;
      TextView tvWarningMessage = rootView.findViewById(id);
      if (tvWarningMessage == null) {
        break missingId;
      }

      id = R.id.type_vehicle;
      TextView typeVehicle = rootView.findViewById(id);
      if (typeVehicle == null) {
        break missingId;
      }

      id = R.id.vehicle_name;
      TextView vehicleName = rootView.findViewById(id);
      if (vehicleName == null) {
        break missingId;
      }

      id = R.id.view_alert;
      RelativeLayout viewAlert = rootView.findViewById(id);
      if (viewAlert == null) {
        break missingId;
      }

      id = R.id.vin_vehicle;
      TextView vinVehicle = rootView.findViewById(id);
      if (vinVehicle == null) {
        break missingId;
      }

      // Casting rootView requires a LinearLayout root. A different root type throws
      // ClassCastException at this point even after every child lookup succeeded.
      return new ViewDetailMcInformationBinding((LinearLayout) rootView, btnBookServiceInfo,
          btnConnect, colorVehicle, cylinderCapacity, detailMcImgStatusConnect,
          detailMcStatusConnect, detailMcTitleStatusConnect, imgAlert, layoutInfo, licencePlate,
          modelVehicle, spaceInfo, tvWarningMessage, typeVehicle, vehicleName, viewAlert,
          vinVehicle);
    }
    // Turns the stored id into its full resource name, for example "package:id/space_info", so the
    // message shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
