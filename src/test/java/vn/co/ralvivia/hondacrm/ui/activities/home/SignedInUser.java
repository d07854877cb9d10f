/*
 * Registers a new account by posting a form over HttpURLConnection to API_URL's register-phone
 * path, after StubBackend has been started. Then it stores the returned token with PrefUtils and
 * sets both first-open flags through SaveSharedPreference.
 */
package vn.co.ralvivia.hondacrm.ui.activities.home;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import vn.co.ralvivia.hondacrm.BuildConfig;
import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.login.presenter.SaveSharedPreference;
import vn.co.ralvivia.hondacrm.utils.PrefUtils;

/** A user signed up at the stand-in, whose token the app keeps, past both walkthroughs. */
public final class SignedInUser {
    /**
     * The counter is seeded from nanoTime modulo 100000 and goes up by one per call, so the calls
     * within one run get distinct phone numbers.
     */
    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 100000));

    private SignedInUser() {
    }

    public static void signIn(Context context) throws IOException {
        StubBackend.start();
        HttpURLConnection connection = (HttpURLConnection) new URL(BuildConfig.API_URL + "prd/api/user/register-phone").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        // %06d pads the counter to six digits. For example, a counter of 4217 gives 0911004217,
        // ten digits in all.
        String phone = String.format("0911%06d", NEXT.incrementAndGet());
        try (OutputStream out = connection.getOutputStream()) {
            // The field values are not URL-encoded, and none of these values contains a character
            // that would need it.
            out.write(("name=Minh&phone=" + phone + "&password=Abcd1234&password_confirmation=Abcd1234").getBytes(StandardCharsets.UTF_8));
        }
        JsonObject answer;
        try (InputStream in = connection.getInputStream()) {
            // getInputStream throws an IOException when the server answers with an error status,
            // so a failed registration fails the caller right here.
            answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        // The stored value is token_type and access_token joined by one space.
        PrefUtils.storeAccessTokenKey(context, answer.get("token_type").getAsString() + " " + answer.get("access_token").getAsString());
        SaveSharedPreference.setFirstOpenUIUX200(context);
        SaveSharedPreference.setFirstOpenAfterUIUX200(context);
    }
}
