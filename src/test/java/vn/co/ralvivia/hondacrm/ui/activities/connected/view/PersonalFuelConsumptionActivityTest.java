/*
 * Checks the motorbike's trip list, opened from the dashboard's fuel screen: the newest trip's
 * date, distance and economy, and, for a second account with six trips, that all six are listed.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.view;

import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import vn.co.ralvivia.hondacrm.ConnectedTab;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PersonalFuelConsumptionActivityTest {
    private static final String VIN = "RLHK0SA10RY000707";

    /** The dashboard's fuel screen opens the motorbike's own trips, newest first, each with its distance and economy. */
    @Test
    public void listsTheMotorbikesTripsWithTheirFuelEconomy() throws Exception {
        MainActivity main = Screens.signedIn("0958000007");
        ConnectedTab.addMotorbike(VIN, "My Air Blade");
        Screens.tapRow(ConnectedTab.open(main, VIN).getView(), main.getString(R.string.text_average_fuel_consumption));
        AverageFuelConsumptionActivity fuel = Screens.next(main);
        Screens.click(fuel, R.id.cv_fuel_consumption);
        PersonalFuelConsumptionActivity trips = Screens.next(fuel);
        RecyclerView rows = trips.findViewById(R.id.recyclerFuel);
        // Waits until trips have loaded and the first row is bound before reading its texts.
        Screens.waitWithFrames(() -> rows.getAdapter().getItemCount() > 0 && rows.findViewHolderForAdapterPosition(0) != null);
        List<String> newest = StartApp.texts(rows.findViewHolderForAdapterPosition(0).itemView);
        String yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        // The row's texts are the failure message, so a mismatch shows what was there; values are
        // formatted in the default locale, e.g. 18.4f as "18.4 Km".
        assertTrue(newest.toString(), newest.containsAll(List.of(yesterday, String.format("%.1f Km", 18.4f), String.format("%.1f Km/ L", 44.2f))));
    }

    /** Six trips, which fill the month chart's first week exactly: the screen lists all six. */
    @Test
    public void listsSixTrips() throws Exception {
        // A separate account and VIN, holding exactly six trips.
        MainActivity main = Screens.signedIn("0958000031");
        ConnectedTab.addMotorbike("RLHK0SA10RY000731", "My Air Blade");
        Screens.tapRow(ConnectedTab.open(main, "RLHK0SA10RY000731").getView(), main.getString(R.string.text_average_fuel_consumption));
        AverageFuelConsumptionActivity fuel = Screens.next(main);
        Screens.click(fuel, R.id.cv_fuel_consumption);
        RecyclerView rows = Screens.<PersonalFuelConsumptionActivity>next(fuel).findViewById(R.id.recyclerFuel);
        // Needs exactly six items, so a list that drops or repeats a trip fails.
        Screens.waitWithFrames(() -> rows.getAdapter().getItemCount() == 6 && rows.findViewHolderForAdapterPosition(0) != null);
        String yesterday = LocalDate.now().minusDays(1).format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        // The first row is again yesterday's, newest first.
        assertTrue(StartApp.texts(rows.findViewHolderForAdapterPosition(0).itemView).contains(yesterday));
    }
}
