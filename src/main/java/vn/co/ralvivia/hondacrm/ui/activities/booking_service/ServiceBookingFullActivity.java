/*
 * Lists the service bookings of one vehicle, identified by a VIN from the intent, and opens the
 * progress detail of a booking when it is tapped. Both the first load and the refresh call
 * getListServiceBooking with the stored full-type access token, the VIN and 0, on an IO thread,
 * with results handled on the main thread. Both fill the same serviceItems list the adapter was
 * built on, so notifyDataSetChanged is enough to redraw. Pull-to-refresh and an OK result for
 * request code 100 reload the list.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.booking_service.ServiceBookingResponse;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.ServiceItem;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.vehicles.IItemServiceBookingListener;
import vn.co.ralvivia.hondacrm.ui.adapters.vehicles.ServiceBookingAdapter;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class ServiceBookingFullActivity extends BaseActivity {
    private ApiService apiService;
    private RecyclerView recyclerView;
    private ArrayList<ServiceItem> serviceItems;
    private ServiceBookingAdapter serviceBookingAdapter;
    private TextView tv_error;
    private SwipeRefreshLayout swipeContainer;
    private int pastVisibleItems, visibleItemCount, totalItemCount, page, size;
    /**
     * Set while a refresh runs, or when the scroll listener reaches the end of a long list. It is
     * cleared when the first load succeeds or when a refresh finishes.
     */
    private boolean isLoading;
    private int currentPage = 1;
    /**
     * Stays empty when the intent has no "vin" extra, and the request is still sent with that
     * empty value.
     */
    private String vin = "";
    private ProgressBar progressBar;
    private String mTypeFullAccessToken;
    private View viewLoadProgressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_booking_full);
        initViews();

    }

    private void initViews() {
        if (getIntent() != null){
            if (getIntent().getStringExtra("vin") != null){
                vin = getIntent().getStringExtra("vin");
            }
        }
        setTitleHeader(getString(R.string.label_service_booking));
        recyclerView = findViewById(R.id.rv_serviceBooking);
        tv_error = findViewById(R.id.tv_error);
        viewLoadProgressBar = findViewById(R.id.LoadProgressBar);
        progressBar = findViewById(R.id.pb_loading);
        swipeContainer = findViewById(R.id.swipe_container);
        swipeContainer.setColorSchemeResources(R.color.colorPrimary);
        swipeContainer.setEnabled(true);
        // Read once here and reused for every request this screen sends.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);
        apiService = ApiClient.getClient(this).create(ApiService.class);
        serviceItems = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter is given serviceItems itself. The requests below only change that list in
        // place and then call notifyDataSetChanged.
        serviceBookingAdapter = new ServiceBookingAdapter(this, serviceItems);
        serviceBookingAdapter.setItemBookingServiceListener(itemServiceBookingListener);
        recyclerView.setAdapter(serviceBookingAdapter);
        serviceBookingAdapter.notifyDataSetChanged();
        requestServiceBookingAPI(vin);
        swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // isLoading stays set while this refresh runs; refreshData clears it on success or
                // error.
                isLoading = true;
                refreshData(vin);
            }
        });
        initScrollListener();
    }
    /**
     * First load. It shows the full-screen progress view and appends the returned items to the
     * list; on error, it hides the list and shows the error text instead.
     */
    private void requestServiceBookingAPI(String vin){
        loadProgressBar();
        apiService.getListServiceBooking(mTypeFullAccessToken,
                vin, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ServiceBookingResponse>() {
                    @Override
                    public void onSuccess(ServiceBookingResponse value) {
                        hideLoadProgressBar();
                        // A null response, or one without booking data, leaves the list and error
                        // text as they are but still stops the swipe spinner.
                        if (value != null){
                            if (value.getBookingService() != null){
                                serviceItems.addAll(value.getBookingService().getItems());
                                recyclerView.setVisibility(View.VISIBLE);
                                tv_error.setVisibility(View.GONE);
                                serviceBookingAdapter.notifyDataSetChanged();
                            }
                        }
                        swipeContainer.setRefreshing(false);
                        isLoading = false;
                    }

                    @Override
                    public void onError(Throwable error) {
                        hideLoadProgressBar();
                        recyclerView.setVisibility(View.GONE);
                        tv_error.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * When scrolling stops, checks whether the last loaded item is in view; only lists of 30 or
     * more items count. Example: with 30 items, the first visible at position 22 and 8 children on
     * screen, 22 + 8 = 30 reaches the total, so isLoading becomes true.
     */
    private void initScrollListener() {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (linearLayoutManager != null) {
                        visibleItemCount = linearLayoutManager.getChildCount();
                        totalItemCount = linearLayoutManager.getItemCount();
                        pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                        if (!isLoading) {
                            if (totalItemCount >= 30) {
                                if ((visibleItemCount + pastVisibleItems) >= totalItemCount) {
                                    isLoading = true;
                                }
                            }
                        }
                    }
                }
            }
        });
    }
    /**
     * Reload used by pull-to-refresh and by returned results. It shows no progress overlay, and it
     * replaces the list only when the response has at least one item, so an empty result keeps the
     * old entries.
     */
    private void refreshData(String vin) {
        apiService.getListServiceBooking(mTypeFullAccessToken,
                vin, 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ServiceBookingResponse>() {
                    @Override
                    public void onSuccess(ServiceBookingResponse value) {
                        if (value.getBookingService() != null && value.getBookingService().getItems() != null){
                            if (value.getBookingService().getItems().size() > 0){
                                // The list is cleared before addAll so that a refresh replaces the
                                // entries instead of appending a second copy.
                                if (!serviceItems.isEmpty())
                                    serviceItems.clear();
                                serviceItems.addAll(value.getBookingService().getItems());
                                serviceBookingAdapter.notifyDataSetChanged();
                            }
                        }
                        swipeContainer.setRefreshing(false);
                        isLoading = false;
                        currentPage = 1;
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On error, the current items stay on screen; only the spinner and
                        // isLoading are reset.
                        swipeContainer.setRefreshing(false);
                        isLoading = false;
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A screen started with request code 100 that returns RESULT_OK reloads the list so its
        // changes show.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            refreshData(vin);
        }
    }

    /**
     * Opens the progress detail for the tapped booking, passing its id as "booking_id" and its
     * vehicle type as "vehicle_type".
     */
    private final IItemServiceBookingListener itemServiceBookingListener = new IItemServiceBookingListener() {
        @Override
        public void onItemClick(int bookingId, int offset, int carType) {
           Intent intent = new Intent(ServiceBookingFullActivity.this, DetailServiceProgressActivity.class);
           intent.putExtra("booking_id", bookingId);
           intent.putExtra("vehicle_type", carType);
           startActivity(intent);
        }
    };

    /**
     * Shows the overlay used only by the first load; hideLoadProgressBar hides it again on success
     * or error.
     */
    public void loadProgressBar(){
        viewLoadProgressBar.setVisibility(View.VISIBLE);
    }
    public void hideLoadProgressBar(){
        viewLoadProgressBar.setVisibility(View.GONE);
    }
}
