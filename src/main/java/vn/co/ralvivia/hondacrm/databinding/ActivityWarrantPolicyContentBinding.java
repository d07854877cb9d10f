/*
 * Maps the activity_warrant_policy_content layout onto typed view fields so screen code can use
 * them directly. Both inflate overloads funnel into bind, which looks up each required view by ID
 * in a fixed order, wraps the toolbar include in its own binding, and only then calls the private
 * constructor. The root is a SwipeRefreshLayout that also serves as the refreshContainer field, so
 * one object is reachable under two names.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityWarrantPolicyContentBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout frContainerHeader;

  @NonNull
  public final FrameLayout frameFloatingPromotion;

  @NonNull
  public final FrameLayout idProcessbar;

  @NonNull
  public final ScrollingPagerIndicator indicator;

  @NonNull
  public final RelativeLayout mainVehicleFragment;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final ToolBarHondaWarrantyPolicyBinding toolBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityWarrantPolicyContentBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout frContainerHeader, @NonNull FrameLayout frameFloatingPromotion,
      @NonNull FrameLayout idProcessbar, @NonNull ScrollingPagerIndicator indicator,
      @NonNull RelativeLayout mainVehicleFragment, @NonNull SwipeRefreshLayout refreshContainer,
      @NonNull ToolBarHondaWarrantyPolicyBinding toolBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.frContainerHeader = frContainerHeader;
    this.frameFloatingPromotion = frameFloatingPromotion;
    this.idProcessbar = idProcessbar;
    this.indicator = indicator;
    this.mainVehicleFragment = mainVehicleFragment;
    this.refreshContainer = refreshContainer;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWarrantPolicyContentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller places getRoot into a container or
    // sets it as content itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWarrantPolicyContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed so that inflate returns the layout root instead of the parent. Attachment,
    // when requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_warrant_policy_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWarrantPolicyContentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.frContainerHeader;
      FrameLayout frContainerHeader = rootView.findViewById(id);
      if (frContainerHeader == null) {
        break missingId;
      }

      id = R.id.frame_floating_promotion;
      FrameLayout frameFloatingPromotion = rootView.findViewById(id);
      if (frameFloatingPromotion == null) {
        break missingId;
      }

      id = R.id.id_processbar;
      FrameLayout idProcessbar = rootView.findViewById(id);
      if (idProcessbar == null) {
        break missingId;
      }

      id = R.id.indicator;
      ScrollingPagerIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.main_vehicle_fragment;
      RelativeLayout mainVehicleFragment = rootView.findViewById(id);
      if (mainVehicleFragment == null) {
        break missingId;
      }

      // No lookup or null check is needed here because the refresh container is the root that was
      // passed in. If the root is some other type, this cast fails with a ClassCastException
      // rather than a missing-ID error.
      SwipeRefreshLayout refreshContainer = (SwipeRefreshLayout) rootView;

      id = R.id.toolBar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      ToolBarHondaWarrantyPolicyBinding binding_toolBar = ToolBarHondaWarrantyPolicyBinding.bind(toolBar);

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityWarrantPolicyContentBinding((SwipeRefreshLayout) rootView, frContainerHeader,
          frameFloatingPromotion, idProcessbar, indicator, mainVehicleFragment, refreshContainer,
          binding_toolBar, viewPager);
    }
    // Reached only through a break, so id still holds the last ID tried. For example, if indicator
    // is absent, the message names the indicator resource, since the three views before it were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
