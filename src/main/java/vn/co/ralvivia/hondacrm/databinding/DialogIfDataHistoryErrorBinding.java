/*
 * Binds the dialog_if_data_history_error layout: a ConstraintLayout root, two ImageViews
 * (ic_question and img_close) and three TextViews. inflate builds the tree from the layout and
 * hands the root to bind. bind looks up the five ids in declaration order, and the first one not
 * found ends the lookup with a NullPointerException that names it.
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

public final class DialogIfDataHistoryErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView icQuestion;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView titleDialog;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDescription;

  private DialogIfDataHistoryErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icQuestion, @NonNull ImageView imgClose, @NonNull TextView titleDialog,
      @NonNull TextView tvClose, @NonNull TextView tvDescription) {
    this.rootView = rootView;
    this.icQuestion = icQuestion;
    this.imgClose = imgClose;
    this.titleDialog = titleDialog;
    this.tvClose = tvClose;
    this.tvDescription = tvDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIfDataHistoryErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so callers that need layout parameters should use the
    // three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIfDataHistoryErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false here; attaching happens only through addView below, and only
    // when attachToParent is true and parent is non-null.
    View root = inflater.inflate(R.layout.dialog_if_data_history_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIfDataHistoryErrorBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Views are resolved with findViewById from the root, so a matching id anywhere in the
      // subtree satisfies the check, not only a direct child.
      id = R.id.ic_question;
      ImageView icQuestion = rootView.findViewById(id);
      if (icQuestion == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.title_dialog;
      TextView titleDialog = rootView.findViewById(id);
      if (titleDialog == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      // Succeeds only if all five lookups found a view and the root is a ConstraintLayout; any
      // other root type throws ClassCastException.
      return new DialogIfDataHistoryErrorBinding((ConstraintLayout) rootView, icQuestion, imgClose,
          titleDialog, tvClose, tvDescription);
    }
    // id still holds the value assigned just before the failed lookup. For example, if tv_close is
    // absent, the message names tv_close and tv_description is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
