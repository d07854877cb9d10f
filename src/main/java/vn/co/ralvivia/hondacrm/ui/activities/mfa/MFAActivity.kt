/*
 * Shows the account's two-factor authentication status and sends the user into the
 * password-and-OTP flow to change it. Each time the screen is created or resumed, initView
 * refetches the status from getStatusMFA. Through visibilityDefault it also refetches the profile
 * phone from getUserProfile, and the two replies update separate views on the main thread in
 * whatever order they arrive. The status button reads mfaStatus to choose between the
 * confirm-disable layout and opening InputPasswordMFAActivity. Every launch of that screen carries
 * the phoneNumber held at click time.
 */
package vn.co.ralvivia.hondacrm.ui.activities.mfa

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.activity_mfa.*

import rx.SingleSubscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vn.co.ralvivia.hondacrm.App
import vn.co.ralvivia.hondacrm.R
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData
import vn.co.ralvivia.hondacrm.net.model.user.UserProfileResponse
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity
import vn.co.ralvivia.hondacrm.utils.Constants

class MFAActivity : BaseActivity() {
    /**
     * Set only from a successful profile reply with a non-null phone. It is empty until then, and
     * an empty value is what the next screen receives.
     */
    private var phoneNumber = ""
    // 1: MFA enabled, 0: MFA disabled, -1: unknown
    private var mfaStatus = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mfa)
        setTitleHeader(getString(R.string.txt_label_two_factor_authentication))
        initView()
        initAction()
    }

    /**
     * onResume follows onCreate, so both fetches run on first display and again each time the
     * screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        initView()
    }

    private fun initView(){
        getStatusMFA()
        visibilityDefault()
    }

    private fun initAction() {
        // One Intent is shared by both buttons. putExtra overwrites "phone" on each click, so the
        // intent carries phoneNumber as it is at that moment.
        val intent = Intent(this, InputPasswordMFAActivity::class.java)

        btn_state_mfa.setOnClickListener {
            // With status -1 (not loaded, failed or null), a click does nothing.
            when(mfaStatus){
                1 ->{
                    visibilityStateOff()
                }
                0 ->{
                    intent.putExtra("phone", phoneNumber)
                    startActivity(intent)
                    // The button takes its "on" look at once, before the password screen reports
                    // anything. The next onResume replaces it with the fetched status.
                    setButtonStateOn()
                }
            }
        }

        // Visible only in the confirm-disable layout; it opens the same password screen as
        // enabling does.
        btn_continue_mfa.setOnClickListener {
            intent.putExtra("phone", phoneNumber)
            startActivity(intent)
        }

        btn_cancel_mfa.setOnClickListener {
            visibilityDefault()
        }
    }

    private fun getUserPhone() {
        apiService.getUserProfile(true, mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<UserProfileResponse>() {
                    override fun onSuccess(response: UserProfileResponse) {
                        // A reply with any other code leaves the shown phone and phoneNumber
                        // untouched.
                        if (Constants.REQUEST_OK == response.code) {
                            val userProfile = response.userProfile
                            if (userProfile.phone != null) {
                                val phone = userProfile.phone
                                phoneNumber = phone
                                txt_content_mfa_phone_number.text = phone
                            }else{
                                // A null phone clears the label but keeps the previous
                                // phoneNumber.
                                txt_content_mfa_phone_number.text = ""
                            }
                        }

                    }

                    override fun onError(e: Throwable) {
                        showPopupRequestError(e)
                    }
                })
    }

    private fun getStatusMFA() {
        apiService.getStatusMFA(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleSubscriber<ResponseData<MFAStatus>>(){
                    override fun onSuccess(response: ResponseData<MFAStatus>) {
                        // A null status is read as -1 and falls into the else branch below, just
                        // like 1.
                        mfaStatus = response.data.status ?: -1
                        // Status 0 gets the txt_btn_mfa_active label, and every other value gets
                        // txt_btn_mfa_de_active.
                        if(mfaStatus == 0){
                            setButtonStateOn()
                        }else{
                            setButtonStateOff()
                        }
                    }

                    override fun onError(error: Throwable) {
                        showPopupRequestError(error)
                    }
                })
    }

    /**
     * Restores the normal layout: it hides continue and cancel, shows the status button and
     * security-method rows, and requests the phone again.
     */
    private fun visibilityDefault(){
        txt_label_content_two_factor_authentication.text = getString(R.string.txt_label_content_two_factor_authentication)
        txt_label_content_two_factor_authentication.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_material_security,0,0,0)
        txt_content_two_factor_authentication.text = getString(R.string.txt_content_two_factor_authentication)
        txt_label_mfa_security_method.visibility = View.VISIBLE
        txt_label_mfa_security_method.text = getString(R.string.txt_label_mfa_security_method)
        txt_content_mfa_phone_number.visibility = View.VISIBLE
        this.getUserPhone()
        txt_content_mfa_security_method.visibility = View.VISIBLE
        txt_content_mfa_security_method.text = getString(R.string.txt_content_mfa_security_method)
        btn_state_mfa.visibility = View.VISIBLE
        btn_continue_mfa.visibility = View.GONE
        btn_cancel_mfa.visibility = View.GONE
    }

    private fun visibilityStateOff() {
        txt_label_content_two_factor_authentication.text = getString(R.string.txt_label_content_disable_two_factor_authentication)
        txt_label_content_two_factor_authentication.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_material_dis_security,0,0,0)
        txt_content_two_factor_authentication.text = getString(R.string.txt_content_disable_two_factor_authentication)
        txt_label_mfa_security_method.visibility = View.GONE
        txt_content_mfa_phone_number.visibility = View.GONE
        // The phone row is hidden here, but the profile is still refetched, so phoneNumber stays
        // current for the continue button.
        this.getUserPhone()
        txt_content_mfa_security_method.visibility = View.GONE
        btn_state_mfa.visibility = View.GONE
        btn_continue_mfa.visibility = View.VISIBLE
        btn_cancel_mfa.visibility = View.VISIBLE
    }

    /**
     * Both setters force the status button visible, whatever layout is showing when the status
     * reply lands.
     */
    private fun setButtonStateOff(){
        btn_state_mfa.visibility = View.VISIBLE
        btn_state_mfa.background = ContextCompat.getDrawable(App.getAppContext(), R.drawable.background_btn_mfa_off)
        btn_state_mfa.text = getString(R.string.txt_btn_mfa_de_active)
    }

    private fun setButtonStateOn(){
        btn_state_mfa.visibility = View.VISIBLE
        btn_state_mfa.background = ContextCompat.getDrawable(App.getAppContext(), R.drawable.background_btn_mfa_on)
        btn_state_mfa.text = getString(R.string.txt_btn_mfa_active)
    }
}
