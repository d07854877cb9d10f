/*
 * Holds typed references to the activity_product_detail_automobile views: the app bar with a
 * collapsing toolbar and tabs, a banner pager, a refreshable scroll container, a bottom bar and a
 * ViewPagerNoSwipe. inflate builds the view tree and passes its root to bind. bind looks up each
 * child by id in field order and wraps the view with id top in a ToolBarBackBinding. It either
 * returns an instance holding every reference or throws, naming the first id it could not find.
 * The root itself is exposed twice, as getRoot and as productDetailAutomobile.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.customview.ViewPagerNoSwipe;

public final class ActivityProductDetailAutomobileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnEstimateCostAm;

  @NonNull
  public final TextView btnTestDriveAm;

  @NonNull
  public final NestedScrollView fragmentContainer;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final CollapsingToolbarLayout maincollapsing;

  @NonNull
  public final ViewPager pagerBannerAutomobile;

  /**
   * The same object as rootView; bind takes it from the root without any lookup, so it can never
   * be reported as missing.
   */
  @NonNull
  public final RelativeLayout productDetailAutomobile;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final TabLayout tabsTop;

  @NonNull
  public final Toolbar toolbar;

  /**
   * A nested binding over the view with id top, not the view itself, so the toolbar's children are
   * reached through this field.
   */
  @NonNull
  public final ToolBarBackBinding top;

  @NonNull
  public final TextView txtAmCompare;

  @NonNull
  public final TextView txtCommubity;

  @NonNull
  public final RelativeLayout viewBottom;

  @NonNull
  public final LinearLayout viewLoadCatalog;

  @NonNull
  public final FrameLayout viewRating;

  @NonNull
  public final ViewPagerNoSwipe viewpager;

  /**
   * Private, so the only caller is bind; the rootView and productDetailAutomobile parameters
   * receive the same RelativeLayout.
   */
  private ActivityProductDetailAutomobileBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnEstimateCostAm, @NonNull TextView btnTestDriveAm,
      @NonNull NestedScrollView fragmentContainer, @NonNull AppBarLayout mainAppbar,
      @NonNull CollapsingToolbarLayout maincollapsing,
      @NonNull ViewPager pagerBannerAutomobile, @NonNull RelativeLayout productDetailAutomobile,
      @NonNull SwipeRefreshLayout refreshContainer, @NonNull TabLayout tabsTop,
      @NonNull Toolbar toolbar, @NonNull ToolBarBackBinding top, @NonNull TextView txtAmCompare,
      @NonNull TextView txtCommubity, @NonNull RelativeLayout viewBottom,
      @NonNull LinearLayout viewLoadCatalog, @NonNull FrameLayout viewRating,
      @NonNull ViewPagerNoSwipe viewpager) {
    this.rootView = rootView;
    this.btnEstimateCostAm = btnEstimateCostAm;
    this.btnTestDriveAm = btnTestDriveAm;
    this.fragmentContainer = fragmentContainer;
    this.mainAppbar = mainAppbar;
    this.maincollapsing = maincollapsing;
    this.pagerBannerAutomobile = pagerBannerAutomobile;
    this.productDetailAutomobile = productDetailAutomobile;
    this.refreshContainer = refreshContainer;
    this.tabsTop = tabsTop;
    this.toolbar = toolbar;
    this.top = top;
    this.txtAmCompare = txtAmCompare;
    this.txtCommubity = txtCommubity;
    this.viewBottom = viewBottom;
    this.viewLoadCatalog = viewLoadCatalog;
    this.viewRating = viewRating;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailAutomobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attachToRoot false gives the root layout parameters suited to
   * parent without attaching it.
   */
  @NonNull
  public static ActivityProductDetailAutomobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_product_detail_automobile, parent, false);
    // Attaching is done separately and only on request; if attachToParent is true and parent is
    // null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailAutomobileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups follow field order; for example, if both main_appbar and toolbar are missing,
    // main_appbar is the one reported, because the search stops at the first failure.
    missingId: {
      id = R.id.btn_estimate_cost_am;
      TextView btnEstimateCostAm = rootView.findViewById(id);
      if (btnEstimateCostAm == null) {
        break missingId;
      }

      id = R.id.btn_test_drive_am;
      TextView btnTestDriveAm = rootView.findViewById(id);
      if (btnTestDriveAm == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      NestedScrollView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.main_appbar;
      AppBarLayout mainAppbar = rootView.findViewById(id);
      if (mainAppbar == null) {
        break missingId;
      }

      id = R.id.maincollapsing;
      CollapsingToolbarLayout maincollapsing = rootView.findViewById(id);
      if (maincollapsing == null) {
        break missingId;
      }

      id = R.id.pager_banner_automobile;
      ViewPager pagerBannerAutomobile = rootView.findViewById(id);
      if (pagerBannerAutomobile == null) {
        break missingId;
      }

      // Unlike the other fields, this is a cast of the root rather than a search. It runs before
      // the remaining lookups, so a root that is not a RelativeLayout throws ClassCastException
      // before refresh_container is checked. id still holds pager_banner_automobile at this point,
      // but a cast failure never reaches the missing-id message.
      RelativeLayout productDetailAutomobile = (RelativeLayout) rootView;

      id = R.id.refresh_container;
      SwipeRefreshLayout refreshContainer = rootView.findViewById(id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.tabsTop;
      TabLayout tabsTop = rootView.findViewById(id);
      if (tabsTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Fetched as a plain View because only its binding is kept; the null check must come first
      // so the nested bind never receives null.
      id = R.id.top;
      View top = rootView.findViewById(id);
      if (top == null) {
        break missingId;
      }
      // ToolBarBackBinding.bind resolves the top view's own children; its result becomes the top
      // field.
      ToolBarBackBinding binding_top = ToolBarBackBinding.bind(top);

      id = R.id.txt_am_compare;
      TextView txtAmCompare = rootView.findViewById(id);
      if (txtAmCompare == null) {
        break missingId;
      }

      id = R.id.txtCommubity;
      TextView txtCommubity = rootView.findViewById(id);
      if (txtCommubity == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      RelativeLayout viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewLoadCatalog;
      LinearLayout viewLoadCatalog = rootView.findViewById(id);
      if (viewLoadCatalog == null) {
        break missingId;
      }

      id = R.id.viewRating;
      FrameLayout viewRating = rootView.findViewById(id);
      if (viewRating == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The lookup is generic, so findViewById returns the custom ViewPagerNoSwipe type directly,
      // without a cast.
      ViewPagerNoSwipe viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The second cast of rootView repeats the one taken for productDetailAutomobile, so both
      // references point to the same root.
      return new ActivityProductDetailAutomobileBinding((RelativeLayout) rootView, btnEstimateCostAm,
          btnTestDriveAm, fragmentContainer, mainAppbar, maincollapsing, pagerBannerAutomobile,
          productDetailAutomobile, refreshContainer, tabsTop, toolbar, binding_top, txtAmCompare,
          txtCommubity, viewBottom, viewLoadCatalog, viewRating, viewpager);
    }
    // id holds the last lookup that failed, and its full resource name goes into the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
