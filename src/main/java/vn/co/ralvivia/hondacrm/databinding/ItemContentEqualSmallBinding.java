/*
 * Keeps typed references to the views of one inflated item_content_equal_small layout: the root
 * LinearLayout, a lineBottom view, two criteria TextViews, a title TextView and the viewSonItem
 * LinearLayout. Inflation and lookup meet in bind, which finds all five child IDs in a fixed
 * order. It builds the immutable holder only when every one is present, and otherwise throws
 * naming the missing ID.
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

public final class ItemContentEqualSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView txtCriteria1;

  @NonNull
  public final TextView txtCriteria2;

  @NonNull
  public final TextView txtTitleCriteriaSmall;

  @NonNull
  public final LinearLayout viewSonItem;

  private ItemContentEqualSmallBinding(@NonNull LinearLayout rootView, @NonNull View lineBottom,
      @NonNull TextView txtCriteria1, @NonNull TextView txtCriteria2,
      @NonNull TextView txtTitleCriteriaSmall, @NonNull LinearLayout viewSonItem) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
    this.txtCriteria1 = txtCriteria1;
    this.txtCriteria2 = txtCriteria2;
    this.txtTitleCriteriaSmall = txtTitleCriteriaSmall;
    this.viewSonItem = viewSonItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentEqualSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML width, height and margins are not applied, since no
    // container exists to turn them into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentEqualSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the attachToParent flag is honoured by the addView call,
    // which dereferences parent, so a true flag needs a parent.
    View root = inflater.inflate(R.layout.item_content_equal_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentEqualSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any null lookup jump straight to the error code with id still set to
    // the view that was not found, for example R.id.txtTitleCriteriaSmall if only that one is
    // absent.
    missingId: {
      id = R.id.lineBottom;
      View lineBottom = rootView.findViewById(id);
      if (lineBottom == null) {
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

      id = R.id.txtTitleCriteriaSmall;
      TextView txtTitleCriteriaSmall = rootView.findViewById(id);
      if (txtTitleCriteriaSmall == null) {
        break missingId;
      }

      id = R.id.viewSonItem;
      LinearLayout viewSonItem = rootView.findViewById(id);
      if (viewSonItem == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ItemContentEqualSmallBinding((LinearLayout) rootView, lineBottom, txtCriteria1,
          txtCriteria2, txtTitleCriteriaSmall, viewSonItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
