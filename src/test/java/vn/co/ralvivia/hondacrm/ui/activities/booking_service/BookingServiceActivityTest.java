package vn.co.ralvivia.hondacrm.ui.activities.booking_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.navigator.INavigator;
import vn.co.ralvivia.hondacrm.ui.activities.warranty_policy.WarrantyPolicyMCActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.DetailVehicleActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.views.DetailServiceBookingActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.BookingCompleteActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.ReviewAndSubmitBookingFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.SelectServiceTypeFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views.SelectTimeSlotFragment;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class BookingServiceActivityTest {
    private static final String PHONE = "0955000101";
    private static final String VIN = "RLHJK0955RY000001";

    /**
     * From the scooter's dashboard, a dealer found in Ha Noi and its booking button: the
     * vehicle and the dealer come preset. The slot picked is taken by another customer before the
     * submit, which the app tells the user; the next hour is booked (on a day of next month).
     */
    @Test
    public void booksWithVehicleAndDealerPreset() throws Exception {
        Bookings.withScooter(PHONE, VIN);
        DetailVehicleActivity dashboard = Bookings.dashboard(VIN);
        Screens.click(dashboard, R.id.btn_book_service_info);
        BookingServiceActivity booking = Bookings.atDealer(Screens.next(dashboard));
        ViewPager steps = booking.findViewById(R.id.viewPagerNoSwipe);
        // the first day of next month: today's slots close four hours ahead, that day's are open at any hour
        LocalDate day = LocalDate.now().plusMonths(1).withDayOfMonth(1);
        Screens.waitWithFrames(() -> booking.findViewById(R.id.linear_next_calendar).isShown());
        Screens.click(booking, R.id.linear_next_calendar);
        Screens.waitWithFrames(() -> Screens.texts(booking).contains(booking.getString(R.string.lb_select_time_slot) + " "
                + day.format(DateTimeFormatter.ofPattern("dd/MM/yyyy"))));

        pickSlotAndService(booking, steps, "14:00");
        View review = Bookings.page(booking, ReviewAndSubmitBookingFragment.class);
        assertTrue(StartApp.texts(review).containsAll(List.of(Bookings.DEALER, "Vision 001", "59X1-00001", "Thay dầu")));
        String taken = anotherCustomerBooks(day.toString(), "14:00", "15:00");
        assertTrue(taken, taken.startsWith("{\"code\":1"));
        Screens.tap(review.findViewById(R.id.btn_submit_booking));
        Screens.dialogShowing(booking.getString(R.string.text_cannot_book_service_in_the_past)).dismiss();

        booking.onBackPressed();
        booking.onBackPressed();
        pickSlotAndService(booking, steps, "15:00");
        Screens.tap(Bookings.page(booking, ReviewAndSubmitBookingFragment.class).findViewById(R.id.btn_submit_booking));
        Intent next = Screens.nextIntent(booking);
        if (next.getComponent() == null) {
            next = Screens.nextIntent(booking); // the photo permission is asked first
        }
        assertEquals(BookingCompleteActivity.class.getName(), next.getComponent().getClassName());
        List<String> held = StubBackend.server().bookings(PHONE);
        assertEquals(1, held.size());
        assertTrue(held.get(0), held.get(0).endsWith(" 201 " + day + " 15:00-16:00"));
    }

    /**
     * A motorbike's warranty policy opened with no vehicle (as the product page opens it): its booking entry sends only
     * the vehicle type, and booking starts for that type, its services listed. No menu of the policy screens
     * shows that entry (their floating button is the chat's), so the test calls it.
     */
    @Test
    public void booksFromAWarrantyPolicyWithNoVehicle() throws Exception {
        Screens.signedIn("0955000103");
        WarrantyPolicyMCActivity policy = Robolectric.buildActivity(WarrantyPolicyMCActivity.class).setup().visible().get();
        java.lang.reflect.Field entry = WarrantyPolicyMCActivity.class.getDeclaredField("navigator");
        entry.setAccessible(true);
        ((INavigator) entry.get(policy)).onCategoriesMenuClick(1);
        BookingServiceActivity booking = Screens.next(policy);
        Screens.waitWithFrames(() -> Screens.texts(booking).contains("Thay dầu"));
        assertFalse(booking.findViewById(R.id.step1HeaderAM).isShown()); // the motorbike's header only
    }

    /**
     * A general repair booked with a photo from the gallery and a video; the booking's detail shows the photo
     * served back (its address answers the bytes sent) and the video.
     */
    @Test
    public void booksWithAPhotoAndAVideo() throws Exception {
        Bookings.withScooter("0955000104", "RLHJK0955RY000004");
        DetailVehicleActivity dashboard = Bookings.dashboard("RLHJK0955RY000004");
        Screens.click(dashboard, R.id.btn_book_service_info);
        BookingServiceActivity booking = Bookings.atDealer(Screens.next(dashboard));
        View service = Bookings.services(booking, "16:00"); // the other test takes 14:00 and 15:00 of that day
        Screens.waitWithFrames(() -> Bookings.servicesIn(booking, service, null)); // all in: the rows moved no more
        RecyclerView services = service.findViewById(R.id.rc_service_type);
        for (int i = 0; i < services.getChildCount(); i++) {
            if (StartApp.texts(services.getChildAt(i)).contains("Sửa chữa chung")) {
                Screens.tap(services.getChildAt(i).findViewById(R.id.cbServiceParent)); // its sheet asks for photos and a video
            }
        }
        Dialog sheet = ShadowDialog.getLatestDialog();
        Screens.tap(sheet.findViewById(R.id.rl_add_image));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_gallery));
        Screens.galleryPhoto(booking, Color.rgb(0, 0, 220));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_VIDEO);
        Screens.tap(sheet.findViewById(R.id.ln_add_video));
        File video = File.createTempFile("clip", ".mp4", booking.getCacheDir());
        Files.write(video.toPath(), "a short clip".getBytes(StandardCharsets.UTF_8));
        shadowOf(booking).receiveResult(Screens.nextIntent(booking), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        Screens.tap(sheet.findViewById(R.id.btnOkGeneralService));
        Screens.tap(service.findViewById(R.id.layout_button_next));
        View review = Bookings.page(booking, ReviewAndSubmitBookingFragment.class);
        Screens.waitWithFrames(() -> Bookings.slidIn(booking, review));
        Screens.tap(review.findViewById(R.id.btn_submit_booking));
        StubBackend.waitFor(() -> StubBackend.server().bookings("0955000104").size() == 1);
        boolean[] complete = {false}; // the booking answered: its complete screen started
        Screens.waitWithFrames(() -> {
            Intent next = shadowOf(booking).getNextStartedActivity();
            return complete[0] |= next != null && next.getComponent() != null
                    && BookingCompleteActivity.class.getName().equals(next.getComponent().getClassName());
        });

        DetailVehicleActivity booked = Bookings.dashboard("RLHJK0955RY000004");
        Screens.click(booked, R.id.tv_see_detail_booking_service);
        DetailServiceBookingActivity detail = Screens.next(booked);
        Bookings.denyLocation(detail);
        RecyclerView photos = detail.findViewById(R.id.rv_up_image_booking_service_detail);
        Screens.waitWithFrames(() -> photos.getChildCount() == 1 && ((ImageView) photos.getChildAt(0).findViewById(R.id.imgVerifyVehicle))
                .getDrawable() instanceof BitmapDrawable shown && Color.blue(shown.getBitmap().getPixel(5, 5)) > 150); // the photo, served back
        assertTrue(detail.findViewById(R.id.detail_video_preview_container).isShown()); // and the video
    }

    /**
     * A scooter with a part due (its record's front brake pads): Next at the service step opens the
     * part's sheet, whose button, the part ticked, adds it and moves on; the booking is made with it.
     */
    @Test
    public void booksThePartDueThroughItsSheet() throws Exception {
        Bookings.withScooter("0955000105", "RLHJK1234RY155101");
        DetailVehicleActivity dashboard = Bookings.dashboard("RLHJK1234RY155101");
        Screens.click(dashboard, R.id.btn_book_service_info);
        BookingServiceActivity booking = Bookings.atDealer(Screens.next(dashboard));
        View service = Bookings.services(booking, "11:00");
        Screens.waitWithFrames(() -> Bookings.servicesIn(booking, service, null));
        RecyclerView services = service.findViewById(R.id.rc_service_type);
        for (int i = 0; i < services.getChildCount(); i++) {
            if (StartApp.texts(services.getChildAt(i)).contains("Thay dầu")) {
                Screens.tap(services.getChildAt(i).findViewById(R.id.cbServiceParent));
            }
        }
        Screens.tap(service.findViewById(R.id.layout_button_next));
        Dialog sheet = Screens.dialogShowing("Má phanh trước");
        Screens.tap(sheet.findViewById(R.id.cbSubService));
        Screens.tap(sheet.findViewById(R.id.btn_ok_select_services));
        View review = Bookings.page(booking, ReviewAndSubmitBookingFragment.class);
        Screens.waitWithFrames(() -> Bookings.slidIn(booking, review) && StartApp.texts(review).contains("Má phanh trước"));
        Screens.tap(review.findViewById(R.id.btn_submit_booking));
        StubBackend.waitFor(() -> StubBackend.server().bookings("0955000105").size() == 1);
        String id = StubBackend.server().bookings("0955000105").get(0).split(" ")[0];
        String kept = Screens.asUser("GET", "service-detail-progress", "booking_id", id);
        assertTrue(kept, kept.contains("\"id\":6151"));
    }

    private static void pickSlotAndService(BookingServiceActivity booking, ViewPager steps, String slot) throws Exception {
        Screens.waitWithFrames(() -> steps.getCurrentItem() == 0 && Screens.texts(booking).contains(slot));
        View time = Bookings.page(booking, SelectTimeSlotFragment.class);
        Screens.waitWithFrames(() -> Bookings.slidIn(booking, time));
        Screens.tapRow(time.findViewById(R.id.gv_time_slot), slot);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        View service = Bookings.page(booking, SelectServiceTypeFragment.class);
        RecyclerView services = service.findViewById(R.id.rc_service_type);
        Object shown = services.getAdapter();
        Screens.tap(time.findViewById(R.id.layout_button_next));
        Screens.waitWithFrames(() -> steps.getCurrentItem() == 1 && Bookings.servicesIn(booking, service, shown));
        for (int i = 0; i < services.getChildCount(); i++) {
            if (StartApp.texts(services.getChildAt(i)).contains("Thay dầu")) {
                View box = services.getChildAt(i).findViewById(R.id.cbServiceParent);
                Screens.tap(box);
                assertTrue("the service's box shows whole", Screens.whole(box));
            }
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.tap(service.findViewById(R.id.layout_button_next));
        Screens.waitWithFrames(() -> steps.getCurrentItem() == 2 && Bookings.slidIn(booking, Bookings.page(booking, ReviewAndSubmitBookingFragment.class)));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /** Another customer of the stand-in books the dealer's slot through the API, as that customer's app would. */
    private static String anotherCustomerBooks(String date, String start, String end) throws Exception {
        String phone = "0955000102";
        StubBackend.server().addAccount(phone, Screens.PASSWORD, true, false);
        String token = "Bearer " + JsonParser.parseString(StubBackend.call(null, "POST", "user/login-phone",
                "username", phone, "password", Screens.PASSWORD)).getAsJsonObject().get("access_token").getAsString();
        return StubBackend.call(token, "POST", "submit-booking-service-image", "vin", "RLHJK0955RY000006", "dealer_code", "201",
                "booking_date", date, "start_timeslot", start, "end_timeslot", end, "service_type", "2", "vehicle_type", "1");
    }
}
