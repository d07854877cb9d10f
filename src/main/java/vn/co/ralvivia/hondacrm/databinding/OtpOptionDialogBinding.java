/*
 * Binds the otp_option_dialog layout: a LinearLayout root with four TextViews, a RadioGroup and
 * two RadioButtons. After inflate or bind, callers reach the views through the public final
 * fields. inflate inflates the layout and hands it to bind, which checks all seven ids in
 * declaration order and throws on the first one absent. Listeners and checked state are not
 * touched here; the class only holds references.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class OtpOptionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the layout element behind btn_cancel may be any TextView subclass,
   * such as Button.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnGetOTP;

  /**
   * Found from the root like every other field; the two RadioButton fields are also looked up from
   * the root, not from inside this group.
   */
  @NonNull
  public final RadioGroup dialogConfirmRadioGroup;

  @NonNull
  public final TextView dialogConfirmTitle;

  @NonNull
  public final TextView otpDialogTitle;

  @NonNull
  public final RadioButton otpOptionPhoneCall;

  @NonNull
  public final RadioButton otpOptionSms;

  private OtpOptionDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnGetOTP, @NonNull RadioGroup dialogConfirmRadioGroup,
      @NonNull TextView dialogConfirmTitle, @NonNull TextView otpDialogTitle,
      @NonNull RadioButton otpOptionPhoneCall, @NonNull RadioButton otpOptionSms) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGetOTP = btnGetOTP;
    this.dialogConfirmRadioGroup = dialogConfirmRadioGroup;
    this.dialogConfirmTitle = dialogConfirmTitle;
    this.otpDialogTitle = otpDialogTitle;
    this.otpOptionPhoneCall = otpOptionPhoneCall;
    this.otpOptionSms = otpOptionSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtpOptionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtpOptionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only lets the inflater create matching layout params; with parent null,
    // as in the one-argument overload, the root has none until it is added somewhere.
    View root = inflater.inflate(R.layout.otp_option_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtpOptionDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Order is btn_cancel, btn_getOTP, dialog_confirm_radio_group, dialog_confirm_title,
    // otp_dialog_title, otp_option_phone_call, otp_option_sms; if both radio buttons are missing,
    // only otp_option_phone_call is reported.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_getOTP;
      TextView btnGetOTP = rootView.findViewById(id);
      if (btnGetOTP == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_radio_group;
      RadioGroup dialogConfirmRadioGroup = rootView.findViewById(id);
      if (dialogConfirmRadioGroup == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_title;
      TextView dialogConfirmTitle = rootView.findViewById(id);
      if (dialogConfirmTitle == null) {
        break missingId;
      }

      id = R.id.otp_dialog_title;
      TextView otpDialogTitle = rootView.findViewById(id);
      if (otpDialogTitle == null) {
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

      // Every constructor argument is non-null here, because each null lookup broke out of the
      // block above.
      return new OtpOptionDialogBinding((LinearLayout) rootView, btnCancel, btnGetOTP,
          dialogConfirmRadioGroup, dialogConfirmTitle, otpDialogTitle, otpOptionPhoneCall,
          otpOptionSms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
