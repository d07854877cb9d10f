/*
 * Supplies ViewPager pages of ListSafetyDrivingLibraryFragmentImpl, creating a fresh fragment per
 * getItem call and giving each its post under post_safety and its tab index under id_tab.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.library;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.PostSafetyDriving;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.view.ListSafetyDrivingLibraryFragmentImpl;

public class ViewpagerLibraryAdapter extends FragmentStatePagerAdapter {
    private int numberFragment;
    private List<PostSafetyDriving> postSafetyDrivings;
    /**
     * Overwritten by each getItem call, so it references only the latest page.
     */
    private ListSafetyDrivingLibraryFragmentImpl listSafetyDrivingLibraryFragment;

    public ViewpagerLibraryAdapter(@NonNull FragmentManager fm, int numberFragment, List<PostSafetyDriving> postSafetyDrivings) {
        super(fm);
        this.numberFragment = numberFragment;
        this.postSafetyDrivings = postSafetyDrivings;

    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        listSafetyDrivingLibraryFragment = new ListSafetyDrivingLibraryFragmentImpl();
        // Arguments are attached only for a non-null list and entry; the list needs at least
        // numberFragment entries or get(position) throws.
        if (postSafetyDrivings != null && postSafetyDrivings.get(position) != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("post_safety", postSafetyDrivings.get(position));
            bundle.putInt("id_tab",position);
            listSafetyDrivingLibraryFragment.setArguments(bundle);
        }

        return listSafetyDrivingLibraryFragment;
    }


    @Override
    public int getCount() {
        // Set by the constructor, not derived from the list size.
        return numberFragment;
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Reporting every page as gone makes each notifyDataSetChanged destroy and rebuild all
        // pages through getItem, so they pick up the posts now in the list.
        return POSITION_NONE;
    }
}
