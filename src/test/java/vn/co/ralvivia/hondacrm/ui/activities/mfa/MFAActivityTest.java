/*
 * Turns two-factor authentication on and then off for one signed-in account. Both changes go
 * through the same confirmation chain: the password screen, an OTP dialog, the code screen, then a
 * fresh two-factor screen. PHONE is shared by every step: it signs in, fills the dialog title,
 * supplies the stub code and is compared with the number shown.
 */
package vn.co.ralvivia.hondacrm.ui.activities.mfa;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class MFAActivityTest {
    private static final String PHONE = "0905000001";

    @Test
    public void passwordAndCodeTurnTwoFactorOnThenOff() throws Exception {
        MainActivity main = Screens.signedIn(PHONE);
        Screens.menu(main, R.string.txt_label_two_factor_authentication);
        MFAActivity mfa = Screens.next(main);
        waitForButton(mfa, R.string.txt_btn_mfa_active);

        // The first press leads straight to confirmation; afterwards the label must flip to the
        // deactivate text.
        Screens.click(mfa, R.id.btn_state_mfa);
        mfa = confirm(mfa);
        waitForButton(mfa, R.string.txt_btn_mfa_de_active);

        // Turning it off needs an extra continue step before the same confirmation chain, after
        // which the activate label returns.
        Screens.click(mfa, R.id.btn_state_mfa);
        Screens.click(mfa, R.id.btn_continue_mfa);
        waitForButton(confirm(mfa), R.string.txt_btn_mfa_active);
    }

    /** The password, an SMS code and the code typed: back on the two-factor screen. */
    private static MFAActivity confirm(MFAActivity mfa) throws Exception {
        InputPasswordMFAActivity password = Screens.next(mfa);
        Screens.type(password, R.id.edt_password, Screens.PASSWORD);
        Screens.click(password, R.id.btn_input_password_btn_continue);
        // The dialog is found by its title, which is built from PHONE with its first character
        // dropped. A title formatted any other way would not match.
        Screens.tap(Screens.dialogShowing(password.getString(R.string.send_otp_dialog_title, PHONE.substring(1)))
                .findViewById(R.id.btn_getOTP));
        VerifyOTPMFAActivity verify = Screens.next(password);
        // The code typed is the one the stub server holds for this phone, so verification passes
        // without a real SMS.
        Screens.type(verify, R.id.edit_otp, StubBackend.server().otp(PHONE));
        Screens.click(verify, R.id.btn_verify);
        // Returns the new two-factor screen started after verification, which is why the caller
        // reassigns mfa.
        return Screens.next(verify);
    }

    /** Waits for the screen to show the account's phone and the button's textId. */
    private static void waitForButton(MFAActivity mfa, int textId) throws Exception {
        TextView button = mfa.findViewById(R.id.btn_state_mfa);
        TextView phone = mfa.findViewById(R.id.txt_content_mfa_phone_number);
        // Both conditions are checked in one wait, so it ends only once the button label and the
        // phone number are shown together.
        StubBackend.waitFor(() -> mfa.getString(textId).contentEquals(button.getText()) && PHONE.contentEquals(phone.getText()));
    }
}
