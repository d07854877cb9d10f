/*
 * Wraps the dialog_server_error layout, a ConstraintLayout root holding two TextViews, btnOk and
 * txtTitleConfirm. inflate builds the view tree and defers to bind, which locates both children by
 * id and fails fast if either is absent.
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

public final class DialogServerErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView txtTitleConfirm;

  private DialogServerErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView txtTitleConfirm) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.txtTitleConfirm = txtTitleConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogServerErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogServerErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind receives the layout root, not the parent; the optional
    // attach happens afterwards through addView.
    View root = inflater.inflate(R.layout.dialog_server_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogServerErrorBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If btn_ok is missing, txt_title_confirm is never searched and id still holds R.id.btn_ok for
    // the message below.
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txt_title_confirm;
      TextView txtTitleConfirm = rootView.findViewById(id);
      if (txtTitleConfirm == null) {
        break missingId;
      }

      return new DialogServerErrorBinding((ConstraintLayout) rootView, btnOk, txtTitleConfirm);
    }
    // The message names the absent view by its resource name instead of the bare integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
