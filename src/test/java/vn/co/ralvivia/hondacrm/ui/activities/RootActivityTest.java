/*
 * A Robolectric test that marks the build as signed with test keys and starts the app. It checks
 * that only RootActivity opens, that the screen shows just the root message, and that back neither
 * closes it nor starts anything else.
 */
package vn.co.ralvivia.hondacrm.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowBuild;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RootActivityTest {

    /** A rooted device (a system built with test keys) gets the rooted-device screen at the start, signed in or not, and nothing else. */
    @Test
    public void rootedDeviceGetsOnlyTheRootScreen() throws Exception {
        Screens.signedIn("0961000027");
        // ShadowBuild.setTags changes Build.TAGS for this test only, and the app's start reads
        // that value as a rooted device.
        ShadowBuild.setTags("test-keys");
        Activity screen = StartApp.open();
        assertEquals(RootActivity.class, screen.getClass());
        assertEquals(List.of(screen.getString(R.string.root_device_message)), StartApp.texts(screen.getWindow().getDecorView()));
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        // A null here means no activity was started from the root screen at all.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
