/*
 * Binds the fragment's refresh layout, album list, progress bar and no-data view into its fields
 * through ButterKnife's Utils lookups, and nulls them again in unbind. The constructor needs the
 * fragment's inflated view, because each lookup fails if its id is missing there.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public final class FavoriteGalleryVarioFragment_ViewBinding implements Unbinder {
  private FavoriteGalleryVarioFragment target;

  public FavoriteGalleryVarioFragment_ViewBinding(FavoriteGalleryVarioFragment target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvGalleryAlbum = Utils.findRequiredViewAsType(source, R.id.rv_gallery_album, "field 'rvGalleryAlbum'", RecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The no-data view is bound as a plain View, so its id is checked for presence but not for
    // type.
    target.viewNoData = Utils.findRequiredView(source, R.id.tv_no_data, "field 'viewNoData'");
  }

  @Override
  public void unbind() {
    FavoriteGalleryVarioFragment target = this.target;
    // The stored target is cleared next, so a second unbind call reaches this check and throws
    // instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rvGalleryAlbum = null;
    target.progressBar = null;
    target.viewNoData = null;
  }
}
