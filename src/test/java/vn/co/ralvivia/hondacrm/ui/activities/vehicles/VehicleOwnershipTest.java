package vn.co.ralvivia.hondacrm.ui.activities.vehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.google.zxing.client.android.Intents;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VehicleOwnershipTest {

    /** What the capture screen hands back after reading barcode. */
    private static void scan(AddVehiclesActivity add, String barcode) throws Exception {
        Screens.click(add, R.id.add_vehicle_img_scan);
        Intent capture = Screens.nextIntent(add);
        assertEquals(ScanBarcodeVehicleActivity.class.getName(), capture.getComponent().getClassName());
        shadowOf(add).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra(Intents.Scan.RESULT, barcode));
    }

    /** Issue 12 job 1: a car added by its frame barcode; a motorbike's barcode on the car screen is refused first. */
    @Test
    public void aCarAddedByItsBarcode() throws Exception {
        MainActivity main = Screens.signedIn("0954000101");
        Garage.vehicleTab(main).findViewById(R.id.vehicle_tab_btn_add_active_now).performClick();
        AddVehiclesActivity add = Screens.next(main);

        scan(add, "RLHJK1234RY120101");
        Screens.click(add, R.id.add_vehicle_btn_add_vin);
        Screens.dialogShowing(add.getString(R.string.wrong_vehicle_type));

        scan(add, "RLHRW2850PC130101");
        assertEquals("RLHRW2850PC130101", ((TextView) add.findViewById(R.id.add_vehicle_edt_input_vin)).getText().toString());
        Screens.click(add, R.id.add_vehicle_btn_add_vin);
        AddVehicleInformationActivity information = Screens.next(add);
        assertEquals("51G-130.01", ((TextView) information.findViewById(R.id.edt_add_vehicle_honda_number_plate)).getText().toString());
        Screens.type(information, R.id.edt_add_vehicle_honda_name, "City của Lan");
        Screens.click(information, R.id.btn_ok);
        AddVehicleInformationFinishActivity finish = Screens.next(information);
        assertTrue(Screens.texts(finish).containsAll(List.of("City của Lan", "51G-130.01", "City RS 2024")));
    }
}
