package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.ui.activities.eventnew.views.ListEventActivity;
import vn.co.ralvivia.hondacrm.ui.activities.events.DetailEventVideoActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapter;

/** Event 611 (Honda Biker Day), an admission-ticket event running now, from the home tab's events. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EventTicketTest {
    private static final String EVENT = "Honda Biker Day";

    /**
     * Job 1: the form (prefilled from the profile) is refused while gender is empty; registered, the
     * ticket shows the registration and the special gift; back on the event, unregister.
     */
    @Test
    public void registersForTheTicketAndUnregisters() throws Exception {
        MainActivity main = Screens.signedIn("0962000001");
        Screens.asUser("POST", "customer/profile", "name", "Nguyễn Văn An", "date_of_birth", "1990-05-20", "province_id", "1", "district_id", "104");
        DetailEventVideoActivity event = openEvent(main);
        TextView right = event.findViewById(R.id.detail_event_btn_right);
        assertEquals(event.getString(R.string.event_detail_text_btn_register), right.getText().toString());
        assertFalse(event.findViewById(R.id.item_btn_check_in).isEnabled());

        Screens.click(event, R.id.detail_event_btn_right);
        RegisterEventActivity form = Screens.next(event);
        View register = form.findViewById(R.id.register_event_btn_register);
        Screens.waitWithFrames(() -> !register.isEnabled());
        assertEquals("Nguyễn Văn An", ((TextView) form.findViewById(R.id.register_event_input_name)).getText().toString());
        assertEquals("Quận Hoàng Mai", ((TextView) form.findViewById(R.id.register_event_district_popup)).getText().toString());
        Screens.pick(form, R.id.register_event_gender_popup, "Male");
        assertTrue(register.isEnabled());
        Screens.click(form, R.id.register_event_btn_register);
        Screens.dialogShowing(form.getString(R.string.msg_confirm_change_profile) + "\n" + form.getString(R.string.lb_profile_gender))
                .findViewById(R.id.dialog_btn_right).performClick();

        CheckInActivity ticket = open(form);
        TextView title = ticket.findViewById(R.id.register_success_tv_title);
        Screens.waitWithFrames(() -> ticket.getString(R.string.register_success_tv_title).contentEquals(title.getText()));
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        assertTrue(((TextView) ticket.findViewById(R.id.register_success_tv_date_time)).getText().toString().endsWith(today));
        assertEquals(String.format(ticket.getString(R.string.register_event_voucher_special_gift), "Voucher bảo dưỡng 100.000đ"),
                ((TextView) ticket.findViewById(R.id.register_success_tv_voucher)).getText().toString());
        assertNotNull(((ImageView) ticket.findViewById(R.id.gift_success_qr_code)).getDrawable());
        assertTrue(Screens.asUser("GET", "customer/profile").contains("\"gender\":\"1\""));

        Screens.click(ticket, R.id.event_btn_back_to_detail);
        TextView left = event.findViewById(R.id.detail_event_btn_left);
        Screens.waitWithFrames(() -> event.getString(R.string.event_detail_text_btn_un_register).contentEquals(left.getText()));
        assertTrue(event.findViewById(R.id.item_btn_check_in).isEnabled());
        Screens.click(event, R.id.detail_event_btn_left);
        press(event.getString(R.string.btn_yes_lowcase));
        Screens.waitWithFrames(() -> event.getString(R.string.event_detail_text_btn_register).contentEquals(right.getText()));
        assertFalse(event.findViewById(R.id.item_btn_check_in).isEnabled());
    }

    /** The home tab's "more events", the running events, the ticket event: its detail once loaded. */
    private static DetailEventVideoActivity openEvent(MainActivity main) throws Exception {
        ViewPager pager = main.findViewById(R.id.viewpager);
        ((ViewPagerAdapter) pager.getAdapter()).getFragment(MainActivity.TAB_HOME).getView()
                .findViewById(R.id.home_show_more_event).performClick();
        ListEventActivity events = Screens.next(main);
        RecyclerView running = events.findViewById(R.id.listPromotion);
        Screens.waitWithFrames(() -> {
            running.scrollToPosition(running.getAdapter() == null ? 0 : running.getAdapter().getItemCount() - 1);
            return Screens.texts(events).contains(EVENT);
        });
        Screens.tapRow(events.getWindow().getDecorView(), EVENT);
        DetailEventVideoActivity event = open(events);
        TextView title = event.findViewById(R.id.tf_tittle_event);
        Screens.waitWithFrames(() -> EVENT.contentEquals(title.getText()) && event.findViewById(R.id.detail_event_layout_button_at).isShown());
        return event;
    }

    /** The next screen from opens, past the map screens' location-permission requests (no component). */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity from) throws Exception {
        Intent next = Screens.nextIntent(from);
        while (next.getComponent() == null) {
            next = Screens.nextIntent(from);
        }
        Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().visible().get();
    }

    /** Taps the button showing text in the dialog on top. */
    private static void press(String text) throws Exception {
        View dialog = Screens.dialogShowing(text).getWindow().getDecorView();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.tap(dialog, text);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
