/*
 * Shows a list of warranty guideline items fetched from the API for category 2 in a
 * pull-to-refresh list, and offers a button that opens booking for a motorcycle. onCreate runs
 * initData, then initView, then requestData, and that order matters: the adapter is built on the
 * guideline list created in initData, and requestData refills that same list object in place
 * before notifying the adapter. The static fields vin, mTypeVehicle and namePage are shared by
 * every instance, and each launch overwrites them from its intent. The navigator turns menu item 1
 * into either a booking warning or a booking screen, depending on the limit extra.
 */
package vn.co.ralvivia.hondacrm.ui.activities.warranty_policy;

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

public class WarrantyPolicyMCActivityBig extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    private RecyclerView mRvWarrantyPolicyDetail;
    private CardView mCardViewWarrantyDetail;
    private View mViewLoading;
    /**
     * Static, so a later launch replaces the value for all instances; set from the "nameCatalog"
     * extra and shown as the list title.
     */
    public static String namePage = "";
    private String mTypeFullAccessToken;
    private ApiService apiService;
    private List<WarrantyPolicyResponse> mWarrantyList;
    private WarrantyPolicyListAdapter mWarrantyPolicyListAdapter;
    /**
     * Taken from the "limit" extra, default 0; any nonzero value makes menu item 1 show the
     * booking warning instead of opening booking.
     */
    private int mLimit = 0;
    private TextView btnBooking;
    public static String vin = "";
    /**
     * Defaults to -1 both here and when the "type_vehicle" extra is absent.
     */
    public static Integer mTypeVehicle = -1;
    private String mPlateNumber;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ArrayList<GuidelineWarranty> mListGuidelineWarranty;
    /**
     * Only the vehicle type is ever set on this object, by the booking button before each launch.
     */
    private BookService bookService;

    /**
     * Menu 1 either warns or opens booking, menu 2 does nothing, and every other value returns at
     * once.
     */
    private final INavigator navigator = new INavigator() {
        @Override
        public void onFloatingMoreClick() {

        }

        @Override
        public void onCategoriesMenuClick(int menu) {
            switch (menu) {
                case 1:
                    if (mLimit != 0) {
                        showPopupWarningBooking();
                    } else {
                        Intent iBooking = new Intent(getBaseContext(), BookingServiceActivity.class);
                        // With a VIN, the screen sends a BookService carrying the VIN, the type
                        // and, if present, the plate; without one, the same "bookService" key
                        // carries the bare Constants.VEHICLE_MC value, so the extra's type depends
                        // on the branch.
                        if (!TextUtils.isEmpty(vin) && mTypeVehicle != null) {
                            BookService bookService = new BookService();
                            bookService.setVin(vin);
                            bookService.setVehicleType(mTypeVehicle);
                            if (mPlateNumber != null) {
                                bookService.setPlateNumber(mPlateNumber);
                            }
                            iBooking.putExtra("bookService", bookService);
                        } else {
                            iBooking.putExtra("bookService", Constants.VEHICLE_MC);
                        }
                        startActivity(iBooking);
                    }
                    break;
                case 2:
                    break;
                case 3:
                case 4:
                default:
                    return;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warranty_policy_mc_more);
        setTitleHeader(getString(R.string.warranty_policy));
        // Created before the click listener is set, so the handler always has an object to fill.
        bookService = new BookService();
        // initData must come before initView, because the adapter is given mListGuidelineWarranty,
        // which initData creates.
        initData();
        initView();
        requestData(false);
        btnBooking.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                Intent iBooking = new Intent(getBaseContext(), BookingServiceActivity.class);
                // Only the vehicle type is filled here, so this path passes no VIN or plate even
                // when the intent supplied them.
                bookService.setVehicleType(Constants.VEHICLE_MC);
                iBooking.putExtra("bookService", bookService);
                startActivity(iBooking);
            }
        });
    }

    private void initData() {
        mListGuidelineWarranty = new ArrayList<>();
        apiService = ApiClient.getClient(this).create(ApiService.class);
        // Read once; every request from this screen reuses this token.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);

    }

    private void initView() {
        // Missing extras leave vin and namePage null, the vehicle type at -1 and the limit at 0.
        if (getIntent() != null) {
            vin = getIntent().getStringExtra("vin");
            mTypeVehicle = getIntent().getIntExtra("type_vehicle", -1);
            mPlateNumber = getIntent().getStringExtra("plate_number");
            mLimit = getIntent().getIntExtra("limit", 0);
            namePage = getIntent().getStringExtra("nameCatalog");
        }
        swipeRefreshLayout = findViewById(R.id.refresh_container);
        ((TextView)findViewById(R.id.tv_warranty_policy_detail_title)).setText(namePage);
        btnBooking = findViewById(R.id.btnBooking);
        mRvWarrantyPolicyDetail = findViewById(R.id.rv_warranty_policy_detail);
        mViewLoading = findViewById(R.id.progress_bar);
        mWarrantyPolicyListAdapter = new WarrantyPolicyListAdapter(this,
                mListGuidelineWarranty, 2, vin, mPlateNumber, mLimit);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvWarrantyPolicyDetail.setLayoutManager(linearLayoutManager);
        mRvWarrantyPolicyDetail.setAdapter(mWarrantyPolicyListAdapter);
        setActionFloatingButton(false, null);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // Forces a fresh load. The swipe spinner is stopped at once, and mViewLoading shows
        // progress until the response arrives.
        requestData(true);
        swipeRefreshLayout.setRefreshing(false);
    }

    private void requestData(boolean isForce) {
        mViewLoading.setVisibility(View.VISIBLE);
        apiService.getListGuidelineWarranty(isForce, mTypeFullAccessToken, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ListGuidelineWarranty>() {
                    @Override
                    public void onSuccess(ListGuidelineWarranty value) {
                        // Clearing before adding makes a refresh replace the items rather than
                        // append them; a null response or null data leaves the list empty.
                        mListGuidelineWarranty.clear();
                        if(value != null && value.getData() != null){
                            mListGuidelineWarranty.addAll(value.getData());
                        }
                        mWarrantyPolicyListAdapter.notifyDataSetChanged();
                        mViewLoading.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On error the list keeps whatever it showed before, and only the loader
                        // is hidden.
                        mViewLoading.setVisibility(View.GONE);
                        showPopupRequestError(error);
                    }
                });
    }

    public void showPopupWarningBooking(){
        // The listener dismisses the dialog it receives, so the popup only informs and starts
        // nothing.
        DialogUtils.showDialogWarning(this, R.layout.popup_warning_booking_service, 0.9f, 0.5f, v -> {
            v.dismiss();
        });
    }
}
