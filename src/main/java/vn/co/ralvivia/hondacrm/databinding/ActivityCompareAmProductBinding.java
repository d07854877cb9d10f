/*
 * Gives typed access to the views of the activity_compare_am_product layout, whose root must be a
 * FrameLayout, so callers read each view from a final field instead of looking it up again. Both
 * inflate methods build the view tree from that layout and pass its root to bind. Callers that
 * already have the tree can call bind directly. bind resolves the required ids one after another
 * under the root and constructs the binding only when all 33 lookups return a view. The first id
 * that finds nothing stops the process with an exception that names it.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityCompareAmProductBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind passes the same
   * View it searched, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below holds the view that bind found for one id under rootView. The fields
   * are final and set only in the constructor, so a binding keeps pointing at the views that
   * existed when bind ran.
   */
  @NonNull
  public final FrameLayout frameFloatingPromotion;

  @NonNull
  public final ImageView icCompareVehicle1st;

  @NonNull
  public final ImageView icCompareVehicle2nd;

  @NonNull
  public final ImageView imgCompareProduct1st;

  @NonNull
  public final ImageView imgCompareProduct2nd;

  @NonNull
  public final ImageView imgShadeCompareCar;

  /**
   * Declared as RelativeLayout, so the view with this id in the layout must be a RelativeLayout
   * (or a subclass), or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout lativeCompareProduct2nd;

  @NonNull
  public final FrameLayout layoutArrowCompareVehicle1st;

  @NonNull
  public final FrameLayout layoutArrowCompareVehicle2nd;

  @NonNull
  public final LinearLayout layoutCompareProduct;

  @NonNull
  public final LinearLayout layoutCompareProduct2nd;

  @NonNull
  public final FrameLayout layoutImgCompareProduct1st;

  /**
   * Typed as the Shimmer library's ShimmerFrameLayout, so the layout must declare that class for
   * this id; a plain FrameLayout there would make bind fail with ClassCastException.
   */
  @NonNull
  public final ShimmerFrameLayout layoutImgCompareProduct1stPlaceHolder;

  @NonNull
  public final FrameLayout layoutImgCompareProduct2nd;

  @NonNull
  public final ShimmerFrameLayout layoutImgCompareProduct2ndPlaceHolder;

  @NonNull
  public final RelativeLayout layoutSpinnerSelectModelProduct1st;

  @NonNull
  public final RelativeLayout layoutSpinnerSelectModelProduct2nd;

  @NonNull
  public final LinearLayout linearInforCar;

  @NonNull
  public final RecyclerView listCriteria;

  @NonNull
  public final LinearLayout mLayoutPrice2st;

  @NonNull
  public final NestedScrollView nestedCompareCar;

  @NonNull
  public final LinearLayout product1st;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final Spinner spinnerSelectModelVehicle1st;

  @NonNull
  public final Spinner spinnerSelectModelVehicle2nd;

  @NonNull
  public final TextView tvFromCompare2nd;

  @NonNull
  public final TextView txtPriceProductCompare1st;

  @NonNull
  public final TextView txtPriceProductCompare2nd;

  @NonNull
  public final TextView txtSelectProductToCompare;

  @NonNull
  public final TextView txtSelectVersion2nd;

  @NonNull
  public final TextView txtTitleCompareProduct1st;

  @NonNull
  public final TextView txtTitleCompareProduct2nd;

  @NonNull
  public final FrameLayout viewCannotLoadData;

  /**
   * Private, so only bind can create instances, and every argument comes from a lookup that
   * already passed its null check; the constructor itself checks nothing.
   */
  private ActivityCompareAmProductBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameFloatingPromotion, @NonNull ImageView icCompareVehicle1st,
      @NonNull ImageView icCompareVehicle2nd, @NonNull ImageView imgCompareProduct1st,
      @NonNull ImageView imgCompareProduct2nd, @NonNull ImageView imgShadeCompareCar,
      @NonNull RelativeLayout lativeCompareProduct2nd,
      @NonNull FrameLayout layoutArrowCompareVehicle1st,
      @NonNull FrameLayout layoutArrowCompareVehicle2nd,
      @NonNull LinearLayout layoutCompareProduct, @NonNull LinearLayout layoutCompareProduct2nd,
      @NonNull FrameLayout layoutImgCompareProduct1st,
      @NonNull ShimmerFrameLayout layoutImgCompareProduct1stPlaceHolder,
      @NonNull FrameLayout layoutImgCompareProduct2nd,
      @NonNull ShimmerFrameLayout layoutImgCompareProduct2ndPlaceHolder,
      @NonNull RelativeLayout layoutSpinnerSelectModelProduct1st,
      @NonNull RelativeLayout layoutSpinnerSelectModelProduct2nd,
      @NonNull LinearLayout linearInforCar, @NonNull RecyclerView listCriteria,
      @NonNull LinearLayout mLayoutPrice2st, @NonNull NestedScrollView nestedCompareCar,
      @NonNull LinearLayout product1st, @NonNull SwipeRefreshLayout refreshContainer,
      @NonNull Spinner spinnerSelectModelVehicle1st,
      @NonNull Spinner spinnerSelectModelVehicle2nd, @NonNull TextView tvFromCompare2nd,
      @NonNull TextView txtPriceProductCompare1st, @NonNull TextView txtPriceProductCompare2nd,
      @NonNull TextView txtSelectProductToCompare, @NonNull TextView txtSelectVersion2nd,
      @NonNull TextView txtTitleCompareProduct1st, @NonNull TextView txtTitleCompareProduct2nd,
      @NonNull FrameLayout viewCannotLoadData) {
    this.rootView = rootView;
    this.frameFloatingPromotion = frameFloatingPromotion;
    this.icCompareVehicle1st = icCompareVehicle1st;
    this.icCompareVehicle2nd = icCompareVehicle2nd;
    this.imgCompareProduct1st = imgCompareProduct1st;
    this.imgCompareProduct2nd = imgCompareProduct2nd;
    this.imgShadeCompareCar = imgShadeCompareCar;
    this.lativeCompareProduct2nd = lativeCompareProduct2nd;
    this.layoutArrowCompareVehicle1st = layoutArrowCompareVehicle1st;
    this.layoutArrowCompareVehicle2nd = layoutArrowCompareVehicle2nd;
    this.layoutCompareProduct = layoutCompareProduct;
    this.layoutCompareProduct2nd = layoutCompareProduct2nd;
    this.layoutImgCompareProduct1st = layoutImgCompareProduct1st;
    this.layoutImgCompareProduct1stPlaceHolder = layoutImgCompareProduct1stPlaceHolder;
    this.layoutImgCompareProduct2nd = layoutImgCompareProduct2nd;
    this.layoutImgCompareProduct2ndPlaceHolder = layoutImgCompareProduct2ndPlaceHolder;
    this.layoutSpinnerSelectModelProduct1st = layoutSpinnerSelectModelProduct1st;
    this.layoutSpinnerSelectModelProduct2nd = layoutSpinnerSelectModelProduct2nd;
    this.linearInforCar = linearInforCar;
    this.listCriteria = listCriteria;
    this.mLayoutPrice2st = mLayoutPrice2st;
    this.nestedCompareCar = nestedCompareCar;
    this.product1st = product1st;
    this.refreshContainer = refreshContainer;
    this.spinnerSelectModelVehicle1st = spinnerSelectModelVehicle1st;
    this.spinnerSelectModelVehicle2nd = spinnerSelectModelVehicle2nd;
    this.tvFromCompare2nd = tvFromCompare2nd;
    this.txtPriceProductCompare1st = txtPriceProductCompare1st;
    this.txtPriceProductCompare2nd = txtPriceProductCompare2nd;
    this.txtSelectProductToCompare = txtSelectProductToCompare;
    this.txtSelectVersion2nd = txtSelectVersion2nd;
    this.txtTitleCompareProduct1st = txtTitleCompareProduct1st;
    this.txtTitleCompareProduct2nd = txtTitleCompareProduct2nd;
    this.viewCannotLoadData = viewCannotLoadData;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, so callers get the root without a cast;
   * it is the same object bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attach. With a null parent,
   * LayoutInflater creates no LayoutParams for the root, so the root's layout_ attributes in the
   * XML are not applied until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityCompareAmProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompareAmProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. The inflater can still
    // use parent to build the root's LayoutParams, and it returns the inflated root rather than
    // parent, which bind needs as its search root.
    View root = inflater.inflate(R.layout.activity_compare_am_product, parent, false);
    // When attachToParent is true, parent must be non-null, or this call throws
    // NullPointerException. addView appends root after the existing children of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if an id is missing, root has already been added to parent
    // when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityCompareAmProductBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup returned null; the code after the block reads it to build the error.
    int id;
    // The labelled block ends in a return, so control leaves it normally only by returning a
    // finished binding. Each failed lookup instead breaks out to the error path below.
    missingId: {
      // Lookups run in this fixed order and stop at the first null. When several ids are missing,
      // only the earliest in this sequence is reported. For example, if both
      // frame_floating_promotion and list_criteria are absent, the exception names
      // frame_floating_promotion and list_criteria is never looked up.
      id = R.id.frame_floating_promotion;
      // findViewById checks rootView itself, then its descendants, and returns the first match. If
      // the layout repeats an id, the field gets the first view found in that traversal.
      FrameLayout frameFloatingPromotion = rootView.findViewById(id);
      if (frameFloatingPromotion == null) {
        break missingId;
      }

      id = R.id.ic_compare_vehicle_1st;
      ImageView icCompareVehicle1st = rootView.findViewById(id);
      if (icCompareVehicle1st == null) {
        break missingId;
      }

      id = R.id.ic_compare_vehicle_2nd;
      ImageView icCompareVehicle2nd = rootView.findViewById(id);
      if (icCompareVehicle2nd == null) {
        break missingId;
      }

      id = R.id.img_compare_product_1st;
      ImageView imgCompareProduct1st = rootView.findViewById(id);
      if (imgCompareProduct1st == null) {
        break missingId;
      }

      id = R.id.img_compare_product_2nd;
      ImageView imgCompareProduct2nd = rootView.findViewById(id);
      if (imgCompareProduct2nd == null) {
        break missingId;
      }

      id = R.id.img_shade_compare_car;
      ImageView imgShadeCompareCar = rootView.findViewById(id);
      if (imgShadeCompareCar == null) {
        break missingId;
      }

      id = R.id.lative_compare_product2nd;
      RelativeLayout lativeCompareProduct2nd = rootView.findViewById(id);
      if (lativeCompareProduct2nd == null) {
        break missingId;
      }

      id = R.id.layout_arrow_compare_vehicle_1st;
      FrameLayout layoutArrowCompareVehicle1st = rootView.findViewById(id);
      if (layoutArrowCompareVehicle1st == null) {
        break missingId;
      }

      id = R.id.layout_arrow_compare_vehicle_2nd;
      FrameLayout layoutArrowCompareVehicle2nd = rootView.findViewById(id);
      if (layoutArrowCompareVehicle2nd == null) {
        break missingId;
      }

      id = R.id.layout_compare_product;
      LinearLayout layoutCompareProduct = rootView.findViewById(id);
      if (layoutCompareProduct == null) {
        break missingId;
      }

      id = R.id.layout_compare_product_2nd;
      LinearLayout layoutCompareProduct2nd = rootView.findViewById(id);
      if (layoutCompareProduct2nd == null) {
        break missingId;
      }

      id = R.id.layout_img_compare_product_1st;
      FrameLayout layoutImgCompareProduct1st = rootView.findViewById(id);
      if (layoutImgCompareProduct1st == null) {
        break missingId;
      }

      // Each field is checked against null separately, because one view being present says nothing
      // about another id under the same parent.
      id = R.id.layout_img_compare_product_1st_place_holder;
      ShimmerFrameLayout layoutImgCompareProduct1stPlaceHolder = rootView.findViewById(id);
      if (layoutImgCompareProduct1stPlaceHolder == null) {
        break missingId;
      }

      id = R.id.layout_img_compare_product_2nd;
      FrameLayout layoutImgCompareProduct2nd = rootView.findViewById(id);
      if (layoutImgCompareProduct2nd == null) {
        break missingId;
      }

      id = R.id.layout_img_compare_product_2nd_place_holder;
      ShimmerFrameLayout layoutImgCompareProduct2ndPlaceHolder = rootView.findViewById(id);
      if (layoutImgCompareProduct2ndPlaceHolder == null) {
        break missingId;
      }

      id = R.id.layout_spinner_select_model_product_1st;
      RelativeLayout layoutSpinnerSelectModelProduct1st = rootView.findViewById(id);
      if (layoutSpinnerSelectModelProduct1st == null) {
        break missingId;
      }

      id = R.id.layout_spinner_select_model_product_2nd;
      RelativeLayout layoutSpinnerSelectModelProduct2nd = rootView.findViewById(id);
      if (layoutSpinnerSelectModelProduct2nd == null) {
        break missingId;
      }

      id = R.id.linearInforCar;
      LinearLayout linearInforCar = rootView.findViewById(id);
      if (linearInforCar == null) {
        break missingId;
      }

      id = R.id.list_criteria;
      RecyclerView listCriteria = rootView.findViewById(id);
      if (listCriteria == null) {
        break missingId;
      }

      id = R.id.mLayoutPrice2st;
      LinearLayout mLayoutPrice2st = rootView.findViewById(id);
      if (mLayoutPrice2st == null) {
        break missingId;
      }

      id = R.id.nestedCompareCar;
      NestedScrollView nestedCompareCar = rootView.findViewById(id);
      if (nestedCompareCar == null) {
        break missingId;
      }

      id = R.id.product1st;
      LinearLayout product1st = rootView.findViewById(id);
      if (product1st == null) {
        break missingId;
      }

      // The SwipeRefreshLayout is looked up like any other descendant. It need not be the root,
      // since rootView must be the FrameLayout cast below.
      id = R.id.refresh_container;
      SwipeRefreshLayout refreshContainer = rootView.findViewById(id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.spinner_select_model_vehicle_1st;
      Spinner spinnerSelectModelVehicle1st = rootView.findViewById(id);
      if (spinnerSelectModelVehicle1st == null) {
        break missingId;
      }

      id = R.id.spinner_select_model_vehicle_2nd;
      Spinner spinnerSelectModelVehicle2nd = rootView.findViewById(id);
      if (spinnerSelectModelVehicle2nd == null) {
        break missingId;
      }

      id = R.id.tv_from_compare2nd;
      TextView tvFromCompare2nd = rootView.findViewById(id);
      if (tvFromCompare2nd == null) {
        break missingId;
      }

      id = R.id.txt_price_product_compare_1st;
      TextView txtPriceProductCompare1st = rootView.findViewById(id);
      if (txtPriceProductCompare1st == null) {
        break missingId;
      }

      id = R.id.txt_price_product_compare_2nd;
      TextView txtPriceProductCompare2nd = rootView.findViewById(id);
      if (txtPriceProductCompare2nd == null) {
        break missingId;
      }

      id = R.id.txt_select_product_to_compare;
      TextView txtSelectProductToCompare = rootView.findViewById(id);
      if (txtSelectProductToCompare == null) {
        break missingId;
      }

      id = R.id.txtSelectVersion2nd;
      TextView txtSelectVersion2nd = rootView.findViewById(id);
      if (txtSelectVersion2nd == null) {
        break missingId;
      }

      id = R.id.txt_title_compare_product_1st;
      TextView txtTitleCompareProduct1st = rootView.findViewById(id);
      if (txtTitleCompareProduct1st == null) {
        break missingId;
      }

      id = R.id.txt_title_compare_product_2nd;
      TextView txtTitleCompareProduct2nd = rootView.findViewById(id);
      if (txtTitleCompareProduct2nd == null) {
        break missingId;
      }

      // Last lookup. Only when this id is also found does control reach the return; up to this
      // point, 32 views have already been resolved.
      id = R.id.viewCannotLoadData;
      FrameLayout viewCannotLoadData = rootView.findViewById(id);
      if (viewCannotLoadData == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout. Passing bind a root of any other
      // type throws ClassCastException here, even after all 33 lookups have succeeded.
      return new ActivityCompareAmProductBinding((FrameLayout) rootView, frameFloatingPromotion,
          icCompareVehicle1st, icCompareVehicle2nd, imgCompareProduct1st, imgCompareProduct2nd,
          imgShadeCompareCar, lativeCompareProduct2nd, layoutArrowCompareVehicle1st,
          layoutArrowCompareVehicle2nd, layoutCompareProduct, layoutCompareProduct2nd,
          layoutImgCompareProduct1st, layoutImgCompareProduct1stPlaceHolder,
          layoutImgCompareProduct2nd, layoutImgCompareProduct2ndPlaceHolder,
          layoutSpinnerSelectModelProduct1st, layoutSpinnerSelectModelProduct2nd, linearInforCar,
          listCriteria, mLayoutPrice2st, nestedCompareCar, product1st, refreshContainer,
          spinnerSelectModelVehicle1st, spinnerSelectModelVehicle2nd, tvFromCompare2nd,
          txtPriceProductCompare1st, txtPriceProductCompare2nd, txtSelectProductToCompare,
          txtSelectVersion2nd, txtTitleCompareProduct1st, txtTitleCompareProduct2nd,
          viewCannotLoadData);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so for list_criteria the text ends in id/list_criteria, which is
    // easier to trace than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding. The message is the fixed
    // prefix followed by the resource name from the previous step.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
