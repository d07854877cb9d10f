/*
 * Gives typed references to the button, message and title views of the confirm_dialog_layout
 * layout and to its ConstraintLayout root. The inflate overloads create the tree and pass it to
 * bind, which resolves the three IDs in order and throws a NullPointerException naming the first
 * one it cannot find.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ConfirmDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmDialogButton;

  @NonNull
  public final TextView confirmDialogMessage;

  @NonNull
  public final TextView confirmDialogTitle;

  private ConfirmDialogLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmDialogButton, @NonNull TextView confirmDialogMessage,
      @NonNull TextView confirmDialogTitle) {
    this.rootView = rootView;
    this.confirmDialogButton = confirmDialogButton;
    this.confirmDialogMessage = confirmDialogMessage;
    this.confirmDialogTitle = confirmDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the returned root is the layout's own view. When
    // attachToParent is true the parent must be non-null, since the root is added to it by hand.
    View root = inflater.inflate(R.layout.confirm_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.confirm_dialog_button;
      // If a view with this ID exists but is not an AppCompatButton, the assignment's implicit
      // cast throws ClassCastException rather than reaching the missing-ID path.
      AppCompatButton confirmDialogButton = rootView.findViewById(id);
      if (confirmDialogButton == null) {
        break missingId;
      }

      id = R.id.confirm_dialog_message;
      TextView confirmDialogMessage = rootView.findViewById(id);
      if (confirmDialogMessage == null) {
        break missingId;
      }

      id = R.id.confirm_dialog_title;
      TextView confirmDialogTitle = rootView.findViewById(id);
      if (confirmDialogTitle == null) {
        break missingId;
      }

      return new ConfirmDialogLayoutBinding((ConstraintLayout) rootView, confirmDialogButton,
          confirmDialogMessage, confirmDialogTitle);
    }
    // id still holds the ID whose lookup broke out of the block, so the message names exactly that
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
