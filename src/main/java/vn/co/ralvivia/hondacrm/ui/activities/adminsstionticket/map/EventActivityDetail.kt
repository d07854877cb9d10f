/*
 * Shows one event activity's details and a QR code, and lets the user check whether the activity
 * has been completed. The screen reads the event id, activity id and name from its launching
 * intent, then loads the activity from the server. The response fills the description, the
 * completion state and a QR code built from customer, activity and device data. The check button
 * runs the same request again and shows a success or error dialog depending on the result. Leaving
 * the screen, either by back or through the success dialog's OK button, returns both ids to the
 * caller with RESULT_OK.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.map

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder
import java.util.Locale
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.btu.Utils.HondaAction
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.DialogFactory
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialogCustomCommon
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.EventDetailActivityATResponse
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.QRCodeActivityDto
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils
import vn.co.ralvivia.hondacrm.utils.LogUtils
import vn.co.ralvivia.hondacrm.utils.Utils

class EventActivityDetail : BaseActivity() {
    companion object {
        const val ACTIVITY_DETAIL_EVENT_ID = "activity_detail_event_id"
        const val ACTIVITY_DETAIL_ID = "activity_detail_id"
        const val ACTIVITY_DETAIL_NAME = "activity_detail_name"

        //BACK
        const val BACK_ACTIVITY_DETAIL_ID = "back_activity_detail_id"
        const val BACK_ACTIVITY_DETAIL_EVENT_ID = "back_activity_detail_event_id"

        /**
         * QR side length in dp; initQRCode converts it to pixels for a square bitmap.
         */
        private const val ACTIVITY_DETAIL_QR = 600f

        /**
         * Display format for completion times, for example "14:05 " followed by day/month/year.
         */
        private  const val FORMAT_DATE_DIALOG = "HH:mm dd/MM/yyyy"
    }

    /**
     * Stays -1 when the intent has no event id; it is sent back unchanged in the result and put
     * into the QR payload.
     */
    private var eventId : Int = -1

    private var activityId : Int = -1
    /**
     * Filled from the intent before initView uses it for the header; initContent later overwrites
     * it with the server's name.
     */
    private var activityName = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.event_activity_detail)
        setActionFloatingButton(false, null)

        // initData must run first, because initView reads activityName, which initData fills. The
        // network load started inside initData finishes later, on the main thread.
        initData()
        initView()
        initAction()
    }

    override fun onBackPressed() {
        // The result must be set before super.onBackPressed finishes the activity, or the caller
        // would not receive it.
        onBackPressedResult()
        super.onBackPressed()
    }

    private fun initData() {
        activityId = intent.getIntExtra(ACTIVITY_DETAIL_ID, -1)
        activityName = intent.getStringExtra(ACTIVITY_DETAIL_NAME) ?: ""
        eventId = intent.getIntExtra(ACTIVITY_DETAIL_EVENT_ID, -1)

        getEventActivityDetailAT()
    }

    private fun initView() {
        setTitleHeader(activityName)
    }

    private fun initAction() {
        findViewById<TextView>(R.id.activity_detail_btn_check)?.let {
            it.setOnClickListener {
                checkActivityDetail()
            }
        }
    }

    private fun getEventActivityDetailAT() {
        showProgressBar()
        apiService.getEventActivityDetailAT(mTypeFullAccessToken,activityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<EventDetailActivityATResponse>>(){
                override fun onSuccess(response: ResponseData<EventDetailActivityATResponse>) {
                    val result = response.data
                    // The message is compared to "success" ignoring case. On any other message or
                    // a null body, the views keep their layout defaults, but the progress bar is
                    // still hidden.
                    if (response.message.lowercase() == "success" && result != null){
                        initContent(result)
                        initQRCode(result)
                    }
                    hideProgressBar()
                }

                override fun onError(error: Throwable) {
                    hideProgressBar()
                    showPopupRequestError(error)
                }

            })
    }

    @SuppressLint("StringFormatMatches")
    private fun initContent(data: EventDetailActivityATResponse){
        val description = data.description
        // Description text is only replaced when the server sends one.
        description?.let { it ->
            findViewById<TextView>(R.id.event_activity_description)?.let {
                it.text = description
            }
        }

        val address = data.sort
        // The sort value is shown through toString under the address view.
        address?.let {
            findViewById<TextView>(R.id.event_activity_address_description)?.let {
                it.text = address.toString()
            }
        }

        activityName = data.activity_name ?: ""
        // A completed_at that is non-null and non-empty counts as completed. The check button is
        // hidden and the success banner shows the reformatted time. If parsing fails, the time is
        // an empty string and is still put into the text.
        if (data.completed_at != null && data.completed_at != ""){
            findViewById<LinearLayout>(R.id.activity_detail_check)?.let {
                it.visibility = View.VISIBLE
            }

            findViewById<TextView>(R.id.activity_detail_btn_check)?.let {
                it.visibility = View.GONE
            }

            findViewById<ConstraintLayout>(R.id.activity_view_status_success)?.let {
                it.visibility = View.VISIBLE
            }

            val time = getActivityCompletedTimer(data.completed_at)
            findViewById<TextView>(R.id.activity_detail_tv_status_success)?.let {

                val formatText = getString(R.string.activity_detail_tv_status_success)
                val setText = String.format(formatText,time)
                it.text = setText
            }

        }else{
            // Not completed, so the check button is shown and the success banner is hidden.
            findViewById<LinearLayout>(R.id.activity_detail_check)?.let {
                it.visibility = View.VISIBLE
            }

            findViewById<TextView>(R.id.activity_detail_btn_check)?.let {
                it.visibility = View.VISIBLE
            }

            findViewById<ConstraintLayout>(R.id.activity_view_status_success)?.let {
                it.visibility = View.GONE
            }
        }
    }

    private fun initQRCode(data: EventDetailActivityATResponse) {
        // Missing ids fall back to -1 so the payload can still be built.
        val customerId: Long = data.customer_id ?: -1
        val activityId: Int = data.activity_id ?: -1
        val deviceId = Utils.getUUID()
        val phoneModelName = Build.MODEL
        val phoneBrand = Build.BRAND
        val platformMode = "Android"
        val version = Utils.getVersionCode(this)
        try {
            // The QR content is the JSON of QRCodeActivityDto, which carries the event id from the
            // intent next to the server's activity and customer ids and the device details.
            val ticketValue = Gson().toJson(QRCodeActivityDto(2, customerId, eventId, activityId, deviceId, phoneModelName, phoneBrand, platformMode, version))
            val multiFormatWriter = BarcodeEncoder()
            val qrSize = Utils.convertDpToPixel(ACTIVITY_DETAIL_QR, this).toInt()
            val bitmap = multiFormatWriter.encodeBitmap(ticketValue, BarcodeFormat.QR_CODE, qrSize, qrSize)
            findViewById<ImageView>(R.id.register_success_qr_code)?.let {
                it.setImageBitmap(bitmap)
            }

            findViewById<ConstraintLayout>(R.id.event_activity_qr_container)?.let {
                it.visibility = View.VISIBLE
            }
        } catch (e: Exception) {
            // Any failure while building or encoding hides the whole QR area and only logs the
            // message.
            findViewById<ConstraintLayout>(R.id.event_activity_qr_container)?.let {
                it.visibility = View.GONE
            }
            LogUtils.e(e.message)
        }
    }

    @SuppressLint("StringFormatMatches")
    private fun checkActivityDetail(){
        showProgressBar()
        // Checking re-reads the same detail endpoint, so the server's completed_at decides the
        // outcome.
        apiService.getEventActivityDetailAT(mTypeFullAccessToken,activityId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<EventDetailActivityATResponse>>(){
                override fun onSuccess(response: ResponseData<EventDetailActivityATResponse>) {
                    val completedAt = response.data?.completed_at
                    // Success needs the "success" message, a non-null completed_at and non-null
                    // total_stamp, stamp_to_complete and milestone_name. Any missing piece leads
                    // to the error dialog.
                    if (response.message.lowercase() == "success" && completedAt != null){
                        with(response.data) {
                            if (total_stamp != null && stamp_to_complete != null && milestone_name != null) {
                                showDialogActivitySuccess(completedAt, total_stamp, stamp_to_complete, milestone_name)
                            } else {
                                showDialogActivityError()
                            }
                        }
                    }else{
                        showDialogActivityError()
                    }
                    hideProgressBar()
                }

                override fun onError(error: Throwable) {
                    hideProgressBar()
                    // A failed request shows both the activity error dialog and the generic
                    // request error popup.
                    showDialogActivityError()
                    showPopupRequestError(error)
                }

            })
    }

    @SuppressLint("StringFormatMatches")
    private fun showDialogActivitySuccess(completedAt: String, totalStamp: Int, stampToComplete: Int, nameGift: String) {
        val date = getActivityCompletedTimer(completedAt)
        // An empty date means completedAt could not be parsed, so the error dialog is shown
        // instead.
        if (date.isEmpty()) {
            showDialogActivityError()
        } else {
            var contentSpanBuilder = ""
            // When stampToComplete is 0, the format gets three arguments (date, totalStamp,
            // nameGift). Otherwise it gets four, with stampToComplete inserted before the gift
            // name.
            if (stampToComplete == 0) {
                val formatText = getString(R.string.activity_detail_tv_dialog_status_success)
                contentSpanBuilder = String.format(formatText, date, totalStamp, nameGift)
            } else {
                val formatText = getString(R.string.activity_detail_tv_dialog_status_success_zero_stamps)
                contentSpanBuilder = String.format(formatText, date, totalStamp, stampToComplete, nameGift)
            }

            createDialog(DialogFactory.COMMON_CUSTOM)?.put(
                HondaDialogCustomCommon.Params().apply {
                    this.messageImage = R.drawable.ic_event_check_in_success
                    this.customMessage = contentSpanBuilder
                    this.onlyOneAction = HondaAction(getString(R.string.activity_detail_dialog_btn_status_ok)) {
                        // OK goes through onBackPressed, so the ids are returned and the screen
                        // closes.
                        onBackPressed()
                    }
                })?.shows(supportFragmentManager)
        }
    }

    private fun showDialogActivityError() {
        createDialog(DialogFactory.COMMON_CUSTOM)?.put(
            HondaDialogCustomCommon.Params().apply {
                this.messageImage = R.drawable.ic_event_check_in_error
                this.customMessage = getString(R.string.activity_detail_dialog_tv_status_error)
                // This action has no callback, so the user stays on the screen and can check
                // again.
                this.onlyOneAction = HondaAction(getString(R.string.activity_detail_dialog_btn_status_ok))
            })?.shows(supportFragmentManager)
    }

    private fun onBackPressedResult(){
        // Both ids are returned and are -1 when the launching intent did not supply them.
        var resultIntent = Intent()
        resultIntent.putExtra(BACK_ACTIVITY_DETAIL_EVENT_ID,eventId)
        resultIntent.putExtra(BACK_ACTIVITY_DETAIL_ID,activityId)
        setResult(Activity.RESULT_OK, resultIntent)
    }

    private fun getActivityCompletedTimer(completedAt : String) : String{
        var formatTimer = ""
        try {
            // Server times are parsed as "yyyy-MM-dd HH:mm:ss". Any parse or format exception
            // leaves formatTimer empty, which callers treat as failure.
            val oldFormat = "yyyy-MM-dd HH:mm:ss"
            var date = DateTimeUtils.convertStringToDate (oldFormat,completedAt)
            formatTimer = DateTimeUtils.convertDateToString(date,FORMAT_DATE_DIALOG)
        } catch (e: Exception) {
            // an unparsable date yields an empty string
        }

        return formatTimer
    }
}
