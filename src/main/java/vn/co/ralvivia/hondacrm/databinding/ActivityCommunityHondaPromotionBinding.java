/*
 * Wraps an inflated layout whose root is a LinearLayout and gives typed, non-null references to
 * nine views inside it. These are a back button, an edit image, two view pagers, a swipe-refresh
 * container, a header frame, a tab strip and two text views. Both inflate overloads end in bind,
 * which looks up each view by id and only then calls the private constructor. If a lookup fails,
 * bind throws a NullPointerException naming the first missing id instead of returning a partial
 * object.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityCommunityHondaPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageView imgEditVehicle;

  @NonNull
  public final ViewPager pagerBannerCommunity;

  @NonNull
  public final SwipeRefreshLayout refreshCommunity;

  @NonNull
  public final FrameLayout signUpHeader;

  @NonNull
  public final TabLayout tabsCommunity;

  @NonNull
  public final TextView tvDoneVehicle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewpager;

  private ActivityCommunityHondaPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageView imgEditVehicle,
      @NonNull ViewPager pagerBannerCommunity, @NonNull SwipeRefreshLayout refreshCommunity,
      @NonNull FrameLayout signUpHeader, @NonNull TabLayout tabsCommunity,
      @NonNull TextView tvDoneVehicle, @NonNull TextView tvTitle, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.imgEditVehicle = imgEditVehicle;
    this.pagerBannerCommunity = pagerBannerCommunity;
    this.refreshCommunity = refreshCommunity;
    this.signUpHeader = signUpHeader;
    this.tabsCommunity = tabsCommunity;
    this.tvDoneVehicle = tvDoneVehicle;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityHondaPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityHondaPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters that fit its type;
    // attaching stays false and is done by hand below, so the returned view is the layout's own
    // root rather than the parent.
    View root = inflater.inflate(R.layout.activity_community_honda_promotion, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; with a null parent this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityHondaPromotionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break out of the block, it still holds the
      // id of the view that was not found; the checks run in this fixed order, so when several
      // views are missing only the first is reported.
      id = R.id.btnBack;
      ImageButton btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.imgEditVehicle;
      ImageView imgEditVehicle = rootView.findViewById(id);
      if (imgEditVehicle == null) {
        break missingId;
      }

      id = R.id.pager_banner_community;
      ViewPager pagerBannerCommunity = rootView.findViewById(id);
      if (pagerBannerCommunity == null) {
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

      id = R.id.tabs_community;
      TabLayout tabsCommunity = rootView.findViewById(id);
      if (tabsCommunity == null) {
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

      id = R.id.viewpager;
      ViewPager viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when all nine lookups succeeded.
      return new ActivityCommunityHondaPromotionBinding((LinearLayout) rootView, btnBack,
          imgEditVehicle, pagerBannerCommunity, refreshCommunity, signUpHeader, tabsCommunity,
          tvDoneVehicle, tvTitle, viewpager);
    }
    // If btnBack is found but imgEditVehicle is not, id equals R.id.imgEditVehicle and the message
    // ends with that resource's full name in package:type/entry form, ending in id/imgEditVehicle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
