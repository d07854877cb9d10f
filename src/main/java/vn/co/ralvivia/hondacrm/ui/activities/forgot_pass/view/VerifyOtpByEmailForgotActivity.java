package vn.co.ralvivia.hondacrm.ui.activities.forgot_pass.view;

import rx.Single;

import vn.co.ralvivia.hondacrm.ui.activities.login.model.ObjectSendOtpEmail;

/**
 * Password reset by a code sent to "email"; a new code also goes to that address.
 */
public class VerifyOtpByEmailForgotActivity extends VerifyOTPForgotActivity {

    @Override
    protected void onResendClick() {
        sendOtp(0);
    }

    @Override
    protected Single<String> requestOtp(int messageType) {
        return apiService.sendOtpByEmail(getIntent().getStringExtra("token"), phone, getIntent().getStringExtra("email"))
                .map(ObjectSendOtpEmail::getData);
    }
}
