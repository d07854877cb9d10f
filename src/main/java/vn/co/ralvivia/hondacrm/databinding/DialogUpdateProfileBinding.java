/*
 * Binds the dialog_update_profile layout: ten children under a LinearLayout root. They comprise
 * four TextViews, two EditTexts, a RadioGroup and two RadioButtons. Callers get an instance either
 * by inflating the layout or by passing an existing view to bind. Every path runs all ten lookups
 * before the private constructor, so each public field is non-null on any returned instance.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogUpdateProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnChangePhone;

  /**
   * Found by its own id as a separate lookup from the two RadioButtons below. This class does not
   * check whether those buttons actually sit inside this group.
   */
  @NonNull
  public final RadioGroup dialogUpdateProfileOtpGroup;

  @NonNull
  public final TextView dialogUpdateProfileOtpTitle;

  @NonNull
  public final EditText editPass;

  @NonNull
  public final EditText editUpdateNewPhone;

  @NonNull
  public final TextView lbErrorPass;

  @NonNull
  public final TextView lbErrorPhone;

  @NonNull
  public final RadioButton otpOptionPhoneCall;

  @NonNull
  public final RadioButton otpOptionSms;

  /**
   * Takes the views in the same order bind resolves them, and that order is alphabetical by id.
   */
  private DialogUpdateProfileBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnChangePhone, @NonNull RadioGroup dialogUpdateProfileOtpGroup,
      @NonNull TextView dialogUpdateProfileOtpTitle, @NonNull EditText editPass,
      @NonNull EditText editUpdateNewPhone, @NonNull TextView lbErrorPass,
      @NonNull TextView lbErrorPhone, @NonNull RadioButton otpOptionPhoneCall,
      @NonNull RadioButton otpOptionSms) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChangePhone = btnChangePhone;
    this.dialogUpdateProfileOtpGroup = dialogUpdateProfileOtpGroup;
    this.dialogUpdateProfileOtpTitle = dialogUpdateProfileOtpTitle;
    this.editPass = editPass;
    this.editUpdateNewPhone = editUpdateNewPhone;
    this.lbErrorPass = lbErrorPass;
    this.lbErrorPhone = lbErrorPhone;
    this.otpOptionPhoneCall = otpOptionPhoneCall;
    this.otpOptionSms = otpOptionSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent even though the inflater does not attach. The addView call
    // below adds the view only on request, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialog_update_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With ten required views, id is reassigned before every search so that a break reports
    // exactly the first absent one. For example, a layout without lb_error_pass passes six checks
    // and stops at the seventh, and the last three views are never looked up.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_change_phone;
      TextView btnChangePhone = rootView.findViewById(id);
      if (btnChangePhone == null) {
        break missingId;
      }

      id = R.id.dialog_update_profile_otp_group;
      RadioGroup dialogUpdateProfileOtpGroup = rootView.findViewById(id);
      if (dialogUpdateProfileOtpGroup == null) {
        break missingId;
      }

      id = R.id.dialog_update_profile_otp_title;
      TextView dialogUpdateProfileOtpTitle = rootView.findViewById(id);
      if (dialogUpdateProfileOtpTitle == null) {
        break missingId;
      }

      id = R.id.edit_pass;
      EditText editPass = rootView.findViewById(id);
      if (editPass == null) {
        break missingId;
      }

      id = R.id.edit_update_new_phone;
      EditText editUpdateNewPhone = rootView.findViewById(id);
      if (editUpdateNewPhone == null) {
        break missingId;
      }

      id = R.id.lb_error_pass;
      TextView lbErrorPass = rootView.findViewById(id);
      if (lbErrorPass == null) {
        break missingId;
      }

      id = R.id.lb_error_phone;
      TextView lbErrorPhone = rootView.findViewById(id);
      if (lbErrorPhone == null) {
        break missingId;
      }

      // A view found under otp_option_phone_call that is not a RadioButton makes this assignment
      // throw ClassCastException rather than the missing-view exception.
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

      // The root must be a LinearLayout for this cast to succeed, checked only after all ten
      // children were found.
      return new DialogUpdateProfileBinding((LinearLayout) rootView, btnCancel, btnChangePhone,
          dialogUpdateProfileOtpGroup, dialogUpdateProfileOtpTitle, editPass, editUpdateNewPhone,
          lbErrorPass, lbErrorPhone, otpOptionPhoneCall, otpOptionSms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
