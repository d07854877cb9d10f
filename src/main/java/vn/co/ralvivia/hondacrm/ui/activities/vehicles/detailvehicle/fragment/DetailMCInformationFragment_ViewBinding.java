/*
 * Binds the detail fragment's layout views to its fields and wires three click handlers, then
 * undoes all of it when asked. The constructor looks up each view by id in the given root view and
 * assigns it straight onto the fragment's fields. For the back, edit and book-service-info views,
 * it also installs debounced listeners that call the matching fragment method. It keeps those
 * three views so it can detach them later. unbind clears every field and listener and may run only
 * once per instance, because the stored target doubles as the "still bound" flag.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import vn.co.ralvivia.hondacrm.R;

/**
 * Implements Unbinder so the owning fragment can keep the instance returned at bind time and
 * release every view reference later with a single unbind call, typically when its view is
 * destroyed.
 */
public final class DetailMCInformationFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bindings are live and becomes null inside unbind; that null state is
   * what lets unbind reject a second call.
   */
  private DetailMCInformationFragment target;

  /**
   * Kept only so unbind can remove the listener it set; the fragment itself has no field for this
   * view.
   */
  private View btnBack;

  /**
   * Same role as btnBack, for the view whose clicks reach onClickEdit.
   */
  private View viewEdit;

  /**
   * Same role as btnBack, for the view whose clicks reach onClickBookServiceInfo.
   */
  private View btnBookServiceInfo;

  /**
   * Precondition: source must contain every id below, each with a compatible type.
   * Utils.findRequiredView throws IllegalStateException when an id is absent, and
   * findRequiredViewAsType also throws when the view cannot be cast. In either case, construction
   * fails partway, and fields bound before the failing lookup stay assigned on the fragment.
   */
  public DetailMCInformationFragment_ViewBinding(DetailMCInformationFragment target, View source) {
    this.target = target;

    // Reused for the three click targets so each can be stored in its own field and given a
    // listener.
    View view;
    // The quoted description is only used to build the error message if the lookup fails; it does
    // not affect which view is found.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_container, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_scroll_view, "field 'nestedScrollView'", NestedScrollView.class);
    target.imgVehicle = Utils.findRequiredViewAsType(source, R.id.img_vehicle, "field 'imgVehicle'", ImageView.class);
    target.vehicleName = Utils.findRequiredViewAsType(source, R.id.vehicle_name, "field 'vehicleName'", TextView.class);
    target.licencePlate = Utils.findRequiredViewAsType(source, R.id.licence_plate, "field 'licencePlate'", TextView.class);
    target.modelVehicle = Utils.findRequiredViewAsType(source, R.id.model_vehicle, "field 'modelVehicle'", TextView.class);
    target.typeVehicle = Utils.findRequiredViewAsType(source, R.id.type_vehicle, "field 'typeVehicle'", TextView.class);
    target.colorVehicle = Utils.findRequiredViewAsType(source, R.id.color_vehicle, "field 'colorVehicle'", TextView.class);
    target.cylinderCapacity = Utils.findRequiredViewAsType(source, R.id.cylinder_capacity, "field 'cylinderCapacity'", TextView.class);
    target.vinVehicle = Utils.findRequiredViewAsType(source, R.id.vin_vehicle, "field 'vinVehicle'", TextView.class);
    // findRequiredView without a class leaves the result as a plain View, so the fragment field
    // must be declared as View (or a supertype) here and at every other untyped lookup.
    target.viewBtnWarningMessage = Utils.findRequiredView(source, R.id.view_alert, "field 'viewBtnWarningMessage'");
    target.tvWarningMessage = Utils.findRequiredViewAsType(source, R.id.tv_warning_message, "field 'tvWarningMessage'", TextView.class);
    target.btnConnect = Utils.findRequiredView(source, R.id.btn_connect, "field 'btnConnect'");
    target.viewBookingService = Utils.findRequiredView(source, R.id.view_booking_service, "field 'viewBookingService'");
    target.headerViewBookingService = Utils.findRequiredViewAsType(source, R.id.header_view_booking_service, "field 'headerViewBookingService'", TextView.class);
    target.viewBookingSingle = Utils.findRequiredView(source, R.id.view_booking_single, "field 'viewBookingSingle'");
    target.titleBookingService = Utils.findRequiredViewAsType(source, R.id.title_booking_service, "field 'titleBookingService'", TextView.class);
    // The id and field names differ here, and only the id is used for the lookup; renaming the
    // field needs the matching change in the fragment and in this class, not in the layout.
    target.dealerName = Utils.findRequiredViewAsType(source, R.id.dealer, "field 'dealerName'", TextView.class);
    target.timeBooking = Utils.findRequiredViewAsType(source, R.id.time_booking, "field 'timeBooking'", TextView.class);
    target.imgAlertBookingService = Utils.findRequiredView(source, R.id.img_alert_booking_service, "field 'imgAlertBookingService'");
    target.statusBooking = Utils.findRequiredViewAsType(source, R.id.status_booking, "field 'statusBooking'", TextView.class);
    target.tvSeeDetailBookingService = Utils.findRequiredView(source, R.id.tv_see_detail_booking_service, "field 'tvSeeDetailBookingService'");
    target.rvBookingService = Utils.findRequiredViewAsType(source, R.id.rv_booking_service, "field 'rvBookingService'", RecyclerView.class);
    target.viewRecallService = Utils.findRequiredView(source, R.id.view_recall_service, "field 'viewRecallService'");
    target.viewSingleRecall = Utils.findRequiredView(source, R.id.view_single_recall, "field 'viewSingleRecall'");
    target.titleRecall = Utils.findRequiredViewAsType(source, R.id.title_recall, "field 'titleRecall'", TextView.class);
    target.viewVinRecall = Utils.findRequiredView(source, R.id.layout_vin_recall, "field 'viewVinRecall'");
    target.vinRecall = Utils.findRequiredViewAsType(source, R.id.vin_recall, "field 'vinRecall'", TextView.class);
    target.viewTimeRepairRecall = Utils.findRequiredView(source, R.id.layout_time_repair_recall, "field 'viewTimeRepairRecall'");
    target.timeRepairRecall = Utils.findRequiredViewAsType(source, R.id.time_repair_recall, "field 'timeRepairRecall'", TextView.class);
    // The id is spelled as the layout resource defines it; correcting the spelling in one place
    // only would make this lookup throw at construction.
    target.viewStatusRecall = Utils.findRequiredView(source, R.id.layput_status_recall, "field 'viewStatusRecall'");
    target.statusRecall = Utils.findRequiredViewAsType(source, R.id.status_recall, "field 'statusRecall'", TextView.class);
    target.viewNoteRecall = Utils.findRequiredView(source, R.id.layout_note_recall, "field 'viewNoteRecall'");
    target.noteRecall = Utils.findRequiredViewAsType(source, R.id.note_recall, "field 'noteRecall'", TextView.class);
    target.tvSeeDetailRecallService = Utils.findRequiredView(source, R.id.tv_see_detail_recall_service, "field 'tvSeeDetailRecallService'");
    target.rvRecallService = Utils.findRequiredViewAsType(source, R.id.rv_recall_service, "field 'rvRecallService'", RecyclerView.class);
    target.viewServiceHistory = Utils.findRequiredView(source, R.id.view_service_history, "field 'viewServiceHistory'");
    // This id is bound to the field whose name suggests hiding, while the similar id for the PI
    // section is bound further down to tvShowHidePi; keep the two pairs distinct when editing.
    target.tvHideServiceHistory = Utils.findRequiredViewAsType(source, R.id.tv_show_hide, "field 'tvHideServiceHistory'", TextView.class);
    target.rvServiceHistory = Utils.findRequiredViewAsType(source, R.id.rv_service_history, "field 'rvServiceHistory'", RecyclerView.class);
    target.viewAllServiceHistory = Utils.findRequiredView(source, R.id.tv_view_all_service_history, "field 'viewAllServiceHistory'");
    target.viewNoServiceHistory = Utils.findRequiredView(source, R.id.view_no_service_history, "field 'viewNoServiceHistory'");
    target.tvDisplayServiceHistory = Utils.findRequiredView(source, R.id.tv_display_service_history, "field 'tvDisplayServiceHistory'");
    target.viewPiInformation = Utils.findRequiredView(source, R.id.view_pi_information, "field 'viewPiInformation'");
    target.tvPi1 = Utils.findRequiredViewAsType(source, R.id.txtPI1, "field 'tvPi1'", TextView.class);
    target.tvPi2 = Utils.findRequiredViewAsType(source, R.id.txtPI2, "field 'tvPi2'", TextView.class);
    target.tvPi3 = Utils.findRequiredViewAsType(source, R.id.txtPI3, "field 'tvPi3'", TextView.class);
    target.tvPi4 = Utils.findRequiredViewAsType(source, R.id.txtPI4, "field 'tvPi4'", TextView.class);
    target.tvPi5 = Utils.findRequiredViewAsType(source, R.id.txtPI5, "field 'tvPi5'", TextView.class);
    target.tvPi6 = Utils.findRequiredViewAsType(source, R.id.txtPI6, "field 'tvPi6'", TextView.class);
    target.tvLastPi = Utils.findRequiredViewAsType(source, R.id.txtTheLastPI, "field 'tvLastPi'", TextView.class);
    target.tvTimeLastPi = Utils.findRequiredViewAsType(source, R.id.tvTimingPI, "field 'tvTimeLastPi'", TextView.class);
    target.tvNextPi = Utils.findRequiredViewAsType(source, R.id.txtTheNextPI, "field 'tvNextPi'", TextView.class);
    // The resource id and the field name describe different things; the fragment sees this view
    // only as tvTimeNextPi.
    target.tvTimeNextPi = Utils.findRequiredViewAsType(source, R.id.tvTimingExpired, "field 'tvTimeNextPi'", TextView.class);
    target.viewLastPi = Utils.findRequiredView(source, R.id.viewLastPi, "field 'viewLastPi'");
    target.viewNextPi = Utils.findRequiredView(source, R.id.viewNextPi, "field 'viewNextPi'");
    target.btnBookingPi = Utils.findRequiredView(source, R.id.btnBookingPi, "field 'btnBookingPi'");
    target.piBenefit = Utils.findRequiredView(source, R.id.viewBenefitPi, "field 'piBenefit'");
    target.tvShowHidePi = Utils.findRequiredViewAsType(source, R.id.tv_show_hide_pi, "field 'tvShowHidePi'", TextView.class);
    target.layoutPiInformation = Utils.findRequiredView(source, R.id.layout_pi_information, "field 'layoutPiInformation'");
    target.viewMaintenance = Utils.findRequiredView(source, R.id.view_maintenance, "field 'viewMaintenance'");
    target.layoutLastTimeMaintenance = Utils.findRequiredView(source, R.id.layout_item_last_time, "field 'layoutLastTimeMaintenance'");
    target.tvLastTimeMaintenance = Utils.findRequiredViewAsType(source, R.id.txtTimeMaintain, "field 'tvLastTimeMaintenance'", TextView.class);
    target.layoutLastLevelMaintenance = Utils.findRequiredView(source, R.id.layout_level_last_maintain, "field 'layoutLastLevelMaintenance'");
    target.tvLastLevelMaintenance = Utils.findRequiredViewAsType(source, R.id.txt_level_last_maintain, "field 'tvLastLevelMaintenance'", TextView.class);
    target.layoutNextTimeMaintenance = Utils.findRequiredView(source, R.id.layout_next_time_maintenance, "field 'layoutNextTimeMaintenance'");
    target.tvNextTimeMaintaitenance = Utils.findRequiredViewAsType(source, R.id.txt_next_maintenance, "field 'tvNextTimeMaintaitenance'", TextView.class);
    target.btnBookingMaintenance = Utils.findRequiredView(source, R.id.btn_booking_maintenance, "field 'btnBookingMaintenance'");
    target.btnBenefitOfMaintenance = Utils.findRequiredView(source, R.id.btn_Benefits_of_maintenance, "field 'btnBenefitOfMaintenance'");
    target.viewWarrantyInformation = Utils.findRequiredView(source, R.id.view_warranty_information, "field 'viewWarrantyInformation'");
    target.viewStandardWarranty = Utils.findRequiredView(source, R.id.view_warranty_standard, "field 'viewStandardWarranty'");
    target.labelStandardWarranty = Utils.findRequiredView(source, R.id.labelStandardWarranty, "field 'labelStandardWarranty'");
    target.tvTimeStandardWarranty = Utils.findRequiredViewAsType(source, R.id.tvTimeStandardWarranty, "field 'tvTimeStandardWarranty'", TextView.class);
    target.viewLineBottomStandardWarranty = Utils.findRequiredView(source, R.id.view_line_bottom_standard, "field 'viewLineBottomStandardWarranty'");
    target.viewAllExtendWarranty = Utils.findRequiredView(source, R.id.layout_all_extend_warranty, "field 'viewAllExtendWarranty'");
    target.viewExtendWarranty1 = Utils.findRequiredView(source, R.id.layout_extend_warranty_1, "field 'viewExtendWarranty1'");
    target.tvTimeExtendWarranty1 = Utils.findRequiredViewAsType(source, R.id.time_extend_warranty_1, "field 'tvTimeExtendWarranty1'", TextView.class);
    target.tvContractExtendWarranty1 = Utils.findRequiredViewAsType(source, R.id.tv_contract_ex_1, "field 'tvContractExtendWarranty1'", TextView.class);
    target.tvVendorExtendWarranty1 = Utils.findRequiredViewAsType(source, R.id.tv_vender_ex_1, "field 'tvVendorExtendWarranty1'", TextView.class);
    target.viewArrowEx1 = Utils.findRequiredView(source, R.id.ic_arrow_red_1, "field 'viewArrowEx1'");
    target.viewExtendWarranty2 = Utils.findRequiredView(source, R.id.layout_extend_warranty_2, "field 'viewExtendWarranty2'");
    target.tvTimeExtendWarranty2 = Utils.findRequiredViewAsType(source, R.id.time_extend_warranty_2, "field 'tvTimeExtendWarranty2'", TextView.class);
    target.tvContractExtendWarranty2 = Utils.findRequiredViewAsType(source, R.id.tv_contract_ex_2, "field 'tvContractExtendWarranty2'", TextView.class);
    target.tvVendorExtendWarranty2 = Utils.findRequiredViewAsType(source, R.id.tv_vender_ex_2, "field 'tvVendorExtendWarranty2'", TextView.class);
    target.viewBtnRequestActiveWarranty = Utils.findRequiredView(source, R.id.view_request_active_warranty, "field 'viewBtnRequestActiveWarranty'");
    // Bound as a plain View even though its id reads like a button, so the fragment can attach
    // behaviour or change visibility without assuming a widget class.
    target.viewBtnExtendWarranty = Utils.findRequiredView(source, R.id.btnExtendWarranty, "field 'viewBtnExtendWarranty'");
    target.viewBtnWarrantyPolicy = Utils.findRequiredView(source, R.id.layout_warranty_policy, "field 'viewBtnWarrantyPolicy'");
    target.viewBtnExtendWarrantyPolicy = Utils.findRequiredView(source, R.id.layout_btn_extend_warranty_policy, "field 'viewBtnExtendWarrantyPolicy'");
    target.viewDownloadOm = Utils.findRequiredView(source, R.id.view_download_om, "field 'viewDownloadOm'");
    target.viewBtnOmVehicle = Utils.findRequiredView(source, R.id.view_item_om, "field 'viewBtnOmVehicle'");
    target.viewSparePart = Utils.findRequiredView(source, R.id.view_spare_part_vehicle, "field 'viewSparePart'");
    target.rvSparePart = Utils.findRequiredViewAsType(source, R.id.rv_spare_part, "field 'rvSparePart'", RecyclerView.class);
    target.viewVehicleInsurance = Utils.findRequiredView(source, R.id.view_vehicle_insurance, "field 'viewVehicleInsurance'");
    // The description names the handler method rather than a field, so a missing btn_back is
    // reported in terms of onClickBack.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClickBack'");
    btnBack = view;
    // DebouncingOnClickListener ignores further clicks on any debounced view until the main thread
    // has re-enabled it. For example, a fast double tap on back calls onClickBack once, and a tap
    // on edit in the same moment is dropped as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the constructor parameter, not this.target, so the call does not depend on the
        // field that unbind clears; unbind removes this listener anyway, so no click reaches the
        // fragment after it.
        target.onClickBack();
      }
    });
    // Same pattern as the back button; a missing view_edit fails construction with onClickEdit
    // named in the message.
    view = Utils.findRequiredView(source, R.id.view_edit, "method 'onClickEdit'");
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Runs on the main thread inside the debounce window, so onClickEdit should not rely on a
        // second rapid click being delivered.
        target.onClickEdit();
      }
    });
    // Last lookup in the constructor; if it throws, the two earlier listeners stay attached while
    // the caller never gets an Unbinder to release them.
    view = Utils.findRequiredView(source, R.id.btn_book_service_info, "method 'onClickBookServiceInfo'");
    btnBookServiceInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Delegates straight to the fragment; any state checks belong in onClickBookServiceInfo
        // itself.
        target.onClickBookServiceInfo();
      }
    });
  }

  /**
   * Must be called at most once per instance and only after a successful constructor call; the
   * fragment should stop using its view fields after this returns.
   */
  @Override
  public void unbind() {
    // Copies the fragment to a local first, because the field is cleared before the view fields
    // are reset.
    DetailMCInformationFragment target = this.target;
    // A second call finds the field already null and throws, so callers that may unbind twice need
    // their own guard.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so the instance records itself as unbound as soon as the check
    // passes.
    this.target = null;

    // Resetting each field drops the fragment's references to the old view hierarchy. Any fragment
    // code that touches one of these fields after unbind will hit a NullPointerException rather
    // than act on detached views.
    target.swipeRefreshLayout = null;
    target.nestedScrollView = null;
    target.imgVehicle = null;
    target.vehicleName = null;
    target.licencePlate = null;
    target.modelVehicle = null;
    target.typeVehicle = null;
    target.colorVehicle = null;
    target.cylinderCapacity = null;
    target.vinVehicle = null;
    target.viewBtnWarningMessage = null;
    target.tvWarningMessage = null;
    target.btnConnect = null;
    target.viewBookingService = null;
    target.headerViewBookingService = null;
    target.viewBookingSingle = null;
    target.titleBookingService = null;
    target.dealerName = null;
    target.timeBooking = null;
    target.imgAlertBookingService = null;
    target.statusBooking = null;
    target.tvSeeDetailBookingService = null;
    target.rvBookingService = null;
    target.viewRecallService = null;
    target.viewSingleRecall = null;
    target.titleRecall = null;
    target.viewVinRecall = null;
    target.vinRecall = null;
    target.viewTimeRepairRecall = null;
    target.timeRepairRecall = null;
    target.viewStatusRecall = null;
    target.statusRecall = null;
    target.viewNoteRecall = null;
    target.noteRecall = null;
    target.tvSeeDetailRecallService = null;
    target.rvRecallService = null;
    target.viewServiceHistory = null;
    target.tvHideServiceHistory = null;
    target.rvServiceHistory = null;
    target.viewAllServiceHistory = null;
    target.viewNoServiceHistory = null;
    target.tvDisplayServiceHistory = null;
    // The PI section fields follow the same rule: each is reset individually, so adding a binding
    // in the constructor needs a matching line in this list.
    target.viewPiInformation = null;
    target.tvPi1 = null;
    target.tvPi2 = null;
    target.tvPi3 = null;
    target.tvPi4 = null;
    target.tvPi5 = null;
    target.tvPi6 = null;
    target.tvLastPi = null;
    target.tvTimeLastPi = null;
    target.tvNextPi = null;
    target.tvTimeNextPi = null;
    target.viewLastPi = null;
    target.viewNextPi = null;
    target.btnBookingPi = null;
    target.piBenefit = null;
    target.tvShowHidePi = null;
    target.layoutPiInformation = null;
    target.viewMaintenance = null;
    target.layoutLastTimeMaintenance = null;
    target.tvLastTimeMaintenance = null;
    target.layoutLastLevelMaintenance = null;
    target.tvLastLevelMaintenance = null;
    target.layoutNextTimeMaintenance = null;
    target.tvNextTimeMaintaitenance = null;
    target.btnBookingMaintenance = null;
    target.btnBenefitOfMaintenance = null;
    target.viewWarrantyInformation = null;
    target.viewStandardWarranty = null;
    target.labelStandardWarranty = null;
    target.tvTimeStandardWarranty = null;
    target.viewLineBottomStandardWarranty = null;
    target.viewAllExtendWarranty = null;
    target.viewExtendWarranty1 = null;
    target.tvTimeExtendWarranty1 = null;
    target.tvContractExtendWarranty1 = null;
    target.tvVendorExtendWarranty1 = null;
    target.viewArrowEx1 = null;
    target.viewExtendWarranty2 = null;
    target.tvTimeExtendWarranty2 = null;
    target.tvContractExtendWarranty2 = null;
    target.tvVendorExtendWarranty2 = null;
    target.viewBtnRequestActiveWarranty = null;
    target.viewBtnExtendWarranty = null;
    target.viewBtnWarrantyPolicy = null;
    target.viewBtnExtendWarrantyPolicy = null;
    target.viewDownloadOm = null;
    target.viewBtnOmVehicle = null;
    target.viewSparePart = null;
    target.rvSparePart = null;
    // Last view field; the three click views are not fragment fields and are handled separately
    // below.
    target.viewVehicleInsurance = null;

    // Removing each listener stops the anonymous listener's reference to the fragment from keeping
    // it reachable through the view. Each stored view field is then cleared so this object holds
    // no views either.
    btnBack.setOnClickListener(null);
    btnBack = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    // Cleared last, mirroring the order in which the listeners were installed in the constructor.
    btnBookServiceInfo.setOnClickListener(null);
    btnBookServiceInfo = null;
  }
}
