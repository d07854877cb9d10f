/*
 * Supplies ViewPager pages of ListSafetyDrivingLibraryFilefragmentImpl, one per tab, creating a
 * new fragment on each getItem call, with the page count fixed by the constructor argument rather
 * than by the list size.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.library;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.PostSafetyDriving;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.view.ListSafetyDrivingLibraryFilefragmentImpl;

public class ViewpagerFileLibraryAdapter extends FragmentStatePagerAdapter {
    private int numberFragment;
    private List<PostSafetyDriving> postSafetyDrivings;
    /**
     * Holds only the most recently created page; each getItem call overwrites it.
     */
    private ListSafetyDrivingLibraryFilefragmentImpl listSafetyDrivingLibraryFilefragment;

    public ViewpagerFileLibraryAdapter(@NonNull FragmentManager fm, int numberFragment, List<PostSafetyDriving> postSafetyDrivings) {
        super(fm);
        this.numberFragment = numberFragment;
        this.postSafetyDrivings = postSafetyDrivings;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        listSafetyDrivingLibraryFilefragment = new ListSafetyDrivingLibraryFilefragmentImpl();
        // Arguments are set only when the list and its entry at this position are non-null;
        // get(position) runs before any size check, so the list needs an entry for each of the
        // getCount pages.
        if (postSafetyDrivings != null && postSafetyDrivings.get(position) != null) {
            Bundle bundle = new Bundle();
            ArrayList<PostSafetyDriving> postSafetyDriving = new ArrayList<>();
            bundle.putInt("id_tab",position);
            bundle.putParcelableArrayList("post_safety", postSafetyDriving);
            listSafetyDrivingLibraryFilefragment.setArguments(bundle);
        }

        return listSafetyDrivingLibraryFilefragment;
    }

    @Override
    public int getCount() {
        // Comes straight from the constructor, independent of the list's length.
        return numberFragment;
    }
}
