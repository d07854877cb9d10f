/*
 * Drives the service-rating flow of the app under Robolectric, with the main looper paused,
 * against StubBackend. Each test sets up a user's vehicle and a booking, moves the booking through
 * back-office statuses, and reaches the rating screen from the vehicle's service history or from a
 * notification. Because a paused looper runs queued work only when idled, every step waits with
 * frames until the screen shows what it needs. Stars are set straight on each pager page's
 * RatingBar. What was sent is then checked on the refreshed visit page or by asking the backend.
 * Each test uses its own phone and VIN.
 */
package vn.co.ralvivia.hondacrm.ui.activities.booking_service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.service_rating.ServiceRatingAMActivity;
import vn.co.ralvivia.hondacrm.ui.activities.service_rating.ServiceRatingMCActivity;
import vn.co.ralvivia.hondacrm.ui.activities.service_rating.views.AddImageAndCommentRatingMCFragment;
import vn.co.ralvivia.hondacrm.ui.activities.service_rating.views.RatingServiceActivity;
import vn.co.ralvivia.hondacrm.ui.activities.service_rating.views.ServiceRatingMCFragment;
import vn.co.ralvivia.hondacrm.ui.activities.service_rating.views.ServiceRatingMechanicMCFragment;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.DetailCarServiceHistoryActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.DetailVehicleActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ServiceRatingTest {
    private static final String PHONE = "0968000501";
    private static final String VIN = "RLHJK0968RY000001";

    /** The finished booking is a visit of the vehicle's service history, rated from there; no stars is refused. */
    @Test
    public void ratesAVisitOfTheServiceHistory() throws Exception {
        Bookings.withScooter(PHONE, VIN);
        String id = Bookings.book(PHONE, VIN, "2026-12-24", "09:00");
        // Two separate back-office calls, status 5 and then 9, in that order; the visit reaches
        // the service history only after both.
        StubBackend.backOffice("booking-status", "phone", PHONE, "booking_id", id, "status", "5");
        StubBackend.backOffice("booking-status", "phone", PHONE, "booking_id", id, "status", "9");
        String today = LocalDate.now().toString();
        DetailVehicleActivity dashboard = Bookings.dashboard(VIN);
        View history = dashboard.findViewById(R.id.rv_service_history);
        // Both conditions must hold before the tap: the dealer's name shows the dashboard has its
        // data, and the history list must be on screen for tapRow to find the row.
        Screens.waitWithFrames(() -> Screens.texts(dashboard).contains(Bookings.DEALER) && history.isShown());
        Screens.tapRow(history, today);
        DetailCarServiceHistoryActivity visit = Screens.next(dashboard);
        Screens.waitWithFrames(() -> visit.findViewById(R.id.layout_btn_rating_service).isShown()); // not rated yet
        Screens.waitWithFrames(() -> Screens.texts(visit).containsAll(List.of(today, "Nguyen Van Hung"))); // the booking's mechanic, once its answer has come

        Screens.click(visit, R.id.btn_rating_service);
        ServiceRatingMCActivity rating = Screens.next(visit);
        // Until the loading view is gone, the pages and their rating bars may not be filled in
        // yet.
        Screens.waitWithFrames(() -> rating.findViewById(R.id.viewLoading).getVisibility() == View.GONE); // rating-bar-service: no points yet
        ViewGroup faces = rating.findViewById(R.id.emoji_rating_bar_option3); // the dealer's page, its last row: the repair's quality
        Screens.tapRow(faces, rating.getString(R.string.tv_unsatisfied));
        // Index 2 is a face other than the one tapped; an alpha below 1 shows the choice took
        // effect.
        assertTrue(((ViewGroup) faces.getChildAt(2)).getChildAt(0).getAlpha() < 1f); // the faces not chosen fade
        // Two taps move the pager from the dealer's page past the mechanic's page to the comment
        // page, where the submit button is.
        Screens.click(rating, R.id.btn_next);
        Screens.click(rating, R.id.btn_next);
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate()); // the submit's answer is in before the click returns
        // RxJavaHooks is global, so the finally restores the default IO scheduler even if the
        // click throws; otherwise later tests would keep running IO work inline.
        try {
            Screens.click(rating, R.id.btn_submit_rating_service);
        } finally {
            RxJavaHooks.setOnIOScheduler(null);
        }
        assertNull(shadowOf(rating).peekNextStartedActivity()); // no stars: refused, the screen stays
        assertFalse(rating.isFinishing());

        ((ViewPager) rating.findViewById(R.id.viewpager)).setCurrentItem(0); // back to the dealer's stars
        Screens.waitWithFrames(() -> rating.findViewById(R.id.btn_next).isShown());
        for (Fragment page : rating.getSupportFragmentManager().getFragments()) {
            if (page instanceof ServiceRatingMCFragment || page instanceof ServiceRatingMechanicMCFragment) {
                ((RatingBar) page.getView().findViewById(R.id.rating)).setRating(page instanceof ServiceRatingMCFragment ? 4 : 5);
            }
        }
        // Back from page 0 to the comment page, as at 156.
        Screens.click(rating, R.id.btn_next);
        Screens.click(rating, R.id.btn_next);
        Screens.frames(rating); // the comment page slides in
        for (Fragment page : rating.getSupportFragmentManager().getFragments()) {
            if (page instanceof AddImageAndCommentRatingMCFragment) {
                Screens.tap(page.getView().findViewById(R.id.tv_add_image_rating)); // a photo of the service, from the gallery
            }
        }
        // The tap at 179 opened a picker dialog, and its gallery button starts the pick.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_gallery));
        // Screens.galleryPhoto answers the gallery pick with a picture in the colour rgb(0, 0,
        // 220).
        Screens.galleryPhoto(rating, Color.rgb(0, 0, 220));
        Screens.click(rating, R.id.btn_submit_rating_service);
        // With stars set, the same submit that was refused at 164 now starts
        // RatingServiceActivity.
        assertEquals(RatingServiceActivity.class.getName(), Screens.nextIntent(rating).getComponent().getClassName());

        // The visit page was opened before the rating, so it must reload to show the sent stars.
        visit.onRefresh();
        Screens.waitWithFrames(() -> visit.findViewById(R.id.layout_rating_service).isShown()); // rated: the stars show
        // Delta 0: the stars must be exactly the 4 and 5 set at 171.
        assertEquals(4f, ((RatingBar) visit.findViewById(R.id.rating_bar_service)).getRating(), 0f);
        assertEquals(5f, ((RatingBar) visit.findViewById(R.id.rating_bar_mechanic)).getRating(), 0f);
        Screens.click(visit, R.id.tv_edit_rating); // the rating opened again shows its photo
        ServiceRatingMCActivity again = Screens.next(visit);
        Screens.waitWithFrames(() -> again.findViewById(R.id.viewLoading).getVisibility() == View.GONE);
        Screens.click(again, R.id.btn_next);
        Screens.click(again, R.id.btn_next);
        // The image list can be null until the comment page's view exists. One item is the single
        // photo sent at 183.
        Screens.waitWithFrames(() -> again.findViewById(R.id.rv_list_img) != null
                && ((RecyclerView) again.findViewById(R.id.rv_list_img)).getAdapter().getItemCount() == 1);

        // The rated booking's progress still opens (its rating in the form it reads), nothing left to rate.
        DetailServiceProgressActivity progress = Bookings.fromNotification("Lịch hẹn dịch vụ của bạn: trạng thái 9.");
        Bookings.denyLocation(progress);
        Screens.waitWithFrames(() -> Screens.texts(progress).contains("RO-" + id));
        // GONE, not merely hidden: a rated booking offers no rating button on its progress page.
        assertEquals(View.GONE, progress.findViewById(R.id.btn_rating_service).getVisibility());
    }

    /** A car's visit not rated yet: on its rating screen a face is picked. */
    @Test
    public void picksAFaceForACarsVisit() throws Exception {
        // A vehicle and booking of its own, made through the user's API calls rather than through
        // Bookings.
        String phone = "0968000541", vin = "MRHRU5850PP000541";
        Screens.signedIn(phone);
        // Registers the vehicle as the signed-in user, with vehicle_type 2, the same value the
        // booking at 213 sends.
        Screens.asUser("POST", "register-vehicle-info-new", "vin_type", vin, "name_type", "City RS", "plate_number_type", "30K-541.01",
                "vehicle_type", "2", "is_connected", "0", "is_honda", "1");
        Screens.asUser("POST", "submit-booking-service-image", "vin", vin, "dealer_code", "201", "dealer_name", Bookings.DEALER,
                "booking_date", "2026-12-26", "start_timeslot", "09:00", "end_timeslot", "10:00", "service_type", "2",
                "vehicle_type", "2", "plate_number", "30K-541.01", "emp_id", "501");
        // The booking's id is the first space-separated word of the last entry the stub holds for
        // this phone; this needs the list to be non-empty and its last entry to be the booking
        // just made.
        List<String> held = StubBackend.server().bookings(phone);
        String id = held.get(held.size() - 1).split(" ")[0];
        StubBackend.backOffice("booking-status", "phone", phone, "booking_id", id, "status", "5");
        StubBackend.backOffice("booking-status", "phone", phone, "booking_id", id, "status", "9");
        DetailVehicleActivity dashboard = Bookings.dashboard(vin);
        View history = dashboard.findViewById(R.id.rv_service_history);
        Screens.waitWithFrames(() -> Screens.texts(dashboard).contains(Bookings.DEALER) && history.isShown());
        String today = LocalDate.now().toString();
        Screens.tapRow(history, today);
        DetailCarServiceHistoryActivity visit = Screens.next(dashboard);
        Screens.waitWithFrames(() -> visit.findViewById(R.id.layout_btn_rating_service).isShown()
                && Screens.texts(visit).containsAll(List.of(today, "Nguyen Van Hung"))); // once its answer has come

        Screens.click(visit, R.id.btn_rating_service);
        // For this vehicle the rating opens in ServiceRatingAMActivity, not the
        // ServiceRatingMCActivity of the other tests.
        ServiceRatingAMActivity rating = Screens.next(visit);
        Screens.waitWithFrames(() -> rating.findViewById(R.id.viewLoading).getVisibility() == View.GONE);
        ViewGroup faces = rating.findViewById(R.id.emoji_rating_bar_option3);
        Screens.tapRow(faces, rating.getString(R.string.tv_unsatisfied));
        assertTrue(((ViewGroup) faces.getChildAt(2)).getChildAt(0).getAlpha() < 1f);
    }

    /**
     * The finished booking's "rate your service" notification opens its visit by the repair order, with the
     * booking's mechanic, and the rating screen; the rating sent is kept for that repair order.
     */
    @Test
    public void ratedFromItsNotification() throws Exception {
        Bookings.withScooter("0968000527", "RLHJK0968RY000027");
        String id = Bookings.book("0968000527", "RLHJK0968RY000027", "2026-12-25", "10:00");
        StubBackend.backOffice("booking-status", "phone", "0968000527", "booking_id", id, "status", "5");
        StubBackend.backOffice("booking-status", "phone", "0968000527", "booking_id", id, "status", "9");
        // The notification opens the visit, and the visit itself starts the rating screen, which
        // Screens.next picks up at 248 without any tap.
        DetailCarServiceHistoryActivity visit = Bookings.fromNotification("Hãy đánh giá dịch vụ bạn vừa nhận.");
        ServiceRatingMCActivity rating = Screens.next(visit);
        assertTrue(visit.findViewById(R.id.view_mechanic).isShown());
        Screens.waitWithFrames(() -> rating.findViewById(R.id.viewLoading).getVisibility() == View.GONE);
        for (Fragment page : rating.getSupportFragmentManager().getFragments()) {
            if (page instanceof ServiceRatingMCFragment || page instanceof ServiceRatingMechanicMCFragment) {
                ((RatingBar) page.getView().findViewById(R.id.rating)).setRating(page instanceof ServiceRatingMCFragment ? 3 : 5);
            }
        }
        Screens.click(rating, R.id.btn_next);
        Screens.click(rating, R.id.btn_next);
        Screens.click(rating, R.id.btn_submit_rating_service);
        assertEquals(RatingServiceActivity.class.getName(), Screens.nextIntent(rating).getComponent().getClassName());
        // The sent rating is read back from the backend by the repair order "RO-" plus the booking
        // id, the same form the progress page shows.
        String rated = Screens.asUser("GET", "rating-bar-service", "ro_order", "RO-" + id);
        // The trailing comma makes the match exact: 3 passes, but 30 or 3.5 would not. The
        // response is the failure message.
        assertTrue(rated, rated.contains("\"rate_point_service\":3,"));
    }
}
