/*
 * Connects the views of the activity_view_verify_vehicle layout to typed fields so callers can
 * reach them without repeated lookups. Callers either inflate the layout here, optionally adding
 * it to a parent, or pass an already inflated tree to bind. Both paths end in bind, which finds
 * each required view by ID, wraps the toolbar include in its own ToolBarBackBinding, and builds
 * the object through the private constructor. The fields are final, so a binding always points at
 * the one view tree it was built from.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityViewVerifyVehicleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final CircleImageView circleVehicle;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final RecyclerView rvImageVerifyVehicle;

  @NonNull
  public final ToolBarBackBinding top;

  @NonNull
  public final TextView tvVerifyNote;

  @NonNull
  public final TextView tvVin;

  private ActivityViewVerifyVehicleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnEdit, @NonNull CircleImageView circleVehicle,
      @NonNull SwipeRefreshLayout refreshContainer, @NonNull RecyclerView rvImageVerifyVehicle,
      @NonNull ToolBarBackBinding top, @NonNull TextView tvVerifyNote, @NonNull TextView tvVin) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.circleVehicle = circleVehicle;
    this.refreshContainer = refreshContainer;
    this.rvImageVerifyVehicle = rvImageVerifyVehicle;
    this.top = top;
    this.tvVerifyNote = tvVerifyNote;
    this.tvVin = tvVin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityViewVerifyVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityViewVerifyVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false and adds the view by hand below. The parent is still given so
    // the root's layout attributes are resolved against it.
    View root = inflater.inflate(R.layout.activity_view_verify_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityViewVerifyVehicleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnEdit;
      TextView btnEdit = rootView.findViewById(id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.circleVehicle;
      CircleImageView circleVehicle = rootView.findViewById(id);
      if (circleVehicle == null) {
        break missingId;
      }

      id = R.id.refresh_container;
      SwipeRefreshLayout refreshContainer = rootView.findViewById(id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.rvImageVerifyVehicle;
      RecyclerView rvImageVerifyVehicle = rootView.findViewById(id);
      if (rvImageVerifyVehicle == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      ToolBarBackBinding binding_top = ToolBarBackBinding.bind(top);

      id = R.id.tvVerifyNote;
      TextView tvVerifyNote = rootView.findViewById(id);
      if (tvVerifyNote == null) {
        break missingId;
      }

      id = R.id.tvVin;
      TextView tvVin = rootView.findViewById(id);
      if (tvVin == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level element is a RelativeLayout; a different root type
      // fails here with a ClassCastException.
      return new ActivityViewVerifyVehicleBinding((RelativeLayout) rootView, btnEdit, circleVehicle,
          refreshContainer, rvImageVerifyVehicle, binding_top, tvVerifyNote, tvVin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
