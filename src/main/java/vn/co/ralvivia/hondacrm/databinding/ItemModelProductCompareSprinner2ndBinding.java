/*
 * Binds the item_model_product_compare_sprinner_2nd layout, whose FrameLayout root holds one
 * required TextView named name. The inflate overloads funnel into bind, the only caller of the
 * private constructor. A layout without that child fails immediately with a NullPointerException
 * naming it.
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

public final class ItemModelProductCompareSprinner2ndBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView name;

  private ItemModelProductCompareSprinner2ndBinding(@NonNull FrameLayout rootView,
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
  public static ItemModelProductCompareSprinner2ndBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemModelProductCompareSprinner2ndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so any parent only supplies layout params. Attaching goes through addView
    // below, which requires a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_model_product_compare_sprinner_2nd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemModelProductCompareSprinner2ndBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Sole lookup in bind. If it returns null, control leaves the block and the throw below
      // runs.
      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // Succeeds only when the layout root is a FrameLayout; otherwise the cast throws
      // ClassCastException.
      return new ItemModelProductCompareSprinner2ndBinding((FrameLayout) rootView, name);
    }
    // Turns R.id.name into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
