/*
 * Community endpoints of the stand-in backend: the channels of data/community.json and their topics
 * (each topic's likes are the file's count plus the users who like it, kept in memory), and the
 * running dealer promotions of data/promotions.json that the community screen's second tab lists.
 */
package vn.co.ralvivia.hondacrm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class CommunityApi {
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** How the topic detail gives its (UTC) time. */
    private static final DateTimeFormatter DETAIL_TIME = DateTimeFormatter.ofPattern("dd/MM/yyyy - HH:mm");

    private final StubServer server;
    private final AccountApi account;
    /** Per topic id: the users who like it. */
    private final Map<Integer, Set<Integer>> likes = new ConcurrentHashMap<>();

    CommunityApi(StubServer server, AccountApi account) {
        this.server = server;
        this.account = account;
    }

    void register() {
        server.route("GET", "channels", (request, path) -> {
            account.user(request);
            JsonArray channels = new JsonArray();
            for (JsonElement element : server.data("community.json").getAsJsonArray()) {
                JsonObject channel = element.getAsJsonObject();
                channel.remove("topics");
                channels.add(channel);
            }
            return StubServer.ok(channels);
        });
        server.route("GET", "topics", (request, path) -> {
            account.user(request);
            JsonObject channel = channel(Integer.parseInt(request.require("id")));
            if (channel == null) {
                return StubServer.message(0, "No such channel.");
            }
            JsonArray topics = new JsonArray();
            for (JsonElement element : channel.getAsJsonArray("topics")) {
                JsonObject topic = new JsonObject();
                for (String name : new String[]{"id", "title", "created_at"}) {
                    topic.add(name, element.getAsJsonObject().get(name));
                }
                topics.add(topic);
            }
            JsonObject data = new JsonObject();
            data.add("channel_name", channel.get("channel_name"));
            data.add("image_banner", channel.get("image_banner"));
            data.add("topic_list", topics);
            return StubServer.ok(data);
        });
        server.route("GET", "topic-detail", (request, path) -> {
            AccountApi.User user = account.user(request);
            JsonObject topic = topic(Integer.parseInt(request.require("id")));
            Set<Integer> likers = likes.getOrDefault(topic.get("id").getAsInt(), Set.of());
            topic.addProperty("created_at", LocalDateTime.parse(topic.get("created_at").getAsString(), DATE_TIME).format(DETAIL_TIME));
            topic.addProperty("like_number", topic.get("like_number").getAsInt() + likers.size());
            topic.addProperty("status_like", likers.contains(user.id) ? 1 : 0);
            return StubServer.ok(topic);
        });
        server.route("POST", "push-like-topic", (request, path) -> like(request, true));
        server.route("POST", "push-un-like-topic", (request, path) -> like(request, false));
        server.route("GET", "list-filter-promotion", (request, path) -> {
            account.user(request);
            LocalDateTime now = LocalDateTime.now();
            List<JsonObject> running = new ArrayList<>();
            for (JsonElement element : server.data("promotions.json").getAsJsonArray()) {
                JsonObject promotion = element.getAsJsonObject();
                if (!LocalDateTime.parse(promotion.get("started_at").getAsString(), DATE_TIME).isAfter(now)
                        && !LocalDateTime.parse(promotion.get("finished_at").getAsString(), DATE_TIME).isBefore(now)) {
                    running.add(promotion);
                }
            }
            int limit = Math.max(1, Objects.requireNonNullElse(request.getInt("limit"), running.size()));
            int from = (Math.max(1, Objects.requireNonNullElse(request.getInt("current_page"), 1)) - 1) * limit;
            JsonObject data = new JsonObject();
            data.add("items", StubServer.GSON.toJsonTree(running.subList(Math.min(from, running.size()), Math.min(from + limit, running.size()))));
            return StubServer.ok(data);
        });
    }

    private JsonObject channel(int id) throws Exception {
        for (JsonElement element : server.data("community.json").getAsJsonArray()) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The topic with that id, or 404. */
    private JsonObject topic(int id) throws Exception {
        for (JsonElement channel : server.data("community.json").getAsJsonArray()) {
            for (JsonElement topic : channel.getAsJsonObject().getAsJsonArray("topics")) {
                if (topic.getAsJsonObject().get("id").getAsInt() == id) {
                    return topic.getAsJsonObject();
                }
            }
        }
        throw new StubServer.HttpError(404, "No such topic.");
    }

    /** The user likes (or no longer likes) topic id. */
    private Object like(Request request, boolean like) throws Exception {
        AccountApi.User user = account.user(request);
        int id = topic(Integer.parseInt(request.require("id"))).get("id").getAsInt();
        Set<Integer> likers = likes.computeIfAbsent(id, key -> ConcurrentHashMap.newKeySet());
        if (like) {
            likers.add(user.id);
        } else {
            likers.remove(user.id);
        }
        return StubServer.message(1, "success");
    }
}
