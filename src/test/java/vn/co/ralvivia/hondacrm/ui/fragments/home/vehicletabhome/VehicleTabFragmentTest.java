/*
 * Drives the Vehicle tab of MainActivity end to end under Robolectric. Each test signs in with its
 * own phone number and may seed vehicles through the API with withVehicles. It then taps through
 * the add, dashboard, edit and success screens, checking what they and the tab show. Later states
 * are awaited by passing a condition to Screens.waitWithFrames instead of asserting right after a
 * tap. vehicleTab and openEdit are the shared paths into the tab and into a listed vehicle's edit
 * screen. After a success screen, its intent is handed back to the same MainActivity, so views
 * taken from that activity's tab stay the ones on screen.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.home.vehicletabhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.AddVehicleInformationActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.AddVehicleInformationFinishActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.AddVehiclesActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.DetailVehicleActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.editvehicle.EditVehicleInformationActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.editvehicle.UpdateVehicleSuccessActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapter;

/**
 * Paused looper mode keeps main-thread work queued until the looper runs, which is why states that
 * follow loading are polled through conditions.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VehicleTabFragmentTest {

    private static View vehicleTab(MainActivity main) {
        ViewPager pager = main.findViewById(R.id.viewpager);
        main.setTabSelected(MainActivity.TAB_VEHICLE);
        // The cast assumes the pager's adapter is a ViewPagerAdapter; the returned view is the
        // fragment's root, so later findViewById calls search only within the Vehicle tab.
        return ((ViewPagerAdapter) pager.getAdapter()).getFragment(MainActivity.TAB_VEHICLE).getView();
    }

    /** The user adds Honda vehicles (VIN of data/honda-vins.json, name, plate) through the API, then opens the app again. */
    private static MainActivity withVehicles(MainActivity main, String... vinNamePlates) throws Exception {
        // Arguments come in triples of VIN, name and plate. Six arguments post two vehicles (i = 0
        // and i = 3). A count that is not a multiple of three overruns the array, and none at all
        // only reopens the app.
        for (int i = 0; i < vinNamePlates.length; i += 3) {
            // A VIN starting with "RLHJ" is posted as vehicle_type "1", any other as "2":
            // RLHJF6010PY000113 gives "1", MRHRU5850PP000222 gives "2". Every seeded vehicle is
            // sent as not connected and Honda.
            Screens.asUser("POST", "register-vehicle-info-new", "vin_type", vinNamePlates[i], "name_type", vinNamePlates[i + 1],
                    "plate_number_type", vinNamePlates[i + 2], "vehicle_type", vinNamePlates[i].startsWith("RLHJ") ? "1" : "2",
                    "is_connected", "0", "is_honda", "1");
        }
        // Callers must use the returned MainActivity, the one opened after the vehicles exist, not
        // the one they passed in.
        return Screens.reopen();
    }

    /** Whether the Vehicle tab's list, scrolled to its end, shows text. */
    private static boolean lastVehicleShows(View tab, String text) {
        RecyclerView list = tab.findViewById(R.id.rv_list_vehicle);
        // A RecyclerView binds views only for laid-out items, so scrolling to the last position
        // makes the last card's text visible to StartApp.texts; the newest vehicle is expected
        // there.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return StartApp.texts(list).contains(text);
    }

    /** A car added by its VIN, the form filled from Honda's record of it, then shown in the Vehicle tab. */
    @Test
    public void aCarAddedByItsVinShowsInTheVehicleTab() throws Exception {
        MainActivity main = Screens.signedIn("0912000101");
        View tab = vehicleTab(main);
        Screens.waitWithFrames(() -> tab.findViewById(R.id.layoutListVehicle).getVisibility() == View.GONE); // a new account has none
        Screens.tap(tab.findViewById(R.id.vehicle_tab_btn_add_active_now));
        AddVehiclesActivity add = Screens.next(main);
        Screens.type(add, R.id.add_vehicle_edt_input_vin, "RLHRW2850PC000333");
        Screens.click(add, R.id.add_vehicle_btn_add_vin);
        AddVehicleInformationActivity information = Screens.next(add);
        // The plate is filled from Honda's record of the VIN before anything is typed; only the
        // name is entered by the user.
        assertEquals("30L-246.80", ((TextView) information.findViewById(R.id.edt_add_vehicle_honda_number_plate)).getText().toString());
        Screens.type(information, R.id.edt_add_vehicle_honda_name, "CR-V của Minh");
        Screens.click(information, R.id.btn_ok);
        AddVehicleInformationFinishActivity finish = Screens.next(information);
        // subList(2, 8) takes the texts at indices 2 to 7: name, plate, model, type, capacity and
        // warranty range, in screen order. The first two texts are not checked.
        assertEquals(List.of("CR-V của Minh", "30L-246.80", "CR-V L 2023", "SUV", "1500 cc", "2024-02-20 - 2027-02-20"),
                Screens.texts(finish).subList(2, 8));

        Screens.click(finish, R.id.btn_my_vehicle);
        // The tab is read from the MainActivity that the finish screen starts, not from main.
        View tabAgain = vehicleTab(Screens.next(finish));
        Screens.waitWithFrames(() -> lastVehicleShows(tabAgain, "CR-V của Minh"));
        assertTrue(StartApp.texts(tabAgain).contains("VIN RLHRW2850PC000333"));
    }

    /** A motorbike whose warranty is not active yet is added: the finish screen opens, without a warranty. */
    @Test
    public void aMotorbikeWithoutAnActiveWarrantyIsAdded() throws Exception {
        MainActivity main = Screens.signedIn("0956000101");
        View tab = vehicleTab(main);
        Screens.waitWithFrames(() -> tab.findViewById(R.id.layoutAddVehicle).isShown());
        Screens.tap(tab.findViewById(R.id.layoutMT));
        AddVehiclesActivity add = Screens.next(main);
        Screens.type(add, R.id.add_vehicle_edt_input_vin, "RLHJK1234RY156101");
        Screens.click(add, R.id.add_vehicle_btn_add_vin);
        AddVehicleInformationActivity information = Screens.next(add);
        Screens.type(information, R.id.edt_add_vehicle_honda_name, "Vision của Hà");
        Screens.click(information, R.id.btn_ok);
        AddVehicleInformationFinishActivity finish = Screens.next(information);
        assertTrue(Screens.texts(finish).containsAll(List.of("Vision của Hà", "29A1-561.01", "Vision 2024")));
        // isShown is false when the view or any ancestor is not visible, so this passes however
        // the warranty row is hidden.
        assertFalse(finish.findViewById(R.id.txt_finish_warranty).isShown());
    }

    /** A VIN the account has added already is refused with a message; the form does not open. */
    @Test
    public void aVinAlreadyInTheGarageIsRefused() throws Exception {
        // The seeded VIN is the same one typed below, so the add screen meets a duplicate.
        MainActivity main = withVehicles(Screens.signedIn("0912000104"), "RLHJF6010PY000112", "Winner X", "29A1-234.56");
        View tab = vehicleTab(main);
        Screens.waitWithFrames(() -> lastVehicleShows(tab, "Winner X"));
        Screens.tap(tab.findViewById(R.id.vehicle_tab_btn_add_vin_active_now));
        AddVehiclesActivity add = Screens.next(main);
        Screens.type(add, R.id.add_vehicle_edt_input_vin, "RLHJF6010PY000112");
        Screens.click(add, R.id.add_vehicle_btn_add_vin);
        Screens.dialogShowing(add.getString(R.string.add_vehicle_is_exist));
        // No started activity after the refusal dialog means the information form was never
        // opened.
        assertNull(Shadows.shadowOf(add).getNextStartedActivity());
    }

    /** A motorbike's dashboard from the Vehicle tab; its service history hidden, then shown again. */
    @Test
    public void theDashboardShowsTheVehicleAndHidesItsServiceHistory() throws Exception {
        MainActivity main = withVehicles(Screens.signedIn("0912000102"), "RLHJF6010PY000111", "Winner X", "29A1-123.45");
        RecyclerView list = vehicleTab(main).findViewById(R.id.rv_list_vehicle);
        Screens.waitWithFrames(() -> StartApp.texts(list).contains("Winner X"));
        // Position 0 is the only seeded vehicle, and its holder exists because the wait above
        // found its text in the list.
        Screens.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_see_detail));
        DetailVehicleActivity dashboard = Screens.next(main);
        Screens.waitWithFrames(() -> Screens.texts(dashboard).contains("VIN RLHJF6010PY000111"));
        assertTrue(Screens.texts(dashboard).containsAll(List.of("Winner X", "29A1-123.45", "2023-06-10 - 2026-06-10",
                "2024-09-02", "Head Honda Hoang Mai", "6,120")));

        // Hiding must make the figure 6,120 vanish; showing it again goes through a confirmation
        // dialog before it returns.
        Screens.click(dashboard, R.id.tv_show_hide);
        Screens.waitWithFrames(() -> !Screens.texts(dashboard).contains("6,120"));
        Screens.click(dashboard, R.id.tv_display_service_history);
        Screens.tap(Screens.dialogShowing("Ok").findViewById(R.id.btn_ok));
        Screens.waitWithFrames(() -> Screens.texts(dashboard).contains("6,120"));
    }

    /** The edit screen of the vehicle at position in the Vehicle tab's list, opened from its dashboard. */
    private static EditVehicleInformationActivity openEdit(MainActivity main, int position, String vin) throws Exception {
        RecyclerView list = vehicleTab(main).findViewById(R.id.rv_list_vehicle);
        // Scrolling and looking up the holder are repeated together, because an item off screen
        // has no holder yet and the tap below would fail on null.
        Screens.waitWithFrames(() -> {
            list.scrollToPosition(position);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
        Screens.tap(list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.tv_see_detail));
        DetailVehicleActivity dashboard = Screens.next(main);
        // Waiting on the VIN confirms that the position opened the intended vehicle's dashboard,
        // not just any dashboard.
        Screens.waitWithFrames(() -> Screens.texts(dashboard).contains("VIN " + vin));
        Shadows.shadowOf(dashboard).clearNextStartedActivities(); // the chat bot, opened at the dashboard's start
        Screens.click(dashboard, R.id.view_edit);
        return Screens.next(dashboard);
    }

    /** The car's plate changed, then the car deleted; the Vehicle tab shows each change. Only declared screens start, as on a phone. */
    @Test
    public void aCarEditedThenDeleted() throws Exception {
        MainActivity main = withVehicles(Screens.signedIn("0912000103"), "RLHJF6010PY000113", "Winner X", "29A1-345.67",
                "MRHRU5850PP000222", "Honda City", "30K-678.90");
        // With activity checking on, starting an activity the manifest does not declare throws, so
        // every screen reached below must be declared.
        Shadows.shadowOf(main.getApplication()).checkActivities(true);
        EditVehicleInformationActivity edit = openEdit(main, 1, "MRHRU5850PP000222");
        TextView plate = edit.findViewById(R.id.edt_license_plates);
        // The plate is typed only after the loaded value arrives; typing earlier could leave the
        // loaded plate in the field.
        Screens.waitWithFrames(() -> "30K-678.90".contentEquals(plate.getText()));
        Screens.type(edit, R.id.edt_license_plates, "30K-111.22");
        Screens.click(edit, R.id.btn_save);
        UpdateVehicleSuccessActivity success = Screens.next(edit);
        Screens.click(success, R.id.btn_my_vehicle);
        // Delivering the success screen's intent to the existing main through onNewIntent keeps
        // tab and its views valid, where starting a new MainActivity would leave them stale.
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, Screens.nextIntent(success));
        View tab = vehicleTab(main);
        Screens.waitWithFrames(() -> lastVehicleShows(tab, "30K-111.22"));

        // Position 1 is still Honda City after the edit, as the VIN check in openEdit confirms.
        EditVehicleInformationActivity again = openEdit(main, 1, "MRHRU5850PP000222");
        // The name must be loaded before deleting, so the delete acts on a fully opened edit
        // screen.
        Screens.waitWithFrames(() -> "Honda City".contentEquals(((TextView) again.findViewById(R.id.edt_vehicle_name)).getText()));
        Screens.click(again, R.id.delete_vehicle);
        Screens.tap(Screens.dialogShowing("Ok").findViewById(R.id.btn_ok));
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, Screens.nextIntent(again));
        // Two seeded vehicles minus the deleted one leave a count of 1, and that one must be
        // Winner X.
        Screens.waitWithFrames(() -> ((RecyclerView) tab.findViewById(R.id.rv_list_vehicle)).getAdapter().getItemCount() == 1);
        assertTrue(lastVehicleShows(tab, "Winner X"));
    }

    /** Another brand's vehicle added with its brand typed "Piaggio & Co"; its edit screen shows the brand as typed. */
    @Test
    public void anotherBrandComesBackAsTyped() throws Exception {
        MainActivity main = Screens.signedIn("0949000201");
        Screens.tap(vehicleTab(main).findViewById(R.id.vehicle_tab_btn_add_active_now));
        AddVehiclesActivity add = Screens.next(main);
        Screens.type(add, R.id.add_vehicle_edt_input_vin, "ZAPM45900L5000001");
        Screens.click(add, R.id.add_vehicle_btn_add_vin);
        AddVehicleInformationActivity information = Screens.next(add);
        Screens.type(information, R.id.edt_add_vehicle_honda_name, "Vespa của Lan");
        Screens.type(information, R.id.edt_add_vehicle_honda_number_plate, "59X1-949.02");
        Screens.type(information, R.id.edt_add_vehicle_honda_brand, "Piaggio & Co");
        Screens.type(information, R.id.edt_add_vehicle_honda_model, "Vespa Sprint");
        // Saving waits until the spinner has a selected type, since its types arrive after the
        // screen opens.
        Screens.waitWithFrames(() -> ((Spinner) information.findViewById(R.id.spinner_type_add_new)).getSelectedItem() != null); // the types, once loaded
        Screens.click(information, R.id.btn_ok);
        Screens.next(information);
        // The app is reopened so the list includes the new vehicle, which is then the only one, at
        // position 0.
        EditVehicleInformationActivity edit = openEdit(Screens.reopen(), 0, "ZAPM45900L5000001");
        TextView brand = edit.findViewById(R.id.edt_company_brand);
        Screens.waitWithFrames(() -> "Piaggio & Co".contentEquals(brand.getText()));
    }

    /** A photo picked and cropped on a motorbike's edit screen is its picture on the Vehicle tab's card, served back. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picture's pixels
    public void aPhotoPickedForAVehicleShowsOnItsCard() throws Exception {
        MainActivity main = withVehicles(Screens.signedIn("0949000401"), "RLHJK1234RY000444", "Vision", "29B1-444.44");
        EditVehicleInformationActivity edit = openEdit(main, 0, "RLHJK1234RY000444");
        Screens.waitWithFrames(() -> "Vision".contentEquals(((TextView) edit.findViewById(R.id.edt_vehicle_name)).getText()));
        Screens.click(edit, R.id.view_upload_vehicle_image);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_gallery));
        // The picked photo is a solid colour with blue at 220 and no red or green.
        Screens.pickPhoto(edit, Color.rgb(0, 0, 220));
        Screens.click(edit, R.id.btn_save);
        UpdateVehicleSuccessActivity success = Screens.next(edit);
        Screens.click(success, R.id.btn_my_vehicle);
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(main, Screens.nextIntent(success));
        View tab = vehicleTab(main);
        Screens.waitWithFrames(() -> { // the card's view, bound again once the list is loaded again
            ImageView picture = tab.findViewById(R.id.img_vehicle);
            // Blue above 150 at pixel (2, 2) accepts the picked colour with room for change
            // through cropping, upload and serving back.
            return picture.getDrawable() instanceof BitmapDrawable
                    && Color.blue(((BitmapDrawable) picture.getDrawable()).getBitmap().getPixel(2, 2)) > 150;
        });
    }
}
