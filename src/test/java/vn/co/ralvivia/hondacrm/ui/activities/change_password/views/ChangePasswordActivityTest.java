/*
 * Checks that changing the password from the side menu, with the current password and a new one,
 * shows the success dialog and replaces the stored access token. The token is read before the
 * change so it can be compared afterwards.
 */
package vn.co.ralvivia.hondacrm.ui.activities.change_password.views;

import static org.junit.Assert.assertNotEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ChangePasswordActivityTest {

    @Test
    public void theCurrentAndANewPasswordChangeItAndRenewTheToken() throws Exception {
        MainActivity main = Screens.signedIn("0906000001");
        String oldToken = PrefUtils.getFullTypeAccessToken(main);
        Screens.menu(main, R.string.lb_change_pass);
        ChangePasswordActivity change = Screens.next(main);
        // The current-password field gets Screens.PASSWORD; the change succeeds only if the
        // backend takes it as the signed-in user's password.
        Screens.type(change, R.id.edt_curren_pass, Screens.PASSWORD);
        Screens.type(change, R.id.edt_new_pass, "Newp@ss123");
        Screens.click(change, R.id.btn_next_change);
        Screens.dialogShowing(change.getString(R.string.lb_changePassSucces));
        // The token is read again through the change screen's context, after the success dialog,
        // so the new value is in place.
        assertNotEquals(oldToken, PrefUtils.getFullTypeAccessToken(change));
    }
}
