/*
 * Shows the diagnostic trouble code (DTC) warnings for one vehicle and lets the user go on to book
 * a service. onCreate reads the VIN and other vehicle details from the launching intent and sets
 * up the list. It then fetches the warnings for that VIN on an IO thread and handles the result on
 * the main thread. A non-empty result fills the adapter and picks a high or medium intro title. An
 * empty result or an error shows the unidentified message instead, and an empty result also
 * records in StateMilWarningPreference that this VIN has no MIL warning. The book button opens
 * dealer search with the VIN.
 */
package vn.co.ralvivia.hondacrm.ui.activities.notification

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import kotlinx.android.synthetic.main.activity_dtc_warning_detail.*

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.ApiService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.dealer.SearchDealerActivity
import vn.co.ralvivia.hondacrm.ui.activities.dtc_warning.models.DTCWarning
import vn.co.ralvivia.hondacrm.ui.adapters.connected.RcvMILWarning
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.PrefUtils
import vn.co.ralvivia.hondacrm.utils.StateMilWarningPreference

class DTCWarningDetailActivity : BaseActivity() {

    /**
     * Each vehicle value stays an empty string when the intent has no extras or lacks that key;
     * the VIN is used both for the warning request and for the booking screen.
     */
    private var vehicleVin = ""
    private var vehicleName = ""
    private var vehicleMode = ""
    private var vehicleLicense = ""
    /**
     * Replaced in initView; the instance attached to the RecyclerView there is the one
     * showListDtcWarning later fills.
     */
    private var rcvMILWarning = RcvMILWarning()
    private lateinit var accessToken: String
    /**
     * Collects the warnings received; getListDTC appends to it and never clears it first.
     */
    private var listDTCWarning: ArrayList<DTCWarning> = ArrayList()

    /**
     * Intent extra keys that callers use to pass the vehicle to this screen.
     */
    companion object {
        const val KEY_DTC_VEHICLE_VIN = "key_dtc_vehicle_vin"
        const val KEY_DTC_VEHICLE_NAME = "key_dtc_vehicle_name"
        const val KEY_DTC_VEHICLE_MODEL = "key_dtc_vehicle_model"
        const val KEY_DTC_VEHICLE_LICENSE = "key_dtc_vehicle_license"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dtc_warning_detail)
        val bundle = intent.extras
        bundle?.let {
            vehicleVin = it.getString(KEY_DTC_VEHICLE_VIN,"")
            vehicleName = it.getString(KEY_DTC_VEHICLE_NAME,"")
            vehicleMode = it.getString(KEY_DTC_VEHICLE_MODEL,"")
            vehicleLicense = it.getString(KEY_DTC_VEHICLE_LICENSE,"")
        }
        // Order matters: initView attaches the adapter before intiData starts the request whose
        // callback writes to the list and its views.
        initView()
        intiData()
        initAction()
    }

    private fun initView() {
        findViewById<View>(R.id.tools_bar).findViewById<TextView>(R.id.tvTitle)
            .setText(R.string.dtc_warning_title_screen)
        val linearlayoutManager = LinearLayoutManager(
            this,
            RecyclerView.VERTICAL,
            false
        )
        // A fresh adapter is created here, and change animations are turned off so
        // notifyDataSetChanged redraws rows in place without the default cross-fade.
        rcvMILWarning = RcvMILWarning()
        (rcv_mil_warning_detail.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        rcv_mil_warning_detail.setHasFixedSize(true)
        rcv_mil_warning_detail.adapter = rcvMILWarning
        rcv_mil_warning_detail.layoutManager = linearlayoutManager
    }

    private fun intiData() {
        // The service and token are set before getListDTC, which goes through apiService with safe
        // calls and skips the request when it is null.
        apiService = ApiClient.getClient(baseContext.applicationContext).create(ApiService::class.java)
        accessToken = PrefUtils.getFullTypeAccessToken(baseContext)
        getListDTC()
    }

    private fun initAction() {
        btnBookAService.setOnClickListener {
            bookingService()
        }
    }

    private fun bookingService() {
        val bookService = BookService()
        bookService.vin = vehicleVin
        // The booking always uses vehicle type Constants.VEHICLE_MC, and the same value, parsed
        // with toInt, is passed as search_dealer_type; a non-numeric value would throw
        // NumberFormatException there.
        bookService.vehicleType =
            Constants.VEHICLE_MC
        val intent = Intent(baseContext, SearchDealerActivity::class.java)
        intent.putExtra("bookService", bookService)
        intent.putExtra("search_dealer_type",
            bookService.vehicleType!!.toInt()
        )
        intent.putExtra("key_from_dtc_warning", true)
        startActivity(intent)
    }

    private fun getListDTC() {
        // The progress bar is hidden again in both callbacks below.
        showProgressBar()
        apiService?.getListDTC(
            mTypeFullAccessToken,
            vehicleVin
        )
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(object : SingleSubscriber<ResponseData<List<DTCWarning>>>() {
                override fun onSuccess(response: ResponseData<List<DTCWarning>>) {
                    hideProgressBar()
                    // When isSuccess is false, only the progress bar changes, so the layout keeps
                    // its initial visibility.
                    if (response.isSuccess) {
                        val listMilWarning: List<DTCWarning>? = response.data
                        // Null and empty data are handled alike: the content is hidden, the
                        // unidentified message is shown, and the stored MIL warning state for this
                        // VIN is set to false.
                        if (listMilWarning == null || listMilWarning!!.isEmpty()) {
                            dtc_warning_view_content.visibility = View.GONE
                            dtc_warning_tv_unidentified?.visibility = View.VISIBLE
                            //Update the SharedPreferences if the data is empty
                            StateMilWarningPreference.getInstance(App.getAppContext())
                                .saveMilWarningInfo(vehicleVin, false)
                        } else {
                            listDTCWarning.addAll(listMilWarning!!)
                            showListDtcWarning(listMilWarning!!)
                        }
                    }
                }

                // Errors show the same unidentified message but leave the stored MIL warning state
                // untouched.
                override fun onError(error: Throwable) {
                    dtc_warning_view_content.visibility = View.GONE
                    dtc_warning_tv_unidentified?.visibility = View.VISIBLE
                    hideProgressBar()
                }
            })
    }

    private fun showListDtcWarning(warningsApi: List<DTCWarning>) {
        dtc_warning_view_content?.visibility = View.VISIBLE
        dtc_warning_tv_unidentified?.visibility = View.GONE
        // Any warning with priority 1 selects the high intro text; otherwise the medium one is
        // used, and both are formatted with the VIN. For priorities [3, 1] the high text is used;
        // for [2, 3] the medium one.
        val title =
            if (warningsApi.find { it.priority == 1 } != null) findViewById<TextView>(
                R.id.dtc_warning_title
            ).context.getString(R.string.dtc_warning_text_intro_high)
                .format(vehicleVin) else findViewById<TextView>(
                R.id.dtc_warning_title
            ).context.getString(R.string.dtc_warning_text_intro_medium).format(vehicleVin)
        findViewById<TextView>(R.id.dtc_warning_title).text = title
        // The adapter gets this response's list, not the accumulated listDTCWarning, and then
        // every row is redrawn.
        rcvMILWarning.setData(warningsApi)
        rcvMILWarning.notifyDataSetChanged()
    }
}
