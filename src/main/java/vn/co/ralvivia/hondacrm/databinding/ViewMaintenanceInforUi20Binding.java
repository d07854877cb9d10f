/*
 * Binds the view_maintenance_infor_ui_2_0 layout, exposing buttons, row containers and text fields
 * as final fields. Both inflate methods inflate the layout and call bind, which can also bind a
 * root inflated elsewhere. bind looks up thirteen child ids in a fixed order and throws a
 * NullPointerException naming the first one absent. The fourteenth view, viewMaintenance, is the
 * root itself, so it and getRoot() return the same LinearLayout.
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

/**
 * All fields are final and set once by the private constructor after bind has validated every
 * view.
 */
public final class ViewMaintenanceInforUi20Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, so the view under btn_Benefits_of_maintenance must be a LinearLayout
   * container, not a button widget.
   */
  @NonNull
  public final LinearLayout btnBenefitsOfMaintenance;

  @NonNull
  public final TextView btnBookingMaintenance;

  @NonNull
  public final LinearLayout layoutExpired;

  @NonNull
  public final LinearLayout layoutItemLastTime;

  @NonNull
  public final LinearLayout layoutLevelLastMaintain;

  @NonNull
  public final LinearLayout layoutNextServiceLevel;

  @NonNull
  public final LinearLayout layoutNextTimeMaintenance;

  @NonNull
  public final TextView txtCanGetDataPI;

  @NonNull
  public final TextView txtLevelLastMaintain;

  @NonNull
  public final TextView txtNextMaintenance;

  @NonNull
  public final TextView txtNextServiceLevel;

  @NonNull
  public final TextView txtTimeMaintain;

  @NonNull
  public final LinearLayout viewInforMaintenance;

  /**
   * Refers to the same object as rootView and getRoot(), so changing this view changes the whole
   * bound layout.
   */
  @NonNull
  public final LinearLayout viewMaintenance;

  /**
   * Private, so instances come only from bind and hold non-null references.
   */
  private ViewMaintenanceInforUi20Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnBenefitsOfMaintenance, @NonNull TextView btnBookingMaintenance,
      @NonNull LinearLayout layoutExpired, @NonNull LinearLayout layoutItemLastTime,
      @NonNull LinearLayout layoutLevelLastMaintain, @NonNull LinearLayout layoutNextServiceLevel,
      @NonNull LinearLayout layoutNextTimeMaintenance, @NonNull TextView txtCanGetDataPI,
      @NonNull TextView txtLevelLastMaintain, @NonNull TextView txtNextMaintenance,
      @NonNull TextView txtNextServiceLevel, @NonNull TextView txtTimeMaintain,
      @NonNull LinearLayout viewInforMaintenance, @NonNull LinearLayout viewMaintenance) {
    this.rootView = rootView;
    this.btnBenefitsOfMaintenance = btnBenefitsOfMaintenance;
    this.btnBookingMaintenance = btnBookingMaintenance;
    this.layoutExpired = layoutExpired;
    this.layoutItemLastTime = layoutItemLastTime;
    this.layoutLevelLastMaintain = layoutLevelLastMaintain;
    this.layoutNextServiceLevel = layoutNextServiceLevel;
    this.layoutNextTimeMaintenance = layoutNextTimeMaintenance;
    this.txtCanGetDataPI = txtCanGetDataPI;
    this.txtLevelLastMaintain = txtLevelLastMaintain;
    this.txtNextMaintenance = txtNextMaintenance;
    this.txtNextServiceLevel = txtNextServiceLevel;
    this.txtTimeMaintain = txtTimeMaintain;
    this.viewInforMaintenance = viewInforMaintenance;
    this.viewMaintenance = viewMaintenance;
  }

  /**
   * Returns the root given to bind, which is also the value of viewMaintenance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the caller adds the returned root to a hierarchy.
   */
  @NonNull
  public static ViewMaintenanceInforUi20Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMaintenanceInforUi20Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent without attaching gives the root layout params for that parent type,
    // while attaching stays under the control of the flag below.
    View root = inflater.inflate(R.layout.view_maintenance_infor_ui_2_0, parent, false);
    // When the flag is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMaintenanceInforUi20Binding bind(@NonNull View rootView) {
    // Set just before each lookup, so when a lookup fails this holds the id that was not found.
    int id;
    // Any null lookup breaks out to the error path after this block. The first missing id in
    // lookup order is the one reported; for example, if both layout_expired and txtTimeMaintain
    // are absent, layout_expired is named.
    missingId: {
      id = R.id.btn_Benefits_of_maintenance;
      LinearLayout btnBenefitsOfMaintenance = rootView.findViewById(id);
      if (btnBenefitsOfMaintenance == null) {
        break missingId;
      }

      id = R.id.btn_booking_maintenance;
      TextView btnBookingMaintenance = rootView.findViewById(id);
      if (btnBookingMaintenance == null) {
        break missingId;
      }

      id = R.id.layout_expired;
      LinearLayout layoutExpired = rootView.findViewById(id);
      if (layoutExpired == null) {
        break missingId;
      }

      id = R.id.layout_item_last_time;
      LinearLayout layoutItemLastTime = rootView.findViewById(id);
      if (layoutItemLastTime == null) {
        break missingId;
      }

      id = R.id.layout_level_last_maintain;
      LinearLayout layoutLevelLastMaintain = rootView.findViewById(id);
      if (layoutLevelLastMaintain == null) {
        break missingId;
      }

      id = R.id.layout_next_service_level;
      LinearLayout layoutNextServiceLevel = rootView.findViewById(id);
      if (layoutNextServiceLevel == null) {
        break missingId;
      }

      id = R.id.layout_next_time_maintenance;
      LinearLayout layoutNextTimeMaintenance = rootView.findViewById(id);
      if (layoutNextTimeMaintenance == null) {
        break missingId;
      }

      id = R.id.txtCanGetDataPI;
      TextView txtCanGetDataPI = rootView.findViewById(id);
      if (txtCanGetDataPI == null) {
        break missingId;
      }

      id = R.id.txt_level_last_maintain;
      TextView txtLevelLastMaintain = rootView.findViewById(id);
      if (txtLevelLastMaintain == null) {
        break missingId;
      }

      id = R.id.txt_next_maintenance;
      TextView txtNextMaintenance = rootView.findViewById(id);
      if (txtNextMaintenance == null) {
        break missingId;
      }

      id = R.id.txt_next_service_level;
      TextView txtNextServiceLevel = rootView.findViewById(id);
      if (txtNextServiceLevel == null) {
        break missingId;
      }

      id = R.id.txtTimeMaintain;
      TextView txtTimeMaintain = rootView.findViewById(id);
      if (txtTimeMaintain == null) {
        break missingId;
      }

      id = R.id.view_infor_maintenance;
      LinearLayout viewInforMaintenance = rootView.findViewById(id);
      if (viewInforMaintenance == null) {
        break missingId;
      }

      // The root layout itself is bound as viewMaintenance.
      LinearLayout viewMaintenance = (LinearLayout) rootView;

      // Casting rootView again requires a LinearLayout root. Otherwise a ClassCastException is
      // thrown, even after all thirteen lookups have passed.
      return new ViewMaintenanceInforUi20Binding((LinearLayout) rootView, btnBenefitsOfMaintenance,
          btnBookingMaintenance, layoutExpired, layoutItemLastTime, layoutLevelLastMaintain,
          layoutNextServiceLevel, layoutNextTimeMaintenance, txtCanGetDataPI, txtLevelLastMaintain,
          txtNextMaintenance, txtNextServiceLevel, txtTimeMaintain, viewInforMaintenance,
          viewMaintenance);
    }
    // Converts the stored id to its full name, such as "package:id/txt_next_maintenance", for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
