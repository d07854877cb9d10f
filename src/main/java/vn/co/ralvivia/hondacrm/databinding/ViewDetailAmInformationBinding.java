/*
 * Binds the views of the view_detail_am_information layout to typed final fields, so callers reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * methods, both of which end in bind, or pass an already inflated root straight to bind. bind
 * looks up thirteen child ids in a fixed order and throws a NullPointerException naming the first
 * one that is absent. Only when all thirteen are found does it call the private constructor, and
 * the root handed back by getRoot must be a LinearLayout.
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
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * Every reference is final and set once by the private constructor, so instances come only from
 * bind, and through it from inflate, after every lookup has succeeded.
 */
public final class ViewDetailAmInformationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBookServiceInfo;

  @NonNull
  public final TextView colorVehicle;

  @NonNull
  public final TextView cylinderCapacity;

  @NonNull
  public final ImageView imgAlert;

  @NonNull
  public final LinearLayout layoutInforAm;

  @NonNull
  public final TextView licencePlate;

  @NonNull
  public final TextView modelVehicle;

  @NonNull
  public final TextView tvWarningMessage;

  @NonNull
  public final TextView typeVehicle;

  @NonNull
  public final TextView vehicleName;

  @NonNull
  public final RelativeLayout viewAlert;

  @NonNull
  public final RelativeLayout viewBtnConnectCar;

  @NonNull
  public final TextView vinVehicle;

  /**
   * Private, so an instance can exist only after bind has confirmed that each view is non-null.
   */
  private ViewDetailAmInformationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBookServiceInfo, @NonNull TextView colorVehicle,
      @NonNull TextView cylinderCapacity, @NonNull ImageView imgAlert,
      @NonNull LinearLayout layoutInforAm, @NonNull TextView licencePlate,
      @NonNull TextView modelVehicle, @NonNull TextView tvWarningMessage,
      @NonNull TextView typeVehicle, @NonNull TextView vehicleName,
      @NonNull RelativeLayout viewAlert, @NonNull RelativeLayout viewBtnConnectCar,
      @NonNull TextView vinVehicle) {
    this.rootView = rootView;
    this.btnBookServiceInfo = btnBookServiceInfo;
    this.colorVehicle = colorVehicle;
    this.cylinderCapacity = cylinderCapacity;
    this.imgAlert = imgAlert;
    this.layoutInforAm = layoutInforAm;
    this.licencePlate = licencePlate;
    this.modelVehicle = modelVehicle;
    this.tvWarningMessage = tvWarningMessage;
    this.typeVehicle = typeVehicle;
    this.vehicleName = vehicleName;
    this.viewAlert = viewAlert;
    this.viewBtnConnectCar = viewBtnConnectCar;
    this.vinVehicle = vinVehicle;
  }

  /**
   * Returns the exact view passed to bind. After inflate(inflater), the caller must add it to a
   * hierarchy itself.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and stays
   * detached.
   */
  @NonNull
  public static ViewDetailAmInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDetailAmInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to its type.
    // Attaching is kept separate and done by addView below.
    View root = inflater.inflate(R.layout.view_detail_am_information, parent, false);
    // A non-null parent is needed when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDetailAmInformationBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup now being tried, so that after a break it names the view that was
    // missing.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // error path. Lookups run in a fixed order, so only the first missing id is reported.
    missingId: {
      id = R.id.btn_book_service_info;
      TextView btnBookServiceInfo = rootView.findViewById(id);
      if (btnBookServiceInfo == null) {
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

      id = R.id.img_alert;
      ImageView imgAlert = rootView.findViewById(id);
      if (imgAlert == null) {
        break missingId;
      }

      id = R.id.layout_infor_am;
      LinearLayout layoutInforAm = rootView.findViewById(id);
      if (layoutInforAm == null) {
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

      id = R.id.view_btn_connect_car;
      RelativeLayout viewBtnConnectCar = rootView.findViewById(id);
      if (viewBtnConnectCar == null) {
        break missingId;
      }

      id = R.id.vin_vehicle;
      TextView vinVehicle = rootView.findViewById(id);
      if (vinVehicle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException, even if all the children were found.
      return new ViewDetailAmInformationBinding((LinearLayout) rootView, btnBookServiceInfo,
          colorVehicle, cylinderCapacity, imgAlert, layoutInforAm, licencePlate, modelVehicle,
          tvWarningMessage, typeVehicle, vehicleName, viewAlert, viewBtnConnectCar, vinVehicle);
    }
    // If color_vehicle is missing, id still holds R.id.color_vehicle. getResourceName then yields
    // its full "package:id/color_vehicle" form, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
