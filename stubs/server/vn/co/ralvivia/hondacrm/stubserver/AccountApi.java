/*
 * Account endpoints of the stand-in backend: sign-up, OTP (printed to the log, as the SMS, call or
 * e-mail would deliver it), log-in with optional two-factor check, passwords, profile, account
 * deletion, the customer records a sign-up can take over, and the catalogue pages of the account
 * screens (provinces, districts, jobs, policy, terms, licences, intellectual property).
 */
package vn.co.ralvivia.hondacrm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps every account in memory: users maps each phone to its User, tokens maps each bearer token
 * to its User, and otps holds the latest one-time code for each phone. register() binds each path
 * to its handler on the shared StubServer. Handlers that need a signed-in user go through user(),
 * which turns a missing or unknown token into HTTP 401. sendOtp counts sends per phone and refuses
 * once the count passes MAX_OTP_SENDS, until checkOtp accepts a code; that clears both the code
 * and the count. A password change or an account deletion drops all of that user's tokens.
 */
class AccountApi {
    static final int MAX_OTP_SENDS = 5;
    private static final String[] OTP_CHANNELS = {"", "SMS", "call", "e-mail"};

    static class User {
        int id;
        String phone;
        String password;
        String name;
        String email;
        String address;
        String gender;
        String dateOfBirth;
        String job;
        String idNumber;
        Integer provinceId;
        Integer districtId;
        String avatar;
        boolean active;
        int mfaStatus;
        final Set<String> trustedDevices = new HashSet<>();
        String pendingPhone;
        /** The device information the terms of use were agreed with (user/agree-term), or null. */
        String termsAgreed;
    }

    private final StubServer server;
    private final SecureRandom random = new SecureRandom();
    private final AtomicInteger nextId = new AtomicInteger(1);
    final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, User> tokens = new ConcurrentHashMap<>();
    final Map<String, String> otps = new ConcurrentHashMap<>();
    /** Phones of deleted accounts: logging in with one is ACCOUNT_INVALID. */
    private final Set<String> deletedPhones = ConcurrentHashMap.newKeySet();
    private final Map<String, Integer> otpSends = new ConcurrentHashMap<>();
    /** Why each deleted account was deleted: the reasons ticked (survey_answer) and the note, by phone. */
    final Map<String, String> deletionReasons = new ConcurrentHashMap<>();
    /** The AES keys and IVs (16 characters each) the app encrypts VINs (and its AOC links) with, made at start. */
    private final JsonObject encryptKey = new JsonObject();

    AccountApi(StubServer server) {
        this.server = server;
        for (String name : new String[]{"encrypt_key_vin", "encrypt_iv_vin", "encrypt_key_aoc", "encrypt_iv_aoc"}) {
            encryptKey.addProperty(name, UUID.randomUUID().toString().replace("-", "").substring(0, 16));
        }
    }

