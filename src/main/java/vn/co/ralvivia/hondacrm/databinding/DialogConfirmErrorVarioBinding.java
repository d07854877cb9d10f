/*
 * Wraps the dialog_confirm_error_vario layout in a binding that holds only its CardView root; no
 * child views are looked up.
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

public final class DialogConfirmErrorVarioBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private DialogConfirmErrorVarioBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmErrorVarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmErrorVarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the new CardView; when attachToParent is true,
    // addView attaches it afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_confirm_error_vario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmErrorVarioBinding bind(@NonNull View rootView) {
    // Casting null to CardView would not fail, so this explicit check is the only thing stopping a
    // binding around a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a CardView throws ClassCastException here.
    return new DialogConfirmErrorVarioBinding((CardView) rootView);
  }
}
