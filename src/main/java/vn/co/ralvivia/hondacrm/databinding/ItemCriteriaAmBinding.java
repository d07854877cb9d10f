/*
 * Binds the item_criteria_am layout, whose root is a NestedScrollView holding a RecyclerView,
 * three text views and two LinearLayouts. Callers either inflate a fresh tree or call bind on an
 * existing one. In both cases bind checks the six children in order and, for the first one
 * missing, throws NullPointerException with its resource name. getRoot gives back the scroll view
 * for attaching to a parent.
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

public final class ItemCriteriaAmBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final LinearLayout layoutContentEqualAm;

  @NonNull
  public final RecyclerView listItemCriteriaAM;

  @NonNull
  public final TextView txTitleCriteriaAM;

  @NonNull
  public final TextView txtCriteria1AM;

  /**
   * Unlike its sibling fields, this one's name and id carry no AM suffix. findViewById searches
   * only this root and its descendants, so the id resolves within this tree alone.
   */
  @NonNull
  public final TextView txtCriteria2;

  @NonNull
  public final LinearLayout viewExpandableAM;

  /**
   * Reached only from bind, after all six lookups have returned non-null views.
   */
  private ItemCriteriaAmBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layoutContentEqualAm, @NonNull RecyclerView listItemCriteriaAM,
      @NonNull TextView txTitleCriteriaAM, @NonNull TextView txtCriteria1AM,
      @NonNull TextView txtCriteria2, @NonNull LinearLayout viewExpandableAM) {
    this.rootView = rootView;
    this.layoutContentEqualAm = layoutContentEqualAm;
    this.listItemCriteriaAM = listItemCriteriaAM;
    this.txTitleCriteriaAM = txTitleCriteriaAM;
    this.txtCriteria1AM = txtCriteria1AM;
    this.txtCriteria2 = txtCriteria2;
    this.viewExpandableAM = viewExpandableAM;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCriteriaAmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCriteriaAmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false passed, the item root comes back even when a parent is given. The separate
    // addView attaches it and requires parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_criteria_am, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCriteriaAmBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // If any lookup returns null, control jumps past the return, with id still holding that view's
    // id.
    missingId: {
      id = R.id.layout_content_equal_am;
      LinearLayout layoutContentEqualAm = rootView.findViewById(id);
      if (layoutContentEqualAm == null) {
        break missingId;
      }

      id = R.id.listItemCriteriaAM;
      RecyclerView listItemCriteriaAM = rootView.findViewById(id);
      if (listItemCriteriaAM == null) {
        break missingId;
      }

      id = R.id.txTitleCriteriaAM;
      TextView txTitleCriteriaAM = rootView.findViewById(id);
      if (txTitleCriteriaAM == null) {
        break missingId;
      }

      id = R.id.txtCriteria1AM;
      TextView txtCriteria1AM = rootView.findViewById(id);
      if (txtCriteria1AM == null) {
        break missingId;
      }

      id = R.id.txtCriteria2;
      TextView txtCriteria2 = rootView.findViewById(id);
      if (txtCriteria2 == null) {
        break missingId;
      }

      id = R.id.viewExpandableAM;
      LinearLayout viewExpandableAM = rootView.findViewById(id);
      if (viewExpandableAM == null) {
        break missingId;
      }

      // A root that is not a NestedScrollView throws ClassCastException here, only after every
      // child lookup has passed.
      return new ItemCriteriaAmBinding((NestedScrollView) rootView, layoutContentEqualAm,
          listItemCriteriaAM, txTitleCriteriaAM, txtCriteria1AM, txtCriteria2, viewExpandableAM);
    }
    // Converts the id of the failed lookup into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
