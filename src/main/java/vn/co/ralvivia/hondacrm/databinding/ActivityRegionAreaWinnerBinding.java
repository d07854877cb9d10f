/*
 * Binds the views of the activity_region_area_winner layout, rooted at a SwipeRefreshLayout, to
 * typed final fields. It checks the same ids in the same order as ActivityRegionAreaVarioBinding,
 * but it inflates a different layout and wraps the toolbar_regionarea_winner view in
 * ToolBarRegionAreaBinding. inflate hands the root to bind, which returns an instance only when
 * every required view is found and throws otherwise. refeshArea is the root itself.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityRegionAreaWinnerBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ProgressBar progressBarArea;

  /**
   * Same object as rootView, since bind assigns the cast root here instead of looking up a child.
   */
  @NonNull
  public final SwipeRefreshLayout refeshArea;

  @NonNull
  public final RecyclerView rvListRegionareaWinner;

  @NonNull
  public final FrameLayout tabLayout;

  @NonNull
  public final TabLayout tablayoutRegionareaWinner;

  @NonNull
  public final ToolBarRegionAreaBinding toolbarRegionareaWinner;

  @NonNull
  public final ViewPager viewPagerrArea;

  private ActivityRegionAreaWinnerBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ProgressBar progressBarArea, @NonNull SwipeRefreshLayout refeshArea,
      @NonNull RecyclerView rvListRegionareaWinner, @NonNull FrameLayout tabLayout,
      @NonNull TabLayout tablayoutRegionareaWinner,
      @NonNull ToolBarRegionAreaBinding toolbarRegionareaWinner,
      @NonNull ViewPager viewPagerrArea) {
    this.rootView = rootView;
    this.progressBarArea = progressBarArea;
    this.refeshArea = refeshArea;
    this.rvListRegionareaWinner = rvListRegionareaWinner;
    this.tabLayout = tabLayout;
    this.tablayoutRegionareaWinner = tablayoutRegionareaWinner;
    this.toolbarRegionareaWinner = toolbarRegionareaWinner;
    this.viewPagerrArea = viewPagerrArea;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegionAreaWinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegionAreaWinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout root; an attach request is served by
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_region_area_winner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegionAreaWinnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Any null lookup breaks out with id still holding that lookup's id, so the code after the
    // block can name it.
    missingId: {
      id = R.id.progress_bar_area;
      ProgressBar progressBarArea = rootView.findViewById(id);
      if (progressBarArea == null) {
        break missingId;
      }

      // The root is cast rather than searched. A root of another type throws ClassCastException at
      // this point, before rv_list_regionarea_winner and the later ids are checked.
      SwipeRefreshLayout refeshArea = (SwipeRefreshLayout) rootView;

      id = R.id.rv_list_regionarea_winner;
      RecyclerView rvListRegionareaWinner = rootView.findViewById(id);
      if (rvListRegionareaWinner == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      FrameLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tablayout_regionarea_winner;
      TabLayout tablayoutRegionareaWinner = rootView.findViewById(id);
      if (tablayoutRegionareaWinner == null) {
        break missingId;
      }

      id = R.id.toolbar_regionarea_winner;
      View toolbarRegionareaWinner = rootView.findViewById(id);
      if (toolbarRegionareaWinner == null) {
        break missingId;
      }
      // The toolbar view is wrapped in ToolBarRegionAreaBinding, which is the type the
      // toolbarRegionareaWinner field holds in this class.
      ToolBarRegionAreaBinding binding_toolbarRegionareaWinner = ToolBarRegionAreaBinding.bind(toolbarRegionareaWinner);

      id = R.id.viewPagerrArea;
      ViewPager viewPagerrArea = rootView.findViewById(id);
      if (viewPagerrArea == null) {
        break missingId;
      }

      // Repeats the root cast that already succeeded for refeshArea, so this step cannot fail once
      // every lookup has passed.
      return new ActivityRegionAreaWinnerBinding((SwipeRefreshLayout) rootView, progressBarArea,
          refeshArea, rvListRegionareaWinner, tabLayout, tablayoutRegionareaWinner,
          binding_toolbarRegionareaWinner, viewPagerrArea);
    }
    // Reached only by break. For example, if tabLayout is absent, id equals R.id.tabLayout here
    // and the message shows its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
