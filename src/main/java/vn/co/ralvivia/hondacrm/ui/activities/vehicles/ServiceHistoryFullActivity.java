package vn.co.ralvivia.hondacrm.ui.activities.vehicles;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.databinding.ActivityServiceHistoryFullBinding;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.ServiceHistory;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.adapter.ServiceHistoryAdapter;

/**
 * Every past service visit of the vehicle named by the "vin" extra, a page at a time as the list
 * is scrolled to its end. Pull to refresh reloads from page 1; a tap opens the visit's detail.
 */
public class ServiceHistoryFullActivity extends BaseActivity {

    private ActivityServiceHistoryFullBinding binding;
    private ServiceHistoryAdapter adapter;
    private String vin;
    private int page = 1;
    private boolean isLoading;
    private boolean isLastPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityServiceHistoryFullBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitleHeader(getString(R.string.tv_titleHistory));
        vin = getIntent().getStringExtra("vin");
        binding.tvTitleVehicle.setText(getIntent().getStringExtra("vehicle_name"));

        adapter = new ServiceHistoryAdapter(this, history -> {
            openDetail(history);
            return Unit.INSTANCE;
        });
        binding.rvServiceHistory.setLayoutManager(new LinearLayoutManager(this));
        binding.rvServiceHistory.setAdapter(adapter);
        binding.rvServiceHistory.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !isLoading && !isLastPage
                        && !recyclerView.canScrollVertically(1)) {
                    requestData(page + 1, false);
                }
            }
        });
        binding.swipeContainer.setColorSchemeResources(R.color.colorPrimary);
        binding.swipeContainer.setOnRefreshListener(() -> requestData(1, true));
        binding.LoadProgressBar.setVisibility(View.VISIBLE);
        requestData(1, false);
    }

    private void requestData(int requestPage, boolean isPullToRefresh) {
        isLoading = true;
        if (requestPage > 1) {
            binding.progressBar.setVisibility(View.VISIBLE);
        }
        apiService.getListServiceHistory(mTypeFullAccessToken, vin, requestPage)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<List<ServiceHistory>>>() {
                    @Override
                    public void onSuccess(ResponseData<List<ServiceHistory>> response) {
                        endLoading();
                        List<ServiceHistory> histories = response.isSuccess() && response.getData() != null
                                ? response.getData() : new ArrayList<>();
                        page = requestPage;
                        // An empty page means there is nothing more to load.
                        isLastPage = histories.isEmpty();
                        if (requestPage == 1) {
                            adapter.setData(new ArrayList<>(histories));
                        } else {
                            adapter.addData(histories);
                        }
                        boolean isEmpty = adapter.getItemCount() == 0;
                        binding.tvError.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                        binding.rvServiceHistory.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onError(Throwable error) {
                        endLoading();
                        if (adapter.getItemCount() == 0) {
                            binding.tvError.setVisibility(View.VISIBLE);
                        }
                        if (isPullToRefresh) {
                            showPopupRequestError(error);
                        }
                    }
                });
    }

    private void endLoading() {
        isLoading = false;
        binding.swipeContainer.setRefreshing(false);
        binding.LoadProgressBar.setVisibility(View.GONE);
        binding.progressBar.setVisibility(View.GONE);
    }

    private void openDetail(ServiceHistory history) {
        if (history == null) {
            return;
        }
        Intent intent = new Intent(this, DetailCarServiceHistoryActivity.class);
        intent.putExtra("vin", vin);
        intent.putExtra("id_service_history", String.valueOf(history.getServiceId()));
        intent.putExtra("vehicle_name", getIntent().getStringExtra("vehicle_name"));
        intent.putExtra("key_service", history);
        intent.putExtra("plate_number", getIntent().getStringExtra("plate_number"));
        intent.putExtra("vehicle_type", getIntent().getIntExtra("vehicle_type", 0));
        startActivity(intent);
    }
}
