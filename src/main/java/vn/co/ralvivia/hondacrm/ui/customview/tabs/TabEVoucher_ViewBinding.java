/*
 * Connects a TabEVoucher to its three tab views. Each view gets a click listener that calls the
 * matching click method on the target. The same views, cast to TextView, become the target's
 * mTabHomes list in available, used, expired order. The view references are kept so unbind can
 * detach the listeners and drop the list.
 */
package vn.co.ralvivia.hondacrm.ui.customview.tabs;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class TabEVoucher_ViewBinding implements Unbinder {
  private TabEVoucher target;

  private View tabAvailableView;
  private View tabUsedView;
  private View tabExpiredView;

  public TabEVoucher_ViewBinding(TabEVoucher target) {
    // Uses the target itself as the root to search, because TabEVoucher inflates its layout into
    // itself.
    this(target, target);
  }

  public TabEVoucher_ViewBinding(final TabEVoucher target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent, and the quoted text names the bound method in that error.
    view = Utils.findRequiredView(source, R.id.tab_available, "method 'clickTabAvailable'");
    tabAvailableView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTabAvailable();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_used, "method 'clickTabUsed'");
    tabUsedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTabUsed();
      }
    });
    view = Utils.findRequiredView(source, R.id.tab_expired, "method 'clickTabExpired'");
    tabExpiredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTabExpired();
      }
    });
    // This order sets the indexes that the HomeStatus values rely on. listFilteringNull removes
    // nothing here, because required lookups never return null.
    target.mTabHomes = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.tab_available, "field 'mTabHomes'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tab_used, "field 'mTabHomes'", TextView.class),
        Utils.findRequiredViewAsType(source, R.id.tab_expired, "field 'mTabHomes'", TextView.class));
  }

  @Override
  public void unbind() {
    TabEVoucher target = this.target;
    // A second call to unbind fails at once instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabHomes = null;

    tabAvailableView.setOnClickListener(null);
    tabAvailableView = null;
    tabUsedView.setOnClickListener(null);
    tabUsedView = null;
    tabExpiredView.setOnClickListener(null);
    tabExpiredView = null;
  }
}
