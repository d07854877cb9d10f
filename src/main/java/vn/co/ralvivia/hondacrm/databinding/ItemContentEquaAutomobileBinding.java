/*
 * Binds the item_content_equa_automobile layout. inflate builds it, and bind finds two TextViews
 * and a LinearLayout beneath the LinearLayout root. bind returns an immutable binding or throws
 * with the first absent ID.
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

public final class ItemContentEquaAutomobileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCriteria1;

  @NonNull
  public final TextView txtCriteria2;

  @NonNull
  public final LinearLayout viewSonItem;

  private ItemContentEquaAutomobileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtCriteria1, @NonNull TextView txtCriteria2,
      @NonNull LinearLayout viewSonItem) {
    this.rootView = rootView;
    this.txtCriteria1 = txtCriteria1;
    this.txtCriteria2 = txtCriteria2;
    this.viewSonItem = viewSonItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentEquaAutomobileBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentEquaAutomobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView below runs on it directly.
    View root = inflater.inflate(R.layout.item_content_equa_automobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentEquaAutomobileBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.txtCriteria1;
      TextView txtCriteria1 = rootView.findViewById(id);
      if (txtCriteria1 == null) {
        break missingId;
      }

      id = R.id.txtCriteria2;
      TextView txtCriteria2 = rootView.findViewById(id);
      if (txtCriteria2 == null) {
        break missingId;
      }

      // viewSonItem is a child found by ID, not the root, so it can be absent and is checked like
      // the other children.
      id = R.id.viewSonItem;
      LinearLayout viewSonItem = rootView.findViewById(id);
      if (viewSonItem == null) {
        break missingId;
      }

      // The root is cast only here, after all three lookups, so a missing child is reported before
      // a root of the wrong type would fail.
      return new ItemContentEquaAutomobileBinding((LinearLayout) rootView, txtCriteria1,
          txtCriteria2, viewSonItem);
    }
    // Example: if txtCriteria1 exists but txtCriteria2 does not, the break leaves id at
    // R.id.txtCriteria2, and viewSonItem is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
