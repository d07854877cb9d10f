/*
 * Shows one vehicle's full detail page, rebuilding every section each time an Otto bus event
 * delivers a new Item. getDataVehicleInformation stores the item, and setDetailData then fills the
 * header and each section in turn: warranty, maintenance, recall, spare parts, booking, insurance,
 * service history, the owner manual block and the extended-warranty list. Each section is hidden
 * when its data is empty and otherwise switches between a single-item view and a RecyclerView.
 * Lazily created adapters are attached in initView and later refilled with setData. After an
 * event, checkScrollToWarning may scroll once to the section the user came for, and
 * pull-to-refresh asks DetailVehicleActivity to reload, which leads to a new event.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.fragment

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import butterknife.BindView
import butterknife.OnClick
import com.bumptech.glide.Glide
import com.google.android.gms.common.util.CollectionUtils
import com.squareup.otto.Subscribe
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Locale
import java.util.StringJoiner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.navigator.bus.Events
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.Item
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.ServiceItem
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.WarrantyDetail
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.DetailVehicleActivity
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.adapter.BookingServiceVehicleAdapter
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.adapter.ExtendWarrantyAdapter
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.adapter.RecallServiceCampaignAdapter
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.adapter.ServiceHistoryAdapter
import vn.co.ralvivia.hondacrm.ui.fragments.home.divider.VerticalDpDivider
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils
import vn.co.ralvivia.hondacrm.utils.util.AOCUtils

/**
 * Butter Knife binds every lateinit view below from R.layout.fragment_detail_am_information. None
 * of them may be touched before binding, or Kotlin throws UninitializedPropertyAccessException.
 */
class DetailAMInformationFragment : BaseDetailVehicleFragment() {

    @BindView(R.id.img_vehicle)
    lateinit var imgVehicle: ImageView

    //vehicle info
    @BindView(R.id.vehicle_name)
    lateinit var vehicleName: TextView

    @BindView(R.id.licence_plate)
    lateinit var licencePlate: TextView

    @BindView(R.id.model_vehicle)
    lateinit var modelVehicle: TextView

    @BindView(R.id.type_vehicle)
    lateinit var typeVehicle: TextView

    @BindView(R.id.color_vehicle)
    lateinit var colorVehicle: TextView

    @BindView(R.id.vin_vehicle)
    lateinit var vinVehicle: TextView

    @BindView(R.id.tv_warning_message)
    lateinit var tvWarningMessage: TextView

    //aoc
    @BindView(R.id.view_btn_connect_car)
    lateinit var viewBtnConnectCar: View

    /**
     * Bound to view_alert but used as the clickable warning banner. setInforVehicle sets its
     * visibility and its scroll-to-section click target.
     */
    @BindView(R.id.view_alert)
    lateinit var viewBtnWarningMessage: View

    //Booking service
    @BindView(R.id.view_booking_service)
    lateinit var viewBookingService: View

    @BindView(R.id.view_booking_single)
    lateinit var viewBookingSingle: View

    @BindView(R.id.rv_booking_service)
    lateinit var rvBookingService: RecyclerView

    @BindView(R.id.title_booking_service)
    lateinit var titleBookingService: TextView

    @BindView(R.id.header_view_booking_service)
    lateinit var headerViewBookingService: TextView

    /**
     * Shown only when the capacity string still has characters after trimming, so a
     * whitespace-only value keeps it hidden.
     */
    @BindView(R.id.cylinder_capacity)
    lateinit var cylinderCapacity: TextView


    @BindView(R.id.time_booking)
    lateinit var timeBooking: TextView

    @BindView(R.id.img_alert_booking_service)
    lateinit var imgAlertBookingService: View

    @BindView(R.id.status_booking)
    lateinit var statusBooking: TextView

    @BindView(R.id.tv_see_detail_booking_service)
    lateinit var tvSeeDetailBookingService: View

    @BindView(R.id.dealer)
    lateinit var dealerName: TextView

    //Recall service
    @BindView(R.id.view_recall_service)
    lateinit var viewRecallService: View

    @BindView(R.id.view_single_recall)
    lateinit var viewSingleRecall: View

    @BindView(R.id.rv_recall_service)
    lateinit var rvRecallService: RecyclerView

    @BindView(R.id.title_recall)
    lateinit var titleRecall: TextView

    @BindView(R.id.layout_vin_recall)
    lateinit var viewVinRecall: View

    @BindView(R.id.layout_time_repair_recall)
    lateinit var viewTimeRepairRecall: View

