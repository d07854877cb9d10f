/*
 * Binds the dialog_layout_comment layout, a RelativeLayout root with two TextViews: btnRightDialog
 * and txtMessageDialog. inflate creates the tree and bind resolves both ids in that order. A
 * missing view ends with a NullPointerException carrying its resource name.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogLayoutCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnRightDialog;

  @NonNull
  public final TextView txtMessageDialog;

  private DialogLayoutCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnRightDialog, @NonNull TextView txtMessageDialog) {
    this.rootView = rootView;
    this.btnRightDialog = btnRightDialog;
    this.txtMessageDialog = txtMessageDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; when attachToParent is true the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_layout_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutCommentBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnRightDialog;
      TextView btnRightDialog = rootView.findViewById(id);
      if (btnRightDialog == null) {
        break missingId;
      }

      id = R.id.txtMessageDialog;
      TextView txtMessageDialog = rootView.findViewById(id);
      if (txtMessageDialog == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; another root type throws ClassCastException.
      return new DialogLayoutCommentBinding((RelativeLayout) rootView, btnRightDialog,
          txtMessageDialog);
    }
    // If btnRightDialog is found but txtMessageDialog is not, id was last set to txtMessageDialog,
    // so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
