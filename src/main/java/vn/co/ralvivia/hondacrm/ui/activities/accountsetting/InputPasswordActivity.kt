/*
 * Collects the account password before account deletion and sends it, with a chosen OTP delivery
 * type, to the delete-account API. Survey data arrives in the intent extras and is passed on to
 * VerifyOTPDeleteActivity when the server accepts the password. A text watcher enables the
 * continue button only while the field is non-empty. An eye icon toggles whether the password is
 * visible. The OTP radio group sets the delivery type.
 */
package vn.co.ralvivia.hondacrm.ui.activities.accountsetting

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.ApiService
import vn.co.ralvivia.hondacrm.net.core.ApiClient
import vn.co.ralvivia.hondacrm.net.model.user.DeleteAccountResponse
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.forgot_pass.ForgotPasswordActivity
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.VerifyOtpActivity
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.PrefUtils
import vn.co.ralvivia.hondacrm.utils.Utils

/**
 * Screen that checks the password for account deletion. The layout's EditText, buttons and radio
 * group are found with findViewById each time they are used, not kept in fields.
 */
class InputPasswordActivity : BaseActivity() {

    /**
     * đang bật mắt hay không
     *
     */
    private var isEye = false
    /**
     * OTP delivery type sent to deleteAccount: 1 for the SMS option, 2 for the phone-call option.
     * It stays 1 until the radio group reports another choice.
     */
    private var messageType: Int = 1
    /**
     * Survey text read from the "survey_note" extra and passed on under the same key.
     */
    private var surveyNote: String = ""
    /**
     * Survey choices read from the "survey_answer" extra. It is empty when the extra is absent,
     * and it is passed on unchanged.
     */
    private var surveyAnswer: ArrayList<Int> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_input_password)
        setTitleHeader(getString(R.string.input_password_screen))
        this.initView()
        this.initAction()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Utils.hideKeyboard(this)
    }

    /**
     * Focuses the password field and copies the survey extras into fields. If the intent has no
     * extras, the defaults stay.
     */
    private fun initView() {
        this.findViewById<EditText>(R.id.edt_password).requestFocus()
        intent.extras?.let {
            surveyNote = it.getString("survey_note").toString()
            surveyAnswer = it.getIntegerArrayList("survey_answer") ?: arrayListOf()
        }
    }

    /**
     * Wires every listener on the screen. It runs once from onCreate, after setContentView, so all
     * the view ids resolve.
     */
    private fun initAction() {
        val self = this
        this.findViewById<TextView>(R.id.input_password_btn_continue).setOnClickListener {
            Utils.hideKeyboard(self)
            val intent = Intent(self, VerifyOtpActivity::class.java)
            self.startActivity(intent)
        }

        this.findViewById<TextView>(R.id.delete_account_text_cancel).setOnClickListener {
            Utils.hideKeyboard(self)
            val intent = Intent(self, ForgotPasswordActivity::class.java)
            self.startActivity(intent)
        }
        this.findViewById<ImageButton>(R.id.btn_delete_password).setOnClickListener {
            self.findViewById<EditText>(R.id.edt_password).setText("")
        }

        this.findViewById<ImageView>(R.id.btn_eye)
            .setOnClickListener {
                // Currently visible, so this branch masks the text again with the password
                // variation and shows the plain eye icon.
                if (self.isEye) {
                    self.findViewById<EditText>(R.id.edt_password).inputType =
                        InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                    self.findViewById<ImageView>(R.id.btn_eye)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                self,
                                R.drawable.ic_eye_password
                            )
                        )
                    // Moves the cursor to the end so typing continues after the last character
                    // once the input type has changed.
                    self.findViewById<EditText>(R.id.edt_password)
                        .setSelection(self.findViewById<EditText>(R.id.edt_password).length())
                    self.isEye = false
                } else {
                    self.findViewById<EditText>(R.id.edt_password).inputType =
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                    self.findViewById<ImageView>(R.id.btn_eye)
                        .setImageDrawable(
                            ContextCompat.getDrawable(
                                self,
                                R.drawable.ic_group_eye
                            )
                        )

                    // Clearing the transformation method shows the characters as typed, not as
                    // dots.
                    self.findViewById<EditText>(R.id.edt_password).transformationMethod = null

                    self.findViewById<EditText>(R.id.edt_password)
                        .setSelection(self.findViewById<EditText>(R.id.edt_password).length())

                    self.isEye = true
                }
            }

        this.findViewById<EditText>(R.id.edt_password).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Keeps the clear button and the continue button in step with the field. For example,
            // one character shows the clear icon and enables continue, and deleting it hides the
            // icon and disables continue.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if ((s?.length ?: 0) > 0) {
                    findViewById<ImageButton>(R.id.btn_delete_password).visibility = View.VISIBLE
                    setActiveButton()
                } else {
                    self.findViewById<ImageButton>(R.id.btn_delete_password).visibility = View.GONE
                    setDisableButton()
                }
            }
        })
        // Maps the checked radio id to messageType. Ids other than the two options leave the value
        // unchanged.
        self.findViewById<RadioGroup>(R.id.forgot_password_otp_radio_group)
            .setOnCheckedChangeListener { _, i ->
                when (i) {
                    R.id.otp_option_sms -> {
                        self.messageType = 1
                    }
                    R.id.otp_option_phone_call -> {
                        self.messageType = 2
                    }
                }
            }
        this.findViewById<TextView>(R.id.input_password_btn_continue).setOnClickListener {
            self.callApiDeleteAccount()
        }
    }

    /**
     * Sends the typed password, the stored access token and messageType to deleteAccount. It
     * returns without a request when the field is empty. The request runs on the IO scheduler, and
     * its result is handled on the main thread so the views can be updated.
     */
    private fun callApiDeleteAccount() {
        val medtPassword = this.findViewById<EditText>(R.id.edt_password)
        val password = medtPassword?.text

        if (password == null || password.isEmpty()) {
            return
        }

        this@InputPasswordActivity.showProgressBar()
        val authToken = PrefUtils.getFullTypeAccessToken(this.applicationContext)
        val service =
            ApiClient.getClient(applicationContext).create(ApiService::class.java)
        service.deleteAccount(
            authToken,
            password.toString(),
            this.messageType
        ).subscribeOn(
            Schedulers.io()
        ).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : SingleSubscriber<DeleteAccountResponse>() {
                override fun onSuccess(deleteAccountResponse: DeleteAccountResponse) {
                    hideProgressBar()

                    // Only the exact string "IS_NOT_MATCH_PASSWORD" in data counts as a wrong
                    // password. Any other value, including null, takes the success path.
                    if (TextUtils.equals(
                            deleteAccountResponse.data,
                            "IS_NOT_MATCH_PASSWORD"
                        )
                    ) {
                        // Shows the wrong-password dialog with the 0.9 and 0.2 size arguments and
                        // stays on this screen so the user can retry.
                        DialogUtils.showDialogConfirmLogin(
                            this@InputPasswordActivity,
                            R.layout.dialog_error_login,
                            0.9f,
                            0.2f,
                            this@InputPasswordActivity.getString(R.string.msg_wrong_login_password)
                        )
                    } else {
                        // Moves on to OTP verification, carrying the password under "pass" plus
                        // the survey note and answers received by this screen.
                        val intent = Intent(
                            this@InputPasswordActivity,
                            VerifyOTPDeleteActivity::class.java
                        )
                        intent.putExtra("pass", password.toString())
                        intent.putExtra(
                            "survey_note",
                            surveyNote
                        )
                        intent.putIntegerArrayListExtra("survey_answer", surveyAnswer)
                        startActivity(intent)
                    }
                }

                // Request failures are handed to the base activity's error popup.
                override fun onError(error: Throwable) {
                    this@InputPasswordActivity.showPopupRequestError(error)
                }
            })
    }

    /**
     * Disables the continue button and gives it the disabled login background.
     */
    private fun setDisableButton() {
        this.findViewById<TextView>(R.id.input_password_btn_continue).isEnabled = false
        this.findViewById<TextView>(R.id.input_password_btn_continue).background =
            ContextCompat.getDrawable(
                App.getAppContext(),
                R.drawable.background_btn_login_disable
            )
    }

    /**
     * Enables the continue button and restores the normal login background.
     */
    private fun setActiveButton() {
        this.findViewById<TextView>(R.id.input_password_btn_continue).isEnabled = true
        this.findViewById<TextView>(R.id.input_password_btn_continue).background =
            ContextCompat.getDrawable(App.getAppContext(), R.drawable.background_btn_login)
    }
}
