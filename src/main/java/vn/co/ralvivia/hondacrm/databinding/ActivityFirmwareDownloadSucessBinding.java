/*
 * Binds the views of the activity_firmware_download_sucess layout to typed, final fields: an
 * action text view, a content container, an icon, two text views and an included toolbar. inflate
 * builds the tree and hands its root to bind. bind finds each required view, stops at the first
 * one that is absent and throws with its resource name. Otherwise it passes them all to the
 * private constructor.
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

public final class ActivityFirmwareDownloadSucessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a TextView even though it acts as the action control, so click handling attaches to a
   * TextView here.
   */
  @NonNull
  public final TextView firmwareSuccessBtnAction;

  @NonNull
  public final ConstraintLayout firmwareSuccessContent;

  @NonNull
  public final ImageView firmwareSuccessImgIcon;

  @NonNull
  public final TextView firmwareSuccessTvSuccess;

  @NonNull
  public final TextView firmwareSuccessTvSuccessDescription;

  /**
   * Holds the nested ToolBarBackBinding made from the included view under tool_bar, not that raw
   * view.
   */
  @NonNull
  public final ToolBarBackBinding toolBar;

  /**
   * Private so every instance comes from bind with all six views already checked against null.
   */
  private ActivityFirmwareDownloadSucessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView firmwareSuccessBtnAction, @NonNull ConstraintLayout firmwareSuccessContent,
      @NonNull ImageView firmwareSuccessImgIcon, @NonNull TextView firmwareSuccessTvSuccess,
      @NonNull TextView firmwareSuccessTvSuccessDescription, @NonNull ToolBarBackBinding toolBar) {
    this.rootView = rootView;
    this.firmwareSuccessBtnAction = firmwareSuccessBtnAction;
    this.firmwareSuccessContent = firmwareSuccessContent;
    this.firmwareSuccessImgIcon = firmwareSuccessImgIcon;
    this.firmwareSuccessTvSuccess = firmwareSuccessTvSuccess;
    this.firmwareSuccessTvSuccessDescription = firmwareSuccessTvSuccessDescription;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirmwareDownloadSucessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root has no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirmwareDownloadSucessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the inflated root rather than parent, and parent
    // only contributes layout params.
    View root = inflater.inflate(R.layout.activity_firmware_download_sucess, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirmwareDownloadSucessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing view. For example,
    // if firmware_success_img_icon is absent, the two text views and tool_bar are never searched.
    missingId: {
      id = R.id.firmware_success_btn_action;
      TextView firmwareSuccessBtnAction = rootView.findViewById(id);
      if (firmwareSuccessBtnAction == null) {
        break missingId;
      }

      id = R.id.firmware_success_content;
      ConstraintLayout firmwareSuccessContent = rootView.findViewById(id);
      if (firmwareSuccessContent == null) {
        break missingId;
      }

      id = R.id.firmware_success_img_icon;
      ImageView firmwareSuccessImgIcon = rootView.findViewById(id);
      if (firmwareSuccessImgIcon == null) {
        break missingId;
      }

      id = R.id.firmware_success_tv_success;
      TextView firmwareSuccessTvSuccess = rootView.findViewById(id);
      if (firmwareSuccessTvSuccess == null) {
        break missingId;
      }

      id = R.id.firmware_success_tv_success_description;
      TextView firmwareSuccessTvSuccessDescription = rootView.findViewById(id);
      if (firmwareSuccessTvSuccessDescription == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Reached only once toolBar is non-null, so the nested bind always gets a real view.
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

      // Casting requires the root to be a ConstraintLayout, or a ClassCastException is thrown
      // despite all views being found.
      return new ActivityFirmwareDownloadSucessBinding((ConstraintLayout) rootView,
          firmwareSuccessBtnAction, firmwareSuccessContent, firmwareSuccessImgIcon,
          firmwareSuccessTvSuccess, firmwareSuccessTvSuccessDescription, binding_toolBar);
    }
    // Only a break reaches this line. getResourceName converts the id into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
