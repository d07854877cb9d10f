/*
 * Binds the dialog_error_login layout. inflate builds it and bind finds btn_ok, txt_title_confirm
 * and view2 by ID inside the ConstraintLayout root, throwing a NullPointerException with the
 * resource name of the first one absent. Otherwise the private constructor stores the three views
 * and the root, which getRoot returns.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogErrorLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final TextView txtTitleConfirm;

  /**
   * Typed as plain View, so bind accepts any view class under the view2 ID.
   */
  @NonNull
  public final View view2;

  private DialogErrorLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnOk,
      @NonNull TextView txtTitleConfirm, @NonNull View view2) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.txtTitleConfirm = txtTitleConfirm;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters. Attaching is done by addView, which needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_error_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one breaks out and its ID is reported.
    int id;
    // Lookups run in field order, so if both btn_ok and view2 are missing, the message names
    // btn_ok.
    missingId: {
      id = R.id.btn_ok;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txt_title_confirm;
      TextView txtTitleConfirm = rootView.findViewById(id);
      if (txtTitleConfirm == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws a ClassCastException otherwise.
      return new DialogErrorLoginBinding((ConstraintLayout) rootView, btnOk, txtTitleConfirm,
          view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
