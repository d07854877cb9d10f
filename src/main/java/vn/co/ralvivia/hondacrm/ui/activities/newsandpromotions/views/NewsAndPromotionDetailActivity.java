/*
 * Shows one news or promotion item. onCreate builds the notification API client and the presenter.
 * setContentNews then picks the content from the launching intent: either a parcelled item, which
 * setTextNews renders at once, or an id handed to the presenter, whose result comes back through
 * setObject. setTextNews fills the title, a styled WebView body, a banner image sized from the
 * screen width and a formatted time. When opened from a push notification, the notification is
 * marked read on the server and back goes to MainActivity instead of the previous screen;
 * setupWebView attaches a chrome client that makes the window fullscreen while video plays.
 */
package vn.co.ralvivia.hondacrm.ui.activities.newsandpromotions.views;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.events.VideoEnabledWebChromeClient;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.newsandpromotions.Presenter.INewsAndPromotionsDetailPresent;
import vn.co.ralvivia.hondacrm.ui.activities.newsandpromotions.Presenter.NewsAndPromotionsDetailPresenter;
import vn.co.ralvivia.hondacrm.ui.fragments.home.models.NewPromaotion;
import vn.co.ralvivia.hondacrm.ui.fragments.home.models.Slide;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.ReadNotification;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.SendDataAnalytics;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * View side of the presenter contract: setObject receives a loaded item, showPopupLoadError
 * receives a failure, and onRefresh reloads from the same intent.
 */
