/*
 * Turns the activity_firmware_update_detail layout into typed references to seven views under a
 * ConstraintLayout root. inflate reads the layout and passes its root to bind. bind checks each ID
 * in a fixed order, wraps tool_bar in a ToolBarBackBinding, and builds an object with final
 * fields. If an ID is absent, bind stops there and throws with that ID's resource name, so
 * removing or renaming one of these IDs in the layout fails at bind time.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityFirmwareUpdateDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView firmwareDetailBtnDownload;

  @NonNull
  public final CheckBox firmwareDetailCbFirmware;

  /**
   * A ConstraintLayout found under firmware_detail_checkbox; the CheckBox itself is the separate
   * firmwareDetailCbFirmware field.
   */
  @NonNull
  public final ConstraintLayout firmwareDetailCheckbox;

  @NonNull
  public final ConstraintLayout firmwareDetailContent;

  @NonNull
  public final TextView firmwareDetailDescription;

  /**
   * Looked up by the mixed-case ID owner_manual_progressBar; renaming that ID in the layout
   * changes the R.id name this class needs.
   */
  @NonNull
  public final ProgressBar ownerManualProgressBar;

  @NonNull
  public final ToolBarBackBinding toolBar;

  private ActivityFirmwareUpdateDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firmwareDetailBtnDownload, @NonNull CheckBox firmwareDetailCbFirmware,
      @NonNull ConstraintLayout firmwareDetailCheckbox,
      @NonNull ConstraintLayout firmwareDetailContent,
      @NonNull TextView firmwareDetailDescription, @NonNull ProgressBar ownerManualProgressBar,
      @NonNull ToolBarBackBinding toolBar) {
    this.rootView = rootView;
    this.firmwareDetailBtnDownload = firmwareDetailBtnDownload;
    this.firmwareDetailCbFirmware = firmwareDetailCbFirmware;
    this.firmwareDetailCheckbox = firmwareDetailCheckbox;
    this.firmwareDetailContent = firmwareDetailContent;
    this.firmwareDetailDescription = firmwareDetailDescription;
    this.ownerManualProgressBar = ownerManualProgressBar;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirmwareUpdateDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirmwareUpdateDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the layout's own root is returned even when a parent is given; a true
    // attachToParent requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_firmware_update_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirmwareUpdateDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.firmware_detail_btn_download;
      TextView firmwareDetailBtnDownload = (TextView) rootView.findViewById(id);
      if (firmwareDetailBtnDownload == null) {
        break missingId;
      }

      id = R.id.firmware_detail_cb_firmware;
      CheckBox firmwareDetailCbFirmware = (CheckBox) rootView.findViewById(id);
      if (firmwareDetailCbFirmware == null) {
        break missingId;
      }

      id = R.id.firmware_detail_checkbox;
      // If this ID names a view that is not a ConstraintLayout, the cast throws ClassCastException
      // before the null check runs.
      ConstraintLayout firmwareDetailCheckbox = (ConstraintLayout) rootView.findViewById(id);
      if (firmwareDetailCheckbox == null) {
        break missingId;
      }

      id = R.id.firmware_detail_content;
      ConstraintLayout firmwareDetailContent = (ConstraintLayout) rootView.findViewById(id);
      if (firmwareDetailContent == null) {
        break missingId;
      }

      id = R.id.firmware_detail_description;
      TextView firmwareDetailDescription = (TextView) rootView.findViewById(id);
      if (firmwareDetailDescription == null) {
        break missingId;
      }

      id = R.id.owner_manual_progressBar;
      ProgressBar ownerManualProgressBar = (ProgressBar) rootView.findViewById(id);
      if (ownerManualProgressBar == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolbar is bound last; its nested binding is built only after the six earlier lookups
      // have succeeded.
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

      // Reached only when all seven lookups succeeded; rootView must itself be a ConstraintLayout
      // for this cast.
      return new ActivityFirmwareUpdateDetailBinding((ConstraintLayout) rootView,
          firmwareDetailBtnDownload, firmwareDetailCbFirmware, firmwareDetailCheckbox,
          firmwareDetailContent, firmwareDetailDescription, ownerManualProgressBar,
          binding_toolBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if firmware_detail_description is missing, four lookups have passed, id holds
    // firmware_detail_description, and owner_manual_progressBar and tool_bar are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
