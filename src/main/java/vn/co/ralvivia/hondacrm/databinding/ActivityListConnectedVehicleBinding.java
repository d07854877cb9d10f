/*
 * Binds the connected vehicle list layout, whose LinearLayout root must contain one RecyclerView.
 * The inflate methods inflate the layout and hand its root to bind, which looks up that list by ID
 * and either builds the binding or throws if the list is absent.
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

/**
 * A view binding for the layout file named <code>R.layout.activity_list_connected_vehicle</code>.
 * <p>
 * To bind this view binding, see one of the which accept a layout inflater:
 * <ul>
 * <li>{@link ActivityListConnectedVehicleBinding#inflate(LayoutInflater)}</li>
 * <li>{@link ActivityListConnectedVehicleBinding#inflate(LayoutInflater, ViewGroup, boolean)}</li>
 * <li>{@link ActivityListConnectedVehicleBinding#bind(View)}</li>
 * </ul>
 * 
 * @see ViewBinding
 */
public final class ActivityListConnectedVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the ID rcv_list_connected_vehicle anywhere under the root and set once, in the
   * constructor.
   */
  @NonNull
  public final RecyclerView rcvListConnectedVehicle;

  private ActivityListConnectedVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rcvListConnectedVehicle) {
    this.rootView = rootView;
    this.rcvListConnectedVehicle = rcvListConnectedVehicle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListConnectedVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListConnectedVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the view joins the parent only through the addView
    // call below, and only when attachToParent is true; a null parent with true fails at that
    // call.
    View root = inflater.inflate(R.layout.activity_list_connected_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListConnectedVehicleBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to leave this block by break is a missing
    // rcv_list_connected_vehicle, so the message always names that ID.
    missingId: {
      id = R.id.rcv_list_connected_vehicle;
      RecyclerView rcvListConnectedVehicle = rootView.findViewById(id);
      if (rcvListConnectedVehicle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, as when bind
      // is called on a view inflated from another layout.
      return new ActivityListConnectedVehicleBinding((LinearLayout) rootView,
          rcvListConnectedVehicle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
