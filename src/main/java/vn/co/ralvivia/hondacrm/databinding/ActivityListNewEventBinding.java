/*
 * Caches typed references to the activity_list_new_event views: a list, a pull-to-refresh
 * container, a FrameLayout, a ProgressBar and an included back-toolbar. inflate builds the tree
 * from the layout and hands it to bind. bind looks up five IDs in a fixed order, stops at the
 * first one not found and otherwise constructs the binding from all of them. The root stays
 * private and is exposed only through getRoot, which returns it as a RelativeLayout.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityListNewEventBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout loadProgressBar;

  @NonNull
  public final ProgressBar progressListNews;

  @NonNull
  public final RecyclerView recycleListNew;

  @NonNull
  public final SwipeRefreshLayout swipeNoInternet;

  @NonNull
  public final ToolBarBackBinding toolbarListNews;

  private ActivityListNewEventBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout loadProgressBar, @NonNull ProgressBar progressListNews,
      @NonNull RecyclerView recycleListNew, @NonNull SwipeRefreshLayout swipeNoInternet,
      @NonNull ToolBarBackBinding toolbarListNews) {
    this.rootView = rootView;
    this.loadProgressBar = loadProgressBar;
    this.progressListNews = progressListNews;
    this.recycleListNew = recycleListNew;
    this.swipeNoInternet = swipeNoInternet;
    this.toolbarListNews = toolbarListNews;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the layout's root type
   * without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListNewEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListNewEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list_new_event, parent, false);
    // Adding the view here, instead of passing true to inflate, keeps root pointing at the
    // inflated layout itself. That matters because inflate with attachToRoot true returns the
    // parent, and bind needs the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListNewEventBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit. Code after the block runs only
    // on a break, because the success path returns from inside it.
    missingId: {
      id = R.id.loadProgressBar;
      FrameLayout loadProgressBar = rootView.findViewById(id);
      if (loadProgressBar == null) {
        break missingId;
      }

      id = R.id.progress_list_news;
      ProgressBar progressListNews = rootView.findViewById(id);
      if (progressListNews == null) {
        break missingId;
      }

      id = R.id.recycle_list_new;
      RecyclerView recycleListNew = rootView.findViewById(id);
      if (recycleListNew == null) {
        break missingId;
      }

      id = R.id.swipe_no_internet;
      SwipeRefreshLayout swipeNoInternet = rootView.findViewById(id);
      if (swipeNoInternet == null) {
        break missingId;
      }

      // The toolbar is an included layout, so only its root is found here as a plain View.
      // ToolBarBackBinding.bind then turns that root into a nested binding before the constructor
      // receives it.
      id = R.id.toolbar_list_news;
      View toolbarListNews = rootView.findViewById(id);
      if (toolbarListNews == null) {
        break missingId;
      }
      ToolBarBackBinding binding_toolbarListNews = ToolBarBackBinding.bind(toolbarListNews);

      return new ActivityListNewEventBinding((RelativeLayout) rootView, loadProgressBar,
          progressListNews, recycleListNew, swipeNoInternet, binding_toolbarListNews);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, so the crash
    // message shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
