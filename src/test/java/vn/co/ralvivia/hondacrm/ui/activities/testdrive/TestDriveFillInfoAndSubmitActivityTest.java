/*
 * Books a test drive starting from the dealer search. The test filters dealers by province, opens
 * one and picks its first car, then opens TestDriveFillInfoAndSubmitActivity twice: once to check
 * that Cancel finishes it and once to fill it in. The form checks the birth date, and a dialog
 * confirms the profile changes before the review. After submit, the test passes over intents that
 * name no component until it reaches the success screen's intent, then builds that screen itself.
 * It checks the one request StubBackend recorded and that a fresh profile screen shows the new
 * name and address.
 */
package vn.co.ralvivia.hondacrm.ui.activities.testdrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import vn.co.ralvivia.hondacrm.Dealers;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.dealer.DetailDealerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.dealer.SearchDealerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.profile.UserProfileActivity;

/**
 * Under the paused looper, data from the backend arrives only while a wait lets frames run, so
 * each check on it goes through waitWithFrames.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TestDriveFillInfoAndSubmitActivityTest {

    /** A car dealer's Test drive, the first car, the driver's details, review, submit. */
    @Test
    public void booksATestDriveAtACarDealer() throws Exception {
        // The same phone is later used to read the recorded request; it is typed into the form
        // without its leading zero.
        MainActivity main = Screens.signedIn("0912000291");
        Screens.tap(Dealers.openTab(main, MainActivity.TAB_DEALER).findViewById(R.id.btn_search_am));
        SearchDealerActivity search = Screens.next(main);
        Screens.click(search, R.id.btn_show_list_dealer);
        Screens.click(search, R.id.imgEditVehicle);
        // The province is picked by the accented label the drop-down lists.
        Screens.pick(search, R.id.mProvincePopup, "Hà Nội");
        Screens.click(search, R.id.switch_open_now); // off: the dealers at any hour
        Screens.click(search, R.id.btn_apply_filter);
        RecyclerView dealers = search.findViewById(R.id.listPromotion);
        // A holder at position 0 means the filtered list has been laid out, so the row can be
        // found by its text.
        Screens.waitWithFrames(() -> dealers.findViewHolderForAdapterPosition(0) != null);
        Screens.tapRow(dealers, "Honda Oto Long Bien");
        DetailDealerActivity dealer = Screens.next(search);

        Screens.click(dealer, R.id.btn_test_drive);
        RecyclerView cars = dealer.findViewById(R.id.rcv_list_vehicle);
        // The first wait shows the cars have arrived; the second shows the first row is laid out
        // and can be tapped.
        Screens.waitWithFrames(() -> cars.getAdapter() != null && cars.getAdapter().getItemCount() > 0);
        Screens.waitWithFrames(() -> cars.findViewHolderForAdapterPosition(0) != null);
        Screens.tap(cars.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_view_vehicle)); // the first car
        Screens.click(dealer, R.id.btn_select_vehicle);
        // This first form instance is opened only to check Cancel.
        TestDriveFillInfoAndSubmitActivity cancelled = Screens.next(dealer);
        Screens.click(cancelled, R.id.btn_cancel); // Cancel on the form, the first step, closes the booking
        // finish marks an activity as finishing at once, while its destruction runs later, so
        // finishing is what is checked.
        assertTrue(cancelled.isFinishing());
        // The dealer screen is still in place after the cancel, so the same button opens a new
        // form.
        Screens.click(dealer, R.id.btn_select_vehicle);
        TestDriveFillInfoAndSubmitActivity form = Screens.next(dealer);

        // The form shows the profile's answer (today as birth date, for a profile without one) before it is typed over.
        Screens.waitWithFrames(() -> form.findViewById(R.id.edit_profile_birthday) != null
                && ((TextView) form.findViewById(R.id.edit_profile_birthday)).length() > 0);
        assertFalse(form.findViewById(R.id.spnCategory).isShown() || form.findViewById(R.id.sp_city).isShown()); // drop-downs no code fills
        Screens.type(form, R.id.edit_profile_username, "Nguyen Van An");
        // The phone is typed without the leading zero; the review shows it after the +(84) prefix.
        Screens.type(form, R.id.tv_phone, "912000291");
        Screens.type(form, R.id.edit_profile_birthday, "20/05/1990");
        Screens.type(form, R.id.id_gender_popup, form.getString(R.string.Male));
        Screens.type(form, R.id.id_provine_popup, "Ha Noi");
        Screens.type(form, R.id.id_district_popup, "Long Bien");
        Screens.type(form, R.id.edit_profile_address, "27 Nguyen Van Linh");
        // A bare year is typed once every other field is valid, so the invalid-birthday label is
        // the only thing stopping the next step.
        Screens.type(form, R.id.edit_profile_birthday, "1990"); // no whole date: the form says so
        Screens.click(form, R.id.btn_next_review);
        assertTrue(form.findViewById(R.id.lb_invalid_birthday).isShown());
        // With the full date back, next goes on and opens a dialog whose right button agrees to
        // the profile changes.
        Screens.type(form, R.id.edit_profile_birthday, "20/05/1990");
        Screens.click(form, R.id.btn_next_review);
        // The dialog is found by its right button's text, and that same text is tapped.
        Screens.tap(Screens.dialogShowing("Dialog btn right").getWindow().getDecorView(), "Dialog btn right");

        // The review counts as ready only when the submit button exists and it shows the dealer,
        // the typed name and the phone in its +(84) form.
        Screens.waitWithFrames(() -> form.findViewById(R.id.btn_submit) != null
                && Screens.texts(form).containsAll(List.of("Honda Oto Long Bien", "Nguyen Van An", "+(84) 912000291")));
        Screens.click(form, R.id.btn_submit);
        Intent next = Screens.nextIntent(form);
        // Intents that name no component are passed over; the first one that names a component is
        // taken as the success screen's.
        while (next.getComponent() == null) {
            // The screen asks for a permission first (a system dialog, not a screen of the app).
            next = Screens.nextIntent(form);
        }
        // Robolectric records started intents without launching them, so the success screen is
        // built from the captured intent. Its thank-you text must name the chosen dealer.
        TestDriveRequestSuccessActivity done = Robolectric.buildActivity(TestDriveRequestSuccessActivity.class, next).setup().get();
        assertTrue(((TextView) done.findViewById(R.id.txt_thank_you)).getText().toString().contains("Honda Oto Long Bien"));
        List<String> sent = StubBackend.server().testDrives("0912000291");
        assertEquals(1, sent.size());
        // The JSON pairs are matched as text, so the dealer id must be sent as a string and the
        // name exactly as typed.
        assertTrue(sent.get(0), sent.get(0).contains("\"dealer_id\":\"301\"") && sent.get(0).contains("\"name\":\"Nguyen Van An\""));

        // The profile changes agreed to are saved with the request: the profile shows them.
        MainActivity again = Screens.reopen();
        // The profile is reached through the side menu of a newly opened main screen, not through
        // the form that just closed.
        Screens.openMenu(again);
        Screens.click(again, R.id.layout_profile);
        UserProfileActivity profile = Screens.next(again);
        // Both the typed name and the typed address must show, proving the agreed changes were
        // saved along with the request.
        Screens.waitWithFrames(() -> Screens.texts(profile).containsAll(List.of("Nguyen Van An", "27 Nguyen Van Linh")));
    }
}
