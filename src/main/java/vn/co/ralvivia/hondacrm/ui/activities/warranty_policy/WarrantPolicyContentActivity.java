/*
 * Shows a swipeable pager of warranty guideline pages loaded from the API for the product line
 * passed by the caller, and titles each page in the app's current language. onCreate reads the
 * intent extras and starts the request before initViews builds the pager. The response arrives on
 * the main thread after onCreate returns, so the adapter exists by then. The adapter shares
 * mListGuidelineWarranty with the response handler, which clears and refills it. Pull-to-refresh
 * repeats the request, and the floating menu's first category either warns about a booking limit
 * or opens booking with the vehicle filled in.
 */
package vn.co.ralvivia.hondacrm.ui.activities.warranty_policy;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import ru.tinkoff.scrollingpagerindicator.standin.ScrollingPagerIndicator;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.INavigator;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.warranty_policy.GuidelineWarranty;
import vn.co.ralvivia.hondacrm.net.model.warranty_policy.ListGuidelineWarranty;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceActivity;
import vn.co.ralvivia.hondacrm.ui.activities.warranty_policy.models.Datum;
import vn.co.ralvivia.hondacrm.ui.adapters.warranty_policy.WarrantyPolicyContentAdapterNew;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class WarrantPolicyContentActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private View id_processbar;
    private ViewPager mViewPager;
    private List<Datum> warrantyPolicies = new ArrayList<>();
    private WarrantyPolicyContentAdapterNew mWarrantyPolicyAdapter;
    /**
     * Page to open once data arrives; -1 (the default when the extra is missing) means no jump and
     * no title from the response handler.
     */
    private int mCurrentPos = 0;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    /**
     * Static, so it holds the vin of the most recent launch and other classes can read it without
     * an instance.
     */
    public static String vin = "";
    /**
     * Product line id sent to the API; -1 means no request is ever made. In booking, 3 maps to
     * VEHICLE_AM and every other value to VEHICLE_MC.
     */
    private Integer type = -1;

    private TextView tvTitleWarranty;
    private ScrollingPagerIndicator indicator;
    private SwipeRefreshLayout swipeRefreshLayout;

    private ArrayList<GuidelineWarranty> mListGuidelineWarranty;
    private String mPlateNumber;
    /**
     * Any nonzero value makes the booking menu show a warning instead of opening booking.
     */
    private int mLimit = 0;
    /**
     * Holds the most recent request so onDestroy can cancel it.
     */
    private Subscription mSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warrant_policy_content);


        apiService = ApiClient.getClient(this).create(ApiService.class);

        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);

        id_processbar = findViewById(R.id.id_processbar);
        swipeRefreshLayout = findViewById(R.id.refresh_container);
        mListGuidelineWarranty = new ArrayList<>();

        // Without extras, type stays -1, so neither onCreate nor onRefresh loads anything.
        if (getIntent().getExtras() != null) {
            type = getIntent().getIntExtra("GuidelineWarranty", -1);
            mCurrentPos = getIntent().getIntExtra("WARRANTY_CONTENT", -1);
            vin = getIntent().getStringExtra("vin");
            mPlateNumber = getIntent().getStringExtra("plate_number");
            mLimit = getIntent().getIntExtra("limit", 0);
            if (type != null && type != -1) requestData(false, type);
        }

        initViews();

    }

    private void initViews() {
        tvTitleWarranty = findViewById(R.id.tvTitleWarranty);
        //ViewPager
        mViewPager = findViewById(R.id.viewPager);
        indicator = findViewById(R.id.indicator);
        //View Data
        warrantyPolicies = new ArrayList<>();
        setUpViewPager();

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The title is chosen by locale; for a language other than en or vi, or a null
                // title in that language, the previous text stays.
                if (mListGuidelineWarranty != null && mListGuidelineWarranty.get(position) != null) {
                    String language = App.localeManager.getLanguage();
                    if (language.equals("en") && mListGuidelineWarranty.get(position).getTitleEn() != null) {
                        tvTitleWarranty.setText(mListGuidelineWarranty.get(position).getTitleEn());
                    } else if (language.equals("vi") && mListGuidelineWarranty.get(position).getTitleVi() != null) {
                        tvTitleWarranty.setText(mListGuidelineWarranty.get(position).getTitleVi());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

                // Pull-to-refresh is enabled only in SCROLL_STATE_IDLE, so it stays disabled while
                // a page is being dragged or is settling.
                toggleRefreshing(state == ViewPager.SCROLL_STATE_IDLE);

            }
        });
        initFloatingButton();
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void toggleRefreshing(boolean toggle) {
        if (swipeRefreshLayout != null) {
            swipeRefreshLayout.setEnabled(toggle);
        }
    }

    private void initFloatingButton() {
        setActionFloatingButton(false, navigator, 0);
    }

    private final INavigator navigator = new INavigator() {
        @Override
        public void onFloatingMoreClick() {
        }

        @Override
        public void onCategoriesMenuClick(int menuCategory) {
            if (menuCategory == 1) {
                // A nonzero limit blocks booking here; the popup only dismisses itself.
                if (mLimit != 0) {
                    showPopupWarningBooking();
                } else {
                    Intent intent = new Intent(getBaseContext(), BookingServiceActivity.class);
                    // With a vin, the extra is a BookService object; without one, the same
                    // "bookService" key carries only the vehicle-type constant. For example, type
                    // 3 without a vin sends VEHICLE_AM alone.
                    if (!TextUtils.isEmpty(vin) && type != null) {
                        BookService bookService = new BookService();
                        bookService.setVin(vin);
                        if (type == 3) {
                            bookService.setVehicleType(Constants.VEHICLE_AM);
                        } else {
                            bookService.setVehicleType(Constants.VEHICLE_MC);
                        }

                        if (!TextUtils.isEmpty(mPlateNumber)) {
                            bookService.setPlateNumber(mPlateNumber);
                        }
                        intent.putExtra("bookService", bookService);

                    } else {
                        if (type == 3) {
                            intent.putExtra("bookService", Constants.VEHICLE_AM);
                        } else {
                            intent.putExtra("bookService", Constants.VEHICLE_MC);
                        }
                    }
                    startActivity(intent);
                }
            }
        }
    };


    /**
     * Binds the guideline adapter and page indicator to the view pager
     */

    private void setUpViewPager() {
        // The adapter gets the same list instance that onSuccess clears and refills, so
        // notifyDataSetChanged is enough to show new pages.
        mWarrantyPolicyAdapter = new WarrantyPolicyContentAdapterNew(this,
                mListGuidelineWarranty);
        mViewPager.setAdapter(mWarrantyPolicyAdapter);
        mWarrantyPolicyAdapter.notifyDataSetChanged();
        indicator.attachToPager(mViewPager);
        indicator.setVisibleDotCount(7);
        indicator.setPositionDefault(-1);
        // The pager starts at page 0; the jump to mCurrentPos happens in onSuccess once pages
        // exist.
        mViewPager.setCurrentItem(0);
    }

    @Override
    public void onRefresh() {
        if (type != null && type != -1) {
            requestData(true, type);
        }
        // The swipe spinner is stopped at once; id_processbar shows the request's progress
        // instead.
        swipeRefreshLayout.setRefreshing(false);
    }

    private void requestData(boolean isPullToRefresh, int mContentProductLine) {
        requestDataGuideline(isPullToRefresh, mContentProductLine);
    }

    private void requestDataGuideline(boolean isPullToRefresh, int mContentProductLine) {
        id_processbar.setVisibility(View.VISIBLE);
        // The network call runs on the io scheduler, and both callbacks run on the main thread,
        // where the views can be touched.
        mSubscription = apiService.getListGuidelineWarranty(isPullToRefresh, mTypeFullAccessToken, mContentProductLine)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ListGuidelineWarranty>() {
                    @Override
                    public void onSuccess(ListGuidelineWarranty listGuidelineWarranty) {
                        // Clearing first makes a refresh replace the pages rather than append to
                        // them; a null response or null data leaves the list empty.
                        mListGuidelineWarranty.clear();
                        if (listGuidelineWarranty != null && listGuidelineWarranty.getData() != null) {
                            mListGuidelineWarranty.addAll(listGuidelineWarranty.getData());
                            mWarrantyPolicyAdapter.notifyDataSetChanged();
                            // For example, mCurrentPos 2 with 5 pages opens page 2 and sets its
                            // title; mCurrentPos 5 with 5 pages changes neither. Setting the page
                            // already shown, such as 0, does not trigger onPageSelected, so the
                            // title is also set here directly.
                            if (mCurrentPos != -1 && mCurrentPos < mListGuidelineWarranty.size()) {
                                mViewPager.setCurrentItem(mCurrentPos);
                                String language = App.localeManager.getLanguage();
                                if (language.equals("en") && mListGuidelineWarranty.get(mCurrentPos).getTitleEn() != null) {
                                    tvTitleWarranty.setText(mListGuidelineWarranty.get(mCurrentPos).getTitleEn());
                                } else if (language.equals("vi") && mListGuidelineWarranty.get(mCurrentPos).getTitleVi() != null) {
                                    tvTitleWarranty.setText(mListGuidelineWarranty.get(mCurrentPos).getTitleVi());
                                }
                            }
                        } else {
                            // Notifying on an empty result makes any previous pages disappear.
                            mWarrantyPolicyAdapter.notifyDataSetChanged();
                        }
                        id_processbar.setVisibility(View.GONE);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On failure, the list keeps its previous pages; only the spinner is
                        // hidden and the error popup shown.
                        id_processbar.setVisibility(View.GONE);
                        showPopupRequestError(error);
                    }
                });
    }

    public void showPopupWarningBooking() {
        DialogUtils.showDialogWarning(this, R.layout.popup_warning_booking_service, 0.9F, 0.5F, dialog -> {
            dialog.dismiss();
        });
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the callbacks from touching views after the activity is destroyed.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
