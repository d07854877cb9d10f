/*
 * Supplies ViewPager pages of ListSafetyDrivingLibraryVideofragmentImpl, creating a new fragment
 * per getItem call and passing each its post under POTS_SAFETY and its tab index under id_tab.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.library;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

import vn.co.ralvivia.hondacrm.ui.fragments.media_library.modle.PostSafetyDriving;
import vn.co.ralvivia.hondacrm.ui.fragments.media_library.view.ListSafetyDrivingLibraryVideofragmentImpl;

public class ViewpagerVideoLibraryAdapter extends FragmentStatePagerAdapter {
    private int numberFragment;
    private List<PostSafetyDriving> postSafetyDrivings;
    private ListSafetyDrivingLibraryVideofragmentImpl listSafetyDrivingLibraryVideofragment;
    /**
     * Public so other classes can refer to the same argument key.
     */
    public static final String POTS_SAFETY = "post_safety";

    public ViewpagerVideoLibraryAdapter(@NonNull FragmentManager fm, int numberFragment, List<PostSafetyDriving> postSafetyDrivings) {
        super(fm);
        this.numberFragment = numberFragment;
        this.postSafetyDrivings = postSafetyDrivings;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        listSafetyDrivingLibraryVideofragment = new ListSafetyDrivingLibraryVideofragmentImpl();
        // Arguments are set only for a non-null list and entry; get(position) runs first, so the
        // list needs an entry for each of the getCount pages.
        if (postSafetyDrivings != null && postSafetyDrivings.get(position) != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable(POTS_SAFETY, postSafetyDrivings.get(position));
            bundle.putInt("id_tab",position);
            listSafetyDrivingLibraryVideofragment.setArguments(bundle);
        }

        return listSafetyDrivingLibraryVideofragment;
    }


    @Override
    public int getCount() {
        // Taken from the constructor; with no getItemPosition override, notifyDataSetChanged keeps
        // existing pages instead of rebuilding them.
        return numberFragment;
    }
}
