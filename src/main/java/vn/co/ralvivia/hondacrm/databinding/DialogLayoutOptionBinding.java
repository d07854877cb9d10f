/*
 * Binds the dialog_layout_option layout: a RelativeLayout root holding left and right button
 * TextViews plus message and title TextViews. Either inflate overload builds the tree and calls
 * bind. bind resolves the four ids in a fixed order and throws a NullPointerException naming the
 * first that cannot be found.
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

public final class DialogLayoutOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnLeftDialog;

  @NonNull
  public final TextView btnRightDialog;

  @NonNull
  public final TextView txtMessageDialog;

  @NonNull
  public final TextView txtTitleMessageDialog;

  private DialogLayoutOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnLeftDialog, @NonNull TextView btnRightDialog,
      @NonNull TextView txtMessageDialog, @NonNull TextView txtTitleMessageDialog) {
    this.rootView = rootView;
    this.btnLeftDialog = btnLeftDialog;
    this.btnRightDialog = btnRightDialog;
    this.txtMessageDialog = txtMessageDialog;
    this.txtTitleMessageDialog = txtTitleMessageDialog;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving placement and layout parameters to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends its layout parameters during inflation but is attached to only afterwards, and
    // only when attachToParent is true. A null parent in that case fails at addView.
    View root = inflater.inflate(R.layout.dialog_layout_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutOptionBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order of these checks decides which id is reported when several are missing;
      // btnLeftDialog is checked first.
      id = R.id.btnLeftDialog;
      TextView btnLeftDialog = rootView.findViewById(id);
      if (btnLeftDialog == null) {
        break missingId;
      }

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

      id = R.id.txtTitleMessageDialog;
      TextView txtTitleMessageDialog = rootView.findViewById(id);
      if (txtTitleMessageDialog == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for the cast to succeed.
      return new DialogLayoutOptionBinding((RelativeLayout) rootView, btnLeftDialog,
          btnRightDialog, txtMessageDialog, txtTitleMessageDialog);
    }
    // Resolves the last assigned id to its resource name. For example, if only
    // txtTitleMessageDialog is missing, the message names it after the other three were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
