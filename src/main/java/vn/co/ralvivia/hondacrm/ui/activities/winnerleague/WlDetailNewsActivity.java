/*
 * Shows the detail of one news item chosen by the int extra "NEWS_KEY" and lets the user share it.
 * onCreate binds the views, reads the saved access token and the id, sets up an empty list of
 * other news and the video-capable web view, and then requests the item. On success, updateData
 * fills the image, title, publish time and HTML body, and shows or hides the other-news list. The
 * share button turns the id into a deep link, which Firebase Dynamic Links shortens and hands to a
 * system share chooser. The request's Subscription is kept in a field so onDestroy can cancel it.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.WlDetailNews;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.model.WlNews;
import vn.co.ralvivia.hondacrm.utils.DateTimeUtils;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * Acts as its own click listener, and only the share button registers it.
 */
public class WlDetailNewsActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Bound to the id btnShareContainer, which is the same id onClick tests for.
     */
    @BindView(R.id.btnShareContainer)
    MaterialButton btnShare;
    @BindView(R.id.tv_title)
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
    private ApiService apiService;
    /**
     * Full-type access token from PrefUtils; it is passed to the detail request.
     */
    private String token;
    /**
     * News id from the intent, or -1 when the extra is absent; that value is still sent to the API
     * and put into the share link.
     */
    private int newsId;
    private WlNewsAdapter wlOtherNewsAdapter;
    /**
     * Held so onDestroy can cancel a request that is still in flight.
     */
    private Subscription detailSubscription;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wl_detail_news);
        // Must follow setContentView, because the binding looks the views up in the window's decor
        // view and fails if any bound id is missing.
        ButterKnife.bind(this);

        apiService = ApiClient.getClient(App.getApplication().getApplicationContext()).create(ApiService.class);
        token = PrefUtils.getFullTypeAccessToken(this);
        newsId = getIntent().getIntExtra("NEWS_KEY", -1);

        tvTitle.setText(R.string.wl_news_title);
        btnShare.setOnClickListener(this);

        // The adapter starts empty; updateData appends the other news to it once the detail
        // arrives.
        List<WlNews> oldNews = new ArrayList<>();
        wlOtherNewsAdapter = new WlNewsAdapter(oldNews, false);
        rcvOtherNews.setLayoutManager(new LinearLayoutManager(this));
        rcvOtherNews.setAdapter(wlOtherNewsAdapter);

        // The chrome client is installed before the request starts, so it is already in place when
        // content loads.
        setupWebView();

        getDetailNews(newsId);
    }

    private void getDetailNews(int newsId) {
        showProgressBar();
        // The request runs on the io scheduler and its callbacks run on the main thread, since
        // they touch views.
        detailSubscription = apiService.getWlDetailNews(token, newsId).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<ResponseData<WlDetailNews>>() {
                    @Override
                    public void onSuccess(ResponseData<WlDetailNews> wlDetailNews) {
                        hideProgressBar();
                        // A response marked not successful only hides the progress bar, so the
                        // views keep their layout defaults.
                        if (wlDetailNews.isSuccess()) {
                            WlDetailNews news = wlDetailNews.getData();
                            updateData(news);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // Errors are dropped after hiding the progress bar, and nothing is
                        // retried.
                        hideProgressBar();
                    }
                });
    }

    private void updateData(WlDetailNews news) {
        Glide.with(this)
                .load(news.getImage())
                .placeholder(R.drawable.ic_honda_5_2)
                .error(R.drawable.ic_honda_5_2)
                .into(imgThumbnail);
        tf_tittle_event.setText(news.getTitle());
        // Converts the server's "yyyy-MM-dd HH:mm:ss" text into day/month/year with hours and
        // minutes, dropping the seconds.
        String formatTime = DateTimeUtils.changeFormatTime(news.getPublishAt(), "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm");
        tv_time.setText(formatTime);
        // With null content, the web view settings are left alone and no page is loaded.
        if (news.getContent() != null) {
            webView.getSettings().setJavaScriptEnabled(true);
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.getSettings().setDomStorageEnabled(true);
            webView.setVerticalScrollBarEnabled(false);
            webView.getSettings().setAllowFileAccessFromFileURLs(false);
            webView.getSettings().setAllowUniversalAccessFromFileURLs(false);

            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
            // The prepended style caps images and every other element at the view's width and
            // stretches tables to full width with no padding, so server HTML fits the screen; the
            // null base and history URLs mean no base is set for relative links.
            webView.loadDataWithBaseURL(null, "<style>img{display:inline; height: auto;max-width: 100%;}" + ":not(img){height: auto;max-width: 100%" + " !important;} table{height: auto;width: 100% !important; padding: 0px 0px !important;}" + "</style>" + news.getContent(), "text/html", "utf-8", null);
        }
        // A null or empty list hides both the "other news" label and its list; otherwise the items
        // are appended, so the list grows on each call.
        if (!Utils.isNullOrEmpty(news.getOtherNews())) {
            txtOtherNews.setVisibility(View.VISIBLE);
            rcvOtherNews.setVisibility(View.VISIBLE);
            wlOtherNewsAdapter.addData(news.getOtherNews());
        } else {
            txtOtherNews.setVisibility(View.GONE);
            rcvOtherNews.setVisibility(View.GONE);
        }
    }

    /**
     * Scroll bars are turned off in both directions, and the chrome client is given the normal and
     * video containers from the layout.
     */
    private void setupWebView() {
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        View nonVideoLayout = findViewById(R.id.nonVideoLayout);
        ViewGroup videoLayout = findViewById(R.id.videoLayout);
        VideoEnabledWebChromeClient webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, webView) {
            // Overridden with an empty body, so page load progress is ignored.
            @Override
            public void onProgressChanged(WebView view, int progress) {
            }
        };

        webChromeClient.setOnToggledFullscreen(fullscreen -> {
            if (fullscreen) {
                // Reads the current window attributes and ORs in the fullscreen and keep-screen-on
                // flags, so other flags set on the window are kept.
                WindowManager.LayoutParams attrs = getWindow().getAttributes();
                attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                getWindow().setAttributes(attrs);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            } else {
                // Leaving fullscreen clears only those two flags and restores normal system UI
                // visibility.
                WindowManager.LayoutParams attrs = getWindow().getAttributes();
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                getWindow().setAttributes(attrs);
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        });
        webView.setWebChromeClient(webChromeClient);
    }

    @Override
    protected void onDestroy() {
        if (detailSubscription != null) {
            // Unsubscribing stops the callbacks from touching views after the activity is gone.
            detailSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.btnShareContainer) {
            shareNews();
        }
    }

    private void shareNews() {
        // The deep link carries the news id as the query parameter "id"; with a missing extra this
        // is -1.
        String path = "https://www.crm-app.example/wldetailnews?id=" + newsId;
        Uri uri = Uri.parse(path);
        buildDeepLink(uri);
    }

    private void buildDeepLink(Uri deepLink) {
        // Asks Firebase Dynamic Links for a short link under the fixed domain prefix, with default
        // Android parameters; the listener is tied to this activity, so it is removed when the
        // activity stops.
        FirebaseDynamicLinks.getInstance().createDynamicLink()
                .setDomainUriPrefix("https://crm-links.example/")
                .setAndroidParameters(new DynamicLink.AndroidParameters.Builder().build())
                .setLink(deepLink)
                .buildShortDynamicLink()
                .addOnCompleteListener(this, new OnCompleteListener<ShortDynamicLink>() {
                    @Override
                    public void onComplete(@NonNull Task<ShortDynamicLink> task) {
                        // A failed shortening is silent, and no share sheet opens.
                        if (task.isSuccessful()) {
                            // Short link created
                            Intent sendIntent = new Intent();
                            sendIntent.setAction(Intent.ACTION_SEND);
                            sendIntent.setType("text/plain");
                            // The subject is a fixed text, and the body holds only the short link.
                            sendIntent.putExtra(Intent.EXTRA_SUBJECT,
                                    "Subject here");
                            sendIntent.putExtra(Intent.EXTRA_TEXT,
                                    task.getResult().getShortLink().toString());
                            // A chooser is used so the user picks the target app instead of using
                            // a default.
                            WlDetailNewsActivity.this.startActivity(Intent.createChooser(sendIntent, "Share Via"));
                        }
                    }
                });
    }
}
