/*
 * Loads the parking history for the VIN passed in the intent, flattens the server's grouped lists
 * into one list and shows it in a RecyclerView. Pull-to-refresh reloads the same request. Tapping
 * a row opens ParkingDetailActivity with the row's time and coordinates as extras. Deleting a row,
 * or everything after confirming a dialog, calls the API and updates the adapter only if the
 * response reports success. Every network call runs on the io scheduler and delivers its result on
 * the main thread. The callbacks therefore can safely hide the progress bar and change views. The
 * empty-state text and the delete-all button are toggled from the parkingHistories field.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.view;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.RequestBody;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.Response;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.net.model.connected.ParkingHistory;
import vn.co.ralvivia.hondacrm.net.model.connected.ParkingHistoryResponse;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.connected.adapter.ParkingHistoryAdapter;
import vn.co.ralvivia.hondacrm.ui.activities.connected.dialog.DeleteAllDialog;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class ParkingHistoryActivity extends BaseActivity implements View.OnClickListener
        , SwipeRefreshLayout.OnRefreshListener, ParkingHistoryAdapter.ParkingHistoryClickListener {

    public static final int GROUP_DATE_VIEW_TYPE = 0;
    public static final int PARKING_HISTORY_VIEW_TYPE = 1;
    /**
     * Extra names that ParkingDetailActivity reads back, so both classes must use these constants.
     */
    public static final String LAT_KEY = "LAT_KEY";
    public static final String LONG_KEY = "LONG_KEY";
    public static final String HISTORY_TIME_KEY = "HISTORY_TIME_KEY";

    private ConstraintLayout rootView;
    private FrameLayout progressBar;
    private TextView txtDeleteAll;
    private TextView txtNoDataParking;
    private RecyclerView rvParkingHistory;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ParkingHistoryAdapter parkingHistoryAdapter;

    private ApiService apiService;

    private String vin;
    private String typeFullAccessToken;

    /**
     * The same list object is handed to the adapter at construction. A successful load then points
     * this field at a new flattened list, which is also given to the adapter.
     */
    private List<ParkingHistory> parkingHistories;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setEnableStatusBarTranslucent(true);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parking_history);
        setTitleHeader(getString(R.string.parking_history));
        initData();
        initView();
        showProgressBar();
        // The progress bar is shown before the first request, and every callback below hides it
        // again.
        loadParkingHistories();
        setBottomMarginRootView(getSoftButtonsBarSizePort(this));
    }

    private void initData() {
        if (getIntent() != null) {
            // An intent without "VIN_KEY" gives an empty vin, which is then sent as is to the list
            // and delete-all calls.
            vin = getIntent().getExtras().getString("VIN_KEY", "");
        }
        apiService = ApiClient.getClient(this).create(ApiService.class);
        // Read once here and reused as the auth value for every request in this activity.
        typeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);
        parkingHistories = new ArrayList<>();
    }

    private void initView() {
        progressBar = findViewById(R.id.progressBar);
        rootView = findViewById(R.id.rootView);
        txtDeleteAll = findViewById(R.id.txtDeleteAll);
        txtNoDataParking = findViewById(R.id.txtNoDataParking);
        txtDeleteAll.setOnClickListener(this);

        rvParkingHistory = findViewById(R.id.rv_parking_history);
        swipeRefreshLayout = findViewById(R.id.swipe_refresh_layout);

        parkingHistoryAdapter = new ParkingHistoryAdapter(parkingHistories, this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        rvParkingHistory.setLayoutManager(layoutManager);
        rvParkingHistory.setAdapter(parkingHistoryAdapter);

        // Both this listener and the activity's own onRefresh go through pullToRequestData to the
        // same loadParkingHistories call.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pullToRequestData();
            }
        });
    }

    private void loadParkingHistories() {
        // Reused for both the first load and pull-to-refresh, so each callback also stops the
        // swipe spinner.
        apiService.getAllParkingHistory(typeFullAccessToken, vin)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<ParkingHistoryResponse>>() {
                    @Override
                    public void onSuccess(ResponseData<ParkingHistoryResponse> value) {
                        hideProgressBar();
                        swipeRefreshLayout.setRefreshing(false);
                        // Only a successful response with non-null inner data replaces the list.
                        // Otherwise the previous rows stay and only the empty-state views are
                        // refreshed.
                        if (value.isSuccess() && value.getData().getData() != null) {
                            // Clears the list object held so far before the field is pointed at
                            // the new flattened list, which is then pushed to the adapter.
                            parkingHistories.clear();
                            parkingHistories = flatParkingHistories(value.getData().getData());
                            parkingHistoryAdapter.setData(parkingHistories);
                        }
                        updateVisibleStateNoDataParkingText();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On failure the current list is kept, so the empty text appears only if
                        // nothing had been loaded yet.
                        updateVisibleStateNoDataParkingText();
                        hideProgressBar();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                });
    }

    private void pullToRequestData() {
        loadParkingHistories();
    }

    @Override
    public void onRefresh() {
        pullToRequestData();
    }

    @Override
    public void onClickDetailParkingHistory(ParkingHistory parkingHistory) {
        Intent intent = new Intent(this, ParkingDetailActivity.class);
        // Passes the time, latitude and longitude under the shared keys that ParkingDetailActivity
        // reads.
        intent.putExtra(HISTORY_TIME_KEY, parkingHistory.getDateHistory());
        intent.putExtra(LAT_KEY, parkingHistory.getLat());
        intent.putExtra(LONG_KEY, parkingHistory.getLon());
        startActivity(intent);
    }

    @Override
    public void onClickDeleteParkingHistory(ParkingHistory parkingHistory, int position) {
        showProgressBar();
        // The vin comes from the record itself, not the activity field, and is sent with the
        // record's numeric id converted to a string.
        RequestBody vinBody = Utils.getRequestBodyTextPlain(parkingHistory.getVin());
        RequestBody idBody = Utils.getRequestBodyTextPlain(String.valueOf(parkingHistory.getId()));
        apiService.removeParkingHistory(typeFullAccessToken, vinBody, idBody)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Response>() {
                    @Override
                    public void onSuccess(Response value) {
                        hideProgressBar();
                        if (value != null && value.isSuccess()) {
                            // Uses the adapter position captured when the delete was tapped to
                            // remove just that row. A non-success response leaves the row and
                            // shows no message.
                            parkingHistoryAdapter.removeAt(position);
                            updateVisibleStateNoDataParkingText();
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        hideProgressBar();
                        // Only a transport or parse error shows the failure toast. A response
                        // whose body reports failure ends silently in onSuccess.
                        showFailDeleteMessage();
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.txtDeleteAll) {
            showDeleteAllDialog();
        }
    }

    private void showDeleteAllDialog() {
        DeleteAllDialog deleteAllDialog = new DeleteAllDialog(this);
        deleteAllDialog.setActionListener(new DeleteAllDialog.ActionListener() {
            @Override
            public void onClickPositiveButton() {
                showProgressBar();
                // Deletes every record for the activity's vin, not per row, and runs only after
                // the user confirms in the dialog.
                apiService.removeAllParkingHistory(typeFullAccessToken, Utils.getRequestBodyTextPlain(vin))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SingleSubscriber<Response>() {
                            @Override
                            public void onSuccess(Response value) {
                                hideProgressBar();
                                if (value != null && value.isSuccess()) {
                                    // The adapter is cleared only when the server confirms
                                    // success.
                                    parkingHistoryAdapter.deleteAll();
                                    updateVisibleStateNoDataParkingText();
                                }
                            }

                            @Override
                            public void onError(Throwable error) {
                                hideProgressBar();
                                showFailDeleteMessage();
                            }
                        });
            }

            @Override
            public void onClickNegativeButton() {
            }
        });
        deleteAllDialog.show();
    }

    /**
     * Merges the server's nested lists in order, e.g. [[a,b],[c]] gives [a,b,c]. An empty outer
     * list gives an empty list, and the result is a mutable ArrayList.
     */
    private List<ParkingHistory> flatParkingHistories(List<List<ParkingHistory>> list) {
        return list.stream()
                .flatMap(innerList -> innerList.stream())
                .collect(Collectors.toCollection(ArrayList::new));
    }

    private void showFailDeleteMessage() {
        Toast.makeText(this, getString(R.string.delete_parking_history_fail), Toast.LENGTH_LONG).show();
    }

    private void updateVisibleStateNoDataParkingText() {
        // An empty list shows the no-data text and hides delete-all; any rows do the reverse, so
        // the two views are never both visible.
        txtNoDataParking.setVisibility(parkingHistories.isEmpty() ? View.VISIBLE : View.GONE);
        txtDeleteAll.setVisibility(parkingHistories.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
