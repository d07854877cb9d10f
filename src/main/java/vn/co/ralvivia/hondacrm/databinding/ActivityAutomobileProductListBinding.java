/*
 * Wraps the views of the activity_automobile_product_list layout in one object whose final fields
 * give typed access to each view the screen looks up by id. A caller either inflates the layout
 * through one of the two inflate methods or hands an already inflated tree to bind, and both paths
 * end in bind. bind looks up all 34 views in a fixed order, stops at the first one that is absent
 * and otherwise passes them all to the private constructor. Because an instance is only built
 * after every lookup succeeds, a returned binding never holds a null view. The included toolbar is
 * exposed as its own nested binding rather than as a raw view.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Every field is final and set once in the constructor, so a binding keeps pointing at the tree it
 * was bound to; inflating the layout again needs a new call to inflate or bind.
 */
public final class ActivityAutomobileProductListBinding implements ViewBinding {
  /**
   * Top of the bound tree, returned by getRoot; bind casts the view it is given to FrameLayout, so
   * the layout's root must be a FrameLayout or bind throws ClassCastException after all lookups
   * have passed.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBackProduct;

  @NonNull
  public final ConstraintLayout btnTabCar;

  @NonNull
  public final ConstraintLayout btnTabMotor;

  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final ImageView imgNotFoundCar;

  @NonNull
  public final ImageView imgShadeCar;

  @NonNull
  public final ImageView imgShadeMotor;

  /**
   * Dots indicator from the viewpagerdotsindicator library, found by id like any platform view and
   * held with the same non-null guarantee.
   */
  @NonNull
  public final DotsIndicator instadot;

  @NonNull
  public final TextView labelBtnCar;

  @NonNull
  public final TextView labelBtnMotor;

  @NonNull
  public final RelativeLayout layoutAllAutomobile;

  @NonNull
  public final LinearLayout layoutButtonTab;

  @NonNull
  public final RelativeLayout layoutNotFoundCar;

  /**
   * Declared as plain View, so any view class may carry the lineGray id in the layout without
   * failing the typed assignment in bind.
   */
  @NonNull
  public final View lineGray;

  @NonNull
  public final LinearLayout linearAllInsideNested;

  @NonNull
  public final LinearLayout linearTotal;

  @NonNull
  public final LinearLayout linearTotalDisplay;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FrameLayout loadingPage;

  @NonNull
  public final RelativeLayout newToolBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycleCarList;

  /**
   * A second RecyclerView with its own id; both list views must be present for bind to succeed,
   * even if a screen shows only one.
   */
  @NonNull
  public final RecyclerView recycleCarListUpdate;

  @NonNull
  public final SwipeRefreshLayout refreshCarScreen;

  /**
   * Nested binding for the included toolbar, built in bind from the view with id tool_bar; the
   * toolbar's own children are reached through this object, not through fields of this class.
   */
  @NonNull
  public final ToolBarHondaBackBinding toolBar;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvGeneralNumProducts;

  @NonNull
  public final TextView tvGeneralNumProductsDisplay;

  @NonNull
  public final TextView tvTitleHondaProduct;

  @NonNull
  public final TextView txtAllAutomobile;

  @NonNull
  public final TextView txtAllCateAM;

  @NonNull
  public final TextView txtnotionClick;

