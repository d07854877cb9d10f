/*
 * Checks the dashboard's parking history list against the backend: three spots load newest first,
 * the newest opens its detail screen, one is deleted from its row, and the rest are deleted
 * through a confirming dialog. An empty backend list is checked last.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.co.ralvivia.hondacrm.ConnectedTab;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ParkingHistoryActivityTest {
    private static final String VIN = "RLHK0SA10RY000706";

    /**
     * The motorbike's parked spots (newest first) from the dashboard; one opens on its
     * detail, one is removed, then all; the stand-in keeps none.
     */
    @Test
    public void showsParkedSpotsOpensOneAndRemovesThem() throws Exception {
        // Phone and VIN are this test's own, so the three stored spots belong to this motorbike
        // alone.
        MainActivity main = Screens.signedIn("0958000006");
        ConnectedTab.addMotorbike(VIN, "My Air Blade");
        Screens.tapRow(ConnectedTab.open(main, VIN).getView(), main.getString(R.string.parking_history));
        ParkingHistoryActivity history = Screens.next(main);
        RecyclerView spots = history.findViewById(R.id.rv_parking_history);
        // Needs both the count and a bound first row, since the adapter can report items before
        // any view holder exists.
        Screens.waitWithFrames(() -> spots.getAdapter().getItemCount() == 3 && spots.findViewHolderForAdapterPosition(0) != null);
        // Dates are shown day/month/year, and the newest spot is expected at 07:45 the day before
        // the test runs.
        String yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        View newest = spots.findViewHolderForAdapterPosition(0).itemView;
        // Latitude and longitude are shown joined by " * ".
        assertTrue(StartApp.texts(newest).containsAll(List.of("07:45 " + yesterday, "21.0285 * 105.8542")));

        tap(newest.findViewById(R.id.viewContainer));
        ParkingDetailActivity spot = Screens.next(history);
        assertEquals("07:45 " + yesterday, ((TextView) spot.findViewById(R.id.txtTime)).getText().toString());
        assertEquals("21.0285 * 105.8542", ((TextView) spot.findViewById(R.id.txtLatLon)).getText().toString());

        // Deletes the spot now at position 1 through its row's icon, leaving two.
        tap(spots.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.imgDeleteParkingHistory));
        Screens.waitWithFrames(() -> spots.getAdapter().getItemCount() == 2);
        Screens.click(history, R.id.txtDeleteAll);
        // The confirm control in the dialog shares the id txtDeleteAll with the screen's button.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.txtDeleteAll));
        // The empty-state view appears once the list is cleared; the adapter count is then checked
        // to be zero too.
        Screens.waitWithFrames(() -> history.findViewById(R.id.txtNoDataParking).getVisibility() == View.VISIBLE);
        assertEquals(0, spots.getAdapter().getItemCount());
        assertTrue(Screens.asUser("GET", "all-parking-history", "vin", VIN).contains("\"items\":[]"));
    }

    /** A tap a second after the last (the rows drop taps within 600 ms of another). */
    private static void tap(View view) {
        // The paused looper's clock moves on 1000 ms, past the 600 ms window, before each tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.tap(view);
    }
}
