/*
 * Binds the notification settings layout to typed fields: a Group, five plain View fields line2 to
 * line6, five SwitchCompat toggles, a text view and a nested toolbar binding. inflate creates the
 * view tree from the layout resource and passes its root to bind. bind looks up every child by id
 * in a fixed order and then calls the private constructor. If any lookup returns null, bind stops
 * at that id and throws a NullPointerException carrying its resource name, so no partly filled
 * binding is ever returned.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * Fields are final and public for direct access by the screen code; getRoot returns the
 * ConstraintLayout that bind was given.
 */
public final class ActivityNotificationSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group applies its visibility to the views it references, so toggling it can
   * show or hide several widgets together.
   */
  @NonNull
  public final Group MILWarningGroup;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final SwitchCompat swCalling;

  @NonNull
  public final SwitchCompat swFuel;

  @NonNull
  public final SwitchCompat swMilWarning;

  @NonNull
  public final SwitchCompat swSocialNetwork;

  @NonNull
  public final SwitchCompat swWarranty;

  @NonNull
  public final ToolBarAverageFuelBinding toolsBar;

  @NonNull
  public final TextView txtMILWarning;

  private ActivityNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group MILWarningGroup, @NonNull View line2, @NonNull View line3, @NonNull View line4,
      @NonNull View line5, @NonNull View line6, @NonNull SwitchCompat swCalling,
      @NonNull SwitchCompat swFuel, @NonNull SwitchCompat swMilWarning,
      @NonNull SwitchCompat swSocialNetwork, @NonNull SwitchCompat swWarranty,
      @NonNull ToolBarAverageFuelBinding toolsBar, @NonNull TextView txtMILWarning) {
    this.rootView = rootView;
    this.MILWarningGroup = MILWarningGroup;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.swCalling = swCalling;
    this.swFuel = swFuel;
    this.swMilWarning = swMilWarning;
    this.swSocialNetwork = swSocialNetwork;
    this.swWarranty = swWarranty;
    this.toolsBar = toolsBar;
    this.txtMILWarning = txtMILWarning;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent is applied after inflating with false, so the view handed to bind is the layout
   * root and not parent.
   */
  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block and is reported below.
    int id;
    // The labeled block lets any failed lookup jump to the shared error path below. id is updated
    // before each lookup so that it names whichever view was missing.
    missingId: {
      id = R.id.MILWarningGroup;
      Group MILWarningGroup = rootView.findViewById(id);
      if (MILWarningGroup == null) {
        break missingId;
      }

      // Resource names such as line_2 map to camelCase fields such as line2.
      id = R.id.line_2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      View line3 = rootView.findViewById(id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      View line4 = rootView.findViewById(id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.line_5;
      View line5 = rootView.findViewById(id);
      if (line5 == null) {
        break missingId;
      }

      id = R.id.line_6;
      View line6 = rootView.findViewById(id);
      if (line6 == null) {
        break missingId;
      }

      id = R.id.swCalling;
      SwitchCompat swCalling = rootView.findViewById(id);
      if (swCalling == null) {
        break missingId;
      }

      id = R.id.swFuel;
      SwitchCompat swFuel = rootView.findViewById(id);
      if (swFuel == null) {
        break missingId;
      }

      id = R.id.swMilWarning;
      SwitchCompat swMilWarning = rootView.findViewById(id);
      if (swMilWarning == null) {
        break missingId;
      }

      id = R.id.swSocialNetwork;
      SwitchCompat swSocialNetwork = rootView.findViewById(id);
      if (swSocialNetwork == null) {
        break missingId;
      }

      id = R.id.swWarranty;
      SwitchCompat swWarranty = rootView.findViewById(id);
      if (swWarranty == null) {
        break missingId;
      }

      id = R.id.toolsBar;
      // Looked up as a plain View and then wrapped by ToolBarAverageFuelBinding.bind, so the field
      // holds that binding rather than the view.
      View toolsBar = rootView.findViewById(id);
      if (toolsBar == null) {
        break missingId;
      }
      ToolBarAverageFuelBinding binding_toolsBar = ToolBarAverageFuelBinding.bind(toolsBar);

      id = R.id.txtMILWarning;
      TextView txtMILWarning = rootView.findViewById(id);
      if (txtMILWarning == null) {
        break missingId;
      }

      // Reached only if all thirteen lookups succeeded; the cast assumes the root is a
      // ConstraintLayout.
      return new ActivityNotificationSettingBinding((ConstraintLayout) rootView, MILWarningGroup,
          line2, line3, line4, line5, line6, swCalling, swFuel, swMilWarning, swSocialNetwork,
          swWarranty, binding_toolsBar, txtMILWarning);
    }
    // Builds the message from the resource name of the first id that failed, for example the name
    // of swFuel if only that switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
