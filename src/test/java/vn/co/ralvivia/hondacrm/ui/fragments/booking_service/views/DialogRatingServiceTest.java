package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.Bookings;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.DetailServiceProgressActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DialogRatingServiceTest {
    private static final String PHONE = "0955000501";
    private static final String VIN = "RLHJK0955RY000005";

    /** Job 5: a finished service rated from its progress screen; no stars, no submit. */
    @Test
    public void ratesAFinishedService() throws Exception {
        Bookings.withScooter(PHONE, VIN);
        String id = Bookings.book(PHONE, VIN, "2026-12-23", "09:00");
        StubBackend.backOffice("booking-status", "phone", PHONE, "booking_id", id, "status", "5");
        StubBackend.backOffice("booking-status", "phone", PHONE, "booking_id", id, "status", "9");
        DetailServiceProgressActivity progress = Bookings.fromNotification("Lịch hẹn dịch vụ của bạn: trạng thái 9.");
        Bookings.denyLocation(progress);
        Screens.waitWithFrames(() -> Screens.texts(progress).contains("RO-" + id));
        assertEquals(View.VISIBLE, progress.findViewById(R.id.btn_rating_service).getVisibility()); // a finished service may be rated
        Screens.click(progress, R.id.btn_rating_service);
        DialogFragment[] rating = new DialogFragment[1];
        Screens.waitWithFrames(() -> {
            for (Fragment shown : progress.getSupportFragmentManager().getFragments()) {
                if (shown instanceof DialogRatingServiceMC && shown.getView() != null) {
                    rating[0] = (DialogFragment) shown;
                }
            }
            return rating[0] != null;
        });
        View dialog = rating[0].getView();
        View submit = dialog.findViewById(R.id.btn_submit_rating_service);
        Screens.tap(submit); // Next: the other tab, and the button now sends
        Screens.waitWithFrames(() -> !submit.isEnabled()); // no stars yet: it stays off
        ((RatingBar) dialog.findViewById(R.id.rating)).setRating(4); // the dealer's service
        assertTrue(submit.isEnabled());
        Screens.tap(submit);
        Screens.waitWithFrames(() -> ((RatingBar) progress.findViewById(R.id.rb_Dealer)).getRating() == 4);
        String rated = Screens.asUser("GET", "rating-service", "ro_order", "RO-" + id);
        assertTrue(rated, rated.contains("\"rate_point_service\":4"));
    }
}
