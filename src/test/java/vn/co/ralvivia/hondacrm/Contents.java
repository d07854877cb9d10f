package vn.co.ralvivia.hondacrm;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** Helpers for the tests of the app's contents: events, news, promotions, courses, FAQ, documents. */
public final class Contents {

    private Contents() {
    }

    /**
     * Taps tab position of tabs on screen and lets the pager it drives slide to its page: Robolectric draws no
     * frames by itself, and a pager moves on a smooth scroll only as frames are drawn.
     */
    public static void tapTab(Activity screen, TabLayout tabs, int position) {
        Screens.tap(tabs.getTabAt(position).view);
        frames(screen);
    }

    /** Lets a second of frames pass on screen, so a pager or list moving on a smooth scroll gets where it goes. */
    public static void frames(Activity screen) {
        View root = screen.getWindow().getDecorView();
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }
}
