/*
 * Renders one vehicle card from an `Item` parcel passed in the fragment arguments, together with a
 * flag saying whether the VIN is already in the database. `onViewCreated` binds the views with
 * ButterKnife, fills them in `initData`, then wires the remaining clicks in `initListener`. Most
 * user actions go to the host through an `IClickListener` set with `addOnClickListenner`; while it
 * is null, those clicks do nothing. The connect action differs: it stores a `VehicleEntity` as
 * JSON in preferences and starts `ConnectedMainActivity`, while the connect-car button hands the
 * VIN to `AOCUtils`.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.fragment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick
import butterknife.Unbinder
import com.bumptech.glide.Glide
import com.google.android.gms.common.util.CollectionUtils
import com.google.gson.Gson
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.Item
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.ServiceItem
import vn.co.ralvivia.hondacrm.ui.activities.connected.view.ConnectedMainActivity
import vn.co.ralvivia.hondacrm.ui.fragments.connected.local.model.VehicleEntity
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils
import vn.co.ralvivia.hondacrm.utils.PrefUtils
import vn.co.ralvivia.hondacrm.utils.Utils
import vn.co.ralvivia.hondacrm.utils.util.AOCUtils

/**
 * The layout is inflated by the `Fragment` constructor, so no `onCreateView` override is needed,
 * and the bound views exist only from `onViewCreated` on.
 */
class ItemVehicleFragment : Fragment(R.layout.fragment_item_vehicle) {

    @BindView(R.id.img_vehicle)
    lateinit var imgVehicle: ImageView

    @BindView(R.id.name_vehicle)
    lateinit var vehicleName: TextView

    @BindView(R.id.tv_license_plates)
    lateinit var tvLicenseAndType: TextView

    @BindView(R.id.date_reservation)
    lateinit var dateReservation: TextView

    @BindView(R.id.pi_info)
    lateinit var tvPiInfo: TextView

    @BindView(R.id.next_date_pi)
    lateinit var nextDatePi: TextView

    @BindView(R.id.tv_connect)
    lateinit var tvConnect: View

    @BindView(R.id.view_btn_connect_car)
    lateinit var viewBtnConnectCar: View

    @BindView(R.id.view_see_detail)
    lateinit var viewSeeDetail: View

    @BindView(R.id.view_info)
    lateinit var viewInfo: View

    @BindView(R.id.view_alert)
    lateinit var viewAlert: View

    @BindView(R.id.tv_title_alert)
    lateinit var tvTitleAlert: TextView

    @BindView(R.id.arrow_right_info)
    lateinit var arrowRightInfo: View

    @BindView(R.id.view_upcoming_reservation)
    lateinit var viewUpcomingReservation: View

    @BindView(R.id.view_pi_information)
    lateinit var viewPiInformation: View

    @BindView(R.id.tv_warranty_info)
    lateinit var tvWarrantyInfo: TextView
    /**
     * Assigned in `onViewCreated` and released in `onDetach`, so the bindings live between those
     * two callbacks.
     */
    private lateinit var unBinder: Unbinder
    /**
     * Read only at click time, so the listener can be attached before or after the view is
     * created.
     */
    private var iClickListener: IClickListener? = null

