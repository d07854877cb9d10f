/*
 * Butter Knife binding for VarioNewsEventActivity. The constructor looks up five views by id under
 * a root view and stores them in the activity's fields. unbind clears those fields and its own
 * reference to the activity.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import vn.co.ralvivia.hondacrm.R;

public class VarioNewsEventActivity_ViewBinding implements Unbinder {
  private VarioNewsEventActivity target;

  @UiThread
  public VarioNewsEventActivity_ViewBinding(VarioNewsEventActivity target) {
    // The default root is the window's decor view, so the content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VarioNewsEventActivity_ViewBinding(VarioNewsEventActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view is not of the given class. The
    // quoted field name appears in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.mProgressBarArea = Utils.findRequiredViewAsType(source, R.id.progress_bar_area, "field 'mProgressBarArea'", ProgressBar.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VarioNewsEventActivity target = this.target;
    // unbind works only once. The first call clears target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.mProgressBarArea = null;
    target.viewPager = null;
    target.txtTitle = null;
    target.swipeContainer = null;
  }
}
