/*
 * Opens a motorbike's page in the main screen's Connected tab and checks its card, its connection
 * state and the screen each option starts. Motorbikes are seeded through ConnectedTab before the
 * page opens. Each option check goes through assertOpens, which taps a view and compares the next
 * started intent with the expected class. Options in the lyRv container are found by title through
 * row: it first lets the paused main looper run for a second, then searches with find. The second
 * test also reads the log kept under the BTU tag to check the order of registrations.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.connected.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.co.ralvivia.hondacrm.ConnectedTab;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.ui.activities.connected.view.AverageFuelConsumptionActivity;
import vn.co.ralvivia.hondacrm.ui.activities.connected.view.ChartDetailActivity;
import vn.co.ralvivia.hondacrm.ui.activities.connected.view.MyQRCodeActivity;
import vn.co.ralvivia.hondacrm.ui.activities.connected.view.ParkingHistoryActivity;
import vn.co.ralvivia.hondacrm.ui.activities.connected.view.SettingConnected;
import vn.co.ralvivia.hondacrm.ui.activities.connected.view.SmartKeyActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.notification.BenefitChangeOilActivity;
import vn.co.ralvivia.hondacrm.ui.activities.notification.MILWarningDetailActivity;
import vn.co.ralvivia.hondacrm.ui.activities.showtextonmeter.view.TOMGuidelineActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ConnectedFragmentTest {
    /**
     * Used only by the first test; the second adds its own two motorbikes.
     */
    private static final String VIN = "RLHK0SJ10RY000701";

    /** The Connected tab's page of a motorbike: its card, connect now, and each option opening its screen, as a grid and as a list. */
    @Test
    public void dashboardShowsTheMotorbikeAndOpensWhatEachViewNames() throws Exception {
        MainActivity main = Screens.signedIn("0958000001");
        ConnectedTab.addMotorbike(VIN, "My ADV");
        View page = ConnectedTab.open(main, VIN).getView();
        List<String> texts = StartApp.texts(page);
        // The list is the failure message, so a miss prints every text the page shows.
        assertTrue(texts.toString(), texts.containsAll(List.of("My ADV", "29K1-701.01", main.getString(R.string.connect_is_disconnected))));

        Screens.tap(page.findViewById(R.id.btn_item_connected_vehicle_detail_top_connect_now));
        // The state text may change only after posted work runs, so the test waits for it before
        // checking that the button is gone.
        Screens.waitWithFrames(() -> StartApp.texts(page).contains(main.getString(R.string.connect_is_connected)));
        assertEquals(View.GONE, page.findViewById(R.id.btn_item_connected_vehicle_detail_top_connect_now).getVisibility());

        assertOpens(main, page.findViewById(R.id.iv_qr_code), MyQRCodeActivity.class);
        assertOpens(main, page.findViewById(R.id.iv_setting_notification), SettingConnected.class);
        assertOpens(main, page.findViewById(R.id.cl_connect_mil_error), MILWarningDetailActivity.class);
        Intent oil = assertOpens(main, page.findViewById(R.id.cl_connect_oil), BenefitChangeOilActivity.class);
        // The intent from the tap is replayed into a fresh BenefitChangeOilActivity so that its
        // web view's content can be checked.
        WebView benefits = Robolectric.buildActivity(BenefitChangeOilActivity.class, oil).setup().visible().get().findViewById(R.id.wv_benefits_warranty);
        // The shadow gives null until the first loadDataWithBaseURL call, so the null check must
        // come before reading its data.
        Screens.waitWithFrames(() -> shadowOf(benefits).getLastLoadDataWithBaseURL() != null
                && shadowOf(benefits).getLastLoadDataWithBaseURL().data.contains("Free labour for the three first inspections."));
        ViewGroup options = page.findViewById(R.id.lyRv);
        assertOpens(main, row(options, R.string.lb_fuel_detail), ChartDetailActivity.class);
        assertOpens(main, row(options, R.string.parking_history), ParkingHistoryActivity.class);
        assertOpens(main, row(options, R.string.lb_smart_key), SmartKeyActivity.class);
        // After the switch to the list view, rows are looked up again through row, so each lookup
        // sees the options as laid out after the change.
        Screens.tap(page.findViewById(R.id.iv_list_view_tab));
        assertOpens(main, row(options, R.string.lb_text_on_meter), TOMGuidelineActivity.class);
        Intent fuel = assertOpens(main, row(options, R.string.text_average_fuel_consumption), AverageFuelConsumptionActivity.class);
        // The fuel screen learns which motorbike it is for from the VIN extra.
        assertEquals(VIN, fuel.getStringExtra(AverageFuelConsumptionActivity.VIN_KEY));
    }

    /**
     * Connect now registers a motorbike's Bluetooth unit; a second motorbike's finds that
     * unit registered and offers to scan again, which moves the registration; unregistering it then
     * shows how to unpair it; the unit's log keeps that order.
     */
    @Test
    public void registersAnotherUnitAfterAskingAndUnregistersIt() throws Exception {
        MainActivity main = Screens.signedIn("0958000002");
        ConnectedTab.addMotorbike("RLHK0SA10RY000702", "First");
        ConnectedTab.addMotorbike("RLHK0SA10RY000714", "Second");
        View first = ConnectedTab.open(main, "RLHK0SA10RY000702").getView();
        Screens.tap(first.findViewById(R.id.btn_item_connected_vehicle_detail_top_connect_now));
        Screens.waitWithFrames(() -> StartApp.texts(first).contains(main.getString(R.string.connect_is_connected)));

        View second = ConnectedTab.open(main, "RLHK0SA10RY000714").getView();
        assertTrue(StartApp.texts(second).contains(main.getString(R.string.connect_is_disconnected)));
        // The unit is already registered to the first motorbike, so connect now asks first; the
        // left button agrees to scan again.
        Screens.tap(second.findViewById(R.id.btn_item_connected_vehicle_detail_top_connect_now));
        Dialog reconnect = Screens.dialogShowing("Dialog left button");
        Screens.tap(reconnect.findViewById(R.id.dialog_left_button));
        Screens.waitWithFrames(() -> StartApp.texts(second).contains(main.getString(R.string.connect_is_connected)));

        Screens.tap(second.findViewById(R.id.iv_delete_vehicle));
        // Unregistering takes two dialogs: the confirmation, then one whose button opens the
        // system Bluetooth settings.
        Screens.tap(Screens.dialogShowing(main.getString(R.string.text_unregister_unit)).findViewById(R.id.btnRightDialog));
        Screens.tap(Screens.dialogShowing("Open setting").findViewById(R.id.btn_open_setting));
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, Screens.nextIntent(main).getAction());
        assertTrue(StartApp.texts(second).contains(main.getString(R.string.connect_is_disconnected)));
        List<String> log = new ArrayList<>();
        ShadowLog.getLogsForTag("BTU").forEach(line -> log.add(line.msg));
        // Only message texts are kept. Moving the registration shows as the first motorbike's
        // unregister before the second's register.
        assertEquals(List.of("registered RLHK0SA10RY000702", "unregistered RLHK0SA10RY000702",
                "registered RLHK0SA10RY000714", "unregistered RLHK0SA10RY000714"), log);
    }

    /** The option titled title, once the options (built again as readings come) are laid out on the screen. */
    private static View row(ViewGroup options, int title) {
        // In paused looper mode, posted work runs only when the clock advances. Idling one second
        // runs whatever is due, so the rows are in place.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return find(options, title);
    }

    /**
     * Searches depth-first in child order. A group without click listeners is entered; a clickable
     * group or a leaf is taken whole if its texts contain the title. It returns the first match,
     * or null if none matches, so a clickable group without the title is skipped, not searched.
     */
    private static View find(ViewGroup options, int title) {
        String text = options.getContext().getString(title);
        for (int i = 0; i < options.getChildCount(); i++) {
            View option = options.getChildAt(i);
            if (option instanceof ViewGroup && !option.hasOnClickListeners()) {
                View inner = find((ViewGroup) option, title);
                if (inner != null) return inner;
            } else if (StartApp.texts(option).contains(text)) {
                return option;
            }
        }
        return null;
    }

    /**
     * Returns the started intent so callers can check its extras or launch the screen with it.
     */
    private static Intent assertOpens(MainActivity main, View view, Class<?> screen) throws Exception {
        Screens.tap(view);
        Intent next = Screens.nextIntent(main);
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return next;
    }
}
