/*
 * Runs a screen where the user enters a six-digit one-time code to switch the account's MFA status
 * between 1 and 0. Phone number and password come from the launching intent, and a five-minute
 * countdown starts as soon as the screen opens. The verify button checks the input, expiry and
 * attempt count locally before calling verifyOtpMFA. The resend button opens a dialog whose two
 * options call sendOtpMFA, and a successful resend resets expiry, attempt count, input and timer.
 * An `OTP_SENT_MAX_TIMES` reply from either call opens the error screen and closes this one.
 */
package vn.co.ralvivia.hondacrm.ui.activities.mfa

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.ContextCompat

import java.util.concurrent.TimeUnit

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.base.Response
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.login.model.DeviceInfor
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.VerifyOtpErrorActivity
import vn.co.ralvivia.hondacrm.ui.customview.OtpOptionDialog
import vn.co.ralvivia.hondacrm.utils.Constants
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener
import vn.co.ralvivia.hondacrm.utils.PrefUtils
import vn.co.ralvivia.hondacrm.utils.SharedPrefs

class VerifyOTPMFAActivity : BaseActivity() {
    /**
     * Set true by the timer's onFinish and back to false by a successful resend; while true,
     * verify shows the expired message without calling the server.
     */
    private var isTime: Boolean = false
    private var phoneNumber: String = ""
    /**
     * Counts verify replies that reached onSuccess, mismatches included; at 10 the verify button
     * stops sending codes, and a successful resend resets it to 0.
     */
    private var numberRequest: Int = 0
    /**
     * Read from the "pass" extra and forwarded only to sendOtpMFA.
     */
    private var inputPassword: String = ""
    /**
     * Assigned in countDown; the isInitialized checks in setRemainingTime and onDestroy keep an
     * unassigned timer from being touched.
     */
    private lateinit var countDownTimer: CountDownTimer
    /**
     * Kept as a field so requestResendOtp can dismiss the dialog after an option is chosen.
     */
    private var otpDialog: OtpOptionDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView and initAction look up their views.
        setContentView(R.layout.activity_input_otp_mfa_account)
        setTitleHeader(getString(R.string.verify_otp_delete_screen))
        initView()
        initAction()
    }

    private fun initView() {
        findViewById<EditText>(R.id.edit_otp).requestFocus()
        // Without extras, or with a missing key, phoneNumber and inputPassword keep their empty
        // defaults.
        if (intent.extras != null) {
            val bundle = intent.extras
            phoneNumber = bundle!!.getString("phone", "")
            inputPassword = bundle.getString("pass", "")
        }
        setRemainingTime()
    }

    private fun initAction() {
        // Branch order decides which message wins. For example, a three-digit code typed after
        // expiry shows the expired message, not the length error, and after ten replies even a
        // six-digit code is not sent.
        findViewById<TextView>(R.id.btn_verify).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                val strOTP = findViewById<EditText>(R.id.edit_otp).text.toString()
                if (strOTP.isEmpty()) {
                    findViewById<TextView>(R.id.txt_error_verify).setText(R.string.msg_empty_otp)
                    findViewById<TextView>(R.id.txt_error_verify).setVisibility(View.VISIBLE)
                } else if (isTime) {
                    findViewById<TextView>(R.id.tv_message_wrong).setText(R.string.msg_wrong_otp_expired)
                    findViewById<TextView>(R.id.tv_message_wrong).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.time_remaining_title).setVisibility(View.INVISIBLE)
                    findViewById<TextView>(R.id.time_remaining_tv_count).setVisibility(View.INVISIBLE)

                } else if (numberRequest >= 10) {
                    findViewById<TextView>(R.id.tv_message_wrong).setText(R.string.msg_wrong_otp_exceeded_maxium)
                    findViewById<TextView>(R.id.tv_message_wrong).setVisibility(View.VISIBLE)
                    findViewById<TextView>(R.id.time_remaining_title).setVisibility(View.INVISIBLE)
                    findViewById<TextView>(R.id.time_remaining_tv_count).setVisibility(View.INVISIBLE)
                    findViewById<TextView>(R.id.txt_error_verify).setVisibility(View.INVISIBLE)
                } else if (strOTP.length != 6) {
                    findViewById<TextView>(R.id.txt_error_verify).setText(R.string.msg_wrong_valid_otp)
                    findViewById<TextView>(R.id.txt_error_verify).setVisibility(View.VISIBLE)

                } else {
                    findViewById<TextView>(R.id.txt_error_verify).setVisibility(View.INVISIBLE)
                    // The progress dialog opened here is closed in verifyOTP's onSuccess.
                    showProgressBar()
                    verifyOTP(strOTP.toInt())
                }
            }
        })
        findViewById<TextView>(R.id.btn_resent).setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                // The title embeds the phone number; the first option requests message type 1 and
                // the second type 2.
                otpDialog = OtpOptionDialog(this@VerifyOTPMFAActivity, String.format(resources.getString(R.string.send_otp_dialog_title), phoneNumber),
                    View.OnClickListener { requestResendOtp(1) },
                    View.OnClickListener { requestResendOtp(2) })
                if (otpDialog != null)
                    otpDialog!!.show()
            }
        })
        // Enables the verify button for any non-empty text, whatever its length, and disables it
        // when the field is cleared.
        findViewById<EditText>(R.id.edit_otp).addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                if (TextUtils.isEmpty(charSequence.toString())) {
                    setDisableButton()
                } else {
                    setActiveButton()
                }
            }

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {}

            override fun afterTextChanged(editable: Editable) {
            }
        })
    }

    /**
     * Dismisses the dialog and calls sendOtpMFA with the chosen type, a fixed 1 and the stored
     * password. The request runs on the io scheduler and results arrive on the main thread.
     */
    private fun requestResendOtp(mesasgeType: Int) {
        showProgressBar()
        if (otpDialog != null) otpDialog!!.dismiss()
        apiService.sendOtpMFA(mTypeFullAccessToken, phoneNumber, mesasgeType, 1, inputPassword)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<Response>() {
                override fun onSuccess(response: Response) {
                    val message = response.data
                    hideProgressBar()
                    // The send limit is reported inside a successful response, not as an error,
                    // and leads to the error screen with TITLE 1.
                    if (TextUtils.equals(message, "OTP_SENT_MAX_TIMES")) {
                        val intent = Intent(this@VerifyOTPMFAActivity, VerifyOtpErrorActivity::class.java)
                        intent.putExtra(Constants.TITLE, 1)
                        startActivity(intent)
                        finish()
                    } else {
                        findViewById<TextView>(R.id.txt_error_verify).setVisibility(View.INVISIBLE)
                        isTime = false
                        numberRequest = 0
                        findViewById<EditText>(R.id.edit_otp).setEnabled(true)
                        setActiveButton()
                        findViewById<TextView>(R.id.tv_message_wrong).setVisibility(View.INVISIBLE)
                        findViewById<TextView>(R.id.time_remaining_title).setVisibility(View.VISIBLE)
                        findViewById<TextView>(R.id.time_remaining_tv_count).setVisibility(View.VISIBLE)
                        findViewById<EditText>(R.id.edit_otp).setText("")
                        setRemainingTime()
                    }
                }

                // A failed resend leaves the current code, timer and counters unchanged.
                override fun onError(e: Throwable) {
                    showPopupRequestError(e)
                    hideProgressBar()
                }
            })

    }

    private fun verifyOTP(otp: Int) {
        // The uuid comes from the DeviceInfor object stored under "device_infor" and is sent with
        // the code.
        val deviceInfor =  SharedPrefs.getInstance().get("device_infor", DeviceInfor::class.java)
        val uuid: String = deviceInfor.getUuid()
        val status: Int = PrefUtils.getMfaStatus(this)
        // Request the opposite of the current MFA status
        apiService.verifyOtpMFA(mTypeFullAccessToken, otp, uuid, phoneNumber, if(status == 1) 0 else 1).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<Response>() {
                override fun onSuccess(response: Response) {
                    hideProgressBar()
                    // The counter rises before the reply is inspected, so a mismatch, a limit
                    // reply and a success each count once; network errors go to onError and never
                    // count.
                    numberRequest++
                    val message = response.data
                    if (TextUtils.equals(message, "OTP_SENT_MAX_TIMES")) {
                        val intent = Intent(this@VerifyOTPMFAActivity, VerifyOtpErrorActivity::class.java)
                        intent.putExtra(Constants.TITLE, 1)
                        startActivity(intent)
                        finish()
                    } else if (TextUtils.equals("OTP_NOT_MATCH", message)) {
                        findViewById<TextView>(R.id.txt_error_verify).setText(R.string.msg_wrong_otp)
                        findViewById<TextView>(R.id.txt_error_verify).setVisibility(View.VISIBLE)
                    } else {
                        hideProgressBar()
                        PrefUtils.mfaStatus(this@VerifyOTPMFAActivity, if(status == 1) 0 else 1)
                        val intent = Intent(this@VerifyOTPMFAActivity, MFAActivity::class.java)
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivity(intent)
                        finish()
                    }
                }

                override fun onError(e: Throwable) {
                    showPopupRequestError(e)
                }
            })
    }

    /**
     * A running timer is cancelled before being replaced, so two timers never update the same
     * label.
     */
    private fun setRemainingTime() {
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
            countDown()
        } else {
            countDown()
        }
    }

    private fun countDown() {
        // 300000 ms is five minutes, with a tick every 1000 ms.
        countDownTimer = object : CountDownTimer(300000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val textView = findViewById<TextView>(R.id.time_remaining_tv_count)
                val inMinutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                // Seconds are the total seconds minus whole minutes. For example, 125000 ms gives
                // 2 minutes and 125 − 120 = 5 seconds.
                val inSeconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))
                // Pads single-digit seconds, so 5 becomes "05" and the label reads "02:05 ".
                val second = if (inSeconds >= 10) {
                    inSeconds
                } else {
                    "0$inSeconds"
                }
                // A "0" is always prepended to the minutes, which fits the zero-to-four range a
                // five-minute timer yields; the format also leaves a trailing space.
                val time = String.format("%s:%s " , "0$inMinutes", second)
                textView.text = "$time"
            }

            // On expiry the input and verify button are disabled, and the expired message replaces
            // the countdown until a resend succeeds.
            override fun onFinish() {
                isTime = true
                findViewById<EditText>(R.id.edit_otp).setEnabled(false)
                setDisableButton()
                findViewById<TextView>(R.id.tv_message_wrong).setText(R.string.msg_wrong_otp_has_expired)
                findViewById<TextView>(R.id.tv_message_wrong).setVisibility(View.VISIBLE)
                findViewById<TextView>(R.id.time_remaining_title).setVisibility(View.INVISIBLE)
                findViewById<TextView>(R.id.time_remaining_tv_count).setVisibility(View.INVISIBLE)
                findViewById<TextView>(R.id.txt_error_verify).setVisibility(View.INVISIBLE)
            }
        }
        countDownTimer.start()
    }


    /**
     * Cancelling stops tick and finish callbacks from running against a destroyed activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::countDownTimer.isInitialized)
            countDownTimer.cancel()
    }

    /**
     * Both overrides route the base class's progress calls to the shared DialogUtils loading
     * dialog.
     */
    override fun showProgressBar() {
        DialogUtils.showDialogLoadProgress(this)
    }

    override fun hideProgressBar() {
        DialogUtils.hideDialogLoadProgress()
    }

    /**
     * The enabled flag and the background drawable are switched together so the button's look
     * matches whether it accepts clicks.
     */
    private fun setDisableButton() {
        findViewById<TextView>(R.id.btn_verify).setEnabled(false)
        findViewById<TextView>(R.id.btn_verify).setBackground(ContextCompat.getDrawable(App.getAppContext(), R.drawable.background_btn_login_disable))
    }

    /**
     * Mirror of setDisableButton, called on non-empty input and after a successful resend.
     */
    private fun setActiveButton() {
        findViewById<TextView>(R.id.btn_verify).setEnabled(true)
        findViewById<TextView>(R.id.btn_verify).setBackground(ContextCompat.getDrawable(App.getAppContext(), R.drawable.background_btn_login))
    }
}
