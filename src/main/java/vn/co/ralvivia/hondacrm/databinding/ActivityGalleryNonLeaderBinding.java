/*
 * Binds the non-leader gallery layout: a FrameLayout root holding a list, a swipe-refresh
 * container and an included toolbar. inflate forwards to bind, which finds each child by ID in the
 * order written. It wraps the toolbar view in its own binding and throws an exception naming the
 * first missing ID.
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

public final class ActivityGalleryNonLeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvGallery;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final ToolBarWinnerLeagueBinding toolbarEvent;

  private ActivityGalleryNonLeaderBinding(@NonNull FrameLayout rootView,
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
  public static ActivityGalleryNonLeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGalleryNonLeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens on the next lines and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gallery_non_leader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGalleryNonLeaderBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id holding the ID whose lookup returned null, which the code after the block
    // reports.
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
      View toolbarEvent = rootView.findViewById(id);
      if (toolbarEvent == null) {
        break missingId;
      }
      // The included toolbar is found as a plain View and handed to
      // ToolBarWinnerLeagueBinding.bind. Whatever that call does runs before this binding is
      // built.
      ToolBarWinnerLeagueBinding binding_toolbarEvent = ToolBarWinnerLeagueBinding.bind(toolbarEvent);

      // The root cast requires the layout's top view to be a FrameLayout.
      return new ActivityGalleryNonLeaderBinding((FrameLayout) rootView, rvGallery, srl,
          binding_toolbarEvent);
    }
    // Converts the failing numeric ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
