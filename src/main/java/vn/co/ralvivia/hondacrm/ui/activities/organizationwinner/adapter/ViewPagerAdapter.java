/*
 * Supplies pages for a fragment pager whose page count and tab titles come from the string list
 * given to the first constructor. Every position gets a new RegionAreasDetailFragment with no
 * arguments, so pages differ only by title.
 */
package vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

import vn.co.ralvivia.hondacrm.ui.activities.organizationwinner.ui.fragment.RegionAreasDetailFragment;

public class ViewPagerAdapter extends FragmentPagerAdapter {
    ArrayList<String> arrayList;

    public ViewPagerAdapter(@NonNull FragmentManager fm, ArrayList<String> arrayList) {
        super(fm);
        this.arrayList = arrayList;
    }
    public ViewPagerAdapter(@NonNull FragmentManager fm, int behavior) {
        super(fm,behavior);
    }
    @NonNull
    @Override
    public Fragment getItem(int position) {
        // FragmentPagerAdapter calls getItem only when it holds no fragment for that position,
        // then reuses the one created.
        return new RegionAreasDetailFragment();

    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return arrayList.get(position);
    }
}
