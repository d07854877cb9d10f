/*
 * Wraps one inflated item_product_category_car layout and keeps direct references to its eight
 * named children, so callers can reach those views without repeated lookups. Callers can inflate
 * the layout through either inflate method, or pass an existing view to bind. Both paths end in
 * bind, which resolves every child and builds the instance through the private constructor. The
 * fields are final and set once, so a binding always reflects the view tree it was built from.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.co.ralvivia.hondacrm.R;

public final class ItemProductCategoryCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView imgArrowSeemoreCar;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvPriceCar;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSubNameProduct;

  private ItemProductCategoryCarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline1, @NonNull ImageView imgArrowSeemoreCar,
      @NonNull ImageView imgProduct, @NonNull ShimmerFrameLayout shimmerViewContainer,
      @NonNull TextView tvFrom, @NonNull TextView tvPriceCar, @NonNull TextView tvProductName,
      @NonNull TextView tvSubNameProduct) {
    this.rootView = rootView;
    this.guideline1 = guideline1;
    this.imgArrowSeemoreCar = imgArrowSeemoreCar;
    this.imgProduct = imgProduct;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvFrom = tvFrom;
    this.tvPriceCar = tvPriceCar;
    this.tvProductName = tvProductName;
    this.tvSubNameProduct = tvSubNameProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCategoryCarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and is not
    // attached, so the caller must add it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCategoryCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that inflate returns the item view itself rather than the
    // parent. The parent still supplies layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_product_category_car, parent, false);
    if (attachToParent) {
      // Precondition: parent must be non-null when attachToParent is true, otherwise this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategoryCarBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error code
    // below. id is reassigned before every lookup, so after a break it holds the id that failed.
    // Example: if tv_from and tv_price_car are both absent, the break at tv_from runs first, and
    // only tv_from is named.
    missingId: {
      id = R.id.guideline1;
      // findViewById searches the root and its descendants, so a child may sit at any depth. The
      // guideline is checked first, so its absence is reported ahead of any other gap.
      Guideline guideline1 = rootView.findViewById(id);
      if (guideline1 == null) {
        break missingId;
      }

      id = R.id.img_arrow_seemore_car;
      ImageView imgArrowSeemoreCar = rootView.findViewById(id);
      if (imgArrowSeemoreCar == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = rootView.findViewById(id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_price_car;
      TextView tvPriceCar = rootView.findViewById(id);
      if (tvPriceCar == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_sub_name_product;
      TextView tvSubNameProduct = rootView.findViewById(id);
      if (tvSubNameProduct == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout,
      // even when every child was found.
      return new ItemProductCategoryCarBinding((ConstraintLayout) rootView, guideline1,
          imgArrowSeemoreCar, imgProduct, shimmerViewContainer, tvFrom, tvPriceCar, tvProductName,
          tvSubNameProduct);
    }
    // getResourceName turns the numeric id into its full resource name, ending in id/ and the
    // entry name, so the message can be read without looking up numbers.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
