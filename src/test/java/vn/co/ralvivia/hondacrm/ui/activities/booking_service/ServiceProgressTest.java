package vn.co.ralvivia.hondacrm.ui.activities.booking_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.dealer.PromotionDetailSearchDealerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.DetailVehicleActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ServiceProgressTest {
    private static final String PHONE = "0955000201";
    private static final String VIN = "RLHJK0955RY000002";

    /** A booking waiting and one in the workshop, on the dashboard, in the list by status (also with the phone turned), in progress and in the list of all. */
    @Test
    public void tracksTheVehiclesBookings() throws Exception {
        Bookings.withScooter(PHONE, VIN);
        java.time.LocalDate day = java.time.LocalDate.now().plusDays(5); // ahead: a waiting booking of a past day has expired
        String waiting = Bookings.book(PHONE, VIN, day.toString(), "13:00");
        String repairing = Bookings.book(PHONE, VIN, day.toString(), "14:00");
        String shown = day.format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy")) + " 13:00 - 14:00";
        StubBackend.backOffice("booking-status", "phone", PHONE, "booking_id", repairing, "status", "5");
        DetailVehicleActivity dashboard = Bookings.dashboard(VIN);
        RecyclerView rows = dashboard.findViewById(R.id.rv_booking_service);
        String waitingText = dashboard.getString(R.string.txt_booking_no_process);
        String repairingText = dashboard.getString(R.string.txt_is_corrected);
        Screens.waitWithFrames(() -> StartApp.texts(rows).containsAll(List.of(shown, waitingText, repairingText)));

        // The section's header: the bookings by status, the first tab those waiting for the dealer.
        Screens.click(dashboard, R.id.header_view_booking_service);
        ActivityController<ServiceProgressFullListActivity> byStatus = Robolectric.buildActivity(ServiceProgressFullListActivity.class,
                Screens.nextIntent(dashboard)).setup().visible();
        Screens.waitWithFrames(() -> Screens.texts(byStatus.get()).contains(shown));
        assertFalse(Screens.texts(byStatus.get()).contains(repairingText));
        byStatus.recreate(); // the phone turned: the same tab, the waiting booking again
        Screens.waitWithFrames(() -> Screens.texts(byStatus.get()).contains(shown));
        assertFalse(Screens.texts(byStatus.get()).contains(repairingText));

        // The booking in the workshop: its progress, and from there every booking of the vehicle.
        Screens.tapRow(rows, repairingText);
        DetailServiceProgressActivity progress = Screens.next(dashboard);
        Bookings.denyLocation(progress);
        Screens.waitWithFrames(() -> Screens.texts(progress).containsAll(List.of("RO-" + repairing, Bookings.DEALER, "Repairing")));
        for (int arising : new int[]{R.id.txtTitleRaisingIssue, R.id.txt_content_new_arising_issue, R.id.txt_content_confirm_issue,
                R.id.txt_please_inform_us}) {
            assertFalse(progress.findViewById(arising).isShown()); // no arising work: its section does not show
        }
        Screens.click(progress, R.id.tvTitleInServiceDetail);
        ServiceBookingFullActivity all = Screens.next(progress);
        RecyclerView allRows = all.findViewById(R.id.rv_serviceBooking);
        Screens.waitWithFrames(() -> allRows.getChildCount() == 2);
        assertTrue(Screens.texts(all).containsAll(List.of("Thay dầu", waitingText, repairingText)));
    }

    /** The booking's promotion, in the workshop, opens from its progress with no tap on the dealer's detail first. */
    @Test
    public void opensTheBookingsPromotionFromItsProgress() throws Exception {
        Screens.signedIn("0955000202");
        String id = Bookings.book("0955000202", "RLHJK0955RY060202", (java.time.LocalDate.now().getYear() + 1) + "-05-20", "11:00",
                "promotion_id", "301");
        StubBackend.backOffice("booking-status", "phone", "0955000202", "booking_id", id, "status", "5");
        DetailServiceProgressActivity progress = Bookings.fromNotification("Lịch hẹn dịch vụ của bạn: trạng thái 5.");
        Bookings.denyLocation(progress);
        Screens.waitWithFrames(() -> Screens.texts(progress).containsAll(List.of("RO-" + id, "Free oil change in May")));
        Screens.click(progress, R.id.btn_promotion_continue);
        assertEquals(PromotionDetailSearchDealerActivity.class.getName(), Screens.nextIntent(progress).getComponent().getClassName());
    }
}
