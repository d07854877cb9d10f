/*
 * Wraps R.layout.activity_setup_btu_fail, a ConstraintLayout tree, as final typed references to
 * its views. inflate builds the tree and calls bind. bind checks six ids, turns the tool_bar view
 * into a ToolBarBackBinding, and only then constructs the object, so no field of a returned
 * binding is null.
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

public final class ActivitySetupBtuFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btuFailBtnAction;

  @NonNull
  public final ConstraintLayout btuFailContent;

  @NonNull
  public final ImageView btuFailImgIcon;

  @NonNull
  public final TextView btuFailTvSuccess;

  @NonNull
  public final TextView btuFailTvSuccessDescription;

  @NonNull
  public final TextView btuFailTvTimeTryAgain;

  /**
   * A ToolBarBackBinding produced in bind from the view with id tool_bar, rather than that view.
   */
  @NonNull
  public final ToolBarBackBinding toolBar;

  /**
   * Private; bind calls it only after all seven lookups succeeded.
   */
  private ActivitySetupBtuFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btuFailBtnAction, @NonNull ConstraintLayout btuFailContent,
      @NonNull ImageView btuFailImgIcon, @NonNull TextView btuFailTvSuccess,
      @NonNull TextView btuFailTvSuccessDescription, @NonNull TextView btuFailTvTimeTryAgain,
      @NonNull ToolBarBackBinding toolBar) {
    this.rootView = rootView;
    this.btuFailBtnAction = btuFailBtnAction;
    this.btuFailContent = btuFailContent;
    this.btuFailImgIcon = btuFailImgIcon;
    this.btuFailTvSuccess = btuFailTvSuccess;
    this.btuFailTvSuccessDescription = btuFailTvSuccessDescription;
    this.btuFailTvTimeTryAgain = btuFailTvTimeTryAgain;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupBtuFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupBtuFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the layout root itself; attaching, if asked
    // for, is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setup_btu_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupBtuFailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A failed lookup breaks here past the return, leaving id at the last id tried. If
    // btu_fail_img_icon is absent, the two earlier views were found and the four after it are
    // never looked up.
    missingId: {
      id = R.id.btu_fail_btn_action;
      // Cast to TextView on assignment: a view of an unrelated class under btu_fail_btn_action
      // throws ClassCastException, not the missing-view report.
      TextView btuFailBtnAction = rootView.findViewById(id);
      if (btuFailBtnAction == null) {
        break missingId;
      }

      id = R.id.btu_fail_content;
      ConstraintLayout btuFailContent = rootView.findViewById(id);
      if (btuFailContent == null) {
        break missingId;
      }

      id = R.id.btu_fail_img_icon;
      ImageView btuFailImgIcon = rootView.findViewById(id);
      if (btuFailImgIcon == null) {
        break missingId;
      }

      id = R.id.btu_fail_tv_success;
      TextView btuFailTvSuccess = rootView.findViewById(id);
      if (btuFailTvSuccess == null) {
        break missingId;
      }

      id = R.id.btu_fail_tv_success_description;
      TextView btuFailTvSuccessDescription = rootView.findViewById(id);
      if (btuFailTvSuccessDescription == null) {
        break missingId;
      }

      id = R.id.btu_fail_tv_time_try_again;
      TextView btuFailTvTimeTryAgain = rootView.findViewById(id);
      if (btuFailTvTimeTryAgain == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Last step before construction: a missing tool_bar is reported only after all six earlier
      // views were found.
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

      // rootView is cast to ConstraintLayout here, so a root of another class fails with
      // ClassCastException once every lookup has passed.
      return new ActivitySetupBtuFailBinding((ConstraintLayout) rootView, btuFailBtnAction,
          btuFailContent, btuFailImgIcon, btuFailTvSuccess, btuFailTvSuccessDescription,
          btuFailTvTimeTryAgain, binding_toolBar);
    }
    // For example "vn.co.ralvivia.hondacrm:id/tool_bar" if that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name obtained just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
