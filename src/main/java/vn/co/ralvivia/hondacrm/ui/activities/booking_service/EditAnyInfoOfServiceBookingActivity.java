/*
 * Activity that only shows the activity_edit_any_info_of_service_booking layout and holds no logic
 * of its own.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import vn.co.ralvivia.hondacrm.R;

public class EditAnyInfoOfServiceBookingActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_any_info_of_service_booking);
    }
}
