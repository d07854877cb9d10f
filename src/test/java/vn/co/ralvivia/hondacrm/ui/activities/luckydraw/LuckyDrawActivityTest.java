package vn.co.ralvivia.hondacrm.ui.activities.luckydraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment.ChooseColorVehicleFragment;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment.ConductSurveyFragment;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment.InputPersonalInfoFragment;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment.LuckyDrawFragment;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment.PolicyFragment;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapter;
import vn.co.ralvivia.hondacrm.utils.LocaleManager;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LuckyDrawActivityTest {

    /** The sound device: every clip plays for a second. */
    @Before
    public void speakers() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /** The home tab's lucky-draw row, once list-lucky-draw has shown it: the campaign it opens. */
    static LuckyDrawActivity openFromHome(MainActivity main) throws Exception {
        ViewPager pager = main.findViewById(R.id.viewpager);
        View home = ((ViewPagerAdapter) pager.getAdapter()).getFragment(MainActivity.TAB_HOME).getView();
        Screens.waitWithFrames(() -> home.findViewById(R.id.btn_play_lucky_draw).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.btn_play_lucky_draw).performClick();
        return Screens.next(main);
    }

    static Fragment screen(LuckyDrawActivity draw) {
        NavHostFragment host = (NavHostFragment) draw.getSupportFragmentManager().findFragmentById(R.id.fragNavHost);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Job 2: policy, personal details (a required one left empty is refused), survey, colour: the wheel opens. */
    @Test
    public void entersTheCampaignStepByStep() throws Exception {
        App.localeManager.persistLanguage(LocaleManager.LANGUAGE_ENGLISH);
        MainActivity main = Screens.signedIn("0957000002");
        LuckyDrawActivity draw = openFromHome(main);
        try { Screens.waitWithFrames(() -> draw.isGoPolicy()); } catch (AssertionError e) {
            vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment.LuckyDrawWelcomeFragment w = (vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment.LuckyDrawWelcomeFragment) screen(draw);
            System.out.println("DBG " + w + " vm=" + new androidx.lifecycle.ViewModelProvider(w).get(vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.LuckyDrawInfoViewModel.class).getResponsePolicy().getValue() + " pid=" + draw.getProgramId() + " texts=" + Screens.texts(draw) + " state=" + w.getLifecycle().getCurrentState());
            throw e; }
        Screens.click(draw, R.id.btnAction);
        try { Screens.waitWithFrames(() -> screen(draw) instanceof PolicyFragment); } catch (AssertionError e) {
            System.out.println("DBG2 " + screen(draw) + " " + draw.isGoPolicy() + " " + Screens.texts(draw)); throw e; }
        assertEquals("Winner X lucky wheel rules", ((TextView) draw.findViewById(R.id.tv_title)).getText().toString());
        ((CheckBox) draw.findViewById(R.id.cbConfirm)).setChecked(true);
        System.out.println("DBG3 enabled=" + draw.findViewById(R.id.btn_action).isEnabled() + " cb=" + ((CheckBox) draw.findViewById(R.id.cbConfirm)).isChecked());
        Screens.click(draw, R.id.btn_action);
        for (int i = 0; i < 10; i++) { org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS); Thread.sleep(1000); }
        Throwable err = new androidx.lifecycle.ViewModelProvider(screen(draw)).get(vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.PolicyViewModel.class).getUnknownErrorEvent().getValue();
        if (err != null) err.printStackTrace(System.out);
        System.out.println("DBG4 " + screen(draw) + " " + Screens.texts(draw) + " dialog=" + (org.robolectric.shadows.ShadowDialog.getLatestDialog() == null ? null : Screens.dialogTexts()));

        Screens.waitWithFrames(() -> screen(draw) instanceof InputPersonalInfoFragment);
        Screens.type(draw, R.id.edtFullName, "Pham Thi Lan");
        Screens.pick(draw, R.id.edtGender, "Female");
        Screens.type(draw, R.id.edtBirthday, "15/08/1990");
        Screens.type(draw, R.id.edtNationId, "001190012345");
        Screens.pick(draw, R.id.edtCity, "Ha Noi");
        Screens.pick(draw, R.id.edtDistrict, "Cau Giay District");
        View next = draw.findViewById(R.id.btnAction);
        assertFalse("refused without the address", next.isEnabled());
        Screens.type(draw, R.id.edtDetailAddress, "5 Tran Thai Tong");
        assertTrue(next.isEnabled());
        Screens.click(draw, R.id.btnAction);
        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right).performClick(); // the profile takes the changes

        Screens.waitWithFrames(() -> screen(draw) instanceof ConductSurveyFragment && Screens.texts(draw).contains("Every day"));
        Screens.tapRow(screen(draw).getView(), "Every day");
        Screens.tapRow(screen(draw).getView(), "At a Honda head");
        Screens.click(draw, R.id.btnAction);

        Screens.waitWithFrames(() -> screen(draw) instanceof ChooseColorVehicleFragment && Screens.texts(draw).contains("Matte Blue"));
        Screens.tapRow(screen(draw).getView(), "Matte Blue");
        Screens.click(draw, R.id.btnAction);

        Screens.waitWithFrames(() -> screen(draw) instanceof LuckyDrawFragment);
        String entry = Screens.asUser("GET", "v1.7/lucky/policy/show", "program_id", "401");
        assertFalse(entry, entry.contains("\"status\":false"));
        String review = Screens.asUser("GET", "v1.7/lucky/review", "program_id", "401");
        assertTrue(review, review.contains("Matte Blue") && review.contains("Pham Thi Lan") && review.contains("Cau Giay District"));
    }
}
