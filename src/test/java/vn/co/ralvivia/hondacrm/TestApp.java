package vn.co.ralvivia.hondacrm;

import org.robolectric.util.ReflectionHelpers;

import butterknife.internal.DebouncingOnClickListener;

import vn.co.ralvivia.hondacrm.navigator.bus.GlobalBus;
import vn.co.ralvivia.hondacrm.ui.activities.eventnew.views.ListEventActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.dealers.views.DealerTabFragment;

/**
 * The app as each test starts it (robolectric.properties): Robolectric keeps the app's static fields from one
 * test to the next, so the process-wide bus is dropped first, as a new process of the app starts without it.
 * Otherwise the screens an earlier test left open take the events of this test's screens. Likewise ButterKnife's
 * taps start enabled: a test that ends on a tap leaves them off until a frame that its looper no longer runs.
 */
public class TestApp extends App {
    @Override
    public void onCreate() {
        ReflectionHelpers.setStaticField(GlobalBus.class, "sBus", null);
        ReflectionHelpers.setStaticField(DebouncingOnClickListener.class, "enabled", true);
        DealerTabFragment.fromLuckyDrawScreen = false; // the dealer screens' lucky-draw mode, off until a lucky draw opens them
        ListEventActivity.sType = 1; // the events list's filters, which it keeps in static fields, as a new process has them
        ListEventActivity.sNearYou = -1;
        ListEventActivity.sIdProvince1 = ListEventActivity.sIdDistrict = ListEventActivity.sFollowObject = null;
        ListEventActivity.sDateStart = ListEventActivity.sDateEnd = null;
        ListEventActivity.sLat = ListEventActivity.sLong = 0f;
        ListEventActivity.sFollowObjectDialog = ListEventActivity.sTimeCalendarDialog = false;
        super.onCreate();
    }
}
