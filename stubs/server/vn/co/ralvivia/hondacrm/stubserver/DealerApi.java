/*
 * Dealer endpoints of the stand-in backend: the dealer search over data/dealers.json (by name,
 * province, district, dealer type, promotion, follow and opening hours; nearest first when a
 * location is sent), following and unfollowing a dealer, and a user's followed dealers. Follows
 * are kept per user in memory; a new user follows none.
 */
package vn.co.ralvivia.hondacrm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Comparator;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class DealerApi {
    private static final int PAGE_SIZE = 30;
    private static final ZoneId VIETNAM = ZoneId.of("Asia/Ho_Chi_Minh");

    private final StubServer server;
    private final AccountApi account;
    /** Per user: the ids of the dealers followed. */
    private final Map<Integer, Set<String>> follows = new ConcurrentHashMap<>();

    DealerApi(StubServer server, AccountApi account) {
        this.server = server;
        this.account = account;
    }

    void register() {
        server.route("GET", "dealer-list-page-api-filter", (request, path) -> search(request));
        server.route("GET", "dealer-list-page-api-top-type", (request, path) -> search(request)); // the test drive's dealer step
        server.route("POST", "request-follow-dealer", (request, path) -> follow(request));
        // The map's heart: the app counts a follow only on HTTP 201, an unfollow on 200.
        server.route("POST", "follow-dealer", (request, path) -> answer(follow(request, true), 201));
        server.route("POST", "unfollow-dealer", (request, path) -> answer(follow(request, false), 200));
        server.route("GET", "my-dealer-am", (request, path) -> myDealers(request));
    }

    Set<String> followed(AccountApi.User user) {
        return follows.computeIfAbsent(user.id, id -> ConcurrentHashMap.newKeySet());
    }

    /** The dealers of the data file as user sees them (follow 1 for those user follows), with distances from location. */
    JsonArray dealers(AccountApi.User user, double[] location) throws IOException {
        Set<String> followed = followed(user);
        JsonArray dealers = new JsonArray();
        for (JsonElement element : server.data("dealers.json").getAsJsonArray()) {
            JsonObject dealer = MainScreenApi.withDistance(element.getAsJsonObject(), location);
            dealer.addProperty("follow", followed.contains(dealer.get("dealer_id").getAsString()) ? 1 : 0);
            dealers.add(dealer);
        }
        if (location != null) {
            dealers.asList().sort(Comparator.comparingDouble(dealer -> dealer.getAsJsonObject().get("distance").getAsDouble()));
        }
        return dealers;
    }

    private static boolean isOne(Request request, String name) {
        return Integer.valueOf(1).equals(request.getInt(name));
    }

    private Object search(Request request) throws Exception {
        AccountApi.User user = account.user(request);
        String name = request.get("dealer_name");
        Integer province = request.getInt("id_province");
        Integer district = request.getInt("id_district");
        String type = request.get("type_dealer");
        LocalTime now = LocalTime.now(VIETNAM);
        JsonArray found = new JsonArray();
        for (JsonElement element : dealers(user, MainScreenApi.location(request, "latitude", "longitude"))) {
            JsonObject dealer = element.getAsJsonObject();
            if ((name == null || dealer.get("dealer_name").getAsString().toLowerCase(Locale.ROOT).contains(name.trim().toLowerCase(Locale.ROOT)))
                    && (province == null || dealer.get("province_id").getAsInt() == province)
                    && (district == null || dealer.get("district_id").getAsInt() == district)
                    && (type == null || type.equals(dealer.get("dealer_type").getAsString()))
                    && (!isOne(request, "has_promotion") || dealer.getAsJsonArray("list_promotion_dealer").size() > 0)
                    && (!isOne(request, "follow") || dealer.get("follow").getAsInt() == 1)
                    && (!isOne(request, "working_on") || isOpen(dealer, now))) {
                found.add(dealer);
            }
        }
        return StubServer.ok(MainScreenApi.page(found, MainScreenApi.number(request, 1, "page"),
                MainScreenApi.number(request, PAGE_SIZE, "limit")));
    }

    private static boolean isOpen(JsonObject dealer, LocalTime now) {
        return !now.isBefore(LocalTime.parse(dealer.get("working_start").getAsString()))
                && now.isBefore(LocalTime.parse(dealer.get("working_end").getAsString()));
    }

    /** status 1 follows dealer_id, 0 unfollows it. */
    private Object follow(Request request) throws Exception {
        return follow(request, isOne(request, "status"));
    }

    /** The answer with HTTP status done when it succeeded, else 404. */
    private static Object answer(JsonObject answer, int done) throws StubServer.HttpError {
        throw new StubServer.HttpError(answer.get("code").getAsInt() == 1 ? done : 404, answer.get("message").getAsString(), answer);
    }

    private JsonObject follow(Request request, boolean follow) throws Exception {
        Set<String> followed = followed(account.user(request));
        String dealerId = request.require("dealer_id");
        boolean known = false;
        for (JsonElement element : server.data("dealers.json").getAsJsonArray()) {
            known |= element.getAsJsonObject().get("dealer_id").getAsString().equals(dealerId);
        }
        if (!known) {
            return StubServer.message(0, "No such dealer.");
        }
        if (follow) {
            followed.add(dealerId);
        } else {
            followed.remove(dealerId);
        }
        return StubServer.message(1, "success");
    }

    /** Followed dealers of the asked vehicle type (1 motorcycle, 2 automobile), nearest first when a location is sent. */
    private Object myDealers(Request request) throws Exception {
        AccountApi.User user = account.user(request);
        int type = MainScreenApi.number(request, 0, "vehicle_type");
        JsonArray dealers = new JsonArray();
        for (JsonElement element : dealers(user, MainScreenApi.location(request, "lat", "lon"))) {
            JsonObject dealer = element.getAsJsonObject();
            if (dealer.get("follow").getAsInt() == 1 && (type == 0 || dealer.get("dealer_type").getAsInt() == type)) {
                dealers.add(dealer);
            }
        }
        return StubServer.ok(MainScreenApi.page(dealers, MainScreenApi.number(request, 1, "page"),
                MainScreenApi.number(request, PAGE_SIZE, "limit")));
    }
}
