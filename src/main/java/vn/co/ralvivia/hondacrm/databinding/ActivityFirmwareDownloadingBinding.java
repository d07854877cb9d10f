/*
 * Supplies typed, final references to the views of the activity_firmware_downloading layout. These
 * are an icon, a download text view, a ProgressBar, two ConstraintLayout containers, a description
 * text view and an included toolbar. inflate produces the view tree and passes its root to bind.
 * bind checks each id in constructor order, builds the nested toolbar binding once its view is
 * found, and throws on the first missing view. Callers therefore either get a complete binding or
 * an exception naming the absent id.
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

public final class ActivityFirmwareDownloadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView firmwareDownloadingImgIcon;

  @NonNull
  public final TextView firmwareDownloadingLoadingTvDownload;

  /**
   * Only this field is an actual ProgressBar. firmwareDownloadingProgressBar below is a
   * ConstraintLayout container despite its name, so progress values must be set here.
   */
  @NonNull
  public final ProgressBar firmwareDownloadingProgress;

  @NonNull
  public final ConstraintLayout firmwareDownloadingProgressBar;

  @NonNull
  public final ConstraintLayout firmwareLoadingContent;

  /**
   * The nested binding built from the view under tool_bar. The same id appears in other layouts,
   * but bind resolves it only within this binding's own root.
   */
  @NonNull
  public final ToolBarBackBinding toolBar;

  @NonNull
  public final TextView tvOtaDescriptionLoading;

  /**
   * Private so that bind is the only source of instances, and it has confirmed each argument is
   * non-null.
   */
  private ActivityFirmwareDownloadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView firmwareDownloadingImgIcon,
      @NonNull TextView firmwareDownloadingLoadingTvDownload,
      @NonNull ProgressBar firmwareDownloadingProgress,
      @NonNull ConstraintLayout firmwareDownloadingProgressBar,
      @NonNull ConstraintLayout firmwareLoadingContent, @NonNull ToolBarBackBinding toolBar,
      @NonNull TextView tvOtaDescriptionLoading) {
    this.rootView = rootView;
    this.firmwareDownloadingImgIcon = firmwareDownloadingImgIcon;
    this.firmwareDownloadingLoadingTvDownload = firmwareDownloadingLoadingTvDownload;
    this.firmwareDownloadingProgress = firmwareDownloadingProgress;
    this.firmwareDownloadingProgressBar = firmwareDownloadingProgressBar;
    this.firmwareLoadingContent = firmwareLoadingContent;
    this.toolBar = toolBar;
    this.tvOtaDescriptionLoading = tvOtaDescriptionLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirmwareDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the root without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirmwareDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the layout's own root for bind. The parent, if any,
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.activity_firmware_downloading, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true, since addView is called on it
      // unguarded.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirmwareDownloadingBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // id changes before every lookup, so at a break it identifies the first missing view. For
    // example, if firmware_loading_content is absent, id equals R.id.firmware_loading_content and
    // tool_bar is never bound.
    missingId: {
      id = R.id.firmware_downloading_img_icon;
      ImageView firmwareDownloadingImgIcon = rootView.findViewById(id);
      if (firmwareDownloadingImgIcon == null) {
        break missingId;
      }

      id = R.id.firmware_downloading_loading_tv_download;
      TextView firmwareDownloadingLoadingTvDownload = rootView.findViewById(id);
      if (firmwareDownloadingLoadingTvDownload == null) {
        break missingId;
      }

      id = R.id.firmware_downloading_progress;
      // The generic findViewById result is cast to ProgressBar on assignment. A different widget
      // under this id throws ClassCastException rather than breaking out.
      ProgressBar firmwareDownloadingProgress = rootView.findViewById(id);
      if (firmwareDownloadingProgress == null) {
        break missingId;
      }

      id = R.id.firmware_downloading_progress_bar;
      ConstraintLayout firmwareDownloadingProgressBar = rootView.findViewById(id);
      if (firmwareDownloadingProgressBar == null) {
        break missingId;
      }

      id = R.id.firmware_loading_content;
      ConstraintLayout firmwareLoadingContent = rootView.findViewById(id);
      if (firmwareLoadingContent == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Built only after the null check. If tv_ota_description_loading is then missing, this
      // nested binding is discarded when the exception is thrown.
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

      id = R.id.tv_ota_description_loading;
      TextView tvOtaDescriptionLoading = rootView.findViewById(id);
      if (tvOtaDescriptionLoading == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. Otherwise ClassCastException
      // is thrown even with all views present.
      return new ActivityFirmwareDownloadingBinding((ConstraintLayout) rootView,
          firmwareDownloadingImgIcon, firmwareDownloadingLoadingTvDownload,
          firmwareDownloadingProgress, firmwareDownloadingProgressBar, firmwareLoadingContent,
          binding_toolBar, tvOtaDescriptionLoading);
    }
    // Only a break reaches here. The stored id is turned into its resource name so the message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
