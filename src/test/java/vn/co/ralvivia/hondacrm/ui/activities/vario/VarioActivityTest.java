package vn.co.ralvivia.hondacrm.ui.activities.vario;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.activity.VarioActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.registervario.fillpersonalinfo.VarioFillPersonalInfoActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vario.registervario.termandcondition.VarioTermAndConditionActivity;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.League;

/** The Vario club's home, its sign-up, news and events, ranking and media gallery (data/vario-club.json). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class VarioActivityTest {

    /** Job 1: a member whom the back office made leader of Vario Gia Lam opens the club's home from the notification centre. */
    @Test
    public void aLeaderOpensTheVarioHomeFromTheNotificationCentre() throws Exception {
        MainActivity main = Screens.signedIn("0965000101");
        Vario.signUp(League.signedInUser(), "Tạ Quang Huy", "MH1K2VA11RK096501");
        StubBackend.backOffice("club-leader-vario", "phone", "0965000101", "club_id", "403");

        VarioActivity home = League.open(Vario.openFromNotification(main, "0965000101"));
        Screens.waitWithFrames(() -> Screens.texts(home).contains("Vario Gia Lâm"));
        String today = LocalDate.now().format(DateTimeFormatter.ofPattern("dd/MM/yyyy"));
        assertTrue(Screens.texts(home).containsAll(List.of("Tạ Quang Huy", "Score: 510", "Role: Leader", "Join date: " + today)));
        ViewPager2 slides = home.findViewById(R.id.vario_activity_vp_banner);
        Screens.waitWithFrames(() -> slides.getAdapter() != null && slides.getAdapter().getItemCount() == 2);
    }

    /** The form's required fields (name, birth date, province, district) and the terms box. */
    private static void fill(VarioFillPersonalInfoActivity form) throws Exception {
        Screens.waitWithFrames(() -> form.findViewById(R.id.progress_bar).getVisibility() != View.VISIBLE);
        Screens.type(form, R.id.etName, "Hứa Thị Mơ");
        Screens.type(form, R.id.et_dob, "20/03/1995");
        Screens.pick(form, R.id.id_province_popup, "Hà Nội");
        Screens.pick(form, R.id.id_district, "Quận Ba Đình");
        ((CheckBox) form.findViewById(R.id.cb_term_and_condition)).setChecked(true);
    }

    /** Taps Next and confirms the changes to the profile that the form lists. */
    private static void next(VarioFillPersonalInfoActivity form) throws Exception {
        Screens.click(form, R.id.btn_next);
        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick();
    }

    /**
     * Job 2: a user with no Vario is sent from the club's notification to the sign-up form, which
     * the backend refuses; with a Vario in the garage the sign-up goes through, the welcome shows,
     * and the same notification then opens the club's home.
     */
    @Test
    public void signingUpNeedsAVarioThenTheClubOpens() throws Exception {
        MainActivity main = Screens.signedIn("0965000201");
        Intent formIntent = Vario.openFromNotification(main, "0965000201");
        VarioFillPersonalInfoActivity form = League.open(formIntent);
        fill(form);
        next(form);
        Screens.tap(Screens.dialogShowing("NO VARIO VEHICLE").getWindow().getDecorView(), form.getString(R.string.exit));
        ShadowLooper.idleMainLooper();
        assertTrue(form.isFinishing());

        Vario.addVario(League.signedInUser(), "MH1K2SB12RK096502");
        formIntent = Vario.openFromNotification(main, "0965000201");
        VarioFillPersonalInfoActivity registered = League.open(formIntent);
        Screens.click(registered, R.id.tv_term_and_condition);
        VarioTermAndConditionActivity terms = Screens.next(registered);
        ShadowWebView termsPage = shadowOf((WebView) terms.findViewById(R.id.webview));
        Screens.waitWithFrames(() -> termsPage.getLastLoadDataWithBaseURL() != null
                && termsPage.getLastLoadDataWithBaseURL().data.contains("Điều lệ Cộng đồng Vario"));
        fill(registered);
        next(registered);
        StubBackend.waitFor(registered::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(registered).getResultCode());
        shadowOf(main).receiveResult(formIntent, Activity.RESULT_OK, shadowOf(registered).getResultIntent());
        Screens.tap(Screens.dialogShowing("Welcome").getWindow().getDecorView(), "Goto home page");
        ShadowLooper.idleMainLooper();
        assertEquals(MainActivity.TAB_HOME, ((ViewPager) main.findViewById(R.id.viewpager)).getCurrentItem());

        assertEquals(VarioActivity.class.getName(), Vario.openFromNotification(main, "0965000201").getComponent().getClassName());
    }
}
