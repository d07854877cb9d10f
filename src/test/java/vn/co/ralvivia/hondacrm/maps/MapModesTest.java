package vn.co.ralvivia.hondacrm.maps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.standin.ShadowSupportMapFragment;
import com.google.android.gms.maps.standin.StandInMap;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.co.ralvivia.hondacrm.Dealers;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.net.model.dealer2.Dealers2;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceCase2Activity;
import vn.co.ralvivia.hondacrm.ui.activities.dealer.DetailDealerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.dealer.SearchDealerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.eventnew.views.ListEventActivity;
import vn.co.ralvivia.hondacrm.ui.activities.events.DetailEventVideoActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.promotion.DetailDealerPromotionActivity;
import vn.co.ralvivia.hondacrm.ui.activities.promotionnew.views.ListPromotionActivity;
import vn.co.ralvivia.hondacrm.ui.activities.testdrive.TestDriveActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.products.community.models.Item;
import vn.co.ralvivia.hondacrm.ui.fragments.testdrive.TestDriveSelectVehicleFragment;

/** The screens' map modes, on the map stand-in (com.google.android.gms.maps.standin). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MapModesTest {

    /** Dealer search in map mode: a marker per dealer of Ha Noi; a marker's window names it and opens its detail. */
    @Test
    public void dealerSearchMapsTheDealersFound() throws Exception {
        // Each test signs in with a number no other test here uses.
        MainActivity main = Screens.signedIn("0953000001");
        Screens.tap(Dealers.openTab(main, MainActivity.TAB_DEALER).findViewById(R.id.btn_search_mc));
        SearchDealerActivity search = Screens.next(main);
        Screens.click(search, R.id.imgEditVehicle);
        Screens.pick(search, R.id.mProvincePopup, "Hà Nội");
        Screens.click(search, R.id.switch_open_now);
        Screens.click(search, R.id.btn_apply_filter);

        StandInMap map = map(search);
        // Both conditions are needed: windowTitles reads infoWindow, which is null until the
        // screen shows one.
        Screens.waitWithFrames(() -> map.markers().size() == 2 && map.infoWindow() != null);
        // windowTitles taps every marker, so afterwards the last marker's window is open; the next
        // line taps the first marker to bring its window back.
        assertEquals(List.of("Head Honda Cau Giay", "Head Honda Hoang Mai"), windowTitles(map, R.id.mTvDealerName));

        map.tap(map.markers().get(0));
        press(map.infoWindow(), R.id.btn_detail_booking);
        // Only the intent is checked; the detail screen itself is never started.
        Intent detail = opened(search);
        assertEquals(DetailDealerActivity.class.getName(), detail.getComponent().getClassName());
        // The dealer travels as a Parcelable extra under "bundle".
        assertEquals("Head Honda Cau Giay", detail.<Dealers2>getParcelableExtra("bundle").getDealerName());
    }

    /** A tap on the window of a marker other than the list's first opens that marker's dealer. */
    @Test
    public void dealerSearchWindowOpensItsOwnDealer() throws Exception {
        MainActivity main = Screens.signedIn("0953000006");
        Screens.tap(Dealers.openTab(main, MainActivity.TAB_DEALER).findViewById(R.id.btn_search_mc));
        SearchDealerActivity search = Screens.next(main);
        Screens.click(search, R.id.imgEditVehicle);
        Screens.pick(search, R.id.mProvincePopup, "Hà Nội");
        Screens.click(search, R.id.switch_open_now);
        Screens.click(search, R.id.btn_apply_filter);
        StandInMap map = map(search);
        Screens.waitWithFrames(() -> map.markers().size() == 2 && map.infoWindow() != null);

        map.tap(map.markers().get(0));
        // Taps the window as a whole, not a button in it, and the intent's dealer must be that
        // marker's.
        map.tapInfoWindow();
        assertEquals("Head Honda Cau Giay", opened(search).<Dealers2>getParcelableExtra("bundle").getDealerName());
    }

    /** Explore's dealer promotions: a marker per running head promotion; a marker's window names it and opens its detail. */
    @Test
    public void promotionsMapTheRunningPromotions() throws Exception {
        MainActivity main = Screens.signedIn("0953000002");
        ListPromotionActivity promotions = explore(main, R.string.lb_category_promotion_dealer);
        StandInMap map = map(promotions);
        // Three markers, one for each promotion in the list below.
        Screens.waitWithFrames(() -> map.markers().size() == 3 && map.infoWindow() != null);
        assertEquals(List.of("Honda Day check-in gift", "Helmet week at Cau Giay", "Free oil change in May"), windowTitles(map, R.id.mBtnName));

        map.tap(map.markers().get(1));
        press(map.infoWindow(), R.id.mBtnFollow);
        Intent detail = opened(promotions);
        assertEquals(DetailDealerPromotionActivity.class.getName(), detail.getComponent().getClassName());
        // The second marker's promotion, read from the KEY_PROMOTION_DEALER extra.
        assertEquals(Integer.valueOf(304), detail.<Item>getParcelableExtra("KEY_PROMOTION_DEALER").getPromotionId());
    }

    /** The home tab's events: a marker per running event, then per upcoming one; a marker's window opens its event. */
    @Test
    public void eventsMapTheRunningThenTheUpcomingEvents() throws Exception {
        MainActivity main = Screens.signedIn("0953000003");
        ViewPager pager = main.findViewById(R.id.viewpager);
        // The home tab's fragment is reached through the pager's adapter, which must be a
        // ViewPagerAdapter.
        Screens.tap(((ViewPagerAdapter) pager.getAdapter()).getFragment(MainActivity.TAB_HOME).getView()
                .findViewById(R.id.home_show_more_event));
        ListEventActivity events = Screens.next(main);
        StandInMap map = map(events);
        Screens.waitWithFrames(() -> map.markers().size() == 2 && map.infoWindow() != null);
        assertEquals(List.of("Honda Biker Day", "Safe riding festival"), windowTitles(map, R.id.txt_dealer_name));

        TabLayout tabs = events.findViewById(R.id.tabsTop);
        // The second tab reloads the markers. The wait also checks the window's text, because a
        // window left open from the first tab would already meet the other two conditions.
        Screens.tap(tabs.getTabAt(1).view);
        Screens.waitWithFrames(() -> map.markers().size() == 1 && map.infoWindow() != null
                && StartApp.texts(map.infoWindow()).contains("Honda Riding Day"));
        map.tap(map.markers().get(0));
        press(map.infoWindow(), R.id.mBtnFollow);
        Intent detail = opened(events);
        assertEquals(DetailEventVideoActivity.class.getName(), detail.getComponent().getClassName());
        // 0 is the default, so a missing id_event extra also fails this check.
        assertEquals(601, detail.getIntExtra("id_event", 0));
    }

    /** Explore's service booking, dealer step in Ha Noi: a marker per dealer listed; a marker's Book goes on to the vehicle step. */
    @Test
    public void bookingDealerStepMapsTheDealersListed() throws Exception {
        MainActivity main = Screens.signedIn("0953000004");
        BookingServiceCase2Activity booking = explore(main, R.string.lb_category_service_booking);
        Screens.click(booking, R.id.mProvincePopup);
        // The province list opens as a PopupWindow, read from the application's shadow as the
        // latest one shown.
        PopupWindow provinces = Shadows.shadowOf(booking.getApplication()).getLatestPopupWindow();
        // The rows arrive later, so the wait runs until the Hà Nội row shows.
        Screens.waitWithFrames(() -> StartApp.texts(provinces.getContentView()).contains("Hà Nội"));
        Screens.tapRow(provinces.getContentView(), "Hà Nội");
        StandInMap map = map(booking);
        Screens.waitWithFrames(() -> map.markers().size() == 2 && map.infoWindow() != null);
        assertEquals(List.of("Head Honda Cau Giay", "Head Honda Hoang Mai"), windowTitles(map, R.id.txt_price));

        map.tap(map.markers().get(0));
        press(map.infoWindow(), R.id.mBtnFollow);
        ViewPager steps = booking.findViewById(R.id.viewPagerNoSwipe);
        // Here Book moves the pager to page 1 in the same activity and starts no new screen, so
        // success is the page change.
        Screens.waitWithFrames(() -> steps.getCurrentItem() == 1);
    }

    /**
     * The test drive's dealer step, from a car dealer's test-drive promotion on the promotions map:
     * a marker per car dealer listed; a marker's Test drive goes on to the vehicle step.
     */
    @Test
    public void testDriveDealerStepMapsTheCarDealers() throws Exception {
        MainActivity main = Screens.signedIn("0953000005");
        ListPromotionActivity promotions = explore(main, R.string.lb_category_promotion_dealer);
        Screens.click(promotions, R.id.mBtnDealer);
        StandInMap promotionMap = map(promotions);
        // Waits for a window naming this promotion, not just any window, before pressing its
        // button.
        Screens.waitWithFrames(() -> promotionMap.infoWindow() != null
                && StartApp.texts(promotionMap.infoWindow()).contains("City test drive weekend"));
        press(promotionMap.infoWindow(), R.id.mBtnFollow);
        // The promotion screen is really started, because the test goes on to use its views.
        DetailDealerPromotionActivity promotion = open(opened(promotions));
        // The test-drive button is clicked only once it is visible.
        Screens.waitWithFrames(() -> promotion.findViewById(R.id.detail_promotion_test_drive_button).getVisibility() == View.VISIBLE);
        Screens.click(promotion, R.id.detail_promotion_test_drive_button);
        TestDriveActivity testDrive = open(opened(promotion));

        StandInMap map = map(testDrive);
        Screens.waitWithFrames(() -> map.markers().size() == 1 && map.infoWindow() != null);
        assertEquals(List.of("Honda Oto Long Bien"), windowTitles(map, R.id.txt_dealer_name));
        press(map.infoWindow(), R.id.mBtnFollow);
        // Success is the frame_test_drive container now holding the vehicle-step fragment.
        Screens.waitWithFrames(() -> testDrive.getSupportFragmentManager().findFragmentById(R.id.frame_test_drive)
                instanceof TestDriveSelectVehicleFragment);
    }

    /** Explore's row categoryId (a dialog of categories), the screen it opens. */
    private static <T extends Activity> T explore(MainActivity main, int categoryId) throws Exception {
        ViewPager pager = main.findViewById(R.id.viewpager);
        Screens.tap(((ViewPagerAdapter) pager.getAdapter()).getFragment(MainActivity.TAB_HOME).getView()
                .findViewById(R.id.home_item_explore));
        String category = main.getString(categoryId);
        // Waits for the category dialog by its title text, then taps the row with the same text.
        Screens.tapRow(Screens.dialogShowing(category).getWindow().getDecorView(), category);
        // T is inferred from the caller's variable, so a wrong screen type fails only at that
        // assignment.
        return Screens.next(main);
    }

    /** The intent of the next screen from opens; the map screens' requests for the location permission (system dialogs) are passed over. */
    public static Intent opened(Activity from) throws Exception {
        Intent next = Screens.nextIntent(from);
        // Intents with no component, such as the permission requests, are read past until one
        // names a screen.
        while (next.getComponent() == null) {
            next = Screens.nextIntent(from);
        }
        return next;
    }

    /** The screen of intent, started as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        // Unchecked: the named class must be an Activity of the caller's type.
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        // visible() attaches the screen's window, as for a screen the system shows.
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** The map of the screen's map fragment (the first one found in its fragments, nested ones included). */
    public static StandInMap map(FragmentActivity screen) {
        // Searches depth-first: a fragment's child fragments are searched before its next sibling.
        SupportMapFragment fragment = find(screen.getSupportFragmentManager());
        assertNotNull("no map on " + screen, fragment);
        return ShadowSupportMapFragment.mapOf(fragment);
    }

    private static SupportMapFragment find(FragmentManager fragments) {
        for (Fragment fragment : fragments.getFragments()) {
            if (fragment instanceof SupportMapFragment) {
                return (SupportMapFragment) fragment;
            }
            SupportMapFragment nested = find(fragment.getChildFragmentManager());
            if (nested != null) {
                return nested;
            }
        }
        return null;
    }

    /** Taps each marker in turn: the text of view titleId in the info window each opens. */
    private static List<String> windowTitles(StandInMap map, int titleId) {
        List<String> titles = new ArrayList<>();
        for (Marker marker : map.markers()) {
            map.tap(marker);
            // get(0) needs the title view to be visible with non-empty text; otherwise texts is
            // empty and this throws.
            titles.add(StartApp.texts(map.infoWindow().findViewById(titleId)).get(0));
        }
        return titles;
    }

    /** A tap on view id of the info window open now, as the map's wrapper layout passes it on. */
    public static void press(View window, int id) {
        View button = window.findViewById(id);
        // The button's centre in its own coordinates; the loop adds each offset up to, but not
        // including, the window.
        float x = button.getWidth() / 2f;
        float y = button.getHeight() / 2f;
        // The button must be inside window. For example, a 100×40 button at (20, 10) in a child at
        // (5, 30) of the window gives x = 50 + 20 + 5 = 75 and y = 20 + 10 + 30 = 60.
        for (View view = button; view != window; view = (View) view.getParent()) {
            x += view.getLeft();
            y += view.getTop();
        }
        long now = SystemClock.uptimeMillis();
        // Sent to the window, not the button, so the window's own layout routes the touch down to
        // the button.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The release comes 100 ms after the press, well under the long-press timeout, so it
        // counts as a tap.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, y, 0));
        // Moves the paused looper on by one second, so the click and any work it posts within that
        // second run before the caller checks.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
