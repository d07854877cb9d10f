/*
 * Binds the news and events layout, giving typed access to its progress bar, swipe-to-refresh
 * container, tab strip with its container, toolbar and view pager. inflate builds the tree
 * detached, optionally adds it to parent, and passes it to bind. bind resolves six required ids in
 * order and stops at the first one absent, reporting it by resource name. The root of the layout
 * must be a ConstraintLayout, or the final cast fails.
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

public final class ActivityWlNewsEventBinding implements ViewBinding {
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
   * Held as its own binding, so toolbar children are reached as toolBar's fields rather than
   * through this class.
   */
  @NonNull
  public final ToolBarRegionAreaBinding toolBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so only bind creates instances, and only after every lookup has returned a non-null
   * view.
   */
  private ActivityWlNewsEventBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBarArea, @NonNull SwipeRefreshLayout swipeContainer,
      @NonNull TabLayout tabLayout, @NonNull FrameLayout tabLayoutContainer,
      @NonNull ToolBarRegionAreaBinding toolBar, @NonNull ViewPager viewPager) {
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
  public static ActivityWlNewsEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWlNewsEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the layout's own ConstraintLayout. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_wl_news_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWlNewsEventBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. id always holds the id of the current lookup, so the first
    // missing view in that order is the one reported after the block.
    missingId: {
      id = R.id.progress_bar_area;
      ProgressBar progressBarArea = rootView.findViewById(id);
      if (progressBarArea == null) {
        break missingId;
      }

      id = R.id.swipe_container;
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
      // Built as soon as the toolbar view is found, before viewPager is checked. If viewPager is
      // then missing, this nested binding is simply discarded along with the exception.
      ToolBarRegionAreaBinding binding_toolBar = ToolBarRegionAreaBinding.bind(toolBar);

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityWlNewsEventBinding((ConstraintLayout) rootView, progressBarArea,
          swipeContainer, tabLayout, tabLayoutContainer, binding_toolBar, viewPager);
    }
    // The numeric id left by the break is converted to its resource name so the exception message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
