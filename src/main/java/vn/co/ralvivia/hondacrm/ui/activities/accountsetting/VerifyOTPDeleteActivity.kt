/*
 * Runs the screen where the user types a six-digit one-time code to confirm account deletion. It
 * reads the password, survey answers and survey note from the launching intent and starts a
 * five-minute countdown. The verify button sends the code with the survey data to
 * verifyDeleteAccount. The resend button asks deleteAccount for a new code over a channel chosen
 * in a dialog. A successful resend resets the attempt count and the expiry flag and restarts the
 * timer. Network calls run on the IO scheduler and report back on the main thread, which opens the
 * error screen, opens the completed screen or shows an inline error.
 */
package vn.co.ralvivia.hondacrm.ui.activities.accountsetting

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.activity_input_otp_delete_account.*
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.ApiService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.net.model.user.DeleteAccountResponse
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.VerifyOtpErrorActivity
import vn.co.ralvivia.hondacrm.ui.customview.OtpOptionDialog
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener
import vn.co.ralvivia.hondacrm.utils.PrefUtils
import vn.co.ralvivia.hondacrm.utils.Utils

class VerifyOTPDeleteActivity : BaseActivity() {
    /**
     * Set true only by the timer's onFinish and reset to false after a successful resend; while
     * true, the verify button shows the expired message instead of calling the server.
     */
    private var isTime: Boolean = false
    private var otpDialog: OtpOptionDialog? = null
    /**
     * Counts successful verify responses of any outcome since the screen opened or since the last
     * successful resend; at 10 the verify button stops calling the server.
     */
    private var numberRequest: Int = 0
    /**
     * Sent again with every resend request; empty when the intent carried no extras.
     */
    private var inputPassword: String = ""
    private var surveyAnswer: ArrayList<Int> = arrayListOf()
    private var surveyNote: String = ""
    /**
     * Kept so the running timer can be cancelled before a new one starts and when the activity is
     * destroyed.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_input_otp_delete_account)
        setTitleHeader(getString(R.string.verify_otp_delete_screen))
        initView()
        initAction()
    }

    private fun initView() {
        edit_otp.requestFocus()
        val bundle = intent.extras
        if (bundle != null) {
            // Bundle.getString gives null for a missing key, and the string template turns that
            // into the text "null", not an empty string.
            inputPassword = "${bundle.getString("pass")}"
            surveyNote = "${bundle.getString("survey_note")}"
            val data = bundle.getIntegerArrayList("survey_answer")
            // A missing answer list becomes an empty list, so the verify call always gets a
            // non-null list.
            surveyAnswer = data ?: arrayListOf()
        }
        setRemainingTime()
    }

    private fun initAction() {
        btn_verify.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                val textInput = edit_otp.text.toString()
                // Checks run in this order: empty input, then expiry, then the attempt limit, then
                // length, so an expired screen never reaches the limit check.
                if (textInput.isEmpty()) {
                    txt_error_verify.setText(R.string.msg_empty_otp)
                    txt_error_verify.visibility = View.VISIBLE
                } else if (!isTime) {
                    // After ten counted responses, the eleventh press shows the exceeded message
                    // and sends no request.
                    if (numberRequest >= 10) {
                        tv_message_wrong.setText(R.string.msg_wrong_otp_exceeded_maxium)
                        tv_message_wrong.visibility = View.VISIBLE
                        time_remaining_title.visibility = View.INVISIBLE
                        time_remaining_tv_count.visibility = View.INVISIBLE
                        txt_error_verify.visibility = View.INVISIBLE
                    } else {
                        // Only input of exactly six characters reaches the server; for example
                        // "12345" shows the invalid-format error.
                        when (textInput.length) {
                            6 -> {
                                txt_error_verify.visibility = View.INVISIBLE
                                // The progress dialog shown here is hidden in verifyOTP's
                                // onSuccess.
                                showProgressBar()
                                verifyOTP(textInput)
                            }
                            else -> {
                                txt_error_verify.setText(R.string.msg_wrong_valid_otp)
                                txt_error_verify.visibility = View.VISIBLE
                            }
                        }
                    }

                } else {
                    tv_message_wrong.setText(R.string.msg_wrong_otp_expired)
                    tv_message_wrong.visibility = View.VISIBLE
                    time_remaining_title.visibility = View.INVISIBLE
                    time_remaining_tv_count.visibility = View.INVISIBLE
                }
            }
        })

        btn_resent.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                val user = Utils.getSavedUserProfile()
                var phone = user.phone
                // Drops one leading zero before the number goes into the dialog title; for example
                // "0123" is shown as "123".
                if (phone.startsWith("0")) {
                    phone = phone.substring(1)
                }
                val template = resources.getString(R.string.send_otp_dialog_title)
                val msg = String.format(template, phone)
                // The two listeners pass message type 1 or 2 to requestResendOtp, which also
                // dismisses this dialog.
                otpDialog = OtpOptionDialog(this@VerifyOTPDeleteActivity, msg,
                    View.OnClickListener {
                        requestResendOtp(1)
                    },
                    View.OnClickListener {
                        requestResendOtp(2)
                    })

                otpDialog?.show()
            }
        })

        edit_otp.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                startPosition: Int,
                beforeLength: Int,
                changedLength: Int
            ) {
                // Keeps the verify button enabled exactly while the field holds text.
                if (TextUtils.isEmpty(s.toString())) {
                    setDisableButton()
                } else {
                    setActiveButton()
                }
            }
        })
    }

    /**
     * Requests a new code through deleteAccount with the stored password and the chosen message
     * type, then either leaves for the error screen or resets this screen for a fresh attempt.
     */
    private fun requestResendOtp(messageType: Int) {
        showProgressBar()
        otpDialog?.dismiss()
        val apiService = ApiClient.getClient(applicationContext).create(ApiService::class.java)
        // Work runs on the IO scheduler, and the callbacks come back on the main thread so they
        // can change views.
        apiService.deleteAccount(
            PrefUtils.getFullTypeAccessToken(applicationContext),
            inputPassword,
            messageType
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<DeleteAccountResponse>() {
                override fun onSuccess(response: DeleteAccountResponse) {
                    val deleteAccountResponse = response.data
                    hideProgressBar()
                    // TextUtils.equals accepts a null data value and then returns false, so a null
                    // response falls into the reset branch.
                    if (TextUtils.equals(deleteAccountResponse, "OTP_SENT_MAX_TIMES")) {
                        val intent = Intent(
                            this@VerifyOTPDeleteActivity,
                            VerifyOtpErrorActivity::class.java
                        )
                        intent.putExtra("Title", 1)
                        startActivity(intent)
                        // Finishing removes this screen, so Back from the error screen does not
                        // return to it.
                        finish()
                    } else {
                        txt_error_verify.visibility = View.INVISIBLE
                        isTime = false
                        // A new code gives a fresh budget of ten verify attempts.
                        numberRequest = 0
                        edit_otp.isEnabled = true
                        setActiveButton()
                        tv_message_wrong.visibility = View.INVISIBLE
                        time_remaining_title.visibility = View.VISIBLE
                        time_remaining_tv_count.visibility = View.VISIBLE
                        // If the field held text, clearing it fires the TextWatcher, which
                        // disables the verify button again after setActiveButton above enabled it.
                        edit_otp.setText("")
                        // Cancels the old timer and starts a new five-minute one, so only one
                        // timer ever updates the countdown text.
                        setRemainingTime()
                    }

                }

                override fun onError(throwable: Throwable) {
                    // A failed resend leaves isTime, the attempt count and the timer unchanged.
                    showPopupRequestError(throwable)
                    hideProgressBar()
                }
            })
    }

