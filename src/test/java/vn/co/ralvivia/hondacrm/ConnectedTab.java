package vn.co.ralvivia.hondacrm;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.views.ConnectedFragment;

/** The Connected tab as a person reaches it: a motorbike added with its Bluetooth unit, then its dashboard page. */
public final class ConnectedTab {
    public static final int TAB_CONNECTED = 4;

    private ConnectedTab() {
    }

    /** Adds the Honda motorbike vin (of data/honda-vins.json) to the signed-in account with its unit registered, as the app's vehicle form sends it. */
    public static void addMotorbike(String vin, String name) throws Exception {
        Screens.asUser("POST", "register-vehicle-info-new", "vin_type", vin, "name_type", name,
                "plate_number_type", "29K1-" + vin.substring(14) + ".01", "vehicle_type", "1", "is_connected", "1", "is_honda", "1");
    }

    /** The Connected tab, on the page of the motorbike vin (swiped to as a person would). */
    public static ConnectedFragment open(MainActivity main, String vin) throws Exception {
        main.setTabSelected(TAB_CONNECTED);
        Fragment tab = ((ViewPagerAdapter) ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter()).getFragment(TAB_CONNECTED);
        ViewPager pages = tab.getView().findViewById(R.id.vpg_connected_container);
        ConnectedFragment[] shown = new ConnectedFragment[1];
        Screens.waitWithFrames(() -> {
            for (int i = 0; pages.getAdapter() != null && i < pages.getAdapter().getCount() && shown[0] == null; i++) {
                pages.setCurrentItem(i, false);
                for (Fragment page : tab.getChildFragmentManager().getFragments()) {
                    if (page instanceof ConnectedFragment && page.isResumed() && vin.contentEquals(((TextView) page.getView()
                            .findViewById(R.id.tv_item_connected_vehicle_detail_top_vin_code)).getText())) {
                        shown[0] = (ConnectedFragment) page;
                    }
                }
            }
            return shown[0] != null;
        });
        return shown[0];
    }
}
