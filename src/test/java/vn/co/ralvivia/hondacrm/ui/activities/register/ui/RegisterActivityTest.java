/*
 * Drives sign-up from the login screen through the SMS code check, using Robolectric with a paused
 * looper. The phone number and password are typed, the terms box is ticked and the code dialog is
 * confirmed. A wrong code is entered first and then the code the server issued. The code is read
 * from StubBackend, and the success screen's token is checked against the one PrefUtils holds.
 */
package vn.co.ralvivia.hondacrm.ui.activities.register.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.LoginActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.VerifyOtpActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.VerifyOtpSuccessActivity;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class RegisterActivityTest {

    @Test
    public void phoneAndPasswordThenTheSmsCodeMakeTheAccount() throws Exception {
        LoginActivity login = Screens.openLogin();
        Screens.click(login, R.id.btnSignup);
        // The screen opened by the sign-up button is used as the register activity that the next
        // steps type into.
        RegisterActivity register = Screens.next(login);
        Screens.type(register, R.id.edt_Phone_Number, "0902000001");
        Screens.type(register, R.id.edt_PassWord, "Abcd@1234");
        Screens.tap(register.findViewById(R.id.tvLabelPhone)); // the form's end is scrolled to
        Screens.tap(register.findViewById(R.id.cbPolicy)); // the terms accepted
        Screens.click(register, R.id.btnSignUp);
        // The dialog is found by its title, which is formatted with the number minus its leading
        // zero: 902000001 for 0902000001. Its button asks for the code.
        Screens.tap(Screens.dialogShowing(register.getString(R.string.send_otp_dialog_title, "902000001"))
                .findViewById(R.id.btn_getOTP));
        VerifyOtpActivity verify = Screens.next(register);

        // This code cannot match, so the wrong-code message has to show before the real code is
        // tried.
        Screens.type(verify, R.id.editOTP, "000000"); // the stand-in's codes start with 1 to 9
        Screens.click(verify, R.id.btnVerify);
        TextView error = verify.findViewById(R.id.txtErrorVerify);
        // The check waits for the server's answer, because the error text is set only after the
        // code is verified.
        StubBackend.waitFor(() -> verify.getString(R.string.msg_wrong_otp).contentEquals(error.getText()));

        Screens.type(verify, R.id.editOTP, otp());
        Screens.click(verify, R.id.btnVerify);
        Intent success = Screens.nextIntent(verify);
        assertEquals(VerifyOtpSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The success screen must receive the same token that sign-up stored in the preferences.
        assertEquals(PrefUtils.getFullTypeAccessToken(verify), success.getStringExtra("token"));
        assertTrue(StubBackend.server().agreedTerms("0902000001")); // the terms ticked at sign-up
    }

    /**
     * Asks the test server for the code it issued to the number registered above.
     */
    private static String otp() {
        return StubBackend.server().otp("0902000001");
    }
}