    /**
     * The code is sent as an Int, so leading zeros are lost and non-numeric input becomes 0; for
     * example "012345" is sent as 12345 and "12a456" is sent as 0.
     */
    private fun verifyOTP(inputAnswer: String) {
        val apiService = ApiClient.getClient(applicationContext).create(ApiService::class.java)
        apiService.verifyDeleteAccount(
            PrefUtils.getFullTypeAccessToken(applicationContext),
            surveyNote,
            surveyAnswer,
            inputAnswer.toIntOrNull() ?: 0
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<DeleteAccountResponse>() {
                override fun onSuccess(response: DeleteAccountResponse) {
                    hideProgressBar()
                    // The count goes up for every response that arrives, whether the code matched
                    // or not; failed requests do not count.
                    numberRequest += 1
                    val deleteAccountResponse = response.data
                    // Three outcomes: the send limit opens the error screen, a mismatch shows the
                    // inline error, and any other data value counts as deletion success.
                    if (TextUtils.equals(deleteAccountResponse, "OTP_SENT_MAX_TIMES")) {
                        val intent = Intent(
                            this@VerifyOTPDeleteActivity,
                            VerifyOtpErrorActivity::class.java
                        )
                        intent.putExtra("Title", 1)
                        startActivity(intent)
                        finish()
                    } else if (TextUtils.equals(
                            "OTP_NOT_MATCH",
                            deleteAccountResponse
                        )
                    ) {
                        txt_error_verify.setText(R.string.msg_wrong_otp)
                        txt_error_verify.visibility = View.VISIBLE
                    } else {
                        val secondIntent = Intent(
                            this@VerifyOTPDeleteActivity,
                            DeleteAccountCompletedActivity::class.java
                        )
                        startActivity(secondIntent)
                        finish()
                    }
                }

                // A failed request only shows the error popup, and the attempt count stays as it
                // was.
                override fun onError(throwable: Throwable) {
                    showPopupRequestError(throwable)
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from touching views after the activity is gone.
        countDownTimer?.cancel()
    }

    private fun setRemainingTime() {
        countDownTimer?.cancel()
        countDown()
    }

    private fun countDown() {
        countDownTimer =
            object : CountDownTimer(5 * 60 * 1000L, 1000) {
                // Shows the remaining time as mm:ss
                override fun onTick(millisUntilFinished: Long) {
                    // The minutes always get a "0" prefix, and the seconds are total seconds minus
                    // whole minutes times 60, padded with "0" below 10; for example 125000 ms
                    // gives 2 minutes and 125 − 120 = 5 seconds, shown as "02:05 " with a trailing
                    // space.
                    time_remaining_tv_count.text = String.format(
                        "%s:%s ",
                        "0" + TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished),
                        if (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                            TimeUnit.MINUTES.toSeconds(
                                TimeUnit.MILLISECONDS.toMinutes(
                                    millisUntilFinished
                                )
                            ) >= 10
                        ) TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(
                                    TimeUnit.MILLISECONDS.toMinutes(
                                        millisUntilFinished
                                    )
                                )
                        else "0" + (TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                TimeUnit.MINUTES.toSeconds(
                                    TimeUnit.MILLISECONDS.toMinutes(
                                        millisUntilFinished
                                    )
                                ))
                    )
                }

                override fun onFinish() {
                    // On expiry the field is disabled, so the TextWatcher cannot turn the button
                    // back on until a resend succeeds.
                    isTime = true
                    edit_otp.isEnabled = false
                    setDisableButton()
                    tv_message_wrong.setText(R.string.msg_wrong_otp_has_expired)
                    tv_message_wrong.visibility = View.VISIBLE
                    time_remaining_title.visibility = View.INVISIBLE
                    time_remaining_tv_count.visibility = View.INVISIBLE
                    txt_error_verify.visibility = View.INVISIBLE
                }
            }
        countDownTimer?.start()
    }
    override fun showProgressBar() {
        // Both progress overrides go through DialogUtils, so show and hide act on the same loading
        // dialog.
        DialogUtils.showDialogLoadProgress(this@VerifyOTPDeleteActivity)
    }

    override fun hideProgressBar() {
        DialogUtils.hideDialogLoadProgress()
    }

    private fun setDisableButton() {
        // The background is swapped together with the enabled flag so the button looks disabled.
        btn_verify.isEnabled = false
        btn_verify.background =
            ContextCompat.getDrawable(App.getAppContext(), R.drawable.background_btn_login_disable)
    }

    private fun setActiveButton() {
        // Enables the button and restores the normal background; callers decide when, based on the
        // field's text and the resend result.
        btn_verify.isEnabled = true
        btn_verify.background =
            ContextCompat.getDrawable(App.getAppContext(), R.drawable.background_btn_login)
    }
}
