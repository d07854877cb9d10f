/*
 * Binds the views of the activity_community_channel_list layout to typed final fields under a
 * RelativeLayout root. inflate builds the layout from its resource and passes the root to bind.
 * bind fetches each required view by id in a fixed order and builds the binding only when all are
 * present; otherwise it throws with the resource name of the first id it could not find. None of
 * the views comes from an include, so every field is a direct widget reference.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.customview.ViewPagerNoSwipe;

public final class ActivityCommunityChannelListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final TextView btnBookingService;

  @NonNull
  public final TextView btnCommunity;

  @NonNull
  public final TextView btnPromotions;

  @NonNull
  public final FrameLayout frameFloatingPromotion;

  @NonNull
  public final ImageView imgEditVehicle;

  /**
   * A ViewPager from androidx.viewpager, a different class from the ViewPager2 used elsewhere, so
   * their adapter and listener APIs differ.
   */
  @NonNull
  public final ViewPager pagerBanner;

  @NonNull
  public final SwipeRefreshLayout refreshCommunity;

  @NonNull
  public final FrameLayout signUpHeader;

  @NonNull
  public final TextView tvDoneVehicle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as the app's own ViewPagerNoSwipe. If the view carrying this id in the layout is of a
   * different class, the assignment in bind fails with a ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final ViewPagerNoSwipe viewContainer;

  @NonNull
  public final LinearLayout viewTab;

  private ActivityCommunityChannelListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnBack, @NonNull TextView btnBookingService,
      @NonNull TextView btnCommunity, @NonNull TextView btnPromotions,
      @NonNull FrameLayout frameFloatingPromotion, @NonNull ImageView imgEditVehicle,
      @NonNull ViewPager pagerBanner, @NonNull SwipeRefreshLayout refreshCommunity,
      @NonNull FrameLayout signUpHeader, @NonNull TextView tvDoneVehicle,
      @NonNull TextView tvTitle, @NonNull ViewPagerNoSwipe viewContainer,
      @NonNull LinearLayout viewTab) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBookingService = btnBookingService;
    this.btnCommunity = btnCommunity;
    this.btnPromotions = btnPromotions;
    this.frameFloatingPromotion = frameFloatingPromotion;
    this.imgEditVehicle = imgEditVehicle;
    this.pagerBanner = pagerBanner;
    this.refreshCommunity = refreshCommunity;
    this.signUpHeader = signUpHeader;
    this.tvDoneVehicle = tvDoneVehicle;
    this.tvTitle = tvTitle;
    this.viewContainer = viewContainer;
    this.viewTab = viewTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityChannelListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used both for layout params during inflation and, when attachToParent is true, as
   * the container the root is added to; in that case it must be non-null, or addView throws.
   */
  @NonNull
  public static ActivityCommunityChannelListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind needs; with true it
    // would return parent instead.
    View root = inflater.inflate(R.layout.activity_community_channel_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById returns the first matching view in the subtree, so a duplicated id binds the
   * first occurrence it meets, and the fields assume each id appears once.
   */
  @NonNull
  public static ActivityCommunityChannelListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_booking_service;
      TextView btnBookingService = rootView.findViewById(id);
      if (btnBookingService == null) {
        break missingId;
      }

      id = R.id.btn_community;
      TextView btnCommunity = rootView.findViewById(id);
      if (btnCommunity == null) {
        break missingId;
      }

      id = R.id.btn_promotions;
      TextView btnPromotions = rootView.findViewById(id);
      if (btnPromotions == null) {
        break missingId;
      }

      id = R.id.frame_floating_promotion;
      FrameLayout frameFloatingPromotion = rootView.findViewById(id);
      if (frameFloatingPromotion == null) {
        break missingId;
      }

      id = R.id.imgEditVehicle;
      ImageView imgEditVehicle = rootView.findViewById(id);
      if (imgEditVehicle == null) {
        break missingId;
      }

      id = R.id.pager_banner;
      ViewPager pagerBanner = rootView.findViewById(id);
      if (pagerBanner == null) {
        break missingId;
      }

      id = R.id.refresh_community;
      SwipeRefreshLayout refreshCommunity = rootView.findViewById(id);
      if (refreshCommunity == null) {
        break missingId;
      }

      id = R.id.sign_up_header;
      FrameLayout signUpHeader = rootView.findViewById(id);
      if (signUpHeader == null) {
        break missingId;
      }

      id = R.id.tvDoneVehicle;
      TextView tvDoneVehicle = rootView.findViewById(id);
      if (tvDoneVehicle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_container;
      ViewPagerNoSwipe viewContainer = rootView.findViewById(id);
      if (viewContainer == null) {
        break missingId;
      }

      id = R.id.view_tab;
      LinearLayout viewTab = rootView.findViewById(id);
      if (viewTab == null) {
        break missingId;
      }

      // The constructor is reached only when every lookup above returned non-null; the root cast
      // throws ClassCastException if the top view is not a RelativeLayout.
      return new ActivityCommunityChannelListBinding((RelativeLayout) rootView, btnBack,
          btnBookingService, btnCommunity, btnPromotions, frameFloatingPromotion, imgEditVehicle,
          pagerBanner, refreshCommunity, signUpHeader, tvDoneVehicle, tvTitle, viewContainer,
          viewTab);
    }
    // id holds the last id tried, which is the one that failed. For example, if both tvTitle and
    // view_tab were missing, the tvTitle check runs first and its name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
