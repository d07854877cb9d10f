/*
 * Collects typed references to the 26 views of the event list layout, from the follow, near-you
 * and calendar buttons and the map wrapper to the app bar, tabs and view pager. Both inflate
 * methods inflate the layout and pass its root to bind. bind checks every child by ID in the same
 * order as the constructor's parameters and stops at the first one missing. The toolBar include is
 * wrapped in a ToolBarBackBinding before the remaining lookups continue. A complete set of views
 * is handed to the private constructor, which fills the final fields once.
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
import vn.co.ralvivia.hondacrm.ui.activities.eventnew.views.MapWrapperLayout;
import vn.co.ralvivia.hondacrm.ui.customview.ViewPagerNoSwipe;

/**
 * A view binding for the layout file named <code>R.layout.activity_list_eventl</code>.
 * <p>
 * To bind this view binding, see one of the which accept a layout inflater:
 * <ul>
 * <li>{@link ActivityListEventlBinding#inflate(LayoutInflater)}</li>
 * <li>{@link ActivityListEventlBinding#inflate(LayoutInflater, ViewGroup, boolean)}</li>
 * <li>{@link ActivityListEventlBinding#bind(View)}</li>
 * </ul>
 * 
 * @see ViewBinding
 */
public final class ActivityListEventlBinding implements ViewBinding {
  /**
   * Must be a RelativeLayout: bind casts the view it is given to this type when building the
   * instance.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnFollow;

  @NonNull
  public final TextView btnFollowSelected;

  @NonNull
  public final TextView btnNearYouSelected;

  @NonNull
  public final TextView btnNearYouUnSelected;

  @NonNull
  public final LinearLayout frMap;

  /**
   * Unlike the child fields of some other bindings in this package, this container is looked up by
   * its own ID fragmentContainer rather than being the root.
   */
  @NonNull
  public final NestedScrollView fragmentContainer;

  @NonNull
  public final FrameLayout frameFloatingPromotion;

  @NonNull
  public final ImageView icTabControl;

  @NonNull
  public final TextView mBtnSelectCalendar;

  @NonNull
  public final TextView mBtnUnSelectCalendar;

  @NonNull
  public final EditText mDistrictPopup;

  @NonNull
  public final FrameLayout mLocationNearYou;

  @NonNull
  public final EditText mProvincePopup;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final CollapsingToolbarLayout maincollapsing;

  /**
   * Declared as the app's MapWrapperLayout, so the view with ID map_relative_layout must be that
   * class or a subclass, or the lookup in bind throws ClassCastException.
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
   * Comes from the view with ID toolBar and is a nested binding; it is a different field from
   * toolbar below, which holds a Toolbar widget found by the lowercase ID toolbar.
   */
  @NonNull
  public final ToolBarBackBinding toolBar;

  /**
   * Set from the ID toolbar, which differs only in case from toolBar; keep both IDs distinct in
   * the layout or the two lookups may resolve to the same view.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout viewAll;

  @NonNull
  public final FrameLayout viewCalendar;

  @NonNull
  public final FrameLayout viewFollowObject;

  @NonNull
  public final LinearLayout viewRating;

  /**
   * Declared as ViewPagerNoSwipe, so the view with ID viewpager must be of that type.
   */
  @NonNull
  public final ViewPagerNoSwipe viewpager;

