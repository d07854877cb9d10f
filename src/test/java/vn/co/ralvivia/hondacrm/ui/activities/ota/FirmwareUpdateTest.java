/*
 * Drives the over-the-air firmware flow from start to end. A motorbike is added and opened on the
 * connected tab, and its settings lead to the firmware list. The second row's version is opened,
 * its checkbox ticked and the firmware downloaded, then installed on the unit. Screens.next
 * reaches each screen from the one before it, so the steps must run in this order. The test ends
 * by polling the backend's update record until it reports that version as updated.
 */
package vn.co.ralvivia.hondacrm.ui.activities.ota;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import vn.co.ralvivia.hondacrm.ConnectedTab;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.ui.activities.connected.view.SettingConnected;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class FirmwareUpdateTest {
    /**
     * Registered by ConnectedTab.addMotorbike and sent again in the final backend query; the two
     * uses must match for the record to be found.
     */
    private static final String VIN = "RLHK0SJ10RY000704";

    /**
     * From the dashboard's settings, a newer firmware of the motorbike's model is
     * downloaded from the stand-in and set up on its unit, which takes it in chunks and then runs
     * the new version; the success screen reports it, so the list shows it installed.
     */
    @Test
    public void downloadsAFirmwareAndSetsItUpOnTheUnit() throws Exception {
        MainActivity main = Screens.signedIn("0958000004");
        ConnectedTab.addMotorbike(VIN, "My ADV");
        View page = ConnectedTab.open(main, VIN).getView();
        Screens.tap(page.findViewById(R.id.btn_item_connected_vehicle_detail_top_connect_now));
        Screens.tap(page.findViewById(R.id.iv_setting_notification));
        SettingConnected settings = Screens.next(main);
        Screens.click(settings, R.id.setting_firmware_info);
        FirmwareUpdate versions = Screens.next(settings);
        // The expected label is built through the same formatted string resource with the version
        // as its argument, so the comparison does not depend on the locale's wording.
        String version = versions.getString(R.string.item_firmware_version, "1.1.0");
        RecyclerView list = versions.findViewById(R.id.rcv_firmware_update);
        // Position 1 may be off screen or not yet bound, so each poll scrolls to it and requires a
        // bound holder whose texts include the version.
        Screens.waitWithFrames(() -> {
            list.scrollToPosition(1);
            return list.findViewHolderForAdapterPosition(1) != null
                    && StartApp.texts(list.findViewHolderForAdapterPosition(1).itemView).contains(version);
        });
        Screens.tap(list.findViewHolderForAdapterPosition(1).itemView);

        FirmwareUpdateDetail detail = Screens.next(versions);
        Screens.tap(detail.findViewById(R.id.firmware_detail_cb_firmware));
        // The assertion confirms the tap really toggled the checkbox before the download is
        // requested.
        assertTrue(((CheckBox) detail.findViewById(R.id.firmware_detail_cb_firmware)).isChecked());
        Screens.click(detail, R.id.firmware_detail_btn_download);
        FirmwareDownloading downloading = Screens.next(detail);
        // Nothing is tapped on the downloading screen: the test only waits for the activity that
        // screen starts by itself.
        FirmwareDownloadSuccess downloaded = Screens.next(downloading);
        Screens.click(downloaded, R.id.firmware_success_btn_action);
        SetupFirmwareForBTU setup = Screens.next(downloaded);
        // Installation proceeds over several frames; the wait ends once the setup screen has
        // started its next activity, which Screens.next then takes.
        Screens.waitWithFrames(() -> shadowOf(setup).peekNextStartedActivity() != null);
        SetupFirmwareBTUSuccess success = Screens.next(setup);
        // The percentage is read from the setup screen after it has handed off, which shows the
        // progress ended at completion.
        assertEquals("100%", ((TextView) setup.findViewById(R.id.setup_firmware_loading_tv_percent)).getText().toString());
        assertTrue(Screens.texts(success).contains(version));

        Screens.waitWithFrames(() -> {
            try {
                // The query runs as the signed-in user. The regex needs "version":"1.1.0" to
                // appear before "is_updated":1 in the body. Checked exceptions are rethrown
                // unchecked because the polling lambda cannot throw them.
                return Screens.asUser("POST", "ota-firmware-update", "vin", VIN, "model_service_code", "K0SJ")
                        .matches(".*\"version\":\"1\\.1\\.0\".*\"is_updated\":1.*");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
