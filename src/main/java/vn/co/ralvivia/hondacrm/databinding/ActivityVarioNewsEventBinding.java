/*
 * Binds the activity_vario_news_event layout, rooted in a ConstraintLayout, and exposes its
 * progress bar, swipe container, tab strip, pager and an included toolbar as fields. inflate
 * builds the view tree and hands its root to bind. bind tries six ids in a fixed order; at the
 * first null result it leaves the labeled block and throws a NullPointerException that names the
 * missing id. Only when all six are found does it construct the instance.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityVarioNewsEventBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBarArea;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final FrameLayout tabLayoutContainer;

  /**
   * A nested ToolBarRegionAreaVarioBinding for the included toolbar, which bind builds from the
   * view with id toolBar.
   */
  @NonNull
  public final ToolBarRegionAreaVarioBinding toolBar;

  @NonNull
  public final ViewPager viewPager;

  private ActivityVarioNewsEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarArea, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TabLayout tabLayout, @NonNull FrameLayout tabLayoutContainer,
      @NonNull ToolBarRegionAreaVarioBinding toolBar, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.progressBarArea = progressBarArea;
    this.swipeContainer = swipeContainer;
    this.tabLayout = tabLayout;
    this.tabLayoutContainer = tabLayoutContainer;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVarioNewsEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because that branch calls parent.addView.
   */
  @NonNull
  public static ActivityVarioNewsEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so root is the layout's own top view rather
    // than parent.
    View root = inflater.inflate(R.layout.activity_vario_news_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVarioNewsEventBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.progress_bar_area;
      ProgressBar progressBarArea = rootView.findViewById(id);
      if (progressBarArea == null) {
        break missingId;
      }

      // These ids use camelCase resource names, so R.id.swipeContainer and the ones after it must
      // match the layout exactly for the lookups to succeed.
      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutContainer;
      FrameLayout tabLayoutContainer = rootView.findViewById(id);
      if (tabLayoutContainer == null) {
        break missingId;
      }

      id = R.id.toolBar;
      View toolBar = rootView.findViewById(id);
      if (toolBar == null) {
        break missingId;
      }
      // Runs before the viewPager lookup, so the nested binding is built even if viewPager then
      // turns out to be missing.
      ToolBarRegionAreaVarioBinding binding_toolBar = ToolBarRegionAreaVarioBinding.bind(toolBar);

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new ActivityVarioNewsEventBinding((ConstraintLayout) rootView, progressBarArea,
          swipeContainer, tabLayout, tabLayoutContainer, binding_toolBar, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
