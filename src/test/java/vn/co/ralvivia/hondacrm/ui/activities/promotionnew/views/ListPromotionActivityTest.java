/*
 * Tests the dealer-promotions screen opened from the home tab's explore item: following and
 * opening a running promotion, filtering by province and district, and a race in which a tab's
 * late answer must not replace the dealers' filter. The promotions helper walks from sign-in to
 * the screen, list finds a tab's RecyclerView among the screen's fragments, and row finds a
 * laid-out row by its title. For the race, RxJava's IO scheduler is swapped for one that only
 * collects tasks, which are then run last first on plain threads. Each test signs in with its own
 * number.
 */
package vn.co.ralvivia.hondacrm.ui.activities.promotionnew.views;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.promotion.DetailDealerPromotionActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.promotionnew.views.PromotionComingMapFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.promotionnew.views.PromotionGoingMapFragment;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ListPromotionActivityTest {
    /**
     * Used both to sign in and to check the follow on the stub server.
     */
    private static final String PHONE = "0934000031";
    private static final String HELMET_WEEK = "Helmet week at Cau Giay";

    /** Explore's dealer promotions lists the running head promotions; follow one, then open it. */
    @Test
    public void followsARunningPromotionAndOpensIt() throws Exception {
        ListPromotionActivity promotions = promotions(PHONE);
        assertFalse(promotions.findViewById(R.id.sp_city).isShown() || promotions.findViewById(R.id.sp_district).isShown()); // no code fills them

        RecyclerView running = list(promotions, PromotionComingMapFragment.class);
        Screens.waitWithFrames(() -> StartApp.texts(running).contains(HELMET_WEEK));
        assertTrue(StartApp.texts(running).contains("Free oil change in May"));
        // This one is upcoming, so it shows only in the other tab, as the district test confirms.
        assertFalse(StartApp.texts(running).contains("Year-end service at Thu Duc"));

        View row = row(running, HELMET_WEEK);
        // Lets main-thread work that falls due within one second run before the follow button is
        // tapped.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.tap(row.findViewById(R.id.mBtnFollow));
        // The follow is checked on the stub server for this phone, not on the button's look.
        StubBackend.waitFor(() -> StubBackend.server().followsPromotion(PHONE, 304));
        // Tapping the row itself, not its follow button, opens the promotion's detail.
        Screens.tapRow(row, HELMET_WEEK);
        DetailDealerPromotionActivity detail = Screens.next(promotions);
        Screens.waitWithFrames(() -> detail.findViewById(R.id.mBtnFollowNew).getVisibility() == View.GONE); // the detail's answer
        assertTrue(Screens.texts(detail).containsAll(List.of(HELMET_WEEK, "Head Honda Cau Giay", "0247654321")));
        assertTrue(detail.findViewById(R.id.btn_booking_detail_promotion).isEnabled());
    }

    /**
     * Back on the running tab, the car dealers' filter at once; the tab's listing answers
     * last (the held requests go out in reverse order) and the filter still shows only its own list.
     */
    @Test
    public void aLateAnswerOfTheTabLeavesTheDealersFilter() throws Exception {
        ListPromotionActivity promotions = promotions("0934000038");
        RecyclerView running = list(promotions, PromotionComingMapFragment.class);
        Screens.waitWithFrames(() -> StartApp.texts(running).contains(HELMET_WEEK));
        TabLayout tabs = promotions.findViewById(R.id.tabsTop);
        // Collects every task handed to the IO scheduler while the hook below is set.
        List<Runnable> held = new ArrayList<>();
        // Schedulers.from wraps an Executor, and held::add is that executor, so the work of each
        // request is queued, not run.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.from(held::add));
        try {
            // Switching to tab 1, back to tab 0 and then to the dealers' filter each issue a
            // request, and all of them are held.
            Screens.tap(tabs.getTabAt(1).view);
            Screens.tap(tabs.getTabAt(0).view);
            Screens.click(promotions, R.id.mBtnDealer);
        } finally {
            // Reset in finally so later code gets the normal IO scheduler even if a tap throws.
            RxJavaHooks.setOnIOScheduler(null);
        }
        // Running from the last task to the first makes the dealers' filter answer first and the
        // tab's listing last; each thread is joined before the next starts, so the tasks never
        // overlap.
        for (int i = held.size() - 1; i >= 0; i--) {
            Thread request = new Thread(held.get(i));
            request.start();
            request.join();
        }
        // Once any row shows, one more second lets the remaining answers reach the list.
        Screens.waitWithFrames(() -> !StartApp.texts(running).isEmpty());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // On failure, the message lists the texts the list shows.
        assertTrue(StartApp.texts(running).toString(), StartApp.texts(running).contains("City test drive weekend"));
        assertFalse(StartApp.texts(running).contains(HELMET_WEEK));
    }

    /**
     * The running promotions of the dealers in one district (Cau Giay: Head Honda Cau Giay's only);
     * the upcoming ones in TP. Hồ Chí Minh (Head Honda Thu Duc's).
     */
    @Test
    public void listsThePromotionsOfTheDealersInADistrict() throws Exception {
        ListPromotionActivity promotions = promotions("0934000039");
        RecyclerView running = list(promotions, PromotionComingMapFragment.class);
        Screens.waitWithFrames(() -> StartApp.texts(running).contains("Free oil change in May"));
        // Each pick chooses a popup entry by its text; the province must be picked before its
        // districts are offered.
        Screens.pick(promotions, R.id.mProvincePopup, "Hà Nội");
        Screens.pick(promotions, R.id.mDistrictPopup, "Quận Cầu Giấy");
        // After the district pick, only that district's dealer promotion remains, so the one shown
        // before is gone.
        Screens.waitWithFrames(() -> StartApp.texts(running).contains(HELMET_WEEK) && !StartApp.texts(running).contains("Free oil change in May"));
        Screens.pick(promotions, R.id.mProvincePopup, "TP. Hồ Chí Minh");
        // Changing the province drops the district's promotion from the running list.
        Screens.waitWithFrames(() -> !StartApp.texts(running).contains(HELMET_WEEK));
        // Tab 1 is the upcoming tab.
        Screens.tap(((TabLayout) promotions.findViewById(R.id.tabsTop)).getTabAt(1).view);
        RecyclerView upcoming = list(promotions, PromotionGoingMapFragment.class);
        Screens.waitWithFrames(() -> StartApp.texts(upcoming).contains("Year-end service at Thu Duc"));
        promotions.onBackPressed(); // leaving the screen clears its filters, which it keeps in static fields
    }

    /** Explore's dealer promotions, from the app's start. */
    private static ListPromotionActivity promotions(String phone) throws Exception {
        MainActivity main = Screens.signedIn(phone);
        ViewPager pager = main.findViewById(R.id.viewpager);
        // The home page is taken from the pager's adapter by its tab index.
        View home = ((ViewPagerAdapter) pager.getAdapter()).getFragment(MainActivity.TAB_HOME).getView();
        Screens.tap(home.findViewById(R.id.home_item_explore));
        String category = main.getString(R.string.lb_category_promotion_dealer);
        // Explore opens a dialog titled with the category, and the row with the same text is
        // tapped.
        Screens.tapRow(Screens.dialogShowing(category).getWindow().getDecorView(), category);
        return Screens.next(main);
    }

    /**
     * Returns the list of the first fragment that is an instance of the given tab class; that
     * fragment's view must already exist, and with no such fragment an AssertionError names the
     * class.
     */
    private static RecyclerView list(ListPromotionActivity screen, Class<?> tab) {
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(page)) {
                return page.getView().findViewById(R.id.listPromotion);
            }
        }
        throw new AssertionError("no tab " + tab.getSimpleName());
    }

    /**
     * Searches only rows laid out as children and returns the first whose texts include the title;
     * otherwise the error lists every text the list shows.
     */
    private static View row(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StartApp.texts(list.getChildAt(i)).contains(title)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + title + " in " + StartApp.texts(list));
    }
}
