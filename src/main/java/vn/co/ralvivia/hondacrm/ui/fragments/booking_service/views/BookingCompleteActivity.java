/*
 * Shows the booking-confirmation screen under a transparent status bar. Tapping the completion
 * text is the only way out: it opens MainActivity with a tab extra, because the back key is
 * swallowed.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.StatusBarUtils;

public class BookingCompleteActivity extends BaseActivity {
    private TextView txtComplete;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_complete);

        StatusBarUtils statusBarUtils = new StatusBarUtils();
        statusBarUtils.setColorStatusBarTransparent(this);

        txtComplete = findViewById(R.id.txtComplete);
        txtComplete.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(BookingCompleteActivity.this, MainActivity.class);
                intent.putExtra("CHANGE_TAB_KEY", 1);
                // With CLEAR_TOP, if MainActivity is already in the task, every activity above it
                // is finished, this one included, so the booking screens leave the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }
}
