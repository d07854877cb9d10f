package vn.co.ralvivia.hondacrm.ui.activities.vehicles;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.DetailVehicleActivity;

/** What Honda's records hold of a vehicle, from its dashboard (data/vin-records.json). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VehicleRecordsTest {

    /** Issue 12 job 4: the dashboard's latest visits, one visit's jobs and total, and all visits. */
    @Test
    public void serviceHistoryAndOneVisit() throws Exception {
        MainActivity main = Garage.signedInWith("0954000401", "RLHJK1234RY120401", 1);
        DetailVehicleActivity dashboard = Garage.dashboard(main, "RLHJK1234RY120401");
        Screens.waitWithFrames(() -> Screens.texts(dashboard).containsAll(List.of("2025-03-20", "2024-11-12")));
        assertFalse(Screens.texts(dashboard).contains("2024-07-05"));

        Screens.tapRow(dashboard.getWindow().getDecorView(), "2024-11-12");
        DetailCarServiceHistoryActivity visit = Screens.next(dashboard);
        Screens.waitWithFrames(() -> Screens.texts(visit).contains("205,000 VND"));
        assertTrue(Screens.texts(visit).containsAll(List.of("Head Honda Cau Giay", "2024-11-12", "Le Thi Hoa", "Dầu nhớt", "120,000")));

        Screens.click(dashboard, R.id.tv_view_all_service_history);
        ServiceHistoryFullActivity all = Screens.next(dashboard);
        Screens.waitWithFrames(() -> Screens.texts(all).containsAll(List.of("2025-03-20", "8,150", "2024-11-12", "2024-07-05", "1,000")));
    }
}
