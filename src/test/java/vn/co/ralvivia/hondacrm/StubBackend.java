package vn.co.ralvivia.hondacrm;

import static org.junit.Assert.assertTrue;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.BindException;
import java.net.URI;
import java.util.function.BooleanSupplier;

import vn.co.ralvivia.hondacrm.stubserver.StubServer;

/**
 * The backend stand-in for the app's tests: started once on the loopback port that
 * BuildConfig.API_URL names, where the app's calls go.
 */
public final class StubBackend {

    private static boolean started;

    private StubBackend() {
    }

    public static synchronized void start() throws IOException {
        if (started) {
            return;
        }
        try {
            StubServer.start(URI.create(BuildConfig.API_URL).getPort());
        } catch (BindException alreadyRunning) {
            // started by an earlier test class of this JVM (another Robolectric sandbox)
        }
        started = true;
    }

    /** Runs the main looper (where the app's answers arrive) until condition holds, for 10 s at most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out waiting for the app", condition.getAsBoolean());
    }
}
