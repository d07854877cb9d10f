/*
 * Supplies the forgot-password parts of the shared code-checking screen: its title, how a code for
 * phone is requested and checked, and where a checked code, or one sent too many times, leads.
 */
package vn.co.ralvivia.hondacrm.ui.activities.forgot_pass.view;

import android.content.Intent;

import rx.Single;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseOTPObject;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.BaseVerifyOtpActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.VerifyOtpErrorActivity;

/**
 * Password reset: checks the code that forgotPassword sent to "phone"; a good code goes with the
 * phone to InputNewPassword, which sets the new password.
 */
public class VerifyOTPForgotActivity extends BaseVerifyOtpActivity {

    @Override
    protected int getTitleId() {
        return R.string.lb_forgot_pass_title;
    }

    /**
     * VerifyOtpByEmailForgotActivity overrides this to send the code by email, so only the check
     * and the steps after it are shared with that screen.
     */
    @Override
    protected Single<String> requestOtp(int messageType) {
        // The request and the check both send the device id from getUuid, and each reply is cut
        // down to its data string.
        return apiService.forgotPassword(phone, messageType, getUuid()).map(ResponseOTPObject::getData);
    }

    @Override
    protected Single<String> requestVerify(String otp) {
        return apiService.verifyOtpForgotPassword(phone, otp, getUuid()).map(ResponseOTPObject::getData);
    }

    @Override
    protected void onOtpVerified(String otp) {
        Intent intent = new Intent(this, InputNewPassword.class);
        intent.putExtra("isPhone", phone);
        // The checked code is passed on with the phone, so the next step can send both again.
        intent.putExtra("otp", otp);
        startNext(intent);
    }

    @Override
    protected void onOtpSentMaxTimes() {
        startNext(new Intent(this, VerifyOtpErrorActivity.class).putExtra("Title", 1));
    }
}
