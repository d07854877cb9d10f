/*
 * Finds the five views the activity needs under a root view and stores them in the activity's
 * fields, then sets those fields back to null on unbind; one binder can be unbound only once.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import vn.co.ralvivia.hondacrm.R;

public class WlNewsEventActivity_ViewBinding implements Unbinder {
  private WlNewsEventActivity target;

  public WlNewsEventActivity_ViewBinding(WlNewsEventActivity target) {
    // With only the activity given, the window's decor view is the root that is searched.
    this(target, target.getWindow().getDecorView());
  }

  public WlNewsEventActivity_ViewBinding(WlNewsEventActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, so a
    // layout lacking any of these views fails here at once.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.mProgressBarArea = Utils.findRequiredViewAsType(source, R.id.progress_bar_area, "field 'mProgressBarArea'", ProgressBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    WlNewsEventActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mProgressBarArea = null;
    target.viewPager = null;
    target.txtTitle = null;
    target.swipeContainer = null;
  }
}
