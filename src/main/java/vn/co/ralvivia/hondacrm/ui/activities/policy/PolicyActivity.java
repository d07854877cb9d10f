/*
 * Shows the policy text in a WebView, fetched from the API once when the screen is created.
 * onCreate binds the views, reads the app language and builds the API service before requestPolicy
 * runs, because the request's callback uses all three. The request runs on an IO thread and its
 * result is delivered on the main thread. There the English or Vietnamese HTML is loaded and the
 * progress indicator is hidden.
 */
package vn.co.ralvivia.hondacrm.ui.activities.policy;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.Policy;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;

public class PolicyActivity extends BaseActivity {
    View loadProgressBar;
    WebView webView;
    private String mLanguage;
    ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        setTitleHeader(getString(R.string.lb_policy_title));

        initViews();
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // The language is read only once here. If the app language changes while this screen is
        // open, the content shown does not change.
        mLanguage = App.localeManager.getLanguage();
        apiService = ApiClient.getClient(getApplicationContext()).create(ApiService.class);
        requestPolicy();
    }

    private void initViews() {
        loadProgressBar = findViewById(R.id.progress_circular);
        webView = findViewById(R.id.webview);
        setActionFloatingButton(false, null);
    }

    private void requestPolicy() {
        showProgressDialog();
        apiService.getPolicy()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Policy>() {
                    @Override
                    public void onSuccess(Policy result) {
                        // Any language other than "en" (case ignored), for example "vi" or "fr",
                        // falls through to the Vietnamese content.
                        if(mLanguage.equalsIgnoreCase("en")) {
                            // If data or the chosen content is null, nothing is loaded and the
                            // WebView stays blank. The progress indicator is still hidden below.
                            if(result.getData() != null && result.getData().getContentEn() != null) {
                                webView.loadDataWithBaseURL(null, result.getData().getContentEn(), "text/html", "utf-8", null);
                            }
                        }
                        else {
                            if(result.getData() != null && result.getData().getContentVi() != null) {
                                webView.loadDataWithBaseURL(null, result.getData().getContentVi(), "text/html", "utf-8", null);
                            }
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {
                        hideProgressDialog();
                        // The indicator is hidden before the error popup so it does not keep
                        // spinning behind it. The WebView keeps what it already showed, which is
                        // nothing on the first load.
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
