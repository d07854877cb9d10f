/*
 * Keeps direct references to the views of the activity_product_motocycle_detail layout, so callers
 * reach them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate overloads, both of which end in bind, or hands an already inflated root straight to
 * bind. bind looks up each required id under that root in a fixed order, stops at the first absent
 * one and throws with its resource name. Only when every lookup succeeds does it call the private
 * constructor, which stores the views in final fields. The toolBar include is wrapped in its own
 * ToolBarBackBinding instead of being kept as a bare view.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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

public final class ActivityProductMotocycleDetailBinding implements ViewBinding {
  /**
   * Root passed to bind; the cast in bind means a root of any other type fails with
   * ClassCastException before an instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnFollowDetail;

  @NonNull
  public final TextView btnUnfollowDetail;

  @NonNull
  public final NestedScrollView fragmentContainer;

  @NonNull
  public final ViewPager imgBannerMoto;

  @NonNull
  public final AppBarLayout mainAppbar;

  @NonNull
  public final CollapsingToolbarLayout maincollapsing;

  @NonNull
  public final TextView numberRating;

  @NonNull
  public final RatingBar ratingBarProduct;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final TabLayout tabsTop;

  /**
   * Built from the view with id toolBar, which is a separate resource id from the toolbar field
   * below even though the two names differ only in letter case.
   */
  @NonNull
  public final ToolBarBackBinding toolBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtCommubity;

  @NonNull
  public final TextView txtMotorcycleCompare;

  @NonNull
  public final RelativeLayout viewBottom;

  @NonNull
  public final FrameLayout viewFollow;

  @NonNull
  public final LinearLayout viewLoadCatalog;

  @NonNull
  public final FrameLayout viewRating;

  @NonNull
  public final FrameLayout viewRatingBar;

  @NonNull
  public final ViewPagerNoSwipe viewpager;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityProductMotocycleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnFollowDetail, @NonNull TextView btnUnfollowDetail,
      @NonNull NestedScrollView fragmentContainer, @NonNull ViewPager imgBannerMoto,
      @NonNull AppBarLayout mainAppbar, @NonNull CollapsingToolbarLayout maincollapsing,
      @NonNull TextView numberRating, @NonNull RatingBar ratingBarProduct,
      @NonNull SwipeRefreshLayout refreshContainer, @NonNull TabLayout tabsTop,
      @NonNull ToolBarBackBinding toolBar, @NonNull Toolbar toolbar,
      @NonNull TextView txtCommubity, @NonNull TextView txtMotorcycleCompare,
      @NonNull RelativeLayout viewBottom, @NonNull FrameLayout viewFollow,
      @NonNull LinearLayout viewLoadCatalog, @NonNull FrameLayout viewRating,
      @NonNull FrameLayout viewRatingBar, @NonNull ViewPagerNoSwipe viewpager) {
    this.rootView = rootView;
    this.btnFollowDetail = btnFollowDetail;
    this.btnUnfollowDetail = btnUnfollowDetail;
    this.fragmentContainer = fragmentContainer;
    this.imgBannerMoto = imgBannerMoto;
    this.mainAppbar = mainAppbar;
    this.maincollapsing = maincollapsing;
    this.numberRating = numberRating;
    this.ratingBarProduct = ratingBarProduct;
    this.refreshContainer = refreshContainer;
    this.tabsTop = tabsTop;
    this.toolBar = toolBar;
    this.toolbar = toolbar;
    this.txtCommubity = txtCommubity;
    this.txtMotorcycleCompare = txtMotorcycleCompare;
    this.viewBottom = viewBottom;
    this.viewFollow = viewFollow;
    this.viewLoadCatalog = viewLoadCatalog;
    this.viewRating = viewRating;
    this.viewRatingBar = viewRatingBar;
    this.viewpager = viewpager;
  }

  /**
   * Returns the exact view that was passed to bind, typed as RelativeLayout so callers need no
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductMotocycleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params for, so layout_
    // attributes on the layout's root are not applied and the view is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductMotocycleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because inflate with true returns the parent rather than
    // the new view; parent is still passed so the root's layout params are created for it.
    View root = inflater.inflate(R.layout.activity_product_motocycle_detail, parent, false);
    // Attaching is done by hand instead; a true flag requires a non-null parent, since addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run against the new root only, whether or not it was just added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProductMotocycleDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below.
    int id;
    // id is declared outside the labelled block so that it still holds the id of the failed lookup
    // when control breaks out. The label and the String further down share a name without
    // clashing, because Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.btn_follow_detail;
      // findViewById searches rootView and all its descendants, so each view may sit at any depth;
      // the first match in tree order is used.
      TextView btnFollowDetail = rootView.findViewById(id);
      if (btnFollowDetail == null) {
        break missingId;
      }

      id = R.id.btn_unfollow_detail;
      TextView btnUnfollowDetail = rootView.findViewById(id);
      if (btnUnfollowDetail == null) {
        break missingId;
      }

      id = R.id.fragmentContainer;
      NestedScrollView fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.img_banner_moto;
      ViewPager imgBannerMoto = rootView.findViewById(id);
      if (imgBannerMoto == null) {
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

      id = R.id.numberRating;
      TextView numberRating = rootView.findViewById(id);
      if (numberRating == null) {
        break missingId;
      }

      id = R.id.ratingBar_Product;
      RatingBar ratingBarProduct = rootView.findViewById(id);
      if (ratingBarProduct == null) {
        break missingId;
      }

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

      id = R.id.toolBar;
      // The root of an included layout, looked up as a plain View. The next line wraps it in a
      // ToolBarBackBinding, and any exception from that call propagates out of this bind
      // unchanged.
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarBackBinding binding_toolBar = ToolBarBackBinding.bind(toolBar);

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtCommubity;
      TextView txtCommubity = rootView.findViewById(id);
      if (txtCommubity == null) {
        break missingId;
      }

      id = R.id.txt_motorcycle_compare;
      TextView txtMotorcycleCompare = rootView.findViewById(id);
      if (txtMotorcycleCompare == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      RelativeLayout viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_follow;
      FrameLayout viewFollow = rootView.findViewById(id);
      if (viewFollow == null) {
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

      id = R.id.viewRatingBar;
      FrameLayout viewRatingBar = rootView.findViewById(id);
      if (viewRatingBar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      // The assignment casts the found view to ViewPagerNoSwipe, so a plain ViewPager under this
      // id fails with ClassCastException rather than breaking to the missing-id error.
      ViewPagerNoSwipe viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only after all twenty lookups succeed. The arguments must follow the constructor's
      // parameter order, and several neighbours share a type, such as the TextViews, so a swap
      // would still compile but bind the wrong view.
      return new ActivityProductMotocycleDetailBinding((RelativeLayout) rootView, btnFollowDetail,
          btnUnfollowDetail, fragmentContainer, imgBannerMoto, mainAppbar, maincollapsing,
          numberRating, ratingBarProduct, refreshContainer, tabsTop, binding_toolBar, toolbar,
          txtCommubity, txtMotorcycleCompare, viewBottom, viewFollow, viewLoadCatalog, viewRating,
          viewRatingBar, viewpager);
    }
    // Example: if btn_follow_detail is found but btn_unfollow_detail is not, id still holds
    // R.id.btn_unfollow_detail, and getResourceName turns it into a full name of the form
    // package:id/btn_unfollow_detail.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the caller gets this exception instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
