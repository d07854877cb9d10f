/*
 * Displays a page in a WebView under a title, both taken from intent extras, with a back button
 * that finishes the activity. It extends AppCompatActivity directly, so none of the BaseActivity
 * helpers used elsewhere are available here.
 */
package vn.co.ralvivia.hondacrm.ui.activities.products;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import vn.co.ralvivia.hondacrm.R;

public class WebViewCatalogActivity extends AppCompatActivity {
    /**
     * These are the extra keys callers set in the launching intent. Each value is the same as its
     * constant name.
     */
    public static final String TITLE_KEY = "TITLE_KEY";
    public static final String URL_KEY = "URL_KEY";
    private WebView mWebView;
    private TextView mTitle;
    private FrameLayout fab;
    private ImageButton btnBack;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_catalog);
        initViews();
    }

    private void initViews() {
        btnBack = findViewById(R.id.btn_back);
        btnBack.setOnClickListener(v -> finish());
        fab = findViewById(R.id.layout_fab);
        fab.setVisibility(View.VISIBLE);
        mWebView = findViewById(R.id.web_view_catalog);
        mWebView.setVisibility(View.VISIBLE);
        mTitle = findViewById(R.id.txt_title);
        // Initial scale 1 with overview mode and a wide viewport fits the page's full width to the
        // screen.
        mWebView.setInitialScale(1);
        mWebView.getSettings().setJavaScriptEnabled(true);
        // this will load and scale the webpage
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        // set title
        String title = getIntent().getStringExtra(TITLE_KEY) == null ? "" : getIntent().getStringExtra(TITLE_KEY);
        mTitle.setText(title);
        // load web for url
        String url = getIntent().getStringExtra(URL_KEY) == null ? "" : getIntent().getStringExtra(URL_KEY);
        mWebView.loadUrl(url);
    }

}
