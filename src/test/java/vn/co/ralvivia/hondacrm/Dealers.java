package vn.co.ralvivia.hondacrm;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import vn.co.ralvivia.hondacrm.ui.activities.home.HomeTabs;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapter;

/** Dealers, products and test drives: the steps their tests share. */
public final class Dealers {
    private Dealers() {
    }

    /** Taps the main screen's bottom tab, waits for its page to slide in, and returns the page. */
    public static View openTab(MainActivity main, int tab) {
        HomeTabs.open(main, tab);
        ViewPager pager = main.findViewById(R.id.viewpager);
        return ((ViewPagerAdapter) pager.getAdapter()).getFragment(tab).getView();
    }

}
