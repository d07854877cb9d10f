/*
 * Shows a message built from two string resources, with the email and phone values from the
 * launching intent inserted, and closes when the next button is tapped.
 */
package vn.co.ralvivia.hondacrm.ui.activities.forgot_pass.view;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;

public class ForgotEmailNotAssociatedActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forgot_email_not_associated);
        setTitleHeader(getString(R.string.lb_forgot_pass_title));
        TextView txtSorry = findViewById(R.id.sorryTop);
        TextView txtNext = findViewById(R.id.btn_next_forgot);
        Bundle bundle = getIntent().getExtras();
        // Without extras the text view keeps its layout text; a missing key yields null, which
        // string concatenation prints as "null".
        if (bundle != null) {
            String email = bundle.getString("email");
            String phone = bundle.getString("phone");
            // The result reads: first resource text, the email in parentheses, second resource
            // text, the phone in parentheses, then a full stop.
            txtSorry.setText(getString(R.string.lb_forgot_email_top_email) +
                    " (" + email + ") " + getString(R.string.lb_forgot_email_top_phone) + " (" + phone + ").");
        }
        txtNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish() returns to whichever activity is below this one on the back stack.
                finish();
            }
        });
    }
}
