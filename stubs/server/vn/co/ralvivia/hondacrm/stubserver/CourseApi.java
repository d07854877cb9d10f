/*
 * Safe-driving course endpoints of the stand-in backend: the courses of data/safety-courses.json
 * (motorbike courses type 1, car courses type 2) with their sessions and the driving certificate a
 * course asks for; each user's registrations (one session of a course, with the personal details
 * and the photos sent, the health and driving certificates' kept and served) are kept in memory and can be withdrawn. myCourses gives them as the
 * home tab's course row lists its items.
 */
package vn.co.ralvivia.hondacrm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

class CourseApi {
    /** A national ID number: the old card's 9 digits or the citizen card's 12. */
    private static final String NATIONAL_ID = "\\d{9}|\\d{12}";
    private static final String[] PERSONAL = {"customer_name", "customer_phone", "date_of_birth", "identify", "address"};

    private final StubServer server;
    private final AccountApi account;
    /** Per user: course code to the registration sent. */
    private final Map<Integer, Map<String, JsonObject>> registrations = new ConcurrentHashMap<>();

    CourseApi(StubServer server, AccountApi account) {
        this.server = server;
        this.account = account;
    }

    void register() {
        server.route("GET", "list-course", (request, path) -> {
            account.user(request);
            Integer type = request.getInt("content_type");
            List<JsonObject> courses = new ArrayList<>();
            for (JsonObject course : courses()) {
                if (type == null || course.get("type").getAsInt() == type) {
                    JsonObject item = new JsonObject();
                    item.add("id", course.get("id"));
                    item.add("code", course.get("code"));
                    item.add("title", course.get("course_name"));
                    if (type != null) {
                        item.add("img_path", course.get("img_path"));
                        item.add("status", course.get("status"));
                    }
                    courses.add(item);
                }
            }
            if (type == null) {
                return StubServer.ok(courses);
            }
            int limit = Math.max(1, Objects.requireNonNullElse(request.getInt("limit"), courses.size()));
            int from = (Math.max(1, Objects.requireNonNullElse(request.getInt("page"), 1)) - 1) * limit;
            JsonObject data = new JsonObject();
            data.add("items", StubServer.GSON.toJsonTree(courses.subList(Math.min(from, courses.size()), Math.min(from + limit, courses.size()))));
            return StubServer.ok(data);
        });
        server.route("GET", "detail-safety", (request, path) -> {
            AccountApi.User user = account.user(request);
            JsonObject course = course(request.require("course_code"));
            JsonObject detail = new JsonObject();
            for (String name : new String[]{"id", "type", "description", "img_path", "certificate_type"}) {
                detail.add(name, course.get(name));
            }
            detail.addProperty("is_register", mine(user).containsKey(course.get("code").getAsString()) ? 1 : 0);
            detail.add("list_time_start", sessions(course));
            return StubServer.ok(detail);
        });
        server.route("GET", "list-time-safety", (request, path) -> {
            account.user(request);
            int id = Integer.parseInt(request.require("p_id"));
            for (JsonObject course : courses()) {
                if (course.get("id").getAsInt() == id) {
                    return StubServer.ok(sessions(course));
                }
            }
            throw new StubServer.HttpError(404, "No such course.");
        });
        server.route("GET", "list-time-course", (request, path) -> {
            account.user(request);
            return StubServer.ok(sessions(course(request.require("course_code"))));
        });
        server.route("GET", "list-driving-certification", (request, path) -> {
            account.user(request);
            int type = Integer.parseInt(request.require("course_time_id"));
            for (JsonElement certificate : server.data("safety-courses.json").getAsJsonObject().getAsJsonArray("certificates")) {
                if (certificate.getAsJsonObject().get("id").getAsInt() == type) {
                    return StubServer.ok(certificate);
                }
            }
            return StubServer.message(0, "No such certificate.");
        });
        server.route("POST", "v2.1.3/submit-register-course", (request, path) -> submit(request));
        server.route("GET", "list-register-course-detail", (request, path) -> {
            AccountApi.User user = account.user(request);
            JsonObject registration = mine(user).get(String.valueOf(request.get("code")));
            return registration == null ? StubServer.message(0, "Not registered.") : StubServer.ok(registrationDetail(registration));
        });
        server.route("POST", "un-register-course", (request, path) -> {
            Map<String, JsonObject> mine = mine(account.user(request));
            List<String> ids = request.params.getOrDefault("ids[]", List.of());
            boolean removed = mine.values().removeIf(registration -> ids.contains(registration.get("course_id").getAsString()));
            return removed ? StubServer.message(1, "success") : StubServer.message(0, "No such registration.");
        });
    }

