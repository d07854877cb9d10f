/*
 * Holds typed references to the views of the activity_register layout so callers skip repeated
 * lookups. Either inflate overload builds the layout and passes its root to bind. bind may also be
 * called directly on a view inflated elsewhere. bind looks up all twenty-one child views by id, in
 * field order, and hands them with the root to the private constructor. Every reference is final
 * and set once, so an instance maps one inflated tree for its lifetime, and no state is shared
 * between instances.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Root of the tree, reached only through getRoot. It is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView activityRegisterNotePermission;

  @NonNull
  public final ImageButton btnDeletePassword;

  @NonNull
  public final ImageButton btnDeleteUsername;

  @NonNull
  public final ImageView btnEye;

  @NonNull
  public final ImageView btnPolicyPass;

  @NonNull
  public final TextView btnSignUp;

  @NonNull
  public final CheckBox cbPolicy;

  /**
   * Its layout id is edt_PassWord, as looked up in bind. Search the XML for that id, not the field
   * name.
   */
  @NonNull
  public final EditText edtPassWord;

  /**
   * Its layout id is edt_Phone_Number.
   */
  @NonNull
  public final EditText edtPhoneNumber;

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
  public final ScrollView scrollRegister;

  @NonNull
  public final LinearLayout touchView;

  @NonNull
  public final TextView tvAccess;

  @NonNull
  public final TextView tvLabelPhone;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView txtErrorPass;

  @NonNull
  public final TextView txtErrorPhone;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null here.
   * The argument order must match the call in bind exactly. Many neighbours share a type, such as
   * the five ImageViews from btnEye to img8Characters, so a swap would still compile and bind the
   * wrong view.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityRegisterNotePermission, @NonNull ImageButton btnDeletePassword,
      @NonNull ImageButton btnDeleteUsername, @NonNull ImageView btnEye,
      @NonNull ImageView btnPolicyPass, @NonNull TextView btnSignUp, @NonNull CheckBox cbPolicy,
      @NonNull EditText edtPassWord, @NonNull EditText edtPhoneNumber,
      @NonNull ImageView img8Characters, @NonNull ImageView imgContainNumber,
      @NonNull ImageView imgContainSymbol, @NonNull ImageView imgLogoHonda,
      @NonNull ImageView imgLowerAndUpper, @NonNull ScrollView scrollRegister,
      @NonNull LinearLayout touchView, @NonNull TextView tvAccess, @NonNull TextView tvLabelPhone,
      @NonNull TextView tvPassword, @NonNull TextView txtErrorPass,
      @NonNull TextView txtErrorPhone) {
    this.rootView = rootView;
    this.activityRegisterNotePermission = activityRegisterNotePermission;
    this.btnDeletePassword = btnDeletePassword;
    this.btnDeleteUsername = btnDeleteUsername;
    this.btnEye = btnEye;
    this.btnPolicyPass = btnPolicyPass;
    this.btnSignUp = btnSignUp;
    this.cbPolicy = cbPolicy;
    this.edtPassWord = edtPassWord;
    this.edtPhoneNumber = edtPhoneNumber;
    this.img8Characters = img8Characters;
    this.imgContainNumber = imgContainNumber;
    this.imgContainSymbol = imgContainSymbol;
    this.imgLogoHonda = imgLogoHonda;
    this.imgLowerAndUpper = imgLowerAndUpper;
    this.scrollRegister = scrollRegister;
    this.touchView = touchView;
    this.tvAccess = tvAccess;
    this.tvLabelPhone = tvLabelPhone;
    this.tvPassword = tvPassword;
    this.txtErrorPass = txtErrorPass;
    this.txtErrorPhone = txtErrorPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it. The
   * parent goes to inflate only so the root gets matching layout params. Attaching is left to
   * addView because inflate with attachToRoot true returns the parent, while bind needs the new
   * root.
   */
  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the listed order, so when several ids are absent the exception names the first
   * one. For example, if btnEye and cbPolicy were both missing, id would hold btnEye's id when the
   * block is left. rootView must be a LinearLayout, and each found view must match its declared
   * type, or a ClassCastException is thrown.
   */
  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.activity_register_note_permission;
      // findViewById searches rootView and all its descendants, so a view with this id anywhere in
      // the tree satisfies the lookup.
      TextView activityRegisterNotePermission = rootView.findViewById(id);
      if (activityRegisterNotePermission == null) {
        break missingId;
      }

      id = R.id.btnDeletePassword;
      ImageButton btnDeletePassword = rootView.findViewById(id);
      if (btnDeletePassword == null) {
        break missingId;
      }

      // Layout ids here mix styles (btn_delete_username, tv_Password) while the fields are camel
      // case, so check the id string in this method before editing the XML.
      id = R.id.btn_delete_username;
      ImageButton btnDeleteUsername = rootView.findViewById(id);
      if (btnDeleteUsername == null) {
        break missingId;
      }

      id = R.id.btnEye;
      ImageView btnEye = rootView.findViewById(id);
      if (btnEye == null) {
        break missingId;
      }

      id = R.id.btnPolicyPass;
      ImageView btnPolicyPass = rootView.findViewById(id);
      if (btnPolicyPass == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      TextView btnSignUp = rootView.findViewById(id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.cbPolicy;
      CheckBox cbPolicy = rootView.findViewById(id);
      if (cbPolicy == null) {
        break missingId;
      }

      id = R.id.edt_PassWord;
      EditText edtPassWord = rootView.findViewById(id);
      if (edtPassWord == null) {
        break missingId;
      }

      id = R.id.edt_Phone_Number;
      EditText edtPhoneNumber = rootView.findViewById(id);
      if (edtPhoneNumber == null) {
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

      id = R.id.scrollRegister;
      ScrollView scrollRegister = rootView.findViewById(id);
      if (scrollRegister == null) {
        break missingId;
      }

      id = R.id.touchView;
      LinearLayout touchView = rootView.findViewById(id);
      if (touchView == null) {
        break missingId;
      }

      id = R.id.tvAccess;
      TextView tvAccess = rootView.findViewById(id);
      if (tvAccess == null) {
        break missingId;
      }

      id = R.id.tvLabelPhone;
      TextView tvLabelPhone = rootView.findViewById(id);
      if (tvLabelPhone == null) {
        break missingId;
      }

      id = R.id.tv_Password;
      TextView tvPassword = rootView.findViewById(id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.txtErrorPass;
      TextView txtErrorPass = rootView.findViewById(id);
      if (txtErrorPass == null) {
        break missingId;
      }

      id = R.id.txtErrorPhone;
      TextView txtErrorPhone = rootView.findViewById(id);
      if (txtErrorPhone == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null.
      return new ActivityRegisterBinding((LinearLayout) rootView, activityRegisterNotePermission,
          btnDeletePassword, btnDeleteUsername, btnEye, btnPolicyPass, btnSignUp, cbPolicy,
          edtPassWord, edtPhoneNumber, img8Characters, imgContainNumber, imgContainSymbol,
          imgLogoHonda, imgLowerAndUpper, scrollRegister, touchView, tvAccess, tvLabelPhone,
          tvPassword, txtErrorPass, txtErrorPhone);
    }
    // getResourceName gives the full package:type/entry name, so the message shows the id's name
    // rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers get a complete binding or an exception,
    // which matches the @NonNull return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
