package vn.co.ralvivia.hondacrm.ui.activities.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.survey.views.SmallSurveyActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapter;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DetailEventVideoActivityTest {
    private static final String PHONE = "0934000601";

    /**
     * The home tab's row of the events the user is interested in opens the event; "going"
     * registers the user, a second tap unregisters.
     */
    @Test
    public void goingRegistersForTheEventAndASecondTapUnregisters() throws Exception {
        Screens.signedIn(PHONE);
        Screens.asUser("POST", "send-action-event", "id", "601", "action", "2"); // interested
        MainActivity main = Screens.reopen();
        DetailEventVideoActivity event = openFromHome(main, "Honda Riding Day");
        assertTrue(Screens.texts(event).contains("Sân vận động Mỹ Đình, Nam Từ Liêm, Hà Nội"));
        assertEquals(View.GONE, event.findViewById(R.id.imgIconGoing).getVisibility());

        Screens.click(event, R.id.btn_will);
        StubBackend.waitFor(() -> Integer.valueOf(1).equals(StubBackend.server().eventAction(PHONE, 601)));

        DetailEventVideoActivity again = openFromHome(main, "Honda Riding Day");
        assertEquals(View.VISIBLE, again.findViewById(R.id.imgIconGoing).getVisibility());
        Screens.click(again, R.id.btn_will);
        StubBackend.waitFor(() -> StubBackend.server().eventAction(PHONE, 601) == null);
        assertEquals(View.GONE, again.findViewById(R.id.imgIconGoing).getVisibility());
    }

    /** After "going" the Going text turns white on its own red button, not on the white screen beside it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the button's picture drawn
    public void theGoingTextShowsOnItsButton() throws Exception {
        Screens.signedIn("0934000602");
        Screens.asUser("POST", "send-action-event", "id", "601", "action", "2"); // interested: the home tab's row
        DetailEventVideoActivity event = openFromHome(Screens.reopen(), "Honda Riding Day");
        Screens.click(event, R.id.btn_will);
        TextView going = event.findViewById(R.id.txtGoing);
        Screens.waitWithFrames(() -> going.getCurrentTextColor() == event.getColor(R.color.white));
        assertNotEquals(going.getCurrentTextColor(), behind(going));
    }

    /** The event's small survey: an answer whose comment was typed and then erased can still be sent. */
    @Test
    public void anAnswerWithItsCommentErasedCanBeSent() throws Exception {
        Screens.signedIn("0934000603");
        Screens.asUser("POST", "send-action-event", "id", "603", "action", "2"); // interested: the home tab's row
        DetailEventVideoActivity event = openFromHome(Screens.reopen(), "Safe riding festival"); // the event's survey known
        Screens.click(event, R.id.img_survey_event);
        SmallSurveyActivity survey = Screens.next(event);
        View questions = survey.findViewById(R.id.recycle_survey_small);
        Screens.waitWithFrames(() -> StartApp.texts(questions).contains("Great"));
        Screens.tap(questions.findViewById(5)); // Great, its button's id the answer's (data/surveys.json)
        Screens.type(survey, R.id.edt_comment, "Vui");
        Screens.type(survey, R.id.edt_comment, "");
        assertTrue(survey.findViewById(R.id.btn_send).isEnabled());
    }

    /** The colour behind view: the middle of the nearest background among it and what holds it. */
    private static int behind(View view) {
        while (view.getBackground() == null) {
            view = (View) view.getParent();
        }
        Bitmap picture = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.getBackground().draw(new Canvas(picture));
        return picture.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    private static DetailEventVideoActivity openFromHome(MainActivity main, String name) throws Exception {
        ViewPager pager = main.findViewById(R.id.viewpager);
        View home = ((ViewPagerAdapter) pager.getAdapter()).getFragment(MainActivity.TAB_HOME).getView();
        Screens.waitWithFrames(() -> StartApp.texts(home).contains(name));
        Screens.tapRow(home.findViewById(R.id.rv_event), name);
        DetailEventVideoActivity event = Screens.next(main);
        TextView title = event.findViewById(R.id.tf_tittle_event);
        Screens.waitWithFrames(() -> name.contentEquals(title.getText()));
        return event;
    }
}
