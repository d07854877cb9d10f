/*
 * Assigns the activity's five view fields from a root view and sets them back to null on unbind.
 * Each lookup uses findRequiredViewAsType, which throws if the id is missing or the view has
 * another type. A binding can be unbound only once.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import vn.co.ralvivia.hondacrm.R;

public class RegionAreaWinnerActivity_ViewBinding implements Unbinder {
  private RegionAreaWinnerActivity target;

  public RegionAreaWinnerActivity_ViewBinding(RegionAreaWinnerActivity target) {
    // Uses the window's decor view as the root, so the lookups search the activity's whole view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  public RegionAreaWinnerActivity_ViewBinding(RegionAreaWinnerActivity target, View source) {
    this.target = target;

    target.mRvRegionAreaWinner = Utils.findRequiredViewAsType(source, R.id.rv_list_regionarea_winner, "field 'mRvRegionAreaWinner'", RecyclerView.class);
    target.mTablayoutRegionareaWinner = Utils.findRequiredViewAsType(source, R.id.tablayout_regionarea_winner, "field 'mTablayoutRegionareaWinner'", TabLayout.class);
    target.mProgressBarArea = Utils.findRequiredViewAsType(source, R.id.progress_bar_area, "field 'mProgressBarArea'", ProgressBar.class);
    target.mViewPagerArea = Utils.findRequiredViewAsType(source, R.id.viewPagerrArea, "field 'mViewPagerArea'", ViewPager.class);
    target.mRefeshArea = Utils.findRequiredViewAsType(source, R.id.refeshArea, "field 'mRefeshArea'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RegionAreaWinnerActivity target = this.target;
    // Throws on a second unbind; the target reference is cleared before the fields are reset to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvRegionAreaWinner = null;
    target.mTablayoutRegionareaWinner = null;
    target.mProgressBarArea = null;
    target.mViewPagerArea = null;
    target.mRefeshArea = null;
  }
}
