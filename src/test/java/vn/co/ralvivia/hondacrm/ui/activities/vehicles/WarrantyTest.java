/*
 * End-to-end Robolectric tests of the app's vehicle warranty screens: activation from photos of
 * papers, the support request after unreadable photos, warranty requests with photos, the dealer
 * search and its two-request limit for extensions, extension details, policies and benefits, and
 * the back office's answers. Each test sets up an account through the Garage helpers, moves
 * between screens by clicks whose started intents Screens.next or Screens.nextIntent pick up, and
 * then checks both the shown views and the stored record it reads back through Screens.asUser.
 * Screens load their data asynchronously and the main looper runs in paused mode, so the tests
 * wait on conditions through Screens.waitWithFrames instead of asserting right after a click. The
 * private helpers share the steps the tests repeat: handing a rendered photo back from the camera
 * screen, finding a dialog fragment, reading a WebView's HTML and granting the phone's
 * permissions.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import org.junit.Test;
import java.time.LocalDate;
import java.util.List;
import org.robolectric.shadows.ShadowDialog;
import com.google.android.gms.maps.standin.StandInMap;
import vn.co.ralvivia.hondacrm.maps.MapModesTest;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.utils.LocaleManager;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.VerifyVehicle.CameraCaptureNationId;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.VerifyVehicle.CameraCustom;
import vn.co.ralvivia.hondacrm.ui.activities.benefitperiodic.BenefitPeriodicActivity;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.BookingServiceActivity;
import vn.co.ralvivia.hondacrm.ui.activities.benefits_warranty.BenefitsWarrantyActivity;
import vn.co.ralvivia.hondacrm.ui.activities.warranty_notify_info.WarrantyNotifyInfo;
import vn.co.ralvivia.hondacrm.ui.activities.warranty_policy.WarrantPolicyContentActivity;
import vn.co.ralvivia.hondacrm.ui.activities.warranty_policy.WarrantyPolicyAMActivity;
import vn.co.ralvivia.hondacrm.ui.activities.warranty_policy.WarrantyPolicyMCActivity;
import vn.co.ralvivia.hondacrm.ui.activities.warranty_request.WarrantyRequestActivity;
import vn.co.ralvivia.hondacrm.ui.activities.warrantyextension.WarrantyExtensionActivity;
import vn.co.ralvivia.hondacrm.ui.activities.warrantyextension.WarrantyExtensionDetailActivity;
import vn.co.ralvivia.hondacrm.ui.activities.warrantynewxd.DealerWarrantyActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.DetailVehicleActivity;
import vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.dialog.ConfirmDataActiveDialog;
import vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.dialog.GuidelineActiveWarrantyDialog;
import vn.co.ralvivia.hondacrm.ui.digitalWarrantyRegistration.view.activity.ActiveWarrantyActivity;

/** The warranty of a vehicle in the garage. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text drawn on the photos of papers
public class WarrantyTest {
    /**
     * The same name is printed on every photo and typed into the name fields, so the name read
     * from the papers and the name entered agree in each test.
     */
    private static final String BUYER = "NGUYEN VAN AN";

    /** The dialog fragment that fragments of screen show now, or null. */
    private static DialogFragment dialogOf(androidx.fragment.app.FragmentActivity screen, Class<?> type) {
        // Searches three levels: the activity's own fragments, their child fragments, then those
        // children's children. The first match in manager order is returned, and a fragment nested
        // any deeper is not found. The cast means the type passed must be a DialogFragment
        // subclass; a match of any other type throws ClassCastException.
        for (Fragment page : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return (DialogFragment) page;
            }
            for (Fragment child : page.getChildFragmentManager().getFragments()) {
                if (type.isInstance(child)) {
                    return (DialogFragment) child;
                }
                for (Fragment grandchild : child.getChildFragmentManager().getFragments()) {
                    if (type.isInstance(grandchild)) {
                        return (DialogFragment) grandchild;
                    }
                }
            }
        }
        // Null when nothing matched; callers poll for a non-null result because the dialog is
        // added asynchronously.
        return null;
    }

    /** The HTML a WebView shows now ("" for none). */
    static String shownPage(android.webkit.WebView page) {
        // Reads only the shadow's record of the last loadDataWithBaseURL call, so a page loaded by
        // loadUrl or loadData is not seen here.
        org.robolectric.shadows.ShadowWebView.LoadDataWithBaseURL shown = shadowOf(page).getLastLoadDataWithBaseURL();
        // An empty string instead of null lets callers chain contains inside a wait; contains on
        // it is false for any non-empty text, so the wait keeps polling until the page arrives.
        return shown == null ? "" : shown.data;
    }

    /** A photo of papers showing lines, taken on the screen's camera for the button. */
    private static void takePhoto(Activity screen, int button, String... lines) throws Exception {
        Screens.click(screen, button);
        // The click must have started the camera activity; its intent is also the key under which
        // the result is delivered below.
        Intent camera = Screens.nextIntent(screen);
        // Fails here if the button opens a different camera screen, before any result is sent to
        // the wrong request.
        assertEquals(CameraCaptureNationId.class.getName(), camera.getComponent().getClassName());
        // The lines are rendered as text into an image file, which is what the native graphics
        // mode on the class is for, and only its path travels in the result.
        String photo = Garage.photo(lines).getPath();
        // The same file is given as both the front and the back image, so whichever side the
        // screen reads carries the same lines. receiveResult delivers it as though the camera
        // activity had finished with RESULT_OK.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent()
                .putExtra(CameraCaptureNationId.FRONT_IMAGE_KEY, photo).putExtra(CameraCaptureNationId.BACK_IMAGE_KEY, photo));
    }

    /** Camera, location and media permissions granted, location on: what activation asks of the phone. */
    private static void allowCameraAndLocation() {
        // Permissions and location are set on the application's shadow, so the screens' runtime
        // checks pass without any permission dialog. The media permissions are the ones newer API
        // levels ask for instead of storage access.
        Application app = (Application) androidx.test.core.app.ApplicationProvider.getApplicationContext();
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO);
        // The GPS provider is switched on in the shadow LocationManager, so a check that location
        // is enabled succeeds.
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * The activation guideline from the Vehicle tab; the warranty activated from
     * the dashboard by a photo of the invoice; a photo without the invoice date first shows the
     * screen's message.
     */
    @Test
    public void warrantyActivatedByAPhotoOfTheInvoice() throws Exception {
        // Has to run before the activation screen opens, because its permission and location
        // checks happen as it starts.
        allowCameraAndLocation();
        MainActivity main = Garage.signedInWith("0954001301", "RLHJK1234RY130101", 1);
        // Tapping the warning in the Vehicle tab opens the activation guideline as a dialog
        // fragment, which appears only after the main looper runs, hence the wait that follows.
        Screens.tap(Garage.vehicleTab(main).findViewById(R.id.vehicle_tab_title_warning_active_now));
        Screens.waitWithFrames(() -> dialogOf(main, GuidelineActiveWarrantyDialog.class) != null);
        // Dismissed so that only the dashboard path is exercised from here on.
        dialogOf(main, GuidelineActiveWarrantyDialog.class).dismiss();

        DetailVehicleActivity dashboard = Garage.dashboard(main, "RLHJK1234RY130101");
        Screens.click(dashboard, R.id.view_request_active_warranty);
        // Screens.next gives the activity started by the dashboard's last click.
        ActiveWarrantyActivity activate = Screens.next(dashboard);
        // This first photo has no invoice-date line, so the screen cannot fill the date and must
        // show its not-recognized message.
        takePhoto(activate, R.id.txt_take_photo_by_invoice, "SALES INVOICE", "Buyer: " + BUYER, "Frame number: RLHJK1234RY130101");
        // findViewById can return null until the result has been handled, so the null check comes
        // before the text is compared.
        Screens.waitWithFrames(() -> activate.findViewById(R.id.dwr_text_vin_invalid) != null
                && activate.getString(R.string.dwr_text_vin_invalid_not_recognize_support).contentEquals(
                ((TextView) activate.findViewById(R.id.dwr_text_vin_invalid)).getText()));
        // Submitting stays disabled while the date is missing.
        assertFalse(activate.findViewById(R.id.btn_submit).isEnabled());

        Screens.click(activate, R.id.btn_try_again);
        // After retrying, the same papers plus an invoice-date line; the date field must then take
        // that date as printed.
        takePhoto(activate, R.id.txt_take_photo_by_invoice, "SALES INVOICE", "Buyer: " + BUYER, "Frame number: RLHJK1234RY130101",
                "Invoice date: 15/06/2024");
        Screens.waitWithFrames(() -> activate.findViewById(R.id.edt_invoice_date) != null
                && "15/06/2024".contentEquals(((TextView) activate.findViewById(R.id.edt_invoice_date)).getText()));
        Screens.type(activate, R.id.edt_user_name, BUYER);
        Screens.click(activate, R.id.btn_submit);
        // Waits for the fragment, its Dialog and a laid-out agree button in that order, since each
        // can still be null or unmeasured while the dialog is being shown.
        Screens.waitWithFrames(() -> dialogOf(activate, ConfirmDataActiveDialog.class) != null
                && dialogOf(activate, ConfirmDataActiveDialog.class).getDialog() != null
                && dialogOf(activate, ConfirmDataActiveDialog.class).getDialog().findViewById(R.id.confirm_active_btn_agree).isLaidOut());
        Screens.tap(dialogOf(activate, ConfirmDataActiveDialog.class).getDialog().findViewById(R.id.confirm_active_btn_agree));
        // The expected range runs from the invoice date to the same day three years later, in the
        // screen's own date format.
        String dates = activate.getString(R.string.dwr_text_date_to_date, "15/06/2024", "15/06/2027");
        // The success text may sit in the activity's own views or in a dialog, so either one
        // satisfies the wait.
        Screens.waitWithFrames(() -> StartApp.texts(activate.getWindow().getDecorView()).contains(dates)
                || Screens.dialogTexts().contains(dates));
        // The stored record holds the same three-year range in ISO date form.
        assertTrue(Screens.asUser("GET", "v2.1.1/list-vehicle-information").contains("\"start_date\":\"2024-06-15\",\"end_date\":\"2027-06-15\""));
        activate.recreate(); // the phone turned while the success shows
        // The success dialog must still show after the activity is recreated.
        Screens.dialogShowing(dates);
    }

    /** After three photos of the registration whose VIN cannot be read, Honda's support is asked to activate. */
    @Test
    public void supportAskedToActivateAfterThreeUnreadablePhotos() throws Exception {
        allowCameraAndLocation();
        MainActivity main = Garage.signedInWith("0954001302", "RLHJK1234RY130102", 1);
        DetailVehicleActivity dashboard = Garage.dashboard(main, "RLHJK1234RY130102");
        Screens.click(dashboard, R.id.view_request_active_warranty);
        ActiveWarrantyActivity activate = Screens.next(dashboard);
        // Three attempts; only the second and third press retry first, because the first starts on
        // a fresh screen.
        for (int attempt = 0; attempt < 3; attempt++) {
            if (attempt > 0) {
                Screens.click(activate, R.id.btn_try_again);
            }
            Screens.click(activate, R.id.card_view_active_by_registration);
            // The registration photo has no frame-number line, so the VIN cannot be read on any
            // attempt.
            takePhoto(activate, R.id.txt_take_photo_by_registration, "MOTORCYCLE REGISTRATION", "Owner: " + BUYER);
            // The retry button appearing marks the attempt as finished before the next one starts.
            Screens.waitWithFrames(() -> activate.findViewById(R.id.btn_try_again) != null);
        }
        Screens.type(activate, R.id.edt_user_name, BUYER);
        // Becomes enabled only after the three failed attempts and once the owner's name is typed.
        Screens.waitWithFrames(() -> activate.findViewById(R.id.btn_get_support).isEnabled());
        Screens.click(activate, R.id.btn_get_support);
        Screens.tap(Screens.dialogShowing("Ok").findViewById(R.id.btn_ok));
        // Confirming the support request returns to the main screen.
        assertEquals(MainActivity.class.getName(), Screens.nextIntent(activate).getComponent().getClassName());
        assertTrue(Screens.asUser("GET", "list-vehicle-by-user").contains("\"vin\":\"RLHJK1234RY130102\""));
        // The vehicle stays in the garage and its record now carries the activation request flag.
        assertTrue(Screens.asUser("GET", "v2.1.1/list-vehicle-information").contains("\"request_active_warranty\":1"));
    }

    /** The warranty request screen from the item that says Honda could not activate the warranty of vin. */
    private static WarrantyRequestActivity warrantyRequest(MainActivity main, String message) throws Exception {
        // Tapping the notification-centre row that shows this message starts the warranty request
        // screen from the main screen.
        Screens.tapRow(VehicleRecordsTest.inboxRow(main, message), message);
        return Screens.next(main);
    }

    /**
     * After Honda's refusal (a notification-centre item), a warranty request with
     * photos of the papers and the identity card; a second request while it waits is refused.
     */
    @Test
    public void warrantyRequestWithPhotos() throws Exception {
        allowCameraAndLocation();
        // Only logs in without opening the app, so the vehicle and both notifications exist before
        // the main screen first loads them.
        Intent start = Garage.loggedIn("0954001303");
        Garage.add("RLHJK1234RY130103", 1);
        // Two notifications for the same VIN, one for the first request and one for the second.
        for (String message : new String[]{"Honda could not activate your warranty.", "Please send your papers again."}) {
            VehicleAlertsTest.notify("0954001303", 16, message, "\"vin\": \"RLHJK1234RY130103\", \"vehicle_type\": 1");
        }
        MainActivity main = Garage.open(start);
        WarrantyRequestActivity request = warrantyRequest(main, "Honda could not activate your warranty.");
        // Sending stays disabled until the photos are in.
        assertFalse(request.findViewById(R.id.btnSendRequestVerify).isEnabled());
        Screens.click(request, R.id.btnCaptureImageVehiclePapers);
        Intent papers = Screens.nextIntent(request);
        assertEquals(CameraCustom.class.getName(), papers.getComponent().getClassName());
        // The papers come back from the multi-page camera as a list of two rendered pages.
        java.util.ArrayList<String> pages = new java.util.ArrayList<>(java.util.List.of(Garage.photo("SALES INVOICE").getPath(), Garage.photo("REGISTRATION").getPath()));
        shadowOf(request).receiveResult(papers, Activity.RESULT_OK, new Intent().putStringArrayListExtra(CameraCustom.IMAGE_KEY, pages));
        takePhoto(request, R.id.btnCaptureImageIdentityCard, "IDENTITY CARD", "Name: " + BUYER);
        Screens.type(request, R.id.edt_note_warranty_request, "Bought at Head Honda Hoang Mai");
        Screens.waitWithFrames(() -> request.findViewById(R.id.btnSendRequestVerify).isEnabled());
        Screens.click(request, R.id.btnSendRequestVerify);
        Screens.dialogShowing(request.getString(R.string.request_successfull));
        // The sent request sets the same activation request flag that the support path sets.
        assertTrue(Screens.asUser("GET", "v2.1.1/list-vehicle-information").contains("\"request_active_warranty\":1"));

        // A second request for the VIN while the first waits is refused with the already-exists
        // message; the same pages are reused.
        WarrantyRequestActivity again = warrantyRequest(main, "Please send your papers again.");
        Screens.click(again, R.id.btnCaptureImageVehiclePapers);
        shadowOf(again).receiveResult(Screens.nextIntent(again), Activity.RESULT_OK, new Intent().putStringArrayListExtra(CameraCustom.IMAGE_KEY, pages));
        takePhoto(again, R.id.btnCaptureImageIdentityCard, "IDENTITY CARD", "Name: " + BUYER);
        Screens.waitWithFrames(() -> again.findViewById(R.id.btnSendRequestVerify).isEnabled());
        Screens.click(again, R.id.btnSendRequestVerify);
        Screens.dialogShowing(again.getString(R.string.request_exist));
    }

    /**
     * A car whose warranty ends: its extension's benefits, and the dealer search
     * for the extension from the dashboard and from the policy's extension tab (the car dealers
     * it lists on its map, whose pick sends the request). The policy and its dealer search are each
     * made anew (the phone turned) and show again. Once two dealers were asked, a third is refused
     * and both screens show the limit.
     */
    @Test
    public void dealersAskedForAWarrantyExtension() throws Exception {
        MainActivity main = Garage.signedInWith("0954001304", "RLHRW2850PC130401", 2);
        DetailVehicleActivity dashboard = Garage.dashboard(main, "RLHRW2850PC130401");
        // The extension button starts the extension screen, which Garage.start builds from the
        // started intent.
        Screens.click(dashboard, R.id.btnExtendWarranty);
        WarrantyExtensionActivity extension = Garage.start(Screens.nextIntent(dashboard));
        Screens.waitWithFrames(() -> shownPage(extension.findViewById(R.id.wv_benefits_warranty)).contains("Extended warranty for cars"));
        Screens.click(extension, R.id.btnFindDealer);
        Intent search = Screens.nextIntent(extension);
        assertEquals(DealerWarrantyActivity.class.getName(), search.getComponent().getClassName());
        // The dealer search must receive the vehicle's VIN under the key "vin".
        assertEquals("RLHRW2850PC130401", search.getStringExtra("vin"));

        Screens.click(dashboard, R.id.layout_warranty_policy);
        // The policy screen is built, made visible and then recreated as on a turned phone before
        // anything is checked, so its content has to load again after recreation.
        WarrantyPolicyAMActivity policy = Robolectric.buildActivity(WarrantyPolicyAMActivity.class, Screens.nextIntent(dashboard)).setup().visible().recreate().get();
        Screens.waitWithFrames(() -> Screens.texts(policy).contains("Điều kiện bảo hành ô tô"));
        Screens.tapRow(policy.getWindow().getDecorView(), "Điều kiện bảo hành ô tô");
        // Opening a guideline row passes the VIN on to the next screen.
        assertEquals("RLHRW2850PC130401", Screens.nextIntent(policy).getStringExtra("vin"));
        Garage.tapTab(policy, policy.getString(R.string.title_extension_cr));
        Screens.waitWithFrames(() -> policy.findViewById(R.id.btnFindDealer) != null);
        Screens.click(policy, R.id.btnFindDealer);
        // The dealer search is recreated the same way before its list and map are checked.
        DealerWarrantyActivity dealers = Robolectric.buildActivity(DealerWarrantyActivity.class, Screens.nextIntent(policy)).setup().visible().recreate().get();
        StandInMap map = MapModesTest.map(dealers);
        Screens.waitWithFrames(() -> Screens.texts(dealers).contains("Honda Oto Long Bien"));
        // Tapping the row in the list puts that dealer on the map; the next check asks that the
        // name is not cut short.
        Screens.tapRow(dealers.getWindow().getDecorView(), "Honda Oto Long Bien"); // the list's row shows it on the map
        assertTrue("the dealer's name shows whole", Screens.whole(dealers.getWindow().getDecorView(), "Honda Oto Long Bien"));
        // Exactly one marker with its info window open, which shows the tapped dealer's name.
        Screens.waitWithFrames(() -> map.markers().size() == 1 && map.infoWindow() != null);
        assertEquals(List.of("Honda Oto Long Bien"), StartApp.texts(map.infoWindow().findViewById(R.id.txt_dealer_name)));
        // The follow button in the info window opens a confirmation dialog naming the dealer.
        MapModesTest.press(map.infoWindow(), R.id.mBtnFollow);
        Screens.waitWithFrames(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Screens.dialogTexts().toString().contains("Honda Oto Long Bien"));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_change_phone));
        // Confirming finishes the search with a result list holding the picked dealer's id.
        assertEquals(List.of("301"), shadowOf(dealers).getResultIntent().getStringArrayListExtra("result"));

        // Two more requests posted directly to the backend. The stored list that follows holds
        // only the picked dealer and the first of these two, so the second was turned away: two
        // requests at most.
        for (String dealer : new String[]{"201", "202"}) {
            Screens.asUser("POST", "send-request-submit-warranty", "id", "RLHRW2850PC130401", "dealer_id", dealer, "type_dealer", "2");
        }
        assertTrue(Screens.asUser("GET", "v2.1.1/list-vehicle-information").contains("\"warranty_extend\":[\"301\",\"201\"]"));
        // The extension screen receives the two-id list as if it came from the search, so it can
        // tell that the limit is reached.
        shadowOf(extension).receiveResult(search, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", new java.util.ArrayList<>(java.util.List.of("301", "201"))));
        Screens.click(extension, R.id.btnFindDealer);
        Screens.tap(Screens.dialogShowing(extension.getString(R.string.lb_extend_two_times)).findViewById(R.id.btn_ok));
        // A freshly opened dashboard shows the same limit message from its own extension button.
        DetailVehicleActivity again = Garage.dashboard(main, "RLHRW2850PC130401");
        Screens.click(again, R.id.btnExtendWarranty);
        Screens.dialogShowing(again.getString(R.string.lb_extend_two_times));
    }

    /**
     * A car's bought extension on its dashboard, its package (in the app's default
     * language, Vietnamese, as the app names the warranty service's packages; then in
     * English) and status, and the warranty of each of its systems. The car has one extension: the
     * second extension's section does not show.
     */
    @Test
    public void extendedWarrantyDetails() throws Exception {
        MainActivity main = Garage.signedInWith("0954001305", "RLHRW2850PC130501", 2);
        DetailVehicleActivity dashboard = Garage.dashboard(main, "RLHRW2850PC130501");
        // The dashboard shows the extension's range before its detail is opened.
        Screens.waitWithFrames(() -> Screens.texts(dashboard).contains("2025-04-10 - 2027-04-10"));
        Screens.click(dashboard, R.id.layout_extend_warranty_1);
        // Opened before any language is set, so it uses the app's default language and the package
        // name the app gives in that language.
        WarrantyExtensionDetailActivity inVietnamese = Screens.next(dashboard);
        String extendedInVietnamese = inVietnamese.getString(R.string.extend_warranty_system_period, "10/04/2025", "10/04/2027");
        Screens.waitWithFrames(() -> Screens.texts(inVietnamese).contains(extendedInVietnamese));
        assertEquals("Gia hạn bảo hành hai năm", ((TextView) inVietnamese.findViewById(R.id.extend_warranty_name)).getText().toString());
        assertTrue(Screens.texts(inVietnamese).contains("Gia hạn bảo hành hai năm"));

        // Saving English affects only screens created after this point; the same dashboard is
        // clicked again to open a new detail screen.
        App.localeManager.persistLanguage(LocaleManager.LANGUAGE_ENGLISH);
        Screens.click(dashboard, R.id.layout_extend_warranty_1);
        WarrantyExtensionDetailActivity detail = Screens.next(dashboard);
        String extended = detail.getString(R.string.extend_warranty_system_period, "10/04/2025", "10/04/2027");
        // The standard range is the three years before the extension begins; the engine takes the
        // extended range and the suspension keeps the standard one.
        String standard = detail.getString(R.string.extend_warranty_system_period, "10/04/2022", "10/04/2025");
        Screens.waitWithFrames(() -> Screens.texts(detail).contains(extended));
        assertEquals(extended, ((TextView) detail.findViewById(R.id.tv_engine_period)).getText().toString());
        assertEquals(standard, ((TextView) detail.findViewById(R.id.tv_suspenseion_period)).getText().toString());
        assertEquals("Honda 2 Year Extended Warranty", ((TextView) detail.findViewById(R.id.extend_warranty_name)).getText().toString());
        assertTrue(Screens.texts(detail).contains("Honda 2 Year Extended Warranty"));
        // The expected status depends on today's date: active up to the extension's last day and
        // not active once that day has passed.
        assertEquals(detail.getString(LocalDate.now().isAfter(LocalDate.of(2027, 4, 10)) ? R.string.extend_warranty_detail_status_not_active
                : R.string.extend_warranty_detail_status_active), ((TextView) detail.findViewById(R.id.extend_warranty_status)).getText().toString());
        // One extension: none of the second extension's texts shows.
        for (int second : new int[]{R.id.extend2_warranty_name, R.id.extend2_warranty_period, R.id.extend2_warranty_status}) {
            // Each view of the second extension must be hidden, and its text must not be among the
            // texts shown on the screen.
            assertFalse(detail.findViewById(second).isShown());
            assertFalse(Screens.texts(detail).contains(((TextView) detail.findViewById(second)).getText().toString()));
        }
    }

    /**
     * A scooter's periodic-inspection benefits, its warranty policy's guidelines
     * and one guideline's content, from its dashboard; the warranty notice of a
     * notification-centre item leading to the same policy; a car's maintenance benefits, and no
     * extension offered while its warranty runs. Each policy's booking button books for its
     * vehicle.
     */
    @Test
    public void warrantyPolicyGuidelinesAndBenefits() throws Exception {
        // Both vehicles and the notification are added before the app opens, so the first load
        // includes them.
        Intent start = Garage.loggedIn("0954001306");
        Garage.add("RLHJK1234RY130501", 1);
        Garage.add("RLHRW2850PC130502", 2);
        VehicleAlertsTest.notify("0954001306", 20, "Your warranty ends in three months.", "\"vin\": \"RLHJK1234RY130501\", \"vehicle_type\": 1");
        MainActivity main = Garage.open(start);
        DetailVehicleActivity dashboard = Garage.dashboard(main, "RLHJK1234RY130501");
        // The dashboard has loaded the scooter's warranty dates before any button is pressed.
        Screens.waitWithFrames(() -> Screens.texts(dashboard).containsAll(java.util.List.of("2024-10-02", "2025-04-02")));

        Screens.click(dashboard, R.id.viewBenefitPi);
        BenefitPeriodicActivity periodic = Screens.next(dashboard);
        // The periodic benefits arrive as HTML in a WebView, read through shownPage.
        Screens.waitWithFrames(() -> shownPage(periodic.findViewById(R.id.webView)).contains("Three free inspections"));

        Screens.click(dashboard, R.id.layout_warranty_policy);
        WarrantyPolicyMCActivity policy = Screens.next(dashboard);
        // The motorbike policy lists its guidelines by their titles; tapping one opens its content
        // under the same title.
        Screens.waitWithFrames(() -> Screens.texts(policy).containsAll(java.util.List.of("Điều kiện bảo hành", "Trường hợp không bảo hành")));
        Screens.tapRow(policy.getWindow().getDecorView(), "Trường hợp không bảo hành");
        WarrantPolicyContentActivity content = Screens.next(policy);
        Screens.waitWithFrames(() -> "Trường hợp không bảo hành".contentEquals(((TextView) content.findViewById(R.id.tvTitleWarranty)).getText()));
        // The booking started from the policy lists a service for this vehicle.
        Screens.click(policy, R.id.tv_button_booking_warranty_detail);
        BookingServiceActivity booking = Screens.next(policy);
        Screens.waitWithFrames(() -> Screens.texts(booking).contains("Thay dầu"));

        Screens.tapRow(VehicleRecordsTest.inboxRow(main, "Your warranty ends in three months."), "Your warranty ends in three months.");
        WarrantyNotifyInfo notice = Screens.next(main);
        Screens.waitWithFrames(() -> Screens.texts(notice).contains("Your warranty ends in three months."));
        // The notice's extension link leads to the motorbike policy screen.
        Screens.click(notice, R.id.tv_extend_warranty);
        assertEquals(WarrantyPolicyMCActivity.class.getName(), Screens.nextIntent(notice).getComponent().getClassName());

        DetailVehicleActivity car = Garage.dashboard(main, "RLHRW2850PC130502");
        // The car's dashboard has loaded its warranty date before its maintenance benefits are
        // opened.
        Screens.waitWithFrames(() -> Screens.texts(car).contains("2024-09-25"));
        Screens.click(car, R.id.btn_Benefits_of_maintenance);
        BenefitsWarrantyActivity maintenance = Screens.next(car);
        Screens.waitWithFrames(() -> shownPage(maintenance.findViewById(R.id.wv_benefits_warranty)).contains("Free labour for the 1,000 km and the 5,000 km services."));

        // The car is still under warranty: its policy's extension tab offers no dealer.
        Screens.click(car, R.id.layout_warranty_policy);
        WarrantyPolicyAMActivity carPolicy = Garage.start(Screens.nextIntent(car));
        Garage.tapTab(carPolicy, carPolicy.getString(R.string.title_extension_cr));
        // The dealer button exists in the extension tab but must stay hidden while the car's
        // warranty runs.
        Screens.waitWithFrames(() -> carPolicy.findViewById(R.id.btnFindDealer) != null);
        assertFalse(carPolicy.findViewById(R.id.btnFindDealer).isShown());
        Screens.click(carPolicy, R.id.btnBooking);
        BookingServiceActivity carBooking = Screens.next(carPolicy);
        // The car policy's booking lists the car's periodic maintenance.
        Screens.waitWithFrames(() -> Screens.texts(carBooking).contains("Bảo dưỡng định kỳ ô tô"));
    }

    /** A scooter whose record gives no capacity: its dashboard's warranty policy is the motorbikes'. */
    @Test
    public void aScooterWithoutItsCapacityOpensItsPolicy() throws Exception {
        MainActivity main = Garage.signedInWith("0954001307", "RLHJK1234RY130701", 1);
        DetailVehicleActivity dashboard = Garage.dashboard(main, "RLHJK1234RY130701");
        Screens.click(dashboard, R.id.layout_warranty_policy);
        // With no capacity in the record, the motorbike policy screen is still the one started.
        assertEquals(WarrantyPolicyMCActivity.class.getName(), Screens.nextIntent(dashboard).getComponent().getClassName());
    }

    /**
     * Honda answers the activations asked of it: approved, the dashboard shows the warranty's dates; refused,
     * the activation button again. Each answer's notification opens the vehicle or its warranty request.
     */
    @Test
    public void hondaAnswersTheActivationsAskedOfIt() throws Exception {
        // The requests and the back office's answers all exist before the app opens, so the first
        // load shows the results.
        Intent start = Garage.loggedIn("0950050101");
        for (String vin : new String[]{"RLHJK1234RY150101", "RLHJK1234RY150102"}) {
            Garage.add(vin, 1);
            // Each VIN gets a support request uploaded as the signed-in user, using the stored
            // access token, as the app's own support path would send it.
            StubBackend.upload(vn.co.ralvivia.hondacrm.utils.PrefUtils.getFullTypeAccessToken(App.getAppContext()), "support-active-warranty-by-ocr",
                    List.of("documents"), "vin", vin, "user", BUYER);
        }
        // One request is approved with an activation date and the other is refused.
        StubBackend.backOffice("warranty-activation", "phone", "0950050101", "vin", "RLHJK1234RY150101", "status", "approve", "date", "2024-06-15");
        StubBackend.backOffice("warranty-activation", "phone", "0950050101", "vin", "RLHJK1234RY150102", "status", "refuse");
        MainActivity main = Garage.open(start);
        DetailVehicleActivity approved = Garage.dashboard(main, "RLHJK1234RY150101");
        // Approval shows a three-year range from the given date.
        Screens.waitWithFrames(() -> Screens.texts(approved).contains("2024-06-15 - 2027-06-15"));
        DetailVehicleActivity refused = Garage.dashboard(main, "RLHJK1234RY150102");
        // Refusal brings the activation button back on the dashboard.
        assertTrue(refused.findViewById(R.id.view_request_active_warranty).isShown());

        // Each answer's notification: the activated vehicle on the main screen, the refused one's warranty request.
        Screens.tapRow(VehicleRecordsTest.inboxRow(main, "Bảo hành xe số khung RLHJK1234RY150101 đã được kích hoạt."),
                "Bảo hành xe số khung RLHJK1234RY150101 đã được kích hoạt.");
        // The notification opens its screen only once the main looper has run, so the wait comes
        // before Screens.next.
        Screens.waitWithFrames(() -> shadowOf(main).peekNextStartedActivity() != null);
        DetailVehicleActivity activated = Screens.next(main);
        Screens.waitWithFrames(() -> Screens.texts(activated).containsAll(List.of("VIN RLHJK1234RY150101", "2024-06-15 - 2027-06-15")));
        // The refusal's notification opens a warranty request for the refused VIN.
        WarrantyRequestActivity request = warrantyRequest(main, "Bảo hành xe số khung RLHJK1234RY150102 chưa được kích hoạt: hãy gửi yêu cầu bảo hành.");
        assertEquals("RLHJK1234RY150102", request.getIntent().getStringExtra("vin"));
    }

    /**
     * The two dealers asked grant a car's extensions, from today and then on: the garage card's end date
     * moves out, the dashboard lists each with its systems, and the extension's detail shows both.
     */
    @Test
    public void dealersGrantACarsExtensions() throws Exception {
        Intent start = Garage.loggedIn("0950050201");
        Garage.add("RLHRW2850PC150201", 2);
        // Each entry gives a dealer id, the package's name and the systems covered; each is
        // requested first and then granted by the back office for one year.
        for (String[] grant : new String[][]{{"301", "Honda First Year Extended Warranty", "engine,ac"}, {"203", "Honda 2nd Year Extended Warranty", "engine"}}) {
            Screens.asUser("POST", "send-request-submit-warranty", "id", "RLHRW2850PC150201", "dealer_id", grant[0], "type_dealer", "2");
            StubBackend.backOffice("warranty-extension", "phone", "0950050201", "vin", "RLHRW2850PC150201", "dealer_id", grant[0],
                    "contract_no", "EXT-" + grant[0], "package_name", grant[1], "systems", grant[2], "years", "1");
        }
        // Today in the Ho Chi Minh zone, so the expected dates follow that zone's day whatever the
        // machine's default zone is.
        LocalDate first = LocalDate.now(java.time.ZoneId.of("Asia/Ho_Chi_Minh"));
        // The second extension starts the day after the first ends: starting on day D, the first
        // ends on D plus one year and the second starts one day after that.
        LocalDate second = first.plusYears(1).plusDays(1);
        java.time.format.DateTimeFormatter shown = java.time.format.DateTimeFormatter.ofPattern("dd/MM/yyyy");
        MainActivity main = Garage.open(start);
        // The garage card keeps its start and now ends one year after the second extension starts,
        // that is today plus two years and one day.
        assertTrue(StartApp.texts(Garage.vehicleRow(main, "VIN RLHRW2850PC150201")).toString().contains("2021-08-01 - " + second.plusYears(1)));
        DetailVehicleActivity dashboard = Garage.dashboard(main, "RLHRW2850PC150201");
        // The dashboard lists the first extension's range, then each extension with its range and
        // its systems; the first covers two systems and the second one.
        Screens.waitWithFrames(() -> Screens.texts(dashboard).containsAll(List.of(first + " - " + first.plusYears(1),
                first.format(shown) + " - " + first.plusYears(1).format(shown) + ": ĐC, ĐH", second.format(shown) + " - " + second.plusYears(1).format(shown) + ": ĐC")));
        Screens.click(dashboard, R.id.layout_extend_warranty_1);
        WarrantyExtensionDetailActivity detail = Screens.next(dashboard);
        // The detail lists both packages by their Vietnamese names.
        Screens.waitWithFrames(() -> Screens.texts(detail).containsAll(List.of("Gia hạn bảo hành năm thứ nhất", "Gia hạn bảo hành năm thứ hai")));
    }

    /** While the back office marks the running lucky draw as rewarding activations, an activation ends on its reward. */
    @Test
    public void activationDuringALuckyDrawShowsItsReward() throws Exception {
        allowCameraAndLocation();
        MainActivity main = Garage.signedInWith("0950050301", "RLHJK1234RY150301", 1);
        // The reward state is set after sign-in and before the activation starts, so the
        // activation runs while it is on.
        StubBackend.backOffice("warranty-reward", "program_id", "401", "status", "on");
        try {
            DetailVehicleActivity dashboard = Garage.dashboard(main, "RLHJK1234RY150301");
            Screens.click(dashboard, R.id.view_request_active_warranty);
            ActiveWarrantyActivity activate = Screens.next(dashboard);
            takePhoto(activate, R.id.txt_take_photo_by_invoice, "SALES INVOICE", "Buyer: " + BUYER, "Frame number: RLHJK1234RY150301",
                    "Invoice date: 15/06/2024");
            Screens.waitWithFrames(() -> activate.findViewById(R.id.edt_invoice_date) != null
                    && "15/06/2024".contentEquals(((TextView) activate.findViewById(R.id.edt_invoice_date)).getText()));
            Screens.type(activate, R.id.edt_user_name, BUYER);
            Screens.click(activate, R.id.btn_submit);
            Screens.waitWithFrames(() -> dialogOf(activate, ConfirmDataActiveDialog.class) != null
                    && dialogOf(activate, ConfirmDataActiveDialog.class).getDialog() != null
                    && dialogOf(activate, ConfirmDataActiveDialog.class).getDialog().findViewById(R.id.confirm_active_btn_agree).isLaidOut());
            Screens.tap(dialogOf(activate, ConfirmDataActiveDialog.class).getDialog().findViewById(R.id.confirm_active_btn_agree));
            // Closing the success dialog is what leads to the reward note.
            Screens.tap(Screens.dialogShowing(activate.getString(R.string.dwr_text_date_to_date, "15/06/2024", "15/06/2027")).findViewById(R.id.btn_close));
            Screens.dialogShowing(activate.getString(R.string.active_warranty_reward_dialog_note));
        } finally {
            // Turned off in finally, even when an assertion fails, so the rewarding state does not
            // outlast this test.
            StubBackend.backOffice("warranty-reward", "program_id", "401", "status", "off");
        }
    }

    /** While a scooter's or a car's warranty runs, its dashboard offers neither activation nor extension; a scooter without one still offers activation. */
    @Test
    public void noActivationOrExtensionOfferedWhileTheWarrantyRuns() throws Exception {
        Intent start = Garage.loggedIn("0950056401");
        Garage.add("RLHJK1234RY156401", 1);
        Garage.add("RLHRW2850PC156402", 2);
        Garage.add("RLHJK1234RY156403", 1);
        MainActivity main = Garage.open(start);
        for (String vin : new String[]{"RLHJK1234RY156401", "RLHRW2850PC156402"}) {
            DetailVehicleActivity running = Garage.dashboard(main, vin);
            // Every way the dashboard could offer activation or extension is checked; a view that
            // is absent or not shown both count as not offered.
            for (int offer : new int[]{R.id.view_request_active_warranty, R.id.btnRequestActiveWarranty, R.id.pi_info_btn_active_now, R.id.btnExtendWarranty}) {
                android.view.View button = running.findViewById(offer);
                // The message names the VIN and the view's resource name, so a failure tells which
                // offer showed.
                assertTrue(vin + " " + running.getResources().getResourceEntryName(offer), button == null || !button.isShown());
            }
        }
        DetailVehicleActivity none = Garage.dashboard(main, "RLHJK1234RY156403");
        // A scooter without a running warranty offers activation but still no extension.
        assertTrue(none.findViewById(R.id.view_request_active_warranty).isShown());
        assertFalse(none.findViewById(R.id.btnExtendWarranty).isShown());
    }
}
