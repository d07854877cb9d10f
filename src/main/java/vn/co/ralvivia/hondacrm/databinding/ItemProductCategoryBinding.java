/*
 * Maps the item_product_category layout onto thirty-one typed fields under a ConstraintLayout
 * root, including views from the flexbox and Shimmer libraries. Several children come in pairs
 * suffixed 01 and 02, and each copy is a separate required field. inflate creates the views from
 * the resource, optionally attaches the root to a parent, and hands it to bind; bind can also be
 * given a tree built elsewhere. bind finds every ID in a fixed order, fails with an exception
 * naming the first one absent, and otherwise passes all views to the private constructor, after
 * which no field changes.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;

import vn.co.ralvivia.hondacrm.R;

/**
 * Implementing ViewBinding exposes the root through getRoot; the private constructor leaves
 * inflate and bind as the only ways to get an instance.
 */
public final class ItemProductCategoryBinding implements ViewBinding {
  /**
   * The layout's top view, cast to ConstraintLayout in bind and returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNew01;

  @NonNull
  public final TextView btnNew02;

  /**
   * Six fields use FlexboxLayout from the flexbox library; the child under each such ID must be
   * that class or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FlexboxLayout flexboxlayoutDescription;

  @NonNull
  public final FlexboxLayout flexboxlayoutName;

  @NonNull
  public final FlexboxLayout flexboxlayoutPrice01;

  @NonNull
  public final FlexboxLayout flexboxlayoutPrice02;

  @NonNull
  public final FlexboxLayout flexboxlayoutPromotion01;

  @NonNull
  public final FlexboxLayout flexboxlayoutPromotion02;

  /**
   * A Guideline is a ConstraintLayout helper view, so it is found by findViewById like any other
   * child and is required in the same way.
   */
  @NonNull
  public final Guideline guidelineRight;

  @NonNull
  public final ImageView imgArrowSeeDetail01;

  @NonNull
  public final ImageView imgArrowSeeDetail02;

  @NonNull
  public final ImageView imgArrowSeemore;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final ImageView imgProductInside01;

  @NonNull
  public final ImageView imgProductInside02;

  @NonNull
  public final LinearLayout linearTvPrice01;

  @NonNull
  public final LinearLayout linearTvPrice02;

  /**
   * Typed as RelativeLayout; findViewById returns whatever view carries the ID, so changing this
   * element's class in the XML without changing this type breaks bind.
   */
  @NonNull
  public final RelativeLayout nativeImgProduct;

  @NonNull
  public final RelativeLayout nativeImgProduct02;

  @NonNull
  public final TextView promotion01;

  @NonNull
  public final TextView promotion02;

  /**
   * ShimmerFrameLayout is from the Shimmer library; this binding only holds the reference, and
   * nothing here starts or stops its animation.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final TextView tvDescriptionProduct;

  /**
   * Each 01 field has a 02 counterpart with its own ID, and bind requires both, so removing the
   * second copy from the layout makes every bind fail.
   */
  @NonNull
  public final TextView tvFromDetail01;

  @NonNull
  public final TextView tvFromDetail02;

  @NonNull
  public final TextView tvNameDetailProduct01;

  @NonNull
  public final TextView tvNameDetailProduct02;

  @NonNull
  public final TextView tvPriceDetailProduct01;

  @NonNull
  public final TextView tvPriceDetailProduct02;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSeemoreDetailProduct;

