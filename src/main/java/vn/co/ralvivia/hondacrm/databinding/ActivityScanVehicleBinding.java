/*
 * Wraps the scan-vehicle screen's layout, giving typed access to three LinearLayout sections and
 * the device RecyclerView. The inflate overloads inflate the layout and pass its root to bind, and
 * bind can also be applied directly to an existing view tree. bind resolves ll_not_null, ll_null,
 * lyNobluetooth and rcvDevices in that order and throws NullPointerException naming the first ID
 * it does not find, so a returned instance never has a null field.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityScanVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llNotNull;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final LinearLayout lyNobluetooth;

  @NonNull
  public final RecyclerView rcvDevices;

  private ActivityScanVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llNotNull, @NonNull LinearLayout llNull,
      @NonNull LinearLayout lyNobluetooth, @NonNull RecyclerView rcvDevices) {
    this.rootView = rootView;
    this.llNotNull = llNotNull;
    this.llNull = llNull;
    this.lyNobluetooth = lyNobluetooth;
    this.rcvDevices = rcvDevices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached but with parent's layout params, so the return value is the
    // layout root rather than parent. It is attached only when asked, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_scan_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanVehicleBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to that view's ID. If both ll_null and
    // rcvDevices are absent, only ll_null is reported, because the checks stop at the first
    // failure.
    missingId: {
      id = R.id.ll_not_null;
      LinearLayout llNotNull = rootView.findViewById(id);
      if (llNotNull == null) {
        break missingId;
      }

      id = R.id.ll_null;
      LinearLayout llNull = rootView.findViewById(id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.lyNobluetooth;
      LinearLayout lyNobluetooth = rootView.findViewById(id);
      if (lyNobluetooth == null) {
        break missingId;
      }

      id = R.id.rcvDevices;
      RecyclerView rcvDevices = rootView.findViewById(id);
      if (rcvDevices == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise the cast throws ClassCastException.
      return new ActivityScanVehicleBinding((LinearLayout) rootView, llNotNull, llNull,
          lyNobluetooth, rcvDevices);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
