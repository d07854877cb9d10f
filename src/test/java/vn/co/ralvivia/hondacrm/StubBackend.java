package vn.co.ralvivia.hondacrm;

import static org.junit.Assert.assertTrue;

import org.junit.runner.notification.Failure;
import org.junit.runner.notification.RunListener;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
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

    /**
     * Surefire's listener (pom.xml): a failed test stops the stand-in, so that its rerun, and the tests after
     * it, start on a new one, without the accounts and data the failed run made.
     */
    public static class NewAfterFailure extends RunListener {
        @Override
        public void testFailure(Failure failure) throws Exception {
            Object running = System.getProperties().remove(RUNNING);
            if (running != null) {
                running.getClass().getMethod("stop").invoke(running);
            }
        }
    }

    /** The stand-in (it holds the OTPs it sent); start() first. */
    public static StubServer server() {
        return server;
    }

    /**
     * Calls the stand-in's back-office action (what staff or a dealer does: "notify", ...) with the
     * form parameters name1, value1, name2, value2...; returns the answer's body.
     */
    public static String backOffice(String action, String... nameValues) throws IOException {
        return call(null, "POST", "back-office/" + action, nameValues);
    }

    /**
     * A call of the app's API as the signed-in user (authorization "Bearer ..." as the app stores it)
     * would make it, for data a test makes before the screen it tries; form parameters name1, value1...
     * (in the query for GET). Returns the answer's body; fails on an HTTP error.
     */
    public static String call(String authorization, String method, String path, String... nameValues) throws IOException {
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < nameValues.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(URLEncoder.encode(nameValues[i], StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(nameValues[i + 1], StandardCharsets.UTF_8));
        }
        boolean get = "GET".equals(method);
        HttpURLConnection connection = (HttpURLConnection) URI.create(BuildConfig.API_URL + path
                + (get && form.length() > 0 ? "?" + form : "")).toURL().openConnection();
        connection.setRequestMethod(method);
        if (authorization != null) {
            connection.setRequestProperty("Authorization", authorization);
        }
        if (!get) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        byte[] body = (status < 400 ? connection.getInputStream() : connection.getErrorStream()).readAllBytes();
        String answer = new String(body, StandardCharsets.UTF_8);
        assertTrue(method + " " + path + " answered " + status + " " + answer, status == 200);
        return answer;
    }

    /**
     * A multipart POST, as the app and a dealer's back office send pictures: the form parameters name1, value1... and
     * a small PNG in each part of files; returns the answer's body; fails on an HTTP error.
     */
    public static String upload(String authorization, String path, java.util.List<String> files, String... nameValues) throws IOException {
        okhttp3.MultipartBody.Builder form = new okhttp3.MultipartBody.Builder().setType(okhttp3.MultipartBody.FORM);
        for (int i = 0; i < nameValues.length; i += 2) {
            form.addFormDataPart(nameValues[i], nameValues[i + 1]);
        }
        byte[] picture = java.nio.file.Files.readAllBytes(java.nio.file.Path.of("stubs/server/data/files/club-photo.png"));
        for (String file : files) {
            form.addFormDataPart(file, "photo.png", okhttp3.RequestBody.create(okhttp3.MediaType.get("image/png"), picture));
        }
        okhttp3.Request.Builder post = new okhttp3.Request.Builder().url(BuildConfig.API_URL + path).post(form.build());
        if (authorization != null) {
            post.header("Authorization", authorization);
        }
        try (okhttp3.Response answer = new okhttp3.OkHttpClient().newCall(post.build()).execute()) {
            String body = answer.body().string();
            assertTrue("POST " + path + " answered " + answer.code() + " " + body, answer.code() == 200);
            return body;
        }
    }

    /**
     * Runs the main looper (where the app's answers arrive) until condition holds, for 30 s at most of real time
     * (under Robolectric, System.currentTimeMillis is the looper's clock, which idling moves on).
     */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        java.time.Instant end = java.time.Instant.now().plusSeconds(30);
        while (!condition.getAsBoolean() && java.time.Instant.now().isBefore(end)) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        assertTrue("timed out waiting for the app", condition.getAsBoolean());
    }
}
