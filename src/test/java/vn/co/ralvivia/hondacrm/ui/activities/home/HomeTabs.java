package vn.co.ralvivia.hondacrm.ui.activities.home;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;

/** The main screen's bottom tabs, as a person uses them. */
public final class HomeTabs {

    private HomeTabs() {
    }

    /**
     * Taps the bottom tab and waits, frame by frame, until its page has slid onto the screen (the pager scrolls
     * smoothly, and Robolectric draws no frames by itself).
     */
    public static void open(MainActivity main, int tab) {
        TabLayout tabs = main.findViewById(R.id.tabsBottom);
        Screens.tap(tabs.getTabAt(tab).view);
        ViewPager pager = main.findViewById(R.id.viewpager);
        View root = main.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 120 && pager.getScrollX() != tab * pager.getWidth(); frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            root.draw(canvas);
        }
        ShadowLooper.idleMainLooper();
    }
}
