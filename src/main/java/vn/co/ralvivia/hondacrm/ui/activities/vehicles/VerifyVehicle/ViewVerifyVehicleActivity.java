/*
 * Shows a vehicle's verification details: the note, a type icon, the VIN and a list of images. The
 * vehicle either comes in as a Parcelable under VEHICLE or is found under VEHICLE_BY_VIN by
 * fetching the user's vehicle list and matching the VIN. onCreate, onNewIntent and pull-to-refresh
 * all run bindDataFromIntent. Tapping an image opens ZoomImageVerify, and the edit button opens
 * VerifyVehicleActivity with the current vehicle.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.VerifyVehicle;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.Arrays;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.vehicle.Vehicle;
import vn.co.ralvivia.hondacrm.net.model.vehicle.VehicleResponse;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.vehicles.ImageVerifyVehicleAdapter;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class ViewVerifyVehicleActivity extends BaseActivity implements ImageVerifyVehicleAdapter.OnClickImage, SwipeRefreshLayout.OnRefreshListener {

    /**
     * Extra key for a Parcelable Vehicle; the edit button reuses it when passing the vehicle on.
     */
    public static final String VEHICLE = "VEHICLE";
    /**
     * Extra key for a VIN string that is looked up through the API.
     */
    public static final String VEHICLE_BY_VIN = "VEHICLE_BY_VIN";

    private TextView tvVin, tvVerifyNote;
    private ImageView ivVehicle;
    private Vehicle mVehicle;

    private SwipeRefreshLayout swipeRefreshLayout;
    private RecyclerView rvImageVerifyVehicle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_verify_vehicle);
        setTitleHeader(getString(R.string.verify_vehicle_information));
        initView();
        bindDataFromIntent(getIntent(), false);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent, so a later pull-to-refresh reads the new extras.
        setIntent(intent);
        bindDataFromIntent(intent, false);
    }

    /**
     * VEHICLE takes precedence over VEHICLE_BY_VIN. isPullToRefresh is only passed to the API
     * call; with a Parcelable vehicle, refresh just binds the same object again.
     */
    private void bindDataFromIntent(Intent intent, boolean isPullToRefresh) {
        if (intent.getExtras() != null) {
            if (intent.getExtras().containsKey(VEHICLE)) {
                // On Android 13 and later, the typed getParcelable overload is used.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    mVehicle = intent.getExtras().getParcelable(VEHICLE, Vehicle.class);
                } else {
                    //noinspection deprecation
                    mVehicle = intent.getExtras().getParcelable(VEHICLE);
                }

                bindData();
            } else if (intent.getExtras().containsKey(VEHICLE_BY_VIN)) {
                requestData(isPullToRefresh, intent.getExtras().getString(VEHICLE_BY_VIN));
            }
        }
    }

    private void bindData() {

        if (!TextUtils.isEmpty(mVehicle.getNote())) {
            tvVerifyNote.setText(mVehicle.getNote());
        } else {
            // Clears any note left from an earlier bind.
            tvVerifyNote.setText("");
        }

        // Any type other than VEHICLE_MC gets the AM placeholder.
        if (mVehicle.getVehicleType().equals(Constants.VEHICLE_MC)) {
            ivVehicle.setImageResource(R.drawable.circle_holder_mc);
        } else {
            ivVehicle.setImageResource(R.drawable.circle_holder_am);
        }

        tvVin.setText(getString(R.string.VIN) + mVehicle.getVin());

        if (!TextUtils.isEmpty(mVehicle.getVehicleImage())) {
            // Image URLs are separated by semicolons. For example, "a.jpg;b.jpg" gives two items,
            // and String.split drops trailing empty pieces.
            String[] vehicleImages = mVehicle.getVehicleImage().split(";");

            rvImageVerifyVehicle.setAdapter(new ImageVerifyVehicleAdapter(Arrays.asList(vehicleImages), this, false));
        } else {
            // A null adapter removes images from an earlier bind.
            rvImageVerifyVehicle.setAdapter(null);
        }
    }

    private void requestData(boolean isPullToRefresh, String vin) {
        DialogUtils.showDialogLoadProgress(this);
        // The request runs on the io scheduler, and its result is delivered on the main thread.
        ApiClient.getClient(this).create(ApiService.class).getListVehicleByUser(isPullToRefresh,
                PrefUtils.getFullTypeAccessToken(this),
                1,
                1,
                Utils.getVersionCodeNumber(getBaseContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<VehicleResponse>() {
                    @Override
                    public void onSuccess(VehicleResponse vehicleResponse) {
                        // The list is searched only when the response has the success code and a
                        // non-null vehicle payload.
                        if (Constants.CODE_SUCCESS.equals(vehicleResponse.getCode())
                                && vehicleResponse.getVehicle() != null) {

                            List<Vehicle> vehicles = vehicleResponse.getVehicle().getVehicles();
                            if (vehicles != null) {
                                for (int i = 0; i < vehicles.size(); i++) {
                                    Vehicle vehicle = vehicles.get(i);
                                    // The first vehicle with a matching VIN is bound. If none
                                    // matches, the views keep their earlier content.
                                    if (!TextUtils.isEmpty(vehicle.getVin()) && vehicle.getVin().equals(vin)) {
                                        mVehicle = vehicle;
                                        bindData();
                                        break;
                                    }
                                }
                            }
                        }
                        // The progress dialog is hidden after a successful response, whether or
                        // not a vehicle matched.
                        DialogUtils.hideDialogLoadProgress();
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }

    private void initView(){
        swipeRefreshLayout = findViewById(R.id.refresh_container);
        rvImageVerifyVehicle = findViewById(R.id.rvImageVerifyVehicle);
        tvVin = (TextView) findViewById(R.id.tvVin);
        ivVehicle = findViewById(R.id.circleVehicle);
        tvVerifyNote = (TextView) findViewById(R.id.tvVerifyNote);

        // Does nothing until mVehicle is set; the value sent as VERIFY_TYPE is also used as the
        // request code.
        findViewById(R.id.btnEdit).setOnClickListener(v -> {
            if (mVehicle != null) {
                Intent intent = new Intent(ViewVerifyVehicleActivity.this, VerifyVehicleActivity.class);
                intent.putExtra(VEHICLE, mVehicle);
                intent.putExtra("VERIFY_TYPE", Constants.EDIT_REQUEST_VERIFY);
                startActivityForResult(intent, Constants.EDIT_REQUEST_VERIFY);
            }
        });

        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        bindDataFromIntent(getIntent(), true);
        // The swipe spinner stops at once; a network lookup shows the progress dialog instead.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onClickImage(String imageUrl) {
        Intent intent = new Intent(this, ZoomImageVerify.class);
        // ZoomImageVerify reads the URL from this "image" key.
        intent.putExtra("image", imageUrl);
        startActivity(intent);
    }
}
