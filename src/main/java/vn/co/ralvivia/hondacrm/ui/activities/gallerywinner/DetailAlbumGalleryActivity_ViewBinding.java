/*
 * Binds DetailAlbumGalleryActivity's fields to its layout with ButterKnife. The constructor looks
 * up each id under source, assigns the view to its field and wires the back button to clickBack.
 * unbind clears the fields and the listener again, and it may run only once.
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

public final class DetailAlbumGalleryActivity_ViewBinding implements Unbinder {
  private DetailAlbumGalleryActivity target;

  private View viewIbtnLeft;

  public DetailAlbumGalleryActivity_ViewBinding(DetailAlbumGalleryActivity target) {
    // This form searches the activity's whole window, so the content view must be set before
    // binding or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public DetailAlbumGalleryActivity_ViewBinding(DetailAlbumGalleryActivity target, View source) {
    this.target = target;

    // findRequiredView throws when the id is missing and names the field in the message, so a
    // layout without any of these ids fails at bind time.
    target.viewNoData = Utils.findRequiredView(source, R.id.tv_no_data, "field 'viewNoData'");
    target.viewImage = Utils.findRequiredView(source, R.id.view_image, "field 'viewImage'");
    target.viewVideo = Utils.findRequiredView(source, R.id.view_video, "field 'viewVideo'");
    // The AsType lookups also cast, and they throw if the view under the id has another class.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    target.rvImage = Utils.findRequiredViewAsType(source, R.id.rv_image, "field 'rvImage'", RecyclerView.class);
    target.rvVideo = Utils.findRequiredViewAsType(source, R.id.rv_video, "field 'rvVideo'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    View view = Utils.findRequiredView(source, R.id.ibtn_left, "method 'clickBack'");
    // The clicked view is kept so that unbind can remove its listener.
    viewIbtnLeft = view;
    // The debouncing listener ignores a second click that follows too closely, so clickBack does
    // not run twice on a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBack();
      }
    });
  }

  @Override
  public void unbind() {
    DetailAlbumGalleryActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewNoData = null;
    target.viewImage = null;
    target.viewVideo = null;
    target.progressBar = null;
    target.rvImage = null;
    target.rvVideo = null;
    target.title = null;
    target.swipeRefreshLayout = null;

    // Removing the listener drops the anonymous class's hold on the activity it captured.
    viewIbtnLeft.setOnClickListener(null);
    viewIbtnLeft = null;
  }
}
