/*
 * Binds two views of the FAQ search activity to its fields: the constructor looks them up in the
 * given root view, or the activity's decor view by default, and assigns them to the target. unbind
 * nulls both fields.
 */
package vn.co.ralvivia.hondacrm.ui.activities.faq;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class FaqListSearchActivity_ViewBinding implements Unbinder {
  private FaqListSearchActivity target;

  public FaqListSearchActivity_ViewBinding(FaqListSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FaqListSearchActivity_ViewBinding(FaqListSearchActivity target, View source) {
    this.target = target;

    target.viewBtnAll = Utils.findRequiredView(source, R.id.view_quick_ask, "field 'viewBtnAll'");
    target.tvQuickAll = Utils.findRequiredViewAsType(source, R.id.tv_quick_ask_all, "field 'tvQuickAll'", TextView.class);
  }

  @Override
  public void unbind() {
    FaqListSearchActivity target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBtnAll = null;
    target.tvQuickAll = null;
  }
}
