/*
 * Binds a vehicle's details into the shared sections of the vehicle detail screens: recall,
 * booking, service history, warranty, spare parts, owner manual, insurance and connected features.
 * Each tap opens another screen, with the vehicle's vin, type and plate in the intent extras. Many
 * screens are started through activity result launchers, and a RESULT_OK from any of them calls
 * the abstract requestRefreshData, so the subclass reloads. The two service history calls run on
 * the io scheduler, deliver to the main thread through a Callback, and drop the result once the
 * fragment is no longer added. Subclasses call the set… and goto… helpers from their own binding
 * code and supply the refresh and the scroll to warning views.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.util.CollectionUtils
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONException
import org.json.JSONObject
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.navigator.bus.Events
import vn.co.ralvivia.hondacrm.net.model.vehicle.PopupServiceHistory
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.Item
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.RecallInfo
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.ServiceHistory
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.ServiceItem
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.VehicleInfo
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.Insurance.ListInsuranceActivity
import vn.co.ralvivia.hondacrm.ui.activities.Insurance.View.ListAllInsuranceActivity
import vn.co.ralvivia.hondacrm.ui.activities.Insurance.View.UpdateVehicleInsuranceActivity
import vn.co.ralvivia.hondacrm.ui.activities.Insurance.modle.RegisterInsurance
import vn.co.ralvivia.hondacrm.ui.activities.benefitperiodic.BenefitPeriodicActivity
import vn.co.ralvivia.hondacrm.ui.activities.benefits_warranty.BenefitsWarrantyActivity
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.DetailServiceProgressActivity
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.ServiceProgressFullListActivity
import vn.co.ralvivia.hondacrm.ui.activities.connected.view.ConnectedMainActivity
import vn.co.ralvivia.hondacrm.ui.activities.dealer.SearchDealerActivity
import vn.co.ralvivia.hondacrm.ui.activities.owner_manual.ListOwnerManualActivity
import vn.co.ralvivia.hondacrm.ui.activities.owner_manual.OwnerManualActivity
import vn.co.ralvivia.hondacrm.ui.activities.sparepart.SparePartListActivity
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.DetailCarServiceHistoryActivity
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.ServiceHistoryFullActivity
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.adapter.SparePartVehicleAdapter
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.dialog.DialogRequestWarrantyProcessing
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.objects.BookingServiceObject
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.editvehicle.EditVehicleInformationActivity
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.models.DataInsurance
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.recall.RecallDetailActivity
import vn.co.ralvivia.hondacrm.ui.activities.warranty_policy.WarrantyPolicyAMActivity
import vn.co.ralvivia.hondacrm.ui.activities.warranty_policy.WarrantyPolicyActivity
import vn.co.ralvivia.hondacrm.ui.activities.warranty_policy.WarrantyPolicyMCActivity
import vn.co.ralvivia.hondacrm.ui.activities.warranty_policy.WarrantyPolicyMCActivityBig
import vn.co.ralvivia.hondacrm.ui.activities.warranty_request.WarrantyRequestActivity
import vn.co.ralvivia.hondacrm.ui.activities.warrantyextension.WarrantyExtensionActivity
import vn.co.ralvivia.hondacrm.ui.activities.warrantyextension.WarrantyExtensionDetailActivity
import vn.co.ralvivia.hondacrm.ui.adapters.vehicles.ListInsuranceInVehicle
import vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.view.activity.ActiveWarrantyActivity
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment
import vn.co.ralvivia.hondacrm.ui.fragments.connected.local.model.VehicleEntity
import vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.views.DetailServiceBookingActivity
import vn.co.ralvivia.hondacrm.ui.fragments.home.divider.VerticalDpDivider
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.DataNotification
import vn.co.ralvivia.hondacrm.utils.Callback
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.FirebaseUtil
import vn.co.ralvivia.hondacrm.utils.LogUtils
import vn.co.ralvivia.hondacrm.utils.PrefUtils
import vn.co.ralvivia.hondacrm.utils.StringUtils
import vn.co.ralvivia.hondacrm.utils.Utils

/**
 * The launchers are fields because registerForActivityResult must be registered before the
 * fragment reaches the CREATED state. Registering later from a click handler would throw. Each
 * launcher is tied to the fragment's own lifecycle.
 */
abstract class BaseDetailVehicleFragment : BaseFragment() {

    val DELAY_1000_MS = 1000

    /**
     * Gaps for list dividers. In this class only verticalSpaceSparePart is read, when
     * setDataSparePart adds its VerticalDpDivider.
     */
    val verticalSpaceBookingService = 24
    val verticalSpaceServiceHistory = 14
    val verticalSpaceRecallService = 32
    val verticalSpaceOm = 16
    val verticalSpaceSparePart = 14

    var hasScrollToAlertView: Boolean = true

    /**
     * Read from preferences on first access and then kept by the lazy delegate for this fragment
     * instance, so a token stored later is not seen here. It is sent with both service history
     * requests.
     */
    private val mTypeFullAccessToken: String? by lazy {
        PrefUtils.getFullTypeAccessToken(context)
    }

    /**
     * switchDisplayServiceHistory compares its argument with displayServiceHistory (1) to pick the
     * confirmation popup path. Any other value, such as notDisplayServiceHistory (2), is sent to
     * the server at once.
     */
    val displayServiceHistory = 1
    val notDisplayServiceHistory = 2
    val delayScrollToWarningView = 500L
    val paddingLicensePlateDrawable = 16

    private val dialogRequestWarrantyProcessing: DialogRequestWarrantyProcessing by lazy {
        DialogRequestWarrantyProcessing()
    }

    // region: Result Launcher

