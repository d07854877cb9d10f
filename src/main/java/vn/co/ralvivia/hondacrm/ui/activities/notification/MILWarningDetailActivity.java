/*
 * Shows the detail of a MIL warning for one vehicle, identified by the VIN passed in the VIN_KEY
 * extra. onCreate sets up the API client and token, builds the list and starts a one-off request
 * for the DTC list. onResume reloads the warning detail each time the screen comes to the front.
 * The loaded detail is kept in milWarningDetail and its booked flag in isBookedService, and these
 * decide what the single button does: start a booking or return RESULT_OK to the caller.
 */
package vn.co.ralvivia.hondacrm.ui.activities.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;

import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.net.model.connected.MILWarningDetail;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceActivity;
import vn.co.ralvivia.hondacrm.ui.activities.dtc_warning.models.DTCWarning;
import vn.co.ralvivia.hondacrm.ui.adapters.connected.RcvMILWarning;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class MILWarningDetailActivity extends BaseActivity {

    public static final String TAG = MILWarningDetailActivity.class.getSimpleName();

    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.rcvMILWarningDetail)
    RecyclerView rcvMILWarningDetail;
    @BindView(R.id.btnBookAService)
    Button btnBookAService;
    @BindView(R.id.txtName)
    TextView txtName;

    /**
     * Stays null when the intent has no extras; an extras bundle without the key gives an empty
     * string.
     */
    private String vin;
    private String accessToken;
    private ApiService apiService;

    /**
     * Null until the first successful detail response, so bookService does nothing when tapped
     * before then.
     */
    private MILWarningDetail milWarningDetail;
    /**
     * Copied from the latest detail response; it is false until one arrives, so an early tap goes
     * to bookService.
     */
    private boolean isBookedService;

    private RecyclerView.LayoutManager layoutManager;
    private RcvMILWarning rcvMILWarning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mil_warning_detail);

        if (getIntent().getExtras() != null)
            vin = getIntent().getExtras().getString("VIN_KEY", "");

        // intiData has to run before initView, because initView calls getListDTC, which uses
        // apiService.
        intiData();
        initView();

        setViewListener();
    }

    private void intiData() {
        apiService = ApiClient.getClient(getBaseContext().getApplicationContext()).create(ApiService.class);
        accessToken = PrefUtils.getFullTypeAccessToken(getBaseContext());
    }

    private void initView() {
        tvTitle.setText(R.string.mil_information_detail_title);
        layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rcvMILWarning = new RcvMILWarning();
        ((SimpleItemAnimator) rcvMILWarningDetail.getItemAnimator()).setSupportsChangeAnimations(false);
        // Tells the RecyclerView that its own size does not depend on the adapter contents, so
        // list updates skip resizing the view itself.
        rcvMILWarningDetail.setHasFixedSize(true);
        rcvMILWarningDetail.setAdapter(rcvMILWarning);
        rcvMILWarningDetail.setLayoutManager(layoutManager);
        getListDTC(vin);
        // Fills the instruction text with an empty vehicle name until updateViews puts in the real
        // one.
        txtName.setText(String.format(getString(R.string.mil_detail_information_instruction), ""));
    }

    private void setViewListener() {
        btnBookAService.setOnClickListener(view -> {
            // The flag and the button label are both set from the same detail response in
            // updateViews, so the label always matches the action taken here.
            if (isBookedService) {
                viewBookingService();
            } else {
                bookService();
            }
        });
    }

    private void loadMILWarningDetailData() {
        apiService.getMILWarningDetail(accessToken, vin).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<MILWarningDetail>>() {
                    @Override
                    public void onSuccess(ResponseData<MILWarningDetail> responseMILWarningDetail) {
                        hideProgressBar();
                        // An unsuccessful response only hides the progress bar; the previous
                        // detail and button state stay.
                        if (responseMILWarningDetail.isSuccess()) {
                            milWarningDetail = responseMILWarningDetail.getData();
                            updateViews(responseMILWarningDetail.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        hideProgressBar();
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first start and again whenever the screen returns, for example after the booking
        // screen closes, so the booked flag and button label are refreshed.
        showProgressBar();
        loadMILWarningDetailData();
    }

    public void updateViews(MILWarningDetail milWarningDetail) {
        String.valueOf(milWarningDetail.getLatitude());
        String.valueOf(milWarningDetail.getLongitude());

        //fill data to views
        txtName.setText(String.format(getString(R.string.mil_detail_information_instruction), milWarningDetail.getVehicleName()));
        btnBookAService.setText(getString(milWarningDetail.isBookedService() ? R.string.view_booking_info : R.string.mil_book_service));

        isBookedService = milWarningDetail.isBookedService();
    }


    private void bookService() {
        if (milWarningDetail == null)
            return;
        // The VIN is sent both as the vin extra and inside the BookService object, which also
        // carries the vehicle type, the service job as text and the MIL code.
        Intent intent = new Intent(getBaseContext(), BookingServiceActivity.class);
        intent.putExtra("vin", milWarningDetail.getVin());

        BookService bookService = new BookService();
        bookService.setVin(milWarningDetail.getVin());
        bookService.setVehicleType(milWarningDetail.getVehicleType());
        bookService.setTypeService(String.valueOf(milWarningDetail.getServiceJob()));
        bookService.setMilCode(milWarningDetail.getMilCode());
        intent.putExtra("bookService", bookService);
        intent.putExtra("KEY_FROM_MIL_DETAIL_SCREEN", true);
        startActivity(intent);
    }

    private void viewBookingService() {
        // Returns RESULT_OK to the activity that started this one, then closes the screen.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * A successful response with data replaces the whole adapter list. Errors, responses without
     * data and responses with isSuccess() false leave the current list as it is.
     */
    private void getListDTC(String vin) {
        apiService.getListDTC(mTypeFullAccessToken, vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<List<DTCWarning>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<DTCWarning>> dtcResponse) {
                        if (dtcResponse.isSuccess() && dtcResponse.getData() != null) {
                            Log.d("DevUser01", "onSuccess: " + dtcResponse.getData().toString());
                            // notifyDataSetChanged after setData rebinds every row with the new
                            // list.
                            rcvMILWarning.setData(dtcResponse.getData());
                            rcvMILWarning.notifyDataSetChanged();
                        }
                    }

                    // No progress bar or error message is tied to this request.
                    @Override
                    public void onError(Throwable error) {

                    }
                });
    }
}