public class NewsAndPromotionDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
        INewsAndPromotionsDetailActivity {
    @BindView(R.id.txtTitleNews)
    TextView txtTitle;
    @BindView(R.id.txtTimeNews)
    TextView txtTime;
    @BindView(R.id.img_news)
    ImageView imgNews;
    @BindView(R.id.wv_benefits_warranty)
    WebView mWebView;
    INewsAndPromotionsDetailPresent iNewsAndPromotionsDetailPresent;
    long year = 0;
    long month = 0;
    long date = 0;
    long hours = 0;
    long minutes = 0;
    long seccond = 0;
    long week = 0;
    @BindView(R.id.viewCannotLoadData)
    View mViewCannotLoadData;
    /**
     * Client for the separate notification host. It is built in onCreate before setContentNews,
     * which may use it straight away.
     */
    private ApiService notificationApiService;
    Slide slide;

    /**
     * Set from the intent in setContentNews and read by onBackPressed to decide where back leads.
     */
    private boolean clickFromNotification = false;
    NewPromaotion newPromaotion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_and_promotion_detail);

        // Must exist before setContentNews below, because a notification launch sends the read
        // request from there.
        notificationApiService = ApiClient.getClientWithUrl(App.getApplication(),
                "https://notifications.example/prd/api/").create(ApiService.class);
        setTitleHeader(getString(R.string.lb_news_and_promotion));
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);
        // Created before setContentNews, which may ask it to fetch an item by id.
        iNewsAndPromotionsDetailPresent = new NewsAndPromotionsDetailPresenter(this, this);

        setContentNews();
        setActionFloatingButton(false, null);
        setupWebView();
    }

    /**
     * Uses only the first source present, in this order: a parcelled "news" item, a parcelled
     * "slideNews", "id_promotions", then "id_news". Parcelled items render immediately. Ids go to
     * the presenter and are also reported through sendDataAppFlyerAndFace. Every refresh calls
     * this again, so the read request and the analytics event are sent again too.
     */
    public void setContentNews() {
        Bundle key = getIntent().getExtras();
        Intent intent = getIntent();
        if (intent != null) {
            clickFromNotification = intent.getBooleanExtra("KEY_OPEN_FROM_NOTIFICATION", false);
            String notificationId = intent.getStringExtra("key_notification_id");
            // The read request is sent only when both the flag and a non-empty id are present.
            if (clickFromNotification && !TextUtils.isEmpty(notificationId)) {
                readAtPushNotification(intent.getStringExtra("key_notification_id"));
            }
        }
        if (key != null) {
            // API 33 adds the typed getParcelable overload; older versions use the untyped one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                newPromaotion = key.getParcelable("news", NewPromaotion.class);
            } else {
                newPromaotion = key.getParcelable("news");
            }
            if (newPromaotion != null) {
                // Published time wins over creation time. If both are null, the string stays
                // empty, setTime's parse fails, and the time label keeps its earlier text.
                String publishedAt = "";
                if (newPromaotion.getPublishedAt() != null) {
                    publishedAt = newPromaotion.getPublishedAt();
                } else if (newPromaotion.getCreatedAt() != null) {
                    publishedAt = newPromaotion.getCreatedAt();
                }
                setTextNews(newPromaotion.getTitle(),
                        publishedAt,
                        newPromaotion.getFeatureImage(),
                        newPromaotion.getContent());
            } else if (key.getParcelable("slideNews") != null) {
                slide = key.getParcelable("slideNews");
                String publishedAt = "";
                if (slide != null && slide.getPublishedAt() != null) {
                    publishedAt = slide.getPublishedAt();
                } else if (slide.getCreatedAt() != null) {
                    publishedAt = slide.getCreatedAt();
                }
                if (slide != null) {
                    setTextNews(slide.getTitle(),
                            publishedAt,
                            slide.getFeatureImage(),
                            slide.getContent());
                }
            } else if (key.getInt("id_promotions", -1) != -1) {
                iNewsAndPromotionsDetailPresent.getObjectPromotions(key.getInt("id_promotions"));
                sendDataAppFlyerAndFace("KEY_PROMOTION", String.valueOf(key.getInt("id_promotions")));
            } else if (key.getInt("id_news", -2) != -2) {
                iNewsAndPromotionsDetailPresent.getObjectNews(key.getInt("id_news"));
                sendDataAppFlyerAndFace("NEW", String.valueOf(key.getInt("id_news")));
            }
        }
    }

    /**
     * Posts a JSON body {"range_key": id} with mTypeFullAccessToken. The call runs on the io
     * scheduler and delivers on the main thread, where both success and error are ignored, so the
     * screen neither waits on nor reacts to it.
     */
    private void readAtPushNotification(String notificationId) {
        try {
            JSONObject params = new JSONObject();
            params.put("range_key", notificationId);
            RequestBody body = RequestBody.create(
                    MediaType.parse("application/json; charset=utf-8"),
                    params.toString()
            );
            notificationApiService.readNotication(mTypeFullAccessToken, body)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<ReadNotification>() {
                        @Override
                        public void onError(Throwable error) {
                        }

                        @Override
                        public void onSuccess(ReadNotification readNotification) {
                        }
                    });
        } catch (JSONException e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Reports a content-view event for the item type and id. It is called only for id-based loads,
     * never for parcelled items.
     */
    private void sendDataAppFlyerAndFace(String contentType, String idNews) {
        SendDataAnalytics.sendDataPromotion(NewsAndPromotionDetailActivity.this, "fb_mobile_content_view", contentType, idNews);

    }

    /**
     * Renders one item in this order: the title as HTML text, the body in the WebView, the banner
     * image, then the time. It is used for both parcelled items and presenter results from
     * setObject.
     */
    private void setTextNews(String title, String time, String img, String contentHtml) {
        StringUtils.formatTextViewDisplayHtml(txtTitle, title);
        // JavaScript and DOM storage are turned on so scripts in the item body can run.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        WebSettings webItems = mWebView.getSettings();
        // This later call leaves the layout algorithm at NORMAL, replacing the SINGLE_COLUMN set
        // above.
        webItems.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // The prepended style caps images and all other elements at the view width and stretches
        // tables to full width, so server HTML fits the screen. Relative links and resources in
        // the body resolve against Constants.BASE_URL_WEB_VIEW.
        mWebView.loadDataWithBaseURL(Constants.BASE_URL_WEB_VIEW, "" +
                "<style>img{display:inline; height: auto;max-width: 100%;}" +
                ":not(img){height: auto;max-width: 100% !important;}" +
                " table{height: auto;width: 100% !important; padding: 0px 0px !important;}" +
                "</style>" + contentHtml, "text/html", "utf-8", null);

        // Fixes the banner's aspect: height is screen width divided by 1.9. For example, a 1080 px
        // wide screen gives (int) 568.4 = 568 px.
        imgNews.getLayoutParams().height = (int) (Utils.getSizeScreen(NewsAndPromotionDetailActivity.this).x / 1.9);
        if (img != null && !img.isEmpty()) {
            // Loads a thumbnail at 10% size first, caches on disk, and shows the default drawable
            // if the load fails. A null or empty URL skips the request and shows that drawable
            // directly.
            Glide.with(this)
                    .asBitmap()
                    .thumbnail(0.1f)
                    .dontTransform()
                    .dontAnimate()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .load(new GlideUrlCustomCacheKey(img))
                    .error(R.drawable.ic_honda_16_9_800)
                    .into(imgNews);
        } else {
            imgNews.setImageResource(R.drawable.ic_honda_16_9_800);
        }
        setTime(time);

    }

    /**
     * Reformats a "yyyy-MM-dd HH:mm:ss" string as "dd/MM/yyyy - HH:mm". Both formats use the
     * device's default time zone, which cancels out, so the only change is the fixed shift: a
     * parsed 10:15 displays as 17:15, and 20:30 rolls over to 03:30 on the next day. Text that
     * doesn't match the input pattern is logged, and the label keeps its earlier text.
     */
    public void setTime(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat newSimpleDateFormat = new SimpleDateFormat("dd/MM/yyyy - HH:mm");
        try {
            Date date = simpleDateFormat.parse(time);
            // Shift the parsed time by 7 hours for display
            date.setTime(date.getTime() + TimeUnit.HOURS.toMillis(7));
            txtTime.setText(newSimpleDateFormat.format(date));
        } catch (ParseException e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Reloads from the same intent extras: parcelled items render again and ids start a fresh
     * presenter request.
     */
    @Override
    public void onRefresh() {
        setContentNews();
    }

    /**
     * Presenter callback. The finishing/destroyed guard stops a result that arrives after the
     * screen closes from touching its views. A null item shows the cannot-load view. Otherwise
     * that view is hidden and the item renders with the same published-then-created time choice as
     * setContentNews.
     */
    @Override
    public void setObject(NewPromaotion newPromaotion) {
        if (!this.isFinishing() && !this.isDestroyed()) {
            if (newPromaotion == null) {
                mViewCannotLoadData.setVisibility(View.VISIBLE);
            } else {
                mViewCannotLoadData.setVisibility(View.GONE);
                String publishedAt = "";
                if (newPromaotion.getPublishedAt() != null) {
                    publishedAt = newPromaotion.getPublishedAt();
                } else if (newPromaotion.getCreatedAt() != null) {
                    publishedAt = newPromaotion.getCreatedAt();
                }
                setTextNews(newPromaotion.getTitle(), publishedAt, newPromaotion.getFeatureImage(), newPromaotion.getContent());
            }
        }
    }

    /**
     * Passes the failure to the shared request-error popup.
     */
    @Override
    public void showPopupLoadError(Throwable err) {
        showPopupRequestError(err);
    }

    /**
     * Builds a chrome client from the normal layout, the video container and the WebView, and
     * handles its fullscreen toggles by changing window flags.
     */
    private void setupWebView() {

        // Initialize the VideoEnabledWebChromeClient and set event handlers
        View nonVideoLayout = findViewById(R.id.nonVideoLayout);
        ViewGroup videoLayout = (ViewGroup) findViewById(R.id.videoLayout);
        VideoEnabledWebChromeClient webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, mWebView)
        {
            // Empty override, so page-load progress is ignored.
            @Override
            public void onProgressChanged(WebView view, int progress) {
            }
        };
        webChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
            @Override
            public void toggledFullscreen(boolean fullscreen) {
                // Entering fullscreen hides the status bar, keeps the screen on and dims the
                // system bars. The attributes must be written back with setAttributes for the flag
                // changes to take effect.
                if (fullscreen) {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                } else {
                    // Leaving fullscreen clears both flags and restores the normal system UI.
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        });
        mWebView.setWebChromeClient(webChromeClient);
    }

    /**
     * When launched from a notification, back opens MainActivity instead of returning to the
     * previous screen. CLEAR_TOP removes any activities above an existing MainActivity, and finish
     * drops this screen.
     */
    @Override
    public void onBackPressed() {
        if (clickFromNotification) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }
}
