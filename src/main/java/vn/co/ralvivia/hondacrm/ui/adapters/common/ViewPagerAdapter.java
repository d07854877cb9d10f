/*
 * Supplies the six pages of a FragmentPagerAdapter, creating a fresh fragment for each position
 * from 0 to 5. A SparseArray keeps the instances that are currently attached, so callers can reach
 * them by position. instantiateItem records each fragment the pager attaches, and destroyItem
 * drops it. The adapter also passes itself to the notification page as that page's
 * maintenance-reminder callback.
 */
package vn.co.ralvivia.hondacrm.ui.adapters.common;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import vn.co.ralvivia.hondacrm.ui.fragments.connected.views.ConnectedContainerFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.dealers.views.DealerSearchFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.home.vehicletabhome.VehicleTabFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.home.views.HomeFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.views.NotificationFragmentImpl;
import vn.co.ralvivia.hondacrm.ui.fragments.products.WhichOneFragment;

public class ViewPagerAdapter extends FragmentPagerAdapter
        implements NotificationFragmentImpl.ClickNotofyMaintenanceReminder {

    //Fragments currently instantiated, by position
    private SparseArray<Fragment> registeredFragments = new SparseArray<Fragment>();

    public ViewPagerAdapter(FragmentManager manager) {
        super(manager);
    }

    @Override
    public Fragment getItem(int i) {
        switch (i) {
            case 0:
                return new HomeFragment();
            case 1:
                return new VehicleTabFragment();
            case 2:
                return new WhichOneFragment();
            case 3:
                return new DealerSearchFragment();
            case 4:
                return new ConnectedContainerFragment();
            case 5:
                // The adapter itself is handed in as the callback, so this page calls back into
                // clickNotofyMaintenanceReminder below.
                return new NotificationFragmentImpl(this);
            default:
                return new HomeFragment();
        }
    }

    @Override
    public int getCount() {
        // Must match the cases in getItem. For example, returning 7 without adding a case would
        // make position 6 a second home page through the default branch.
        return 6;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // super returns the fragment the FragmentManager already holds if one exists, otherwise
        // the one from getItem. Recording that result keeps the map pointing at the fragment that
        // is actually attached, including fragments restored by the manager.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        registeredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Dropping the entry keeps getFragment from returning a page the pager has destroyed.
        registeredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    //Return fragment from index
    public Fragment getFragment(int position) {
        // Returns null for a position whose page is not currently instantiated.
        return registeredFragments.get(position);
    }

    @Override
    public void clickNotofyMaintenanceReminder(int size) {

    }
}
