/*
 * Holds direct references to every view with an id in its layout, so callers reach them without
 * repeated lookups. The static inflate methods build the view tree and hand its root to bind. bind
 * looks up each id in a fixed order, wraps the included toolbar in its own binding, and only then
 * calls the private constructor with the full set of views. If any lookup returns null, bind stops
 * at that gap and throws, so a binding object never exists with only some of its views. Every
 * field is final and set once, so an instance points at the same views for its whole life.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import vn.co.ralvivia.hondacrm.R;

/**
 * A view binding class for the layout resource {@code R.layout.activity_motorcycle_product_list}.
 */
public final class ActivityMotorcycleProductListBinding implements ViewBinding {
  /**
   * The top view of the inflated layout: the same object passed to bind, cast to FrameLayout. It
   * is private, so callers reach it only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBackProduct;

  @NonNull
  public final Button btnSeeAllMc;

  @NonNull
  public final ConstraintLayout btnTabCar;

  @NonNull
  public final ConstraintLayout btnTabMotor;

  @NonNull
  public final RelativeLayout containerHeader;

  @NonNull
  public final ImageView imgArrowLeft;

  @NonNull
  public final ImageView imgNotFoundMotor;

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
  public final LinearLayout layoutButtonTab;

  @NonNull
  public final RelativeLayout layoutMotorCycleCategory;

  @NonNull
  public final RelativeLayout layoutNotFoundMotor;

  @NonNull
  public final LinearLayout linearAllMotorcycle;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final FrameLayout loadingPage;

  @NonNull
  public final NestedScrollView nestedScrollMC;

  @NonNull
  public final RelativeLayout newToolBar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycleMotorList;

  @NonNull
  public final SwipeRefreshLayout refreshMotorScreen;

  @NonNull
  public final RelativeLayout relativeTwoTabMotor;

  @NonNull
  public final RecyclerView rvMCProduct;

  /**
   * Not a view but the binding of the included toolbar layout, built in bind from the view found
   * under the toolBar id. The toolbar's inner views are reached through this nested binding, not
   * through this class.
   */
  @NonNull
  public final ToolBarHondaMotorBackBinding toolBar;

  @NonNull
  public final TextView tvAllCategory;

  @NonNull
  public final TextView tvCondition;

  @NonNull
  public final TextView tvFilter;

  @NonNull
  public final TextView tvGeneralNumProducts;

  @NonNull
  public final TextView tvTitleHondaProduct;

  @NonNull
  public final TextView txtSeeMoreMC;

