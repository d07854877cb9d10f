/*
 * Gives typed access to every view in a product-list card whose root is a CardView, so code that
 * fills the card can reach its text views, image views, flexbox rows, price rows and shimmer
 * placeholder directly. inflate creates the layout detached, adds it to the given parent only when
 * asked, and passes the root to bind. bind can also wrap a view inflated elsewhere. bind checks 17
 * children in a fixed order and throws a NullPointerException naming the first ID it cannot find.
 * A returned instance therefore always has all 18 public fields set, the root included.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;

import vn.co.ralvivia.hondacrm.R;

/**
 * Instances exist only through bind. The private constructor just stores the references and
 * performs no checks of its own.
 */
public final class ItemAutomobileProductListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView btnNewCar;

  @NonNull
  public final FlexboxLayout flexboxlayout;

  @NonNull
  public final FlexboxLayout flexboxlayoutDes;

  @NonNull
  public final FlexboxLayout flexboxlayoutNameProduct;

  /**
   * A ShimmerFrameLayout from the shimmer library. It is held like any other child, and this class
   * never starts or stops its animation.
   */
  @NonNull
  public final ShimmerFrameLayout imageProductPlaceHolder;

  @NonNull
  public final ImageView imgArrowSeemoreCar;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ImageView imgRibbonNew;

  /**
   * The same object as rootView, cast from the root in bind. It is exposed as a named field next
   * to getRoot.
   */
  @NonNull
  public final CardView layoutItemAutomobileProduct;

  @NonNull
  public final LinearLayout layoutPrice;

  @NonNull
  public final LinearLayout llEstimateVertical;

  @NonNull
  public final LinearLayout llRibbonPromotion;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvDescriptionCar;

  @NonNull
  public final TextView tvNumPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProposedPrice;

  @NonNull
  public final TextView tvTitlePromotion;

  private ItemAutomobileProductListBinding(@NonNull CardView rootView, @NonNull TextView btnNewCar,
      @NonNull FlexboxLayout flexboxlayout, @NonNull FlexboxLayout flexboxlayoutDes,
      @NonNull FlexboxLayout flexboxlayoutNameProduct,
      @NonNull ShimmerFrameLayout imageProductPlaceHolder, @NonNull ImageView imgArrowSeemoreCar,
      @NonNull ImageView imgCar, @NonNull ImageView imgRibbonNew,
      @NonNull CardView layoutItemAutomobileProduct, @NonNull LinearLayout layoutPrice,
      @NonNull LinearLayout llEstimateVertical, @NonNull LinearLayout llRibbonPromotion,
      @NonNull TextView tvCarName, @NonNull TextView tvDescriptionCar, @NonNull TextView tvNumPrice,
      @NonNull TextView tvProductName, @NonNull TextView tvProposedPrice,
      @NonNull TextView tvTitlePromotion) {
    this.rootView = rootView;
    this.btnNewCar = btnNewCar;
    this.flexboxlayout = flexboxlayout;
    this.flexboxlayoutDes = flexboxlayoutDes;
    this.flexboxlayoutNameProduct = flexboxlayoutNameProduct;
    this.imageProductPlaceHolder = imageProductPlaceHolder;
    this.imgArrowSeemoreCar = imgArrowSeemoreCar;
    this.imgCar = imgCar;
    this.imgRibbonNew = imgRibbonNew;
    this.layoutItemAutomobileProduct = layoutItemAutomobileProduct;
    this.layoutPrice = layoutPrice;
    this.llEstimateVertical = llEstimateVertical;
    this.llRibbonPromotion = llRibbonPromotion;
    this.tvCarName = tvCarName;
    this.tvDescriptionCar = tvDescriptionCar;
    this.tvNumPrice = tvNumPrice;
    this.tvProductName = tvProductName;
    this.tvProposedPrice = tvProposedPrice;
    this.tvTitlePromotion = tvTitlePromotion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAutomobileProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the card gets no layout params until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAutomobileProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the card itself and not the parent. Attachment is
    // then done explicitly below.
    View root = inflater.inflate(R.layout.item_automobile_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so the missing-view check applies to freshly inflated
    // layouts as well.
    return bind(root);
  }

  @NonNull
  public static ItemAutomobileProductListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A null result breaks out of this block
    // with that ID kept for the error message.
    missingId: {
      id = R.id.btn_new_car;
      // findViewById searches the whole subtree under the card, so children can sit at any depth.
      // If two views share an ID, the first one found in the traversal is used.
      TextView btnNewCar = rootView.findViewById(id);
      if (btnNewCar == null) {
        break missingId;
      }

      id = R.id.flexboxlayout;
      FlexboxLayout flexboxlayout = rootView.findViewById(id);
      if (flexboxlayout == null) {
        break missingId;
      }

      id = R.id.flexboxlayoutDes;
      FlexboxLayout flexboxlayoutDes = rootView.findViewById(id);
      if (flexboxlayoutDes == null) {
        break missingId;
      }

      id = R.id.flexboxlayoutNameProduct;
      FlexboxLayout flexboxlayoutNameProduct = rootView.findViewById(id);
      if (flexboxlayoutNameProduct == null) {
        break missingId;
      }

      // The placeholder is required like the other children. A layout without this ID fails here
      // even if no code uses the shimmer.
      id = R.id.image_product_place_holder;
      ShimmerFrameLayout imageProductPlaceHolder = rootView.findViewById(id);
      if (imageProductPlaceHolder == null) {
        break missingId;
      }

      id = R.id.img_arrow_seemore_car;
      ImageView imgArrowSeemoreCar = rootView.findViewById(id);
      if (imgArrowSeemoreCar == null) {
        break missingId;
      }

      id = R.id.img_car;
      ImageView imgCar = rootView.findViewById(id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.img_ribbon_new;
      ImageView imgRibbonNew = rootView.findViewById(id);
      if (imgRibbonNew == null) {
        break missingId;
      }

      // Needs no lookup because it is the root itself. The cast throws ClassCastException if the
      // layout root is no longer a CardView.
      CardView layoutItemAutomobileProduct = (CardView) rootView;

      // The lookups after the root cast follow field order, so the reported ID is always the first
      // missing one in that order.
      id = R.id.layoutPrice;
      LinearLayout layoutPrice = rootView.findViewById(id);
      if (layoutPrice == null) {
        break missingId;
      }

      id = R.id.ll_estimate_vertical;
      LinearLayout llEstimateVertical = rootView.findViewById(id);
      if (llEstimateVertical == null) {
        break missingId;
      }

      id = R.id.ll_ribbon_promotion;
      LinearLayout llRibbonPromotion = rootView.findViewById(id);
      if (llRibbonPromotion == null) {
        break missingId;
      }

      id = R.id.tv_car_name;
      TextView tvCarName = rootView.findViewById(id);
      if (tvCarName == null) {
        break missingId;
      }

      id = R.id.tv_description_car;
      TextView tvDescriptionCar = rootView.findViewById(id);
      if (tvDescriptionCar == null) {
        break missingId;
      }

      id = R.id.tv_num_price;
      TextView tvNumPrice = rootView.findViewById(id);
      if (tvNumPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_proposed_price;
      TextView tvProposedPrice = rootView.findViewById(id);
      if (tvProposedPrice == null) {
        break missingId;
      }

      // The last required child. Passing this check means every earlier lookup also succeeded.
      id = R.id.tv_title_promotion;
      TextView tvTitlePromotion = rootView.findViewById(id);
      if (tvTitlePromotion == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView for getRoot and once as
      // layoutItemAutomobileProduct, so both fields hold the same card.
      return new ItemAutomobileProductListBinding((CardView) rootView, btnNewCar, flexboxlayout,
          flexboxlayoutDes, flexboxlayoutNameProduct, imageProductPlaceHolder, imgArrowSeemoreCar,
          imgCar, imgRibbonNew, layoutItemAutomobileProduct, layoutPrice, llEstimateVertical,
          llRibbonPromotion, tvCarName, tvDescriptionCar, tvNumPrice, tvProductName,
          tvProposedPrice, tvTitlePromotion);
    }
    // Reached only after a failed lookup. getResourceName turns the stored numeric ID into its
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the name of only the first missing view. Any later missing views show
    // up once that one is restored.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
