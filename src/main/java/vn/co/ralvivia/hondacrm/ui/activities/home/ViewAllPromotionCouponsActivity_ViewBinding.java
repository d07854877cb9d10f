/*
 * Binds the tab strip and the ViewPager2 from ViewAllPromotionCouponsActivity's layout into its
 * fields, and unbind clears them. Both lookups are required: a missing id or a wrong view type
 * throws during construction, naming the field.
 */
package vn.co.ralvivia.hondacrm.ui.activities.home;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public final class ViewAllPromotionCouponsActivity_ViewBinding implements Unbinder {
  private ViewAllPromotionCouponsActivity target;

  @UiThread
  public ViewAllPromotionCouponsActivity_ViewBinding(ViewAllPromotionCouponsActivity target) {
    // The decor view holds the layout only after the content view is set, so the activity must
    // call this after that point.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ViewAllPromotionCouponsActivity_ViewBinding(ViewAllPromotionCouponsActivity target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewpagerPromotionCoupons = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpagerPromotionCoupons'", ViewPager2.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ViewAllPromotionCouponsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewpagerPromotionCoupons = null;
  }
}
