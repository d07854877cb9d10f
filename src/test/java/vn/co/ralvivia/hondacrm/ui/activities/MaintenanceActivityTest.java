/*
 * A Robolectric test that turns on maintenance in the stub back office and reopens the app. It
 * waits for the app to start MaintenanceActivity, then builds that screen from the captured intent
 * to check its texts and how it handles back.
 */
package vn.co.ralvivia.hondacrm.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowApplication;

import java.util.List;

import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StubBackend;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MaintenanceActivityTest {

    /** The back office puts the backend under maintenance: the app opened again shows the notice in place of its screens, and back does not leave it. */
    @Test
    public void maintenanceShowsTheNoticeInsteadOfTheApp() throws Exception {
        Screens.signedIn("0961000026");
        // The notice is given in two languages. Only the Vietnamese content is expected on screen,
        // because the app starts in Vietnamese.
        StubBackend.backOffice("maintenance", "status", "on", "content_en", "We are back at 6:00.",
                "content_vn", "Hệ thống hoạt động lại lúc 6:00.");
        // The finally block turns maintenance off again even when an assertion fails, so the stub
        // is not left in maintenance for later tests.
        try {
            Screens.reopen();
            ShadowApplication app = shadowOf((Application) ApplicationProvider.getApplicationContext());
            // The wait polls until the next started activity is MaintenanceActivity. Peeking does
            // not consume the intent, so getNextStartedActivity can still take it afterwards.
            StubBackend.waitFor(() -> app.peekNextStartedActivity() != null
                    && MaintenanceActivity.class.getName().equals(app.peekNextStartedActivity().getComponent().getClassName()));
            Intent notice = app.getNextStartedActivity();
            // FLAG_ACTIVITY_CLEAR_TASK must be set, so the notice replaces the task instead of
            // stacking on the app's screens.
            assertTrue((notice.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
            MaintenanceActivity screen = Robolectric.buildActivity(MaintenanceActivity.class, notice).setup().visible().get();
            assertEquals(List.of("Bảo trì hệ thống", "Hệ thống hoạt động lại lúc 6:00."), Screens.texts(screen)); // the app starts in Vietnamese
            screen.onBackPressed();
            // After back, the screen is still not finishing, so the notice cannot be dismissed
            // this way.
            assertFalse(screen.isFinishing());
        } finally {
            StubBackend.backOffice("maintenance", "status", "off");
        }
    }
}
