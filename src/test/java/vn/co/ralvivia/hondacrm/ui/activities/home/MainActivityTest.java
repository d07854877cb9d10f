/*
 * Robolectric tests cover the main screen for a freshly registered user: the home tab's sections
 * before and after the user adds data, back-button handling between tabs, and the six bottom tabs
 * with their fragments. Before each test, SignedInUser registers a new account and stores its
 * token, the saved profile is cleared, and StartApp.open brings up the first screen into screen.
 * The home tab test changes the account by calling the API directly through Screens.asUser.
 * Screens.reopen then rebuilds the screen so the home tab loads again. page reaches a tab's root
 * view through the ViewPagerAdapter's fragment.
 */
package vn.co.ralvivia.hondacrm.ui.activities.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.connected.views.ConnectedContainerFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.dealers.views.DealerSearchFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.home.vehicletabhome.VehicleTabFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.home.views.HomeFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.notifications.views.NotificationFragmentImpl;
import vn.co.ralvivia.hondacrm.ui.fragments.products.WhichOneFragment;
import vn.co.ralvivia.hondacrm.utils.Utils;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MainActivityTest {
    /**
     * The home tab test replaces this with the screen Screens.reopen returns, and later taps and
     * started intents are read from the current value.
     */
    private Activity screen;

    @Before
    public void startSignedIn() throws Exception {
        SignedInUser.signIn(ApplicationProvider.getApplicationContext());
        // With the saved profile cleared, the greeting check has to wait for the profile of the
        // new account, not one stored earlier.
        Utils.saveUserProfileLocal(null); // kept by SharedPrefs across this sandbox's tests
        screen = StartApp.open();
    }

    static View page(Activity screen, int position) {
        ViewPager pager = screen.findViewById(R.id.viewpager);
        // The returned view is null if the fragment at that position has no view yet.
        return ((ViewPagerAdapter) pager.getAdapter()).getFragment(position).getView();
    }

    /**
     * A new account's home tab holds nothing; after the user adds a vehicle, follows a
     * product, a dealer and a promotion and answers "going" to an event, it shows exactly those,
     * and the "view all" lists show them too.
     */
    @Test
    public void homeTabShowsWhatTheUserAddedAndFollowed() throws Exception {
        // For a signed-in user marked past both walkthroughs, StartApp.open must land on
        // MainActivity.
        assertEquals(MainActivity.class, screen.getClass());
        View empty = page(screen, MainActivity.TAB_HOME);
        // the greeting names the user once the main screen has the profile
        StubBackend.waitFor(() -> ((TextView) empty.findViewById(R.id.tv_welcome_home)).getText().toString().endsWith(", Minh"));
        // Sections without data turn GONE only after the home tab's requests answer, which is why
        // this waits instead of asserting.
        StubBackend.waitFor(() -> gone(empty, R.id.view_pager_vehicle) && gone(empty, R.id.view_my_dealer)
                && gone(empty, R.id.view_event) && gone(empty, R.id.view_course));
        for (String header : new String[]{"Course header", "Event header", "Title my dealer"}) { // hidden with their sections
            assertFalse(header, StartApp.texts(empty).contains(header));
        }
        // For the empty account, these empty-state panels show in place of the hidden sections.
        for (int shown : new int[]{R.id.view_add_vehicle, R.id.view_no_favorite, R.id.no_promotion, R.id.no_coupons}) {
            assertEquals(View.VISIBLE, empty.findViewById(shown).getVisibility());
        }

        // Each asUser call posts form fields as the signed-in user. Together the calls add one
        // vehicle, one followed product, one dealer, one promotion and one event answer, and each
        // is expected exactly once below.
        Screens.asUser("POST", "register-vehicle-info-new", "vin_type", "RLHJF6010PY000115", "name_type", "Winner X",
                "plate_number_type", "29A1-567.89", "vehicle_type", "1", "is_connected", "0", "is_honda", "1");
        Screens.asUser("POST", "submit-follow", "product_id", "101", "province", "1");
        Screens.asUser("POST", "request-follow-dealer", "dealer_id", "201", "status", "1");
        Screens.asUser("POST", "update-my-promotion", "id", "301");
        Screens.asUser("POST", "send-action-event", "id", "601", "action", "1");
        screen = Screens.reopen();
        View home = page(screen, MainActivity.TAB_HOME);
        // The vehicle line joins the plate with the server's fuller model text rather than the
        // name_type that was sent. view_course stays GONE because nothing added a course.
        StubBackend.waitFor(() -> StartApp.texts(home).containsAll(List.of("29A1-567.89 / Winner X Sport 2023", "Air Blade 160",
                "Head Honda Hoang Mai", "Free oil change in May", "Honda Riding Day")) && gone(home, R.id.view_course));
        // Both the vehicle pager and each of the four rows below must hold exactly one item.
        assertEquals(1, ((ViewPager2) home.findViewById(R.id.view_pager_vehicle)).getAdapter().getItemCount());
        assertFalse(StartApp.texts(home).contains("Please add your vehicles")); // the panel for a user with no vehicle
        for (int row : new int[]{R.id.rv_vehicle, R.id.rv_my_dealer, R.id.rv_promotion, R.id.rv_event}) {
            assertEquals(1, ((RecyclerView) home.findViewById(row)).getAdapter().getItemCount());
        }
        // The promotion shows in rv_promotion, while the coupons row stays at zero items.
        assertEquals(0, ((RecyclerView) home.findViewById(R.id.rv_coupons)).getAdapter().getItemCount());

        // Each row lists the view-all control, the activity that control must start, and a text
        // that activity must show.
        Object[][] viewAll = {
                {R.id.view_all_vehicle, ViewAllVehicleFavoriteActivity.class, "Air Blade 160"},
                {R.id.view_all_event, ViewAllEventFavoriteActivity.class, "Honda Riding Day"},
                {R.id.tvViewAllCoupons, ViewAllPromotionCouponsActivity.class, "Free oil change in May"}};
        for (Object[] list : viewAll) {
            Screens.tap(home.findViewById((Integer) list[0]));
            // The intent is read from screen, which is the reopened activity where the tap started
            // it.
            Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
            assertEquals(((Class<?>) list[1]).getName(), next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity all = Robolectric.buildActivity((Class<Activity>) list[1], next).setup().visible().get();
            StubBackend.waitFor(() -> StartApp.texts(all.getWindow().getDecorView()).contains(list[2]));
        }
    }

    private static boolean gone(View home, int id) {
        return home.findViewById(id).getVisibility() == View.GONE;
    }

    /** Back on another tab returns to the home tab; back on the home tab leaves. */
    @Test
    public void backGoesHomeBeforeLeaving() {
        ViewPager pager = screen.findViewById(R.id.viewpager);
        ((MainActivity) screen).setTabSelected(MainActivity.TAB_DEALER);
        // On the dealer tab, the first back only moves the pager to the home tab, and the activity
        // stays open.
        screen.onBackPressed();
        assertEquals(MainActivity.TAB_HOME, pager.getCurrentItem());
        assertFalse(screen.isFinishing());
        // On the home tab, back finishes the activity.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theSixTabsShowTheirPages() {
        ViewPager pager = screen.findViewById(R.id.viewpager);
        TabLayout tabs = screen.findViewById(R.id.tabsBottom);
        Class<?>[] pages = {HomeFragment.class, VehicleTabFragment.class, WhichOneFragment.class,
                DealerSearchFragment.class, ConnectedContainerFragment.class, NotificationFragmentImpl.class};
        // The tabs are tapped from last to first so that every tap changes the page. That includes
        // the home tab at 0, which is the starting page.
        for (int i = pages.length - 1; i >= 0; i--) {
            Screens.tap(tabs.getTabAt(i).view);
            // Idling the looper lets the pager's page change and the fragment's resume run before
            // the checks.
            ShadowLooper.idleMainLooper();
            assertEquals(i, pager.getCurrentItem());
            ViewPagerAdapter adapter = (ViewPagerAdapter) pager.getAdapter();
            assertEquals(pages[i], adapter.getFragment(i).getClass());
            // isResumed confirms that the page's fragment is the active one, not only that it has
            // been created.
            assertTrue(adapter.getFragment(i).isResumed());
        }
    }
}
