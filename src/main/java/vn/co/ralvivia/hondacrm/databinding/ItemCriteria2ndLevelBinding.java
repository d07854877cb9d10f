/*
 * Binds the item_criteria_2nd_level layout, whose LinearLayout root holds a RecyclerView, three
 * text views, two nested LinearLayouts and a plain View. inflate builds the tree and hands it to
 * bind. bind looks up the seven children by id in declaration order and either returns a fully
 * populated instance or throws NullPointerException naming the first absent id. The fields are
 * final, so a binding stays tied to the tree it was built from.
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

public final class ItemCriteria2ndLevelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutContentEqual;

  /**
   * Typed only as View, so a widget of any type carrying this id passes the lookup.
   */
  @NonNull
  public final View lineLevel02;

  @NonNull
  public final RecyclerView listItemCriteria;

  @NonNull
  public final TextView txtCriteria1;

  @NonNull
  public final TextView txtCriteria2;

  @NonNull
  public final TextView txtTitleCriteriaSmall;

  @NonNull
  public final LinearLayout viewExpandable;

  /**
   * Private, so every instance comes from bind with each argument already checked for null.
   */
  private ItemCriteria2ndLevelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContentEqual, @NonNull View lineLevel02,
      @NonNull RecyclerView listItemCriteria, @NonNull TextView txtCriteria1,
      @NonNull TextView txtCriteria2, @NonNull TextView txtTitleCriteriaSmall,
      @NonNull LinearLayout viewExpandable) {
    this.rootView = rootView;
    this.layoutContentEqual = layoutContentEqual;
    this.lineLevel02 = lineLevel02;
    this.listItemCriteria = listItemCriteria;
    this.txtCriteria1 = txtCriteria1;
    this.txtCriteria2 = txtCriteria2;
    this.txtTitleCriteriaSmall = txtTitleCriteriaSmall;
    this.viewExpandable = viewExpandable;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCriteria2ndLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCriteria2ndLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the item root rather than the parent. The parent, when
    // given, only supplies layout params. Attaching happens afterwards through addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_criteria_2nd_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCriteria2ndLevelBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each id assignment comes before its lookup, so id always names the view being checked when a
    // break leaves this block.
    missingId: {
      id = R.id.layout_content_equal;
      LinearLayout layoutContentEqual = rootView.findViewById(id);
      if (layoutContentEqual == null) {
        break missingId;
      }

      id = R.id.lineLevel02;
      View lineLevel02 = rootView.findViewById(id);
      if (lineLevel02 == null) {
        break missingId;
      }

      id = R.id.listItemCriteria;
      RecyclerView listItemCriteria = rootView.findViewById(id);
      if (listItemCriteria == null) {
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

      id = R.id.viewExpandable;
      LinearLayout viewExpandable = rootView.findViewById(id);
      if (viewExpandable == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups succeed. A root of another type therefore
      // shows up as ClassCastException rather than as the missing-view message.
      return new ItemCriteria2ndLevelBinding((LinearLayout) rootView, layoutContentEqual,
          lineLevel02, listItemCriteria, txtCriteria1, txtCriteria2, txtTitleCriteriaSmall,
          viewExpandable);
    }
    // Turns the numeric id left by the failed step into its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
