/*
 * Wraps the item_display_automobile_product layout, exposing its ConstraintLayout root and
 * eighteen other views as typed final fields. These include FlexboxLayout containers and a
 * ShimmerFrameLayout from libraries beyond the platform widgets. The inflate overloads build the
 * tree and pass the root to bind. bind runs seventeen lookups in a fixed order and constructs the
 * binding only if all of them succeed; otherwise it throws with the resource name of the first
 * missing ID. The root itself also fills layoutItemAutomobileProduct, so that field and rootView
 * are the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.flexbox.FlexboxLayout;

import vn.co.ralvivia.hondacrm.R;

/**
 * A view binding class for the layout resource {@code item_display_automobile_product.xml}.
 */
public final class ItemDisplayAutomobileProductBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the incoming view to ConstraintLayout twice, once for this
   * field and once for layoutItemAutomobileProduct, so a root of any other type fails with
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNewCar;

  /**
   * Three fields share the FlexboxLayout type but are found under different IDs (flexboxlayout,
   * flexboxlayoutDes, flexboxlayoutNameProduct), so each must exist separately in the layout.
   */
  @NonNull
  public final FlexboxLayout flexboxlayout;

  @NonNull
  public final FlexboxLayout flexboxlayoutDes;

  @NonNull
  public final FlexboxLayout flexboxlayoutNameProduct;

  /**
   * The declared type drives an implicit cast of findViewById's generic result. If a different
   * widget sits under image_product_place_holder, the assignment throws ClassCastException rather
   * than reaching the missing-ID message.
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
   * Not looked up by ID: bind assigns the root here, so it is the same reference as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutItemAutomobileProduct;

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

  /**
   * Private, so instances come only from bind, which checks all seventeen looked-up children for
   * null and supplies the root for the remaining two parameters.
   */
  private ItemDisplayAutomobileProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNewCar, @NonNull FlexboxLayout flexboxlayout,
      @NonNull FlexboxLayout flexboxlayoutDes, @NonNull FlexboxLayout flexboxlayoutNameProduct,
      @NonNull ShimmerFrameLayout imageProductPlaceHolder, @NonNull ImageView imgArrowSeemoreCar,
      @NonNull ImageView imgCar, @NonNull ImageView imgRibbonNew,
      @NonNull ConstraintLayout layoutItemAutomobileProduct, @NonNull LinearLayout layoutPrice,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisplayAutomobileProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root is created without container layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisplayAutomobileProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout's own root, which bind
    // requires. If a parent is given, it contributes layout parameters only. Attaching is done
    // separately by addView, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_display_automobile_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisplayAutomobileProductBinding bind(@NonNull View rootView) {
    int id;
    // Before each search, id is set to the ID about to be looked up. A null result breaks out of
    // this labeled block, skipping the constructor call, so the code after the block reports
    // exactly that ID.
    missingId: {
      id = R.id.btn_new_car;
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

      // Unlike its neighbours, this step cannot fail on a missing view, since no search is made.
      ConstraintLayout layoutItemAutomobileProduct = (ConstraintLayout) rootView;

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

      id = R.id.tv_title_promotion;
      TextView tvTitlePromotion = rootView.findViewById(id);
      if (tvTitlePromotion == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups returned views. The argument order must match the
      // constructor's parameter list, because several parameters share a type and a swap would
      // still compile.
      return new ItemDisplayAutomobileProductBinding((ConstraintLayout) rootView, btnNewCar,
          flexboxlayout, flexboxlayoutDes, flexboxlayoutNameProduct, imageProductPlaceHolder,
          imgArrowSeemoreCar, imgCar, imgRibbonNew, layoutItemAutomobileProduct, layoutPrice,
          llEstimateVertical, llRibbonPromotion, tvCarName, tvDescriptionCar, tvNumPrice,
          tvProductName, tvProposedPrice, tvTitlePromotion);
    }
    // Only reached after a break. For example, if img_ribbon_new is absent, the five views before
    // it were found, id holds R.id.img_ribbon_new, and the message ends with its
    // package:id/img_ribbon_new name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
