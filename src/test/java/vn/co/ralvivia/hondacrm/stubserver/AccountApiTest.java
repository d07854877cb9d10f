package vn.co.ralvivia.hondacrm.stubserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class AccountApiTest {
    private StubServer server;

    @Before
    public void start() throws IOException {
        server = StubServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject post(String path, String token, String form) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL("http://localhost:" + server.getPort() + "/prd/api/" + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        if (token != null) {
            connection.setRequestProperty("Authorization", "Bearer " + token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return StubServer.GSON.fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8), JsonObject.class);
        }
    }

    private String register(String phone) throws IOException {
        return post("user/register-phone", null, "name=&phone=" + phone + "&password=Abcd1234&password_confirmation=Abcd1234")
                .get("access_token").getAsString();
    }

    @Test
    public void signUpVerifiesByOtpBeforeLogIn() throws IOException {
        String token = register("0900000001");
        assertEquals("IS_NOT_ACTIVE", post("user/login-phone", null, "username=0900000001&password=Abcd1234").get("data").getAsString());
        assertEquals("OTP_SENT", post("user/send-otp", token, "message_type=1").get("data").getAsString());
        assertEquals("OTP_NOT_MATCH", post("v1.7/user/verify-otp", token, "otp=x").get("errorCode").getAsString());
        String otp = server.account.otps.get("0900000001");
        assertEquals(1, post("v1.7/user/verify-otp", token, "otp=" + otp).get("code").getAsInt());
        assertEquals("IS_NOT_MATCH_PASSWORD", post("user/login-phone", null, "username=0900000001&password=wrong").get("data").getAsString());
        assertEquals("IS_NOT_EXISTS", post("user/login-phone", null, "username=0999999999&password=x").get("data").getAsString());
        assertNotNull(post("user/login-phone", null, "username=0900000001&password=Abcd1234").get("access_token"));
    }

    @Test
    public void twoFactorLogInNeedsAnOtpOnANewDevice() throws IOException {
        String token = register("0900000002");
        post("user/send-otp", token, "message_type=2");
        post("v1.7/user/verify-otp", token, "otp=" + server.account.otps.get("0900000002"));
        post("user/mfa/send-otp", token, "phone=0900000002&message_type=1&is_login=1&password=Abcd1234");
        post("user/mfa/verify-otp", token, "otp=" + server.account.otps.get("0900000002") + "&status=1");
        assertEquals("IS_NOT_VERIFY_OTP", post("user/login-phone", null, "username=0900000002&password=Abcd1234&device_uuid=new").get("data").getAsString());
        post("user/mfa/send-otp", null, "phone=0900000002&message_type=1&is_login=0&password=Abcd1234");
        post("user/mfa/verify-otp", null, "otp=" + server.account.otps.get("0900000002") + "&device_uuid=new&phone=0900000002&status=0");
        assertNotNull(post("user/login-phone", null, "username=0900000002&password=Abcd1234&device_uuid=new").get("access_token"));
    }

    @Test
    public void otpStopsAfterTheMaximumNumberOfSends() throws IOException {
        String token = register("0900000003");
        for (int i = 0; i < AccountApi.MAX_OTP_SENDS; i++) {
            post("user/send-otp", token, "message_type=1");
        }
        assertEquals("OTP_SENT_MAX_TIMES", post("user/send-otp", token, "message_type=1").get("data").getAsString());
    }
}
