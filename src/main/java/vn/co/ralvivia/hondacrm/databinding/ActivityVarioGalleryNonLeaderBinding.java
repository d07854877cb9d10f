/*
 * Wraps the activity_vario_gallery_non_leader layout: a FrameLayout root holding a RecyclerView, a
 * SwipeRefreshLayout and an included toolbar. bind checks the three ids in order and throws a
 * NullPointerException naming the first one that is missing. Otherwise it returns an instance
 * whose fields stay fixed to that view tree.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityVarioGalleryNonLeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final SwipeRefreshLayout srl;

  /**
   * A nested binding, not a view; the toolbar's children are reached through it.
   */
  @NonNull
  public final ToolBarWinnerLeagueBinding toolbarEvent;

  private ActivityVarioGalleryNonLeaderBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvGallery, @NonNull SwipeRefreshLayout srl,
      @NonNull ToolBarWinnerLeagueBinding toolbarEvent) {
    this.rootView = rootView;
    this.rvGallery = rvGallery;
    this.srl = srl;
    this.toolbarEvent = toolbarEvent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVarioGalleryNonLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVarioGalleryNonLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params from parent, while
    // still returning the root itself for bind.
    View root = inflater.inflate(R.layout.activity_vario_gallery_non_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVarioGalleryNonLeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rv_gallery;
      RecyclerView rvGallery = rootView.findViewById(id);
      if (rvGallery == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = rootView.findViewById(id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.toolbar_event;
      // Kept as a plain View because it only serves as the handle for the nested binding built on
      // the next lines.
      View toolbarEvent = rootView.findViewById(id);
      if (toolbarEvent == null) {
        break missingId;
      }
      ToolBarWinnerLeagueBinding binding_toolbarEvent = ToolBarWinnerLeagueBinding.bind(toolbarEvent);

      // A root that is not a FrameLayout fails this cast with ClassCastException, even when every
      // lookup succeeded.
      return new ActivityVarioGalleryNonLeaderBinding((FrameLayout) rootView, rvGallery, srl,
          binding_toolbarEvent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
