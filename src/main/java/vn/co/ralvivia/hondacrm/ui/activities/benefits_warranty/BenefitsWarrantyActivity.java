/*
 * Shows a vehicle's maintenance benefits as HTML in a WebView, loaded from the API, with
 * pull-to-refresh and a floating action that opens service booking. onCreate reads the vehicle
 * type, VIN, plate number and limit from the launching Intent and copies them into a BookService.
 * It then sets up the views and apiService before the first load, and setContenWebview depends on
 * both being set. Each load shows the progress bar, runs the request on the io scheduler and
 * handles the result on the main thread. There the content is styled and loaded, or an error popup
 * is shown.
 */
package vn.co.ralvivia.hondacrm.ui.activities.benefits_warranty;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.INavigator;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.benefits_warranty.ModelMaintenance.DatabenefitsMaintenance;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class BenefitsWarrantyActivity extends BaseActivity
        implements SwipeRefreshLayout.OnRefreshListener {
    private WebView           webView;
    private View              loadProgressBar;
    /**
     * Stays -1 when the Intent has no vehicle_type extra, and that -1 is still sent to the API and
     * put into the booking.
     */
    private Integer           vehicleType = -1;
    private String            mTypeFullAccessToken;
    private ApiService        apiService;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Defaults to 0 when the extra is missing, which lets the floating action open booking.
     */
    private int    mLimit;
    private String mVin;
    private String mPlateNumber;

    /**
     * Built once in onCreate and passed as the bookService extra each time booking is opened.
     */
    private BookService mBookService;

    private final INavigator navigator = new INavigator() {
        @Override
        public void onFloatingMoreClick() {

        }

        // Only item 1 is handled, and any other menu item does nothing.
        @Override
        public void onCategoriesMenuClick(int menuItem) {
            switch (menuItem) {
                case 1:
                    // booking is blocked while a limit is set
                    if (mLimit != 0) {
                        showPopupWarningBooking();
                    } else {
                        // The booking screen receives the same BookService that onCreate filled
                        // with the VIN, vehicle type and plate number.
                        Intent intent =
                                new Intent(getBaseContext(), BookingServiceActivity.class);
                        intent.putExtra("bookService", mBookService);
                        startActivity(intent);
                    }
                    break;
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_benefits_of_warranty);
        setTitleHeader(getString(R.string.lb_benefits_maintenance));

        // Missing extras fall back to defaults: vehicle type -1, limit 0, and a null VIN and plate
        // number.
        if (getIntent() != null) {
            vehicleType = getIntent().getIntExtra("vehicle_type", -1);
            mVin = getIntent().getStringExtra("vin");
            mPlateNumber = getIntent().getStringExtra("plate_number");
            mLimit = getIntent().getIntExtra("limit", 0);
        }

        mBookService = new BookService();

        // An empty or missing VIN or plate number is left unset on the booking rather than copied
        // over.
        if (!TextUtils.isEmpty(mVin)) {
            mBookService.setVin(mVin);
        }

        if (vehicleType != null) {
            mBookService.setVehicleType(vehicleType);
        }

        if (!TextUtils.isEmpty(mPlateNumber)) {
            mBookService.setPlateNumber(mPlateNumber);
        }

        loadProgressBar = findViewById(R.id.progress_bar_benefits_of_warranty_act);
        webView = findViewById(R.id.wv_benefits_warranty);
        swipeRefreshLayout = findViewById(R.id.refresh_container);
        swipeRefreshLayout.setOnRefreshListener(this);

        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // The token is read once here and reused for every later request, refreshes included.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getApplicationContext());

        apiService =
                ApiClient.getClient(getApplicationContext()).create(ApiService.class);
        // The first load passes false, while pull-to-refresh passes true.
        setContenWebview(false);

        // set button floating
        initFloatingButton();
    }

    @Override
    public void onRefresh() {
        // The swipe spinner is stopped at once, so only loadProgressBar shows that the request is
        // still running.
        setContenWebview(true);
        swipeRefreshLayout.setRefreshing(false);
    }

    private void initFloatingButton() {
        setActionFloatingButton(true, navigator, 0, 1);
    }

    /**
     * Each call starts a new request and keeps no handle to earlier ones. Several quick refreshes
     * therefore each deliver their result to the WebView.
     */
    public void setContenWebview(boolean isCallApi) {
        showProgressDialog();
        apiService.getDatabenefitsMaintenance(isCallApi, mTypeFullAccessToken,
                        vehicleType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DatabenefitsMaintenance>() {
                    @Override
                    public void onSuccess(DatabenefitsMaintenance databenefitsMaintenance) {

                        hideProgressDialog();
                        // The page changes only for code 1 with non-null content. Any other code,
                        // or missing data, just hides the progress bar and leaves the current page
                        // as it is.
                        if (databenefitsMaintenance.getCode() == 1) {
                            if (databenefitsMaintenance.getData() != null &&
                                    databenefitsMaintenance.getData().getContent() != null) {
                                Resources resources = getResources();
                                // The font size follows the screen width: below 800 uses
                                // font_size_small_3, 1440 and above uses font_size_nano_8, and
                                // anything in between uses font_size_nano_2. For example, a screen
                                // 1080 wide gets nano_2. getDimension returns pixels as a float,
                                // and the int cast drops any fraction.
                                if (Utils.getSizeScreen(BenefitsWarrantyActivity.this).x < 800) {
                                    webView.getSettings().setDefaultFontSize((int) resources.getDimension(R.dimen.font_size_small_3));
                                } else if ((Utils.getSizeScreen(BenefitsWarrantyActivity.this).x >= 1440)) {
                                    webView.getSettings().setDefaultFontSize((int) resources.getDimension(R.dimen.font_size_nano_8));
                                } else {
                                    webView.getSettings().setDefaultFontSize((int) resources.getDimension(R.dimen.font_size_nano_2));
                                }

                                webView.getSettings().setBuiltInZoomControls(false);
                                webView.getSettings()
                                        .setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                                webView.getSettings().setDomStorageEnabled(true);

                                // Content loaded from file URLs may not read other file URLs or
                                // other origins.
                                webView.getSettings().setAllowFileAccessFromFileURLs(false);
                                webView.getSettings().setAllowUniversalAccessFromFileURLs(false);


                                webView.getSettings().setLoadWithOverviewMode(true);
                                webView.getSettings().setUseWideViewPort(true);

                                webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
                                webView.setScrollbarFadingEnabled(false);
                                // A style block is put in front of the content so that images,
                                // tables and other elements shrink to the WebView width instead of
                                // overflowing. The base URL is null, so the content loads with no
                                // base for relative links.
                                webView.loadDataWithBaseURL(null, "<style>img{display:inline; " +
                                        "height: " +
                                        "auto;max-width: 100%;}:not(img){height: auto;" +
                                        "max-width: 100% !important;} table{height: auto;width: 100% !important; padding: 0px 0px !important;}</style>" +
                                        databenefitsMaintenance.getData().getContent(), "text/html", "utf-8", null);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The progress bar is hidden here too, so it does not stay visible after a
                        // failed request.
                        hideProgressDialog();
                        showPopupRequestError(throwable);
                    }
                });
    }

    private void hideProgressDialog() {
        loadProgressBar.setVisibility(View.GONE);
    }

    private void showProgressDialog() {
        loadProgressBar.setVisibility(View.VISIBLE);
    }

    public void showPopupWarningBooking() {
        // The callback only dismisses the dialog, so the popup informs the user and starts nothing
        // else.
        DialogUtils.showDialogWarning(this, R.layout.popup_warning_booking_service, 0.9f, 0.5f,
                Dialog::dismiss);
    }
}