  @NonNull
  public final ViewPager2 viewPagerImageSlider;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; many
   * parameters share a type, so the order here must match the argument list in bind's return,
   * since a swap would still compile.
   */
  private ActivityAutomobileProductListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnBackProduct, @NonNull ConstraintLayout btnTabCar,
      @NonNull ConstraintLayout btnTabMotor, @NonNull RelativeLayout containerHeader,
      @NonNull ImageView imgNotFoundCar, @NonNull ImageView imgShadeCar,
      @NonNull ImageView imgShadeMotor, @NonNull DotsIndicator instadot,
      @NonNull TextView labelBtnCar, @NonNull TextView labelBtnMotor,
      @NonNull RelativeLayout layoutAllAutomobile, @NonNull LinearLayout layoutButtonTab,
      @NonNull RelativeLayout layoutNotFoundCar, @NonNull View lineGray,
      @NonNull LinearLayout linearAllInsideNested, @NonNull LinearLayout linearTotal,
      @NonNull LinearLayout linearTotalDisplay, @NonNull ProgressBar loading,
      @NonNull FrameLayout loadingPage, @NonNull RelativeLayout newToolBar,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recycleCarList,
      @NonNull RecyclerView recycleCarListUpdate, @NonNull SwipeRefreshLayout refreshCarScreen,
      @NonNull ToolBarHondaBackBinding toolBar, @NonNull TextView tvCondition,
      @NonNull TextView tvFilter, @NonNull TextView tvGeneralNumProducts,
      @NonNull TextView tvGeneralNumProductsDisplay, @NonNull TextView tvTitleHondaProduct,
      @NonNull TextView txtAllAutomobile, @NonNull TextView txtAllCateAM,
      @NonNull TextView txtnotionClick, @NonNull ViewPager2 viewPagerImageSlider) {
    this.rootView = rootView;
    this.btnBackProduct = btnBackProduct;
    this.btnTabCar = btnTabCar;
    this.btnTabMotor = btnTabMotor;
    this.containerHeader = containerHeader;
    this.imgNotFoundCar = imgNotFoundCar;
    this.imgShadeCar = imgShadeCar;
    this.imgShadeMotor = imgShadeMotor;
    this.instadot = instadot;
    this.labelBtnCar = labelBtnCar;
    this.labelBtnMotor = labelBtnMotor;
    this.layoutAllAutomobile = layoutAllAutomobile;
    this.layoutButtonTab = layoutButtonTab;
    this.layoutNotFoundCar = layoutNotFoundCar;
    this.lineGray = lineGray;
    this.linearAllInsideNested = linearAllInsideNested;
    this.linearTotal = linearTotal;
    this.linearTotalDisplay = linearTotalDisplay;
    this.loading = loading;
    this.loadingPage = loadingPage;
    this.newToolBar = newToolBar;
    this.progressBar = progressBar;
    this.recycleCarList = recycleCarList;
    this.recycleCarListUpdate = recycleCarListUpdate;
    this.refreshCarScreen = refreshCarScreen;
    this.toolBar = toolBar;
    this.tvCondition = tvCondition;
    this.tvFilter = tvFilter;
    this.tvGeneralNumProducts = tvGeneralNumProducts;
    this.tvGeneralNumProductsDisplay = tvGeneralNumProductsDisplay;
    this.tvTitleHondaProduct = tvTitleHondaProduct;
    this.txtAllAutomobile = txtAllAutomobile;
    this.txtAllCateAM = txtAllCateAM;
    this.txtnotionClick = txtnotionClick;
    this.viewPagerImageSlider = viewPagerImageSlider;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutomobileProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes from XML are not turned into LayoutParams
    // and the caller gets a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutomobileProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent; a non-null parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.activity_automobile_product_list, parent, false);
    if (attachToParent) {
      // Attaching by hand keeps the layout root as the view passed to bind; attachToParent true
      // requires a non-null parent, since parent is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutomobileProductListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Labeled block: a failed lookup breaks out to the error code after the block with id still
    // naming the view that was not found, and only a complete set of views reaches the return
    // inside it.
    missingId: {
      id = R.id.btnBackProduct;
      // findViewById searches rootView and all its descendants and returns null when no view has
      // the id; it is generic, so a view whose class does not match the declared type fails with
      // ClassCastException on this assignment rather than through the missing-view path.
      ImageButton btnBackProduct = rootView.findViewById(id);
      if (btnBackProduct == null) {
        break missingId;
      }

      id = R.id.btn_tab_car;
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

      id = R.id.img_not_found_car;
      ImageView imgNotFoundCar = rootView.findViewById(id);
      if (imgNotFoundCar == null) {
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

      id = R.id.layoutAllAutomobile;
      RelativeLayout layoutAllAutomobile = rootView.findViewById(id);
      if (layoutAllAutomobile == null) {
        break missingId;
      }

      id = R.id.layout_button_tab;
      LinearLayout layoutButtonTab = rootView.findViewById(id);
      if (layoutButtonTab == null) {
        break missingId;
      }

      id = R.id.layout_not_found_car;
      RelativeLayout layoutNotFoundCar = rootView.findViewById(id);
      if (layoutNotFoundCar == null) {
        break missingId;
      }

      id = R.id.lineGray;
      View lineGray = rootView.findViewById(id);
      if (lineGray == null) {
        break missingId;
      }

      id = R.id.linearAllInsideNested;
      LinearLayout linearAllInsideNested = rootView.findViewById(id);
      if (linearAllInsideNested == null) {
        break missingId;
      }

      id = R.id.linearTotal;
      LinearLayout linearTotal = rootView.findViewById(id);
      if (linearTotal == null) {
        break missingId;
      }

      id = R.id.linearTotalDisplay;
      LinearLayout linearTotalDisplay = rootView.findViewById(id);
      if (linearTotalDisplay == null) {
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

      id = R.id.new_tool_bar;
      RelativeLayout newToolBar = rootView.findViewById(id);
      if (newToolBar == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycle_car_list;
      RecyclerView recycleCarList = rootView.findViewById(id);
      if (recycleCarList == null) {
        break missingId;
      }

      id = R.id.recycle_car_list_update;
      RecyclerView recycleCarListUpdate = rootView.findViewById(id);
      if (recycleCarListUpdate == null) {
        break missingId;
      }

      id = R.id.refreshCarScreen;
      SwipeRefreshLayout refreshCarScreen = rootView.findViewById(id);
      if (refreshCarScreen == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      // Looked up as plain View because it is the root of an included layout, then handed to the
      // toolbar binding's bind, whose result is what the toolBar field holds.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs before the lookups that follow, so the toolbar binding is already created when a
      // later view turns out to be missing and bind then throws.
      ToolBarHondaBackBinding binding_toolBar = ToolBarHondaBackBinding.bind(toolBar);

      id = R.id.tv_condition;
      TextView tvCondition = rootView.findViewById(id);
      if (tvCondition == null) {
        break missingId;
      }

      id = R.id.tv_filter;
      TextView tvFilter = rootView.findViewById(id);
      if (tvFilter == null) {
        break missingId;
      }

      id = R.id.tv_general_num_products;
      TextView tvGeneralNumProducts = rootView.findViewById(id);
      if (tvGeneralNumProducts == null) {
        break missingId;
      }

      id = R.id.tv_general_num_products_display;
      TextView tvGeneralNumProductsDisplay = rootView.findViewById(id);
      if (tvGeneralNumProductsDisplay == null) {
        break missingId;
      }

      id = R.id.tvTitleHondaProduct;
      TextView tvTitleHondaProduct = rootView.findViewById(id);
      if (tvTitleHondaProduct == null) {
        break missingId;
      }

      id = R.id.txtAllAutomobile;
      TextView txtAllAutomobile = rootView.findViewById(id);
      if (txtAllAutomobile == null) {
        break missingId;
      }

      id = R.id.txtAllCateAM;
      TextView txtAllCateAM = rootView.findViewById(id);
      if (txtAllCateAM == null) {
        break missingId;
      }

      id = R.id.txtnotionClick;
      TextView txtnotionClick = rootView.findViewById(id);
      if (txtnotionClick == null) {
        break missingId;
      }

      id = R.id.viewPagerImageSlider;
      ViewPager2 viewPagerImageSlider = rootView.findViewById(id);
      if (viewPagerImageSlider == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the cast assumes the layout
      // root is a FrameLayout.
      return new ActivityAutomobileProductListBinding((FrameLayout) rootView, btnBackProduct,
          btnTabCar, btnTabMotor, containerHeader, imgNotFoundCar, imgShadeCar, imgShadeMotor,
          instadot, labelBtnCar, labelBtnMotor, layoutAllAutomobile, layoutButtonTab,
          layoutNotFoundCar, lineGray, linearAllInsideNested, linearTotal, linearTotalDisplay,
          loading, loadingPage, newToolBar, progressBar, recycleCarList, recycleCarListUpdate,
          refreshCarScreen, binding_toolBar, tvCondition, tvFilter, tvGeneralNumProducts,
          tvGeneralNumProductsDisplay, tvTitleHondaProduct, txtAllAutomobile, txtAllCateAM,
          txtnotionClick, viewPagerImageSlider);
    }
    // Reached only through a break, with id holding the last id tried; getResourceName turns it
    // into a full name, so a layout without img_shade_car gives a name of the form
    // package:id/img_shade_car.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the non-null return of bind and both inflate
    // methods; when several views are missing, only the first in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
