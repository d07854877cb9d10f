package vn.co.ralvivia.hondacrm.ui.activities.accountsetting;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.LoginActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class DeleteAccountTest {
    private static final String PHONE = "0907000001";

    /** Ends with the server code ACCOUNT_INVALID: logging in to the deleted account. */
    @Test
    public void passwordAndSmsCodeDeleteTheAccount() throws Exception {
        MainActivity main = Screens.signedIn(PHONE);
        Screens.menu(main, R.string.menu_delete_account);
        InputPasswordActivity password = Screens.next(main);
        Screens.type(password, R.id.edt_password, Screens.PASSWORD);
        Screens.click(password, R.id.input_password_btn_continue);
        VerifyOTPDeleteActivity verify = Screens.next(password);
        Screens.type(verify, R.id.editOtp, StubBackend.server().otp(PHONE));
        Screens.click(verify, R.id.btnVerify);
        DeleteAccountCompletedActivity completed = Screens.next(verify);
        Screens.click(completed, R.id.btn_logout);

        LoginActivity login = Screens.next(completed);
        Screens.type(login, R.id.edtUsername, PHONE);
        Screens.type(login, R.id.edtPassword, Screens.PASSWORD);
        Screens.click(login, R.id.btnLogin);
        Screens.dialogShowing(login.getString(R.string.lb_account_is_not_exist));
    }
}
