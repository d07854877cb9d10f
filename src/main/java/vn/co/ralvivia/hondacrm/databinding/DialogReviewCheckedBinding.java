/*
 * Wraps a small message layout rooted in a ConstraintLayout, with one ImageView and one TextView.
 * The inflate overloads inflate it detached, optionally add it to a parent, and pass the root to
 * bind. bind checks for both children and returns the holder, or throws with the name of whichever
 * one it could not find first.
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

public final class DialogReviewCheckedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final TextView txtMessage;

  /**
   * Callers cannot call this directly; bind guarantees that both views exist first.
   */
  private DialogReviewCheckedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgMessage, @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.imgMessage = imgMessage;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReviewCheckedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReviewCheckedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and added separately, so bind always gets the layout root.
    // A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.dialog_review_checked, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReviewCheckedBinding bind(@NonNull View rootView) {
    int id;
    // img_message is checked before txt_message, so if both are missing, the exception names
    // img_message.
    missingId: {
      id = R.id.img_message;
      ImageView imgMessage = rootView.findViewById(id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogReviewCheckedBinding((ConstraintLayout) rootView, imgMessage, txtMessage);
    }
    // The resource name goes into the message in place of the raw ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
