/*
 * Main-screen endpoints of the stand-in backend: the home tab's rows (banners, promotions,
 * e-vouchers (InboxApi's), events, courses, lucky draws; the vehicles are VehicleApi's, the followed products
 * ProductApi's, the followed dealers DealerApi's) from the data files, paged and filtered as asked,
 * and the notification centre, whose inbox each user gets as a copy of data/notifications.json that
 * is then read and emptied in memory. Also keeps the push tokens
 * that devices register for their user (collect-notification-info).
 */
package vn.co.ralvivia.hondacrm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

class MainScreenApi {
    private static final int PAGE_SIZE = 30;
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter UTC_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");
    private static final double EARTH_RADIUS_KM = 6371.0;

    private final StubServer server;
    private final AccountApi account;
    private final InboxApi inbox;
    private final Map<Integer, JsonArray> inboxes = new ConcurrentHashMap<>();
    private final AtomicInteger nextNotification = new AtomicInteger(1);
    /** Per user: device id to its push token and is_active flag. */
    private final Map<Integer, Map<String, JsonObject>> devices = new ConcurrentHashMap<>();

    MainScreenApi(StubServer server, AccountApi account, InboxApi inbox) {
        this.server = server;
        this.account = account;
        this.inbox = inbox;
    }

    void register() {
        server.route("GET", "main-screen-banner", (request, path) -> {
            account.user(request);
            return StubServer.ok(server.data("banners.json"));
        });
        // AppsFlyer event tracking is off: the stand-in has no AppsFlyer account to send events to.
        server.route("GET", "on-off-push-appflyer", (request, path) -> {
            JsonObject status = new JsonObject();
            status.addProperty("tracking_event_appsflyer_status", 0);
            return StubServer.ok(status);
        });
        server.route("GET", "head-dealer-banner", (request, path) -> {
            account.user(request);
            return StubServer.ok(server.data("head-dealer-banner.json"));
        });
        server.route("GET", "list-promotion-follow", (request, path) -> followedPromotions(request));
        server.route("GET", "all-e-voucher-new", (request, path) -> eVouchers(request));
        server.route("GET", "list-my-event-home", (request, path) -> pagedRow(request, "events.json"));
        server.route("GET", "list-my-course", (request, path) -> {
            account.user(request);
            JsonArray courses = server.data("courses.json").getAsJsonArray();
            return StubServer.ok(page(courses, 1, Math.max(courses.size(), 1)));
        });
        server.route("GET", "v2.1.4/list-lucky-draw", (request, path) -> {
            account.user(request);
            return StubServer.ok(server.data("lucky-draws.json"));
        });
        server.route("GET", "luck-draw-status", (request, path) -> luckyDrawStatus(request));
        server.route("GET", "list-type-cate-name-notify", (request, path) -> {
            account.user(request);
            return StubServer.ok(server.data("notification-categories.json"));
        });
        server.route("GET", "list-notification", (request, path) -> notifications(request));
        server.route("POST", "read-notication", (request, path) -> {
            boolean found = markRead(inbox(request), List.of(request.require("range_key")));
            return found ? StubServer.message(1, "success") : StubServer.message(0, "No such notification.");
        });
        server.route("POST", "read-notication-all", (request, path) -> {
            JsonArray inbox = inbox(request);
            List<String> all = new ArrayList<>();
            synchronized (inbox) {
                inbox.forEach(item -> all.add(item.getAsJsonObject().get("range_key").getAsString()));
            }
            markRead(inbox, all);
            return StubServer.message(1, "success");
        });
        server.route("POST", "read-notifys-by-id", (request, path) -> {
            markRead(inbox(request), rangeKeys(request));
            return StubServer.message(1, "success");
        });
        server.route("POST", "remove-notifys-by-id", (request, path) -> {
            JsonArray inbox = inbox(request);
            List<String> keys = rangeKeys(request);
            synchronized (inbox) {
                inbox.asList().removeIf(item -> keys.contains(item.getAsJsonObject().get("range_key").getAsString()));
            }
            return StubServer.message(1, "success");
        });
        server.route("POST", "collect-notification-info", (request, path) -> collectNotificationInfo(request));
        server.backOffice("notify", (request, path) -> notify(account.byPhone(request),
                StubServer.GSON.fromJson(request.require("notification"), JsonObject.class)));
    }

