/*
 * Gives typed, non-null access to the button, title and a plain View inside the dialog shown after
 * a password change succeeds. An instance comes from inflate, which inflates the layout and passes
 * its root to bind, or from bind on an existing view. bind checks btn_done, then txt_title, then
 * view2, and throws on the first one it cannot find.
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

public final class DialogChangePasswordSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDone;

  @NonNull
  public final TextView txtTitle;

  /**
   * Held only as a plain View, so callers can change things like visibility or layout but cannot
   * use any widget-specific methods on it.
   */
  @NonNull
  public final View view2;

  private DialogChangePasswordSuccessfullyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDone, @NonNull TextView txtTitle, @NonNull View view2) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.txtTitle = txtTitle;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChangePasswordSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangePasswordSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be built; attaching happens separately below,
    // so bind always receives the inflated root.
    View root = inflater.inflate(R.layout.dialog_change_password_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangePasswordSuccessfullyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_done;
      Button btnDone = rootView.findViewById(id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new DialogChangePasswordSuccessfullyBinding((ConstraintLayout) rootView, btnDone,
          txtTitle, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