    void register() {
        server.route("POST", "user/register-phone", (request, path) -> registerPhone(request));
        server.route("POST", "user/agree-term", (request, path) -> {
            User user = user(request);
            user.termsAgreed = request.body.isEmpty() ? "{}" : request.body;
            StubServer.log("terms agreed by " + user.phone + " on " + user.termsAgreed);
            return StubServer.message(1, "success");
        });
        server.route("POST", "user/send-otp", (request, path) -> {
            User user = user(request);
            return otpObject(sendOtp(user.phone, request.getInt("message_type")));
        });
        server.route("POST", "v1.7/user/verify-otp", (request, path) -> verifyOtp(request));
        server.route("GET", "user/check-phone", (request, path) -> checkPhone(request.require("phone")));
        server.route("POST", "user/login-phone", (request, path) -> login(request));
        server.route("GET", "user/mfa", (request, path) -> {
            JsonObject status = new JsonObject();
            status.addProperty("status", user(request).mfaStatus);
            return StubServer.ok(status);
        });
        server.route("POST", "user/mfa/send-otp", (request, path) -> sendOtpMfa(request));
        server.route("POST", "user/mfa/verify-otp", (request, path) -> verifyOtpMfa(request));
        server.route("POST", "user/forgot-password", (request, path) -> forgotPassword(request));
        server.route("POST", "user/forgot-password/verify-otp", (request, path) -> {
            User user = users.get(request.require("phone"));
            return otpObject(user != null && request.require("otp").equals(otps.get(user.phone)) ? "OTP_VERIFIED" : "OTP_NOT_MATCH");
        });
        server.route("POST", "user/active-account/send-otp", (request, path) -> {
            User user = users.get(request.require("phone"));
            return otpObject(user == null ? "IS_NOT_EXISTS" : sendOtp(user.phone, request.getInt("message_type")));
        });
        server.route("POST", "user/active-account/verify-otp", (request, path) -> {
            User user = users.get(request.require("phone"));
            if (user == null || !checkOtp(user.phone, request.get("otp"))) {
                return otpObject("OTP_NOT_MATCH");
            }
            user.active = true;
            return otpObject("OTP_VERIFIED");
        });
        server.route("POST", "user/reset-password", (request, path) -> resetPassword(request));
        server.route("POST", "user/change-password", (request, path) -> changePassword(request));
        server.route("POST", "v1.1/user/change-password", (request, path) -> changePassword(request));
        server.route("POST", "user/send-otp-email", (request, path) -> sendOtpByEmail(request));
        server.route("GET", "encrypt-key", (request, path) -> {
            user(request);
            return StubServer.ok(encryptKey);
        });
        server.route("GET", "customer/profile", (request, path) -> StubServer.ok(profile(user(request))));
        server.route("POST", "customer/profile", (request, path) -> updateProfile(request));
        server.route("POST", "v2.1.3/customer/profile", (request, path) -> updateProfile(request));
        server.route("POST", "customer/change-phone", (request, path) -> changePhone(request));
        server.route("POST", "customer/change-phone/send-otp", (request, path) -> {
            User user = user(request);
            String phone = request.require("phone");
            return otpObject(phone.equals(user.pendingPhone) ? sendOtp(phone, request.getInt("message_type")) : "IS_NOT_EXISTS");
        });
        server.route("POST", "customer/change-phone/verify-otp", (request, path) -> {
            User user = user(request);
            String phone = request.require("phone");
            if (!phone.equals(user.pendingPhone) || !checkOtp(phone, request.get("otp"))) {
                return otpObject("OTP_NOT_MATCH");
            }
            users.remove(user.phone);
            user.phone = phone;
            user.pendingPhone = null;
            users.put(phone, user);
            return otpObject("OTP_VERIFIED");
        });
        server.route("POST", "user/delete-account", (request, path) -> deleteAccount(request));
        server.route("POST", "user/delete-account/verify", (request, path) -> verifyDeleteAccount(request));
        server.route("GET", "province", (request, path) -> StubServer.ok(server.data("provinces.json")));
        server.route("GET", "province/{id}/district", (request, path) -> districts(Integer.parseInt(path.group(1))));
        server.route("GET", "customer/jobs", (request, path) -> StubServer.ok(server.data("jobs.json")));
        server.route("GET", "policy", (request, path) -> StubServer.ok(server.data("policy.json")));
        server.route("GET", "terms", (request, path) -> StubServer.ok(server.data("terms.json")));
        server.route("GET", "open-source-licenses", (request, path) -> StubServer.ok(server.data("open-source-licenses.json")));
        server.route("GET", "v2.1.3/intellectual-property", (request, path) -> intellectualProperty());
        server.route("GET", "files/{name}", (request, path) -> server.file(path.group(1)));
        server.route("POST", "user/logout", (request, path) -> {
            if (request.authorization != null) {
                tokens.remove(bearer(request));
            }
            return StubServer.message(1, "success");
        });
    }

    /** The items, each file (a path under data/) given as this server's URL of it, which the app downloads. */
    private JsonElement intellectualProperty() throws IOException {
        JsonArray items = server.data("intellectual-property.json").getAsJsonArray();
        for (JsonElement item : items) {
            JsonObject object = item.getAsJsonObject();
            object.addProperty("intellectual_property_file", server.url(object.get("intellectual_property_file").getAsString()));
        }
        return StubServer.ok(items);
    }

    private static String bearer(Request request) {
        return request.authorization == null ? null : request.authorization.replaceFirst("^Bearer\\s+", "");
    }

    /** The user of the request's access token; an unknown token is HTTP 401, as the app expects. */
    User user(Request request) throws StubServer.HttpError {
        String token = bearer(request);
        User user = token == null ? null : tokens.get(token);
        if (user == null) {
            throw new StubServer.HttpError(401, "Unauthenticated.");
        }
        return user;
    }

    /** The user that a back-office request names by its parameter phone. */
    User byPhone(Request request) throws StubServer.HttpError {
        User user = users.get(request.require("phone"));
        if (user == null) {
            throw new StubServer.HttpError(404, "No account for " + request.get("phone"));
        }
        return user;
    }

