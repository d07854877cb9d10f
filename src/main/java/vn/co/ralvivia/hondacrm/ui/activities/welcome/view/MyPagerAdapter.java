package vn.co.ralvivia.hondacrm.ui.activities.welcome.view;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class MyPagerAdapter extends FragmentPagerAdapter {
    private static int NUM_ITEMS = 5;

    public MyPagerAdapter(FragmentManager fragmentManager) {
        // With this behavior only the visible page reaches the resumed state, and the other pages
        // stop at started.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    // Returns total number of pages
    @Override
    public int getCount() {
        // getItem covers positions 0 to NUM_ITEMS - 1, and any other position returns null.
        return NUM_ITEMS;
    }

    // Returns the fragment to display for that page
    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0: // Fragment # 0 - This will show FirstFragment
                return FirstFragment.newInstance("0", "Page # 1");
            case 1: // This will show FirstFragment with a different title
                return FirstFragment.newInstance("1", "Page # 2");
            case 2:
                return FirstFragment.newInstance("2", "Page # 2");
            case 3:
                return FirstFragment.newInstance("3", "Page # 2");
            case 4:
                return SecondFragment.newInstance("4", "Page # 3");
            default:
                return null;
        }
    }

    // Returns the page title for the top indicator
    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are zero-based, so position 0 gives "Page 0".
        return "Page " + position;
    }

}
