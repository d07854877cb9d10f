/*
 * Drives the lucky-draw campaign under Robolectric, from sign-up through entry, spinning, claiming
 * prizes and the prize history. signedIn copies the access token into AppSharedPrefs.
 * enteredWithVin completes the whole entry through the API and seeds the back office, so a chosen
 * seed sends the spin to a known prize screen. spinWith walks from the home tab to the wheel and
 * taps the VIN row that starts the spin. at and screen read the navigation host's current
 * destination and fragment, and most waits poll them. Results on the server side are then checked
 * by GET requests through Screens.asUser, with values pulled out of the JSON text by regular
 * expressions.
 */
package vn.co.ralvivia.hondacrm.ui.activities.luckydraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;


import java.util.ArrayList;
import java.util.List;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.camera.core.standin.ShadowImageCapture;
import com.appsflyer.standin.ShadowAppsFlyerLib;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import kotlin.Unit;
import kotlinx.coroutines.JobKt;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import vn.co.ralvivia.hondacrm.App;
import vn.co.ralvivia.hondacrm.BuildConfig;
import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;
import vn.co.ralvivia.hondacrm.StartApp;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.data.local.sharedprefs.AppSharedPrefs;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.LoginActivity;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.VerifyOtpActivity;
import vn.co.ralvivia.hondacrm.net.model.luckydraw.Gift;
import vn.co.ralvivia.hondacrm.net.model.luckydraw.ResponseListGift;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.adapter.AdapterHistoryLuckyDraw;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment.ChooseColorVehicleFragment;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment.ConductSurveyFragment;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment.InputPersonalInfoFragment;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment.LuckyDrawFragment;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment.NoGiftDialogFragment;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.fragment.PolicyFragment;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.HistoryLuckyViewModel;
import vn.co.ralvivia.hondacrm.ui.activities.luckydraw.viewmodel.LuckyDrawInfoViewModel;
import vn.co.ralvivia.hondacrm.ui.activities.register.ui.RegisterActivity;
import vn.co.ralvivia.hondacrm.ui.activities.welcome.CurrentUserWalkThroughActivity;
import vn.co.ralvivia.hondacrm.ui.adapters.common.ViewPagerAdapter;
import vn.co.ralvivia.hondacrm.ui.customview.LuckyWheelView;
import vn.co.ralvivia.hondacrm.ui.fragments.capturenationid.CaptureNationIDDialogFragment;
import vn.co.ralvivia.hondacrm.ui.fragments.capturenationid.ReviewNationIDDialogFragment;
import vn.co.ralvivia.hondacrm.utils.LocaleManager;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