    private List<JsonObject> courses() throws Exception {
        List<JsonObject> all = new ArrayList<>();
        server.data("safety-courses.json").getAsJsonObject().getAsJsonArray("courses").forEach(course -> all.add(course.getAsJsonObject()));
        return all;
    }

    /** The course with that code, or 404. */
    private JsonObject course(String code) throws Exception {
        for (JsonObject course : courses()) {
            if (course.get("code").getAsString().equals(code)) {
                return course;
            }
        }
        throw new StubServer.HttpError(404, "No such course.");
    }

    /** The course's sessions with its address and frequency. */
    private static JsonArray sessions(JsonObject course) {
        JsonArray sessions = new JsonArray();
        for (JsonElement element : course.getAsJsonArray("sessions")) {
            JsonObject session = element.getAsJsonObject();
            session.add("address", course.get("course_address"));
            session.add("frequency_vi", course.get("frequency_vi"));
            session.add("frequency_en", course.get("frequency_en"));
            sessions.add(session);
        }
        return sessions;
    }

    private Map<String, JsonObject> mine(AccountApi.User user) {
        return registrations.computeIfAbsent(user.id, id -> new ConcurrentHashMap<>());
    }

    /**
     * Registers the user for a session still to come of the course: personal details, a national
     * ID number of 9 or 12 digits, two ID photos, a health certificate and, when the course asks for
     * one, the driving certificate. The fields named in profile_change are saved to the profile.
     */
    private Object submit(Request request) throws Exception {
        AccountApi.User user = account.user(request);
        JsonObject course = course(request.require("course_code"));
        Integer timeId = request.getInt("course_time_id");
        JsonObject session = null;
        for (JsonElement element : sessions(course)) {
            if (element.getAsJsonObject().get("id").getAsInt() == Objects.requireNonNullElse(timeId, -1)
                    && LocalDate.parse(element.getAsJsonObject().get("start_date").getAsString()).isAfter(LocalDate.now())) {
                session = element.getAsJsonObject();
            }
        }
        JsonObject registration = new JsonObject();
        for (String name : PERSONAL) {
            String value = request.get(name);
            if (value == null || value.isBlank()) {
                return StubServer.message(0, "The " + name + " field is required.");
            }
            registration.addProperty(name, value.trim());
        }
        List<String> identifyPhotos = parts(request, "img_multipath_identify");
        List<String> healthPhotos = kept(request, "img_multipath_health");
        List<String> certificatePhotos = kept(request, "img_multipath_cert");
        if (session == null || !registration.get("identify").getAsString().matches(NATIONAL_ID) || identifyPhotos.size() < 2
                || healthPhotos.isEmpty() || (!course.get("certificate_type").isJsonNull() && certificatePhotos.isEmpty())) {
            return StubServer.message(0, "Invalid registration.");
        }
        registration.add("course_id", course.get("id"));
        registration.add("course_code", course.get("code"));
        registration.add("session", session);
        for (String name : new String[]{"gender", "city_id", "district_id"}) {
            registration.addProperty(name, request.getInt(name));
        }
        registration.add("img_multipath_health", StubServer.GSON.toJsonTree(healthPhotos));
        registration.add("img_multipath_cert", StubServer.GSON.toJsonTree(certificatePhotos));
        mine(user).put(course.get("code").getAsString(), registration);
        List<String> changed = parts(request, "profile_change");
        if (changed.contains("customer_name")) user.name = request.get("customer_name");
        if (changed.contains("date_of_birth")) user.dateOfBirth = request.get("date_of_birth");
        if (changed.contains("identify")) user.idNumber = request.get("identify");
        if (changed.contains("gender")) user.gender = request.get("gender");
        if (changed.contains("address")) user.address = request.get("address");
        if (changed.contains("city_id")) user.provinceId = request.getInt("city_id");
        if (changed.contains("district_id")) user.districtId = request.getInt("district_id");
        return StubServer.message(1, "success");
    }

