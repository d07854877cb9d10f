/*
 * Drives the service booking that starts from the home tab's Explore entry, under Robolectric with
 * a paused main looper and against the stub backend. book signs in, registers a scooter and a car
 * through the API, walks the booking pager from the vehicle step (1) to the review step (4) and
 * taps submit. The test then checks which screen was started and the one booking the backend
 * holds. Each step is awaited by polling with Screens.waitWithFrames, since pages slide in frame
 * by frame and data arrives asynchronously.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.BookingCompleteActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.ReviewAndSubmitBookingFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.SelectServiceTypeFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.SelectTimeSlotFragment;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BookingServiceTest {
    /**
     * The account that books; the test reads its bookings back from the stub server by this phone.
     */
    private static final String PHONE = "0934000015";

    /** From Explore, a dealer of Ha Noi, a scooter, a slot, a service, reviewed and submitted. */
    @Test
    public void booksAServiceAtADealer() throws Exception {
        // Slots are one hour long, so 16:00 here becomes the 16:00-17:00 checked below.
        BookingServiceCase2Activity booking = book(PHONE, "16:00");
        // A started intent with no component is an implicit one, such as a permission request, not
        // the complete screen.
        Intent next = Screens.nextIntent(booking);
        if (next.getComponent() == null) {
            next = Screens.nextIntent(booking); // the photo permission is asked first
        }
        assertEquals(BookingCompleteActivity.class.getName(), next.getComponent().getClassName());
        List<String> held = StubBackend.server().bookings(PHONE);
        assertEquals(1, held.size());
        // A held entry names the dealer code between spaces and ends with the slot's start and
        // end, e.g. "... 201 ... 16:00-17:00".
        assertTrue(held.get(0), held.get(0).contains(" 201 ") && held.get(0).endsWith(" 16:00-17:00"));
    }

    /** Books Head Honda Hoang Mai's slot for phone's scooter (added with a car) from Explore, up to the submit tap. */
    private static BookingServiceCase2Activity book(String phone, String slot) throws Exception {
        MainActivity main = Screens.signedIn(phone);
        // Each row holds vin, name, plate and vehicle_type, where 1 is the scooter and 2 the car;
        // the car lets the vehicle step be checked to leave it out.
        for (String[] vehicle : new String[][]{{"RLHJF6010PY000114", "Winner X", "29A1-456.78", "1"}, {"MRHRU5850PP000223", "Honda City", "30K-789.01", "2"}}) {
            Screens.asUser("POST", "register-vehicle-info-new", "vin_type", vehicle[0], "name_type", vehicle[1],
                    "plate_number_type", vehicle[2], "vehicle_type", vehicle[3], "is_connected", "0", "is_honda", "1");
        }
        ViewPager pager = main.findViewById(R.id.viewpager);
        // The home tab's view comes from the pager adapter's fragment, not from the activity's
        // layout.
        View home = ((ViewPagerAdapter) pager.getAdapter()).getFragment(MainActivity.TAB_HOME).getView();
        Screens.tap(home.findViewById(R.id.home_item_explore));
        String category = main.getString(R.string.lb_category_service_booking);
        Screens.tapRow(Screens.dialogShowing(category).getWindow().getDecorView(), category);
        BookingServiceCase2Activity booking = Screens.next(main);
        // Waiting for Winner X means the user's vehicles have loaded before the province is
        // picked.
        Screens.waitWithFrames(() -> Screens.texts(booking).contains("Winner X"));
        assertFalse(booking.findViewById(R.id.sp_city).isShown() || booking.findViewById(R.id.sp_district).isShown()); // no code fills them
        Screens.click(booking, R.id.mProvincePopup);
        PopupWindow provinces = Shadows.shadowOf(booking.getApplication()).getLatestPopupWindow();
        Screens.waitWithFrames(() -> StartApp.texts(provinces.getContentView()).contains("Hà Nội"));
        Screens.tapRow(provinces.getContentView(), "Hà Nội");
        Screens.waitWithFrames(() -> Screens.texts(booking).contains("Head Honda Hoang Mai"));
        Screens.tapRow(booking.getWindow().getDecorView(), "Book a service");
        ViewPager steps = booking.findViewById(R.id.viewPagerNoSwipe);
        // The vehicle list must be fully slid in before its row is tapped, or the tap can land off
        // screen.
        Screens.waitWithFrames(() -> steps.getCurrentItem() == 1 && !Screens.texts(booking).contains("Honda City")
                && Bookings.slidIn(booking, booking.findViewById(R.id.rvBookingVehicle)));
        Screens.tap(row(booking.findViewById(R.id.rvBookingVehicle), "Winner X").findViewById(R.id.layout_item_vehicle));
        Screens.click(booking, R.id.layout_button_next);
        Screens.waitWithFrames(() -> steps.getCurrentItem() == 2 && Screens.texts(booking).contains(slot));
        View time = page(booking, SelectTimeSlotFragment.class);
        Screens.waitWithFrames(() -> Bookings.slidIn(booking, time));
        Screens.tapRow(time.findViewById(R.id.gv_time_slot), slot);
        // Runs tasks posted in the next second of looper time, so the slot pick settles before
        // Next.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View service = page(booking, SelectServiceTypeFragment.class);
        // Captured before moving on, so servicesIn can tell the list got a new adapter from the
        // backend's answer rather than keeping the stale one.
        Object shown = ((RecyclerView) service.findViewById(R.id.rc_service_type)).getAdapter();
        Screens.tap(time.findViewById(R.id.layout_button_next));
        Screens.waitWithFrames(() -> steps.getCurrentItem() == 3 && Bookings.servicesIn(booking, service, shown));
        Screens.tap(row(service.findViewById(R.id.rc_service_type), "Thay dầu").findViewById(R.id.cbServiceParent));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.tap(service.findViewById(R.id.layout_button_next));
        Screens.waitWithFrames(() -> steps.getCurrentItem() == 4);
        View review = page(booking, ReviewAndSubmitBookingFragment.class);
        Screens.waitWithFrames(() -> Bookings.slidIn(booking, review));
        // The review must show the dealer, the service and the scooter's plate picked in the
        // earlier steps.
        assertTrue(StartApp.texts(review).containsAll(List.of("Head Honda Hoang Mai", "Thay dầu", "29A1-456.78")));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.tap(review.findViewById(R.id.btn_submit_booking));
        // Returns right after the tap without waiting; the caller checks what was started.
        return booking;
    }

    /**
     * Searches only the children laid out now, so a row scrolled out of view is not found.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StartApp.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + StartApp.texts(list));
    }

    /**
     * Returns the first fragment of that type; its view is null if the fragment has no view yet.
     */
    private static View page(BookingServiceCase2Activity booking, Class<?> step) {
        for (Fragment page : booking.getSupportFragmentManager().getFragments()) {
            if (step.isInstance(page)) {
                return page.getView();
            }
        }
        throw new AssertionError("no step " + step.getSimpleName());
    }
}