    private val serviceHistoryResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK reloads. Leaving the detail screen with back gives RESULT_CANCELED,
            // which leaves the shown data untouched. Every launcher below follows the same rule.
            requestRefreshData()
        }
    }

    /**
     * Shared by the booking detail screens and the full booking list, so a change made in either
     * one reloads this screen.
     */
    private val serviceBookingResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            requestRefreshData()
        }
    }

    /**
     * Used by both the create and the update insurance screens. Saving in either one refreshes the
     * insurance section.
     */
    private val vehicleInsuranceResultLauncer = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            requestRefreshData()
        }
    }

    /**
     * Used for a new booking started from the dealer search in bookingService.
     */
    private val bookingServiceResultLauncer = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            requestRefreshData()
        }
    }

    /**
     * Only the AM branch of the warranty policy tap uses this launcher. The MC policy screens are
     * started with startActivity and send no result back here.
     */
    private val warrantyPolicyResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            requestRefreshData()
        }
    }

    /**
     * Both extension flows, MC and AM, return through this launcher, so a bought extension shows
     * up after a reload.
     */
    private val extendWarrantyResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            requestRefreshData()
        }
    }

    private val requestActiveWarrantyResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            requestRefreshData()
        }
    }

    // endregion

    // region: vehicle information

    fun onClickEditVehicle(itemVehicle: Item?) {
        // The popup is logged as a screen view before the editor opens. The editor is started
        // without a launcher, so returning from it does not call requestRefreshData.
        FirebaseUtil.recordScreenView(
            context,
            "MyVehicle_List_EditInfoVehicle_popup", "Popup to edit general info of vehicle"
        )
        val intent = Intent(context, EditVehicleInformationActivity::class.java)
        intent.putExtra("vehicle_id", itemVehicle?.vehicleInfo?.vehicleId)
        startActivity(intent)
    }

    /**
     * The union of isRecallWarning, isPiOrPmWarning and isSparePartWarning, written out inline.
     * CollectionUtils.isEmpty treats a null remind list as empty, so a null item adds no spare
     * part alert.
     */
    fun isAlert(itemVehicle: Item?): Boolean {
        return itemVehicle?.vehicleInfo?.recallWarning == Constants.IS_WARNING ||
                itemVehicle?.vehicleInfo?.piWarning == Constants.IS_WARNING ||
                itemVehicle?.vehicleInfo?.maintanceWarning == Constants.IS_WARNING ||
                !CollectionUtils.isEmpty(itemVehicle?.sparepartRemind)
    }

    fun isRecallWarning(itemVehicle: Item?): Boolean =
        itemVehicle?.vehicleInfo?.recallWarning == Constants.IS_WARNING

    /**
     * Combines isPiWarning and isPmWarning. The PM flag is read from the field spelled
     * maintanceWarning.
     */
    fun isPiOrPmWarning(itemVehicle: Item?): Boolean {
        return itemVehicle?.vehicleInfo?.piWarning == Constants.IS_WARNING || itemVehicle?.vehicleInfo?.maintanceWarning == Constants.IS_WARNING
    }

    fun isPiWarning(itemVehicle: Item?): Boolean {
        return itemVehicle?.vehicleInfo?.piWarning == Constants.IS_WARNING
    }

    fun isPmWarning(itemVehicle: Item?): Boolean {
        return itemVehicle?.vehicleInfo?.maintanceWarning == Constants.IS_WARNING
    }

    /**
     * True only when sparepartRemind exists and holds at least one entry.
     */
    fun isSparePartWarning(itemVehicle: Item?): Boolean {
        return !CollectionUtils.isEmpty(itemVehicle?.sparepartRemind)
    }

    /**
     * Opens the same editor as onClickEditVehicle, but sets IS_EDIT_LICENSE_PLATE_KEY to true and
     * logs no screen view.
     */
    fun gotoEditVehicleAndFocusLicensePlate(vehicleInfo: VehicleInfo?) {
        val intent = Intent(context, EditVehicleInformationActivity::class.java)
        intent.putExtra("vehicle_id", vehicleInfo?.vehicleId)
        intent.putExtra("IS_EDIT_LICENSE_PLATE_KEY", true)
        startActivity(intent)
    }

    // endregion

    // region: Recall

    fun setDataSingleRecallService(
        itemVehicle: Item?,
        recallInfo: RecallInfo?,
        title: TextView?,
        viewVin: View?,
        tvVin: TextView,
        viewTimeRepair: View?,
        tvTimeRepair: TextView,
        viewStatus: View?,
        tvStatus: TextView,
        viewNote: View?,
        tvNote: TextView,
        btnSeeDetail: View?
    ) {
        // Fills one recall card. The vin and note rows are always made visible, even when their
        // text falls back to an empty string. The repair time row is hidden when repairDuration is
        // null or empty.
        title?.text = recallInfo?.campaignName

        viewVin?.visibility = View.VISIBLE
        tvVin.text = recallInfo?.vin ?: ""

        val repaireDuration = recallInfo?.repairDuration
        viewTimeRepair?.visibility = if (!TextUtils.isEmpty(repaireDuration)) View.VISIBLE else View.GONE
        // Example: a repairDuration of "2" shows "2", a space, then the lb_hours string.
        tvTimeRepair.text = if (!TextUtils.isEmpty(repaireDuration)) {
            repaireDuration + " " + getString(R.string.lb_hours)
        } else {
            ""
        }

        recallInfo?.let {
            // The status row is changed only when recallStatus is non-null. Otherwise its
            // visibility and text stay as the layout left them. The text comes from nameEn for the
            // language "en" and from nameVi for every other language, never from recallStatus
            // itself.
            if (it.recallStatus != null) {
                viewStatus?.visibility = View.VISIBLE
                tvStatus.text = if (App.localeManager.language == "en") {
                    recallInfo.nameEn ?: ""
                } else {
                    recallInfo.nameVi ?: ""
                }
            }
        }

        viewNote?.visibility = View.VISIBLE
        tvNote.text = recallInfo?.keyContent ?: ""

        // The listener captures these arguments. Binding the same button again replaces it with a
        // listener for the new recall.
        btnSeeDetail?.setOnClickListener { gotoRecallServiceDetailScreen(itemVehicle, recallInfo) }
    }

    fun gotoRecallServiceDetailScreen(
        itemVehicle: Item?,
        recallInfo: RecallInfo?
    ) {
        // Started through context?.startActivity, so a detached fragment does nothing and no
        // refresh follows.
        val intent = Intent(context, RecallDetailActivity::class.java)
        intent.putExtra("idrecall", recallInfo?.id)
        intent.putExtra(
            "vehicle_type",
            itemVehicle?.vehicleInfo?.vehicleType
        )
        intent.putExtra("vin", itemVehicle?.vehicleInfo?.vin)
        intent.putExtra("plate_number", itemVehicle?.vehicleInfo?.licensePlate)
        context?.startActivity(intent)
    }

    // endregion

    // region: Service History

    fun setOnClickServiceHistoryItem(item: Item?, serviceHistory: ServiceHistory?) {
        // An analytics instance is obtained only when an application context exists. Otherwise
        // null is handed to FirebaseUtil.logEvent.
        FirebaseUtil.logEvent(
            context?.applicationContext?.let { FirebaseAnalytics.getInstance(it) },
            "ViewServiceDetail",
            "AnalyticsParameterItemID",
            serviceHistory?.serviceId?.toString()
        )

        val intent = Intent(context, DetailCarServiceHistoryActivity::class.java)
        intent.putExtra("vin", item?.vehicleInfo?.vin)
        // The service id goes as a String here. A null serviceId gives a null extra.
        intent.putExtra("id_service_history", serviceHistory?.serviceId?.toString())
        intent.putExtra("vehicle_name", item?.vehicleInfo?.vehicleName)
        // The whole ServiceHistory object goes along as a Parcelable. Casting null to the non-null
        // Parcelable type throws, so callers must pass a non-null serviceHistory.
        intent.putExtra("key_service", serviceHistory as Parcelable)
        intent.putExtra("plate_number", item?.vehicleInfo?.licensePlate)
        intent.putExtra("vehicle_type", item?.vehicleInfo?.vehicleType)
        // Launched for a result, so a change made on the history detail screen reloads this one.
        serviceHistoryResultLauncher.launch(intent)
    }

    /**
     * Only a serviceSeeMore of exactly 1 counts. Null is read as 0 and gives false.
     */
    fun isSeeMoreServiceHistory(vehicleInfo: VehicleInfo?): Boolean =
        (vehicleInfo?.serviceSeeMore ?: 0) == 1

    /** The vehicle's bookings by status, from the booking section's header. */
    fun setOnClickViewAllBookingService(item: Item?) {
        val intent = Intent(context, ServiceProgressFullListActivity::class.java)
        intent.putExtra("vin", item?.vehicleInfo?.vin)
        intent.putExtra("vehicle_type", item?.vehicleInfo?.vehicleType)
        serviceBookingResultLauncher.launch(intent)
    }

    /**
     * Started without a launcher, unlike the booking list above, so coming back from the full
     * history does not refresh.
     */
    fun setOnClickViewAllServiceHistory(item: Item?) {
        val intent = Intent(context, ServiceHistoryFullActivity::class.java)
        intent.putExtra("vehicle_name", item?.vehicleInfo?.vehicleName)
        intent.putExtra("vin", item?.vehicleInfo?.vin)
        intent.putExtra("plate_number", item?.vehicleInfo?.licensePlate)
        intent.putExtra("vehicle_type", item?.vehicleInfo?.vehicleType)
        startActivity(intent)
    }

    /**
     * With displaySetting 1 the user confirms first in a popup. Any other value, for example 2, is
     * sent at once, and requestRefreshData runs when the call returns. The callback ignores its
     * Boolean, so this happens even on failure, as long as the fragment is still added.
     */
    fun switchDisplayServiceHistory(vin: String?, displaySetting: Int, vehicleId: Int?) {
        if (displaySetting == displayServiceHistory) {
            showPopUpServiceHistory(vin, vehicleId)
        } else {
            displayServiceHistory(vin, displaySetting, vehicleId) {
                requestRefreshData()
            }
        }
    }

    /**
     * After the user confirms, two requests go out: updateShowServiceHistory with isShow 1 and
     * displayServiceHistory with setting 1. The screen reloads once, after both have answered.
     */
    private fun showPopUpServiceHistory(vin: String?, vehicleId: Int?) {
        // Refresh only after both requests have finished
        val numberOfTask = AtomicInteger(2)
        // Handler() binds to the looper of the thread that calls this method. Posting the runnable
        // to it puts both decrements on that one thread.
        val handler = Handler()
        val runnable = Runnable {
            // Example: the counter starts at 2. The first request to finish takes it to 1 and does
            // nothing; the second takes it to 0 and reloads. A failed request still calls back
            // with false, so it still counts. A response dropped because the fragment is no longer
            // added never counts, and then no reload happens.
            if (numberOfTask.decrementAndGet() == 0) {
                requestRefreshData()
            }
        }

        DialogUtils.showPopupDefault(
            context,
            R.layout.dialog_show_service_history,
            0.9f,
            0.5f,
            object : DialogUtils.PopupListener {
                override fun okButtonClick(dialog: Dialog) {
                    dialog.dismiss()
                    // Both requests start together and may finish in either order. Neither waits
                    // for the other, which is why the counter is needed.
                    isShowServiceHistory(vin, 1, vehicleId) {
                        handler.post(runnable)
                    }
                    displayServiceHistory(
                        vin,
                        displayServiceHistory,
                        vehicleId
                    ) {
                        handler.post(runnable)
                    }
                }

                // Cancelling sends no request and does not refresh.
                override fun noButtonClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            }
        )
    }

    /**
     * Sends the chosen display setting for this vin and vehicle. It reports true only when the
     * response code equals Constants.CODE_SUCCESS; any error reported by the Single gives false.
     */
    fun displayServiceHistory(
        vin: String?,
        displaySetting: Int?,
        vehicleId: Int?,
        callback: Callback<Boolean>
    ) {
        apiService.displayServiceHistory(mTypeFullAccessToken, vin, displaySetting, vehicleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<PopupServiceHistory>() {
                override fun onSuccess(popupServiceHistory: PopupServiceHistory) {
                    // A response that arrives after the fragment has been removed is dropped, and
                    // the callback is not called at all.
                    if (!isAdded) return
                    callback.send(Constants.CODE_SUCCESS == popupServiceHistory.code)
                }

                override fun onError(error: Throwable) {
                    if (!isAdded) return
                    callback.send(false)
                }
            })
    }

    /**
     * Same shape as displayServiceHistory, but calls updateShowServiceHistory with the isShow
     * flag. The result is mapped to true or false the same way.
     */
    fun isShowServiceHistory(
        vin: String?,
        isShow: Int?,
        vehicleId: Int?,
        callback: Callback<Boolean>
    ) {
        apiService.updateShowServiceHistory(mTypeFullAccessToken, vin, isShow, vehicleId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<PopupServiceHistory>() {
                override fun onSuccess(popupServiceHistory: PopupServiceHistory) {
                    if (!isAdded) return
                    callback.send(Constants.CODE_SUCCESS == popupServiceHistory.code)
                }

                override fun onError(error: Throwable) {
                    if (!isAdded) return
                    callback.send(false)
                }
            })
    }

    // endregion

    // region: Benefit Maintenance

    fun gotoBenefitOfMaintenance(itemVehicle: Item?) {
        val intent = Intent(context, BenefitsWarrantyActivity::class.java)
        intent.putExtra(
            "vehicle_type",
            itemVehicle?.vehicleInfo?.vehicleType
        )
        intent.putExtra("vin", itemVehicle?.vehicleInfo?.vin)
        intent.putExtra("plate_number", itemVehicle?.vehicleInfo?.licensePlate)
        // The limit extra is put, with value 1, only when isBookingLimit() is true. Otherwise the
        // extra is absent rather than 0.
        if (itemVehicle?.vehicleInfo?.isBookingLimit() == true) intent.putExtra("limit", 1)
        context?.startActivity(intent)
    }

    // endregion

    // region Booking Service

    fun setOnClickBookingServiceItem(item: Item?, serviceItem: ServiceItem?) {
        // The detail screen is chosen from the booking status before the common extras are filled.
        val intentBookingService = getIntentBookingService(serviceItem?.status)

        intentBookingService.putExtra("vin", item?.vehicleInfo?.vin)
        intentBookingService.putExtra("booking_id", serviceItem?.id)
        intentBookingService.putExtra("vehicle_type", item?.vehicleInfo?.vehicleType)
        serviceBookingResultLauncher.launch(intentBookingService)
    }

    /**
     * Statuses 1 to 3, and any other value including null, open DetailServiceBookingActivity. Only
     * 4 to 9 open DetailServiceProgressActivity. For example, status 5 goes to the progress screen
     * and status 10 to the booking screen.
     */
    private fun getIntentBookingService(status: Int?) = when (status) {
        1, 2, 3 -> {
            Intent(context, DetailServiceBookingActivity::class.java)
        }
        4, 5, 6, 7, 8, 9 -> {
            Intent(context, DetailServiceProgressActivity::class.java)
        }
        else -> {
            Intent(context, DetailServiceBookingActivity::class.java)
        }
    }

    fun setDataBookingServiceSingleItem(
        item: Item?,
        serviceItem: ServiceItem?,
        titleBooking: TextView,
        dealer: TextView,
        timeBooking: TextView,
        imgAlertBookingService: View?,
        statusBooking: TextView,
        seeDetail: View
    ) {

        // Vietnamese uses serviceTypeVi and every other language uses serviceTypeEn. The recall
        // card picks English only for "en", so the two fall back to different languages.
        titleBooking.text = if (App.localeManager.language == "vi") {
            serviceItem?.serviceTypeVi
        } else {
            serviceItem?.serviceTypeEn
        }

        dealer.text = "${context?.getString(R.string.lb_dealer)} ${serviceItem?.dealerName}"
        timeBooking.text = BookingServiceObject.getTimeRepair(serviceItem)
        BookingServiceObject.setStatusBookingService(
            baseContext,
            serviceItem?.status,
            statusBooking,
            imgAlertBookingService
        )

        // Tapping see-detail goes through setOnClickBookingServiceItem, so the status decides the
        // screen and the booking launcher brings back a refresh.
        seeDetail.setOnClickListener { setOnClickBookingServiceItem(item, serviceItem) }
    }

    fun bookingService(itemVehicle: Item?) {
        val intent = Intent(baseContext, SearchDealerActivity::class.java)
        // When the item or its vehicleInfo is null, this returns before any popup or launch. The
        // intent built just above is then discarded.
        val vehicleInfo = itemVehicle?.vehicleInfo ?: return
        // A vehicle at its booking limit gets the warning popup instead of the dealer search.
        if (vehicleInfo.isBookingLimit()) {
            showPopupWarningBooking()
        } else {
            val service = BookService()
            // Each field is copied only when it is non-null. Otherwise that BookService field is
            // left as constructed.
            if (vehicleInfo.vin != null) service.vin = vehicleInfo.vin
            if (vehicleInfo.vehicleType != null) service.vehicleType = vehicleInfo.vehicleType
            if (vehicleInfo.licensePlate != null) service.plateNumber = vehicleInfo.licensePlate
            if (vehicleInfo.vehicleName != null) {
                intent.putExtra("vehicle_name", vehicleInfo.vehicleName)
            }
            if (vehicleInfo.vehicleModel != null) {
                intent.putExtra("vehicle_model", vehicleInfo.vehicleModel)
            }
            intent.putExtra("bookService", service)
            // vehicleType!! throws when the vehicle has no type, so the vehicle must have one to
            // reach the dealer search.
            intent.putExtra("search_dealer_type", service.vehicleType!!)
            bookingServiceResultLauncer.launch(intent)
        }
    }

    fun showPopupWarningBooking() {
        // The host activity must be a BaseActivity; the cast throws otherwise.
        DialogUtils.showMessageNew(
            requireActivity() as BaseActivity,
            requireContext().getString(R.string.lb_warning_booking_service),
            null,
            null
        )
    }

    // endregion

    // region: Pi Maintenance

    fun gotoBenefitOfPi(itemVehicle: Item?) {
        val intent = Intent(context, BenefitPeriodicActivity::class.java)
        // Booking is enabled on the PI screen only when the next PI date is known. nextTextPi goes
        // along as the PI number text.
        intent.putExtra("ENABLE_BOOKING", itemVehicle?.pi?.nextDatePi != null)
        intent.putExtra("PI_NUMBER", itemVehicle?.pi?.nextTextPi)
        intent.putExtra("vehicle_type", itemVehicle?.vehicleInfo?.vehicleType)
        intent.putExtra("vin", itemVehicle?.vehicleInfo?.vin)
        intent.putExtra("plate_number", itemVehicle?.vehicleInfo?.licensePlate)
        // Started without a launcher, so returning does not refresh.
        startActivity(intent)
    }

    // endregion

    // region: Warranty

    fun setDataWarranty(
        itemVehicle: Item?,
        viewWarrantyInformation: View,
        viewAllExtendWarranty: View,
        viewStandardWarranty: View,
        labelStandardWarranty: View?,
        tvTimeStandardWarranty: TextView,
        viewLineBottomStandardWarranty: View,
        viewExtendWarranty1: View,
        tvTimeExtendWarranty1: TextView?,
        tvContractExtendWarranty1: TextView?,
        tvVendorExtendWarranty1: TextView?,
        iconArrowExtendWarranty1: View?,
        viewExtendWarranty2: View,
        tvTimeExtendWarranty2: TextView?,
        tvContractExtendWarranty2: TextView?,
        tvVendorExtendWarranty2: TextView?,
        btnRequestActiveWarranty: View,
        btnExtendWarranty: View,
        viewBtnWarrantyPolicy: View,
        viewBtnExtendWarrantyPolicy: View
    ) {
        // Only vehicles whose isHonda() equals Constants.IS_HONDA show the warranty block. For
        // every other vehicle the block is hidden and nothing else in it is bound.
        val isHonda = itemVehicle?.vehicleInfo?.isHonda() == Constants.IS_HONDA
        viewWarrantyInformation.visibility = if (isHonda) View.VISIBLE else View.GONE
        if (!isHonda) return
        val standardWarranty = itemVehicle?.warrantyInfo?.standardWarranty
        // The standard warranty counts as present whenever the object exists, even if its dates
        // are empty.
        val hasStandardWarranty = standardWarranty != null
        val extensionWarranty = itemVehicle?.warrantyInfo?.extensionWarranty
        // Each extension slot counts only when both its start and end dates are non-empty. A start
        // date with an empty end date is treated as no extension.
        val hasExtensionWarranty1 =
            !TextUtils.isEmpty(extensionWarranty?.startDate) && !TextUtils.isEmpty(
                extensionWarranty?.endDate
            )
        val hasExtensionWarranty2 =
            !TextUtils.isEmpty(extensionWarranty?.startDate2nd) && !TextUtils.isEmpty(
                extensionWarranty?.endDate2nd
            )
        // A non-empty warrantyDetails counts as a bought extension even when neither slot has
        // dates.
        val hasBuyExtendWarranty = !Utils.isNullOrEmpty(itemVehicle?.warrantyDetails)
        // This flag is true when warrantyExpired is 0. Further down, a value of 1 is what shows
        // the extend button.
        val isExpiredStandardWarranty = standardWarranty?.warrantyExpired == 0
        viewStandardWarranty.visibility = View.VISIBLE
        // Example: with a standard warranty and only warrantyDetails filled, the extension area
        // shows. Without a standard warranty it stays hidden, whatever the extension data.
        viewAllExtendWarranty.visibility =
            if (hasStandardWarranty && (hasExtensionWarranty1 || hasExtensionWarranty2 || hasBuyExtendWarranty)) View.VISIBLE else View.GONE
        labelStandardWarranty?.visibility =
            if (hasStandardWarranty || hasExtensionWarranty1 || hasExtensionWarranty2) View.VISIBLE else View.GONE
        // The bottom line shows only when there is no extension of any kind and warrantyExpired is
        // 0. The branch for a missing standard warranty overwrites this value below.
        viewLineBottomStandardWarranty.visibility =
            if (!hasExtensionWarranty1 && !hasExtensionWarranty2 && !hasBuyExtendWarranty && isExpiredStandardWarranty) View.VISIBLE else View.GONE
        viewBtnWarrantyPolicy.setOnClickListener { onClickWarrantyPolicy(itemVehicle) }
        viewBtnExtendWarrantyPolicy.visibility =
            if (hasExtensionWarranty1 || hasExtensionWarranty2 || hasBuyExtendWarranty) View.VISIBLE else View.GONE
        // AM vehicles go to the AM extension flow. Every other type, not only MC, goes to the MC
        // flow.
        viewBtnExtendWarrantyPolicy.setOnClickListener {
            if (itemVehicle?.vehicleInfo?.vehicleType == Constants.VEHICLE_AM) {
                openExtendWarrantyAM(itemVehicle)
            } else {
                onClickExtendWarrantyMC(itemVehicle)
            }
        }
        // Without a standard warranty, MC vehicles get the request-activation button and no bottom
        // line. Every other type gets the reverse.
        if (!hasStandardWarranty) {
            val isMCVehicle = itemVehicle?.vehicleInfo?.vehicleType == Constants.VEHICLE_MC
            viewLineBottomStandardWarranty.visibility = if (!isMCVehicle) View.VISIBLE else View.GONE
            btnRequestActiveWarranty.visibility = if (!isMCVehicle) View.GONE else View.VISIBLE
            btnRequestActiveWarranty.setOnClickListener {
                val intent = Intent(requireContext(), ActiveWarrantyActivity::class.java)
                intent.putExtra("vin", itemVehicle?.vehicleInfo?.vin)
                requireContext().startActivity(intent)
            }
            tvTimeStandardWarranty.text = getString(R.string.have_not_information)
        } else {
            tvTimeStandardWarranty.text =
                "${standardWarranty?.startDate} - ${standardWarranty?.endDate}"
            // The extend button is set visible only when there is no extension at all and
            // warrantyExpired is 1. This method never hides it, so in other cases it keeps the
            // visibility given by the layout.
            if (!hasExtensionWarranty1 && !hasExtensionWarranty2 && !hasBuyExtendWarranty) {
                if (standardWarranty?.warrantyExpired == 1) {
                    btnExtendWarranty.visibility = View.VISIBLE
                    btnExtendWarranty.setOnClickListener {
                        if (itemVehicle?.vehicleInfo?.vehicleType == Constants.VEHICLE_AM) {
                            openExtendWarrantyAM(itemVehicle)
                        } else {
                            onClickExtendWarrantyMC(itemVehicle)
                        }
                    }
                }
            } else {
                // AM vehicles show the first extension row either for a dated slot one or for a
                // bought extension without dates. Other types need the dates.
                if (itemVehicle?.vehicleInfo?.vehicleType == Constants.VEHICLE_AM) {
                    viewExtendWarranty1.visibility =
                        if (hasExtensionWarranty1 || hasBuyExtendWarranty) View.VISIBLE else View.GONE
                } else {
                    viewExtendWarranty1.visibility =
                        if (hasExtensionWarranty1) View.VISIBLE else View.GONE
                }

                // The row is made tappable only in layouts that include the arrow.
                // setOnClickListener makes a view clickable, so isClickable must be set after it
                // to turn clicks off again for vehicles that are not AM.
                if (iconArrowExtendWarranty1 != null) {
                    val isAMVehicle = itemVehicle?.vehicleInfo?.vehicleType == Constants.VEHICLE_AM
                    viewExtendWarranty1.setOnClickListener {
                        openExtendWarrantyDetail(itemVehicle)
                    }
                    viewExtendWarranty1.isClickable = isAMVehicle
                    iconArrowExtendWarranty1.visibility =
                        if (isAMVehicle) View.VISIBLE else View.GONE
                }
                viewExtendWarranty2.visibility = if (hasExtensionWarranty2) View.VISIBLE else View.GONE
                // Contract and vendor lines show only for MC vehicles. AM vehicles see only the
                // date lines.
                val isShowContractMC = itemVehicle?.vehicleInfo?.vehicleType == Constants.VEHICLE_MC
                tvContractExtendWarranty1?.visibility = if (isShowContractMC) View.VISIBLE else View.GONE
                tvVendorExtendWarranty1?.visibility = if (isShowContractMC) View.VISIBLE else View.GONE
                tvContractExtendWarranty2?.visibility = if (isShowContractMC) View.VISIBLE else View.GONE
                tvVendorExtendWarranty2?.visibility = if (isShowContractMC) View.VISIBLE else View.GONE
                // Both slots get text whenever extensionWarranty exists, a hidden one included, so
                // visibility alone decides what the user sees.
                extensionWarranty?.let {
                    tvTimeExtendWarranty1?.text = "${it.startDate} - ${it.endDate}"
                    tvContractExtendWarranty1?.text = "${getString(R.string.contract_id)} ${it.contractNo}"
                    tvVendorExtendWarranty1?.text = "${getString(R.string.vendor)}: ${it.vendorName}"
                    tvTimeExtendWarranty2?.text = "${it.startDate2nd} - ${it.endDate2nd}"
                    tvContractExtendWarranty2?.text = "${getString(R.string.contract_id)} ${it.contractNo2nd}"
                    tvVendorExtendWarranty2?.text = "${getString(R.string.vendor)}: ${it.vendorName2nd}"
                }
            }
        }
    }

    // endregion

    // region Warranty Policy

    private fun onClickWarrantyPolicy(itemVehicle: Item?) {
        // MC policy screen is chosen by cylinderCapacity. Exactly 0 gives the general screen, up
        // to 300 gives WarrantyPolicyMCActivity, and above that gives WarrantyPolicyMCActivityBig.
        // For example, "150" opens the MC screen and "350" opens the Big one. A null capacity
        // skips the 0 test and goes to convertStringToDouble. Non-numeric text does the same.
        if (itemVehicle?.vehicleInfo?.vehicleType == Constants.VEHICLE_MC) {
            val slClass: Class<*> = if (itemVehicle?.vehicleInfo?.cylinderCapacity?.toFloatOrNull() == 0.0f) WarrantyPolicyActivity::class.java
            else if (StringUtils.convertStringToDouble(itemVehicle?.vehicleInfo?.cylinderCapacity) <= 300.00) WarrantyPolicyMCActivity::class.java
            else WarrantyPolicyMCActivityBig::class.java

            val intent = Intent(context, slClass)
            intent.putExtra("vin", itemVehicle?.vehicleInfo?.vin)
            intent.putExtra("type_vehicle", itemVehicle?.vehicleInfo?.vehicleType)
            intent.putExtra("plate_number", itemVehicle?.vehicleInfo?.licensePlate)
            if (itemVehicle?.vehicleInfo?.isBookingLimit() == true) intent.putExtra("limit", 1)
            startActivity(intent)
        } else {
            // This branch covers AM and every other vehicle that is not MC. LISTDEALERSUBMIT may
            // be written up to three times, and the last write wins.
            val intent = Intent(context, WarrantyPolicyAMActivity::class.java)
            itemVehicle?.vehicleInfo?.vehicleName?.let {
                intent.putExtra("vehicle_name", it)
            }
            itemVehicle?.vehicleInfo?.vin?.let { intent.putExtra("vin", it) }
            itemVehicle?.vehicleInfo?.vehicleType?.let { intent.putExtra("type_vehicle", it) }
            itemVehicle?.warrantyExtend?.let { intent.putStringArrayListExtra("LISTDEALERSUBMIT", it) }
            val licensePlate = itemVehicle?.vehicleInfo?.licensePlate
            if (!TextUtils.isEmpty(licensePlate)) intent.putExtra("plate_number", licensePlate)
            if (itemVehicle?.vehicleInfo?.isBookingLimit() == true) intent.putExtra("limit", 1)
            val standardWarranty = itemVehicle?.warrantyInfo?.standardWarranty
            // Net result: warrantyExtend is sent only when a standard warranty exists,
            // warrantyExpired is 1, the status is "active" in any letter case, and typePackage is
            // not 2. Every other case sends ["not"].
            if (standardWarranty != null) {
                if (standardWarranty.warrantyExpired == 1) {
                    // lowercase() with no argument is locale-invariant, so "ACTIVE" and "Active"
                    // both match.
                    if (TextUtils.equals(standardWarranty.warrantyStatus?.lowercase(), "active")) {
                        itemVehicle.warrantyExtend?.let { listDealerSubmit ->
                            intent.putStringArrayListExtra("LISTDEALERSUBMIT", listDealerSubmit)
                        }
                    } else {
                        intent.putStringArrayListExtra("LISTDEALERSUBMIT", arrayListOf("not"))
                    }
                } else {
                    intent.putStringArrayListExtra("LISTDEALERSUBMIT", arrayListOf("not"))
                }
            } else {
                intent.putStringArrayListExtra("LISTDEALERSUBMIT", arrayListOf("not"))
            }

            itemVehicle?.warrantyInfo?.extensionWarranty?.let {
                // A typePackage of 2 replaces whatever list was chosen above with ["not"].
                if (it.typePackage == 2) {
                    intent.putStringArrayListExtra("LISTDEALERSUBMIT", arrayListOf("not"))
                }
            }

            warrantyPolicyResultLauncher.launch(intent)
        }
    }

    // endregion

    // region: Extend Warranty

    private fun onClickExtendWarrantyMC(vehicle: Item?) {
        // Two or more entries in warrantyExtend stop the flow with the max popup. A null list
        // counts as 0.
        if ((vehicle?.warrantyExtend?.size ?: 0) >= 2) {
            showPopupMaxDealers()
        } else {
            val intent = Intent(context, WarrantyExtensionActivity::class.java)
            vehicle?.vehicleInfo?.vehicleName?.let { intent.putExtra("vehicle_name", it) }
            vehicle?.vehicleInfo?.vin?.let { intent.putExtra("vin", it) }
            vehicle?.vehicleInfo?.vehicleType?.let { intent.putExtra("type_vehicle", it) }
            val isWarrantyExpired = vehicle?.warrantyInfo?.standardWarranty?.warrantyExpired == 1
            val listDealerSubmit = vehicle?.warrantyExtend
            // The list is passed only when warrantyExpired is 1. Otherwise an empty list is sent,
            // so the extra is always present.
            if (isWarrantyExpired && listDealerSubmit != null) {
                intent.putStringArrayListExtra("LISTDEALERSUBMIT", listDealerSubmit)
            } else {
                intent.putStringArrayListExtra("LISTDEALERSUBMIT", arrayListOf())
            }
            // Fixed to MC, even for non-AM types that are not MC, because setDataWarranty sends
            // every non-AM vehicle here.
            intent.putExtra("VEHICLE_TYPE_INFORMATION", Constants.VEHICLE_MC)
            extendWarrantyResultLauncher.launch(intent)
        }
    }

    /**
     * Same two-entry cap as the MC flow. The list differs, though: an inactive or unexpired
     * warranty sends two empty strings, and a missing standard warranty sends no LISTDEALERSUBMIT
     * at all.
     */
    private fun openExtendWarrantyAM(vehicle: Item?) {
        if ((vehicle?.warrantyExtend?.size ?: 0) >= 2) {
            showPopupMaxDealers()
        } else {
            val intent = Intent(context, WarrantyExtensionActivity::class.java)
            vehicle?.vehicleInfo?.vehicleName?.let { intent.putExtra("vehicle_name", it) }
            vehicle?.vehicleInfo?.vin?.let { intent.putExtra("vin", it) }
            vehicle?.vehicleInfo?.vehicleType?.let { intent.putExtra("type_vehicle", it) }
            vehicle?.warrantyInfo?.standardWarranty?.let {
                if (it.warrantyExpired == 1) {
                    if (TextUtils.equals(it.warrantyStatus?.lowercase(Locale.getDefault()), "active")) {
                        vehicle.warrantyExtend?.let {
                            intent.putStringArrayListExtra("LISTDEALERSUBMIT", it)
                        }
                    } else {
                        intent.putStringArrayListExtra("LISTDEALERSUBMIT", arrayListOf("", ""))
                    }
                } else {
                    intent.putStringArrayListExtra("LISTDEALERSUBMIT", arrayListOf("", ""))
                }
            }
            vehicle?.warrantyInfo?.extensionWarranty?.let {
                // Any typePackage above 0 marks the extension as bought. Null counts as 0.
                val typePackage = it.typePackage ?: 0
                if (typePackage > 0) {
                    intent.putExtra("bought_extend_warranty", true)
                }
            }
            extendWarrantyResultLauncher.launch(intent)
        }
    }

    /**
     * Reached only from the first extension row, which accepts clicks only for AM vehicles. It is
     * started without a launcher.
     */
    private fun openExtendWarrantyDetail(vehicle: Item?) {
        val intent = Intent(context, WarrantyExtensionDetailActivity::class.java)
        vehicle?.vehicleInfo?.vehicleName?.let { intent.putExtra("vehicle_name", it) }
        vehicle?.vehicleInfo?.vin?.let { intent.putExtra("vin", it) }
        vehicle?.vehicleInfo?.vehicleType?.let { intent.putExtra("type_vehicle", it) }
        startActivity(intent)
    }

    // endregion

    // region: Active Warranty

    private fun onClickRequestActiveWarranty(itemVehicle: Item?) {
        if (Constants.ACTIVE_WARRANTY == itemVehicle?.vehicleInfo?.activeWarrantyStatus) {
            if (!dialogRequestWarrantyProcessing.isAdded)
                dialogRequestWarrantyProcessing.show(activity?.supportFragmentManager ?: return, null)
        } else {
            val vehicleType = itemVehicle?.vehicleInfo?.vehicleType
            val vin = itemVehicle?.vehicleInfo?.vin
            if (Constants.VEHICLE_MC == vehicleType) {
                val dialog = Dialog(baseContext)
                dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setContentView(R.layout.dialog_request_warranty_activation)
                val btnBack = dialog.findViewById<TextView>(R.id.btn_back)
                dialog.findViewById<TextView>(R.id.btn_go).setOnClickListener {
                    val intent = Intent(requireContext(), ActiveWarrantyActivity::class.java)
                    intent.putExtra("vin", vin)
                    requireContext().startActivity(intent)
                    dialog.dismiss()
                }
                btnBack.setOnClickListener { dialog.dismiss() }
                dialog.show()
            } else {
                val intent = Intent(context, WarrantyRequestActivity::class.java)
                intent.putExtra("vin", vin)
                requestActiveWarrantyResultLauncher.launch(intent)
            }
        }
    }

    private fun showPopupMaxDealers() {
        // Shown by both extension flows when warrantyExtend already has two or more entries. Its
        // only button closes it.
        DialogUtils.showPopupConfirm(
            context,
            R.layout.dialog_popup_confirm,
            0.9f,
            0.5f,
            getString(R.string.lb_extend_two_times),
            object : DialogUtils.DialogListener {
                override fun okButtonClick(dialog: Dialog) {
                    dialog.dismiss()
                }
            }
        )
    }

    // endregion

    // region: Spare Parts

    fun setDataSparePart(itemVehicle: Item?, viewSparePart: View, rvSparePart: RecyclerView) {
        // A new layout manager and adapter are set on every call. The divider is added only while
        // the list has no decorations, so repeated binds do not stack the spacing.
        val manager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val adapter = SparePartVehicleAdapter(context) { remind ->
            val notification = DataNotification().apply {
                vin = remind?.vin
                vehicle_type = remind?.vehicleType
                // versions is a one-entry JSON object that maps the remind's subSparepartCode to
                // 1, for example {"ABC":1}.
                versions = "{\"${remind?.subSparepartCode}\":1}"
            }
            gotoDetailSparePart(notification, remind?.vin, remind?.id)
        }
        with(rvSparePart) {
            layoutManager = manager
            this.adapter = adapter

            if (itemDecorationCount == 0) {
                addItemDecoration(VerticalDpDivider(resources, verticalSpaceSparePart))
            }
        }
        // The section is hidden for a null or empty remind list. The adapter receives data only
        // when the list is non-null.
        viewSparePart.visibility =
            if (itemVehicle?.sparepartRemind?.isNotEmpty() == true) View.VISIBLE else View.GONE
        // toMutableList makes a new list, so the adapter does not hold the item's own list.
        itemVehicle?.sparepartRemind?.let { adapter.setData(it.toMutableList()) }
    }

    // endregion

    // region Spare Part Remind

    private fun gotoDetailSparePart(
        dataNotification: DataNotification,
        vin: String?,
        id: Int?
    ) {
        // The spare part screen gets its arguments in a nested Bundle under "bundle", plus the
        // notification object. A null id is sent as 0.
        val bundle = Bundle().apply {
            putBoolean("IS_SPARE_PART_FROM_VEHICLE_KEY", true)
            putString("vin", vin)
            putInt("ID_SPARE_PART_KEY", id ?: 0)
        }
        val intent = Intent(baseContext, SparePartListActivity::class.java).apply {
            putExtra("bundle", bundle)
            putExtra(Constants.NOTIFICATION_DATA_SP_KEY, dataNotification)
        }
        startActivity(intent)
    }

    private fun goBookServices(dataNotification: DataNotification, rangeKey: String = "") {
        val intent = Intent(context, SearchDealerActivity::class.java)
        val service = BookService()
        if (dataNotification.vin != null) {
            intent.putExtra("vin", dataNotification.vin)
            service.vin = dataNotification.vin
        }
        if (dataNotification.sparepartJob != null) service.idSparePart =
            dataNotification.sparepartJob

        if (dataNotification.vehicle_type != null) service.vehicleType =
            dataNotification.vehicle_type

        if (dataNotification.licensePlate != null) service.plateNumber =
            dataNotification.licensePlate

        intent.putExtra("bookService", service)
        intent.putExtra("search_dealer_type", service.vehicleType!!)
        intent.putExtra("sparepart_time", true)
        intent.putExtra("BOOKING_FROM_NOTIFICATION", 23)
        intent.putExtra("NOTIFICATION_DATA", dataNotification)

        try {
            val jsonObject = JSONObject(rangeKey)
            dataNotification.scheduleTime = jsonObject["schedule_time"].toString().toLong()
        } catch (err: JSONException) {
            Log.d("Error", err.toString())
        }
        context?.startActivity(intent)
    }

    // endregion

    // region: Owner Manual

    fun setDataOwnerManual(
        itemVehicle: Item?,
        viewDownloadOm: View,
        viewBtnOmVehicle: View
    ) {
        val listOmPdfFile = itemVehicle?.ownerManualFile
        // The download area shows only for a non-empty list. One file opens the PDF viewer
        // directly with its url and id; two or more open a chooser list.
        viewDownloadOm.visibility = if (!listOmPdfFile.isNullOrEmpty()) View.VISIBLE else View.GONE
        // A null list sets no listener here. An empty list takes the else branch, but the area is
        // already hidden then.
        listOmPdfFile?.let { list ->
            if (list.size == 1) {
                viewBtnOmVehicle.setOnClickListener {
                    val intent = Intent(context, OwnerManualActivity::class.java).apply {
                        putExtra("pdfUrl", list[0].file)
                        putExtra("id_om", list[0].id)
                    }
                    startActivity(intent)
                }
            } else {
                viewBtnOmVehicle.setOnClickListener {
                    val intent = Intent(context, ListOwnerManualActivity::class.java).apply {
                        putParcelableArrayListExtra("LIST_PDF_OM_KEY", list)
                    }
                    startActivity(intent)
                }
            }
        }
    }

    // endregion

    // region: Vehicle Insurance

    fun checkVehicleInsurance(container: View, vehicle: Item) {
        // Builds one RegisterInsurance per insuranceInfo entry. dateFrom is reformatted from
        // year-month-day to day/month/year, and the vehicle's id is attached to each row.
        val listRegisteredInsurances = ArrayList<RegisterInsurance>()
        if (!CollectionUtils.isEmpty(vehicle.insuranceInfo)) {
            vehicle.insuranceInfo?.forEach { info ->
                val nameStr = info.insuranceName ?: ""
                val mony = info.insuranceAmount ?: 0
                val formDate = info.dateFrom ?: ""
                val type = info.insuranceTypeId ?: 0
                val id = vehicle.vehicleInfo?.vehicleId ?: 0
                // SimpleDateFormat without a Locale uses the device default. A dateFrom that fails
                // to parse, the empty fallback included, throws ParseException, and that entry is
                // skipped with a log line.
                val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                try {
                    val date = simpleDateFormat.parse(formDate)
                    val simpleDateFormat1 = SimpleDateFormat("dd/MM/yyyy")
                    val dateFrom = simpleDateFormat1.format(date)
                    // Each entry must carry an insuranceId; only parse failures are caught here.
                    val registerId = info.insuranceId!!
                    val insurance = DataInsurance(
                        type,
                        info.externalPolicyNo,
                        info.externalContractNo,
                        info.carryInsurance
                    )
                    listRegisteredInsurances.add(
                        RegisterInsurance(
                            registerId,
                            nameStr,
                            dateFrom,
                            "",
                            mony,
                            insurance,
                            id
                        )
                    )
                } catch (e: ParseException) {
                    LogUtils.e(e.message)
                }
            }
        }
        val rvInsurance = container.findViewById<RecyclerView>(R.id.list_vehicle_insurance)
        val txtCanGetData = container.findViewById<View>(R.id.txtCanGetData)
        val btnRegister = container.findViewById<TextView>(R.id.btn_register)
        val btnUpdate = container.findViewById<TextView>(R.id.btn_update)
        if (!CollectionUtils.isEmpty(listRegisteredInsurances)) {
            btnRegister.text = getString(R.string.text_add)
            rvInsurance.visibility = View.VISIBLE
            txtCanGetData.visibility = View.GONE
            btnUpdate.visibility = View.VISIBLE
            // When the first two rows are compulsory then material, they are swapped so material
            // comes first. Other orders and any later rows stay as they are.
            if (listRegisteredInsurances.size >= 2) {
                if (listRegisteredInsurances[0].dataInsurance.type == Constants.COMPULSORY_TYPE) {
                    if (listRegisteredInsurances[1].dataInsurance.type == Constants.MATERIAL_TYPE) {
                        val mList = listRegisteredInsurances[0]
                        listRegisteredInsurances[0] = listRegisteredInsurances[1]
                        listRegisteredInsurances[1] = mList
                    }
                }
            }
            val listInsurranceAdapter =
                ListInsuranceInVehicle(context, listRegisteredInsurances)
            val mLayoutManager = LinearLayoutManager(context)
            mLayoutManager.orientation = RecyclerView.VERTICAL
            rvInsurance.layoutManager = mLayoutManager
            rvInsurance.adapter = listInsurranceAdapter
        } else {
            // With no row built, the register button is relabelled, the list is hidden and the
            // update button disappears.
            btnRegister.text = getString(R.string.lb_tao_moi)
            rvInsurance.visibility = View.GONE
            txtCanGetData.visibility = View.VISIBLE
            btnUpdate.visibility = View.GONE
        }
        // Both listeners capture the list built above, so the create and update screens receive
        // exactly the rows shown.
        btnRegister.setOnClickListener {
            onClickCreateInsurance(vehicle.vehicleInfo?.vin ?: "", vehicle.vehicleInfo?.vehicleId ?:0, listRegisteredInsurances)
        }
        btnUpdate.setOnClickListener {
            onClickUpdateInsurance(listRegisteredInsurances)
        }
    }

    private fun onClickUpdateInsurance(registerInsurances: ArrayList<RegisterInsurance>) {
        val listRegisterInsurances = ArrayList<RegisterInsurance>()
        val intent = Intent(context, UpdateVehicleInsuranceActivity::class.java)
        // ListSelected is always the new empty list. registerUpdate and registerUpdateTemp get the
        // same list of shown rows. With no rows, the screen is launched without these extras.
        if (registerInsurances.isNotEmpty()) {
            intent.putParcelableArrayListExtra("ListSelected", listRegisterInsurances)
            intent.putParcelableArrayListExtra("registerUpdate", registerInsurances)
            intent.putParcelableArrayListExtra("registerUpdateTemp", registerInsurances)
        }
        vehicleInsuranceResultLauncer.launch(intent)
    }

    private fun onClickCreateInsurance(vin: String, vehicleId: Int?, list: ArrayList<RegisterInsurance>) {
        val intent = Intent(context, ListInsuranceActivity::class.java)
        intent.putExtra("vin", vin)
        intent.putExtra("VehicleID", vehicleId)
        // registerUpdate is attached only when at least one row exists.
        if (list.isNotEmpty()) {
            intent.putParcelableArrayListExtra(
                "registerUpdate",
                list
            )
        }
        vehicleInsuranceResultLauncer.launch(intent)
    }

    private fun onClickSeeMoreInsurance(vin: String?, vehicleId: Int?) {
        val intent = Intent(context, ListAllInsuranceActivity::class.java)
        intent.putExtra("vin", vin)
        intent.putExtra("VehicleID", vehicleId)
        vehicleInsuranceResultLauncer.launch(intent)
    }

    // endregion

    // region: Connected

    fun gotoConnectBTU(itemVehicle: Item?) {
        // A missing saved profile gives userId 0, and a missing vin becomes an empty string in the
        // entity.
        val user = Utils.getSavedUserProfile()
        val userId = user?.id ?: 0
        val vehicleEntity = VehicleEntity(
            itemVehicle?.vehicleInfo?.vin ?: "",
            userId,
            itemVehicle?.vehicleInfo?.vehicleName,
            itemVehicle?.vehicleInfo?.licensePlate,
            itemVehicle?.vehicleInfo?.vehicleType.toString(),
            itemVehicle?.vehicleInfo?.isConnected() == 1,
            false,
            false,
            "",
            "",
            "2000",
            "3",
            "2",
            "0",
            itemVehicle?.vehicleInfo?.modelServiceCode
        )
        // The entity is stored as JSON under LAST_ADDED_VEHICLE before ConnectedMainActivity is
        // opened with TYPE_CONNECT 1. context?.startActivity does nothing when the fragment is
        // detached.
        PrefUtils.setStringPref(
            context,
            "LAST_ADDED_VEHICLE",
            Gson().toJson(vehicleEntity)
        )
        val intent = Intent(context, ConnectedMainActivity::class.java)
        intent.putExtra("TYPE_CONNECT", 1)
        context?.startActivity(intent)
    }

    // endregion

    // region: Abstract

    abstract fun checkScrollToWarning(eventVehicleInformation: Events.EventVehicleInformation)

    /**
     * Called by every result launcher here on RESULT_OK, after a direct service history setting
     * change, and once both popup requests have answered. All of these calls arrive on the main
     * thread.
     */
    abstract fun requestRefreshData()

    // endregion
}
