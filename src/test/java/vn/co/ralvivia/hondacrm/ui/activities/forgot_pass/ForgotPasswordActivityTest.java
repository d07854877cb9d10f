/*
 * Robolectric tests walk the forgot-password flows, each from the login screen through to a
 * successful login: by SMS code, by email code, and for an account that is not active. Each test
 * first calls forgot, which starts StubBackend, adds an account for its own phone and opens the
 * forgot screen from login. The tests then type the code the server issued for that phone. Every
 * flow ends in logIn, which checks that the login screen starts MainActivity.
 * setNewPasswordAndLogIn serves both code routes, because the email verify screen is passed where
 * a VerifyOTPForgotActivity is expected.
 */
package vn.co.ralvivia.hondacrm.ui.activities.forgot_pass;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.forgot_pass.view.InputNewPassword;
import vn.co.ralvivia.hondacrm.ui.activities.forgot_pass.view.ResultChangePassword;
import vn.co.ralvivia.hondacrm.ui.activities.forgot_pass.view.VerifyOTPForgotActivity;
import vn.co.ralvivia.hondacrm.ui.activities.forgot_pass.view.VerifyOtpByEmailForgotActivity;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.LoginActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.VerifyOPTForgotPassAccountNotActiveActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.VerifyOtpSuccessBackLoginActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ForgotPasswordActivityTest {

    @Test
    public void theSmsCodeLetsANewPasswordBeSetAndUsed() throws Exception {
        ForgotPasswordActivity forgot = forgot("0903000001", true);
        Screens.click(forgot, R.id.radioButton_phone);
        Screens.type(forgot, R.id.edt_phone_number, "0903000001");
        Screens.click(forgot, R.id.btn_next);
        setNewPasswordAndLogIn(Screens.next(forgot), "0903000001");
    }

    @Test
    public void theEmailCodeLetsANewPasswordBeSetAndUsed() throws Exception {
        ForgotPasswordActivity forgot = forgot("0903000002", true);
        // The email is put on the server's account before Next is tapped, so that the email typed
        // below belongs to that phone's account.
        StubBackend.server().setEmail("0903000002", "owner@example.com");
        Screens.click(forgot, R.id.radioButton_email);
        // Unlike in the SMS test, the phone here is typed without its leading 0.
        Screens.type(forgot, R.id.edt_phone_number, "903000002");
        Screens.type(forgot, R.id.edt_email_forgot, "owner@example.com");
        Screens.click(forgot, R.id.btn_next);
        VerifyOtpByEmailForgotActivity verify = Screens.next(forgot);
        setNewPasswordAndLogIn(verify, "0903000002");
    }

    @Test
    public void anInactiveAccountIsActivatedByItsCodeThenLogsIn() throws Exception {
        // The account is added as inactive, so Next brings up a dialog instead of going straight
        // to a code screen.
        ForgotPasswordActivity forgot = forgot("0903000003", false);
        Screens.type(forgot, R.id.edt_phone_number, "0903000003");
        Screens.click(forgot, R.id.btn_next);
        Screens.tap(Screens.dialogShowing("Ok").findViewById(R.id.btn_ok));
        VerifyOPTForgotPassAccountNotActiveActivity activation = Screens.next(forgot);
        // The code is issued asynchronously, so the test waits for it. otp returns null until the
        // code exists.
        StubBackend.waitFor(() -> StubBackend.server().otp("0903000003") != null);
        Screens.type(activation, R.id.editOTP, StubBackend.server().otp("0903000003"));
        Screens.click(activation, R.id.btnVerify);
        VerifyOtpSuccessBackLoginActivity success = Screens.next(activation);
        Screens.click(success, R.id.btnNext);
        // Activation leaves the original password, Screens.PASSWORD, in place, and the login must
        // still accept it.
        logIn(Screens.next(success), "0903000003", Screens.PASSWORD);
    }

    private static ForgotPasswordActivity forgot(String phone, boolean active) throws Exception {
        // start runs first so that server() has a running server to add the account to.
        StubBackend.start();
        // The active flag decides which path Next takes on the forgot screen.
        StubBackend.server().addAccount(phone, Screens.PASSWORD, active, false);
        LoginActivity login = Screens.openLogin();
        Screens.click(login, R.id.txtForgotpassword);
        return Screens.next(login);
    }

    private static void setNewPasswordAndLogIn(VerifyOTPForgotActivity verify, String phone) throws Exception {
        // The code is read at once, with no wait, so it has to exist already by the time the
        // verify screen is open.
        Screens.type(verify, R.id.editOTP, StubBackend.server().otp(phone));
        Screens.click(verify, R.id.btnVerify);
        InputNewPassword newPassword = Screens.next(verify);
        Screens.type(newPassword, R.id.edt_new_password, "Newp@ss123");
        Screens.type(newPassword, R.id.edt_confirm_password, "Newp@ss123");
        Screens.click(newPassword, R.id.btn_change_password);
        ResultChangePassword result = Screens.next(newPassword);
        Screens.click(result, R.id.btn_next_success);
        logIn(Screens.next(result), phone, "Newp@ss123");
    }

    /**
     * Only the target of the started intent is checked; MainActivity itself is never built here.
     */
    private static void logIn(LoginActivity login, String phone, String password) throws Exception {
        Screens.type(login, R.id.edtUsername, phone);
        Screens.type(login, R.id.edtPassword, password);
        Screens.click(login, R.id.btnLogin);
        assertEquals(MainActivity.class.getName(), Screens.nextIntent(login).getComponent().getClassName());
    }
}
