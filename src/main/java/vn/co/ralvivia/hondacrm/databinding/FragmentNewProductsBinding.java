/*
 * Holds typed references to the views of the fragment_new_products layout, whose root is a
 * SwipeRefreshLayout. Callers either inflate the layout through an inflate overload or pass an
 * already inflated root to bind; both paths end in bind, which looks up each required view by ID
 * and builds the holder only when every lookup succeeds. All fields are final, so one binding
 * refers to one view tree for its whole life. A missing view makes bind throw a
 * NullPointerException that names the absent resource, and a root of another type makes the cast
 * in bind throw a ClassCastException.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import vn.co.ralvivia.hondacrm.R;

public final class FragmentNewProductsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a SwipeRefreshLayout rather
   * than a plain View.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View bannerPlaceHolder;

  @NonNull
  public final Button btnSeeAllMc;

  @NonNull
  public final ConstraintLayout btnTabCar;

  @NonNull
  public final ConstraintLayout btnTabMotor;

  @NonNull
  public final View fragmentProductErrorBg;

  /**
   * A ConstraintLayout Group; in that library, visibility or elevation set on a Group is applied
   * to every view it references.
   */
  @NonNull
  public final Group fragmentProductErrorGroup;

  @NonNull
  public final ImageView fragmentProductErrorIcon;

  @NonNull
  public final TextView fragmentProductErrorMessage;

  @NonNull
  public final ImageView imgArrowRight;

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
  public final RelativeLayout layoutAutoMobileTab;

  @NonNull
  public final LinearLayout layoutButtonTab;

  @NonNull
  public final RelativeLayout layoutMotorCycleTab;

  @NonNull
  public final LinearLayout layoutProductFragment;

  @NonNull
  public final RecyclerView rvAMProduct;

  @NonNull
  public final RecyclerView rvMCProduct;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  /**
   * This is the same object as rootView: bind takes it by casting the root, not by looking up an
   * ID.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TextView txtSeeMoreAM;

  @NonNull
  public final TextView txtSeeMoreMC;

  @NonNull
  public final ViewPager2 viewPagerImageSlider;

  private FragmentNewProductsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull View bannerPlaceHolder, @NonNull Button btnSeeAllMc,
      @NonNull ConstraintLayout btnTabCar, @NonNull ConstraintLayout btnTabMotor,
      @NonNull View fragmentProductErrorBg, @NonNull Group fragmentProductErrorGroup,
      @NonNull ImageView fragmentProductErrorIcon, @NonNull TextView fragmentProductErrorMessage,
      @NonNull ImageView imgArrowRight, @NonNull ImageView imgShadeCar,
      @NonNull ImageView imgShadeMotor, @NonNull DotsIndicator instadot,
      @NonNull TextView labelBtnCar, @NonNull TextView labelBtnMotor,
      @NonNull RelativeLayout layoutAutoMobileTab, @NonNull LinearLayout layoutButtonTab,
      @NonNull RelativeLayout layoutMotorCycleTab, @NonNull LinearLayout layoutProductFragment,
      @NonNull RecyclerView rvAMProduct, @NonNull RecyclerView rvMCProduct,
      @NonNull ShimmerFrameLayout shimmerViewContainer, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TextView txtSeeMoreAM, @NonNull TextView txtSeeMoreMC,
      @NonNull ViewPager2 viewPagerImageSlider) {
    this.rootView = rootView;
    this.bannerPlaceHolder = bannerPlaceHolder;
    this.btnSeeAllMc = btnSeeAllMc;
    this.btnTabCar = btnTabCar;
    this.btnTabMotor = btnTabMotor;
    this.fragmentProductErrorBg = fragmentProductErrorBg;
    this.fragmentProductErrorGroup = fragmentProductErrorGroup;
    this.fragmentProductErrorIcon = fragmentProductErrorIcon;
    this.fragmentProductErrorMessage = fragmentProductErrorMessage;
    this.imgArrowRight = imgArrowRight;
    this.imgShadeCar = imgShadeCar;
    this.imgShadeMotor = imgShadeMotor;
    this.instadot = instadot;
    this.labelBtnCar = labelBtnCar;
    this.labelBtnMotor = labelBtnMotor;
    this.layoutAutoMobileTab = layoutAutoMobileTab;
    this.layoutButtonTab = layoutButtonTab;
    this.layoutMotorCycleTab = layoutMotorCycleTab;
    this.layoutProductFragment = layoutProductFragment;
    this.rvAMProduct = rvAMProduct;
    this.rvMCProduct = rvMCProduct;
    this.shimmerViewContainer = shimmerViewContainer;
    this.swipeContainer = swipeContainer;
    this.txtSeeMoreAM = txtSeeMoreAM;
    this.txtSeeMoreMC = txtSeeMoreMC;
    this.viewPagerImageSlider = viewPagerImageSlider;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewProductsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to resolve the XML root's layout params
    // against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so the returned view is the layout root and
    // not the parent; a non-null parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_new_products, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewProductsBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names exactly the view that was
    // not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path after the block, and the
    // block ends in a return, so success never reaches that path.
    missingId: {
      id = R.id.banner_place_holder;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth; lookups run in a fixed order and the first miss stops the rest.
      View bannerPlaceHolder = rootView.findViewById(id);
      if (bannerPlaceHolder == null) {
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

      id = R.id.fragment_product_error_bg;
      View fragmentProductErrorBg = rootView.findViewById(id);
      if (fragmentProductErrorBg == null) {
        break missingId;
      }

      id = R.id.fragment_product_error_group;
      Group fragmentProductErrorGroup = rootView.findViewById(id);
      if (fragmentProductErrorGroup == null) {
        break missingId;
      }

      id = R.id.fragment_product_error_icon;
      ImageView fragmentProductErrorIcon = rootView.findViewById(id);
      if (fragmentProductErrorIcon == null) {
        break missingId;
      }

      id = R.id.fragment_product_error_message;
      TextView fragmentProductErrorMessage = rootView.findViewById(id);
      if (fragmentProductErrorMessage == null) {
        break missingId;
      }

      id = R.id.img_arrow_right;
      ImageView imgArrowRight = rootView.findViewById(id);
      if (imgArrowRight == null) {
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

      id = R.id.layout_auto_mobile_tab;
      RelativeLayout layoutAutoMobileTab = rootView.findViewById(id);
      if (layoutAutoMobileTab == null) {
        break missingId;
      }

      id = R.id.layout_button_tab;
      LinearLayout layoutButtonTab = rootView.findViewById(id);
      if (layoutButtonTab == null) {
        break missingId;
      }

      id = R.id.layout_motor_cycle_tab;
      RelativeLayout layoutMotorCycleTab = rootView.findViewById(id);
      if (layoutMotorCycleTab == null) {
        break missingId;
      }

      id = R.id.layout_product_fragment;
      LinearLayout layoutProductFragment = rootView.findViewById(id);
      if (layoutProductFragment == null) {
        break missingId;
      }

      id = R.id.rvAMProduct;
      RecyclerView rvAMProduct = rootView.findViewById(id);
      if (rvAMProduct == null) {
        break missingId;
      }

      id = R.id.rvMCProduct;
      RecyclerView rvMCProduct = rootView.findViewById(id);
      if (rvMCProduct == null) {
        break missingId;
      }

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = rootView.findViewById(id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // The root itself supplies this view with no ID check; a root that is not a
      // SwipeRefreshLayout fails here with a ClassCastException rather than with the missing-view
      // error.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      id = R.id.txtSeeMoreAM;
      TextView txtSeeMoreAM = rootView.findViewById(id);
      if (txtSeeMoreAM == null) {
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

      // The root is handed over twice: as rootView and again as swipeContainer.
      return new FragmentNewProductsBinding((SwipeRefreshLayout) rootView, bannerPlaceHolder,
          btnSeeAllMc, btnTabCar, btnTabMotor, fragmentProductErrorBg, fragmentProductErrorGroup,
          fragmentProductErrorIcon, fragmentProductErrorMessage, imgArrowRight, imgShadeCar,
          imgShadeMotor, instadot, labelBtnCar, labelBtnMotor, layoutAutoMobileTab, layoutButtonTab,
          layoutMotorCycleTab, layoutProductFragment, rvAMProduct, rvMCProduct,
          shimmerViewContainer, swipeContainer, txtSeeMoreAM, txtSeeMoreMC, viewPagerImageSlider);
    }
    // getResourceName turns the numeric ID into its full "package:type/entry" name; for example, a
    // missing rvMCProduct gives a name ending in "id/rvMCProduct".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers either get a fully populated binding or an
    // exception, never a partly filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
