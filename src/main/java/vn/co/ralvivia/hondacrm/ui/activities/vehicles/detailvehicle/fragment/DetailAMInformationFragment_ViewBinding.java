/*
 * Connects a DetailAMInformationFragment to the views of its inflated layout and later releases
 * them. The constructor looks up each view by resource id under the given source view and writes
 * it straight into the fragment's fields. It also attaches debounced click listeners that forward
 * three taps to the fragment's onClickBack, onClickEdit and onClickBookServiceInfo methods. The
 * binding keeps the fragment and the three clickable views in its own fields, so that unbind can
 * null every field it assigned and detach those listeners. The constructor runs once per instance
 * before unbind, and unbind may succeed only once per instance.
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
 * Implements ButterKnife's Unbinder, so the holder of this object can call unbind to make the
 * fragment drop every view reference set here.
 */
public final class DetailAMInformationFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set by the constructor and cleared by unbind,
   * which treats null here as proof that unbinding already happened.
   */
  private DetailAMInformationFragment target;

  /**
   * Kept only so unbind can remove the click listener placed on this view. The fragment has no
   * field for it.
   */
  private View viewEdit;

  /**
   * Kept only so unbind can detach its listener, like viewEdit.
   */
  private View btnBookServiceInfo;

  /**
   * Kept only so unbind can detach its listener, like viewEdit.
   */
  private View btnBack;

  /**
   * source is the root under which every id is searched. The fragment's fields are assigned
   * directly, so each must be visible from this package rather than private.
   */
  public DetailAMInformationFragment_ViewBinding(final DetailAMInformationFragment target,
      View source) {
    this.target = target;

    // Reused local that holds each of the three clickable views in turn while its listener is
    // attached.
    View view;
    // findRequiredViewAsType finds the id under source and casts the result to the given class. If
    // the id is absent, the lookup fails with an exception whose message names the quoted field
    // description, so a layout missing any of these ids stops binding here.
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
    // findRequiredView returns a plain View with no cast. Fields bound this way are typed as View,
    // unlike the TextView, ImageView and RecyclerView fields bound with findRequiredViewAsType.
    target.viewBtnWarningMessage = Utils.findRequiredView(source, R.id.view_alert, "field 'viewBtnWarningMessage'");
    target.tvWarningMessage = Utils.findRequiredViewAsType(source, R.id.tv_warning_message, "field 'tvWarningMessage'", TextView.class);
    target.viewBtnConnectCar = Utils.findRequiredView(source, R.id.view_btn_connect_car, "field 'viewBtnConnectCar'");
    target.viewBookingService = Utils.findRequiredView(source, R.id.view_booking_service, "field 'viewBookingService'");
    target.headerViewBookingService = Utils.findRequiredViewAsType(source, R.id.header_view_booking_service, "field 'headerViewBookingService'", TextView.class);
    target.viewBookingSingle = Utils.findRequiredView(source, R.id.view_booking_single, "field 'viewBookingSingle'");
    target.titleBookingService = Utils.findRequiredViewAsType(source, R.id.title_booking_service, "field 'titleBookingService'", TextView.class);
    target.dealerName = Utils.findRequiredViewAsType(source, R.id.dealer, "field 'dealerName'", TextView.class);
    target.timeBooking = Utils.findRequiredViewAsType(source, R.id.time_booking, "field 'timeBooking'", TextView.class);
    target.imgAlertBookingService = Utils.findRequiredView(source, R.id.img_alert_booking_service, "field 'imgAlertBookingService'");
    target.statusBooking = Utils.findRequiredViewAsType(source, R.id.status_booking, "field 'statusBooking'", TextView.class);
    target.tvSeeDetailBookingService = Utils.findRequiredView(source, R.id.tv_see_detail_booking_service, "field 'tvSeeDetailBookingService'");
    target.rvBookingService = Utils.findRequiredViewAsType(source, R.id.rv_booking_service, "field 'rvBookingService'", RecyclerView.class);
    target.rvAmWarranty = Utils.findRequiredViewAsType(source, R.id.rvAmWarranty, "field 'rvAmWarranty'", RecyclerView.class);
    target.viewRecallService = Utils.findRequiredView(source, R.id.view_recall_service, "field 'viewRecallService'");
    target.viewSingleRecall = Utils.findRequiredView(source, R.id.view_single_recall, "field 'viewSingleRecall'");
    target.titleRecall = Utils.findRequiredViewAsType(source, R.id.title_recall, "field 'titleRecall'", TextView.class);
    target.viewVinRecall = Utils.findRequiredView(source, R.id.layout_vin_recall, "field 'viewVinRecall'");
    target.vinRecall = Utils.findRequiredViewAsType(source, R.id.vin_recall, "field 'vinRecall'", TextView.class);
    target.viewTimeRepairRecall = Utils.findRequiredView(source, R.id.layout_time_repair_recall, "field 'viewTimeRepairRecall'");
    target.timeRepairRecall = Utils.findRequiredViewAsType(source, R.id.time_repair_recall, "field 'timeRepairRecall'", TextView.class);
    target.viewStatusRecall = Utils.findRequiredView(source, R.id.layput_status_recall, "field 'viewStatusRecall'");
    target.statusRecall = Utils.findRequiredViewAsType(source, R.id.status_recall, "field 'statusRecall'", TextView.class);
    target.viewNoteRecall = Utils.findRequiredView(source, R.id.layout_note_recall, "field 'viewNoteRecall'");
    target.noteRecall = Utils.findRequiredViewAsType(source, R.id.note_recall, "field 'noteRecall'", TextView.class);
    target.tvSeeDetailRecallService = Utils.findRequiredView(source, R.id.tv_see_detail_recall_service, "field 'tvSeeDetailRecallService'");
    target.rvRecallService = Utils.findRequiredViewAsType(source, R.id.rv_recall_service, "field 'rvRecallService'", RecyclerView.class);
    target.viewServiceHistory = Utils.findRequiredView(source, R.id.view_service_history, "field 'viewServiceHistory'");
    // The field name and the id differ. The TextView found under tv_show_hide is the one the
    // fragment reads as tvHideServiceHistory.
    target.tvHideServiceHistory = Utils.findRequiredViewAsType(source, R.id.tv_show_hide, "field 'tvHideServiceHistory'", TextView.class);
    target.rvServiceHistory = Utils.findRequiredViewAsType(source, R.id.rv_service_history, "field 'rvServiceHistory'", RecyclerView.class);
    target.viewAllServiceHistory = Utils.findRequiredView(source, R.id.tv_view_all_service_history, "field 'viewAllServiceHistory'");
    target.viewNoServiceHistory = Utils.findRequiredView(source, R.id.view_no_service_history, "field 'viewNoServiceHistory'");
    target.tvDisplayServiceHistory = Utils.findRequiredView(source, R.id.tv_display_service_history, "field 'tvDisplayServiceHistory'");
    target.viewMaintenance = Utils.findRequiredView(source, R.id.view_maintenance, "field 'viewMaintenance'");
    target.layoutLastTimeMaintenance = Utils.findRequiredView(source, R.id.layout_item_last_time, "field 'layoutLastTimeMaintenance'");
    target.tvLastTimeMaintenance = Utils.findRequiredViewAsType(source, R.id.txtTimeMaintain, "field 'tvLastTimeMaintenance'", TextView.class);
    target.layoutLastLevelMaintenance = Utils.findRequiredView(source, R.id.layout_level_last_maintain, "field 'layoutLastLevelMaintenance'");
    target.layoutNextServiceLevel = Utils.findRequiredView(source, R.id.layout_next_service_level, "field 'layoutNextServiceLevel'");
    target.tvNextServiceLevel = Utils.findRequiredViewAsType(source, R.id.txt_next_service_level, "field 'tvNextServiceLevel'", TextView.class);
    target.tvLastLevelMaintenance = Utils.findRequiredViewAsType(source, R.id.txt_level_last_maintain, "field 'tvLastLevelMaintenance'", TextView.class);
    target.layoutNextTimeMaintenance = Utils.findRequiredView(source, R.id.layout_next_time_maintenance, "field 'layoutNextTimeMaintenance'");
    target.tvNextTimeMaintaitenance = Utils.findRequiredViewAsType(source, R.id.txt_next_maintenance, "field 'tvNextTimeMaintaitenance'", TextView.class);
    target.btnBookingMaintenance = Utils.findRequiredView(source, R.id.btn_booking_maintenance, "field 'btnBookingMaintenance'");
    target.btnBenefitOfMaintenance = Utils.findRequiredView(source, R.id.btn_Benefits_of_maintenance, "field 'btnBenefitOfMaintenance'");
    target.viewWarrantyInformation = Utils.findRequiredView(source, R.id.view_warranty_information, "field 'viewWarrantyInformation'");
    target.viewStandardWarranty = Utils.findRequiredView(source, R.id.view_warranty_standard, "field 'viewStandardWarranty'");
    target.labelStandardWarranty = Utils.findRequiredView(source, R.id.label_standard_warranty, "field 'labelStandardWarranty'");
    target.tvTimeStandardWarranty = Utils.findRequiredViewAsType(source, R.id.tvTimeStandardWarranty, "field 'tvTimeStandardWarranty'", TextView.class);
    target.viewLineBottomStandardWarranty = Utils.findRequiredView(source, R.id.view_line_bottom_standard, "field 'viewLineBottomStandardWarranty'");
    target.viewAllExtendWarranty = Utils.findRequiredView(source, R.id.layout_all_extend_warranty, "field 'viewAllExtendWarranty'");
    target.viewExtendWarranty1 = Utils.findRequiredView(source, R.id.layout_extend_warranty_1, "field 'viewExtendWarranty1'");
    target.viewArrowEx1 = Utils.findRequiredView(source, R.id.ic_arrow_red_1, "field 'viewArrowEx1'");
    target.viewExtendWarranty2 = Utils.findRequiredView(source, R.id.layout_extend_warranty_2, "field 'viewExtendWarranty2'");
    target.viewBtnRequestActiveWarranty = Utils.findRequiredView(source, R.id.btnRequestActiveWarranty, "field 'viewBtnRequestActiveWarranty'");
    target.viewBtnExtendWarranty = Utils.findRequiredView(source, R.id.btnExtendWarranty, "field 'viewBtnExtendWarranty'");
    target.viewBtnWarrantyPolicy = Utils.findRequiredView(source, R.id.layout_warranty_policy, "field 'viewBtnWarrantyPolicy'");
    target.viewBtnExtendWarrantyPolicy = Utils.findRequiredView(source, R.id.layout_btn_extend_warranty_policy, "field 'viewBtnExtendWarrantyPolicy'");
    target.viewDownloadOm = Utils.findRequiredView(source, R.id.view_download_om, "field 'viewDownloadOm'");
    target.viewBtnOmVehicle = Utils.findRequiredView(source, R.id.view_item_om, "field 'viewBtnOmVehicle'");
    target.viewSparePart = Utils.findRequiredView(source, R.id.view_spare_part_vehicle, "field 'viewSparePart'");
    target.rvSparePart = Utils.findRequiredViewAsType(source, R.id.rv_spare_part, "field 'rvSparePart'", RecyclerView.class);
    target.viewVehicleInsurance = Utils.findRequiredView(source, R.id.view_vehicle_insurance, "field 'viewVehicleInsurance'");
    // The description says method rather than field, so a missing btn_back id is reported against
    // the click handler onClickBack instead of any fragment field.
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onClickBack'");
    // Saved in this binding, not in the fragment, so unbind can later clear the listener.
    btnBack = view;
    // DebouncingOnClickListener ignores further clicks on any debounced listener until its
    // re-enable runnable has been posted back on the main thread. A fast double tap therefore
    // calls onClickBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the final constructor parameter, not this.target. Nulling this.target in unbind
        // would not stop this call, so the listener itself must be removed there.
        target.onClickBack();
      }
    });
    // Same pattern as btn_back: look up the view, remember it, and forward debounced clicks to
    // onClickEdit.
    view = Utils.findRequiredView(source, R.id.view_edit, "method 'onClickEdit'");
    viewEdit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the captured constructor parameter, so only the listener removal in unbind cuts
        // this path.
        target.onClickEdit();
      }
    });
    // Same pattern again for btn_book_service_info, with clicks forwarded to
    // onClickBookServiceInfo.
    view = Utils.findRequiredView(source, R.id.btn_book_service_info, "method 'onClickBookServiceInfo'");
    btnBookServiceInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Like the other two handlers, this depends on unbind clearing the listener, not on
        // this.target being null.
        target.onClickBookServiceInfo();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local, so the field can be cleared at once while the fields below are
    // still reached through the local.
    DetailAMInformationFragment target = this.target;
    // A second unbind finds target already null and throws here, before touching any views whose
    // references were dropped the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields, so this instance is marked unbound even while the remaining
    // statements run.
    this.target = null;

    // Nulls each fragment field the constructor set, in the same order. After unbind, any fragment
    // code that reads one of these fields gets null rather than a view from the old layout.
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
    target.viewBtnConnectCar = null;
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
    target.rvAmWarranty = null;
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
    target.viewMaintenance = null;
    target.layoutLastTimeMaintenance = null;
    target.tvLastTimeMaintenance = null;
    target.layoutLastLevelMaintenance = null;
    target.layoutNextServiceLevel = null;
    target.tvNextServiceLevel = null;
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
    target.viewArrowEx1 = null;
    target.viewExtendWarranty2 = null;
    target.viewBtnRequestActiveWarranty = null;
    target.viewBtnExtendWarranty = null;
    target.viewBtnWarrantyPolicy = null;
    target.viewBtnExtendWarrantyPolicy = null;
    target.viewDownloadOm = null;
    target.viewBtnOmVehicle = null;
    target.viewSparePart = null;
    target.rvSparePart = null;
    target.viewVehicleInsurance = null;

    // Each listener is detached before its reference is dropped, because the setOnClickListener
    // call needs the stored view. Without this step the views would keep listeners whose anonymous
    // classes hold the fragment through the captured target parameter.
    btnBack.setOnClickListener(null);
    btnBack = null;
    viewEdit.setOnClickListener(null);
    viewEdit = null;
    // Last of the three clickable views; after this the binding holds no references at all.
    btnBookServiceInfo.setOnClickListener(null);
    btnBookServiceInfo = null;
  }
}
