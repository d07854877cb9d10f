/*
 * Binds the three views of activity_list_vehicle_insurance beneath a FrameLayout root. inflate
 * builds the view tree and hands it to bind, which resolves btn_next_change, list_insurance and
 * txtTitleDesInsurance in that order. If any of them is absent, bind throws a NullPointerException
 * naming the first one missing.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityListVehicleInsuranceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnNextChange;

  @NonNull
  public final RecyclerView listInsurance;

  @NonNull
  public final TextView txtTitleDesInsurance;

  /**
   * Called only from bind after all three lookups succeeded, so none of the final fields can be
   * null.
   */
  private ActivityListVehicleInsuranceBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnNextChange, @NonNull RecyclerView listInsurance,
      @NonNull TextView txtTitleDesInsurance) {
    this.rootView = rootView;
    this.btnNextChange = btnNextChange;
    this.listInsurance = listInsurance;
    this.txtTitleDesInsurance = txtTitleDesInsurance;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListVehicleInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListVehicleInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters because attach is false; addView then attaches when
    // asked. A null parent combined with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_list_vehicle_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListVehicleInsuranceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_next_change;
      TextView btnNextChange = rootView.findViewById(id);
      if (btnNextChange == null) {
        break missingId;
      }

      id = R.id.list_insurance;
      RecyclerView listInsurance = rootView.findViewById(id);
      if (listInsurance == null) {
        break missingId;
      }

      id = R.id.txtTitleDesInsurance;
      TextView txtTitleDesInsurance = rootView.findViewById(id);
      if (txtTitleDesInsurance == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a different root type throws ClassCastException even when
      // all three ids were found.
      return new ActivityListVehicleInsuranceBinding((FrameLayout) rootView, btnNextChange,
          listInsurance, txtTitleDesInsurance);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
