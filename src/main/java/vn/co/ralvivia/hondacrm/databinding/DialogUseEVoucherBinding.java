/*
 * Binds the dialog_use_e_voucher layout, exposing an ImageView, three TextViews and an EditText
 * under a ConstraintLayout root. The single-argument inflate passes a null parent and false to the
 * full overload, and that overload calls bind. Bind looks up all five children in turn and either
 * returns a complete instance or throws naming the first one absent.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogUseEVoucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnCloseDialog;

  @NonNull
  public final TextView btnConfirm;

  /**
   * The only editable field in this binding, typed EditText, so the lookup accepts EditText or any
   * subclass of it.
   */
  @NonNull
  public final EditText editTextPasscode;

  @NonNull
  public final TextView labelTitle;

  @NonNull
  public final TextView textWrongPassword;

  private DialogUseEVoucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnCloseDialog, @NonNull TextView btnConfirm,
      @NonNull EditText editTextPasscode, @NonNull TextView labelTitle,
      @NonNull TextView textWrongPassword) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.btnConfirm = btnConfirm;
    this.editTextPasscode = editTextPasscode;
    this.labelTitle = labelTitle;
    this.textWrongPassword = textWrongPassword;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUseEVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUseEVoucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater solely for layout params. Attachment waits for the
    // explicit check below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_use_e_voucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUseEVoucherBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id variable always holds the lookup in progress, so the thrown message names the first
    // gap. For example, if edit_text_passcode is missing, the third check breaks, and label_title
    // and text_wrong_password are never searched.
    missingId: {
      id = R.id.btn_close_dialog;
      ImageView btnCloseDialog = rootView.findViewById(id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_text_passcode;
      EditText editTextPasscode = rootView.findViewById(id);
      if (editTextPasscode == null) {
        break missingId;
      }

      id = R.id.label_title;
      TextView labelTitle = rootView.findViewById(id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.text_wrong_password;
      TextView textWrongPassword = rootView.findViewById(id);
      if (textWrongPassword == null) {
        break missingId;
      }

      // ClassCastException arises here if the bound root is not a ConstraintLayout.
      return new DialogUseEVoucherBinding((ConstraintLayout) rootView, btnCloseDialog, btnConfirm,
          editTextPasscode, labelTitle, textWrongPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
