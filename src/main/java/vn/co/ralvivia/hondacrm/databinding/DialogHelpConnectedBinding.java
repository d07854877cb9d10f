/*
 * Binds the dialog_help_connected layout, which holds btn_cancel, tvDialogTitle and tvFind like
 * the help dialog plus tvUnpair, to a FrameLayout root. Both inflate overloads build the tree and
 * pass it to bind. bind checks the four ids in a fixed order and stops at the first missing one,
 * reporting it by resource name in a NullPointerException.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogHelpConnectedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView tvDialogTitle;

  @NonNull
  public final TextView tvFind;

  @NonNull
  public final TextView tvUnpair;

  private DialogHelpConnectedBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull TextView tvDialogTitle, @NonNull TextView tvFind, @NonNull TextView tvUnpair) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.tvDialogTitle = tvDialogTitle;
    this.tvFind = tvFind;
    this.tvUnpair = tvUnpair;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHelpConnectedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching leaves the root detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHelpConnectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating rather than by the inflater, so bind always runs
    // on the layout's own root. Asking to attach with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_help_connected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHelpConnectedBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = rootView.findViewById(id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvFind;
      TextView tvFind = rootView.findViewById(id);
      if (tvFind == null) {
        break missingId;
      }

      // Checked last, so a layout lacking both tvFind and tvUnpair reports tvFind.
      id = R.id.tvUnpair;
      TextView tvUnpair = rootView.findViewById(id);
      if (tvUnpair == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new DialogHelpConnectedBinding((FrameLayout) rootView, btnCancel, tvDialogTitle,
          tvFind, tvUnpair);
    }
    // getResourceName turns the numeric id into its full resource name for the message; it runs
    // only when a lookup above failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
