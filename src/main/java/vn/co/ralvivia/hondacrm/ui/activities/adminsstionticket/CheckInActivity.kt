/*
 * Shows a user's admission ticket for one event. It reads the event id and vehicle type from the
 * launching intent, asks the server for the check-in status, and fills the screen as either
 * checked in or registered, with an optional gift voucher and a QR code built from ticket and
 * device data. The check QR button queries the same status endpoint again and reports the result
 * in a dialog; closing the success dialog reloads the screen. Back presses and the not-event
 * dialog go through navigateDetailEvent, which sends a local update broadcast and finishes. Both
 * fields are set once in initData, before any request goes out.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.google.zxing.BarcodeFormat
import com.journeyapps.barcodescanner.BarcodeEncoder

import java.util.Date

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.btu.Utils.HondaAction
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.DialogFactory
import vn.co.ralvivia.hondacrm.btu.Utils.dialogcommon.HondaDialogCustomCommon
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.CheckInStatusResponse
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.dto.QRCodeCheckInDto
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils
import vn.co.ralvivia.hondacrm.utils.LogUtils
import vn.co.ralvivia.hondacrm.utils.Utils

class CheckInActivity : BaseActivity() {
    /**
     * -1 means no event id was passed; the status request is still sent with it.
     */
    private var eventId: Int = -1
    /**
     * Declared nullable, but initData always assigns a non-null value. initEVoucher compares it
     * with VEHICLE_MC to decide whether the gift section can appear.
     */
    private var vehicleType: Int? = Constants.VEHICLE_MC

    companion object {
        const val CHECK_IN_EVENT_ID = "check_in_event_id"
        const val CHECK_IN_VEHICLE_TYPE = "check_in_vehicle_type"
        /**
         * Used only for the time shown in the check-in success dialog. The screen itself uses
         * "HH:mm, dd/MM/yyyy".
         */
        const val FORMAT_DATE_DIALOG = "HH:mm a dd/MM/yyyy"
        /**
         * Written into the QR payload as the operating system field.
         */
        const val SMART_PHONE_OS = "Android"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initData, because the status callback looks up its views.
        setContentView(R.layout.register_event_success)
        setActionFloatingButton(false, null)
        initData()
        initAction()
    }

    override fun onBackPressed() {
        // Sends the update broadcast and finishes before the default back handling runs, so the
        // previous screen is told to refresh whenever the user leaves.
        navigateDetailEvent()
        super.onBackPressed()
    }

    private fun initData() {
        // A missing intent or extra falls back to -1 for the event and VEHICLE_MC for the vehicle
        // type.
        eventId = intent?.getIntExtra(CHECK_IN_EVENT_ID, -1) ?: -1
        vehicleType = intent?.getIntExtra(CHECK_IN_VEHICLE_TYPE, Constants.VEHICLE_MC) ?: Constants.VEHICLE_MC
        getDataCheckIn()
    }

    private fun initAction() {
        findViewById<TextView>(R.id.event_btn_back_to_detail).setOnClickListener {
            onBackPressed()
        }

        findViewById<TextView>(R.id.check_in_success_tv_check_qr).setOnClickListener {
            checkResultCheckIn()
        }
    }

    private fun getDataCheckIn() {
        showProgressBar()
        // The request runs on the IO scheduler and delivers on the main thread, because every
        // callback touches views.
        apiService.checkInStatusAT(mTypeFullAccessToken, eventId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<CheckInStatusResponse>>() {
                override fun onSuccess(value: ResponseData<CheckInStatusResponse>) {
                    // The message is compared in lowercase, so "Success" and "SUCCESS" also pass.
                    // A null message goes to the not-event popup.
                    if (value.message?.lowercase() == "success") {
                        val checkInAt = value.data?.checkin_at ?: ""
                        val registeredAt = value.data?.registered_at ?: -1
                        when {
                            // A non-empty check-in time wins over a registration time. So a ticket
                            // that is both registered and checked in shows the checked-in layout.
                            checkInAt.isNotEmpty() -> {
                                // Trạng thái đã checked in
                                initView(true, checkInAt)
                                initEVoucher(value.data)
                                initQRCode(value.data)
                            }
                            // registered_at is a Long, so -1L (also the default when data is null)
                            // means there is no registration.
                            registeredAt != -1L -> {
                                // Trạng thái đã đăng ký ticket
                                initView(false, registeredAt.toString())
                                initEVoucher(value.data)
                                initQRCode(value.data)
                            }
                            else -> {
                                // Chưa có trạng thái
                                showPopupNotEvent()
                            }
                        }
                    } else {
                        // Any message other than success is treated like a ticket with no status.
                        showPopupNotEvent()
                    }
                    // In the success path the progress bar is hidden only after the views or popup
                    // are set up.
                    hideProgressBar()
                }

                override fun onError(error: Throwable) {
                    hideProgressBar()
                    // The progress bar is hidden first, so it does not stay over the error popup.
                    showPopupRequestError(error)
                }
            })
    }

    private fun showPopupNotEvent() {
        createDialog(DialogFactory.COMMON_CUSTOM)?.put(
            HondaDialogCustomCommon.Params()
                .setCustomMessage(resources.getString(R.string.event_detail_dialog_not_event))
                .setOnlyOneAction(
                    HondaAction(resources.getString(R.string.text_close)) {
                        // Closing this popup leaves the screen through the same path as the back
                        // button.
                        onBackPressed()
                    }
                )
        )
            ?.shows(supportFragmentManager)
    }

    private fun initView(isCheckIn: Boolean, data: String) {
        if (isCheckIn) {
            //Trạng thái đã Checked In
            val checkInDate = try {
                // The server's check-in time is expected as "yyyy-MM-dd HH:mm:ss" and is shown as
                // "HH:mm, dd/MM/yyyy". If parsing throws, the current time is shown instead.
                val date = DateTimeUtils.convertStringToDate("yyyy-MM-dd HH:mm:ss", data)
                DateTimeUtils.convertDateToString(date, "HH:mm, dd/MM/yyyy")
            } catch (e: Exception) {
                DateTimeUtils.convertDateToString(Date(), "HH:mm, dd/MM/yyyy")
            }

            findViewById<TextView>(R.id.register_success_tv_date_time).text = checkInDate
            findViewById<TextView>(R.id.register_success_tv_title).text =
                getString(R.string.check_in_success_tv_title)
            findViewById<TextView>(R.id.register_success_tv_description).text =
                getString(R.string.check_in_success_tv_description)
            // Once checked in, the check QR button and the note are hidden, so the check can't be
            // run again from this layout.
            findViewById<TextView>(R.id.check_in_success_tv_check_qr).visibility = View.GONE
            findViewById<TextView>(R.id.register_success_tv_note).visibility = View.GONE
        } else {
            //Trạng thái đăng ký ticket
            val registeredDate = try {
                DateTimeUtils.convertStringToDate("HH:mm, dd/MM/yyyy", data)
                // 10 digits means the timestamp is in seconds
                val timeStamp = if (data.length == 10)
                    // For example, a ten-character value such as 1234567890 becomes 1234567890000
                    // milliseconds. Any other length is used as milliseconds as it is. A
                    // non-numeric string throws and falls back to the current time.
                    data.toLong() * 1000
                else
                    data.toLong()
                DateTimeUtils.convertDateToString(Date(timeStamp), "HH:mm, dd/MM/yyyy")
            } catch (e: Exception) {
                DateTimeUtils.convertDateToString(Date(), "HH:mm, dd/MM/yyyy")
            }

            findViewById<TextView>(R.id.register_success_tv_date_time).text = registeredDate
            findViewById<TextView>(R.id.register_success_tv_title).text =
                getString(R.string.register_success_tv_title)
            findViewById<TextView>(R.id.register_success_tv_description).text =
                getString(R.string.register_success_tv_description)
            // Showing the check QR button here lets a registered user ask whether the scan has
            // been recorded yet.
            findViewById<TextView>(R.id.check_in_success_tv_check_qr).visibility = View.VISIBLE
            findViewById<TextView>(R.id.register_success_tv_note).visibility = View.VISIBLE
        }
    }

    private fun initEVoucher(data: CheckInStatusResponse?) {
        // Only a receive_special_gift value of exactly 1 counts as special. Null data or any other
        // value takes the expired styling.
        val isSpecial = data?.receive_special_gift == 1
        val specialGift = data?.special_gift
        // The gift section appears only when a gift text exists and the vehicle type equals
        // VEHICLE_MC. Otherwise it is hidden.
        if (!specialGift.isNullOrEmpty() && vehicleType == Constants.VEHICLE_MC) {
            findViewById<ConstraintLayout>(R.id.register_success_view_specific_gift).visibility =
                View.VISIBLE
            val specialGiftValue = data?.special_gift ?: ""
            // Special gifts get the voucher icon, red text and the special message. Other gifts
            // get the expired icon, gray text and a different message. Both messages insert the
            // gift text.
            if (isSpecial) {
                findViewById<ImageView>(R.id.register_success_img_voucher).setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_register_event_voucher
                    )
                )
                findViewById<TextView>(R.id.register_success_tv_voucher).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.red
                    )
                )
                val giftMsg = String.format(
                    getString(R.string.register_event_voucher_special_gift),
                    specialGiftValue
                )
                findViewById<TextView>(R.id.register_success_tv_voucher).text = giftMsg
            } else {
                findViewById<ImageView>(R.id.register_success_img_voucher).setImageDrawable(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_register_event_voucher_expired
                    )
                )
                findViewById<TextView>(R.id.register_success_tv_voucher).setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.colorGray60
                    )
                )
                val giftMsg = String.format(
                    getString(R.string.register_event_voucher_un_special_gift),
                    specialGiftValue
                )
                findViewById<TextView>(R.id.register_success_tv_voucher).text = giftMsg
            }
        } else {
            findViewById<ConstraintLayout>(R.id.register_success_view_specific_gift).visibility =
                View.GONE
        }
    }

    private fun initQRCode(data: CheckInStatusResponse?) {
        // A missing customer id or registration time is encoded as -1.
        val customerId = data?.customer_id ?: -1L
        val registeredAt = data?.registered_at ?: -1L
        val macAddress = Utils.getUUID()
        val model = Build.MODEL
        val brand = Build.BRAND
        val appVersion = Utils.getVersionCode(this)
        try {
            // The QR content is the JSON form of QRCodeCheckInDto. It carries the customer, event,
            // registration time and device details so the scanner can identify this ticket and
            // phone.
            val jsonString = Gson().toJson(
                QRCodeCheckInDto(
                    1,
                    customerId,
                    eventId,
                    registeredAt,
                    macAddress,
                    model,
                    brand,
                    SMART_PHONE_OS,
                    appVersion
                )
            )
            val multiFormatWriter = BarcodeEncoder()
            // The QR bitmap is square, with each side equal to 600 dp in pixels. On a screen of
            // density 2.0 that is 1200 by 1200.
            val dpSize = Utils.convertDpToPixel(600f, this).toInt()
            val qrBitmap = multiFormatWriter.encodeBitmap(
                jsonString,
                BarcodeFormat.QR_CODE,
                dpSize, dpSize
            )
            findViewById<ImageView>(R.id.gift_success_qr_code).setImageBitmap(qrBitmap)
        } catch (e: Exception) {
            // An encoding failure is only logged; the QR image stays empty, but the content is
            // still made visible below.
            LogUtils.e(e.message)
        }
        // The scroll view is revealed only here, so it stays hidden when the not-event popup is
        // shown instead.
        findViewById<ScrollView>(R.id.register_success_scroll).visibility = View.VISIBLE
    }

    private fun checkResultCheckIn() {
        showProgressBar()
        apiService.checkInStatusAT(mTypeFullAccessToken, eventId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<ResponseData<CheckInStatusResponse>>() {
                override fun onSuccess(value: ResponseData<CheckInStatusResponse>) {
                    if (value.message?.lowercase() == "success") {
                        // Here only null counts as not checked in; getDataCheckIn instead tests
                        // for a non-empty string.
                        if (value.data?.checkin_at != null) {
                            val checkInAt = value.data?.checkin_at ?: ""
                            showDialogCheckInSuccess(checkInAt)
                        } else {
                            // Passing false keeps the user on this screen after the error dialog
                            // closes.
                            showDialogCheckInError(false)
                        }
                    } else {
                        showDialogCheckInError(false)
                    }
                    hideProgressBar()
                }

                override fun onError(error: Throwable) {
                    // On a failed request, the check-in error dialog and the general request error
                    // popup are both shown.
                    showDialogCheckInError(false)
                    hideProgressBar()
                    showPopupRequestError(error)
                }
            })
    }

    private fun showDialogCheckInSuccess(checkInAt: String) {
        val checkInDate = try {
            // The same parse-or-current-time fallback as in initView, but formatted with
            // FORMAT_DATE_DIALOG for the dialog text.
            val date = DateTimeUtils.convertStringToDate("yyyy-MM-dd HH:mm:ss", checkInAt)
            DateTimeUtils.convertDateToString(date, FORMAT_DATE_DIALOG)
        } catch (e: Exception) {
            DateTimeUtils.convertDateToString(Date(), FORMAT_DATE_DIALOG)
        }
        // A null or empty formatted date shows the error dialog instead of the success message.
        if (checkInDate.isNullOrEmpty()) {
            showDialogCheckInError(false)
        } else {
            // The formatted check-in time is inserted into the result message.
            val message = String.format(getString(R.string.event_dialog_result_message), checkInDate)
            createDialog(DialogFactory.COMMON_CUSTOM)?.put(
                HondaDialogCustomCommon.Params()
                    .setMessageImage(R.drawable.ic_event_check_in_success)
                    .setCustomMessage(message)
                    .setOnlyOneAction(
                        action = HondaAction(resources.getString(R.string.close)) {
                            // gọi lại api getData để cập nhật trạng thái
                            getDataCheckIn()
                        }
                    )
            )?.shows(supportFragmentManager)
        }
    }

    private fun showDialogCheckInError(isBack: Boolean) {
        createDialog(DialogFactory.COMMON_CUSTOM)?.put(
            HondaDialogCustomCommon.Params()
                .setMessageImage(R.drawable.ic_event_check_in_error)
                .setCustomMessage(getString(R.string.event_dialog_result_message_error))
                .setOnlyOneAction(
                    action = HondaAction(resources.getString(R.string.close)) {
                        // Only a true isBack makes closing this dialog leave the screen. Every
                        // call in this class passes false.
                        if (isBack) {
                            onBackPressed()
                        }
                    }
                )
        )?.shows(supportFragmentManager)
    }

    private fun navigateDetailEvent() {
        val intent = Intent()
        // The activity that receives this broadcast must register for this exact action string.
        intent.action = "update_event_admission_ticket"
        // The application context is used so the broadcast does not depend on this activity, which
        // finishes on the next line.
        LocalBroadcastManager.getInstance(App.getAppContext()).sendBroadcast(intent)
        finish()
    }
}
