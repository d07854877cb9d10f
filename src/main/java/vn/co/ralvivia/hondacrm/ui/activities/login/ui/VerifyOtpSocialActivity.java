package vn.co.ralvivia.hondacrm.ui.activities.login.ui;

import android.content.Intent;
import android.os.Bundle;

import rx.Single;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.base.Response;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

/**
 * The two-factor gate of login (the server answered IS_NOT_VERIFY_OTP and a code was sent): a good
 * code verifies this device and returns RESULT_OK to LoginActivity, which logs in again.
 */
public class VerifyOtpSocialActivity extends BaseVerifyOtpActivity {
    private String password = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getStringExtra("pass") != null) {
            password = getIntent().getStringExtra("pass");
        }
    }

    @Override
    protected int getTitleId() {
        return R.string.verify_otp_delete_screen;
    }

    @Override
    protected Single<String> requestOtp(int messageType) {
        return apiService.sendOtpMFA(PrefUtils.getFullTypeAccessToken(this), phone, messageType, 0, password)
                .map(Response::getData);
    }

    /**
     * Status 1 keeps two-factor authentication on for the account.
     */
    @Override
    protected Single<String> requestVerify(String otp) {
        return apiService.verifyOtpMFA(PrefUtils.getFullTypeAccessToken(this), Integer.parseInt(otp), getUuid(), phone, 1)
                .map(Response::getData);
    }

    @Override
    protected void onOtpVerified(String otp) {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onOtpSentMaxTimes() {
        startNext(new Intent(this, VerifyOtpErrorActivity.class).putExtra("Title", 1));
    }
}
