/*
 * Fetches one HTML page from the API and shows it in a WebView, with pull-to-refresh. initView
 * binds the views, builds the ApiService, reads the access token from preferences and starts the
 * first load with false. onRefresh repeats the load with true. setContenWebview shows the progress
 * bar, runs the request on the IO scheduler and handles the result on the main thread. There it
 * configures the WebView and loads the returned content behind a fixed style block, and it hides
 * the progress bar on both success and error.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.warranty_policy;

import android.content.Context;
import android.content.res.Resources;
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
import vn.co.ralvivia.hondacrm.ui.activities.benefits_warranty.ModelMaintenance.DatabenefitsMaintenance;
import vn.co.ralvivia.hondacrm.ui.fragments.common.BaseFragment;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class WarrantyPolicyAMBenefitsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {
    private WebView webView;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ApiService apiService;
    /**
     * Read once in initView and reused by every later request, so a token that changes in
     * preferences is only picked up when the view is built again.
     */
    private String mTypeFullAccessToken;
    private View loadProgressBar;
    /**
     * Kept from onAttach and used in onSuccess to read the font-size dimension for the WebView.
     */
    private Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context!= null){
            mContext = context;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected void requestData() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView(View v) {
        loadProgressBar = v.findViewById(R.id.pbLoadWarrantyList);
        webView = (WebView)v.findViewById(R.id.idwebwanrranty);
        swipeRefreshLayout = (SwipeRefreshLayout)v.findViewById(R.id.refresh_container) ;
        swipeRefreshLayout.setOnRefreshListener(this);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // apiService and the token must be set before setContenWebview runs, since the request
        // uses both; moving the load above these lines would use null fields.
        apiService = ApiClient.getClient(getBaseContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getBaseContext());
        setContenWebview(false);
    }

    @Override
    protected void listener() {

    }


    @Override
    public int getLayout() {
        return R.layout.fragment_warranty_benefits;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onRefresh() {
        setContenWebview(true);
        // The swipe spinner is stopped right after the request starts, not when it ends, so
        // loadProgressBar is the only sign that a request is still running.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * self is passed unchanged to the API call: false on the first load from initView, true on a
     * swipe refresh.
     */
    public void setContenWebview(boolean self){
        showProgressDialog();
        // subscribeOn keeps the network call off the main thread, and observeOn brings both
        // callbacks back to it, where the views may be touched.
        apiService.getDatabenefitsMaintenance(self, mTypeFullAccessToken, 2)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<DatabenefitsMaintenance>() {
                    @Override
                    public void onSuccess(DatabenefitsMaintenance databenefitsMaintenance) {
                        // Only a response with code 1, non-null data and non-null content changes
                        // the page. Any other response leaves the previous page in the WebView and
                        // just hides the progress bar.
                        if (databenefitsMaintenance.getCode() == 1 && databenefitsMaintenance.getData() != null) {
                            if (databenefitsMaintenance.getData().getContent() != null) {
                                webView.setVerticalScrollBarEnabled(false);
                                webView.setHorizontalScrollBarEnabled(false);
                                Resources resources = mContext.getResources();
                                // getDimension returns pixels as a float, and the cast drops the
                                // fraction, so 10.75 becomes 10.
                                webView.getSettings().setDefaultFontSize((int) resources.getDimension(R.dimen.font_size_8px));
                                webView.getSettings().setBuiltInZoomControls(false);
                                webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                                webView.getSettings().setDomStorageEnabled(true);
                                webView.getSettings().setAllowFileAccessFromFileURLs(false);
                                webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
                                webView.getSettings().setLoadWithOverviewMode(true);
                                webView.getSettings().setUseWideViewPort(false);
                                webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
                                webView.setScrollbarFadingEnabled(false);
                                // The style block makes images shrink to the view width, caps
                                // other elements at 100% width and forces tables to full width
                                // with no padding. With a null base URL, relative links in the
                                // content have no page to resolve against.
                                webView.loadDataWithBaseURL(null,"<style>img{display:inline; height: auto;max-width: 100%;}:not(img){height: auto;max-width: 100% !important;} table{height: auto;width: 100% !important; padding: 0px 0px !important;}</style>" + databenefitsMaintenance.getData().getContent(), "text/html", "utf-8", null);
                            }
                        }
                        // Reached after the checks whether or not anything was loaded, so the
                        // progress bar never stays visible after a successful response.
                        hideProgressDialog();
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
