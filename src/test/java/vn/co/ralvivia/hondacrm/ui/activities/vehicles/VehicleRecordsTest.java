/*
 * Robolectric tests of the vehicle dashboard and the screens it leads to. Each test signs a phone
 * in with a vehicle known to the stub backend's records and reads what the screens show: service
 * visits, a connected car's link, recalls and their bookings, spare-part reminders and insurance
 * policies. Results from screens started with Garage.start are delivered back to their callers by
 * hand with receiveResult. Where a test changes data, it reads the backend as the user at the end
 * to see the change stored. inboxRow is shared with VehicleAlertsTest.
 */
package vn.co.ralvivia.hondacrm.ui.activities.vehicles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.data.local.sharedprefs.AppSharedPrefs;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.Bookings;
import vn.co.ralvivia.hondacrm.net.model.encrypt.EncryptKey;
import vn.co.ralvivia.hondacrm.ui.activities.Insurance.ListInsuranceActivity;
import vn.co.ralvivia.hondacrm.ui.activities.Insurance.View.RegisterVehicleInsuranceActivity;
import vn.co.ralvivia.hondacrm.ui.activities.Insurance.View.UpdateVehicleInsuranceActivity;
import vn.co.ralvivia.hondacrm.ui.activities.dealer.DetailDealerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.dealer.SearchDealerActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.sparepart.SparePartListActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.recall.RecallDetailActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.booking_service.models.BookService;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.detailvehicle.DetailVehicleActivity;
import vn.co.ralvivia.hondacrm.utils.AESEncryptionV2Kt;
import vn.co.ralvivia.hondacrm.utils.EncryptSecret;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.Bookings;

