/*
 * Checks, under Robolectric with a paused main looper, that the licence screen opened from the
 * signed-in main menu lists its licences. A licence's description stays hidden until its row is
 * tapped, and it is shown again after the activity is recreated as on rotation.
 */
package vn.co.ralvivia.hondacrm.ui.activities.opensourcelicense;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class OpenSourceLicenseActivityTest {

    @Test
    public void aLicenceTappedShowsItsDescription() throws Exception {
        MainActivity main = Screens.signedIn("0910000001");
        Screens.menu(main, R.string.open_source_license_screen_header);
        // The screen is built from the intent that the menu tap queued, so it gets the same extras
        // the app passed; setup() takes it through create, start and resume.
        ActivityController<OpenSourceLicenseActivity> licences = Robolectric.buildActivity(OpenSourceLicenseActivity.class,
                Screens.nextIntent(main)).setup().visible();
        RecyclerView rows = licences.get().findViewById(R.id.recyclerView);
        // Rows are filled asynchronously, so this polls until at least one child is laid out;
        // otherwise getChildAt(0) would return null.
        Screens.waitWithFrames(() -> rows.getChildCount() > 0);
        View retrofit = rows.getChildAt(0);
        assertTrue(StartApp.texts(retrofit).toString(), StartApp.texts(retrofit).contains("Retrofit"));
        String description = "Type-safe HTTP client for Android and Java.";
        // Asserting the description is absent first proves that the tap, and not the first render,
        // makes it appear.
        assertFalse(Screens.texts(licences.get()).contains(description));
        Screens.tap(retrofit);
        Screens.waitWithFrames(() -> Screens.texts(licences.get()).contains(description));
        licences.recreate(); // the phone turned: the licence again
        // After recreate(), licences.get() returns the new instance, so this wait checks that the
        // expanded licence is shown again by the rebuilt activity.
        Screens.waitWithFrames(() -> Screens.texts(licences.get()).contains(description));
    }
}