    @BindView(R.id.time_repair_recall)
    lateinit var timeRepairRecall: TextView

    @BindView(R.id.layput_status_recall)
    lateinit var viewStatusRecall: View

    @BindView(R.id.status_recall)
    lateinit var statusRecall: TextView

    @BindView(R.id.layout_note_recall)
    lateinit var viewNoteRecall: View

    @BindView(R.id.note_recall)
    lateinit var noteRecall: TextView

    @BindView(R.id.vin_recall)
    lateinit var vinRecall: TextView

    @BindView(R.id.tv_see_detail_recall_service)
    lateinit var tvSeeDetailRecallService: View

    @BindView(R.id.view_vehicle_insurance)
    lateinit var viewVehicleInsurance: View

    //Spare part
    @BindView(R.id.view_spare_part_vehicle)
    lateinit var viewSparePart: View

    @BindView(R.id.rv_spare_part)
    lateinit var rvSparePart: RecyclerView

    //Warranty Information
    @BindView(R.id.view_warranty_information)
    lateinit var viewWarrantyInformation: View

    @BindView(R.id.view_warranty_standard)
    lateinit var viewStandardWarranty: View

    /**
     * Passed, with the other standard and extended warranty views, to the base class's
     * setDataWarranty in a fixed argument order.
     */
    @BindView(R.id.label_standard_warranty)
    lateinit var labelStandardWarranty: View

    @BindView(R.id.tv_time_standard_warranty)
    lateinit var tvTimeStandardWarranty: TextView

    @BindView(R.id.view_line_bottom_standard)
    lateinit var viewLineBottomStandardWarranty: View

    @BindView(R.id.layout_extend_warranty_1)
    lateinit var viewExtendWarranty1: View

    @BindView(R.id.layout_all_extend_warranty)
    lateinit var viewAllExtendWarranty: View

    @BindView(R.id.ic_arrow_red_1)
    lateinit var viewArrowEx1: View

    @BindView(R.id.layout_extend_warranty_2)
    lateinit var viewExtendWarranty2: View

    @BindView(R.id.view_btn_request_active_warranty)
    lateinit var viewBtnRequestActiveWarranty: View

    @BindView(R.id.view_btn_extend_warranty)
    lateinit var viewBtnExtendWarranty: View

    @BindView(R.id.layout_warranty_policy)
    lateinit var viewBtnWarrantyPolicy: View

    @BindView(R.id.layout_btn_extend_warranty_policy)
    lateinit var viewBtnExtendWarrantyPolicy: View


    //om
    @BindView(R.id.view_item_om)
    lateinit var viewBtnOmVehicle: View

    @BindView(R.id.view_download_om)
    lateinit var viewDownloadOm: View

    /**
     * Lists the strings built by setDataExtendWarrantyList, one row per extension range or
     * warranty-detail group.
     */
    @BindView(R.id.rvAmWarranty)
    lateinit var rvAmWarranty: RecyclerView
    /**
     * Hands the back button to the host activity's back handling.
     */
    @OnClick(R.id.btn_back)
    fun onClickBack(){
        activity?.onBackPressed()
    }

    @OnClick(R.id.view_btn_edit_vehicle)
    fun onClickEdit(){
        // Passes the last item received from the bus, which is null until the first event arrives.
        onClickEditVehicle(item)
    }

    @OnClick(R.id.view_item_booking_service)
    fun onClickBookServiceInfo(){
        // Uses the same stored item, so it acts on whatever vehicle the latest event carried.
        bookingService(item)
    }

    // service history
    @BindView(R.id.view_maintenance)
    lateinit var viewMaintenance: View

    @BindView(R.id.view_service_history)
    lateinit var viewServiceHistory: View

    @BindView(R.id.rv_service_history)
    lateinit var rvServiceHistory: RecyclerView

    @BindView(R.id.tv_show_hide)
    lateinit var tvHideServiceHistory: TextView

    @BindView(R.id.tv_display_service_history)
    lateinit var tvDisplayServiceHistory: View

    @BindView(R.id.tv_view_all_service_history)
    lateinit var viewAllServiceHistory: View

    @BindView(R.id.view_no_service_history)
    lateinit var viewNoServiceHistory: View


    @BindView(R.id.txtTimeMaintain)
    lateinit var tvLastTimeMaintenance: TextView

    @BindView(R.id.layout_item_last_time)
    lateinit var layoutLastTimeMaintenance: View

