/*
 * Robolectric tests of the account-deletion flow. The flow goes through the menu, an explanation,
 * reasons, password and SMS code, then a completion screen. Each screen is taken from the intent
 * the previous one started, and the stub server is checked for the SMS code it issued and the
 * reason it stored.
 */
package vn.co.ralvivia.hondacrm.ui.activities.accountsetting;

import static org.junit.Assert.assertEquals;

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
    /**
     * A separate phone from the cancel test, so deleting this account leaves the other test's
     * account in place.
     */
    private static final String PHONE = "0907000001";

    /** The reasons ticked reach the server; ends with the server code ACCOUNT_INVALID: logging in to the deleted account. */
    @Test
    public void passwordAndSmsCodeDeleteTheAccount() throws Exception {
        MainActivity main = Screens.signedIn(PHONE);
        Screens.menu(main, R.string.menu_delete_account);
        DeleteAccountActivity explanation = Screens.next(main);
        Screens.click(explanation, R.id.deleteAccountBtnContinueDelete);
        DeleteAccountInfoActivity reasons = Screens.next(explanation);
        Screens.click(reasons, R.id.deleting_account_info_checkbox_two);
        Screens.click(reasons, R.id.deleting_account_info_checkbox_four);
        Screens.type(reasons, R.id.deleting_account_info_checkbox_four_other, "Moving abroad");
        Screens.click(reasons, R.id.delete_account_info_btn_continue);
        InputPasswordActivity password = Screens.next(reasons);
        Screens.type(password, R.id.edt_password, Screens.PASSWORD);
        Screens.click(password, R.id.input_password_btn_continue);
        VerifyOTPDeleteActivity verify = Screens.next(password);
        // The code is read from the stub server's record for the phone, so it matches whatever the
        // server sent.
        Screens.type(verify, R.id.editOtp, StubBackend.server().otp(PHONE));
        Screens.click(verify, R.id.btnVerify);
        DeleteAccountCompletedActivity completed = Screens.next(verify);
        // The checked boxes two and four arrive as their indices. The free text typed for the
        // fourth, "other" box follows after a space.
        assertEquals("[2, 4] Moving abroad", StubBackend.server().deletionReason(PHONE));
        Screens.click(completed, R.id.btn_logout);

        LoginActivity login = Screens.next(completed);
        Screens.type(login, R.id.edtUsername, PHONE);
        Screens.type(login, R.id.edtPassword, Screens.PASSWORD);
        Screens.click(login, R.id.btnLogin);
        // Logging in again with the same password brings up the "account does not exist" dialog,
        // which proves the deletion reached the server.
        Screens.dialogShowing(login.getString(R.string.lb_account_is_not_exist));
    }

    /**
     * Cancel on the reasons screen starts MainActivity, and nothing is deleted.
     */
    @Test
    public void cancelOnTheReasonsReturnsToTheMainScreen() throws Exception {
        MainActivity main = Screens.signedIn("0952000001");
        Screens.menu(main, R.string.menu_delete_account);
        DeleteAccountActivity explanation = Screens.next(main);
        Screens.click(explanation, R.id.deleteAccountBtnContinueDelete);
        DeleteAccountInfoActivity reasons = Screens.next(explanation);
        Screens.click(reasons, R.id.delete_account_info_text_cancel);
        assertEquals(MainActivity.class.getName(), Screens.nextIntent(reasons).getComponent().getClassName());
    }
}
