package vn.co.ralvivia.hondacrm.ui.activities.faq;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

/**
 * Connects FaqActivity's quick-ask view, its "all" text view and the quick-access list view to
 * views found under a root view. unbind sets those fields to null and throws if called a second
 * time.
 */
public class FaqActivity_ViewBinding implements Unbinder {
  private FaqActivity target;

  public FaqActivity_ViewBinding(FaqActivity target) {
    // The decor-view root requires the activity's content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  public FaqActivity_ViewBinding(FaqActivity target, View source) {
    this.target = target;

    // A missing id throws an error naming the field, so the layout must contain all three views.
    target.viewBtnAll = Utils.findRequiredView(source, R.id.view_quick_ask, "field 'viewBtnAll'");
    target.tvQuickAll = Utils.findRequiredViewAsType(source, R.id.tv_quick_ask_all, "field 'tvQuickAll'", TextView.class);
    target.viewListQuickAccess = Utils.findRequiredView(source, R.id.view_list_quick_access, "field 'viewListQuickAccess'");
  }

  @Override
  public void unbind() {
    FaqActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBtnAll = null;
    target.tvQuickAll = null;
    target.viewListQuickAccess = null;
  }
}
