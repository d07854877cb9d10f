/*
 * Wraps the dialog_confirm_successfully_vario layout, keeping just its CardView root; getRoot
 * returns it and no children are bound.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class DialogConfirmSuccessfullyVarioBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private DialogConfirmSuccessfullyVarioBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmSuccessfullyVarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmSuccessfullyVarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so bind gets the CardView, not the parent; attaching then happens through
    // addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_confirm_successfully_vario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmSuccessfullyVarioBinding bind(@NonNull View rootView) {
    // The explicit null check is needed here because the cast below accepts null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another view type throws ClassCastException at this cast.
    return new DialogConfirmSuccessfullyVarioBinding((CardView) rootView);
  }
}
