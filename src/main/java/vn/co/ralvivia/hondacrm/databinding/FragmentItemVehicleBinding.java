/*
 * Gives typed, non-null access to the views of the fragment_item_vehicle layout. inflate builds
 * the view tree, attaches it to a parent if asked, and hands it to bind. bind looks up each
 * required view by ID and passes them all to the private constructor, and it can also be called
 * directly on a tree inflated elsewhere. The result holds only final references, so it keeps the
 * views that existed at bind time and never looks them up again. If any required ID is absent,
 * bind throws a NullPointerException naming that ID rather than returning a partial binding.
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

import com.makeramen.roundedimageview.RoundedImageView;

import vn.co.ralvivia.hondacrm.R;

/**
 * Instances can only come from bind, since the constructor is private; every public field points
 * at a view inside the tree returned by getRoot().
 */
public final class FragmentItemVehicleBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; cardVehicleHome holds this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowRightInfo;

  @NonNull
  public final ImageView arrowRightPi;

  @NonNull
  public final ImageView arrowRightReservation;

  /**
   * Not a separate child view: bind assigns the root itself here, so cardVehicleHome and getRoot()
   * return the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout cardVehicleHome;

  @NonNull
  public final TextView dateReservation;

  @NonNull
  public final ImageView imgSeparate;

  @NonNull
  public final RoundedImageView imgVehicle;

  @NonNull
  public final TextView nameVehicle;

  @NonNull
  public final TextView nextDatePi;

  @NonNull
  public final TextView piInfo;

  @NonNull
  public final TextView reservation;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvLicensePlates;

  @NonNull
  public final TextView tvWarrantyInfo;

  @NonNull
  public final RelativeLayout viewBtnConnectCar;

  @NonNull
  public final LinearLayout viewImgVehicle;

  @NonNull
  public final LinearLayout viewInfo;

  @NonNull
  public final RelativeLayout viewPiInformation;

  @NonNull
  public final LinearLayout viewSeeDetail;

  @NonNull
  public final LinearLayout viewUpcomingReservation;

  private FragmentItemVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowRightInfo, @NonNull ImageView arrowRightPi,
      @NonNull ImageView arrowRightReservation, @NonNull ConstraintLayout cardVehicleHome,
      @NonNull TextView dateReservation, @NonNull ImageView imgSeparate,
      @NonNull RoundedImageView imgVehicle, @NonNull TextView nameVehicle,
      @NonNull TextView nextDatePi, @NonNull TextView piInfo, @NonNull TextView reservation,
      @NonNull TextView tvConnect, @NonNull TextView tvLicensePlates,
      @NonNull TextView tvWarrantyInfo, @NonNull RelativeLayout viewBtnConnectCar,
      @NonNull LinearLayout viewImgVehicle, @NonNull LinearLayout viewInfo,
      @NonNull RelativeLayout viewPiInformation, @NonNull LinearLayout viewSeeDetail,
      @NonNull LinearLayout viewUpcomingReservation) {
    this.rootView = rootView;
    this.arrowRightInfo = arrowRightInfo;
    this.arrowRightPi = arrowRightPi;
    this.arrowRightReservation = arrowRightReservation;
    this.cardVehicleHome = cardVehicleHome;
    this.dateReservation = dateReservation;
    this.imgSeparate = imgSeparate;
    this.imgVehicle = imgVehicle;
    this.nameVehicle = nameVehicle;
    this.nextDatePi = nextDatePi;
    this.piInfo = piInfo;
    this.reservation = reservation;
    this.tvConnect = tvConnect;
    this.tvLicensePlates = tvLicensePlates;
    this.tvWarrantyInfo = tvWarrantyInfo;
    this.viewBtnConnectCar = viewBtnConnectCar;
    this.viewImgVehicle = viewImgVehicle;
    this.viewInfo = viewInfo;
    this.viewPiInformation = viewPiInformation;
    this.viewSeeDetail = viewSeeDetail;
    this.viewUpcomingReservation = viewUpcomingReservation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater create layout params from parent
    // without adding the view; attaching is done by the explicit addView below instead.
    View root = inflater.inflate(R.layout.fragment_item_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception is thrown when root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentItemVehicleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to the single error path after it, so the throw
    // is not repeated after each check.
    missingId: {
      id = R.id.arrow_right_info;
      ImageView arrowRightInfo = rootView.findViewById(id);
      if (arrowRightInfo == null) {
        break missingId;
      }

      id = R.id.arrow_right_pi;
      ImageView arrowRightPi = rootView.findViewById(id);
      if (arrowRightPi == null) {
        break missingId;
      }

      id = R.id.arrow_right_reservation;
      ImageView arrowRightReservation = rootView.findViewById(id);
      if (arrowRightReservation == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, so it cannot trigger the missing-view path; a
      // root that is not a ConstraintLayout throws ClassCastException here instead.
      ConstraintLayout cardVehicleHome = (ConstraintLayout) rootView;

      id = R.id.date_reservation;
      TextView dateReservation = rootView.findViewById(id);
      if (dateReservation == null) {
        break missingId;
      }

      id = R.id.img_separate;
      ImageView imgSeparate = rootView.findViewById(id);
      if (imgSeparate == null) {
        break missingId;
      }

      id = R.id.img_vehicle;
      RoundedImageView imgVehicle = rootView.findViewById(id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.name_vehicle;
      TextView nameVehicle = rootView.findViewById(id);
      if (nameVehicle == null) {
        break missingId;
      }

      id = R.id.next_date_pi;
      TextView nextDatePi = rootView.findViewById(id);
      if (nextDatePi == null) {
        break missingId;
      }

      id = R.id.pi_info;
      TextView piInfo = rootView.findViewById(id);
      if (piInfo == null) {
        break missingId;
      }

      id = R.id.reservation;
      TextView reservation = rootView.findViewById(id);
      if (reservation == null) {
        break missingId;
      }

      id = R.id.tv_connect;
      TextView tvConnect = rootView.findViewById(id);
      if (tvConnect == null) {
        break missingId;
      }

      id = R.id.tv_license_plates;
      TextView tvLicensePlates = rootView.findViewById(id);
      if (tvLicensePlates == null) {
        break missingId;
      }

      id = R.id.tv_warranty_info;
      TextView tvWarrantyInfo = rootView.findViewById(id);
      if (tvWarrantyInfo == null) {
        break missingId;
      }

      id = R.id.view_btn_connect_car;
      RelativeLayout viewBtnConnectCar = rootView.findViewById(id);
      if (viewBtnConnectCar == null) {
        break missingId;
      }

      id = R.id.view_img_vehicle;
      LinearLayout viewImgVehicle = rootView.findViewById(id);
      if (viewImgVehicle == null) {
        break missingId;
      }

      id = R.id.view_info;
      LinearLayout viewInfo = rootView.findViewById(id);
      if (viewInfo == null) {
        break missingId;
      }

      id = R.id.view_pi_information;
      RelativeLayout viewPiInformation = rootView.findViewById(id);
      if (viewPiInformation == null) {
        break missingId;
      }

      id = R.id.view_see_detail;
      LinearLayout viewSeeDetail = rootView.findViewById(id);
      if (viewSeeDetail == null) {
        break missingId;
      }

      id = R.id.view_upcoming_reservation;
      LinearLayout viewUpcomingReservation = rootView.findViewById(id);
      if (viewUpcomingReservation == null) {
        break missingId;
      }

      // Every lookup succeeded. rootView is passed twice, once as the root and once as
      // cardVehicleHome.
      return new FragmentItemVehicleBinding((ConstraintLayout) rootView, arrowRightInfo,
          arrowRightPi, arrowRightReservation, cardVehicleHome, dateReservation, imgSeparate,
          imgVehicle, nameVehicle, nextDatePi, piInfo, reservation, tvConnect, tvLicensePlates,
          tvWarrantyInfo, viewBtnConnectCar, viewImgVehicle, viewInfo, viewPiInformation,
          viewSeeDetail, viewUpcomingReservation);
    }
    // Reached only through a break. Converts the numeric ID to its full resource name for the
    // message, e.g. "vn.co.ralvivia.hondacrm:id/img_vehicle".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never receives a binding with unset
    // views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
