/*
 * Binds the views of an OrganizationActivity layout to the activity's fields, and clears them
 * again. Each field is found by resource id under a root view, and most lookups also check the
 * view's type. The one-argument constructor uses the window's decor view as that root. After
 * construction, unbind must be called once to null the same fields.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import vn.co.ralvivia.hondacrm.R;

public class OrganizationActivity_ViewBinding implements Unbinder {
  /**
   * Set only between construction and unbind; null means the bindings were already cleared.
   */
  private OrganizationActivity target;

  @UiThread
  public OrganizationActivity_ViewBinding(OrganizationActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationActivity_ViewBinding(OrganizationActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing under source or the view is not
    // of the given class.
    target.mRecyclerViewOrganiza = Utils.findRequiredViewAsType(source, R.id.rv_organiza, "field 'mRecyclerViewOrganiza'", RecyclerView.class);
    target.mTablayoutOrganiza = Utils.findRequiredViewAsType(source, R.id.tablayout2_organiza, "field 'mTablayoutOrganiza'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager2_organiza, "field 'mViewpager'", ViewPager2.class);
    target.mCvClickToListwinner = Utils.findRequiredViewAsType(source, R.id.cardv_clickto_listwinner, "field 'mCvClickToListwinner'", CardView.class);
    target.mTabLayoutIndicator = Utils.findRequiredViewAsType(source, R.id.tablayout_indicator_organiza, "field 'mTabLayoutIndicator'", TabLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_organiza, "field 'mProgressBar'", FrameLayout.class);
    target.mRefeshOrganiza = Utils.findRequiredViewAsType(source, R.id.refeshOrganiza, "field 'mRefeshOrganiza'", SwipeRefreshLayout.class);
    target.mTvTitlePrivileges = Utils.findRequiredViewAsType(source, R.id.tv_title_privileges, "field 'mTvTitlePrivileges'", TextView.class);
    target.mLayoutPrivileges = Utils.findRequiredViewAsType(source, R.id.layout_privileges, "field 'mLayoutPrivileges'", LinearLayout.class);
    target.mCardVHeaderOrganiza = Utils.findRequiredViewAsType(source, R.id.cardv_header_organiza, "field 'mCardVHeaderOrganiza'", LinearLayout.class);
    // Bound as a plain View with no type check, unlike the fields above.
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any repeated call is caught by the guard above.
    this.target = null;

    // Nulls exactly the fields set in the constructor, so none keeps a reference to a view after
    // unbind.
    target.mRecyclerViewOrganiza = null;
    target.mTablayoutOrganiza = null;
    target.mViewpager = null;
    target.mCvClickToListwinner = null;
    target.mTabLayoutIndicator = null;
    target.mProgressBar = null;
    target.mRefeshOrganiza = null;
    target.mTvTitlePrivileges = null;
    target.mLayoutPrivileges = null;
    target.mCardVHeaderOrganiza = null;
    target.progressBar = null;
  }
}
