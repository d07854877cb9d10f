/*
 * Collects the account password, asks the user how an OTP should be sent, and submits both to
 * sendOtpMFA. The phone number arrives in the launching intent under "phone". It is kept for the
 * dialog title, the request and the next screen. Typing in the password field drives the clear
 * button and the continue button's enabled state through the text watcher. Continue opens the OTP
 * option dialog, whose two choices call requestSendOtp with 1 or 2. A wrong-password reply shows
 * an error dialog and keeps the user here, and any other success opens VerifyOTPMFAActivity with
 * the phone and password.
 */
package vn.co.ralvivia.hondacrm.ui.activities.mfa

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View

import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.activity_input_password_mfa.*

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.base.Response
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.ui.activities.forgot_pass.ForgotPasswordActivity
import vn.co.ralvivia.hondacrm.ui.customview.OtpOptionDialog
import vn.co.ralvivia.hondacrm.utils.DialogUtils
import vn.co.ralvivia.hondacrm.utils.Utils

class InputPasswordMFAActivity : BaseActivity() {

    /**
     * True while the password is shown as plain text; each eye click flips it.
     */
    private var isEye: Boolean = false
    /**
     * Stays empty when the intent has no "phone" extra, and is then sent to the server and passed
     * on as empty.
     */
    private var phoneNumber = ""
    private var otpDialog: OtpOptionDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_input_password_mfa)
        setTitleHeader(getString(R.string.input_password_screen))
        initView()
        initAction()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        Utils.hideKeyboard(this)
    }

    private fun initView() {
        edt_password.requestFocus()
        val bundle = intent.extras
        if (bundle != null) {
            // getString with a default returns "" rather than null when the key is absent.
            phoneNumber = bundle.getString("phone", "")
        }

    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initAction() {
        txt_forgot_password.setOnClickListener {
            Utils.hideKeyboard(this)
            startActivity(Intent(this, ForgotPasswordActivity::class.java))
        }

        btn_delete_password.setOnClickListener {
            edt_password.setText("")
        }

        btn_eye.setOnClickListener {
            // The if-expression's last value becomes the new isEye, so the branch that masks the
            // password yields false and the one that reveals it yields true.
            this.isEye = if (isEye) {
                edt_password.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                btn_eye.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_eye_password))
                // The cursor is put back at the end after each switch so typing continues after
                // the existing text.
                edt_password.setSelection(edt_password.length())
                false
            } else {
                edt_password.inputType = InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                btn_eye.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_group_eye))
                // Removing the transformation method stops the characters from being masked.
                edt_password.transformationMethod = null
                edt_password.setSelection(edt_password.length())
                true
            }
        }

        edt_password.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence counts as empty, so the clear button hides and continue is
                // disabled.
                if ((s?.length ?: 0) > 0) {
                    btn_delete_password.visibility = View.VISIBLE
                    setActiveButton()
                } else {
                    btn_delete_password.visibility = View.GONE
                    setDisableButton()
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
        })

        btn_input_password_btn_continue.setOnClickListener {
            Utils.hideKeyboard(this)
            // drop(1) removes the phone's first character for the title, e.g. "0912345678" becomes
            // "912345678", and an empty phone stays empty. A new dialog is built on each click and
            // replaces the one in otpDialog.
            otpDialog = OtpOptionDialog(this, String.format(this.resources.getString(R.string.send_otp_dialog_title), phoneNumber.drop(1)), View.OnClickListener {
                requestSendOtp(1)
            }, View.OnClickListener {
                requestSendOtp(2)
            })
            otpDialog?.show()
        }
    }

    /**
     * The dialog is dismissed first. The password is read from the field at request time and read
     * again when the next screen opens, so both use the field's current text. The fourth argument,
     * 1, is always sent unchanged.
     */
    private fun requestSendOtp(type_send_otp: Int){
        this.otpDialog?.dismiss()
        showProgressBar()
        apiService.sendOtpMFA(
                mTypeFullAccessToken,
                phoneNumber,
                type_send_otp,
                1,
                edt_password.text.toString()
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<Response>() {
                    override fun onSuccess(response: Response) {
                        // Only this exact data string counts as a wrong password. Any other
                        // success value, including null, moves on to OTP verification.
                        if (TextUtils.equals(response.data, "IS_NOT_MATCH_PASSWORD")) {
                            DialogUtils.showDialogConfirmLogin(this@InputPasswordMFAActivity, R.layout.dialog_error_login, 0.9f, 0.2f, getString(R.string.msg_wrong_login_password))
                        } else {
                            val intent = Intent(this@InputPasswordMFAActivity, VerifyOTPMFAActivity::class.java)
                            intent.putExtra("phone", phoneNumber)
                            intent.putExtra("pass", edt_password.text.toString())
                            startActivity(intent)
                        }
                        // Progress is hidden after both success branches, and in onError before
                        // the error popup.
                        hideProgressBar()
                    }

                    override fun onError(e: Throwable) {
                        hideProgressBar()
                        showPopupRequestError(e)
                    }
                })
    }

    private fun setDisableButton() {
        btn_input_password_btn_continue.isEnabled = false
        btn_input_password_btn_continue.background = ContextCompat.getDrawable(App.getAppContext(), R.drawable.background_btn_login_disable)
    }

    private fun setActiveButton() {
        btn_input_password_btn_continue.isEnabled = true
        btn_input_password_btn_continue.background = ContextCompat.getDrawable(App.getAppContext(), R.drawable.background_btn_login)
    }
}
