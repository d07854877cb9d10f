/*
 * Binds the views of the tab_dealer_booking layout to typed, final fields so callers can reach
 * them without their own findViewById calls. Both inflate overloads turn the layout resource into
 * a view tree and pass its root to bind. bind looks up each required id under that root in a fixed
 * order, and either builds the binding from all twenty-seven views or throws on the first one that
 * is absent. Once built, the binding only holds references and keeps no other state.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.customview.ViewPagerNoSwipe;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.MapWrapperLayout;

/**
 * Implements ViewBinding by returning from getRoot the FrameLayout that bind received. Instances
 * come only from bind, since the constructor is private.
 */
public final class TabDealerBookingBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. It is typed FrameLayout
   * because bind casts the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnSetting;

  /**
   * Typed as plain View, so any view class placed under this id satisfies bind.
   */
  @NonNull
  public final View dealerFragmentErrorBg;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references,
   * so setting its visibility changes all of them together.
   */
  @NonNull
  public final Group dealerFragmentErrorGroup;

  @NonNull
  public final ImageView dealerFragmentErrorImage;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout frMap;

  /**
   * Declared NestedScrollView, so the layout must hold that class or a subclass under this id, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NestedScrollView fragmentContainer;

  @NonNull
  public final FrameLayout frameFloatingPromotion;

  @NonNull
  public final ImageView icTabControl;

  @NonNull
  public final LinearLayout locationNotFound;

  @NonNull
  public final EditText mDistrictPopup;

  @NonNull
  public final EditText mProvincePopup;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final CollapsingToolbarLayout maincollapsing;

  @NonNull
  public final MapWrapperLayout mapRelativeLayout;

  @NonNull
  public final LinearLayout notDealer;

  @NonNull
  public final Spinner spCity;

  @NonNull
  public final Spinner spDistrict;

  @NonNull
  public final FrameLayout tabDealerTabControlWrapper;

  @NonNull
  public final TabLayout tabsTop;

  @NonNull
  public final CoordinatorLayout test;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarSelectDealer;

  @NonNull
  public final FrameLayout viewAll;

  @NonNull
  public final LinearLayout viewRating;

  /**
   * The layout must place the custom ViewPagerNoSwipe class, or a subclass, under this id. A plain
   * ViewPager there would fail the cast in bind.
   */
  @NonNull
  public final ViewPagerNoSwipe viewpager;

  /**
   * Private so that only bind can create instances, which guarantees every field is non-null,
   * because bind passes a view only after its null check. The parameter order must match the
   * argument list in bind: many parameters share a type, so a swap would compile but wire fields
   * to the wrong views.
   */
  private TabDealerBookingBinding(@NonNull FrameLayout rootView, @NonNull ImageButton btnBack,
      @NonNull TextView btnSetting, @NonNull View dealerFragmentErrorBg,
      @NonNull Group dealerFragmentErrorGroup, @NonNull ImageView dealerFragmentErrorImage,
      @NonNull TextView errorText, @NonNull LinearLayout frMap,
      @NonNull NestedScrollView fragmentContainer, @NonNull FrameLayout frameFloatingPromotion,
      @NonNull ImageView icTabControl, @NonNull LinearLayout locationNotFound,
      @NonNull EditText mDistrictPopup, @NonNull EditText mProvincePopup,
      @NonNull AppBarLayout mainAppbar, @NonNull CollapsingToolbarLayout maincollapsing,
      @NonNull MapWrapperLayout mapRelativeLayout, @NonNull LinearLayout notDealer,
      @NonNull Spinner spCity, @NonNull Spinner spDistrict,
      @NonNull FrameLayout tabDealerTabControlWrapper, @NonNull TabLayout tabsTop,
      @NonNull CoordinatorLayout test, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbarSelectDealer, @NonNull FrameLayout viewAll,
      @NonNull LinearLayout viewRating, @NonNull ViewPagerNoSwipe viewpager) {
    // Each assignment stores the reference itself, so changes made through a field act on the live
    // view in the tree.
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSetting = btnSetting;
    this.dealerFragmentErrorBg = dealerFragmentErrorBg;
    this.dealerFragmentErrorGroup = dealerFragmentErrorGroup;
    this.dealerFragmentErrorImage = dealerFragmentErrorImage;
    this.errorText = errorText;
    this.frMap = frMap;
    this.fragmentContainer = fragmentContainer;
    this.frameFloatingPromotion = frameFloatingPromotion;
    this.icTabControl = icTabControl;
    this.locationNotFound = locationNotFound;
    this.mDistrictPopup = mDistrictPopup;
    this.mProvincePopup = mProvincePopup;
    this.mainAppbar = mainAppbar;
    this.maincollapsing = maincollapsing;
    this.mapRelativeLayout = mapRelativeLayout;
    this.notDealer = notDealer;
    this.spCity = spCity;
    this.spDistrict = spDistrict;
    this.tabDealerTabControlWrapper = tabDealerTabControlWrapper;
    this.tabsTop = tabsTop;
    this.test = test;
    this.toolbar = toolbar;
    this.toolbarSelectDealer = toolbarSelectDealer;
    this.viewAll = viewAll;
    this.viewRating = viewRating;
    this.viewpager = viewpager;
  }

  /**
   * Returns the same instance bind received, so callers can place the tree built by inflate into a
   * window or parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The field is final and set once, so repeated calls always return the same root.
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the XML root get no LayoutParams from a parent, and
   * the caller must attach the returned root itself.
   */
  @NonNull
  public static TabDealerBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDealerBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build the root's LayoutParams
    // from the parent. It also makes inflate return the layout root rather than the parent, so
    // bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.tab_dealer_booking, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing or mistyped view surfaces here as the exception thrown by bind.
    return bind(root);
  }

  /**
   * Also usable on a root that was inflated elsewhere from the same layout. rootView must be a
   * FrameLayout holding every id below. findViewById searches rootView and its descendants and
   * returns the first match. Its generic return type means a view of the wrong class under an id
   * throws ClassCastException at the assignment instead of returning null.
   */
  @NonNull
  public static TabDealerBookingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the exception, with
    // id still holding the failed lookup. For example, if btn_back is found but btn_setting is
    // not, id equals R.id.btn_setting when the block exits.
    missingId: {
      id = R.id.btn_back;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      TextView btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.dealer_fragment_error_bg;
      View dealerFragmentErrorBg = rootView.findViewById(id);
      if (dealerFragmentErrorBg == null) {
        break missingId;
      }

      id = R.id.dealer_fragment_error_group;
      Group dealerFragmentErrorGroup = rootView.findViewById(id);
      if (dealerFragmentErrorGroup == null) {
        break missingId;
      }

      id = R.id.dealer_fragment_error_image;
      ImageView dealerFragmentErrorImage = rootView.findViewById(id);
      if (dealerFragmentErrorImage == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = rootView.findViewById(id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.frMap;
      LinearLayout frMap = rootView.findViewById(id);
      if (frMap == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      NestedScrollView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.frame_floating_promotion;
      FrameLayout frameFloatingPromotion = rootView.findViewById(id);
      if (frameFloatingPromotion == null) {
        break missingId;
      }

      id = R.id.ic_tab_control;
      ImageView icTabControl = rootView.findViewById(id);
      if (icTabControl == null) {
        break missingId;
      }

      id = R.id.location_not_found;
      LinearLayout locationNotFound = rootView.findViewById(id);
      if (locationNotFound == null) {
        break missingId;
      }

      id = R.id.mDistrictPopup;
      EditText mDistrictPopup = rootView.findViewById(id);
      if (mDistrictPopup == null) {
        break missingId;
      }

      id = R.id.mProvincePopup;
      EditText mProvincePopup = rootView.findViewById(id);
      if (mProvincePopup == null) {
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

      id = R.id.map_relative_layout;
      MapWrapperLayout mapRelativeLayout = rootView.findViewById(id);
      if (mapRelativeLayout == null) {
        break missingId;
      }

      id = R.id.not_dealer;
      LinearLayout notDealer = rootView.findViewById(id);
      if (notDealer == null) {
        break missingId;
      }

      id = R.id.sp_city;
      Spinner spCity = rootView.findViewById(id);
      if (spCity == null) {
        break missingId;
      }

      id = R.id.sp_district;
      Spinner spDistrict = rootView.findViewById(id);
      if (spDistrict == null) {
        break missingId;
      }

      id = R.id.tab_dealer_tab_control_wrapper;
      FrameLayout tabDealerTabControlWrapper = rootView.findViewById(id);
      if (tabDealerTabControlWrapper == null) {
        break missingId;
      }

      id = R.id.tabsTop;
      TabLayout tabsTop = rootView.findViewById(id);
      if (tabsTop == null) {
        break missingId;
      }

      // This id is required like every other, so removing it from the layout makes bind throw even
      // though nothing else here reads the view.
      id = R.id.test;
      CoordinatorLayout test = rootView.findViewById(id);
      if (test == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarSelectDealer;
      ConstraintLayout toolbarSelectDealer = rootView.findViewById(id);
      if (toolbarSelectDealer == null) {
        break missingId;
      }

      id = R.id.view_all;
      FrameLayout viewAll = rootView.findViewById(id);
      if (viewAll == null) {
        break missingId;
      }

      id = R.id.viewRating;
      LinearLayout viewRating = rootView.findViewById(id);
      if (viewRating == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPagerNoSwipe viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups succeed. The FrameLayout cast is checked only
      // here, after the lookups, so a non-FrameLayout root fails with ClassCastException rather
      // than the message below.
      return new TabDealerBookingBinding((FrameLayout) rootView, btnBack, btnSetting,
          dealerFragmentErrorBg, dealerFragmentErrorGroup, dealerFragmentErrorImage, errorText,
          frMap, fragmentContainer, frameFloatingPromotion, icTabControl, locationNotFound,
          mDistrictPopup, mProvincePopup, mainAppbar, maincollapsing, mapRelativeLayout, notDealer,
          spCity, spDistrict, tabDealerTabControlWrapper, tabsTop, test, toolbar,
          toolbarSelectDealer, viewAll, viewRating, viewpager);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message names the
    // layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout that lacks a view fail at bind time, not
    // later at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
