package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the backend's main-screen endpoints (home tab rows, lucky draws, notification
 * centre). Catalogue rows come from stubs/server/data/main-screen.json; each user's notifications
 * are copied from it on first use and then read / removed in memory. The backend stand-in's server
 * maps each request to its ApiService method name and calls answer().
 */
public final class MainScreenEndpoints {
    /** Success code of the main API (Constants.REQUEST_OK) and of the notifications API. */
    private static final int REQUEST_OK = 200;
    private static final int NOTIFICATION_OK = 1;
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final JsonObject catalogue;
    private final Map<String, JsonArray> notificationsByUser = new HashMap<>();

    public MainScreenEndpoints(Path dataFile) throws IOException {
        catalogue = JsonParser.parseString(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8))
                .getAsJsonObject();
    }

    /**
     * The JSON reply to one call, or null when name is not a main-screen call. user is the
     * caller's access token, query the request's query parameters, body its JSON body or null.
     */
    public synchronized String answer(String name, String user, Map<String, String> query, String body) {
        switch (name) {
            case "getListVehicleInformation":
            case "getListMyFollow":
            case "getMyDealerAM":
            case "getListPromotionFollow":
            case "getAllEVoucherNew":
            case "getListMyEventHome":
            case "getListMyCourse":
                return page(REQUEST_OK, catalogue.getAsJsonArray(name), query).toString();
            case "getListLuckyDrawv214":
                return reply(REQUEST_OK, catalogue.getAsJsonArray(name)).toString();
            case "getLuckDrawStatus":
                return reply(REQUEST_OK, luckyDrawStatus(query.get("id"))).toString();
            case "getListTypeCateNameNotify":
                return reply(NOTIFICATION_OK, catalogue.getAsJsonArray(name)).toString();
            case "getListNotification":
                return listNotifications(user, query).toString();
            case "readNotication":
                markRead(user, JsonParser.parseString(body).getAsJsonObject().get("range_key").getAsString());
                return reply(NOTIFICATION_OK, null).toString();
            case "readNotifysByID":
                for (JsonElement rangeKey : JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("range_keys")) {
                    markRead(user, rangeKey.getAsString());
                }
                return reply(NOTIFICATION_OK, null).toString();
            case "readNoticationAll":
                for (JsonElement item : notifications(user)) {
                    markRead(user, item.getAsJsonObject().get("range_key").getAsString());
                }
                return reply(NOTIFICATION_OK, null).toString();
            case "removeNotifysByID":
                JsonArray keys = JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("range_keys");
                notifications(user).asList().removeIf(item -> keys.contains(item.getAsJsonObject().get("range_key")));
                return reply(NOTIFICATION_OK, null).toString();
            default:
                return null;
        }
    }

    private JsonArray notifications(String user) {
        return notificationsByUser.computeIfAbsent(user, u -> catalogue.getAsJsonArray("getListNotification").deepCopy());
    }

    private void markRead(String user, String rangeKey) {
        for (JsonElement item : notifications(user)) {
            JsonObject notification = item.getAsJsonObject();
            if (notification.get("range_key").getAsString().equals(rangeKey) && notification.get("read_at").isJsonNull()) {
                notification.addProperty("read_at", LocalDateTime.now().format(TIME));
            }
        }
    }

    /** Category 0 lists all; any other keeps the items of that category. */
    private JsonObject listNotifications(String user, Map<String, String> query) {
        int category = Integer.parseInt(query.getOrDefault("category", "0"));
        JsonArray matching = new JsonArray();
        int unread = 0;
        for (JsonElement item : notifications(user)) {
            JsonObject notification = item.getAsJsonObject();
            if (category == 0 || notification.get("category").getAsInt() == category) {
                matching.add(notification);
                if (notification.get("read_at").isJsonNull()) {
                    unread++;
                }
            }
        }
        JsonObject reply = page(NOTIFICATION_OK, matching, query);
        reply.getAsJsonObject("data").addProperty("unread", unread);
        return reply;
    }

    /** The user's status in a lucky-draw programme: no gift drawn yet. */
    private JsonObject luckyDrawStatus(String id) {
        for (JsonElement program : catalogue.getAsJsonArray("getListLuckyDrawv214")) {
            JsonObject luckyDraw = program.getAsJsonObject();
            if (luckyDraw.get("id").getAsString().equals(id)) {
                JsonObject status = new JsonObject();
                status.add("id", luckyDraw.get("id"));
                status.add("program_code", luckyDraw.get("program_code"));
                status.add("program_name", luckyDraw.get("program_name"));
                status.add("started_at", luckyDraw.get("program_start_time"));
                status.add("finished_at", luckyDraw.get("program_end_time"));
                status.addProperty("status", 1);
                status.add("gift", new JsonArray());
                return status;
            }
        }
        return null;
    }

    /** data: {items, total, count, perPage, currentPage}, paged by the limit (or per_page) and page parameters. */
    private static JsonObject page(int code, JsonArray all, Map<String, String> query) {
        int perPage = Integer.parseInt(query.getOrDefault("limit", query.getOrDefault("per_page", "30")));
        int currentPage = Integer.parseInt(query.getOrDefault("page", "1"));
        JsonArray items = new JsonArray();
        for (int i = (currentPage - 1) * perPage; i < Math.min(all.size(), currentPage * perPage); i++) {
            items.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("items", items);
        data.addProperty("total", all.size());
        data.addProperty("count", items.size());
        data.addProperty("perPage", perPage);
        data.addProperty("currentPage", currentPage);
        return reply(code, data);
    }

    private static JsonObject reply(int code, JsonElement data) {
        JsonObject reply = new JsonObject();
        reply.addProperty("code", code);
        reply.add("data", data);
        return reply;
    }
}
