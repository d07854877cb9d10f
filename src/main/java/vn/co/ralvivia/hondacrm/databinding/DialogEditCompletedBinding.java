/*
 * Gives typed access to R.layout.dialog_edit_completed: a Button under btn_change_phone, a done
 * text and a plain view2 under a ConstraintLayout root. Its fields, lookups and lookup order are
 * the same as DialogDoneChangphoneBinding. Inflation ends in bind, which finds the three views or
 * throws, naming the first absent id.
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

public final class DialogEditCompletedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChangePhone;

  @NonNull
  public final TextView txtViewDone;

  @NonNull
  public final View view2;

  private DialogEditCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnChangePhone, @NonNull TextView txtViewDone, @NonNull View view2) {
    this.rootView = rootView;
    this.btnChangePhone = btnChangePhone;
    this.txtViewDone = txtViewDone;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, which keeps the three-argument form from
    // calling addView on null.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit_completed, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditCompletedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_change_phone;
      Button btnChangePhone = rootView.findViewById(id);
      if (btnChangePhone == null) {
        break missingId;
      }

      id = R.id.txtViewDone;
      TextView txtViewDone = rootView.findViewById(id);
      if (txtViewDone == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      return new DialogEditCompletedBinding((ConstraintLayout) rootView, btnChangePhone,
          txtViewDone, view2);
    }
    // For example, a layout with btn_change_phone but no txtViewDone leaves id as
    // R.id.txtViewDone. view2 is then never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
