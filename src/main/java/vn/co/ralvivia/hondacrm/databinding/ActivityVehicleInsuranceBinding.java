/*
 * Binds the views of the activity_vehicle_insurance layout, rooted in a RelativeLayout, to typed
 * fields. inflate creates the view tree and passes its root to bind, which looks up seven required
 * children in a fixed order. The first lookup that returns null ends the search, and its id is
 * named in a NullPointerException. The binding is built only when all seven are found. No child is
 * a nested binding, so each field holds the view itself.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityVehicleInsuranceBinding implements ViewBinding {
  /**
   * Held privately; getRoot returns it typed as RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView btnBackInsurance;

  @NonNull
  public final TextView btnCancelUpdate;

  @NonNull
  public final TextView btnNextChange;

  @NonNull
  public final RecyclerView listInsurance;

  @NonNull
  public final NestedScrollView scrollInsurance;

  @NonNull
  public final LinearLayout viewBottom;

  private ActivityVehicleInsuranceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView background, @NonNull ImageView btnBackInsurance,
      @NonNull TextView btnCancelUpdate, @NonNull TextView btnNextChange,
      @NonNull RecyclerView listInsurance, @NonNull NestedScrollView scrollInsurance,
      @NonNull LinearLayout viewBottom) {
    this.rootView = rootView;
    this.background = background;
    this.btnBackInsurance = btnBackInsurance;
    this.btnCancelUpdate = btnCancelUpdate;
    this.btnNextChange = btnNextChange;
    this.listInsurance = listInsurance;
    this.scrollInsurance = scrollInsurance;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVehicleInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVehicleInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; addView below needs it non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_vehicle_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVehicleInsuranceBinding bind(@NonNull View rootView) {
    int id;
    // Each failed check breaks out of this block with id left on the view that was not found.
    missingId: {
      id = R.id.background;
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btnBackInsurance;
      ImageView btnBackInsurance = rootView.findViewById(id);
      if (btnBackInsurance == null) {
        break missingId;
      }

      id = R.id.btn_cancel_update;
      TextView btnCancelUpdate = rootView.findViewById(id);
      if (btnCancelUpdate == null) {
        break missingId;
      }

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

      id = R.id.scroll_insurance;
      NestedScrollView scrollInsurance = rootView.findViewById(id);
      if (scrollInsurance == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      LinearLayout viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      // The cast runs only after every lookup succeeds, so a missing view is reported before a
      // wrong root type would be.
      return new ActivityVehicleInsuranceBinding((RelativeLayout) rootView, background,
          btnBackInsurance, btnCancelUpdate, btnNextChange, listInsurance, scrollInsurance,
          viewBottom);
    }
    // getResourceName turns the numeric id into its resource name; a layout lacking list_insurance
    // fails here after the four views before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
