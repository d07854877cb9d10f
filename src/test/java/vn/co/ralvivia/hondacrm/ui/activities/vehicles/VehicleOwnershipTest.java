/*
 * Robolectric tests of adding a vehicle and proving it is yours, run against the stub backend with
 * a paused looper. The barcode, camera and capture screens never produce results themselves. Each
 * helper checks the launched intent's target and then hands the caller a RESULT_OK intent with the
 * extras it reads, using generated pictures from Garage.photo for the papers. Tests that need a
 * VIN held by someone else first register it to another phone with Garage.ownedBy. They then sign
 * in a second phone and take the VIN through the add screen into the photo proof, the support
 * request, or the back office's approve or reject. Most checks end on what the backend lists for
 * the user.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.zxing.client.android.Intents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.Bookings;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.VerifyVehicle.CameraCaptureNationId;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.VerifyVehicle.VerifyVehicleActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.VerifyVehicle.VerifyVehicleFinishActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.VerifyVehicle.ViewVerifyVehicleActivity;
import vn.co.ralvivia.hondacrm.ui.verifyVinByOcr.view.activity.VerifyVinActivity;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // text drawn on the photos of papers
public class VehicleOwnershipTest {
    /**
     * The owner name printed on the generated papers and typed into the name field before
     * submitting.
     */
    private static final String OWNER = "NGUYEN VAN AN";

    /** What the capture screen hands back after reading barcode. */
    private static void scan(AddVehiclesActivity add, String barcode) throws Exception {
        Screens.click(add, R.id.add_vehicle_img_scan);
        Intent capture = Screens.nextIntent(add);
        // The scan icon must launch the barcode screen; its result is then supplied by hand.
        assertEquals(ScanBarcodeVehicleActivity.class.getName(), capture.getComponent().getClassName());
        // Intents.Scan.RESULT is the ZXing extra that carries the decoded text, so the add screen
        // handles barcode as a scan without any camera.
        shadowOf(add).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, barcode));
    }

    /** A car added by its frame barcode; a short VIN is warned of once the field is left, a motorbike's barcode refused. */
    @Test
    public void aCarAddedByItsBarcode() throws Exception {
        MainActivity main = Screens.signedIn("0954000101");
        Screens.tap(Garage.vehicleTab(main).findViewById(R.id.vehicle_tab_btn_add_active_now));
        AddVehiclesActivity add = Screens.next(main);
        // The field needs focus first, so that the later tap on touchView takes the focus away;
        // that is when the short-VIN warning is expected.
        add.findViewById(R.id.add_vehicle_edt_input_vin).requestFocus();
        // Nine characters, against a VIN's seventeen.
        Screens.type(add, R.id.add_vehicle_edt_input_vin, "RLHRW2850");
        Screens.tap(add.findViewById(R.id.touchView));
        assertTrue(add.findViewById(R.id.add_vehicle_txt_warning).isShown());

        // A VIN beginning RLHJK, which the other tests add as type 1, is refused here with the
        // wrong-type dialog, while the RLHRW one below, added as type 2 elsewhere, goes through.
        scan(add, "RLHJK1234RY120101");
        Screens.click(add, R.id.add_vehicle_btn_add_vin);
        Screens.dialogShowing(add.getString(R.string.wrong_vehicle_type));

        scan(add, "RLHRW2850PC130101");
        // The scan result must fill the VIN field.
        assertEquals("RLHRW2850PC130101", ((TextView) add.findViewById(R.id.add_vehicle_edt_input_vin)).getText().toString());
        Screens.click(add, R.id.add_vehicle_btn_add_vin);
        AddVehicleInformationActivity information = Screens.next(add);
        // The plate is prefilled from the stub's record for this VIN, not typed.
        assertEquals("51G-130.01", ((TextView) information.findViewById(R.id.edt_add_vehicle_honda_number_plate)).getText().toString());
        Screens.type(information, R.id.edt_add_vehicle_honda_name, "City của Lan");
        Screens.click(information, R.id.btn_ok);
        AddVehicleInformationFinishActivity finish = Screens.next(information);
        // The finish screen repeats the typed name, the prefilled plate and the model from the
        // record.
        assertTrue(Screens.texts(finish).containsAll(List.of("City của Lan", "51G-130.01", "City RS 2024")));
    }

    /** From the Vehicle tab: a motorbike VIN that another account holds, up to the screen that proves ownership by photo. */
    private static VerifyVinActivity proveOwnership(MainActivity main, String vin) throws Exception {
        // Granted up front so that the verification screen's camera step runs without a permission
        // prompt.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Screens.tap(Garage.vehicleTab(main).findViewById(R.id.vehicle_tab_btn_add_vin_active_now));
        AddVehiclesActivity add = Screens.next(main);
        Screens.type(add, R.id.add_vehicle_edt_input_vin, vin);
        Screens.click(add, R.id.add_vehicle_btn_add_vin);
        // The first dialog is found by the VIN it mentions; answering never-added and tapping ok
        // sends the check to the backend.
        Dialog question = Screens.dialogShowing(vin);
        Screens.tap(question.findViewById(R.id.dialog_confirm_never_added_radio));
        Screens.tap(question.findViewById(R.id.btn_ok));
        // The follow-up dialog, the one with txt_dia, appears only after that call returns, so its
        // ok button is looked up only once it exists.
        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog().findViewById(R.id.txt_dia) != null);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        // That ok leads to VerifyVinActivity, which is returned for the photo steps.
        return Screens.next(add);
    }

    /** Takes a photo of papers showing lines on the screen's camera. */
    private static void takePhoto(VerifyVinActivity verify, String... lines) throws Exception {
        Screens.click(verify, R.id.verify_vin_txt_take_photo);
        Intent camera = Screens.nextIntent(verify);
        assertEquals(CameraCaptureNationId.class.getName(), camera.getComponent().getClassName());
        // Only the back-image extra is set, with the path of a picture of the given lines; the
        // screen reads the VIN from that picture.
        shadowOf(verify).receiveResult(camera, Activity.RESULT_OK,
                new Intent().putExtra(CameraCaptureNationId.BACK_IMAGE_KEY, Garage.photo(lines).getPath()));
    }

    /**
     * A VIN another account holds is proven by a photo of its registration; a
     * photo that shows no VIN first gets the screen's message. The vehicle then moves to this garage.
     * Tesseract reads this VIN's 0 after a letter as O (RLHJKO955...), which a VIN never holds.
     */
    @Test
    public void ownershipProvenByAPhotoOfTheRegistration() throws Exception {
        // Another phone holds the VIN, so adding it from this account asks for proof.
        Garage.ownedBy("0954000299", "RLHJK0955RY120203", 1);
        MainActivity main = Screens.signedIn("0954000201");
        VerifyVinActivity verify = proveOwnership(main, "RLHJK0955RY120203");

        // This first photo has no frame-number line, so no VIN can be read from it.
        takePhoto(verify, "MOTORCYCLE REGISTRATION", "Owner: " + OWNER);
        TextView message = verify.findViewById(R.id.dwr_text_vin_invalid);
        // The view is looked up again on each poll because it may not exist until the failure
        // message is shown.
        Screens.waitWithFrames(() -> verify.findViewById(R.id.dwr_text_vin_invalid) != null
                && verify.getString(R.string.dwr_text_vin_invalid_not_recognize_support).contentEquals(
                ((TextView) verify.findViewById(R.id.dwr_text_vin_invalid)).getText()));
        assertEquals(View.VISIBLE, verify.findViewById(R.id.dwr_text_vin_invalid).getVisibility());
        // Submit stays disabled while no VIN has been read.
        assertTrue(!verify.findViewById(R.id.btn_submit).isEnabled());

        Screens.click(verify, R.id.btn_try_again);
        // This photo adds the frame-number line, and the VIN read from it must fill the
        // frame-number field.
        takePhoto(verify, "MOTORCYCLE REGISTRATION", "Owner: " + OWNER, "Frame number: RLHJK0955RY120203", "Plate: 29A1-202.03");
        Screens.waitWithFrames(() -> verify.findViewById(R.id.edt_frame_number) != null
                && "RLHJK0955RY120203".contentEquals(((TextView) verify.findViewById(R.id.edt_frame_number)).getText()));
        Screens.click(verify, R.id.dwr_img_edit_user);
        // The typed name matches the photo's owner line.
        Screens.type(verify, R.id.edt_user_name, OWNER);
        Screens.click(verify, R.id.btn_submit);
        Dialog done = Screens.dialogShowing(verify.getString(R.string.verify_vin_text_message_verify_vin_success));
        Screens.tap(done.findViewById(R.id.dwr_invalid_vin_btn_ok));
        // Dismissing the success dialog must return to the main screen.
        assertEquals(MainActivity.class.getName(), Screens.nextIntent(verify).getComponent().getClassName());
        // The VIN now appears in this user's vehicle list on the backend.
        assertTrue(Screens.asUser("GET", "list-vehicle-by-user").contains("RLHJK0955RY120203"));
    }

    /** The question mark by the registration shows how to photograph the papers. */
    @Test
    public void theQuestionMarkShowsHowToPhotographThePapers() throws Exception {
        // Built directly with the extras the add screen passes, so no backend setup or sign-in is
        // needed.
        VerifyVinActivity verify = Robolectric.buildActivity(VerifyVinActivity.class, new Intent()
                .putExtra("vin", "RLHJK1234RY120202").putExtra("type", 1)).setup().visible().get(); // as the add screen opens it
        Screens.click(verify, R.id.verify_vin_choose_method_img_question_by_registration);
        Screens.dialogShowing("Dialog guide take photo tv take two sided document");
    }

    /** Takes photos on VerifyVehicleActivity's camera for the group of button (front and back). */
    private static void takePapers(VerifyVehicleActivity papers, int button, String... lines) throws Exception {
        Screens.click(papers, button);
        Intent camera = Screens.nextIntent(papers);
        // Two separate pictures of the same lines fill the front and back extras, one for each
        // side the capture screen returns.
        shadowOf(papers).receiveResult(camera, Activity.RESULT_OK, new Intent()
                .putExtra(CameraCaptureNationId.FRONT_IMAGE_KEY, Garage.photo(lines).getPath())
                .putExtra(CameraCaptureNationId.BACK_IMAGE_KEY, Garage.photo(lines).getPath()));
    }

    /**
     * After three photos whose VIN cannot be read, Honda's support is asked with
     * photos of the identity card and the registration (request-verify-vehicle); the request waits.
     */
    @Test
    public void supportAskedAfterThreeUnreadablePhotos() throws Exception {
        Garage.ownedBy("0954000298", "RLHJK1234RY120202", 1);
        MainActivity main = Screens.signedIn("0954000202");
        VerifyVinActivity verify = proveOwnership(main, "RLHJK1234RY120202");
        // Three failed reads come before support is offered. Each retry first taps try-again, and
        // no photo has a frame number.
        for (int attempt = 0; attempt < 3; attempt++) {
            if (attempt > 0) {
                Screens.click(verify, R.id.btn_try_again);
            }
            takePhoto(verify, "MOTORCYCLE REGISTRATION", "Owner: " + OWNER);
            // The try-again button appearing marks that this read has failed.
            Screens.waitWithFrames(() -> verify.findViewById(R.id.btn_try_again) != null);
        }
        // The support button is polled rather than asserted at once, since it may enable only
        // after the third failure is shown.
        Screens.waitWithFrames(() -> verify.findViewById(R.id.btn_get_support).isEnabled());
        Screens.click(verify, R.id.btn_get_support);
        // Confirming the support dialog opens VerifyVehicleActivity.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        VerifyVehicleActivity papers = Screens.next(verify);

        // Sending stays disabled until the papers are supplied.
        assertTrue(!papers.findViewById(R.id.btnSendRequestVerify).isEnabled());
        takePapers(papers, R.id.btn_capture_identity_card_buy_new, "IDENTITY CARD", "Name: " + OWNER);
        takePapers(papers, R.id.btn_capture_vehicle_registration_buy_new, "MOTORCYCLE REGISTRATION", "Frame number: RLHJK1234RY120202");
        Screens.type(papers, R.id.editVerifyNote, "Bought new in 2024");
        Screens.click(papers, R.id.btnSendRequestVerify);
        assertEquals(VerifyVehicleFinishActivity.class.getName(), Screens.nextIntent(papers).getComponent().getClassName());
        String listed = Screens.asUser("GET", "list-vehicle-by-user");
        // The listed body is the failure message; the request must be stored with
        // is_request_verify true and carry the typed note.
        assertTrue(listed, listed.contains("\"vin\":\"RLHJK1234RY120202\",\"is_request_verify\":true") && listed.contains("Bought new in 2024"));
    }

    /** The user phone's verification request for vin, a VIN another account holds, sent with the papers' photos. */
    private static void requested(String phone, String vin) throws Exception {
        // The holder's phone is "0954001" plus the VIN's last three characters (substring(14) of a
        // 17-character VIN). For example, RLHJK1234RY120204 gives 0954001204, an account different
        // from phone.
        Garage.ownedBy("0954001" + vin.substring(14), vin, 1);
        Garage.loggedIn(phone);
        // Posted straight to the backend as the requester, skipping the screens; the image fields
        // are file names only.
        Screens.asUser("POST", "request-verify-vehicle", "vin", vin, "vehicle_type", "1", "buy_case", "1",
                "note", "Bought from my brother", "image[0]", "card.jpg", "image[1]", "registration.jpg");
    }

    /** Honda rejects the request; its notification opens the request, whose papers can be sent again. */
    @Test
    public void aRejectedRequestOpensFromItsNotification() throws Exception {
        requested("0954000204", "RLHJK1234RY120204");
        // The back office rejects the request, which sends the user the notification opened next.
        StubBackend.backOffice("verify-request", "phone", "0954000204", "vin", "RLHJK1234RY120204", "status", "reject");
        ViewVerifyVehicleActivity request = Bookings.fromNotification(
                "Yêu cầu xác minh số khung RLHJK1234RY120204 bị từ chối: hãy kiểm tra giấy tờ và gửi lại.");
        // The request screen shows "VIN" run together with the number, and the note sent with the
        // request.
        Screens.waitWithFrames(() -> Screens.texts(request).containsAll(List.of("VINRLHJK1234RY120204", "Bought from my brother")));
        Screens.click(request, R.id.btnEdit);
        assertEquals(VerifyVehicleActivity.class.getName(), Screens.nextIntent(request).getComponent().getClassName());
    }

    /** The request screen, handed another request's VIN while open, refreshes that request on a pull down. */
    @Test
    public void aPullRefreshesTheRequestLastOpened() throws Exception {
        Garage.loggedIn("0954000206");
        // Two requests from one user, each with its own note, so the screen's text tells which one
        // it shows.
        Screens.asUser("POST", "request-verify-vehicle", "vin", "RLHJK1234RY120206", "vehicle_type", "1", "buy_case", "1",
                "note", "Bought from my brother", "image[0]", "card.jpg");
        Screens.asUser("POST", "request-verify-vehicle", "vin", "RLHJK1234RY120207", "vehicle_type", "1", "buy_case", "1",
                "note", "Bought at auction", "image[0]", "card.jpg");
        // A template copied with new Intent(open) for each launch, so the two VIN extras never
        // share one intent.
        Intent open = new Intent(ApplicationProvider.getApplicationContext(), ViewVerifyVehicleActivity.class);
        ActivityController<ViewVerifyVehicleActivity> screen = Robolectric.buildActivity(ViewVerifyVehicleActivity.class,
                new Intent(open).putExtra(ViewVerifyVehicleActivity.VEHICLE_BY_VIN, "RLHJK1234RY120206")).setup().visible();
        Screens.waitWithFrames(() -> Screens.texts(screen.get()).contains("VINRLHJK1234RY120206"));
        // newIntent hands the open screen the second VIN without recreating it.
        screen.newIntent(new Intent(open).putExtra(ViewVerifyVehicleActivity.VEHICLE_BY_VIN, "RLHJK1234RY120207"));
        Screens.waitWithFrames(() -> Screens.texts(screen.get()).contains("VINRLHJK1234RY120207"));
        // onRefresh is the pull-down handler. The loading dialog it shows is taken right after the
        // call, and its closing marks the end of the reload.
        screen.get().onRefresh();
        Dialog loading = ShadowDialog.getLatestDialog();
        Screens.waitWithFrames(() -> !loading.isShowing());
        // The reload must use the second VIN and show that request's note.
        assertTrue(Screens.texts(screen.get()).toString(), Screens.texts(screen.get()).containsAll(List.of("VINRLHJK1234RY120207", "Bought at auction")));
    }

    /** Honda approves the request; its notification opens AddVehicles with the VIN, which is added and shows in the garage. */
    @Test
    public void anApprovedRequestsVinIsAdded() throws Exception {
        requested("0954000205", "RLHJK1234RY120205");
        // Approval sends the notification that opens the add screen with this VIN already filled
        // in.
        StubBackend.backOffice("verify-request", "phone", "0954000205", "vin", "RLHJK1234RY120205", "status", "approve");
        AddVehiclesActivity add = Bookings.fromNotification("Yêu cầu xác minh số khung RLHJK1234RY120205 đã được duyệt: hãy thêm lại xe.");
        Screens.click(add, R.id.add_vehicle_btn_add_vin);
        AddVehicleInformationActivity information = Screens.next(add);
        Screens.click(information, R.id.btn_ok);
        AddVehicleInformationFinishActivity finish = Screens.next(information);
        assertTrue(Screens.texts(finish).contains("29A1-202.05"));
        // The main screen is reopened so the garage list loads anew and must hold the VIN.
        Garage.vehicleRow(Screens.reopen(), "VIN RLHJK1234RY120205");
    }

    /** A waiting request's card, in the list of vehicles and requests, shows the first of its photos. */
    @Test
    public void aWaitingRequestsCardShowsItsFirstPhoto() throws Exception {
        Intent start = Garage.loggedIn("0956000301");
        // Uploads image parts under image[0] and image[1] with the signed-in user's token, so the
        // request has photos for the card to load.
        StubBackend.upload(PrefUtils.getFullTypeAccessToken(ApplicationProvider.getApplicationContext()), "request-verify-vehicle",
                List.of("image[0]", "image[1]"), "vin", "RLHJK1234RY156301", "vehicle_type", "1", "buy_case", "1", "note", "Bought from my brother");
        MainActivity main = Garage.open(start);
        ImageView picture = Garage.row(Garage.vehicleTab(main).findViewById(R.id.rvVehicle), "VINRLHJK1234RY156301").findViewById(R.id.circleVehicle);
        // Polls because the picture arrives later. The type test comes first, so getBitmap is only
        // called on a bitmap.
        Screens.waitWithFrames(() -> picture.getDrawable() instanceof BitmapDrawable // the photo (red 200), not the placeholder (red 130)
                && Color.red(((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(2, 2)) > 150);
    }

    /** A finger's long press on row, moved down until row is past below, then lifted (the list's drag to reorder). */
    private static void drag(RecyclerView list, View row, View below) {
        long time = SystemClock.uptimeMillis();
        // Coordinates are in the list's frame: x is the row's horizontal centre, and from is its
        // vertical centre.
        float x = row.getWidth() / 2f;
        float from = row.getTop() + row.getHeight() / 2f;
        // The finger travels the gap between the two rows' bottoms plus 4 pixels, so row ends just
        // past below. For example, a row spanning 0 to 100 with below ending at 200 gives from 50
        // and to 154.
        float to = from + below.getBottom() - row.getBottom() + 4;
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, from, 0));
        // Idling past the long-press timeout lets the long press fire and start the drag before
        // any move arrives.
        ShadowLooper.idleMainLooper(ViewConfiguration.getLongPressTimeout() + 100, TimeUnit.MILLISECONDS);
        // Four moves of a quarter of the way each, with the looper idled after each so the list
        // handles them one at a time.
        for (int step = 1; step <= 4; step++) {
            list.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x, from + (to - from) * step / 4, 0));
            ShadowLooper.idleMainLooper();
        }
        list.dispatchTouchEvent(MotionEvent.obtain(time, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, to, 0));
        // The second after lifting lets the drop finish before the order is read.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    /**
     * A verification request, listed in the Vehicle tab, is opened; in the list
     * of vehicles and requests the car is dragged below the motorbike and the request deleted.
     */
    @Test
    public void verificationRequestsAndTheOrderOfVehicles() throws Exception {
        Intent start = Garage.loggedIn("0954000301");
        // The car is added before the motorbike, so the drag below must swap them.
        Garage.add("RLHRW2850PC130301", 2);
        Garage.add("RLHJK1234RY120301", 1);
        Screens.asUser("POST", "request-verify-vehicle", "vin", "RLHJK1234RY120302", "vehicle_type", "1", "buy_case", "1",
                "note", "Bought from my brother", "image[0]", "card.jpg", "image[1]", "registration.jpg");
        MainActivity main = Garage.open(start);

        RecyclerView vehicles = Garage.vehicleTab(main).findViewById(R.id.rv_list_vehicle);
        // The request's row is the one carrying the waiting-verification image.
        Screens.tap(Garage.row(vehicles, row -> row.findViewById(R.id.img_vehicle_waiting_verification) != null).findViewById(R.id.tv_see_detail));
        ViewVerifyVehicleActivity request = Screens.next(main);
        assertTrue(Screens.texts(request).containsAll(List.of("VINRLHJK1234RY120302", "Bought from my brother")));
        // Both posted image names show as two items in the request's picture list.
        assertEquals(2, ((RecyclerView) request.findViewById(R.id.rvImageVerifyVehicle)).getAdapter().getItemCount());

        View tab = Garage.vehicleTab(main);
        RecyclerView order = tab.findViewById(R.id.rvVehicle);
        // Edit mode, where rows can be dragged and deleted.
        Screens.click(main, R.id.imgEditVehicle);
        drag(order, Garage.row(order, "VINRLHRW2850PC130301"), Garage.row(order, "VINRLHJK1234RY120301"));
        Screens.tap(Garage.row(order, "VINRLHJK1234RY120302").findViewById(R.id.imgDeleteVehicle_verify));
        Screens.tap(Screens.dialogShowing("Ok").findViewById(R.id.btn_ok));
        // The request's row must leave the list before Done is tapped.
        Screens.waitWithFrames(() -> !vins(order).contains("VINRLHJK1234RY120302"));
        Screens.click(main, R.id.tvDoneVehicle);
        StubBackend.waitFor(() -> {
            try {
                String listed = Screens.asUser("GET", "list-vehicle-by-user");
                // The saved order must put the motorbike before the car, with the deleted request
                // gone.
                return !listed.contains("RLHJK1234RY120302") && listed.indexOf("RLHJK1234RY120301") < listed.indexOf("RLHRW2850PC130301");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertTrue(vins(order).indexOf("VINRLHJK1234RY120301") < vins(order).indexOf("VINRLHRW2850PC130301"));
    }

    /**
     * Collects the rows' texts that start with "VIN", in the order StartApp.texts returns them, so
     * the tests can compare rows by index.
     */
    private static List<String> vins(RecyclerView list) {
        List<String> vins = new java.util.ArrayList<>();
        for (String text : StartApp.texts(list)) {
            if (text.startsWith("VIN")) {
                vins.add(text);
            }
        }
        return vins;
    }
}
