/*
 * Holds typed references to the views of a vehicle card row whose root is a ConstraintLayout,
 * including a shimmer container, a card, two images, three layouts and four text views. Both
 * inflate overloads load the row layout detached, optionally add it to the parent, and pass it to
 * bind. bind resolves eleven descendants by id in a fixed order and stops at the first one that is
 * absent, throwing an exception that names it. Only when all eleven are found does it cast the
 * root and build the binding. Every field is final and set once, so a binding always refers to the
 * views of the root it was bound to.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.co.ralvivia.hondacrm.R;

@SuppressWarnings("checkstyle:all")
public final class ItemBookingVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView circleVehicle;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final ImageView imgConnect;

  @NonNull
  public final LinearLayout layoutChoosen;

  @NonNull
  public final LinearLayout layoutConnectedEdit;

  @NonNull
  public final CardView layoutItemVehicle;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView txtAddLicensePlate;

  @NonNull
  public final TextView txtLicensePlate;

  @NonNull
  public final TextView txtVehicleModel;

  @NonNull
  public final TextView txtVehicleName;

  private ItemBookingVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView circleVehicle, @NonNull LinearLayout contentView,
      @NonNull ImageView imgConnect, @NonNull LinearLayout layoutChoosen,
      @NonNull LinearLayout layoutConnectedEdit, @NonNull CardView layoutItemVehicle,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView txtAddLicensePlate,
      @NonNull TextView txtLicensePlate, @NonNull TextView txtVehicleModel,
      @NonNull TextView txtVehicleName) {
    this.rootView = rootView;
    this.circleVehicle = circleVehicle;
    this.contentView = contentView;
    this.imgConnect = imgConnect;
    this.layoutChoosen = layoutChoosen;
    this.layoutConnectedEdit = layoutConnectedEdit;
    this.layoutItemVehicle = layoutItemVehicle;
    this.shimmerViewContainer = shimmerViewContainer;
    this.txtAddLicensePlate = txtAddLicensePlate;
    this.txtLicensePlate = txtLicensePlate;
    this.txtVehicleModel = txtVehicleModel;
    this.txtVehicleName = txtVehicleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookingVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attachment, so layout parameters on the row root are
    // not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookingVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters, and attachment happens separately, so the
    // returned view is always the row root that bind expects. A true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_booking_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookingVehicleBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so the failure path below can report it.
    int id;
    // Each lookup either succeeds or breaks out of this block; the return inside it runs only
    // after all eleven views are found.
    missingId: {
      id = R.id.circleVehicle;
      // findViewById searches the root and its descendants, so these views may sit at any depth in
      // the row.
      ImageView circleVehicle = rootView.findViewById(id);
      if (circleVehicle == null) {
        break missingId;
      }

      id = R.id.contentView;
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.imgConnect;
      ImageView imgConnect = rootView.findViewById(id);
      if (imgConnect == null) {
        break missingId;
      }

      id = R.id.layoutChoosen;
      LinearLayout layoutChoosen = rootView.findViewById(id);
      if (layoutChoosen == null) {
        break missingId;
      }

      id = R.id.layout_connected_edit;
      LinearLayout layoutConnectedEdit = rootView.findViewById(id);
      if (layoutConnectedEdit == null) {
        break missingId;
      }

      id = R.id.layout_item_vehicle;
      // The generic findViewById takes its type from this declaration, so an id that belongs to a
      // different view type throws ClassCastException here, not the missing-view exception.
      CardView layoutItemVehicle = rootView.findViewById(id);
      if (layoutItemVehicle == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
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

      // The root is cast only here, after every lookup; a root that is not a ConstraintLayout
      // fails with ClassCastException.
      return new ItemBookingVehicleBinding((ConstraintLayout) rootView, circleVehicle, contentView,
          imgConnect, layoutChoosen, layoutConnectedEdit, layoutItemVehicle, shimmerViewContainer,
          txtAddLicensePlate, txtLicensePlate, txtVehicleModel, txtVehicleName);
    }
    // Reached only through a break. For example, if txtLicensePlate is absent, id still equals
    // R.id.txtLicensePlate, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
