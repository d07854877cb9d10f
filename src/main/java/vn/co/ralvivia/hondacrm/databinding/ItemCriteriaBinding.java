/*
 * Binds the item_criteria layout: a NestedScrollView root containing a RecyclerView, three text
 * views, two LinearLayouts and a FrameLayout. inflate creates the tree detached, optionally adds
 * it to a parent, and then delegates to bind. bind looks up each of the seven children by id in
 * declaration order. It either returns a complete binding or throws NullPointerException naming
 * the first absent view. The public fields are final, so each binding stays tied to one tree.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemCriteriaBinding implements ViewBinding {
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
   * Found by id like the other children. A layout without viewTitle fails binding even if every
   * other view exists.
   */
  @NonNull
  public final FrameLayout viewTitle;

  /**
   * Private, so bind is the only path in, and it never passes null.
   */
  private ItemCriteriaBinding(@NonNull NestedScrollView rootView,
      @NonNull LinearLayout layoutContentEqual, @NonNull RecyclerView listItemCriteria,
      @NonNull TextView txTitleCriteria, @NonNull TextView txtCriteria1,
      @NonNull TextView txtCriteria2, @NonNull LinearLayout viewExpandable,
      @NonNull FrameLayout viewTitle) {
    this.rootView = rootView;
    this.layoutContentEqual = layoutContentEqual;
    this.listItemCriteria = listItemCriteria;
    this.txTitleCriteria = txTitleCriteria;
    this.txtCriteria1 = txtCriteria1;
    this.txtCriteria2 = txtCriteria2;
    this.viewExpandable = viewExpandable;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCriteriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCriteriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the item root, not the parent. When
    // attachToParent is true, parent must be non-null, or the addView call below throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_criteria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCriteriaBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is reassigned before each lookup. At a break it names the view whose lookup returned
    // null. For example, if viewTitle is the only absent view, six checks pass and the message
    // names viewTitle.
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

      id = R.id.viewTitle;
      FrameLayout viewTitle = rootView.findViewById(id);
      if (viewTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A root that is not a NestedScrollView raises
      // ClassCastException at this point.
      return new ItemCriteriaBinding((NestedScrollView) rootView, layoutContentEqual,
          listItemCriteria, txTitleCriteria, txtCriteria1, txtCriteria2, viewExpandable, viewTitle);
    }
    // Resolves the failing id to its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
