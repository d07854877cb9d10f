/*
 * Binds the dialog_leaving_club layout, a RelativeLayout root holding one ImageButton and two
 * TextViews, to typed final fields. inflate creates the tree and passes it to bind, which resolves
 * each child by id in order. bind either returns a filled instance or throws a
 * NullPointerException naming the first id it could not find. The Vario binding looks up the same
 * three ids, each against its own layout.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogLeavingClubBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCloseDialog;

  /**
   * Held as a TextView, so the btn_confirm_dialog view must be a TextView or subclass; otherwise
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView btnConfirmDialog;

  @NonNull
  public final TextView lblWelcome;

  private DialogLeavingClubBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnCloseDialog, @NonNull TextView btnConfirmDialog,
      @NonNull TextView lblWelcome) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.btnConfirmDialog = btnConfirmDialog;
    this.lblWelcome = lblWelcome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLeavingClubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLeavingClubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params here. Attaching happens separately below, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.dialog_leaving_club, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeavingClubBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress so the code after this block can report whichever required
    // view was absent.
    missingId: {
      id = R.id.btn_close_dialog;
      ImageButton btnCloseDialog = rootView.findViewById(id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btn_confirm_dialog;
      TextView btnConfirmDialog = rootView.findViewById(id);
      if (btnConfirmDialog == null) {
        break missingId;
      }

      id = R.id.lbl_welcome;
      TextView lblWelcome = rootView.findViewById(id);
      if (lblWelcome == null) {
        break missingId;
      }

      // Assumes the layout's root element is a RelativeLayout; otherwise this cast throws
      // ClassCastException.
      return new DialogLeavingClubBinding((RelativeLayout) rootView, btnCloseDialog,
          btnConfirmDialog, lblWelcome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
