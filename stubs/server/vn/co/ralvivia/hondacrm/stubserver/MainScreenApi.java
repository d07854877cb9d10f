/*
 * Main-screen endpoints of the stand-in backend: the home tab's rows, each the user's own, paged as
 * asked: the promotions followed (ContentApi's follows, from data/promotions.json), e-vouchers
 * (InboxApi's), the events answered "going" or "interested" (ContentApi's responses, from
 * data/event-details.json) and the courses registered (CourseApi's registrations); banners and lucky-draw
 * programmes from the data files (each user's standing in one is LuckyDrawApi's; the vehicles are VehicleApi's, the followed products ProductApi's,
 * the followed dealers DealerApi's). The notification centre: each user's inbox, empty for a new
 * account, filled by the back office (action notify), read and emptied in memory. Also keeps the
 * push tokens that devices register for their user (collect-notification-info) and whether a
 * device's AppsFlyer event tracking is on (back-office action appsflyer-tracking).
 */
package vn.co.ralvivia.hondacrm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;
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
    /** Device uuids whose AppsFlyer event tracking the back office has turned on. */
    private final Set<String> trackedDevices = ConcurrentHashMap.newKeySet();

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
        server.route("GET", "on-off-push-appflyer", (request, path) -> {
            JsonObject status = new JsonObject();
            status.addProperty("tracking_event_appsflyer_status", trackedDevices.contains(String.valueOf(request.get("uuid"))) ? 1 : 0);
            return StubServer.ok(status);
        });
        server.route("GET", "head-dealer-banner", (request, path) -> {
            account.user(request);
            return StubServer.ok(server.data("head-dealer-banner.json"));
        });
        server.route("GET", "list-promotion-follow", (request, path) -> followedPromotions(request));
        server.route("GET", "all-e-voucher-new", (request, path) -> eVouchers(request));
        server.route("GET", "list-my-event-home", (request, path) -> myEvents(request));
        server.route("GET", "list-my-course", (request, path) -> {
            JsonArray mine = server.courses.myCourses(account.user(request));
            return StubServer.ok(page(mine, 1, Math.max(mine.size(), 1)));
        });
        server.route("GET", "v2.1.4/list-lucky-draw", (request, path) -> {
            account.user(request);
            return StubServer.ok(server.data("lucky-draws.json"));
        });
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
        server.backOffice("appsflyer-tracking", (request, path) -> {
            if (Integer.valueOf(1).equals(request.getInt("status"))) {
                trackedDevices.add(request.require("uuid"));
            } else {
                trackedDevices.remove(request.require("uuid"));
            }
            return StubServer.message(1, "success");
        });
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

    /** The first of names that the request carries as a positive number, else fallback. */
    static int number(Request request, int fallback, String... names) {
        for (String name : names) {
            Integer value = request.getInt(name);
            if (value != null && value > 0) {
                return value;
            }
        }
        return fallback;
    }

    /** The events the user answered going (1) or interested (2), soonest first, in the home row's form. */
    private Object myEvents(Request request) throws Exception {
        AccountApi.User user = account.user(request);
        List<JsonObject> answered = new ArrayList<>();
        for (Map.Entry<Integer, Integer> action : server.content.eventActions.getOrDefault(user.id, Map.of()).entrySet()) {
            JsonObject event = server.content.event(action.getKey());
            if (event != null && action.getValue() <= 2) {
                answered.add(event);
            }
        }
        answered.sort(Comparator.comparing(event -> event.get("event_start_date").getAsString()));
        JsonArray events = new JsonArray();
        for (JsonObject event : answered) {
            JsonObject item = new JsonObject();
            item.add("id", event.get("id"));
            item.add("event_id", event.get("id"));
            item.add("title", event.get("title"));
            item.add("key_visual_image", event.get("key_visual_image"));
            item.add("status", event.get("status"));
            item.addProperty("type", "event");
            events.add(item);
        }
        return StubServer.ok(page(events, number(request, 1, "page"), number(request, PAGE_SIZE, "limit")));
    }

    /** The promotions the user follows (data/promotions.json), with whether each still runs and its distance. */
    private Object followedPromotions(Request request) throws Exception {
        Set<Integer> followed = server.content.followedPromotions(account.user(request));
        JsonArray promotions = new JsonArray();
        for (JsonElement element : server.data("promotions.json").getAsJsonArray()) {
            if (!followed.contains(element.getAsJsonObject().get("promotion_id").getAsInt())) {
                continue;
            }
            JsonObject promotion = withDistance(element.getAsJsonObject(), location(request, "lat", "lon"));
            promotion.add("id", promotion.remove("promotion_id"));
            promotion.addProperty("lucky_draw", false);
            promotion.addProperty("survey", false);
            boolean running = !LocalDateTime.parse(promotion.get("finished_at").getAsString(), DATE_TIME).isBefore(LocalDateTime.now());
            promotion.addProperty("is_not_expired", running ? 1 : 0);
            promotions.add(promotion);
        }
        return StubServer.ok(page(promotions, number(request, 1, "page"), number(request, PAGE_SIZE, "limit")));
    }

    /** The user's e-vouchers as InboxApi keeps them. */
    private Object eVouchers(Request request) throws Exception {
        JsonObject data = page(inbox.vouchers(account.user(request)), number(request, 1, "page"), PAGE_SIZE);
        data.addProperty("success", true);
        return StubServer.ok(data);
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

    /** The request's location from its parameters latName and lonName, or null (also for -1, -1: the app knows no location). */
    static double[] location(Request request, String latName, String lonName) {
        String lat = request.get(latName);
        String lon = request.get(lonName);
        return lat == null || lon == null || Double.parseDouble(lat) == -1 && Double.parseDouble(lon) == -1 ? null
                : new double[]{Double.parseDouble(lat), Double.parseDouble(lon)};
    }

    /** The caller's inbox, empty until the back office sends a notification. */
    private JsonArray inbox(Request request) throws Exception {
        return inboxes.computeIfAbsent(account.user(request).id, id -> new JsonArray());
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
