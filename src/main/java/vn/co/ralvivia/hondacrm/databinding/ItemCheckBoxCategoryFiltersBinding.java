/*
 * Holds a typed reference to the one CheckBox of the item_check_box_category_filters layout, whose
 * root is a LinearLayout. inflate creates the tree and delegates to bind, which finds the CheckBox
 * by ID or throws naming the missing ID. bind also accepts a root that was inflated elsewhere.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemCheckBoxCategoryFiltersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox chkCategory;

  private ItemCheckBoxCategoryFiltersBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox chkCategory) {
    this.rootView = rootView;
    this.chkCategory = chkCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckBoxCategoryFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckBoxCategoryFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; adding happens on a true flag and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_check_box_category_filters, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckBoxCategoryFiltersBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.chk_category;
      CheckBox chkCategory = rootView.findViewById(id);
      if (chkCategory == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, otherwise ClassCastException.
      return new ItemCheckBoxCategoryFiltersBinding((LinearLayout) rootView, chkCategory);
    }
    // chk_category is the only lookup, so it is always the ID named here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
