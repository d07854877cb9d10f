/*
 * Binds the dialog_leave_assign_group layout to its ConstraintLayout root and nine views. These
 * are a RadioGroup with two RadioButtons, two barrier views held as plain View, and four
 * TextViews. inflate builds the tree and passes the root to bind. bind resolves each id in
 * alphabetical field order, and the first missing one raises a NullPointerException naming it. The
 * fields are final and non-null once construction succeeds.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

/**
 * Each public field refers to a view inside rootView, so the references are valid only for as long
 * as that tree is in use.
 */
public final class DialogLeaveAssignGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton chooseMemberRadio;

  @NonNull
  public final RadioButton defaultRadio;

  /**
   * Typed as View rather than a specific widget, so any view carrying this id is accepted.
   */
  @NonNull
  public final View horizontalBarrier;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView txtAction;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtLeaveGroup;

  @NonNull
  public final TextView txtMessage;

  /**
   * Like horizontalBarrier, this is kept as a plain View, so code needing barrier-specific methods
   * must cast it.
   */
  @NonNull
  public final View verticalBarrier;

  private DialogLeaveAssignGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton chooseMemberRadio, @NonNull RadioButton defaultRadio,
      @NonNull View horizontalBarrier, @NonNull RadioGroup radioGroup, @NonNull TextView txtAction,
      @NonNull TextView txtCancel, @NonNull TextView txtLeaveGroup, @NonNull TextView txtMessage,
      @NonNull View verticalBarrier) {
    this.rootView = rootView;
    this.chooseMemberRadio = chooseMemberRadio;
    this.defaultRadio = defaultRadio;
    this.horizontalBarrier = horizontalBarrier;
    this.radioGroup = radioGroup;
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
  public static DialogLeaveAssignGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root has no container layout parameters until it is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeaveAssignGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; attaching happens by addView only when requested, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_leave_assign_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeaveAssignGroupBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The radio buttons are found from the root rather than through radioGroup, so they pass
      // this check as long as their ids exist anywhere in the tree.
      id = R.id.chooseMemberRadio;
      RadioButton chooseMemberRadio = rootView.findViewById(id);
      if (chooseMemberRadio == null) {
        break missingId;
      }

      id = R.id.defaultRadio;
      RadioButton defaultRadio = rootView.findViewById(id);
      if (defaultRadio == null) {
        break missingId;
      }

      // Because the local is typed View, no cast can fail for this lookup; only a missing id stops
      // it.
      id = R.id.horizontalBarrier;
      View horizontalBarrier = rootView.findViewById(id);
      if (horizontalBarrier == null) {
        break missingId;
      }

      // The RadioGroup is checked after both radio buttons, so a layout missing a button and the
      // group reports the button.
      id = R.id.radioGroup;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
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

      // Checked last of the nine, so it is named only when every earlier view was found.
      id = R.id.verticalBarrier;
      View verticalBarrier = rootView.findViewById(id);
      if (verticalBarrier == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast requires a ConstraintLayout root and
      // throws ClassCastException for any other type.
      return new DialogLeaveAssignGroupBinding((ConstraintLayout) rootView, chooseMemberRadio,
          defaultRadio, horizontalBarrier, radioGroup, txtAction, txtCancel, txtLeaveGroup,
          txtMessage, verticalBarrier);
    }
    // id keeps the value from the failed lookup. For example, if txtCancel is missing, the message
    // names txtCancel and the three later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