    /**
     * Back office: puts a notification (category, notifiable_type, message, data as the inbox's
     * items have them) at the top of user's inbox, unread, with a range_key of its own.
     */
    Object notify(AccountApi.User user, JsonObject notification) {
        JsonArray inbox = inboxes.computeIfAbsent(user.id, id -> new JsonArray());
        synchronized (inbox) {
            JsonObject key = new JsonObject();
            key.addProperty("id", nextNotification.getAndIncrement());
            key.addProperty("schedule_time", System.currentTimeMillis() / 1000);
            notification.addProperty("range_key", key.toString());
            notification.addProperty("created_at", LocalDateTime.now(ZoneOffset.UTC).format(UTC_TIME));
            notification.add("read_at", null);
            inbox.asList().add(0, notification);
        }
        return StubServer.ok(notification);
    }

    /** data: {items, total, count, perPage, currentPage} for page pageNumber (from 1) of limit items. */
    static JsonObject page(JsonArray all, int pageNumber, int limit) {
        JsonArray items = new JsonArray();
        for (int i = (pageNumber - 1) * limit; i < Math.min(all.size(), pageNumber * limit); i++) {
            items.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.addProperty("total", all.size());
        data.addProperty("count", items.size());
        data.addProperty("perPage", limit);
        data.addProperty("currentPage", pageNumber);
        return data;
    }

    /**
     * The first of names that the request carries as a positive number, else fallback. Several
     * names: the plain one, then the one ApiService sends now (its @Query placeholders "arg2",
     * "arg6", "v_ehicle_am").
     */
    static int number(Request request, int fallback, String... names) {
        for (String name : names) {
            Integer value = request.getInt(name);
            if (value != null && value > 0) {
                return value;
            }
        }
        return fallback;
    }

    private Object pagedRow(Request request, String file) throws Exception {
        account.user(request);
        JsonArray rows = server.data(file).getAsJsonArray();
        return StubServer.ok(page(rows, number(request, 1, "page"), number(request, PAGE_SIZE, "limit", "arg2")));
    }

    private Object followedPromotions(Request request) throws Exception {
        account.user(request);
        JsonArray promotions = new JsonArray();
        for (JsonElement element : server.data("followed-promotions.json").getAsJsonArray()) {
            JsonObject promotion = withDistance(element.getAsJsonObject(), location(request, "lat", "lon"));
            boolean running = !LocalDateTime.parse(promotion.get("finished_at").getAsString(), DATE_TIME).isBefore(LocalDateTime.now());
            promotion.addProperty("is_not_expired", running ? 1 : 0);
            promotions.add(promotion);
        }
        return StubServer.ok(page(promotions, number(request, 1, "page"), number(request, PAGE_SIZE, "limit", "arg2")));
    }

    /** The user's e-vouchers as InboxApi keeps them. */
    private Object eVouchers(Request request) throws Exception {
        JsonObject data = page(inbox.vouchers(account.user(request)), number(request, 1, "page"), PAGE_SIZE);
        data.addProperty("success", true);
        return StubServer.ok(data);
    }

    /** The user's standing in a programme; no gift has been drawn here. */
    private Object luckyDrawStatus(Request request) throws Exception {
        account.user(request);
        Integer id = request.getInt("id");
        for (JsonElement element : server.data("lucky-draws.json").getAsJsonArray()) {
            JsonObject program = element.getAsJsonObject();
            if (id != null && program.get("id").getAsInt() == id) {
                JsonObject status = new JsonObject();
                for (String name : new String[]{"id", "program_code", "program_name", "description", "slogan",
                        "lucky_draw_by_vin", "lucky_draw_available", "lucky_draw_available_next_month"}) {
                    status.add(name, program.get(name));
                }
                status.add("started_at", program.get("program_start_time"));
                status.add("finished_at", program.get("program_end_time"));
                status.addProperty("status", 1);
                status.add("gift", new JsonArray());
                return StubServer.ok(status);
            }
        }
        return StubServer.message(0, "No such lucky draw programme.");
    }

    /** Kilometres from the location from (latitude, longitude) to the item's latitude/longitude, when both are known. */
    static JsonObject withDistance(JsonObject item, double[] from) {
        JsonObject copy = item.deepCopy();
        if (from != null && item.has("latitude") && item.has("longitude")) {
            double lat1 = Math.toRadians(from[0]);
            double lat2 = Math.toRadians(item.get("latitude").getAsDouble());
            double dLat = lat2 - lat1;
            double dLon = Math.toRadians(item.get("longitude").getAsDouble() - from[1]);
            double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLon / 2), 2);
            copy.addProperty("distance", Math.round(2 * EARTH_RADIUS_KM * Math.asin(Math.sqrt(a)) * 10) / 10.0);
        }
        return copy;
    }

    /** The request's location from its parameters latName and lonName, or null. */
    static double[] location(Request request, String latName, String lonName) {
        String lat = request.get(latName);
        String lon = request.get(lonName);
        return lat == null || lon == null ? null : new double[]{Double.parseDouble(lat), Double.parseDouble(lon)};
    }

    /** The caller's inbox, copied from the data file at its first use. */
    private JsonArray inbox(Request request) throws Exception {
        AccountApi.User user = account.user(request);
        JsonArray inbox = inboxes.get(user.id);
        if (inbox == null) {
            inboxes.putIfAbsent(user.id, server.data("notifications.json").getAsJsonArray());
            inbox = inboxes.get(user.id);
        }
        return inbox;
    }

    /** Category 0 (or none) lists all; un_read counts the unread items of the page sent. */
    private Object notifications(Request request) throws Exception {
        JsonArray inbox = inbox(request);
        Integer category = request.getInt("category_notification_id");
        JsonArray matching = new JsonArray();
        synchronized (inbox) {
            for (JsonElement element : inbox) {
                JsonObject notification = element.getAsJsonObject();
                if (category == null || category == 0 || notification.getAsJsonObject("category").get("id").getAsInt() == category) {
                    matching.add(notification.deepCopy());
                }
            }
        }
        JsonObject data = page(matching, number(request, 1, "current_page"), number(request, PAGE_SIZE, "size_noti"));
        int unread = 0;
        for (JsonElement item : data.getAsJsonArray("items")) {
            if (isUnread(item.getAsJsonObject())) {
                unread++;
            }
        }
        data.addProperty("un_read", unread);
        return StubServer.ok(data);
    }

    /** Marks the unread ones among rangeKeys read now; false when none of them is in the inbox. */
    private static boolean markRead(JsonArray inbox, List<String> rangeKeys) {
        String now = LocalDateTime.now(ZoneOffset.UTC).format(UTC_TIME);
        boolean found = false;
        synchronized (inbox) {
            for (JsonElement element : inbox) {
                JsonObject notification = element.getAsJsonObject();
                if (rangeKeys.contains(notification.get("range_key").getAsString())) {
                    found = true;
                    if (isUnread(notification)) {
                        notification.addProperty("read_at", now);
                    }
                }
            }
        }
        return found;
    }

    private static boolean isUnread(JsonObject notification) {
        return !notification.has("read_at") || notification.get("read_at").isJsonNull();
    }

    private static List<String> rangeKeys(Request request) throws StubServer.HttpError {
        List<String> keys = new ArrayList<>();
        StubServer.GSON.fromJson(request.require("range_keys"), JsonArray.class).forEach(key -> keys.add(key.getAsString()));
        return keys;
    }

    /**
     * Registers (is_active 1) or releases (0) a device's push token for the signed-in user. A
     * release may come after the log-out has ended the session: it then frees that device for
     * whichever user held it.
     */
    private Object collectNotificationInfo(Request request) throws Exception {
        String deviceId = request.require("device_id");
        boolean active = Integer.valueOf(1).equals(request.getInt("is_active"));
        AccountApi.User user;
        try {
            user = account.user(request);
        } catch (StubServer.HttpError unauthenticated) {
            if (active) {
                throw unauthenticated;
            }
            devices.values().forEach(userDevices -> userDevices.computeIfPresent(deviceId, (id, device) -> {
                device.addProperty("is_active", 0);
                return device;
            }));
            StubServer.log("push token of device " + deviceId + " released");
            return StubServer.message(1, "success");
        }
        JsonObject device = new JsonObject();
        device.addProperty("device_token", request.get("device_token"));
        device.addProperty("is_active", active ? 1 : 0);
        devices.computeIfAbsent(user.id, id -> new ConcurrentHashMap<>()).put(deviceId, device);
        StubServer.log("push token of device " + deviceId + (active ? " registered for " : " released by ") + user.phone);
        return StubServer.message(1, "success");
    }
}