    @BindView(R.id.layout_next_time_maintenance)
    lateinit var layoutNextTimeMaintenance: View

    @BindView(R.id.txt_next_maintenance)
    lateinit var tvNextTimeMaintaitenance: TextView

    @BindView(R.id.txt_level_last_maintain)
    lateinit var tvLastLevelMaintenance: TextView

    @BindView(R.id.layout_level_last_maintain)
    lateinit var layoutLastLevelMaintenance: View

    @BindView(R.id.layout_next_service_level)
    lateinit var layoutNextServiceLevel: View

    @BindView(R.id.txt_next_service_level)
    lateinit var tvNextServiceLevel: TextView

    @BindView(R.id.btn_booking_maintenance)
    lateinit var btnBookingMaintenance: View

    @BindView(R.id.btn_Benefits_of_maintenance)
    lateinit var btnBenefitOfMaintenance: View

    @BindView(R.id.refresh_container)
    lateinit var swipeRefreshLayout: SwipeRefreshLayout

    @BindView(R.id.nested_scroll_view)
    lateinit var nestedScrollView: NestedScrollView

    /**
     * The vehicle from the most recent EventVehicleInformation. Click handlers and adapter
     * callbacks read it when they fire, not when they were set up.
     */
    internal var item: Item? = null

    override fun getLayout(): Int {
        // Layout that supplies every R.id bound above and the two containers looked up in
        // showMaintenance.
        return R.layout.fragment_detail_am_information
    }

    /**
     * Wires layout managers, adapters and dividers once per view. The data arrives later through
     * setData calls, so these adapters start out empty.
     */
    override fun initView(rootView: View){
        rvBookingService.layoutManager = linearLayoutManagerBookingService
        rvBookingService.adapter = bookingServiceMCVehicleAdapter
        // The booking list's divider spacing is reused for the extended-warranty list below.
        rvBookingService.addItemDecoration(VerticalDpDivider(rvBookingService.resources, verticalSpaceBookingService))

        // Unlike the other lists, this one gets a new, non-lazy layout manager built from the
        // RecyclerView's own context.
        rvAmWarranty.layoutManager = LinearLayoutManager(rvAmWarranty.context)
        rvAmWarranty.adapter = extendWarrantyAdapter
        rvAmWarranty.addItemDecoration(VerticalDpDivider(rvAmWarranty.resources, verticalSpaceBookingService))

        // setDataRecallService may later replace this adapter when more than one recall is
        // present.
        rvRecallService.layoutManager = linearLayoutManagerRecallService
        rvRecallService.adapter = recallServiceCampaignAdapter
        rvRecallService.addItemDecoration(VerticalDpDivider(rvRecallService.resources, verticalSpaceRecallService))

        rvServiceHistory.layoutManager = linearLayoutManagerServiceHistory
        rvServiceHistory.adapter = serviceHistoryAdapter
        rvServiceHistory.addItemDecoration(
            VerticalDpDivider(
                rvServiceHistory.resources,
                verticalSpaceServiceHistory
            )
        )
    }

    /**
     * Nothing to load here; all data comes through the bus subscription.
     */
    override fun initData() {
    }

    override fun listener() {
        // The spinner is stopped at once rather than when loading ends. The reload result comes
        // back later as a new bus event.
        swipeRefreshLayout.setOnRefreshListener {
            swipeRefreshLayout.isRefreshing = false
            (activity as? DetailVehicleActivity)?.getDetailVehicle(true)
        }
    }

    /**
     * Deliberately empty; the activity's getDetailVehicle drives loading.
     */
    override fun requestData() {

    }

    /**
     * Otto calls this for every posted EventVehicleInformation. An event with a null item is
     * stored but leaves the current views untouched.
     */
    @Subscribe
    fun getDataVehicleInformation(eventVehicleInformation: Events.EventVehicleInformation){
        this.item = eventVehicleInformation.item
        item?.let{
            // The data is bound before the scroll check runs, so the target sections already have
            // their final visibility when the delayed scroll measures them.
            setDetailData(item)
                checkScrollToWarning(eventVehicleInformation)

        }
    }

