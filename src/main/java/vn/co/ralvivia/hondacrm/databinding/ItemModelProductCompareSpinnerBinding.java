/*
 * Binds the item_model_product_compare_spinner layout, a FrameLayout root holding one required
 * TextView, name. Both inflate overloads delegate to bind, which needs name to be present. If it
 * is absent, bind throws a NullPointerException naming the id.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemModelProductCompareSpinnerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView name;

  private ItemModelProductCompareSpinnerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemModelProductCompareSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelProductCompareSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent is used only for layout params. The explicit addView attaches and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_model_product_compare_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelProductCompareSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The single required lookup, so a failure here is the only way to reach the throw below.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ItemModelProductCompareSpinnerBinding((FrameLayout) rootView, name);
    }
    // Converts R.id.name into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
