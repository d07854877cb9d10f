package vn.co.ralvivia.hondacrm.explore;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapter;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "h2400dp")
public class ExploreTest {
    static void dump(String title, Activity a) {
        System.out.println("=== " + title + " " + a.getClass().getSimpleName() + ": " + Screens.texts(a));
    }

    @Test
    public void job1() throws Exception {
        MainActivity main = Screens.signedIn("0955000091");
        System.out.println(Screens.asUser("POST", "register-vehicle-info-new", "vin_type", "RLHJK0955RY000001", "name_type", "Vision của An",
                "vehicle_type", "1", "plate_number_type", "59X1-955.01"));
        vn.co.ralvivia.hondacrm.ui.activities.login.presenter.SaveSharedPreference.setFirstOpenAfterUIUX200(main);
        main = (MainActivity) StartApp.open();
        ViewPager pager = main.findViewById(R.id.viewpager);
        main.setTabSelected(MainActivity.TAB_VEHICLE);
        View tab = ((ViewPagerAdapter) pager.getAdapter()).getFragment(MainActivity.TAB_VEHICLE).getView();
        RecyclerView list = tab.findViewById(R.id.rv_list_vehicle);
        Screens.waitWithFrames(() -> {
            list.scrollToPosition(list.getAdapter() == null ? 0 : Math.max(0, list.getAdapter().getItemCount() - 1));
            return StartApp.texts(list).contains("Vision của An");
        });
        int last = list.getAdapter().getItemCount() - 1;
        list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.tv_see_detail).performClick();
        Activity dashboard = Screens.next(main);
        Screens.waitWithFrames(() -> Screens.texts(dashboard).contains("VIN RLHJK0955RY000001"));
        dump("dashboard", dashboard);
        Screens.click(dashboard, R.id.btn_book_service_info);
        Activity search = Screens.next(dashboard);
        dump("search", search);
        Screens.click(search, R.id.btn_show_list_dealer);
        Screens.click(search, R.id.imgEditVehicle);
        Screens.pick(search, R.id.mProvincePopup, "Hà Nội");
        Screens.click(search, R.id.btn_apply_filter);
        RecyclerView dealers = search.findViewById(R.id.listPromotion);
        Screens.waitWithFrames(() -> dealers.findViewHolderForAdapterPosition(0) != null);
        dump("search2", search);
        Screens.tapRow(dealers, "Head Honda Hoang Mai");
        Activity dealer = Screens.next(search);
        Screens.waitWithFrames(() -> Screens.texts(dealer).contains("Free oil change in May"));
        dump("dealer", dealer);
        Screens.click(dealer, R.id.btn_booking_service);
        Activity booking = Screens.next(dealer);
        Screens.waitWithFrames(() -> Screens.texts(booking).contains("16:00"));
        dump("booking", booking);
    }

    static Activity dashboard(String phone, String vin, String name) throws Exception {
        MainActivity main = Screens.signedIn(phone);
        Screens.asUser("POST", "register-vehicle-info-new", "vin_type", vin, "name_type", name,
                "vehicle_type", "1", "plate_number_type", "59X1-955.03");
        Screens.asUser("POST", "submit-booking-service-image", "vin", vin, "dealer_code", "201",
                "dealer_name", "Head Honda Hoang Mai", "booking_date", "2026-12-28", "start_timeslot", "09:00", "end_timeslot", "10:00",
                "service_type", "2", "vehicle_type", "1", "plate_number", "59X1-955.03", "booking_note", "Phanh kêu", "emp_id", "501", "promotion_id", "301");
        vn.co.ralvivia.hondacrm.ui.activities.login.presenter.SaveSharedPreference.setFirstOpenAfterUIUX200(main);
        main = (MainActivity) StartApp.open();
        ViewPager pager = main.findViewById(R.id.viewpager);
        main.setTabSelected(MainActivity.TAB_VEHICLE);
        View tab = ((ViewPagerAdapter) pager.getAdapter()).getFragment(MainActivity.TAB_VEHICLE).getView();
        RecyclerView list = tab.findViewById(R.id.rv_list_vehicle);
        Screens.waitWithFrames(() -> {
            list.scrollToPosition(list.getAdapter() == null ? 0 : Math.max(0, list.getAdapter().getItemCount() - 1));
            return StartApp.texts(list).contains(name);
        });
        int last = list.getAdapter().getItemCount() - 1;
        list.findViewHolderForAdapterPosition(last).itemView.findViewById(R.id.tv_see_detail).performClick();
        Activity dashboard = Screens.next(main);
        Screens.waitWithFrames(() -> Screens.texts(dashboard).contains("VIN " + vin));
        org.robolectric.Shadows.shadowOf(dashboard).clearNextStartedActivities();
        return dashboard;
    }

    static void deny(Activity a) {
        org.robolectric.shadows.ShadowActivity.PermissionsRequest req = org.robolectric.Shadows.shadowOf(a).getLastRequestedPermission();
        a.onRequestPermissionsResult(req.requestCode, req.requestedPermissions, new int[]{-1, -1});
        android.content.Intent next = org.robolectric.Shadows.shadowOf(a).peekNextStartedActivity();
        if (next != null && next.getComponent() == null) org.robolectric.Shadows.shadowOf(a).getNextStartedActivity();
    }

    static void step(String name, ThrowingRunnable r) {
        try { r.run(); } catch (Throwable t) { System.out.println("=== FAILED " + name + ": " + t); }
    }
    interface ThrowingRunnable { void run() throws Exception; }

    static String bookingId(String phone) {
        return vn.co.ralvivia.hondacrm.StubBackend.server().bookings(phone).get(0).split(" ")[0];
    }

    static String anotherCustomerBooks(String phone, String date, String start, String end) throws Exception {
        vn.co.ralvivia.hondacrm.StubBackend.server().addAccount(phone, Screens.PASSWORD, true, false);
        com.google.gson.JsonObject t = com.google.gson.JsonParser.parseString(vn.co.ralvivia.hondacrm.StubBackend.call(null, "POST", "user/login-phone",
                "username", phone, "password", Screens.PASSWORD)).getAsJsonObject();
        return vn.co.ralvivia.hondacrm.StubBackend.call(t.get("token_type").getAsString() + " " + t.get("access_token").getAsString(), "POST",
                "submit-booking-service-image", "vin", "RLHJK1234RY000444", "dealer_code", "201", "booking_date", date,
                "start_timeslot", start, "end_timeslot", end, "service_type", "2", "vehicle_type", "1");
    }

    @Test
    public void job3() throws Exception {
        String phone = "0955000093";
        Activity dashboard = dashboard(phone, "RLHJK0955RY000003", "Vision của An");
        dump("dash3", dashboard);
        for (androidx.fragment.app.Fragment f : ((androidx.fragment.app.FragmentActivity) dashboard).getSupportFragmentManager().getFragments()) {
            System.out.println("=== frag " + f + " view " + (f.getView() != null));
            try {
                java.lang.reflect.Method g = f.getClass().getDeclaredMethod("getItem$hondacrm"); g.setAccessible(true);
                Object item = g.invoke(f);
                java.lang.reflect.Method m = f.getClass().getDeclaredMethod("setDetailData", item.getClass()); m.setAccessible(true);
                m.invoke(f, item);
                System.out.println("=== setDetailData ok");
            } catch (java.lang.reflect.InvocationTargetException e) { System.out.println("=== THROWS"); e.getCause().printStackTrace(System.out); }
            catch (Throwable t) { System.out.println("=== refl " + t); for (java.lang.reflect.Method mm : f.getClass().getDeclaredMethods()) if (mm.getName().contains("tem")) System.out.println(mm); }
        }
        View see = dashboard.findViewById(R.id.tv_see_detail_booking_service);
        System.out.println("=== see " + see.hasOnClickListeners() + " " + see.getVisibility() + " " + see.isShown());
        Screens.click(dashboard, R.id.tv_see_detail_booking_service);
        System.out.println("=== next " + org.robolectric.Shadows.shadowOf(dashboard).peekNextStartedActivity() + " app " + org.robolectric.Shadows.shadowOf(dashboard.getApplication()).peekNextStartedActivity());
        Activity detail = Screens.next(dashboard);
        deny(detail);
        step("detail", () -> Screens.waitWithFrames(() -> Screens.texts(detail).contains("Head Honda Hoang Mai")));
        step("promo", () -> {
            Screens.waitWithFrames(() -> {
                if (org.robolectric.shadows.ShadowDialog.getLatestDialog() != null) org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
                detail.findViewById(R.id.selectPromotionContainer).performClick();
                org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
                return Screens.dialogTexts().contains("Free oil change in May");
            });
            System.out.println("=== promo dialog " + Screens.dialogTexts());
            org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
        });
        step("edit", () -> {
            System.out.println("=== dialog? " + (org.robolectric.shadows.ShadowDialog.getLatestDialog() == null ? "" : Screens.dialogTexts()));
            Screens.click(detail, R.id.btnEditServiceDetailAll);
            Screens.click(detail, R.id.btn_edit_time);
            android.content.Intent editIntent = Screens.nextIntent(detail);
            Activity edit = org.robolectric.Robolectric.buildActivity(vn.co.ralvivia.hondacrm.ui.activities.bookingservicedetail.EditServiceBookingDetailActivity.class, editIntent).setup().visible().get();
            Screens.waitWithFrames(() -> Screens.texts(edit).contains("15:00"));
            Screens.tapRow(edit.findViewById(R.id.gv_time_slot), "15:00");
            Screens.click(edit, R.id.btn_next_edit);
            org.robolectric.shadows.ShadowActivity.IntentForResult r = null;
            System.out.println("=== edit result " + org.robolectric.Shadows.shadowOf(edit).getResultCode() + " " + org.robolectric.Shadows.shadowOf(edit).getResultIntent());
            org.robolectric.Shadows.shadowOf(detail).receiveResult(editIntent, org.robolectric.Shadows.shadowOf(edit).getResultCode(), org.robolectric.Shadows.shadowOf(edit).getResultIntent());
            org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
            dump("after edit", detail);
            Screens.click(detail, R.id.btnSummit);
            Screens.dialogShowing("Lb edit booking success");
            System.out.println("=== submit dialog " + Screens.dialogTexts() + " " + vn.co.ralvivia.hondacrm.StubBackend.server().bookings(phone));
        });
        step("accept", () -> {
            String id = bookingId(phone);
            System.out.println(vn.co.ralvivia.hondacrm.StubBackend.backOffice("booking-status", "phone", phone, "booking_id", id, "status", "2",
                    "booking_date", "2026-12-29", "start_timeslot", "14:00", "end_timeslot", "15:00", "emp_id", "502"));
            MainActivity main = (MainActivity) StartApp.open();
            com.google.android.material.tabs.TabLayout tabs = main.findViewById(R.id.tabsBottom);
            ((View) tabs.getTabAt(MainActivity.TAB_NOTIFICATION).view).performClick();
            View list = main.findViewById(R.id.lv_notification_list);
            Screens.waitWithFrames(() -> StartApp.texts(list).contains("Lịch hẹn dịch vụ của bạn: trạng thái 2."));
            Screens.tapRow(list, "Lịch hẹn dịch vụ của bạn: trạng thái 2.");
            Activity again = Screens.next(main);
            deny(again);
            Screens.waitWithFrames(() -> Screens.texts(again).contains("Tran Minh Duc"));
            dump("proposal", again);
            System.out.println(anotherCustomerBooks("0955000193", "2026-12-29", "14:00", "15:00"));
            Screens.click(again, R.id.btn_Accept);
            Screens.dialogShowing("Lb edit booking date suggest exprice");
            System.out.println("=== accept dialog " + Screens.dialogTexts());
            org.robolectric.shadows.ShadowDialog.getLatestDialog().dismiss();
            Screens.click(again, R.id.btn_cancel_detail_booking_service);
            try { Screens.waitWithFrames(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && Screens.dialogTexts().contains("Other reason")); }
            finally { System.out.println("=== cancel? " + Screens.dialogTexts()); }
            System.out.println("=== cancel dialog " + Screens.dialogTexts());
        });
    }

    @Test
    public void job2and4() throws Exception {
        String phone = "0955000094";
        Activity dashboard = dashboard(phone, "RLHJK0955RY000004", "Vision của Bình");
        String id = bookingId(phone);
        System.out.println(vn.co.ralvivia.hondacrm.StubBackend.backOffice("booking-status", "phone", phone, "booking_id", id, "status", "5"));
        System.out.println(vn.co.ralvivia.hondacrm.StubBackend.backOffice("arising-work", "phone", phone, "booking_id", id, "jobs",
                "[{\"job_type_id\":\"J1\",\"job_type_name\":\"Phanh\",\"item_category_id\":\"Z001\",\"item_category_name\":\"Công\",\"item_code\":\"P1\",\"item_name\":\"Thay má phanh\",\"item_quantity\":1,\"price\":150000,\"repair_time\":0.5}]"));
        MainActivity main = (MainActivity) StartApp.open();
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(R.id.tabsBottom);
        ((View) tabs.getTabAt(MainActivity.TAB_NOTIFICATION).view).performClick();
        View list = main.findViewById(R.id.lv_notification_list);
        step("inbox", () -> Screens.waitWithFrames(() -> StartApp.texts(list).contains("Đại lý phát hiện thêm công việc trên xe của bạn.")));
        System.out.println("=== inbox " + StartApp.texts(list));
        Screens.tapRow(list, "Đại lý phát hiện thêm công việc trên xe của bạn.");
        Activity progress = Screens.next(main);
        deny(progress);
        step("progress", () -> Screens.waitWithFrames(() -> Screens.texts(progress).contains("Head Honda Hoang Mai")));
        dump("progress", progress);
        step("arising", () -> {
            Screens.click(progress, R.id.btn_detail);
            Activity incurred = Screens.next(progress);
            Screens.waitWithFrames(() -> Screens.texts(incurred).size() > 3);
            dump("incurred", incurred);
        });
        step("all", () -> {
            Screens.click(progress, R.id.tvTitleInServiceDetail);
            Activity all = Screens.next(progress);
            Screens.waitWithFrames(() -> Screens.texts(all).contains("Thay dầu"));
            dump("all", all);
        });
    }
}
