/*
 * Exercises dealer search from the dealer tab: filtering by province, district, open-now and
 * favourites, following and unfollowing from list rows, the dealer detail, and the car dealer
 * map's info window. Small helpers read the first row's heart drawable or collect the dealer names
 * by scrolling each position into view, because the RecyclerView binds only rows near the screen.
 * Each follow or unfollow is confirmed against StubBackend's server as well as the screen. The
 * motorbike tests first switch the app to English so the province and district names they pick
 * match.
 */
package vn.co.ralvivia.hondacrm.ui.activities.dealer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.google.android.gms.maps.standin.StandInMap;

import vn.co.ralvivia.hondacrm.Dealers;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.maps.MapModesTest;
import vn.co.ralvivia.hondacrm.net.model.dealer2.PromotionDealer;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.HomeTabs;
import vn.co.ralvivia.hondacrm.ui.activities.language.ChangeLanguageActivity;
import vn.co.ralvivia.hondacrm.ui.activities.mydealer.MyDealerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.products.ProductCatalogueTest;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SearchDealerActivityTest {

    /** Motorbike dealers in list mode, filtered by province then district; follow, then unfollow. */
    @Test
    public void findsDealersByProvinceAndDistrictAndFollowsOne() throws Exception {
        SearchDealerActivity search = motorbikeDealersIn("0912000191", "Ha Noi");
        RecyclerView list = search.findViewById(R.id.listPromotion);
        // Names are collected in adapter order, so this also checks the order of the two dealers.
        Screens.waitWithFrames(() -> names(list).equals(List.of("Head Honda Hoang Mai", "Head Honda Cau Giay")));

        // imgEditVehicle opens the filter panel; picking the district narrows the province's two
        // dealers to one.
        Screens.click(search, R.id.imgEditVehicle);
        Screens.pick(search, R.id.mDistrictPopup, "Cau Giay District");
        Screens.click(search, R.id.btn_apply_filter);
        Screens.waitWithFrames(() -> names(list).equals(List.of("Head Honda Cau Giay")));

        // Following takes effect at once, while unfollowing below first raises an Okay dialog.
        tapHeart(list);
        Screens.waitWithFrames(() -> heart(list) == R.drawable.ic_like_t);
        // The dealer id 202 belongs to the Cau Giay dealer shown as the only row here.
        assertTrue(StubBackend.server().followsDealer("0912000191", "202"));

        tapHeart(list);
        Screens.tap(Screens.dialogShowing("Okay").getWindow().getDecorView(), "Okay");
        Screens.waitWithFrames(() -> heart(list) == R.drawable.ic_like_f);
        assertFalse(StubBackend.server().followsDealer("0912000191", "202"));

        // With the dealer just unfollowed, favourites only leaves no dealer, so the empty view
        // shows and the adapter holds zero items.
        Screens.click(search, R.id.imgEditVehicle);
        Screens.click(search, R.id.switch_favorites_only);
        Screens.click(search, R.id.btn_apply_filter);
        Screens.waitWithFrames(() -> search.findViewById(R.id.ViewNothing).getVisibility() == View.VISIBLE);
        assertEquals(0, list.getAdapter().getItemCount());
    }

    /** A dealer's detail from the search list, its promotions, and following it from there. */
    @Test
    public void dealerDetailShowsTheDealerAndItsPromotions() throws Exception {
        SearchDealerActivity search = motorbikeDealersIn("0912000192", "Ha Noi");
        RecyclerView list = search.findViewById(R.id.listPromotion);
        Screens.waitWithFrames(() -> names(list).contains("Head Honda Hoang Mai"));
        // names() leaves the list scrolled to its last position, so the first row must be brought
        // back into view before it is tapped.
        list.scrollToPosition(0);
        Screens.waitWithFrames(() -> list.findViewHolderForAdapterPosition(0) != null);
        Screens.tap(list.findViewHolderForAdapterPosition(0).itemView);
        DetailDealerActivity detail = Screens.next(search);
        Screens.waitWithFrames(() -> Screens.texts(detail).containsAll(List.of("Head Honda Hoang Mai",
                "12 Giai Phong, Hoang Mai, Ha Noi", "07:30 - 18:00", "0241234567", "Free oil change in May")));

        RecyclerView promotions = detail.findViewById(R.id.rcv_list_promotion);
        // getChildAt(0) is the first attached row of the promotions list, the promotion whose id
        // 301 is checked below.
        Screens.tap(promotions.getChildAt(0).findViewById(R.id.line_item));
        Intent promotion = Screens.nextIntent(detail);
        assertEquals(PromotionDetailSearchDealerActivity.class.getName(), promotion.getComponent().getClassName());
        assertEquals(Integer.valueOf(301), promotion.<PromotionDealer>getParcelableExtra("KEY_PROMOTION_ID").getPromotionID());

        // The dealer starts unfollowed for this user, so the follow below is what changes it.
        assertFalse(StubBackend.server().followsDealer("0912000192", "201"));
        Screens.click(detail, R.id.btn_follow_dealer);
        StubBackend.waitFor(() -> StubBackend.server().followsDealer("0912000192", "201"));
    }

    /** The car dealer map's heart follows the dealer, which My dealers then lists, and unfollows it. */
    @Test
    public void theMapsHeartFollowsADealerSeenInMyDealersAndUnfollowsIt() throws Exception {
        MainActivity main = Screens.signedIn("0912000193");
        // btn_search_am opens the car dealer search; the language is left unchanged here, so the
        // province is picked by its Vietnamese name.
        Screens.tap(Dealers.openTab(main, MainActivity.TAB_DEALER).findViewById(R.id.btn_search_am));
        SearchDealerActivity search = Screens.next(main);
        Screens.click(search, R.id.imgEditVehicle);
        Screens.pick(search, R.id.mProvincePopup, "Hà Nội");
        Screens.click(search, R.id.switch_open_now);
        Screens.click(search, R.id.btn_apply_filter);
        StandInMap map = MapModesTest.map(search);
        // One marker and a shown info window mean the filter's answer has arrived and a dealer is
        // selected on the map.
        Screens.waitWithFrames(() -> map.markers().size() == 1 && map.infoWindow() != null);
        map.tap(map.markers().get(0));
        MapModesTest.press(map.infoWindow(), R.id.img_follow_dealer);
        StubBackend.waitFor(() -> StubBackend.server().followsDealer("0912000193", "301"));

        // The product catalogue's car test drive leads to My dealers, which must now list the
        // dealer followed on the map.
        HomeTabs.open(main, MainActivity.TAB_PRODUCT);
        TextView motorcycles = main.findViewById(R.id.tvNameMotor);
        Screens.waitWithFrames(() -> List.of("Xe máy", "Motorcycles").contains(motorcycles.getText().toString())); // the banners' answer has come
        Screens.click(main, R.id.layoutCarColor);
        Activity cars = Screens.next(main);
        Screens.waitWithFrames(() -> StartApp.texts(cars.findViewById(R.id.recycle_car_list)).contains("Honda CR-V"));
        ProductCatalogueTest.tapInRow(cars.findViewById(R.id.recycle_car_list), "Honda CR-V", R.id.img_car);
        Activity car = Screens.next(cars);
        Screens.click(car, R.id.btn_test_drive_am);
        MyDealerActivity mine = MapModesTest.open(MapModesTest.opened(car)); // past the location permission's request
        Screens.waitWithFrames(() -> Screens.texts(mine).contains("Honda Oto Long Bien"));

        // The search activity's map is still alive under the later screens, so its info window's
        // heart can be pressed again to unfollow.
        MapModesTest.press(map.infoWindow(), R.id.img_follow_dealer);
        Screens.waitWithFrames(() -> R.drawable.ic_like_f == Shadows.shadowOf(map.infoWindow().findViewById(R.id.img_follow_dealer).getBackground()).getCreatedFromResId());
        assertFalse(StubBackend.server().followsDealer("0912000193", "301"));
    }

    /**
     * From the app's start in English (province names show in the chosen language): the motorbike
     * dealer search in list mode, filtered by province (dealers open or not).
     */
    private static SearchDealerActivity motorbikeDealersIn(String phone, String province) throws Exception {
        MainActivity main = Screens.signedIn(phone);
        Screens.menu(main, R.string.lb_change_language);
        ChangeLanguageActivity language = Screens.next(main);
        RecyclerView languages = language.findViewById(R.id.recycler_view_language);
        // Every attached row whose texts contain English is tapped; the loop goes through all of
        // them rather than stopping at the first match.
        for (int i = 0; i < languages.getChildCount(); i++) {
            if (StartApp.texts(languages.getChildAt(i)).contains("English")) {
                Screens.tap(languages.getChildAt(i));
            }
        }
        // After the language change, the dealer tab's motorbike search opens, and
        // btn_show_list_dealer switches it to list mode before the filter is set.
        View page = Dealers.openTab(main, MainActivity.TAB_DEALER);
        Screens.tap(page.findViewById(R.id.btn_search_mc));
        SearchDealerActivity search = Screens.next(main);
        Screens.click(search, R.id.btn_show_list_dealer);
        Screens.click(search, R.id.imgEditVehicle);
        Screens.pick(search, R.id.mProvincePopup, province);
        Screens.click(search, R.id.switch_open_now);
        Screens.click(search, R.id.btn_apply_filter);
        return search;
    }

    /** The first row's follow heart. */
    private static View firstHeart(RecyclerView list) {
        // Needs the view holder at position 0 to be bound; when it is not,
        // findViewHolderForAdapterPosition returns null and this throws.
        return list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_like_status);
    }

    /**
     * Idles the main looper for a second before the tap so the row is laid out and bound, and
     * again after it so the follow request and its answer are handled before the caller's wait.
     */
    private static void tapHeart(RecyclerView list) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.tap(firstHeart(list));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** The drawable the first row's follow heart shows. */
    private static int heart(RecyclerView list) {
        // The heart's state is its background drawable, known by the resource it was created from:
        // ic_like_t when followed, ic_like_f when not.
        return Shadows.shadowOf(firstHeart(list).getBackground()).getCreatedFromResId();
    }

    /** The dealer names of the list's rows, each scrolled into view in turn. */
    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            // Each position is scrolled to and the looper idled 100 ms so its row gets bound; rows
            // still unbound are skipped, so the result can be shorter than the item count and
            // callers retry through waitWithFrames.
            list.scrollToPosition(position);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
            if (row != null) {
                names.add(((TextView) row.itemView.findViewById(R.id.mTitleDealer)).getText().toString());
            }
        }
        return names;
    }
}
