/*
 * Connects the album detail screen's title, image and video lists, refresh container, empty-state
 * view and progress bar to the activity's fields, and sends taps on the back view to clickBack.
 * The one-argument constructor searches the window's decor view, so the activity's content view
 * must already be set. The two-argument one searches any root it is given. unbind nulls the fields
 * and removes the click listener.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.galleryvario;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

/** Binds the screen's view fields by id (every one required) and its clicks. */
public final class DetailAlbumGalleryVarioActivity_ViewBinding implements Unbinder {
  private DetailAlbumGalleryVarioActivity target;

  /**
   * Kept so that unbind can remove the listener installed on it.
   */
  private View viewBack;

  public DetailAlbumGalleryVarioActivity_ViewBinding(DetailAlbumGalleryVarioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type fails here with an exception naming the field, or
   * naming clickBack for the back view.
   */
  public DetailAlbumGalleryVarioActivity_ViewBinding(DetailAlbumGalleryVarioActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.viewNoData = Utils.findRequiredView(source, R.id.tv_no_data, "field 'viewNoData'");
    target.viewImage = Utils.findRequiredView(source, R.id.view_image, "field 'viewImage'");
    target.viewVideo = Utils.findRequiredView(source, R.id.view_video, "field 'viewVideo'");
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    View viewBackFound = Utils.findRequiredView(source, R.id.back, "method 'clickBack'");
    viewBack = viewBackFound;
    // The debouncing listener drops further clicks until a re-enable task posted to the main
    // thread has run, so a quick double tap calls clickBack once.
    viewBackFound.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    DetailAlbumGalleryVarioActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.rvImage = null;
    target.rvVideo = null;
    target.swipeRefreshLayout = null;
    target.viewNoData = null;
    target.viewImage = null;
    target.viewVideo = null;
    target.progressBar = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
