/*
 * Turns the confirm dialog layout into a typed object. inflate builds the view tree from the
 * layout resource, adds it to a parent only when asked, and hands the root to bind. bind looks up
 * each of the seven required children by id. Every field is final and set once in the private
 * constructor, so an instance exists only when all seven children were found. The first missing
 * child ends construction with a NullPointerException that names its resource.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DiaglogConfirmBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final RadioGroup dialogConfirmRadioGroup;

  @NonNull
  public final TextView dialogConfirmTitle;

  /**
   * otpOptionPhoneCall and otpOptionSms are resolved by their own ids from the root, not through
   * dialogConfirmRadioGroup, so each must carry a unique id in the layout.
   */
  @NonNull
  public final RadioButton otpOptionPhoneCall;

  @NonNull
  public final RadioButton otpOptionSms;

  @NonNull
  public final TextView tvMsg1;

  private DiaglogConfirmBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull RadioGroup dialogConfirmRadioGroup,
      @NonNull TextView dialogConfirmTitle, @NonNull RadioButton otpOptionPhoneCall,
      @NonNull RadioButton otpOptionSms, @NonNull TextView tvMsg1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.dialogConfirmRadioGroup = dialogConfirmRadioGroup;
    this.dialogConfirmTitle = dialogConfirmTitle;
    this.otpOptionPhoneCall = otpOptionPhoneCall;
    this.otpOptionSms = otpOptionSms;
    this.tvMsg1 = tvMsg1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaglogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaglogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from the parent
    // without adding the view; the add happens on the next lines only on request. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.diaglog_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaglogConfirmBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of the labeled block with id still holding the failing resource
    // id; reaching the return means every lookup succeeded. Example: if both btn_ok and tvMsg1 are
    // absent, the lookups stop at btn_ok, and only btn_ok is reported.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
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

      id = R.id.tvMsg1;
      TextView tvMsg1 = rootView.findViewById(id);
      if (tvMsg1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new DiaglogConfirmBinding((RelativeLayout) rootView, btnCancel, btnOk,
          dialogConfirmRadioGroup, dialogConfirmTitle, otpOptionPhoneCall, otpOptionSms, tvMsg1);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
