/*
 * Gives typed access to the views of the activity_compare_mc_product layout, whose root must be a
 * FrameLayout. The inflate methods build the tree and hand its root to bind, and bind can also be
 * called on an existing tree. bind resolves 19 required ids in a fixed order and returns a binding
 * only when every one is found. Otherwise it throws, naming the first missing id.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityCompareMcProductBinding implements ViewBinding {
  /**
   * Root of the bound tree. It is private and returned only by getRoot, and it is the view bind
   * searched, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is final and set once from a lookup in bind, so it keeps referring to
   * the view present at bind time.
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
  public final ImageView imgShadeCompareMotor;

  /**
   * Both arrow containers are typed RelativeLayout in this binding, while the AM comparison
   * binding types them FrameLayout. Code that handles both screens cannot assume one container
   * class for these fields.
   */
  @NonNull
  public final RelativeLayout layoutArrowCompareVehicle1st;

  @NonNull
  public final RelativeLayout layoutArrowCompareVehicle2nd;

  /**
   * These use androidx ConstraintLayout, so the views with these ids must be that class, or bind
   * fails with ClassCastException at the assignment.
   */
  @NonNull
  public final ConstraintLayout layoutCompare1st;

  @NonNull
  public final ConstraintLayout layoutCompare2nd;

  @NonNull
  public final LinearLayout layoutCompareProduct;

  @NonNull
  public final RecyclerView listCriteria;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final TextView txtPriceProductCompare1st;

  @NonNull
  public final TextView txtPriceProductCompare2nd;

  @NonNull
  public final TextView txtSelectProductToCompare;

  @NonNull
  public final TextView txtTitleCompareProduct1st;

  @NonNull
  public final TextView txtTitleCompareProduct2nd;

  @NonNull
  public final FrameLayout viewCannotLoadData;

  /**
   * Private, so instances exist only through bind, which passes only views that passed their null
   * checks.
   */
  private ActivityCompareMcProductBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameFloatingPromotion, @NonNull ImageView icCompareVehicle1st,
      @NonNull ImageView icCompareVehicle2nd, @NonNull ImageView imgCompareProduct1st,
      @NonNull ImageView imgCompareProduct2nd, @NonNull ImageView imgShadeCompareMotor,
      @NonNull RelativeLayout layoutArrowCompareVehicle1st,
      @NonNull RelativeLayout layoutArrowCompareVehicle2nd,
      @NonNull ConstraintLayout layoutCompare1st, @NonNull ConstraintLayout layoutCompare2nd,
      @NonNull LinearLayout layoutCompareProduct, @NonNull RecyclerView listCriteria,
      @NonNull SwipeRefreshLayout refreshContainer, @NonNull TextView txtPriceProductCompare1st,
      @NonNull TextView txtPriceProductCompare2nd, @NonNull TextView txtSelectProductToCompare,
      @NonNull TextView txtTitleCompareProduct1st, @NonNull TextView txtTitleCompareProduct2nd,
      @NonNull FrameLayout viewCannotLoadData) {
    this.rootView = rootView;
    this.frameFloatingPromotion = frameFloatingPromotion;
    this.icCompareVehicle1st = icCompareVehicle1st;
    this.icCompareVehicle2nd = icCompareVehicle2nd;
    this.imgCompareProduct1st = imgCompareProduct1st;
    this.imgCompareProduct2nd = imgCompareProduct2nd;
    this.imgShadeCompareMotor = imgShadeCompareMotor;
    this.layoutArrowCompareVehicle1st = layoutArrowCompareVehicle1st;
    this.layoutArrowCompareVehicle2nd = layoutArrowCompareVehicle2nd;
    this.layoutCompare1st = layoutCompare1st;
    this.layoutCompare2nd = layoutCompare2nd;
    this.layoutCompareProduct = layoutCompareProduct;
    this.listCriteria = listCriteria;
    this.refreshContainer = refreshContainer;
    this.txtPriceProductCompare1st = txtPriceProductCompare1st;
    this.txtPriceProductCompare2nd = txtPriceProductCompare2nd;
    this.txtSelectProductToCompare = txtSelectProductToCompare;
    this.txtTitleCompareProduct1st = txtTitleCompareProduct1st;
    this.txtTitleCompareProduct2nd = txtTitleCompareProduct2nd;
    this.viewCannotLoadData = viewCannotLoadData;
  }

  /**
   * Returns the same FrameLayout bind received, typed more narrowly than ViewBinding requires.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the root gets no LayoutParams from a parent at
   * this point.
   */
  @NonNull
  public static ActivityCompareMcProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompareMcProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout's root rather than parent, and
    // bind searches the right tree. parent, when given, only supplies the LayoutParams.
    View root = inflater.inflate(R.layout.activity_compare_mc_product, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional attach, so a failing bind leaves root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCompareMcProductBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block, so after a break it holds the id that failed, for the
    // message below.
    int id;
    // Any null lookup breaks to the error path. The block's only normal exit is the return of a
    // complete binding.
    missingId: {
      // The order decides which missing id is reported: if both img_shade_compare_motor and
      // list_criteria are absent, only img_shade_compare_motor is named, because lookups stop
      // there.
      id = R.id.frame_floating_promotion;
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

      id = R.id.img_shade_compare_motor;
      ImageView imgShadeCompareMotor = rootView.findViewById(id);
      if (imgShadeCompareMotor == null) {
        break missingId;
      }

      id = R.id.layout_arrow_compare_vehicle_1st;
      RelativeLayout layoutArrowCompareVehicle1st = rootView.findViewById(id);
      if (layoutArrowCompareVehicle1st == null) {
        break missingId;
      }

      id = R.id.layout_arrow_compare_vehicle_2nd;
      RelativeLayout layoutArrowCompareVehicle2nd = rootView.findViewById(id);
      if (layoutArrowCompareVehicle2nd == null) {
        break missingId;
      }

      id = R.id.layout_compare_1st;
      ConstraintLayout layoutCompare1st = rootView.findViewById(id);
      if (layoutCompare1st == null) {
        break missingId;
      }

      id = R.id.layout_compare_2nd;
      ConstraintLayout layoutCompare2nd = rootView.findViewById(id);
      if (layoutCompare2nd == null) {
        break missingId;
      }

      id = R.id.layout_compare_product;
      LinearLayout layoutCompareProduct = rootView.findViewById(id);
      if (layoutCompareProduct == null) {
        break missingId;
      }

      id = R.id.list_criteria;
      RecyclerView listCriteria = rootView.findViewById(id);
      if (listCriteria == null) {
        break missingId;
      }

      id = R.id.refresh_container;
      SwipeRefreshLayout refreshContainer = rootView.findViewById(id);
      if (refreshContainer == null) {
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

      id = R.id.viewCannotLoadData;
      FrameLayout viewCannotLoadData = rootView.findViewById(id);
      if (viewCannotLoadData == null) {
        break missingId;
      }

      // Requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here, after all 19 lookups succeed.
      return new ActivityCompareMcProductBinding((FrameLayout) rootView, frameFloatingPromotion,
          icCompareVehicle1st, icCompareVehicle2nd, imgCompareProduct1st, imgCompareProduct2nd,
          imgShadeCompareMotor, layoutArrowCompareVehicle1st, layoutArrowCompareVehicle2nd,
          layoutCompare1st, layoutCompare2nd, layoutCompareProduct, listCriteria, refreshContainer,
          txtPriceProductCompare1st, txtPriceProductCompare2nd, txtSelectProductToCompare,
          txtTitleCompareProduct1st, txtTitleCompareProduct2nd, viewCannotLoadData);
    }
    // getResourceName maps the numeric id to its package:type/entry name, so the message names the
    // missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here ensures bind never returns a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
