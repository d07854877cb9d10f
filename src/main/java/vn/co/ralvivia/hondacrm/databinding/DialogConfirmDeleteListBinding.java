/*
 * Binds the dialog_confirm_delete_list layout, a LinearLayout root holding a cancel text, an OK
 * text and a title text, to final typed fields. Inflating goes through bind, which searches for
 * the three children by ID and throws a NullPointerException naming the first one absent.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogConfirmDeleteListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView txtTitleLogout;

  private DialogConfirmDeleteListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnOk, @NonNull TextView txtTitleLogout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.txtTitleLogout = txtTitleLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmDeleteListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmDeleteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, since attaching there would make inflate return the parent
    // and bind would search it instead of the new layout.
    View root = inflater.inflate(R.layout.dialog_confirm_delete_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmDeleteListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btn_cancel is checked first, then btn_ok, then txt_title_logout; id tracks the current one,
    // so the failure message names exactly where the search stopped.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.txt_title_logout;
      TextView txtTitleLogout = rootView.findViewById(id);
      if (txtTitleLogout == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogConfirmDeleteListBinding((LinearLayout) rootView, btnCancel, btnOk,
          txtTitleLogout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
