/*
 * Holds typed references to the views of the activity_input_password layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind looks up fifteen required children by id, wraps the tool_bar child in its own
 * ToolBarBackBinding, and passes everything to the private constructor. Once built, the fields
 * never change, and all of them point into the one tree returned by getRoot. A layout that lacks
 * any looked-up id makes bind throw instead of returning a partial object.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityInputPasswordBinding implements ViewBinding {
  /**
   * Outermost view of the layout; each public field below is a view found under it by bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnDeletePassword;

  @NonNull
  public final ImageView btnEye;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout deactivateDeleteLayoutButton;

  @NonNull
  public final ConstraintLayout deactivateDeleteTextContent;

  @NonNull
  public final TextView deleteAccountTextCancel;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final TextView forgotPassWordOtpTitle;

  @NonNull
  public final RadioGroup forgotPasswordOtpRadioGroup;

  @NonNull
  public final TextView inputPasswordBtnContinue;

  @NonNull
  public final FrameLayout inputPasswordLayout;

  @NonNull
  public final TextView inputPasswordTitle;

  @NonNull
  public final RadioButton otpOptionPhoneCall;

  @NonNull
  public final RadioButton otpOptionSms;

  /**
   * A nested binding over the view with id tool_bar rather than a raw View, so the toolbar's own
   * children are reached through this object, not through fields here.
   */
  @NonNull
  public final ToolBarBackBinding toolBar;

  /**
   * Private so that every instance comes from bind, which has already checked each of these
   * arguments for null; the constructor only stores them.
   */
  private ActivityInputPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnDeletePassword, @NonNull ImageView btnEye,
      @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout deactivateDeleteLayoutButton,
      @NonNull ConstraintLayout deactivateDeleteTextContent,
      @NonNull TextView deleteAccountTextCancel, @NonNull EditText edtPassword,
      @NonNull TextView forgotPassWordOtpTitle, @NonNull RadioGroup forgotPasswordOtpRadioGroup,
      @NonNull TextView inputPasswordBtnContinue, @NonNull FrameLayout inputPasswordLayout,
      @NonNull TextView inputPasswordTitle, @NonNull RadioButton otpOptionPhoneCall,
      @NonNull RadioButton otpOptionSms, @NonNull ToolBarBackBinding toolBar) {
    this.rootView = rootView;
    this.btnDeletePassword = btnDeletePassword;
    this.btnEye = btnEye;
    this.container = container;
    this.deactivateDeleteLayoutButton = deactivateDeleteLayoutButton;
    this.deactivateDeleteTextContent = deactivateDeleteTextContent;
    this.deleteAccountTextCancel = deleteAccountTextCancel;
    this.edtPassword = edtPassword;
    this.forgotPassWordOtpTitle = forgotPassWordOtpTitle;
    this.forgotPasswordOtpRadioGroup = forgotPasswordOtpRadioGroup;
    this.inputPasswordBtnContinue = inputPasswordBtnContinue;
    this.inputPasswordLayout = inputPasswordLayout;
    this.inputPasswordTitle = inputPasswordTitle;
    this.otpOptionPhoneCall = otpOptionPhoneCall;
    this.otpOptionSms = otpOptionSms;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received and cast.
    return rootView;
  }

  @NonNull
  public static ActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout's own root; with true it would return
    // parent, which bind would then wrongly cast and search as this layout's root.
    View root = inflater.inflate(R.layout.activity_input_password, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call fails with a
      // NullPointerException.
      parent.addView(root);
    }
    // Runs after any attach, so the returned binding refers to the same views that are now in
    // parent.
    return bind(root);
  }

  /**
   * Expects a view inflated from activity_input_password. findViewById matches rootView itself and
   * searches all its descendants. Lookups run in the order below and stop at the first missing id,
   * so if both edt_password and otp_option_sms are absent, only edt_password is named.
   */
  @NonNull
  public static ActivityInputPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this labelled block to the shared error path after it;
    // reaching the return means all fifteen views were found.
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

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.deactivate_delete_layout_button;
      ConstraintLayout deactivateDeleteLayoutButton = rootView.findViewById(id);
      if (deactivateDeleteLayoutButton == null) {
        break missingId;
      }

      id = R.id.deactivate_delete_text_content;
      ConstraintLayout deactivateDeleteTextContent = rootView.findViewById(id);
      if (deactivateDeleteTextContent == null) {
        break missingId;
      }

      id = R.id.delete_account_text_cancel;
      TextView deleteAccountTextCancel = rootView.findViewById(id);
      if (deleteAccountTextCancel == null) {
        break missingId;
      }

      id = R.id.edt_password;
      EditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.forgot_pass_word_otp_title;
      TextView forgotPassWordOtpTitle = rootView.findViewById(id);
      if (forgotPassWordOtpTitle == null) {
        break missingId;
      }

      id = R.id.forgot_password_otp_radio_group;
      RadioGroup forgotPasswordOtpRadioGroup = rootView.findViewById(id);
      if (forgotPasswordOtpRadioGroup == null) {
        break missingId;
      }

      id = R.id.input_password_btn_continue;
      TextView inputPasswordBtnContinue = rootView.findViewById(id);
      if (inputPasswordBtnContinue == null) {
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

      id = R.id.otp_option_phone_call;
      RadioButton otpOptionPhoneCall = rootView.findViewById(id);
      if (otpOptionPhoneCall == null) {
        break missingId;
      }

      id = R.id.otp_option_sms;
      RadioButton otpOptionSms = rootView.findViewById(id);
      if (otpOptionSms == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Kept as a plain View because only the nested binding needs its concrete type.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Called only after the null check above, so ToolBarBackBinding.bind never receives null
      // from here.
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

      // The cast assumes the layout's outermost element is a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new ActivityInputPasswordBinding((RelativeLayout) rootView, btnDeletePassword, btnEye,
          container, deactivateDeleteLayoutButton, deactivateDeleteTextContent,
          deleteAccountTextCancel, edtPassword, forgotPassWordOtpTitle, forgotPasswordOtpRadioGroup,
          inputPasswordBtnContinue, inputPasswordLayout, inputPasswordTitle, otpOptionPhoneCall,
          otpOptionSms, binding_toolBar);
    }
    // id still holds the value assigned just before the failing lookup; getResourceName turns it
    // into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers never hold a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
