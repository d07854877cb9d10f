package vn.co.ralvivia.hondacrm.ui.activities.profile;

import android.os.Bundle;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;

/**
 * Too many codes were asked for while changing the phone number; OK goes back to the profile.
 */
public class VerifyOtpChangePhoneErrorActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register_fail);
        setTitleHeader(getString(R.string.lb_phoneNumber));
        setViewInvisible(findViewById(R.id.btnBack));
        findViewById(R.id.btnOK).setOnClickListener(view -> finish());
    }
}
