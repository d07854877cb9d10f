/*
 * Shows a news or promotion item fetched by id. onCreate looks up the views by hand, creates the
 * presenter and has setContentNews request the item; the presenter answers through setObject or
 * showPopupLoadError. setTextNews fills the title, a styled WebView body, a banner image sized
 * from the screen width and a relative "time ago" label from getDateAgo. getDateAgo stores its
 * computed parts in the year-to-seccond fields before choosing the label, and setupWebView makes
 * the window fullscreen while video plays.
 */
package vn.co.ralvivia.hondacrm.ui.activities.newsandpromotions.views;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.events.VideoEnabledWebChromeClient;
import vn.co.ralvivia.hondacrm.ui.activities.newsandpromotions.Presenter.INewsAndPromotionsDetailPresent;
import vn.co.ralvivia.hondacrm.ui.activities.newsandpromotions.Presenter.NewsAndPromotionsDetailPresenter;
import vn.co.ralvivia.hondacrm.ui.fragments.home.models.NewPromaotion;
import vn.co.ralvivia.hondacrm.utils.GlideUrlCustomCacheKey;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * View side of the presenter contract. Its views are plain fields filled by initViews rather than
 * by annotations.
 */
public class NewsAndPromotionDetailFromNotifyActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener,
    INewsAndPromotionsDetailActivity {
    TextView txtTitle;
    TextView txtTime;
    ImageView imgNews;
    WebView mWebView;
    INewsAndPromotionsDetailPresent iNewsAndPromotionsDetailPresent;
    /**
     * Hold the parts of the last elapsed time computed by getDateAgo. If a parse fails, the
     * previous values stay and choose the label.
     */
    long year = 0;
    long month = 0;
    long date = 0;
    long hours = 0;
    long minutes = 0;
    long seccond = 0;
    View mViewCannotLoadData;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must come after setContentView, because findViewById searches the inflated
        // layout, and before the WebView calls below.
        setContentView(R.layout.activity_news_and_promotion_detail);
        setTitleHeader(getString(R.string.lb_news_and_promotion));
        initViews();
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.setHorizontalScrollBarEnabled(false);

        // Created before setContentNews, which asks it to fetch the item.
        iNewsAndPromotionsDetailPresent = new NewsAndPromotionsDetailPresenter(this, this);

        setContentNews();

        setupWebView();
    }

    private void initViews() {
        txtTitle = (TextView) findViewById(R.id.txtTitleNews);
        txtTime = (TextView) findViewById(R.id.txtTimeNews);
        imgNews = (ImageView) findViewById(R.id.img_news);
        mWebView = (WebView) findViewById(R.id.wv_benefits_warranty);
        mViewCannotLoadData = findViewById(R.id.viewCannotLoadData);

    }

    /**
     * Checks the promotion id first, then the news id; -1 and -2 mean "absent", so at most one
     * request is made. With neither extra, nothing loads and the views stay empty.
     */
    public void setContentNews() {
        if (getIntent()!=null){
            if (getIntent().getIntExtra("id_promotions", -1) != -1) {
                iNewsAndPromotionsDetailPresent.getObjectPromotions(getIntent().getIntExtra("id_promotions",-1));
            } else if (getIntent().getIntExtra("id_news", -2) != -2) {
                iNewsAndPromotionsDetailPresent.getObjectNews(getIntent().getIntExtra("id_news",-2));
            }
        }
    }

    private void setTextNews(String title, String time, String img, String contentHtml) {
        StringUtils.formatTextViewDisplayHtml(txtTitle,title);
        // JavaScript is never turned on here, so it stays at the WebView default of off. The
        // NORMAL call below replaces this SINGLE_COLUMN layout.
        mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.setVerticalScrollBarEnabled(false);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(false);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        WebSettings webItems = mWebView.getSettings();
        webItems.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // A null base URL loads the page as about:blank, so relative links and resources in the
        // body have nothing to resolve against. The prepended style fits images, other elements
        // and tables to the view width.
        mWebView.loadDataWithBaseURL(null, "" +
            "<style>img{display:inline; height: auto;max-width: 100%;}" +
            ":not(img){height: auto;max-width: 100% !important;}" +
            " table{height: auto;width: 100% !important; padding: 0px 0px !important;}" +
            "</style>" + contentHtml, "text/html", "utf-8", null);


        // Banner height is screen width divided by 1.9. For example, a 720 px wide screen gives
        // (int) 378.9 = 378 px.
        imgNews.getLayoutParams().height = (int) (Utils.getSizeScreen(NewsAndPromotionDetailFromNotifyActivity.this).x / 1.9);
        if (img != null && !img.isEmpty()) {
            // Glide is bound to the application context, so the request isn't tied to this
            // activity's lifecycle. Failed loads and null or empty URLs show the default drawable.
            Glide.with(getApplicationContext())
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

       // time is never null here, because setObject passes an empty string when there is no
       // publish time; an empty value clears the label.
       if (!time.isEmpty()) {
           txtTime.setText(getDateAgo(time));
       }else{
           txtTime.setText("");
       }

    }

    /**
     * Returns a label for the largest non-zero unit. A month is 30 days and a year is 12 such
     * months: 45 days gives 1 month, 400 days gives 13 months and so 1 year. 'Z' is a literal, and
     * both times are read in UTC. The current time goes through the same pattern,
     * which drops its milliseconds. A future time gives negative parts and returns "".
     */
    public String getDateAgo(String dateString) {
        // One pattern both parses the server time and rounds the current time, so milliseconds
        // can't skew the difference.
        SimpleDateFormat newSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'");
        newSimpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String timeZoneHCM = newSimpleDateFormat.format(new Date());
        try {
            //chuyển qua kiểu date để tính toán
            Date dateAPI = newSimpleDateFormat.parse(dateString);
            Date date2 = newSimpleDateFormat.parse(timeZoneHCM);
            long difference = date2.getTime() - dateAPI.getTime();
            // Example: a 90-minute difference gives seconds 0, minutes 30, hours 1 and days 0, so
            // the single-hour label is returned. A 26-hour difference gives hours 2 and days 1, so
            // the one-day label wins.
            long second = difference / 1000 % 60;
            long minutes = difference / (60 * 1000) % 60;
            long hours = difference / (60 * 60 * 1000) % 24;
            long days = difference / (24 * 60 * 60 * 1000);
            long month = (difference / (24 * 60 * 60 * 1000)) / 30;
            long year = ((difference / (24 * 60 * 60 * 1000)) / 30) / 12;
            // The parts go into fields, and the checks below read those fields. If parsing throws,
            // the previous call's values decide the result; on a first call they are all zero,
            // giving "".
            this.year = year;
            this.month = month;
            this.date = days;
            this.hours = hours;
            this.minutes = minutes;
            this.seccond = second;
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
        // Checks run from the largest unit to the smallest, so the first non-zero part wins and
        // smaller remainders are dropped. A count of 1 uses a singular string; other counts put
        // the number before the plural string.
        if (year > 0) {
            if (year == 1) {
                return getString(R.string.lb_a_year_ago);
            }
            return year + " " + getString(R.string.lb_year_ago);
        } else if (month > 0) {
            if (month == 1) {
                return getString(R.string.lb_a_month_ago);
            }
            return month + " " + getString(R.string.lb_month_ago);
        } else if (date > 0) {
            if (date == 1) {
                return getString(R.string.lb_a_day_ago);
            }
            return date + " " + getString(R.string.lb_day_ago);
        } else if (hours > 0) {
            if (hours == 1) {
                return getString(R.string.lb_a_hour_ago);
            }
            return hours + " " + getString(R.string.lb_hour_ago);
        } else if (minutes > 0) {
            if (minutes == 1) {
                return getString(R.string.lb_a_minute_ago);
            }
            return minutes + " " + getString(R.string.lb_minute_ago);
        } else if (seccond > 0) {
            if (seccond == 1) {
                return getString(R.string.lb_a_second_ago);
            }
            return seccond + " " + getString(R.string.lb_second_ago);
        } else {
            return "";
        }
    }

    /**
     * Repeats the id-based request from the same intent.
     */
    @Override
    public void onRefresh() {
        setContentNews();

    }

    /**
     * Only getPublishedAt is read, with no fallback to creation time; without it, the time label
     * is cleared. A null item shows the cannot-load view.
     */
    @Override
    public void setObject(NewPromaotion newPromaotion) {
        if (newPromaotion == null) {
            mViewCannotLoadData.setVisibility(View.VISIBLE);
        } else {
            mViewCannotLoadData.setVisibility(View.GONE);
            String publishedAt = "";
            if (newPromaotion.getPublishedAt() != null) {
                publishedAt = newPromaotion.getPublishedAt();
            }
            setTextNews(newPromaotion.getTitle(), publishedAt, newPromaotion.getFeatureImage(), newPromaotion.getContent());
        }
    }

    /**
     * Shows the shared request-error popup for the failure.
     */
    @Override
    public void showPopupLoadError(Throwable err) {
        showPopupRequestError(err);
    }

    /**
     * Entering fullscreen sets FULLSCREEN and KEEP_SCREEN_ON with low-profile system UI; leaving
     * clears both flags and restores visible UI. The attributes are written back with
     * setAttributes so the flag changes take effect.
     */
    private void setupWebView() {
        // Initialize the VideoEnabledWebChromeClient and set event handlers
        View nonVideoLayout = findViewById(R.id.nonVideoLayout);
        ViewGroup videoLayout = (ViewGroup) findViewById(R.id.videoLayout);
        VideoEnabledWebChromeClient webChromeClient = new VideoEnabledWebChromeClient(nonVideoLayout, videoLayout, mWebView)
        {
            // Empty override, so progress updates are ignored.
            @Override
            public void onProgressChanged(WebView view, int progress) {
            }
        };
        webChromeClient.setOnToggledFullscreen(new VideoEnabledWebChromeClient.ToggledFullscreenCallback() {
            @Override
            public void toggledFullscreen(boolean fullscreen) {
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
        mWebView.setWebChromeClient(webChromeClient);
    }
}
