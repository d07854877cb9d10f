/*
 * Gives typed field access to every view of the activity_favorite_detail_album_vario layout, so
 * callers never search the tree themselves. Both inflate overloads build the tree from that layout
 * and pass its root to bind. Callers that already hold an inflated root can call bind directly.
 * bind finds each required view, wraps the included toolbar in its own binding and passes them all
 * to the private constructor, or throws if any one is absent, so a caller never receives a partial
 * binding.
 */
package vn.co.ralvivia.hondacrm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import vn.co.ralvivia.hondacrm.R;

public final class ActivityFavoriteDetailAlbumVarioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the nested binding that ToolBarWinnerLeagueBinding.bind builds from the view under
   * layout_toolbar, not that raw view.
   */
  @NonNull
  public final ToolBarWinnerLeagueBinding layoutToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  @NonNull
  public final RecyclerView rvImage;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final LinearLayout viewImage;

  @NonNull
  public final LinearLayout viewVideo;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument against null.
   */
  private ActivityFavoriteDetailAlbumVarioBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolBarWinnerLeagueBinding layoutToolbar, @NonNull ProgressBar progressBar,
      @NonNull SwipeRefreshLayout refreshContainer, @NonNull RecyclerView rvImage,
      @NonNull RecyclerView rvVideo, @NonNull TextView tvNoData, @NonNull LinearLayout viewImage,
      @NonNull LinearLayout viewVideo) {
    this.rootView = rootView;
    this.layoutToolbar = layoutToolbar;
    this.progressBar = progressBar;
    this.refreshContainer = refreshContainer;
    this.rvImage = rvImage;
    this.rvVideo = rvVideo;
    this.tvNoData = tvNoData;
    this.viewImage = viewImage;
    this.viewVideo = viewVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFavoriteDetailAlbumVarioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFavoriteDetailAlbumVarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the root take layout params from
    // parent, and makes inflate return the layout's own root rather than parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.activity_favorite_detail_album_vario, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFavoriteDetailAlbumVarioBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Each id is stored before its lookup, so after a break it names the first missing view in
    // this order. For example, if rv_image is absent the block exits with id equal to
    // R.id.rv_image, and rv_video onward is never searched.
    missingId: {
      id = R.id.layout_toolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Bound only after the null check, so the nested binding is always given a real view.
      ToolBarWinnerLeagueBinding binding_layoutToolbar = ToolBarWinnerLeagueBinding.bind(layoutToolbar);

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_container;
      SwipeRefreshLayout refreshContainer = rootView.findViewById(id);
      if (refreshContainer == null) {
        break missingId;
      }

      id = R.id.rv_image;
      RecyclerView rvImage = rootView.findViewById(id);
      if (rvImage == null) {
        break missingId;
      }

      id = R.id.rv_video;
      RecyclerView rvVideo = rootView.findViewById(id);
      if (rvVideo == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      TextView tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      id = R.id.view_image;
      LinearLayout viewImage = rootView.findViewById(id);
      if (viewImage == null) {
        break missingId;
      }

      id = R.id.view_video;
      LinearLayout viewVideo = rootView.findViewById(id);
      if (viewVideo == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, even when all the views were found.
      return new ActivityFavoriteDetailAlbumVarioBinding((RelativeLayout) rootView,
          binding_layoutToolbar, progressBar, refreshContainer, rvImage, rvVideo, tvNoData,
          viewImage, viewVideo);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
