/*
 * Content endpoints of the stand-in backend: events (list and details from data/event-details.json,
 * each user's response to an event - going, interested, not interested - kept in memory).
 */
package vn.co.ralvivia.hondacrm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

class ContentApi {
    /** send-action-event's action that clears the user's response. */
    private static final int ACTION_CLEAR = 4;
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final StubServer server;
    private final AccountApi account;
    /** Per user: event id to the response recorded (1 going, 2 interested, 3 not interested). */
    final Map<Integer, Map<Integer, Integer>> eventActions = new ConcurrentHashMap<>();

    ContentApi(StubServer server, AccountApi account) {
        this.server = server;
        this.account = account;
    }

    void register() {
        server.route("GET", "list-event-at", (request, path) -> events(request));
        server.route("GET", "v1.1/detail-event", (request, path) -> eventDetail(request));
        server.route("POST", "send-action-event", (request, path) -> sendActionEvent(request));
    }

    private JsonObject event(int id) throws Exception {
        for (JsonElement element : server.data("event-details.json").getAsJsonArray()) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Type 2 lists the events running now, type 1 those still to come; only those of id_province
     * when it is sent, nearest first when near_you is 1.
     */
    private Object events(Request request) throws Exception {
        AccountApi.User user = account.user(request);
        boolean running = Integer.valueOf(2).equals(request.getInt("type"));
        Integer province = request.getInt("id_province");
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> events = new ArrayList<>();
        for (JsonElement element : server.data("event-details.json").getAsJsonArray()) {
            JsonObject event = element.getAsJsonObject();
            boolean started = !LocalDateTime.parse(event.get("event_start_date").getAsString(), DATE_TIME).isAfter(now);
            boolean ended = LocalDateTime.parse(event.get("event_end_date").getAsString(), DATE_TIME).isBefore(now);
            if (!ended && started == running && (province == null || event.get("id_province").getAsInt() == province)) {
                event.addProperty("action", eventActions.getOrDefault(user.id, Map.of()).get(event.get("id").getAsInt()));
                events.add(event);
            }
        }
        String lat = request.get("latitude");
        String lon = request.get("longitude");
        if (Integer.valueOf(1).equals(request.getInt("near_you")) && lat != null && lon != null) {
            events.sort(Comparator.comparingDouble(event -> Math.hypot(event.get("lat").getAsDouble() - Double.parseDouble(lat),
                    event.get("long").getAsDouble() - Double.parseDouble(lon))));
        }
        int size = Math.max(1, Objects.requireNonNullElse(request.getInt("size"), events.size()));
        int page = Math.max(1, Objects.requireNonNullElse(request.getInt("page"), 1));
        JsonObject data = new JsonObject();
        data.add("items", StubServer.GSON.toJsonTree(events.subList(Math.min(events.size(), (page - 1) * size),
                Math.min(events.size(), page * size))));
        data.addProperty("total", events.size());
        return StubServer.ok(data);
    }

    /** The event with the user's response and the other events as other_event. */
    private Object eventDetail(Request request) throws Exception {
        AccountApi.User user = account.user(request);
        int id = Integer.parseInt(request.require("id"));
        JsonObject event = event(id);
        if (event == null) {
            return StubServer.message(0, "No such event.");
        }
        event.addProperty("action", eventActions.getOrDefault(user.id, Map.of()).get(id));
        JsonArray others = new JsonArray();
        for (JsonElement element : server.data("event-details.json").getAsJsonArray()) {
            JsonObject other = element.getAsJsonObject();
            if (other.get("id").getAsInt() != id) {
                JsonObject item = new JsonObject();
                item.add("id", other.get("id"));
                item.add("title", other.get("title"));
                item.add("image", other.get("key_visual_image"));
                others.add(item);
            }
        }
        event.add("other_event", others);
        return StubServer.ok(event);
    }

    /** Records action 1-3 as the user's response to event id; action 4 clears it. */
    private Object sendActionEvent(Request request) throws Exception {
        AccountApi.User user = account.user(request);
        int id = Integer.parseInt(request.require("id"));
        int action = Integer.parseInt(request.require("action"));
        if (event(id) == null || action < 1 || action > ACTION_CLEAR) {
            return StubServer.message(0, "No such event or action.");
        }
        Map<Integer, Integer> actions = eventActions.computeIfAbsent(user.id, key -> new ConcurrentHashMap<>());
        if (action == ACTION_CLEAR) {
            actions.remove(id);
        } else {
            actions.put(id, action);
        }
        return StubServer.message(1, "success");
    }
}
