/*
 * Shows the warranty policy entries fetched for the signed-in account and opens a detail screen
 * for the one tapped. onCreate builds the API service, reads the stored access token and creates
 * the list. About 400 ms later the runnable reads the vehicle extras from the intent, wires the
 * RecyclerView and adapter, and starts the first load with the full-screen loading view.
 * Pull-to-refresh repeats the same request without that view. Both requests refill the single list
 * the adapter holds, and the tap callback forwards vin, vehicle type, plate number and limit to
 * the chosen detail screen.
 */
package vn.co.ralvivia.hondacrm.ui.activities.warranty_policy;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.INavigator;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.warranty_policy.DataWanrrantyResponse;
import vn.co.ralvivia.hondacrm.net.model.warranty_policy.WarrantyPolicyResponseNew;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.warranty_policy.WarrantyPolicyAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class WarrantyPolicyActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Static, so every instance shares it; onDestroy removes only this instance's runnable.
     */
    private static final Handler HANDLER = new Handler();
    /**
     * Static, so it keeps the vin of whichever instance last ran initView; it becomes null if the
     * intent lacks the "vin" extra.
     */
    public static String vin = "";
    /**
     * -1 is also the fallback when the intent has no "type_vehicle" extra.
     */
    public static Integer mTypeVehicle = -1;
    /**
     * Copied from the "limit" extra, default 0; any nonzero value makes the booking menu show a
     * warning popup instead of the booking screen.
     */
    private int mLimit = 0;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    private RecyclerView mRvWarrantyPolicy;
    private List<WarrantyPolicyResponseNew> mWarrantyList;
    private WarrantyPolicyAdapter mWarrantyPolicyAdapter;
    private String mPlateNumber;
    /**
     * Holds the most recent request so onDestroy can unsubscribe it; each new request replaces the
     * reference.
     */
    private Subscription mRequestSubscription;

    View mLoadingView;

    SwipeRefreshLayout mSwipeRefreshLayout;


    /**
     * initView must run before requestData, because requestData shows mLoadingView and its
     * callbacks use the adapter and swipe layout that initView creates. setRefreshing(false) is
     * posted so it runs after the layout is attached.
     */
    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            initView();
            requestData();
            mSwipeRefreshLayout.setOnRefreshListener(WarrantyPolicyActivity.this);
            mSwipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary);
            mSwipeRefreshLayout.post(() -> mSwipeRefreshLayout.setRefreshing(false));
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warranty_policy);
        setTitleHeader(getString(R.string.warranty_policy));
        initData();
        // Views and data are set up shortly after the screen is shown
        HANDLER.postDelayed(mRunnable, 400);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, a screen closed within 400 ms would still run initView and a request on a
        // destroyed activity.
        HANDLER.removeCallbacks(mRunnable);
        if (mRequestSubscription != null) {
            mRequestSubscription.unsubscribe();
        }
    }

    /**
     * Runs before the delayed runnable so apiService, the token and mWarrantyList exist when
     * initView builds the adapter and requestData calls the API.
     */
    private void initData() {
        apiService = ApiClient.getClient(this).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);
        mWarrantyList = new ArrayList<>();
        setActionFloatingButton(false, null);
    }

    private void initView() {

        // Missing extras give null for the strings, -1 for the type and 0 for the limit.
        if (getIntent() != null) {
            vin = getIntent().getStringExtra("vin");
            mTypeVehicle = getIntent().getIntExtra("type_vehicle", -1);
            mPlateNumber = getIntent().getStringExtra("plate_number");
            mLimit = getIntent().getIntExtra("limit", 0);
        }

        mLoadingView = findViewById(R.id.progress_bar);
        mSwipeRefreshLayout = findViewById(R.id.id_refresh);
        mRvWarrantyPolicy = findViewById(R.id.rv_parking_history);
        // The adapter gets the same list object that both requests clear and refill, so
        // notifyDataSetChanged is enough to redraw it.
        mWarrantyPolicyAdapter = new WarrantyPolicyAdapter(this, mWarrantyList);
        mWarrantyPolicyAdapter.setiWarrantyPolicyAdapter(iWarrantyPolicyAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvWarrantyPolicy.setLayoutManager(layoutManager);
        mRvWarrantyPolicy.setAdapter(mWarrantyPolicyAdapter);
    }

    /**
     * The detail screen is chosen by list position alone, not by the item. Position 0 opens
     * WarrantyPolicyMCActivity, 1 opens WarrantyPolicyMCActivityBig, and any other position opens
     * WarrantyPolicyAMActivity. The tapped item is attached under "WARRANTY_OBJECT" in every case.
     */
    private final WarrantyPolicyAdapter.IWarrantyPolicyAdapter iWarrantyPolicyAdapter = (warrantyPolicyResponseNew, position) -> {
        Intent intent;
        if (position == 0) {
            intent = new Intent(this, WarrantyPolicyMCActivity.class);
            intent.putExtra("nameCatalog", getResources().getString(R.string.lb_warranty_300));
            intent.putExtra("vin", vin);
            intent.putExtra("type_vehicle", mTypeVehicle);
            intent.putExtra("plate_number", mPlateNumber);
            intent.putExtra("limit", mLimit);
        } else if (position == 1) {
            intent = new Intent(this, WarrantyPolicyMCActivityBig.class);
            intent.putExtra("nameCatalog", getResources().getString(R.string.lb_warranty_300_more));
            intent.putExtra("vin", vin);
            intent.putExtra("type_vehicle", mTypeVehicle);
            intent.putExtra("plate_number", mPlateNumber);
            intent.putExtra("limit", mLimit);
        } else {
            intent = new Intent(this, WarrantyPolicyAMActivity.class);
            intent.putExtra("nameCatalog", getResources().getString(R.string.lb_warranty_am));
            intent.putExtra("vin", vin);
            intent.putExtra("type_vehicle", mTypeVehicle);
            intent.putExtra("plate_number", mPlateNumber);
            intent.putExtra("limit", mLimit);
        }
        intent.putExtra("WARRANTY_OBJECT", warrantyPolicyResponseNew);
        startActivity(intent);
    };

    /**
     * This is the first-load path. observeOn(mainThread) lets the callbacks touch views, while the
     * network call runs on the io scheduler.
     */
    private void requestData() {
        mLoadingView.setVisibility(View.VISIBLE);
        mRequestSubscription = apiService.getListVehicleWarranty(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DataWanrrantyResponse>() {
                    @Override
                    public void onSuccess(DataWanrrantyResponse response) {
                        // Clearing first makes a repeat load replace the entries instead of
                        // appending to them.
                        if (mWarrantyList != null) {
                            mWarrantyList.clear();
                        }
                        if (response != null && response.getData() != null) {
                            mWarrantyList.addAll(response.getData());
                            mWarrantyPolicyAdapter.notifyDataSetChanged();
                        }
                        // Both the swipe spinner and the loading view are hidden, whether data
                        // arrived or not.
                        mSwipeRefreshLayout.setRefreshing(false);
                        mLoadingView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Both indicators are hidden before the error popup so neither stays on
                        // screen behind it.
                        mLoadingView.setVisibility(View.GONE);
                        mSwipeRefreshLayout.setRefreshing(false);
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Same request and handling as requestData, except it never touches mLoadingView, since the
     * swipe layout's own spinner shows progress.
     */
    private void pullToRequestData() {
        mRequestSubscription = apiService.getListVehicleWarranty(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DataWanrrantyResponse>() {
                    @Override
                    public void onSuccess(DataWanrrantyResponse response) {
                        if (mWarrantyList != null) {
                            mWarrantyList.clear();
                        }
                        if (response != null && response.getData() != null) {
                            mWarrantyList.addAll(response.getData());
                            mWarrantyPolicyAdapter.notifyDataSetChanged();
                        }
                        mSwipeRefreshLayout.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable error) {
                        mSwipeRefreshLayout.setRefreshing(false);
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * The English name is used only when the language is exactly "en". Any other value, including
     * null (TextUtils.equals accepts null), gives the Vietnamese name.
     */
    private String getNamePage(WarrantyPolicyResponseNew policyResponseNew) {
        String language = App.localeManager.getLanguage();
        boolean isEnglish = TextUtils.equals(language, "en");
        if (isEnglish) {
            return policyResponseNew.getNameEn();
        }
        return policyResponseNew.getNameVi();
    }

    /**
     * SwipeRefreshLayout calls this after a pull. The listener is set only in the delayed
     * runnable, so pulling does nothing before that runs.
     */
    @Override
    public void onRefresh() {
        pullToRequestData();
    }

    /**
     * Menu id 1 opens booking. A nonzero mLimit shows the warning popup. If vin is non-empty, a
     * BookService is prefilled with the vin, type and, when present, the plate. Otherwise the
     * booking screen opens with no extra.
     */
    private final INavigator navigator = new INavigator() {
        @Override
        public void onCategoriesMenuClick(int menuId) {
            if (menuId == 1) {
                if (mLimit != 0) {
                    showPopupWarningBooking();
                } else {
                    if (!TextUtils.isEmpty(vin) && mTypeVehicle != null) {
                        Intent intent = new Intent(getBaseContext(), BookingServiceActivity.class);
                        BookService bookService = new BookService();
                        bookService.setVin(vin);
                        bookService.setVehicleType(mTypeVehicle);
                        if (mPlateNumber != null) {
                            bookService.setPlateNumber(mPlateNumber);
                        }
                        intent.putExtra("bookService", bookService);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getBaseContext(), BookingServiceActivity.class);
                        startActivity(intent);
                    }
                }
            }
        }

        @Override
        public void onFloatingMoreClick() {
        }

    };

    public void showPopupWarningBooking() {
        // The callback passed in dismisses the dialog it is given.
        DialogUtils.showDialogWarning(this, R.layout.popup_warning_booking_service, 0.9f, 0.5f, Dialog::dismiss);
    }
}
