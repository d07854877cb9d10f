/*
 * Binds the item_waiting_ownership_verification layout to final fields so callers reach its image
 * and two text views without looking them up again. Both inflate overloads build the view tree and
 * pass its root to bind. bind checks each required child by id and only then calls the private
 * constructor. bind can also be called directly on a view inflated elsewhere, and the finished
 * instance never queries the tree again.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemWaitingOwnershipVerificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is not a looked-up child: bind casts rootView itself into this field, so it is the same
   * object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout cardItemVehicle;

  @NonNull
  public final ImageView imgVehicleWaitingVerification;

  @NonNull
  public final TextView tvSeeDetail;

  @NonNull
  public final TextView tvVehicleWaitingVerification;

  private ItemWaitingOwnershipVerificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardItemVehicle,
      @NonNull ImageView imgVehicleWaitingVerification, @NonNull TextView tvSeeDetail,
      @NonNull TextView tvVehicleWaitingVerification) {
    this.rootView = rootView;
    this.cardItemVehicle = cardItemVehicle;
    this.imgVehicleWaitingVerification = imgVehicleWaitingVerification;
    this.tvSeeDetail = tvSeeDetail;
    this.tvVehicleWaitingVerification = tvVehicleWaitingVerification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWaitingOwnershipVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so layout_ attributes
    // on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWaitingOwnershipVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching by hand
    // below keeps the inflater returning the layout root, not the parent, so bind always receives
    // the right view.
    View root = inflater.inflate(R.layout.item_waiting_ownership_verification, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWaitingOwnershipVerificationBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException instead of the missing-view error.
      ConstraintLayout cardItemVehicle = (ConstraintLayout) rootView;

      id = R.id.img_vehicle_waiting_verification;
      ImageView imgVehicleWaitingVerification = rootView.findViewById(id);
      if (imgVehicleWaitingVerification == null) {
        break missingId;
      }

      id = R.id.tv_see_detail;
      TextView tvSeeDetail = rootView.findViewById(id);
      if (tvSeeDetail == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_waiting_verification;
      TextView tvVehicleWaitingVerification = rootView.findViewById(id);
      if (tvVehicleWaitingVerification == null) {
        break missingId;
      }

      return new ItemWaitingOwnershipVerificationBinding((ConstraintLayout) rootView,
          cardItemVehicle, imgVehicleWaitingVerification, tvSeeDetail,
          tvVehicleWaitingVerification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
