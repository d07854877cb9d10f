/*
 * Hosts DetailServiceBookingFragment. It reads vehicle_type and booking_id from the launching
 * Intent, defaulting each to -1, copies them into the fragment's arguments and places the fragment
 * in frame_detail_booking_service. It also requests the location permissions and forwards the
 * permission result to that same fragment.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.views;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.app.ActivityCompat;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;

public class DetailServiceBookingActivity extends BaseActivity implements IDetailServiceBookingActivity {

    /**
     * Created with the activity, so the one instance receives the arguments in onCreate and the
     * permission results later.
     */
    DetailServiceBookingFragment detailServiceBookingFragment = new DetailServiceBookingFragment();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_service_booking);
        setTitleHeader(getBaseContext().getResources().getString(R.string.lb_detail_service_booking));
        Intent intent = getIntent();
        // -1 stays the value when there is no Intent, and getIntExtra also returns it when an
        // extra is absent.
        int vehicleType=-1;
        int bookingId=-1;
        if (intent!=null) {
            vehicleType = getIntent().getIntExtra("vehicle_type", -1);
            bookingId = getIntent().getIntExtra("booking_id",-1);
        }

        Bundle bundle= new Bundle();
        bundle.putInt("vehicle_type", vehicleType);
        bundle.putInt("booking_id",bookingId);
        // The arguments are set before replaceFragment attaches the fragment, so they are there
        // when it starts.
        detailServiceBookingFragment.setArguments(bundle);
        replaceFragment(R.id.frame_detail_booking_service,detailServiceBookingFragment,true);
        setActionFloatingButton(false, null);

    }

    @Override
    public void initBackPreviousScreen() {
        onBackPressed();
    }

    @Override
    public void requestPermissionGPS() {
        // Request code 100 comes back in onRequestPermissionsResult and is forwarded unchanged.
        ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION }, 100);

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Runs after super; the fragment gets the raw request code, permissions and results and
        // decides what to do with them.
        detailServiceBookingFragment.showCurrentLocation(requestCode, permissions, grantResults);

    }
}