    private String issueToken(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user);
        return token;
    }

    /** Sends a new OTP over the chosen channel (1 SMS, 2 call, 3 e-mail); the log stands for the delivery. */
    String sendOtp(String phone, Integer messageType) {
        int sends = otpSends.merge(phone, 1, Integer::sum);
        if (sends > MAX_OTP_SENDS) {
            return "OTP_SENT_MAX_TIMES";
        }
        // no leading 0: the two-factor check sends the code as a number
        String otp = String.valueOf(100_000 + random.nextInt(900_000));
        otps.put(phone, otp);
        int channel = messageType == null || messageType < 1 || messageType > 3 ? 1 : messageType;
        StubServer.log("OTP for " + phone + " by " + OTP_CHANNELS[channel] + ": " + otp);
        return "OTP_SENT";
    }

    private boolean checkOtp(String phone, String otp) {
        if (otp != null && otp.equals(otps.get(phone))) {
            otps.remove(phone);
            otpSends.remove(phone);
            return true;
        }
        return false;
    }

    private static JsonObject otpObject(String status) {
        JsonObject object = new JsonObject();
        object.addProperty("data", status);
        object.addProperty("success", "OTP_SENT".equals(status));
        return object;
    }

    private static JsonObject status(int code, String data) {
        JsonObject object = StubServer.message(code, data);
        object.addProperty("data", data);
        return object;
    }

    private JsonObject tokenAnswer(User user) {
        JsonObject object = StubServer.message(1, "success");
        object.addProperty("access_token", issueToken(user));
        object.addProperty("token_type", "Bearer");
        object.addProperty("user_id", String.valueOf(user.id));
        object.addProperty("mfa_status", user.mfaStatus);
        return object;
    }

    void addAccount(String phone, String password, boolean verified, boolean twoFactor) {
        User user = new User();
        user.id = nextId.getAndIncrement();
        user.phone = phone;
        user.password = password;
        user.active = verified;
        user.mfaStatus = twoFactor ? 1 : 0;
        users.put(phone, user);
    }

    private Object registerPhone(Request request) throws StubServer.HttpError {
        String phone = request.require("phone");
        String password = request.require("password");
        if (!password.equals(request.get("password_confirmation"))) {
            throw new StubServer.HttpError(422, "The password confirmation does not match.");
        }
        User user = users.get(phone);
        if (user != null && user.active) {
            JsonObject errors = new JsonObject();
            JsonArray messages = new JsonArray();
            messages.add("The phone has already been taken.");
            errors.add("phone", messages);
            JsonObject object = StubServer.message(1, "success");
            object.add("data", errors);
            return object;
        }
        if (user == null) {
            user = new User();
            user.id = nextId.getAndIncrement();
            user.phone = phone;
            users.put(phone, user);
            deletedPhones.remove(phone);
        }
        user.password = password;
        user.name = request.get("name");
        return tokenAnswer(user);
    }

    private Object verifyOtp(Request request) throws StubServer.HttpError {
        User user = user(request);
        JsonObject data = new JsonObject();
        data.addProperty("new_register", !user.active);
        JsonObject object;
        if (checkOtp(user.phone, request.get("otp"))) {
            user.active = true;
            object = StubServer.message(1, "success");
        } else {
            object = StubServer.message(0, "OTP_NOT_MATCH");
            object.addProperty("errorCode", otpSends.getOrDefault(user.phone, 0) > MAX_OTP_SENDS ? "OTP_SENT_MAX_TIMES" : "OTP_NOT_MATCH");
        }
        object.add("data", data);
        return object;
    }

    /** Error words in data, as LoginInteractorImpl reads them; a token otherwise. */
    private Object login(Request request) throws StubServer.HttpError {
        User user = users.get(request.require("username"));
        if (user == null) {
            return status(1, deletedPhones.contains(request.get("username")) ? "ACCOUNT_INVALID" : "IS_NOT_EXISTS");
        }
        if (!user.password.equals(request.get("password"))) {
            return status(1, "IS_NOT_MATCH_PASSWORD");
        }
        if (!user.active) {
            return status(1, "IS_NOT_ACTIVE");
        }
        if (user.mfaStatus == 1 && !user.trustedDevices.contains(request.get("device_uuid"))) {
            return status(1, "IS_NOT_VERIFY_OTP");
        }
        return tokenAnswer(user);
    }

    /** The signed-in user, or for the log-in check (no token yet) the user of phone + password. */
    private User userOrCredentials(Request request) throws StubServer.HttpError {
        if (request.authorization != null && tokens.containsKey(bearer(request))) {
            return user(request);
        }
        User user = users.get(request.require("phone"));
        if (user == null) {
            throw new StubServer.HttpError(401, "Unauthenticated.");
        }
        return user;
    }

    private Object sendOtpMfa(Request request) throws StubServer.HttpError {
        User user = userOrCredentials(request);
        if (!user.password.equals(request.get("password"))) {
            return status(1, "IS_NOT_MATCH_PASSWORD");
        }
        return status(1, sendOtp(user.phone, request.getInt("message_type")));
    }

    private Object verifyOtpMfa(Request request) throws StubServer.HttpError {
        User user = userOrCredentials(request);
        if (!checkOtp(user.phone, request.get("otp"))) {
            return status(0, "OTP_NOT_MATCH");
        }
        Integer status = request.getInt("status");
        if (status != null && tokens.containsKey(String.valueOf(bearer(request)))) {
            user.mfaStatus = status;
        }
        if (request.get("device_uuid") != null) {
            user.trustedDevices.add(request.get("device_uuid"));
        }
        return status(1, null);
    }

    private Object forgotPassword(Request request) throws StubServer.HttpError {
        User user = users.get(request.require("phone"));
        if (user == null) {
            return otpObject("IS_NOT_EXISTS");
        }
        if (!user.active) {
            return otpObject("IS_NOT_ACTIVE");
        }
        return otpObject(sendOtp(user.phone, request.getInt("message_type")));
    }

    private Object resetPassword(Request request) throws StubServer.HttpError {
        User user = users.get(request.require("phone"));
        String password = request.require("password");
        if (user == null || !checkOtp(user.phone, request.get("otp"))) {
            throw new StubServer.HttpError(422, "OTP_NOT_MATCH");
        }
        if (!password.equals(request.get("password_confirmation"))) {
            throw new StubServer.HttpError(422, "The password confirmation does not match.");
        }
        user.password = password;
        return StubServer.message(1, "success");
    }

    private Object changePassword(Request request) throws StubServer.HttpError {
        User user = user(request);
        String password = request.require("password");
        if (!user.password.equals(request.get("old_password"))) {
            return status(1, "IS_NOT_MATCH_PASSWORD");
        }
        if (user.password.equals(password)) {
            return status(1, "IS_MATCH_CURRENT_PASSWORD");
        }
        if (!password.equals(request.get("password_confirmation"))) {
            throw new StubServer.HttpError(422, "The password confirmation does not match.");
        }
        user.password = password;
        tokens.values().removeIf(owner -> owner == user);
        return tokenAnswer(user);
    }

    /** A code by e-mail only to the address on the phone's account; data holds the server code, as ForgotPasswordActivity reads it. */
    private Object sendOtpByEmail(Request request) throws StubServer.HttpError {
        User user = users.get(request.require("phone"));
        boolean matches = user != null && user.email != null && user.email.equalsIgnoreCase(request.get("email"));
        return otpObject(matches ? sendOtp(user.phone, 3) : "MAIL_NOT_MATCH");
    }

    JsonObject profile(User user) throws java.io.IOException {
        JsonObject profile = new JsonObject();
        profile.addProperty("id", user.id);
        profile.addProperty("name", user.name);
        profile.addProperty("customer_name", user.name);
        profile.addProperty("phone", user.phone);
        profile.addProperty("email", user.email);
        profile.addProperty("avatar", user.avatar);
        profile.addProperty("gender", user.gender);
        profile.addProperty("date_of_birth", user.dateOfBirth);
        profile.addProperty("address", user.address);
        profile.addProperty("id_number", user.idNumber);
        profile.addProperty("job", user.job);
        for (JsonElement career : server.data("jobs.json").getAsJsonArray()) {
            JsonObject names = career.getAsJsonObject();
            if (names.get("career_name_vi").getAsString().equals(user.job) || names.get("career_name_en").getAsString().equals(user.job)) {
                profile.add("career", career);
            }
        }
        profile.addProperty("province_id", user.provinceId);
        profile.addProperty("district_id", user.districtId);
        for (JsonElement province : server.data("provinces.json").getAsJsonArray()) {
            if (user.provinceId != null && province.getAsJsonObject().get("id").getAsInt() == user.provinceId) {
                profile.add("province_name_vi", province.getAsJsonObject().get("name_vi"));
                profile.add("province_name_en", province.getAsJsonObject().get("name_en"));
            }
        }
        if (user.provinceId != null) {
            for (JsonElement district : districtList(user.provinceId)) {
                if (user.districtId != null && district.getAsJsonObject().get("district_id").getAsInt() == user.districtId) {
                    profile.add("district_name_vi", district.getAsJsonObject().get("name_vi"));
                    profile.add("district_name_en", district.getAsJsonObject().get("name_en"));
                }
            }
        }
        return profile;
    }

    /** Only the fields sent are changed; an uploaded avatar is kept and served (VehicleApi.keepUpload). */
    private Object updateProfile(Request request) throws Exception {
        User user = user(request);
        if (request.get("name") != null) user.name = request.get("name");
        if (request.get("email") != null) user.email = request.get("email");
        if (request.get("address") != null) user.address = request.get("address");
        if (request.get("gender") != null) user.gender = request.get("gender");
        if (request.get("date_of_birth") != null) user.dateOfBirth = request.get("date_of_birth");
        if (request.get("job") != null) user.job = request.get("job");
        if (request.get("id_number") != null) user.idNumber = request.get("id_number");
        if (request.get("province_id") != null) user.provinceId = request.getInt("province_id");
        if (request.get("district_id") != null) user.districtId = request.getInt("district_id");
        if (request.files.containsKey("avatar")) user.avatar = server.vehicles.keepUpload(request, "avatar");
        return StubServer.ok(profile(user));
    }

    private Object changePhone(Request request) throws StubServer.HttpError {
        User user = user(request);
        String phone = request.require("phone");
        JsonObject object = new JsonObject();
        if (!user.password.equals(request.get("password"))) {
            object.addProperty("success", false);
            object.addProperty("data", "IS_NOT_MATCH_PASSWORD");
        } else if (users.containsKey(phone)) {
            object.addProperty("success", false);
            object.addProperty("data", "PHONE_IS_EXIST");
        } else {
            user.pendingPhone = phone;
            String sent = sendOtp(phone, request.getInt("message_type"));
            object.addProperty("success", "OTP_SENT".equals(sent));
            object.addProperty("data", sent);
        }
        return object;
    }

    private static JsonObject deleteAnswer(boolean success, String data) {
        JsonObject object = new JsonObject();
        object.addProperty("success", success);
        object.addProperty("message", data == null ? "success" : data);
        object.addProperty("data", data);
        return object;
    }

    private Object deleteAccount(Request request) throws StubServer.HttpError {
        User user = user(request);
        if (!user.password.equals(request.get("password"))) {
            return deleteAnswer(false, "IS_NOT_MATCH_PASSWORD");
        }
        String sent = sendOtp(user.phone, request.getInt("message_type"));
        return deleteAnswer("OTP_SENT".equals(sent), "OTP_SENT".equals(sent) ? null : sent);
    }

    private Object verifyDeleteAccount(Request request) throws StubServer.HttpError {
        User user = user(request);
        if (!checkOtp(user.phone, request.get("otp"))) {
            return deleteAnswer(false, "OTP_NOT_MATCH");
        }
        deletionReasons.put(user.phone, request.params.getOrDefault("survey_answer[]", List.of()) + " " + request.get("survey_note"));
        StubServer.log("account " + user.phone + " deleted; reason: " + deletionReasons.get(user.phone));
        users.remove(user.phone);
        deletedPhones.add(user.phone);
        tokens.values().removeIf(owner -> owner == user);
        return deleteAnswer(true, null);
    }

    /** The customer record kept for a phone (data/customer-records.json), which sign-up offers to take over. */
    private Object checkPhone(String phone) throws java.io.IOException {
        for (JsonElement record : server.data("customer-records.json").getAsJsonArray()) {
            if (phone.equals(record.getAsJsonObject().get("phone").getAsString())) {
                return StubServer.ok(record);
            }
        }
        return StubServer.message(0, "No customer record for this phone.");
    }

    private JsonArray districtList(int provinceId) throws java.io.IOException {
        JsonArray districts = new JsonArray();
        for (JsonElement district : server.data("districts.json").getAsJsonArray()) {
            if (district.getAsJsonObject().get("province_id").getAsInt() == provinceId) {
                districts.add(district);
            }
        }
        return districts;
    }

    private Object districts(int provinceId) throws java.io.IOException {
        return StubServer.ok(districtList(provinceId));
    }
}
