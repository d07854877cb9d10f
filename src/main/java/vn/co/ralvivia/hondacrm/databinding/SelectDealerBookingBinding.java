/*
 * Binds the select_dealer_booking layout to typed, non-null references to nineteen views under a
 * FrameLayout root. Both inflate overloads end in bind, which looks up each view by id in a fixed
 * order. It either builds the object through the private constructor or throws at the first id
 * that finds nothing. Callers therefore get a fully populated binding or an exception, never a
 * partly filled one, and reach the views through the public final fields and the root through
 * getRoot.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.customview.ViewPagerNoSwipe;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.selectdealerbookingfragment.views.MapWrapperLayout;

public final class SelectDealerBookingBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type narrows the ViewBinding
   * contract to FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSetting;

  @NonNull
  public final LinearLayout frMap;

  @NonNull
  public final NestedScrollView fragmentContainer;

  @NonNull
  public final FrameLayout frameFloating;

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
  public final TabLayout tabsTop;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout viewAll;

  @NonNull
  public final LinearLayout viewRating;

  @NonNull
  public final ViewPagerNoSwipe viewpager;

  /**
   * Private, so instances come only from bind after every lookup has succeeded; it stores the
   * references without checking them and relies on bind for the non-null guarantee the annotations
   * promise.
   */
  private SelectDealerBookingBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSetting,
      @NonNull LinearLayout frMap, @NonNull NestedScrollView fragmentContainer,
      @NonNull FrameLayout frameFloating, @NonNull ImageView icTabControl,
      @NonNull LinearLayout locationNotFound, @NonNull EditText mDistrictPopup,
      @NonNull EditText mProvincePopup, @NonNull AppBarLayout mainAppbar,
      @NonNull CollapsingToolbarLayout maincollapsing, @NonNull MapWrapperLayout mapRelativeLayout,
      @NonNull LinearLayout notDealer, @NonNull Spinner spCity, @NonNull Spinner spDistrict,
      @NonNull TabLayout tabsTop, @NonNull Toolbar toolbar, @NonNull FrameLayout viewAll,
      @NonNull LinearLayout viewRating, @NonNull ViewPagerNoSwipe viewpager) {
    this.rootView = rootView;
    this.btnSetting = btnSetting;
    this.frMap = frMap;
    this.fragmentContainer = fragmentContainer;
    this.frameFloating = frameFloating;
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
    this.tabsTop = tabsTop;
    this.toolbar = toolbar;
    this.viewAll = viewAll;
    this.viewRating = viewRating;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment, so the root's layout_ attributes get
   * no parent to build layout params from.
   */
  @NonNull
  public static SelectDealerBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectDealerBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the inflater create layout params from
    // parent while leaving attachment to the next step, so root is always the inflated view itself
    // and never the parent.
    View root = inflater.inflate(R.layout.select_dealer_booking, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be this layout's FrameLayout root; the cast before construction throws
   * ClassCastException for any other view type.
   */
  @NonNull
  public static SelectDealerBookingBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below with one
    // break, skipping every remaining lookup and the constructor call.
    missingId: {
      id = R.id.btn_setting;
      // findViewById searches rootView and all its descendants, so a view with this id anywhere in
      // the inflated tree satisfies the check.
      TextView btnSetting = rootView.findViewById(id);
      if (btnSetting == null) {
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

      id = R.id.frame_floating;
      FrameLayout frameFloating = rootView.findViewById(id);
      if (frameFloating == null) {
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

      // Reached only when all nineteen lookups returned non-null, so every field of the new
      // binding holds a real view.
      return new SelectDealerBookingBinding((FrameLayout) rootView, btnSetting, frMap,
          fragmentContainer, frameFloating, icTabControl, locationNotFound, mDistrictPopup,
          mProvincePopup, mainAppbar, maincollapsing, mapRelativeLayout, notDealer, spCity,
          spDistrict, tabsTop, toolbar, viewAll, viewRating, viewpager);
    }
    // Example: if btn_setting and frMap resolve but fragmentContainer returns null, id still holds
    // fragmentContainer's id here, so the message names that view and no later lookup has run.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by the resource name in package:type/entry form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
