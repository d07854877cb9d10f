/*
 * Binds the dialog_error_net_work layout, whose LinearLayout root must contain one view,
 * btn_change_phone, typed as TextView. inflate builds the layout and calls bind, which throws a
 * NullPointerException naming that ID if the lookup returns null and otherwise wraps the root and
 * the view.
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

public final class DialogErrorNetWorkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Shares the btn_change_phone ID with the phone-number dialog binding, but each lookup runs only
   * inside its own root view.
   */
  @NonNull
  public final TextView btnChangePhone;

  private DialogErrorNetWorkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnChangePhone) {
    this.rootView = rootView;
    this.btnChangePhone = btnChangePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorNetWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorNetWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters. attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.dialog_error_net_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorNetWorkBinding bind(@NonNull View rootView) {
    // Looks up the required view; if it is missing, its ID is reported.
    int id;
    missingId: {
      id = R.id.btn_change_phone;
      TextView btnChangePhone = rootView.findViewById(id);
      if (btnChangePhone == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new DialogErrorNetWorkBinding((LinearLayout) rootView, btnChangePhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
