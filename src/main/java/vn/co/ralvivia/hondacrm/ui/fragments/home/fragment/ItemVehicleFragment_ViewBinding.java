/*
 * Binds the views of an item layout to fields of an ItemVehicleFragment, following ButterKnife's
 * Unbinder contract. The constructor finds each required view in the source view, stores it on the
 * target, and gives the card view a debounced click listener that calls the target's
 * onClickCardVehicle. unbind may run only once after construction. It clears every field it set
 * and detaches the listener, so after that the binding no longer holds the target or the views.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

public final class ItemVehicleFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private ItemVehicleFragment target;

  /**
   * Kept only so unbind can remove the click listener; the other bound views are reached through
   * the target's fields.
   */
  private View viewCardVehicleHome;

  /**
   * source must contain every id looked up below. findRequiredView throws IllegalStateException
   * naming the quoted field or method when an id is absent, so a layout without one of these ids
   * fails here and not later with a NullPointerException.
   */
  public ItemVehicleFragment_ViewBinding(final ItemVehicleFragment target, View source) {
    this.target = target;

    View view;
    target.viewInfo = Utils.findRequiredView(source, R.id.view_info, "field 'viewInfo'");
    target.imgVehicle = Utils.findRequiredViewAsType(source, R.id.img_vehicle, "field 'imgVehicle'", ImageView.class);
    target.viewAlert = Utils.findRequiredView(source, R.id.view_alert, "field 'viewAlert'");
    target.tvTitleAlert = Utils.findRequiredViewAsType(source, R.id.tv_title_alert, "field 'tvTitleAlert'", TextView.class);
    target.vehicleName = Utils.findRequiredViewAsType(source, R.id.name_vehicle, "field 'vehicleName'", TextView.class);
    target.tvLicenseAndType = Utils.findRequiredViewAsType(source, R.id.tv_license_plates, "field 'tvLicenseAndType'", TextView.class);
    target.tvWarrantyInfo = Utils.findRequiredViewAsType(source, R.id.tv_warranty_info, "field 'tvWarrantyInfo'", TextView.class);
    target.arrowRightInfo = Utils.findRequiredView(source, R.id.arrow_right_info, "field 'arrowRightInfo'");
    target.viewUpcomingReservation = Utils.findRequiredView(source, R.id.view_upcoming_reservation, "field 'viewUpcomingReservation'");
    target.dateReservation = Utils.findRequiredViewAsType(source, R.id.date_reservation, "field 'dateReservation'", TextView.class);
    target.viewPiInformation = Utils.findRequiredView(source, R.id.view_pi_information, "field 'viewPiInformation'");
    target.tvPiInfo = Utils.findRequiredViewAsType(source, R.id.pi_info, "field 'tvPiInfo'", TextView.class);
    target.nextDatePi = Utils.findRequiredViewAsType(source, R.id.next_date_pi, "field 'nextDatePi'", TextView.class);
    target.tvConnect = Utils.findRequiredView(source, R.id.tv_connect, "field 'tvConnect'");
    target.viewBtnConnectCar = Utils.findRequiredView(source, R.id.view_btn_connect_car, "field 'viewBtnConnectCar'");
    target.viewSeeDetail = Utils.findRequiredView(source, R.id.view_see_detail, "field 'viewSeeDetail'");
    view = Utils.findRequiredView(source, R.id.card_vehicle_home, "method 'onClickCardVehicle'");
    viewCardVehicleHome = view;
    // The debouncing listener drops clicks that arrive before its posted re-enable runs, so a
    // quick double tap calls onClickCardVehicle once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCardVehicle();
      }
    });
  }

  @Override
  public void unbind() {
    ItemVehicleFragment target = this.target;
    // A second call throws, so the release happens exactly once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewInfo = null;
    target.imgVehicle = null;
    target.viewAlert = null;
    target.tvTitleAlert = null;
    target.vehicleName = null;
    target.tvLicenseAndType = null;
    target.tvWarrantyInfo = null;
    target.arrowRightInfo = null;
    target.viewUpcomingReservation = null;
    target.dateReservation = null;
    target.viewPiInformation = null;
    target.tvPiInfo = null;
    target.nextDatePi = null;
    target.tvConnect = null;
    target.viewBtnConnectCar = null;
    target.viewSeeDetail = null;

    // Removing the listener drops the anonymous listener's reference to the target, which would
    // otherwise stay reachable from the view.
    viewCardVehicleHome.setOnClickListener(null);
    viewCardVehicleHome = null;
  }
}
