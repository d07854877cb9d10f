/*
 * Follows a news article to its small survey and back. The news list opens the detail, which gets
 * a survey entry once it has loaded. The survey's questions keep Send disabled until a radio
 * answer is tapped. The completed screen's button then points back at the article by its id. radio
 * searches the survey list's view tree for the answer to tap.
 */
package vn.co.ralvivia.hondacrm.ui.activities.survey.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.views.DetailNewsActivity;
import vn.co.ralvivia.hondacrm.ui.activities.list_news.views.ListNewsActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapter;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class SmallSurveyNewsActivityTest {
    /**
     * The article title does two jobs: the list is waited on until it shows this title, and the
     * row with it is tapped.
     */
    private static final String BOOKLET = "How to read your maintenance booklet";

    /** A news item's small survey: nothing can be sent before an answer; an answer sent, back to the news. */
    @Test
    public void answersANewsSurvey() throws Exception {
        MainActivity main = Screens.signedIn("0956000006");
        ViewPager pager = main.findViewById(R.id.viewpager);
        View home = ((ViewPagerAdapter) pager.getAdapter()).getFragment(MainActivity.TAB_HOME).getView();
        // Show-more on the home tab opens the full news list.
        Screens.tap(home.findViewById(R.id.home_show_more_news));
        ListNewsActivity list = Screens.next(main);
        Screens.waitWithFrames(() -> Screens.texts(list).contains(BOOKLET));
        Screens.tapRow(list.findViewById(R.id.recycle_list_new), BOOKLET);
        DetailNewsActivity news = Screens.next(list);
        Screens.waitWithFrames(() -> news.findViewById(R.id.img_survey).hasOnClickListeners()); // the news' answer names its survey

        Screens.click(news, R.id.img_survey);
        SmallSurveyNewsActivity survey = Screens.next(news);
        View questions = survey.findViewById(R.id.recycle_survey_small);
        Screens.waitWithFrames(() -> StartApp.texts(questions).contains("Very useful"));
        // Each question is followed by its answers, in the order the list lays them out.
        assertEquals(List.of("Was this article useful?", "Very useful", "Not really", "What would you like to read next?", "Maintenance tips", "New models"),
                StartApp.texts(questions)); // each check box's label is its answer
        assertFalse("nothing to send before an answer", survey.findViewById(R.id.btn_send).isEnabled());
        // A single answer to the first question is enough to enable Send.
        Screens.tap(radio(questions, "Very useful"));
        assertTrue(survey.findViewById(R.id.btn_send).isEnabled());

        Screens.click(survey, R.id.btn_send);
        SmallSurveyCompletedActivity done = Screens.next(survey);
        Screens.click(done, R.id.btnCompletedSurvey);
        Intent back = Screens.nextIntent(done);
        assertEquals(DetailNewsActivity.class.getName(), back.getComponent().getClassName());
        // The completed screen passes back the article's id under the IdNews extra.
        assertEquals(1002, back.getIntExtra("IdNews", 0));
    }

    /**
     * Searches depth first, in child order, and returns the first RadioButton whose text equals
     * text, or null if none does. Views that are not groups end the loop at once.
     */
    private static View radio(View root, String text) {
        if (root instanceof RadioButton && text.contentEquals(((RadioButton) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = radio(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
