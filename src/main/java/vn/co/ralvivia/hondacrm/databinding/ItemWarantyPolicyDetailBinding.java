/*
 * Gives typed access to the item_waranty_policy_detail layout, whose LinearLayout root holds an
 * arrow image and a title text. The inflate overloads create the tree and pass its root to bind.
 * bind requires both children by id before it builds the instance through the private constructor.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ItemWarantyPolicyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icArrowWarranty;

  @NonNull
  public final TextView tvWarrantyPolicyDetailTitle;

  private ItemWarantyPolicyDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icArrowWarranty, @NonNull TextView tvWarrantyPolicyDetailTitle) {
    this.rootView = rootView;
    this.icArrowWarranty = icArrowWarranty;
    this.tvWarrantyPolicyDetailTitle = tvWarrantyPolicyDetailTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWarantyPolicyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWarantyPolicyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params for the parent's type but is not attached here. With
    // attachToParent true, a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_waranty_policy_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWarantyPolicyDetailBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // findViewById searches the root and all its descendants, so the arrow may sit at any depth
      // in the layout; the first matching view is used.
      id = R.id.ic_arrow_warranty;
      ImageView icArrowWarranty = rootView.findViewById(id);
      if (icArrowWarranty == null) {
        break missingId;
      }

      id = R.id.tv_warranty_policy_detail_title;
      TextView tvWarrantyPolicyDetailTitle = rootView.findViewById(id);
      if (tvWarrantyPolicyDetailTitle == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed. A missing child is therefore reported
      // first, and a root that is not a LinearLayout then fails with ClassCastException.
      return new ItemWarantyPolicyDetailBinding((LinearLayout) rootView, icArrowWarranty,
          tvWarrantyPolicyDetailTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
