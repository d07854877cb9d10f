package vn.co.ralvivia.hondacrm.ui.activities.booking_service;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.home.HomeTabs;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.DetailVehicleActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.SelectServiceTypeFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.SelectTimeSlotFragment;

/** The booking tests' start: a signed-in user's scooter (a VIN of data/honda-vins.json), booked or not, and its dashboard. */
public final class Bookings {
    /** The dealer the bookings are made at (data/dealers.json). */
    public static final String DEALER = "Head Honda Hoang Mai";

    private Bookings() {
    }

    /** A new account signed in with the scooter of vin in its garage, added as the add-vehicle screen adds it. */
    public static MainActivity withScooter(String phone, String vin) throws Exception {
        MainActivity main = Screens.signedIn(phone);
        String added = Screens.asUser("POST", "register-vehicle-info-new", "vin_type", vin, "name_type", "Vision " + vin.substring(14),
                "plate_number_type", "59X1-" + vin.substring(12), "vehicle_type", "1", "is_connected", "0", "is_honda", "1");
        assertTrue(added, added.startsWith("{\"code\":1"));
        return main;
    }

    /**
     * The user's booking of the scooter of vin at DEALER on date (yyyy-MM-dd) at start (HH:00), for an oil change, as the
     * booking screens submit it, with the more names and values they send (e.g. the promotion picked): its id.
     */
    public static String book(String phone, String vin, String date, String start, String... more) throws Exception {
        String end = String.format("%02d:00", Integer.parseInt(start.substring(0, 2)) + 1);
        String[] fields = {"vin", vin, "dealer_code", "201", "dealer_name", DEALER,
                "booking_date", date, "start_timeslot", start, "end_timeslot", end, "service_type", "2", "vehicle_type", "1",
                "plate_number", "59X1-" + vin.substring(12), "booking_note", "Phanh kêu", "emp_id", "501"};
        String[] all = java.util.Arrays.copyOf(fields, fields.length + more.length);
        System.arraycopy(more, 0, all, fields.length, more.length);
        String booked = Screens.asUser("POST", "submit-booking-service-image", all);
        assertTrue(booked, booked.startsWith("{\"code\":1"));
        java.util.List<String> held = StubBackend.server().bookings(phone);
        return held.get(held.size() - 1).split(" ")[0];
    }

    /** The status of the user's booking id, as the stand-in holds it. */
    public static int status(String id) throws Exception {
        return com.google.gson.JsonParser.parseString(Screens.asUser("GET", "service-detail-progress", "booking_id", id))
                .getAsJsonObject().getAsJsonObject("data").get("status").getAsInt();
    }

    /** The user says no to the location that screen asks for (the screens then load without the distance). */
    public static void denyLocation(Activity screen) throws Exception {
        StubBackend.waitFor(() -> shadowOf(screen).getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{-1, -1});
        Intent asking = shadowOf(screen).peekNextStartedActivity();
        if (asking != null && asking.getComponent() == null) {
            shadowOf(screen).getNextStartedActivity(); // the system's permission screen
        }
    }

    /** The app opened again on its notification centre, and the screen its item that shows message opens. */
    public static <T extends Activity> T fromNotification(String message) throws Exception {
        MainActivity main = Screens.reopen();
        HomeTabs.open(main, MainActivity.TAB_NOTIFICATION);
        View list = main.findViewById(R.id.lv_notification_list);
        Screens.waitWithFrames(() -> StartApp.texts(list).contains(message));
        Screens.tapRow(list, message);
        return Screens.next(main);
    }

    /** From the dealer search (its vehicle preset): DEALER, found in Ha Noi open or not, and its booking button. */
    public static BookingServiceActivity atDealer(Activity search) throws Exception {
        Screens.click(search, R.id.btn_show_list_dealer);
        Screens.click(search, R.id.imgEditVehicle);
        Screens.pick(search, R.id.mProvincePopup, "Hà Nội");
        Screens.click(search, R.id.switch_open_now); // open or not: the dealer may be closed at this hour
        Screens.click(search, R.id.btn_apply_filter);
        RecyclerView dealers = search.findViewById(R.id.listPromotion);
        Screens.waitWithFrames(() -> StartApp.texts(dealers).contains(DEALER));
        Screens.tapRow(dealers, DEALER);
        Activity dealer = Screens.next(search);
        Screens.waitWithFrames(() -> Screens.texts(dealer).contains("Free oil change in May"));
        Screens.click(dealer, R.id.btn_booking_service);
        return Screens.next(dealer);
    }

