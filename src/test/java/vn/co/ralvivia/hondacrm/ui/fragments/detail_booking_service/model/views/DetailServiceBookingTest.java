package vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.Bookings;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.ServiceProgressFullListActivity;
import vn.co.ralvivia.hondacrm.ui.activities.bookingservicedetail.EditServiceBookingDetailActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.DetailVehicleActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DetailServiceBookingTest {
    private static final String PHONE = "0955000301";
    private static final String VIN = "RLHJK0955RY000003";

    /** The booking's detail once it shows shown, its hour moved to 15:00 on the edit screen. */
    private static DetailServiceBookingActivity movedTo15(DetailServiceBookingActivity detail, String... shown) throws Exception {
        Bookings.denyLocation(detail);
        Screens.waitWithFrames(() -> Screens.texts(detail).containsAll(List.of(shown)));
        Screens.click(detail, R.id.btnEditServiceDetailAll);
        Screens.click(detail, R.id.btn_edit_time);
        Intent editing = Screens.nextIntent(detail);
        EditServiceBookingDetailActivity edit = Robolectric.buildActivity(EditServiceBookingDetailActivity.class, editing).setup().visible().get();
        Screens.waitWithFrames(() -> Screens.texts(edit).contains("15:00"));
        Screens.tapRow(edit.findViewById(R.id.gv_time_slot), "15:00");
        Screens.click(edit, R.id.btn_next_edit);
        shadowOf(detail).receiveResult(editing, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        return detail;
    }

    /**
     * The booking (late in January of next year, a day in the calendar's last rows, with the dealer's
     * promotion) opened from the vehicle's dashboard, its hour moved in its own year and a promotion picked, the
     * dealer's proposal accepted from the notification, then cancelled with the user's own reason. A booking
     * without a promotion, its hour moved, shows none of the promotion's texts.
     */
    @Test
    public void viewsEditsAcceptsAndCancelsABooking() throws Exception {
        Bookings.withScooter(PHONE, VIN);
        int next = LocalDate.now().getYear() + 1;
        String id = Bookings.book(PHONE, VIN, next + "-01-30", "09:00", "promotion_id", "301"); // booked with the dealer's promotion
        DetailVehicleActivity dashboard = Bookings.dashboard(VIN);
        Screens.click(dashboard, R.id.tv_see_detail_booking_service);
        DetailServiceBookingActivity detail = movedTo15(Screens.next(dashboard), Bookings.DEALER, "30/01/" + next, "09:00", "Nguyen Van Hung", "Free oil change in May");
        Screens.waitWithFrames(() -> Screens.texts(detail).containsAll(List.of("30/01/" + next, "15:00")));
        assertTrue(detail.findViewById(R.id.tv_promotion_name_detail_dealer).isShown()); // the booking's promotion shows
        Screens.click(detail, R.id.selectPromotionContainer); // the dealer's promotions on the booking's day
        Dialog promotions = Screens.dialogShowing("Free oil change in May");
        Screens.tapRow(promotions.getWindow().getDecorView(), "Using");
        Screens.waitWithFrames(() -> !promotions.isShowing()); // picked: the list closes
        assertEquals("Free oil change in May", ((TextView) detail.findViewById(R.id.tv_promotion_name_detail_dealer)).getText().toString());
        Screens.click(detail, R.id.btnSummit);
        Screens.dialogShowing(detail.getString(R.string.lb_edit_booking_success));
        assertEquals(List.of(id + " 201 " + next + "-01-30 15:00-16:00"), StubBackend.server().bookings(PHONE));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));

        // The dealer proposes another day, hour and mechanic; the user accepts it from the notification.
        StubBackend.backOffice("booking-status", "phone", PHONE, "booking_id", id, "status", "2",
                "booking_date", next + "-01-07", "start_timeslot", "14:00", "end_timeslot", "15:00", "emp_id", "502");
        DetailServiceBookingActivity proposal = Bookings.fromNotification("Lịch hẹn dịch vụ của bạn: trạng thái 2.");
        Bookings.denyLocation(proposal);
        Screens.waitWithFrames(() -> Screens.texts(proposal).containsAll(List.of("Tran Minh Duc", "07/01/" + next, "14:00")));
        Screens.click(proposal, R.id.btn_Accept);
        Screens.dialogShowing(proposal.getString(R.string.lb_accept_booking_success));
        assertEquals(List.of(id + " 201 " + next + "-01-07 14:00-15:00"), StubBackend.server().bookings(PHONE));
        assertEquals(3, Bookings.status(id));

        // Cancelled from the dashboard for the user's own reason: "Yes" waits for the words.
        DetailVehicleActivity again = Bookings.dashboard(VIN);
        Screens.click(again, R.id.tv_see_detail_booking_service);
        DetailServiceBookingActivity confirmed = Screens.next(again);
        Bookings.denyLocation(confirmed);
        Screens.waitWithFrames(() -> Screens.texts(confirmed).contains("14:00"));
        Screens.click(confirmed, R.id.btn_cancel_detail_booking_service);
        Dialog cancel = Screens.dialogShowing("Lý do khác");
        Screens.tapRow(cancel.getWindow().getDecorView(), "Lý do khác");
        assertFalse(cancel.findViewById(R.id.btn_yes).isEnabled());
        ((TextView) cancel.findViewById(R.id.editVerifyNote)).setText("Xe đã sửa ở nhà");
        assertTrue(cancel.findViewById(R.id.btn_yes).isEnabled());
        Screens.tap(cancel.findViewById(R.id.btn_yes));
        Screens.waitWithFrames(confirmed::isFinishing);
        assertEquals(List.of(), StubBackend.server().bookings(PHONE));

        // A booking without a promotion, confirmed by the dealer, its hour moved.
        String later = Bookings.book(PHONE, VIN, next + "-03-10", "09:00");
        StubBackend.backOffice("booking-status", "phone", PHONE, "booking_id", later, "status", "3");
        DetailServiceBookingActivity late = movedTo15(Bookings.fromNotification("Lịch hẹn dịch vụ của bạn: trạng thái 3."), "09:00");
        Screens.waitWithFrames(() -> Screens.texts(late).contains("15:00"));
        for (int promotion : new int[]{R.id.tv_promotion_name_detail_dealer, R.id.tv_promotion_start_date, R.id.tv_promotion_end_date,
                R.id.tv_promotion_valid}) {
            assertFalse(late.findViewById(promotion).isShown()); // no promotion on this booking: its texts do not show
        }
    }

    /**
     * A booking whose day passed before the vehicle came in has expired: the dashboard shows only the one
     * still ahead. The bookings by status list it as expired, not waiting, and its detail offers delete, not Revise.
     */
    @Test
    public void anExpiredBookingLeavesTheDashboard() throws Exception {
        Bookings.withScooter("0950050601", "RLHJK1234RY150601");
        String ahead = LocalDate.now().plusDays(3).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        String passed = LocalDate.now().minusDays(3).format(java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        String row = passed + " 17:00 - 18:00";
        Bookings.book("0950050601", "RLHJK1234RY150601", LocalDate.now().minusDays(3).toString(), "17:00");
        Bookings.book("0950050601", "RLHJK1234RY150601", LocalDate.now().plusDays(3).toString(), "17:00");
        DetailVehicleActivity dashboard = Bookings.dashboard("RLHJK1234RY150601");
        Screens.waitWithFrames(() -> Screens.texts(dashboard).toString().contains(ahead));
        assertFalse(dashboard.findViewById(R.id.rv_booking_service).isShown()); // one booking left: the single view, not the list

        Screens.click(dashboard, R.id.header_view_booking_service); // the bookings by status: waiting for the dealer first
        ServiceProgressFullListActivity byStatus = Screens.next(dashboard);
        Screens.waitWithFrames(() -> Screens.texts(byStatus).toString().contains(ahead));
        assertFalse(Screens.texts(byStatus).contains(row));
        Screens.tapTab(byStatus.findViewById(R.id.tab_layout_plus), byStatus.findViewById(R.id.pager), 4); // Expired
        Screens.waitWithFrames(() -> Screens.texts(byStatus).contains(row));
        Screens.tapRow(byStatus.findViewById(R.id.pager), row);
        DetailServiceBookingActivity detail = Screens.next(byStatus);
        Bookings.denyLocation(detail);
        Screens.waitWithFrames(() -> Screens.texts(detail).contains(passed));
        assertTrue(detail.findViewById(R.id.btn_delete_detail_booking_service).isShown());
        assertFalse(detail.findViewById(R.id.btn_revise_detail_booking_service).isShown());
        assertFalse(detail.findViewById(R.id.btnEditServiceDetailAll).isShown());
    }

    /**
     * A car's booking (the car has a part due for replacement) whose services are edited twice: the recommended
     * spare part picked in the first edit is offered picked in the second.
     */
    @Test
    public void theSparePartPickedInAnEditIsOfferedAgain() throws Exception {
        String phone = "0955000402";
        Screens.signedIn(phone);
        Screens.asUser("POST", "register-vehicle-info-new", "vin_type", "RLHRW2850PC520002", "name_type", "City", "plate_number_type",
                "30K-520.02", "vehicle_type", "2", "is_connected", "0", "is_honda", "1");
        Screens.asUser("POST", "submit-booking-service-image", "vin", "RLHRW2850PC520002", "dealer_code", "301", "booking_date",
                (LocalDate.now().getYear() + 1) + "-01-30", "start_timeslot", "09:00", "end_timeslot", "10:00", "service_type", "17", "vehicle_type", "2");
        DetailVehicleActivity dashboard = Bookings.dashboard("RLHRW2850PC520002");
        Screens.click(dashboard, R.id.tv_see_detail_booking_service);
        DetailServiceBookingActivity detail = Screens.next(dashboard);
        Bookings.denyLocation(detail);
        Screens.waitWithFrames(() -> Screens.texts(detail).contains("Honda Oto Long Bien"));
        Screens.click(detail, R.id.btnEditServiceDetailAll);
        for (boolean again : new boolean[]{false, true}) {
            Screens.click(detail, R.id.ic_edit_mechanic); // the services' edit button
            Intent editing = Screens.nextIntent(detail);
            EditServiceBookingDetailActivity edit = Robolectric.buildActivity(EditServiceBookingDetailActivity.class, editing).setup().visible().get();
            Screens.waitWithFrames(() -> Screens.texts(edit).contains("Bảo dưỡng định kỳ ô tô"));
            Screens.click(edit, R.id.btn_next_edit);
            Dialog sheet = Screens.dialogShowing("Lọc gió điều hòa");
            CompoundButton part = sheet.findViewById(R.id.cbSubService);
            if (again) {
                assertTrue(part.isChecked());
                return;
            }
            Screens.tap(part);
            Screens.tap(sheet.findViewById(R.id.btn_ok_select_services));
            shadowOf(detail).receiveResult(editing, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        }
    }

    /**
     * A scooter's booking of its own services, its recall and its part due, as the booking screens
     * submit them: its detail lists both, and an edit of its services offers the part ticked.
     */
    @Test
    public void theVinsOwnServicesShowInTheDetailAndTheEdit() throws Exception {
        Bookings.withScooter("0955000304", "RLHJK1234RY155102");
        Bookings.book("0955000304", "RLHJK1234RY155102", (LocalDate.now().getYear() + 1) + "-02-12", "09:00",
                "service_type", "22", "recall_id", "2503", "service_type", "4", "job_service_type", "6152");
        DetailVehicleActivity dashboard = Bookings.dashboard("RLHJK1234RY155102");
        Screens.click(dashboard, R.id.tv_see_detail_booking_service);
        DetailServiceBookingActivity detail = Screens.next(dashboard);
        Bookings.denyLocation(detail);
        Screens.waitWithFrames(() -> Screens.texts(detail).containsAll(List.of("Triệu hồi", "Rear shock absorber check", "Thay phụ tùng", "Má phanh trước")));
        Screens.click(detail, R.id.btnEditServiceDetailAll);
        Screens.click(detail, R.id.ic_edit_mechanic); // the services' edit button
        EditServiceBookingDetailActivity edit = Robolectric.buildActivity(EditServiceBookingDetailActivity.class, Screens.nextIntent(detail)).setup().visible().get();
        Screens.waitWithFrames(() -> Screens.texts(edit).contains("Thay dầu"));
        Screens.click(edit, R.id.btn_next_edit);
        assertTrue(((CompoundButton) Screens.dialogShowing("Má phanh trước").findViewById(R.id.cbSubService)).isChecked());
    }

    /** The booking's edit screen, opened from its detail, is left with one press of back. */
    @Test
    public void oneBackLeavesTheEditScreen() throws Exception {
        Screens.signedIn("0955000305");
        String id = Bookings.book("0955000305", "RLHJK0955RY060203", (LocalDate.now().getYear() + 1) + "-05-21", "11:00");
        StubBackend.backOffice("booking-status", "phone", "0955000305", "booking_id", id, "status", "3");
        DetailServiceBookingActivity detail = Bookings.fromNotification("Lịch hẹn dịch vụ của bạn: trạng thái 3.");
        Bookings.denyLocation(detail);
        Screens.waitWithFrames(() -> Screens.texts(detail).contains("11:00"));
        Screens.click(detail, R.id.btnEditServiceDetailAll);
        Screens.click(detail, R.id.btn_edit_time);
        EditServiceBookingDetailActivity edit = Robolectric.buildActivity(EditServiceBookingDetailActivity.class, Screens.nextIntent(detail)).setup().visible().get();
        Screens.waitWithFrames(() -> Screens.texts(edit).contains("15:00"));
        edit.onBackPressed();
        assertTrue(edit.isFinishing());
    }

    /** The edit-time hours of a booking made with a mechanic leave out those he has another customer's booking in. */
    @Test
    public void editTimeOffersTheHoursItsMechanicIsFree() throws Exception {
        Bookings.withScooter("0955000302", "RLHJK0955RY000007");
        String day = (LocalDate.now().getYear() + 1) + "-03-18";
        Bookings.book("0955000302", "RLHJK0955RY000007", day, "10:00"); // with Nguyen Van Hung (501)
        StubBackend.server().addAccount("0955000303", Screens.PASSWORD, true, false); // another customer books him at 13:00
        String token = "Bearer " + JsonParser.parseString(StubBackend.call(null, "POST", "user/login-phone",
                "username", "0955000303", "password", Screens.PASSWORD)).getAsJsonObject().get("access_token").getAsString();
        StubBackend.call(token, "POST", "submit-booking-service-image", "vin", "RLHJK0955RY000006", "dealer_code", "201",
                "booking_date", day, "start_timeslot", "13:00", "end_timeslot", "14:00", "service_type", "2", "vehicle_type", "1", "emp_id", "501");
        DetailVehicleActivity dashboard = Bookings.dashboard("RLHJK0955RY000007");
        Screens.click(dashboard, R.id.tv_see_detail_booking_service);
        DetailServiceBookingActivity detail = Screens.next(dashboard);
        Bookings.denyLocation(detail);
        Screens.waitWithFrames(() -> Screens.texts(detail).contains("Nguyen Van Hung"));
        Screens.click(detail, R.id.btnEditServiceDetailAll);
        Screens.click(detail, R.id.btn_edit_time);
        EditServiceBookingDetailActivity edit = Robolectric.buildActivity(EditServiceBookingDetailActivity.class, Screens.nextIntent(detail)).setup().visible().get();
        View hours = edit.findViewById(R.id.gv_time_slot);
        Screens.waitWithFrames(() -> StartApp.texts(hours).contains("15:00"));
        assertFalse(StartApp.texts(hours).contains("13:00"));
    }

    /**
     * The ticked detail of a service and the e-voucher booked with show in the booking's detail; an edit on a
     * day past the promotion's end (which drops it) that unticks the detail keeps neither the detail nor the promotion.
     */
    @Test
    public void keepsTheBookedDetailsEVoucherAndEdits() throws Exception {
        String phone = "0949000101";
        String vin = "RLHJK0949RY000001";
        Bookings.withScooter(phone, vin);
        String voucher = JsonParser.parseString(StubBackend.backOffice("e-voucher", "phone", phone, "program_id", "51", "vin", vin))
                .getAsJsonObject().getAsJsonObject("data").get("id").getAsString();
        Bookings.book(phone, vin, "2030-06-10", "09:00", "service_type", "7", "job_service_type", "701", "voucher_id", voucher, "promotion_id", "301");
        DetailVehicleActivity booked = Bookings.dashboard(vin);
        Screens.click(booked, R.id.tv_see_detail_booking_service);
        DetailServiceBookingActivity detail = movedTo15(Screens.next(booked), "Rửa và đánh bóng", "10% off spare parts", "Free oil change in May");
        Screens.waitWithFrames(() -> detail.findViewById(R.id.tv_promotion_valid).isShown()); // the new day is past the promotion
        Screens.click(detail, R.id.ic_edit_mechanic);
        Intent editing = Screens.nextIntent(detail);
        EditServiceBookingDetailActivity edit = Robolectric.buildActivity(EditServiceBookingDetailActivity.class, editing).setup().visible().get();
        Screens.waitWithFrames(() -> Screens.texts(edit).contains("Rửa và đánh bóng"));
        Screens.tapRow(edit.findViewById(R.id.rc_service_type), "Rửa xe"); // its detail unticked
        Screens.click(edit, R.id.btn_next_edit);
        shadowOf(detail).receiveResult(editing, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Screens.click(detail, R.id.tv_add_image_detail_book_service); // and a photo, from the camera
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnCamera));
        shadowOf(detail).receiveResult(Screens.nextIntent(detail), Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)));
        Screens.click(detail, R.id.btnSummit);
        Screens.dialogShowing(detail.getString(R.string.lb_edit_booking_success_image));

        DetailVehicleActivity dashboard = Bookings.dashboard(vin);
        Screens.click(dashboard, R.id.tv_see_detail_booking_service);
        DetailServiceBookingActivity again = Screens.next(dashboard);
        Bookings.denyLocation(again);
        Screens.waitWithFrames(() -> Screens.texts(again).containsAll(List.of("15:00", "Rửa xe", "10% off spare parts")));
        assertFalse(Screens.texts(again).contains("Rửa và đánh bóng"));
        assertFalse(again.findViewById(R.id.tv_promotion_name_detail_dealer).isShown());
        assertEquals(1, ((RecyclerView) again.findViewById(R.id.rv_up_image_booking_service_detail)).getAdapter().getItemCount()); // the photo
    }

    /** Of two photos added in an edit, the first one's remove icon removes that photo, also once the second has come into view. */
    @Test
    public void removesThePhotoWhoseIconIsTapped() throws Exception {
        Screens.signedIn("0955000306");
        String id = Bookings.book("0955000306", "RLHJK0955RY064306", (LocalDate.now().getYear() + 1) + "-04-14", "09:00");
        StubBackend.backOffice("booking-status", "phone", "0955000306", "booking_id", id, "status", "3");
        DetailServiceBookingActivity detail = Bookings.fromNotification("Lịch hẹn dịch vụ của bạn: trạng thái 3.");
        Bookings.denyLocation(detail);
        Screens.waitWithFrames(() -> Screens.texts(detail).contains("09:00"));
        Screens.click(detail, R.id.btnEditServiceDetailAll);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        for (int width : new int[]{64, 32}) {
            Screens.click(detail, R.id.tv_add_image_detail_book_service);
            Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnCamera));
            shadowOf(detail).receiveResult(Screens.nextIntent(detail), Activity.RESULT_OK,
                    new Intent().putExtra("data", Bitmap.createBitmap(width, 48, Bitmap.Config.ARGB_8888)));
        }
        RecyclerView photos = detail.findViewById(R.id.rv_up_image_booking_service_detail);
        Screens.waitWithFrames(() -> photos.findViewHolderForAdapterPosition(0) != null);
        photos.scrollBy(40, 0); // the second photo's edge comes into view
        Screens.waitWithFrames(() -> photos.findViewHolderForAdapterPosition(1) != null);
        Screens.tap(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgRemoveVerifyVehicle));
        Screens.waitWithFrames(() -> photos.getAdapter().getItemCount() == 1 && photos.findViewHolderForAdapterPosition(0) != null);
        ImageView left = photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.imgVerifyVehicle);
        assertEquals(32, ((BitmapDrawable) left.getDrawable()).getBitmap().getWidth());
    }

    /**
     * A scooter's services are picked one at a time; a tap on another service's name between the booked
     * service and a new pick leaves the booked one to be unticked by that pick.
     */
    @Test
    public void aPickAfterANameTapUnticksTheBookedService() throws Exception {
        Screens.signedIn("0955000307");
        String id = Bookings.book("0955000307", "RLHJK0955RY066307", (LocalDate.now().getYear() + 1) + "-05-12", "10:00");
        StubBackend.backOffice("booking-status", "phone", "0955000307", "booking_id", id, "status", "3");
        DetailServiceBookingActivity detail = Bookings.fromNotification("Lịch hẹn dịch vụ của bạn: trạng thái 3.");
        Bookings.denyLocation(detail);
        Screens.waitWithFrames(() -> Screens.texts(detail).contains("10:00"));
        Screens.click(detail, R.id.btnEditServiceDetailAll);
        Screens.click(detail, R.id.ic_edit_mechanic); // the services' edit button
        EditServiceBookingDetailActivity edit = Robolectric.buildActivity(EditServiceBookingDetailActivity.class, Screens.nextIntent(detail)).setup().visible().get();
        RecyclerView services = edit.findViewById(R.id.rc_service_type);
        Screens.waitWithFrames(() -> StartApp.texts(services).contains("Sửa chữa chung"));
        CompoundButton booked = box(services, "Thay dầu");
        assertTrue(booked.isChecked());
        Screens.tap(services, "Rửa xe"); // its name, not its box
        Screens.tap(box(services, "Sửa chữa chung"));
        assertFalse(booked.isChecked());
    }

    private static CompoundButton box(RecyclerView services, String name) {
        for (int i = 0; i < services.getChildCount(); i++) {
            if (StartApp.texts(services.getChildAt(i)).contains(name)) {
                return services.getChildAt(i).findViewById(R.id.cbServiceParent);
            }
        }
        throw new AssertionError("no service " + name + " in " + StartApp.texts(services));
    }
}
