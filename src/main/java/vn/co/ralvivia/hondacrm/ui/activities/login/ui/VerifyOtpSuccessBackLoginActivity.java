/*
 * Final screen for the account-activation OTP path. onCreate inflates the layout, sets the header
 * and the forgot flag, and makes btnNext go to LoginActivity. After starting LoginActivity it sets
 * first login to true, through BaseActivity's startActivity helper.
 */
package vn.co.ralvivia.hondacrm.ui.activities.login.ui;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.presenter.SaveSharedPreference;

public class VerifyOtpSuccessBackLoginActivity extends BaseActivity {

    @BindView(R.id.btnNext)
    TextView btnNext;
    Boolean isForgot = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_otp_not_active_success);
        setTitleHeader(getString(R.string.lbs_sign_up_title));
        // Defaults to false when the caller sent no KEY_FORGOT extra.
        isForgot = getIntent().getBooleanExtra("KEY_FORGOT", false);
        setTitleHeader(getString(R.string.lb_active_account_otp));
        setViewInvisible(findViewById(R.id.imgBack));
        // btnNext is filled by the matching ViewBinding class from R.id.btnNext.
        btnNext.setOnClickListener(v -> {
            startActivity(this, LoginActivity.class, true);
            SaveSharedPreference.setFirstLogin(this.getApplicationContext(), true);
        });
    }
}
