/*
 * Binds the done dialog layout, whose LinearLayout root holds a change-phone text button and a
 * done message. Inflating R.layout.dialog_done always ends in bind, which looks up both views and
 * throws, naming the first one missing.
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

public final class DialogDoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A TextView here, while other bindings in this package hold a Button under the same
   * btn_change_phone id. Each binding casts to the type used in its own layout.
   */
  @NonNull
  public final TextView btnChangePhone;

  @NonNull
  public final TextView txtViewDone;

  private DialogDoneBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChangePhone,
      @NonNull TextView txtViewDone) {
    this.rootView = rootView;
    this.btnChangePhone = btnChangePhone;
    this.txtViewDone = txtViewDone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps root as the inflated view rather than parent; attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_done, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_change_phone;
      TextView btnChangePhone = rootView.findViewById(id);
      if (btnChangePhone == null) {
        break missingId;
      }

      id = R.id.txtViewDone;
      TextView txtViewDone = rootView.findViewById(id);
      if (txtViewDone == null) {
        break missingId;
      }

      // The root element of dialog_done must be a LinearLayout, or this cast throws
      // ClassCastException.
      return new DialogDoneBinding((LinearLayout) rootView, btnChangePhone, txtViewDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
