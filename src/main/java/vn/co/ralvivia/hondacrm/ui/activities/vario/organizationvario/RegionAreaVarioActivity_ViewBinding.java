/*
 * Wires RegionAreaVarioActivity's @BindView fields to views found by id, and clears them again.
 * The two-argument constructor looks up each required view under source and stores it in the
 * activity's package-visible fields; the one-argument form uses the window's decor view as source,
 * so it needs the content view already set. unbind() drops its target first and then nulls each
 * field, so a second call throws IllegalStateException.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import vn.co.ralvivia.hondacrm.R;

public class RegionAreaVarioActivity_ViewBinding implements Unbinder {
  private RegionAreaVarioActivity target;

  @UiThread
  public RegionAreaVarioActivity_ViewBinding(RegionAreaVarioActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegionAreaVarioActivity_ViewBinding(RegionAreaVarioActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is not under source or the view has another
    // type.
    target.mRvRegionAreaVario = Utils.findRequiredViewAsType(source, R.id.rv_list_regionarea_winner, "field 'mRvRegionAreaVario'", RecyclerView.class);
    target.mTablayoutRegionareaVario = Utils.findRequiredViewAsType(source, R.id.tablayout_regionarea_winner, "field 'mTablayoutRegionareaVario'", TabLayout.class);
    target.mProgressBarArea = Utils.findRequiredViewAsType(source, R.id.progress_bar_area, "field 'mProgressBarArea'", ProgressBar.class);
    target.mViewPagerArea = Utils.findRequiredViewAsType(source, R.id.viewPagerrArea, "field 'mViewPagerArea'", ViewPager.class);
    target.mRefeshArea = Utils.findRequiredViewAsType(source, R.id.refeshArea, "field 'mRefeshArea'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegionAreaVarioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRegionAreaVario = null;
    target.mTablayoutRegionareaVario = null;
    target.mProgressBarArea = null;
    target.mViewPagerArea = null;
    target.mRefeshArea = null;
  }
}
