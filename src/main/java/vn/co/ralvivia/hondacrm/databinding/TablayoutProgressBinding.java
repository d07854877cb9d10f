/*
 * Binds a layout whose root is a SwipeRefreshLayout containing a FrameLayout, two progress bars
 * and the rv_progress RecyclerView. inflate builds the tree, attaches it only when asked, and
 * passes the root to bind. bind looks up the four child ids in turn and throws naming the first
 * one absent. swipeContainer is not looked up by id: it is the root view itself, so swipeContainer
 * and getRoot return the same object.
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

import vn.co.ralvivia.hondacrm.R;

public final class TablayoutProgressBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout layoutServiceProgress;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressBarLoadMore;

  @NonNull
  public final RecyclerView rvProgress;

  /**
   * Same object as rootView; calls made through either reference act on the single root view.
   */
  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private TablayoutProgressBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout layoutServiceProgress, @NonNull ProgressBar progressBar,
      @NonNull ProgressBar progressBarLoadMore, @NonNull RecyclerView rvProgress,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.layoutServiceProgress = layoutServiceProgress;
    this.progressBar = progressBar;
    this.progressBarLoadMore = progressBarLoadMore;
    this.rvProgress = rvProgress;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TablayoutProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TablayoutProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only informs the root's layout params. Attaching waits for attachToParent,
    // which throws at addView if parent is null.
    View root = inflater.inflate(R.layout.tablayout_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TablayoutProgressBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order layout_service_progress, progressBar, progressBarLoadMore,
    // rv_progress; if both progress bars are missing, the message names progressBar only.
    missingId: {
      id = R.id.layout_service_progress;
      FrameLayout layoutServiceProgress = rootView.findViewById(id);
      if (layoutServiceProgress == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progressBarLoadMore;
      ProgressBar progressBarLoadMore = rootView.findViewById(id);
      if (progressBarLoadMore == null) {
        break missingId;
      }

      id = R.id.rv_progress;
      RecyclerView rvProgress = rootView.findViewById(id);
      if (rvProgress == null) {
        break missingId;
      }

      // No id lookup or null check is needed because the root itself is the container. A root that
      // is not a SwipeRefreshLayout throws ClassCastException here.
      SwipeRefreshLayout swipeContainer = (SwipeRefreshLayout) rootView;

      return new TablayoutProgressBinding((SwipeRefreshLayout) rootView, layoutServiceProgress,
          progressBar, progressBarLoadMore, rvProgress, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
