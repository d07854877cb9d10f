/*
 * Hosts two tabs, a news list and an events list, in a ViewPager tied to a TabLayout, inside a
 * pull-to-refresh container. A pull asks both fragments to reload from their first page. The pull
 * gesture is switched off while the pager is being dragged or is settling.
 */
package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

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

public class WlNewsEventActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.txtTitle)
    TextView txtTitle;

    @BindView(R.id.swipeContainer)
    SwipeRefreshLayout swipeContainer;

    @BindView(R.id.progress_bar_area)
    ProgressBar mProgressBarArea;

    private WlNewsFragment wlNewsFragment;
    private WlEventsFragment wlEventsFragment;
    private NewsEventAdapter newsEventAdapter;
    private List<Fragment> fragmentList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setupViews reads the view fields, so the layout must be in place before it runs.
        setContentView(R.layout.activity_wl_news_event);

        setupViews();

        wlNewsFragment = new WlNewsFragment();
        wlEventsFragment = new WlEventsFragment();
        // After a restore the fragment manager already holds the earlier fragments; picking them
        // up here makes the pager and onRefresh use the instances on screen rather than new ones
        // that were never attached.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (fragment instanceof WlNewsFragment) {
                wlNewsFragment = (WlNewsFragment) fragment;
            } else if (fragment instanceof WlEventsFragment) {
                wlEventsFragment = (WlEventsFragment) fragment;
            }
        }
        // The order of adding sets the tab order: news first, events second.
        fragmentList.add(wlNewsFragment);
        fragmentList.add(wlEventsFragment);
        newsEventAdapter = new NewsEventAdapter(getSupportFragmentManager(), fragmentList, WlNewsEventActivity.this);
        viewPager.setAdapter(newsEventAdapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) { }

            public void onPageScrollStateChanged(int state) {
                // Refresh is enabled only in SCROLL_STATE_IDLE, so a sideways drag between pages
                // is not taken as a pull.
                toggleRefreshing(state == ViewPager.SCROLL_STATE_IDLE);
            }

            @Override
            public void onPageSelected(int position) {}
        });

        tabLayout.setupWithViewPager(viewPager);
    }

    private void toggleRefreshing(boolean enabled) {
        // The field is null once the view bindings have been cleared, so it is checked before use.
        if (swipeContainer != null) {
            swipeContainer.setEnabled(enabled);
        }
    }

    private void setupViews() {
        txtTitle.setText(R.string.wl_news_event_title);
        mProgressBarArea.setVisibility(View.GONE);
        swipeContainer.setOnRefreshListener(this);
    }

    @Override
    public void onRefresh() {
        // The container's spinner stops at once; each fragment shows its own loading dialog while
        // it reloads.
        swipeContainer.setRefreshing(false);
        wlNewsFragment.refreshData();
        wlEventsFragment.refreshData();
    }
}