    /** The values of the multipart parts name[0], name[1]... (file parts give their file names). */
    private static List<String> parts(Request request, String name) {
        List<String> values = new ArrayList<>();
        for (int i = 0; request.get(name + "[" + i + "]") != null; i++) {
            values.add(request.get(name + "[" + i + "]"));
        }
        return values;
    }

    /** The pictures sent as name[0], name[1]... kept and served (VehicleApi.keepUpload): their addresses. */
    private List<String> kept(Request request, String name) {
        List<String> pictures = new ArrayList<>();
        for (int i = 0; request.files.containsKey(name + "[" + i + "]"); i++) {
            pictures.add(server.vehicles.keepUpload(request, name + "[" + i + "]"));
        }
        return pictures;
    }

    /** A registration as its detail screen reads it, with the province and district names. */
    private JsonObject registrationDetail(JsonObject registration) throws Exception {
        JsonObject course = course(registration.get("course_code").getAsString());
        JsonObject session = registration.getAsJsonObject("session");
        JsonObject detail = new JsonObject();
        for (String name : PERSONAL) {
            detail.add(name, registration.get(name));
        }
        detail.add("customer_address", registration.get("address"));
        detail.add("gender", registration.get("gender"));
        detail.add("course_name", course.get("course_name"));
        detail.add("course_address", course.get("course_address"));
        for (String name : new String[]{"start_date", "end_date", "start_time", "end_time", "frequency_en", "frequency_vi"}) {
            detail.add(name, session.get(name));
        }
        for (JsonElement province : server.data("provinces.json").getAsJsonArray()) {
            if (province.getAsJsonObject().get("id").equals(registration.get("city_id"))) {
                detail.add("city_name_en", province.getAsJsonObject().get("name_en"));
                detail.add("city_name_vi", province.getAsJsonObject().get("name_vi"));
            }
        }
        for (JsonElement district : server.data("districts.json").getAsJsonArray()) {
            if (district.getAsJsonObject().get("district_id").equals(registration.get("district_id"))) {
                detail.add("district_name_en", district.getAsJsonObject().get("name_en"));
                detail.add("district_name_vi", district.getAsJsonObject().get("name_vi"));
            }
        }
        detail.add("img_multipath_health", registration.get("img_multipath_health"));
        detail.add("img_multipath_cert", registration.get("img_multipath_cert"));
        return detail;
    }

    /**
     * The courses user has registered for, as the home tab's course row (list-my-course) lists them:
     * the course with the registered session's dates and times.
     */
    JsonArray myCourses(AccountApi.User user) throws Exception {
        JsonArray items = new JsonArray();
        for (JsonObject registration : mine(user).values()) {
            JsonObject course = course(registration.get("course_code").getAsString());
            JsonObject session = registration.getAsJsonObject("session");
            JsonObject item = new JsonObject();
            for (String name : new String[]{"id", "code", "type", "course_name", "course_address", "img_path", "frequency_vi", "frequency_en"}) {
                item.add(name, course.get(name));
            }
            for (String name : new String[]{"start_date", "end_date", "start_time", "end_time"}) {
                item.add(name, session.get(name));
            }
            items.add(item);
        }
        return items;
    }
}
