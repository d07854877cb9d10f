/*
 * Shows one gift milestone: its title, an optional description, and a QR code built from the
 * milestone detail plus device information. onCreate reads the intent extras, and reading them
 * also starts the detail request. It then sets the title and may show a notice dialog. The
 * response arrives on the main thread and fills in the description and the QR code. The request's
 * subscription is kept so that onDestroy can cancel it, and pressing back returns the event id to
 * the caller as a result.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.gifts

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import java.util.Locale
import rx.SingleSubscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.btu.Utils.HondaAction
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.DialogFactory
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialogCustomCommon
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.MilestoneDetailATResponse
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.QRCodeGiftDto
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.LogUtils
import vn.co.ralvivia.hondacrm.utils.Utils

class EventGiftMilestoneActivity : BaseActivity() {
    companion object {
        /**
         * These are the intent extra keys read in initData. EVENT_GIFT_VEHICLE_TYPE is also the
         * key for the vehicle type put into the back result.
         */
        const val EVENT_GIFT_MILESTONE_ID = "event_gift_milestone_id"
        const val EVENT_GIFT_MILESTONE_NAME = "event_gift_milestone_name"
        const val EVENT_GIFT_VEHICLE_TYPE = "event_gift_vehicle_type"
        const val EVENT_GIFT_ID = "event_gift_id"
        const val EVENT_GIFT_SHOW_NOT_CONFIRM = "event_gift_show_not_confirm"
    }

    /**
     * These are filled from the intent in initData; -1 and the empty string stand for a missing
     * extra.
     */
    private var milestoneId = -1
    private var milestoneName = ""
    private var vehicleType = -1
    private var eventId = -1

    /**
     * Together with vehicleType == Constants.VEHICLE_AM, this decides whether the notice dialog
     * opens on start.
     */
    private var isShowDialogNotConfirm = false

    /**
     * Kept so that onDestroy can unsubscribe, which stops the detail callbacks from reaching this
     * screen's views after it is destroyed.
     */
    private var detailSubscription: Subscription? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.event_gift_milestone_activity)
        setActionFloatingButton(false, null)
        // initData must run before initView, because initView reads milestoneName, vehicleType and
        // isShowDialogNotConfirm, which initData sets.
        initData()
        initView()
        initAction()
    }

    override fun onBackPressed() {
        val returnIntent = Intent()
        // The event id goes under the literal key "event_gift_event_id", not EVENT_GIFT_ID. The
        // vehicle type returned is always Constants.VEHICLE_MC, whatever type was passed in.
        returnIntent.putExtra("event_gift_event_id", eventId)
        returnIntent.putExtra(EVENT_GIFT_VEHICLE_TYPE, Constants.VEHICLE_MC)
        // The result is set before super.onBackPressed() so that it is in place when the activity
        // finishes.
        setResult(RESULT_OK, returnIntent)
        super.onBackPressed()
    }

    override fun onDestroy() {
        detailSubscription?.unsubscribe()
        detailSubscription = null
        super.onDestroy()
    }

    private fun initData() {
        milestoneId = intent.getIntExtra(EVENT_GIFT_MILESTONE_ID, -1)
        milestoneName = intent.getStringExtra(EVENT_GIFT_MILESTONE_NAME) ?: ""
        vehicleType = intent.getIntExtra(EVENT_GIFT_VEHICLE_TYPE, -1)
        eventId = intent.getIntExtra(EVENT_GIFT_ID, -1)
        isShowDialogNotConfirm = intent.getBooleanExtra(EVENT_GIFT_SHOW_NOT_CONFIRM, false)

        // The request starts here with the id just read, so a missing extra sends milestoneId -1.
        getEventMilestoneDetailAT()
    }

    private fun initView() {
        setTitleHeader(milestoneName)
        if (vehicleType == Constants.VEHICLE_AM && isShowDialogNotConfirm) {
            showDialogNotConfirm()
        }
    }

    private fun initAction() {
    }

    private fun getEventMilestoneDetailAT() {
        // The progress bar is hidden in both onSuccess and onError.
        showProgressBar()

        detailSubscription = apiService
                .getEventMilestoneDetailAT(mTypeFullAccessToken, milestoneId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<ResponseData<MilestoneDetailATResponse>>() {
                    override fun onSuccess(response: ResponseData<MilestoneDetailATResponse>) {
                        val data = response.data
                        // The comparison ignores case, so "Success" and "SUCCESS" both pass. Any
                        // other message, or null data, leaves the content and QR views untouched
                        // and only hides the progress bar.
                        val message = response.message.lowercase()
                        if (message == "success" && data != null) {
                            initContent(data)
                            initQRCode(data)
                        }
                        hideProgressBar()
                    }

                    override fun onError(e: Throwable) {
                        hideProgressBar()
                        showPopupRequestError(e)
                    }
                })
    }

    private fun initContent(data: MilestoneDetailATResponse) {
        // The scroll container is shown only when there is a description; a null description hides
        // the whole container.
        if (data.description != null) {
            findViewById<ScrollView>(R.id.event_activity_scroll).visibility = View.VISIBLE
            findViewById<TextView>(R.id.event_activity_description).apply {
                text = data.description
            }
        } else {
            findViewById<ScrollView>(R.id.event_activity_scroll).visibility = View.GONE
        }
    }

    private fun initQRCode(data: MilestoneDetailATResponse) {
        // Missing ids in the response become -1. This local milestoneId comes from the response,
        // while eventId comes from the activity field read from the intent.
        val customerId = data.customer_id ?: -1L
        val milestoneId = data.milestone_id ?: -1
        val identifier = Utils.getUUID()
        val deviceModel = Build.MODEL
        val deviceManufacturer = Build.BRAND
        val versionCode = Utils.getVersionCode(this)

        try {
            val gson = Gson()
            // The DTO is turned into JSON with Gson, and that JSON string becomes the QR content.
            val qrObject = QRCodeGiftDto(3, customerId, eventId, milestoneId, identifier, deviceModel, deviceManufacturer, "Android", versionCode)
            val barcodeEncoder = BarcodeEncoder()
            // The QR code is square: 600dp per side, converted to pixels for this device's screen
            // density.
            val dimension = Utils.convertDpToPixel(600f, this).toInt()
            val bitmap = barcodeEncoder.encodeBitmap(gson.toJson(qrObject), BarcodeFormat.QR_CODE, dimension, dimension)
            findViewById<ImageView>(R.id.register_success_qr_code)?.apply {
                setImageBitmap(bitmap)
            }
            findViewById<ConstraintLayout>(R.id.event_activity_qr_container).visibility = View.VISIBLE
            findViewById<TextView>(R.id.event_gift_qr_tv_note).visibility = View.VISIBLE
        } catch (e: Exception) {
            findViewById<ConstraintLayout>(R.id.event_activity_qr_container).visibility = View.GONE
            findViewById<TextView>(R.id.event_gift_qr_tv_note).visibility = View.GONE
            LogUtils.e(e.message)
        }
    }

    /**
     * Shows a notice with a single OK button. Because of the safe calls, nothing is shown if
     * createDialog returns null.
     */
    private fun showDialogNotConfirm() {
        val fragmentManager: FragmentManager = supportFragmentManager
        val dialog = createDialog(DialogFactory.COMMON_CUSTOM)
        val params = HondaDialogCustomCommon.Params()
        params.customMessage = resources.getString(R.string.gift_milestone_am_dialog_confirm_message)
        params.onlyOneAction = HondaAction(resources.getString(R.string.activity_detail_dialog_btn_status_ok))
        (dialog?.put(params))?.shows(fragmentManager)
    }
}
