/*
 * Binds the dialog_leaving_club_vario layout to typed final fields: a RelativeLayout root, a close
 * ImageButton and two TextViews. It uses the same three view ids as the non-Vario club dialog, but
 * inflates its own layout resource. The flow is inflate, then bind, then the private constructor.
 * A missing child stops bind with a NullPointerException that names the id.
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

public final class DialogLeavingClubVarioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnCloseDialog;

  @NonNull
  public final TextView btnConfirmDialog;

  @NonNull
  public final TextView lblWelcome;

  private DialogLeavingClubVarioBinding(@NonNull RelativeLayout rootView,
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
  public static DialogLeavingClubVarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true a non-null parent is required, because addView is then called on
   * it.
   */
  @NonNull
  public static DialogLeavingClubVarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the returned view is this layout's root. The separate addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.dialog_leaving_club_vario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLeavingClubVarioBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block early jumps straight to the error path, with id still set to the
    // lookup that returned null.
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

      // Every child has been found non-null by this point; the root is cast to RelativeLayout and
      // must be one.
      return new DialogLeavingClubVarioBinding((RelativeLayout) rootView, btnCloseDialog,
          btnConfirmDialog, lblWelcome);
    }
    // Builds the message from the resource name of the failed id, for example the name of
    // lbl_welcome when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
