/*
 * Binds three views from ViewAllCourseFavoriteActivity's layout into its fields on the UI thread,
 * and unbind clears them again. Each lookup throws an exception naming the field if the id is
 * missing or the view is of another type, so the layout must contain all three.
 */
package vn.co.ralvivia.hondacrm.ui.activities.home;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public final class ViewAllCourseFavoriteActivity_ViewBinding implements Unbinder {
  private ViewAllCourseFavoriteActivity target;

  @UiThread
  public ViewAllCourseFavoriteActivity_ViewBinding(ViewAllCourseFavoriteActivity target) {
    // Looks up views under the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewAllCourseFavoriteActivity_ViewBinding(ViewAllCourseFavoriteActivity target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.viewDataNotFound = Utils.findRequiredViewAsType(source, R.id.view_data_not_found, "field 'viewDataNotFound'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAllCourseFavoriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rvCourse = null;
    target.viewDataNotFound = null;
  }
}
