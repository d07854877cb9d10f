/*
 * Holds typed, final references to every view the change-password layout needs, so screen code
 * reaches them through fields instead of repeated id lookups. A caller gets an instance either
 * from an inflate overload, which inflates the layout and hands its root to bind, or by calling
 * bind on a root it already has. bind checks each required id in a fixed order and builds a nested
 * toolbar binding for the included top view. It fails fast, naming the first id it cannot find.
 * Every reference is set once in the private constructor and never reassigned.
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
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnCancleChange;

  @NonNull
  public final ImageButton btnDeleteCurrentPassword;

  @NonNull
  public final ImageButton btnDeleteNewPassword;

  @NonNull
  public final ImageView btnEyeCurrent;

  @NonNull
  public final ImageView btnEyeNew;

  @NonNull
  public final TextView btnNextChange;

  @NonNull
  public final FrameLayout containerPass;

  @NonNull
  public final EditText edtCurrenPass;

  @NonNull
  public final EditText edtNewPass;

  @NonNull
  public final ImageView img8Characters;

  @NonNull
  public final ImageView imgContainNumber;

  @NonNull
  public final ImageView imgContainSymbol;

  @NonNull
  public final ImageView imgLowerAndUpper;

  /**
   * Not a plain view but a nested binding built from the included toolbar view, so the toolbar's
   * own children are reached through this object's fields.
   */
  @NonNull
  public final ToolBarBackBinding top;

  @NonNull
  public final FrameLayout touchView;

  @NonNull
  public final TextView txtErrCurrenPass;

  @NonNull
  public final TextView txtNewPass;

  /**
   * Private, so instances come only from bind, which has already rejected any null argument. The
   * constructor itself performs no checks.
   */
  private ActivityChangePasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCancleChange, @NonNull ImageButton btnDeleteCurrentPassword,
      @NonNull ImageButton btnDeleteNewPassword, @NonNull ImageView btnEyeCurrent,
      @NonNull ImageView btnEyeNew, @NonNull TextView btnNextChange,
      @NonNull FrameLayout containerPass, @NonNull EditText edtCurrenPass,
      @NonNull EditText edtNewPass, @NonNull ImageView img8Characters,
      @NonNull ImageView imgContainNumber, @NonNull ImageView imgContainSymbol,
      @NonNull ImageView imgLowerAndUpper, @NonNull ToolBarBackBinding top,
      @NonNull FrameLayout touchView, @NonNull TextView txtErrCurrenPass,
      @NonNull TextView txtNewPass) {
    this.rootView = rootView;
    this.btnCancleChange = btnCancleChange;
    this.btnDeleteCurrentPassword = btnDeleteCurrentPassword;
    this.btnDeleteNewPassword = btnDeleteNewPassword;
    this.btnEyeCurrent = btnEyeCurrent;
    this.btnEyeNew = btnEyeNew;
    this.btnNextChange = btnNextChange;
    this.containerPass = containerPass;
    this.edtCurrenPass = edtCurrenPass;
    this.edtNewPass = edtNewPass;
    this.img8Characters = img8Characters;
    this.imgContainNumber = imgContainNumber;
    this.imgContainSymbol = imgContainSymbol;
    this.imgLowerAndUpper = imgLowerAndUpper;
    this.top = top;
    this.touchView = touchView;
    this.txtErrCurrenPass = txtErrCurrenPass;
    this.txtNewPass = txtNewPass;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to anything, and the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build root layout params suited to
    // the parent without adding the view. Attaching, when requested, happens separately below.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it directly. The view is attached before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent only the first is reported.
      // For example, a layout missing both btn_eye_new and txt_new_pass fails naming btn_eye_new.
      id = R.id.btn_cancle_change;
      TextView btnCancleChange = rootView.findViewById(id);
      if (btnCancleChange == null) {
        break missingId;
      }

      id = R.id.btn_delete_current_password;
      ImageButton btnDeleteCurrentPassword = rootView.findViewById(id);
      if (btnDeleteCurrentPassword == null) {
        break missingId;
      }

      id = R.id.btn_delete_new_password;
      ImageButton btnDeleteNewPassword = rootView.findViewById(id);
      if (btnDeleteNewPassword == null) {
        break missingId;
      }

      id = R.id.btn_eye_current;
      ImageView btnEyeCurrent = rootView.findViewById(id);
      if (btnEyeCurrent == null) {
        break missingId;
      }

      id = R.id.btn_eye_new;
      ImageView btnEyeNew = rootView.findViewById(id);
      if (btnEyeNew == null) {
        break missingId;
      }

      id = R.id.btn_next_change;
      TextView btnNextChange = rootView.findViewById(id);
      if (btnNextChange == null) {
        break missingId;
      }

      id = R.id.containerPass;
      FrameLayout containerPass = rootView.findViewById(id);
      if (containerPass == null) {
        break missingId;
      }

      id = R.id.edt_curren_pass;
      EditText edtCurrenPass = rootView.findViewById(id);
      if (edtCurrenPass == null) {
        break missingId;
      }

      id = R.id.edt_new_pass;
      EditText edtNewPass = rootView.findViewById(id);
      if (edtNewPass == null) {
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

      id = R.id.imgLowerAndUpper;
      ImageView imgLowerAndUpper = rootView.findViewById(id);
      if (imgLowerAndUpper == null) {
        break missingId;
      }

      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // Delegates to the toolbar binding's own bind, which may itself throw for a view missing
      // inside the toolbar before any later id here is checked.
      ToolBarBackBinding binding_top = ToolBarBackBinding.bind(top);

      id = R.id.touchView;
      FrameLayout touchView = rootView.findViewById(id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.txtErrCurrenPass;
      TextView txtErrCurrenPass = rootView.findViewById(id);
      if (txtErrCurrenPass == null) {
        break missingId;
      }

      id = R.id.txt_new_pass;
      TextView txtNewPass = rootView.findViewById(id);
      if (txtNewPass == null) {
        break missingId;
      }

      // If the supplied root is not a RelativeLayout, this cast throws ClassCastException instead
      // of the missing-view error.
      return new ActivityChangePasswordBinding((RelativeLayout) rootView, btnCancleChange,
          btnDeleteCurrentPassword, btnDeleteNewPassword, btnEyeCurrent, btnEyeNew, btnNextChange,
          containerPass, edtCurrenPass, edtNewPass, img8Characters, imgContainNumber,
          imgContainSymbol, imgLowerAndUpper, binding_top, touchView, txtErrCurrenPass, txtNewPass);
    }
    // id still holds the last value assigned before the break. getResourceName turns it into the
    // full package:type/entry name, so the message identifies the exact id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
