/*
 * Binds a layout whose LinearLayout root holds a single text label, and exposes the label and the
 * root. Both inflate overloads funnel into bind, which also works on a view inflated elsewhere.
 * bind throws if the label cannot be found, so a returned instance always has both fields set.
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

public final class IncludeButtonRegisterEventVarioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout frContainer;

  @NonNull
  public final TextView txtGoing;

  private IncludeButtonRegisterEventVarioBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout frContainer, @NonNull TextView txtGoing) {
    this.rootView = rootView;
    this.frContainer = frContainer;
    this.txtGoing = txtGoing;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeButtonRegisterEventVarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeButtonRegisterEventVarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.include_button_register_event_vario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeButtonRegisterEventVarioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here, before the label lookup.
      LinearLayout frContainer = (LinearLayout) rootView;

      id = R.id.txtGoing;
      TextView txtGoing = rootView.findViewById(id);
      if (txtGoing == null) {
        break missingId;
      }

      return new IncludeButtonRegisterEventVarioBinding((LinearLayout) rootView, frContainer,
          txtGoing);
    }
    // Only one child is looked up, so when this line runs id always holds the txtGoing ID and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