  /**
   * Private so instances come only from bind, which guarantees every argument was found; the
   * argument order must match the field list because many parameters share a type.
   */
  private ActivityListEventlBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnFollow,
      @NonNull TextView btnFollowSelected, @NonNull TextView btnNearYouSelected,
      @NonNull TextView btnNearYouUnSelected, @NonNull LinearLayout frMap,
      @NonNull NestedScrollView fragmentContainer, @NonNull FrameLayout frameFloatingPromotion,
      @NonNull ImageView icTabControl, @NonNull TextView mBtnSelectCalendar,
      @NonNull TextView mBtnUnSelectCalendar, @NonNull EditText mDistrictPopup,
      @NonNull FrameLayout mLocationNearYou, @NonNull EditText mProvincePopup,
      @NonNull AppBarLayout mainAppbar, @NonNull CollapsingToolbarLayout maincollapsing,
      @NonNull MapWrapperLayout mapRelativeLayout, @NonNull Spinner spCity,
      @NonNull Spinner spDistrict, @NonNull TabLayout tabsTop, @NonNull ToolBarBackBinding toolBar,
      @NonNull Toolbar toolbar, @NonNull FrameLayout viewAll, @NonNull FrameLayout viewCalendar,
      @NonNull FrameLayout viewFollowObject, @NonNull LinearLayout viewRating,
      @NonNull ViewPagerNoSwipe viewpager) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.btnFollowSelected = btnFollowSelected;
    this.btnNearYouSelected = btnNearYouSelected;
    this.btnNearYouUnSelected = btnNearYouUnSelected;
    this.frMap = frMap;
    this.fragmentContainer = fragmentContainer;
    this.frameFloatingPromotion = frameFloatingPromotion;
    this.icTabControl = icTabControl;
    this.mBtnSelectCalendar = mBtnSelectCalendar;
    this.mBtnUnSelectCalendar = mBtnUnSelectCalendar;
    this.mDistrictPopup = mDistrictPopup;
    this.mLocationNearYou = mLocationNearYou;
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
    this.viewCalendar = viewCalendar;
    this.viewFollowObject = viewFollowObject;
    this.viewRating = viewRating;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and attachToParent false, so the root gets no parent layout parameters
   * and stays detached.
   */
  @NonNull
  public static ActivityListEventlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false and then adds the root itself; when attachToParent is
   * true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ActivityListEventlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list_eventl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListEventlBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id before searching, so breaking out of this labeled block leaves id
    // naming the first missing view, checked from btnFollow through viewpager.
    missingId: {
      id = R.id.btnFollow;
      TextView btnFollow = rootView.findViewById(id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.btnFollowSelected;
      TextView btnFollowSelected = rootView.findViewById(id);
      if (btnFollowSelected == null) {
        break missingId;
      }

      id = R.id.btnNearYouSelected;
      TextView btnNearYouSelected = rootView.findViewById(id);
      if (btnNearYouSelected == null) {
        break missingId;
      }

      id = R.id.btnNearYouUnSelected;
      TextView btnNearYouUnSelected = rootView.findViewById(id);
      if (btnNearYouUnSelected == null) {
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

      id = R.id.mBtnSelectCalendar;
      TextView mBtnSelectCalendar = rootView.findViewById(id);
      if (mBtnSelectCalendar == null) {
        break missingId;
      }

      id = R.id.mBtnUnSelectCalendar;
      TextView mBtnUnSelectCalendar = rootView.findViewById(id);
      if (mBtnUnSelectCalendar == null) {
        break missingId;
      }

      id = R.id.mDistrictPopup;
      EditText mDistrictPopup = rootView.findViewById(id);
      if (mDistrictPopup == null) {
        break missingId;
      }

      id = R.id.mLocationNearYou;
      FrameLayout mLocationNearYou = rootView.findViewById(id);
      if (mLocationNearYou == null) {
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
      // The generic findViewById casts the found view to MapWrapperLayout here; a view of another
      // type throws ClassCastException rather than breaking to the missing-ID path.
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

      id = R.id.toolBar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // The toolBar view is wrapped before toolbar and the later views are checked, so an error
      // from the nested bind surfaces before any later missing ID is reported.
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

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

      id = R.id.viewCalendar;
      FrameLayout viewCalendar = rootView.findViewById(id);
      if (viewCalendar == null) {
        break missingId;
      }

      id = R.id.view_follow_object;
      FrameLayout viewFollowObject = rootView.findViewById(id);
      if (viewFollowObject == null) {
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

      // The order of these arguments matches the constructor exactly; binding_toolBar is passed in
      // the toolBar slot and the Toolbar widget in the toolbar slot.
      return new ActivityListEventlBinding((RelativeLayout) rootView, btnFollow, btnFollowSelected,
          btnNearYouSelected, btnNearYouUnSelected, frMap, fragmentContainer,
          frameFloatingPromotion, icTabControl, mBtnSelectCalendar, mBtnUnSelectCalendar,
          mDistrictPopup, mLocationNearYou, mProvincePopup, mainAppbar, maincollapsing,
          mapRelativeLayout, spCity, spDistrict, tabsTop, binding_toolBar, toolbar, viewAll,
          viewCalendar, viewFollowObject, viewRating, viewpager);
    }
    // getResourceName returns the package-qualified name. For example, a missing sp_city gives
    // "Missing required view with ID: vn.co.ralvivia.hondacrm:id/sp_city".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
