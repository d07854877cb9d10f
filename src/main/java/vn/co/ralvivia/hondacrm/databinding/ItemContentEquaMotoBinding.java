/*
 * Holds direct references to the views of one inflated item_content_equa_moto layout: the root
 * LinearLayout, two criteria TextViews and the viewSonItem LinearLayout. Both inflate methods
 * build the tree and pass its root to bind. bind resolves every required ID before it constructs
 * the holder, so a returned binding never has a null field.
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

public final class ItemContentEquaMotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtCriteria1;

  @NonNull
  public final TextView txtCriteria2;

  @NonNull
  public final LinearLayout viewSonItem;

  private ItemContentEquaMotoBinding(@NonNull LinearLayout rootView,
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
  public static ItemContentEquaMotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentEquaMotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's XML layout attributes become LayoutParams, but attaching is
    // done separately by addView below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_content_equa_moto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentEquaMotoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup overwrites id before the null check, so on a break id holds the first missing
    // view; if txtCriteria1 exists but txtCriteria2 does not, the error names txtCriteria2.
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

      id = R.id.viewSonItem;
      LinearLayout viewSonItem = rootView.findViewById(id);
      if (viewSonItem == null) {
        break missingId;
      }

      return new ItemContentEquaMotoBinding((LinearLayout) rootView, txtCriteria1, txtCriteria2,
          viewSonItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