    /**
     * Runs at most once per set flag: hasScrollToAlertView is cleared before the delay, so later
     * refresh events do not scroll again. After delayScrollToWarningView the first true flag wins,
     * in the order recall, maintenance, spare part, insurance, warranty. For example, an event
     * with both the recall and maintenance flags scrolls only to the recall section.
     */
    override fun checkScrollToWarning(eventVehicleInformation: Events.EventVehicleInformation){
        if(hasScrollToAlertView){
            hasScrollToAlertView = false
            CoroutineScope(Dispatchers.Main).launch {
                delay(delayScrollToWarningView)
                if (eventVehicleInformation.isHasClickRecallWarning) {
                    // The view's y is its offset inside its parent, read after the delay so layout
                    // has settled. It is rounded to whole pixels for smoothScrollTo, which
                    // animates over DELAY_1000_MS.
                    nestedScrollView.smoothScrollTo(0, viewRecallService.y.roundToInt(), DELAY_1000_MS)
                }else if (eventVehicleInformation.isHasClickMaintainWarning) {
                    nestedScrollView.smoothScrollTo(0, viewMaintenance.y.roundToInt(), DELAY_1000_MS)
                }else if(eventVehicleInformation.isHasClickSparePartWarning){
                    nestedScrollView.smoothScrollTo(0, viewSparePart.y.roundToInt(), DELAY_1000_MS)
                }else if(eventVehicleInformation.isHasFocusInsurance){
                    nestedScrollView.smoothScrollTo(0, viewVehicleInsurance.y.roundToInt(), DELAY_1000_MS)
                }else if(eventVehicleInformation.isHasFocusWarranty){
                    nestedScrollView.smoothScrollTo(0, viewWarrantyInformation.y.roundToInt(), DELAY_1000_MS)
                }
            }
        }
    }

    /**
     * Fills every section from one Item, each step independent of the others. A null item is
     * passed through, so each helper must cope with null itself, except the insurance check, which
     * is skipped.
     */
    private fun setDetailData(itemVehicle: Item?){
        // Glide shows the placeholder while loading and also when the image URL is null.
        Glide.with(this)
            .load(itemVehicle?.vehicleInfo?.vehicleImage)
            .placeholder(R.drawable.img_bg_no_image_vehicle_am)
            .into(imgVehicle)

        setInforVehicle(itemVehicle)


        //Warranty Information
        setDataWarranty(itemVehicle,
            viewWarrantyInformation,
            viewAllExtendWarranty,
            viewStandardWarranty,
            labelStandardWarranty,
            tvTimeStandardWarranty,
            viewLineBottomStandardWarranty,
            viewExtendWarranty1,
            null,
            null,
            null,
            viewArrowEx1,
            viewExtendWarranty2,
            null,
            null,
            null,
            viewBtnRequestActiveWarranty,
            viewBtnExtendWarranty,
            viewBtnWarrantyPolicy,
            viewBtnExtendWarrantyPolicy
        )

        //Maintenance
        showMaintenance(itemVehicle)

        //Recall service
        setDataRecallService(itemVehicle)

        //Spare part
        setDataSparePart(itemVehicle, viewSparePart, rvSparePart)

        //Booking service
        setDataBookingService(itemVehicle)

        //Vehicle insurance
        itemVehicle?.let { checkVehicleInsurance(rootView, it) }

        //Service history
        setDataServiceHistory(itemVehicle)

        //OM
        setDataOwnerManual(itemVehicle, viewDownloadOm, viewBtnOmVehicle)
        // Runs last so the extended-warranty rows reflect this same item.
        setDataExtendWarrantyList(itemVehicle)

    }

    /**
     * Builds the adapter's rows in order. The row for warrantyInfo.extensionWarranty comes first
     * and uses its start and end text as received, with no date conversion. After it comes one
     * merged row per group in warrantyDetails. With neither present the adapter gets an empty
     * list, which clears old rows.
     */
    private fun setDataExtendWarrantyList(itemVehicle: Item?) {
        val dataList = mutableListOf<String>()
        itemVehicle?.warrantyInfo?.extensionWarranty?.let { item ->
            item.run {
                dataList.add("$startDate - $endDate")
            }
        }
        // warrantyDetails is a list of groups, and each group collapses to a single display
        // string.
        val warrantyDetailsList = itemVehicle?.warrantyDetails?.map {
            it.mergeWarrantyDetails()
        }
        warrantyDetailsList?.let {
            dataList.addAll(it)
        }
        extendWarrantyAdapter.setData(dataList)
    }

