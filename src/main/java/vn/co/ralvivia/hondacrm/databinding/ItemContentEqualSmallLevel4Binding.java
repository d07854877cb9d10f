/*
 * Binds the item_content_equal_small_level4 layout to typed fields: the root LinearLayout, a
 * lineBottom view, two criteria TextViews and the viewSonItem LinearLayout. Callers either inflate
 * a fresh tree or hand an existing root to bind. Both paths end in bind, which checks all four IDs
 * and returns a holder whose public fields are final and non-null.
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

public final class ItemContentEqualSmallLevel4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final TextView txtCriteria1;

  @NonNull
  public final TextView txtCriteria2;

  @NonNull
  public final LinearLayout viewSonItem;

  private ItemContentEqualSmallLevel4Binding(@NonNull LinearLayout rootView,
      @NonNull View lineBottom, @NonNull TextView txtCriteria1, @NonNull TextView txtCriteria2,
      @NonNull LinearLayout viewSonItem) {
    this.rootView = rootView;
    this.lineBottom = lineBottom;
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
  public static ItemContentEqualSmallLevel4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentEqualSmallLevel4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only to derive LayoutParams for the root; attachment happens through addView
    // below, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_content_equal_small_level4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentEqualSmallLevel4Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in declaration order and stop at the first absence; because findViewById also
    // checks the root itself, an ID carried only by the root still counts as found.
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

      id = R.id.viewSonItem;
      LinearLayout viewSonItem = rootView.findViewById(id);
      if (viewSonItem == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast assumes the layout's top
      // element is a LinearLayout.
      return new ItemContentEqualSmallLevel4Binding((LinearLayout) rootView, lineBottom,
          txtCriteria1, txtCriteria2, viewSonItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
