/*
 * Binds the rv_list_om RecyclerView of ListOwnerManualActivity to its rvListOm field and nulls
 * that field on unbind. The one-argument constructor searches the window's decor view.
 */
package vn.co.ralvivia.hondacrm.ui.activities.owner_manual;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public final class ListOwnerManualActivity_ViewBinding implements Unbinder {
  private ListOwnerManualActivity target;

  @UiThread
  public ListOwnerManualActivity_ViewBinding(ListOwnerManualActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ListOwnerManualActivity_ViewBinding(ListOwnerManualActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is absent or the view is not a RecyclerView.
    target.rvListOm = Utils.findRequiredViewAsType(source, R.id.rv_list_om, "field 'rvListOm'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListOwnerManualActivity target = this.target;
    // Unbinding twice throws instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvListOm = null;
  }
}
