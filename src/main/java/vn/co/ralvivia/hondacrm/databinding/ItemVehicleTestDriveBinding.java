/*
 * Binds the item_vehicle_test_drive layout: a ConstraintLayout root containing an ImageView, a
 * LinearLayout and a TextView. Both inflate overloads inflate the layout and always finish in
 * bind. bind resolves the three ids and either builds the instance or throws a
 * NullPointerException naming the first id not found; getRoot returns the ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemVehicleTestDriveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgVehicle;

  /**
   * Looked up by the id item_view_vehicle, so it is a descendant of the root, not the
   * ConstraintLayout returned by getRoot.
   */
  @NonNull
  public final LinearLayout itemViewVehicle;

  @NonNull
  public final TextView nameVehicle;

  private ItemVehicleTestDriveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgVehicle, @NonNull LinearLayout itemViewVehicle,
      @NonNull TextView nameVehicle) {
    this.rootView = rootView;
    this.imgVehicle = imgVehicle;
    this.itemViewVehicle = itemViewVehicle;
    this.nameVehicle = nameVehicle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleTestDriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleTestDriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vehicle_test_drive, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleTestDriveBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    missingId: {
      // Uses the same R.id.img_vehicle constant as the home vehicle item, but here the type is a
      // plain ImageView, so any ImageView subclass in this layout binds.
      id = R.id.img_vehicle;
      ImageView imgVehicle = rootView.findViewById(id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.item_view_vehicle;
      LinearLayout itemViewVehicle = rootView.findViewById(id);
      if (itemViewVehicle == null) {
        break missingId;
      }

      id = R.id.name_vehicle;
      TextView nameVehicle = rootView.findViewById(id);
      if (nameVehicle == null) {
        break missingId;
      }

      // The cast requires the layout root to be an androidx ConstraintLayout; any other root class
      // throws ClassCastException here.
      return new ItemVehicleTestDriveBinding((ConstraintLayout) rootView, imgVehicle,
          itemViewVehicle, nameVehicle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