  @NonNull
  public final ViewPager2 viewPagerImageSlider;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, after every
   * argument has passed its null check; the constructor only stores them.
   */
  private ActivityMotorcycleProductListBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnBackProduct, @NonNull Button btnSeeAllMc,
      @NonNull ConstraintLayout btnTabCar, @NonNull ConstraintLayout btnTabMotor,
      @NonNull RelativeLayout containerHeader, @NonNull ImageView imgArrowLeft,
      @NonNull ImageView imgNotFoundMotor, @NonNull ImageView imgShadeCar,
      @NonNull ImageView imgShadeMotor, @NonNull DotsIndicator instadot,
      @NonNull TextView labelBtnCar, @NonNull TextView labelBtnMotor,
      @NonNull LinearLayout layoutButtonTab, @NonNull RelativeLayout layoutMotorCycleCategory,
      @NonNull RelativeLayout layoutNotFoundMotor, @NonNull LinearLayout linearAllMotorcycle,
      @NonNull ProgressBar loading, @NonNull FrameLayout loadingPage,
      @NonNull NestedScrollView nestedScrollMC, @NonNull RelativeLayout newToolBar,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView recycleMotorList,
      @NonNull SwipeRefreshLayout refreshMotorScreen,
      @NonNull RelativeLayout relativeTwoTabMotor, @NonNull RecyclerView rvMCProduct,
      @NonNull ToolBarHondaMotorBackBinding toolBar, @NonNull TextView tvAllCategory,
      @NonNull TextView tvCondition, @NonNull TextView tvFilter,
      @NonNull TextView tvGeneralNumProducts, @NonNull TextView tvTitleHondaProduct,
      @NonNull TextView txtSeeMoreMC, @NonNull ViewPager2 viewPagerImageSlider) {
    this.rootView = rootView;
    this.btnBackProduct = btnBackProduct;
    this.btnSeeAllMc = btnSeeAllMc;
    this.btnTabCar = btnTabCar;
    this.btnTabMotor = btnTabMotor;
    this.containerHeader = containerHeader;
    this.imgArrowLeft = imgArrowLeft;
    this.imgNotFoundMotor = imgNotFoundMotor;
    this.imgShadeCar = imgShadeCar;
    this.imgShadeMotor = imgShadeMotor;
    this.instadot = instadot;
    this.labelBtnCar = labelBtnCar;
    this.labelBtnMotor = labelBtnMotor;
    this.layoutButtonTab = layoutButtonTab;
    this.layoutMotorCycleCategory = layoutMotorCycleCategory;
    this.layoutNotFoundMotor = layoutNotFoundMotor;
    this.linearAllMotorcycle = linearAllMotorcycle;
    this.loading = loading;
    this.loadingPage = loadingPage;
    this.nestedScrollMC = nestedScrollMC;
    this.newToolBar = newToolBar;
    this.progressBar = progressBar;
    this.recycleMotorList = recycleMotorList;
    this.refreshMotorScreen = refreshMotorScreen;
    this.relativeTwoTabMotor = relativeTwoTabMotor;
    this.rvMCProduct = rvMCProduct;
    this.toolBar = toolBar;
    this.tvAllCategory = tvAllCategory;
    this.tvCondition = tvCondition;
    this.tvFilter = tvFilter;
    this.tvGeneralNumProducts = tvGeneralNumProducts;
    this.tvTitleHondaProduct = tvTitleHondaProduct;
    this.txtSeeMoreMC = txtSeeMoreMC;
    this.viewPagerImageSlider = viewPagerImageSlider;
  }

  /**
   * Returns the same FrameLayout that bind received, which is the view to set as screen content or
   * add to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must attach the returned root itself.
   */
  @NonNull
  public static ActivityMotorcycleProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, only supplies the root's layout params, because the inflater is never
   * told to attach. When attachToParent is true the root is added afterwards by hand, so parent
   * must then be non-null.
   */
  @NonNull
  public static ActivityMotorcycleProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view even when parent is given; with
    // true it would return parent, and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_motorcycle_product_list, parent, false);
    // Attaching happens before bind, so if bind then throws for a missing id, the root is already
    // in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated view, not only one from inflate, as long as its root is a
   * FrameLayout holding every required id. Otherwise it throws NullPointerException for the first
   * missing id, or ClassCastException at the final cast.
   */
  @NonNull
  public static ActivityMotorcycleProductListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that failed, which the code after the block turns into a message.
    int id;
    // A labeled block used as a single exit: each failed lookup breaks out of it and skips the
    // return, so control reaches the throw only on failure.
    missingId: {
      // Setting id before each lookup is what makes the error report name the right view; if
      // several ids are missing, the first in this order is the one named.
      id = R.id.btnBackProduct;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // second view with the same id further down is not noticed here.
      ImageButton btnBackProduct = rootView.findViewById(id);
      if (btnBackProduct == null) {
        break missingId;
      }

      id = R.id.btn_see_all_mc;
      Button btnSeeAllMc = rootView.findViewById(id);
      if (btnSeeAllMc == null) {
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

      id = R.id.img_arrow_left;
      ImageView imgArrowLeft = rootView.findViewById(id);
      if (imgArrowLeft == null) {
        break missingId;
      }

      id = R.id.img_not_found_motor;
      ImageView imgNotFoundMotor = rootView.findViewById(id);
      if (imgNotFoundMotor == null) {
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
      LinearLayout layoutButtonTab = rootView.findViewById(id);
      if (layoutButtonTab == null) {
        break missingId;
      }

      id = R.id.layout_motor_cycle_category;
      RelativeLayout layoutMotorCycleCategory = rootView.findViewById(id);
      if (layoutMotorCycleCategory == null) {
        break missingId;
      }

      id = R.id.layout_not_found_motor;
      RelativeLayout layoutNotFoundMotor = rootView.findViewById(id);
      if (layoutNotFoundMotor == null) {
        break missingId;
      }

      id = R.id.linear_all_motorcycle;
      LinearLayout linearAllMotorcycle = rootView.findViewById(id);
      if (linearAllMotorcycle == null) {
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

      id = R.id.nestedScrollMC;
      NestedScrollView nestedScrollMC = rootView.findViewById(id);
      if (nestedScrollMC == null) {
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

      id = R.id.recycle_motor_list;
      RecyclerView recycleMotorList = rootView.findViewById(id);
      if (recycleMotorList == null) {
        break missingId;
      }

      id = R.id.refreshMotorScreen;
      SwipeRefreshLayout refreshMotorScreen = rootView.findViewById(id);
      if (refreshMotorScreen == null) {
        break missingId;
      }

      id = R.id.relative_two_tab_motor;
      RelativeLayout relativeTwoTabMotor = rootView.findViewById(id);
      if (relativeTwoTabMotor == null) {
        break missingId;
      }

      id = R.id.rvMCProduct;
      RecyclerView rvMCProduct = rootView.findViewById(id);
      if (rvMCProduct == null) {
        break missingId;
      }

      // The include is fetched as a plain View because only its presence is checked here; the
      // typed views inside it are resolved by the nested binding's bind.
      id = R.id.toolBar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Built right after its null check and before the remaining lookups, so the included layout
      // is bound even if a later id turns out to be missing and the whole bind fails.
      ToolBarHondaMotorBackBinding binding_toolBar = ToolBarHondaMotorBackBinding.bind(toolBar);

      id = R.id.tv_all_category;
      TextView tvAllCategory = rootView.findViewById(id);
      if (tvAllCategory == null) {
        break missingId;
      }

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

      id = R.id.tvTitleHondaProduct;
      TextView tvTitleHondaProduct = rootView.findViewById(id);
      if (tvTitleHondaProduct == null) {
        break missingId;
      }

      id = R.id.txtSeeMoreMC;
      TextView txtSeeMoreMC = rootView.findViewById(id);
      if (txtSeeMoreMC == null) {
        break missingId;
      }

      id = R.id.viewPagerImageSlider;
      ViewPager2 viewPagerImageSlider = rootView.findViewById(id);
      if (viewPagerImageSlider == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The cast requires the layout's root to be a
      // FrameLayout, and the nested toolbar binding is passed in place of the raw toolbar view.
      return new ActivityMotorcycleProductListBinding((FrameLayout) rootView, btnBackProduct,
          btnSeeAllMc, btnTabCar, btnTabMotor, containerHeader, imgArrowLeft, imgNotFoundMotor,
          imgShadeCar, imgShadeMotor, instadot, labelBtnCar, labelBtnMotor, layoutButtonTab,
          layoutMotorCycleCategory, layoutNotFoundMotor, linearAllMotorcycle, loading, loadingPage,
          nestedScrollMC, newToolBar, progressBar, recycleMotorList, refreshMotorScreen,
          relativeTwoTabMotor, rvMCProduct, binding_toolBar, tvAllCategory, tvCondition, tvFilter,
          tvGeneralNumProducts, tvTitleHondaProduct, txtSeeMoreMC, viewPagerImageSlider);
    }
    // Turns the numeric id of the failed lookup into its resource name for the message, e.g. the
    // name for btn_see_all_mc if that was the first view not found. The string shares its name
    // with the block label, which Java allows because labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as NullPointerException, so a caller catching that type also
    // catches a layout that lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
