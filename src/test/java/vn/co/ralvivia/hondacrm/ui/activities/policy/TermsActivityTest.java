/*
 * Checks that the sign-up screen's terms and policy links each open a page under a titled header
 * whose back button finishes it. The terms HTML reaches the WebView through loadDataWithBaseURL,
 * so the test waits on that call rather than on a loaded URL.
 */
package vn.co.ralvivia.hondacrm.ui.activities.policy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.LoginActivity;
import vn.co.ralvivia.hondacrm.ui.activities.register.ui.RegisterActivity;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TermsActivityTest {

    @Test
    public void theSignUpScreensTermsAndPolicyLinksOpenUnderAHeader() throws Exception {
        LoginActivity login = Screens.openLogin();
        Screens.click(login, R.id.btnSignup);
        RegisterActivity register = Screens.next(login);
        Screens.click(register, R.id.tvAccess);
        TermsActivity terms = Screens.next(register);
        WebView page = terms.findViewById(R.id.webview);
        // Polls until the terms content has been fetched and passed to the WebView; before then
        // the shadow's last call is null.
        StubBackend.waitFor(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.startsWith("<h3>Điều khoản sử dụng</h3>"));
        assertTrue(Screens.texts(terms).contains(terms.getString(R.string.lb_terms_title))); // the header, whose back leaves
        Screens.tap(terms.findViewById(R.id.btn_back));
        // isFinishing shows that back called finish; the register activity stays available for the
        // next click.
        assertTrue(terms.isFinishing());

        Screens.click(register, R.id.activity_register_note_permission);
        PolicyActivity policy = Screens.next(register);
        assertTrue(Screens.texts(policy).contains(policy.getString(R.string.lb_policy_title)));
        Screens.tap(policy.findViewById(R.id.btn_back));
        assertTrue(policy.isFinishing());
    }
}
