/*
 * Holds typed references to the views of the activity_automobile_product_list_draft layout, with a
 * RelativeLayout as the root. inflate builds the tree from the layout and forwards it to bind,
 * while bind alone can wrap a tree inflated elsewhere. bind finds all 21 views by id in a fixed
 * order and throws on the first one that is absent. Only a complete, non-null set reaches the
 * private constructor, so each public field can be read without a null check.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import vn.co.ralvivia.hondacrm.R;

/**
 * Immutable holder: the constructor assigns each final field once, and no method changes them
 * afterwards.
 */
public final class ActivityAutomobileProductListDraftBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts its argument to RelativeLayout, so the layout must have a
   * RelativeLayout at its root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout btnTabCar;

  @NonNull
  public final ConstraintLayout btnTabMotor;

  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final FrameLayout frameFloatingPromotion;

  @NonNull
  public final ImageView imgArrowLeft;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgShadeCar;

  @NonNull
  public final ImageView imgShadeMotor;

  @NonNull
  public final DotsIndicator instadot;

  @NonNull
  public final TextView labelBtnCar;

  @NonNull
  public final TextView labelBtnMotor;

  @NonNull
  public final ConstraintLayout layoutButtonTab;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FrameLayout loadingPage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Swipe-to-refresh container found by the pullToRefresh id; bind fails if the layout lacks it.
   */
  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final RecyclerView recycleCarList;

  /**
   * Nested binding for the included toolbar, so its child views are read through this object.
   */
  @NonNull
  public final ToolBarHondaBackBinding toolBar;

  @NonNull
  public final TextView tvAllCategory;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final ViewPager2 viewPagerImageSlider;

  /**
   * Reachable only from bind; several arguments share a type, so their order must stay in step
   * with the return statement in bind, where a mismatch would compile but store views in the wrong
   * fields.
   */
  private ActivityAutomobileProductListDraftBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout btnTabCar, @NonNull ConstraintLayout btnTabMotor,
      @NonNull RelativeLayout containerHeader, @NonNull FrameLayout frameFloatingPromotion,
      @NonNull ImageView imgArrowLeft, @NonNull ImageView imgFilter, @NonNull ImageView imgShadeCar,
      @NonNull ImageView imgShadeMotor, @NonNull DotsIndicator instadot,
      @NonNull TextView labelBtnCar, @NonNull TextView labelBtnMotor,
      @NonNull ConstraintLayout layoutButtonTab, @NonNull ProgressBar loading,
      @NonNull FrameLayout loadingPage, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout pullToRefresh, @NonNull RecyclerView recycleCarList,
      @NonNull ToolBarHondaBackBinding toolBar, @NonNull TextView tvAllCategory,
      @NonNull TextView tvFilter, @NonNull ViewPager2 viewPagerImageSlider) {
    this.rootView = rootView;
    this.btnTabCar = btnTabCar;
    this.btnTabMotor = btnTabMotor;
    this.containerHeader = containerHeader;
    this.frameFloatingPromotion = frameFloatingPromotion;
    this.imgArrowLeft = imgArrowLeft;
    this.imgFilter = imgFilter;
    this.imgShadeCar = imgShadeCar;
    this.imgShadeMotor = imgShadeMotor;
    this.instadot = instadot;
    this.labelBtnCar = labelBtnCar;
    this.labelBtnMotor = labelBtnMotor;
    this.layoutButtonTab = layoutButtonTab;
    this.loading = loading;
    this.loadingPage = loadingPage;
    this.progressBar = progressBar;
    this.pullToRefresh = pullToRefresh;
    this.recycleCarList = recycleCarList;
    this.toolBar = toolBar;
    this.tvAllCategory = tvAllCategory;
    this.tvFilter = tvFilter;
    this.viewPagerImageSlider = viewPagerImageSlider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutomobileProductListDraftBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's layout_ attributes from XML yield no LayoutParams, and the
    // tree is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutomobileProductListDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind needs, while a
    // non-null parent still shapes that root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_automobile_product_list_draft, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutomobileProductListDraftBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A failed lookup leaves the labeled block early with id naming the view that could not be
    // found; the return inside the block is reached only after every lookup passes.
    missingId: {
      id = R.id.btn_tab_car;
      // Returns null if neither rootView nor any descendant has the id; a view of another class
      // under the id throws ClassCastException here instead.
      ConstraintLayout btnTabCar = rootView.findViewById(id);
      if (btnTabCar == null) {
        break missingId;
      }

      id = R.id.btn_tab_motor;
      ConstraintLayout btnTabMotor = rootView.findViewById(id);
      if (btnTabMotor == null) {
        break missingId;
      }

      id = R.id.containerHeader;
      RelativeLayout containerHeader = rootView.findViewById(id);
      if (containerHeader == null) {
        break missingId;
      }

      id = R.id.frame_floating_promotion;
      FrameLayout frameFloatingPromotion = rootView.findViewById(id);
      if (frameFloatingPromotion == null) {
        break missingId;
      }

      id = R.id.img_arrow_left;
      ImageView imgArrowLeft = rootView.findViewById(id);
      if (imgArrowLeft == null) {
        break missingId;
      }

      id = R.id.img_filter;
      ImageView imgFilter = rootView.findViewById(id);
      if (imgFilter == null) {
        break missingId;
      }

      id = R.id.img_shade_car;
      ImageView imgShadeCar = rootView.findViewById(id);
      if (imgShadeCar == null) {
        break missingId;
      }

      id = R.id.img_shade_motor;
      ImageView imgShadeMotor = rootView.findViewById(id);
      if (imgShadeMotor == null) {
        break missingId;
      }

      id = R.id.instadot;
      DotsIndicator instadot = rootView.findViewById(id);
      if (instadot == null) {
        break missingId;
      }

      id = R.id.label_btn_car;
      TextView labelBtnCar = rootView.findViewById(id);
      if (labelBtnCar == null) {
        break missingId;
      }

      id = R.id.label_btn_motor;
      TextView labelBtnMotor = rootView.findViewById(id);
      if (labelBtnMotor == null) {
        break missingId;
      }

      id = R.id.layout_button_tab;
      ConstraintLayout layoutButtonTab = rootView.findViewById(id);
      if (layoutButtonTab == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = rootView.findViewById(id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.loadingPage;
      FrameLayout loadingPage = rootView.findViewById(id);
      if (loadingPage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.pullToRefresh;
      SwipeRefreshLayout pullToRefresh = rootView.findViewById(id);
      if (pullToRefresh == null) {
        break missingId;
      }

      id = R.id.recycle_car_list;
      RecyclerView recycleCarList = rootView.findViewById(id);
      if (recycleCarList == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Checked as a plain View because it roots an included layout; the toolbar binding's bind
      // then wraps it for the toolBar field.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarHondaBackBinding binding_toolBar = ToolBarHondaBackBinding.bind(toolBar);

      id = R.id.tv_all_category;
      TextView tvAllCategory = rootView.findViewById(id);
      if (tvAllCategory == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.viewPagerImageSlider;
      ViewPager2 viewPagerImageSlider = rootView.findViewById(id);
      if (viewPagerImageSlider == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameters, and the cast assumes the layout root
      // is a RelativeLayout.
      return new ActivityAutomobileProductListDraftBinding((RelativeLayout) rootView, btnTabCar,
          btnTabMotor, containerHeader, frameFloatingPromotion, imgArrowLeft, imgFilter,
          imgShadeCar, imgShadeMotor, instadot, labelBtnCar, labelBtnMotor, layoutButtonTab,
          loading, loadingPage, progressBar, pullToRefresh, recycleCarList, binding_toolBar,
          tvAllCategory, tvFilter, viewPagerImageSlider);
    }
    // Runs only after a break, while id still holds the failing id; for a missing tv_filter,
    // getResourceName gives a name of the form package:id/tv_filter.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind from ever returning null; when more than one view is absent, the
    // message names only the earliest in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
