package vn.co.ralvivia.hondacrm.ui.activities.booking_service;

import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapter;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BookingServiceTest {
    private static final String PHONE = "0934000015";

    @Test
    public void booksAServiceAtADealer() throws Exception {
        MainActivity main = Screens.signedIn(PHONE);
        ViewPager pager = main.findViewById(R.id.viewpager);
        View home = ((ViewPagerAdapter) pager.getAdapter()).getFragment(MainActivity.TAB_HOME).getView();
        home.findViewById(R.id.home_item_explore).performClick();
        String category = main.getString(R.string.lb_category_service_booking);
        Screens.tapRow(Screens.dialogShowing(category).getWindow().getDecorView(), category);
        BookingServiceCase2Activity booking = Screens.next(main);
        Screens.waitWithFrames(() -> Screens.texts(booking).contains("Winner X"));
        Screens.click(booking, R.id.mProvincePopup);
        PopupWindow provinces = Shadows.shadowOf(booking.getApplication()).getLatestPopupWindow();
        Screens.tapRow(provinces.getContentView(), "Hà Nội");
        for (int i = 0; i < 30; i++) ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        Screens.waitWithFrames(() -> Screens.texts(booking).contains("Head Honda Hoang Mai"));
        Screens.tapRow(booking.getWindow().getDecorView(), "Book a service");
        ViewPager steps = booking.findViewById(R.id.viewPagerNoSwipe);
        Screens.waitWithFrames(() -> steps.getCurrentItem() == 1 && !Screens.texts(booking).contains("Honda City"));
        row(booking.findViewById(R.id.rvBookingVehicle), "Winner X").findViewById(R.id.layout_item_vehicle).performClick();
        Screens.click(booking, R.id.layout_button_next);
        Screens.waitWithFrames(() -> steps.getCurrentItem() == 2 && Screens.texts(booking).contains("16:00"));
        View slots = booking.findViewById(R.id.gv_time_slot);
        Screens.tapRow(slots, "16:00");
        Screens.click(booking, R.id.layout_button_next);
        for (int i = 0; i < 30; i++) ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        System.out.println("PAGE " + steps.getCurrentItem() + " TEXTS " + Screens.texts(booking));
    }

    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StartApp.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + StartApp.texts(list));
    }
}
