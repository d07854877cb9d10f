/*
 * Wraps the item_device_connect layout, exposing its LinearLayout root plus an ImageView, a plain
 * View and a TextView. inflate produces the tree, and bind looks up the three children in order.
 * bind constructs the binding only if all three are found; otherwise it throws, naming the first
 * missing ID. Instances keep nothing but these references.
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
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * A view binding class for the layout resource {@code item_device_connect.xml}.
 */
public final class ItemDeviceConnectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imBluetooth;

  /**
   * Typed as View, so any widget placed under the space ID satisfies the lookup.
   */
  @NonNull
  public final View space;

  @NonNull
  public final TextView tvNameVehicle;

  /**
   * Only bind calls this, once all three children are known to be non-null.
   */
  private ItemDeviceConnectBinding(@NonNull LinearLayout rootView, @NonNull ImageView imBluetooth,
      @NonNull View space, @NonNull TextView tvNameVehicle) {
    this.rootView = rootView;
    this.imBluetooth = imBluetooth;
    this.space = space;
    this.tvNameVehicle = tvNameVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated layout root is what bind receives. Attaching
    // happens next through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_connect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceConnectBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set to the view just searched. For example, a missing
    // tv_name_vehicle leaves id as R.id.tv_name_vehicle, after imBluetooth and space were found.
    missingId: {
      id = R.id.imBluetooth;
      ImageView imBluetooth = rootView.findViewById(id);
      if (imBluetooth == null) {
        break missingId;
      }

      id = R.id.space;
      View space = rootView.findViewById(id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_name_vehicle;
      TextView tvNameVehicle = rootView.findViewById(id);
      if (tvNameVehicle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with
      // ClassCastException.
      return new ItemDeviceConnectBinding((LinearLayout) rootView, imBluetooth, space,
          tvNameVehicle);
    }
    // Converts the failed ID into its package:id/name form for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
