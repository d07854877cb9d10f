/*
 * Shows the activity_root layout and keeps the user on it.
 */
package vn.co.ralvivia.hondacrm.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import vn.co.ralvivia.hondacrm.R;

public class RootActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_root);
    }

    /**
     * Without a super call, the default finish on back never runs.
     */
    @Override
    public void onBackPressed() {
        // Prevent clicked back button
    }
}
