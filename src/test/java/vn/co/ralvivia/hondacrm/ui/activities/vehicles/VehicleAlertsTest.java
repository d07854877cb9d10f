/*
 * Robolectric tests that sign a phone number in against a stub backend, give it a vehicle, have
 * the back office push notification-centre items, and then tap through the alert, settings and
 * dashboard screens. The main looper is paused, so every wait goes through a polling helper:
 * Screens.waitWithFrames polls the UI, and StubBackend.waitFor polls a condition such as a backend
 * read. Several checks end by asking the backend, as the signed-in user, what it now stores, which
 * shows that a tap reached the server. The three tests use distinct phone numbers and VINs.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import okhttp3.OkHttpClient;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.notification.DTCWarningDetailActivity;
import vn.co.ralvivia.hondacrm.ui.activities.notification.MILWarningDetailActivity;
import vn.co.ralvivia.hondacrm.ui.activities.notification.NotificationSettingActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.DetailVehicleActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;

/** A vehicle's alerts, opened from the notification centre's items that the back office sends. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VehicleAlertsTest {

    /** What the back office sends phone: an item of the notification centre (scenario, message, data's extra JSON fields). */
    static void notify(String phone, int scenario, String message, String data) throws Exception {
        // The JSON is built by concatenation, so message must hold no double quote or backslash,
        // and data must be bare "key": value pairs without braces. For example, data = vin + ",
        // \"mil_id\": 8101" yields "data": {"scenario": 31, "vin": ..., "mil_id": 8101}. The one
        // message fills both the en and vi texts.
        StubBackend.backOffice("notify", "phone", phone, "notification", "{\"category\": {\"id\": 4, \"name_en\": \"My vehicles\", \"name_vi\": \"Xe của tôi\"},"
                + " \"notifiable_type\": {\"en\": \"My vehicle\", \"vi\": \"Xe của tôi\"}, \"message\": {\"en\": \"" + message + "\", \"vi\": \"" + message + "\"},"
                + " \"data\": {\"scenario\": " + scenario + ", " + data + "}}");
    }

    private static String milStatus() throws Exception {
        String detail = Screens.asUser("GET", "mil-warning-detail", "vin", "RLHJK1234RY120801");
        // 13 is the length of "\"mil_status\":", so this takes the single character right after
        // the colon. It needs the key present and a one-digit value with no space before it, as in
        // "mil_status":2.
        return detail.substring(detail.indexOf("\"mil_status\":") + 13, detail.indexOf("\"mil_status\":") + 14);
    }

    /**
     * The engine warning light (MIL) with its fault codes and booking its check;
     * one reminder dismissed, the next snoozed; the fault codes (DTC) of another item.
     */
    @Test
    public void milAndDtcWarnings() throws Exception {
        Intent start = Garage.loggedIn("0954000801");
        Garage.add("RLHJK1234RY120801", 1);
        String vin = "\"vin\": \"RLHJK1234RY120801\", \"vehicle_type\": 1, \"vehicle_name\": \"My 0801\", \"license_plate\": \"29A1-20801\"";
        // All three items are sent before Garage.open builds the main screen from start. The two
        // engine-light items share mil_id 8101, so the one status that milStatus reads for this
        // VIN changes with either row's button.
        notify("0954000801", 53, "Your scooter reported two fault codes.", vin);
        notify("0954000801", 31, "The engine warning light is on.", vin + ", \"mil_id\": 8101, \"mil_reminder\": 1, \"notification_action\": 0");
        notify("0954000801", 31, "The engine warning light is still on.", vin + ", \"mil_id\": 8101, \"mil_reminder\": 1, \"notification_action\": 0");
        MainActivity main = Garage.open(start);

        // inboxRow switches to the notification tab and finds the row, and tapRow opens it as a
        // person would.
        Screens.tapRow(VehicleRecordsTest.inboxRow(main, "The engine warning light is still on."), "The engine warning light is still on.");
        MILWarningDetailActivity mil = Screens.next(main);
        // The instruction, the fault code and its two description lines come from the stub
        // backend's detail for this VIN, so waiting for all of them means the detail call has
        // returned.
        Screens.waitWithFrames(() -> Screens.texts(mil).containsAll(List.of("Mil detail information instruction My 0801", "P0335", "- Mạch cảm biến vị trí trục khuỷu\n- Động cơ có thể chết máy\n")));
        Screens.click(mil, R.id.btnBookAService);
        Intent booking = Screens.nextIntent(mil);
        assertEquals(BookingServiceActivity.class.getName(), booking.getComponent().getClassName());
        // The booking screen's BookService parcel carries the same fault code the detail showed.
        assertEquals("P0335", ((BookService) booking.getParcelableExtra("bookService")).getMilCode());

        View first = VehicleRecordsTest.inboxRow(main, "The engine warning light is on.");
        // The gray button on the earlier reminder should bring the backend's status to 0, after
        // which the button is checked to be disabled.
        Screens.tap(first.findViewById(R.id.btn_left_gray));
        StubBackend.waitFor(() -> {
            try {
                return "0".equals(milStatus());
            } catch (Exception e) {
                // The condition given to waitFor cannot throw asUser's checked exception, so it is
                // rethrown as an AssertionError, which fails the test instead of losing the error.
                throw new AssertionError(e);
            }
        });
        assertFalse(first.findViewById(R.id.btn_left_gray).isEnabled());
        // The red button on the later reminder should move the same status to 2.
        Screens.tap(VehicleRecordsTest.inboxRow(main, "The engine warning light is still on.").findViewById(R.id.btn_right_red));
        StubBackend.waitFor(() -> {
            try {
                return "2".equals(milStatus());
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });

        Screens.tapRow(VehicleRecordsTest.inboxRow(main, "Your scooter reported two fault codes."), "Your scooter reported two fault codes.");
        DTCWarningDetailActivity dtc = Screens.next(main);
        // The intro string is formatted from the resource with the VIN, the same way the screen is
        // expected to build it.
        Screens.waitWithFrames(() -> Screens.texts(dtc).containsAll(List.of(dtc.getString(R.string.dtc_warning_text_intro_high, "RLHJK1234RY120801"), "P0335")));
    }

    /** NotificationSettingActivity for vin, opened as SettingConnected (the connected vehicle's settings) opens it. */
    private static NotificationSettingActivity notificationSettings(DetailVehicleActivity dashboard, String vin) throws Exception {
        // VIN_KEY picks the vehicle; with the model flag true, the MIL group is expected to be
        // visible, as checked below.
        return Garage.start(new Intent(dashboard, NotificationSettingActivity.class).putExtra("VIN_KEY", vin).putExtra("is_model_k0sa_k0sg_k0sl", true));
    }

    /** The vehicle's notifications, all on at first; fuel turned off stays off. */
    @Test
    public void perVehicleNotificationSettings() throws Exception {
        MainActivity main = Garage.signedInWith("0954000901", "RLHJK1234RY120901", 1);
        DetailVehicleActivity dashboard = Garage.dashboard(main, "RLHJK1234RY120901");
        NotificationSettingActivity settings = notificationSettings(dashboard, "RLHJK1234RY120901");
        CompoundButton fuel = settings.findViewById(R.id.swFuel);
        // Every setting starts on, so the fuel switch turning on marks the end of loading.
        Screens.waitWithFrames(fuel::isChecked);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.MILWarningGroup).getVisibility());
        // the screen sends each loaded setting back behind its progress dialog: a person taps once that is gone
        OkHttpClient http = (OkHttpClient) ApiClient.getClient(settings).callFactory();
        // runningCallsCount counts requests still in flight on the app's OkHttp dispatcher, so
        // zero means every echoed setting has returned before fuel is tapped.
        Screens.waitWithFrames(() -> !ShadowDialog.getLatestDialog().isShowing() && http.dispatcher().runningCallsCount() == 0);
        Screens.tap(fuel);
        StubBackend.waitFor(() -> {
            try {
                // Scenario 32 with status 0 is what the test expects the fuel switch, turned off,
                // to save.
                return Screens.asUser("GET", "detail-setting-notifications", "vin", "RLHJK1234RY120901").contains("{\"scenario\":32,\"status\":0}");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        settings.finish();

        // A fresh screen instance loads from the backend, so an unchecked fuel switch shows that
        // the off state was stored.
        NotificationSettingActivity again = notificationSettings(dashboard, "RLHJK1234RY120901");
        // The MIL switch coming on shows that the second load has finished before fuel is read.
        Screens.waitWithFrames(() -> ((CompoundButton) again.findViewById(R.id.swMilWarning)).isChecked());
        assertFalse(((CompoundButton) again.findViewById(R.id.swFuel)).isChecked());
    }

    /** Six months after the last visit, the next inspection and maintenance have come: the garage card and the dashboard warn. */
    @Test
    public void inspectionAndMaintenanceComeDue() throws Exception {
        MainActivity main = Garage.signedInWith("0950050501", "RLHJK1234RY150501", 1);
        View card = Garage.vehicleRow(main, "VIN RLHJK1234RY150501");
        // StartApp.texts reads the texts under one card view, where Screens.texts takes a whole
        // activity.
        Screens.waitWithFrames(() -> vn.co.ralvivia.hondacrm.StartApp.texts(card).contains(main.getString(R.string.txt_daily_check)));
        DetailVehicleActivity dashboard = Garage.dashboard(main, "RLHJK1234RY150501");
        // The dashboard must show the combined inspection and maintenance warning string.
        Screens.waitWithFrames(() -> Screens.texts(dashboard).contains(dashboard.getString(R.string.warning_pi_pm)));
    }
}