    /** The booking's service step, slid in with its services, after 14:00 of the first day of next month (open at any hour). */
    public static View services(BookingServiceActivity booking) throws Exception {
        return services(booking, "14:00");
    }

    /** The booking's service step, slid in with its services, after slot (HH:00) of the first day of next month. */
    public static View services(BookingServiceActivity booking, String slot) throws Exception {
        ViewPager steps = booking.findViewById(R.id.viewPagerNoSwipe);
        Screens.waitWithFrames(() -> booking.findViewById(R.id.linear_next_calendar).isShown());
        Screens.click(booking, R.id.linear_next_calendar);
        View time = page(booking, SelectTimeSlotFragment.class);
        Screens.waitWithFrames(() -> StartApp.texts(time).contains(slot) && slidIn(booking, time));
        Screens.tapRow(time.findViewById(R.id.gv_time_slot), slot);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.tap(time.findViewById(R.id.layout_button_next));
        View service = page(booking, SelectServiceTypeFragment.class);
        Screens.waitWithFrames(() -> steps.getCurrentItem() == 1 && StartApp.texts(service).contains("Thay dầu") && slidIn(booking, service));
        return service;
    }

    /** The view of the booking's step of type step. */
    public static View page(BookingServiceActivity booking, Class<?> step) {
        for (Fragment page : booking.getSupportFragmentManager().getFragments()) {
            if (step.isInstance(page)) {
                return page.getView();
            }
        }
        throw new AssertionError("no step " + step.getSimpleName());
    }

    /** Whether view's whole width lies on the screen, after one frame drawn (Robolectric draws none by itself: a booking step's page slides in frame by frame). */
    public static boolean slidIn(Activity screen, View view) {
        View root = screen.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        Rect onScreen = new Rect();
        return view.getGlobalVisibleRect(onScreen) && !onScreen.isEmpty() && onScreen.width() == view.getWidth();
    }

    /** The app opened again (it loads the user's data anew), its Vehicle tab, then the dashboard of vin. */
    public static DetailVehicleActivity dashboard(String vin) throws Exception {
        MainActivity main = Screens.reopen();
        main.setTabSelected(MainActivity.TAB_VEHICLE);
        ViewPager pager = main.findViewById(R.id.viewpager);
        View tab = ((ViewPagerAdapter) pager.getAdapter()).getFragment(MainActivity.TAB_VEHICLE).getView();
        RecyclerView list = tab.findViewById(R.id.rv_list_vehicle);
        View[] row = new View[1];
        Screens.waitWithFrames(() -> {
            for (int i = 0; i < list.getChildCount(); i++) {
                if (StartApp.texts(list.getChildAt(i)).contains("VIN " + vin)) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            }
            return false;
        });
        Screens.tap(row[0].findViewById(R.id.tv_see_detail));
        DetailVehicleActivity dashboard = Screens.next(main);
        Screens.waitWithFrames(() -> Screens.texts(dashboard).contains("VIN " + vin));
        shadowOf(dashboard).clearNextStartedActivities(); // the chat bot, opened at the dashboard's start
        return dashboard;
    }

    /**
     * Whether the service step's page shows, slid in, all that the stand-in answers it when it opens: the services (in a
     * list adapter other than before, the one it had), the dealer's promotion and no e-vouchers (their section goes);
     * each moves the rows below it, so a row is tapped once all are in.
     */
    public static boolean servicesIn(Activity screen, View page, Object before) {
        return ((RecyclerView) page.findViewById(R.id.rc_service_type)).getAdapter() != before
                && StartApp.texts(page).containsAll(java.util.List.of("Thay dầu", "Free oil change in May"))
                && page.findViewById(R.id.layoutEVoucher).getVisibility() == View.GONE && slidIn(screen, page);
    }
}
