/*
 * Connects four click targets in a SlidingMenuFragment layout to the fragment's handlers. Each
 * view is found with Utils.findRequiredView and given a DebouncingOnClickListener that calls
 * onClickAuto, onClickMoto, onClickTraining or onClickSafetyDriving. The views are kept in fields
 * so unbind can remove the listeners later, and unbind may run only once per binding.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.drawer;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public class SlidingMenuFragment_ViewBinding implements Unbinder {
  private SlidingMenuFragment target;

  private View view7f0a0879;
  private View view7f0a08ea;
  private View view7f0a0929;
  private View view7f0a090b;

  public SlidingMenuFragment_ViewBinding(final SlidingMenuFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is not in source; the description string names the bound
    // method in that error.
    view = Utils.findRequiredView(source, R.id.layout_auto, "method 'onClickAuto'");
    view7f0a0879 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickAuto();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_moto, "method 'onClickMoto'");
    view7f0a08ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickMoto();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_training_license, "method 'onClickTraining'");
    view7f0a0929 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTraining();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_safety_driving, "method 'onClickSafetyDriving'");
    view7f0a090b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSafetyDriving();
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing each listener and dropping each view reference releases the anonymous listeners
    // that hold target.
    view7f0a0879.setOnClickListener(null);
    view7f0a0879 = null;
    view7f0a08ea.setOnClickListener(null);
    view7f0a08ea = null;
    view7f0a0929.setOnClickListener(null);
    view7f0a0929 = null;
    view7f0a090b.setOnClickListener(null);
    view7f0a090b = null;
  }
}
