/*
 * Checks the settings screen of a K0SJ motorbike, opened from the dashboard's settings icon: the
 * firmware row is shown, notification settings get the VIN and the model flag as extras, and the
 * firmware screen shows the motorbike's name, model and VIN.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import vn.co.ralvivia.hondacrm.ConnectedTab;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.notification.NotificationSettingActivity;
import vn.co.ralvivia.hondacrm.ui.activities.ota.FirmwareUpdate;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SettingConnectedTest {
    private static final String VIN = "RLHK0SJ10RY000705";

    /** The dashboard's settings of a K0SJ motorbike offer its notification settings and its firmware. */
    @Test
    public void opensTheNotificationSettingsAndTheFirmwareOfTheMotorbike() throws Exception {
        MainActivity main = Screens.signedIn("0958000005");
        ConnectedTab.addMotorbike(VIN, "My ADV");
        Screens.tap(ConnectedTab.open(main, VIN).getView().findViewById(R.id.iv_setting_notification));
        SettingConnected settings = Screens.next(main);
        assertEquals(View.VISIBLE, settings.findViewById(R.id.setting_firmware_info).getVisibility());

        Screens.click(settings, R.id.setting_notification_content);
        NotificationSettingActivity notifications = Screens.next(settings);
        assertEquals(VIN, notifications.getIntent().getStringExtra("VIN_KEY"));
        // The default passed is true, so reading false shows the extra was set to false rather
        // than left out.
        assertFalse(notifications.getIntent().getBooleanExtra("is_model_k0sa_k0sg_k0sl", true));

        Screens.click(settings, R.id.setting_firmware_info);
        FirmwareUpdate firmware = Screens.next(settings);
        // Compares the three texts as one list, so a failure shows all of them in name, model, VIN
        // order.
        assertEquals(List.of("My ADV", "K0SJ", VIN), List.of(text(firmware, R.id.tv_vehicle_name),
                text(firmware, R.id.tv_vehicle_model), text(firmware, R.id.tv_vehicle_vin)));
    }

    /**
     * Reads the text of a TextView on the firmware screen by id.
     */
    private static String text(FirmwareUpdate screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
