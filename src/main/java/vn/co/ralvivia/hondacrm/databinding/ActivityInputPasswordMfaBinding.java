/*
 * Gives typed access to the views of the activity_input_password_mfa layout. Both inflate
 * overloads build the tree and pass its root to bind. bind finds eleven required views by id,
 * turns the tool_bar view into a ToolBarBackBinding, and hands everything to the private
 * constructor. If any id is absent, bind throws and no binding is created; otherwise the fields
 * stay fixed and all refer to the tree under getRoot.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityInputPasswordMfaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnDeletePassword;

  @NonNull
  public final ImageView btnEye;

  @NonNull
  public final TextView btnInputPasswordBtnContinue;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout deactivateDeleteTextContent;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final FrameLayout inputPasswordLayout;

  @NonNull
  public final TextView inputPasswordTitle;

  @NonNull
  public final ConstraintLayout layoutButton;

  /**
   * A nested binding rather than a View; the toolbar's own children are reached through it.
   */
  @NonNull
  public final ToolBarBackBinding toolBar;

  /**
   * Looked up last, after the toolbar binding has already been created.
   */
  @NonNull
  public final TextView txtForgotPassword;

  /**
   * Only bind calls this, and only after checking each argument for null; it just stores them.
   */
  private ActivityInputPasswordMfaBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnDeletePassword, @NonNull ImageView btnEye,
      @NonNull TextView btnInputPasswordBtnContinue, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout deactivateDeleteTextContent, @NonNull EditText edtPassword,
      @NonNull FrameLayout inputPasswordLayout, @NonNull TextView inputPasswordTitle,
      @NonNull ConstraintLayout layoutButton, @NonNull ToolBarBackBinding toolBar,
      @NonNull TextView txtForgotPassword) {
    this.rootView = rootView;
    this.btnDeletePassword = btnDeletePassword;
    this.btnEye = btnEye;
    this.btnInputPasswordBtnContinue = btnInputPasswordBtnContinue;
    this.container = container;
    this.deactivateDeleteTextContent = deactivateDeleteTextContent;
    this.edtPassword = edtPassword;
    this.inputPasswordLayout = inputPasswordLayout;
    this.inputPasswordTitle = inputPasswordTitle;
    this.layoutButton = layoutButton;
    this.toolBar = toolBar;
    this.txtForgotPassword = txtForgotPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputPasswordMfaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputPasswordMfaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout's own root, which bind needs; attaching, if
    // requested, is done on the next lines instead.
    View root = inflater.inflate(R.layout.activity_input_password_mfa, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ids in the order below and stops at the first absent one, so a layout missing both
   * layout_button and txt_forgot_password reports only layout_button.
   */
  @NonNull
  public static ActivityInputPasswordMfaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed check jumps past the return to the error path that follows this block.
    missingId: {
      id = R.id.btn_delete_password;
      ImageButton btnDeletePassword = rootView.findViewById(id);
      if (btnDeletePassword == null) {
        break missingId;
      }

      id = R.id.btnEye;
      ImageView btnEye = rootView.findViewById(id);
      if (btnEye == null) {
        break missingId;
      }

      id = R.id.btn_input_password_btn_continue;
      TextView btnInputPasswordBtnContinue = rootView.findViewById(id);
      if (btnInputPasswordBtnContinue == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.deactivate_delete_text_content;
      ConstraintLayout deactivateDeleteTextContent = rootView.findViewById(id);
      if (deactivateDeleteTextContent == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.input_password_layout;
      FrameLayout inputPasswordLayout = rootView.findViewById(id);
      if (inputPasswordLayout == null) {
        break missingId;
      }

      id = R.id.input_password_title;
      TextView inputPasswordTitle = rootView.findViewById(id);
      if (inputPasswordTitle == null) {
        break missingId;
      }

      id = R.id.layout_button;
      ConstraintLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Created before txt_forgot_password is checked, so if txt_forgot_password is missing, this
      // nested binding is discarded when the method throws below.
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

      id = R.id.txt_forgot_password;
      TextView txtForgotPassword = rootView.findViewById(id);
      if (txtForgotPassword == null) {
        break missingId;
      }

      // Casting to RelativeLayout requires that root type in the layout; any other type throws
      // ClassCastException.
      return new ActivityInputPasswordMfaBinding((RelativeLayout) rootView, btnDeletePassword,
          btnEye, btnInputPasswordBtnContinue, container, deactivateDeleteTextContent, edtPassword,
          inputPasswordLayout, inputPasswordTitle, layoutButton, binding_toolBar,
          txtForgotPassword);
    }
    // id is the last value assigned before the break, that is, the id of the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
