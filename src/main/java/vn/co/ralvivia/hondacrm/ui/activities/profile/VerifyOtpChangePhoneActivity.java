package vn.co.ralvivia.hondacrm.ui.activities.profile;

import android.content.Intent;
import android.os.Bundle;

import rx.Single;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseOTPObject;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.BaseVerifyOtpActivity;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

/**
 * Confirms a phone change with the code sent to the new number ("change_phone" from the profile
 * sheet, "phone" from UpdatePhoneProfile). A good code returns the number under "PHONE_CHANGE"
 * with RESULT_OK to the profile screen (request 996), without its leading 0 as that screen shows it.
 */
public class VerifyOtpChangePhoneActivity extends BaseVerifyOtpActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getStringExtra("change_phone") != null) {
            phone = getIntent().getStringExtra("change_phone");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_input_otp_changephone;
    }

    @Override
    protected int getTitleId() {
        return R.string.lb_phoneNumber;
    }

    @Override
    protected Single<String> requestOtp(int messageType) {
        return apiService.resendOtpChangePhone(PrefUtils.getFullTypeAccessToken(this), phone, messageType)
                .map(ResponseOTPObject::getData);
    }

    @Override
    protected Single<String> requestVerify(String otp) {
        return apiService.verifyOtpChangePhone(PrefUtils.getFullTypeAccessToken(this), phone, otp)
                .map(ResponseOTPObject::getData);
    }

    @Override
    protected void onOtpVerified(String otp) {
        setResult(RESULT_OK, new Intent().putExtra("PHONE_CHANGE", phone.substring(1)));
        finish();
    }

    @Override
    protected void onOtpSentMaxTimes() {
        startNext(new Intent(this, VerifyOtpChangePhoneErrorActivity.class));
    }
}
