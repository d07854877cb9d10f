/*
 * Wraps the views of the social sign-up layout so callers get typed references instead of repeated
 * lookups. A caller gets an instance through inflate, which builds R.layout.activity_login_social
 * and hands its root to bind, or by calling bind directly on a view tree that already exists. bind
 * looks up twelve child views in a fixed order and calls the private constructor only after every
 * one is found. The root and all twelve references are final and set once, so an instance keeps
 * pointing at the tree it was bound to.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityLoginSocialBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and exposed only through getRoot, whose return type
   * narrows ViewBinding's View to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoCompleteTextView acGenders;

  @NonNull
  public final AppCompatButton btnSignUp;

  @NonNull
  public final CheckBox cbPolicy;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText edtDateOfBrth;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhoneNumber;

  @NonNull
  public final ScrollView scrollRegister;

  @NonNull
  public final TextView tvAccess;

  @NonNull
  public final TextView txtErrorBirth;

  @NonNull
  public final TextView txtErrorName;

  @NonNull
  public final TextView txtErrorPhone;

  /**
   * Private so that every instance comes from bind, which has already checked that none of the
   * arguments is null.
   */
  private ActivityLoginSocialBinding(@NonNull LinearLayout rootView,
      @NonNull AutoCompleteTextView acGenders, @NonNull AppCompatButton btnSignUp,
      @NonNull CheckBox cbPolicy, @NonNull EditText editText2, @NonNull EditText edtDateOfBrth,
      @NonNull EditText edtName, @NonNull EditText edtPhoneNumber,
      @NonNull ScrollView scrollRegister, @NonNull TextView tvAccess,
      @NonNull TextView txtErrorBirth, @NonNull TextView txtErrorName,
      @NonNull TextView txtErrorPhone) {
    this.rootView = rootView;
    this.acGenders = acGenders;
    this.btnSignUp = btnSignUp;
    this.cbPolicy = cbPolicy;
    this.editText2 = editText2;
    this.edtDateOfBrth = edtDateOfBrth;
    this.edtName = edtName;
    this.edtPhoneNumber = edtPhoneNumber;
    this.scrollRegister = scrollRegister;
    this.tvAccess = tvAccess;
    this.txtErrorBirth = txtErrorBirth;
    this.txtErrorName = txtErrorName;
    this.txtErrorPhone = txtErrorPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginSocialBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginSocialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here because the parent is used only to build layout parameters for
    // the root. Attaching is done by hand below, so the value returned is the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_login_social, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginSocialBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // The variable id always holds the ID of the last lookup tried. When the block is left early,
    // that is the ID of the missing view.
    missingId: {
      id = R.id.acGenders;
      AutoCompleteTextView acGenders = rootView.findViewById(id);
      if (acGenders == null) {
        break missingId;
      }

      id = R.id.btnSignUp;
      AppCompatButton btnSignUp = rootView.findViewById(id);
      if (btnSignUp == null) {
        break missingId;
      }

      id = R.id.cbPolicy;
      CheckBox cbPolicy = rootView.findViewById(id);
      if (cbPolicy == null) {
        break missingId;
      }

      id = R.id.editText2;
      EditText editText2 = rootView.findViewById(id);
      if (editText2 == null) {
        break missingId;
      }

      id = R.id.edt_DateOfBrth;
      EditText edtDateOfBrth = rootView.findViewById(id);
      if (edtDateOfBrth == null) {
        break missingId;
      }

      id = R.id.edt_Name;
      EditText edtName = rootView.findViewById(id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_Phone_Number;
      EditText edtPhoneNumber = rootView.findViewById(id);
      if (edtPhoneNumber == null) {
        break missingId;
      }

      id = R.id.scrollRegister;
      ScrollView scrollRegister = rootView.findViewById(id);
      if (scrollRegister == null) {
        break missingId;
      }

      id = R.id.tvAccess;
      TextView tvAccess = rootView.findViewById(id);
      if (tvAccess == null) {
        break missingId;
      }

      id = R.id.txtErrorBirth;
      TextView txtErrorBirth = rootView.findViewById(id);
      if (txtErrorBirth == null) {
        break missingId;
      }

      id = R.id.txtErrorName;
      TextView txtErrorName = rootView.findViewById(id);
      if (txtErrorName == null) {
        break missingId;
      }

      id = R.id.txtErrorPhone;
      TextView txtErrorPhone = rootView.findViewById(id);
      if (txtErrorPhone == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout. Any other root type fails here with
      // a ClassCastException, even when all children are present.
      return new ActivityLoginSocialBinding((LinearLayout) rootView, acGenders, btnSignUp, cbPolicy,
          editText2, edtDateOfBrth, edtName, edtPhoneNumber, scrollRegister, tvAccess, txtErrorBirth,
          txtErrorName, txtErrorPhone);
    }
    // This is reached only through a break. For example, if acGenders and btnSignUp are found but
    // cbPolicy is not, id still holds R.id.cbPolicy. The message then names that view's resource
    // entry, and none of the views after it is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
