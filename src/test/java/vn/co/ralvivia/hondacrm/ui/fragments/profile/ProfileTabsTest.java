/*
 * Robolectric test of the profile screen's promotion and survey tabs. It runs against StubBackend,
 * with promotions followed through the user API and surveys sent by the back office, and it checks
 * both the screens and the stub server's state. page finds a tab's fragment view, and row finds an
 * attached list row by its text. After each test the saved profile is cleared, because it persists
 * in shared preferences across tests.
 */
package vn.co.ralvivia.hondacrm.ui.fragments.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.surveymonkey.surveymonkeyandroidsdk.SMFeedbackActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.profile.ProfileActivity;
import vn.co.ralvivia.hondacrm.ui.activities.survey.SurveyActivity;
import vn.co.ralvivia.hondacrm.utils.Utils;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ProfileTabsTest {
    private static final String HELMET_WEEK = "Helmet week at Cau Giay";
    private static final String OIL_CHANGE = "Free oil change in May";

    /**
     * The profile's promotion tab lists the followed promotions, one is unfollowed (another,
     * ticked and unticked, stays followed); its surveys tab lists the surveys sent to the user: an
     * ended one cannot be started, the other is done through SurveyMonkey and shows as done.
     */
    @Test
    public void unfollowsAPromotionAndCompletesASurvey() throws Exception {
        String phone = "0956000005";
        MainActivity main = Screens.signedIn(phone);
        Screens.waitWithFrames(() -> Utils.getSavedUserProfile() != null); // the survey is sent with the profile
        // Follows 304 (the helmet week, deleted below) and 301 (the oil change, kept) through the
        // user API.
        Screens.asUser("POST", "update-my-promotion", "id", "304");
        Screens.asUser("POST", "update-my-promotion", "id", "301");
        StubBackend.backOffice("survey", "phone", phone, "id", "901");
        StubBackend.backOffice("survey", "phone", phone, "id", "902");
        Screens.menu(main, R.string.tab_profile_message);
        ProfileActivity profile = Screens.next(main);

        Screens.click(profile, R.id.tvTabPromotion);
        // The promotion tab's fragment view; its listCar list holds the followed promotions.
        View promotions = page(profile, FragmentProfileMyFollowPromotion.class);
        ViewGroup followed = promotions.findViewById(R.id.listCar);
        Screens.waitWithFrames(() -> StartApp.texts(followed).containsAll(List.of(HELMET_WEEK, OIL_CHANGE)));
        Screens.click(profile, R.id.btn_edit);
        // In edit mode each row shows a tick box; the test waits until the box is visible before
        // tapping it.
        Screens.waitWithFrames(() -> row(followed, OIL_CHANGE).findViewById(R.id.brand_select_item).getVisibility() == View.VISIBLE);
        Screens.tap(row(followed, OIL_CHANGE).findViewById(R.id.brand_select_item)); // ticked and unticked
        Screens.tap(row(followed, OIL_CHANGE).findViewById(R.id.brand_select_item));
        // row only sees attached children, so the list is scrolled one screen down to bring the
        // helmet week row into view.
        followed.scrollBy(0, followed.getHeight());
        Screens.waitWithFrames(() -> StartApp.texts(followed).contains(HELMET_WEEK));
        Screens.tap(row(followed, HELMET_WEEK).findViewById(R.id.brand_select_item));
        Screens.tap(promotions.findViewById(R.id.btn_delete_all));
        // Confirms the dialog that btn_delete_all opens.
        Screens.tap(Screens.dialogShowing("Ok").findViewById(R.id.btn_ok));
        // The server must drop the follow of 304 before the list is expected to lose the row.
        StubBackend.waitFor(() -> !StubBackend.server().followsPromotion(phone, 304));
        Screens.waitWithFrames(() -> !StartApp.texts(followed).contains(HELMET_WEEK));
        // The oil change was ticked and then unticked, so 301 must still be followed.
        assertTrue(StubBackend.server().followsPromotion(phone, 301));

        Screens.click(profile, R.id.tvTabSurveys);
        View surveys = page(profile, FragmentProfileSurveys.class).findViewById(R.id.rv_surveys);
        Screens.waitWithFrames(() -> StartApp.texts(surveys).containsAll(List.of("Riding habits survey", "After-service feedback 2023")));
        // The tab title counts the surveys sent: two give " (2)".
        assertEquals(profile.getString(R.string.tab_profile_surveys) + " (2)",
                ((TextView) profile.findViewById(R.id.tvTabSurveys)).getText().toString());

        // The ended survey opens with its start button showing the expired text and disabled.
        Screens.tapRow(surveys, "After-service feedback 2023");
        SurveyActivity ended = Screens.next(profile);
        TextView endedButton = ended.findViewById(R.id.btn_start_survey);
        Screens.waitWithFrames(() -> ended.getString(R.string.survey_btn_expired).contentEquals(endedButton.getText()));
        assertFalse(endedButton.isEnabled());

        Screens.tapRow(surveys, "Riding habits survey");
        SurveyActivity survey = Screens.next(profile);
        TextView start = survey.findViewById(R.id.btn_start_survey);
        // The open survey shows the start text once it has loaded.
        Screens.waitWithFrames(() -> survey.getString(R.string.btn_start).contentEquals(start.getText()));
        assertTrue(Screens.texts(survey).contains("Riding habits survey"));
        Screens.click(survey, R.id.btn_start_survey);
        Intent feedback = Screens.nextIntent(survey);
        assertEquals(SMFeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        // Returns the SurveyMonkey screen's result with a smRespondent extra; the button should
        // then show the done text.
        shadowOf(survey).receiveResult(feedback, Activity.RESULT_OK, new Intent().putExtra("smRespondent", "{\"responses\": []}"));
        Screens.waitWithFrames(() -> survey.getString(R.string.btn_done_survey).contentEquals(start.getText()));
    }

    @After
    public void forgetProfile() {
        Utils.saveUserProfileLocal(null); // kept by SharedPrefs across this sandbox's tests
    }

    /**
     * Returns the view of the first of the activity's fragments that is of type, or fails naming
     * the type.
     */
    private static View page(ProfileActivity profile, Class<? extends Fragment> type) {
        for (Fragment page : profile.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(page)) {
                return page.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /**
     * Scans only the list's direct children, so a row scrolled out of view is not found; the
     * failure lists every text shown.
     */
    private static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StartApp.texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + StartApp.texts(list));
    }
}
