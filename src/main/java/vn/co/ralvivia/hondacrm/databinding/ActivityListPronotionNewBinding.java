/*
 * Collects typed references to the 23 child views that bind requires from
 * activity_list_pronotion_new, under a RelativeLayout root. These include an app bar with a
 * collapsing toolbar, two spinners, two EditTexts, several FrameLayout and TextView controls, a
 * map container, a tab strip, a pager and an included back-toolbar. The inflate overloads build
 * the tree and hand it to bind. bind checks every ID in a fixed order and throws on the first one
 * not found. When all are present, it passes them positionally to the private constructor. Because
 * the constructor takes two dozen arguments, bind's call and the constructor's parameter list must
 * stay in the same order.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import vn.co.ralvivia.hondacrm.ui.activities.promotionnew.views.MapWrapperLayout;
import vn.co.ralvivia.hondacrm.ui.customview.ViewPagerNoSwipe;

public final class ActivityListPronotionNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout frMap;

  @NonNull
  public final NestedScrollView fragmentContainer;

  @NonNull
  public final FrameLayout frameFloatingPromotion;

  @NonNull
  public final ImageView icTabControl;

  @NonNull
  public final TextView mBtnDeadNon;

  @NonNull
  public final TextView mBtnDeadSelected;

  @NonNull
  public final FrameLayout mBtnDealer;

  @NonNull
  public final TextView mBtnDealerNon;

  @NonNull
  public final TextView mBtnDealerSelected;

  @NonNull
  public final FrameLayout mBtnHead;

  @NonNull
  public final EditText mDistrictPopup;

  @NonNull
  public final EditText mProvincePopup;

  @NonNull
  public final AppBarLayout mainAppbar;

  /**
   * Looked up under the ID maincollapsing and typed as the Material CollapsingToolbarLayout.
   */
  @NonNull
  public final CollapsingToolbarLayout maincollapsing;

  /**
   * Typed as the app's MapWrapperLayout, not as a RelativeLayout, so the layout must declare that
   * class for this ID.
   */
  @NonNull
  public final MapWrapperLayout mapRelativeLayout;

  @NonNull
  public final Spinner spCity;

  @NonNull
  public final Spinner spDistrict;

  @NonNull
  public final TabLayout tabsTop;

  /**
   * toolBar and toolbar are separate fields bound from two distinct IDs that differ only in letter
   * case. toolBar is the included back-toolbar wrapped in a nested binding, while toolbar is an
   * AppCompat Toolbar view.
   */
  @NonNull
  public final ToolBarBackBinding toolBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout viewAll;

  @NonNull
  public final LinearLayout viewRating;

  /**
   * Typed as the app's ViewPagerNoSwipe; a plain ViewPager under this ID would fail the
   * assignment's implicit cast.
   */
  @NonNull
  public final ViewPagerNoSwipe viewpager;

  /**
   * Parameter order must match the argument list in bind. Adjacent parameters of the same type,
   * such as the TextView and FrameLayout pairs, would still compile if swapped, but would bind the
   * wrong views.
   */
  private ActivityListPronotionNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout frMap, @NonNull NestedScrollView fragmentContainer,
      @NonNull FrameLayout frameFloatingPromotion, @NonNull ImageView icTabControl,
      @NonNull TextView mBtnDeadNon, @NonNull TextView mBtnDeadSelected,
      @NonNull FrameLayout mBtnDealer, @NonNull TextView mBtnDealerNon,
      @NonNull TextView mBtnDealerSelected, @NonNull FrameLayout mBtnHead,
      @NonNull EditText mDistrictPopup, @NonNull EditText mProvincePopup,
      @NonNull AppBarLayout mainAppbar, @NonNull CollapsingToolbarLayout maincollapsing,
      @NonNull MapWrapperLayout mapRelativeLayout, @NonNull Spinner spCity,
      @NonNull Spinner spDistrict, @NonNull TabLayout tabsTop, @NonNull ToolBarBackBinding toolBar,
      @NonNull Toolbar toolbar, @NonNull FrameLayout viewAll, @NonNull LinearLayout viewRating,
      @NonNull ViewPagerNoSwipe viewpager) {
    this.rootView = rootView;
    this.frMap = frMap;
    this.fragmentContainer = fragmentContainer;
    this.frameFloatingPromotion = frameFloatingPromotion;
    this.icTabControl = icTabControl;
    this.mBtnDeadNon = mBtnDeadNon;
    this.mBtnDeadSelected = mBtnDeadSelected;
    this.mBtnDealer = mBtnDealer;
    this.mBtnDealerNon = mBtnDealerNon;
    this.mBtnDealerSelected = mBtnDealerSelected;
    this.mBtnHead = mBtnHead;
    this.mDistrictPopup = mDistrictPopup;
    this.mProvincePopup = mProvincePopup;
    this.mainAppbar = mainAppbar;
    this.maincollapsing = maincollapsing;
    this.mapRelativeLayout = mapRelativeLayout;
    this.spCity = spCity;
    this.spDistrict = spDistrict;
    this.tabsTop = tabsTop;
    this.toolBar = toolBar;
    this.toolbar = toolbar;
    this.viewAll = viewAll;
    this.viewRating = viewRating;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListPronotionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListPronotionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the layout root that bind expects;
    // attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.activity_list_pronotion_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListPronotionNewBinding bind(@NonNull View rootView) {
    int id;
    // With 24 lookups, id always holds the ID of the step being checked. A break therefore reports
    // exactly one view, the first missing one in this order. For example, if both mBtnHead and
    // viewpager are absent, the message names mBtnHead.
    missingId: {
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

      id = R.id.mBtnDeadNon;
      TextView mBtnDeadNon = rootView.findViewById(id);
      if (mBtnDeadNon == null) {
        break missingId;
      }

      id = R.id.mBtnDeadSelected;
      TextView mBtnDeadSelected = rootView.findViewById(id);
      if (mBtnDeadSelected == null) {
        break missingId;
      }

      id = R.id.mBtnDealer;
      FrameLayout mBtnDealer = rootView.findViewById(id);
      if (mBtnDealer == null) {
        break missingId;
      }

      id = R.id.mBtnDealerNon;
      TextView mBtnDealerNon = rootView.findViewById(id);
      if (mBtnDealerNon == null) {
        break missingId;
      }

      id = R.id.mBtnDealerSelected;
      TextView mBtnDealerSelected = rootView.findViewById(id);
      if (mBtnDealerSelected == null) {
        break missingId;
      }

      id = R.id.mBtnHead;
      FrameLayout mBtnHead = rootView.findViewById(id);
      if (mBtnHead == null) {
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

      // findViewById assigns to the declared type through an unchecked generic cast. A view of
      // another class under this ID throws ClassCastException here rather than breaking to
      // missingId.
      id = R.id.map_relative_layout;
      MapWrapperLayout mapRelativeLayout = rootView.findViewById(id);
      if (mapRelativeLayout == null) {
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

      // The included layout's root is found as a plain View and wrapped by ToolBarBackBinding.bind
      // before the next lookup.
      id = R.id.toolBar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

      // This lookup uses the lowercase toolbar ID and is unrelated to the toolBar include above.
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

      // The root cast to RelativeLayout throws if the tree has a different top view. The remaining
      // 24 arguments follow the constructor's parameter order.
      return new ActivityListPronotionNewBinding((RelativeLayout) rootView, frMap, fragmentContainer,
          frameFloatingPromotion, icTabControl, mBtnDeadNon, mBtnDeadSelected, mBtnDealer,
          mBtnDealerNon, mBtnDealerSelected, mBtnHead, mDistrictPopup, mProvincePopup, mainAppbar,
          maincollapsing, mapRelativeLayout, spCity, spDistrict, tabsTop, binding_toolBar, toolbar,
          viewAll, viewRating, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
