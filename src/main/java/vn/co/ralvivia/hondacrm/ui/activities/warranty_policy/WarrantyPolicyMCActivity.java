/*
 * Shows the warranty guideline entries for one vehicle and lets the user go on to booking.
 * onCreate first builds the API service and reads the token, then initView copies vin, type,
 * plate, limit and the page title from the intent and gives the adapter the shared guideline list.
 * The first request allows cached data, while pull-to-refresh passes true to bypass the cache.
 * Each success replaces the list contents and notifies the adapter, and the booking button sends
 * this screen's vin and plate with the vehicle type fixed to Constants.VEHICLE_MC.
 */
package vn.co.ralvivia.hondacrm.ui.activities.warranty_policy;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.INavigator;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.warranty_policy.GuidelineWarranty;
import vn.co.ralvivia.hondacrm.net.model.warranty_policy.ListGuidelineWarranty;
import vn.co.ralvivia.hondacrm.net.model.warranty_policy.WarrantyPolicyResponse;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.warranty_policy.WarrantyPolicyListAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class WarrantyPolicyMCActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Static, set from the "nameCatalog" extra and shown as the header title; it becomes null if
     * the extra is missing.
     */
    public static String namePage = "";
    public static String vin = "";
    public static Integer mTypeVehicle = -1;
    /**
     * Read from the "limit" extra with default 0. It is passed to the adapter and checked by the
     * navigator, where nonzero shows the warning popup.
     */
    private int mLimit = 0;


    private RecyclerView mRvWarrantyPolicyDetail;
    private List<WarrantyPolicyResponse> mWarrantyList;
    private CardView mCardViewWarrantyDetail;
    private WarrantyPolicyListAdapter mWarrantyPolicyListAdapter;
    private String mTypeFullAccessToken;
    private ArrayList<GuidelineWarranty> mListGuidelineWarranty;
    private ApiService apiService;
    private View mViewLoading;
    private TextView btnBooking;
    private SwipeRefreshLayout swipeRefreshLayout;
    private BookService bookService;
    private String mPlateNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warranty_policy_mc);
        setTitleHeader(getString(R.string.warranty_policy));
        // Created before the click listener so the booking button has an object to fill: the
        // vehicle type, vin and plate of this screen's vehicle.
        bookService = new BookService();
        // Order matters: initData creates the list and apiService, initView then hands the list to
        // the adapter and finds btnBooking and mViewLoading, and requestData and
        // setOnClickListener need both.
        initData();
        initView();
        requestData(false);
        // The same bookService is overwritten on each tap. The type is always Constants.VEHICLE_MC
        // rather than mTypeVehicle, and the plate may be null when the extra was absent.
        btnBooking.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                Intent intent = new Intent(getBaseContext(), BookingServiceActivity.class);
                bookService.setVehicleType(Constants.VEHICLE_MC);
                bookService.setVin(vin);
                bookService.setPlateNumber(mPlateNumber);
                intent.putExtra("bookService", bookService);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        mListGuidelineWarranty = new ArrayList<>();
        apiService = ApiClient.getClient(this).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);
    }

    private void initView() {

        if (getIntent() != null) {
            vin = getIntent().getStringExtra("vin");
            mTypeVehicle = getIntent().getIntExtra("type_vehicle", -1);
            mPlateNumber = getIntent().getStringExtra("plate_number");
            mLimit = getIntent().getIntExtra("limit", 0);
            namePage = getIntent().getStringExtra("nameCatalog");
        }

        swipeRefreshLayout = findViewById(R.id.refresh_container);
        TextView tvHeaderTitle = findViewById(R.id.tv_warranty_policy_detail_title);
        tvHeaderTitle.setText(namePage);
        btnBooking = findViewById(R.id.tv_button_booking_warranty_detail);
        mRvWarrantyPolicyDetail = findViewById(R.id.rv_warranty_policy_detail);
        mViewLoading = findViewById(R.id.progress_bar);
        // Built after the extras are read, so the adapter gets this screen's vin, plate and limit.
        // The literal 1 matches the third argument of getListGuidelineWarranty.
        mWarrantyPolicyListAdapter = new WarrantyPolicyListAdapter(this, mListGuidelineWarranty, 1, vin, mPlateNumber, mLimit);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvWarrantyPolicyDetail.setLayoutManager(layoutManager);
        mRvWarrantyPolicyDetail.setAdapter(mWarrantyPolicyListAdapter);
        setActionFloatingButton(false, null);
        tvHeaderTitle.setText(namePage);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    /**
     * The request runs asynchronously, so the swipe spinner is hidden at once; mViewLoading shows
     * progress until the result arrives.
     */
    @Override
    public void onRefresh() {
        requestData(true);
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * isNotUseCache is false on first load and true on pull-to-refresh, and is passed straight to
     * the API call.
     */
    private void requestData(boolean isNotUseCache) {
        mViewLoading.setVisibility(View.VISIBLE);
        apiService.getListGuidelineWarranty(isNotUseCache, mTypeFullAccessToken, 1)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ListGuidelineWarranty>() {
                    @Override
                    public void onSuccess(ListGuidelineWarranty listGuidelineWarranty) {
                        // The list is cleared before the null check and the adapter is notified
                        // either way. A null response or null data therefore leaves an empty list
                        // on screen.
                        mListGuidelineWarranty.clear();
                        if (listGuidelineWarranty != null && listGuidelineWarranty.getData() != null) {
                            mListGuidelineWarranty.addAll(listGuidelineWarranty.getData());
                        }
                        mWarrantyPolicyListAdapter.notifyDataSetChanged();
                        mViewLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable error) {
                        mViewLoading.setVisibility(View.GONE);
                        showPopupRequestError(error);
                    }
                });
    }


    /**
     * Unlike the booking button, this uses mTypeVehicle. When vin is empty it puts
     * Constants.VEHICLE_MC under "bookService" instead of a BookService object.
     */
    private final INavigator navigator = new INavigator() {
        @Override
        public void onCategoriesMenuClick(int menuId) {
            if (menuId == 1) {
                if (mLimit != 0) {
                    showPopupWarningBooking();
                } else {
                    Intent intent = new Intent(getBaseContext(), BookingServiceActivity.class);
                    if (!TextUtils.isEmpty(vin) && mTypeVehicle != null) {
                        BookService bookService = new BookService();
                        bookService.setVin(vin);
                        bookService.setVehicleType(mTypeVehicle);
                        if (mPlateNumber != null) {
                            bookService.setPlateNumber(mPlateNumber);
                        }
                        intent.putExtra("bookService", bookService);
                    } else {
                        intent.putExtra("bookService", Constants.VEHICLE_MC);
                    }
                    startActivity(intent);
                }
            }
        }

        @Override
        public void onFloatingMoreClick() {
        }

    };

    /**
     * Uses the same warning layout and sizes as the policy list screen; the callback dismisses the
     * dialog.
     */
    public void showPopupWarningBooking() {
        DialogUtils.showDialogWarning(this, R.layout.popup_warning_booking_service, 0.9f, 0.5f, Dialog::dismiss);
    }
}
