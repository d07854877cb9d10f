/*
 * Robolectric tests of the home screen's notification tab, run against StubBackend with the main
 * looper paused. notify has the back office post a notification, and Screens.reopen makes the tab
 * load it. The test then reads the count text and the tab's badge until they settle. find, click,
 * shownAsRead and clickInDialog locate views by their text in the view tree, so rows are matched
 * by what they show and not by their position. Every step that posts work must idle the looper or
 * waitFor a condition before views are checked.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.notifications.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.events.DetailEventVideoActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.HomeTabs;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.LuckyDrawActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class NotificationFragmentImplTest {
    /**
     * The signed-in user, whose notifications the list must show.
     */
    private static final String PHONE = "0951000012";
    /**
     * A second account whose notification must never reach PHONE's list.
     */
    private static final String OTHER = "0951000112";
    /**
     * The current activity, replaced on each reopen; the waitFor lambdas read this field, so they
     * see the new screen.
     */
    private Activity screen;

    /**
     * The notification centre, empty for a new account, lists what the back office sent that
     * user (not what it sent another): filtered by category, one read by opening it, all read, one deleted.
     */
    @Test
    public void notificationCentreListsFiltersReadsAndDeletes() throws Exception {
        StubBackend.start();
        // OTHER is notified before PHONE signs in, so its notification already exists when PHONE's
        // list first loads.
        StubBackend.server().addAccount(OTHER, Screens.PASSWORD, true, false);
        notify(OTHER, 2, "Free oil change in May at Head Honda Hoang Mai.", "{\"scenario\":10,\"promotion_id\":301}");
        screen = Screens.signedIn(PHONE);
        HomeTabs.open((MainActivity) screen, MainActivity.TAB_NOTIFICATION);
        TextView nothing = screen.findViewById(R.id.notification_fragment_error_message);
        // A new account's first load shows only the empty message; the three notifications below
        // appear only after the reopen.
        StubBackend.waitFor(() -> screen.getString(R.string.lb_have_not_load_data_notify).contentEquals(nothing.getText()));

        notify(PHONE, 3, "Năm lưu ý khi lái xe mùa mưa.", "{\"scenario\":11,\"news_id\":1001,\"new_id\":1001}");
        notify(PHONE, 3, "Honda Riding Day đã mở đăng ký.", "{\"scenario\":9,\"event_id\":601}");
        notify(PHONE, 4, "Xe Winner X của bạn đã đến kỳ bảo dưỡng định kỳ.", "{\"scenario\":6,\"vin\":\"RLHJF6010PY000111\",\"vehicle_type\":1}");
        // Reopening makes the tab fetch again, now with PHONE's three notifications.
        screen = Screens.reopen();
        TabLayout tabs = screen.findViewById(R.id.tabsBottom);
        HomeTabs.open((MainActivity) screen, MainActivity.TAB_NOTIFICATION);
        TextView total = screen.findViewById(R.id.txt_number_total_on_read);
        TextView badge = tabs.getTabAt(MainActivity.TAB_NOTIFICATION).getCustomView().findViewById(R.id.icon_badge);
        // PHONE's three notifications give "3 / 3"; OTHER's one is not counted.
        StubBackend.waitFor(() -> "3 / 3".contentEquals(total.getText()));
        assertEquals("3", badge.getText().toString());
        assertFalse(StartApp.texts(screen.findViewById(R.id.lv_notification_list)).contains("Free oil change in May at Head Honda Hoang Mai."));

        // Category 3 holds the news and the event, so this filter gives "2 / 2". click waits for
        // the chip because categories load separately from the list.
        click(screen.findViewById(R.id.rvCateTypeNotification), "Tin tức & sự kiện");
        StubBackend.waitFor(() -> "2 / 2".contentEquals(total.getText()));
        // The badge is read now so the check after opening is relative: for example 3 unread
        // should become 2.
        int unread = Integer.parseInt(badge.getText().toString());
        // Scenario 9 with event_id 601 should start the event screen with that id as id_event.
        click(screen.findViewById(R.id.lv_notification_list), "Honda Riding Day đã mở đăng ký.");
        Intent opened = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailEventVideoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(601, opened.getIntExtra("id_event", 0));

        StubBackend.waitFor(() -> shownAsRead(screen.findViewById(R.id.lv_notification_list), "Honda Riding Day đã mở đăng ký.")); // the read is answered before the list is asked again
        StubBackend.waitFor(() -> String.valueOf(unread - 1).contentEquals(badge.getText())); // the read's broadcast lowers the badge at once
        // Runs main-looper tasks posted up to four seconds ahead before switching back to all
        // categories.
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);
        Screens.tap(screen.findViewById(R.id.txtTypeAll));
        // Back on all categories, three are listed and one of them is read, so the badge shows 2.
        StubBackend.waitFor(() -> "3 / 3".contentEquals(total.getText()) && "2".contentEquals(badge.getText()));

        // Select mode, select all, then mark all as read.
        Screens.tap(screen.findViewById(R.id.btn_select_first));
        Screens.tap(screen.findViewById(R.id.cbSelectAll));
        Screens.tap(screen.findViewById(R.id.btn_read_all));
        // Each poll advances the paused looper by a second so posted work can run; the badge is
        // hidden (GONE) once nothing is unread.
        StubBackend.waitFor(() -> {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
            return badge.getVisibility() == View.GONE;
        });

        // Select mode again, tick only the maintenance reminder, delete it and confirm in the
        // dialog.
        Screens.tap(screen.findViewById(R.id.btn_select_first));
        click(screen.findViewById(R.id.lv_notification_list), "Xe Winner X của bạn đã đến kỳ bảo dưỡng định kỳ.");
        Screens.tap(screen.findViewById(R.id.btn_delete));
        // Lets the confirmation dialog show before it is searched for.
        ShadowLooper.idleMainLooper();
        clickInDialog(screen.getString(R.string.ok_delete_notify));
        StubBackend.waitFor(() -> "2 / 2".contentEquals(total.getText()));
        assertFalse(StartApp.texts(screen.findViewById(R.id.lv_notification_list)).contains("Xe Winner X của bạn đã đến kỳ bảo dưỡng định kỳ."));
    }

    /** Notifications of scenarios 36 and 42 open the lucky draw's programme and the user's message. */
    @Test
    public void notificationsOpenTheLuckyDrawAndTheMessage() throws Exception {
        String phone = "0951004712";
        screen = Screens.signedIn(phone);
        String sent = StubBackend.backOffice("message", "phone", phone, "message",
                "{\"title\":\"Quà tặng tháng 6\",\"title_en\":\"June gift\",\"content\":\"<p>Xin chào</p>\"}");
        notify(phone, 2, "Vòng quay may mắn đã mở.", "{\"scenario\":36,\"program_id\":401}");
        // The greedy regex keeps the digits after the last "id": in the back office's reply, so a
        // reply ending in "id":57} gives 57; with no match the whole reply is left unchanged.
        notify(phone, 2, "Bạn có tin nhắn mới.", "{\"scenario\":42,\"message_id\":" + sent.replaceAll(".*\"id\":(\\d+).*", "$1") + "}");
        screen = Screens.reopen();
        HomeTabs.open((MainActivity) screen, MainActivity.TAB_NOTIFICATION);
        click(screen.findViewById(R.id.lv_notification_list), "Vòng quay may mắn đã mở.");
        Intent draw = Screens.nextIntent(screen);
        assertEquals(LuckyDrawActivity.class.getName(), draw.getComponent().getClassName());
        assertEquals(401, draw.getIntExtra("id_lucky", 0));

        click(screen.findViewById(R.id.lv_notification_list), "Bạn có tin nhắn mới.");
        // The message's HTML content "<p>Xin chào</p>" is expected to show as the text "Xin chào".
        assertTrue(Screens.texts(Screens.next(screen)).toString().contains("Xin chào")); // the message's content
    }

    /** The back office sends phone a notification (the newest on top of the list) of category (data/notification-categories.json) with its message and data. */
    private static void notify(String phone, int category, String message, String data) throws Exception {
        // The same text goes into both en and vi, so the row matches whichever language the app
        // shows. The category is sent as an object holding only its id.
        StubBackend.backOffice("notify", "phone", phone, "notification", "{\"category\":{\"id\":" + category + "},"
                + "\"notifiable_type\":{\"en\":\"\",\"vi\":\"\"},\"message\":{\"en\":\"" + message + "\",\"vi\":\"" + message + "\"},"
                + "\"data\":" + data + "}");
    }

    /** Clicks the row of list (or the view itself) that shows text, once it shows (the categories load apart from the list). */
    private static void click(View view, String text) throws InterruptedException {
        // waitFor only returns whether the condition held, so the row is looked up again once it
        // is there.
        StubBackend.waitFor(() -> find(view, text) != null);
        View row = find(view, text);
        Screens.tap(row);
        // Runs the click's posted work, such as starting an activity or reloading, before the
        // caller checks anything.
        ShadowLooper.idleMainLooper();
    }

    /**
     * Idles first so the row is rebound after a read. Drawables loaded from the same resource
     * share one ConstantState, so equal states mean the row has the read background. The lookup
     * throws if the text is not shown.
     */
    private static boolean shownAsRead(View list, String text) {
        ShadowLooper.idleMainLooper();
        Drawable read = ContextCompat.getDrawable(list.getContext(), R.drawable.bg_list_notification_seened);
        return find(list, text).findViewById(R.id.item_notification).getBackground().getConstantState() == read.getConstantState();
    }

    /**
     * Depth-first search for a TextView whose text equals text. Under a RecyclerView it returns
     * the whole row, not the TextView, so a tap reaches the row's click handler: for RecyclerView
     * > row > TextView it returns the row. It returns null if nothing matches.
     */
    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return group instanceof RecyclerView ? group.getChildAt(i) : found;
                }
            }
        }
        return null;
    }

    /**
     * Dialogs here are child fragments of a page, so each page's child fragment manager is
     * searched. Only the first DialogFragment whose dialog exists is clicked; if there is none,
     * the test fails.
     */
    private void clickInDialog(String text) throws InterruptedException {
        for (Fragment page : ((MainActivity) screen).getSupportFragmentManager().getFragments()) {
            for (Fragment child : page.getChildFragmentManager().getFragments()) {
                if (child instanceof DialogFragment && ((DialogFragment) child).getDialog() != null) {
                    click(((DialogFragment) child).getDialog().getWindow().getDecorView(), text);
                    return;
                }
            }
        }
        throw new AssertionError("no dialog open");
    }
}
