/*
 * Binds FavoriteDetailAlbumActivity's fields to its layout with ButterKnife. The constructor finds
 * each id under source, assigns it and makes back_button call clickBack. unbind clears all of
 * these and throws if it is called a second time.
 */
package vn.co.ralvivia.hondacrm.ui.activities.gallerywinner;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public final class FavoriteDetailAlbumActivity_ViewBinding implements Unbinder {
  private FavoriteDetailAlbumActivity target;

  private View viewBackButton;

  public FavoriteDetailAlbumActivity_ViewBinding(FavoriteDetailAlbumActivity target) {
    // Binding against the decor view needs the activity's layout to be set already, or every
    // required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public FavoriteDetailAlbumActivity_ViewBinding(FavoriteDetailAlbumActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class throws here, and the message names the field, so
    // layout changes surface as soon as the screen binds.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    // The title comes from title_view, unlike the gallery detail screen's title id, so this layout
    // must use that id.
    target.title = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'title'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.viewImage = Utils.findRequiredView(source, R.id.view_image, "field 'viewImage'");
    target.viewVideo = Utils.findRequiredView(source, R.id.view_video, "field 'viewVideo'");
    target.viewNoData = Utils.findRequiredView(source, R.id.tv_no_data, "field 'viewNoData'");
    View view = Utils.findRequiredView(source, R.id.back_button, "method 'clickBack'");
    // Kept so that unbind can detach the listener later.
    viewBackButton = view;
    // Clicks that come too close together are dropped, so clickBack runs once for a quick double
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    FavoriteDetailAlbumActivity target = this.target;
    // target is cleared on the first call, so a repeat unbind fails loudly instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rvImage = null;
    target.rvVideo = null;
    target.title = null;
    target.progressBar = null;
    target.viewImage = null;
    target.viewVideo = null;
    target.viewNoData = null;

    // Without this, the listener would keep a reference to the activity after unbind.
    viewBackButton.setOnClickListener(null);
    viewBackButton = null;
  }
}
