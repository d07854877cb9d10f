/*
 * Shows one community topic: its author, a shifted creation time, HTML content in a WebView, the
 * like count and a like toggle. onCreate reads the header, a preview title and the topic id from
 * the intent, then loads the detail. On success, showContentPost fills the views and sets the like
 * flag, and setLikeTopic then installs one of two click handlers chosen by the loaded like status.
 * Each tap updates the icon and count at once and sends a like or unlike request whose success
 * result is not used.
 */
package vn.co.ralvivia.hondacrm.ui.activities.products.community;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.products.community.LikeTopic;
import vn.co.ralvivia.hondacrm.net.model.products.community.TocpicDetail;
import vn.co.ralvivia.hondacrm.net.model.products.community.TopicDetailMotorcycle;
import vn.co.ralvivia.hondacrm.net.model.products.community.UnlikeTopic;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.LogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.StringUtils;

public class CommunityTopicDetailActivity extends BaseActivity {

    private ApiService apiService;
    @BindView(R.id.tv_creator_topic)
    TextView mTvCreator;
    @BindView(R.id.tv_time)
    TextView mTvTime;
    @BindView(R.id.tv_name_topic)
    TextView mTvNameTopic;
    @BindView(R.id.tv_content_topic)
    WebView mTvContentTopic;
    @BindView(R.id.img_like_post)
    ImageView mImgLike;
    @BindView(R.id.tv_sum_like)
    TextView mTvSumLike;
    private String mTypeFullAccessToken;
    /**
     * Count shown after the last tap; it is always worked out from the loaded like number and
     * never added up across taps.
     */
    private int countLike = 0;
    private String mHeader;
    private int mId;
    /**
     * True when the next tap should like; showContentPost sets it to false for a topic that is
     * already liked.
     */
    private Boolean mCheckLike = true;
    @BindView(R.id.line_topic_detail)
    LinearLayout mLinearTopic;

