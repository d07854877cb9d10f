/*
 * Binds the activity_digital_owner_manual layout, whose root is a ConstraintLayout, to its
 * RecyclerView and to a nested ToolBarBackBinding for the toolbar view. inflate always inflates
 * detached and then calls bind. bind finds both views by id and wraps the toolbar view in its own
 * binding before it constructs the object.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityDigitalOwnerManualBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvVehicle;

  /**
   * Holds a binding object rather than a raw View, so the toolbar's child views are reached
   * through that binding's fields.
   */
  @NonNull
  public final ToolBarBackBinding toolbar;

  private ActivityDigitalOwnerManualBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvVehicle, @NonNull ToolBarBackBinding toolbar) {
    this.rootView = rootView;
    this.rcvVehicle = rcvVehicle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalOwnerManualBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalOwnerManualBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_digital_owner_manual, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDigitalOwnerManualBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcv_vehicle;
      RecyclerView rcvVehicle = rootView.findViewById(id);
      if (rcvVehicle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Typed as a plain View because it is only passed on to ToolBarBackBinding.bind. A null here
      // is reported under R.id.toolbar.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives the view found under
      // R.id.toolbar.
      ToolBarBackBinding binding_toolbar = ToolBarBackBinding.bind(toolbar);

      return new ActivityDigitalOwnerManualBinding((ConstraintLayout) rootView, rcvVehicle,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
