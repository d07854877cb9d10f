/*
 * Turns the VIN verification layout into a typed object with a RelativeLayout root. inflate builds
 * the tree from the layout resource, optionally attaches it to a parent, and passes the root to
 * bind. bind resolves eleven required children: three TextView buttons, three options that each
 * pair a LinearLayout with a RadioButton, and two message TextViews. The private constructor runs
 * only after every lookup succeeds, so every final field is non-null. Otherwise a
 * NullPointerException names the first absent id, and a root of another type fails the cast.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DiaglogVinVerificationBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnAgain;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * Each of the three options has a container field and a RadioButton field. Both are resolved
   * straight from the root rather than the button from its container, so each needs its own unique
   * id.
   */
  @NonNull
  public final LinearLayout dialogConfirmNeverAdded;

  @NonNull
  public final RadioButton dialogConfirmNeverAddedRadio;

  @NonNull
  public final LinearLayout dialogConfirmOldPhone;

  @NonNull
  public final RadioButton dialogConfirmOldPhoneRadio;

  @NonNull
  public final LinearLayout dialogConfirmOtherPhone;

  /**
   * No RadioGroup is bound here; the three RadioButtons are only separate fields.
   */
  @NonNull
  public final RadioButton dialogConfirmOtherPhoneRadio;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvMsg2;

  private DiaglogVinVerificationBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnAgain, @NonNull TextView btnCancel, @NonNull TextView btnOk,
      @NonNull LinearLayout dialogConfirmNeverAdded,
      @NonNull RadioButton dialogConfirmNeverAddedRadio,
      @NonNull LinearLayout dialogConfirmOldPhone,
      @NonNull RadioButton dialogConfirmOldPhoneRadio,
      @NonNull LinearLayout dialogConfirmOtherPhone,
      @NonNull RadioButton dialogConfirmOtherPhoneRadio, @NonNull TextView tvMsg1,
      @NonNull TextView tvMsg2) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.dialogConfirmNeverAdded = dialogConfirmNeverAdded;
    this.dialogConfirmNeverAddedRadio = dialogConfirmNeverAddedRadio;
    this.dialogConfirmOldPhone = dialogConfirmOldPhone;
    this.dialogConfirmOldPhoneRadio = dialogConfirmOldPhoneRadio;
    this.dialogConfirmOtherPhone = dialogConfirmOtherPhone;
    this.dialogConfirmOtherPhoneRadio = dialogConfirmOtherPhoneRadio;
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaglogVinVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params until attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaglogVinVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only to build layout params; the attach on the next lines happens on
    // request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.diaglog_vin_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaglogVinVerificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null lookup breaks out of the block with id still holding that lookup's resource id, so
    // the error path can name it. Lookups run in the written order. Example: if
    // dialog_confirm_old_phone and tvMsg1 are both missing, the first seven lookups succeed up to
    // old_phone, and only dialog_confirm_old_phone is reported.
    missingId: {
      id = R.id.btn_again;
      TextView btnAgain = rootView.findViewById(id);
      if (btnAgain == null) {
        break missingId;
      }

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

      id = R.id.dialog_confirm_never_added;
      LinearLayout dialogConfirmNeverAdded = rootView.findViewById(id);
      if (dialogConfirmNeverAdded == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_never_added_radio;
      RadioButton dialogConfirmNeverAddedRadio = rootView.findViewById(id);
      if (dialogConfirmNeverAddedRadio == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_old_phone;
      LinearLayout dialogConfirmOldPhone = rootView.findViewById(id);
      if (dialogConfirmOldPhone == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_old_phone_radio;
      RadioButton dialogConfirmOldPhoneRadio = rootView.findViewById(id);
      if (dialogConfirmOldPhoneRadio == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_other_phone;
      LinearLayout dialogConfirmOtherPhone = rootView.findViewById(id);
      if (dialogConfirmOtherPhone == null) {
        break missingId;
      }

      id = R.id.dialog_confirm_other_phone_radio;
      RadioButton dialogConfirmOtherPhoneRadio = rootView.findViewById(id);
      if (dialogConfirmOtherPhoneRadio == null) {
        break missingId;
      }

      id = R.id.tvMsg1;
      TextView tvMsg1 = rootView.findViewById(id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = R.id.tvMsg2;
      TextView tvMsg2 = rootView.findViewById(id);
      if (tvMsg2 == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned views; the cast needs a RelativeLayout root
      // and otherwise throws ClassCastException.
      return new DiaglogVinVerificationBinding((RelativeLayout) rootView, btnAgain, btnCancel,
          btnOk, dialogConfirmNeverAdded, dialogConfirmNeverAddedRadio, dialogConfirmOldPhone,
          dialogConfirmOldPhoneRadio, dialogConfirmOtherPhone, dialogConfirmOtherPhoneRadio, tvMsg1,
          tvMsg2);
    }
    // getResourceName gives the package:type/entry form of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
