/*
 * Runs one end-to-end sign-up under Robolectric for a phone the backend already holds a customer
 * record for. The flow is: register, verify the OTP, decline the lucky draw, open the offered
 * record, edit it, and finish on the main screen. The success screen's record panel appears only
 * after an asynchronous answer, so the test polls for it, and polls again for the edit form to be
 * filled. savedProfile then reads the profile back through the app's own ApiClient with the stored
 * token and compares it as one string. pickJob works the job list sheet that the edit form opens.
 */
package vn.co.ralvivia.hondacrm.ui.activities.login.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.net.ApiService;
import vn.co.ralvivia.hondacrm.net.core.ApiClient;
import vn.co.ralvivia.hondacrm.net.model.user.UserProfile;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.LuckyDrawActivity;
import vn.co.ralvivia.hondacrm.ui.activities.register.ui.RegisterActivity;
import vn.co.ralvivia.hondacrm.utils.LocaleManager;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class ReactivateYourAccountEditActivityTest {

    /** 0920000001 has a customer record at the stand-in (data/customer-records.json). */
    @Test
    public void aSignUpTakesOverItsCustomerRecordCompletesItAndOpensTheMainScreen() throws Exception {
        LoginActivity login = Screens.openLogin();
        // English is persisted so that labels matched by text later, such as the district and job
        // names, are the English ones.
        App.localeManager.persistLanguage(LocaleManager.LANGUAGE_ENGLISH);
        Screens.click(login, R.id.btnSignup);
        RegisterActivity register = Screens.next(login);
        Screens.type(register, R.id.edt_Phone_Number, "0920000001");
        Screens.type(register, R.id.edt_PassWord, Screens.PASSWORD);
        Screens.tap(register.findViewById(R.id.cbPolicy)); // the terms accepted
        Screens.click(register, R.id.btnSignUp);
        // The dialog title is formatted with the phone minus its leading zero: "0920000001"
        // becomes "920000001".
        Screens.tap(Screens.dialogShowing(register.getString(R.string.send_otp_dialog_title, "920000001"))
                .findViewById(R.id.btn_getOTP));
        VerifyOtpActivity verify = Screens.next(register);
        Screens.type(verify, R.id.editOTP, StubBackend.server().otp("0920000001"));
        Screens.click(verify, R.id.btnVerify);
        VerifyOtpSuccessActivity success = Screens.next(verify);
        Intent luckyDraw = Screens.nextIntent(success); // offered to a new account first, left unplayed
        assertEquals(LuckyDrawActivity.class.getName(), luckyDraw.getComponent().getClassName());
        // Hands RESULT_CANCELED back to the success screen as if the lucky draw were closed
        // unplayed; the record offer is awaited only after this.
        shadowOf(success).receiveResult(luckyDraw, Activity.RESULT_CANCELED, null);

        View recordPanel = success.findViewById(R.id.viewEnterInfor); // shown once check-phone offers the record
        StubBackend.waitFor(() -> recordPanel.getVisibility() == View.VISIBLE);
        Screens.click(success, R.id.btnEnterProfile);
        ReactivateYourAccountActivity record = Screens.next(success);
        // The record screen's texts include the record's name, which shows that the existing
        // customer record was taken over rather than a blank profile.
        assertTrue(Screens.texts(record).contains("Le Van Cuong"));
        Screens.click(record, R.id.llEditProfile);
        ReactivateYourAccountEditActivity edit = Screens.next(record);
        TextView district = edit.findViewById(R.id.district_popup);
        // The form's district is filled from the record asynchronously; waiting for it keeps the
        // edits below from being made on a form that is still loading.
        StubBackend.waitFor(() -> "District 1".contentEquals(district.getText()));
        Screens.type(edit, R.id.edit_profile_mail, "cuong@example.com");
        Screens.pick(edit, R.id.district_popup, "District 3");
        pickJob(edit, "Office worker");
        Screens.click(edit, R.id.btn_done);

        // nextIntent reads the launch the edit screen queued after done; the profile itself is
        // checked separately below.
        assertEquals(MainActivity.class.getName(), Screens.nextIntent(edit).getComponent().getClassName());
        // the saved profile, once the update's answer has come (the success screen may have started the main screen before)
        String expected = "Le Van Cuong 1 1988-07-14 cuong@example.com Office worker 2 203";
        StubBackend.waitFor(() -> expected.equals(savedProfile(edit)));
    }

    /** The signed-in user's profile as the server holds it: name, gender, birth date, email, job, province and district. */
    private static String savedProfile(Activity screen) {
        // toBlocking().value() waits for the RxJava Single to answer. The request carries the
        // token stored by the sign-up, so this read works only once sign-in has completed.
        UserProfile saved = ApiClient.getClient(screen).create(ApiService.class)
                .getUserProfile(true, PrefUtils.getFullTypeAccessToken(screen)).toBlocking().value().getUserProfile();
        return saved.getName() + " " + saved.getGender() + " " + saved.getDateOfBirth() + " " + saved.getEmail() + " "
                + saved.getJob() + " " + saved.getProvinceId() + " " + saved.getDistrictId();
    }

    /** Taps the job field, then in the list it opens the row that shows job, and Ok. */
    private static void pickJob(Activity screen, String job) throws Exception {
        Screens.click(screen, R.id.edit_profile_job);
        // Until the sheet has bound its rows, the latest dialog may be missing or may be another
        // one. The wait therefore checks both that a dialog exists and that its texts list the
        // job.
        Screens.waitWithFrames(() -> ShadowDialog.getLatestDialog() != null && Screens.dialogTexts().contains(job));
        Dialog sheet = ShadowDialog.getLatestDialog();
        // tapRow picks the row showing the job in the sheet's RecyclerView; Ok then applies the
        // choice to the form.
        Screens.tapRow(sheet.findViewById(R.id.rv_list_job_profile), job);
        Screens.tap(sheet.findViewById(R.id.btn_ok));
    }
}
