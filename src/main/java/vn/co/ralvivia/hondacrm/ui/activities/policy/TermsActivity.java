/*
 * Shows the terms and conditions as HTML in a WebView, loaded from the API when the screen opens.
 * onCreate has to bind the views, store the app language and create the API service before
 * requestTermCondition is called, because the success callback reads all of them. Work runs on an
 * IO thread and the callback runs on the main thread. It picks English or Vietnamese content, then
 * hides the progress indicator.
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
import vn.co.ralvivia.hondacrm.net.model.base.Terms;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;

public class TermsActivity extends BaseActivity {
    View loadProgressBar;
    WebView webView;
    private String mLanguage;
    ApiService apiService;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term_condition);
        setTitleHeader(getString(R.string.lb_terms_title));

        initViews();
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        // The language is captured once. Later language changes do not affect this screen until it
        // is recreated.
        mLanguage = App.localeManager.getLanguage();
        apiService = ApiClient.getClient(getApplicationContext()).create(ApiService.class);
        requestTermCondition();
    }

    private void initViews() {
        loadProgressBar = findViewById(R.id.progress_circular);
        webView = findViewById(R.id.webview);
        setActionFloatingButton(false, null);
    }

    private void requestTermCondition() {
        showProgressDialog();
        apiService.getTermCondition()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<Terms>() {
                    @Override
                    public void onSuccess(Terms result) {
                        // Only "en", in any letter case, selects English. Every other value, for
                        // example "vi", selects the Vietnamese content.
                        if(mLanguage.equalsIgnoreCase("en")) {
                            if(result.getData() != null && result.getData().getContentEn() != null) {
                                webView.loadDataWithBaseURL(null, result.getData().getContentEn(), "text/html", "utf-8", null);
                            }
                        }
                        else {
                            // A null data object or null content skips loading, so the page stays
                            // empty. The progress indicator is still hidden afterwards.
                            if(result.getData() != null && result.getData().getContentVi() != null) {
                                webView.loadDataWithBaseURL(null, result.getData().getContentVi(), "text/html", "utf-8", null);
                            }
                        }
                        hideProgressDialog();
                    }

                    @Override
                    public void onError(Throwable error) {
                        // On failure the indicator is hidden first, then the base-class popup
                        // reports the error. Nothing is loaded into the WebView.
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
