package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.ui.adapters.common.PagerAdapter;

/**
 * Pager holding the news and event fragments, in that order.
 */
public class NewsEventAdapter extends PagerAdapter {
    private List<Fragment> fragments;
    private Context context;

    public NewsEventAdapter(FragmentManager fm, List<Fragment> fragments, Context context) {
        super(fm, fragments);
        this.fragments = fragments;
        this.context = context;
    }

    /**
     * Return the Fragment associated with a specified position.
     */
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Only position 0 is titled as news. Every other position, including any beyond 1, gets
        // the event title.
        if (position == 0) {
            return context.getString(R.string.wl_news_title);
        } else {
            return context.getString(R.string.wl_event_title);
        }
    }

    @Override
    public int getCount() {
        // A null fragment list counts as zero pages.
        return fragments == null ? 0 : fragments.size();
    }
}
