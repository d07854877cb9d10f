package vn.co.ralvivia.hondacrm.ui.activities.vehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.ui.activities.dealer.SearchDealerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.recall.RecallDetailActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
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

    /** Issue 12 job 5: the Vehicle tab's recall alert opens the dashboard; the recall's detail; booking its fix (dealer search with the vehicle and campaign preset). */
    @Test
    public void aRecallAndBookingItsFix() throws Exception {
        MainActivity main = Garage.signedInWith("0954000501", "RLHJK1234RY120501", 1);
        Garage.vehicleRow(main, "VIN RLHJK1234RY120501").findViewById(R.id.view_alert).performClick();
        DetailVehicleActivity dashboard = Screens.next(main);
        Screens.waitWithFrames(() -> Screens.texts(dashboard).containsAll(List.of("Front brake hose replacement", "Chưa thực hiện")));

        Screens.click(dashboard, R.id.tv_see_detail_recall_service);
        RecallDetailActivity recall = Screens.next(dashboard);
        Screens.waitWithFrames(() -> Screens.texts(recall).containsAll(List.of("Front brake hose replacement",
                "The front brake hose may wear early; dealers replace it free of charge.")));
        Screens.click(recall, R.id.btn_book_a_service);
        Intent booking = Screens.nextIntent(recall);
        assertEquals(SearchDealerActivity.class.getName(), booking.getComponent().getClassName());
        BookService service = booking.getParcelableExtra("bookService");
        assertEquals("RLHJK1234RY120501", service.getVin());
        assertEquals(Integer.valueOf(2501), service.getRecallCampaignId());
        assertTrue(booking.getBooleanExtra("KEY_RECALL", false));
    }
}
