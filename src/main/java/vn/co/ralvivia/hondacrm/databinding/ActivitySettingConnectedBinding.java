/*
 * Gives typed access to the views of R.layout.activity_setting_connected, whose root is a
 * ConstraintLayout. inflate creates that tree and calls bind. bind finds nine views by id plus the
 * tools_bar view, wraps tools_bar in a ToolBarAverageFuelBinding, and builds the object only when
 * all ten ids were present. Fields are final and non-null for the object's whole life, and a
 * missing id ends bind with an exception instead of a binding.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivitySettingConnectedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout settingConnectedContent;

  @NonNull
  public final ConstraintLayout settingFirmwareInfo;

  /**
   * Declared as plain View, so bind accepts whatever class the layout uses for this id without a
   * cast failure.
   */
  @NonNull
  public final View settingFirmwareInfoLineEnd;

  @NonNull
  public final ImageView settingFirmwareInfoNative;

  @NonNull
  public final TextView settingFirmwareInfoTitle;

  @NonNull
  public final ConstraintLayout settingNotificationContent;

  @NonNull
  public final View settingNotificationLineEnd;

  @NonNull
  public final ImageView settingNotificationNative;

  @NonNull
  public final TextView settingNotificationTitle;

  /**
   * A ToolBarAverageFuelBinding built in bind from the view with id tools_bar, not the view
   * itself.
   */
  @NonNull
  public final ToolBarAverageFuelBinding toolsBar;

  /**
   * Reached only from bind once all ten lookups succeeded; it stores each argument once.
   */
  private ActivitySettingConnectedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout settingConnectedContent,
      @NonNull ConstraintLayout settingFirmwareInfo, @NonNull View settingFirmwareInfoLineEnd,
      @NonNull ImageView settingFirmwareInfoNative, @NonNull TextView settingFirmwareInfoTitle,
      @NonNull ConstraintLayout settingNotificationContent,
      @NonNull View settingNotificationLineEnd, @NonNull ImageView settingNotificationNative,
      @NonNull TextView settingNotificationTitle, @NonNull ToolBarAverageFuelBinding toolsBar) {
    this.rootView = rootView;
    this.settingConnectedContent = settingConnectedContent;
    this.settingFirmwareInfo = settingFirmwareInfo;
    this.settingFirmwareInfoLineEnd = settingFirmwareInfoLineEnd;
    this.settingFirmwareInfoNative = settingFirmwareInfoNative;
    this.settingFirmwareInfoTitle = settingFirmwareInfoTitle;
    this.settingNotificationContent = settingNotificationContent;
    this.settingNotificationLineEnd = settingNotificationLineEnd;
    this.settingNotificationNative = settingNotificationNative;
    this.settingNotificationTitle = settingNotificationTitle;
    this.toolsBar = toolsBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the ConstraintLayout root that bind
    // casts; a non-null parent still shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_setting_connected, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingConnectedBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Any failed lookup breaks out here and skips the return; id always holds the most recently
    // tried id, so that is what the message names. With setting_firmware_info and tools_bar both
    // absent, only setting_firmware_info is reported.
    missingId: {
      id = R.id.setting_connected_content;
      ConstraintLayout settingConnectedContent = rootView.findViewById(id);
      if (settingConnectedContent == null) {
        break missingId;
      }

      id = R.id.setting_firmware_info;
      ConstraintLayout settingFirmwareInfo = rootView.findViewById(id);
      if (settingFirmwareInfo == null) {
        break missingId;
      }

      id = R.id.setting_firmware_info_line_end;
      View settingFirmwareInfoLineEnd = rootView.findViewById(id);
      if (settingFirmwareInfoLineEnd == null) {
        break missingId;
      }

      id = R.id.setting_firmware_info_native;
      ImageView settingFirmwareInfoNative = rootView.findViewById(id);
      if (settingFirmwareInfoNative == null) {
        break missingId;
      }

      id = R.id.setting_firmware_info_title;
      TextView settingFirmwareInfoTitle = rootView.findViewById(id);
      if (settingFirmwareInfoTitle == null) {
        break missingId;
      }

      id = R.id.setting_notification_content;
      ConstraintLayout settingNotificationContent = rootView.findViewById(id);
      if (settingNotificationContent == null) {
        break missingId;
      }

      id = R.id.setting_notification_line_end;
      View settingNotificationLineEnd = rootView.findViewById(id);
      if (settingNotificationLineEnd == null) {
        break missingId;
      }

      id = R.id.setting_notification_native;
      ImageView settingNotificationNative = rootView.findViewById(id);
      if (settingNotificationNative == null) {
        break missingId;
      }

      id = R.id.setting_notification_title;
      TextView settingNotificationTitle = rootView.findViewById(id);
      if (settingNotificationTitle == null) {
        break missingId;
      }

      id = R.id.tools_bar;
      View toolsBar = rootView.findViewById(id);
      if (toolsBar == null) {
        break missingId;
      }
      // Runs only after the other nine views were found, so anything this call throws comes before
      // any binding is returned.
      ToolBarAverageFuelBinding binding_toolsBar = ToolBarAverageFuelBinding.bind(toolsBar);

      // The ConstraintLayout cast happens here, after every lookup, so a root of another type
      // throws ClassCastException rather than the missing-view message.
      return new ActivitySettingConnectedBinding((ConstraintLayout) rootView,
          settingConnectedContent, settingFirmwareInfo, settingFirmwareInfoLineEnd,
          settingFirmwareInfoNative, settingFirmwareInfoTitle, settingNotificationContent,
          settingNotificationLineEnd, settingNotificationNative, settingNotificationTitle,
          binding_toolsBar);
    }
    // For example "vn.co.ralvivia.hondacrm:id/tools_bar" when the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Names the missing id by its resource name after the fixed prefix; this lookup runs only when
    // binding has failed.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
