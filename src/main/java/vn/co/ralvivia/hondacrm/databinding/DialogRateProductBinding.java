/*
 * Binds the dialog_rate_product layout: a LinearLayout root with four TextViews and one included
 * block, exposed as its own IncludeRowStarProductBinding rather than as a plain view. bind
 * resolves the children in sequence, wraps the included view in its nested binding on the way, and
 * only then builds this object, so the nested binding is ready as soon as the outer one exists.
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

public final class DialogRateProductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancelRateProduct;

  @NonNull
  public final TextView btnRateProduct;

  /**
   * Holds a binding object for the included subtree rather than a View, so widgets inside the
   * include are reached through this object's own members.
   */
  @NonNull
  public final IncludeRowStarProductBinding includeRating;

  @NonNull
  public final TextView txtRateProduct;

  @NonNull
  public final TextView txtTitleRateProduct;

  private DialogRateProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancelRateProduct, @NonNull TextView btnRateProduct,
      @NonNull IncludeRowStarProductBinding includeRating, @NonNull TextView txtRateProduct,
      @NonNull TextView txtTitleRateProduct) {
    this.rootView = rootView;
    this.btnCancelRateProduct = btnCancelRateProduct;
    this.btnRateProduct = btnRateProduct;
    this.includeRating = includeRating;
    this.txtRateProduct = txtRateProduct;
    this.txtTitleRateProduct = txtTitleRateProduct;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRateProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_rate_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRateProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.btn_cancel_rate_product;
      TextView btnCancelRateProduct = rootView.findViewById(id);
      if (btnCancelRateProduct == null) {
        break missingId;
      }

      id = R.id.btn_rate_product;
      TextView btnRateProduct = rootView.findViewById(id);
      if (btnRateProduct == null) {
        break missingId;
      }

      id = R.id.include_rating;
      // Looked up as a plain View because its concrete class is left to the included layout; only
      // the null check happens here.
      View includeRating = rootView.findViewById(id);
      if (includeRating == null) {
        break missingId;
      }
      // The nested bind runs only after include_rating was found non-null and before
      // txt_rate_product and txt_title_rate_product are looked up, so whatever it does with the
      // included tree happens first.
      IncludeRowStarProductBinding binding_includeRating = IncludeRowStarProductBinding.bind(includeRating);

      id = R.id.txt_rate_product;
      TextView txtRateProduct = rootView.findViewById(id);
      if (txtRateProduct == null) {
        break missingId;
      }

      id = R.id.txt_title_rate_product;
      TextView txtTitleRateProduct = rootView.findViewById(id);
      if (txtTitleRateProduct == null) {
        break missingId;
      }

      return new DialogRateProductBinding((LinearLayout) rootView, btnCancelRateProduct,
          btnRateProduct, binding_includeRating, txtRateProduct, txtTitleRateProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
