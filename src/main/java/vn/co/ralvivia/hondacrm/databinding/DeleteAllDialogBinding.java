/*
 * Binds the delete_all_dialog layout, a ConstraintLayout root with four TextViews and two
 * separator views. inflate creates the tree and passes its root to bind. bind finds six children
 * by ID in a fixed order and builds the binding only when all are present. The two barrier fields
 * are typed as plain View, so any view class may sit at those IDs without a cast failure.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DeleteAllDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View horizontalBarrier;

  @NonNull
  public final TextView txtAction;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDeleteAll;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final View verticalBarrier;

  private DeleteAllDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull View horizontalBarrier, @NonNull TextView txtAction, @NonNull TextView txtCancel,
      @NonNull TextView txtDeleteAll, @NonNull TextView txtMessage, @NonNull View verticalBarrier) {
    this.rootView = rootView;
    this.horizontalBarrier = horizontalBarrier;
    this.txtAction = txtAction;
    this.txtCancel = txtCancel;
    this.txtDeleteAll = txtDeleteAll;
    this.txtMessage = txtMessage;
    this.verticalBarrier = verticalBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAllDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteAllDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always receives the layout's own root. The addView below
    // is the only attach path and needs a non-null parent.
    View root = inflater.inflate(R.layout.delete_all_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteAllDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run horizontalBarrier, txtAction, txtCancel, txtDeleteAll, txtMessage,
    // verticalBarrier. If txtCancel and txtMessage are both missing, for example, id is left at
    // txtCancel and only that name is reported.
    missingId: {
      id = R.id.horizontalBarrier;
      View horizontalBarrier = rootView.findViewById(id);
      if (horizontalBarrier == null) {
        break missingId;
      }

      id = R.id.txtAction;
      TextView txtAction = rootView.findViewById(id);
      if (txtAction == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = rootView.findViewById(id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtDeleteAll;
      TextView txtDeleteAll = rootView.findViewById(id);
      if (txtDeleteAll == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.verticalBarrier;
      View verticalBarrier = rootView.findViewById(id);
      if (verticalBarrier == null) {
        break missingId;
      }

      // The ConstraintLayout cast matches the root type returned by getRoot. A layout with another
      // root throws ClassCastException here.
      return new DeleteAllDialogBinding((ConstraintLayout) rootView, horizontalBarrier, txtAction,
          txtCancel, txtDeleteAll, txtMessage, verticalBarrier);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
