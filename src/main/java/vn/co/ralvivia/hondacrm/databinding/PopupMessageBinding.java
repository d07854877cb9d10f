/*
 * Holds typed references to the views of the popup_message layout: a LinearLayout root, an OK text
 * view and a message text view. Both inflate overloads inflate that layout and pass its top view
 * to bind, which callers may also use on a view inflated elsewhere. bind resolves every child by
 * ID before the private constructor runs, so the public fields are set once and are never null
 * afterwards.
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

public final class PopupMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOk;

  @NonNull
  public final TextView tvMessage;

  /**
   * Private, so the only way to get an instance is through bind after both lookups have succeeded.
   */
  private PopupMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView btnOk,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that inflate returns the layout's own top view rather
    // than parent, which bind needs. Attaching is done separately by addView, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.popup_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupMessageBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(R.id.btn_ok);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(R.id.tvMessage);
      if (tvMessage == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a LinearLayout fails here
      // with ClassCastException instead of the missing-view error.
      return new PopupMessageBinding((LinearLayout) rootView, btnOk, tvMessage);
    }
    // Reached only through a break, with id still holding the ID that was not found; for example,
    // if btn_ok resolves but tvMessage does not, the message names R.id.tvMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
