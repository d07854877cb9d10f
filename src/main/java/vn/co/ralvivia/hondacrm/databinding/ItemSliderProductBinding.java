/*
 * Binds the item_slider_product layout: a FrameLayout root containing a banner ImageView and a
 * ShimmerFrameLayout. inflate builds the view tree and hands it to bind, which finds both children
 * by id. bind either returns a binding holding them or throws a NullPointerException naming the
 * first one it could not find.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.co.ralvivia.hondacrm.R;

public final class ItemSliderProductBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBannerProduct;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * Reached only from bind once both lookups have succeeded, so neither field is null.
   */
  private ItemSliderProductBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgBannerProduct,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.imgBannerProduct = imgBannerProduct;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSliderProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is false so the parent only lends layout params; addView then attaches the view,
   * which needs a non-null parent when attachToParent is true.
   */
  @NonNull
  public static ItemSliderProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_slider_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSliderProductBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The banner is looked up first, so when both views are absent the error names
      // img_banner_product rather than the shimmer container.
      id = R.id.img_banner_product;
      ImageView imgBannerProduct = rootView.findViewById(id);
      if (imgBannerProduct == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a root that is not a FrameLayout throws
      // ClassCastException only once both children are found.
      return new ItemSliderProductBinding((FrameLayout) rootView, imgBannerProduct,
          shimmerViewContainer);
    }
    // id holds the lookup that failed; e.g. a layout with the banner but no shimmer container
    // yields a message ending in shimmer_view_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
