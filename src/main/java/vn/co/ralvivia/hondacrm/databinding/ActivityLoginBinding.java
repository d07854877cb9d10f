/*
 * Binds eighteen view fields of activity_login: seventeen are found by id under the LinearLayout
 * root, and one, scroll, is the root itself. inflate builds the tree and hands it to bind, which
 * resolves the ids in a fixed order. If every lookup succeeds, bind calls the private constructor;
 * otherwise it throws a NullPointerException naming the first missing id.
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

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field types are checked at the assignments in bind; a view of another class under
   * btn_delete_password, for example, throws ClassCastException there instead of returning null.
   */
  @NonNull
  public final ImageButton btnDeletePassword;

  @NonNull
  public final ImageButton btnDeleteUsername;

  @NonNull
  public final ImageView btnEye;

  @NonNull
  public final TextView btnLogin;

  @NonNull
  public final TextView btnSignup;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final EditText edtUsername;

  @NonNull
  public final LinearLayout formLogin;

  @NonNull
  public final ImageView imgLogoHonda;

  /**
   * Same object as rootView, so scroll and getRoot() return one view, and a change made through
   * either affects both.
   */
  @NonNull
  public final LinearLayout scroll;

  @NonNull
  public final LinearLayout touchView;

  @NonNull
  public final TextView txtErrorPass;

  @NonNull
  public final TextView txtErrorUser;

  @NonNull
  public final TextView txtForgotpassword;

  @NonNull
  public final TextView txtHaveAccount;

  @NonNull
  public final TextView txtPassword;

  @NonNull
  public final TextView txtUsername;

  @NonNull
  public final LinearLayout viewSignin;

  /**
   * Private; bind passes the same LinearLayout for both rootView and scroll.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnDeletePassword, @NonNull ImageButton btnDeleteUsername,
      @NonNull ImageView btnEye, @NonNull TextView btnLogin, @NonNull TextView btnSignup,
      @NonNull EditText edtPassword, @NonNull EditText edtUsername, @NonNull LinearLayout formLogin,
      @NonNull ImageView imgLogoHonda, @NonNull LinearLayout scroll, @NonNull LinearLayout touchView,
      @NonNull TextView txtErrorPass, @NonNull TextView txtErrorUser,
      @NonNull TextView txtForgotpassword, @NonNull TextView txtHaveAccount,
      @NonNull TextView txtPassword, @NonNull TextView txtUsername,
      @NonNull LinearLayout viewSignin) {
    this.rootView = rootView;
    this.btnDeletePassword = btnDeletePassword;
    this.btnDeleteUsername = btnDeleteUsername;
    this.btnEye = btnEye;
    this.btnLogin = btnLogin;
    this.btnSignup = btnSignup;
    this.edtPassword = edtPassword;
    this.edtUsername = edtUsername;
    this.formLogin = formLogin;
    this.imgLogoHonda = imgLogoHonda;
    this.scroll = scroll;
    this.touchView = touchView;
    this.txtErrorPass = txtErrorPass;
    this.txtErrorUser = txtErrorUser;
    this.txtForgotpassword = txtForgotpassword;
    this.txtHaveAccount = txtHaveAccount;
    this.txtPassword = txtPassword;
    this.txtUsername = txtUsername;
    this.viewSignin = viewSignin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout parameters are left unresolved and the returned
    // view is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that bind always receives the inflated root; addView attaches it
    // afterwards, and a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // The labelled block lets a failed lookup skip the return and reach the error report. Lookups
    // run in the order written, so if btn_eye and txtUsername are both absent, only btn_eye is
    // named.
    missingId: {
      id = R.id.btn_delete_password;
      ImageButton btnDeletePassword = rootView.findViewById(id);
      if (btnDeletePassword == null) {
        break missingId;
      }

      id = R.id.btn_delete_username;
      ImageButton btnDeleteUsername = rootView.findViewById(id);
      if (btnDeleteUsername == null) {
        break missingId;
      }

      id = R.id.btn_eye;
      ImageView btnEye = rootView.findViewById(id);
      if (btnEye == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      TextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnSignup;
      TextView btnSignup = rootView.findViewById(id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = rootView.findViewById(id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtUsername;
      EditText edtUsername = rootView.findViewById(id);
      if (edtUsername == null) {
        break missingId;
      }

      id = R.id.formLogin;
      LinearLayout formLogin = rootView.findViewById(id);
      if (formLogin == null) {
        break missingId;
      }

      id = R.id.imgLogoHonda;
      ImageView imgLogoHonda = rootView.findViewById(id);
      if (imgLogoHonda == null) {
        break missingId;
      }

      // scroll has no lookup because it is the root view. The cast needs the root to be a
      // LinearLayout, and since id is not reassigned here, an error report can never name scroll.
      LinearLayout scroll = (LinearLayout) rootView;

      id = R.id.touchView;
      LinearLayout touchView = rootView.findViewById(id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.txtErrorPass;
      TextView txtErrorPass = rootView.findViewById(id);
      if (txtErrorPass == null) {
        break missingId;
      }

      id = R.id.txtErrorUser;
      TextView txtErrorUser = rootView.findViewById(id);
      if (txtErrorUser == null) {
        break missingId;
      }

      id = R.id.txtForgotpassword;
      TextView txtForgotpassword = rootView.findViewById(id);
      if (txtForgotpassword == null) {
        break missingId;
      }

      id = R.id.txtHaveAccount;
      TextView txtHaveAccount = rootView.findViewById(id);
      if (txtHaveAccount == null) {
        break missingId;
      }

      id = R.id.txtPassword;
      TextView txtPassword = rootView.findViewById(id);
      if (txtPassword == null) {
        break missingId;
      }

      id = R.id.txtUsername;
      TextView txtUsername = rootView.findViewById(id);
      if (txtUsername == null) {
        break missingId;
      }

      id = R.id.viewSignin;
      LinearLayout viewSignin = rootView.findViewById(id);
      if (viewSignin == null) {
        break missingId;
      }

      // The root is cast again for rootView, so this argument and scroll are the same object.
      return new ActivityLoginBinding((LinearLayout) rootView, btnDeletePassword,
          btnDeleteUsername, btnEye, btnLogin, btnSignup, edtPassword, edtUsername, formLogin,
          imgLogoHonda, scroll, touchView, txtErrorPass, txtErrorUser, txtForgotpassword,
          txtHaveAccount, txtPassword, txtUsername, viewSignin);
    }
    // getResourceName gives "package:type/entry". A missing btn_eye is therefore reported as
    // "Missing required view with ID: vn.co.ralvivia.hondacrm:id/btn_eye".
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException needs no handling from callers, so a layout missing any of the
    // seventeen ids stops at bind time instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
