/*
 * Drives the events list opened from the home tab's show-more link, whose running and upcoming
 * pages are the activity's two map fragments under a top tab layout. Tests switch pages by tapping
 * a tab and running frames, then poll each fragment's texts for event names until the asynchronous
 * answers land. Filters by dates, province, district and followed object are applied one at a
 * time, each awaited before the next. The activity keeps its filters in static fields, so the
 * tests that set filters leave by pressing back.
 */
package vn.co.ralvivia.hondacrm.ui.activities.eventnew.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.net.model.user.EventNew;
import vn.co.ralvivia.hondacrm.ui.activities.events.DetailEventVideoActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapter;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ListEventActivityTest {

    /** The home tab's "more events" lists the running events, then the upcoming ones; a row opens its event. */
    @Test
    public void listsRunningAndUpcomingEventsAndOpensOne() throws Exception {
        MainActivity main = Screens.signedIn("0934000033");
        ViewPager pager = main.findViewById(R.id.viewpager);
        View home = ((ViewPagerAdapter) pager.getAdapter()).getFragment(MainActivity.TAB_HOME).getView();
        Screens.tap(home.findViewById(R.id.home_show_more_event));
        ListEventActivity events = Screens.next(main);
        assertFalse(events.findViewById(R.id.sp_city).isShown() || events.findViewById(R.id.sp_district).isShown()); // no code fills them
        // The running page's view is read straight from the activity's eventsGoingMapFragment
        // field.
        View running = events.eventsGoingMapFragment.getView();
        Screens.waitWithFrames(() -> StartApp.texts(running).contains("Safe riding festival"));
        // Honda Riding Day is an upcoming event, so it must not appear on the running page.
        assertFalse(StartApp.texts(running).contains("Honda Riding Day"));

        TabLayout tabs = events.findViewById(R.id.tabsTop);
        // Tab 1 is the upcoming page; running frames lets the pager switch and lay out that
        // fragment before its view is read.
        Screens.tap(tabs.getTabAt(1).view);
        Screens.frames(events);
        View upcoming = events.eventsComingMapFragment.getView();
        Screens.waitWithFrames(() -> StartApp.texts(upcoming).contains("Honda Riding Day"));
        Screens.tapRow(upcoming, "Honda Riding Day");
        // The tapped row starts DetailEventVideoActivity with the event parcelled under id_event.
        Intent detail = Screens.nextIntent(events);
        assertEquals(DetailEventVideoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(601, (int) ((EventNew) detail.getParcelableExtra("id_event")).getId());
    }

    /**
     * The events list opens unfiltered (Follow and the unselected calendar shown); upcoming
     * events in today's dates are none; running ones in TP. Hồ Chí Minh and its Quận 7, for
     * motorbike riders, then in a district of Hà Nội.
     */
    @Test
    public void filtersEventsByDatesObjectAndDistrict() throws Exception {
        MainActivity main = Screens.signedIn("0934000035");
        View home = ((ViewPagerAdapter) ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter()).getFragment(MainActivity.TAB_HOME).getView();
        Screens.tap(home.findViewById(R.id.home_show_more_event));
        ListEventActivity events = Screens.next(main);
        // Unfiltered, neither the follow button nor the calendar's selection is shown.
        assertFalse(events.findViewById(R.id.btnFollowSelected).isShown() || events.findViewById(R.id.mBtnSelectCalendar).isShown());
        TabLayout tabs = events.findViewById(R.id.tabsTop);
        Screens.tap(tabs.getTabAt(1).view);
        Screens.frames(events);
        View upcoming = events.eventsComingMapFragment.getView();
        Screens.waitWithFrames(() -> StartApp.texts(upcoming).contains("Honda Riding Day"));
        // Confirming the calendar's default range filters the upcoming page, so Honda Riding Day
        // must disappear.
        Screens.click(events, R.id.viewCalendar);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.txtViewDone)); // today to today
        Screens.waitWithFrames(() -> !StartApp.texts(upcoming).contains("Honda Riding Day"));

        Screens.tap(tabs.getTabAt(0).view);
        Screens.frames(events);
        View running = events.eventsGoingMapFragment.getView();
        Screens.waitWithFrames(() -> StartApp.texts(running).contains("Safe riding festival")); // the first of the two
        Screens.pick(events, R.id.mProvincePopup, "Hà Nội"); // each answer shown before the next pick (answers may cross)
        // Safe riding festival is not held in Hà Nội, so it leaves the running page; picking TP.
        // Hồ Chí Minh brings it back.
        Screens.waitWithFrames(() -> !StartApp.texts(running).contains("Safe riding festival"));
        Screens.pick(events, R.id.mProvincePopup, "TP. Hồ Chí Minh");
        Screens.waitWithFrames(() -> StartApp.texts(running).contains("Safe riding festival"));
        Screens.pick(events, R.id.mDistrictPopup, "Quận 1");
        // Quận 1 removes it and Quận 7 restores it, showing the district filter narrows within the
        // chosen province.
        Screens.waitWithFrames(() -> !StartApp.texts(running).contains("Safe riding festival"));
        Screens.pick(events, R.id.mDistrictPopup, "Quận 7");
        Screens.waitWithFrames(() -> StartApp.texts(running).contains("Safe riding festival")); // at Head Honda Quận 7

        Screens.click(events, R.id.view_follow_object);
        Dialog objects = ShadowDialog.getLatestDialog();
        // The object spinner fills asynchronously; Done then applies the first object, which it
        // shows selected.
        Screens.waitWithFrames(() -> StartApp.texts(objects.findViewById(R.id.sp_object)).contains("Người đi xe máy")); // the first object, chosen
        Screens.tap(objects.findViewById(R.id.mBtnDone));
        Screens.waitWithFrames(() -> !StartApp.texts(running).contains("Safe riding festival")); // for families
        // With the object filter kept, Hà Nội's running page shows Honda Biker Day, which Quận Ba
        // Đình removes and Quận Hoàng Mai restores.
        Screens.pick(events, R.id.mProvincePopup, "Hà Nội");
        Screens.waitWithFrames(() -> StartApp.texts(running).contains("Honda Biker Day"));
        Screens.pick(events, R.id.mDistrictPopup, "Quận Ba Đình");
        Screens.waitWithFrames(() -> !StartApp.texts(running).contains("Honda Biker Day"));
        Screens.pick(events, R.id.mDistrictPopup, "Quận Hoàng Mai");
        Screens.waitWithFrames(() -> StartApp.texts(running).contains("Honda Biker Day"));
        events.onBackPressed(); // leaving the screen clears its filters, which it keeps in static fields
    }

    /** The follow-object dialog opened again shows the object chosen before (families), not the first one. */
    @Test
    public void theFollowObjectDialogShowsTheObjectChosenBefore() throws Exception {
        MainActivity main = Screens.signedIn("0934006001");
        View home = ((ViewPagerAdapter) ((ViewPager) main.findViewById(R.id.viewpager)).getAdapter()).getFragment(MainActivity.TAB_HOME).getView();
        Screens.tap(home.findViewById(R.id.home_show_more_event));
        ListEventActivity events = Screens.next(main);
        View running = events.eventsGoingMapFragment.getView();
        Screens.waitWithFrames(() -> StartApp.texts(running).contains("Safe riding festival"));
        Screens.click(events, R.id.view_follow_object);
        Dialog objects = ShadowDialog.getLatestDialog();
        Screens.waitWithFrames(() -> StartApp.texts(objects.findViewById(R.id.sp_object)).contains("Người đi xe máy"));
        ((Spinner) objects.findViewById(R.id.sp_object)).setSelection(1); // Gia đình, the second of data/event-objects.json
        Screens.tap(objects.findViewById(R.id.mBtnDone));
        // Frames let the dialog's Done be handled before the dialog is opened a second time.
        Screens.frames(events);

        Screens.click(events, R.id.view_follow_object);
        Dialog again = ShadowDialog.getLatestDialog();
        // The reopened dialog must preselect the object chosen before rather than the first one.
        Screens.waitWithFrames(() -> StartApp.texts(again.findViewById(R.id.sp_object)).contains("Gia đình"));
        // Pressing back resets the static filters, including the object chosen here.
        events.onBackPressed();
    }
}
