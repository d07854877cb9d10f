package vn.co.ralvivia.hondacrm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.concurrent.TimeUnit;

import org.robolectric.shadows.ShadowLooper;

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

    /**
     * Taps tab index of tabs and waits, frame by frame, until the page of pager (the pager the tabs drive) has
     * slid onto the screen (the pager scrolls smoothly, and Robolectric draws no frames by itself).
     */
    public static void tapTab(TabLayout tabs, ViewPager pager, int index) {
        Screens.tap(tabs.getTabAt(index).view);
        View root = pager.getRootView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 120 && pager.getScrollX() != index * pager.getWidth(); frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            root.draw(canvas);
        }
        ShadowLooper.idleMainLooper();
    }
}
