/*
 * Supplies ViewPager pages from fragments added through addFragment. Each fragment and its title
 * sit at the same index in two parallel lists, so page n is the n-th added pair.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.warranty_policy;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The tabs of the car warranty policy screen (policy, extension, maintenance benefits), each page
 * with the title it was added with.
 */
public class WarrantyPolicyAMAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments = new ArrayList<>();
    private final List<String> titles = new ArrayList<>();

    public WarrantyPolicyAMAdapter(@NonNull FragmentManager fm) {
        // With this behavior only the page on screen reaches the resumed state; the other pages
        // stop at started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Both lists grow together, so they stay the same length and getCount, getItem and
     * getPageTitle agree on every position.
     */
    public void addFragment(Fragment fragment, String title) {
        fragments.add(fragment);
        titles.add(title);
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        // A position past the last added page throws IndexOutOfBoundsException.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
