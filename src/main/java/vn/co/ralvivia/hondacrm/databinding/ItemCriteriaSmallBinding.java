/*
 * Inflates or wraps the item_criteria_small layout, whose top view is a LinearLayout, and exposes
 * three of its child views as typed final fields. Both inflate overloads end in bind, which looks
 * up each child by id and stops at the first one absent, so a binding that is returned holds a
 * non-null reference in every field.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemCriteriaSmallBinding implements ViewBinding {
  /**
   * Top view of the layout, handed out by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listCriteriaSmall;

  @NonNull
  public final RecyclerView rvCriteriaSmallBody;

  @NonNull
  public final TextView txtTitleCriteriaSmallBac1;

  private ItemCriteriaSmallBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listCriteriaSmall, @NonNull RecyclerView rvCriteriaSmallBody,
      @NonNull TextView txtTitleCriteriaSmallBac1) {
    this.rootView = rootView;
    this.listCriteriaSmall = listCriteriaSmall;
    this.rvCriteriaSmallBody = rvCriteriaSmallBody;
    this.txtTitleCriteriaSmallBac1 = txtTitleCriteriaSmallBac1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCriteriaSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCriteriaSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be built; attaching is done by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_criteria_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCriteriaSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.list_criteria_small;
      RecyclerView listCriteriaSmall = rootView.findViewById(id);
      if (listCriteriaSmall == null) {
        break missingId;
      }

      id = R.id.rv_criteria_small_body;
      RecyclerView rvCriteriaSmallBody = rootView.findViewById(id);
      if (rvCriteriaSmallBody == null) {
        break missingId;
      }

      id = R.id.txtTitleCriteriaSmallBac1;
      TextView txtTitleCriteriaSmallBac1 = rootView.findViewById(id);
      if (txtTitleCriteriaSmallBac1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind was given a root that is not a LinearLayout,
      // even when all three children were found.
      return new ItemCriteriaSmallBinding((LinearLayout) rootView, listCriteriaSmall,
          rvCriteriaSmallBody, txtTitleCriteriaSmallBac1);
    }
    // Reached only through a break, so id holds the lookup that failed; for example, if
    // list_criteria_small is absent, its name is reported and the two later ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
