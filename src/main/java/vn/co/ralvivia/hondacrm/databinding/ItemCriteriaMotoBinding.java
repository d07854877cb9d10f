/*
 * Binds the item_criteria_moto layout, a NestedScrollView root holding a RecyclerView, three text
 * views and two LinearLayouts. inflate builds the tree, optionally attaches it to a parent, and
 * then calls bind. bind looks up the six children in order and stops at the first missing one with
 * a NullPointerException carrying its resource name. The field set matches ItemCriteriaBinding
 * minus viewTitle, so a layout without that view still binds here.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemCriteriaMotoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout layoutContentEqual;

  @NonNull
  public final RecyclerView listItemCriteria;

  @NonNull
  public final TextView txTitleCriteria;

  @NonNull
  public final TextView txtCriteria1;

  @NonNull
  public final TextView txtCriteria2;

  @NonNull
  public final LinearLayout viewExpandable;

  /**
   * Only bind builds an instance, and it passes the six children it has verified as non-null.
   */
  private ItemCriteriaMotoBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layoutContentEqual, @NonNull RecyclerView listItemCriteria,
      @NonNull TextView txTitleCriteria, @NonNull TextView txtCriteria1,
      @NonNull TextView txtCriteria2, @NonNull LinearLayout viewExpandable) {
    this.rootView = rootView;
    this.layoutContentEqual = layoutContentEqual;
    this.listItemCriteria = listItemCriteria;
    this.txTitleCriteria = txTitleCriteria;
    this.txtCriteria1 = txtCriteria1;
    this.txtCriteria2 = txtCriteria2;
    this.viewExpandable = viewExpandable;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCriteriaMotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCriteriaMotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so bind receives the item root. Attaching is left to addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_criteria_moto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCriteriaMotoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Before each lookup, id is set to the view being sought, so a break leaves the missing view's
    // id for the error message.
    missingId: {
      id = R.id.layout_content_equal;
      LinearLayout layoutContentEqual = rootView.findViewById(id);
      if (layoutContentEqual == null) {
        break missingId;
      }

      id = R.id.listItemCriteria;
      RecyclerView listItemCriteria = rootView.findViewById(id);
      if (listItemCriteria == null) {
        break missingId;
      }

      id = R.id.txTitleCriteria;
      TextView txTitleCriteria = rootView.findViewById(id);
      if (txTitleCriteria == null) {
        break missingId;
      }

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

      id = R.id.viewExpandable;
      LinearLayout viewExpandable = rootView.findViewById(id);
      if (viewExpandable == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, after all six
      // children have been found.
      return new ItemCriteriaMotoBinding((NestedScrollView) rootView, layoutContentEqual,
          listItemCriteria, txTitleCriteria, txtCriteria1, txtCriteria2, viewExpandable);
    }
    // Converts the id of the failed lookup into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
