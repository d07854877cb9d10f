/*
 * Content endpoints of the stand-in backend: events (details from data/event-details.json, each
 * user's response to an event - going, interested, not interested - kept in memory).
 */
package vn.co.ralvivia.hondacrm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class ContentApi {
    /** send-action-event's action that clears the user's response. */
    private static final int ACTION_CLEAR = 4;

    private final StubServer server;
    private final AccountApi account;
    /** Per user: event id to the response recorded (1 going, 2 interested, 3 not interested). */
    final Map<Integer, Map<Integer, Integer>> eventActions = new ConcurrentHashMap<>();

    ContentApi(StubServer server, AccountApi account) {
        this.server = server;
        this.account = account;
    }

    void register() {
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
