/*
 * Tests the phone-number change started from the profile edit screen. A bottom dialog takes the
 * password and the new number, a verification screen checks a code the stub server issued for that
 * number, and its result is handed back to the edit screen. The first test then logs out to show
 * that the old number no longer logs in and the new one does; the second shows that the account's
 * own number is refused inside the dialog. Both reach the edit screen through editProfile, which
 * returns only once the phone has loaded.
 */
package vn.co.ralvivia.hondacrm.ui.activities.profile;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.LoginActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChangePhoneNumberTest {

    /** A wrong code is told on the code screen; the right one moves the account to the new phone. */
    @Test
    public void passwordAndTheCodeSentToTheNewPhoneChangeIt() throws Exception {
        MainActivity main = Screens.signedIn("0904100001");
        EditUserProfileActivity edit = editProfile(main, "904100001");
        TextView phone = edit.findViewById(R.id.tv_already_phone);

        // the screen opens the chat bot as it starts
        shadowOf(edit).clearNextStartedActivities();
        // The dialog is found by its title text once it shows.
        Screens.click(edit, R.id.llEditPhoneProfile);
        Dialog sheet = Screens.dialogShowing("Change phone");
        ((TextView) sheet.findViewById(R.id.edit_pass)).setText(Screens.PASSWORD);
        ((TextView) sheet.findViewById(R.id.edit_update_new_phone)).setText("904100002");
        Screens.tap(sheet.findViewById(R.id.btn_change_phone));
        // With the queue cleared above, the next started intent is the verification screen's and
        // not the one started at launch.
        Intent verifyIntent = Screens.nextIntent(edit);
        // Built from the intent so the test holds this instance and can read the result it sets.
        VerifyOtpChangePhoneActivity verify = Robolectric.buildActivity(VerifyOtpChangePhoneActivity.class, verifyIntent).setup().get();

        // Any code the server did not issue is wrong; the error label must become visible with
        // msg_wrong_otp.
        Screens.type(verify, R.id.editOTP, "000000");
        Screens.click(verify, R.id.btnVerify);
        TextView error = verify.findViewById(R.id.txtErrorVerify);
        StubBackend.waitFor(() -> error.getVisibility() == View.VISIBLE
                && verify.getString(R.string.msg_wrong_otp).contentEquals(error.getText()));

        // The right code is asked from the stub server for the new number written with its leading
        // 0.
        Screens.type(verify, R.id.editOTP, StubBackend.server().otp("0904100002"));
        Screens.click(verify, R.id.btnVerify);
        StubBackend.waitFor(verify::isFinishing);
        ShadowActivity shadowVerify = shadowOf(verify);
        assertEquals(Activity.RESULT_OK, shadowVerify.getResultCode());
        // Separately built activities do not pass results to each other, so the verification
        // result is delivered to the edit screen by hand; it then shows the new number without its
        // leading 0.
        shadowOf(edit).receiveResult(verifyIntent, shadowVerify.getResultCode(), shadowVerify.getResultIntent());
        assertEquals("904100002", phone.getText().toString());

        Screens.menu(main, R.string.menu_log_out);
        LoginActivity login = Screens.next(main);
        Screens.type(login, R.id.edtUsername, "0904100001");
        Screens.type(login, R.id.edtPassword, Screens.PASSWORD);
        Screens.click(login, R.id.btnLogin);
        // The old number now gets the wrong-login dialog, which is dismissed so that the second
        // login can be clicked.
        Screens.dialogShowing(login.getString(R.string.msg_wrong_login_phone_system)).dismiss();
        // Only the username changes; the password typed above stays in its field.
        Screens.type(login, R.id.edtUsername, "0904100002");
        Screens.click(login, R.id.btnLogin);
        // A successful login starts the main screen.
        assertEquals(MainActivity.class.getName(), Screens.nextIntent(login).getComponent().getClassName());
    }

    /** The user's own number, typed as the sheet takes numbers (without its leading 0), is told to be the current one. */
    @Test
    public void ownNumberIsToldToBeTheCurrentOne() throws Exception {
        EditUserProfileActivity edit = editProfile(Screens.signedIn("0904106202"), "904106202");

        Screens.click(edit, R.id.llEditPhoneProfile);
        Dialog sheet = Screens.dialogShowing("Change phone");
        ((TextView) sheet.findViewById(R.id.edit_pass)).setText(Screens.PASSWORD);
        ((TextView) sheet.findViewById(R.id.edit_update_new_phone)).setText("904106202");
        Screens.tap(sheet.findViewById(R.id.btn_change_phone));
        TextView error = sheet.findViewById(R.id.lb_error_phone);
        StubBackend.waitFor(() -> error.isShown() && edit.getString(R.string.errPhoneNotExit).contentEquals(error.getText()));
    }

    /** The profile's edit screen, opened from the menu, once it shows the phone (its digits after the leading 0). */
    private static EditUserProfileActivity editProfile(MainActivity main, String digits) throws Exception {
        Screens.openMenu(main);
        Screens.click(main, R.id.layout_profile);
        UserProfileActivity profile = Screens.next(main);
        Screens.click(profile, R.id.llEditProfile);
        EditUserProfileActivity edit = Screens.next(profile);
        TextView phone = edit.findViewById(R.id.tv_already_phone);
        // The edit screen shows the phone without its leading 0, so the digits are matched as a
        // substring once the profile has loaded.
        StubBackend.waitFor(() -> phone.getText().toString().contains(digits));
        return edit;
    }
}