/** What Honda's records hold of a vehicle, from its dashboard (data/vin-records.json). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VehicleRecordsTest {

    /** The dashboard's latest visits, one visit's jobs and total (its dealer, the wrong-data note), and all visits. */
    @Test
    public void serviceHistoryAndOneVisit() throws Exception {
        MainActivity main = Garage.signedInWith("0954000401", "RLHJK1234RY120401", 1);
        DetailVehicleActivity dashboard = Garage.dashboard(main, "RLHJK1234RY120401");
        // The dashboard lists only the two latest visits; the third shows on the full history.
        Screens.waitWithFrames(() -> Screens.texts(dashboard).containsAll(List.of("2025-03-20", "2024-11-12")));
        assertFalse(Screens.texts(dashboard).contains("2024-07-05"));

        // tapRow searches the whole window for the row with that text.
        Screens.tapRow(dashboard.getWindow().getDecorView(), "2024-11-12");
        DetailCarServiceHistoryActivity visit = Screens.next(dashboard);
        // The visit's total appearing marks that the detail has loaded.
        Screens.waitWithFrames(() -> Screens.texts(visit).contains("205,000 VND"));
        assertTrue(Screens.texts(visit).containsAll(List.of("Head Honda Cau Giay", "2024-11-12", "Le Thi Hoa", "Dầu nhớt", "120,000")));
        // The dealer block opens that dealer's page.
        Screens.click(visit, R.id.layout_dealer_history);
        DetailDealerActivity dealer = Screens.next(visit);
        Screens.waitWithFrames(() -> Screens.texts(dealer).contains("Head Honda Cau Giay"));
        // The wrong-data link shows a dialog, and its close button must dismiss it.
        Screens.click(visit, R.id.layout_if_data_error);
        Screens.tap(Screens.dialogShowing("Description").findViewById(R.id.tv_close));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Screens.click(dashboard, R.id.tv_view_all_service_history);
        ServiceHistoryFullActivity all = Screens.next(dashboard);
        // The full history holds all three visits with their mileages.
        Screens.waitWithFrames(() -> Screens.texts(all).containsAll(List.of("2025-03-20", "8,150", "2024-11-12", "2024-07-05", "1,000")));
    }

    /** A car's visit of Honda's records opens with its jobs and its dealer, with whom its booking button books. */
    @Test
    public void aCarsVisitOpensWithItsDealer() throws Exception {
        MainActivity main = Garage.signedInWith("0954000902", "MRHRU5850PP000222", 2);
        DetailVehicleActivity dashboard = Garage.dashboard(main, "MRHRU5850PP000222");
        // The row is searched for in the service-history list only.
        Screens.tapRow(dashboard.findViewById(R.id.rv_service_history), "2024-04-15");
        DetailCarServiceHistoryActivity visit = Screens.next(dashboard);
        Screens.waitWithFrames(() -> Screens.texts(visit).containsAll(List.of("830,000 VND", "Honda Oto Long Bien")));
        Screens.click(visit, R.id.btn_booking);
        // The booking intent's BookService carries the visit's dealer.
        BookService booking = Screens.nextIntent(visit).getParcelableExtra("bookService");
        assertEquals("Honda Oto Long Bien", booking.getDealer().getDealerName());
        // Reads data.items[0].id from the user's list, which holds only this car, and deletes that
        // vehicle.
        Screens.asUser("POST", "delete-vehicle", "id", com.google.gson.JsonParser.parseString(Screens.asUser("GET", "list-vehicle-by-user"))
                .getAsJsonObject().getAsJsonObject("data").getAsJsonArray("items").get(0).getAsJsonObject().get("id").getAsString()); // the car is free again for the other tests
    }

    /** A car whose record has a connected unit: its dashboard's connect button opens the unit's app link, with the car's VIN and the user's phone encrypted. */
    @Test
    public void aConnectedCarsButtonOpensItsAppLink() throws Exception {
        Intent start = Garage.loggedIn("0954000802");
        // The vehicle is added with true as the third argument, and the test then expects the
        // connect button to be visible.
        Garage.add("RLHRW2850PC130801", 2, true);
        DetailVehicleActivity dashboard = Garage.dashboard(Garage.open(start), "RLHRW2850PC130801");
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.view_btn_connect_car).getVisibility());
        Screens.click(dashboard, R.id.view_btn_connect_car);
        Intent view = Screens.nextIntent(dashboard);
        // The intent views a link whose own link query parameter holds the app link checked below.
        assertEquals(List.of(Intent.ACTION_VIEW, "dynamiclink.vendor.example"), List.of(view.getAction(), view.getData().getHost()));
        Uri link = Uri.parse(view.getData().getQueryParameter("link"));
        EncryptKey key = AppSharedPrefs.INSTANCE.getEncryptKey();
        // The nested link's query is "data=" followed by the cipher text. Decrypting it with the
        // AOC key and IV from the shared prefs must give the VIN and the phone joined by a colon.
        assertEquals("RLHRW2850PC130801:0954000802", AESEncryptionV2Kt.decrypt(link.getEncodedQuery().substring("data=".length()),
                new EncryptSecret(key.getEncryptKeyAOC(), key.getEncryptIVAOC())));
    }

    /** The Vehicle tab's recall alert opens the dashboard; the recall's detail; booking its fix (dealer search with the vehicle and campaign preset). */
    @Test
    public void aRecallAndBookingItsFix() throws Exception {
        MainActivity main = Garage.signedInWith("0954000501", "RLHJK1234RY120501", 1);
        // The warning icon sits in the custom view of the Vehicle tab in the bottom bar.
        View mark = ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tabsBottom)).getTabAt(MainActivity.TAB_VEHICLE).getCustomView().findViewById(R.id.iconWarning);
        Screens.waitWithFrames(mark::isShown); // the Vehicle tab's warning mark
        // The card's alert opens the dashboard directly.
        Screens.tap(Garage.vehicleRow(main, "VIN RLHJK1234RY120501").findViewById(R.id.view_alert));
        DetailVehicleActivity dashboard = Screens.next(main);
        // The recall's title is shown with its not-done status.
        Screens.waitWithFrames(() -> Screens.texts(dashboard).containsAll(List.of("Front brake hose replacement", "Chưa thực hiện")));

        Screens.click(dashboard, R.id.tv_see_detail_recall_service);
        RecallDetailActivity recall = Screens.next(dashboard);
        Screens.waitWithFrames(() -> Screens.texts(recall).containsAll(List.of("Front brake hose replacement",
                "The front brake hose may wear early; dealers replace it free of charge.")));
        Screens.click(recall, R.id.btn_book_a_service);
        Intent booking = Screens.nextIntent(recall);
        // Booking a recall goes to the dealer search, with the vehicle and the campaign preset in
        // BookService and KEY_RECALL set.
        assertEquals(SearchDealerActivity.class.getName(), booking.getComponent().getClassName());
        BookService service = booking.getParcelableExtra("bookService");
        assertEquals("RLHJK1234RY120501", service.getVin());
        assertEquals(Integer.valueOf(2501), service.getRecallCampaignId());
        assertTrue(booking.getBooleanExtra("KEY_RECALL", false));

        // Booked at a dealer, the recall's service comes ticked with its campaign.
        View services = Bookings.services(Bookings.atDealer(Garage.start(booking)));
        Screens.waitWithFrames(() -> StartApp.texts(services.findViewById(R.id.rc_type_of_service)) // the services picked
                .containsAll(List.of("Triệu hồi", "Front brake hose replacement")));
    }

    /** The notification centre's row that shows text, once its list has it. */
    static android.view.View inboxRow(MainActivity main, String text) throws Exception {
        // Switches to the notification tab first, since the list only exists once that tab's view
        // is built.
        vn.co.ralvivia.hondacrm.ui.activities.home.HomeTabs.open(main, MainActivity.TAB_NOTIFICATION);
        // A one-element array lets the polling lambda store the list it finds.
        androidx.recyclerview.widget.RecyclerView[] list = new androidx.recyclerview.widget.RecyclerView[1];
        Screens.waitWithFrames(() -> (list[0] = main.findViewById(R.id.lv_notification_list)) != null);
        // Garage.row then finds the row showing text.
        return Garage.row(list[0], text);
    }

    /**
     * A spare part due for replacement, from the dashboard (detail-spare-part-vehicle)
     * and from the reminder the back office sends (detail-spare-part-reminder).
     */
    @Test
    public void sparePartReminders() throws Exception {
        Intent start = Garage.loggedIn("0954000601");
        Garage.add("RLHJK1234RY120601", 1);
        // A scenario 23 item naming one spare part by uuid. Its en and vi messages differ, and the
        // inbox row below is found by the vi text, the one the app shows here.
        StubBackend.backOffice("notify", "phone", "0954000601", "notification", "{\"category\": {\"id\": 4, \"name_en\": \"My vehicles\", \"name_vi\": \"Xe của tôi\"},"
                + " \"notifiable_type\": {\"en\": \"Spare part reminder\", \"vi\": \"Nhắc thay phụ tùng\"},"
                + " \"message\": {\"en\": \"Time to replace the front brake pads.\", \"vi\": \"Đã đến lúc thay má phanh trước của xe bạn.\"},"
                + " \"data\": {\"scenario\": 23, \"vin\": \"RLHJK1234RY120601\", \"vehicle_type\": 1, \"sparepart_remind\": 1, \"sparepart_count\": 1,"
                + " \"sparepart_uuid\": \"c0f1a6d2-6101-4b1e-9a55-120601000001\"}}");
        MainActivity main = Garage.open(start);
        DetailVehicleActivity dashboard = Garage.dashboard(main, "RLHJK1234RY120601");
        // The dashboard's spare-part section shows the part name and its notice.
        Screens.waitWithFrames(() -> Screens.texts(dashboard).containsAll(List.of("Má phanh trước", "Đã đến lúc thay má phanh trước.")));
        // Tapping the part opens the spare-part list for this vehicle.
        Screens.tapRow(dashboard.getWindow().getDecorView(), "Má phanh trước");
        SparePartListActivity part = Screens.next(dashboard);
        Screens.waitWithFrames(() -> Screens.texts(part).containsAll(List.of("Má phanh mòn làm giảm hiệu quả phanh.", "Má phanh trước", "Dầu phanh")));

        // The reminder row's see-more opens the same list from the reminder's detail instead of
        // the dashboard's.
        Screens.tap(inboxRow(main, "Đã đến lúc thay má phanh trước của xe bạn.").findViewById(R.id.relative_seemore_notify));
        SparePartListActivity reminder = Screens.next(main);
        Screens.waitWithFrames(() -> Screens.texts(reminder).containsAll(List.of("Đã đến lúc thay má phanh trước của xe bạn.", "Dầu phanh")));
    }

    /**
     * The car's policy from its record; a second one registered (saving waits for
     * the expiry date and the reminder); the first deleted and the second's reminder updated.
     */
    @Test
    public void insuranceRegisteredUpdatedAndDeleted() throws Exception {
        MainActivity main = Garage.signedInWith("0954000701", "RLHRW2850PC130701", 2);
        DetailVehicleActivity dashboard = Garage.dashboard(main, "RLHRW2850PC130701");
        // The existing policy's expiry is shown on the dashboard.
        Screens.waitWithFrames(() -> Screens.texts(dashboard).contains("01/03/2027"));

        Screens.click(dashboard, R.id.btn_register);
        Intent toProducts = Screens.nextIntent(dashboard);
        ListInsuranceActivity products = Garage.start(toProducts);
        Screens.waitWithFrames(() -> Screens.texts(products).contains("Bảo hiểm vật chất xe"));
        // The compulsory product is not offered for this car.
        assertFalse(Screens.texts(products).contains("Bảo hiểm trách nhiệm dân sự bắt buộc"));
        Screens.tapRow(products.getWindow().getDecorView(), "Bảo hiểm vật chất xe");
        Screens.click(products, R.id.btn_next_change);
        Intent toRegister = Screens.nextIntent(products);
        RegisterVehicleInsuranceActivity register = Garage.start(toRegister);
        // Next stays disabled until an expiry date is picked.
        assertFalse(register.findViewById(R.id.btn_next_change).isEnabled());
        Screens.click(register, R.id.txt_date_exprired_insurance);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar expiry = Calendar.getInstance();
        expiry.add(Calendar.YEAR, 1);
        // The expiry is set one year from today through the picker and confirmed with its positive
        // button.
        picker.updateDate(expiry.get(Calendar.YEAR), expiry.get(Calendar.MONTH), expiry.get(Calendar.DAY_OF_MONTH));
        Screens.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        Screens.waitWithFrames(() -> register.findViewById(R.id.btn_next_change).isEnabled());
        Screens.click(register, R.id.btn_next_change);
        // Saving finishes the screen once the backend call returns.
        StubBackend.waitFor(register::isFinishing);
        // Results are handed back innermost first: registration to products, then products to the
        // dashboard, which must then list both policies.
        shadowOf(products).receiveResult(toRegister, Activity.RESULT_OK, new Intent());
        shadowOf(dashboard).receiveResult(toProducts, Activity.RESULT_OK, new Intent());
        // Formatted as the dashboard prints dates, so the new policy's expiry can be matched.
        String expires = new java.text.SimpleDateFormat("dd/MM/yyyy").format(expiry.getTime());
        Screens.waitWithFrames(() -> Screens.texts(dashboard).containsAll(List.of("01/03/2027", expires)));

        Screens.click(dashboard, R.id.btn_update);
        // Parcelled, so the update screen gets its own copy of the policy list.
        UpdateVehicleInsuranceActivity update = Garage.start(parcelled(Screens.nextIntent(dashboard)));
        androidx.recyclerview.widget.RecyclerView rows = update.findViewById(R.id.list_insurance);
        // The first policy, found by its expiry, is deleted after the confirmation.
        Screens.tap(Garage.row(rows, "01/03/2027").findViewById(R.id.img_delete_insurance));
        Screens.tap(Screens.dialogShowing("Ok").findViewById(R.id.btn_ok));
        // Once only the second policy remains, its reminder spinner is set to position 3, which
        // the last check expects saved as remind_date 7.
        Screens.waitWithFrames(() -> rows.getAdapter().getItemCount() == 1);
        ((Spinner) Garage.row(rows, expires).findViewById(R.id.txt_date_remind_insurance)).setSelection(3);
        Screens.waitWithFrames(() -> update.findViewById(R.id.btn_next_change).isEnabled());
        Screens.click(update, R.id.btn_next_change);
        StubBackend.waitFor(update::isFinishing);
        String all = Screens.asUser("GET", "all-insurance-of-vin", "vin", "RLHRW2850PC130701");
        // The trailing comma keeps "insurance_id":1, from matching ids such as 12.
        assertFalse(all, all.contains("\"insurance_id\":1,"));
        assertTrue(all, all.contains("\"remind_date\":7,\"insurance_id\":2"));
    }

    /** Of a car's two policies, the compulsory one deleted and the other's reminder set to a month: that change is saved. */
    @Test
    public void insuranceReminderChangedAfterADeleteIsSaved() throws Exception {
        MainActivity main = Garage.signedInWith("0954000702", "RLHRW2850PC130702", 2);
        DetailVehicleActivity dashboard = Garage.dashboard(main, "RLHRW2850PC130702");
        Screens.waitWithFrames(() -> Screens.texts(dashboard).contains("01/03/2027"));
        Screens.click(dashboard, R.id.btn_update);
        UpdateVehicleInsuranceActivity update = Garage.start(parcelled(Screens.nextIntent(dashboard)));
        androidx.recyclerview.widget.RecyclerView rows = update.findViewById(R.id.list_insurance);
        // Picked by adapter position, the compulsory policy being listed first.
        Screens.tap(Garage.row(rows, row -> rows.getChildAdapterPosition(row) == 0).findViewById(R.id.img_delete_insurance)); // the compulsory one, listed first
        Screens.tap(Screens.dialogShowing("Ok").findViewById(R.id.btn_ok));
        // After the delete, the remaining policy is at position 0; its spinner set to position 6
        // is expected to save remind_date 30.
        Screens.waitWithFrames(() -> rows.getAdapter().getItemCount() == 1);
        ((Spinner) Garage.row(rows, row -> rows.getChildAdapterPosition(row) == 0).findViewById(R.id.txt_date_remind_insurance)).setSelection(6); // a month
        Screens.waitWithFrames(() -> update.findViewById(R.id.btn_next_change).isEnabled());
        Screens.click(update, R.id.btn_next_change);
        StubBackend.waitFor(update::isFinishing);
        String all = Screens.asUser("GET", "all-insurance-of-vin", "vin", "RLHRW2850PC130702");
        assertFalse(all, all.contains("\"insurance_id\":1,"));
        assertTrue(all, all.contains("\"remind_date\":30")); // the one left, now a month before (was a week)
    }

    /** intent as a device hands it to the screen it starts: parcelled, so the screen gets its own copies of the list extras. */
    private static Intent parcelled(Intent intent) {
        android.os.Parcel parcel = android.os.Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        // The read position is reset to the start; otherwise createFromParcel would read from the
        // end of what was written.
        parcel.setDataPosition(0);
        return Intent.CREATOR.createFromParcel(parcel);
    }

    /** The booking made for a recall is finished: the dashboard shows the recall done and no longer warns of it. */
    @Test
    public void aFinishedRecallBookingMarksTheRecallDone() throws Exception {
        Intent start = Garage.loggedIn("0950050401");
        Garage.add("RLHJK1234RY150401", 1);
        // Books a visit three days ahead at 16:00 for recall 2502 and keeps the returned booking
        // id.
        String id = Bookings.book("0950050401", "RLHJK1234RY150401", java.time.LocalDate.now().plusDays(3).toString(), "16:00", "recall_id", "2502");
        // The back office changes that booking's status, after which the dashboard must show the
        // recall as done.
        StubBackend.backOffice("booking-status", "phone", "0950050401", "booking_id", id, "status", "9");
        DetailVehicleActivity dashboard = Garage.dashboard(Garage.open(start), "RLHJK1234RY150401");
        Screens.waitWithFrames(() -> Screens.texts(dashboard).containsAll(List.of("Fuel pump replacement", "Đã thực hiện")));
        // No recall warning may remain on the dashboard.
        assertFalse(Screens.texts(dashboard).contains(dashboard.getString(R.string.warning_recall)));
    }
}
