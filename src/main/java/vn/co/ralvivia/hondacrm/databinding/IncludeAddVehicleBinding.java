/*
 * Binds the include_add_vehicle layout, a LinearLayout root with two text views, to typed fields.
 * inflate creates the layout and passes its root to bind. bind looks up txtAddVehicle and then
 * txtIntroduce and throws if either is missing, naming the first absent id.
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

import vn.co.ralvivia.hondacrm.R;

public final class IncludeAddVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtAddVehicle;

  @NonNull
  public final TextView txtIntroduce;

  private IncludeAddVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtAddVehicle, @NonNull TextView txtIntroduce) {
    this.rootView = rootView;
    this.txtAddVehicle = txtAddVehicle;
    this.txtIntroduce = txtIntroduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAddVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the caller is responsible for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAddVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_add_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAddVehicleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.txtAddVehicle;
      TextView txtAddVehicle = rootView.findViewById(id);
      if (txtAddVehicle == null) {
        break missingId;
      }

      id = R.id.txtIntroduce;
      TextView txtIntroduce = rootView.findViewById(id);
      if (txtIntroduce == null) {
        break missingId;
      }

      // This line is reached only when both lookups succeeded. A root that is not a LinearLayout
      // fails the cast here.
      return new IncludeAddVehicleBinding((LinearLayout) rootView, txtAddVehicle, txtIntroduce);
    }
    // If txtAddVehicle is found but txtIntroduce is not, id still holds R.id.txtIntroduce, so its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