    /**
     * Uses only the first entry's dates for the whole group, reformatted from yyyy-MM-dd to
     * dd/MM/yyyy, so the group must not be empty or get(0) throws. Display names are joined with
     * ", " after the range and a colon. For example, a Vietnamese-locale group named "EN" and "TM"
     * yields "start - end: ĐC, HS". A group whose joined names are blank, such as one entry with a
     * null name, yields only "start - end".
     */
    private fun List<WarrantyDetail>.mergeWarrantyDetails(): String {
        val startDate = DateTimeUtils.convertDate(get(0).startDate, "yyyy-MM-dd", "dd/MM/yyyy")
        val endDate = DateTimeUtils.convertDate(get(0).endDate, "yyyy-MM-dd", "dd/MM/yyyy")
        val groupExtensionGoodwill = "$startDate - $endDate"
        val sj = StringJoiner(", ", "", "")
        sj.setEmptyValue("")
        // The locale is read once per group. Only the exact code "vi" triggers the code
        // translation.
        val currentLocale = App.localeManager.getLanguage()
        for (warrantyDetail in this) {
            if (currentLocale == "vi") {
                var displayName = warrantyDetail.displayName ?: ""
                val displayNameVn = convertENtoVN(displayName)
                // The "%s" format passes the string through unchanged.
                sj.add(String.format("%s", displayNameVn))
            } else {
                sj.add(String.format("%s", warrantyDetail.displayName ?: ""))
            }
        }
        val itemDetail = sj.toString()
        // "$sj" calls toString again and gives the same text as itemDetail.
        return if (itemDetail.isBlank()) groupExtensionGoodwill else "$groupExtensionGoodwill: $sj"
    }

    /**
     * Maps the five known warranty codes to their Vietnamese abbreviations. Any other value,
     * including an empty string, is returned unchanged, so "XX" stays "XX".
     */
    private fun convertENtoVN(type: String): String {
        return when (type) {
            "EN" -> "ĐC" //động cơ
            "AC" -> "ĐH" //điều hoà
            "AU" -> "AT" //âm thanh
            "SS" -> "TL" //thân vỏ, khung gầm
            "TM" -> "HS" //hộp số
            else -> type
        }
    }

    /**
     * Shows only bookings whose expired flag is not 1, so a null or any other value counts as
     * active. With zero active bookings the section is hidden. With one, the single card is
     * filled. With two or more, the list gets them all: for example, three items with one expired
     * gives two rows in the RecyclerView.
     */
    private fun setDataBookingService(itemVehicle: Item?){
        val listBookingAM = itemVehicle?.bookingService?.items?.toMutableList()
        val resultList = mutableListOf<ServiceItem>()
        listBookingAM?.let{
            for(serviceItem in it){
                if(serviceItem.expired != 1){
                    resultList.add(serviceItem)
                }
            }
        }
        viewBookingService.visibility = if(CollectionUtils.isEmpty(resultList)) View.GONE else View.VISIBLE
        headerViewBookingService.text = getString(R.string.booking_and_progress)
        // Reads the fragment's stored item on click, not the itemVehicle argument.
        headerViewBookingService.setOnClickListener { setOnClickViewAllBookingService(item) }

        rvBookingService.visibility = if(resultList.size > 1) View.VISIBLE else View.GONE
        viewBookingSingle.visibility = if(resultList.size == 1) View.VISIBLE else View.GONE

        // resultList[0] is only reached from a click, and the card can be clicked only while it is
        // visible, which needs exactly one active booking.
        viewBookingSingle.setOnClickListener {
            setOnClickBookingServiceItem(item, resultList[0])
        }

        if(resultList.size == 1){
            setDataBookingServiceSingleItem(item, resultList[0], titleBookingService,dealerName, timeBooking, imgAlertBookingService, statusBooking, tvSeeDetailBookingService)
        }else{
            // Also runs for an empty result, which clears rows left from an earlier refresh.
            bookingServiceMCVehicleAdapter.setData(resultList.toMutableList())
        }
    }

    /**
     * Same reload path as pull-to-refresh; the activity's answer returns through the bus.
     */
    override fun requestRefreshData(){
        (activity as? DetailVehicleActivity)?.getDetailVehicle(true)
    }

