/*
 * Exercises arising work on a booking. The back office sets the booking's status and posts extra
 * jobs. Each test then opens the progress screen from the notification, denies location, and
 * reaches the incurred-work screen through the detail button. Approval is checked by the
 * confirmation dialog and by reading the booking's service detail back through the user API. The
 * job helper builds one job's JSON, and arising wraps a list of jobs into one back-office call.
 */
package vn.co.ralvivia.hondacrm.ui.activities.notification;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.Bookings;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.DetailServiceProgressActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BookingIncurredTest {
    private static final String PHONE = "0955000401";
    private static final String VIN = "RLHJK0955RY000004";
    private static final String FOUND = "Đại lý phát hiện thêm công việc trên xe của bạn.";

    /** Work the dealer found during the repair, approved from the notification; later work the workshop moved past is no longer offered. */
    @Test
    public void approvesArisingWork() throws Exception {
        // The scooter is registered for this phone and VIN before booking. The returned id then
        // feeds the status change, the jobs and the RO- code awaited on screen.
        Bookings.withScooter(PHONE, VIN);
        String id = Bookings.book(PHONE, VIN, "2026-12-22", "09:00");
        // The booking is set to status 5 before the jobs arrive. The second half moves it to 7 and
        // expects approval to be refused.
        StubBackend.backOffice("booking-status", "phone", PHONE, "booking_id", id, "status", "5");
        arising(id, job("Thay má phanh", 150000), job("Thay xích", 250000)); // two jobs: approving takes scrolling on a phone

        DetailServiceProgressActivity progress = Bookings.fromNotification(FOUND);
        Bookings.denyLocation(progress);
        // The RO- code for this booking id appearing shows that this booking's progress data has
        // loaded.
        Screens.waitWithFrames(() -> Screens.texts(progress).contains("RO-" + id));
        Screens.click(progress, R.id.btn_detail);
        BookingIncurredActivity incurred = Screens.next(progress);
        // Prices appear grouped with commas and a đ suffix, so 150000 is shown as 150,000đ.
        Screens.waitWithFrames(() -> Screens.texts(incurred).containsAll(List.of("Thay má phanh", "150,000đ")));
        // btn_right_red submits the approval. The arising_confirm dialog shows it went through,
        // and the service detail fetched as the user must then list the brake job.
        Screens.click(incurred, R.id.btn_right_red);
        Screens.dialogShowing(incurred.getString(R.string.arising_confirm));
        assertTrue(Screens.asUser("GET", "service-detail-progress", "booking_id", id).contains("Thay má phanh"));

        // More work found, but the workshop has moved on to the final inspection before the user answers.
        arising(id, job("Thay lốp sau", 400000));
        // Status 7 is set after the new job is posted, so the notification still exists when the
        // progress screen opens.
        StubBackend.backOffice("booking-status", "phone", PHONE, "booking_id", id, "status", "7");
        DetailServiceProgressActivity later = Bookings.fromNotification(FOUND);
        Bookings.denyLocation(later);
        Screens.waitWithFrames(() -> Screens.texts(later).contains("RO-" + id));
        Screens.click(later, R.id.btn_detail);
        // The detail button no longer opens the incurred screen; it shows the lb_booking_longer
        // dialog instead.
        Screens.dialogShowing(later.getString(R.string.lb_booking_longer));
    }

    private static void arising(String id, String... jobs) throws Exception {
        // The given job objects are joined with commas inside brackets and sent as one JSON array
        // in a single back-office request; no jobs sends [].
        StubBackend.backOffice("arising-work", "phone", PHONE, "booking_id", id, "jobs", "[" + String.join(",", jobs) + "]");
    }

    /** One job of arising work, of its own job type. */
    private static String job(String name, int price) {
        // The job name doubles as job_type_id, so each job gets a type of its own. All jobs share
        // the job_type_name, quantity 1 and repair time 0.5. Name and price are spliced in as they
        // are, so the name must not contain quotes.
        return "{\"job_type_id\":\"" + name + "\",\"job_type_name\":\"Phanh\",\"item_category_id\":\"Z001\",\"item_category_name\":\"Công\","
                + "\"item_code\":\"P1\",\"item_name\":\"" + name + "\",\"item_quantity\":1,\"price\":" + price + ",\"repair_time\":0.5}";
    }

    /** Of two jobs of the same job type name, the one left ticked is the one approved. */
    @Test
    public void approvesOnlyTheJobLeftTicked() throws Exception {
        Bookings.withScooter("0960000401", "RLHJK1234RY120203");
        // The booking date is three days after today, so it stays in the future whenever the test
        // runs.
        String id = Bookings.book("0960000401", "RLHJK1234RY120203", java.time.LocalDate.now().plusDays(3).toString(), "10:00");
        StubBackend.backOffice("booking-status", "phone", "0960000401", "booking_id", id, "status", "5");
        StubBackend.backOffice("arising-work", "phone", "0960000401", "booking_id", id,
                "jobs", "[" + job("Thay má phanh", 150000) + "," + job("Thay xích", 250000) + "]");
        DetailServiceProgressActivity progress = Bookings.fromNotification(FOUND);
        Bookings.denyLocation(progress);
        Screens.waitWithFrames(() -> Screens.texts(progress).contains("RO-" + id));
        Screens.click(progress, R.id.btn_detail);
        BookingIncurredActivity incurred = Screens.next(progress);
        Screens.waitWithFrames(() -> Screens.texts(incurred).contains("Thay xích"));
        // Both jobs start ticked, so one tap on the chain row leaves only the brake job for
        // approval.
        Screens.tapRow(incurred.findViewById(R.id.rv_list_incerred), "Thay xích"); // untick the chain
        Screens.click(incurred, R.id.btn_right_red);
        Screens.dialogShowing(incurred.getString(R.string.arising_confirm));
        String detail = Screens.asUser("GET", "service-detail-progress", "booking_id", id);
        // The detail text is passed as the assertion message, so a failure prints what the server
        // returned.
        assertTrue(detail, detail.contains("Thay má phanh") && !detail.contains("Thay xích"));
    }

    /** The dealer's pictures of the extra work show with it. */
    @Test
    public void arisingWorkShowsTheDealersPictures() throws Exception {
        Bookings.withScooter("0950050701", "RLHJK1234RY150701");
        String id = Bookings.book("0950050701", "RLHJK1234RY150701", java.time.LocalDate.now().plusDays(3).toString(), "15:00");
        StubBackend.backOffice("booking-status", "phone", "0950050701", "booking_id", id, "status", "5");
        // The jobs go out as a multipart upload with a single image part, image[0], which gives
        // this job one picture.
        StubBackend.upload(null, "back-office/arising-work", List.of("image[0]"), "phone", "0950050701", "booking_id", id,
                "jobs", "[" + job("Thay má phanh", 150000) + "]");
        DetailServiceProgressActivity progress = Bookings.fromNotification(FOUND);
        Bookings.denyLocation(progress);
        Screens.waitWithFrames(() -> Screens.texts(progress).contains("RO-" + id));
        Screens.click(progress, R.id.btn_detail);
        BookingIncurredActivity incurred = Screens.next(progress);
        androidx.recyclerview.widget.RecyclerView pictures = incurred.findViewById(R.id.rvImageIncurred);
        // The picture list must be visible and hold exactly one item, matching the single image
        // uploaded.
        Screens.waitWithFrames(() -> pictures.isShown() && pictures.getAdapter() != null && pictures.getAdapter().getItemCount() == 1);
    }
}
