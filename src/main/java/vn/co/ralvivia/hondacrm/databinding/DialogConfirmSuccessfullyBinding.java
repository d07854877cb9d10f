/*
 * Binds the dialog_confirm_successfully layout by keeping its CardView root alone; the class
 * exposes no child views, so bind does no ID lookups.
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

public final class DialogConfirmSuccessfullyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private DialogConfirmSuccessfullyBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmSuccessfullyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, returning a binding over a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmSuccessfullyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, whose attaching form would return the
    // parent; addView attaches afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_confirm_successfully, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmSuccessfullyBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast, since casting null never fails.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogConfirmSuccessfullyBinding((CardView) rootView);
  }
}
