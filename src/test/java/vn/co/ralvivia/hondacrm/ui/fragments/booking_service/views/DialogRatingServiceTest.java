/*
 * Drives a booking from the stub back office to the rating dialog of its progress screen. Each
 * test sets up a scooter for a phone and books it. It pushes status 5 then 9 through the back
 * office, opens the progress screen from the status-9 notification, denies location and waits for
 * the repair order number. The first test rates the dealer with four stars and checks both the
 * screen and the stored rating. The second picks a text file from the gallery and checks that no
 * photo is added.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.booking_service.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RatingBar;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.Bookings;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.DetailServiceProgressActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DialogRatingServiceTest {
    /**
     * Used only by the first test; the second books with its own phone and VIN literals.
     */
    private static final String PHONE = "0955000501";
    private static final String VIN = "RLHJK0955RY000005";

    /** A finished service rated from its progress screen; no stars, no submit. */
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
        // A one-slot array, because the wait lambda can only capture effectively final locals; it
        // holds the dialog once found.
        DialogFragment[] rating = new DialogFragment[1];
        Screens.waitWithFrames(() -> {
            for (Fragment shown : progress.getSupportFragmentManager().getFragments()) {
                // A fragment can be listed before its view exists, so the wait also needs a view;
                // without that, getView below could return null.
                if (shown instanceof DialogRatingServiceMC && shown.getView() != null) {
                    rating[0] = (DialogFragment) shown;
                }
            }
            return rating[0] != null;
        });
        View dialog = rating[0].getView();
        View submit = dialog.findViewById(R.id.btn_submit_rating_service);
        Screens.tap(submit); // Next: the other tab, and the button now sends
        // With no stars set, the button turns off after this tap, so the wait ends only once it is
        // disabled.
        Screens.waitWithFrames(() -> !submit.isEnabled()); // no stars yet: it stays off
        ((RatingBar) dialog.findViewById(R.id.rating)).setRating(4); // the dealer's service
        // The rating was set directly, not by touch, and this assert does not wait, so the rating
        // change must enable the button at once.
        assertTrue(submit.isEnabled());
        Screens.tap(submit);
        Screens.waitWithFrames(() -> ((RatingBar) progress.findViewById(R.id.rb_Dealer)).getRating() == 4);
        // The stored rating is read back by repair order number. The body is also the failure
        // message, so a mismatch shows what came back.
        String rated = Screens.asUser("GET", "rating-service", "ro_order", "RO-" + id);
        assertTrue(rated, rated.contains("\"rate_point_service\":4"));
    }

    /** A file of the gallery that is no picture, picked for the dealer's rating, adds no photo (no crash). */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the file decoded as a device decodes it
    public void addsNoPhotoForAGalleryFileThatIsNoPicture() throws Exception {
        Bookings.withScooter("0955000502", "RLHJK0955RY000006");
        String id = Bookings.book("0955000502", "RLHJK0955RY000006", "2026-12-23", "10:00");
        StubBackend.backOffice("booking-status", "phone", "0955000502", "booking_id", id, "status", "5");
        StubBackend.backOffice("booking-status", "phone", "0955000502", "booking_id", id, "status", "9");
        DetailServiceProgressActivity progress = Bookings.fromNotification("Lịch hẹn dịch vụ của bạn: trạng thái 9.");
        Bookings.denyLocation(progress);
        Screens.waitWithFrames(() -> Screens.texts(progress).contains("RO-" + id));
        Screens.click(progress, R.id.btn_rating_service);
        View[] dealer = new View[1];
        Screens.waitWithFrames(() -> {
            for (Fragment shown : progress.getSupportFragmentManager().getFragments()) {
                // The rating tab sits in the child fragment manager of the shown dialog, so each
                // shown fragment's children are searched.
                for (Fragment tab : shown.getChildFragmentManager().getFragments()) {
                    if (tab instanceof RatingServiceFragmentMC && tab.getView() != null) {
                        dealer[0] = tab.getView();
                    }
                }
            }
            return dealer[0] != null;
        });
        Screens.tap(dealer[0].findViewById(R.id.tv_add_image_rating));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_gallery));
        // A real text file in the cache directory gives the screen a file URI whose bytes are not
        // an image.
        File text = File.createTempFile("note", ".txt", progress.getCacheDir());
        Files.write(text.toPath(), "not a picture".getBytes(StandardCharsets.UTF_8));
        // Answers the gallery intent the screen started with RESULT_OK and the file's URI, as a
        // picker would.
        shadowOf(progress).receiveResult(Screens.nextIntent(progress), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(text)));
        assertEquals(0, ((RecyclerView) dealer[0].findViewById(R.id.rv_list_img)).getAdapter().getItemCount());
    }
}
