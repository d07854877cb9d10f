package vn.co.ralvivia.hondacrm;

import static org.junit.Assert.assertTrue;

import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.net.URI;
import java.util.function.BooleanSupplier;

import vn.co.ralvivia.hondacrm.stubserver.StubServer;

/**
 * The backend stand-in for the app's tests: started once on the loopback port that
 * BuildConfig.API_URL names, where the app's calls go.
 */
public final class StubBackend {

    /** Where the running stand-in is kept for the whole JVM: each Robolectric sandbox has its own copy of this class. */
    private static final String RUNNING = "vn.co.ralvivia.hondacrm.stubserver.running";
    private static StubServer server;

    private StubBackend() {
    }

    /** Starts the stand-in in this sandbox, stopping one that another sandbox left on the port. */
    public static synchronized void start() throws IOException {
        Object running = System.getProperties().get(RUNNING);
        if (running != null && running == server) {
            return;
        }
        if (running != null) {
            try {
                running.getClass().getMethod("stop").invoke(running);
            } catch (ReflectiveOperationException e) {
                throw new IOException(e);
            }
        }
        server = StubServer.start(URI.create(BuildConfig.API_URL).getPort());
        System.getProperties().put(RUNNING, server);
    }

    /** The stand-in (it holds the OTPs it sent); start() first. */
    public static StubServer server() {
        return server;
    }

    /** Runs the main looper (where the app's answers arrive) until condition holds, for 30 s at most. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out waiting for the app", condition.getAsBoolean());
    }
}
