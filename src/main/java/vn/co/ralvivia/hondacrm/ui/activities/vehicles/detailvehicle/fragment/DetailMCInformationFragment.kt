/*
 * Fills a vehicle detail screen with its header facts, warranty, periodic inspection (PI) steps,
 * maintenance, recall campaigns, booking services, spare parts, insurance, service history and
 * owner-manual links. Data arrives as an Otto-subscribed EventVehicleInformation:
 * getDataVehicleInformation stores its Item in the item field, saves the model service code to
 * preferences, fills every section through setDetailData, then may scroll to a warned section.
 * initView attaches lazily built adapters to three RecyclerViews, and the click callbacks read the
 * item field when tapped. Pull-to-refresh and requestRefreshData both ask the hosting
 * DetailVehicleActivity to reload. Several section fillers, such as setDataWarranty and
 * setDataSparePart, take the bound views as arguments instead of reading fields.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.squareup.otto.Subscribe
import java.lang.reflect.Type
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.ArrayList
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.btu.Utils.HondaAction
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.DialogFactory
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialog
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialogCustomCommon
import vn.co.ralvivia.hondacrm.navigator.bus.Events.EventVehicleInformation
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.Item
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.ServiceItem
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.VehicleInfo
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.DetailVehicleActivity
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.adapter.BookingServiceVehicleAdapter
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.adapter.RecallServiceCampaignAdapter
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.adapter.ServiceHistoryAdapter
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.objects.PiInfoObject
import vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.view.activity.ActiveWarrantyActivity
import vn.co.ralvivia.hondacrm.ui.fragments.home.divider.VerticalDpDivider
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.PermissionUtils
import vn.co.ralvivia.hondacrm.utils.PrefUtils
import vn.co.ralvivia.hondacrm.utils.SharedPrefs
import vn.co.ralvivia.hondacrm.utils.StateConnectPre
import vn.co.ralvivia.hondacrm.utils.Utils

class DetailMCInformationFragment : BaseDetailVehicleFragment() {
    @BindView(R.id.layout_item_last_time)
    lateinit var layoutLastTimeMaintenance: View
    @BindView(R.id.layout_next_time_maintenance)
    lateinit var layoutNextTimeMaintenance: View
    @BindView(R.id.layout_level_last_maintain)
    lateinit var layoutLastLevelMaintenance: View
    @BindView(R.id.txtTimeMaintain)
    lateinit var tvLastTimeMaintenance: TextView
    @BindView(R.id.txt_next_maintenance)
    lateinit var tvNextTimeMaintaitenance: TextView
    @BindView(R.id.txt_level_last_maintain)
    lateinit var tvLastLevelMaintenance: TextView
    @BindView(R.id.btn_booking_maintenance)
    lateinit var btnBookingMaintenance: View
    @BindView(R.id.btn_Benefits_of_maintenance)
    lateinit var btnBenefitOfMaintenance: View
    @BindView(R.id.layout_pi_information)
    lateinit var layoutPiInformation: View
    @BindView(R.id.tv_contract_ex_1)
    lateinit var tvContractExtendWarranty1: TextView
    @BindView(R.id.tv_vender_ex_1)
    lateinit var tvVendorExtendWarranty1: TextView
    @BindView(R.id.time_extend_warranty_1)
    lateinit var tvTimeExtendWarranty1: TextView
    @BindView(R.id.label_standard_warranty_info)
    lateinit var labelStandardWarranty: View
    @BindView(R.id.tv_time_standard_warranty)
    lateinit var tvTimeStandardWarranty: TextView

    @BindView(R.id.tv_contract_ex_2)
    lateinit var tvContractExtendWarranty2: TextView
    @BindView(R.id.tv_vender_ex_2)
    lateinit var tvVendorExtendWarranty2: TextView
    @BindView(R.id.time_extend_warranty_2)
    lateinit var tvTimeExtendWarranty2: TextView
    @BindView(R.id.viewLastPi)
    lateinit var viewLastPi: View
    @BindView(R.id.txtTheLastPI)
    lateinit var tvLastPi: TextView
    @BindView(R.id.viewNextPi)
    lateinit var viewNextPi: View
    @BindView(R.id.tvTimingPI)
    lateinit var tvTimeLastPi: TextView
    @BindView(R.id.txtTheNextPI)
    lateinit var tvNextPi: TextView
    @BindView(R.id.tvTimingExpired)
    lateinit var tvTimeNextPi: TextView
    @BindView(R.id.layout_extend_warranty_1)
    lateinit var viewExtendWarranty1: View
    @BindView(R.id.layout_extend_warranty_2)
    lateinit var viewExtendWarranty2: View
    @BindView(R.id.layout_all_extend_warranty)
    lateinit var viewAllExtendWarranty: View
    @BindView(R.id.tv_show_hide_pi)
    lateinit var tvShowHidePi: TextView
    @BindView(R.id.txtPI1)
    lateinit var tvPi1: TextView
    @BindView(R.id.txtPI2)
    lateinit var tvPi2: TextView
    @BindView(R.id.txtPI3)
    lateinit var tvPi3: TextView
    @BindView(R.id.txtPI4)
    lateinit var tvPi4: TextView
    @BindView(R.id.txtPI5)
    lateinit var tvPi5: TextView
    @BindView(R.id.txtPI6)
    lateinit var tvPi6: TextView
    @BindView(R.id.view_download_om)
    lateinit var viewDownloadOm: View
    @BindView(R.id.view_item_om)
    lateinit var viewBtnOmVehicle: View

    @BindView(R.id.img_vehicle)
    lateinit var imgVehicle: ImageView
    @BindView(R.id.vehicle_name)
    lateinit var vehicleName: TextView
    @BindView(R.id.licence_plate)
    lateinit var licencePlate: TextView
    @BindView(R.id.model_vehicle)
    lateinit var modelVehicle: TextView
    @BindView(R.id.color_vehicle)
    lateinit var colorVehicle: TextView
    @BindView(R.id.vin_vehicle)
    lateinit var vinVehicle: TextView
    @BindView(R.id.type_vehicle)
    lateinit var typeVehicle: TextView
    @BindView(R.id.dealer)
    lateinit var dealerName: TextView
    @BindView(R.id.btn_connect)
    lateinit var btnConnect: View
    @BindView(R.id.ic_arrow_red_1)
    lateinit var viewArrowEx1: View
    @BindView(R.id.view_spare_part_vehicle)
    lateinit var viewSparePart: View
    @BindView(R.id.rv_spare_part)
    lateinit var rvSparePart: RecyclerView
    @BindView(R.id.btnBookingPi)
    lateinit var btnBookingPi: View
    @BindView(R.id.viewBenefitPi)
    lateinit var piBenefit: View

    @BindView(R.id.view_warranty_information)
    lateinit var viewWarrantyInformation: View
    @BindView(R.id.view_warranty_standard)
    lateinit var viewStandardWarranty: View
    @BindView(R.id.cylinder_capacity)
    lateinit var cylinderCapacity: TextView
    @BindView(R.id.view_line_bottom_standard)
    lateinit var viewLineBottomStandardWarranty: View
    @BindView(R.id.view_btn_request_extend_warranty)
    lateinit var viewBtnExtendWarranty: View
    @BindView(R.id.layout_warranty_policy)
    lateinit var viewBtnWarrantyPolicy: View
    @BindView(R.id.layout_btn_extend_warranty_policy)
    lateinit var viewBtnExtendWarrantyPolicy: View
    @BindView(R.id.view_vehicle_insurance)
    lateinit var viewVehicleInsurance: View
    @BindView(R.id.view_pi_information)
    lateinit var viewPiInformation: View
    @BindView(R.id.view_recall_service)
    lateinit var viewRecallService: View
    @BindView(R.id.view_single_recall)
    lateinit var viewSingleRecall: View
    @BindView(R.id.rv_recall_service)
    lateinit var rvRecallService: RecyclerView
    @BindView(R.id.vin_recall)
    lateinit var vinRecall: TextView
    @BindView(R.id.note_recall)
    lateinit var noteRecall: TextView
    @BindView(R.id.layout_note_recall)
    lateinit var viewNoteRecall: View
    @BindView(R.id.title_recall)
    lateinit var titleRecall: TextView
    @BindView(R.id.status_recall)
    lateinit var statusRecall: TextView
    @BindView(R.id.layput_status_recall)
    lateinit var viewStatusRecall: View
    @BindView(R.id.time_repair_recall)
    lateinit var timeRepairRecall: TextView
    @BindView(R.id.layout_time_repair_recall)
    lateinit var viewTimeRepairRecall: View
    @BindView(R.id.tv_see_detail_recall_service)
    lateinit var tvSeeDetailRecallService: View
    @BindView(R.id.view_maintenance)
    lateinit var viewMaintenance: View
    @BindView(R.id.refresh_container)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout
    @BindView(R.id.nested_scroll_view)
    lateinit var nestedScrollView: NestedScrollView
    @BindView(R.id.tv_display_service_history)
    lateinit var tvDisplayServiceHistory: View
    @BindView(R.id.view_no_service_history)
    lateinit var viewNoServiceHistory: View
    @BindView(R.id.view_booking_service)
    lateinit var viewBookingService: View
    @BindView(R.id.rv_booking_service)
    lateinit var rvBookingService: RecyclerView
    @BindView(R.id.layout_vin_recall)
    lateinit var viewVinRecall: View
    @BindView(R.id.view_request_active_warranty)
    lateinit var viewBtnRequestActiveWarranty: View
    @BindView(R.id.view_alert)
    lateinit var viewBtnWarningMessage: View
    @BindView(R.id.tv_warning_message)
    lateinit var tvWarningMessage: TextView
    @BindView(R.id.view_service_history)
    lateinit var viewServiceHistory: View
    @BindView(R.id.tv_view_all_service_history)
    lateinit var viewAllServiceHistory: View
    @BindView(R.id.rv_service_history)
    lateinit var rvServiceHistory: RecyclerView
    @BindView(R.id.tv_show_hide)
    lateinit var tvHideServiceHistory: TextView
    @BindView(R.id.view_booking_single)
    lateinit var viewBookingSingle: View
    @BindView(R.id.img_alert_booking_service)
    lateinit var imgAlertBookingService: View
    @BindView(R.id.time_booking)
    lateinit var timeBooking: TextView
    @BindView(R.id.status_booking)
    lateinit var statusBooking: TextView
    @BindView(R.id.header_view_booking_service)
    lateinit var headerViewBookingService: TextView
    @BindView(R.id.title_booking_service)
    lateinit var titleBookingService: TextView
    @BindView(R.id.tv_see_detail_booking_service)
    lateinit var tvSeeDetailBookingService: View
    /**
     * The vehicle now on screen, replaced by each event. Adapter and header click callbacks read
     * this field when they fire, not when they were created, so a tap after a refresh acts on the
     * newest vehicle.
     */
    internal var item: Item? = null
    /**
     * The `{ ... }()` form builds a lambda and calls it at once, so the lazy value is the
     * LayoutManager itself; context is read at first access, which is initView.
     */
    private val linearLayoutManagerBookingService: LinearLayoutManager by lazy {
        {
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }()
    }
    /**
     * A tap on a booking row passes the tapped ServiceItem together with the item field as it is
     * at tap time.
     */
    private val bookingServiceMCVehicleAdapter: BookingServiceVehicleAdapter by lazy {
        {
            BookingServiceVehicleAdapter(context) { serviceItem ->
                setOnClickBookingServiceItem(item, serviceItem)
            }
        }()
    }
    private val linearLayoutManagerRecallService: LinearLayoutManager by lazy {
        {
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        }()
    }
    /**
     * The adapter receives item as it is at first access, which is initView. setDataRecallService
     * replaces it with one for the vehicle shown.
     */
    private val recallServiceCampaignAdapter: RecallServiceCampaignAdapter by lazy {
        {
            RecallServiceCampaignAdapter(context, item)
        }()
    }
    /**
     * Same vertical, non-reversed layout as the other lists, written without the immediately
     * invoked lambda; the result is the same.
     */
    private val linearLayoutManagerServiceHistory: LinearLayoutManager by lazy {
        LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }
    /**
     * A tap on a history row passes that entry together with the item field as it is at tap time.
     */
    private val serviceHistoryAdapter: ServiceHistoryAdapter by lazy {
        {
            ServiceHistoryAdapter(context) { serviceHistory ->
                setOnClickServiceHistoryItem(item, serviceHistory)
            }
        }()
    }

    @OnClick(R.id.iv_back)
    fun onClickBack() {
        // Delegates back navigation to the host activity; when the fragment is detached, activity
        // is null and the tap does nothing.
        activity?.onBackPressed()
    }

    @OnClick(R.id.iv_setting_edit_vehicle)
    fun onClickEdit() {
        // Passes the current item, which is still null if no event has arrived yet.
        onClickEditVehicle(item)
    }
    @OnClick(R.id.btn_booking_service)
    fun onClickBookServiceInfo() {
        bookingService(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(view)
    }

    /**
     * Each list gets its layout manager, its adapter and a VerticalDpDivider spaced by the
     * matching inherited spacing value. Reading the lazy properties here is what creates them, so
     * the adapters exist before any event fills them.
     */
    override fun initView(rootView: View) {
        rvBookingService.layoutManager = linearLayoutManagerBookingService
        rvBookingService.adapter = bookingServiceMCVehicleAdapter
        rvBookingService.addItemDecoration(
                VerticalDpDivider(
                        rvBookingService.resources,
                        verticalSpaceBookingService
                )
        )
        rvRecallService.layoutManager = linearLayoutManagerRecallService
        rvRecallService.adapter = recallServiceCampaignAdapter
        rvRecallService.addItemDecoration(
                VerticalDpDivider(
                        rvRecallService.resources,
                        verticalSpaceRecallService
                )
        )
        rvServiceHistory.layoutManager = linearLayoutManagerServiceHistory
        rvServiceHistory.adapter = serviceHistoryAdapter
        rvServiceHistory.addItemDecoration(
                VerticalDpDivider(
                        rvServiceHistory.resources,
                        verticalSpaceServiceHistory
                )
        )
    }

    override fun listener() {
        swipeRefreshLayout.setOnRefreshListener {
            // The spinner is cleared at once rather than when data returns; the reload is
            // requested with true. If the host is not a DetailVehicleActivity, the safe cast
            // yields null and nothing is reloaded.
            swipeRefreshLayout.isRefreshing = false
            (activity as? DetailVehicleActivity)?.getDetailVehicle(true)
        }
    }

    override fun initData() {
    }

    override fun requestData() {
    }

    @Subscribe
    fun getDataVehicleInformation(eventVehicleInformation: EventVehicleInformation) {
        // The field is assigned even when the event carries null; in that case run is skipped and
        // the views keep showing the previous vehicle while item reads as null.
        item = eventVehicleInformation.item
        item?.run {
            saveCurrentModelServiceCode(this)
            setDetailData(this)
            checkScrollToWarning(eventVehicleInformation)
        }
    }

    override fun checkScrollToWarning(eventVehicleInformation: EventVehicleInformation) {
        // hasScrollToAlertView is a one-shot flag: it is cleared before the coroutine starts, so
        // later events, such as a pull-to-refresh, do not scroll again until the flag is set anew.
        if (hasScrollToAlertView) {
            hasScrollToAlertView = false
            CoroutineScope(Dispatchers.Main).launch {
                // The pause gives the freshly filled sections time to lay out, because each
                // target's y is read only after the delay and is relative to the scroll content.
                delay(delayScrollToWarningView)
                // Only the first true flag is used, checked as recall, PI, maintenance, spare
                // part, insurance, then warranty. For example, with both isHasClickPiWarning and
                // isHasFocusWarranty set, the view scrolls to the PI section. With none set,
                // nothing moves.
                when {
                    eventVehicleInformation.isHasClickRecallWarning -> nestedScrollView.smoothScrollTo(
                            0,
                            viewRecallService.y.roundToInt(),
                            DELAY_1000_MS
                    )

                    eventVehicleInformation.isHasClickPiWarning -> nestedScrollView.smoothScrollTo(
                            0,
                            viewPiInformation.y.roundToInt(),
                            DELAY_1000_MS
                    )

                    eventVehicleInformation.isHasClickMaintainWarning -> nestedScrollView.smoothScrollTo(
                            0,
                            viewMaintenance.y.roundToInt(),
                            DELAY_1000_MS
                    )

                    eventVehicleInformation.isHasClickSparePartWarning -> nestedScrollView.smoothScrollTo(
                            0,
                            viewSparePart.y.roundToInt(),
                            DELAY_1000_MS
                    )

                    eventVehicleInformation.isHasFocusInsurance -> nestedScrollView.smoothScrollTo(
                            0,
                            viewVehicleInsurance.y.roundToInt(),
                            DELAY_1000_MS
                    )

                    eventVehicleInformation.isHasFocusWarranty -> nestedScrollView.smoothScrollTo(
                            0,
                            viewWarrantyInformation.y.roundToInt(),
                            DELAY_1000_MS
                    )

                    else -> {

                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    private fun setDetailData(itemVehicle: Item?) {
        // The same drawable serves as placeholder and error image, so a vehicle without an image
        // URL, or one that fails to load, shows the same picture as one still loading.
        Glide
                .with(this)
                .load(itemVehicle?.vehicleInfo?.vehicleImage)
                .placeholder(R.drawable.img_bg_no_image_vehicle_mc)
                .error(R.drawable.img_bg_no_image_vehicle_mc)
                .into(imgVehicle)
        // The header runs first; the sections below follow in screen order, each deciding its own
        // visibility from itemVehicle.
        setInforVehicle(itemVehicle)

        setDataWarranty(itemVehicle, viewWarrantyInformation,
                viewAllExtendWarranty,viewStandardWarranty,labelStandardWarranty,
                tvTimeStandardWarranty,viewLineBottomStandardWarranty,viewExtendWarranty1,
                tvTimeExtendWarranty1,tvContractExtendWarranty1,tvVendorExtendWarranty1,
                viewArrowEx1,viewExtendWarranty2,tvTimeExtendWarranty2,
                tvContractExtendWarranty2,tvVendorExtendWarranty2,
                viewBtnRequestActiveWarranty,viewBtnExtendWarranty,
                viewBtnWarrantyPolicy,viewBtnExtendWarrantyPolicy)
        // The six PI step labels are passed in order, so index 0 is step 1 and index 5 is step 6;
        // setDataPiInformation relies on this order.
        setDataPiInformation(itemVehicle,
                listOf(tvPi1,tvPi2,tvPi3,tvPi4,tvPi5,tvPi6))
        setDataRecallService(itemVehicle)
        setDataSparePart(itemVehicle,viewSparePart,rvSparePart)
        setDataBookingService(itemVehicle)
        // Insurance is checked only for a non-null vehicle and receives the whole root view rather
        // than individual bound views.
        itemVehicle?.run {
            checkVehicleInsurance(
                    rootView,
                    this
            )
        }
        setDataServiceHistory(itemVehicle)
        setDataOwnerManual(itemVehicle,viewDownloadOm,viewBtnOmVehicle)
    }

    private fun saveCurrentModelServiceCode(itemVehicle: Item?) {
        // A vehicle without a model service code stores an empty string, which overwrites the code
        // left by the previously shown vehicle instead of keeping it.
        val currentModelServiceCode = itemVehicle?.vehicleInfo?.modelServiceCode ?: ""
        PrefUtils.setStringPref(
                requireContext(),
                Constants.KEY_START_CONNECT_MODEL_SERVICE_CODE,
                currentModelServiceCode
        )
    }

    private fun setDataRecallService(itemVehicle: Item?) {
        val listRecall =
                itemVehicle?.recallInfo

        // Null and empty recall lists both hide the whole section.
        viewRecallService.visibility = if (listRecall.isNullOrEmpty()) GONE else VISIBLE
        // An empty but non-null list still enters this block, which hides both the single card and
        // the list; one recall uses the single card, two or more use the RecyclerView.
        listRecall?.let {recallItems ->
            viewSingleRecall.visibility = if (recallItems.size == 1) VISIBLE else GONE
            rvRecallService.visibility = if (recallItems.size > 1) VISIBLE else GONE
            if (recallItems.size == 1) {
                setDataSingleRecallService(
                        itemVehicle,
                        recallItems[0],
                        titleRecall,
                        viewVinRecall,
                        vinRecall,
                        viewTimeRepairRecall,
                        timeRepairRecall,
                        viewStatusRecall,
                        statusRecall,
                        viewNoteRecall,
                        noteRecall,
                        tvSeeDetailRecallService
                )
            } else if (recallItems.size > 1) {
                // A new adapter is built for each multi-recall update with the vehicle passed in,
                // replacing the lazily built one attached in initView.
                val recallAdapter = RecallServiceCampaignAdapter(context, itemVehicle)
                rvRecallService.adapter = recallAdapter
                recallAdapter.setData(recallItems.toMutableList())
            }
        }
    }

    private fun setDataBookingService(itemVehicle: Item?) {
        // Only bookings whose expired value is not 1 are kept. A null expired counts as not
        // expired: for expired values 1, 0 and null, two items remain.
        val itemsBooking = itemVehicle?.bookingService?.items?.toMutableList()
        val itemsNewBooking = mutableListOf<ServiceItem>()
        itemsBooking?.forEach {
            if (it.expired?.toInt() != 1) {
                itemsNewBooking.add(it)
            }
        }
        // itemsNewBooking is never null, so this is a plain emptiness check; with no kept bookings
        // the whole section is hidden.
        viewBookingService.visibility = if (itemsNewBooking.isNullOrEmpty()) GONE else VISIBLE
        headerViewBookingService.text = getString(R.string.booking_service)
        // The header tap reads the item field, which already holds this vehicle because
        // getDataVehicleInformation assigns it before filling the views.
        headerViewBookingService.setOnClickListener { setOnClickViewAllBookingService(item) }
        rvBookingService.visibility = if (itemsNewBooking.size > 1) VISIBLE else GONE
        viewBookingSingle.visibility = if (itemsNewBooking.size == 1) VISIBLE else GONE
        // The listener is set even when the list is empty; it reads index 0 only when tapped, and
        // the card is visible only when exactly one booking remains.
        viewBookingSingle.setOnClickListener {
            setOnClickBookingServiceItem(item, itemsNewBooking[0])
        }
        // Exactly one booking fills the single card. Zero or several go to the adapter, so an
        // empty list also clears rows left from a previous vehicle.
        if (itemsNewBooking.size == 1) {
            setDataBookingServiceSingleItem(
                    item,
                    itemsNewBooking[0],
                    titleBookingService,
                    dealerName,
                    timeBooking,
                    imgAlertBookingService,
                    statusBooking,
                    tvSeeDetailBookingService
            )
        } else {
            bookingServiceMCVehicleAdapter.setData(itemsNewBooking.toMutableList())
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun setDataServiceHistory(itemVehicle: Item?) {
        val listHistory = itemVehicle?.serviceHistory
        // True only when the vehicle and its info are present and isShow equals 0.
        val isHiddenServiceHistory =
                itemVehicle != null && itemVehicle.vehicleInfo != null && itemVehicle.vehicleInfo?.isShow == 0
        // The section is hidden only when all three hold: isShow is 0, the history list is null or
        // empty, and the vehicle type is VEHICLE_MC. For example, a vehicle of another type with
        // isShow 0 and no history still shows the section.
        if (isHiddenServiceHistory && itemVehicle?.serviceHistory.isNullOrEmpty()) {
            if (itemVehicle?.vehicleInfo?.vehicleType == Constants.VEHICLE_MC) {
                viewServiceHistory.visibility = GONE
                return
            }
        }
        viewServiceHistory.visibility = VISIBLE

        // The two toggles ask switchDisplayServiceHistory for the opposite state: hide sends
        // notDisplayServiceHistory, show sends displayServiceHistory. Both read the VIN and
        // vehicle id captured from this vehicle.
        tvHideServiceHistory.setOnClickListener {
            switchDisplayServiceHistory(
                    itemVehicle?.vehicleInfo?.vin,
                    notDisplayServiceHistory,
                    itemVehicle?.vehicleInfo?.vehicleId
            )
        }

        tvDisplayServiceHistory.setOnClickListener {
            switchDisplayServiceHistory(
                    itemVehicle?.vehicleInfo?.vin,
                    displayServiceHistory,
                    itemVehicle?.vehicleInfo?.vehicleId
            )
        }

        // The expanded state is chosen only when displaySetting equals displayServiceHistory; any
        // other value, including null, gives the collapsed state.
        val isDisplayServiceHistory = itemVehicle != null
                && itemVehicle.vehicleInfo != null
                && itemVehicle.vehicleInfo?.displaySetting == displayServiceHistory

        if (isDisplayServiceHistory) {
            tvHideServiceHistory.visibility = VISIBLE
            tvDisplayServiceHistory.visibility = GONE

            viewAllServiceHistory.visibility =
                    if (isSeeMoreServiceHistory(itemVehicle?.vehicleInfo)) VISIBLE else GONE

            viewAllServiceHistory.setOnClickListener {
                setOnClickViewAllServiceHistory(itemVehicle)
            }
            // With display on and no entries, the empty-state view replaces the list, and the hide
            // toggle is removed as well.
            if (!listHistory.isNullOrEmpty()) {
                serviceHistoryAdapter.setData(listHistory.toMutableList())
                viewNoServiceHistory.visibility = GONE
                rvServiceHistory.visibility = VISIBLE
            } else {
                viewNoServiceHistory.visibility = VISIBLE
                rvServiceHistory.visibility = GONE
                tvHideServiceHistory.visibility = GONE
            }
        } else {
            // Collapsed state: only the show toggle remains; the list, the view-all link and the
            // empty-state view are hidden.
            tvHideServiceHistory.visibility = GONE
            tvDisplayServiceHistory.visibility = VISIBLE
            rvServiceHistory.visibility = GONE
            viewAllServiceHistory.visibility = GONE
            viewNoServiceHistory.visibility = GONE
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setDataPiInformation(itemVehicle: Item?, listPiView: List<TextView>) {
        // The whole PI section is shown only when isHonda equals Constants.IS_HONDA.
        viewPiInformation.visibility =
                if (itemVehicle?.vehicleInfo?.isHonda == Constants.IS_HONDA) View.VISIBLE else View.GONE
        // Without warranty info, an activation mask covers the PI area; its timeline views are
        // made visible beneath it.
        if(itemVehicle?.warrantyInfo == null){
            var listItemSharePreference : ArrayList<String> = arrayListOf<String>()
            // SHOW_ACTIVE_WARRANTY holds a JSON array of vehicle ids; an empty array is passed as
            // the default, so a first run parses to an empty list.
            val edit = SharedPrefs.getInstance()
            var json = Gson().toJson( arrayListOf<String>())
            var jsonData = edit.get("SHOW_ACTIVE_WARRANTY", json, String::class.java)
            val type: Type = object : TypeToken<ArrayList<String?>?>() {}.type
            listItemSharePreference = Gson().fromJson(jsonData, type)

            requireView().findViewById<LinearLayout>(R.id.pi_info_mask_layout_active_warranty)?.visibility =
                    View.VISIBLE
            // The title depends on Item.cylinderCapacity, not on vehicleInfo. It is parsed as an
            // integer and compared with LARGE_VEHICLE: "350" or "500" select the large-vehicle
            // text, "125" selects the small one, and null or an empty string also select the small
            // one.
            requireView().findViewById<TextView>(R.id.pi_info_mask_layout_active_warranty_text_view_title)?.text =
                    if(itemVehicle?.cylinderCapacity != null && itemVehicle?.cylinderCapacity != ""){
                        if((itemVehicle?.cylinderCapacity?.toInt() ?: 0) >= LARGE_VEHICLE){
                            context?.getText(R.string.digital_active_warranty_text_active_warranty_to_get_pi_free_large_vehicles)
                        }
                        else{
                            context?.getText(R.string.digital_active_warranty_text_active_warranty_to_get_pi_free_small_cars)
                        }
                    }
                    else{
                        context?.getText(R.string.digital_active_warranty_text_active_warranty_to_get_pi_free_small_cars)
                    }


            // INVISIBLE rather than GONE keeps the warning row's space, so the layout around the
            // mask does not shift.
            requireView().findViewById<LinearLayout>(R.id.layout_pi_warning)?.visibility =
                    View.INVISIBLE
            viewLastPi?.visibility = View.VISIBLE
            tvLastPi?.visibility = View.VISIBLE
            requireView().findViewById<RelativeLayout>(R.id.view_next_pi)?.visibility = View.VISIBLE
            tvNextPi?.visibility = View.VISIBLE
            btnBookingPi?.visibility = View.VISIBLE
            // Opens warranty activation for this vehicle, passing its VIN under the "vin" extra.
            requireView().findViewById<TextView>(R.id.pi_info_btn_active_now)?.setOnClickListener {
                val intent = Intent(requireContext(), ActiveWarrantyActivity::class.java)
                intent.putExtra("vin", itemVehicle?.vehicleInfo?.vin)
                requireContext()?.startActivity(intent)
            }

            // Each vehicle id is recorded only once, so the dialog is considered only on the first
            // showing of a vehicle without warranty info. The id is added whether or not the
            // dialog then appears.
            if(!listItemSharePreference.contains(itemVehicle?.vehicleInfo?.vehicleId.toString())){
                listItemSharePreference.add(itemVehicle?.vehicleInfo?.vehicleId.toString())

                json = Gson().toJson(listItemSharePreference)

                var listDate : List<String>? = null
                // createdAt is split as "YYYY-MM-DD HH:MM:SS" into year, month and day. Without
                // createdAt the three-month check is skipped (no dialog). A missing part of a
                // present date becomes 0, which LocalDate.of rejects, so that part must be complete.
                itemVehicle?.vehicleInfo?.createdAt?.split(" ")?.get(0)?.split("-")?.let {
                    listDate = it
                }

                // The dialog needs three things: requestActiveWarranty equal to 0, a Honda
                // vehicle, and a createdAt date that isLessThanThreeMonths accepts.
                if(itemVehicle?.requestActiveWarranty?.toInt() == 0 && itemVehicle?.vehicleInfo?.isHonda == Constants.IS_HONDA){
                        val yearCreated = listDate?.get(0)?.toInt() ?: 0
                        val monthCreated = listDate?.get(1)?.toInt() ?: 0
                        val dayCreated = listDate?.get(2)?.toInt() ?: 0
                        if (listDate != null && isLessThanThreeMonths(yearCreated,monthCreated,dayCreated)) {
                            showDialogActiveWarranty(itemVehicle!!.vehicleInfo)
                        }
                    }

                // The updated list is written after the dialog decision, and only on this
                // first-time path.
                SharedPrefs.getInstance().put("SHOW_ACTIVE_WARRANTY", json);
            }
        }

        // A pending activation request (value 1) switches the PI area to a waiting state. It runs
        // after the mask block, so it also hides the mask and the last and next PI rows shown
        // there.
        if(item?.requestActiveWarranty?.toInt() == 1){
            requireView().findViewById<TextView>(R.id.label_standard_warranty_info)?.visibility =
                    View.GONE
            requireView().findViewById<TextView>(R.id.tv_time_standard_warranty)?.text =
                    requireContext().getString(R.string.dwr_text_waiting_confirm)
            requireView().findViewById<TextView>(R.id.tv_request_active_warranty)?.visibility =
                    View.GONE
            requireView().findViewById<TextView>(R.id.pi_info_tv_wait_honda_active_warranty)?.visibility =
                    View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.view_pi_constratin_layout_pi)?.visibility =
                    View.GONE
            requireView().findViewById<RelativeLayout>(R.id.view_pi_relative_layout_timeline)?.visibility =
                    View.GONE
            viewLastPi.visibility = View.GONE
            requireView().findViewById<RelativeLayout>(R.id.view_next_pi)?.visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.pi_info_mask_layout_active_warranty)?.visibility =
                    View.GONE
        }

        // PI details are used only for a Honda vehicle with PI data; otherwise the maintenance
        // section is filled instead.
        if (itemVehicle?.pi != null && itemVehicle.vehicleInfo?.isHonda == Constants.IS_HONDA) {
            val listItem = itemVehicle.pi?.item
            val lastTimePi = itemVehicle.pi?.lastTextPi
            val lastTimePiDate = itemVehicle.pi?.lastDatePi

            val nextTimePi = itemVehicle.pi?.nextTextPi
            val nextTimePiDate = itemVehicle.pi?.nextDatePi

            if (listItem != null) {
                listItem.forEach { itemPi ->
                    if (itemPi.piNo != null) {
                        // piNo is one-based and picks its label from the ordered list: piNo 1 maps
                        // to index 0 and piNo 6 to index 5. Values outside 1 to 6 are out of range
                        // for the six labels.
                        val textPi = listPiView[itemPi.piNo!!.toInt() - 1]
                        textPi.setTextColor(
                                ContextCompat.getColor(
                                        textPi.context,
                                        PiInfoObject.getColorPiRes(itemPi.statusPi)
                                )
                        )
                        // The first and last steps are flagged so that PiInfoObject can choose
                        // their end-cap backgrounds.
                        textPi.setBackgroundResource(
                                PiInfoObject.getBackgroundResPiStep(
                                        itemPi.statusPi,
                                        itemPi.piNo?.toInt() == 1,
                                        itemPi.piNo?.toInt() == 6
                                )
                        )
                    }
                }
                // The PI booking button depends only on the sixth step: its statusPi of 3 or 0
                // shows the button, any other value hides it. With fewer than six steps the
                // visibility set earlier stays.
                if (listItem.size >= 6) {
                    val itemPi6 = listItem[5]
                    btnBookingPi.visibility =
                            if ((itemPi6.statusPi?.toInt() == 3) || (itemPi6.statusPi?.toInt() == 0)) View.VISIBLE else View.GONE
                }
                btnBookingPi.setOnClickListener {
                    bookingService(itemVehicle)
                }
                if (listItem.size >= 6) {
                    val itemPi6 = listItem[5]
                    // When the sixth step has statusPi 2 or 1, maintenance is also shown and the
                    // PI show/hide toggle is enabled; in every other case the toggle is hidden.
                    if (itemPi6.statusPi?.toInt() == 2 || itemPi6.statusPi?.toInt() == 1) {
                        showMaintenance(itemVehicle)
                        checkButtonShowHidePi(true)
                    } else {
                        checkButtonShowHidePi(false)
                    }
                } else {
                    checkButtonShowHidePi(false)
                }
            }
            // The last PI row is visible when both its text and date exist. When either is
            // missing, it is visible only if warranty info is absent, so that the activation mask
            // has the row to cover.
            viewLastPi.visibility = if (lastTimePi == null || lastTimePiDate == null) {
                if (itemVehicle.warrantyInfo == null) {
                    VISIBLE
                } else {
                    GONE
                }
            } else {
                VISIBLE
            }
            // Same rule for the next PI row: when its text or date is missing, it is hidden if
            // warranty info exists and visible otherwise.
            viewNextPi.visibility = if (nextTimePi == null || nextTimePiDate == null) {
                if (itemVehicle.warrantyInfo != null) {
                    GONE
                } else {
                    VISIBLE
                }
            } else {
                VISIBLE
            }

            // The label is built as "<label> (<ordinal>):", with PiInfoObject turning the last PI
            // text into a string resource; the date goes into its own view.
            tvLastPi.text =
                    "${getString(R.string.nearPIcheck)} (${getString(PiInfoObject.getPiOrderRes(lastTimePi))}):"
            tvTimeLastPi.text = lastTimePiDate
            tvNextPi.text =
                    "${getString(R.string.date_expired_pi_check)} (${
                        getString(
                                PiInfoObject.getPiOrderRes(nextTimePi)
                        )
                    }):"
            tvTimeNextPi.text = nextTimePiDate

            piBenefit.setOnClickListener {
                gotoBenefitOfPi(itemVehicle)
            }

        } else {
            // A non-Honda vehicle, or one without PI data, shows maintenance in place of the PI
            // timeline.
            showMaintenance(itemVehicle)
        }
    }

    /**
     * Months are approximated as 30 days using integer division, so the result is true below 90
     * days. For example, 89 days gives 2 (true), 90 gives 3 (false) and 120 gives 4 (false). A
     * date after today gives a negative difference and also returns true.
     */
    private fun isLessThanThreeMonths(year: Int, month: Int, day: Int): Boolean {
        val currentDate = LocalDate.now()
        val specificDate = LocalDate.of(year, month, day)

        val daysDiff = ChronoUnit.DAYS.between(specificDate, currentDate)
        val monthsDiff = daysDiff / 30

        return monthsDiff < 3
    }

    /**
     * The dialog is built through the factory and shown with the child fragment manager; when
     * createDialog returns null, nothing is shown.
     */
    private fun showDialogActiveWarranty(vehicleInfo: VehicleInfo?) {
        val fm = childFragmentManager
        val dialog: HondaDialog? = createDialog(DialogFactory.COMMON_CUSTOM)
        if (dialog != null) {
            val params = HondaDialogCustomCommon.Params()
            params.setMessageImage(R.drawable.ic_warning_active_warranty)
            // The vehicle name fills the message; when the name is null, the model is used. An
            // empty name is kept as it is.
            val mgs = String.format(getString(R.string.vehicle_tab_dialog_content_active_warranty), if(vehicleInfo?.vehicleName == null) vehicleInfo?.vehicleModel else vehicleInfo?.vehicleName)
            params.setCustomMessage(mgs)
            params.setRightAction(
                    HondaAction(
                            getString(R.string.vehicle_tab_dialog_btn_active_warranty),
                            {
                                val intent = Intent(requireContext(), ActiveWarrantyActivity::class.java)
                                intent.putExtra("vin", vehicleInfo?.vin)
                                requireContext()?.startActivity(intent)
                            }
                    ))
            // The left button only dismisses; the right one starts ActiveWarrantyActivity with the
            // VIN under the "vin" extra.
            params.setDefaultLeftAction {}
            dialog.put(params)?.shows(fm)
        }
    }

    /**
     * logic: check case is show or hide
     * */
    private fun checkButtonShowHidePi(isShow: Boolean) {
        tvShowHidePi.visibility = if (isShow) View.VISIBLE else View.GONE
        // Each tap compares the current label with the localized show and hide strings and flips
        // both the label and the PI detail layout. A label matching neither string leaves both
        // unchanged.
        tvShowHidePi.setOnClickListener {
            when {
                tvShowHidePi.text == getString(R.string.show) -> {
                    tvShowHidePi.text = getString(R.string.hide)
                    layoutPiInformation.visibility = View.VISIBLE
                }

                tvShowHidePi.text == getString(R.string.hide) -> {
                    tvShowHidePi.text = getString(R.string.show)
                    layoutPiInformation.visibility = View.GONE
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showMaintenance(itemVehicle: Item?) {
        if (itemVehicle?.maintenance != null) {
            // The section is hidden when all five maintenance strings are null or empty.
            // dealerName and levelNextService count here but are never displayed, so a vehicle
            // with only those set shows the section with every row hidden.
            if (TextUtils.isEmpty(itemVehicle.maintenance?.dealerName) &&
                    TextUtils.isEmpty(itemVehicle.maintenance?.lastMaintenance) &&
                    TextUtils.isEmpty(itemVehicle.maintenance?.nextMaintenance) &&
                    TextUtils.isEmpty(itemVehicle.maintenance?.levelLastService) &&
                    TextUtils.isEmpty(itemVehicle.maintenance?.levelNextService)
            ) {
                viewMaintenance.visibility = View.GONE
            } else {
                viewMaintenance.visibility = View.VISIBLE
                // All optional rows and the booking button are reset to hidden before being
                // re-enabled, so a refresh for a different vehicle does not keep rows from the
                // previous one.
                btnBookingMaintenance.visibility = View.GONE
                layoutLastTimeMaintenance.visibility = View.GONE
                layoutNextTimeMaintenance.visibility = View.GONE
                layoutLastLevelMaintenance.visibility = View.GONE
                if (!TextUtils.isEmpty(itemVehicle.maintenance?.lastMaintenance)) {
                    layoutLastTimeMaintenance.visibility = View.VISIBLE
                    tvLastTimeMaintenance.text = itemVehicle.maintenance?.lastMaintenance
                }
                // The next-maintenance row, and with it the booking button, appear only for
                // VEHICLE_MC vehicles.
                if (!TextUtils.isEmpty(itemVehicle.maintenance?.nextMaintenance) && itemVehicle.vehicleInfo?.vehicleType == Constants.VEHICLE_MC) {
                    layoutNextTimeMaintenance.visibility = View.VISIBLE
                    tvNextTimeMaintaitenance.text = itemVehicle.maintenance?.nextMaintenance
                    btnBookingMaintenance.visibility = View.VISIBLE
                }

                // The last-level row appears only for VEHICLE_AM vehicles and also enables the
                // booking button.
                if (!TextUtils.isEmpty(itemVehicle.maintenance?.levelLastService) &&
                        itemVehicle.vehicleInfo?.vehicleType == Constants.VEHICLE_AM
                ) {
                    layoutLastLevelMaintenance.visibility = View.VISIBLE
                    tvLastLevelMaintenance.text =
                            itemVehicle.maintenance?.levelLastService
                    btnBookingMaintenance.visibility = View.VISIBLE
                }
                btnBookingMaintenance.setOnClickListener {
                    bookingService(itemVehicle)
                }
                btnBenefitOfMaintenance.setOnClickListener {
                    gotoBenefitOfMaintenance(itemVehicle)
                }
            }
        } else {
            viewMaintenance.visibility = View.GONE
        }
    }

    @SuppressLint("SetTextI18n", "NewApi")
    private fun setInforVehicle(itemVehicle: Item?) {
        vehicleName.text = itemVehicle?.vehicleInfo?.vehicleName
        val licensePlateText = itemVehicle?.vehicleInfo?.licensePlate
        // A missing plate turns the field red, shows the add-plate prompt and makes it open the
        // editor focused on the plate.
        if (TextUtils.isEmpty(licensePlateText)) {
            licencePlate.setTextColor(
                    ContextCompat.getColor(
                            licencePlate.context,
                            R.color.red
                    )
            )
            licencePlate.setOnClickListener {
                gotoEditVehicleAndFocusLicensePlate(itemVehicle?.vehicleInfo)
            }
            val str = getString(R.string.add_plate_number)
            licencePlate.text = str
        } else {
            licencePlate.setTextColor(
                    ContextCompat.getColor(
                            licencePlate.context,
                            R.color.black_alpha_60
                    )
            )
            // The listener is cleared because a previous vehicle without a plate may have set one
            // on the same view.
            licencePlate.setOnClickListener(null)
            licencePlate.text = itemVehicle?.vehicleInfo?.licensePlate
        }
        // Each detail line is hidden when its value is null or empty, yet its text is always
        // rebuilt as "<label> <value>", so hidden lines may hold a label with no usable value.
        modelVehicle.visibility =
                if (itemVehicle?.vehicleInfo?.vehicleModel?.isNotEmpty() == true) View.VISIBLE else View.GONE
        modelVehicle.text =
            StringBuilder().append(modelVehicle.context?.getString(R.string.lb_vh_model)).append(' ').append(itemVehicle?.vehicleInfo?.vehicleModel)
        typeVehicle.visibility =
                if (itemVehicle?.vehicleInfo?.bodyStyleName?.isNotEmpty() == true) View.VISIBLE else View.GONE
        typeVehicle.text =
            StringBuilder().append(typeVehicle.context?.getString(R.string.tv_Type)).append(':').append(' ').append(itemVehicle?.vehicleInfo?.bodyStyleName)
        colorVehicle.visibility =
                if (itemVehicle?.vehicleInfo?.vehicleColor?.isNotEmpty() == true) View.VISIBLE else View.GONE
        colorVehicle.text =
            StringBuilder().append(colorVehicle.context?.getString(R.string.tv_Color)).append(':').append(' ').append(itemVehicle?.vehicleInfo?.vehicleColor)
        // Capacity alone is trimmed before the check, so a value of only spaces hides the line.
        cylinderCapacity.visibility =
                if (itemVehicle?.vehicleInfo?.cylinderCapacity?.trim()
                                ?.isNotEmpty() == true
                ) View.VISIBLE else View.GONE
        // Built as label, space, value, space, unit; a capacity of "125" reads "<label> 125
        // <unit>".
        cylinderCapacity.text = StringBuilder().append(cylinderCapacity.context?.getString(
                R.string.cylinder_capacity
        )).append(' ').append(itemVehicle?.vehicleInfo?.cylinderCapacity).append(' ').append(
                getString(
                        R.string.unit_capacity
                )
        )
        vinVehicle.visibility =
                if (itemVehicle?.vehicleInfo?.vin?.isNotEmpty() == true) View.VISIBLE else View.GONE
        vinVehicle.text =
            StringBuilder().append(getString(R.string.VIN)).append(' ').append(itemVehicle?.vehicleInfo?.vin)
        checkStatusConnectBTU(itemVehicle)
        btnConnect.setOnClickListener {
            // With both Bluetooth permissions granted, the connect flow opens directly.
            if (PermissionUtils.checkPermissionExist(
                            App.getAppContext(), Manifest.permission.BLUETOOTH_SCAN,
                            Manifest.permission.BLUETOOTH_CONNECT
                    )
            ) {
                gotoConnectBTU(itemVehicle)
            } else {
                // On Android 12 (API 31) and later the two permissions are requested with code 0
                // and this tap does not navigate; below that level these runtime permissions do
                // not exist, so the flow opens without a request.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    requestPermissions(
                            arrayOf(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT),
                            0
                    )
                } else {
                    gotoConnectBTU(itemVehicle)
                }
            }
        }

        // The banner's visibility comes from isAlert, while its text and target follow a fixed
        // priority: recall, then PI or maintenance, then spare parts.
        viewBtnWarningMessage.visibility =
                if (isAlert(itemVehicle)) View.VISIBLE else View.GONE
        if (isRecallWarning(itemVehicle)) {
            tvWarningMessage.text = getString(R.string.warning_recall)
            viewBtnWarningMessage.setOnClickListener {
                nestedScrollView.smoothScrollTo(
                        0,
                        viewRecallService.y.roundToInt(),
                        DELAY_1000_MS
                )
            }
        } else if (isPiOrPmWarning(itemVehicle)) {
            tvWarningMessage.text = getString(R.string.warning_pi_pm)
            // Within the PI-or-maintenance case a PI warning wins; the banner scrolls to
            // maintenance only when there is no PI warning.
            if (isPiWarning(itemVehicle)) {
                viewBtnWarningMessage.setOnClickListener {
                    nestedScrollView.smoothScrollTo(
                            0,
                            viewPiInformation.y.roundToInt(),
                            DELAY_1000_MS
                    )
                }
            } else if (isPmWarning(itemVehicle)) {
                viewBtnWarningMessage.setOnClickListener {
                    nestedScrollView.smoothScrollTo(
                            0,
                            viewMaintenance.y.roundToInt(),
                            DELAY_1000_MS
                    )
                }
            }
        } else if (isSparePartWarning(itemVehicle)) {
            tvWarningMessage.text = getString(R.string.spare_part_warning)
            viewBtnWarningMessage.setOnClickListener {
                nestedScrollView.smoothScrollTo(
                        0,
                        viewSparePart.y.roundToInt(),
                        DELAY_1000_MS
                )
            }
        }
    }

    private fun checkStatusConnectBTU(itemVehicle: Item?) {
        val vin = itemVehicle?.vehicleInfo?.vin
        // The status row needs all three conditions: the VIN is found by Utils.checkVinInDB, the
        // type is VEHICLE_MC and the vehicle is Honda.
        val isMCAndHondaVehicle =
            (itemVehicle?.vehicleInfo?.vehicleType == Constants.VEHICLE_MC) && (itemVehicle?.vehicleInfo?.isHonda == Constants.IS_HONDA)
        if (Utils.checkVinInDB(context, vin) && isMCAndHondaVehicle) {
            requireView().findViewById<ConstraintLayout>(R.id.detail_mc_status_connect).visibility =
                    View.VISIBLE
            val currentState = StateConnectPre.getInstance(context).getState(vin)
            // Only state 1 shows the connected icon and text; every other stored value, including
            // an unknown VIN, shows disconnected.
            if (currentState == 1) {
                requireView().findViewById<ImageView>(R.id.detail_mc_img_status_connect)
                        .setImageResource(R.drawable.ic_connected)
                requireView().findViewById<TextView>(R.id.detail_mc_title_status_connect).text =
                        resources.getString(R.string.connect_is_connected)
            } else {
                requireView().findViewById<ImageView>(R.id.detail_mc_img_status_connect)
                        .setImageResource(R.drawable.ic_connect)
                requireView().findViewById<TextView>(R.id.detail_mc_title_status_connect).text =
                        resources.getString(R.string.connect_is_disconnected)
            }
        } else {
            requireView().findViewById<ConstraintLayout>(R.id.detail_mc_status_connect).visibility =
                    View.GONE
            // This branch also sets the connect button, shown only when isConnected equals 1; the
            // branch above leaves the button's visibility unchanged.
            btnConnect.visibility = if (itemVehicle?.vehicleInfo?.isConnected == 1) View.VISIBLE else View.GONE
        }
    }

    override fun getLayout(): Int {
        // Layout inflated for this fragment; the bound ids and the ids read through findViewById
        // are expected to be in it.
        return R.layout.fragment_detail_mc_information
    }

    /**
     * Same reload as pull-to-refresh, asking the host activity for fresh detail with true.
     */
    override fun requestRefreshData() {
        (activity as? DetailVehicleActivity)?.getDetailVehicle(true)
    }

    companion object{
        /**
         * Cylinder capacity threshold for choosing the large-vehicle activation text; a capacity
         * of 350 or more counts as large.
         */
        const val LARGE_VEHICLE = 350
    }


}
