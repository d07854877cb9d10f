package vn.co.ralvivia.hondacrm.utils.debug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import vn.co.ralvivia.hondacrm.R;
import vn.co.ralvivia.hondacrm.Screens;

@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class LogcatActivityTest {

    /**
     * The debug log, opened as a developer's shell opens it (adb shell am start -n
     * <package>/<class>): the API calls of the log-in and their detail, then the Bluetooth log.
     */
    @Test
    public void showsTheApiCallsTheirDetailAndTheBluetoothLog() throws Exception {
        Logcat.INSTANCE.clearLog(); // kept across this sandbox's tests
        Screens.signedIn("0961000025");
        Context app = ApplicationProvider.getApplicationContext();
        Intent shell = new Intent().setComponent(new ComponentName(app.getPackageName(), LogcatActivity.class.getName()));
        ActivityInfo entry = app.getPackageManager().getActivityInfo(shell.getComponent(), 0);
        assertTrue(entry.exported);
        assertEquals(Manifest.permission.DUMP, entry.permission); // the shell holds it, other apps don't

        LogcatActivity log = Robolectric.buildActivity(LogcatActivity.class, shell).setup().visible().get();
        RecyclerView calls = log.findViewById(R.id.recycler_view);
        Screens.waitWithFrames(() -> { // the log-in is the oldest call, below the home screen's
            calls.scrollToPosition(calls.getAdapter().getItemCount() - 1);
            return Screens.texts(log).contains("POST /user/login-phone");
        });
        Screens.tapRow(log.getWindow().getDecorView(), "POST /user/login-phone");
        Screens.waitWithFrames(() -> Screens.texts(log).stream().anyMatch(text -> text.startsWith("POST /user/login-phone\n200")
                && text.contains("0961000025") && text.contains("\"token_type\":\"Bearer\"")));

        Screens.click(log, R.id.tv_log_btu);
        LogcatBTU.createLogInfo("BTU connected: firmware 1.0.3"); // as the Bluetooth unit's code logs a line
        Screens.waitWithFrames(() -> Screens.texts(log).contains("BTU connected: firmware 1.0.3"));
    }
}
