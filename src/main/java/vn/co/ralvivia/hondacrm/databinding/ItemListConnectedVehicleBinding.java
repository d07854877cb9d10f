/*
 * Binds the item_list_connected_vehicle layout, a RelativeLayout row. The row holds a vehicle
 * card, a thumbnail image, a Bluetooth status image, a VIN container, and texts for the license,
 * name and VIN code. The inflate overloads produce the view tree and pass it to bind, which
 * resolves the seven children in a fixed order and only then builds the binding. Callers that
 * already hold an inflated row can call bind directly. A missing child id ends binding with a
 * NullPointerException carrying that id's resource name, and a root that is not a RelativeLayout
 * fails on the final cast.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * Holds only final references fixed at construction, so one instance stays tied to the views of a
 * single inflated row.
 */
public final class ItemListConnectedVehicleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemListConnectedBluetoothStatus;

  @NonNull
  public final ImageView ivItemListConnectedThumb;

  @NonNull
  public final CardView layoutItemVehicle;

  @NonNull
  public final LinearLayout layoutVin;

  @NonNull
  public final TextView tvItemListConnectedLicense;

  @NonNull
  public final TextView tvItemListConnectedName;

  @NonNull
  public final TextView tvItemListConnectedVinCode;

  private ItemListConnectedVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemListConnectedBluetoothStatus,
      @NonNull ImageView ivItemListConnectedThumb, @NonNull CardView layoutItemVehicle,
      @NonNull LinearLayout layoutVin, @NonNull TextView tvItemListConnectedLicense,
      @NonNull TextView tvItemListConnectedName, @NonNull TextView tvItemListConnectedVinCode) {
    this.rootView = rootView;
    this.ivItemListConnectedBluetoothStatus = ivItemListConnectedBluetoothStatus;
    this.ivItemListConnectedThumb = ivItemListConnectedThumb;
    this.layoutItemVehicle = layoutItemVehicle;
    this.layoutVin = layoutVin;
    this.tvItemListConnectedLicense = tvItemListConnectedLicense;
    this.tvItemListConnectedName = tvItemListConnectedName;
    this.tvItemListConnectedVinCode = tvItemListConnectedVinCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListConnectedVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent and false means the row gets no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListConnectedVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching, when requested, is done by the addView below,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_list_connected_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListConnectedVehicleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before the search so the error can name it. With only layout_vin
    // absent, the three earlier lookups succeed and id ends as R.id.layout_vin.
    missingId: {
      id = R.id.iv_item_list_connected_bluetooth_status;
      ImageView ivItemListConnectedBluetoothStatus = rootView.findViewById(id);
      if (ivItemListConnectedBluetoothStatus == null) {
        break missingId;
      }

      id = R.id.iv_item_list_connected_thumb;
      ImageView ivItemListConnectedThumb = rootView.findViewById(id);
      if (ivItemListConnectedThumb == null) {
        break missingId;
      }

      id = R.id.layout_item_vehicle;
      CardView layoutItemVehicle = rootView.findViewById(id);
      if (layoutItemVehicle == null) {
        break missingId;
      }

      id = R.id.layout_vin;
      LinearLayout layoutVin = rootView.findViewById(id);
      if (layoutVin == null) {
        break missingId;
      }

      id = R.id.tv_item_list_connected_license;
      TextView tvItemListConnectedLicense = rootView.findViewById(id);
      if (tvItemListConnectedLicense == null) {
        break missingId;
      }

      id = R.id.tv_item_list_connected_name;
      TextView tvItemListConnectedName = rootView.findViewById(id);
      if (tvItemListConnectedName == null) {
        break missingId;
      }

      id = R.id.tv_item_list_connected_vin_code;
      TextView tvItemListConnectedVinCode = rootView.findViewById(id);
      if (tvItemListConnectedVinCode == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned views, so every field of the result is set.
      return new ItemListConnectedVehicleBinding((RelativeLayout) rootView,
          ivItemListConnectedBluetoothStatus, ivItemListConnectedThumb, layoutItemVehicle,
          layoutVin, tvItemListConnectedLicense, tvItemListConnectedName, tvItemListConnectedVinCode);
    }
    // The resource name has the form package:id/entry, so the message ends in something like
    // id/tv_item_list_connected_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
