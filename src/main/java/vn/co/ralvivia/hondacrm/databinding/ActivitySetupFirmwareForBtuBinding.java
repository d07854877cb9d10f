/*
 * Binds the activity_setup_firmware_for_btu layout to typed fields. inflate builds the tree from
 * that layout and passes its root to bind, which resolves thirteen required views by id in a fixed
 * order and turns the included tool bar into a ToolBarBackBinding. Only after that does bind call
 * the private constructor. Any missing id stops the chain and raises a NullPointerException naming
 * that id, so no half-filled instance is returned. The references are final, so replacing a view
 * in the tree later is not reflected here.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivitySetupFirmwareForBtuBinding implements ViewBinding {
  /**
   * Top of the layout, taken from the view given to bind by a cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firmwareForBtuImgIcon;

  @NonNull
  public final TextView firmwareForBtuTvDescription;

  @NonNull
  public final TextView setupFirmwareLoadingTvCalculating;

  @NonNull
  public final TextView setupFirmwareLoadingTvDownload;

  @NonNull
  public final TextView setupFirmwareLoadingTvEstimate;

  @NonNull
  public final TextView setupFirmwareLoadingTvMinutes;

  @NonNull
  public final TextView setupFirmwareLoadingTvPercent;

  @NonNull
  public final TextView setupFirmwareLoadingTvSeconds;

  /**
   * A container, not a text view; it and setupFirmwareLoadingViewEstimate are the two
   * ConstraintLayout children besides setupFirmwareProgressBar.
   */
  @NonNull
  public final ConstraintLayout setupFirmwareLoadingViewDownload;

  @NonNull
  public final ConstraintLayout setupFirmwareLoadingViewEstimate;

  /**
   * The only ProgressBar-typed field. setupFirmwareProgressBar below is typed ConstraintLayout, so
   * setProgress and other ProgressBar calls exist only on this field.
   */
  @NonNull
  public final ProgressBar setupFirmwareProgress;

  @NonNull
  public final ConstraintLayout setupFirmwareProgressBar;

  /**
   * A nested binding resolved from the view with id tool_bar, not a view itself; its children come
   * from ToolBarBackBinding.bind.
   */
  @NonNull
  public final ToolBarBackBinding toolBar;

  /**
   * Private: instances come only from bind, after every argument has been found, so none of these
   * fields is null.
   */
  private ActivitySetupFirmwareForBtuBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firmwareForBtuImgIcon, @NonNull TextView firmwareForBtuTvDescription,
      @NonNull TextView setupFirmwareLoadingTvCalculating,
      @NonNull TextView setupFirmwareLoadingTvDownload,
      @NonNull TextView setupFirmwareLoadingTvEstimate,
      @NonNull TextView setupFirmwareLoadingTvMinutes,
      @NonNull TextView setupFirmwareLoadingTvPercent,
      @NonNull TextView setupFirmwareLoadingTvSeconds,
      @NonNull ConstraintLayout setupFirmwareLoadingViewDownload,
      @NonNull ConstraintLayout setupFirmwareLoadingViewEstimate,
      @NonNull ProgressBar setupFirmwareProgress, @NonNull ConstraintLayout setupFirmwareProgressBar,
      @NonNull ToolBarBackBinding toolBar) {
    this.rootView = rootView;
    this.firmwareForBtuImgIcon = firmwareForBtuImgIcon;
    this.firmwareForBtuTvDescription = firmwareForBtuTvDescription;
    this.setupFirmwareLoadingTvCalculating = setupFirmwareLoadingTvCalculating;
    this.setupFirmwareLoadingTvDownload = setupFirmwareLoadingTvDownload;
    this.setupFirmwareLoadingTvEstimate = setupFirmwareLoadingTvEstimate;
    this.setupFirmwareLoadingTvMinutes = setupFirmwareLoadingTvMinutes;
    this.setupFirmwareLoadingTvPercent = setupFirmwareLoadingTvPercent;
    this.setupFirmwareLoadingTvSeconds = setupFirmwareLoadingTvSeconds;
    this.setupFirmwareLoadingViewDownload = setupFirmwareLoadingViewDownload;
    this.setupFirmwareLoadingViewEstimate = setupFirmwareLoadingViewEstimate;
    this.setupFirmwareProgress = setupFirmwareProgress;
    this.setupFirmwareProgressBar = setupFirmwareProgressBar;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupFirmwareForBtuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_ attributes are dropped, and a later addView falls
    // back to the parent's default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupFirmwareForBtuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here and attaching happens by hand. A true
    // attachToParent requires a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_setup_firmware_for_btu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupFirmwareForBtuBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Order matters for reporting: with several views absent, the one earliest in this chain is
    // named. A view found under an id but of another type fails with ClassCastException at its
    // typed assignment.
    missingId: {
      id = R.id.firmware_for_btu_img_icon;
      ImageView firmwareForBtuImgIcon = rootView.findViewById(id);
      if (firmwareForBtuImgIcon == null) {
        break missingId;
      }

      id = R.id.firmware_for_btu_tv_description;
      TextView firmwareForBtuTvDescription = rootView.findViewById(id);
      if (firmwareForBtuTvDescription == null) {
        break missingId;
      }

      id = R.id.setup_firmware_loading_tv_calculating;
      TextView setupFirmwareLoadingTvCalculating = rootView.findViewById(id);
      if (setupFirmwareLoadingTvCalculating == null) {
        break missingId;
      }

      id = R.id.setup_firmware_loading_tv_download;
      TextView setupFirmwareLoadingTvDownload = rootView.findViewById(id);
      if (setupFirmwareLoadingTvDownload == null) {
        break missingId;
      }

      id = R.id.setup_firmware_loading_tv_estimate;
      TextView setupFirmwareLoadingTvEstimate = rootView.findViewById(id);
      if (setupFirmwareLoadingTvEstimate == null) {
        break missingId;
      }

      id = R.id.setup_firmware_loading_tv_minutes;
      TextView setupFirmwareLoadingTvMinutes = rootView.findViewById(id);
      if (setupFirmwareLoadingTvMinutes == null) {
        break missingId;
      }

      id = R.id.setup_firmware_loading_tv_percent;
      TextView setupFirmwareLoadingTvPercent = rootView.findViewById(id);
      if (setupFirmwareLoadingTvPercent == null) {
        break missingId;
      }

      id = R.id.setup_firmware_loading_tv_seconds;
      TextView setupFirmwareLoadingTvSeconds = rootView.findViewById(id);
      if (setupFirmwareLoadingTvSeconds == null) {
        break missingId;
      }

      id = R.id.setup_firmware_loading_view_download;
      ConstraintLayout setupFirmwareLoadingViewDownload = rootView.findViewById(id);
      if (setupFirmwareLoadingViewDownload == null) {
        break missingId;
      }

      id = R.id.setup_firmware_loading_view_estimate;
      ConstraintLayout setupFirmwareLoadingViewEstimate = rootView.findViewById(id);
      if (setupFirmwareLoadingViewEstimate == null) {
        break missingId;
      }

      id = R.id.setup_firmware_progress;
      ProgressBar setupFirmwareProgress = rootView.findViewById(id);
      if (setupFirmwareProgress == null) {
        break missingId;
      }

      id = R.id.setup_firmware_progress_bar;
      ConstraintLayout setupFirmwareProgressBar = rootView.findViewById(id);
      if (setupFirmwareProgressBar == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs only after the twelve lookups above succeed, and wraps the tool bar view in its own
      // binding.
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

      // The cast succeeds only if the layout's top view is a ConstraintLayout; otherwise a
      // ClassCastException is thrown after every lookup has passed.
      return new ActivitySetupFirmwareForBtuBinding((ConstraintLayout) rootView,
          firmwareForBtuImgIcon, firmwareForBtuTvDescription, setupFirmwareLoadingTvCalculating,
          setupFirmwareLoadingTvDownload, setupFirmwareLoadingTvEstimate,
          setupFirmwareLoadingTvMinutes, setupFirmwareLoadingTvPercent,
          setupFirmwareLoadingTvSeconds, setupFirmwareLoadingViewDownload,
          setupFirmwareLoadingViewEstimate, setupFirmwareProgress, setupFirmwareProgressBar,
          binding_toolBar);
    }
    // Example: if only setup_firmware_loading_tv_minutes is absent, five lookups succeed and id
    // ends as R.id.setup_firmware_loading_tv_minutes. getResourceName then turns it into the
    // package-qualified form package:id/setup_firmware_loading_tv_minutes for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
