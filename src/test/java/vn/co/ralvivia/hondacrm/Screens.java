package vn.co.ralvivia.hondacrm;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import vn.co.ralvivia.hondacrm.ui.activities.login.presenter.SaveSharedPreference;
import vn.co.ralvivia.hondacrm.ui.activities.login.ui.LoginActivity;

/** Drives the app's screens as a person would: the app's start, typing, taps, the screen opened next. */
public final class Screens {

    private Screens() {
    }

    /**
     * The app's start for one who has seen the first-start walkthrough (launcher, then the login
     * screen). The walkthrough's own way to login needs Firebase Analytics' measurement libraries.
     */
    public static LoginActivity openLogin() throws Exception {
        StubBackend.start();
        SaveSharedPreference.setFirstOpenUIUX200(ApplicationProvider.getApplicationContext());
        return (LoginActivity) StartApp.open();
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    /** A tap, a second after what came before (the app drops taps within 600 ms of the last one). */
    public static void click(Activity screen, int id) {
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        screen.findViewById(id).performClick();
    }

    /** Waits for from to start a screen and returns its intent. */
    public static Intent nextIntent(Activity from) throws Exception {
        StubBackend.waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    /** Waits for the screen that from opens next and starts it as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws Exception {
        Intent intent = nextIntent(from);
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().visible().get();
    }

    /** Waits for a dialog that shows text and returns it. */
    public static Dialog dialogShowing(String text) throws Exception {
        StubBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && dialogTexts().contains(text));
        return ShadowDialog.getLatestDialog();
    }

    public static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return StartApp.texts(dialog.getWindow().getDecorView());
    }

    public static List<String> texts(Activity screen) {
        return StartApp.texts(screen.getWindow().getDecorView());
    }
}
