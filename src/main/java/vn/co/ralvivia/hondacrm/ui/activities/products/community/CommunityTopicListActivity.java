/*
 * Shows one community channel: its name and logo from the Community passed in the intent, an
 * auto-sliding banner, three social-page links, and a list of topics fetched from the API.
 * onCreate reads the extra and prepares the ApiService and access token before initView binds the
 * views and starts the first load through getContentTopic. Pull-to-refresh sends the same request
 * through refreshData. Both loads fill the shared mTopics list, which the adapter from
 * getListTopic displays, and both call setBanner, which restarts the banner Timer that onDestroy
 * cancels.
 */
package vn.co.ralvivia.hondacrm.ui.activities.products.community;

import android.content.Intent;
import android.graphics.Point;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.SingleSubscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.navigator.INavigator;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.products.community.ChannelDetail;
import vn.co.ralvivia.hondacrm.net.model.products.community.Topic;
import vn.co.ralvivia.hondacrm.net.model.products.community.TopicsMotorcycle;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.promotionnew.views.ListPromotionActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.products.SlidingImageAdapter;
import vn.co.ralvivia.hondacrm.ui.adapters.products.TopicCommunityAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.products.models.Community;
import vn.co.ralvivia.hondacrm.utils.Constants;
import vn.co.ralvivia.hondacrm.utils.DialogUtils;
import vn.co.ralvivia.hondacrm.utils.OnSingleClickListener;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class CommunityTopicListActivity extends BaseActivity {

    private ImageView mImgLogoCommunity, mImgFaceBookUri, mImgYoutubeUri, btnInstagram;
    private TextView mTvNameCommunity;
    private ViewPager sPager;
    private List<String> mBannerList = new ArrayList<>();
    /**
     * This field is static, so the banner position is shared by every instance of this activity
     * and survives recreation. The update runnable wraps it back to 0 once it reaches the
     * adapter's page count.
     */
    private static int sCurrentPage = 0;
    private TopicCommunityAdapter mAdapter;
    private RecyclerView mRecyclerTopicsCommunity;
    private Community mCommunity;
    /**
     * The same list object is handed to the adapter, so a refresh clears and refills it in place
     * and then only needs notifyDataSetChanged.
     */
    private List<Topic> mTopics = new ArrayList<>();
    private SwipeRefreshLayout mRefreshCommunity;
    private String mTypeFullAccessToken;
    private ApiService apiService;
    /**
     * Drives the banner auto-scroll; it is replaced on each setBanner call and cancelled in
     * onDestroy.
     */
    private Timer mSwipeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_topic_list);
        if (getIntent() != null) {
            Intent intent = getIntent();
            // On Android 13 (TIRAMISU) and later the type-checked getParcelableExtra is used;
            // older releases fall back to the untyped overload.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mCommunity = intent.getParcelableExtra("community", Community.class);
            } else
                mCommunity = getIntent().getParcelableExtra("community");
        }
        // The starting intent must carry a Community under "community", since its name is read
        // here and its id by every request.
        setTitleHeader(mCommunity.getNameCommunity(), getResources().getDimension(R.dimen.font_size_medium));
        // The client and token have to exist before initView, because initView starts the first
        // request.
        apiService = ApiClient.getClient(this).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);
        initView();
    }

    private void initView() {
        mImgLogoCommunity = findViewById(R.id.img_logo_community);
        mTvNameCommunity = findViewById(R.id.tv_name_community);
        sPager = findViewById(R.id.pager_banner);
        ViewGroup.LayoutParams params = sPager.getLayoutParams();
        Point point = Utils.getSizeScreen(this);
        // The banner height follows the screen width at a 1.8 ratio. For example, a width of 1080
        // px gives (int)(1080 / 1.8) = 600 px.
        params.height = (int) (point.x / 1.8);
        mRecyclerTopicsCommunity = findViewById(R.id.recycler_post_community);
        mImgFaceBookUri = findViewById(R.id.img_facebook_community);
        mImgYoutubeUri = findViewById(R.id.img_youtube_community);
        btnInstagram = findViewById(R.id.img_instagram);
        mRefreshCommunity = findViewById(R.id.refresh_community);
        mRefreshCommunity.setColorSchemeResources(R.color.colorPrimary);
        // A swipe calls refreshData, whose callbacks are responsible for stopping the spinner.
        mRefreshCommunity.setOnRefreshListener(this::refreshData);

        mTvNameCommunity.setText(mCommunity.getNameCommunity());
        mImgLogoCommunity.setImageResource(mCommunity.getLogoCommunity());
        getContentTopic();
        initFloatingButton();
    }

    /**
     * Callbacks for the floating menu registered in initFloatingButton. Only menu position 6 does
     * anything, opening the promotion list, and the "more" callback is empty.
     */
    private final INavigator navigator = new INavigator() {
        @Override
        public void onFloatingMoreClick() {
        }

        @Override
        public void onCategoriesMenuClick(int position) {
            if (position == 6) {
                Intent intent = new Intent(CommunityTopicListActivity.this, ListPromotionActivity.class);
                startActivity(intent);
            }
        }
    };

    private void initFloatingButton() {
        setActionFloatingButton(true, navigator, 0, 6);
    }


    /**
     * First load: shows the blocking progress dialog, requests this community's topics on the IO
     * scheduler, and handles the reply on the main thread. Data is used only when data, topic list
     * and success code are all present. When that happens, a differing server channel name
     * replaces the header and the name label, the banner is reset, the topics are appended, and
     * getListTopic builds the adapter. On error the dialog is hidden and a request-error popup is
     * shown.
     */
    private void getContentTopic() {
        showProgressBar();
        apiService.getTopics(mTypeFullAccessToken, mCommunity.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<TopicsMotorcycle>() {
                    @Override
                    public void onSuccess(TopicsMotorcycle topicsMotorcycle) {
                        if (topicsMotorcycle.getData() != null
                                && topicsMotorcycle.getData().getTopicList() != null) {
                            if (Constants.CODE_SUCCESS.equals(topicsMotorcycle.getCode())) {
                                if (topicsMotorcycle.getData().getChannelName() != null
                                        && !topicsMotorcycle.getData().getChannelName().equals(mCommunity.getNameCommunity())) {
                                    setTitleHeader(topicsMotorcycle.getData().getChannelName(),
                                            getResources().getDimension(R.dimen.font_size_medium));
                                    mTvNameCommunity.setText(topicsMotorcycle.getData().getChannelName());
                                }
                                setBanner(topicsMotorcycle.getData());
                                mTopics.addAll(topicsMotorcycle.getData().getTopicList());
                                getListTopic();
                                hideProgressBar();
                            }
                        }
                        // This line runs on every success callback, including a missing topic list
                        // or a non-success code, so the dialog closes even when the reply is
                        // rejected.
                        hideProgressBar();

                    }

                    @Override
                    public void onError(Throwable error) {
                        hideProgressBar();
                        showPopupRequestError(error);
                    }
                });
    }

    /**
     * Pull-to-refresh: empties the list and notifies the adapter first, so the RecyclerView shows
     * no rows while the request runs. It then repeats the first-load request without showing the
     * progress dialog. The swipe spinner serves as the indicator and is stopped in both callbacks.
     */
    private void refreshData() {
        mTopics.clear();
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
        }
        apiService.getTopics(mTypeFullAccessToken, mCommunity.getId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<TopicsMotorcycle>() {
                    @Override
                    public void onSuccess(TopicsMotorcycle topicsMotorcycle) {
                        if (topicsMotorcycle.getData() != null
                                && topicsMotorcycle.getData().getTopicList() != null) {
                            if (Constants.CODE_SUCCESS.equals(topicsMotorcycle.getCode())) {
                                if (topicsMotorcycle.getData().getChannelName() != null
                                        && !topicsMotorcycle.getData().getChannelName().equals(mCommunity.getNameCommunity())) {
                                    setTitleHeader(topicsMotorcycle.getData().getChannelName(),
                                            getResources().getDimension(R.dimen.font_size_medium));
                                    mTvNameCommunity.setText(topicsMotorcycle.getData().getChannelName());
                                }
                                setBanner(topicsMotorcycle.getData());
                                mTopics.addAll(topicsMotorcycle.getData().getTopicList());
                                // The adapter only exists once the first load has succeeded
                                if (mAdapter != null) {
                                    mAdapter.notifyDataSetChanged();
                                } else {
                                    getListTopic();
                                }
                                hideProgressBar();
                            }
                        }
                        mRefreshCommunity.setRefreshing(false);
                    }

                    @Override
                    public void onError(Throwable error) {
                        hideProgressBar();
                        mRefreshCommunity.setRefreshing(false);
                        showPopupRequestError(error);
                    }
                });
    }


    @Override
    public void showProgressBar() {
        DialogUtils.showDialogLoadProgress(this);
    }

    @Override
    public void hideProgressBar() {
        DialogUtils.hideDialogLoadProgress();
    }

    /**
     * Creates a new adapter over mTopics and attaches it with a vertical LinearLayoutManager, then
     * routes item clicks to CommunityTopicDetailActivity. Calling it again replaces the adapter
     * and its click handler.
     */
    private void getListTopic() {

        if (mTopics != null) {
            mAdapter = new TopicCommunityAdapter(mTopics, getBaseContext());
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerTopicsCommunity.setLayoutManager(layoutManager);
            mRecyclerTopicsCommunity.setAdapter(mAdapter);
            // Under "community" it passes only the community name (a String, not the Parcelable
            // this activity received). The clicked position goes under "Motorbike" and the topic
            // id under "topic".
            mAdapter.setOnclickItem((position, id) -> {
                Intent intent = new Intent(getApplicationContext(), CommunityTopicDetailActivity.class);
                intent.putExtra("community", mCommunity.getNameCommunity());
                intent.putExtra("Motorbike", position);
                intent.putExtra("topic", id);
                startActivity(intent);
            });
        }
    }

    /**
     * Runs after each successful load. It replaces the pager adapter with the channel's banner
     * images, restarts the auto-scroll timer, and sets the three social-link click listeners.
     */
    private void setBanner(final ChannelDetail channelDetail) {
        SlidingImageAdapter slidingImageAdapter = new SlidingImageAdapter(channelDetail.getImageBanner(), CommunityTopicListActivity.this);
        sPager.setAdapter(slidingImageAdapter);
        // The Handler is created on the main thread, because setBanner runs in a callback observed
        // there. Posting to it therefore moves each Timer tick from the Timer's background thread
        // onto the UI thread, where the ViewPager may be touched.
        final Handler handler = new Handler();
        // Advances the banner one page per tick, wrapping back to the first page
        final Runnable Update = () -> {
            // Example with 3 banners: ticks show pages 0, 1 and 2, after which sCurrentPage is 3.
            // The next tick resets it to 0 and page 0 is shown again.
            if (sCurrentPage >= slidingImageAdapter.getCount()) {
                sCurrentPage = 0;
            }
            if (sPager != null)
                sPager.setCurrentItem(sCurrentPage++, true);
        };

        // Cancelling the previous timer keeps a refresh from leaving a second timer running, which
        // would advance the banner twice per period.
        if (mSwipeTimer != null) {
            mSwipeTimer.cancel();
            mSwipeTimer.purge();
        }
        mSwipeTimer = new Timer();
        // The first tick comes after 3 s, and later ticks follow every 3 s.
        mSwipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);

            }
        }, 3000L, 3000L);
        // Each link opens a fixed page through an ACTION_VIEW intent, so the system chooses the
        // browser or app that handles it.
        mImgFaceBookUri.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.facebook.com/ExamplePage/?fref=nf"));
            startActivity(intent);
        });

        mImgYoutubeUri.setOnClickListener(view -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID"));
            startActivity(intent);
        });

        // Unlike the other two links, the Instagram button goes through OnSingleClickListener, and
        // its intent is built in goToInstagramPage.
        btnInstagram.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                goToInstagramPage();
            }
        });
    }

    private void goToInstagramPage(){
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://www.instagram.com/example_official/"));
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer here means no further ticks post page changes to the pager of a
        // destroyed activity.
        if (mSwipeTimer != null) {
            mSwipeTimer.cancel();
            mSwipeTimer.purge();
            mSwipeTimer = null;
        }
        super.onDestroy();
    }
}
