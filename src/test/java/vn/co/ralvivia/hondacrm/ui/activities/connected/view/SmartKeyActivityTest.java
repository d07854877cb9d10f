/*
 * Drives the smart key screen end to end under Robolectric with a paused main looper, so every
 * wait is a polled condition advanced by frames rather than a sleep. Each test signs a user in,
 * adds a motorbike on the connected tab, taps its smart key row and takes the activity that opens
 * next. One test checks the ignition history's first row, its collapsed and expanded counts, and
 * that a new alert time reaches both shared preferences and the backend's list-ig answer. The
 * other checks that a key with no ignitions shows an empty history.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.LocalDate;
import java.util.List;

import vn.co.ralvivia.hondacrm.ConnectedTab;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.utils.SharedPrefs;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SmartKeyActivityTest {
    private static final String VIN = "RLHK0SA10RY000712";

    /** The smart key's ignition history (newest first, three then all) and its alert time, kept by the stand-in. */
    @Test
    public void showsTheIgnitionHistoryAndSetsTheAlertTime() throws Exception {
        MainActivity main = Screens.signedIn("0958000012");
        ConnectedTab.addMotorbike(VIN, "My Air Blade");
        Screens.tapRow(ConnectedTab.open(main, VIN).getView(), main.getString(R.string.lb_smart_key));
        SmartKeyActivity smartKey = Screens.next(main);
        RecyclerView history = smartKey.findViewById(R.id.rcv_ig_history);
        String yesterday = LocalDate.now().minusDays(1).toString();
        // The adapter and its first row are bound only after the history's answer arrives, so both
        // must exist before the row's texts are read.
        Screens.waitWithFrames(() -> history.getAdapter() != null && history.findViewHolderForAdapterPosition(0) != null);
        assertTrue(StartApp.texts(history.findViewHolderForAdapterPosition(0).itemView)
                .containsAll(List.of(yesterday + " 07:44:51", smartKey.getString(R.string.text_ON))));
        // Collapsed, the list shows three rows; the tap on tv_show expands it to all four the
        // backend holds.
        assertEquals(3, history.getAdapter().getItemCount());
        Screens.click(smartKey, R.id.tv_show);
        assertEquals(4, history.getAdapter().getItemCount());

        // the spinner's first selection sends its setting too: its answer first, so the two don't cross
        Screens.waitWithFrames(() -> SharedPrefs.getInstance().get("DEFAULT_TIME_IG", Integer.class) != null);
        ((AppCompatSpinner) smartKey.findViewById(R.id.spn_time)).setSelection(6);
        Screens.waitWithFrames(() -> Integer.valueOf(7).equals(SharedPrefs.getInstance().get("DEFAULT_TIME_IG", Integer.class)));
        assertTrue(Screens.asUser("GET", "list-ig", "vin", VIN).contains("\"ign_setting_time\":7"));
    }

    /** A motorbike whose smart key has no ignitions yet shows an empty history, not three blank rows. */
    @Test
    public void showsAnEmptyIgnitionHistory() throws Exception {
        MainActivity main = Screens.signedIn("0958006412");
        ConnectedTab.addMotorbike("RLHK0SA10RY000706", "New Air Blade");
        Screens.tapRow(ConnectedTab.open(main, "RLHK0SA10RY000706").getView(), main.getString(R.string.lb_smart_key));
        SmartKeyActivity smartKey = Screens.next(main);
        RecyclerView history = smartKey.findViewById(R.id.rcv_ig_history);
        Screens.waitWithFrames(() -> history.getAdapter() != null);
        // Zero rows shows the adapter does not pad an empty answer up to its collapsed count of
        // three.
        assertEquals(0, history.getAdapter().getItemCount());
    }
}
