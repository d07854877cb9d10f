package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.dynamiclinks.standin.ShadowDynamicLinkBuilder;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.home.HomeTabs;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.LoginActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapter;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

/**
 * The Winner League in the tests: members signed up through the API, the league opened from a
 * notification-centre item; the owners' clubs' tests (Winner League and Vario) drive their screens with it.
 */
public final class League {

    /** A Winner X (model service code FS150XC) of data/honda-vins.json. */
    static final String WINNER_VIN = "RLHKF1510RY000959";
    private static final String OPEN_LEAGUE = "{\"category\": {\"id\": 3, \"name_en\": \"News & events\", \"name_vi\": \"Tin tức & sự kiện\"},"
            + " \"notifiable_type\": {\"en\": \"Winner League\", \"vi\": \"Winner League\"},"
            + " \"message\": {\"en\": \"Winner League: your club is waiting.\", \"vi\": \"Winner League: câu lạc bộ đang chờ bạn.\"},"
            + " \"data\": {\"scenario\": 37}}";
    static final String OPEN_LEAGUE_TEXT = "Winner League: câu lạc bộ đang chờ bạn.";

    private League() {
    }

    /** The screen of intent, started as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /**
     * Draws frames until view (on a page of a pager) has slid onto the screen: pagers slide to the page of a tab
     * smoothly, and Robolectric draws no frames by itself.
     */
    public static void slid(Activity screen, View view) {
        View window = screen.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        Rect shown = new Rect();
        for (int frame = 0; frame < 120; frame++) {
            if (view.getGlobalVisibleRect(shown) && shown.width() == Math.min(view.getWidth(), window.getWidth())) {
                break;
            }
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            window.draw(canvas);
        }
        ShadowLooper.idleMainLooper();
    }

    /** The row of rows that shows text, scrolled to (rows past the screen's end are laid out only then), or null. */
    public static View row(RecyclerView rows, String text) {
        for (int position = 0; rows.getAdapter() != null && position < rows.getAdapter().getItemCount(); position++) {
            rows.scrollToPosition(position);
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder holder = rows.findViewHolderForAdapterPosition(position);
            if (holder != null && StartApp.texts(holder.itemView).contains(text)) {
                return holder.itemView;
            }
        }
        return null;
    }

    /** Whether rows shows each of texts (each in a row of its own). */
    public static boolean shows(RecyclerView rows, String... texts) {
        for (String text : texts) {
            if (row(rows, text) == null) {
                return false;
            }
        }
        return true;
    }

    /** The share sheet (ACTION_SEND in a chooser) that screen opens: the link that the short link it carries stands for. */
    public static String shared(Activity screen) throws Exception {
        Intent chooser = Screens.nextIntent(screen);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(List.of(Intent.ACTION_CHOOSER, Intent.ACTION_SEND), List.of(chooser.getAction(), send.getAction()));
        return ShadowDynamicLinkBuilder.longLink(Uri.parse(send.getStringExtra(Intent.EXTRA_TEXT))).getQueryParameter("link");
    }

    /** The id of the account of authorization. */
    public static String id(String authorization) throws Exception {
        return new Gson().fromJson(StubBackend.call(authorization, "GET", "customer/profile"), JsonObject.class)
                .getAsJsonObject("data").get("id").getAsString();
    }

    /** Checks the box of the row of a club's member list (or request list) that shows name. */
    public static void check(View list, String name) throws Exception {
        RecyclerView rows = list.findViewById(R.id.rv_customer_club);
        Screens.waitWithFrames(() -> row(rows, name) != null);
        Screens.tap(row(rows, name).findViewById(R.id.cb_edit));
    }

