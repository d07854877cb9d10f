/*
 * Finds each bound view of the organization screen by its id and stores it in the matching
 * activity field, then clears those fields on unbind. The one-argument constructor searches the
 * activity window's decor view; the two-argument one searches any given root. Binding must happen
 * once before the activity reads its fields, and unbind may run only once, since a second call
 * finds no target and throws.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.organizationvario.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import vn.co.ralvivia.hondacrm.R;

public class VarioOrganizationActivity_ViewBinding implements Unbinder {
  private VarioOrganizationActivity target;

  public VarioOrganizationActivity_ViewBinding(VarioOrganizationActivity target) {
    // The window's decor view is the root of the whole activity layout, so all the ids below are
    // searched under it.
    this(target, target.getWindow().getDecorView());
  }

  public VarioOrganizationActivity_ViewBinding(VarioOrganizationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has a
    // different type; the field text names the culprit in that message.
    target.mRecyclerViewOrganiza = Utils.findRequiredViewAsType(source, R.id.rv_organiza, "field 'mRecyclerViewOrganiza'", RecyclerView.class);
    target.mTablayoutOrganiza = Utils.findRequiredViewAsType(source, R.id.tablayout2_organiza, "field 'mTablayoutOrganiza'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager2_organiza, "field 'mViewpager'", ViewPager2.class);
    target.mCvClickToListVario = Utils.findRequiredViewAsType(source, R.id.cardv_clickto_listwinner, "field 'mCvClickToListVario'", CardView.class);
    target.mTabLayoutIndicator = Utils.findRequiredViewAsType(source, R.id.tablayout_indicator_organiza, "field 'mTabLayoutIndicator'", TabLayout.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_organiza, "field 'mProgressBar'", FrameLayout.class);
    target.mRefeshOrganiza = Utils.findRequiredViewAsType(source, R.id.refeshOrganiza, "field 'mRefeshOrganiza'", SwipeRefreshLayout.class);
    target.mTvTitlePrivileges = Utils.findRequiredViewAsType(source, R.id.tv_title_privileges, "field 'mTvTitlePrivileges'", TextView.class);
    target.mLayoutPrivileges = Utils.findRequiredViewAsType(source, R.id.layout_privileges, "field 'mLayoutPrivileges'", LinearLayout.class);
    target.mCardVHeaderOrganiza = Utils.findRequiredViewAsType(source, R.id.cardv_header_organiza, "field 'mCardVHeaderOrganiza'", LinearLayout.class);
    // Stored as a plain View, so no type check or cast is made for this one.
    target.progressBar = Utils.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
  }

  @Override
  public void unbind() {
    VarioOrganizationActivity target = this.target;
    // Target is nulled below, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first keeps the binding from holding the activity after unbind.
    this.target = null;

    target.mRecyclerViewOrganiza = null;
    target.mTablayoutOrganiza = null;
    target.mViewpager = null;
    target.mCvClickToListVario = null;
    target.mTabLayoutIndicator = null;
    target.mProgressBar = null;
    target.mRefeshOrganiza = null;
    target.mTvTitlePrivileges = null;
    target.mLayoutPrivileges = null;
    target.mCardVHeaderOrganiza = null;
    target.progressBar = null;
  }
}
