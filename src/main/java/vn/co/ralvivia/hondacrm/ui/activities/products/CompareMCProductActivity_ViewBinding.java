/*
 * Connects the select-product text view on the compare screen to the activity's
 * onClickTxtProductCompare handler, and removes that link again on unbind.
 */
package vn.co.ralvivia.hondacrm.ui.activities.products;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class CompareMCProductActivity_ViewBinding implements Unbinder {
  private CompareMCProductActivity target;

  private View txtSelectProductToCompareView;

  public CompareMCProductActivity_ViewBinding(CompareMCProductActivity target) {
    // Uses the window's decor view as the root, so the view is searched for in the activity's
    // whole layout.
    this(target, target.getWindow().getDecorView());
  }

  public CompareMCProductActivity_ViewBinding(final CompareMCProductActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.txt_select_product_to_compare, "method 'onClickTxtProductCompare'");
    txtSelectProductToCompareView = view;
    // The debouncing listener ignores extra clicks that arrive in the same main-loop pass as an
    // earlier one, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTxtProductCompare();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind call throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    txtSelectProductToCompareView.setOnClickListener(null);
    txtSelectProductToCompareView = null;
  }
}
