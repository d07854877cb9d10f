/*
 * Shows news and events as two pages of a ViewPager with tabs, inside a pull-to-refresh container.
 * onCreate reuses the fragments the fragment manager already holds after a recreation, and creates
 * new ones otherwise. It then hands them to NewsEventVarioAdapter and links the tabs to the pager.
 * Pull-to-refresh is turned off while the pager is dragged or settling. A refresh reloads both
 * fragments.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vario.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.activities.BaseActivity;

public class VarioNewsEventActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.progress_bar_area)
    ProgressBar mProgressBarArea;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;

    private NewsEventVarioAdapter newsEventAdapter;
    /**
     * Page order follows insertion order: news first, events second.
     */
    private List<Fragment> fragmentList = new ArrayList<>();

    private VarioNewsFragment varioNewsFragment;
    private VarioEventsFragment varioEventsFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vario_news_event);

        // setupViews uses the bound views, so it runs after setContentView.
        setupViews();

        // After a configuration change the fragment manager still holds the old fragment
        // instances. The loop replaces the fresh ones with those, so the pager and onRefresh work
        // on the fragments actually attached rather than on unattached copies.
        varioNewsFragment = new VarioNewsFragment();
        varioEventsFragment = new VarioEventsFragment();
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof VarioNewsFragment) {
                varioNewsFragment = (VarioNewsFragment) fragment;
            } else if (fragment instanceof VarioEventsFragment) {
                varioEventsFragment = (VarioEventsFragment) fragment;
            }
        }

        fragmentList.add(varioNewsFragment);
        fragmentList.add(varioEventsFragment);

        newsEventAdapter = new NewsEventVarioAdapter(getSupportFragmentManager(), fragmentList, this);
        viewPager.setAdapter(newsEventAdapter);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Refresh is enabled only when the pager is idle, so a horizontal swipe between
                // tabs is not taken as a pull-to-refresh.
                toggleRefreshing(state == ViewPager.SCROLL_STATE_IDLE);
            }
        });
        tabLayout.setupWithViewPager(viewPager);
    }

    private void toggleRefreshing(boolean toggle) {
        if (swipeContainer != null) {
            swipeContainer.setEnabled(toggle);
        }
    }

    private void setupViews() {
        txtTitle.setText(R.string.wl_news_event_title);
        mProgressBarArea.setVisibility(View.GONE);
        swipeContainer.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // The spinner stops at once. The news fragment shows its own loading dialog while it
        // reloads.
        swipeContainer.setRefreshing(false);
        // Both fragments reload, whichever tab is visible.
        varioNewsFragment.refreshData();
        varioEventsFragment.refreshData();
    }
}
