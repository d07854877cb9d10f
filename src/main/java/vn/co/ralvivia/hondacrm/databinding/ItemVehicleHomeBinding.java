/*
 * Binds the item_vehicle_home layout: a LinearLayout root with a ShapeableImageView and two
 * TextViews. inflate creates the tree and passes it to bind. bind checks the three ids in order
 * and throws a NullPointerException naming the first absent one; otherwise it builds the instance.
 * viewItemVehicle is the root itself, not a separate child.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ItemVehicleHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView imgVehicle;

  @NonNull
  public final TextView priceVehicle;

  @NonNull
  public final TextView vehicleName;

  /**
   * The same object as rootView. bind assigns it by casting the root rather than by an id lookup,
   * so it never triggers the missing-view error.
   */
  @NonNull
  public final LinearLayout viewItemVehicle;

  private ItemVehicleHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView imgVehicle, @NonNull TextView priceVehicle,
      @NonNull TextView vehicleName, @NonNull LinearLayout viewItemVehicle) {
    this.rootView = rootView;
    this.imgVehicle = imgVehicle;
    this.priceVehicle = priceVehicle;
    this.vehicleName = vehicleName;
    this.viewItemVehicle = viewItemVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, or the addView below throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_vehicle_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.img_vehicle;
      // The layout must use the Material ShapeableImageView, or a subclass, for img_vehicle; a
      // plain ImageView with this id fails with ClassCastException instead of the missing-view
      // message.
      ShapeableImageView imgVehicle = rootView.findViewById(id);
      if (imgVehicle == null) {
        break missingId;
      }

      id = R.id.price_vehicle;
      TextView priceVehicle = rootView.findViewById(id);
      if (priceVehicle == null) {
        break missingId;
      }

      id = R.id.vehicle_name;
      TextView vehicleName = rootView.findViewById(id);
      if (vehicleName == null) {
        break missingId;
      }

      // Throws ClassCastException here if the layout root is not a LinearLayout.
      LinearLayout viewItemVehicle = (LinearLayout) rootView;

      return new ItemVehicleHomeBinding((LinearLayout) rootView, imgVehicle, priceVehicle,
          vehicleName, viewItemVehicle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
