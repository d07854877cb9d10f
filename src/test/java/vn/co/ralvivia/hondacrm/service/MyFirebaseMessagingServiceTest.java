/*
 * Robolectric tests that hand MyFirebaseMessagingService hand-built push bundles and check the
 * route a tap takes. Each push goes straight to onMessageReceived. The test reads the one
 * notification it posts from the shadowed NotificationManager and replays that notification's
 * content intent into MainActivity. It then checks which screen MainActivity starts next. The
 * opened helper wraps this whole path for a given data JSON, so the rating tests vary only the
 * data.
 */
package vn.co.ralvivia.hondacrm.service;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.booking_service.Bookings;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.DetailCarServiceHistoryActivity;
import vn.co.ralvivia.hondacrm.ui.fragments.detail_booking_service.model.views.DetailServiceBookingActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.SignedInUser;

/**
 * Paused looper mode runs main-thread work only when the test idles the looper, so each check of a
 * started activity comes after ShadowLooper.idleMainLooper.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MyFirebaseMessagingServiceTest {

    /** A booking-confirmed push (scenario 1) is shown, and its tap opens the booking on the vehicle tab. */
    @Test
    public void tappedPushOpensItsScreenThroughTheMainScreen() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        // The user is signed in and the app is started before the push arrives, so the tap is
        // routed with a session already in place.
        SignedInUser.signIn(context);
        StartApp.open();
        Bundle push = new Bundle();
        push.putString("type", "Booking confirmed");
        // The message holds one text per language as a JSON string. The data entry carries the
        // scenario, the booking id and the VIN, and the notification entry carries an id. Of
        // these, only the type is later asserted, as the notification title.
        push.putString("message", "{\"en\":\"Your service booking is confirmed.\",\"vi\":\"Lịch hẹn dịch vụ đã được xác nhận.\"}");
        push.putString("data", "{\"scenario\":1,\"booking_id\":801,\"vehicle_type\":1,\"vin\":\"RLHJF6010PY000111\"}");
        push.putString("notification", "{\"id\":7,\"schedule_time\":1714550400}");
        // The MESSAGING_EVENT action, limited to this package, must resolve first to
        // MyFirebaseMessagingService. This shows that the class called directly below is the one
        // the manifest registers. The get(0) call throws if no service matches at all.
        Intent messagingEvent = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        assertEquals(MyFirebaseMessagingService.class.getName(),
                context.getPackageManager().queryIntentServices(messagingEvent, 0).get(0).serviceInfo.name);
        // setupService creates the service and runs its onCreate. The message is then delivered by
        // calling onMessageReceived directly, not through an intent.
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push));

        List<Notification> shown = Shadows.shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Booking confirmed", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent unwraps the PendingIntent. It targets MainActivity rather than the
        // booking screen, so the routing to the booking happens inside MainActivity.
        Intent tap = Shadows.shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());

        // setup runs create, start and resume with the tap intent, and visible attaches the views,
        // so the pager and its tab exist before the checks.
        Activity main = Robolectric.buildActivity(MainActivity.class, tap).setup().visible().get();
        ShadowLooper.idleMainLooper();
        // The push first switches the pager to the vehicle tab. It then starts
        // DetailServiceBookingActivity with booking_id 801, taken from the data JSON.
        assertEquals(MainActivity.TAB_VEHICLE, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());
        Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(DetailServiceBookingActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(801, opened.getIntExtra("booking_id", 0));
    }

    /** A push without a data entry (an announcement), the first this service gets, is shown; its tap opens the main screen. */
    @Test
    public void pushWithoutDataIsShown() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SignedInUser.signIn(context);
        StartApp.open();
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Clearing notifications first drops anything the app start may have posted, so the size
        // check of one counts only this push.
        notifications.cancelAll();
        Bundle push = new Bundle();
        push.putString("type", "Honda Việt Nam");
        push.putString("message", "{\"en\":\"Happy new year.\",\"vi\":\"Chúc mừng năm mới.\"}");
        // With no data key, the notification is still shown, and its tap still goes to
        // MainActivity.
        push.putString("notification", "{\"id\":9}");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push));

        List<Notification> shown = Shadows.shadowOf(notifications).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Honda Việt Nam", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        Intent tap = Shadows.shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
    }

    /** The screen that a push of data opens, once tapped (through the main screen). */
    private static Intent opened(String data) {
        Context context = ApplicationProvider.getApplicationContext();
        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notifications are cancelled first, so get(0) below is the notification of this push and
        // not of an earlier call to this helper.
        notifications.cancelAll();
        Bundle push = new Bundle();
        push.putString("type", "Service");
        push.putString("message", "{\"en\":\"Rate your service.\",\"vi\":\"Đánh giá dịch vụ.\"}");
        push.putString("data", data);
        push.putString("notification", "{\"id\":8,\"schedule_time\":1714550400}");
        Robolectric.setupService(MyFirebaseMessagingService.class).onMessageReceived(new RemoteMessage(push));
        Intent tap = Shadows.shadowOf(Shadows.shadowOf(notifications).getAllNotifications().get(0).contentIntent).getSavedIntent();
        Activity main = Robolectric.buildActivity(MainActivity.class, tap).setup().visible().get();
        ShadowLooper.idleMainLooper();
        // The result is whatever MainActivity started after idling. Robolectric returns null here
        // if it started nothing.
        return Shadows.shadowOf(main).getNextStartedActivity();
    }

    /** The rating reminder (scenario 7) and "rate your service" (27) pushes open the finished booking's visit. */
    @Test
    public void ratingPushesOpenTheirVisit() throws Exception {
        Bookings.withScooter("0968000507", "RLHJK0968RY000007");
        String id = Bookings.book("0968000507", "RLHJK0968RY000007", "2026-12-26", "11:00");
        // Two back-office status changes are applied to the booking, in this order, before the
        // pushes for the finished visit are sent.
        StubBackend.backOffice("booking-status", "phone", "0968000507", "booking_id", id, "status", "5");
        StubBackend.backOffice("booking-status", "phone", "0968000507", "booking_id", id, "status", "9");
        Activity visit = Robolectric.buildActivity(DetailCarServiceHistoryActivity.class,
                opened("{\"scenario\":7,\"service_id\":" + id + ",\"vin\":\"RLHJK0968RY000007\"}")).setup().visible().get();
        // The visit screen loads asynchronously, so the test polls frames until today's date and
        // the customer name appear.
        Screens.waitWithFrames(() -> Screens.texts(visit).containsAll(List.of(LocalDate.now().toString(), "Nguyen Van Hung")));
        Activity rated = Robolectric.buildActivity(DetailCarServiceHistoryActivity.class,
                opened("{\"scenario\":27,\"booking_id\":" + id + ",\"vehicle_type\":1,\"vin\":\"RLHJK0968RY000007\"}")).setup().visible().get();
        assertEquals(id, Screens.nextIntent(rated).getStringExtra("ro_oder")); // its rating screen, for that visit
    }
}
