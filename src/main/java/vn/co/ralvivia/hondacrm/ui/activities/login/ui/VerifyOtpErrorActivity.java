/*
 * Shows a failure screen whose header depends on the Title extra. From either the OK button or the
 * back key, it returns to the login screen in a fresh task.
 */
package vn.co.ralvivia.hondacrm.ui.activities.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;

public class VerifyOtpErrorActivity extends BaseActivity {
    ImageButton btnBack;
    TextView btnOK;
    /**
     * Stays -1 when no extras are passed, which gets the sign-up header just as 3 does.
     */
    int beforeActivity = -1;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView (R.layout.activity_register_fail);
        Bundle extras = getIntent().getExtras();
        if(extras != null) {
            beforeActivity = extras.getInt("Title",-1);
        }

        // 1 and 2 pick the lb_forgot_pass_title and lb_active_account_otp headers, while 3 or any
        // other value uses the sign-up title.
        if(beforeActivity == 1) {
            setTitleHeader(getString(R.string.lb_forgot_pass_title));
        }
        else if(beforeActivity == 2 ) {
            setTitleHeader(getString(R.string.lb_active_account_otp));
        }
        else if(beforeActivity == 3) {
            setTitleHeader(getString(R.string.lbs_sign_up_title));
        }
        else setTitleHeader(getString(R.string.lbs_sign_up_title));

        btnBack =  findViewById(R.id.btnBack);
        setViewInvisible(btnBack);
        btnOK = findViewById(R.id.btnOK);
        btnOK.setOnClickListener(mOKClick);
    }

    private final View.OnClickListener mOKClick = view -> {
        Intent it = new Intent(getApplicationContext(), LoginActivity.class);
        // CLEAR_TASK together with NEW_TASK starts login as the root of a new task and removes the
        // screens that led here, so pressing back from login does not return to this flow.
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        it.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(it);
        finish();
    };

    @Override
    public void onBackPressed() {
        // After the base back handling, the login screen is launched with the same flags as the OK
        // button, and this activity finishes.
        super.onBackPressed();
        Intent it = new Intent(getApplicationContext(), LoginActivity.class);
        it.addFlags( Intent.FLAG_ACTIVITY_CLEAR_TOP);
        it.addFlags( Intent.FLAG_ACTIVITY_SINGLE_TOP);
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);        startActivity(it);
        finish();
    }
}
