/*
 * Gives typed access to the views of the dialog_leave_group layout: a ConstraintLayout root plus
 * two plain Views and four TextViews, held in final fields. Both inflate overloads build the view
 * tree and hand it to bind. bind can also be used on a tree inflated elsewhere. It looks up each
 * required child by id in a fixed order and fills an instance through the private constructor, or
 * throws a NullPointerException naming the first id it could not find.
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

public final class DialogLeaveGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View horizontalBarrier;

  @NonNull
  public final TextView txtAction;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtLeaveGroup;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final View verticalBarrier;

  /**
   * Private, so bind is the only place an instance is made, and each field is assigned exactly
   * once here from views bind has already checked for null.
   */
  private DialogLeaveGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull View horizontalBarrier, @NonNull TextView txtAction, @NonNull TextView txtCancel,
      @NonNull TextView txtLeaveGroup, @NonNull TextView txtMessage,
      @NonNull View verticalBarrier) {
    this.rootView = rootView;
    this.horizontalBarrier = horizontalBarrier;
    this.txtAction = txtAction;
    this.txtCancel = txtCancel;
    this.txtLeaveGroup = txtLeaveGroup;
    this.txtMessage = txtMessage;
    this.verticalBarrier = verticalBarrier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeaveGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false leaves the root detached and without layout params taken
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaveGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here even when a parent is given. The parent only supplies layout
    // params, and the call then returns the layout's own root rather than the parent, which is
    // what bind expects.
    View root = inflater.inflate(R.layout.dialog_leave_group, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null in that case or this
      // call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaveGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that came back
    // null. Lookups stop at the first failure.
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

      id = R.id.txtLeaveGroup;
      TextView txtLeaveGroup = rootView.findViewById(id);
      if (txtLeaveGroup == null) {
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

      // The cast requires the inflated root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new DialogLeaveGroupBinding((ConstraintLayout) rootView, horizontalBarrier, txtAction,
          txtCancel, txtLeaveGroup, txtMessage, verticalBarrier);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message shows
    // which view is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
