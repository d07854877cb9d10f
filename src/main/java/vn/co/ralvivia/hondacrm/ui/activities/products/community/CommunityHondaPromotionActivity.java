/*
 * Builds a tabbed screen: a TabLayout bound to a pager with two fragments, the community list and
 * a second page titled as dealer promotions, plus a banner pager sized from the screen width. The
 * nested adapter keeps fragments and their tab titles at matching indexes. setBanner fills the
 * banner from channel image lists and starts a timer that advances it every 3 seconds through a
 * main-thread Handler.
 */
package vn.co.ralvivia.hondacrm.ui.activities.products.community;

import android.os.Bundle;
import android.os.Handler;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.net.model.products.community.Channel;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.products.SlidingImageAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.products.community.HondaCommunityFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.register_course.views.ReviewAndSubmitRegisterCourseFragment;
import vn.co.ralvivia.hondacrm.utils.Utils;

public class CommunityHondaPromotionActivity extends BaseActivity {
    /**
     * Static index of the next banner page, shared across instances; it starts at 1 because page 0
     * is already shown.
     */
    private static int sCurrentPage = 1;
    ViewPager mViewPager;
    TabLayout mTabLayout;
    ViewPagerAdapter adapter;
    private ViewPager sPager;
    private List<String> mBannerList = new ArrayList<>();
    private Timer mSwipeTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_community_honda_promotion);
        initViews();
        // The adapter must be attached before setupWithViewPager, so the tabs can be built from
        // its page titles.
        setupViewPager(mViewPager);
        mTabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        mTabLayout.setupWithViewPager(mViewPager);
    }


    private void initViews(){
        mTabLayout = findViewById(R.id.tabs_community);
        mViewPager = findViewById(R.id.viewpager);
        sPager = findViewById(R.id.pager_banner_community);
        // Banner height is the screen width divided by 1.8, e.g. 1080 px gives 600 px.
        sPager.getLayoutParams().height = (int) (Utils.getSizeScreen(this).x/1.8);
    }

    private void setupViewPager(ViewPager viewPager){
        HondaCommunityFragment hondaCommunityFragment = new HondaCommunityFragment();
        ReviewAndSubmitRegisterCourseFragment reviewAndSubmitRegisterCourseFragment = new ReviewAndSubmitRegisterCourseFragment();
        // Both fragments are added before setAdapter, so the pager reads a count of two when it
        // first lays out.
        adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(hondaCommunityFragment, getString(R.string.lb_honda_community_tab));
        adapter.addFragment(reviewAndSubmitRegisterCourseFragment, getString(R.string.lb_promotion_of_dealer_tab));
        viewPager.setAdapter(adapter);
    }

    private void setBanner(List<Channel> bannerList){
        mBannerList.clear();
        for (Channel bt : bannerList){
            mBannerList.addAll(bt.getImageBanner());
        }
        SlidingImageAdapter adapter = new SlidingImageAdapter(mBannerList,this);
        sPager.setAdapter(adapter);
        // Created on the calling thread's looper, so posted updates run there instead of on the
        // Timer thread.
        final Handler handler = new Handler();
        final Runnable Update = () -> {
            // Resets only when the index equals the list size exactly: with 3 images the pages go
            // 1, 2, then 0, 1, 2.
            if (sCurrentPage == mBannerList.size()) {
                sCurrentPage = 0;
            }
            if(sPager != null){
                sPager.setCurrentItem(sCurrentPage++, true);
            }
        };
        // Cancels any earlier timer so repeated calls do not stack timers.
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

    /**
     * Keeps fragments and titles in two parallel lists so position i yields both; with this
     * behavior flag, only the visible page's fragment reaches the resumed state.
     */
    static class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        /**
         * Appends to both lists together, which keeps their indexes aligned.
         */
        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
