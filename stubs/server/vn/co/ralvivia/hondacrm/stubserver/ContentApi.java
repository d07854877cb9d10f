/*
 * Content endpoints of the stand-in backend: events (list and details from data/event-details.json,
 * each user's response to an event - going, interested, not interested - kept in memory) and dealer
 * promotions (data/promotions.json; each user's follows, none at first, kept in memory) and news (data/news.json, its likes counted per user in memory).
 */
package vn.co.ralvivia.hondacrm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class ContentApi {
    /** send-action-event's action that clears the user's response. */
    private static final int ACTION_CLEAR = 4;
    private static final int NEWS_PAGE_SIZE = 30;
    private static final double EARTH_RADIUS_KM = 6371.0;
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final StubServer server;
    private final AccountApi account;
    /** Per user: event id to the response recorded (1 going, 2 interested, 3 not interested). */
    final Map<Integer, Map<Integer, Integer>> eventActions = new ConcurrentHashMap<>();
    private final Map<Integer, Set<Integer>> promotionFollows = new ConcurrentHashMap<>();
    /** Per news id: the users who like it. */
    private final Map<Integer, Set<Integer>> newsLikes = new ConcurrentHashMap<>();

    ContentApi(StubServer server, AccountApi account) {
        this.server = server;
        this.account = account;
    }

    void register() {
        server.route("GET", "list-event-at", (request, path) -> events(request));
        server.route("GET", "list-object-follow", (request, path) -> {
            account.user(request);
            return StubServer.ok(server.data("event-objects.json"));
        });
        server.route("GET", "v1.1/detail-event", (request, path) -> eventDetail(request));
        server.route("POST", "send-action-event", (request, path) -> sendActionEvent(request));
        server.route("GET", "list-promotion-filter", (request, path) -> promotions(request));
        server.route("GET", "detail-promotions", (request, path) -> promotionDetail(request));
        server.route("POST", "update-my-promotion", (request, path) -> {
            int id = Integer.parseInt(request.require("id"));
            if (promotion(id) == null) {
                return StubServer.message(0, "No such promotion.");
            }
            followedPromotions(account.user(request)).add(id);
            return StubServer.message(1, "success");
        });
        server.route("GET", "list-news", (request, path) -> {
            account.user(request);
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement element : server.data("news.json").getAsJsonArray()) {
                JsonObject item = new JsonObject();
                for (String name : new String[]{"id", "title", "feature_image"}) {
                    item.add(name, element.getAsJsonObject().get(name));
                }
                items.add(item);
            }
            return StubServer.ok(page(items, request.getInt("page"), NEWS_PAGE_SIZE));
        });
        server.route("GET", "details-news", (request, path) -> newsDetail(request));
        server.route("POST", "push-like-news", (request, path) -> like(request, true));
        server.route("POST", "push-un-like-news", (request, path) -> like(request, false));
        server.route("POST", "update-my-follow-promotion", (request, path) -> {
            Set<Integer> followed = followedPromotions(account.user(request));
            request.params.getOrDefault("list_un_follow[]", List.of()).forEach(id -> followed.remove(Integer.valueOf(id)));
            return StubServer.message(1, "success");
        });
    }

    /**
     * The news and running promotions list (news as type NEW, promotions as type PROMOTION, newest
     * published first, 30 a page), one news item in the same form (detail-news), and the profile's
     * list of the promotions the user follows (list-my-follow-promotion-new).
     */
    void registerNewsAndFollowedPromotions() {
        server.route("GET", "list-my-follow-promotion-new", (request, path) -> {
            Set<Integer> followed = followedPromotions(account.user(request));
            LocalDateTime now = LocalDateTime.now();
            List<JsonObject> mine = new ArrayList<>();
            for (JsonElement element : server.data("promotions.json").getAsJsonArray()) {
                JsonObject promotion = element.getAsJsonObject();
                if (followed.contains(promotion.get("promotion_id").getAsInt())) {
                    promotion.add("id", promotion.remove("promotion_id"));
                    boolean running = !LocalDateTime.parse(promotion.get("finished_at").getAsString(), DATE_TIME).isBefore(now);
                    promotion.addProperty("is_not_expired", running ? 1 : 0);
                    mine.add(promotion);
                }
            }
            return StubServer.ok(page(mine, request.getInt("page"), request.getInt("limit")));
        });
        server.route("GET", "data-list-news-and-promotion", (request, path) -> {
            account.user(request);
            LocalDateTime now = LocalDateTime.now();
            List<JsonObject> items = new ArrayList<>();
            for (JsonElement element : server.data("news.json").getAsJsonArray()) {
                JsonObject news = element.getAsJsonObject();
                news.addProperty("type", "NEW");
                items.add(news);
            }
            for (JsonElement element : server.data("promotions.json").getAsJsonArray()) {
                JsonObject promotion = element.getAsJsonObject();
                if (!LocalDateTime.parse(promotion.get("started_at").getAsString(), DATE_TIME).isAfter(now)
                        && !LocalDateTime.parse(promotion.get("finished_at").getAsString(), DATE_TIME).isBefore(now)) {
                    promotion.add("id", promotion.remove("promotion_id"));
                    promotion.addProperty("type", "PROMOTION");
                    items.add(promotion);
                }
            }
            items.sort(Comparator.comparing((JsonObject item) -> item.get("published_at").getAsString()).reversed());
            return StubServer.ok(page(items, request.getInt("page"), NEWS_PAGE_SIZE));
        });
        server.route("GET", "detail-news", (request, path) -> {
            account.user(request);
            JsonObject news = news(Integer.parseInt(request.require("id")));
            if (news == null) {
                return StubServer.message(0, "No such news.");
            }
            news.addProperty("type", "NEW");
            return StubServer.ok(news);
        });
    }

    JsonObject event(int id) throws Exception {
        for (JsonElement element : server.data("event-details.json").getAsJsonArray()) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Type 2 lists the events running now, type 1 those still to come; only those of id_province,
     * id_district and follow_object (the object of data/event-objects.json they are for) and those
     * running between date_start and date_end when they are sent, nearest first when near_you is 1.
     */
    private Object events(Request request) throws Exception {
        AccountApi.User user = account.user(request);
        boolean running = Integer.valueOf(2).equals(request.getInt("type"));
        Integer province = request.getInt("id_province");
        Integer district = request.getInt("id_district");
        Integer object = request.getInt("follow_object");
        String from = request.get("date_start");
        String to = request.get("date_end");
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> events = new ArrayList<>();
        for (JsonElement element : server.data("event-details.json").getAsJsonArray()) {
            JsonObject event = element.getAsJsonObject();
            boolean started = !LocalDateTime.parse(event.get("event_start_date").getAsString(), DATE_TIME).isAfter(now);
            boolean ended = LocalDateTime.parse(event.get("event_end_date").getAsString(), DATE_TIME).isBefore(now);
            if (!ended && started == running && (province == null || event.get("id_province").getAsInt() == province)
                    && (district == null || event.has("district_id") && event.get("district_id").getAsInt() == district)
                    && (object == null || event.get("follow_object").getAsInt() == object)
                    && (from == null || event.get("event_end_date").getAsString().substring(0, 10).compareTo(from) >= 0)
                    && (to == null || event.get("event_start_date").getAsString().substring(0, 10).compareTo(to) <= 0)) {
                event.addProperty("action", eventActions.getOrDefault(user.id, Map.of()).get(event.get("id").getAsInt()));
                events.add(event);
            }
        }
        String lat = request.get("latitude");
        String lon = request.get("longitude");
        if (Integer.valueOf(1).equals(request.getInt("near_you")) && lat != null && lon != null) {
            events.sort(Comparator.comparingDouble(event -> kilometres(Double.parseDouble(lat), Double.parseDouble(lon),
                    event.get("lat").getAsDouble(), event.get("long").getAsDouble())));
        }
        return StubServer.ok(page(events, request.getInt("page"), request.getInt("size")));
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

    /** The promotion ids user follows. */
    Set<Integer> followedPromotions(AccountApi.User user) {
        return promotionFollows.computeIfAbsent(user.id, id -> ConcurrentHashMap.newKeySet());
    }

    JsonObject promotion(int id) throws Exception {
        for (JsonElement element : server.data("promotions.json").getAsJsonArray()) {
            if (element.getAsJsonObject().get("promotion_id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /**
     * Type 1 lists the running promotions, 2 those still to come; only those of
     * dealer_type and id_province, and of the dealers (data/dealers.json) in id_district, when sent,
     * with the user's follow and, from a location, the distance in km, nearest first.
     */
    private Object promotions(Request request) throws Exception {
        Set<Integer> followed = followedPromotions(account.user(request));
        boolean running = !Integer.valueOf(2).equals(request.getInt("type"));
        Integer dealerType = request.getInt("dealer_type");
        Integer province = request.getInt("id_province");
        Integer district = request.getInt("id_district");
        Set<String> dealers = new HashSet<>();
        for (JsonElement dealer : server.data("dealers.json").getAsJsonArray()) {
            if (district != null && dealer.getAsJsonObject().get("district_id").getAsInt() == district) {
                dealers.add(dealer.getAsJsonObject().get("dealer_id").getAsString());
            }
        }
        String lat = request.get("latitude");
        String lon = request.get("longitude");
        boolean located = lat != null && lon != null && (Double.parseDouble(lat) != 0 || Double.parseDouble(lon) != 0);
        LocalDateTime now = LocalDateTime.now();
        List<JsonObject> promotions = new ArrayList<>();
        for (JsonElement element : server.data("promotions.json").getAsJsonArray()) {
            JsonObject promotion = element.getAsJsonObject();
            boolean started = !LocalDateTime.parse(promotion.get("started_at").getAsString(), DATE_TIME).isAfter(now);
            boolean ended = LocalDateTime.parse(promotion.get("finished_at").getAsString(), DATE_TIME).isBefore(now);
            if (!ended && started == running && (dealerType == null || promotion.get("dealer_type").getAsInt() == dealerType)
                    && (province == null || promotion.get("id_province").getAsInt() == province)
                    && (district == null || dealers.contains(promotion.get("dealer_id").getAsString()))) {
                promotion.addProperty("user_follow", followed.contains(promotion.get("promotion_id").getAsInt()) ? 1 : 0);
                promotion.addProperty("has_been_used", false);
                if (located) {
                    promotion.addProperty("distance", kilometres(Double.parseDouble(lat), Double.parseDouble(lon),
                            promotion.get("latitude").getAsDouble(), promotion.get("longitude").getAsDouble()));
                }
                promotions.add(promotion);
            }
        }
        if (located) {
            promotions.sort(Comparator.comparingDouble(promotion -> promotion.get("distance").getAsDouble()));
        }
        return StubServer.ok(page(promotions, request.getInt("page"), request.getInt("page_size")));
    }

    /** The promotion in net's NewPromaotion form, with the user's follow. */
    private Object promotionDetail(Request request) throws Exception {
        Set<Integer> followed = followedPromotions(account.user(request));
        int id = Integer.parseInt(request.require("id"));
        JsonObject promotion = promotion(id);
        if (promotion == null) {
            return StubServer.message(0, "No such promotion.");
        }
        promotion.add("id", promotion.remove("promotion_id"));
        promotion.addProperty("user_follow", followed.contains(id) ? 1 : 0);
        promotion.addProperty("has_been_used", false);
        return StubServer.ok(promotion);
    }

    /** data: {items, total} for page (from 1) of size items; all in one page when no size is sent. */
    private static JsonObject page(List<JsonObject> all, Integer page, Integer size) {
        int limit = Math.max(1, Objects.requireNonNullElse(size, all.size()));
        int from = (Math.max(1, Objects.requireNonNullElse(page, 1)) - 1) * limit;
        JsonObject data = new JsonObject();
        data.add("items", StubServer.GSON.toJsonTree(all.subList(Math.min(all.size(), from), Math.min(all.size(), from + limit))));
        data.addProperty("total", all.size());
        return data;
    }

    private static double kilometres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return Math.round(2 * EARTH_RADIUS_KM * Math.asin(Math.sqrt(a)) * 10) / 10.0;
    }

    private JsonObject news(int id) throws IOException {
        for (JsonElement element : server.data("news.json").getAsJsonArray()) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The news item with its likes (the file's count plus the users' likes), the user's own and the other news. */
    private Object newsDetail(Request request) throws Exception {
        AccountApi.User user = account.user(request);
        int id = Integer.parseInt(request.require("id_news"));
        JsonObject news = news(id);
        if (news == null) {
            return StubServer.message(0, "No such news.");
        }
        Set<Integer> likers = newsLikes.getOrDefault(id, Set.of());
        news.addProperty("like_number", news.get("like_number").getAsInt() + likers.size());
        news.addProperty("user_like", likers.contains(user.id) ? 1 : 0);
        JsonArray others = new JsonArray();
        for (JsonElement element : server.data("news.json").getAsJsonArray()) {
            JsonObject other = element.getAsJsonObject();
            if (other.get("id").getAsInt() != id) {
                JsonObject item = new JsonObject();
                for (String name : new String[]{"id", "title", "feature_image"}) {
                    item.add(name, other.get(name));
                }
                others.add(item);
            }
        }
        news.add("other_news", others);
        return StubServer.ok(news);
    }

    /** The user likes (or no longer likes) news id_news; answers its like count. */
    private Object like(Request request, boolean like) throws Exception {
        AccountApi.User user = account.user(request);
        int id = Integer.parseInt(request.require("id_news"));
        JsonObject news = news(id);
        if (news == null) {
            return StubServer.message(0, "No such news.");
        }
        Set<Integer> likers = newsLikes.computeIfAbsent(id, key -> ConcurrentHashMap.newKeySet());
        if (like) {
            likers.add(user.id);
        } else {
            likers.remove(user.id);
        }
        JsonObject count = new JsonObject();
        count.addProperty("like_number", news.get("like_number").getAsInt() + likers.size());
        return StubServer.ok(count);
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
