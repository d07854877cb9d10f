/*
 * Gives typed access to the views of R.layout.dialog_done_changphone: a Button under
 * btn_change_phone, a done text and a plain view2. Both inflate overloads and bind share one path.
 * They build or take the root, find the three views in order, and return a binding or throw naming
 * the first absent id. The fields and ids match DialogEditCompletedBinding; only the inflated
 * layout differs.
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

public final class DialogDoneChangphoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnChangePhone;

  @NonNull
  public final TextView txtViewDone;

  /**
   * Kept as a plain View, so any widget under view2 satisfies bind.
   */
  @NonNull
  public final View view2;

  private DialogDoneChangphoneBinding(@NonNull ConstraintLayout rootView,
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
  public static DialogDoneChangphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoneChangphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent still supplies layout params. Attaching is done separately so that bind gets the
    // inflated root, not parent.
    View root = inflater.inflate(R.layout.dialog_done_changphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoneChangphoneBinding bind(@NonNull View rootView) {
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

      // Looked up last, so a missing view2 is reported only if the Button and the text were both
      // found.
      id = R.id.view2;
      View view2 = rootView.findViewById(id);
      if (view2 == null) {
        break missingId;
      }

      return new DialogDoneChangphoneBinding((ConstraintLayout) rootView, btnChangePhone,
          txtViewDone, view2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
