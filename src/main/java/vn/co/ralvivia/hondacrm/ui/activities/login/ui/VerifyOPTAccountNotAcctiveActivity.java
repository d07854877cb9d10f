package vn.co.ralvivia.hondacrm.ui.activities.login.ui;

import android.content.Intent;
import android.os.Bundle;

import rx.Single;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseOTPObject;

/**
 * Activates an account whose sign-up OTP was never verified (login answered IS_NOT_ACTIVE): a code
 * is sent to the phone on opening ("messageType" extra: 1 SMS, 2 call) and a good code leads to
 * VerifyOtpSuccessBackLoginActivity.
 */
public class VerifyOPTAccountNotAcctiveActivity extends BaseVerifyOtpActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            sendOtp(getIntent().getIntExtra("messageType", 1));
        }
    }

    @Override
    protected int getTitleId() {
        return R.string.lb_active_account_otp;
    }

    @Override
    protected Single<String> requestOtp(int messageType) {
        return apiService.sendOtpActiveAccount(phone, messageType, getUuid()).map(ResponseOTPObject::getData);
    }

    @Override
    protected Single<String> requestVerify(String otp) {
        return apiService.verifyOtpActiveAccount(phone, otp, getUuid()).map(ResponseOTPObject::getData);
    }

    @Override
    protected void onOtpVerified(String otp) {
        startNext(new Intent(this, VerifyOtpSuccessBackLoginActivity.class).putExtra("KEY_FORGOT", false));
    }

    @Override
    protected void onOtpSentMaxTimes() {
        startNext(new Intent(this, VerifyOtpErrorActivity.class).putExtra("Title", 2));
    }
}
