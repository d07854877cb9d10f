/*
 * Binds the album-gallery detail layout, which has a RelativeLayout root. It holds a nested
 * ToolBarWinnerLeagueBinding, a ProgressBar, a SwipeRefreshLayout, two RecyclerViews, a TextView
 * and two LinearLayouts. inflate produces the view tree and bind resolves each child by ID. bind
 * builds the binding only when all eight are found, and otherwise throws a NullPointerException
 * naming the first missing ID. The private constructor fixes the final references.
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

public final class ActivityDetailAlbumGalleryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding for the included toolbar rather than a raw view, so its children are reached
   * through that binding.
   */
  @NonNull
  public final ToolBarWinnerLeagueBinding layoutToolbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout refreshContainer;

  /**
   * rvImage and rvVideo are separate RecyclerViews, and nothing in this class sets an adapter or
   * layout manager on either.
   */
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

  private ActivityDetailAlbumGalleryBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityDetailAlbumGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated unattached and added by hand when attachToParent is true, so a null
   * parent in that case fails at addView.
   */
  @NonNull
  public static ActivityDetailAlbumGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detail_album_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailAlbumGalleryBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // layout_toolbar is checked first. If the include is missing, the message names layout_toolbar
    // even when later views are missing too.
    missingId: {
      id = R.id.layout_toolbar;
      View layoutToolbar = rootView.findViewById(id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // The nested bind runs before any other child of this layout is looked up, and anything it
      // throws propagates unchanged, without this method's missing-ID message.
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

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityDetailAlbumGalleryBinding((RelativeLayout) rootView, binding_layoutToolbar,
          progressBar, refreshContainer, rvImage, rvVideo, tvNoData, viewImage, viewVideo);
    }
    // For example, a missing rv_video leaves id at R.id.rv_video, and the message ends in
    // ":id/rv_video".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
