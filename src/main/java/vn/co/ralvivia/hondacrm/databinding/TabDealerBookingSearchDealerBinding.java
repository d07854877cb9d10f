/*
 * Binds the views of the tab_dealer_booking_search_dealer layout to typed, final fields, so code
 * holding the binding reaches each view directly. inflate turns the layout resource into a view
 * tree and hands its root to bind. bind finds the twenty-nine required ids one by one under that
 * root and either builds the binding or throws naming the first id it could not find. The view set
 * overlaps the tab_dealer_booking binding but adds list and map toggles, a filter area and a
 * bottom-sheet container, and drops the spinners, text popups and tab-control views.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.customview.ViewPagerNoSwipe;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.MapWrapperLayout;

/**
 * Implements ViewBinding through getRoot. The private constructor means every instance comes from
 * bind with all thirty references already checked.
 */
public final class TabDealerBookingSearchDealerBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is a FrameLayout because bind casts the root
   * to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up under R.id.btnBlackBack, a camel-case id, while most others here use underscores.
   * The R field name matches the XML id exactly, so renaming either side breaks the lookup.
   */
  @NonNull
  public final ImageButton btnBlackBack;

  /**
   * Declared ImageView rather than a Button type. Any View accepts a click listener, so the layout
   * may use an image here as a control.
   */
  @NonNull
  public final ImageView btnGetLocation;

  @NonNull
  public final TextView btnSetting;

  /**
   * These two list and map controls are ConstraintLayout containers, not buttons, so click
   * handling set on them covers the whole container area.
   */
  @NonNull
  public final ConstraintLayout btnShowListDealer;

  @NonNull
  public final ConstraintLayout btnShowMapDealer;

  @NonNull
  public final FrameLayout chooseModeViewDealer;

  /**
   * Typed as plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View dealerFragmentErrorBg;

  /**
   * A ConstraintLayout Group applies visibility and elevation to every view it references, so one
   * call on it changes all of them together.
   */
  @NonNull
  public final Group dealerFragmentErrorGroup;

  @NonNull
  public final ImageView dealerFragmentErrorImage;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout frMap;

  @NonNull
  public final NestedScrollView fragmentContainer;

  @NonNull
  public final FrameLayout frameFilterDealer;

  @NonNull
  public final FrameLayout frameFloatingPromotion;

  @NonNull
  public final ImageView icListButton;

  @NonNull
  public final ImageView icMapButton;

  /**
   * A second NestedScrollView besides fragmentContainer. Each is bound by its own id, so the two
   * cannot be confused even though they share a type.
   */
  @NonNull
  public final NestedScrollView layoutFilterDealer;

  @NonNull
  public final LinearLayout locationNotFound;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final CollapsingToolbarLayout maincollapsing;

  @NonNull
  public final MapWrapperLayout mapRelativeLayout;

  @NonNull
  public final LinearLayout notDealer;

  @NonNull
  public final TabLayout tabsTop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ConstraintLayout toolbarSelectDealer;

  @NonNull
  public final LinearLayout topBottomSheet;

  @NonNull
  public final FrameLayout viewAll;

  @NonNull
  public final LinearLayout viewRating;

  /**
   * The custom ViewPagerNoSwipe type means the layout must hold that class, or a subclass, under
   * R.id.viewpager.
   */
  @NonNull
  public final ViewPagerNoSwipe viewpager;

  /**
   * Only bind calls this, and only with non-null views. The argument order in bind must track this
   * parameter list, since repeated types such as ConstraintLayout, FrameLayout and ImageView would
   * let a swap compile silently.
   */
  private TabDealerBookingSearchDealerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton btnBlackBack, @NonNull ImageView btnGetLocation,
      @NonNull TextView btnSetting, @NonNull ConstraintLayout btnShowListDealer,
      @NonNull ConstraintLayout btnShowMapDealer, @NonNull FrameLayout chooseModeViewDealer,
      @NonNull View dealerFragmentErrorBg, @NonNull Group dealerFragmentErrorGroup,
      @NonNull ImageView dealerFragmentErrorImage, @NonNull TextView errorText,
      @NonNull LinearLayout frMap, @NonNull NestedScrollView fragmentContainer,
      @NonNull FrameLayout frameFilterDealer, @NonNull FrameLayout frameFloatingPromotion,
      @NonNull ImageView icListButton, @NonNull ImageView icMapButton,
      @NonNull NestedScrollView layoutFilterDealer, @NonNull LinearLayout locationNotFound,
      @NonNull AppBarLayout mainAppbar, @NonNull CollapsingToolbarLayout maincollapsing,
      @NonNull MapWrapperLayout mapRelativeLayout, @NonNull LinearLayout notDealer,
      @NonNull TabLayout tabsTop, @NonNull Toolbar toolbar,
      @NonNull ConstraintLayout toolbarSelectDealer, @NonNull LinearLayout topBottomSheet,
      @NonNull FrameLayout viewAll, @NonNull LinearLayout viewRating,
      @NonNull ViewPagerNoSwipe viewpager) {
    // References are stored as given, so work done through a field acts on the live view in the
    // tree.
    this.rootView = rootView;
    this.btnBlackBack = btnBlackBack;
    this.btnGetLocation = btnGetLocation;
    this.btnSetting = btnSetting;
    this.btnShowListDealer = btnShowListDealer;
    this.btnShowMapDealer = btnShowMapDealer;
    this.chooseModeViewDealer = chooseModeViewDealer;
    this.dealerFragmentErrorBg = dealerFragmentErrorBg;
    this.dealerFragmentErrorGroup = dealerFragmentErrorGroup;
    this.dealerFragmentErrorImage = dealerFragmentErrorImage;
    this.errorText = errorText;
    this.frMap = frMap;
    this.fragmentContainer = fragmentContainer;
    this.frameFilterDealer = frameFilterDealer;
    this.frameFloatingPromotion = frameFloatingPromotion;
    this.icListButton = icListButton;
    this.icMapButton = icMapButton;
    this.layoutFilterDealer = layoutFilterDealer;
    this.locationNotFound = locationNotFound;
    this.mainAppbar = mainAppbar;
    this.maincollapsing = maincollapsing;
    this.mapRelativeLayout = mapRelativeLayout;
    this.notDealer = notDealer;
    this.tabsTop = tabsTop;
    this.toolbar = toolbar;
    this.toolbarSelectDealer = toolbarSelectDealer;
    this.topBottomSheet = topBottomSheet;
    this.viewAll = viewAll;
    this.viewRating = viewRating;
    this.viewpager = viewpager;
  }

  /**
   * Returns the exact FrameLayout passed to bind, the same one every time, since the field is
   * final.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with a null parent ignores the layout_* attributes on the XML root, and leaves
   * attaching the result to the caller.
   */
  @NonNull
  public static TabDealerBookingSearchDealerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDealerBookingSearchDealerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams. With attach
    // false, inflate returns the layout root itself, which is what bind needs.
    View root = inflater.inflate(R.layout.tab_dealer_booking_search_dealer, parent, false);
    // A true attachToParent requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups and their failure handling all happen in bind, so both inflate paths report a
    // missing view the same way.
    return bind(root);
  }

  /**
   * Can also bind a root inflated elsewhere from the same layout. rootView must be a FrameLayout
   * that contains every id below. findViewById searches rootView and its descendants and returns
   * the first match. A view of the wrong class under an id throws ClassCastException at the
   * assignment rather than yielding null.
   */
  @NonNull
  public static TabDealerBookingSearchDealerBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // A failed check breaks out of this labeled block, which skips the return and reaches the
    // exception with id still set to the failing lookup. For example, if the first five ids are
    // found but choose_mode_view_dealer is not, id holds R.id.choose_mode_view_dealer on exit.
    missingId: {
      id = R.id.btnBlackBack;
      ImageButton btnBlackBack = rootView.findViewById(id);
      if (btnBlackBack == null) {
        break missingId;
      }

      id = R.id.btn_get_location;
      ImageView btnGetLocation = rootView.findViewById(id);
      if (btnGetLocation == null) {
        break missingId;
      }

      id = R.id.btn_setting;
      TextView btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btn_show_list_dealer;
      ConstraintLayout btnShowListDealer = rootView.findViewById(id);
      if (btnShowListDealer == null) {
        break missingId;
      }

      id = R.id.btn_show_map_dealer;
      ConstraintLayout btnShowMapDealer = rootView.findViewById(id);
      if (btnShowMapDealer == null) {
        break missingId;
      }

      id = R.id.choose_mode_view_dealer;
      FrameLayout chooseModeViewDealer = rootView.findViewById(id);
      if (chooseModeViewDealer == null) {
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

      id = R.id.frame_filter_dealer;
      FrameLayout frameFilterDealer = rootView.findViewById(id);
      if (frameFilterDealer == null) {
        break missingId;
      }

      id = R.id.frame_floating_promotion;
      FrameLayout frameFloatingPromotion = rootView.findViewById(id);
      if (frameFloatingPromotion == null) {
        break missingId;
      }

      id = R.id.ic_list_button;
      ImageView icListButton = rootView.findViewById(id);
      if (icListButton == null) {
        break missingId;
      }

      id = R.id.ic_map_button;
      ImageView icMapButton = rootView.findViewById(id);
      if (icMapButton == null) {
        break missingId;
      }

      id = R.id.layout_filter_dealer;
      NestedScrollView layoutFilterDealer = rootView.findViewById(id);
      if (layoutFilterDealer == null) {
        break missingId;
      }

      id = R.id.location_not_found;
      LinearLayout locationNotFound = rootView.findViewById(id);
      if (locationNotFound == null) {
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

      id = R.id.toolbarSelectDealer;
      ConstraintLayout toolbarSelectDealer = rootView.findViewById(id);
      if (toolbarSelectDealer == null) {
        break missingId;
      }

      // top_bottom_sheet is required like the rest, so a layout variant without it makes bind
      // throw.
      id = R.id.top_bottom_sheet;
      LinearLayout topBottomSheet = rootView.findViewById(id);
      if (topBottomSheet == null) {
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

      // Runs only after all twenty-nine lookups pass. The FrameLayout cast is checked last, so a
      // root of another type throws ClassCastException here instead of the named-id exception.
      return new TabDealerBookingSearchDealerBinding((FrameLayout) rootView, btnBlackBack,
          btnGetLocation, btnSetting, btnShowListDealer, btnShowMapDealer, chooseModeViewDealer,
          dealerFragmentErrorBg, dealerFragmentErrorGroup, dealerFragmentErrorImage, errorText,
          frMap, fragmentContainer, frameFilterDealer, frameFloatingPromotion, icListButton,
          icMapButton, layoutFilterDealer, locationNotFound, mainAppbar, maincollapsing,
          mapRelativeLayout, notDealer, tabsTop, toolbar, toolbarSelectDealer, topBottomSheet,
          viewAll, viewRating, viewpager);
    }
    // getResourceName yields the package:type/entry name of the id, so the message names the
    // missing id by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here, not by returning null, keeps every public field non-null for code that holds a
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
