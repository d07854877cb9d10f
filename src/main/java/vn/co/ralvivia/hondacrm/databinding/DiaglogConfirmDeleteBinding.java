/*
 * Turns the delete-confirm layout, whose root is a LinearLayout, into a typed object. inflate
 * builds the tree and passes the root to bind. bind looks up four required children by id and only
 * then calls the private constructor, so every final field is non-null. If any lookup fails, a
 * NullPointerException names the first missing resource.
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

public final class DiaglogConfirmDeleteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnOk;

  /**
   * A child LinearLayout distinct from the root; bind requires it by id even though the root is
   * also a LinearLayout.
   */
  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final TextView txtTitleLogout;

  private DiaglogConfirmDeleteBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView btnOk, @NonNull LinearLayout layoutButton,
      @NonNull TextView txtTitleLogout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.layoutButton = layoutButton;
    this.txtTitleLogout = txtTitleLogout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaglogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaglogConfirmDeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the attach happens on the next lines when
    // requested, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.diaglog_confirm_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaglogConfirmDeleteBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A null from any lookup jumps past the return with id left on that lookup, so the error names
    // exactly the first missing view in this order.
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

      id = R.id.layout_button;
      LinearLayout layoutButton = rootView.findViewById(id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.txt_title_logout;
      TextView txtTitleLogout = rootView.findViewById(id);
      if (txtTitleLogout == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root type throws ClassCastException rather
      // than the missing-view error.
      return new DiaglogConfirmDeleteBinding((LinearLayout) rootView, btnCancel, btnOk,
          layoutButton, txtTitleLogout);
    }
    // Maps the failing id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
