/*
 * Fetches the Vario terms-and-conditions content from the API and shows it as HTML in a WebView,
 * in English or Vietnamese to match the app's current language. onCreate binds the views, builds
 * the API service and reads the stored access token, then starts the first request.
 * Pull-to-refresh repeats the same request. Every request joins one CompositeSubscription that is
 * cleared in onDestroy. The progress bar is shown before each request and hidden once the content
 * is loaded or the request fails.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.registervario.termandcondition;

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
import vn.co.ralvivia.hondacrm.ui.activities.vario.registervario.termandcondition.model.VarioTermAndConditionResponse;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

public class VarioTermAndConditionActivity extends BaseActivity {

    private WebView webView;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    private View progressBar;

    private SwipeRefreshLayout srl;
    /**
     * Holds each in-flight request so that onDestroy can unsubscribe them all at once.
     */
    private final CompositeSubscription compositeSubscription = new CompositeSubscription();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vario_term_and_condition);

        setTitleHeader(getString(R.string.term_and_conditions));

        initView();

        apiService = ApiClient.getClient(getApplicationContext()).create(ApiService.class);
        // Read once here; every later request, including refreshes, reuses this token.
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(getApplicationContext());

        // initView must already have run, since setOnLoading and the refresh listener use the
        // views it looks up.
        setOnLoading();
        requestTermAndCondition();
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setOnLoading();
                requestTermAndCondition();
                // The swipe spinner stops at once, so while the request runs the progress bar is
                // the only loading indicator.
                srl.setRefreshing(false);
            }
        });
    }

    private void requestTermAndCondition() {
        compositeSubscription.add(apiService.getTermAndConditionVario(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<VarioTermAndConditionResponse>() {
                    @Override
                    public void onSuccess(VarioTermAndConditionResponse value) {
                        updateTermAndConditionView(value);
                    }

                    @Override
                    public void onError(Throwable error) {
                        // The progress bar is hidden on failure too, so it never stays up after an
                        // error.
                        showPopupRequestError(error);
                        setOnDoneLoading();
                    }
                }));
    }

    private void updateTermAndConditionView(VarioTermAndConditionResponse response) {
        String language = App.localeManager.getLanguage();

        webView.getSettings().setJavaScriptEnabled(true);
        // Only "en" and "vi" load content; any other language leaves the WebView as it was, yet
        // the progress bar below is still hidden.
        if (language.equals("en")) {
            webView.loadDataWithBaseURL(null, response.getData().getContentEn(), "text/html", "utf-8", null);
        } else if (language.equals("vi")) {
            webView.loadDataWithBaseURL(null, response.getData().getContentVi(), "text/html", "utf-8", null);
        }
        setOnDoneLoading();

    }

    private void initView() {
        srl = findViewById(R.id.srl);
        progressBar = findViewById(R.id.progress_bar);
        webView = findViewById(R.id.webview);
    }

    private void setOnDoneLoading() {
        progressBar.setVisibility(View.GONE);
    }

    private void setOnLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes any request still running, so no callback reaches the views of a destroyed
        // activity.
        compositeSubscription.clear();
    }
}
