/*
 * Shows the community screen: a banner pager that scrolls by itself above a two-page pager holding
 * the community list and the dealer promotions, switched by two tab buttons. onCreate finds the
 * views, builds the fragments and pager, then requests the channel list. The result feeds
 * setBanner, which collects every channel's banner images and starts a timer that moves the banner
 * on. Pull-to-refresh calls getChannel again, which replaces the banner adapter and restarts the
 * timer. onDestroy cancels the timer.
 */
package vn.co.ralvivia.hondacrm.ui.activities.products.community;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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
import vn.co.ralvivia.hondacrm.net.model.products.community.Channel;
import vn.co.ralvivia.hondacrm.net.model.products.community.CommunityMotorcycle;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.activities.promotionnew.views.ListPromotionActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.products.SlidingImageAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.products.community.HondaCommunityFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.products.community.PromotionOfDealerFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.products.models.Community;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class CommunityChannelListActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener{
    /**
     * Static, so the next banner index is shared by every instance and outlives activity
     * recreation; it starts at 1 because the pager already shows page 0 before the first tick.
     */
    private static  int sCurrentPage = 1;
    private ViewPager sPager;
    private List<String> mBannerList = new ArrayList<>();
    private List<Channel> mChannelList;
    private ApiService apiService;
    private String mTypeFullAccessToken;
    private ArrayList<Community> mCommunityList = new ArrayList<>();
    private FragmentAdapter mFragmentAdapter;
    private HondaCommunityFragment mCommunityFragment;
    private PromotionOfDealerFragment mPromotionOfDealerFragment;
    private SwipeRefreshLayout mRefreshCommunity;
    private TextView btnCommunity, btnPromotions;
    private ViewPager view_container;
    /**
     * Drives the banner auto-scroll; it is replaced on each refresh and cancelled in onDestroy.
     */
    private Timer mSwipeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_channel_list);
        setTitleHeader(getResources().getString(R.string.lb_honda_community),
                getResources().getDimension(R.dimen.font_size_medium));
        apiService = ApiClient.getClient(this).create(ApiService.class);
        mTypeFullAccessToken = PrefUtils.getFullTypeAccessToken(this);
        // Views must be found first, because initData and listener() use sPager, view_container,
        // the refresh layout and both tab buttons.
        initView();
        initData();
        // Starts with the community tab styled as selected, matching page 0 set in initData.
        initTabCommunityPromotion(true);
        initFloatingButton();
    }

    private void initFloatingButton() {
        // navigator is a field set at construction, so it is already non-null when passed here.
        setActionFloatingButton(true, navigator, 0, 6);
    }

    private void initData() {
        mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager());
        mCommunityFragment = HondaCommunityFragment.getInstance();
        mPromotionOfDealerFragment = PromotionOfDealerFragment.getInstance();
        addFragment(R.id.view_container,mCommunityFragment, true);
        // Banner height is the screen width divided by 1.8, truncated: a 1080 px wide screen gives
        // 600 px.
        sPager.getLayoutParams().height = (int) ((double)Utils.getSizeScreen(this).x/1.8);
        // The channel request is asynchronous; the pager adapter below is attached before its
        // result arrives.
        getChannel();
        view_container.setAdapter(mFragmentAdapter);
        view_container.setCurrentItem(0);
    }

    private void initView() {
        view_container = findViewById(R.id.view_container);
        sPager = findViewById(R.id.pager_banner);
        mRefreshCommunity = findViewById(R.id.refresh_community);
        btnCommunity = findViewById(R.id.btn_community);
        btnPromotions = findViewById(R.id.btn_promotions);
        mRefreshCommunity.setColorSchemeResources(R.color.colorPrimary);
        listener();
        }

    private void initTabCommunityPromotion(boolean check) {
        if(check){
            btnCommunity.setBackground(ContextCompat.getDrawable(this, R.drawable.background_tab_red_right));
            btnPromotions.setBackground(ContextCompat.getDrawable(this, R.drawable.background_tab_white_left));
        }else {
            btnPromotions.setBackground(ContextCompat.getDrawable(this,R.drawable.background_tab_red_left));
            btnCommunity.setBackground(ContextCompat.getDrawable(this,R.drawable.background_tab_white_right));
        }
    }

    private void listener() {
        // Page 0 is the community list and page 1 the dealer promotions; each click moves the
        // pager and sets both tab backgrounds and text colors together.
        btnCommunity.setOnClickListener(v -> {
            view_container.setCurrentItem(0);
            initTabCommunityPromotion(true);
            btnCommunity.setTextColor(ContextCompat.getColor(this,R.color.white));
            btnPromotions.setTextColor(ContextCompat.getColor(this,R.color.black));
        });
        btnPromotions.setOnClickListener(v -> {
            view_container.setCurrentItem(1);
            initTabCommunityPromotion(false);
            btnCommunity.setTextColor(ContextCompat.getColor(this,R.color.black));
            btnPromotions.setTextColor(ContextCompat.getColor(this,R.color.white));
        });
    }

    private void getChannel() {
        // Registering again on every call does no harm because the listener is always this
        // activity; pull-to-refresh comes back into this method.
        mRefreshCommunity.setOnRefreshListener(this);
        apiService.getChannels(mTypeFullAccessToken)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleSubscriber<CommunityMotorcycle>() {
                    @Override
                    public void onSuccess(CommunityMotorcycle communityMotorcycle) {
                        mChannelList = new ArrayList<>();
                        // With null data the spinner is stopped here; otherwise setBanner stops
                        // it.
                        if(communityMotorcycle.getData() != null){
                            mChannelList.addAll(communityMotorcycle.getData());
                            setBanner(mChannelList);
                        } else {
                            mRefreshCommunity.setRefreshing(false);
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // The error path also clears the refresh spinner so the user can pull
                        // again.
                        mRefreshCommunity.setRefreshing(false);
                        showPopupRequestError(error);
                    }
                });
    }

    private void setBanner(List<Channel> bannerList){
        mRefreshCommunity.setRefreshing(false);
        mBannerList.clear();
        // Flattens each channel's banner images into one list, in channel order.
        for (Channel bt : bannerList){
                mBannerList.addAll(bt.getImageBanner());
        }
        SlidingImageAdapter adapter = new SlidingImageAdapter(mBannerList,this);
        sPager.setAdapter(adapter);
        // The Handler is bound to the main thread's looper, so ticks from the Timer thread change
        // the pager on the UI thread.
        final Handler handler = new Handler();
        final Runnable Update = () -> {
            // Wraps to the first page: with 3 images the ticks show pages 1, 2, then reset to 0,
            // 1, 2. An empty list resets to 0 on every tick.
            if (sCurrentPage >= mBannerList.size()) {
                sCurrentPage = 0;
            }
            if(sPager != null){
                sPager.setCurrentItem(sCurrentPage++, true);
            }
        };
        // Cancels any earlier timer, so a refresh does not leave two timers moving the same pager.
        if (mSwipeTimer != null) {
            mSwipeTimer.cancel();
            mSwipeTimer.purge();
        }
        // auto-scroll the banner every 3 seconds
        mSwipeTimer = new Timer();
        mSwipeTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, 3000, 3000);
    }

    @Override
    public void onRefresh() {
        getChannel();
    }

    @Override
    protected void onDestroy() {
        // Stops further ticks so no new updates are posted once the activity is destroyed.
        if (mSwipeTimer != null) {
            mSwipeTimer.cancel();
            mSwipeTimer.purge();
        }
        super.onDestroy();
    }

    /**
     * Handles only menu type 6, which opens the promotion list; other types and the floating-more
     * click do nothing.
     */
    private final INavigator navigator = new INavigator() {
        @Override
        public void onCategoriesMenuClick(int type) {
            switch (type) {
                case 6:
                    Intent intent = new Intent(CommunityChannelListActivity.this, ListPromotionActivity.class);
                    startActivity(intent);
                    break;
            }
        }
        @Override
        public void onFloatingMoreClick() {
        }
    };
}
