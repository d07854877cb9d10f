/*
 * Connects the activity's viewBookingService field to the view with id view_booking_service. When
 * no source view is given, the lookup runs in the window's decor view. Utils.findRequiredView
 * fails if the layout lacks that id. unbind clears the field and the target, and a second call
 * throws because the target is already null.
 */
package vn.co.ralvivia.hondacrm.ui.activities.benefitperiodic;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public final class BenefitPeriodicActivity_ViewBinding implements Unbinder {
  private BenefitPeriodicActivity target;

  public BenefitPeriodicActivity_ViewBinding(BenefitPeriodicActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BenefitPeriodicActivity_ViewBinding(BenefitPeriodicActivity target, View source) {
    this.target = target;

    target.viewBookingService = Utils.findRequiredView(source, R.id.view_booking_service, "field 'viewBookingService'");
  }

  @Override
  public void unbind() {
    BenefitPeriodicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewBookingService = null;
  }
}
