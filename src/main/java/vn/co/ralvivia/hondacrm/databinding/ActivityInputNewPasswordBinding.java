/*
 * Holds typed references to the views of the activity_input_new_password layout, whose root is a
 * LinearLayout with thirteen required child views. Both inflate overloads turn the layout resource
 * into a view tree and pass it to bind. bind looks up every child id under that root and calls the
 * private constructor only when all of them are found. Callers may also call bind directly on a
 * tree they inflated themselves. Once built, the object only stores the references and never looks
 * views up again.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityInputNewPasswordBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout, and reached through getRoot. bind casts the root to
   * LinearLayout, so this field is only ever set when the root really is one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field here is final. Because bind rejects any lookup that returns null, none of
   * them is null once an instance exists.
   */
  @NonNull
  public final TextView btnChangePassword;

  @NonNull
  public final ImageButton btnDeleteConfirmPassword;

  @NonNull
  public final ImageButton btnDeleteNewPassword;

  @NonNull
  public final ImageView btnEyeConfirmPass;

  @NonNull
  public final ImageView btnEyeNew;

  @NonNull
  public final EditText edtConfirmPassword;

  @NonNull
  public final EditText edtNewPassword;

  @NonNull
  public final ImageView img8Characters;

  @NonNull
  public final ImageView imgContainNumber;

  @NonNull
  public final ImageView imgContainSymbol;

  @NonNull
  public final ImageView imgLogoHonda;

  @NonNull
  public final ImageView imgLowerAndUpper;

  @NonNull
  public final TextView txtNewPass;

  /**
   * Private, so instances come only from bind, either directly or through inflate. This means
   * every argument has already passed a null check.
   */
  private ActivityInputNewPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnChangePassword, @NonNull ImageButton btnDeleteConfirmPassword,
      @NonNull ImageButton btnDeleteNewPassword, @NonNull ImageView btnEyeConfirmPass,
      @NonNull ImageView btnEyeNew, @NonNull EditText edtConfirmPassword,
      @NonNull EditText edtNewPassword, @NonNull ImageView img8Characters,
      @NonNull ImageView imgContainNumber, @NonNull ImageView imgContainSymbol,
      @NonNull ImageView imgLogoHonda, @NonNull ImageView imgLowerAndUpper,
      @NonNull TextView txtNewPass) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.btnDeleteConfirmPassword = btnDeleteConfirmPassword;
    this.btnDeleteNewPassword = btnDeleteNewPassword;
    this.btnEyeConfirmPass = btnEyeConfirmPass;
    this.btnEyeNew = btnEyeNew;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtNewPassword = edtNewPassword;
    this.img8Characters = img8Characters;
    this.imgContainNumber = imgContainNumber;
    this.imgContainSymbol = imgContainSymbol;
    this.imgLogoHonda = imgLogoHonda;
    this.imgLowerAndUpper = imgLowerAndUpper;
    this.txtNewPass = txtNewPass;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot to LinearLayout, so callers can use
   * LinearLayout methods on it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent: the root gets no parent-derived layout params and
   * stays detached.
   */
  @NonNull
  public static ActivityInputNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since a true flag calls parent.addView.
   */
  @NonNull
  public static ActivityInputNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout's own root rather
    // than the parent, which is what bind needs. Passing parent still lets the inflater build
    // layout params for the root.
    View root = inflater.inflate(R.layout.activity_input_new_password, parent, false);
    // Attachment happens before bind runs, so if bind throws, the view has already been added to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups search rootView and its descendants. The root must be a LinearLayout; otherwise the
   * cast at construction throws ClassCastException, and only after every lookup has passed.
   */
  @NonNull
  public static ActivityInputNewPasswordBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break leaves this labelled block, skips the return and falls through to the throw, with id
    // still holding the id that failed.
    missingId: {
      // The order of lookups decides which id is reported when several are missing:
      // btn_change_password is checked first and txtNewPass last.
      id = R.id.btn_change_password;
      TextView btnChangePassword = rootView.findViewById(id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btn_delete_confirm_password;
      ImageButton btnDeleteConfirmPassword = rootView.findViewById(id);
      if (btnDeleteConfirmPassword == null) {
        break missingId;
      }

      id = R.id.btn_delete_new_password;
      ImageButton btnDeleteNewPassword = rootView.findViewById(id);
      if (btnDeleteNewPassword == null) {
        break missingId;
      }

      // The resource id is spelled btn_eye_Confirm_pass while the field is btnEyeConfirmPass, so a
      // rename in the layout must be matched here.
      id = R.id.btn_eye_Confirm_pass;
      ImageView btnEyeConfirmPass = rootView.findViewById(id);
      if (btnEyeConfirmPass == null) {
        break missingId;
      }

      id = R.id.btn_eye_new;
      ImageView btnEyeNew = rootView.findViewById(id);
      if (btnEyeNew == null) {
        break missingId;
      }

      id = R.id.edt_confirm_password;
      EditText edtConfirmPassword = rootView.findViewById(id);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edt_new_password;
      EditText edtNewPassword = rootView.findViewById(id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.img8Characters;
      ImageView img8Characters = rootView.findViewById(id);
      if (img8Characters == null) {
        break missingId;
      }

      id = R.id.imgContainNumber;
      ImageView imgContainNumber = rootView.findViewById(id);
      if (imgContainNumber == null) {
        break missingId;
      }

      id = R.id.imgContainSymbol;
      ImageView imgContainSymbol = rootView.findViewById(id);
      if (imgContainSymbol == null) {
        break missingId;
      }

      id = R.id.imgLogoHonda;
      ImageView imgLogoHonda = rootView.findViewById(id);
      if (imgLogoHonda == null) {
        break missingId;
      }

      id = R.id.imgLowerAndUpper;
      ImageView imgLowerAndUpper = rootView.findViewById(id);
      if (imgLowerAndUpper == null) {
        break missingId;
      }

      id = R.id.txtNewPass;
      TextView txtNewPass = rootView.findViewById(id);
      if (txtNewPass == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views.
      return new ActivityInputNewPasswordBinding((LinearLayout) rootView, btnChangePassword,
          btnDeleteConfirmPassword, btnDeleteNewPassword, btnEyeConfirmPass, btnEyeNew,
          edtConfirmPassword, edtNewPassword, img8Characters, imgContainNumber, imgContainSymbol,
          imgLogoHonda, imgLowerAndUpper, txtNewPass);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // vn.co.ralvivia.hondacrm:id/edt_new_password".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
