/*
 * Shows a warranty notification's message and, when the user taps the extend-warranty text, opens
 * one of four warranty policy screens for the vehicle that matches the notification. onCreate
 * reads the message and a DataNotification from the launching intent, then starts a fetch of the
 * user's vehicle list and caches the matching Item. The tap handler uses that cached item, or
 * fetches again if it is still null. displayWarrantyPolicy picks the target screen from the
 * vehicle type and cylinder capacity, and builds the extras that screen receives.
 */
package vn.co.ralvivia.hondacrm.ui.activities.warranty_notify_info

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import java.io.Serializable
import java.util.Locale
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.Item
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.VehicelDetailResponse
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.warranty_policy.WarrantyPolicyAMActivity
import vn.co.ralvivia.hondacrm.ui.activities.warranty_policy.WarrantyPolicyActivity
import vn.co.ralvivia.hondacrm.ui.activities.warranty_policy.WarrantyPolicyMCActivity
import vn.co.ralvivia.hondacrm.ui.activities.warranty_policy.WarrantyPolicyMCActivityBig
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.DataNotification
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.StringUtils
import vn.co.ralvivia.hondacrm.utils.Utils

class WarrantyNotifyInfo : BaseActivity() {

    /**
     * Read from the intent in initView. While it is null, getDetailVehicle hands null to its
     * callback even when the request succeeds.
     */
    private var dataNotification: DataNotification? = null
    /**
     * Holds the match from the initial fetch. It stays null until that request returns, and also
     * when nothing matches or the request fails.
     */
    private var itemVehicle: Item? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_warranty_info)
        // initView must run before initData, because the matching in getDetailVehicle reads
        // dataNotification, which initView sets.
        initView()
        initData()
        initAction()
    }

    private fun initView() {
        setTitleHeader(getString(R.string.text_header_warranty_info))

        val txtMessage = findViewById<TextView>(R.id.tv_warranty_message)
        txtMessage.text = intent?.getStringExtra("key_warranty_message_notication") ?: ""

        // The class-typed getParcelableExtra overload exists from API 33 (TIRAMISU). Older devices
        // fall back to the untyped call.
        dataNotification =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent?.getParcelableExtra(
                "key_warranty_data_notification", DataNotification::class.java
            ) else intent?.getParcelableExtra<DataNotification>("key_warranty_data_notification")
    }

    private fun initData() {
        // On error or when no vehicle matches, this overwrites the cache with null.
        getDetailVehicle {
            itemVehicle = it
        }
    }

    private fun initAction() {
        val txtExtendWarranty = findViewById<TextView>(R.id.tv_extend_warranty)
        txtExtendWarranty.setOnClickListener {
            // A tap before the first fetch finishes, or after it found nothing, starts another
            // request. The screen then opens with that request's result, which may be null.
            if(itemVehicle == null) {
                getDetailVehicle {
                    displayWarrantyPolicy(it)
                }
            } else {
                displayWarrantyPolicy(itemVehicle)
            }
        }
    }

    // Matches the notification's vehicle by id, falling back to the VIN
    private fun isVehicle(item: Item): Boolean {
        // Kotlin == treats two nulls as equal. A notification with no vehicleId therefore matches
        // any item whose vehicleInfo also has no vehicleId.
        return (dataNotification?.vehicleId == item.vehicleInfo?.vehicleId || dataNotification?.vin == item.vehicleInfo?.vin)
    }

    /**
     * The callback runs once per request on the main thread, with the matched item or null. The
     * progress bar is hidden only after the callback returns.
     */
    private fun getDetailVehicle(callback: (itemVehicle: Item?) -> Unit) {
        showProgressBar()
        apiService.getListVehicleInformation(
            true,
            mTypeFullAccessToken,
            Utils.getVersionCodeNumber(baseContext)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<VehicelDetailResponse>() {
                override fun onSuccess(res: VehicelDetailResponse?) {
                    val items = res?.data?.items
                    var itemVehicle: Item? = null
                    if(dataNotification != null) {
                        items?.let {
                            // find keeps the first item that has vehicleInfo and matches; any
                            // later matching items are ignored.
                            itemVehicle = it.find { item ->
                                item.vehicleInfo != null && isVehicle(item)
                            }
                        }
                        callback(itemVehicle)
                    } else {
                        callback(null)
                    }
                    hideProgressBar()
                }

                override fun onError(error: Throwable?) {
                    // The callback gets null before the error popup appears, so callers cannot
                    // tell a failure apart from no match.
                    callback(null)
                    hideProgressBar()
                    showPopupRequestError(error)
                }
            })
    }

    /**
     * Motorcycle routing example: a capacity of "150" parses to 150f, which is not 0, and 150 <=
     * 300, so MC opens. "500" opens MCBig. "0" opens WarrantyPolicyActivity. A capacity that won't
     * parse gives null from toFloatOrNull, which is not 0f, so it reaches the numeric comparison.
     * Every other vehicle type opens the AM screen.
     */
    fun displayWarrantyPolicy(item: Item?) {
        // Check type of vehicle
        if (item?.vehicleInfo?.vehicleType == Constants.VEHICLE_MC) {
            // Check cylinderCapacity>300cc
            if(item?.vehicleInfo?.cylinderCapacity?.toFloatOrNull() != 0f) {
                if (StringUtils.convertStringToDouble(item?.vehicleInfo?.cylinderCapacity) <= 300) {
                    val intent = Intent(this, WarrantyPolicyMCActivity::class.java)
                    intent.putExtra("vin", item?.vehicleInfo?.vin)
                    // The "limit" extra is set to 1 only when isBookingLimit is true. Otherwise
                    // the key is left out entirely.
                    intent.putExtra("type_vehicle", item?.vehicleInfo?.vehicleType as Serializable?)
                    intent.putExtra("plate_number", item?.vehicleInfo?.licensePlate)
                    if (item?.vehicleInfo?.isBookingLimit == true) {
                        intent.putExtra("limit", 1)
                    }
                    startActivity(intent)
                } else {
                    val intent = Intent(this, WarrantyPolicyMCActivityBig::class.java)
                    intent.putExtra("vin", item?.vehicleInfo?.vin)
                    intent.putExtra("type_vehicle", item?.vehicleInfo?.vehicleType as Serializable?)
                    intent.putExtra("plate_number", item?.vehicleInfo?.licensePlate)
                    if (item?.vehicleInfo?.isBookingLimit == true)
                        intent.putExtra("limit", 1)
                    startActivity(intent)
                }
            } else {
                val intent = Intent(this, WarrantyPolicyActivity::class.java)
                intent.putExtra("vin", item!!.vehicleInfo?.vin)
                intent.putExtra("type_vehicle", item.vehicleInfo?.vehicleType as Serializable?)
                intent.putExtra("plate_number", item.vehicleInfo?.licensePlate)
                if (item.vehicleInfo?.isBookingLimit == true) {
                    intent.putExtra("limit", 1)
                }
                startActivity(intent)
            }
        } else {
            val intent = Intent(this, WarrantyPolicyAMActivity::class.java)
            if (item?.vehicleInfo?.vehicleName != null) {
                intent.putExtra("vehicle_name", item.vehicleInfo?.vehicleName)
            }
            if (item?.vehicleInfo?.vin != null) {
                intent.putExtra("vin", item.vehicleInfo?.vin)
            }
            if (item?.vehicleInfo?.vehicleType != null)
                intent.putExtra(
                    "type_vehicle",
                    item.vehicleInfo?.vehicleType as Serializable?
                )
            if (item?.warrantyExtend != null)
                // This first value for the dealer-submit list may be replaced by the warranty
                // checks below.
                intent.putStringArrayListExtra("LIST" + "DEALERSUBMIT", item.warrantyExtend)

            if (!TextUtils.isEmpty(item?.vehicleInfo?.licensePlate)) {
                intent.putExtra("plate_number", item?.vehicleInfo?.licensePlate)
            }
            if (item?.vehicleInfo?.isBookingLimit == true) {
                intent.putExtra("limit", 1)
            }
            // The dealer-submit list ends up as warrantyExtend only when standardWarranty exists,
            // warrantyExpired is 1 and the status lowercases to "active". Every other case puts
            // the single-entry list ["not"].
            if (item?.warrantyInfo?.standardWarranty != null) {
                if (item.warrantyInfo?.standardWarranty?.warrantyExpired == 1) {
                    if (TextUtils.equals(
                            item.warrantyInfo?.standardWarranty?.warrantyStatus?.lowercase(
                                Locale.ROOT
                            ), "active"
                        )
                    ) {
                        // If warrantyExtend is null, the key is still unset here, since the
                        // earlier put was skipped as well.
                        if (item.warrantyExtend != null)
                            intent.putStringArrayListExtra("LIST" + "DEALERSUBMIT", item.warrantyExtend)
                    } else {
                        val listDealersubmit = ArrayList<String>()
                        listDealersubmit.add(0, "not")
                        intent.putStringArrayListExtra("LIST" + "DEALERSUBMIT", listDealersubmit)
                    }
                } else {
                    val listDealersubmit = ArrayList<String>()
                    listDealersubmit.add(0, "not")
                    intent.putStringArrayListExtra("LIST" + "DEALERSUBMIT", listDealersubmit)
                }
            }else{
                val listDealersubmit = ArrayList<String>()
                listDealersubmit.add(0, "not")
                intent.putStringArrayListExtra("LIST" + "DEALERSUBMIT", listDealersubmit)
            }
            // This check runs last, so an extension package of type 2 overrides every earlier
            // choice. Example: expired 1, status "ACTIVE", typePackage 2 ends with ["not"].
            if (item?.warrantyInfo?.extensionWarranty != null && item.warrantyInfo?.extensionWarranty?.typePackage == 2) {
                val listDealersubmit = ArrayList<String>()
                listDealersubmit.add(0, "not")
                intent.putStringArrayListExtra("LIST" + "DEALERSUBMIT", listDealersubmit)
            }
            startActivity(intent)
        }
    }

}
