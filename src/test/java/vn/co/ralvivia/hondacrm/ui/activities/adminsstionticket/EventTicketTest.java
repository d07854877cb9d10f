/*
 * Robolectric walk-through of the admission-ticket event: registration, check-in and check-out,
 * map stamps, gift milestones and the survey. Real activities run while StubBackend plays the
 * server and the back office, and each test uses its own phone number. Most tests register through
 * the API with register() and set state with back-office calls, then reach the event through
 * openEvent. Each next screen is built by open from the intent the previous one started; open
 * skips intents that have no component. press taps dialog buttons and advances the paused looper
 * around each tap.
 */
package vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.gifts.EventGiftExchange;
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.gifts.EventGiftMilestoneActivity;
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.gifts.EventGiftsExchangeHistoryActivity;
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.map.EventActivityDetail;
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.map.EventMapActivity;
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.map.EventMapDetailActivity;
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.survey.EventSurveyActivity;
import vn.co.ralvivia.hondacrm.ui.activities.adminsstionticket.survey.SurveyEventCompleteActivity;
import vn.co.ralvivia.hondacrm.ui.activities.eventnew.views.ListEventActivity;
import vn.co.ralvivia.hondacrm.ui.activities.events.DetailEventVideoActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapter;

/** Event 611 (Honda Biker Day), an admission-ticket event running now, from the home tab's events. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class EventTicketTest {
    /**
     * The same text serves as the row tapped in the event list and the title awaited on the detail
     * screen.
     */
    private static final String EVENT = "Honda Biker Day";

    /**
     * A new account's form opens with no birthday, asking for one; the form
     * (prefilled from the profile) is refused while gender is empty; registered, the ticket shows
     * the registration and the special gift; back on the event, unregister.
     */
    @Test
    public void registersForTheTicketAndUnregisters() throws Exception {
        MainActivity main = Screens.signedIn("0962000001");
        // The account is brand new, so its profile has no birthday yet.
        DetailEventVideoActivity event = openEvent(main);
        Screens.click(event, R.id.detail_event_btn_right);
        RegisterEventActivity fresh = Screens.next(event);
        TextView birthday = fresh.findViewById(R.id.register_event_birthday);
        // The phone field fills from the profile once it loads. The checks below are only
        // meaningful after that point.
        Screens.waitWithFrames(() -> "0962000001".contentEquals(((TextView) fresh.findViewById(R.id.register_event_input_phone_number)).getText()));
        assertEquals("", birthday.getText().toString());
        assertTrue(fresh.findViewById(R.id.register_event_birthday_validate).isShown());
        // Once the form is filled, typing a name hides that field's validation message at once.
        Screens.type(fresh, R.id.register_event_input_name, "Nguyễn Văn An"); // checked as typed once the form is filled
        assertFalse(fresh.findViewById(R.id.event_input_name_validate).isShown());
        // The first form closes without registering. The profile is completed through the API, and
        // a second form is opened below.
        fresh.finish();

        // The profile gains a name, birthday, district and job but no gender, so the next form
        // opens prefilled but still refuses to register.
        Screens.asUser("POST", "customer/profile", "name", "Nguyễn Văn An", "date_of_birth", "1990-05-20", "province_id", "1", "district_id", "104",
                "job", "Factory worker");
        TextView right = event.findViewById(R.id.detail_event_btn_right);
        assertEquals(event.getString(R.string.event_detail_text_btn_register), right.getText().toString());
        // While unregistered, the right button offers registration and check-in stays disabled.
        assertFalse(event.findViewById(R.id.item_btn_check_in).isEnabled());

        Screens.click(event, R.id.detail_event_btn_right);
        RegisterEventActivity form = Screens.next(event);
        View register = form.findViewById(R.id.register_event_btn_register);
        // Register ends up disabled once the prefilled form has loaded, because gender is still
        // empty.
        Screens.waitWithFrames(() -> !register.isEnabled());
        assertEquals("Nguyễn Văn An", ((TextView) form.findViewById(R.id.register_event_input_name)).getText().toString());
        assertEquals("Quận Hoàng Mai", ((TextView) form.findViewById(R.id.register_event_district_popup)).getText().toString());
        assertEquals("Công nhân", ((TextView) form.findViewById(R.id.register_event_input_job)).getText().toString()); // the profile's career
        Screens.pick(form, R.id.register_event_gender_popup, "Male");
        // Picking a gender is the only change made, and it alone enables register.
        assertTrue(register.isEnabled());
        Screens.click(form, R.id.register_event_btn_register);
        // Because the form changes the profile's gender, a confirmation dialog names that field.
        // Its right button accepts the change and registers.
        Screens.tap(Screens.dialogShowing(form.getString(R.string.msg_confirm_change_profile) + "\n" + form.getString(R.string.lb_profile_gender))
                .findViewById(R.id.dialog_btn_right));

        CheckInActivity ticket = open(form);
        TextView title = ticket.findViewById(R.id.register_success_tv_title);
        Screens.waitWithFrames(() -> ticket.getString(R.string.register_success_tv_title).contentEquals(title.getText()));
        // The date is formatted as dd/MM/yyyy in the default locale. endsWith is used because the
        // label holds more text before the date.
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        Screens.waitWithFrames(() -> ((TextView) ticket.findViewById(R.id.register_success_tv_date_time)).getText().toString().endsWith(today));
        assertEquals(String.format(ticket.getString(R.string.register_event_voucher_special_gift), "Voucher bảo dưỡng 100.000đ"),
                ((TextView) ticket.findViewById(R.id.register_success_tv_voucher)).getText().toString());
        assertNotNull(((ImageView) ticket.findViewById(R.id.gift_success_qr_code)).getDrawable());
        // The gender picked on the form was saved to the profile as "1".
        assertTrue(Screens.asUser("GET", "customer/profile").contains("\"gender\":\"1\""));

        Screens.click(ticket, R.id.event_btn_back_to_detail);
        TextView left = event.findViewById(R.id.detail_event_btn_left);
        // Back on the detail screen, the left button becomes unregister and check-in is enabled.
        Screens.waitWithFrames(() -> event.getString(R.string.event_detail_text_btn_un_register).contentEquals(left.getText()));
        assertTrue(event.findViewById(R.id.item_btn_check_in).isEnabled());
        Screens.click(event, R.id.detail_event_btn_left);
        // Yes in the confirmation dialog unregisters, which puts back the register button and
        // disables check-in.
        press(event.getString(R.string.btn_yes_lowcase));
        Screens.waitWithFrames(() -> event.getString(R.string.event_detail_text_btn_register).contentEquals(right.getText()));
        assertFalse(event.findViewById(R.id.item_btn_check_in).isEnabled());
    }

    /**
     * The ticket's QR is not checked in until the staff scan it (back office event-check-in);
     * checked in, the event offers check-out, and checked out, the survey.
     */
    @Test
    public void checksInWithTheTicketAndChecksOut() throws Exception {
        String phone = "0962000002";
        MainActivity main = Screens.signedIn(phone);
        // Registration is made through the API before the event opens, so the detail screen loads
        // already registered.
        register();
        DetailEventVideoActivity event = openEvent(main);
        // Check-out stays disabled until a check-in exists.
        assertFalse(event.findViewById(R.id.item_btn_check_out).isEnabled());
        Screens.click(event, R.id.item_btn_check_in);
        CheckInActivity ticket = open(event);
        TextView title = ticket.findViewById(R.id.register_success_tv_title);
        Screens.waitWithFrames(() -> ticket.getString(R.string.register_success_tv_title).contentEquals(title.getText()));
        Screens.waitWithFrames(() -> ticket.findViewById(R.id.check_in_success_tv_check_qr).isShown());
        Screens.click(ticket, R.id.check_in_success_tv_check_qr);
        // Before the staff scan, checking the QR shows an error dialog, which is closed here.
        press(ticket.getString(R.string.close), ticket.getString(R.string.event_dialog_result_message_error));

        // Once the back office records the check-in, the same tap gives a result dialog whose text
        // ends with today's date. waitFor polls the stub until that dialog shows.
        StubBackend.backOffice("event-check-in", "phone", phone, "event_id", "611");
        Screens.click(ticket, R.id.check_in_success_tv_check_qr);
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Screens.dialogTexts().stream().anyMatch(text -> text.startsWith("Event dialog result message ") && text.endsWith(today)));
        press(ticket.getString(R.string.close));
        // The ticket's title then switches from the registration title to the check-in title.
        Screens.waitWithFrames(() -> ticket.getString(R.string.check_in_success_tv_title).contentEquals(title.getText()));
        Screens.waitWithFrames(() -> ((TextView) ticket.findViewById(R.id.register_success_tv_date_time)).getText().toString().endsWith(today));

        Screens.click(ticket, R.id.event_btn_back_to_detail);
        View checkOut = event.findViewById(R.id.item_btn_check_out);
        Screens.waitWithFrames(checkOut::isEnabled);
        // Once checked in, the left (unregister) button is gone.
        assertEquals(View.GONE, event.findViewById(R.id.detail_event_btn_left).getVisibility());
        Screens.click(event, R.id.item_btn_check_out);
        // The check-out dialog is found by its confirm message, and its left button carries out
        // the check-out.
        press(event.getString(R.string.event_check_out_dialog_confrim_left), event.getString(R.string.event_check_out_dialog_message_confirm));
        View survey = event.findViewById(R.id.item_btn_survey);
        // After check-out the survey shows and is enabled, while gifts stay disabled.
        Screens.waitWithFrames(() -> survey.isShown() && survey.isEnabled());
        assertFalse(event.findViewById(R.id.item_btn_gift).isEnabled());
    }

    /**
     * The event map lists the activities; an activity's stamp (back office event-stamp) shows
     * on its screen with the stamps counted, and back on the map the milestone it reached is offered.
     */
    @Test
    public void eventMapsActivitiesGetStampedAndReachAMilestone() throws Exception {
        String phone = "0962000003";
        MainActivity main = Screens.signedIn(phone);
        register();
        // The back-office check-in comes before the event opens, so the map and its activities are
        // available.
        StubBackend.backOffice("event-check-in", "phone", phone, "event_id", "611");
        DetailEventVideoActivity event = openEvent(main);
        Screens.click(event, R.id.item_btn_map);
        EventMapActivity map = open(event);
        RecyclerView rows = map.findViewById(R.id.register_map_rv_events);
        Screens.waitWithFrames(() -> Screens.texts(map).containsAll(List.of("1. Lái thử Winner X", "2. Kỹ năng lái xe an toàn", "3. Kiểm tra xe miễn phí")));
        assertEquals(map.getString(R.string.register_map_tv_note), ((TextView) map.findViewById(R.id.register_event_map_note)).getText().toString());
        // The map image opens EventMapDetailActivity, which is checked only by the intent it
        // starts.
        Screens.click(map, R.id.register_event_map);
        assertEquals(EventMapDetailActivity.class.getName(), Screens.nextIntent(map).getComponent().getClassName());

        Screens.tapRow(rows, "1. Lái thử Winner X");
        EventActivityDetail activity = open(map);
        Screens.waitWithFrames(() -> Screens.texts(activity).contains("Lái thử Winner X trên đường chạy thử cùng huấn luyện viên."));
        assertTrue(activity.findViewById(R.id.activity_detail_btn_check).isShown());
        // Before being stamped, the activity shows both its check button and its QR.
        assertTrue(activity.findViewById(R.id.event_activity_qr_container).isShown());

        // The stamp is recorded first, so the check tap gets a success dialog ending with the
        // stamp count 1 and the gift reached.
        StubBackend.backOffice("event-stamp", "phone", phone, "activity_id", "6111");
        Screens.click(activity, R.id.activity_detail_btn_check);
        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Screens.dialogTexts().stream().anyMatch(text -> text.startsWith("Activity detail tv dialog status success ") && text.endsWith(" 1 Áo mưa Honda")));
        press(activity.getString(R.string.activity_detail_dialog_btn_status_ok));
        // OK finishes the activity. Robolectric does not pass results between activities built
        // separately, so the test hands the result to the map with receiveResult.
        assertTrue(activity.isFinishing());
        shadowOf(map).receiveResult(activity.getIntent(), Activity.RESULT_OK, shadowOf(activity).getResultIntent());
        // The map then offers the milestone reached, naming its gift. Its right button confirms
        // the offer.
        Screens.tap(Screens.dialogShowing(String.format(map.getString(R.string.activity_detail_dialog_tv_title_notification), "Áo mưa Honda"))
                .findViewById(R.id.dialog_right_button));
        // After reloading, only the first activity's row shows the stamped mark.
        Screens.waitWithFrames(() -> rows.getChildCount() > 1
                && rows.getChildAt(0).findViewById(R.id.item_activity_event_success).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, rows.getChildAt(1).findViewById(R.id.item_activity_event_success).getVisibility());
        // Confirming the milestone opened EventGiftExchange.
        assertEquals(EventGiftExchange.class.getName(), Screens.nextIntent(map).getComponent().getClassName());
    }

    /**
     * The milestones reached by the user's stamps (one stamp: the first of two); a milestone's
     * QR, its gift handed over (back office event-gift), and the gifts' history.
     */
    @Test
    public void milestonesReachedByTheStampsAndTheGiftsHandedOver() throws Exception {
        String phone = "0962000004";
        MainActivity main = Screens.signedIn(phone);
        register();
        StubBackend.backOffice("event-check-in", "phone", phone, "event_id", "611");
        // One stamp, recorded before the screen opens, reaches only the first of the two
        // milestones.
        StubBackend.backOffice("event-stamp", "phone", phone, "activity_id", "6111");
        DetailEventVideoActivity event = openEvent(main);
        Screens.click(event, R.id.item_btn_gift);
        EventGiftExchange gifts = open(event);
        RecyclerView rows = gifts.findViewById(R.id.rv_event_gifts_exchange);
        Screens.waitWithFrames(() -> rows.getChildCount() == 2);
        // Each row reads milestone number, gift and status: the first is eligible and the second
        // is not.
        assertEquals(List.of("1", "Áo mưa Honda", gifts.getString(R.string.gift_exchange_title_eligible)), StartApp.texts(rows.getChildAt(0)));
        assertEquals(List.of("2", "Mũ bảo hiểm Honda", gifts.getString(R.string.gift_exchange_title_not_eligible)), StartApp.texts(rows.getChildAt(1)));
        // The counter reads 1 stamp done out of 3 activities.
        assertEquals("1", ((TextView) gifts.findViewById(R.id.event_gifts_tv_activity_current)).getText().toString());
        assertEquals("3", ((TextView) gifts.findViewById(R.id.event_gifts_tv_activity_end)).getText().toString());
        assertTrue(gifts.findViewById(R.id.event_gifts_view_bottom).isShown());

        Screens.tapRow(rows, "Áo mưa Honda");
        EventGiftMilestoneActivity milestone = open(gifts);
        Screens.waitWithFrames(() -> Screens.texts(milestone).contains("Đủ 1 dấu: nhận áo mưa Honda tại quầy quà tặng."));
        assertTrue(milestone.findViewById(R.id.event_activity_qr_container).isShown());
        // The gift is handed over while the milestone screen is open. History is opened from the
        // gifts screen still beneath it.
        StubBackend.backOffice("event-gift", "phone", phone, "milestone_id", "6121");

        Screens.click(gifts, R.id.register_success_img_history);
        EventGiftsExchangeHistoryActivity history = open(gifts);
        String today = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date());
        Screens.waitWithFrames(() -> Screens.texts(history).contains("Áo mưa Honda"));
        // The handed-over gift's row starts with today's date. The helmet, which was never handed
        // over, does not appear.
        assertTrue(Screens.texts(history).stream().anyMatch(text -> text.startsWith(today)));
        assertFalse(Screens.texts(history).contains("Mũ bảo hiểm Honda"));
    }

    /**
     * Checked out, the survey: submit waits for every question's answer; the answers kept show
     * again, fixed, with no submit.
     */
    @Test
    public void surveyAfterCheckOutKeepsTheAnswers() throws Exception {
        String phone = "0962000005";
        MainActivity main = Screens.signedIn(phone);
        register();
        StubBackend.backOffice("event-check-in", "phone", phone, "event_id", "611");
        // This API call checks the user out, which unlocks the survey.
        Screens.asUser("GET", "check-out-event-at", "event_id", "611");
        DetailEventVideoActivity event = openEvent(main);
        Screens.click(event, R.id.item_btn_survey);
        EventSurveyActivity survey = open(event);
        RecyclerView questions = survey.findViewById(R.id.rv_event_survey_content);
        View submit = survey.findViewById(R.id.event_survey_btn_submit);
        Screens.waitWithFrames(() -> Screens.texts(survey).contains("Đại lý Honda"));
        Screens.tap(Screens.button(questions, "Đại lý Honda"));
        // Answering the first question alone leaves submit disabled.
        assertFalse(submit.isEnabled());
        // Scrolling lays out the second question, so its answer button exists to tap.
        questions.scrollToPosition(1);
        Screens.waitWithFrames(() -> Screens.texts(survey).contains("Bạn thích hoạt động nào?"));
        Screens.tap(Screens.button(questions, "Kỹ năng an toàn"));
        // With every question answered, submit becomes enabled.
        assertTrue(submit.isEnabled());
        Screens.click(survey, R.id.event_survey_btn_submit);
        SurveyEventCompleteActivity done = open(survey);
        Screens.click(done, R.id.btn_completed_survey);
        Intent detail = Screens.nextIntent(done);
        assertEquals(DetailEventVideoActivity.class.getName(), detail.getComponent().getClassName());
        // The completion screen returns to the detail of event 611 through the id_event extra.
        assertEquals(611, detail.getIntExtra("id_event", 0));

        Screens.click(event, R.id.item_btn_survey);
        EventSurveyActivity answered = open(event);
        Screens.waitWithFrames(() -> Screens.texts(answered).contains("Đại lý Honda"));
        CompoundButton chosen = Screens.button(answered.findViewById(R.id.rv_event_survey_content), "Đại lý Honda");
        // When the survey is reopened, the kept answer shows checked but is locked, and submit is
        // hidden.
        assertTrue(chosen.isChecked());
        assertFalse(chosen.isEnabled());
        assertFalse(answered.findViewById(R.id.event_survey_btn_submit).isShown());
    }

    /** The signed-in user's registration for the event, as the form sends it. */
    private static void register() throws Exception {
        // This is the registration the form would send, made directly as the signed-in user so
        // tests can skip the form.
        Screens.asUser("POST", "register-event-at", "event_id", "611", "name", "Trần Thị Bình", "phone_number", "0962000000",
                "type_general", "0", "date_of_birth_format", "1992-03-14", "province_id", "1");
    }

    /** The home tab's "more events", the running events, the ticket event: its detail once loaded. */
    private static DetailEventVideoActivity openEvent(MainActivity main) throws Exception {
        ViewPager pager = main.findViewById(R.id.viewpager);
        // "More events" on the home tab's fragment opens the list of running events.
        Screens.tap(((ViewPagerAdapter) pager.getAdapter()).getFragment(MainActivity.TAB_HOME).getView()
                .findViewById(R.id.home_show_more_event));
        ListEventActivity events = Screens.next(main);
        RecyclerView running = events.findViewById(R.id.listPromotion);
        // a later answer can lay the list out again from its top: then scrolled to the event once more
        boolean[] tapped = {false};
        Screens.waitWithFrames(() -> {
            if (running.hasPendingAdapterUpdates()) {
                // Until pending adapter updates are laid out, the rows may still show an earlier
                // answer's events.
                return false; // an answer not laid out yet: its rows still show the earlier list's events
            }
            // Scrolling to the last item makes the list lay out its rows, including the ticket
            // event's. With no adapter yet, the scroll goes to position 0.
            running.scrollToPosition(running.getAdapter() == null ? 0 : running.getAdapter().getItemCount() - 1);
            try {
                if (!tapped[0]) {
                    Screens.tapRow(events.getWindow().getDecorView(), EVENT);
                    tapped[0] = true;
                }
            } catch (AssertionError notShownNow) {
                // laid out again from the top meanwhile
            }
            return tapped[0];
        });
        DetailEventVideoActivity event = open(events);
        TextView title = event.findViewById(R.id.tf_tittle_event);
        // The detail is ready once its title matches and the button area is shown.
        Screens.waitWithFrames(() -> EVENT.contentEquals(title.getText()) && event.findViewById(R.id.detail_event_layout_button_at).isShown());
        return event;
    }

    /** The next screen from opens, past the map screens' location-permission requests (no component). */
    @SuppressWarnings("unchecked")
    private static <T extends Activity> T open(Activity from) throws Exception {
        Intent next = Screens.nextIntent(from);
        // Map screens first start location-permission requests that have no component. These are
        // skipped until an intent names an activity.
        while (next.getComponent() == null) {
            next = Screens.nextIntent(from);
        }
        // The activity class is loaded from the intent's component name and cast unchecked to the
        // caller's expected type.
        Class<T> type = (Class<T>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().visible().get();
    }


    /** Taps the button showing text in the dialog on top (that shows message). */
    private static void press(String text, String... message) throws Exception {
        // The dialog is found by its message when one is given, otherwise by the button text
        // itself.
        View dialog = Screens.dialogShowing(message.length > 0 ? message[0] : text).getWindow().getDecorView();
        // The looper advances a second before the tap and again after it, so the dialog's posted
        // work and the click's effects run before the caller's next check.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        Screens.tap(dialog, text);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}