    private val TAG = ItemVehicleFragment::class.java.simpleName
    /**
     * Read once on first access; with no arguments or no key it is false, which leaves the connect
     * text to be decided by type alone.
     */
    private val isVinInDB: Boolean by lazy {
        arguments?.getBoolean(
            "item_vehicle_is_db_key",
            false
        ) ?: false
    }
    /**
     * API 33 and above use the typed `getParcelable` overload and older versions the untyped one;
     * either way the result is null when arguments or the key are missing.
     */
    private val itemVehicle: Item? by lazy {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable("ITEM_VEHICLE_KEY", Item::class.java)
        } else {
            arguments?.getParcelable("ITEM_VEHICLE_KEY")
        }
    }

    @OnClick(R.id.card_vehicle)
    fun onClickCardVehicle() {
        iClickListener?.onClickSeeDetail(itemVehicle)
    }

    fun addOnClickListenner(iClickListener: IClickListener?) {
        this.iClickListener = iClickListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before `initData`, because that method reads the `lateinit` views, which throw
        // if accessed before binding.
        unBinder = ButterKnife.bind(this, view)
        initData(view, itemVehicle)
        initListener()
    }

    override fun onDetach() {
        super.onDetach()
        unBinder.unbind()
    }

    private fun initData(view: View, item: Item?) {
        // A flag is true only when its field equals `Constants.IS_WARNING`, and a null item or
        // `vehicleInfo` leaves every flag false.
        val isRecall = item?.vehicleInfo?.recallWarning == Constants.IS_WARNING
        val isPi = item?.vehicleInfo?.piWarning == Constants.IS_WARNING
        val isCheck = item?.vehicleInfo?.maintanceWarning == Constants.IS_WARNING
        val isSparePart = !CollectionUtils.isEmpty(item?.sparepartRemind)

        viewAlert.isVisible = isRecall || isPi || isCheck || isSparePart
        viewAlert.setOnClickListener {
            iClickListener?.onClickAlertItem(item)
        }
        // The title follows the first true flag in this order, so an item with both a recall and a
        // spare-part reminder shows the recall text.
        tvTitleAlert.text = when {
            isRecall -> getString(R.string.txt_recall)
            isPi -> getString(R.string.txt_daily_check)
            isCheck -> getString(R.string.txt_daily_check_pm)
            isSparePart -> getString(R.string.spare_part_warning)
            else -> ""
        }
        // Only `VEHICLE_AM` gets the mark background; every other type, including a null one, gets
        // the wing background.
        if (item?.vehicleInfo?.vehicleType == Constants.VEHICLE_AM) {
            viewInfo.setBackgroundResource(R.drawable.h_mark_bg)
        } else {
            viewInfo.setBackgroundResource(R.drawable.wing_bg)
        }
        val vehicleImage = item?.vehicleInfo?.vehicleImage
        // `isValidUrl` rejects null and malformed strings, which get the default image directly,
        // and Glide falls back to the same image if loading fails.
        if (URLUtil.isValidUrl(vehicleImage)) {
            Glide.with(view.context)
                .load(vehicleImage)
                .placeholder(R.drawable.ic_honda_16_9_800)
                .error(R.drawable.ic_honda_16_9_800)
                .into(imgVehicle)
        } else {
            imgVehicle.setImageResource(R.drawable.ic_honda_16_9_800)
        }
        vehicleName.text = item?.vehicleInfo?.vehicleName

        val licensePlate = item?.vehicleInfo?.licensePlate
        val model = item?.vehicleInfo?.vehicleModel

        // For plate "51A-123" and model "Vision", the text is "51A-123 / Vision"; with only a
        // plate, the plate; otherwise the model, or "" if the model is null.
        tvLicenseAndType.text = if (!TextUtils.isEmpty(licensePlate) && !TextUtils.isEmpty(model)) {
            "$licensePlate / $model"
        } else if (!TextUtils.isEmpty(licensePlate)) {
            licensePlate
        } else {
            model ?: ""
        }
        val warrantyInfo = item?.warrantyInfo?.standardWarranty

        // The warranty text and the arrow share one rule (a non-empty start date) and report the
        // same callback.
        tvWarrantyInfo.isVisible = !TextUtils.isEmpty(warrantyInfo?.startDate)
        tvWarrantyInfo.setOnClickListener {
            iClickListener?.onClickWarrantyInfo(item)
        }

        arrowRightInfo.isVisible = !TextUtils.isEmpty(warrantyInfo?.startDate)
        arrowRightInfo.setOnClickListener {
            iClickListener?.onClickWarrantyInfo(item)
        }
        val lstBookingInfo = item?.bookingService?.items
        // Only the first booking is considered, and the section is hidden when the list is empty,
        // its date is null, or `hasDateTimeExpired` says the slot has ended.
        if (!CollectionUtils.isEmpty(lstBookingInfo)) {
            val bookingInfo = lstBookingInfo?.get(0)
            val timeSlot = bookingInfo?.bookingDate
            val endTimeSlot = bookingInfo?.endTimeslot
            if (timeSlot != null) {
                val isSlotExpired = DateTimeUtils.hasDateTimeExpired(
                    timeSlot,
                    "yyyy/MM/dd",
                    endTimeSlot,
                    "HH:mm:ss"
                )
                viewUpcomingReservation.isVisible = !isSlotExpired
                if (!isSlotExpired) {
                    dateReservation.text =
                        getUpcomingDateFormat(bookingInfo)
                }
            } else {
                viewUpcomingReservation.isVisible = false
            }
        } else {
            viewUpcomingReservation.isVisible = false
        }
        val lastExpiryDateLabel = getString(R.string.next_expiry_date)
        val pmType = getOrderName(item?.pi?.nextTextPi)
        val lastExpiryDateValue = item?.pi?.nextDatePi
        // PI data counts only when both the order name and the next date are present, and the
        // container becomes invisible, still taking space, only when neither PI nor maintenance
        // data exists.
        val isPi1 = !TextUtils.isEmpty(pmType) && !TextUtils.isEmpty(lastExpiryDateValue)
        val lastServiceDateLabel = getString(R.string.last_service_date)
        val lastServiceDateValue = item?.maintenance?.lastMaintenance
        val isMaintenance = !TextUtils.isEmpty(lastServiceDateValue)
        viewPiInformation.isInvisible = !isPi1 && !isMaintenance
        // AM vehicles show the last maintenance date; others show the PI expiry, for example order
        // 2 gives "label (2nd) : date". When the value is missing, `nextDatePi` keeps its layout
        // text.
        if (item?.vehicleInfo?.vehicleType == Constants.VEHICLE_AM) {
            tvPiInfo.text = getString(R.string.pm_information)
            if (!TextUtils.isEmpty(lastServiceDateValue)) {
                nextDatePi.text = "$lastServiceDateLabel: $lastServiceDateValue"
            }
        } else {
            tvPiInfo.text = getString(R.string.pi_information)
            if (isPi1) {
                nextDatePi.text = "$lastExpiryDateLabel ($pmType) : $lastExpiryDateValue"
            }
        }

        // A missing type is treated as 1. Type 2 swaps the connect text for the connect-car
        // button, which this method only ever makes visible.
        val vehicleType = item?.vehicleInfo?.vehicleType ?: 1
        val isConnected = item?.vehicleInfo?.isConnected == 1
        val isHonda = item?.vehicleInfo?.isHonda
        if (isHonda == Constants.IS_HONDA && isConnected) {
            when (vehicleType) {
                1 -> {
                    tvConnect.isVisible = true
                }
                2 -> {
                    tvConnect.isVisible = false
                    viewBtnConnectCar.isVisible = true
                }
                else -> {
                    tvConnect.isVisible = true
                }
            }
            // A VIN already in the database hides the connect text whatever the type.
            if (isVinInDB) {
                tvConnect.isVisible = false
            }
        } else {
            // Non-Honda or unconnected vehicles get an invisible connect text, so the layout keeps
            // its space.
            tvConnect.isInvisible = true
        }
    }

    /**
     * The booking date is converted from yyyy/MM/dd to dd/MM/yyyy and the times are cut to hours
     * and minutes, so slots "08:30:00" and "09:00:00" give "<date> 08:30 - 09:00".
     */
    private fun getUpcomingDateFormat(bookingInfo: ServiceItem): String {
        val slotTime = bookingInfo.bookingDate
        val startSlot = bookingInfo.startTimeslot
        val endSlot = bookingInfo.endTimeslot
        val formatDate = DateTimeUtils.convertDate(
            slotTime,
            "yyyy/MM/dd",
            "dd/MM/yyyy"
        )
        // Keep only hours and minutes of "HH:mm:ss"
        val startTime = startSlot?.split(":")?.toTypedArray().let { "${it?.get(0)}:${it?.get(1)}" }
        val endTime = endSlot?.split(":")?.toTypedArray().let { "${it?.get(0)}:${it?.get(1)}" }

        return "$formatDate $startTime - $endTime"
    }

    private fun initListener() {
        tvConnect.setOnClickListener {
            gotoConnectBTU()
        }
        viewBtnConnectCar.setOnClickListener {
            // Nothing happens when the vehicle has no VIN.
            itemVehicle?.vehicleInfo?.vin?.let { it1 -> AOCUtils(context).connectToAOC(it1) }
        }
        viewSeeDetail.setOnClickListener {
            iClickListener?.onClickSeeDetail(itemVehicle)
        }
    }

    private fun gotoConnectBTU() {
        val userProfileStore = Utils.getSavedUserProfile()
        // Without a saved profile, the entity is stored with user id 0.
        val userId: Int = if (userProfileStore != null) userProfileStore.id else 0
        // The arguments are positional and must match the `VehicleEntity` constructor order; a
        // missing VIN becomes "", and `isConnected` is true only for value 1.
        val entity = VehicleEntity(
            itemVehicle?.vehicleInfo?.vin ?: "",
            userId,
            itemVehicle?.vehicleInfo?.vehicleName,
            itemVehicle?.vehicleInfo?.licensePlate,
            itemVehicle?.vehicleInfo?.vehicleType.toString(),
            itemVehicle?.vehicleInfo?.isConnected == 1,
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
        val dataJson = Gson().toJson(entity)
        // The entity is written under `LAST_ADDED_VEHICLE` before the activity is started with
        // `TYPE_CONNECT` 1.
        PrefUtils.setStringPref(
            context,
            "LAST_ADDED_VEHICLE",
            dataJson
        )
        val intent = Intent(context, ConnectedMainActivity::class.java)
        intent.putExtra("TYPE_CONNECT", 1)
        // When the fragment is not attached, `context` is null and no activity starts.
        context?.startActivity(intent)
    }


    /**
     * Each callback receives this card's `Item`, which may be null when the arguments held none.
     */
    interface IClickListener {
        fun onClickAlertItem(item: Item?)
        fun onClickSeeDetail(item: Item?)
        fun onClickWarrantyInfo(item: Item?)
    }

    /**
     * The Vietnamese locale gives "lần N"; other locales give an English ordinal with special
     * suffixes only for 1, 2 and 3, so 3 gives "3rd" and 4 gives "4th". A null order gives "",
     * which makes the PI data count as absent in `initData`.
     */
    private fun getOrderName(nextTextPi: Int?): String {
        return if (App.localeManager.getLanguage() == "vi") {
            if (nextTextPi != null) "lần $nextTextPi" else ""
        } else {
            if (nextTextPi != null) {
                when (nextTextPi) {
                    1 -> "${nextTextPi}st"
                    2 -> "${nextTextPi}nd"
                    3 -> "${nextTextPi}rd"
                    else -> "${nextTextPi}th"
                }
            } else {
                ""
            }
        }
    }
}
