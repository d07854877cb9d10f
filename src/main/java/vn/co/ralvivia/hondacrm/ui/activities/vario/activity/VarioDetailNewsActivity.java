/*
 * Shows one news article. The id comes from the launching intent, the detail is fetched once from
 * the API, and the image, title, publish time, HTML body and related-news list are filled from the
 * result. setupWebView installs a chrome client before the fetch starts, so video in the body can
 * switch the window into fullscreen and back. The fetch subscription is kept in a field and
 * released in onDestroy. The share button turns the same id into a web link, wraps it as a short
 * dynamic link and hands the short link to the system share chooser.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.button.MaterialButton;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;

import java.util.ArrayList;
import java.util.List;

import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.base.ResponseData;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.events.VideoEnabledWebChromeClient;
import vn.co.ralvivia.hondacrm.ui.activities.events.VideoEnabledWebView;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioDetailNews;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.model.VarioNews;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class VarioDetailNewsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.tvTitleBar)
    TextView tvTitle;
    @BindView(R.id.img_detail_event_top)
    ImageView imgThumbnail;
    @BindView(R.id.tf_tittle_event)
    TextView tf_tittle_event;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.wv_benefits_warranty)
    VideoEnabledWebView webView;
    @BindView(R.id.txtOtherNews)
    TextView txtOtherNews;
    @BindView(R.id.rcvOtherNews)
    RecyclerView rcvOtherNews;
    @BindView(R.id.btnShareContainer)
    MaterialButton btnShare;

    private ApiService apiService;
    private String token;
    /**
     * Holds -1 when the intent carries no NEWS_KEY extra; both the fetch and the share link then
     * use -1 as is.
     */
    private int newsId;
    private VarioNewsAdapter varioOtherNewsAdapter;
    /**
     * Kept only so onDestroy can unsubscribe from the detail request.
     */
    private Subscription detailSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vario_detail_news);
        ButterKnife.bind(this);
        apiService = ApiClient.getClient(App.getApplication().getApplicationContext()).create(ApiService.class);
        token = PrefUtils.getFullTypeAccessToken(this);

        // A missing extra gives -1, which getDetailNews still sends to the API.
        newsId = getIntent().getIntExtra("NEWS_KEY", -1);
        tvTitle.setText(R.string.wl_news_title);

        btnShare.setOnClickListener(this);

        // The related-news adapter starts empty and is filled only when the detail response
        // arrives.
        List<VarioNews> rawData = new ArrayList<>();
        varioOtherNewsAdapter = new VarioNewsAdapter(rawData, false);
        rcvOtherNews.setLayoutManager(new LinearLayoutManager(this));
        rcvOtherNews.setAdapter(varioOtherNewsAdapter);

        // Runs before the fetch so the chrome client is in place before any HTML is loaded into
        // the web view.
        setupWebView();
        getDetailNews(newsId);
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops onSuccess and onError from being delivered after the activity and
        // its views are gone.
        if (detailSubscription != null) {
            detailSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * The request runs on the io scheduler and its callbacks run on the main thread. The progress
     * bar shown here is hidden in both outcomes. A response whose isSuccess is false only hides
     * the progress bar, so the views keep their layout defaults.
     */
    private void getDetailNews(int id) {
        showProgressBar();
        detailSubscription = apiService.getVarioDetailNews(token, id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<VarioDetailNews>>() {
                    @Override
                    public void onSuccess(ResponseData<VarioDetailNews> data) {
                        hideProgressBar();
                        if (data.isSuccess()) {
                            updateData(data.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        hideProgressBar();
                    }
                });
    }

    /**
     * Glide shows the placeholder drawable while the image loads and the same drawable if loading
     * fails.
     */
    private void updateData(VarioDetailNews varioDetailNews) {
        Glide.with(this).load(varioDetailNews.getImage())
                .placeholder(R.drawable.ic_honda_5_2)
                .error(R.drawable.ic_honda_5_2)
                .into(imgThumbnail);
        tf_tittle_event.setText(varioDetailNews.getTitle());
        // Converts the publish time from the full date-and-seconds pattern to day/month/year with
        // hours and minutes, so the seconds are not shown.
        tv_time.setText(DateTimeUtils.changeFormatTime(
                varioDetailNews.getPublishAt(),
                "yyyy-MM-dd HH:mm:ss",
                "dd/MM/yyyy HH:mm"));
        // With null content the web view stays empty and its settings are left untouched.
        // Otherwise the body is prefixed with a style block that caps images, tables and all other
        // elements at the view width, and is loaded as UTF-8 HTML with no base URL.
        if (varioDetailNews.getContent() != null) {
            // JavaScript and DOM storage are switched on only here, just before content is loaded.
            webView.getSettings().setJavaScriptEnabled(true);
            // Replaced by the NORMAL layout algorithm further down, so the load itself runs with
            // NORMAL.
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.getSettings().setDomStorageEnabled(true);
            /**
             * Hides the vertical scroll bar
             */
            webView.setVerticalScrollBarEnabled(false);
            // Pages loaded from file URLs get no access to other file URLs or to other origins.
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);
            /**
             * Switches back to NORMAL layout
             */
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            /**
             * Load HTML data
             */
            webView.loadDataWithBaseURL(null, "<style>img{display:inline; height: auto;max-width: 100%;}" +
                    ":not(img){height: auto;max-width: 100% !important;}" +
                    " table{height: auto;width: 100% !important; padding: 0px 0px !important;}</style>" + varioDetailNews.getContent(), "text/html", "utf-8", null);
        }

        // Heading and list are shown or hidden together; a null and an empty related list are
        // treated the same way.
        if (!Utils.isNullOrEmpty(varioDetailNews.getOtherNews())) {
            txtOtherNews.setVisibility(View.VISIBLE);
            rcvOtherNews.setVisibility(View.VISIBLE);
            // The related items go to the adapter that was created empty in onCreate.
            varioOtherNewsAdapter.addData(varioDetailNews.getOtherNews());
        } else {
            txtOtherNews.setVisibility(View.GONE);
            rcvOtherNews.setVisibility(View.GONE);
        }
    }

    /**
     * Scroll bars are turned off in both directions. The custom chrome client gets the normal
     * content layout, the video container and the web view, and its fullscreen callback changes
     * the window flags.
     */
    private void setupWebView() {
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        View nonVideoLayout = this.findViewById(R.id.nonVideoLayout);
        ViewGroup videoLayout = (ViewGroup) this.findViewById(R.id.videoLayout);
        VideoEnabledWebChromeClient webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, webView)
        {
            // Overridden with an empty body, so page-load progress has no visible effect.
            @Override
            public void onProgressChanged(WebView view, int progress) {
                // Progress is not shown
            }
        };
        // Entering fullscreen hides the status bar, keeps the screen on and dims the system bars.
        // Leaving fullscreen clears both flags and makes the system UI visible again.
        webChromeClient.setOnToggledFullscreen(fullscreen -> {
            if (fullscreen) {
                WindowManager.LayoutParams attrs = getWindow().getAttributes();
                // The flags are OR-ed into the current attributes, so other window flags are kept.
                attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                getWindow().setAttributes(attrs);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            } else {
                WindowManager.LayoutParams attrs = getWindow().getAttributes();
                // The flags are cleared with AND-NOT, which removes only these two bits.
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                getWindow().setAttributes(attrs);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);

            }
        });
        webView.setWebChromeClient(webChromeClient);
    }

    @Override
    public void onClick(View view) {
        // This listener is registered only on the share button; the id check guards against it
        // being attached to other views.
        if (R.id.btnShareContainer == view.getId()) {
            shareNews();
        }
    }

    private void shareNews() {
        // The shared URL carries the current newsId as its id query parameter, so a missing extra
        // yields id=-1.
        String link = "https://www.motorbrand.example/variodetailnews?id=" + newsId;
        buildDeepLink(Uri.parse(link));
    }

    private void buildDeepLink(Uri deepLink) {

        // Requests a short link under the given domain prefix with default Android parameters. The
        // listener is registered with this activity, so Play services ties its delivery to the
        // activity's lifecycle.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setDomainUriPrefix("https://applinks.example/")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setLink(deepLink)
                .buildShortDynamicLink()
                .addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(Task<ShortDynamicLink> task) {
                        // A failed link request produces no share sheet and no message.
                        if (task.isSuccessful()) {
                            Intent sendIntent = new Intent();
                            // The short link, not the long deep link, becomes the shared text.
                            String msg = task.getResult().getShortLink().toString();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");

                            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject here");
                            sendIntent.putExtra(Intent.EXTRA_TEXT, msg);

                            // The chooser lets the user pick the target app every time.
                            startActivity(Intent.createChooser(sendIntent, "Share Via"));
                        }
                    }
                });
    }
}
