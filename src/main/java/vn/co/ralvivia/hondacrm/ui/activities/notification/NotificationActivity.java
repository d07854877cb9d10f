/*
 * Shows the notification screen by setting its layout and header title; it keeps no state and
 * loads no data itself.
 */
package vn.co.ralvivia.hondacrm.ui.activities.notification;

import android.os.Bundle;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;

public class NotificationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        setTitleHeader(getString(R.string.lb_notification_title));
    }
}
