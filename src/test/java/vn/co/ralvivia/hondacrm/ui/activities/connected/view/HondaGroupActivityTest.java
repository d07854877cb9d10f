/*
 * Drives the riding-group screens end to end under Robolectric with a paused main looper. Each
 * test opens screens through the Screens helpers, waits frame by frame for asynchronous loads, and
 * checks both the UI and the backend through StubBackend calls. Screens started for a result are
 * built by hand from the captured intent, and their result is handed back with receiveResult,
 * because Robolectric does not launch started activities itself. Camera input is made by frame(),
 * which turns a bitmap into a one-plane luminance ImageProxy for QRCodeImageAnalyzer.
 * memberWithMotorbike sets up a second account by direct backend calls and returns its bearer
 * header, which later assertions use to query as that account.
 */
package vn.co.ralvivia.hondacrm.ui.activities.connected.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.camera.core.ImageProxy;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.journeyapps.barcodescanner.BarcodeEncoder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Proxy;
import java.nio.ByteBuffer;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import vn.co.ralvivia.hondacrm.ConnectedTab;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.net.model.connected.MyQrCode;
import vn.co.ralvivia.hondacrm.ui.activities.connected.dialog.AddGroupSuccessDialog;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.utils.QRCodeImageAnalyzer;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class HondaGroupActivityTest {
    /**
     * The signed-in rider's motorbike in the first test; the other tests here use VINs and phone
     * numbers of their own.
     */
    private static final String VIN = "RLHK0SA10RY000709";
    private static final String MEMBER_PHONE = "0958000910";
    private static final String MEMBER_VIN = "RLHK1WF10RY000710";

    /**
     * A rider creates a riding group, adds a friend's motorbike by scanning the QR code the
     * friend's app shows, sees both ranked by fuel economy, then leaves the group to the friend,
     * chosen as its new admin.
     */
    @Test
    public void createsAGroupAddsAMemberByQrCodeAndLeavesItToHim() throws Exception {
        // The friend's account and motorbike are set up before the rider signs in, through backend
        // calls only, since the friend never uses the UI.
        String member = memberWithMotorbike(MEMBER_PHONE, MEMBER_VIN);
        MainActivity main = Screens.signedIn("0958000009");
        ConnectedTab.addMotorbike(VIN, "My Air Blade");
        Screens.tapRow(ConnectedTab.open(main, VIN).getView(), main.getString(R.string.text_average_fuel_consumption));
        AverageFuelConsumptionActivity fuel = Screens.next(main);
        Screens.click(fuel, R.id.cv_honda_group);
        ListHondaGroupActivity groups = Screens.next(fuel);
        Screens.click(groups, R.id.createGroupView);
        CreateGroupActivity create = Screens.next(groups);
        assertFalse(create.findViewById(R.id.btnCreate).isEnabled()); // no name yet
        Screens.type(create, R.id.edtGroupName, "Saigon Riders");
        assertTrue(create.findViewById(R.id.btnCreate).isEnabled());
        Screens.type(create, R.id.edtGroupDescription, "Sunday rides");
        // Creating waits until the picture view holds a bitmap, polled frame by frame, so the
        // click does not race the picture's load.
        Screens.waitWithFrames(() -> ((android.widget.ImageView) create.findViewById(R.id.imgAvatar)).getDrawable() instanceof BitmapDrawable);
        Screens.click(create, R.id.btnCreate);
        Screens.waitWithFrames(() -> ShadowDialog.getLatestDialog() instanceof AddGroupSuccessDialog);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.imgClose));
        // Only after the success dialog is closed does the create screen start the group screen,
        // so the order of these steps matters.
        HondaGroupActivity group = Screens.next(create);
        Screens.waitWithFrames(() -> "Saigon Riders".equals(text(group, R.id.txtGroupName)));
        // With one member, that member takes the top (gold) slot.
        assertEquals("My Air Blade", text(group, R.id.tv_name_item_gold));

        Screens.click(group, R.id.addMemberView);
        Intent scanning = Screens.nextIntent(group);
        // The scanner is built from the very intent the group screen started, so its result can
        // later be routed back with that same intent.
        ScanQrCodeActivity scan = Robolectric.buildActivity(ScanQrCodeActivity.class, scanning).setup().get();
        // the camera asks its permission; here no camera shows, the test hands the screen a frame
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", Screens.nextIntent(scan).getAction());
        // The friend's code is the Gson JSON of a MyQrCode, encoded into a 300 by 300 QR bitmap
        // and turned into a camera frame.
        new QRCodeImageAnalyzer(scan).analyze(frame(new BarcodeEncoder().encodeBitmap(
                new Gson().toJson(new MyQrCode(MEMBER_VIN, "Member Lead", "")), BarcodeFormat.QR_CODE, 300, 300)));
        Screens.waitWithFrames(scan::isFinishing);
        // The scanner's result code and intent are delivered to the group screen as its activity
        // result, standing in for the framework's own delivery.
        shadowOf(group).receiveResult(scanning, shadowOf(scan).getResultCode(), shadowOf(scan).getResultIntent());
        Screens.waitWithFrames(() -> "Member Lead".equals(text(group, R.id.tv_name_item_gold)));
        assertEquals("Member Lead" + group.getString(R.string.text_has_been_added), text(group, R.id.txtMessageAddMember));
        assertEquals("My Air Blade", text(group, R.id.tv_name_item_sliver));

        Screens.click(group, R.id.btnMore);
        menu(group.getString(R.string.leave_group));
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.chooseMemberRadio));
        assertTrue(((RadioButton) ShadowDialog.getLatestDialog().findViewById(R.id.chooseMemberRadio)).isChecked());
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.txtLeaveGroup));
        ChooseAdminActivity choose = Screens.next(group);
        RecyclerView members = choose.findViewById(R.id.rvNationalBoard);
        // Waits until the first member row is bound, then advances the paused looper a second so
        // pending posted work runs before the tap.
        Screens.waitWithFrames(() -> members.findViewHolderForAdapterPosition(0) != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.tap(members.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardView));
        Screens.click(choose, R.id.btnChooseAdmin);
        assertEquals(ListHondaGroupActivity.class.getName(), Screens.nextIntent(choose).getComponent().getClassName());
        // Queried with the friend's own token: the regex needs group_name before role in the
        // response, with the friend now as ADMIN.
        assertTrue(StubBackend.call(member, "GET", "list-honda-group", "vin", MEMBER_VIN)
                .matches(".*\"group_name\":\"Saigon Riders\".*\"role\":\"ADMIN\".*"));
        // The rider who left sees no groups at all.
        assertTrue(Screens.asUser("GET", "list-honda-group", "vin", VIN).contains("\"items\":[]"));
    }

    /** The admin's part: renaming the group, and removing a member, who then leaves its ranking. */
    @Test
    public void theAdminRenamesTheGroupAndRemovesAMember() throws Exception {
        // Here the group is built through backend calls as the signed-in rider, and only the admin
        // actions go through the UI.
        String member = memberWithMotorbike("0958000914", "RLPK4WW49TE235715");
        MainActivity main = Screens.signedIn("0958000014");
        ConnectedTab.addMotorbike("RLHK0SA10RY000715", "Admin Air Blade");
        String created = Screens.asUser("POST", "create-honda-group", "vin", "RLHK0SA10RY000715", "group_name", "Hanoi Riders");
        // Takes the first "id" number in the create response as the group id; the assertion fails
        // the test if there is none.
        Matcher id = Pattern.compile("\"id\":(\\d+)").matcher(created);
        assertTrue(id.find());
        Screens.asUser("POST", "add-member", "id", id.group(1), "vin", "RLPK4WW49TE235715", "owner_vin", "RLHK0SA10RY000715");
        Screens.tapRow(ConnectedTab.open(main, "RLHK0SA10RY000715").getView(), main.getString(R.string.text_average_fuel_consumption));
        AverageFuelConsumptionActivity fuel = Screens.next(main);
        Screens.click(fuel, R.id.cv_honda_group);
        ListHondaGroupActivity groups = Screens.next(fuel);
        RecyclerView rows = groups.findViewById(R.id.rvGroups);
        // The new group's row is expected at adapter position 1, and the wait also needs its text,
        // since binding and loading can finish at different frames.
        Screens.waitWithFrames(() -> rows.findViewHolderForAdapterPosition(1) != null
                && StartApp.texts(rows.findViewHolderForAdapterPosition(1).itemView).contains("Hanoi Riders"));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.tap(rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.txtViewGroup));
        HondaGroupActivity group = Screens.next(groups);
        Screens.waitWithFrames(() -> "Hanoi Riders".equals(text(group, R.id.txtGroupName)));

        Screens.click(group, R.id.btnMore);
        menu(group.getString(R.string.edit_group));
        Intent editing = Screens.nextIntent(group);
        // Editing reuses CreateGroupActivity, built from the intent the menu started.
        CreateGroupActivity edit = Robolectric.buildActivity(CreateGroupActivity.class, editing).setup().get();
        Screens.type(edit, R.id.edtGroupName, "Hanoi Night Riders");
        Screens.waitWithFrames(() -> ((android.widget.ImageView) edit.findViewById(R.id.imgAvatar)).getDrawable() instanceof BitmapDrawable);
        Screens.click(edit, R.id.btnCreate);
        // The edit screen finishes itself once saved; only then are its result code and intent
        // final and ready to hand back.
        Screens.waitWithFrames(edit::isFinishing);
        shadowOf(group).receiveResult(editing, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
        Screens.waitWithFrames(() -> "Hanoi Night Riders".equals(text(group, R.id.txtGroupName)));

        Screens.click(group, R.id.btnMore);
        menu(group.getString(R.string.delete_member));
        Intent deleting = Screens.nextIntent(group);
        DeleteMemberActivity delete = Robolectric.buildActivity(DeleteMemberActivity.class, deleting).setup().get();
        RecyclerView members = delete.findViewById(R.id.rvNationalBoard);
        Screens.waitWithFrames(() -> members.findViewHolderForAdapterPosition(0) != null);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.tap(members.findViewHolderForAdapterPosition(0).itemView);
        Screens.click(delete, R.id.btnDeleteMember);
        // The delete list empties after one removal, so the admin is not in it and only the friend
        // was.
        Screens.waitWithFrames(() -> members.getAdapter().getItemCount() == 0);
        // Backing out sets the screen's result before it is handed to the group screen below.
        delete.onBackPressed();
        shadowOf(group).receiveResult(deleting, shadowOf(delete).getResultCode(), shadowOf(delete).getResultIntent());
        // The member count, shown in parentheses at the end of the text, falls to 1, the admin
        // alone.
        Screens.waitWithFrames(() -> text(group, R.id.txtNumberOfMember).endsWith("(1)"));
        assertTrue(StubBackend.call(member, "GET", "list-honda-group", "vin", "RLPK4WW49TE235715").contains("\"items\":[]"));
    }

    /** A camera that pads each row of its frames (row stride over the width), as many phones do: the code is read. */
    @Test
    public void readsTheQrCodeOfAFrameWithPaddedRows() throws Exception {
        // Built with no intent: reading the frame needs no group.
        ScanQrCodeActivity scan = Robolectric.buildActivity(ScanQrCodeActivity.class).setup().get();
        // The 300-pixel-wide code is laid out with 320 bytes a row. A reader using the width as
        // stride would start row y 20 times y bytes too early, skewing the picture.
        new QRCodeImageAnalyzer(scan).analyze(frame(new BarcodeEncoder().encodeBitmap(
                "https://www.honda.com.vn", BarcodeFormat.QR_CODE, 300, 300), 320));
        Screens.dialogShowing(scan.getString(R.string.error)); // read, and no friend's code
    }

    /** A photo taken for a new group is its picture, served back to the group's screen. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the photo's colour kept through its file and upload
    public void aNewGroupsPhotoIsServedBackToItsScreen() throws Exception {
        MainActivity main = Screens.signedIn("0958000021");
        // The camera permission is granted first, so tapping the camera button starts the capture
        // intent rather than asking for permission.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ConnectedTab.addMotorbike("RLHK0SA10RY000721", "Red Air Blade");
        Screens.tapRow(ConnectedTab.open(main, "RLHK0SA10RY000721").getView(), main.getString(R.string.text_average_fuel_consumption));
        AverageFuelConsumptionActivity fuel = Screens.next(main);
        Screens.click(fuel, R.id.cv_honda_group);
        ListHondaGroupActivity groups = Screens.next(fuel);
        Screens.click(groups, R.id.createGroupView);
        CreateGroupActivity create = Screens.next(groups);
        Screens.type(create, R.id.edtGroupName, "Red Riders");
        Screens.click(create, R.id.imgEditAvatar);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnCamera));
        Bitmap shot = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        shot.eraseColor(Color.rgb(220, 0, 0)); // red: the default group picture is blue
        // The capture result carries the photo as a Bitmap under the "data" extra, the form a
        // camera thumbnail result takes.
        shadowOf(create).receiveResult(Screens.nextIntent(create), Activity.RESULT_OK, new Intent().putExtra("data", shot));
        Screens.click(create, R.id.btnCreate);
        Screens.waitWithFrames(() -> ShadowDialog.getLatestDialog() instanceof AddGroupSuccessDialog);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.imgClose));
        ImageView picture = Screens.next(create).findViewById(R.id.imgAvatar);
        // Passes only once the group screen's picture is a bitmap whose centre is red, which shows
        // the photo was kept through upload and download.
        Screens.waitWithFrames(() -> picture.getDrawable() instanceof BitmapDrawable && redAtCentre(((BitmapDrawable) picture.getDrawable()).getBitmap()));
    }

    /** Taps the row showing text in the pop-up menu open now. */
    private static void menu(String text) throws Exception {
        // A one-slot array, because the waiting lambda cannot assign a local variable.
        ListView[] rows = new ListView[1];
        Screens.waitWithFrames(() -> {
            // Looks through every window root, since the pop-up menu opens in a window of its own.
            // A later root with a non-empty list overwrites an earlier one, and a found list stays
            // across retries.
            for (String name : WindowManagerGlobal.getInstance().getViewRootNames()) {
                View root = WindowManagerGlobal.getInstance().getRootView(name);
                ListView list = root instanceof ViewGroup ? listIn((ViewGroup) root) : null;
                if (list != null && list.getChildCount() > 0) {
                    rows[0] = list;
                }
            }
            return rows[0] != null;
        });
        // Rows are matched by any text among their views; the first match is tapped, and the
        // looper idles a second so the menu's action runs before the caller goes on.
        for (int i = 0; i < rows[0].getChildCount(); i++) {
            View row = rows[0].getChildAt(i);
            if (StartApp.texts(row).contains(text)) {
                Screens.tap(row);
                ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
                return;
            }
        }
        // Reached when the open menu has no row with that text.
        throw new AssertionError("no menu row " + text);
    }

    /**
     * Depth-first and in child order, it returns the first ListView under the group, or null when
     * there is none.
     */
    private static ListView listIn(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof ListView) {
                return (ListView) child;
            }
            ListView inner = child instanceof ViewGroup ? listIn((ViewGroup) child) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** The friend: an account of its own with its motorbike's unit registered; its authorization. */
    private static String memberWithMotorbike(String phone, String vin) throws Exception {
        // The backend is started here because this runs before any sign-in.
        StubBackend.start();
        StubBackend.server().addAccount(phone, Screens.PASSWORD, true, false);
        // The login response's access_token is pulled out with a regex and becomes a "Bearer "
        // authorization value for later calls as this account.
        Matcher token = Pattern.compile("\"access_token\":\"([^\"]+)\"").matcher(StubBackend.call(null, "POST",
                "user/login-phone", "username", phone, "password", Screens.PASSWORD));
        assertTrue(token.find());
        String member = "Bearer " + token.group(1);
        // The plate number is built from the VIN's last three characters: for the first test's
        // member VIN, substring(14) is "710", giving "51K3-710.01", so each member's plate
        // differs.
        StubBackend.call(member, "POST", "register-vehicle-info-new", "vin_type", vin, "name_type", "Member Lead",
                "plate_number_type", "51K3-" + vin.substring(14) + ".01", "vehicle_type", "1", "is_connected", "1", "is_honda", "1");
        return member;
    }

    /** A camera frame (YUV, its luminance plane first) of what the camera sees: the picture. */
    private static ImageProxy frame(Bitmap picture) {
        // Unpadded rows: the row stride equals the width.
        return frame(picture, picture.getWidth());
    }

    /** The same, each row of the luminance plane taking rowStride bytes. */
    private static ImageProxy frame(Bitmap picture, int rowStride) {
        int width = picture.getWidth();
        int height = picture.getHeight();
        // Padding bytes at the end of each row are never written and stay zero. Width 300 with
        // stride 320 gives a 96000-byte plane, and pixel (x, y) sits at y * 320 + x.
        byte[] luminance = new byte[rowStride * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int pixel = picture.getPixel(x, y);
                // Integer weighted sum of red, green and blue with weights summing to 1000, so the
                // result is 0 to 255: white gives 255, stored as byte -1 (0xFF), and red 220,0,0
                // gives 65780 / 1000 = 65.
                luminance[y * rowStride + x] = (byte) ((Color.red(pixel) * 299 + Color.green(pixel) * 587 + Color.blue(pixel) * 114) / 1000);
            }
        }
        // The plane proxy answers getBuffer with a fresh buffer over the luminance bytes each
        // time, and any other call with rowStride.
        ImageProxy.PlaneProxy plane = (ImageProxy.PlaneProxy) Proxy.newProxyInstance(ImageProxy.class.getClassLoader(),
                new Class<?>[]{ImageProxy.PlaneProxy.class}, (proxy, method, args) ->
                        "getBuffer".equals(method.getName()) ? ByteBuffer.wrap(luminance) : rowStride);
        // The frame claims YUV_420_888 but has only the luminance plane. Format, size and planes
        // are answered, and every other method returns null.
        return (ImageProxy) Proxy.newProxyInstance(ImageProxy.class.getClassLoader(), new Class<?>[]{ImageProxy.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "getFormat":
                            return ImageFormat.YUV_420_888;
                        case "getWidth":
                            return width;
                        case "getHeight":
                            return height;
                        case "getPlanes":
                            return new ImageProxy.PlaneProxy[]{plane};
                        default:
                            return null;
                    }
                });
    }

    private static boolean redAtCentre(Bitmap picture) {
        // Red channel above 150 at the centre pixel: the photo's 220 passes.
        return Color.red(picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2)) > 150;
    }

    private static String text(android.app.Activity screen, int id) {
        // Reads the text of a TextView by id, for any of this class's screens.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }
}
