/*
 * Binds the progress bar, no-data view, album list and refresh layout of the gallery fragment into
 * its fields through ButterKnife's Utils lookups, and clears the same four fields in unbind. The
 * constructor must get the fragment's inflated view, since every lookup is required and fails if
 * its id is absent.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario.fragment;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public final class GalleryVarioFragment_ViewBinding implements Unbinder {
  private GalleryVarioFragment target;

  public GalleryVarioFragment_ViewBinding(GalleryVarioFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    // The no-data view is kept as a plain View, so only its presence is checked, not its class.
    target.viewNoData = Utils.findRequiredView(source, R.id.tv_no_data, "field 'viewNoData'");
    target.rvGalleryAlbum = Utils.findRequiredViewAsType(source, R.id.rv_gallery_album, "field 'rvGalleryAlbum'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GalleryVarioFragment target = this.target;
    // The binding keeps no target after the first unbind, so this check turns a repeated call into
    // an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.viewNoData = null;
    target.rvGalleryAlbum = null;
    target.swipeRefreshLayout = null;
  }
}
