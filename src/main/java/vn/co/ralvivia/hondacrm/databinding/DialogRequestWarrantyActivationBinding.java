/*
 * Holds the views of a warranty-activation prompt layout: a LinearLayout root with back and go
 * TextViews, a title and a message. inflate inflates the layout detached, adds it to a parent only
 * when asked, and then calls bind. bind finds the four children in order and returns a holder with
 * all fields non-null. If one is missing, it throws an exception that names the first absent ID.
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

public final class DialogRequestWarrantyActivationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnBack;

  @NonNull
  public final TextView btnGo;

  @NonNull
  public final TextView lbTitle;

  @NonNull
  public final TextView txtMessage;

  /**
   * Private so that construction only happens after bind's null checks.
   */
  private DialogRequestWarrantyActivationBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnBack, @NonNull TextView btnGo, @NonNull TextView lbTitle,
      @NonNull TextView txtMessage) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnGo = btnGo;
    this.lbTitle = lbTitle;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRequestWarrantyActivationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false leaves the root without a parent and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRequestWarrantyActivationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the view returned is the layout root. When attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_request_warranty_activation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRequestWarrantyActivationBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID being checked, so an early exit reports exactly that view. For
    // example, a layout missing only lb_title gives lb_title in the message.
    missingId: {
      id = R.id.btn_back;
      TextView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_go;
      TextView btnGo = rootView.findViewById(id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.lb_title;
      TextView lbTitle = rootView.findViewById(id);
      if (lbTitle == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = rootView.findViewById(id);
      if (txtMessage == null) {
        break missingId;
      }

      // This cast needs the root to be a LinearLayout; any other type throws ClassCastException.
      return new DialogRequestWarrantyActivationBinding((LinearLayout) rootView, btnBack, btnGo,
          lbTitle, txtMessage);
    }
    // The failing ID is converted to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
