/*
 * Connects the two toggle buttons of PriceColorAutomobileFragment to its click handlers through
 * ButterKnife, using debouncing listeners so quick repeat taps are filtered.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.products.views;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class PriceColorAutomobileFragment_ViewBinding implements Unbinder {
  private PriceColorAutomobileFragment target;

  private View view2131362247;

  private View view2131362234;

  public PriceColorAutomobileFragment_ViewBinding(final PriceColorAutomobileFragment target,
      View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id; the message names the handler method it was
    // meant for.
    view = Utils.findRequiredView(source, R.id.btn_furniture, "method 'onFurnitureClick'");
    view2131362247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFurnitureClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_exterior, "method 'onExteriorClick'");
    view2131362234 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExteriorClick();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws, because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131362247.setOnClickListener(null);
    view2131362247 = null;
    view2131362234.setOnClickListener(null);
    view2131362234 = null;
  }
}
