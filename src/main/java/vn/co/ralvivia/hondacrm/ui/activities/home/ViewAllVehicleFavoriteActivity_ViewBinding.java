/*
 * Binds the refresh container, the vehicle list and the empty-state view from
 * ViewAllVehicleFavoriteActivity's layout into its fields. Unbind nulls them so the activity no
 * longer holds references to those views.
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

public final class ViewAllVehicleFavoriteActivity_ViewBinding implements Unbinder {
  private ViewAllVehicleFavoriteActivity target;

  @UiThread
  public ViewAllVehicleFavoriteActivity_ViewBinding(ViewAllVehicleFavoriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewAllVehicleFavoriteActivity_ViewBinding(ViewAllVehicleFavoriteActivity target, View source) {
    this.target = target;

    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.rvVehicle = Utils.findRequiredViewAsType(source, R.id.rv_vehicle, "field 'rvVehicle'", RecyclerView.class);
    // This field is kept as a plain View, so any view type under this id is accepted.
    target.viewDataNotFound = Utils.findRequiredViewAsType(source, R.id.view_data_not_found, "field 'viewDataNotFound'", View.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAllVehicleFavoriteActivity target = this.target;
    // Target acts as the bound flag: after the first unbind it is null, and any repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.rvVehicle = null;
    target.viewDataNotFound = null;
  }
}
