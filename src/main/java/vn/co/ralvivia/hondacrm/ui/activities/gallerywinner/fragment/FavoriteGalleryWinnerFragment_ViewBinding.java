/*
 * Binds FavoriteGalleryWinnerFragment's album list, refresh container, empty-state view and
 * progress bar to views found under source, the fragment's root view. There is no click wiring,
 * and unbind only clears the four fields.
 */
package vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public final class FavoriteGalleryWinnerFragment_ViewBinding implements Unbinder {
  private FavoriteGalleryWinnerFragment target;

  /**
   * source must be the inflated root that holds these ids; a missing id or wrong class throws,
   * naming the field.
   */
  public FavoriteGalleryWinnerFragment_ViewBinding(FavoriteGalleryWinnerFragment target, View source) {
    this.target = target;

    target.rvGalleryAlbum = Utils.findRequiredViewAsType(source, R.id.rv_gallery_album, "field 'rvGalleryAlbum'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.viewNoData = Utils.findRequiredView(source, R.id.tv_no_data, "field 'viewNoData'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    FavoriteGalleryWinnerFragment target = this.target;
    // A second unbind throws, because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment holds none of these views after unbind.
    target.rvGalleryAlbum = null;
    target.swipeRefreshLayout = null;
    target.viewNoData = null;
    target.progressBar = null;
  }
}
