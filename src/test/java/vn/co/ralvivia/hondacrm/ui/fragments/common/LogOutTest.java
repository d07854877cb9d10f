package vn.co.ralvivia.hondacrm.ui.fragments.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.data.local.sharedprefs.AppSharedPrefs;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.LoginActivity;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

/** Leaving the session: the menu's log out, and an expired session (HTTP 401). */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LogOutTest {

    @Test
    public void theMenusLogOutForgetsTheTokenAndOpensLogin() throws Exception {
        MainActivity main = Screens.signedIn("0904000001");
        String token = PrefUtils.getFullTypeAccessToken(main);
        // AppSharedPrefs (where log-out reads the token) holds the preferences of the first app of this test JVM,
        // as a device holds one app per process: it gets this app's token too
        AppSharedPrefs.INSTANCE.put("ACCESS_TOKEN", PrefUtils.getSharedPreferences(main).getString("ACCESS_TOKEN", null));
        Screens.menu(main, R.string.menu_log_out);
        assertEquals(LoginActivity.class.getName(), Screens.nextIntent(main).getComponent().getClassName());
        assertNull(PrefUtils.getFullTypeAccessToken(main));
        // the server has ended the session: the old token is refused
        StubBackend.waitFor(() -> {
            try {
                StubBackend.call(token, "GET", "customer/profile");
                return false;
            } catch (AssertionError refused) {
                return refused.getMessage().contains("answered 401");
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
    }

    @Test
    public void anExpiredSessionSaysSoAndOpensLogin() throws Exception {
        MainActivity main = Screens.signedIn("0904000002");
        // the backend no longer knows the session: the main screen's calls get HTTP 401
        PrefUtils.storeAccessTokenKey(main, "Bearer expired");
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class).setup().get();
        Screens.tap(Screens.dialogShowing(main.getString(R.string.expire_dialog_title)).getWindow().getDecorView(),
                main.getString(R.string.btn_ok));
        assertEquals(LoginActivity.class.getName(), Screens.nextIntent(restarted).getComponent().getClassName());
        assertNull(PrefUtils.getFullTypeAccessToken(main));
    }
}