    /** Taps button and confirms in the dialog it opens; the notice the backend's answer opens then, once it has closed itself. */
    public static Dialog confirm(View list, int button) throws Exception {
        Screens.tap(list.findViewById(button));
        ShadowLooper.idleMainLooper();
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm_dialog));
        Dialog confirmation = ShadowDialog.getLatestDialog();
        Screens.waitWithFrames(() -> ShadowDialog.getLatestDialog() != confirmation);
        Dialog answer = ShadowDialog.getLatestDialog();
        Screens.waitWithFrames(() -> !answer.isShowing());
        return answer;
    }

    /** Logs the user of main out (the side menu) and phone's account in: the main screen that opens. */
    public static MainActivity logInAs(MainActivity main, String phone) throws Exception {
        HomeTabs.open(main, MainActivity.TAB_HOME); // the menu is the home tab's
        Screens.menu(main, R.string.menu_log_out);
        LoginActivity login = Screens.next(main);
        Screens.type(login, R.id.edtUsername, phone);
        Screens.type(login, R.id.edtPassword, Screens.PASSWORD);
        Screens.click(login, R.id.btnLogin);
        return Screens.next(login);
    }

    /** The authorization of the user signed in to the app. */
    public static String signedInUser() {
        return PrefUtils.getFullTypeAccessToken(ApplicationProvider.getApplicationContext());
    }

    /** Another account (password Screens.PASSWORD), logged in through the API: its authorization. */
    public static String account(String phone) throws Exception {
        StubBackend.start();
        StubBackend.server().addAccount(phone, Screens.PASSWORD, true, false);
        JsonObject login = new Gson().fromJson(StubBackend.call(null, "POST", "user/login-phone",
                "username", phone, "password", Screens.PASSWORD), JsonObject.class);
        return "Bearer " + login.get("access_token").getAsString();
    }

    /** Adds the Winner motorbike to the user's garage, as the vehicle-add endpoint does. */
    static void addWinner(String authorization, String vin) throws Exception {
        StubBackend.call(authorization, "POST", "register-vehicle-info-new", "vin_type", vin, "name_type", "Winner X",
                "vehicle_type", "1", "plate_number_type", "29B1-595.95");
    }

    /** Takes every Winner (model service code FS150...) out of the user's garage. */
    static void sellWinners(String authorization) throws Exception {
        JsonObject garage = new Gson().fromJson(StubBackend.call(authorization, "GET", "list-vehicle-information"), JsonObject.class);
        for (JsonElement item : garage.getAsJsonObject("data").getAsJsonArray("items")) {
            JsonObject vehicle = item.getAsJsonObject().getAsJsonObject("vehicle_info");
            if (vehicle.has("model_service_code") && vehicle.get("model_service_code").getAsString().startsWith("FS150")) {
                StubBackend.call(authorization, "POST", "delete-vehicle", "id", vehicle.get("vehicle_id").getAsString());
            }
        }
    }

    /** Signs the user up to the league with a Winner motorbike, which they then sell (its VIN is free again). */
    static void signUp(String authorization, String fullName) throws Exception {
        addWinner(authorization, WINNER_VIN);
        StubBackend.call(authorization, "POST", "register-wl", "full_name", fullName, "province_id", "1", "district_id", "101");
        sellWinners(authorization);
    }

    /** The back office sends phone the league's notification; the notification centre's tap on it: the intent of the screen it opens. */
    static Intent openFromNotification(MainActivity main, String phone) throws Exception {
        return openFromNotification(main, phone, OPEN_LEAGUE, OPEN_LEAGUE_TEXT);
    }

    /** The back office sends phone notification (whose message is text); the notification centre's tap on it: the intent of the screen it opens. */
    public static Intent openFromNotification(MainActivity main, String phone, String notification, String text) throws Exception {
        // the text names the user: after a change of user, the centre may still show the last one's list
        String sent = notification.replace(text, text + " " + phone);
        String shown = sent.equals(notification) ? text : text + " " + phone;
        StubBackend.backOffice("notify", "phone", phone, "notification", sent);
        HomeTabs.open(main, MainActivity.TAB_NOTIFICATION);
        ViewPager pager = main.findViewById(R.id.viewpager);
        View centre = ((ViewPagerAdapter) pager.getAdapter()).getFragment(MainActivity.TAB_NOTIFICATION).getView();
        View all = centre.findViewById(R.id.txtTypeAll);
        Screens.waitWithFrames(all::isShown); // the "all" chip shows once the categories have come
        Screens.tap(all);
        Screens.waitWithFrames(() -> StartApp.texts(centre).contains(shown));
        Screens.tapRow(centre.findViewById(R.id.lv_notification_list), shown);
        return Screens.nextIntent(main);
    }
}