    /**
     * Fills the header and decides the warning banner. Fields that are null or empty hide their
     * row, so the "null" text the templates would produce is never visible. The listeners are
     * reassigned on each call because the same views are reused across refreshes.
     */
    private fun setInforVehicle(itemVehicle: Item?){
        vehicleName.text = itemVehicle?.vehicleInfo?.vehicleName

        // A missing plate turns the row into a red prompt that opens the editor focused on the
        // plate. The else branch removes that listener again once a plate exists.
        if(TextUtils.isEmpty(itemVehicle?.vehicleInfo?.licensePlate)){
            licencePlate.setTextColor(ContextCompat.getColor(licencePlate.context, R.color.red))
            licencePlate.setOnClickListener {
                gotoEditVehicleAndFocusLicensePlate(itemVehicle?.vehicleInfo)
            }
            licencePlate.text = getString(R.string.add_plate_number)
        }else{
            licencePlate.setTextColor(ContextCompat.getColor(licencePlate.context, R.color.black_alpha_60))
            licencePlate.setOnClickListener(null)
            licencePlate.text = itemVehicle?.vehicleInfo?.licensePlate
        }

        modelVehicle.visibility = if (!itemVehicle?.vehicleInfo?.vehicleModel.isNullOrEmpty()) View.VISIBLE else View.GONE
        modelVehicle.text = "${modelVehicle.context?.getString(R.string.lb_vh_model)} ${itemVehicle?.vehicleInfo?.vehicleModel}"

        typeVehicle.visibility = if (!itemVehicle?.vehicleInfo?.bodyStyleName.isNullOrEmpty()) View.VISIBLE else View.GONE
        typeVehicle.text = "${typeVehicle.context?.getString(R.string.tv_Type)}: ${itemVehicle?.vehicleInfo?.bodyStyleName}"

        colorVehicle.visibility = if (!itemVehicle?.vehicleInfo?.vehicleColor.isNullOrEmpty()) View.VISIBLE else View.GONE
        colorVehicle.text = "${colorVehicle.context?.getString(R.string.tv_Color)}: ${itemVehicle?.vehicleInfo?.vehicleColor}"

        cylinderCapacity.visibility =  if(itemVehicle?.vehicleInfo?.cylinderCapacity?.trim()?.isNotEmpty() == true) View.VISIBLE else View.GONE
        cylinderCapacity.text = "${getString(R.string.cylinder_capacity)} ${itemVehicle?.vehicleInfo?.cylinderCapacity} ${getString(R.string.unit_capacity)}"

        vinVehicle.visibility = if (!itemVehicle?.vehicleInfo?.vin.isNullOrEmpty()) View.VISIBLE else View.GONE
        vinVehicle.text = "${getString(R.string.VIN)} ${itemVehicle?.vehicleInfo?.vin}"

        // Shown only for a connected vehicle whose isHonda equals Constants.IS_HONDA. A click with
        // a null VIN does nothing.
        viewBtnConnectCar.visibility = if(itemVehicle?.vehicleInfo != null
            && itemVehicle.vehicleInfo?.isConnected == 1
            && itemVehicle.vehicleInfo?.isHonda == Constants.IS_HONDA)
            View.VISIBLE else View.GONE
        viewBtnConnectCar.setOnClickListener {
            itemVehicle?.vehicleInfo?.vin?.let { vin ->
                AOCUtils(viewBtnConnectCar.context).connectToAOC(vin)
            }
        }

        viewBtnWarningMessage.visibility = if (isAlert(itemVehicle)){
            View.VISIBLE
        }else{
            View.GONE
        }

        // Banner priority is recall, then PI/PM, then spare part, and only the first match sets
        // the text. In the PI/PM case a scroll target is attached only when isPmWarning also
        // holds.
        if(isRecallWarning(itemVehicle)){
            tvWarningMessage.text = getString(R.string.warning_recall)
            viewBtnWarningMessage.setOnClickListener {
                nestedScrollView.smoothScrollTo(0, viewRecallService.y.roundToInt(), DELAY_1000_MS)
            }
        }else if (isPiOrPmWarning(itemVehicle)) {
            tvWarningMessage.text =getString(R.string.warning_pi_pm)
            if (isPmWarning(itemVehicle)){
                viewBtnWarningMessage.setOnClickListener {
                    nestedScrollView.smoothScrollTo(0, viewMaintenance.y.roundToInt(), DELAY_1000_MS)
                }
            }
        }else if (isSparePartWarning(itemVehicle)) {
            tvWarningMessage.text =getString(R.string.spare_part_warning)
            viewBtnWarningMessage.setOnClickListener {
                nestedScrollView.smoothScrollTo(0, viewSparePart.y.roundToInt(), DELAY_1000_MS)
            }
        }
    }

