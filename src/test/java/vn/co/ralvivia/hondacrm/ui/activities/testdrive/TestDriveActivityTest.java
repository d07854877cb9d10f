/*
 * Drives test-drive booking end to end under Robolectric, using StubBackend for the server. The
 * first test signs in, sets a profile through the API and reopens the main screen. It then goes
 * from the home tab's explore item through the dealer promotion list into TestDriveActivity,
 * recreates that activity on the driver's step, and reads what StubBackend recorded. The second
 * test builds the safe-driving screen directly and checks that the picked vehicle reaches the
 * driver fragment's arguments. The page helper finds a dealer-step tab by its fragment class's
 * simple name.
 */
package vn.co.ralvivia.hondacrm.ui.activities.testdrive;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.net.model.productstest.Product;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.promotion.DetailDealerPromotionActivity;
import vn.co.ralvivia.hondacrm.ui.activities.promotionnew.views.ListPromotionActivity;
import vn.co.ralvivia.hondacrm.ui.activities.safedrivingsubmit.SafetyDrivingSubmit;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapter;
import vn.co.ralvivia.hondacrm.ui.fragments.safetydrivingsubmit.models.TestDrive;
import vn.co.ralvivia.hondacrm.utils.Utils;

/**
 * With the paused looper, posted work and answers from the backend run only when the test lets
 * frames pass. That is why each check after an action waits instead of asserting at once.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TestDriveActivityTest {
    /**
     * One value serves to sign in, to type the valid phone on the driver's step and to look up the
     * recorded test drives, so the three always agree.
     */
    private static final String PHONE = "0955000601";
    /**
     * The list must show this title after switching to dealer promotions, and its row is tapped to
     * reach the detail.
     */
    private static final String PROMOTION = "City test drive weekend";

    /** A car dealer's test-drive promotion, then the four steps: dealer, car, driver, review and send. */
    @Test
    public void booksATestDriveInFourSteps() throws Exception {
        // The account signed in here is the one whose profile the next call sets and whose
        // requests are read at the end.
        Screens.signedIn(PHONE);
        Screens.asUser("POST", "customer/profile", "name", "Nguyen Thi Lan", "gender", "0",
                "address", "12 Hang Bai, Ha Noi"); // the profile the driver's step starts from: no birthday, as a new account's
        // The main screen is reopened after the profile change. The wait then holds until the
        // saved profile carries the new name, so later steps never read a null or older profile.
        MainActivity main = Screens.reopen();
        Screens.waitWithFrames(() -> Utils.getSavedUserProfile() != null
                && "Nguyen Thi Lan".equals(Utils.getSavedUserProfile().getName()));
        ViewPager pager = main.findViewById(R.id.viewpager);
        // The home tab's view comes from the pager adapter's fragment; a fragment's getView is
        // null until its view has been created.
        View home = ((ViewPagerAdapter) pager.getAdapter()).getFragment(MainActivity.TAB_HOME).getView();
        Screens.tap(home.findViewById(R.id.home_item_explore));
        // The category is chosen by its string resource's text in the dialog that explore opens,
        // so changing that string changes what is tapped.
        String category = main.getString(R.string.lb_category_promotion_dealer);
        Screens.tapRow(Screens.dialogShowing(category).getWindow().getDecorView(), category);
        ListPromotionActivity promotions = Screens.next(main);
        // Waiting on one of the first list's items proves the list has loaded before the dealer
        // button switches it.
        Screens.waitWithFrames(() -> Screens.texts(promotions).contains("Helmet week at Cau Giay")); // the heads' promotions
        Screens.click(promotions, R.id.mBtnDealer); // the car dealers'
        Screens.waitWithFrames(() -> Screens.texts(promotions).contains(PROMOTION));
        Screens.tapRow(promotions.getWindow().getDecorView(), PROMOTION);
        DetailDealerPromotionActivity detail = Screens.next(promotions);
        // The button is clicked only once it has turned visible after the detail loads; clicking
        // earlier would race that load.
        Screens.waitWithFrames(() -> detail.findViewById(R.id.detail_promotion_test_drive_button).getVisibility() == View.VISIBLE);
        Screens.click(detail, R.id.detail_promotion_test_drive_button);
        // The intent is built into a controller by hand because the controller is needed later to
        // recreate the activity.
        ActivityController<TestDriveActivity> screen = Robolectric.buildActivity(TestDriveActivity.class, Screens.nextIntent(detail)).setup().visible();
        TestDriveActivity picking = screen.get();
        Screens.waitWithFrames(() -> Screens.texts(picking).contains("Honda Oto Long Bien"));
        // The dealer is chosen by tapping the row with the test-drive button's label inside the
        // tab that page finds by class name.
        Screens.tapRow(page(picking, "TabDealerAMFragment"), picking.getString(R.string.lb_test_drive_button));
        Screens.waitWithFrames(() -> Screens.texts(picking).contains("Honda City")); // the promotion's car, preselected
        Screens.click(picking, R.id.btnNextStep5);
        screen.recreate(); // the phone turned on the driver's step
        // After recreate the controller holds a new instance, so picking is stale from here on and
        // every later step uses drive.
        TestDriveActivity drive = screen.get();

        // The driver, from the profile (no birthday, so no age: the driver gives it); a phone that is no phone number shows why.
        Screens.waitWithFrames(() -> Screens.texts(drive).containsAll(List.of("Nguyen Thi Lan", "Female")));
        // An empty age field shows that nothing filled the age in from a profile without a
        // birthday.
        assertEquals("", ((TextView) drive.findViewById(R.id.id_age_popup)).getText().toString());
        Screens.type(drive, R.id.id_age_popup, "30");
        assertFalse(drive.findViewById(R.id.spinner_age_test).isShown() || drive.findViewById(R.id.lb_error_phone).isShown()); // a drop-down no code fills; no mistake yet
        // Five digits are refused: the click must keep this step and show the incorrect-phone text
        // instead of moving on.
        Screens.type(drive, R.id.edit_phone_test, "12345");
        Screens.click(drive, R.id.btnNextStep5);
        assertTrue(Screens.texts(drive).contains(drive.getString(R.string.errPhoneIncorrect)));
        Screens.type(drive, R.id.edit_phone_test, PHONE);
        Screens.click(drive, R.id.btnNextStep5);

        // The review gathers the dealer, car, driver's name and phone from the earlier steps, and
        // all four must survive the recreate.
        Screens.waitWithFrames(() -> Screens.texts(drive).containsAll(List.of("Honda Oto Long Bien", "Honda City", "Nguyen Thi Lan", PHONE)));
        Screens.click(drive, R.id.btn_ok);
        // The done view is looked up in the latest dialog, because a dialog's views are not in the
        // activity's view tree.
        Screens.waitWithFrames(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txtViewDone) != null);
        List<String> sent = StubBackend.server().testDrives(PHONE);
        // A count of exactly one catches a request sent twice; the list itself is the failure
        // message.
        assertEquals(sent.toString(), 1, sent.size());
        // The request text is the failure message, so a failing run shows what was sent.
        assertTrue(sent.get(0), sent.get(0).contains("107") && sent.get(0).contains("301"));
    }

    /** The safe-driving request: the second vehicle picked goes on to the driver's step, which shows the profile. */
    @Test
    public void theSafeDrivingRequestTakesThePickedVehicleOn() throws Exception {
        // A separate phone keeps this test's account apart from the other test's.
        Screens.signedIn("0955000602");
        Screens.asUser("POST", "customer/profile", "name", "Tran Van Binh", "address", "5 Kim Ma");
        SafetyDrivingSubmit safety = Robolectric.buildActivity(SafetyDrivingSubmit.class).setup().visible().get();
        Spinner vehicles = safety.findViewById(R.id.spn_selecte_type_service);
        // More than one entry means the vehicle list has arrived; index 1 is then the second
        // vehicle, the one that must be carried on.
        Screens.waitWithFrames(() -> vehicles.getCount() > 1);
        vehicles.setSelection(1);
        Screens.click(safety, R.id.btnNextStep5);
        // The address field filling with the profile's address marks that the driver fragment is
        // shown and has read the profile.
        Screens.waitWithFrames(() -> ((TextView) safety.findViewById(R.id.edit_address_test)).getText().toString().startsWith("5 Kim Ma"));
        // The TestDrive parcelable is read from the fragment's arguments under the key testDrive;
        // requireArguments throws if the fragment has none.
        TestDrive taken = safety.getSupportFragmentManager().findFragmentById(R.id.frame_test_drive).requireArguments().getParcelable("testDrive");
        // Comparing with the spinner's current item proves that the selected vehicle was passed,
        // not just any vehicle.
        assertEquals(((Product) vehicles.getSelectedItem()).getProductName(), taken.getProduct().getProductName());
    }

    /** The dealer step's tab of class name. */
    private static View page(TestDriveActivity drive, String name) {
        // Only this activity's fragment manager is searched, not child managers, so a tab nested
        // inside another fragment would not be found.
        for (Fragment tab : drive.getSupportFragmentManager().getFragments()) {
            if (tab.getClass().getSimpleName().equals(name)) {
                return tab.getView();
            }
        }
        // Failing with the class name stops a renamed tab class from turning into a null view
        // further on.
        throw new AssertionError("no " + name);
    }
}
