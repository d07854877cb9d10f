package vn.co.ralvivia.hondacrm.ui.activities.home;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;

/** The main screen's bottom tabs, as a person uses them. */
public final class HomeTabs {

    private HomeTabs() {
    }

    /** Taps the bottom tab and waits, frame by frame, until its page has slid onto the screen. */
    public static void open(MainActivity main, int tab) {
        Screens.tapTab(main.findViewById(R.id.tabsBottom), main.findViewById(R.id.viewpager), tab);
    }
}
