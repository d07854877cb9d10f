/*
 * Drives the login screen under Robolectric against StubBackend. Each test seeds accounts on the
 * server, fills in phone and password through logIn, clicks login, and then checks what follows.
 * The outcomes are an error dialog for an unknown phone or a wrong password, an activation OTP
 * screen for an account added with its third flag false, and an OTP screen before the main screen
 * for one added with its fourth flag true. assertOpensMain is the shared success check: the next
 * started activity must be MainActivity, and the stored access token must begin with "Bearer ".
 */
package vn.co.ralvivia.hondacrm.ui.activities.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.stubserver.StubServer;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LoginActivityTest {
    /**
     * Handle on the running backend's server, reassigned before every test; accounts are seeded
     * and OTPs read through it.
     */
    private StubServer server;

    @Before
    public void startBackend() throws Exception {
        // The backend is started before the handle is read, so each test seeds the instance its
        // requests reach.
        StubBackend.start();
        server = StubBackend.server();
    }

    /**
     * Returns as soon as login is clicked; the server's answer comes later, so callers wait for
     * its effect.
     */
    private LoginActivity logIn(String phone, String password) throws Exception {
        LoginActivity login = Screens.openLogin();
        Screens.type(login, R.id.edtUsername, phone);
        Screens.type(login, R.id.edtPassword, password);
        Screens.click(login, R.id.btnLogin);
        return login;
    }

    private static void assertOpensMain(Activity screen) throws Exception {
        // peekNextStartedActivity leaves the queued intent in place, so the wait can poll it
        // repeatedly; getNextStartedActivity then takes it off the queue.
        StubBackend.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Proves that the token was saved with its scheme prefix, not only that the screen
        // changed.
        assertTrue(PrefUtils.getFullTypeAccessToken(screen).startsWith("Bearer "));
    }

    @Test
    public void phoneAndPasswordOpenTheMainScreenWithTheTokenStored() throws Exception {
        // Both flags here are the opposite of the two flows below: the activation test passes
        // false third, and the two-factor test passes true fourth.
        server.addAccount("0901000001", "Abcd@1234", true, false);
        assertOpensMain(logIn("0901000001", "Abcd@1234"));
    }

    @Test
    public void anUnknownPhoneIsNotExists() throws Exception {
        // No account is added, so the phone is unknown to the server.
        LoginActivity login = logIn("0901000099", "Abcd@1234");
        Screens.dialogShowing(login.getString(R.string.msg_wrong_login_phone_system));
    }

    @Test
    public void aWrongPasswordIsNotMatchPassword() throws Exception {
        server.addAccount("0901000002", "Abcd@1234", true, false);
        LoginActivity login = logIn("0901000002", "Wrong@1234");
        Screens.dialogShowing(login.getString(R.string.msg_wrong_login_password));
    }

    @Test
    public void anUnverifiedPhoneIsNotActiveAndGetsAnActivationCode() throws Exception {
        server.addAccount("0901000003", "Abcd@1234", false, false);
        LoginActivity login = logIn("0901000003", "Abcd@1234");
        Screens.tap(Screens.dialogShowing("Ok").findViewById(R.id.btn_ok));
        VerifyOPTAccountNotAcctiveActivity activation = Screens.next(login);
        // The code is issued after the screen opens, so the test waits until the server holds one
        // for this phone before typing it.
        StubBackend.waitFor(() -> server.otp("0901000003") != null);
        Screens.type(activation, R.id.editOTP, server.otp("0901000003"));
        Screens.click(activation, R.id.btnVerify);
        assertEquals(VerifyOtpSuccessBackLoginActivity.class, Screens.next(activation).getClass());
    }

    @Test
    public void twoFactorOnANewDeviceIsNotVerifyOtpUntilTheCodeIsTyped() throws Exception {
        server.addAccount("0901000004", "Abcd@1234", true, true);
        LoginActivity login = logIn("0901000004", "Abcd@1234");
        // The title is filled with the phone without its leading zero: "0901000004" becomes
        // "901000004".
        Screens.tap(Screens.dialogShowing(login.getString(R.string.send_otp_dialog_title, "901000004"))
                .findViewById(R.id.btn_getOTP));
        VerifyOtpSocialActivity verify = Screens.next(login);
        StubBackend.waitFor(() -> server.otp("0901000004") != null);
        Screens.type(verify, R.id.editOTP, server.otp("0901000004"));
        Screens.click(verify, R.id.btnVerify);
        StubBackend.waitFor(verify::isFinishing);
        // Robolectric does not pass a finished activity's result back on its own. receiveResult
        // pairs this intent's component with the request the login screen made and delivers
        // RESULT_OK to it; only then does the main screen open.
        shadowOf(login).receiveResult(new Intent(login, VerifyOtpSocialActivity.class), Activity.RESULT_OK, null);
        assertOpensMain(login);
    }
}