    /**
     * Hides the section only when all three hold: isShow is 0, the history is null or empty, and
     * the vehicle is VEHICLE_MC. In every other case it is shown, with either the list or the
     * empty placeholder. The show and hide toggles stay hidden on this screen.
     */
    private fun setDataServiceHistory(itemVehicle: Item?){
        val listHistory = itemVehicle?.serviceHistory
        if (itemVehicle?.vehicleInfo?.isShow == 0 && CollectionUtils.isEmpty(listHistory)
            && itemVehicle.vehicleInfo?.vehicleType == Constants.VEHICLE_MC
        ){
            viewServiceHistory.visibility = View.GONE
        }else{
            viewServiceHistory.visibility = View.VISIBLE
            tvHideServiceHistory.visibility = View.GONE
            tvDisplayServiceHistory.visibility = View.GONE
            viewAllServiceHistory.visibility = if(isSeeMoreServiceHistory(itemVehicle?.vehicleInfo)){
                View.VISIBLE
            }else{
                View.GONE
            }
            viewAllServiceHistory.setOnClickListener {
                setOnClickViewAllServiceHistory(itemVehicle)
            }

            if(!CollectionUtils.isEmpty(listHistory)){
                // The non-null assertion holds because CollectionUtils.isEmpty returned false,
                // which rules out null.
                serviceHistoryAdapter.setData(listHistory!!.toMutableList())
                viewNoServiceHistory.visibility = View.GONE
                rvServiceHistory.visibility = View.VISIBLE
            }else{
                viewNoServiceHistory.visibility = View.VISIBLE
                rvServiceHistory.visibility = View.GONE
            }
        }
    }

    /**
     * A null or empty recall list hides the section. One recall fills the single card. Two or more
     * get a fresh RecallServiceCampaignAdapter built with this vehicle, which replaces the one
     * attached in initView.
     */
    private fun setDataRecallService(itemVehicle: Item?){
        val listRecall= itemVehicle?.recallInfo
        viewRecallService.visibility = if(!CollectionUtils.isEmpty(listRecall)){
            View.VISIBLE
        }else{
            View.GONE
        }

        // When recallInfo is null, the inner single and list views keep their previous visibility
        // under the hidden section.
        listRecall?.let{
            viewSingleRecall.visibility = if(it.size == 1) View.VISIBLE else View.GONE
            rvRecallService.visibility = if(it.size > 1) View.VISIBLE else View.GONE
            if(it.size == 1){
                setDataSingleRecallService(itemVehicle,it[0],titleRecall, viewVinRecall,vinRecall, viewTimeRepairRecall, timeRepairRecall, viewStatusRecall, statusRecall, viewNoteRecall, noteRecall, tvSeeDetailRecallService)
            }else if(it.size > 1){
                val recallAdapter = RecallServiceCampaignAdapter(context, itemVehicle)
                rvRecallService.adapter = recallAdapter
                recallAdapter.setData(it.toMutableList())
            }
        }
    }

