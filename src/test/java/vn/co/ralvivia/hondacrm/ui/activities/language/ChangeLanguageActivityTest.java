/*
 * One Robolectric test opens the side menu of a signed-in main screen and reads the policy page in
 * the startup language. It then switches to English through ChangeLanguageActivity and reads the
 * policy again. policy opens a new PolicyActivity from the side menu each time and returns the
 * HTML passed to loadDataWithBaseURL, so both checks compare the page's opening heading.
 */
package vn.co.ralvivia.hondacrm.ui.activities.language;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.policy.PolicyActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChangeLanguageActivityTest {

    /** The side menu (opened from the home tab's menu button) shows the privacy policy; with English picked, in English. */
    @Test
    public void englishPickedShowsThePolicyInEnglish() throws Exception {
        MainActivity main = Screens.signedIn("0908000001");
        Screens.openMenu(main);
        assertTrue(((DrawerLayout) main.findViewById(R.id.drawerLayout)).isDrawerOpen(GravityCompat.START));
        // The heading in the startup language is checked before the switch, so the later English
        // heading shows a real change.
        assertTrue(policy(main).startsWith("<h3>Chính sách bảo mật</h3>"));

        Screens.menu(main, R.string.lb_change_language);
        ChangeLanguageActivity language = Screens.next(main);
        RecyclerView rows = language.findViewById(R.id.recycler_view_language);
        // Rows are matched by their label rather than by position, and any row whose text includes
        // English is tapped.
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (StartApp.texts(row).contains("English")) {
                Screens.tap(row);
            }
        }
        // The choice is checked on App.localeManager directly, before any screen reads it.
        assertEquals("en", App.localeManager.getLanguage());

        // A new PolicyActivity is started here, so the page it shows is requested after the
        // change.
        assertTrue(policy(main).startsWith("<h3>Privacy policy</h3>"));
    }

    /** The page the side menu's policy row shows. */
    private static String policy(MainActivity main) throws Exception {
        Screens.menu(main, R.string.lb_policy_title);
        PolicyActivity policy = Screens.next(main);
        WebView page = policy.findViewById(R.id.webview);
        // The page arrives asynchronously. The shadow's last-load record stays null until
        // loadDataWithBaseURL is called.
        StubBackend.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        return shadowOf(page).getLastLoadDataWithBaseURL().data;
    }
}
