package vn.co.ralvivia.hondacrm.ui.activities.winnerleague;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowLooper;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.registerwinnerleague.fillpersonalinfo.FillPersonalInfoActivity;
import vn.co.ralvivia.hondacrm.ui.activities.registerwinnerleague.termandcondition.TermAndConditionActivity;

/** The Winner League's home, its sign-up, news and events, ranking and media gallery (data/winner-league.json). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class WinnerLeagueActivityTest {

    /** The screen of intent, started as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** Job 1: a member whom the back office made leader of Winner Long Bien opens the league's home from the notification centre. */
    @Test
    public void aLeaderOpensTheLeagueHomeFromTheNotificationCentre() throws Exception {
        MainActivity main = Screens.signedIn("0959000101");
        League.signUp(League.signedInUser(), "Phạm Minh Khôi");
        StubBackend.backOffice("club-leader", "phone", "0959000101", "club_id", "103");

        WinnerLeagueActivity home = open(League.openFromNotification(main, "0959000101"));
        Screens.waitWithFrames(() -> Screens.texts(home).contains("Winner Long Biên"));
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        assertTrue(Screens.texts(home).containsAll(java.util.List.of("Phạm Minh Khôi", "Score: 540", "Role: Leader", "Join date: " + today)));
    }

    /**
     * Job 2: a user with no Winner is sent from the league's notification to the sign-up form,
     * which the backend refuses; with a Winner in the garage the sign-up goes through, the welcome
     * shows, and the same notification then opens the league's home.
     */
    @Test
    public void signingUpNeedsAWinnerThenTheLeagueOpens() throws Exception {
        MainActivity main = Screens.signedIn("0959000201");
        League.sellWinners(League.signedInUser());
        Intent formIntent = League.openFromNotification(main, "0959000201");
        FillPersonalInfoActivity form = open(formIntent);
        fill(form);
        Screens.click(form, R.id.btn_next);
        Screens.tap(Screens.dialogShowing("NO WINNER VEHICLE").getWindow().getDecorView(), form.getString(R.string.exit));
        ShadowLooper.idleMainLooper();
        assertTrue(form.isFinishing());

        League.addWinner(League.signedInUser(), "RLHKF1510RY000960");
        formIntent = League.openFromNotification(main, "0959000201");
        form = open(formIntent);
        Screens.click(form, R.id.tv_term_and_condition);
        TermAndConditionActivity terms = Screens.next(form);
        Screens.waitWithFrames(() -> String.valueOf(shadowOf((android.webkit.WebView) terms.findViewById(R.id.webview)).getLastLoadDataWithBaseURL().data)
                .contains("Điều lệ Winner League"));
        fill(form);
        Screens.click(form, R.id.btn_next);
        FillPersonalInfoActivity registered = form;
        StubBackend.waitFor(registered::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(registered).getResultCode());
        shadowOf(main).receiveResult(formIntent, Activity.RESULT_OK, shadowOf(registered).getResultIntent());
        Screens.tap(Screens.dialogShowing("Welcome").getWindow().getDecorView(), "Goto home page");
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.TAB_HOME, ((androidx.viewpager.widget.ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());

        assertEquals(WinnerLeagueActivity.class.getName(), League.openFromNotification(main, "0959000201").getComponent().getClassName());
    }

    /** The form's required fields (name, birth date, province, district) and the terms box. */
    private static void fill(FillPersonalInfoActivity form) throws Exception {
        Screens.waitWithFrames(() -> form.findViewById(R.id.progress_bar).getVisibility() != android.view.View.VISIBLE);
        Screens.type(form, R.id.etName, "Đoàn Văn Lực");
        Screens.type(form, R.id.etDOB, "15/08/1990");
        Screens.pick(form, R.id.id_province_popup, "Hà Nội");
        Screens.pick(form, R.id.district_popup, "Quận Ba Đình");
        ((CheckBox) form.findViewById(R.id.cb_term_and_condition)).setChecked(true);
    }
}