    /**
     * Converts nextMaintenance from dd/MM/yyyy to yyyy-MM-dd so LocalDate.parse can read it, and
     * compares it with today in Asia/Ho_Chi_Minh. A missing or unparseable date falls back to
     * today, which counts as not expired. The section is hidden when maintenance is null or all
     * five text fields are empty. Otherwise every row starts hidden and is revealed per field.
     */
    private fun showMaintenance(itemVehicle: Item?){
        val maintenance = itemVehicle?.maintenance
        val sdf = SimpleDateFormat("yyyy-MM-dd",Locale.ENGLISH)
        val todayDate = SimpleDateFormat("dd/MM/yyyy",Locale.ENGLISH)
        // An unparseable next maintenance date is treated as missing
        val nextMaintainDate = try {
            maintenance?.nextMaintenance?.let { todayDate.parse(it) }
        } catch (e: ParseException) {
            null
        }
        // Formatting with the same Locale.ENGLISH pattern keeps the digits ASCII, so the ISO parse
        // below accepts them.
        val itemDateFormat = nextMaintainDate?.let { sdf.format(it) }

        val nowDate = LocalDate.now(ZoneId.of("Asia/Ho_Chi_Minh"))
        val maintenanceDate = if(itemDateFormat == null){
            nowDate
        }else{
            LocalDate.parse(itemDateFormat)
        }

        if(maintenance != null){
            if(
                TextUtils.isEmpty(maintenance.dealerName) &&
                TextUtils.isEmpty(maintenance.lastMaintenance) &&
                TextUtils.isEmpty(maintenance.nextMaintenance) &&
                TextUtils.isEmpty(maintenance.levelLastService) &&
                TextUtils.isEmpty(maintenance.levelNextService)
            ){
                viewMaintenance.visibility = View.GONE
            }else{
                viewMaintenance.visibility = View.VISIBLE
                btnBookingMaintenance.visibility = View.GONE
                layoutLastTimeMaintenance.visibility = View.GONE
                layoutNextTimeMaintenance.visibility = View.GONE
                layoutLastLevelMaintenance.visibility = View.GONE
                layoutNextServiceLevel.visibility = View.GONE
                // The last maintenance time is shown for any vehicle type. The next time and both
                // level rows below appear only for VEHICLE_AM.
                if(!TextUtils.isEmpty(maintenance.lastMaintenance)){
                    layoutLastTimeMaintenance.visibility = View.VISIBLE
                    tvLastTimeMaintenance.text = maintenance.lastMaintenance
                }
                if(!TextUtils.isEmpty(maintenance.nextMaintenance)){
                    if(itemVehicle?.vehicleInfo?.vehicleType == Constants.VEHICLE_AM){
                        layoutNextTimeMaintenance.visibility = View.VISIBLE
                        tvNextTimeMaintaitenance.text = maintenance.nextMaintenance
                        // The booking button becomes visible only when at least one AM-only row is
                        // shown, and it stays hidden for other vehicle types.
                        btnBookingMaintenance.visibility = View.VISIBLE
                    }
                }
                if(!TextUtils.isEmpty(maintenance.levelLastService)){
                    if(itemVehicle?.vehicleInfo?.vehicleType == Constants.VEHICLE_AM){
                        layoutLastLevelMaintenance.visibility = View.VISIBLE
                        tvLastLevelMaintenance.text = maintenance.levelLastService
                        btnBookingMaintenance.visibility = View.VISIBLE
                    }
                }
                if(!TextUtils.isEmpty(maintenance.levelNextService)){
                    if(itemVehicle?.vehicleInfo?.vehicleType == Constants.VEHICLE_AM){
                        layoutNextServiceLevel.visibility = View.VISIBLE
                        tvNextServiceLevel.text = maintenance.levelNextService
                        btnBookingMaintenance.visibility = View.VISIBLE
                    }
                }

                btnBookingMaintenance.setOnClickListener {
                    bookingService(itemVehicle)
                }

                btnBenefitOfMaintenance.setOnClickListener {
                    gotoBenefitOfMaintenance(itemVehicle)
                }

            }
            // Expired means strictly before today. A next date of yesterday shows the expired
            // layout, while today or later shows the info layout. This runs even when the section
            // above was hidden, as long as maintenance is non-null.
            if(maintenanceDate.compareTo(nowDate) < 0){
                // requireView throws if the fragment has no view, so this must run only while the
                // view exists. The two containers are looked up on each call rather than bound.
                requireView().findViewById<LinearLayout>(R.id.view_infor_maintenance).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.layout_expired).visibility = View.VISIBLE

            }else{
                requireView().findViewById<LinearLayout>(R.id.view_infor_maintenance).visibility = View.VISIBLE
                requireView().findViewById<LinearLayout>(R.id.layout_expired).visibility = View.GONE
            }
        }else{
            viewMaintenance.visibility = View.GONE
        }
    }

    /**
     * Created on first access in initView, using the fragment's context at that moment.
     */
    private val linearLayoutManagerBookingService: LinearLayoutManager by lazy {
        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }
    private val bookingServiceMCVehicleAdapter by lazy {
        // The callback reads the item field when a row is tapped, so it always uses the latest
        // vehicle.
        BookingServiceVehicleAdapter(context) { serviceItem -> setOnClickBookingServiceItem(item, serviceItem) }
    }

    /**
     * Filled only by setDataExtendWarrantyList, which passes the full list each time.
     */
    private val extendWarrantyAdapter by lazy { ExtendWarrantyAdapter(context) }

    // Recall Service
    private val linearLayoutManagerRecallService: LinearLayoutManager by lazy {
        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }
    /**
     * Captures item as it is on first access in initView. Multi-recall data is shown through the
     * replacement adapter built in setDataRecallService.
     */
    private val recallServiceCampaignAdapter by lazy { RecallServiceCampaignAdapter(context, item) }

    // Service History
    private val linearLayoutManagerServiceHistory: LinearLayoutManager by lazy {
        LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }
    private val serviceHistoryAdapter by lazy {
        // As with bookings, the tap handler reads the current item field and passes the tapped
        // history entry along.
        ServiceHistoryAdapter(context) { serviceHistory -> setOnClickServiceHistoryItem(item, serviceHistory) }
    }
}
