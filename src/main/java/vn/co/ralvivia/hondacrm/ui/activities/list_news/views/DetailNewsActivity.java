/*
 * Loads one news article through a presenter and shows it: the title, a shifted publish time,
 * hashtags, a banner image, the HTML body in a WebView, related articles in a horizontal list, a
 * like toggle, a share action and an optional mini-survey entry. onCreate reads the article id and
 * notification flags from the intent, binds the views and sets up full-screen video handling for
 * the WebView. It then gives the id to the presenter, which reports back through the IDetailNews
 * methods. Like state is kept in mCheckLike, which is set when content arrives and flipped on each
 * tap. When the screen is opened from a push notification, a read receipt is posted and Back
 * returns to MainActivity.
 */
package vn.co.ralvivia.hondacrm.ui.activities.list_news.views;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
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
import vn.co.ralvivia.hondacrm.ui.activities.list_news.model.DetailNews;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.model.HashTag;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.model.OtherNew;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.presenter.DetailNewsPresenterImpl;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.presenter.IDetailNewsPresenter;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.presenter.OnClickItemOtherNew;
import vn.co.ralvivia.hondacrm.ui.activities.survey.views.SmallSurveyNewsActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.list_news.OtherNewPromotionAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.model.ReadNotification;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.SendDataAnalytics;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class DetailNewsActivity extends BaseActivity implements IDetailNews {

    private TextView mTvTitleNew;
    private TextView mTvTime;
    private TextView mTvUnlikeNew;
    private TextView mTvShare;
    private TextView mTvCanNotLoad;
    private TextView mTvDataNotFound;
    private ImageView mImgBannerNew;
    private WebView mWvContentNew;
    private RecyclerView mRecycleOtherNew;
    private ImageView mImgSmallSurvey;
    private LinearLayout mLayoutSmallSurvey;
    private LinearLayout mLayoutOtherNews;
    private LinearLayout mLayoutMain;
    private FrameLayout mLayoutLoading;
    private ProgressBar mProgressBarLoading;
    private NestedScrollView scrollView;
    private TextView mTvHashTag;

    /**
     * Backing list for the related-news adapter; setDetailNews clears and refills it, and
     * onNewIntent replaces it with a new list.
     */
    private List<OtherNew> mOtherNewList;
    /**
     * Article id passed to the presenter, analytics, like/unlike requests and the survey screen; a
     * missing extra gives -1 in onCreate but 0 in onNewIntent.
     */
    private Integer mIdNews = 0;

    private IDetailNewsPresenter iDetailNewsPresenter;
    private BookService mBookService;

    /**
     * Set from the launch intent and read by onBackPressed; onNewIntent never changes it, so a
     * reused instance keeps the value it started with.
     */
    private boolean clickFromNotification = false;
    /**
     * True means the next tap on the like label sends a like and false means an unlike; it is set
     * from the article's userLike and flipped right after each request.
     */
    private boolean mCheckLike = true;
    /**
     * Cleared when the survey entry is shown for an article whose enableComment is 0; nothing in
     * this class reads it.
     */
    private boolean isCheckComment = true;

    /**
     * Separate API client for the notification service, used only by readAtPushNotification.
     */
    private ApiService notificationApiService;
    /**
     * Notification id from the launch intent, forwarded to the survey screen; it becomes null when
     * the intent lacks that extra.
     */
    private String keyNotifyID = "";
    /**
     * Copy of clickFromNotification that is forwarded to the survey screen.
     */
    private Boolean openFromNotify = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_new_promotion);
        // Installs a VM policy built with no detections, so none of StrictMode's VM checks are
        // active for the process after this call.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        setTitleHeader(getResources().getString(R.string.lb_list_event));

        notificationApiService = ApiClient.getClientWithUrl(App.getApplication(), "https://notify-api.example/prd/api/").create(ApiService.class);
        Intent intent = getIntent();
        if (intent != null) {
            mIdNews = intent.getIntExtra("IdNews", -1);
            clickFromNotification = intent.getBooleanExtra("KEY_OPEN_FROM_NOTIFICATION", false);
            String topicId = intent.getStringExtra("key_notification_id");
            openFromNotify = clickFromNotification;
            keyNotifyID = topicId;
            // The receipt is sent only for notification launches that carry a non-empty id;
            // TextUtils.isEmpty also treats null as empty.
            if (clickFromNotification && !TextUtils.isEmpty(keyNotifyID)) {
                readAtPushNotification(intent.getStringExtra("key_notification_id"));
            }
        }
        mOtherNewList = new ArrayList<>();
        // Order matters: initViews assigns mWvContentNew, which setupWebView needs, and all views
        // must be bound before the presenter can call back into them.
        initViews();
        setupWebView();
        iDetailNewsPresenter = new DetailNewsPresenterImpl(this, this);
        iDetailNewsPresenter.setIdNews(mIdNews, 0);
    }

    /**
     * Posts {"range_key": keyRange} with the inherited access token, working on the io scheduler
     * and delivering results on the main thread. Both callbacks are empty, so success or failure
     * leaves the screen unchanged, and only an error while building the JSON is logged.
     */
    private void readAtPushNotification(String keyRange) {
        try {
            JSONObject jsonData = new JSONObject();
            jsonData.put("range_key", keyRange);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonData.toString());
            notificationApiService.readNotication(mTypeFullAccessToken, body).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleSubscriber<ReadNotification>() {
                        @Override
                        public void onSuccess(ReadNotification value) {

                        }

                        @Override
                        public void onError(Throwable error) {
                        }
                    });
        } catch (JSONException e) {
            LogUtils.e(e.getMessage());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            mIdNews = intent.getIntExtra("IdNews", 0);
        }
        mOtherNewList = new ArrayList<>();
        initViews();
        iDetailNewsPresenter = new DetailNewsPresenterImpl(this, this);
        iDetailNewsPresenter.setIdNews(mIdNews, 0);
    }

    private void sendDataAppFlyerAndFace(String nameNew, String contentId) {
        SendDataAnalytics.sendDataPromotion(this, "fb_mobile_content_view", nameNew, contentId);
    }

    private void initViews() {
        // Runs on every initViews call, so onCreate and each onNewIntent each log one content view
        // for the current id.
        sendDataAppFlyerAndFace("NEW", mIdNews.toString());
        mTvTitleNew = findViewById(R.id.tv_title_new);
        mTvTime = findViewById(R.id.tv_time);
        mTvUnlikeNew = findViewById(R.id.tv_unlike_new);
        mTvShare = findViewById(R.id.tv_share_new);
        mTvCanNotLoad = findViewById(R.id.tv_CannotLoad);
        mTvDataNotFound = findViewById(R.id.tv_data_not_found);
        mImgBannerNew = findViewById(R.id.img_detail_new);
        mWvContentNew = findViewById(R.id.wv_content_new);
        mRecycleOtherNew = findViewById(R.id.recycle_other_new);
        mImgSmallSurvey = findViewById(R.id.img_survey);
        mLayoutSmallSurvey = findViewById(R.id.linear_small_survey_news);
        mLayoutOtherNews = findViewById(R.id.linear_other_news);
        mLayoutMain = findViewById(R.id.linear_main);
        mLayoutLoading = findViewById(R.id.load_detail_news);
        mProgressBarLoading = findViewById(R.id.progress_bar_loading);
        mTvHashTag = findViewById(R.id.tv_hash_tag);
        scrollView = findViewById(R.id.scrollView);
        // Scrolls back to the top so an article reloaded through onNewIntent does not open at the
        // old scroll position.
        scrollView.fullScroll(View.FOCUS_UP);
        setActionFloatingButton(false, null);
    }

    @Override
    public void onBackPressed() {
        // Opened from a notification, Back starts MainActivity with CLEAR_TOP, which removes
        // activities above an existing MainActivity, and finishes this screen; otherwise the
        // default Back applies.
        if (clickFromNotification) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Each call builds a new adapter and horizontal layout manager around mOtherNewList; taps go
     * to clickItemOtherNew.
     */
    private void setAdapterOtherNew() {
        OtherNewPromotionAdapter otherAdapter = new OtherNewPromotionAdapter(mOtherNewList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecycleOtherNew.setLayoutManager(linearLayoutManager);
        mRecycleOtherNew.setAdapter(otherAdapter);
        otherAdapter.setOnClickItemOtherNew(clickItemOtherNew);
    }

    /**
     * Starts DetailNewsActivity for the tapped id; if the system delivers that intent to this same
     * instance, onNewIntent does the reload.
     */
    private final OnClickItemOtherNew clickItemOtherNew = new OnClickItemOtherNew() {
        @Override
        public void onClickOtherNew(Integer id) {
            Intent intent = new Intent(DetailNewsActivity.this, DetailNewsActivity.class);
            intent.putExtra("IdNews", id);
            startActivity(intent);
        }
    };

    /**
     * Parses "yyyy-MM-dd HH:mm:ss", adds 7 hours and shows the result as "dd/MM/yyyy - HH:mm". For
     * example, 10:30:00 shows as 17:30 on the same day, and 20:15:00 rolls over to 03:15 on the
     * next day. Input that fails to parse, including the empty string, is logged and leaves the
     * time text as it was.
     */
    public void setTime(String time) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        SimpleDateFormat formatCalendar = new SimpleDateFormat("dd/MM/yyyy - HH:mm");
        Date date;
        try {
            date = simpleDateFormat.parse(time);
            // Shift the parsed time forward by 7 hours for display
            long timeInMiliSec = date.getTime() + TimeUnit.HOURS.toMillis(7);
            date.setTime(timeInMiliSec);
            mTvTime.setText(formatCalendar.format(date));
        } catch (ParseException e) {
            LogUtils.e(e.getMessage());
        }
    }

    /**
     * Fills the header, banner, body, share and like label from one article. The time uses
     * publishedAt first, then createdAt, and otherwise "", which fails to parse and so leaves the
     * time unchanged.
     */
    private void setContentNews(DetailNews itemNews) {
        mTvTitleNew.setText(StringUtils.convertNullString(itemNews.getTitle()));
        String urlShareImage = "";
        if (itemNews.getPublishedAt() != null) {
            setTime(itemNews.getPublishedAt());
        } else {
            if (itemNews.getCreatedAt() != null) {
                setTime(itemNews.getCreatedAt());
            } else {
                setTime("");
            }
        }
        String strHashTag = "";
        if (itemNews.getHashTagList() != null && itemNews.getHashTagList().size() > 0) {
            mTvHashTag.setVisibility(View.VISIBLE);
            for (HashTag hashTag : itemNews.getHashTagList()) {
                // TextUtils.isEmpty skips null and empty tags, which also keeps charAt(0) in
                // range.
                if (TextUtils.isEmpty(hashTag.getTag()))
                    continue;
                // Tags that already start with # get a plain space separator, while the others get
                // " #", so "sale" and "#sale" both appear as #sale.
                if (TextUtils.equals((Character.toString(hashTag.getTag().charAt(0))), "#")) {
                    strHashTag = StringUtils.appendString(strHashTag, " ", StringUtils.convertNullString(hashTag.getTag()));
                } else {
                    strHashTag = StringUtils.appendString(strHashTag, " #", StringUtils.convertNullString(hashTag.getTag()));
                }
            }
            mTvHashTag.setText(strHashTag);
        } else {
            mTvHashTag.setVisibility(View.GONE);
        }
        // The height is the screen width divided by 1.9, truncated, so a 1080 px wide screen gives
        // 568 px. It is set before loading so the placeholder and the loaded image take the same
        // height.
        mImgBannerNew.getLayoutParams().height = (int) (Utils.getSizeScreen(DetailNewsActivity.this).x / 1.9);
        // With no feature image, the placeholder drawable is shown and the share image URL stays
        // "".
        if (!TextUtils.isEmpty(itemNews.getFeatureImage())) {
            setImageBanner(itemNews.getFeatureImage());
            urlShareImage = itemNews.getFeatureImage();
        } else {
            mImgBannerNew.setImageResource(R.drawable.ic_honda_16_9_800);
        }

        // The body and share action are wired only when content is non-null; otherwise this call
        // attaches no share listener.
        if (itemNews.getContent() != null) {
            readWebView(itemNews.getContent());
            // The first pass turns entity-escaped markup such as &lt;p&gt; back into tags, and the
            // second strips them. The plain text is what gets shared.
            String content = Html.fromHtml(Html.fromHtml(itemNews.getContent()).toString()).toString();
            shareContent(urlShareImage, content);
        }

        // A count above 1 uses the plural label, and 0 or 1 use the singular; a null count leaves
        // the text unchanged.
        if (itemNews.getLikeNumber() != null) {
            if (itemNews.getLikeNumber() > 1) {
                mTvUnlikeNew.setText(itemNews.getLikeNumber() + " " + getString(R.string.lb_like_topic_s));
            } else {
                mTvUnlikeNew.setText(itemNews.getLikeNumber() + " " + getString(R.string.lb_like_topic));
            }
        }

        mTvUnlikeNew.setVisibility(View.VISIBLE);
        // Any non-zero userLike counts as liked, so the liked icon is shown and mCheckLike becomes
        // false, making the next tap an unlike.
        if (itemNews.getUserLike() != null && itemNews.getUserLike() != 0) {
            mTvUnlikeNew.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_like_faq), null, null, null);
            mCheckLike = false;
        } else {
            mTvUnlikeNew.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_helpfull_unclicked), null, null, null);
            mCheckLike = true;
        }
    }

    /**
     * Loads through Glide with the application context, drawing a 10% thumbnail first, with no
     * transform or animation and every cache tier enabled. The URL is wrapped in
     * GlideUrlCustomCacheKey, and the placeholder drawable is shown on error.
     */
    private void setImageBanner(String urlImage) {
        Glide.with(getApplicationContext()).asBitmap()
                .thumbnail(0.1f)
                .dontTransform()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(new GlideUrlCustomCacheKey(urlImage))
                .error(R.drawable.ic_honda_16_9_800)
                .into(mImgBannerNew);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void readWebView(String content) {
        mWvContentNew.getSettings().setJavaScriptEnabled(true);
        mWvContentNew.getSettings().setBuiltInZoomControls(false);
        mWvContentNew.getSettings().setDomStorageEnabled(true);
        mWvContentNew.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWvContentNew.getSettings().setDomStorageEnabled(true);
        mWvContentNew.setVerticalScrollBarEnabled(false);
        mWvContentNew.getSettings().setAllowFileAccessFromFileURLs(false);
        mWvContentNew.getSettings().setAllowUniversalAccessFromFileURLs(false);
        mWvContentNew.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        mWvContentNew.loadDataWithBaseURL(Constants.BASE_URL_WEB_VIEW, "<style>img{display:inline; height: auto;max-width: 100%;}" +
                ":not(img){height: auto;max-width: 100% !important;} " +
                "table{height: auto;width: 100% !important; padding: 0px 0px !important;}</style>" + content.trim(), "text/html", "UTF-8", null);
    }

    /**
     * Whatever the article's like state, the installed single-click listener toggles on
     * mCheckLike. The flag flips as soon as the request is made, and the presenter reports the new
     * count through resultLike or resultUnLike.
     */
    private void setLikeTopic(DetailNews detailNews) {
        if (detailNews != null && detailNews.getUserLike() != null && detailNews.getUserLike() == 0) {
            mTvUnlikeNew.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (mCheckLike) {
                        iDetailNewsPresenter.requestLikePromotion(mIdNews);
                        mCheckLike = false;
                    } else {
                        iDetailNewsPresenter.requestUnLikePromotion(mIdNews);
                        mCheckLike = true;
                    }
                }
            });
        } else {
            mTvUnlikeNew.setOnClickListener(new OnSingleClickListener() {
                @Override
                public void onSingleClick(View v) {
                    if (mCheckLike) {
                        iDetailNewsPresenter.requestLikePromotion(mIdNews);
                        mCheckLike = false;
                    } else {
                        iDetailNewsPresenter.requestUnLikePromotion(mIdNews);
                        mCheckLike = true;
                    }
                }
            });
        }
    }

    /**
     * The listener captures the image URL and plain text from when the article loaded, and the
     * presenter does the sharing.
     */
    private void shareContent(String urlImage, String content) {
        mTvShare.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                iDetailNewsPresenter.shareContent(urlImage, content);
            }
        });
    }

    @Override
    public void setDetailNews(DetailNews detailNews) {
        mOtherNewList.clear();
        if (detailNews != null) {
            if (detailNews.getOtherNewList() != null && detailNews.getOtherNewList().size() > 0) {
                mLayoutOtherNews.setVisibility(View.VISIBLE);
                mOtherNewList.addAll(detailNews.getOtherNewList());
                setAdapterOtherNew();
            } else {
                mLayoutOtherNews.setVisibility(View.GONE);
            }
            setContentNews(detailNews);
            setLikeTopic(detailNews);
            Integer enableComment = detailNews.getEnableComment();
            // The survey entry is hidden only when there is no survey id and enableComment is null
            // or 0. The clause order keeps enableComment from being unboxed while null.
            if ((TextUtils.isEmpty(detailNews.getSurveyMiniId()) && enableComment == null) ||
                    (TextUtils.isEmpty(detailNews.getSurveyMiniId()) && enableComment == 0)) {
                mLayoutSmallSurvey.setVisibility(View.GONE);
            } else {
                mLayoutSmallSurvey.setVisibility(View.VISIBLE);
                if (enableComment != null && enableComment == 0) {
                    isCheckComment = false;
                }
                // Opens the survey screen with the article id, the survey id (0 when empty), type
                // 1 and the notification values, and expects a result under request code 505.
                mImgSmallSurvey.setOnClickListener(v -> {
                    int idSurvey = 0;
                    if (!TextUtils.isEmpty(detailNews.getSurveyMiniId())) {
                        idSurvey = Integer.parseInt(detailNews.getSurveyMiniId());
                    }
                    Intent intent = new Intent(this, SmallSurveyNewsActivity.class);
                    Bundle mBundle = new Bundle();
                    mBundle.putInt("type_news", 1);
                    mBundle.putInt("IdNews", mIdNews);
                    mBundle.putInt("IdSurvey", idSurvey);
                    mBundle.putString("key_notification_id", keyNotifyID);
                    mBundle.putBoolean("KEY_OPEN_FROM_NOTIFICATION", openFromNotify);
                    intent.putExtra("bundle", mBundle);
                    startActivityForResult(intent, 505);
                });
            }
        }
    }

    @Override
    public void showPopupError(Throwable error) {
        showPopupRequestError(error);
    }

    @Override
    public void setHideView() {
        mLayoutMain.setVisibility(View.INVISIBLE);
    }

    @Override
    public void setShowView() {
        mLayoutMain.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressBar() {
        mLayoutLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        mLayoutLoading.setVisibility(View.INVISIBLE);
    }

    @Override
    public void dataNotFount() {
        mLayoutLoading.setVisibility(View.VISIBLE);
        mProgressBarLoading.setVisibility(View.GONE);
        mTvDataNotFound.setVisibility(View.VISIBLE);
        mTvCanNotLoad.setVisibility(View.GONE);
    }

    @Override
    public void canNotLoadData() {
        mLayoutLoading.setVisibility(View.VISIBLE);
        mProgressBarLoading.setVisibility(View.GONE);
        mTvDataNotFound.setVisibility(View.GONE);
        mTvCanNotLoad.setVisibility(View.VISIBLE);
    }

    @Override
    public void resultLike(Integer likeNumber) {
        mTvUnlikeNew.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_like_faq), null, null, null);
        if (likeNumber > 1) {
            String strLike = StringUtils.appendString(String.valueOf(likeNumber), " ", getString(R.string.lb_like_topic_s));
            mTvUnlikeNew.setText(strLike);
        } else {
            String strLike = StringUtils.appendString(String.valueOf(likeNumber), " ", getString(R.string.lb_like_topic));
            mTvUnlikeNew.setText(strLike);
        }
    }

    @Override
    public void resultUnLike(Integer likeNumber) {
        mTvUnlikeNew.setCompoundDrawablesWithIntrinsicBounds(getResources().getDrawable(R.drawable.ic_helpfull_unclicked), null, null, null);
        if (likeNumber > 1) {
            String strLike = StringUtils.appendString(String.valueOf(likeNumber), " ", getString(R.string.lb_like_topic_s));
            mTvUnlikeNew.setText(strLike);
        } else {
            String strLike = StringUtils.appendString(String.valueOf(likeNumber), " ", getString(R.string.lb_like_topic));
            mTvUnlikeNew.setText(strLike);
        }
    }

    /**
     * Sends the WebView's full-screen video through VideoEnabledWebChromeClient, which is given
     * the normal and video layouts; page progress is ignored.
     */
    private void setupWebView() {
        View nonVideoLayout = findViewById(R.id.nonVideoLayout);
        ViewGroup videoLayout = findViewById(R.id.videoLayout);
        VideoEnabledWebChromeClient webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, mWvContentNew) {
            @Override
            public void onProgressChanged(WebView view, int progress) {
            }
        };
        webChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
            @Override
            public void toggledFullscreen(boolean fullscreen) {
                // Entering full screen sets FULLSCREEN and KEEP_SCREEN_ON and dims the system UI
                // to low profile; leaving clears both flags and makes the system UI visible again.
                if (fullscreen) {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags |= WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags |= WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
                } else {
                    WindowManager.LayoutParams attrs = getWindow().getAttributes();
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_FULLSCREEN;
                    attrs.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
                    getWindow().setAttributes(attrs);
                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                }
            }
        });
        mWvContentNew.setWebChromeClient(webChromeClient);
    }
}
