/*
 * Turns the activity_forgot_password layout into typed references to eighteen views under a
 * RelativeLayout root. inflate reads the layout and calls bind, which checks each ID in a fixed
 * order, wraps the top view in a ToolBarBackBinding, and builds an object whose fields do not
 * change afterwards. bind looks up the two RadioGroups and four RadioButtons separately from the
 * root, so callers reach each button without going through a group. A missing ID stops bind at
 * that point and is reported as a NullPointerException that names the resource.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityForgotPasswordBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Because the root is cast to RelativeLayout and this lookup to TextView, a successful bind
   * means this ID names a descendant TextView, not the root.
   */
  @NonNull
  public final TextView activityForgotPassword;

  @NonNull
  public final ImageButton btnDeletePhonenumber;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final EditText edtEmailForgot;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final TextView forgotPassWordOtpTitle;

  @NonNull
  public final RadioGroup forgotPasswordOtpRadioGroup;

  @NonNull
  public final ImageView imgLogoHonda;

  @NonNull
  public final RadioButton otpOptionPhoneCall;

  @NonNull
  public final RadioButton otpOptionSms;

  @NonNull
  public final RadioButton radioButtonEmail;

  @NonNull
  public final RadioButton radioButtonPhone;

  @NonNull
  public final RadioGroup radioGroupDiffLevel;

  /**
   * Nested binding for the view with ID top, built through ToolBarBackBinding.bind; the toolbar's
   * children are reached through this field.
   */
  @NonNull
  public final ToolBarBackBinding top;

  @NonNull
  public final FrameLayout touchView;

  @NonNull
  public final TextView txtEmailForgot;

  @NonNull
  public final TextView txtErrorPhoneForgot;

  @NonNull
  public final LinearLayout viewEmail;

  /**
   * Private; called only from bind with all eighteen views plus the root, in the same order as the
   * fields.
   */
  private ActivityForgotPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView activityForgotPassword, @NonNull ImageButton btnDeletePhonenumber,
      @NonNull TextView btnNext, @NonNull EditText edtEmailForgot, @NonNull EditText edtPhoneNumber,
      @NonNull TextView forgotPassWordOtpTitle, @NonNull RadioGroup forgotPasswordOtpRadioGroup,
      @NonNull ImageView imgLogoHonda, @NonNull RadioButton otpOptionPhoneCall,
      @NonNull RadioButton otpOptionSms, @NonNull RadioButton radioButtonEmail,
      @NonNull RadioButton radioButtonPhone, @NonNull RadioGroup radioGroupDiffLevel,
      @NonNull ToolBarBackBinding top, @NonNull FrameLayout touchView,
      @NonNull TextView txtEmailForgot, @NonNull TextView txtErrorPhoneForgot,
      @NonNull LinearLayout viewEmail) {
    this.rootView = rootView;
    this.activityForgotPassword = activityForgotPassword;
    this.btnDeletePhonenumber = btnDeletePhonenumber;
    this.btnNext = btnNext;
    this.edtEmailForgot = edtEmailForgot;
    this.edtPhoneNumber = edtPhoneNumber;
    this.forgotPassWordOtpTitle = forgotPassWordOtpTitle;
    this.forgotPasswordOtpRadioGroup = forgotPasswordOtpRadioGroup;
    this.imgLogoHonda = imgLogoHonda;
    this.otpOptionPhoneCall = otpOptionPhoneCall;
    this.otpOptionSms = otpOptionSms;
    this.radioButtonEmail = radioButtonEmail;
    this.radioButtonPhone = radioButtonPhone;
    this.radioGroupDiffLevel = radioGroupDiffLevel;
    this.top = top;
    this.touchView = touchView;
    this.txtEmailForgot = txtEmailForgot;
    this.txtErrorPhoneForgot = txtErrorPhoneForgot;
    this.viewEmail = viewEmail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the RelativeLayout root rather than the
    // parent; a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Field names drop underscores and join words, e.g. radioButton_email becomes
      // radioButtonEmail, so search the layout by the ID written here, not by the field name.
      id = R.id.activity_forgot_password;
      TextView activityForgotPassword = (TextView) rootView.findViewById(id);
      if (activityForgotPassword == null) {
        break missingId;
      }

      id = R.id.btn_delete_phonenumber;
      ImageButton btnDeletePhonenumber = (ImageButton) rootView.findViewById(id);
      if (btnDeletePhonenumber == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = (TextView) rootView.findViewById(id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edt_email_forgot;
      EditText edtEmailForgot = (EditText) rootView.findViewById(id);
      if (edtEmailForgot == null) {
        break missingId;
      }

      id = R.id.edt_phone_number;
      EditText edtPhoneNumber = (EditText) rootView.findViewById(id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.forgot_pass_word_otp_title;
      TextView forgotPassWordOtpTitle = (TextView) rootView.findViewById(id);
      if (forgotPassWordOtpTitle == null) {
        break missingId;
      }

      id = R.id.forgot_password_otp_radio_group;
      RadioGroup forgotPasswordOtpRadioGroup = (RadioGroup) rootView.findViewById(id);
      if (forgotPasswordOtpRadioGroup == null) {
        break missingId;
      }

      id = R.id.imgLogoHonda;
      ImageView imgLogoHonda = (ImageView) rootView.findViewById(id);
      if (imgLogoHonda == null) {
        break missingId;
      }

      id = R.id.otp_option_phone_call;
      // Found from rootView directly; findViewById searches all descendants, so a button nested
      // inside a RadioGroup is still reached.
      RadioButton otpOptionPhoneCall = (RadioButton) rootView.findViewById(id);
      if (otpOptionPhoneCall == null) {
        break missingId;
      }

      id = R.id.otp_option_sms;
      RadioButton otpOptionSms = (RadioButton) rootView.findViewById(id);
      if (otpOptionSms == null) {
        break missingId;
      }

      id = R.id.radioButton_email;
      RadioButton radioButtonEmail = (RadioButton) rootView.findViewById(id);
      if (radioButtonEmail == null) {
        break missingId;
      }

      id = R.id.radioButton_phone;
      RadioButton radioButtonPhone = (RadioButton) rootView.findViewById(id);
      if (radioButtonPhone == null) {
        break missingId;
      }

      id = R.id.radioGroup_diffLevel;
      RadioGroup radioGroupDiffLevel = (RadioGroup) rootView.findViewById(id);
      if (radioGroupDiffLevel == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // The nested binding is built at once from the found view, before touchView and the later
      // lookups; any exception from ToolBarBackBinding.bind propagates out of this method.
      ToolBarBackBinding binding_top = ToolBarBackBinding.bind(top);

      id = R.id.touchView;
      // The view under touchView must be a FrameLayout or a subclass of it; any other class throws
      // ClassCastException here instead of the missing-view message.
      FrameLayout touchView = (FrameLayout) rootView.findViewById(id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.txtEmailForgot;
      TextView txtEmailForgot = (TextView) rootView.findViewById(id);
      if (txtEmailForgot == null) {
        break missingId;
      }

      id = R.id.txtErrorPhoneForgot;
      TextView txtErrorPhoneForgot = (TextView) rootView.findViewById(id);
      if (txtErrorPhoneForgot == null) {
        break missingId;
      }

      id = R.id.viewEmail;
      LinearLayout viewEmail = (LinearLayout) rootView.findViewById(id);
      if (viewEmail == null) {
        break missingId;
      }

      // Reached only after all eighteen checks pass, with the nested toolbar binding in place of
      // the raw top view.
      return new ActivityForgotPasswordBinding((RelativeLayout) rootView, activityForgotPassword,
          btnDeletePhonenumber, btnNext, edtEmailForgot, edtPhoneNumber, forgotPassWordOtpTitle,
          forgotPasswordOtpRadioGroup, imgLogoHonda, otpOptionPhoneCall, otpOptionSms,
          radioButtonEmail, radioButtonPhone, radioGroupDiffLevel, binding_top, touchView,
          txtEmailForgot, txtErrorPhoneForgot, viewEmail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if edt_phone_number is missing, four lookups have passed, id holds
    // edt_phone_number, and none of the thirteen later IDs, top included, is checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
