/*
 * Gives typed access to the views of the dialog_edit_phone_number_user layout. Both inflate
 * overloads build the view tree from that layout and pass its root to bind, which looks up fifteen
 * child views by ID and hands them, with the root, to the private constructor. If any ID is
 * absent, bind throws a NullPointerException naming it, so a returned object always holds every
 * view. The references are final and set once, and getRoot returns the RelativeLayout that was
 * bound.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import vn.co.ralvivia.hondacrm.R;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 */
public final class DialogEditPhoneNumberUserBinding implements ViewBinding {
  /**
   * The view passed to bind, kept as its concrete RelativeLayout type so getRoot can return it
   * without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final TextView btnChangePhone;

  @NonNull
  public final ImageButton btnDeleteUsername;

  @NonNull
  public final FrameLayout containerPass;

  @NonNull
  public final TextView dialogConfirmTitle;

  @NonNull
  public final RadioGroup dialogUpdateProfileOtpGroup;

  @NonNull
  public final TextInputEditText editPass;

  @NonNull
  public final EditText editUpdateNewPhone;

  @NonNull
  public final View emptyView;

  @NonNull
  public final TextView lbErrorPass;

  @NonNull
  public final TextView lbErrorPhone;

  @NonNull
  public final RadioButton otpOptionPhoneCall;

  @NonNull
  public final RadioButton otpOptionSms;

  @NonNull
  public final TextInputLayout textField;

  @NonNull
  public final TextView tvLabelPhone;

  /**
   * Only stores the references and checks nothing, relying on bind to have rejected nulls first.
   */
  private DialogEditPhoneNumberUserBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnCancel, @NonNull TextView btnChangePhone,
      @NonNull ImageButton btnDeleteUsername, @NonNull FrameLayout containerPass,
      @NonNull TextView dialogConfirmTitle, @NonNull RadioGroup dialogUpdateProfileOtpGroup,
      @NonNull TextInputEditText editPass, @NonNull EditText editUpdateNewPhone,
      @NonNull View emptyView, @NonNull TextView lbErrorPass, @NonNull TextView lbErrorPhone,
      @NonNull RadioButton otpOptionPhoneCall, @NonNull RadioButton otpOptionSms,
      @NonNull TextInputLayout textField, @NonNull TextView tvLabelPhone) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnChangePhone = btnChangePhone;
    this.btnDeleteUsername = btnDeleteUsername;
    this.containerPass = containerPass;
    this.dialogConfirmTitle = dialogConfirmTitle;
    this.dialogUpdateProfileOtpGroup = dialogUpdateProfileOtpGroup;
    this.editPass = editPass;
    this.editUpdateNewPhone = editUpdateNewPhone;
    this.emptyView = emptyView;
    this.lbErrorPass = lbErrorPass;
    this.lbErrorPhone = lbErrorPhone;
    this.otpOptionPhoneCall = otpOptionPhoneCall;
    this.otpOptionSms = otpOptionSms;
    this.textField = textField;
    this.tvLabelPhone = tvLabelPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so any layout attributes on the root that need a
   * parent to become layout parameters are not applied.
   */
  @NonNull
  public static DialogEditPhoneNumberUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater but always with attachToRoot false, so parent only supplies
   * layout parameters for the root, and attaching is done here by addView instead. When
   * attachToParent is true, parent must not be null, or the addView call throws.
   */
  @NonNull
  public static DialogEditPhoneNumberUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_phone_number_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view fails only once the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Accepts any view whose tree, root included, contains all fifteen IDs, since findViewById
   * searches the view itself and its descendants. The root must also be a RelativeLayout for the
   * final cast.
   */
  @NonNull
  public static DialogEditPhoneNumberUserBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // id is overwritten before each lookup, so after a break it still holds the ID that just came
    // back null. With edit_pass missing, for example, the first six checks pass and id ends as
    // R.id.edit_pass.
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_change_phone;
      TextView btnChangePhone = rootView.findViewById(id);
      if (btnChangePhone == null) {
        break missingId;
      }

      id = R.id.btn_delete_username;
      ImageButton btnDeleteUsername = rootView.findViewById(id);
      if (btnDeleteUsername == null) {
        break missingId;
      }

      id = R.id.containerPass;
      FrameLayout containerPass = rootView.findViewById(id);
      if (containerPass == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_title;
      TextView dialogConfirmTitle = rootView.findViewById(id);
      if (dialogConfirmTitle == null) {
        break missingId;
      }

      id = R.id.dialog_update_profile_otp_group;
      RadioGroup dialogUpdateProfileOtpGroup = rootView.findViewById(id);
      if (dialogUpdateProfileOtpGroup == null) {
        break missingId;
      }

      id = R.id.edit_pass;
      TextInputEditText editPass = rootView.findViewById(id);
      if (editPass == null) {
        break missingId;
      }

      id = R.id.edit_update_new_phone;
      EditText editUpdateNewPhone = rootView.findViewById(id);
      if (editUpdateNewPhone == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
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

      id = R.id.textField;
      TextInputLayout textField = rootView.findViewById(id);
      if (textField == null) {
        break missingId;
      }

      id = R.id.tvLabelPhone;
      TextView tvLabelPhone = rootView.findViewById(id);
      if (tvLabelPhone == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. A root of another type fails here with a
      // ClassCastException rather than with the missing-view message.
      return new DialogEditPhoneNumberUserBinding((RelativeLayout) rootView, btnCancel,
          btnChangePhone, btnDeleteUsername, containerPass, dialogConfirmTitle,
          dialogUpdateProfileOtpGroup, editPass, editUpdateNewPhone, emptyView, lbErrorPass,
          lbErrorPhone, otpOptionPhoneCall, otpOptionSms, textField, tvLabelPhone);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/edit_pass for the
    // example above, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
