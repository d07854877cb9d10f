/*
 * Confirmation screen shown after a successful reset; InputNewPassword finishes itself after
 * starting this screen, so it is not below this one on the back stack. The next button leads to
 * LoginActivity through the base class's startActivity helper.
 */
package vn.co.ralvivia.hondacrm.ui.activities.forgot_pass.view;

import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.TextView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.LoginActivity;

public class ResultChangePassword extends BaseActivity {
    TextView btnNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_change_password);
        setTitleHeader(getString(R.string.lb_forgot_pass_title));
        setViewInvisible((ImageButton) findViewById(R.id.back_button));
        btnNext = findViewById(R.id.btn_next_success);
        btnNext.setOnClickListener(view -> startActivity(this, LoginActivity.class, true));

    }
}
