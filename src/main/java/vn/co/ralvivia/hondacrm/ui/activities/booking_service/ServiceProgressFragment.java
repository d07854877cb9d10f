/*
 * Shows one tab's list of service bookings for a vehicle, filtered by the VIN and status passed as
 * arguments, and pages through API results thirty at a time. The first load runs from listener(),
 * pull-to-refresh reloads page one, and a scroll listener requests the next page once the list is
 * scrolled to its end. The three request paths share mServiceItemList, sCurrentPage and the
 * isLoading flag, which stops a page load from starting while another load or a refresh is in
 * flight. Tapping an item opens a detail screen chosen by that item's status, and the hosting
 * activity receives the result.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.booking_service.ServiceProgressResponse;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.ServiceItem;
import vn.co.ralvivia.hondacrm.ui.adapters.vehicles.IItemServiceBookingListener;
import vn.co.ralvivia.hondacrm.ui.adapters.vehicles.ServiceBookingAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.views.DetailServiceBookingActivity;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class ServiceProgressFragment extends BaseFragment {
	private static final String ARG_VIN = "vin";
	private static final String ARG_STATUS = "status";
	private static final String ARG_VEHICLE_TYPE = "vehicle_type";
	/**
	 * Recomputed each time scrolling stops and read only in that same callback.
	 */
	private int visibleItemCount, totalItemCount, pastVisibleItems;
	/**
	 * Set by pull-to-refresh and by load-more, and cleared when either request finishes; while it
	 * is true, reaching the bottom does not start another page load.
	 */
	private boolean isLoading = false;
	private String vin;
	private RecyclerView recyclerViewServiceBooking;
	private ApiService apiService;
	private List<ServiceItem> mServiceItemList;
	private ServiceBookingAdapter serviceBookingAdapter;
	private int status;
	/**
	 * Last page fetched; pages start at 1, load-more increments it before requesting, and a
	 * successful refresh resets it to 1.
	 */
	private int sCurrentPage = 1;
	private String mTypeFullAccessToken;
	private SwipeRefreshLayout swipeContainer;
	private ProgressBar mProgressBar, mProgressBarLoadMore;
	private int vehicleType;

	public ServiceProgressFragment() {
	}

	/**
	 * The values go into the arguments Bundle rather than into fields, so a fragment the system
	 * recreates through the no-argument constructor still gets them back in initData.
	 */
	public ServiceProgressFragment(String vin, int status, int vehicleType) {
		Bundle args = new Bundle();
		args.putString(ARG_VIN, vin);
		args.putInt(ARG_STATUS, status);
		args.putInt(ARG_VEHICLE_TYPE, vehicleType);
		setArguments(args);
	}

	@Override
	protected void initView(View v) {
		// initData dereferences the views found here, so initView must run before initData.
		swipeContainer = v.findViewById(R.id.swipeContainer);
		swipeContainer.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
		recyclerViewServiceBooking = v.findViewById(R.id.rv_progress);
		mProgressBar = v.findViewById(R.id.progressBar);
		mProgressBarLoadMore = v.findViewById(R.id.progressBarLoadMore);
		initScrollListener();
	}

	@Override
	protected void initData() {
		// getArguments() is dereferenced directly, so the fragment must be created through the
		// three-argument constructor.
		vin = getArguments().getString(ARG_VIN);
		status = getArguments().getInt(ARG_STATUS);
		vehicleType = getArguments().getInt(ARG_VEHICLE_TYPE);
		// The adapter is handed this list instance, and every later load mutates it and calls
		// notifyDataSetChanged, so the field must not be reassigned.
		mServiceItemList = new ArrayList<>();

		apiService = ApiClient.getClient(getBaseContext().getApplicationContext()).create(ApiService.class);
		mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext());
		LinearLayoutManager layoutManager = new LinearLayoutManager(getBaseContext());
		layoutManager.setOrientation(RecyclerView.VERTICAL);
		recyclerViewServiceBooking.setLayoutManager(layoutManager);
		serviceBookingAdapter = new ServiceBookingAdapter(getBaseContext(), mServiceItemList);
		recyclerViewServiceBooking.setAdapter(serviceBookingAdapter);
		serviceBookingAdapter.setItemBookingServiceListener(itemServiceBookingListener);
		serviceBookingAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
			@Override
			public void onChanged() {
				super.onChanged();
			}
		});
		// Pull-to-refresh goes through refreshListServiceProgress, which reloads page one and
		// replaces the list.
		swipeContainer.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				refreshListServiceProgress();
			}
		});
	}

	@Override
	protected void requestData() {
	}

	@Override
	protected void listener() {
		// Triggers the initial load of page one.
		getListServiceProgress();
	}

	private void getListServiceProgress() {
		// Refresh stays disabled until the first load answers, so a pull cannot race the initial
		// request; it is re-enabled on error or on a success that carries items.
		swipeContainer.setEnabled(false);
		// The arguments are token, VIN, status, page 1 and page size 30; that page size is also
		// the threshold the scroll listener checks.
		apiService.getListBookingService(mTypeFullAccessToken, vin, status, 1, 30)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SingleSubscriber<ServiceProgressResponse>() {
					@Override
					public void onSuccess(ServiceProgressResponse serviceProgressResponse) {
						mProgressBar.setVisibility(View.GONE);
						// A response without data or items leaves the current list untouched.
						if (serviceProgressResponse.getData() != null && serviceProgressResponse.getData().getItems() != null) {
							mServiceItemList.clear();
							mServiceItemList.addAll(serviceProgressResponse.getData().getItems());
							serviceBookingAdapter.notifyDataSetChanged();
							swipeContainer.setEnabled(true);
						}

					}

					@Override
					public void onError(Throwable error) {
						mProgressBar.setVisibility(View.GONE);
						swipeContainer.setEnabled(true);
					}
				});
	}

	private void refreshListServiceProgress() {
		// Raising isLoading here blocks load-more until the refresh answers.
		isLoading = true;
		apiService.getListBookingService(mTypeFullAccessToken, vin, status, 1, 30)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SingleSubscriber<ServiceProgressResponse>() {
					@Override
					public void onSuccess(ServiceProgressResponse serviceProgressResponse) {
						if (serviceProgressResponse.getData() != null && serviceProgressResponse.getData().getItems() != null) {
							mServiceItemList.clear();
							mServiceItemList.addAll(serviceProgressResponse.getData().getItems());
							serviceBookingAdapter.notifyDataSetChanged();
							swipeContainer.setRefreshing(false);
							// Paging restarts from page one because the list now holds only the
							// first page.
							sCurrentPage = 1;
						}
						isLoading = false;
					}

					@Override
					public void onError(Throwable error) {
						isLoading = false;
						swipeContainer.setRefreshing(false);
					}
				});
	}

	private final IItemServiceBookingListener itemServiceBookingListener = new IItemServiceBookingListener() {
		@Override
		public void onItemClick(int bookingId, int status, int position) {
			Intent intent = initColorStatusBookingService(status);
			intent.putExtra("booking_id", bookingId);
			intent.putExtra("vehicle_type", vehicleType);
			intent.putExtra("vin", vin);
			// Started from the activity rather than the fragment, so request code 334 comes back
			// to the hosting activity's onActivityResult, which refreshes the visible tab.
			requireActivity().startActivityForResult(intent, 334);
		}
	};

	/**
	 * Maps an item status to a detail screen: 1 to 3 open DetailServiceBookingActivity, 4 to 9
	 * open DetailServiceProgressActivity, and any other value, such as 10 or 11, falls back to
	 * DetailServiceBookingActivity.
	 */
	private Intent initColorStatusBookingService(int status) {
		Intent intent;
		switch (status) {
			case 1:
			case 2:
			case 3:
				intent = new Intent(getBaseContext(), DetailServiceBookingActivity.class);
				break;
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
				intent = new Intent(getBaseContext(), DetailServiceProgressActivity.class);
				break;
			default:
				intent = new Intent(getBaseContext(), DetailServiceBookingActivity.class);
				break;
		}
		return intent;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	private void initScrollListener() {
		recyclerViewServiceBooking.addOnScrollListener(new RecyclerView.OnScrollListener() {
			@Override
			public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				super.onScrollStateChanged(recyclerView, newState);
				switch (newState) {
					// The checks run only when scrolling settles, not on every scroll step.
					case RecyclerView.SCROLL_STATE_IDLE:
						LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
						if (linearLayoutManager != null) {
							visibleItemCount = linearLayoutManager.getChildCount();
						}
						if (linearLayoutManager != null) {
							totalItemCount = linearLayoutManager.getItemCount();
						}
						if (linearLayoutManager != null) {
							pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
						}
						// Loads more only when at least one full page of 30 items is present and
						// the last item is in view; for example, with 30 items, first visible
						// position 25 and 5 visible children, 25 + 5 = 30 reaches the total, so
						// page 2 is requested.
						if (!isLoading && totalItemCount >= 30
								&& (visibleItemCount + pastVisibleItems) >= totalItemCount) {
							isLoading = true;
							loadMore();
						}
						break;
				}
			}
		});
	}

	/**
	 * The page counter is advanced before the request, so refreshDataLoadMore asks for the next
	 * page; the footer progress bar stays visible until that request answers.
	 */
	private void loadMore() {
		// add loading progress view
		sCurrentPage++;
		mProgressBarLoadMore.setVisibility(View.VISIBLE);
		refreshDataLoadMore();
	}

	private void refreshDataLoadMore() {
		apiService.getListBookingService(mTypeFullAccessToken, vin, status, sCurrentPage, 30)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new SingleSubscriber<ServiceProgressResponse>() {
					@Override
					public void onSuccess(ServiceProgressResponse serviceProgressResponse) {
						mProgressBarLoadMore.setVisibility(View.GONE);
						isLoading = false;
						if (serviceProgressResponse.getData() != null && serviceProgressResponse.getData().getItems() != null) {
							// New items are appended after the existing ones, so earlier pages
							// stay in place.
							mServiceItemList.addAll(serviceProgressResponse.getData().getItems());
							serviceBookingAdapter.notifyDataSetChanged();
						}
					}

					@Override
					public void onError(Throwable error) {
						mProgressBarLoadMore.setVisibility(View.GONE);
						isLoading = false;
					}
				});
	}

	/**
	 * Reloads the first page of the list.
	 */
	public void refreshData() {
		// Public entry point the hosting activity calls after a detail screen returns RESULT_OK.
		refreshListServiceProgress();
	}

	@Override
	public int getLayout() {
		return R.layout.tablayout_progress;
	}
}