  /**
   * Called only from bind once all thirty-one lookups have succeeded; parameter order must match
   * the call there, since many neighbours share a type and a swap would still compile.
   */
  private ItemProductCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNew01, @NonNull TextView btnNew02,
      @NonNull FlexboxLayout flexboxlayoutDescription, @NonNull FlexboxLayout flexboxlayoutName,
      @NonNull FlexboxLayout flexboxlayoutPrice01, @NonNull FlexboxLayout flexboxlayoutPrice02,
      @NonNull FlexboxLayout flexboxlayoutPromotion01,
      @NonNull FlexboxLayout flexboxlayoutPromotion02, @NonNull Guideline guidelineRight,
      @NonNull ImageView imgArrowSeeDetail01, @NonNull ImageView imgArrowSeeDetail02,
      @NonNull ImageView imgArrowSeemore, @NonNull ImageView imgProduct,
      @NonNull ImageView imgProductInside01, @NonNull ImageView imgProductInside02,
      @NonNull LinearLayout linearTvPrice01, @NonNull LinearLayout linearTvPrice02,
      @NonNull RelativeLayout nativeImgProduct, @NonNull RelativeLayout nativeImgProduct02,
      @NonNull TextView promotion01, @NonNull TextView promotion02,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull TextView tvDescriptionProduct,
      @NonNull TextView tvFromDetail01, @NonNull TextView tvFromDetail02,
      @NonNull TextView tvNameDetailProduct01, @NonNull TextView tvNameDetailProduct02,
      @NonNull TextView tvPriceDetailProduct01, @NonNull TextView tvPriceDetailProduct02,
      @NonNull TextView tvProductName, @NonNull TextView tvSeemoreDetailProduct) {
    this.rootView = rootView;
    this.btnNew01 = btnNew01;
    this.btnNew02 = btnNew02;
    this.flexboxlayoutDescription = flexboxlayoutDescription;
    this.flexboxlayoutName = flexboxlayoutName;
    this.flexboxlayoutPrice01 = flexboxlayoutPrice01;
    this.flexboxlayoutPrice02 = flexboxlayoutPrice02;
    this.flexboxlayoutPromotion01 = flexboxlayoutPromotion01;
    this.flexboxlayoutPromotion02 = flexboxlayoutPromotion02;
    this.guidelineRight = guidelineRight;
    this.imgArrowSeeDetail01 = imgArrowSeeDetail01;
    this.imgArrowSeeDetail02 = imgArrowSeeDetail02;
    this.imgArrowSeemore = imgArrowSeemore;
    this.imgProduct = imgProduct;
    this.imgProductInside01 = imgProductInside01;
    this.imgProductInside02 = imgProductInside02;
    this.linearTvPrice01 = linearTvPrice01;
    this.linearTvPrice02 = linearTvPrice02;
    this.nativeImgProduct = nativeImgProduct;
    this.nativeImgProduct02 = nativeImgProduct02;
    this.promotion01 = promotion01;
    this.promotion02 = promotion02;
    this.shimmerViewContainer = shimmerViewContainer;
    this.tvDescriptionProduct = tvDescriptionProduct;
    this.tvFromDetail01 = tvFromDetail01;
    this.tvFromDetail02 = tvFromDetail02;
    this.tvNameDetailProduct01 = tvNameDetailProduct01;
    this.tvNameDetailProduct02 = tvNameDetailProduct02;
    this.tvPriceDetailProduct01 = tvPriceDetailProduct01;
    this.tvPriceDetailProduct02 = tvPriceDetailProduct02;
    this.tvProductName = tvProductName;
    this.tvSeemoreDetailProduct = tvSeemoreDetailProduct;
  }

  /**
   * Returns the root typed as ConstraintLayout, narrowing the ViewBinding signature so no cast is
   * needed.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from the XML are not resolved into layout
   * parameters, and the view is left unattached.
   */
  @NonNull
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the inflater can create suitable layout parameters, but attachment is
    // left to the explicit addView below.
    View root = inflater.inflate(R.layout.item_product_category, parent, false);
    // Requires a non-null parent when true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path goes through bind, so a layout missing any of the thirty-one children
    // fails here with the same message as a direct bind.
    return bind(root);
  }

  /**
   * Works on any tree built from this layout; findViewById searches the root and its descendants,
   * so the children may be nested at any depth.
   */
  @NonNull
  public static ItemProductCategoryBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this labeled block with id set to the failed lookup, since each check assigns
    // id first; e.g. if promotion01 and tv_product_name are both absent, the error names
    // promotion01 because it is checked earlier.
    missingId: {
      id = R.id.btn_new01;
      TextView btnNew01 = rootView.findViewById(id);
      if (btnNew01 == null) {
        break missingId;
      }

      id = R.id.btn_new02;
      TextView btnNew02 = rootView.findViewById(id);
      if (btnNew02 == null) {
        break missingId;
      }

      id = R.id.flexboxlayoutDescription;
      FlexboxLayout flexboxlayoutDescription = rootView.findViewById(id);
      if (flexboxlayoutDescription == null) {
        break missingId;
      }

      id = R.id.flexboxlayoutName;
      FlexboxLayout flexboxlayoutName = rootView.findViewById(id);
      if (flexboxlayoutName == null) {
        break missingId;
      }

      id = R.id.flexboxlayoutPrice01;
      FlexboxLayout flexboxlayoutPrice01 = rootView.findViewById(id);
      if (flexboxlayoutPrice01 == null) {
        break missingId;
      }

      id = R.id.flexboxlayoutPrice02;
      FlexboxLayout flexboxlayoutPrice02 = rootView.findViewById(id);
      if (flexboxlayoutPrice02 == null) {
        break missingId;
      }

      id = R.id.flexboxlayoutPromotion01;
      FlexboxLayout flexboxlayoutPromotion01 = rootView.findViewById(id);
      if (flexboxlayoutPromotion01 == null) {
        break missingId;
      }

      id = R.id.flexboxlayoutPromotion02;
      FlexboxLayout flexboxlayoutPromotion02 = rootView.findViewById(id);
      if (flexboxlayoutPromotion02 == null) {
        break missingId;
      }

      id = R.id.guidelineRight;
      Guideline guidelineRight = rootView.findViewById(id);
      if (guidelineRight == null) {
        break missingId;
      }

      id = R.id.img_arrow_see_detail01;
      ImageView imgArrowSeeDetail01 = rootView.findViewById(id);
      if (imgArrowSeeDetail01 == null) {
        break missingId;
      }

      id = R.id.img_arrow_see_detail02;
      ImageView imgArrowSeeDetail02 = rootView.findViewById(id);
      if (imgArrowSeeDetail02 == null) {
        break missingId;
      }

      id = R.id.img_arrow_seemore;
      ImageView imgArrowSeemore = rootView.findViewById(id);
      if (imgArrowSeemore == null) {
        break missingId;
      }

      id = R.id.imgProduct;
      ImageView imgProduct = rootView.findViewById(id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.img_product_inside01;
      ImageView imgProductInside01 = rootView.findViewById(id);
      if (imgProductInside01 == null) {
        break missingId;
      }

      id = R.id.img_product_inside02;
      ImageView imgProductInside02 = rootView.findViewById(id);
      if (imgProductInside02 == null) {
        break missingId;
      }

      id = R.id.linear_tv_price01;
      LinearLayout linearTvPrice01 = rootView.findViewById(id);
      if (linearTvPrice01 == null) {
        break missingId;
      }

      id = R.id.linear_tv_price02;
      LinearLayout linearTvPrice02 = rootView.findViewById(id);
      if (linearTvPrice02 == null) {
        break missingId;
      }

      id = R.id.native_img_product;
      RelativeLayout nativeImgProduct = rootView.findViewById(id);
      if (nativeImgProduct == null) {
        break missingId;
      }

      id = R.id.native_img_product02;
      RelativeLayout nativeImgProduct02 = rootView.findViewById(id);
      if (nativeImgProduct02 == null) {
        break missingId;
      }

      id = R.id.promotion01;
      TextView promotion01 = rootView.findViewById(id);
      if (promotion01 == null) {
        break missingId;
      }

      id = R.id.promotion02;
      TextView promotion02 = rootView.findViewById(id);
      if (promotion02 == null) {
        break missingId;
      }

      // The result is assigned to a ShimmerFrameLayout variable, so if the XML uses another class
      // for shimmer_view_container this line throws ClassCastException before the null check runs.
      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      id = R.id.tv_description_product;
      TextView tvDescriptionProduct = rootView.findViewById(id);
      if (tvDescriptionProduct == null) {
        break missingId;
      }

      id = R.id.tv_from_detail01;
      TextView tvFromDetail01 = rootView.findViewById(id);
      if (tvFromDetail01 == null) {
        break missingId;
      }

      id = R.id.tv_from_detail02;
      TextView tvFromDetail02 = rootView.findViewById(id);
      if (tvFromDetail02 == null) {
        break missingId;
      }

      id = R.id.tv_name_detail_product01;
      TextView tvNameDetailProduct01 = rootView.findViewById(id);
      if (tvNameDetailProduct01 == null) {
        break missingId;
      }

      id = R.id.tv_name_detail_product02;
      TextView tvNameDetailProduct02 = rootView.findViewById(id);
      if (tvNameDetailProduct02 == null) {
        break missingId;
      }

      id = R.id.tv_price_detail_product01;
      TextView tvPriceDetailProduct01 = rootView.findViewById(id);
      if (tvPriceDetailProduct01 == null) {
        break missingId;
      }

      id = R.id.tv_price_detail_product02;
      TextView tvPriceDetailProduct02 = rootView.findViewById(id);
      if (tvPriceDetailProduct02 == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_seemore_detail_product;
      TextView tvSeemoreDetailProduct = rootView.findViewById(id);
      if (tvSeemoreDetailProduct == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException, not the missing-view error, if the
      // root passed to bind has another class.
      return new ItemProductCategoryBinding((ConstraintLayout) rootView, btnNew01, btnNew02,
          flexboxlayoutDescription, flexboxlayoutName, flexboxlayoutPrice01, flexboxlayoutPrice02,
          flexboxlayoutPromotion01, flexboxlayoutPromotion02, guidelineRight, imgArrowSeeDetail01,
          imgArrowSeeDetail02, imgArrowSeemore, imgProduct, imgProductInside01, imgProductInside02,
          linearTvPrice01, linearTvPrice02, nativeImgProduct, nativeImgProduct02, promotion01,
          promotion02, shimmerViewContainer, tvDescriptionProduct, tvFromDetail01, tvFromDetail02,
          tvNameDetailProduct01, tvNameDetailProduct02, tvPriceDetailProduct01,
          tvPriceDetailProduct02, tvProductName, tvSeemoreDetailProduct);
    }
    // Turns the numeric ID into its full resource name, e.g.
    // "vn.co.ralvivia.hondacrm:id/tv_product_name", so the error identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a binding with a null field, which the @NonNull
    // annotations on the fields rely on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
