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
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.LoginActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ForgotPasswordActivityTest {

    @Test
    public void theSmsCodeLetsANewPasswordBeSetAndUsed() throws Exception {
        StubBackend.start();
        StubBackend.server().addAccount("0903000001", "Abcd@1234", true, false);
        LoginActivity login = Screens.openLogin();
        Screens.click(login, R.id.txtForgotpassword);
        ForgotPasswordActivity forgot = Screens.next(login);
        Screens.click(forgot, R.id.radioButton_phone);
        Screens.type(forgot, R.id.edt_phone_number, "0903000001");
        Screens.click(forgot, R.id.btn_next);

        VerifyOTPForgotActivity verify = Screens.next(forgot);
        Screens.type(verify, R.id.editOTP, StubBackend.server().otp("0903000001"));
        Screens.click(verify, R.id.btnVerify);

        InputNewPassword newPassword = Screens.next(verify);
        Screens.type(newPassword, R.id.edt_new_password, "Newp@ss123");
        Screens.type(newPassword, R.id.edt_confirm_password, "Newp@ss123");
        Screens.click(newPassword, R.id.btn_change_password);

        ResultChangePassword result = Screens.next(newPassword);
        Screens.click(result, R.id.btn_next_success);
        LoginActivity again = Screens.next(result);
        Screens.type(again, R.id.edtUsername, "0903000001");
        Screens.type(again, R.id.edtPassword, "Newp@ss123");
        Screens.click(again, R.id.btnLogin);
        assertEquals(MainActivity.class.getName(), Screens.nextIntent(again).getComponent().getClassName());
    }
}