    /**
     * The loaded topic; the like and unlike requests read its id, so they can only run after a
     * successful load.
     */
    private TocpicDetail mTopic;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_topic_detail);
        Intent intent = getIntent();
        // Extras: the header text, an optional topic title shown before the detail loads, and the
        // topic id, which defaults to 0 when absent.
        if(getIntent() != null) {
            mHeader = intent.getStringExtra("community");
            String titleTopic = intent.getStringExtra("topic");
            mId = intent.getIntExtra("Motorbike",0);
            if(titleTopic != null){
                mTvNameTopic.setText(titleTopic);
            }
        }
        setTitleHeader(mHeader, getResources().getDimension(R.dimen.font_size_medium));
        apiService = ApiClient.getClient(this).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);
        // Needs apiService and the token set above, because it starts the detail request.
        initView();
    }

    private void initView() {
        getContentTopic();
        setActionFloatingButton(false,null);

    }

    private void getContentTopic() {
        // The progress dialog stays up until the request succeeds or fails.
        showProgressBar();
        apiService.getTopicDetail(mTypeFullAccessToken , mId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<TopicDetailMotorcycle>() {
                    @Override
                    public void onSuccess(TopicDetailMotorcycle topicDetailMotorcycle) {
                        // The layout is shown even when the response carries no detail; in that
                        // case the fields stay empty.
                        mLinearTopic.setVisibility(View.VISIBLE);
                        // showContentPost must run before setLikeTopic, because it sets mCheckLike
                        // from the like status that the click handlers then read.
                        if(topicDetailMotorcycle != null && topicDetailMotorcycle.getTocpicDetail() != null){
                            mTopic = topicDetailMotorcycle.getTocpicDetail();
                            showContentPost(mTopic);
                            setLikeTopic(mTopic);
                            hideProgressBar();
                        }
                        // Also reached when the detail is missing, so a successful response always
                        // hides the progress dialog.
                        hideProgressBar();
                    }

                    @Override
                    public void onError(Throwable error) {
                        hideProgressBar();
                        showPopupRequestError(error);
                    }
                });
    }

    private void showContentPost(TocpicDetail topicDetailMotorcycle) {
            if(topicDetailMotorcycle != null){
                if(topicDetailMotorcycle.getCreatedBy() != null){
                    mTvCreator.setText(topicDetailMotorcycle.getCreatedBy());
                }
                if(topicDetailMotorcycle.getCreatedAt() != null){
                    // The same pattern parses and formats, so only the clock moves by seven hours:
                    // 20:30 becomes 03:30 on the next day.
                    String pattern = "dd/MM/yyyy - HH:mm";
                    SimpleDateFormat sdf = new SimpleDateFormat(pattern);
                    try {
                        Date date = sdf.parse(topicDetailMotorcycle.getCreatedAt());
                        date.setTime(date.getTime() + TimeUnit.HOURS.toMillis(7));
                        String newstring = sdf.format(date);
                        mTvTime.setText(newstring);
                    } catch (ParseException e) {
                        LogUtils.e(e.getMessage());
                    }
                }
                if(topicDetailMotorcycle.getContent() != null){
                    mTvContentTopic.setVerticalScrollBarEnabled(false);
                    mTvContentTopic.setHorizontalScrollBarEnabled(false);
                    // These settings fit the HTML to the view width, with no scroll bars in the
                    // layout and text zoomed to 110% of a default size taken from a dimension
                    // resource.
                    mTvContentTopic.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                    mTvContentTopic.setInitialScale(1);
                    Resources resource = getResources();
                    mTvContentTopic.getSettings().setDefaultFontSize((int) resource.getDimension(R.dimen.font_size_nano_8));
                    mTvContentTopic.getSettings().setTextZoom(110);
                    mTvContentTopic.getSettings().setLoadWithOverviewMode(true);
                    mTvContentTopic.getSettings().setUseWideViewPort(true);
                    mTvContentTopic.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
                    String data = StringUtils.getHtmlData(topicDetailMotorcycle.getContent());
                    // A null base URL loads the wrapped HTML straight from the string, decoded as
                    // UTF-8.
                    mTvContentTopic.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
                }
                if(topicDetailMotorcycle.getLikeNumber() != null){
                    // Counts above 1 use the plural label; 0 and 1 use the singular one.
                    if(topicDetailMotorcycle.getLikeNumber() > 1){
                        mTvSumLike.setText(topicDetailMotorcycle.getLikeNumber() + " "+ getString(R.string.lb_like_topic_s));
                    }else mTvSumLike.setText(topicDetailMotorcycle.getLikeNumber() + " "+ getString(R.string.lb_like_topic));
                }
                // Status 0 means not liked; any other value shows the liked icon and makes the
                // next tap an unlike.
                if(topicDetailMotorcycle.getStatusLike() == 0){
                    mImgLike.setImageResource(R.drawable.ic_helpfull_unclicked);
                }else {
                    mImgLike.setImageResource(R.drawable.ic_like_faq);
                    mCheckLike = false;
                }
            }
    }




    private void requestLikeTopic(){
        // Only errors are reported; on success nothing changes, because the icon and count were
        // already updated when the user tapped.
        apiService.pushLikeTopic(mTypeFullAccessToken, mTopic.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<LikeTopic>() {
                    @Override
                    public void onSuccess(LikeTopic item) {

                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }

    private void requestUnLikeTopic(){
        // Same as the like request: the view was already updated, so only a failure is shown.
        apiService.pushUnLikeTopic(mTypeFullAccessToken, mTopic.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<UnlikeTopic>() {
                    @Override
                    public void onSuccess(UnlikeTopic item) {

                    }

                    @Override
                    public void onError(Throwable error) {
                        showPopupRequestError(error);
                    }
                });
    }


    /**
     * Picks one of two click handlers by the loaded status; both toggle on mCheckLike but show
     * different counts, so the display alternates between the loaded number and one above or one
     * below it.
     */
    private void setLikeTopic(TocpicDetail tocpicDetail) {
       if(tocpicDetail.getStatusLike() == 0){
           mImgLike.setOnClickListener(new OnSingleClickListener() {
               @Override
               public void onSingleClick(View v) {
                   if(mCheckLike){
                       mImgLike.setImageResource(R.drawable.ic_like_faq);
                       // Not liked at load: liking shows the loaded count plus one, e.g. 3 becomes
                       // 4.
                       countLike = (tocpicDetail.getLikeNumber() != null ? tocpicDetail.getLikeNumber() : 0) + 1;
                       if(countLike > 1){
                           mTvSumLike.setText(countLike + " "+ getString(R.string.lb_like_topic_s));
                       }else  mTvSumLike.setText(countLike + " "+ getString(R.string.lb_like_topic));
                       requestLikeTopic();
                       mCheckLike = false;
                   }else{
                       // Undoing that like shows the loaded count again, e.g. back to 3.
                       countLike = tocpicDetail.getLikeNumber() != null ? tocpicDetail.getLikeNumber() : 0;
                       if(countLike > 1){
                           mTvSumLike.setText(countLike + " "+ getString(R.string.lb_like_topic_s));
                       }else  mTvSumLike.setText(countLike + " "+ getString(R.string.lb_like_topic));
                       mImgLike.setImageResource(R.drawable.ic_helpfull_unclicked);
                       requestUnLikeTopic();
                       mCheckLike = true;
                   }
               }
           });
       }else {
           mImgLike.setOnClickListener(new OnSingleClickListener() {
               @Override
               public void onSingleClick(View v) {
                   if(mCheckLike){
                       // Liked at load: liking again after an unlike restores the loaded count.
                       countLike = tocpicDetail.getLikeNumber() != null ? tocpicDetail.getLikeNumber() : 0;
                       mImgLike.setImageResource(R.drawable.ic_like_faq);
                       if(countLike > 1){
                           mTvSumLike.setText(countLike + " "+ getString(R.string.lb_like_topic_s));
                       }else  mTvSumLike.setText(countLike + " "+ getString(R.string.lb_like_topic));
                       requestLikeTopic();
                       mCheckLike = false;
                   }else {
                       // Unliking shows the loaded count minus one; a loaded 1 shows 0 with the
                       // singular label.
                       countLike = (tocpicDetail.getLikeNumber() != null ? tocpicDetail.getLikeNumber() : 0) - 1;
                       if(countLike > 1){
                           mTvSumLike.setText(countLike + " "+ getString(R.string.lb_like_topic_s));
                       }else  mTvSumLike.setText(countLike + " "+ getString(R.string.lb_like_topic));
                       mImgLike.setImageResource(R.drawable.ic_helpfull_unclicked);
                       requestUnLikeTopic();
                       mCheckLike = true;
                   }
               }
           });
       }
    }

    @Override
    public void showProgressBar() {
        DialogUtils.showDialogLoadProgress(this);
    }

    @Override
    public void hideProgressBar() {
        DialogUtils.hideDialogLoadProgress();
    }

}
