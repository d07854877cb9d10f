/*
 * Binds the activity_setup_btu_success layout to typed fields. Either inflate overload builds the
 * view tree from that layout and passes its root to bind. bind looks up six required children by
 * id, wraps the included tool bar in its own ToolBarBackBinding, and only then calls the private
 * constructor. The references are final, so they reflect the tree as it was at bind time, and
 * getRoot returns the same ConstraintLayout that bind received.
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

public final class ActivitySetupBtuSuccessBinding implements ViewBinding {
  /**
   * Top of the layout; bind casts the given view to ConstraintLayout, so a root of another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btuSuccessBtnAction;

  @NonNull
  public final ConstraintLayout btuSuccessContent;

  @NonNull
  public final ImageView btuSuccessImgIcon;

  @NonNull
  public final TextView btuSuccessTvSuccess;

  @NonNull
  public final TextView btuSuccessTvSuccessDescription;

  /**
   * A nested binding, not a view: it is built from the view found under tool_bar, so its own
   * children are resolved by ToolBarBackBinding.bind.
   */
  @NonNull
  public final ToolBarBackBinding toolBar;

  private ActivitySetupBtuSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btuSuccessBtnAction, @NonNull ConstraintLayout btuSuccessContent,
      @NonNull ImageView btuSuccessImgIcon, @NonNull TextView btuSuccessTvSuccess,
      @NonNull TextView btuSuccessTvSuccessDescription, @NonNull ToolBarBackBinding toolBar) {
    this.rootView = rootView;
    this.btuSuccessBtnAction = btuSuccessBtnAction;
    this.btuSuccessContent = btuSuccessContent;
    this.btuSuccessImgIcon = btuSuccessImgIcon;
    this.btuSuccessTvSuccess = btuSuccessTvSuccess;
    this.btuSuccessTvSuccessDescription = btuSuccessTvSuccessDescription;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetupBtuSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetupBtuSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching lets the parent's type shape the root's
    // layout params. Attaching is then done by hand, and a true attachToParent needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_setup_btu_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetupBtuSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Lookups follow field order, so if several views are missing only the first in this order is
    // named. A found view of the wrong type fails with ClassCastException at its typed assignment
    // instead.
    missingId: {
      id = R.id.btu_success_btn_action;
      TextView btuSuccessBtnAction = rootView.findViewById(id);
      if (btuSuccessBtnAction == null) {
        break missingId;
      }

      id = R.id.btu_success_content;
      ConstraintLayout btuSuccessContent = rootView.findViewById(id);
      if (btuSuccessContent == null) {
        break missingId;
      }

      id = R.id.btu_success_img_icon;
      ImageView btuSuccessImgIcon = rootView.findViewById(id);
      if (btuSuccessImgIcon == null) {
        break missingId;
      }

      id = R.id.btu_success_tv_success;
      TextView btuSuccessTvSuccess = rootView.findViewById(id);
      if (btuSuccessTvSuccess == null) {
        break missingId;
      }

      id = R.id.btu_success_tv_success_description;
      TextView btuSuccessTvSuccessDescription = rootView.findViewById(id);
      if (btuSuccessTvSuccessDescription == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

      return new ActivitySetupBtuSuccessBinding((ConstraintLayout) rootView, btuSuccessBtnAction,
          btuSuccessContent, btuSuccessImgIcon, btuSuccessTvSuccess,
          btuSuccessTvSuccessDescription, binding_toolBar);
    }
    // Example: if btu_success_content is absent, the first lookup succeeds and id is then set to
    // R.id.btu_success_content. The block is left, and the message ends with that id's full name
    // in the form package:id/btu_success_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
