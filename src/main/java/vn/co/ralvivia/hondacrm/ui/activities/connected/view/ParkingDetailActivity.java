/*
 * Shows one parked-vehicle record on a map, using the time and coordinates that
 * ParkingHistoryActivity puts into the launching intent. onCreate reads those extras into the
 * lat/lon fields and the text views, then asks for the map. onMapReady later places a marker with
 * the info window open and points the camera at the same coordinates. A tap on the direction
 * container hands those coordinates to the Google Maps app for turn-by-turn navigation.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.view;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;

public class ParkingDetailActivity extends BaseActivity implements OnMapReadyCallback, GoogleMap.OnMapClickListener {
    private static final String TAG = ParkingDetailActivity.class.getSimpleName();
    private GoogleMap map;
    private Marker marker;
    /**
     * Stays 0.0 when the intent has no extras, so the marker and navigation then target 0,0.
     */
    private double lat;
    private double lon;
    private TextView txtTime;
    private TextView txtLatLon;
    private LinearLayout directionContainer;

    /**
     * Created in initData before the map is requested, so it is ready when onMapReady installs it
     * as the info window adapter.
     */
    private InfoWindowParkingDetail infoWindowParkingDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, presumably so the base class can apply the translucent status
        // bar while it sets itself up.
        setEnableStatusBarTranslucent(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_detail);
        setTitleHeader(getString(R.string.parking_detail));
        initData();
        initViews();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            String historyTime = bundle.getString(ParkingHistoryActivity.HISTORY_TIME_KEY, "");
            // An empty or missing time leaves txtTime as laid out; otherwise the server's
            // "yyyy-MM-dd HH:mm:ss" text is reformatted to "HH:mm dd/MM/yyyy".
            if (!TextUtils.isEmpty(historyTime))
                txtTime.setText(
                        DateTimeUtils.convertToFormat(historyTime, "yyyy-MM-dd HH:mm:ss"
                                , "HH:mm dd/MM/yyyy"));
            // Stored in fields because onMapReady and directToGoogleMap read them later, after the
            // map loads or on a tap.
            lat = bundle.getDouble(ParkingHistoryActivity.LAT_KEY, 0.0);
            lon = bundle.getDouble(ParkingHistoryActivity.LONG_KEY, 0.0);

            String latText = String.valueOf(lat);
            String lonText = String.valueOf(lon);
            try {
                // Keeps four digits after the decimal point, e.g. 21.0285123 gives "21.0285".
                // These locals hide the double fields of the same name.
                String lat = latText.substring(0, latText.indexOf('.') + 5);
                String lon = lonText.substring(0, lonText.indexOf('.') + 5);
                txtLatLon.setText(String.format("%s * %s", lat, lon));
            } catch (Exception e) {
                txtLatLon.setText(String.format("%s * %s", latText, lonText));
            }
        }
        setBottomMarginRootView(getSoftButtonsBarSizePort(this));
    }

    private void initData() {
        infoWindowParkingDetail = new InfoWindowParkingDetail(this);
    }

    private void initViews() {
        txtTime = findViewById(R.id.txtTime);
        txtLatLon = findViewById(R.id.txtLatLon);
        directionContainer = findViewById(R.id.directionContainer);
        directionContainer.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                directToGoogleMap();
            }
        });
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        // The map loads asynchronously, so the marker and camera are set up in onMapReady, not
        // here.
        supportMapFragment.getMapAsync(ParkingDetailActivity.this);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        this.map = map;
        this.map.getUiSettings().setCompassEnabled(false);
        this.map.setOnMapClickListener(this);
        this.map.setInfoWindowAdapter(infoWindowParkingDetail);

        // By this point onCreate has already filled lat/lon, because the map callback comes after
        // onCreate returns.
        LatLng vehicleCurrentAddress = new LatLng(lat, lon);
        marker = this.map.addMarker(
                new MarkerOptions().position(vehicleCurrentAddress));
        // The marker is kept in a field so onMapClick can reopen its info window.
        marker.showInfoWindow();

        // Centres the camera on the vehicle at street-level zoom 15, facing north, with a 40
        // degree tilt.
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(vehicleCurrentAddress)
                .zoom(15)
                .bearing(0)
                .tilt(40)
                .build();
        this.map.moveCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Tapping the map normally closes an open info window, so this reopens it and keeps the
        // parking info visible.
        if (marker != null) marker.showInfoWindow();
    }

    private void directToGoogleMap() {
        try {
            // A google.navigation URI with q=lat,lon asks Maps to start driving directions to that
            // point.
            Uri gmmIntentUri = Uri.parse("google.navigation:q=" + lat + "," + lon);
            Intent intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
            // Restricts the intent to the Google Maps app. If it is not installed, startActivity
            // throws and the catch below only logs the error.
            intent.setPackage("com.google.android.apps.maps");
            startActivity(intent);
        } catch (Exception e) {
            Log.d(TAG, "directToGoogleMap: " + e.getMessage());
        }
    }
}
