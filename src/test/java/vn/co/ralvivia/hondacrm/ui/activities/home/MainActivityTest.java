package vn.co.ralvivia.hondacrm.ui.activities.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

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
    private Activity screen;

    @Before
    public void startSignedIn() throws Exception {
        SignedInUser.signIn(ApplicationProvider.getApplicationContext());
        Utils.saveUserProfileLocal(null); // kept by SharedPrefs across this sandbox's tests
        screen = StartApp.open();
    }

    static View page(Activity screen, int position) {
        ViewPager pager = screen.findViewById(R.id.viewpager);
        return ((ViewPagerAdapter) pager.getAdapter()).getFragment(position).getView();
    }

    /** Job 17: the home tab's rows and a "view all" list, from the stand-in's data files. */
    @Test
    public void homeTabShowsTheUsersRowsFromTheBackend() throws Exception {
        assertEquals(MainActivity.class, screen.getClass());
        View home = page(screen, MainActivity.TAB_HOME);
        // the greeting names the user once the main screen has the profile
        StubBackend.waitFor(() -> ((TextView) home.findViewById(R.id.tv_welcome_home)).getText().toString().endsWith(", Minh"));
        StubBackend.waitFor(() -> StartApp.texts(home).contains("Safe riding basics"));
        List<String> texts = StartApp.texts(home);
        for (String row : new String[]{"29A1-123.45 / Winner X Sport 2023", "Air Blade 160", "Head Honda Hoang Mai",
                "Free oil change in May", "10% off spare parts", "Honda Riding Day", "Safe riding basics"}) {
            assertTrue(row + " in " + texts, texts.contains(row));
        }
        assertFalse(texts.contains("Please add your vehicles")); // the panel for a user with no vehicle

        Object[][] viewAll = {
                {R.id.view_all_vehicle, ViewAllVehicleFavoriteActivity.class, "Air Blade 160"},
                {R.id.view_all_event, ViewAllEventFavoriteActivity.class, "Honda Riding Day"},
                {R.id.view_all_course, ViewAllCourseFavoriteActivity.class, "Safe riding basics"},
                {R.id.tvViewAllCoupons, ViewAllPromotionCouponsActivity.class, "10% off spare parts"}};
        for (Object[] list : viewAll) {
            home.findViewById((Integer) list[0]).performClick();
            Intent next = Shadows.shadowOf(screen).getNextStartedActivity();
            assertEquals(((Class<?>) list[1]).getName(), next.getComponent().getClassName());
            @SuppressWarnings("unchecked")
            Activity all = Robolectric.buildActivity((Class<Activity>) list[1], next).setup().visible().get();
            StubBackend.waitFor(() -> StartApp.texts(all.getWindow().getDecorView()).contains(list[2]));
        }
    }

    /** Back on another tab returns to the home tab; back on the home tab leaves. */
    @Test
    public void backGoesHomeBeforeLeaving() {
        ViewPager pager = screen.findViewById(R.id.viewpager);
        ((MainActivity) screen).setTabSelected(MainActivity.TAB_DEALER);
        screen.onBackPressed();
        assertEquals(MainActivity.TAB_HOME, pager.getCurrentItem());
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theSixTabsShowTheirPages() {
        ViewPager pager = screen.findViewById(R.id.viewpager);
        TabLayout tabs = screen.findViewById(R.id.tabsBottom);
        Class<?>[] pages = {HomeFragment.class, VehicleTabFragment.class, WhichOneFragment.class,
                DealerSearchFragment.class, ConnectedContainerFragment.class, NotificationFragmentImpl.class};
        for (int i = pages.length - 1; i >= 0; i--) {
            ((View) tabs.getTabAt(i).view).performClick();
            ShadowLooper.idleMainLooper();
            assertEquals(i, pager.getCurrentItem());
            ViewPagerAdapter adapter = (ViewPagerAdapter) pager.getAdapter();
            assertEquals(pages[i], adapter.getFragment(i).getClass());
            assertTrue(adapter.getFragment(i).isResumed());
        }
    }
}
