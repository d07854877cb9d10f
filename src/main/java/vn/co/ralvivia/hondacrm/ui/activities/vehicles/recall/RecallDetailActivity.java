/*
 * Displays one recall campaign for a vehicle. initData reads the recall id and the vehicle details
 * from the launching intent into a BookService, and requestData fetches the recall detail from the
 * API off the main thread. A successful response fills the title, the HTML description in a
 * WebView and the key content text, and adds the campaign id and VIN to the BookService. Any other
 * response hides the detail area and shows DialogDataNotFound. The book-a-service button passes
 * that BookService on to dealer search, and onDestroy cancels a pending request.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles.recall;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.OnClick;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.vehicle.vehicle_information.recall.RecallDetailResponse;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.dealer.SearchDealerActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

public class RecallDetailActivity extends BaseActivity {

    private ApiService apiService;
    private String mTypeFullAccessToken;
    TextView mCampaignDescription, mTitle;
    /**
     * Starts at -1, but initData replaces it with the intent extra, which is 0 when the intent has
     * no idrecall, so the request then goes out with id 0.
     */
    private Integer mRecallID = -1;
    private Integer mVehicleType;
    private Integer mVehicleId;
    private View viewLoadProgressBar;
    private WebView webView;
    View id_recall_detail;
    /**
     * Collects the VIN, vehicle type and plate number, and later the recall campaign id;
     * gotoBookingService hands it to the next screen as an extra.
     */
    private BookService mBookService;
    private String mPlateNumber;
    private String mVin;
    private Subscription mRecallDetailSubscription;

    @OnClick(R.id.btn_book_a_service)
    void onClickBookService() {
        gotoBookingService();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recall_detail);
        //Set toolbar
        setTitleHeader(getString(R.string.title_recall_detail));
        webView = findViewById(R.id.wv_benefits_warranty);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        mTitle = findViewById(R.id.title_campaign_name);
        id_recall_detail = findViewById(R.id.id_recall_detail);
        mCampaignDescription = findViewById(R.id.tf_information_detail);
        // The order matters: initData must create apiService and read the recall id before
        // requestData sends the request, and initViews must find the progress bar that
        // getRecallDetail shows.
        initData();
        initViews();
        requestData();
    }

    private void initData() {
        apiService = ApiClient.getClient(RecallDetailActivity.this).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);
        if (getIntent() != null) {
            mRecallID = getIntent().getIntExtra("idrecall", 0);
            mVehicleType = getIntent().getIntExtra("vehicle_type", 0);
            mVehicleId = getIntent().getIntExtra("vehicle_id", 0);
            mVin = getIntent().getStringExtra("vin");
            mPlateNumber = getIntent().getStringExtra("plate_number");
        }

        // Default to vehicle type 1 when none was passed
        if (mVehicleType == null || mVehicleType == 0) {
            mVehicleType = 1;
        }

        // Only non-empty VIN and plate values are copied here, so missing ones are left unset.
        mBookService = new BookService();
        if (!TextUtils.isEmpty(mVin)) {
            mBookService.setVin(mVin);
        }
        if (mVehicleType != null) {
            mBookService.setVehicleType(mVehicleType);
        }
        if (!TextUtils.isEmpty(mPlateNumber)) {
            mBookService.setPlateNumber(mPlateNumber);
        }
    }

    private void initViews() {
        viewLoadProgressBar = findViewById(R.id.LoadProgressBar);
        initFloatingButton();
    }

    private void initFloatingButton() {
        setActionFloatingButton(false, null);
    }

    private void gotoBookingService() {
        Intent intent = new Intent(RecallDetailActivity.this, SearchDealerActivity.class);
        // Passes the vehicle type (1 when none came in), the BookService with any recall campaign
        // id added from the response, and KEY_RECALL set to true.
        intent.putExtra("search_dealer_type", mBookService.getVehicleType());
        intent.putExtra("bookService", mBookService);
        intent.putExtra("sparepart_time", false);
        intent.putExtra("KEY_RECALL", true);
        intent.putExtra("vehicle_id", mVehicleId);
        startActivity(intent);
    }

    private void loadProgressBar() {
        viewLoadProgressBar.setVisibility(View.VISIBLE);
    }

    private void hideLoadProgressBar() {
        viewLoadProgressBar.setVisibility(View.GONE);
    }

    private void requestData() {
        getRecallDetail();
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops the callbacks from touching the views of a destroyed activity while
        // the request is still running.
        if (mRecallDetailSubscription != null && !mRecallDetailSubscription.isUnsubscribed()) {
            mRecallDetailSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void getRecallDetail() {
        loadProgressBar();
        // The call runs on the io scheduler and its result is observed on the main thread, because
        // both callbacks update views.
        mRecallDetailSubscription = apiService.getRecallDetail(mTypeFullAccessToken, mRecallID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<RecallDetailResponse>() {
                    @Override
                    public void onSuccess(final RecallDetailResponse response) {
                        // Only a non-null detail with code 1 counts as found; a null detail or any
                        // other code takes the not-found branch.
                        if (response.getRecallDetail() != null && response.getCode() == 1) {
                            if (null != response.getRecallDetail().getCampaignName()) {
                                mTitle.setText(response.getRecallDetail().getCampaignName());
                            }

                            if (null != response.getRecallDetail().getCampaignDescription()) {
                                webView.getSettings().setBuiltInZoomControls(true);
                                webView.setVerticalScrollBarEnabled(false);
                                webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                                webView.getSettings().setDomStorageEnabled(true);
                                WebSettings settings = webView.getSettings();
                                settings.setAllowFileAccessFromFileURLs(false);
                                settings.setAllowUniversalAccessFromFileURLs(false);
                                webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                                // A style block is placed before the HTML so that images, tables
                                // and other elements stay within the WebView width; a null base
                                // URL with text/html and UTF-8 loads the string directly.
                                webView.loadDataWithBaseURL(null, "<style>img{display:inline; height: auto;max-width: 100%;}" + ":not(img){height: auto;max-width: 100% !important;} table{height: auto;width: 100% !important; padding: 0px 0px !important;}" + "</style>" + response.getRecallDetail().getCampaignDescription(), "text/html", "UTF-8", null);
                            }

                            if (null != response.getRecallDetail().getKeyContent()) {
                                // convertStringObject maps null to an empty string, and the value
                                // was already checked for null here.
                                StringUtils.formatTextViewDisplayHtml(mCampaignDescription, convertStringObject(response.getRecallDetail().getKeyContent()));
                            }

                            if (null != response.getRecallDetail().getRecallCampaignid()) {
                                mBookService.setRecallCampaignId(response.getRecallDetail().getRecallCampaignid());
                            }

                            // The VIN from the response always replaces the one from the intent,
                            // even when the response carries none.
                            mVin = response.getRecallDetail().getVin();
                            mBookService.setVin(mVin);

                        }else {
                            // INVISIBLE keeps the detail area's space in the layout while the
                            // dialog reports that no data was found.
                            id_recall_detail.setVisibility(View.INVISIBLE);
                            DialogDataNotFound dialogDataNotFound = new DialogDataNotFound(RecallDetailActivity.this);
                            dialogDataNotFound.show();
                            dialogDataNotFound.setCanceledOnTouchOutside(false);
                        }
                        // Hidden in both branches; in the not-found case this runs after the
                        // dialog is shown.
                        hideLoadProgressBar();
                    }

                    @Override
                    public void onError(final Throwable e) {
                        e.getMessage();
                        hideLoadProgressBar();
                        // Any error raised by the request goes to showPopupRequestError instead of
                        // DialogDataNotFound.
                        showPopupRequestError(e);
                    }
                });
    }

    /**
     * Returns the string unchanged, or an empty string for null, so callers never pass null on.
     */
    private String convertStringObject(String object){
        if (object == null){
            return "";
        }
        return object;
    }

}
