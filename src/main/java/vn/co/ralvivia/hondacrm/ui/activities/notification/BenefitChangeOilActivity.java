/*
 * Shows one vehicle's maintenance-benefit HTML in a WebView. onCreate reads vehicle_id from the
 * intent, wires the views, loads the access token and builds the API service, then calls
 * setContenWebview(false). Pull-to-refresh calls the same method with true. Each call shows the
 * progress bar and runs the request on the io scheduler. The result comes back on the main thread,
 * which hides the bar and then either renders the returned content or shows an error popup.
 */
package vn.co.ralvivia.hondacrm.ui.activities.notification;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.benefits_warranty.ModelMaintenance.DatabenefitsMaintenance;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class BenefitChangeOilActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
    private WebView webView;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    /**
     * Stays -1 when the intent carries no vehicle_id extra, and that -1 is then sent to the API as
     * the vehicle id.
     */
    private Integer vehicleID = -1;
    private SwipeRefreshLayout swipeRefreshLayout;
    private View loadProgressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_benefits_of_change_oil);
        setTitleHeader(getString(R.string.lb_benefits_replace_accessary));
        if (getIntent() != null) {
            vehicleID = getIntent().getIntExtra("vehicle_id", -1);
        }
        loadProgressBar = findViewById(R.id.pb_loading);
        webView = findViewById(R.id.wv_benefits_warranty);
        swipeRefreshLayout = findViewById(R.id.refresh_container);
        swipeRefreshLayout.setOnRefreshListener(this);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // The token and apiService must be set before the first setContenWebview call, because the
        // request reads both.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getApplicationContext());
        apiService = ApiClient.getClient(getApplicationContext()).create(ApiService.class);
        // The boolean is passed unchanged as the first argument of getDatabenefitsMaintenance; the
        // first load sends false and a refresh sends true.
        setContenWebview(false);
    }

    @Override
    public void onRefresh() {
        setContenWebview(true);
        // The swipe spinner is cleared at once rather than when the reply arrives; loadProgressBar
        // shows the loading state instead.
        swipeRefreshLayout.setRefreshing(false);
    }

    public void setContenWebview(boolean isReload){
        showProgressDialog();
        apiService.getDatabenefitsMaintenance(isReload, mTypeFullAccessToken, vehicleID)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DatabenefitsMaintenance>() {
                    @Override
                    public void onSuccess(DatabenefitsMaintenance result) {
                        hideProgressDialog();
                        // When code is not 1 or the content is null, only the progress bar is
                        // hidden and the WebView keeps what it showed before, with no message.
                        if (result.getCode() == 1 && result.getData() != null && result.getData().getContent() != null) {
                            Resources resources = getResources();
                            // The font size depends on screen width in pixels. For example, 720
                            // wide uses font_size_small_3, 1440 or wider uses font_size_nano_8,
                            // and 1080 falls between and uses font_size_nano_2.
                            if (Utils.getSizeScreen(BenefitChangeOilActivity.this).x < 800) {
                                webView.getSettings().setDefaultFontSize((int) resources.getDimension(R.dimen.font_size_small_3));
                            } else if(Utils.getSizeScreen(BenefitChangeOilActivity.this).x >= 1440) {
                                webView.getSettings().setDefaultFontSize((int) resources.getDimension(R.dimen.font_size_nano_8));
                            }else {
                                webView.getSettings().setDefaultFontSize((int) resources.getDimension(R.dimen.font_size_nano_2));
                            }
                            webView.getSettings().setBuiltInZoomControls(false);
                            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                            webView.getSettings().setDomStorageEnabled(true);
                            webView.getSettings().setAllowFileAccessFromFileURLs(false);
                            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                            webView.getSettings().setLoadWithOverviewMode(true);
                            webView.getSettings().setUseWideViewPort(true);
                            webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
                            webView.setScrollbarFadingEnabled(false);
                            // A style block is put in front of the server HTML so images and other
                            // elements are capped at 100% width with auto height, and tables fill
                            // the width with no padding.
                            webView.loadDataWithBaseURL(null,"<style>img{display:inline; height: auto;max-width: 100%;}:not(img){height: auto;max-width: 100%" +
                                    " !important;} table{height: auto;width: 100%" +
                                    " !important; padding: 0px 0px !important;}</style>" +result.getData().getContent(), "text/html", "utf-8", null);

                        }
                    }


                    @Override
                    public void onError(Throwable error) {
                        hideProgressDialog();
                        showPopupRequestError(error);
                    }
                });
    }

    private void hideProgressDialog() {
        loadProgressBar.setVisibility(View.GONE);
    }

    private void showProgressDialog() {
        loadProgressBar.setVisibility(View.VISIBLE);
    }
}
