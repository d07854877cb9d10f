/*
 * Binds GalleryWinnerFragment's album list, progress bar, empty-state view and refresh container
 * to views found under its root view source. unbind clears them, and there are no listeners to
 * remove.
 */
package vn.co.ralvivia.hondacrm.ui.activities.gallerywinner.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public final class GalleryWinnerFragment_ViewBinding implements Unbinder {
  private GalleryWinnerFragment target;

  /**
   * Each required lookup throws, naming the field, if source lacks the id or has a view of another
   * class there.
   */
  public GalleryWinnerFragment_ViewBinding(GalleryWinnerFragment target, View source) {
    this.target = target;

    target.rvGalleryAlbum = Utils.findRequiredViewAsType(source, R.id.rv_gallery_album, "field 'rvGalleryAlbum'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.viewNoData = Utils.findRequiredView(source, R.id.tv_no_data, "field 'viewNoData'");
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GalleryWinnerFragment target = this.target;
    // target is cleared on the first unbind, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment keeps no reference to these views.
    target.rvGalleryAlbum = null;
    target.progressBar = null;
    target.viewNoData = null;
    target.swipeRefreshLayout = null;
  }
}
