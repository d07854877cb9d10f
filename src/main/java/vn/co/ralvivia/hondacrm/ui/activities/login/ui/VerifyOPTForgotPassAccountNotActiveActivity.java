package vn.co.ralvivia.hondacrm.ui.activities.login.ui;

import android.content.Intent;

/**
 * Reached from the forgot-password screen when the account is not active: the account is
 * activated first, then the user logs in again.
 */
public class VerifyOPTForgotPassAccountNotActiveActivity extends VerifyOPTAccountNotAcctiveActivity {

    @Override
    protected void onOtpVerified(String otp) {
        startNext(new Intent(this, VerifyOtpSuccessBackLoginActivity.class).putExtra("KEY_FORGOT", true));
    }
}
