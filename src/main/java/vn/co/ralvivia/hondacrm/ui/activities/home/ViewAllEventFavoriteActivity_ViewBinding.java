/*
 * Binds the refresh container, the event list and the empty-state view from
 * ViewAllEventFavoriteActivity's layout into its fields, and unbind sets them back to null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.home;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public final class ViewAllEventFavoriteActivity_ViewBinding implements Unbinder {
  private ViewAllEventFavoriteActivity target;

  @UiThread
  public ViewAllEventFavoriteActivity_ViewBinding(ViewAllEventFavoriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewAllEventFavoriteActivity_ViewBinding(ViewAllEventFavoriteActivity target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvEvent = Utils.findRequiredViewAsType(source, R.id.rv_event, "field 'rvEvent'", RecyclerView.class);
    // This binding casts the empty-state view to TextView, so a layout with any other view type
    // under this id fails when the binding is created.
    target.viewDataNotFound = Utils.findRequiredViewAsType(source, R.id.view_data_not_found, "field 'viewDataNotFound'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAllEventFavoriteActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rvEvent = null;
    target.viewDataNotFound = null;
  }
}
