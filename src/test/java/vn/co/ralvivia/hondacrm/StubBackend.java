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
    private static StubServer server;

    private StubBackend() {
    }

    public static synchronized void start() throws IOException {
        if (started) {
            return;
        }
        try {
            server = StubServer.start(URI.create(BuildConfig.API_URL).getPort());
        } catch (BindException alreadyRunning) {
            // started by an earlier test class of this JVM (another Robolectric sandbox)
        }
        started = true;
    }

    /** The stand-in started by this sandbox (it holds the OTPs it sent); start() first. */
    public static StubServer server() {
        if (server == null) {
            throw new IllegalStateException("the stand-in runs in another Robolectric sandbox of this JVM:"
                    + " give this test class the same configuration as the others");
        }
        return server;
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
