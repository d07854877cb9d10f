/*
 * Binds the item_sub_criteria_small layout, a LinearLayout root holding a RecyclerView and a title
 * TextView. inflate creates the tree and hands it to bind, which finds both children by id. bind
 * returns a binding on success or throws a NullPointerException naming the first absent id.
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

public final class ItemSubCriteriaSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView reference is held; no adapter or layout manager is set in this class.
   */
  @NonNull
  public final RecyclerView listCriteriaSmall;

  @NonNull
  public final TextView txtTitleCriteriaSmallBac1;

  /**
   * Reached only from bind after both lookups returned non-null views.
   */
  private ItemSubCriteriaSmallBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView listCriteriaSmall, @NonNull TextView txtTitleCriteriaSmallBac1) {
    this.rootView = rootView;
    this.listCriteriaSmall = listCriteriaSmall;
    this.txtTitleCriteriaSmallBac1 = txtTitleCriteriaSmallBac1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCriteriaSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater only borrows the parent's layout params; addView attaches the view afterwards and
   * needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemSubCriteriaSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sub_criteria_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCriteriaSmallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Looked up before the title, so a layout lacking both reports list_criteria_small.
      id = R.id.list_criteria_small;
      RecyclerView listCriteriaSmall = rootView.findViewById(id);
      if (listCriteriaSmall == null) {
        break missingId;
      }

      id = R.id.txtTitleCriteriaSmallBac1;
      TextView txtTitleCriteriaSmallBac1 = rootView.findViewById(id);
      if (txtTitleCriteriaSmallBac1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout, even
      // though both children were found.
      return new ItemSubCriteriaSmallBinding((LinearLayout) rootView, listCriteriaSmall,
          txtTitleCriteriaSmallBac1);
    }
    // id still holds the failing lookup; e.g. a missing title leaves
    // R.id.txtTitleCriteriaSmallBac1, whose resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
