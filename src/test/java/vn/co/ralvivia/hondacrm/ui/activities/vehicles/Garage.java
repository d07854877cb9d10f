package vn.co.ralvivia.hondacrm.ui.activities.vehicles;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.function.Predicate;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.LoginActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.DetailVehicleActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapter;

/** The vehicle tests' start: a signed-in user whose garage holds the vehicle the test adds, and its dashboard. */
final class Garage {

    private Garage() {
    }

    /** A new account logged in on the login screen: the intent of the main screen it opens, not opened yet. */
    static Intent loggedIn(String phone) throws Exception {
        LoginActivity login = Screens.openLogin();
        StubBackend.server().addAccount(phone, Screens.PASSWORD, true, false);
        Screens.type(login, R.id.edtUsername, phone);
        Screens.type(login, R.id.edtPassword, Screens.PASSWORD);
        Screens.click(login, R.id.btnLogin);
        return Screens.nextIntent(login);
    }

    /** Adds the vehicle of vin (a VIN of data/honda-vins.json; type 1 motorbike, 2 car) to the signed-in user's garage as the add-vehicle screen adds it. */
    static void add(String vin, int type) throws Exception {
        add(vin, type, false);
    }

    /** Adds the vehicle of vin as add does, with the connected unit of its Honda record when unit (as the add-vehicle screen sends it). */
    static void add(String vin, int type, boolean unit) throws Exception {
        String added = Screens.asUser("POST", "register-vehicle-info-new", "vin_type", vin, "name_type", "My " + vin.substring(13),
                "plate_number_type", "29A1-" + vin.substring(12), "vehicle_type", String.valueOf(type), "is_connected", unit ? "1" : "0", "is_honda", "1");
        org.junit.Assert.assertTrue(added, added.startsWith("{\"code\":1"));
    }

    /** Opens the main screen of loggedIn. */
    static MainActivity open(Intent main) {
        return Robolectric.buildActivity(MainActivity.class, main).setup().visible().get();
    }

    /** A new account whose garage holds the vehicle of vin (see add), signed in: its main screen. */
    static MainActivity signedInWith(String phone, String vin, int type) throws Exception {
        Intent main = loggedIn(phone);
        add(vin, type);
        return open(main);
    }

    /** Another account (phone) that holds the vehicle of vin, added through the API as its own app would. */
    static void ownedBy(String phone, String vin, int type) throws Exception {
        StubBackend.start();
        StubBackend.server().addAccount(phone, Screens.PASSWORD, true, false);
        String token = "Bearer " + JsonParser.parseString(StubBackend.call(null, "POST", "user/login-phone",
                "username", phone, "password", Screens.PASSWORD)).getAsJsonObject().get("access_token").getAsString();
        StubBackend.call(token, "POST", "register-vehicle-info-new", "vin_type", vin, "name_type", "Old " + vin.substring(13),
                "plate_number_type", "", "vehicle_type", String.valueOf(type), "is_connected", "0", "is_honda", "1");
    }

    /** A photo of papers: the lines of text drawn black on white, saved as a JPEG as the camera screens save one. */
    static File photo(String... lines) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(1200, 120 + 70 * lines.length, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(40);
        for (int line = 0; line < lines.length; line++) {
            canvas.drawText(lines[line], 40, 90 + 70 * line, paint);
        }
        File file = File.createTempFile("papers", ".jpg", ApplicationProvider.getApplicationContext().getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** Starts the screen of intent as the system would (for a screen whose result the test hands back). */
    @SuppressWarnings("unchecked")
    static <T extends android.app.Activity> T start(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** Taps the screen's tab (of its TabLayout tabs) titled title and waits, frame by frame, until its page (of viewpager) has slid in. */
    static void tapTab(android.app.Activity screen, String title) {
        com.google.android.material.tabs.TabLayout tabs = screen.findViewById(R.id.tabs);
        for (int tab = 0; tab < tabs.getTabCount(); tab++) {
            if (StartApp.texts(tabs.getTabAt(tab).view).contains(title)) {
                Screens.tapTab(tabs, screen.findViewById(R.id.viewpager), tab);
            }
        }
    }

    /** The Vehicle tab's page. */
    static View vehicleTab(MainActivity main) {
        main.setTabSelected(MainActivity.TAB_VEHICLE);
        ViewPager pager = main.findViewById(R.id.viewpager);
        return ((ViewPagerAdapter) pager.getAdapter()).getFragment(MainActivity.TAB_VEHICLE).getView();
    }

    /** The Vehicle tab's row that shows text, once the tab's list has it. */
    static View vehicleRow(MainActivity main, String text) throws Exception {
        return row(vehicleTab(main).findViewById(R.id.rv_list_vehicle), text);
    }

    /** The row of list that shows text, once the list has it. */
    static View row(RecyclerView list, String text) throws Exception {
        return row(list, row -> StartApp.texts(row).contains(text));
    }

    /** The row of list that is, once the list has it (scrolled to row by row). */
    static View row(RecyclerView list, Predicate<View> is) throws Exception {
        View[] row = new View[1];
        int[] next = new int[1];
        Screens.waitWithFrames(() -> {
            for (int child = 0; child < list.getChildCount(); child++) {
                if (is.test(list.getChildAt(child))) {
                    row[0] = list.getChildAt(child);
                    return true;
                }
            }
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                list.scrollToPosition(next[0]++ % list.getAdapter().getItemCount());
            }
            return false;
        });
        return row[0];
    }

    /** From the main screen: the Vehicle tab, then the dashboard of vin once it shows the vehicle. */
    static DetailVehicleActivity dashboard(MainActivity main, String vin) throws Exception {
        Screens.tap(vehicleRow(main, "VIN " + vin).findViewById(R.id.tv_see_detail));
        DetailVehicleActivity dashboard = Screens.next(main);
        Screens.waitWithFrames(() -> Screens.texts(dashboard).contains("VIN " + vin));
        shadowOf(dashboard).clearNextStartedActivities(); // the chat bot, opened at the dashboard's start
        return dashboard;
    }
}