/**
 * Under paused looper mode, main-thread work runs only when the looper is advanced, so every check
 * of UI state that changes asynchronously goes through waitWithFrames or waitFor, and the clock is
 * moved on explicitly with idleMainLooper where timed work matters.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LuckyDrawActivityTest {

    /** The sound device: every clip plays for a second, the campaign's looping music for ten minutes. */
    @Before
    public void speakers() {
        // Builds the android.resource URI of the campaign's music from the package name and the
        // raw resource id; only a source equal to this one gets the long duration.
        DataSource music = DataSource.toDataSource("android.resource://" + BuildConfig.APPLICATION_ID + "/" + R.raw.bg_play_lucky_draw);
        // The first MediaInfo argument is the duration in milliseconds (600_000 for the music,
        // 1000 for everything else); the second, a preparation delay of 0, lets prepare finish at
        // once.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(music.equals(source) ? 600_000 : 1000, 0));
    }

    /**
     * The signed-in user (Screens.signedIn) whose token AppSharedPrefs, the process-wide object the
     * lucky-draw screens read it from, holds too: that object keeps the preferences of the first
     * test's application, which a test's new application does not share.
     */
    static MainActivity signedIn(String phone) throws Exception {
        // Screens.signedIn must run first, because the copy below reads the token that it leaves
        // in the application's preferences.
        MainActivity main = Screens.signedIn(phone);
        tokenForAppSharedPrefs();
        return main;
    }

    static void tokenForAppSharedPrefs() {
        // Reads "ACCESS_TOKEN" from the current application's default preferences; if none is
        // stored, null is what gets put into AppSharedPrefs.
        AppSharedPrefs.INSTANCE.put("ACCESS_TOKEN", PrefUtils.getSharedPreferences(ApplicationProvider.getApplicationContext())
                .getString("ACCESS_TOKEN", null));
    }

    /** The home tab's lucky-draw row, once list-lucky-draw has shown it: the campaign it opens. */
    static LuckyDrawActivity openFromHome(MainActivity main) throws Exception {
        ViewPager pager = main.findViewById(R.id.viewpager);
        // The home fragment is reached through the pager adapter's TAB_HOME page, since the
        // lucky-draw row is part of its view rather than of the activity's own layout.
        View home = ((ViewPagerAdapter) pager.getAdapter()).getFragment(MainActivity.TAB_HOME).getView();
        // The row's button stays hidden until list-lucky-draw has answered; tapping it earlier
        // would start nothing.
        Screens.waitWithFrames(() -> home.findViewById(R.id.btn_play_lucky_draw).getVisibility() == View.VISIBLE);
        Screens.tap(home.findViewById(R.id.btn_play_lucky_draw));
        // Screens.next returns the activity that the tap started from main.
        return Screens.next(main);
    }

    static Fragment screen(LuckyDrawActivity draw) {
        NavHostFragment host = (NavHostFragment) draw.getSupportFragmentManager().findFragmentById(R.id.fragNavHost);
        // The primary navigation fragment is the one showing the current destination. It can be
        // null during a transition, and instanceof checks on null are false, so the waits that
        // test it simply keep polling.
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }


    /** The screen the campaign shows now (its navigation destination). */
    static int at(LuckyDrawActivity draw) {
        NavHostFragment host = (NavHostFragment) draw.getSupportFragmentManager().findFragmentById(R.id.fragNavHost);
        // Destination ids are the navigation graph's R.id values, which is what the tests compare
        // against, for example R.id.luckyDraw or R.id.noGift.
        return host.getNavController().getCurrentDestination().getId();
    }

    /**
     * Made through the API as the signed-in user: a Honda motorcycle of vin in the garage and the
     * campaign entered (policy, details, survey, colour); the back office seeds the user's draws.
     */
    static void enteredWithVin(String phone, String vin, long seed) throws Exception {
        // Each call runs as the signed-in user. The registered VIN is what the VIN list later
        // shows, and program_id 401 is the campaign every call and check in this class targets.
        Screens.asUser("POST", "register-vehicle-info-new", "vin_type", vin, "name_type", "My Winner", "vehicle_type", "1");
        Screens.asUser("POST", "v1.7/lucky/policy/submit", "program_id", "401", "os", "android", "version", "2.1.4",
                "app_token", "", "accepted", "true");
        Screens.asUser("POST", "v2.1.3/lucky/personal/submit", "program_id", "401", "full_name", "Do Van Hung", "sex", "male",
                "date_of_birth", "1992-03-04", "id_number", "001092004455", "province_id", "1", "district_id", "103",
                "detail_address", "9 Duy Tan");
        Screens.asUser("POST", "v1.7/lucky/survey/submit", "program_id", "401", "survey_id", "61", "survey_type", "1",
                "answers", "[{\"question_id\":611,\"answer_ids\":[6112]},{\"question_id\":612,\"answer_ids\":[6121]}]");
        Screens.asUser("POST", "v1.7/lucky/product/submit", "program_id", "401", "model_id", "712", "color_id", "33", "product_id", "71");
        // The seed fixes the outcome of the user's draws. Across the tests, seed 3 leads to
        // noGift, 4 to chooseCardType, 6 to helmetDialog, 2 to voucherGift and 1 to
        // requestCaptureNationID.
        StubBackend.backOffice("lucky-draw-seed", "phone", phone, "seed", String.valueOf(seed));
    }

    /** From the home tab to the wheel of an entered campaign, the motorcycle vin picked: the spin runs until the wheel stops. */
    static LuckyDrawActivity spinWith(MainActivity main, String vin) throws Exception {
        LuckyDrawActivity draw = openFromHome(main);
        // The first click waits until the view model holds the policy answer, so the action button
        // is pressed only after that answer has arrived.
        Screens.waitWithFrames(() -> new ViewModelProvider(screen(draw)).get(LuckyDrawInfoViewModel.class).getResponsePolicy().getValue() != null);
        Screens.click(draw, R.id.btnAction); // every step done: the wheel
        // Three conditions together confirm that the wheel screen is loaded: the destination is
        // luckyDraw, the slogan has come from the server, and the action label reads play.
        Screens.waitWithFrames(() -> at(draw) == R.id.luckyDraw && "Ride more, win more".contentEquals(((TextView) draw.findViewById(R.id.txtSlogan)).getText())
                && draw.getString(R.string.lucky_draw_action_play).contentEquals(((TextView) draw.findViewById(R.id.tvAction)).getText()));
        Screens.click(draw, R.id.btnAction);
        // The VIN list fills asynchronously; tapping its row for vin is what starts the spin, and
        // the method returns without waiting for the result, which each caller awaits at its own
        // destination.
        Screens.waitWithFrames(() -> at(draw) == R.id.listVinLuckyDraw && Screens.texts(draw).contains(vin));
        Screens.tapRow(screen(draw).getView(), vin);
        return draw;
    }

    /** A new account is shown the campaigns after sign-up; an ended one says so, the running one opens its welcome. */
    @Test
    public void browsesTheCampaignsAfterSignUp() throws Exception {
        LoginActivity login = Screens.openLogin();
        App.localeManager.persistLanguage(LocaleManager.LANGUAGE_ENGLISH);
        Screens.click(login, R.id.btnSignup);
        RegisterActivity register = Screens.next(login);
        Screens.type(register, R.id.edt_Phone_Number, "0957000001");
        Screens.type(register, R.id.edt_PassWord, Screens.PASSWORD);
        Screens.tap(register.findViewById(R.id.cbPolicy));
        Screens.click(register, R.id.btnSignUp);
        Screens.tap(Screens.dialogShowing(register.getString(R.string.send_otp_dialog_title, "957000001"))
                .findViewById(R.id.btn_getOTP));
        VerifyOtpActivity verify = Screens.next(register);
        Screens.type(verify, R.id.editOTP, StubBackend.server().otp("0957000001"));
        Screens.click(verify, R.id.btnVerify);
        Activity success = Screens.next(verify);
        // Done after verification and before the lucky-draw screen opens, since those screens read
        // the token from AppSharedPrefs rather than from this test's preferences.
        tokenForAppSharedPrefs();
        LuckyDrawActivity draw = Screens.next(success); // the success screen offers the lucky draws
        Screens.waitWithFrames(() -> Screens.texts(draw).contains("Tet lucky draw 2023"));
        assertTrue(Screens.texts(draw).contains("Spin to win a Winner X"));

        Screens.tapRow(screen(draw).getView(), "Tet lucky draw 2023");
        // Tapping the ended campaign shows the expired message; dismissing it clears the dialog so
        // that the running campaign's row can be tapped next.
        Screens.dialogShowing(draw.getString(R.string.text_expired_program)).dismiss();
        Screens.tapRow(screen(draw).getView(), "Spin to win a Winner X");
        Screens.waitWithFrames(() -> at(draw) == R.id.welcomeDrawInfo && draw.isGoPolicy());
    }

    /** Policy, personal details (a required one left empty is refused), survey, colour: the wheel opens. */
    @Test
    public void entersTheCampaignStepByStep() throws Exception {
        App.localeManager.persistLanguage(LocaleManager.LANGUAGE_ENGLISH);
        MainActivity main = signedIn("0957000002");
        LuckyDrawActivity draw = openFromHome(main);
        Screens.waitWithFrames(() -> draw.isGoPolicy()); // policy/show has said which steps are left
        Screens.click(draw, R.id.btnAction);
        Screens.waitWithFrames(() -> screen(draw) instanceof PolicyFragment);
        // The rules title comes from the server's policy answer, which shows that the policy
        // screen is bound to this campaign's data.
        assertEquals("Winner X lucky wheel rules", ((TextView) draw.findViewById(R.id.tv_title)).getText().toString());
        // The box must be checked before btn_action submits the policy.
        Screens.tap(draw.findViewById(R.id.cbConfirm));
        Screens.click(draw, R.id.btn_action);

        Screens.waitWithFrames(() -> screen(draw) instanceof InputPersonalInfoFragment);
        Screens.type(draw, R.id.edtFullName, "Pham Thi Lan");
        Screens.pick(draw, R.id.edtGender, "Female");
        Screens.type(draw, R.id.edtBirthday, "15/08/1990");
        Screens.type(draw, R.id.edtNationId, "001190012345");
        Screens.pick(draw, R.id.edtCity, "Ha Noi");
        Screens.pick(draw, R.id.edtDistrict, "Cau Giay District");
        // The same btnAction id is reused on every step, so it is looked up again here on the
        // personal details screen.
        View next = draw.findViewById(R.id.btnAction);
        assertFalse("refused without the address", next.isEnabled());
        Screens.type(draw, R.id.edtDetailAddress, "5 Tran Thai Tong");
        assertTrue(next.isEnabled());
        Screens.click(draw, R.id.btnAction);
        // The submit answers with a dialog; the wait needs it shown and holding its right button
        // before that button is tapped.
        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right) != null);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_right)); // the profile takes the changes

        Screens.waitWithFrames(() -> screen(draw) instanceof ConductSurveyFragment && Screens.texts(draw).contains("Every day"));
        Screens.tapRow(screen(draw).getView(), "Every day");
        RecyclerView questions = screen(draw).getView().findViewById(R.id.recyclerListFavorite);
        // RecyclerView binds only the rows in view, so the second question's answers can be tapped
        // only after scrolling it into place.
        questions.scrollToPosition(1);
        Screens.waitWithFrames(() -> Screens.texts(draw).contains("At a Honda head"));
        Screens.tapRow(screen(draw).getView(), "At a Honda head");
        Screens.click(draw, R.id.btnAction);

        Screens.waitWithFrames(() -> screen(draw) instanceof ChooseColorVehicleFragment && Screens.texts(draw).contains("Matte Blue"));
        Screens.tapRow(screen(draw).getView(), "Matte Blue");
        Screens.click(draw, R.id.btnAction);

        Screens.waitWithFrames(() -> screen(draw) instanceof LuckyDrawFragment);
        // Reading policy/show again shows on the server that no step is still pending for the
        // entry.
        String entry = Screens.asUser("GET", "v1.7/lucky/policy/show", "program_id", "401");
        assertFalse(entry, entry.contains("\"status\":false"));
        // The review holds every submitted part, so the colour, the name and the district from
        // three different steps appear in one answer.
        String review = Screens.asUser("GET", "v1.7/lucky/review", "program_id", "401");
        assertTrue(review, review.contains("Matte Blue") && review.contains("Pham Thi Lan") && review.contains("Cau Giay District"));
    }

    /**
     * The wheel spins for the motorcycle picked from the user's VINs; the seeded draw lands on
     * "Good luck next time"; the remaining gifts are the stand-in's stock; the campaign's music plays.
     */
    @Test
    public void spinsForAMotorcycleOfTheUser() throws Exception {
        // Every MediaPlayer created after this point reports its shadow here, which lets the
        // assertions below find the music player among the clips.
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        App.localeManager.persistLanguage(LocaleManager.LANGUAGE_ENGLISH);
        MainActivity main = signedIn("0957000003");
        // Seed 3 leads to the no-gift result, as the wait below confirms.
        enteredWithVin("0957000003", "RLHJC9570RY000701", 3);
        LuckyDrawActivity draw = spinWith(main, "RLHJC9570RY000701");
        Screens.waitWithFrames(() -> at(draw) == R.id.noGift);
        assertTrue(players.stream().anyMatch(player -> player.getSourceResId() == R.raw.bg_play_lucky_draw));
        String status = Screens.asUser("GET", "v214/lucky", "id", "401");
        // The server's record holds the GOOD_LUCK result against the VIN that was tapped, which
        // ties the spin to that motorcycle.
        assertTrue(status, status.contains("\"gift_code\":\"GOOD_LUCK\"") && status.contains("\"vin\":\"RLHJC9570RY000701\""));

        // Advances the paused clock by one second, so work the dialog scheduled within that time,
        // such as a one-second clip set up in speakers, runs before it is closed.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnClose));
        Screens.waitWithFrames(() -> at(draw) == R.id.luckyDraw && draw.findViewById(R.id.tv_message_no_gift).getVisibility() == View.VISIBLE);
        Screens.click(draw, R.id.fragment_lucky_draw_img_remain_gifts);
        // The remaining-gifts dialog fills asynchronously; the wait looks for any line with the
        // helmet prefix before reading the expected count.
        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && Screens.dialogTexts().stream().anyMatch(text -> text.startsWith("Honda helmet: ")));
        String gifts = Screens.asUser("GET", "v214/lucky/gifts", "id", "401");
        // The pattern covers the whole text and keeps only the digits after the HELMET entry's
        // remain_gift; for example, ..."gift_code":"HELMET",..."remain_gift":5... becomes "5".
        // Since . does not match line breaks, the answer must be a single line; otherwise the text
        // stays unchanged and parseInt throws.
        int helmets = Integer.parseInt(gifts.replaceAll(".*\"gift_code\":\"HELMET\".*?\"remain_gift\":(\\d+).*", "$1"));
        assertTrue(Screens.dialogTexts().contains("Honda helmet: " + helmets));
        // The no-gift entry is not listed among the remaining gifts.
        assertFalse(Screens.dialogTexts().toString().contains("Good luck next time"));
    }

    /** A wheel of 18 gifts (slices of 20 degrees) spins to the gift drawn, with no crash at its stop. */
    @Test
    public void aWheelOfEighteenGiftsSpinsToTheGiftDrawn() throws Exception {
        // A bare activity is enough here, because the wheel is tested apart from the campaign and
        // the backend.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().visible().get();
        LuckyWheelView wheel = new LuckyWheelView(screen, null);
        screen.setContentView(wheel);
        List<ResponseListGift.Data> gifts = new ArrayList<>();
        for (int id = 1; id <= 18; id++) {
            // The gift ids run from 1 to 18, so 360 / 18 gives each slice 20 degrees.
            gifts.add(new ResponseListGift.Data(id, "Gift " + id, "GIFT" + id, 0, "voucher", "", "", 1, 1, "Quà " + id, "Gift " + id, "", ""));
        }
        wheel.setData(gifts);
        List<ResponseListGift.Data> won = new ArrayList<>();
        // A Kotlin function type called from Java must return Unit, hence Unit.INSTANCE.
        wheel.setOnRotateFinish(gift -> {
            won.add(gift);
            return Unit.INSTANCE;
        });
        // gifts.get(4) is the fifth slice, the gift with id 5.
        wheel.startLuckyWheel(gifts.get(4));
        Screens.waitWithFrames(() -> !won.isEmpty());
        // Comparing with a one-element list proves that the callback fired exactly once, and with
        // the gift that was drawn.
        assertEquals(List.of(gifts.get(4)), won);
    }

    /** A top-up card: a network with no cards left says so; another gives the card's serial and code. */
    @Test
    public void claimsATopUpCard() throws Exception {
        App.localeManager.persistLanguage(LocaleManager.LANGUAGE_ENGLISH);
        MainActivity main = signedIn("0957000041");
        // Seed 4 leads to the card-type choice.
        enteredWithVin("0957000041", "RLHJC9570RY000702", 4);
        LuckyDrawActivity draw = spinWith(main, "RLHJC9570RY000702");
        Screens.waitWithFrames(() -> at(draw) == R.id.chooseCardType && Screens.dialogTexts().contains("Vietnamobile"));
        // The choice is a dialog, so its rows and button are found in the dialog window's decor
        // view rather than in the activity.
        View card = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screens.tapRow(card, "Vietnamobile");
        Screens.tap(card.findViewById(R.id.btnAction));
        // The no-card message is the format string filled with the network's name; its Ok closes
        // it and leaves the card-type dialog open for another choice.
        Screens.tap(Screens.dialogShowing(String.format(draw.getString(R.string.lucky_draw_message_have_no_card_format), "Vietnamobile"))
                .findViewById(R.id.btn_ok));
        Screens.tapRow(card, "Viettel");
        // The action button is enabled again only once the second network is selected.
        Screens.waitWithFrames(() -> card.findViewById(R.id.btnAction).isEnabled());
        // Moves the clock on one second before the second tap, so timed work queued since the
        // first tap has run.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Screens.tap(card.findViewById(R.id.btnAction));
        Screens.waitWithFrames(() -> at(draw) == R.id.viewCardGift);
        String status = Screens.asUser("GET", "v214/lucky", "id", "401");
        // Keeps the word characters of serial_mobile_card; for example,
        // ..."serial_mobile_card":"VTT123"... becomes "VTT123".
        String serial = status.replaceAll(".*\"serial_mobile_card\":\"(\\w+)\".*", "$1");
        assertTrue(serial, serial.startsWith("VTT"));
        // The screen shows the serial through the same format string, so the text must equal the
        // format applied to the server's serial.
        assertEquals(String.format(draw.getString(R.string.lucky_draw_serial_format), serial),
                ((TextView) draw.findViewById(R.id.tvSeri)).getText().toString());
    }

    /** A helmet: handed over at a head whose code and passcode the dialog takes (a wrong passcode is refused). */
    @Test
    public void claimsAHelmetAtAHead() throws Exception {
        App.localeManager.persistLanguage(LocaleManager.LANGUAGE_ENGLISH);
        MainActivity main = signedIn("0957000042");
        // Seed 6 leads to the helmet dialog.
        enteredWithVin("0957000042", "RLHJC9570RY000703", 6);
        LuckyDrawActivity draw = spinWith(main, "RLHJC9570RY000703");
        Screens.waitWithFrames(() -> at(draw) == R.id.helmetDialog);
        View helmet = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((TextView) helmet.findViewById(R.id.helmet_dialog_tv_head_code)).setText("HN201");
        ((TextView) helmet.findViewById(R.id.helmet_dialog_tv_code)).setText("1111");
        Screens.tap(helmet.findViewById(R.id.helmet_dialog_btn_next_action));
        // The invalid-passcode message must be showing for "1111"; dismissing it leaves the helmet
        // dialog in place for the second try.
        Screens.dialogShowing(draw.getString(R.string.lucky_helmet_dialog_tv_passcode_invalid)).dismiss();
        ((TextView) helmet.findViewById(R.id.helmet_dialog_tv_code)).setText("2468");
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        Screens.tap(helmet.findViewById(R.id.helmet_dialog_btn_next_action));
        // The confirmation text is the format string filled with the head code that was entered.
        String handedOver = draw.getString(R.string.lucky_helmet_dialog_tv_presents_gifts, "HN201");
        Screens.waitWithFrames(() -> handedOver.contentEquals(((TextView) helmet.findViewById(R.id.helmet_dialog_tv_head_code_finish)).getText()));
        String status = Screens.asUser("GET", "v214/lucky", "id", "401");
        // The server records the head and marks the gift as USED, which confirms the handover.
        assertTrue(status, status.contains("\"dealer_id\":\"HN201\"") && status.contains("\"gift_status\":\"USED\""));
    }

    /** A voucher refused: the prize history shows the voucher refused. */
    @Test
    public void refusesAVoucherThatTheHistoryThenShows() throws Exception {
        App.localeManager.persistLanguage(LocaleManager.LANGUAGE_ENGLISH);
        MainActivity main = signedIn("0957000005");
        enteredWithVin("0957000005", "RLHJC9570RY000705", 2);
        LuckyDrawActivity draw = spinWith(main, "RLHJC9570RY000705");
        Screens.waitWithFrames(() -> at(draw) == R.id.voucherGift);
        // The dialog's action opens the voucher detail.
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnAction));
        String status = Screens.asUser("GET", "v214/lucky", "id", "401");
        // [\w-]+ keeps hyphens in the code; for example, ..."voucher_code":"SERVICE_500K-7"...
        // becomes "SERVICE_500K-7". The code is read before the wait so the wait can look for it
        // on screen.
        String code = status.replaceAll(".*\"voucher_code\":\"([\\w-]+)\".*", "$1");
        Screens.waitWithFrames(() -> at(draw) == R.id.detailVoucher && Screens.texts(draw).contains(code));
        assertTrue(code, code.startsWith("SERVICE_500K-"));
        Screens.click(draw, R.id.btnActionReject);
        // Rejecting asks for confirmation first; only its Ok sends the refusal.
        Screens.tap(Screens.dialogShowing(draw.getString(R.string.text_reject_voucher)).findViewById(R.id.btn_ok));
        Screens.waitWithFrames(() -> draw.getString(R.string.text_reject_detail).contentEquals(((TextView) draw.findViewById(R.id.stateVoucher)).getText()));
        // The REJECTED status is checked on the server, alongside the screen's state text.
        assertTrue(Screens.asUser("GET", "v214/lucky", "id", "401").contains("\"gift_status\":\"REJECTED\""));

        Screens.click(draw, R.id.btnBack);
        Screens.waitWithFrames(() -> at(draw) == R.id.luckyDraw);
        Screens.click(draw, R.id.fragment_lucky_draw_img_history);
        Screens.waitWithFrames(() -> at(draw) == R.id.historyLuckyDraw
                && ((RecyclerView) draw.findViewById(R.id.history_rcv_history_lucky_draw)).getAdapter() != null);
        // The prizes are read from the history adapter's own list rather than from the views, so
        // rows not yet bound are counted as well.
        List<Gift> prizes = ((AdapterHistoryLuckyDraw) ((RecyclerView) draw.findViewById(R.id.history_rcv_history_lucky_draw)).getAdapter()).getListGift();
        assertEquals(1, prizes.size());
        // The English gift name and the status are joined with one space and compared as one
        // string.
        assertEquals("a 500,000 VND service voucher REJECTED", prizes.get(0).getGift_name_app_en() + " " + prizes.get(0).getGiftStatus());
    }

    /** A voucher prize's head picked on the dealer screen; the review shows that head. */
    @Test
    public void selectsTheHeadOfAVoucherThatTheReviewShows() throws Exception {
        App.localeManager.persistLanguage(LocaleManager.LANGUAGE_ENGLISH);
        MainActivity main = signedIn("0957004705");
        enteredWithVin("0957004705", "RLHJC9570RY000747", 2);
        LuckyDrawActivity draw = spinWith(main, "RLHJC9570RY000747");
        Screens.waitWithFrames(() -> at(draw) == R.id.voucherGift);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnAction));
        Screens.waitWithFrames(() -> at(draw) == R.id.detailVoucher);
        Screens.click(draw, R.id.btnActionSelectHead);
        Screens.waitWithFrames(() -> at(draw) == R.id.selectDealer);
        // The filter is opened, the province picked and the open-now switch toggled, and only
        // btn_apply_filter reloads the list.
        Screens.click(draw, R.id.btn_show_list_dealer); // the heads of Ha Noi open at any hour, in a list
        Screens.click(draw, R.id.imgEditVehicle);
        Screens.pick(draw, R.id.mProvincePopup, "Ha Noi");
        Screens.click(draw, R.id.switch_open_now);
        Screens.click(draw, R.id.btn_apply_filter);
        Screens.waitWithFrames(() -> Screens.texts(draw).contains("Head Honda Hoang Mai"));
        Screens.tapRow(screen(draw).getView(), "Head Honda Hoang Mai");
        // Picking a head leads to the review, which must show that head's name.
        Screens.waitWithFrames(() -> at(draw) == R.id.reviewAllInfo
                && "Head Honda Hoang Mai".contentEquals(((TextView) draw.findViewById(R.id.txt_dealer_name)).getText()));
    }

    /** A side of a national ID card as the camera sees it: its heading and the holder's number. */
    static Bitmap idCard(String heading) {
        // The width of 856 and height of 540 are checked after upload: a side kept at 856 wide but
        // shorter than 540 shows that it was cropped.
        Bitmap card = Bitmap.createBitmap(856, 540, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(card);
        canvas.drawColor(Color.rgb(220, 235, 245));
        Paint ink = new Paint();
        ink.setTextSize(40);
        canvas.drawText(heading, 40, 120, ink);
        // Both sides carry this number; the motorbike test then expects it in the national ID
        // field.
        canvas.drawText("001092004455", 40, 220, ink);
        return card;
    }

    /** The capture screen, once its camera is bound, with picture before the lens: its shutter, then the review's confirm. */
    static void capture(LuckyDrawActivity draw, Bitmap picture) throws Exception {
        NavHostFragment host = (NavHostFragment) draw.getSupportFragmentManager().findFragmentById(R.id.fragNavHost);
        // The dialog fragment is found among the host's child fragments, because it is not the
        // primary navigation fragment; it must be resumed before use.
        Screens.waitWithFrames(() -> at(draw) == R.id.captureNationID && host.getChildFragmentManager().getFragments().stream()
                .anyMatch(shown -> shown instanceof CaptureNationIDDialogFragment && shown.isResumed()));
        Fragment camera = host.getChildFragmentManager().getFragments().stream().filter(shown -> shown instanceof CaptureNationIDDialogFragment).findFirst().get();
        // Treats a click listener on the shutter as the sign that the camera is bound; tapping
        // earlier would capture nothing.
        Screens.waitWithFrames(() -> camera.requireView().findViewById(R.id.btnCapture).hasOnClickListeners()); // the camera is bound
        // Sets picture as the image the next capture yields.
        ShadowImageCapture.lookAt(picture);
        Screens.tap(camera.requireView().findViewById(R.id.btnCapture));
        // The capture leads to the review dialog, whose action accepts the side; the method then
        // returns ready for the next side.
        Screens.waitWithFrames(() -> at(draw) == R.id.reviewNationID && host.getChildFragmentManager().getFragments().stream()
                .anyMatch(shown -> shown instanceof ReviewNationIDDialogFragment && shown.isResumed()));
        Fragment review = host.getChildFragmentManager().getFragments().stream().filter(shown -> shown instanceof ReviewNationIDDialogFragment).findFirst().get();
        Screens.tap(review.requireView().findViewById(R.id.btnAction));
    }

    /**
     * The motorbike: claimed with both sides of the national ID taken with the camera (the
     * details are those of the entry); the stand-in keeps both pictures and the history opens the claim.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the ID card's pictures
    public void claimsTheMotorbikeWithBothSidesOfTheId() throws Exception {
        App.localeManager.persistLanguage(LocaleManager.LANGUAGE_ENGLISH);
        MainActivity main = signedIn("0966000001");
        // Camera permission is granted and a back camera provided before the flow reaches capture,
        // since the capture screen needs both.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowImageCapture.backCamera(main);
        // Seed 1 leads to the request to capture the national ID.
        enteredWithVin("0966000001", "RLHJC9570RY000704", 1);
        LuckyDrawActivity draw = spinWith(main, "RLHJC9570RY000704");
        Screens.waitWithFrames(() -> at(draw) == R.id.requestCaptureNationID);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnAction));
        // The front side is captured first, then the back; capture leaves each one confirmed on
        // the review screen.
        capture(draw, idCard("CAN CUOC CONG DAN"));
        capture(draw, idCard("DAC DIEM NHAN DANG"));
        Screens.waitWithFrames(() -> at(draw) == R.id.inputPersonalInfoForMotorGift && draw.findViewById(R.id.btnAction).isEnabled());
        // The number drawn on both pictures appears in the national ID field.
        assertEquals("001092004455", ((TextView) draw.findViewById(R.id.edtNationId)).getText().toString());
        assertFalse(draw.findViewById(R.id.lb_invalid_birthday).isShown()); // the entry's birthday is valid
        Screens.click(draw, R.id.btnAction);
        Screens.waitWithFrames(() -> at(draw) == R.id.viewMotorGift);
        String status = Screens.asUser("GET", "v214/lucky", "id", "401");
        // Keeps what lies between the first and last quotes of the nation_id_photo array and
        // splits on the quote-comma-quote separator; for example, ["u1","u2"] becomes u1","u2,
        // which splits into u1 and u2.
        String[] photos = status.replaceAll(".*\"nation_id_photo\":\\[\"([^\\]]*)\"\\].*", "$1").split("\",\"");
        assertEquals(status, 2, photos.length);
        for (String photo : photos) { // each side as the app cropped it to the overlay's frame
            // Each entry is a URL fetched from the server, so the check covers what was stored,
            // not what the app held.
            try (InputStream picture = new URL(photo).openStream()) {
                Bitmap side = BitmapFactory.decodeStream(picture);
                assertTrue(photo, side.getWidth() == 856 && side.getHeight() < 540);
            }
        }

        draw.finish();
        // The claim is reopened from a new lucky-draw screen through the history, after the first
        // screen is finished.
        LuckyDrawActivity again = prizeFromHistory(main, "a Winner X motorbike");
        Screens.waitWithFrames(() -> at(again) == R.id.viewMotorGift); // the claim made, not the capture again
    }

    /** The motorbike claimed: back from the claim shows its form with the two sides taken, not the camera again. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the ID card's pictures
    public void backFromTheMotorbikeClaimShowsItsTwoSides() throws Exception {
        App.localeManager.persistLanguage(LocaleManager.LANGUAGE_ENGLISH);
        MainActivity main = signedIn("0966000060");
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowImageCapture.backCamera(main);
        enteredWithVin("0966000060", "RLHJK1234RY120201", 1);
        LuckyDrawActivity draw = spinWith(main, "RLHJK1234RY120201");
        Screens.waitWithFrames(() -> at(draw) == R.id.requestCaptureNationID);
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnAction));
        capture(draw, idCard("CAN CUOC CONG DAN"));
        capture(draw, idCard("DAC DIEM NHAN DANG"));
        Screens.waitWithFrames(() -> at(draw) == R.id.inputPersonalInfoForMotorGift && draw.findViewById(R.id.btnAction).isEnabled());
        Screens.click(draw, R.id.btnAction);
        // Waiting for the fragment to be resumed keeps the back click from landing during the
        // transition.
        Screens.waitWithFrames(() -> at(draw) == R.id.viewMotorGift && screen(draw).isResumed());
        Screens.click(draw, R.id.btnBack);
        Screens.waitWithFrames(() -> screen(draw).isResumed());
        assertEquals(R.id.inputPersonalInfoForMotorGift, at(draw));
        // The form's list holds one item for each side captured, so both sides are still there on
        // return.
        assertEquals(2, ((RecyclerView) screen(draw).requireView().findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    /** The "no gift" dialog closed at once, before its fanfare: the campaign's music plays again. */
    @Test
    public void theMusicPlaysAgainWhenNoGiftIsClosedAtOnce() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        App.localeManager.persistLanguage(LocaleManager.LANGUAGE_ENGLISH);
        MainActivity main = signedIn("0957000061");
        enteredWithVin("0957000061", "MH6N9EP41UM055430", 3);
        LuckyDrawActivity draw = spinWith(main, "MH6N9EP41UM055430");
        NavHostFragment host = (NavHostFragment) draw.getSupportFragmentManager().findFragmentById(R.id.fragNavHost);
        Screens.waitWithFrames(() -> at(draw) == R.id.noGift && host.getChildFragmentManager().getFragments().stream()
                .anyMatch(shown -> shown instanceof NoGiftDialogFragment && shown.isResumed())); // its fanfare is a second away
        Screens.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnClose));
        Screens.waitWithFrames(() -> at(draw) == R.id.luckyDraw);
        // Two seconds is longer than every one-second clip, so any timed work from the dialog has
        // had its chance to run before the check.
        org.robolectric.shadows.ShadowLooper.idleMainLooper(2, java.util.concurrent.TimeUnit.SECONDS);
        // A music player must exist and be started after the dialog closed early, not merely have
        // been created at some point.
        assertTrue(players.stream().anyMatch(player -> player.getSourceResId() == R.raw.bg_play_lucky_draw
                && player.getState() == ShadowMediaPlayer.State.STARTED));
    }

    /**
     * A campaign link to its survey step, which AppsFlyer hands the walkthrough that the app
     * shows when opened again after an update: past it, the campaign opens at the survey.
     */
    @Test
    public void opensTheCampaignStepOfALink() throws Exception {
        App.localeManager.persistLanguage(LocaleManager.LANGUAGE_ENGLISH);
        signedIn("0966000006");
        // Only the vehicle, policy and personal details are submitted, not the survey or product,
        // so the survey is the next step the campaign opens at.
        Screens.asUser("POST", "register-vehicle-info-new", "vin_type", "RLHJC9570RY000706", "name_type", "My Winner", "vehicle_type", "1");
        Screens.asUser("POST", "v1.7/lucky/policy/submit", "program_id", "401", "os", "android", "version", "2.1.4",
                "app_token", "", "accepted", "true");
        Screens.asUser("POST", "v2.1.3/lucky/personal/submit", "program_id", "401", "full_name", "Vu Thi Mai", "sex", "female",
                "date_of_birth", "1995-06-07", "id_number", "001195006677", "province_id", "1", "district_id", "103",
                "detail_address", "12 Xuan Thuy");
        // Opening the app again is expected to land on the walkthrough, hence the cast.
        CurrentUserWalkThroughActivity walkthrough = (CurrentUserWalkThroughActivity) StartApp.open();
        // The link's values name the survey step and program 401.
        ShadowAppsFlyerLib.open(Map.of("deep_link_value", "lucky_draw_conduct_survey", "program_id", "401"));
        ViewGroup screen = (ViewGroup) ((ViewGroup) walkthrough.findViewById(android.R.id.content)).getChildAt(0);
        // findViewById searches the whole tree and could return a hidden page's view, so only the
        // root's direct children are checked for txtSkip.
        for (int i = 0; i < screen.getChildCount(); i++) { // its own Skip: the pages carry hidden views of the same ids
            if (screen.getChildAt(i).getId() == R.id.txtSkip) {
                Screens.tap(screen.getChildAt(i));
            }
        }
        // Skipping leads to the main screen, which then opens the campaign at the step named in
        // the link.
        MainActivity main = Screens.next(walkthrough);
        LuckyDrawActivity draw = Screens.next(main);
        Screens.waitWithFrames(() -> screen(draw) instanceof ConductSurveyFragment && Screens.texts(draw).contains("Every day"));
    }

    /**
     * The campaign's prize history from the home tab, and the prize named name opened from it once both its
     * loads (on view and on resume, each answer rebuilding the rows) have answered.
     */
    private static LuckyDrawActivity prizeFromHistory(MainActivity main, String name) throws Exception {
        LuckyDrawActivity draw = openFromHome(main);
        Screens.waitWithFrames(() -> at(draw) == R.id.luckyDraw);
        Screens.click(draw, R.id.fragment_lucky_draw_img_history);
        // The history loads both when its view is created and when it resumes, and each answer
        // rebuilds the rows. Waiting until the view model scope's job has no children means no
        // load is in flight, so the row tapped below is not replaced.
        Screens.waitWithFrames(() -> at(draw) == R.id.historyLuckyDraw && Screens.texts(draw).contains(name) && !JobKt.getJob(ViewModelKt
                .getViewModelScope(new ViewModelProvider(screen(draw)).get(HistoryLuckyViewModel.class)).getCoroutineContext()).getChildren().iterator().hasNext());
        Screens.tapRow(screen(draw).getView(), name);
        return draw;
    }

    /** A spin of the entered user with vin, through the API: the prize's result_id. */
    private static String spun(String vin) throws Exception {
        Screens.asUser("POST", "v214/lucky/spin", "program_id", "401", "vin", vin);
        // Keeps the digits of result_id; for example, ..."result_id":88... becomes "88". If the
        // field is missing, the whole body is returned unchanged.
        return Screens.asUser("GET", "v214/lucky", "id", "401").replaceAll(".*\"result_id\":(\\d+).*", "$1");
    }

    /** The motorbike won, its national ID sent, is refused after the ID check: its claim shows it refused. */
    @Test
    public void theMotorbikeIsRefusedAfterTheIdCheck() throws Exception {
        App.localeManager.persistLanguage(LocaleManager.LANGUAGE_ENGLISH);
        MainActivity main = signedIn("0950050801");
        enteredWithVin("0950050801", "RLHJC9570RY000708", 1);
        String prize = spun("RLHJC9570RY000708");
        // The two nation_id_photo fields send both sides directly through the API, outside the
        // camera flow.
        StubBackend.upload(PrefUtils.getFullTypeAccessToken(main), "v214/lucky/personal/identity-card/submit",
                List.of("nation_id_photo[0]", "nation_id_photo[1]"), "program_id", "401", "result_id", prize);
        // The back office refuses the prize for this result_id, which is what the claim screen
        // must then show.
        StubBackend.backOffice("lucky-draw-gift", "phone", "0950050801", "result_id", prize, "status", "REJECTED");
        LuckyDrawActivity draw = prizeFromHistory(main, "a Winner X motorbike");
        // The shown status is the status format filled with the refused label.
        String refused = String.format(draw.getString(R.string.lucky_draw_status_format), draw.getString(R.string.text_reject_detail));
        Screens.waitWithFrames(() -> at(draw) == R.id.viewMotorGift && Screens.texts(draw).contains(refused));
    }

    /** A service voucher won is used at the dealer: its detail shows it used, without its buttons. */
    @Test
    public void aVoucherIsUsedAtTheDealer() throws Exception {
        App.localeManager.persistLanguage(LocaleManager.LANGUAGE_ENGLISH);
        MainActivity main = signedIn("0950050901");
        enteredWithVin("0950050901", "RLHJC9570RY000709", 2);
        // The back office marks the voucher from this spin as used at the dealer HN201.
        StubBackend.backOffice("lucky-draw-gift", "phone", "0950050901", "result_id", spun("RLHJC9570RY000709"), "status", "USED", "dealer_id", "HN201");
        LuckyDrawActivity draw = prizeFromHistory(main, "a 500,000 VND service voucher");
        Screens.waitWithFrames(() -> at(draw) == R.id.detailVoucher
                && draw.getString(R.string.text_user).contentEquals(((TextView) draw.findViewById(R.id.stateVoucher)).getText()));
        // isShown is false when the view or any ancestor is hidden, so the reject button is not
        // visible for a used voucher.
        assertFalse(draw.findViewById(R.id.btnActionReject).isShown());
    }
}
