/*
 * Binds the item_vehicle layout: a RelativeLayout root holding a CardView, several ImageViews
 * including a CircleImageView, text views for plate, VIN, model, name and next-PM date, a
 * FrameLayout and a shimmer container. Callers get an instance through inflate, which inflates
 * item_vehicle and calls bind, or through bind on an existing tree. bind checks twenty ids one by
 * one; it either builds the instance with all twenty views plus the root or throws a
 * NullPointerException naming the first id it could not find. Every view field is final and
 * non-null once construction succeeds, so callers can use any of them without null checks.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemVehicleBinding implements ViewBinding {
  /**
   * Root of the item_vehicle tree; getRoot returns it typed as RelativeLayout, so callers can add
   * it to a parent without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CircleImageView and ShimmerFrameLayout come from third-party libraries. The layout must
   * declare these exact classes, or subclasses, for the assignments in bind to succeed.
   */
  @NonNull
  public final CircleImageView circleVehicle;

  @NonNull
  public final ImageView imgConnect;

  @NonNull
  public final ImageView imgDeleteVehicle;

  @NonNull
  public final ImageView imgDeleteVehicleVerify;

  @NonNull
  public final ImageView imgEditVehicle;

  @NonNull
  public final ImageView imgVehicleMove;

  @NonNull
  public final LinearLayout layoutConnectedEdit;

  /**
   * CardView from androidx.cardview; bind requires a view of this class under the id
   * layout_item_vehicle.
   */
  @NonNull
  public final CardView layoutItemVehicle;

  @NonNull
  public final LinearLayout layoutNextPmDate;

  @NonNull
  public final FrameLayout layoutVehicleIsNotVerify;

  @NonNull
  public final LinearLayout layoutVin;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvNextPmLabel;

  @NonNull
  public final TextView txtAddLicensePlate;

  @NonNull
  public final TextView txtLicensePlate;

  @NonNull
  public final TextView txtNextPMDate;

  @NonNull
  public final TextView txtVINCode;

  @NonNull
  public final TextView txtVehicleIsNotVerify;

  @NonNull
  public final TextView txtVehicleModel;

  @NonNull
  public final TextView txtVehicleName;

  /**
   * Private, so an instance exists only after bind has confirmed every view; the argument order
   * matches the return statement in bind.
   */
  private ItemVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView circleVehicle, @NonNull ImageView imgConnect,
      @NonNull ImageView imgDeleteVehicle, @NonNull ImageView imgDeleteVehicleVerify,
      @NonNull ImageView imgEditVehicle, @NonNull ImageView imgVehicleMove,
      @NonNull LinearLayout layoutConnectedEdit, @NonNull CardView layoutItemVehicle,
      @NonNull LinearLayout layoutNextPmDate, @NonNull FrameLayout layoutVehicleIsNotVerify,
      @NonNull LinearLayout layoutVin, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvNextPmLabel, @NonNull TextView txtAddLicensePlate,
      @NonNull TextView txtLicensePlate, @NonNull TextView txtNextPMDate,
      @NonNull TextView txtVINCode, @NonNull TextView txtVehicleIsNotVerify,
      @NonNull TextView txtVehicleModel, @NonNull TextView txtVehicleName) {
    this.rootView = rootView;
    this.circleVehicle = circleVehicle;
    this.imgConnect = imgConnect;
    this.imgDeleteVehicle = imgDeleteVehicle;
    this.imgDeleteVehicleVerify = imgDeleteVehicleVerify;
    this.imgEditVehicle = imgEditVehicle;
    this.imgVehicleMove = imgVehicleMove;
    this.layoutConnectedEdit = layoutConnectedEdit;
    this.layoutItemVehicle = layoutItemVehicle;
    this.layoutNextPmDate = layoutNextPmDate;
    this.layoutVehicleIsNotVerify = layoutVehicleIsNotVerify;
    this.layoutVin = layoutVin;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvNextPmLabel = tvNextPmLabel;
    this.txtAddLicensePlate = txtAddLicensePlate;
    this.txtLicensePlate = txtLicensePlate;
    this.txtNextPMDate = txtNextPMDate;
    this.txtVINCode = txtVINCode;
    this.txtVehicleIsNotVerify = txtVehicleIsNotVerify;
    this.txtVehicleModel = txtVehicleModel;
    this.txtVehicleName = txtVehicleName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, is used only for LayoutParams. The inflater never attaches, so the root
    // cannot be added twice when attachToParent is true.
    View root = inflater.inflate(R.layout.item_vehicle, parent, false);
    // Must not be true with a null parent, since addView would then throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    // Ids are checked in the order written, and the error always reports the first absent one. For
    // example, with circleVehicle and imgConnect present but imgDeleteVehicle missing, the message
    // names imgDeleteVehicle even if later ids are also missing.
    missingId: {
      id = R.id.circleVehicle;
      // findViewById infers its return type from the variable. A view with this id but a different
      // class therefore throws ClassCastException here, rather than breaking to the missing-view
      // error.
      CircleImageView circleVehicle = rootView.findViewById(id);
      if (circleVehicle == null) {
        break missingId;
      }

      id = R.id.imgConnect;
      ImageView imgConnect = rootView.findViewById(id);
      if (imgConnect == null) {
        break missingId;
      }

      id = R.id.imgDeleteVehicle;
      ImageView imgDeleteVehicle = rootView.findViewById(id);
      if (imgDeleteVehicle == null) {
        break missingId;
      }

      // The id imgDeleteVehicle_verify and the field imgDeleteVehicleVerify name the same view,
      // which is separate from the imgDeleteVehicle looked up just above.
      id = R.id.imgDeleteVehicle_verify;
      ImageView imgDeleteVehicleVerify = rootView.findViewById(id);
      if (imgDeleteVehicleVerify == null) {
        break missingId;
      }

      id = R.id.imgEditVehicle;
      ImageView imgEditVehicle = rootView.findViewById(id);
      if (imgEditVehicle == null) {
        break missingId;
      }

      id = R.id.img_vehicle_move;
      ImageView imgVehicleMove = rootView.findViewById(id);
      if (imgVehicleMove == null) {
        break missingId;
      }

      id = R.id.layout_connected_edit;
      LinearLayout layoutConnectedEdit = rootView.findViewById(id);
      if (layoutConnectedEdit == null) {
        break missingId;
      }

      id = R.id.layout_item_vehicle;
      CardView layoutItemVehicle = rootView.findViewById(id);
      if (layoutItemVehicle == null) {
        break missingId;
      }

      id = R.id.layout_next_pm_date;
      LinearLayout layoutNextPmDate = rootView.findViewById(id);
      if (layoutNextPmDate == null) {
        break missingId;
      }

      id = R.id.layout_vehicle_is_not_verify;
      FrameLayout layoutVehicleIsNotVerify = rootView.findViewById(id);
      if (layoutVehicleIsNotVerify == null) {
        break missingId;
      }

      id = R.id.layout_vin;
      LinearLayout layoutVin = rootView.findViewById(id);
      if (layoutVin == null) {
        break missingId;
      }

      // The shimmer container is required like every other view; a layout without it fails binding
      // entirely.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_next_pm_label;
      TextView tvNextPmLabel = rootView.findViewById(id);
      if (tvNextPmLabel == null) {
        break missingId;
      }

      id = R.id.txt_add_license_plate;
      TextView txtAddLicensePlate = rootView.findViewById(id);
      if (txtAddLicensePlate == null) {
        break missingId;
      }

      id = R.id.txtLicensePlate;
      TextView txtLicensePlate = rootView.findViewById(id);
      if (txtLicensePlate == null) {
        break missingId;
      }

      id = R.id.txtNextPMDate;
      TextView txtNextPMDate = rootView.findViewById(id);
      if (txtNextPMDate == null) {
        break missingId;
      }

      id = R.id.txtVINCode;
      TextView txtVINCode = rootView.findViewById(id);
      if (txtVINCode == null) {
        break missingId;
      }

      id = R.id.txt_vehicle_is_not_verify;
      TextView txtVehicleIsNotVerify = rootView.findViewById(id);
      if (txtVehicleIsNotVerify == null) {
        break missingId;
      }

      id = R.id.txtVehicleModel;
      TextView txtVehicleModel = rootView.findViewById(id);
      if (txtVehicleModel == null) {
        break missingId;
      }

      id = R.id.txtVehicleName;
      TextView txtVehicleName = rootView.findViewById(id);
      if (txtVehicleName == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; a different root class fails here with
      // ClassCastException, after all twenty lookups have passed.
      return new ItemVehicleBinding((RelativeLayout) rootView, circleVehicle, imgConnect,
          imgDeleteVehicle, imgDeleteVehicleVerify, imgEditVehicle, imgVehicleMove,
          layoutConnectedEdit, layoutItemVehicle, layoutNextPmDate, layoutVehicleIsNotVerify,
          layoutVin, shimmerViewContainer, tvNextPmLabel, txtAddLicensePlate, txtLicensePlate,
          txtNextPMDate, txtVINCode, txtVehicleIsNotVerify, txtVehicleModel, txtVehicleName);
    }
    // Reached only by a break, with id still holding the failed lookup. getResourceName gives its
    // full name, so the message reads like: Missing required view with ID: package:id/txtVINCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
