/*
 * Checks the app's first start: launching shows the new-user walkthrough with its first intro
 * text, its Skip starts the login screen, and a second launch opens login directly, so the
 * walkthrough is not shown again.
 */
package vn.co.ralvivia.hondacrm.ui.activities.welcome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.LoginActivity;

/**
 * In paused looper mode, posted main-thread work runs only when the test or a helper idles the
 * looper.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LauncherActivityTest {

    @Test
    public void firstStartShowsTheWalkThroughAndSkipGoesToLogin() throws Exception {
        Activity screen = StartApp.open();
        assertEquals(NewUserWalkThroughActivity.class, screen.getClass());
        List<String> texts = StartApp.texts(screen.getWindow().getDecorView());
        // The message lists every text on screen when the intro text is missing.
        assertTrue(texts.toString(), texts.contains(screen.getString(R.string.wt_new_user_intro_1)));

        Screens.tap(((NewUserWalkThroughActivity) screen).tvSkip); // the pages hold a hidden txtSkip of their own
        assertEquals(LoginActivity.class.getName(), Screens.nextIntent(screen).getComponent().getClassName());
        assertEquals(LoginActivity.class, StartApp.open().getClass());
    }
}
