/*
 * Gives typed access to the delete-notification dialog: two line images plus cancel and confirm
 * texts. A caller either inflates R.layout.dialog_delete_notification through an inflate overload
 * or passes an existing view to bind. Both paths end in bind, which finds all four views under the
 * root in declaration order. It then returns a binding holding them, or throws naming the first
 * missing id. The fields are final and set once, so a binding keeps the views of the tree it was
 * bound to.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogDeleteNotificationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView lineMidHorizontal;

  @NonNull
  public final ImageView lineMidVertical;

  @NonNull
  public final TextView txtCancelDelete;

  @NonNull
  public final TextView txtOkDelete;

  private DialogDeleteNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView lineMidHorizontal, @NonNull ImageView lineMidVertical,
      @NonNull TextView txtCancelDelete, @NonNull TextView txtOkDelete) {
    this.rootView = rootView;
    this.lineMidHorizontal = lineMidHorizontal;
    this.lineMidVertical = lineMidVertical;
    this.txtCancelDelete = txtCancelDelete;
    this.txtOkDelete = txtOkDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent; the null is allowed only because
    // attachToParent is false, so addView is never called on it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the new root, which bind casts to ConstraintLayout;
    // with true it would return parent.
    View root = inflater.inflate(R.layout.dialog_delete_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteNotificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // These two ids are camel case, unlike the others here, so an error message shows
      // lineMidHorizontal or lineMidVertical exactly as written.
      id = R.id.lineMidHorizontal;
      ImageView lineMidHorizontal = rootView.findViewById(id);
      if (lineMidHorizontal == null) {
        break missingId;
      }

      id = R.id.lineMidVertical;
      ImageView lineMidVertical = rootView.findViewById(id);
      if (lineMidVertical == null) {
        break missingId;
      }

      id = R.id.txt_cancel_delete;
      TextView txtCancelDelete = rootView.findViewById(id);
      if (txtCancelDelete == null) {
        break missingId;
      }

      id = R.id.txt_ok_delete;
      TextView txtOkDelete = rootView.findViewById(id);
      if (txtOkDelete == null) {
        break missingId;
      }

      return new DialogDeleteNotificationBinding((ConstraintLayout) rootView, lineMidHorizontal,
          lineMidVertical, txtCancelDelete, txtOkDelete);
    }
    // getResourceName turns the int id into its package:type/entry form, so a failure reads like
    // "...:id/txt_ok_delete" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
