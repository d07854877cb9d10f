/*
 * Holds typed references to the views of the dealer-in-this-area dialog, so callers reach its
 * close button, close image, title and content text without looking them up by id. Both inflate
 * overloads build R.layout.dialog_dealer_in_this_area and pass its root to bind. bind finds each
 * of the four required views under that root and stores them in final fields. A layout lacking any
 * of them makes bind throw rather than return a partial binding.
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

public final class DialogDealerInThisAreaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCloseDialog;

  @NonNull
  public final ImageView imClose;

  @NonNull
  public final TextView txtContentDialog;

  @NonNull
  public final TextView txtTitleDialog;

  private DialogDealerInThisAreaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCloseDialog, @NonNull ImageView imClose,
      @NonNull TextView txtContentDialog, @NonNull TextView txtTitleDialog) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.imClose = imClose;
    this.txtContentDialog = txtContentDialog;
    this.txtTitleDialog = txtTitleDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDealerInThisAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDealerInThisAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it. Attaching happens below,
    // so root stays the inflated view: inflate with true would return parent instead, and bind
    // would receive the wrong view.
    View root = inflater.inflate(R.layout.dialog_dealer_in_this_area, parent, false);
    // With attachToParent true, parent must be non-null, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDealerInThisAreaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_close_dialog;
      TextView btnCloseDialog = rootView.findViewById(id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.im_close;
      ImageView imClose = rootView.findViewById(id);
      if (imClose == null) {
        break missingId;
      }

      id = R.id.txt_content_dialog;
      TextView txtContentDialog = rootView.findViewById(id);
      if (txtContentDialog == null) {
        break missingId;
      }

      id = R.id.txt_title_dialog;
      TextView txtTitleDialog = rootView.findViewById(id);
      if (txtTitleDialog == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new DialogDealerInThisAreaBinding((ConstraintLayout) rootView, btnCloseDialog,
          imClose, txtContentDialog, txtTitleDialog);
    }
    // For example, if btn_close_dialog is found but im_close is not, id still holds R.id.im_close.
    // The message then names that entry in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
