/*
 * Binds the views of the fragment_select_vehicle layout, whose root must be a RelativeLayout, to
 * typed fields. inflate builds the layout and passes its root to bind. bind finds eleven child
 * views by ID in a fixed order and throws, naming the first one that is absent. Only after every
 * lookup succeeds is the root cast and the binding built. Here the refresh container is a child
 * found by ID, not the root itself.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentSelectVehicleBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the inflated root, not the swipeContainer child, so
   * refresh-related calls must go through swipeContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout frameAddVehicle;

  @NonNull
  public final LinearLayout layoutAdd;

  @NonNull
  public final LinearLayout layoutButtonNext;

  @NonNull
  public final FrameLayout layoutFragmentVehicle;

  @NonNull
  public final LinearLayout layoutLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvBookingVehicle;

  /**
   * Looked up as a descendant of the root; bind requires it to exist, like every other field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  /**
   * Bound from ID tv_AddVehicle, which is separate from txtAddVehicle below. Both IDs must be
   * present for bind to succeed.
   */
  @NonNull
  public final TextView tvAddVehicle;

  @NonNull
  public final TextView tvAddVehiclesService;

  @NonNull
  public final TextView txtAddVehicle;

  private FragmentSelectVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout frameAddVehicle, @NonNull LinearLayout layoutAdd,
      @NonNull LinearLayout layoutButtonNext, @NonNull FrameLayout layoutFragmentVehicle,
      @NonNull LinearLayout layoutLoading, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvBookingVehicle, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView tvAddVehicle, @NonNull TextView tvAddVehiclesService,
      @NonNull TextView txtAddVehicle) {
    this.rootView = rootView;
    this.frameAddVehicle = frameAddVehicle;
    this.layoutAdd = layoutAdd;
    this.layoutButtonNext = layoutButtonNext;
    this.layoutFragmentVehicle = layoutFragmentVehicle;
    this.layoutLoading = layoutLoading;
    this.progressBar = progressBar;
    this.rvBookingVehicle = rvBookingVehicle;
    this.swipeContainer = swipeContainer;
    this.tvAddVehicle = tvAddVehicle;
    this.tvAddVehiclesService = tvAddVehiclesService;
    this.txtAddVehicle = txtAddVehicle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the layout root. If a parent is given, it only
    // supplies layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_select_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectVehicleBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves the missing view's ID in id. Success
    // returns from inside the block.
    missingId: {
      id = R.id.frame_add_vehicle;
      LinearLayout frameAddVehicle = rootView.findViewById(id);
      if (frameAddVehicle == null) {
        break missingId;
      }

      id = R.id.layout_add;
      LinearLayout layoutAdd = rootView.findViewById(id);
      if (layoutAdd == null) {
        break missingId;
      }

      id = R.id.layout_button_next;
      LinearLayout layoutButtonNext = rootView.findViewById(id);
      if (layoutButtonNext == null) {
        break missingId;
      }

      id = R.id.layout_fragment_vehicle;
      FrameLayout layoutFragmentVehicle = rootView.findViewById(id);
      if (layoutFragmentVehicle == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      LinearLayout layoutLoading = rootView.findViewById(id);
      if (layoutLoading == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvBookingVehicle;
      RecyclerView rvBookingVehicle = rootView.findViewById(id);
      if (rvBookingVehicle == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tv_AddVehicle;
      TextView tvAddVehicle = rootView.findViewById(id);
      if (tvAddVehicle == null) {
        break missingId;
      }

      id = R.id.tv_add_vehicles_service;
      TextView tvAddVehiclesService = rootView.findViewById(id);
      if (tvAddVehiclesService == null) {
        break missingId;
      }

      id = R.id.txtAddVehicle;
      TextView txtAddVehicle = rootView.findViewById(id);
      if (txtAddVehicle == null) {
        break missingId;
      }

      // The cast runs only after all lookups pass. A root that is not a RelativeLayout therefore
      // throws ClassCastException here instead of the missing-view error.
      return new FragmentSelectVehicleBinding((RelativeLayout) rootView, frameAddVehicle, layoutAdd,
          layoutButtonNext, layoutFragmentVehicle, layoutLoading, progressBar, rvBookingVehicle,
          swipeContainer, tvAddVehicle, tvAddVehiclesService, txtAddVehicle);
    }
    // Reports the first missing ID by its resource name in the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
