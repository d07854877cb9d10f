/*
 * Shows terms-and-conditions text fetched from the API as HTML in a WebView, in the app's current
 * language. onCreate binds the views, builds the ApiService and reads the stored token, then shows
 * the progress bar and starts the request. A swipe-to-refresh repeats the same two steps. The
 * request runs on the IO scheduler and delivers on the main thread. Success renders the content
 * and failure shows an error popup, and both paths then hide the progress bar.
 */
package vn.co.ralvivia.hondacrm.ui.activities.registerwinnerleague.termandcondition;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.registerwinnerleague.termandcondition.model.TermAndConditionResponse;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class TermAndConditionActivity extends BaseActivity {

    private SwipeRefreshLayout srl;
    private View progressBar;
    /**
     * Collects every request subscription so onDestroy can unsubscribe them together, and no
     * callback reaches the views after the screen is gone.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();
    private ApiService apiService;
    private String mTypeFullAccessToken;
    private WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term_and_condition);
        setTitleHeader(getString(R.string.term_and_conditions));
        initView();
        apiService = ApiClient.getClient(getApplicationContext()).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getApplicationContext());
        // apiService and mTypeFullAccessToken must already be set here, because
        // requestTermAndCondition reads both.
        setOnLoading();
        requestTermAndCondition();
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setOnLoading();
                requestTermAndCondition();
                // Stops the swipe spinner at once, since progress is shown by progressBar, which
                // the request hides when it ends.
                srl.setRefreshing(false);
            }
        });
    }

    private void requestTermAndCondition(){
        compositeSubscription.add(apiService.getTermAndCondition(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<TermAndConditionResponse>() {
                    @Override
                    public void onSuccess(TermAndConditionResponse value) {
                        updateTermAndConditionView(value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                        setOnDoneLoading();
                    }
                }));
    }

    //Update View
    private void updateTermAndConditionView(TermAndConditionResponse termAndConditionResponse){
        // Chooses content by language code: "en" loads contentEn and "vi" loads contentVi. Any
        // other code leaves the WebView unchanged, but the progress bar is still hidden.
        String code = App.localeManager.getLanguage();
        webView.getSettings().setJavaScriptEnabled(true);
        if (code.equals("en")) {
            // A null base URL with text/html and utf-8 renders the HTML string itself rather than
            // loading a page.
            webView.loadDataWithBaseURL(null, termAndConditionResponse.getData().getContentEn(),"text/html", "utf-8", null);
        } else if (code.equals("vi")) {
            webView.loadDataWithBaseURL(null, termAndConditionResponse.getData().getContentVi(),"text/html", "utf-8", null);
        }
        setOnDoneLoading();
    }

    private void initView(){
        srl = findViewById(R.id.srl);
        progressBar = findViewById(R.id.progress_bar);
        webView = findViewById(R.id.webview);
    }

    private void setOnDoneLoading(){
        progressBar.setVisibility(View.GONE);
    }

    private void setOnLoading(){
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        compositeSubscription.clear();
    }
}
