/*
 * Drives the tutorial and the returning-user walkthrough for signed-in users with no vehicle. The
 * first test opens the tutorial from the side menu and checks its twelve pages. It then relaunches
 * the app, skips the walkthrough to the add-vehicle suggestion and builds a main screen from the
 * intent that the suggestion fires; that screen must start adding a vehicle. The second test
 * follows the same path, then recreates the main screen and checks that nothing new starts. The
 * third delivers an attribution with no deep-link value and checks that Skip still leads to the
 * suggestion.
 */
package vn.co.ralvivia.hondacrm.ui.activities.welcome.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import java.util.Map;

import androidx.viewpager2.widget.ViewPager2;


import com.appsflyer.standin.ShadowAppsFlyerLib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.LooperMode;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.vehicles.AddVehicleMenuActivity;
import vn.co.ralvivia.hondacrm.ui.activities.welcome.CurrentUserWalkThroughActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TutorialsTest {

    /**
     * The side menu's tutorial pages; at the next start the walkthrough of a user with no
     * vehicle ends on the suggestion to add one, which opens adding a vehicle.
     */
    @Test
    public void showsTheTutorialAndSuggestsAddingAVehicle() throws Exception {
        MainActivity main = Screens.signedIn("0956000009");
        Screens.menu(main, R.string.lb_tutorial_title);
        CommonTutorialActivity tutorial = Screens.next(main);
        ViewPager2 pages = tutorial.findViewById(R.id.vpTutorial);
        // The pager's adapter must hold twelve tutorial pages.
        assertEquals(12, pages.getAdapter().getItemCount());
        // The first page's text appears only after frames are drawn, so the test waits for it.
        Screens.waitWithFrames(() -> Screens.texts(tutorial).contains(tutorial.getString(R.string.text_tutorial_1)));

        // With a user signed in, a relaunch opens the current-user walkthrough, not the new-user
        // one.
        Activity walkthrough = StartApp.open();
        assertEquals(CurrentUserWalkThroughActivity.class, walkthrough.getClass());
        Screens.tap(skip(walkthrough));
        SuggestAddVehicleActivity suggest = Screens.next(walkthrough);
        Screens.click(suggest, R.id.imgAddVehicle);
        Intent home = Screens.nextIntent(suggest);
        // This extra is what makes the main screen go on to adding a vehicle.
        assertTrue(home.getBooleanExtra(SuggestAddVehicleActivity.ADD_SUGGEST_VEHICLE_KEY, false));
        // Robolectric records an activity start instead of performing it, so the main screen is
        // built by hand from the recorded intent.
        MainActivity again = Robolectric.buildActivity(MainActivity.class, home).setup().visible().get();
        assertEquals(AddVehicleMenuActivity.class.getName(), Screens.nextIntent(again).getComponent().getClassName());
    }

    /** The phone turned on the home screen that the suggestion opened does not open adding a vehicle again. */
    @Test
    public void turningThePhoneDoesNotOpenAddingAVehicleAgain() throws Exception {
        Screens.signedIn("0956006002");
        Activity walkthrough = StartApp.open();
        Screens.tap(skip(walkthrough));
        SuggestAddVehicleActivity suggest = Screens.next(walkthrough);
        Screens.click(suggest, R.id.imgAddVehicle);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, Screens.nextIntent(suggest)).setup().visible();
        assertEquals(AddVehicleMenuActivity.class.getName(), Screens.nextIntent(home.get()).getComponent().getClassName());
        // Recreation rebuilds the activity as a rotation would, with the same intent and its
        // extra.
        home.recreate();
        // Frames let any start that the new instance posts take place before the check.
        Screens.frames(home.get());
        // Null means the recreated screen started no activity.
        assertNull(shadowOf(home.get()).getNextStartedActivity());
    }

    /** A campaign link without a deep-link value, heard by the walkthrough, leads nowhere: past it, the suggestion. */
    @Test
    public void aLinkWithoutADeepLinkValueLeadsNowhere() throws Exception {
        Screens.signedIn("0956006201");
        Activity walkthrough = StartApp.open();
        // The attribution map carries only a campaign key.
        ShadowAppsFlyerLib.open(Map.of("campaign", "summer"));
        Screens.tap(skip(walkthrough));
        // The walkthrough ignores the link and goes to the suggestion, as it would without one.
        assertEquals(SuggestAddVehicleActivity.class.getName(), Screens.nextIntent(walkthrough).getComponent().getClassName());
    }

    /** The walkthrough's own Skip (its pages carry hidden views of the same ids). */
    private static View skip(Activity walkthrough) {
        // The first child of the content frame is the layout's root. Only its direct children are
        // scanned, so same-id views nested inside pages never match.
        ViewGroup screen = (ViewGroup) ((ViewGroup) walkthrough.findViewById(android.R.id.content)).getChildAt(0);
        for (int i = 0; i < screen.getChildCount(); i++) {
            if (screen.getChildAt(i).getId() == R.id.txtSkip) {
                return screen.getChildAt(i);
            }
        }
        // Fails the test when the root holds no Skip.
        throw new AssertionError("no Skip");
    }
}
