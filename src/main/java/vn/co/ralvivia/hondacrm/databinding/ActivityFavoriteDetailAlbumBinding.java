/*
 * Binds the album detail screen's layout, R.layout.activity_favorite_detail_album, to typed
 * fields. These are a RelativeLayout root, an included toolbar wrapped in its own binding, a
 * progress bar, a refresh container, separate RecyclerViews and containers for images and videos,
 * and a no-data text. inflate creates the tree and passes it to bind. bind stops at the first
 * missing id and reports it in a NullPointerException.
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

public final class ActivityFavoriteDetailAlbumBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included toolbar layout, so its child views are reached as fields of
   * this object.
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
   * Private. Only bind calls it, after every lookup has returned a non-null view.
   */
  private ActivityFavoriteDetailAlbumBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityFavoriteDetailAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityFavoriteDetailAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_favorite_detail_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The toolbar is resolved first, so a missing toolbar, or a missing view inside it, is reported
   * before any other lookup runs.
   */
  @NonNull
  public static ActivityFavoriteDetailAlbumBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.layout_toolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The nested bind may throw its own missing-view exception for a view inside the toolbar.
      ToolBarWinnerLeagueBinding binding_layoutToolbar = ToolBarWinnerLeagueBinding.bind(layoutToolbar);

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The same id name can appear in other layouts without conflict, because the search covers
      // only this root and its descendants.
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

      // The cast assumes the layout's root element is a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityFavoriteDetailAlbumBinding((RelativeLayout) rootView,
          binding_layoutToolbar, progressBar, refreshContainer, rvImage, rvVideo, tvNoData,
          viewImage, viewVideo);
    }
    // id still holds the first missing id when the block is left by break. For example, a missing
    // rv_video leaves R.id.rv_video, and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
