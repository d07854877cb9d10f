/*
 * Turns the activity_firmware_update layout into typed references to its views. inflate reads the
 * layout, adds it to a parent if asked, and passes the root to bind. bind finds twelve views by
 * ID, wraps the tool_bar view in a ToolBarBackBinding, and passes everything to the private
 * constructor. The result has only final references and does not change after bind returns;
 * callers use its public fields and getRoot.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityFirmwareUpdateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView rcvFirmwareUpdate;

  @NonNull
  public final ToolBarBackBinding toolBar;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvVehicleFirmware;

  @NonNull
  public final TextView tvVehicleFirmwareTitle;

  @NonNull
  public final TextView tvVehicleModel;

  @NonNull
  public final TextView tvVehicleModelTitle;

  @NonNull
  public final TextView tvVehicleName;

  @NonNull
  public final TextView tvVehicleNameTitle;

  @NonNull
  public final TextView tvVehicleVin;

  @NonNull
  public final TextView tvVehicleVinTitle;

  /**
   * Private, so instances come only from bind, which calls it only after every lookup has returned
   * a non-null view.
   */
  private ActivityFirmwareUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull RecyclerView rcvFirmwareUpdate,
      @NonNull ToolBarBackBinding toolBar, @NonNull TextView tvInfo,
      @NonNull TextView tvVehicleFirmware, @NonNull TextView tvVehicleFirmwareTitle,
      @NonNull TextView tvVehicleModel, @NonNull TextView tvVehicleModelTitle,
      @NonNull TextView tvVehicleName, @NonNull TextView tvVehicleNameTitle,
      @NonNull TextView tvVehicleVin, @NonNull TextView tvVehicleVinTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rcvFirmwareUpdate = rcvFirmwareUpdate;
    this.toolBar = toolBar;
    this.tvInfo = tvInfo;
    this.tvVehicleFirmware = tvVehicleFirmware;
    this.tvVehicleFirmwareTitle = tvVehicleFirmwareTitle;
    this.tvVehicleModel = tvVehicleModel;
    this.tvVehicleModelTitle = tvVehicleModelTitle;
    this.tvVehicleName = tvVehicleName;
    this.tvVehicleNameTitle = tvVehicleNameTitle;
    this.tvVehicleVin = tvVehicleVin;
    this.tvVehicleVinTitle = tvVehicleVinTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root is not added to any hierarchy and gets no
    // layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirmwareUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent, while a given parent still supplies layout params; a true attachToParent
    // needs a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_firmware_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirmwareUpdateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    // Any failed check breaks out of this labeled block past the return and lands on the throw
    // below, with id still holding the ID just looked up.
    missingId: {
      id = R.id.card_view;
      // findViewById searches rootView and its descendants; if the match is another view class,
      // this cast throws ClassCastException instead of the missing-view message.
      CardView cardView = (CardView) rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.rcv_firmware_update;
      RecyclerView rcvFirmwareUpdate = (RecyclerView) rootView.findViewById(id);
      if (rcvFirmwareUpdate == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The nested binding is built from the found view at once, before the remaining lookups, and
      // any exception from ToolBarBackBinding.bind propagates out of this method.
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

      id = R.id.tv_info;
      TextView tvInfo = (TextView) rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_firmware;
      TextView tvVehicleFirmware = (TextView) rootView.findViewById(id);
      if (tvVehicleFirmware == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_firmware_title;
      TextView tvVehicleFirmwareTitle = (TextView) rootView.findViewById(id);
      if (tvVehicleFirmwareTitle == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_model;
      TextView tvVehicleModel = (TextView) rootView.findViewById(id);
      if (tvVehicleModel == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_model_title;
      TextView tvVehicleModelTitle = (TextView) rootView.findViewById(id);
      if (tvVehicleModelTitle == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name;
      TextView tvVehicleName = (TextView) rootView.findViewById(id);
      if (tvVehicleName == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_name_title;
      TextView tvVehicleNameTitle = (TextView) rootView.findViewById(id);
      if (tvVehicleNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_vin;
      TextView tvVehicleVin = (TextView) rootView.findViewById(id);
      if (tvVehicleVin == null) {
        break missingId;
      }

      id = R.id.tv_vehicle_vin_title;
      TextView tvVehicleVinTitle = (TextView) rootView.findViewById(id);
      if (tvVehicleVinTitle == null) {
        break missingId;
      }

      return new ActivityFirmwareUpdateBinding((ConstraintLayout) rootView, cardView,
          rcvFirmwareUpdate, binding_toolBar, tvInfo, tvVehicleFirmware, tvVehicleFirmwareTitle,
          tvVehicleModel, tvVehicleModelTitle, tvVehicleName, tvVehicleNameTitle, tvVehicleVin,
          tvVehicleVinTitle);
    }
    // getResourceName returns the package:type/entry form, e.g.
    // "vn.co.ralvivia.hondacrm:id/card_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Checks stop at the first miss: if tv_info is absent while card_view, rcv_firmware_update and
    // tool_bar exist, only tv_info is named and the eight views after it are not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
