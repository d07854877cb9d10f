/*
 * The owners' clubs of the stand-in backend: the Winner League (data/winner-league.json) and, with
 * its own data file and route names, the Vario club. The league itself (regions, areas, clubs with
 * their leaders, members, history and photos, news, events, rankings, awards, media albums) comes
 * from the data file; who signed up, club membership, join requests, club photos, monthly reports,
 * event answers and media likes are kept in memory. A user may sign up only with a vehicle whose
 * model service code starts with one of the file's model_service_codes (VehicleApi's garage).
 * Routes are registered under the Winner League's names, each passed through routeName, so the
 * Vario twin is a ClubApi with its data file and its names (e.g. list-club -> list-club-vario) and
 * the parameters its calls name otherwise; a route that routeName names null is not this kind's
 * (the Vario club's slides and event survey).
 */
package vn.co.ralvivia.hondacrm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.annotations.SerializedName;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.UnaryOperator;

class ClubApi {
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter EVENT_TIME = DateTimeFormatter.ofPattern("HH:mm dd/MM/yyyy");
    /** A monthly report's status: waiting for review, approved, rejected. */
    private static final int WAITING = 1;
    private static final int APPROVED = 2;
    private static final int REJECTED = 3;

    /** A club's leader, member or applicant: a person of the data file or a user. */
    private static class Person {
        int id;
        String name;
        String phone;
        String address;
        String avatar;
        String email;
        String fb;
        @SerializedName("join_date")
        String joinDate;
    }

    private static class Club {
        JsonObject data;
        Person leader;
        final Map<Integer, Person> members = new LinkedHashMap<>();
        final Map<Integer, Person> requests = new LinkedHashMap<>();
        /** Newest first: {content, date}. */
        final List<JsonObject> history = new ArrayList<>();
        /** {id, name, url, created_at}. */
        final List<JsonObject> photos = new ArrayList<>();
        /** The report of last month's activity, or null. */
        JsonObject report;
    }

    private final StubServer server;
    private final AccountApi account;
    private final VehicleApi vehicles;
    private final String dataFile;
    private final UnaryOperator<String> routeName;
    /** Per route (the Winner League's name): the parameters this kind's calls name otherwise, to the Winner League's names. */
    private final Map<String, Map<String, String>> params;
    private JsonObject league;
    private final Map<Integer, Club> clubs = new LinkedHashMap<>();
    /** Per user id: the details given at sign-up (full_name, province_id, district_id, registered_at). */
    private final Map<Integer, JsonObject> signUps = new HashMap<>();
    /** Per user id: event id to answer (1 going, 2 interested, 3 not interested). */
    private final Map<Integer, Map<Integer, Integer>> eventAnswers = new HashMap<>();
    /** Per user id: event id to the answers of its survey. */
    private final Map<Integer, Map<Integer, JsonArray>> surveyAnswers = new HashMap<>();
    /** Per user id: the liked media, as "album id/item name". */
    private final Map<Integer, Set<String>> likes = new HashMap<>();
    private int nextId = 1;

    ClubApi(StubServer server, AccountApi account, VehicleApi vehicles, String dataFile, UnaryOperator<String> routeName,
            Map<String, Map<String, String>> params) {
        this.server = server;
        this.account = account;
        this.vehicles = vehicles;
        this.dataFile = dataFile;
        this.routeName = routeName;
        this.params = params;
    }

    /** The Winner League: data/winner-league.json, the routes under their own names (the Vario club's own routes left out). */
    static ClubApi winnerLeague(StubServer server, AccountApi account, VehicleApi vehicles) {
        Set<String> varioOnly = Set.of("slide", "event-survey", "event-submit-survey");
        return new ClubApi(server, account, vehicles, "winner-league.json", name -> varioOnly.contains(name) ? null : name, Map.of());
    }

    /** The Vario club: data/vario-club.json, the routes (and the home check's vehicle flag) under the Vario names. */
    static ClubApi varioClub(StubServer server, AccountApi account, VehicleApi vehicles) {
        Map<String, String> names = Map.ofEntries(Map.entry("home-page-detail", "vario-home-page-detail"),
                Map.entry("winner-banners", "vario-banners"), Map.entry("slide", "vario-slide"), Map.entry("check-show-popup", "check-member-vario"),
                Map.entry("is_add_winner", "is_add_vario"), Map.entry("register-wl", "register-vario"), Map.entry("operational-rule", "vario-operational-rule"),
                Map.entry("member-privilege", "vario-member-privilege"), Map.entry("wl-news", "vario-news"),
                Map.entry("wl-detail-news", "vario-detail-news"), Map.entry("wl-events", "vario-events"),
                Map.entry("wl-detail-event", "vario-detail-event"), Map.entry("change-wl-event-action", "change-vario-event-action"),
                Map.entry("detail-club-report", "detail-club-vario-report"), Map.entry("members-club-report", "members-club-vario-report"),
                Map.entry("filter-member-club-report", "filter-member-club-vario-report"),
                Map.entry("gallery-club-member", "gallery-club-vario-member"), Map.entry("club-details", "vario-club-details"));
        Map<String, String> customers = Map.of("customer_id[]", "customers[]");
        Map<String, String> report = Map.of("name", "name_event", "address_event", "address", "member_id", "member_ids",
                "other_id", "other_member_ids", "removed_member_id", "remove_ids", "old_imgs", "old_name_image_listed",
                "remove_img", "remove_name_image_listed", "add_member_id", "added_ids_listed", "add_other_id", "added_other_ids_listed");
        Map<String, Map<String, String>> params = Map.ofEntries(Map.entry("register-wl", Map.of("name", "full_name")),
                Map.entry("get-area-of-regions", Map.of("id", "position")), Map.entry("detail-infor-leader", Map.of("id_club", "club_id")),
                Map.entry("approve-customer-club", customers), Map.entry("reject-customer-club", customers), Map.entry("remove-members", customers),
                Map.entry("gallery-club", Map.of("idclub", "id_club")), Map.entry("up-load-image-gallery", Map.of("del", "image_remove")),
                Map.entry("create-club-report", report), Map.entry("update-club-report", report),
                Map.entry("wl-news", Map.of("current_page", "page")), Map.entry("wl-detail-news", Map.of("id", "news_id")),
                Map.entry("data-sub-prize", Map.of("id", "sub_prize_type_id")), Map.entry("list-favorite-album", Map.of("limit", "pagesize")),
                Map.entry("detail-favorite-gallery", Map.of("id", "gallery_id")));
        return new ClubApi(server, account, vehicles, "vario-club.json", name -> names.getOrDefault(name, name + "-vario"), params);
    }

    /**
     * A route under this kind's name for the Winner League's name (none when routeName names it
     * null), its parameters under the Winner League's names; every handler runs alone.
     */
    private void route(String method, String name, StubServer.Handler handler) {
        String path = routeName.apply(name);
        if (path == null) {
            return;
        }
        Map<String, String> renamed = params.getOrDefault(name, Map.of());
        server.route(method, path, (request, matcher) -> {
            synchronized (this) {
                load();
                renamed.forEach((from, to) -> {
                    List<String> values = request.params.remove(from);
                    if (values != null) {
                        request.params.put(to, values);
                    }
                });
                return handler.handle(request, matcher);
            }
        });
    }

    void register() {
        route("GET", "check-show-popup", (request, path) -> {
            AccountApi.User user = account.user(request);
            JsonObject data = new JsonObject();
            data.addProperty("is_member", signUps.containsKey(user.id));
            data.addProperty(routeName.apply("is_add_winner"), eligible(user));
            data.addProperty("is_show_popup", popups().size() > 0);
            return StubServer.ok(data);
        });
        route("GET", "home-page-detail", (request, path) -> home(account.user(request)));
        route("GET", "winner-banners", (request, path) -> {
            account.user(request);
            JsonObject banner = new JsonObject();
            banner.add("image", urls(league.getAsJsonObject("banners").get(String.valueOf(request.getInt("banner_type")))));
            return StubServer.ok(banner);
        });
        route("GET", "slide", (request, path) -> {
            account.user(request);
            JsonArray slides = new JsonArray();
            JsonElement ofType = league.getAsJsonObject("slides").get(String.valueOf(request.getInt("slide_type")));
            for (JsonElement element : ofType == null ? new JsonArray() : ofType.getAsJsonArray()) {
                JsonObject slide = element.getAsJsonObject().deepCopy();
                slide.addProperty("image", url(slide.get("image").getAsString()));
                slides.add(slide);
            }
            return StubServer.ok(slides);
        });
        route("GET", "popup-image", (request, path) -> {
            account.user(request);
            return StubServer.ok(popups());
        });
        route("GET", "term-and-condition", (request, path) -> {
            account.user(request);
            return StubServer.ok(league.get("term"));
        });
        route("POST", "register-wl", (request, path) -> signUp(account.user(request), request));
        route("GET", "operational-rule", (request, path) -> {
            account.user(request);
            JsonObject rule = league.getAsJsonObject("operational_rule").deepCopy();
            rule.add("content", urls(rule.get("content")));
            return StubServer.ok(rule);
        });
        route("GET", "member-privilege", (request, path) -> {
            account.user(request);
            JsonObject privileges = new JsonObject();
            for (Map.Entry<String, JsonElement> list : league.getAsJsonObject("privileges").entrySet()) {
                JsonArray items = new JsonArray();
                for (JsonElement item : list.getValue().getAsJsonArray()) {
                    JsonObject privilege = item.getAsJsonObject().deepCopy();
                    privilege.addProperty("image", url(privilege.get("image").getAsString()));
                    items.add(privilege);
                }
                privileges.add(list.getKey(), items);
            }
            return StubServer.ok(privileges);
        });
        route("GET", "org-region", (request, path) -> {
            account.user(request);
            JsonArray regions = new JsonArray();
            for (JsonElement element : league.getAsJsonArray("regions")) {
                JsonObject region = element.getAsJsonObject().deepCopy();
                region.addProperty("total_child", areas(region.get("id").getAsInt()).size());
                regions.add(region);
            }
            return StubServer.ok(regions);
        });
        route("GET", "get-area-of-regions", (request, path) -> {
            account.user(request);
            JsonArray areas = new JsonArray();
            for (JsonObject area : areas(request.getInt("position"))) {
                JsonObject item = area.deepCopy();
                item.addProperty("total_club", clubs.values().stream().filter(club -> areaOf(club) == area.get("id").getAsInt()).count());
                item.addProperty("total_child", 0);
                areas.add(item);
            }
            return StubServer.ok(areas);
        });
        route("GET", "list-club", (request, path) -> listClubs(account.user(request), request));
        route("POST", "join-club", (request, path) -> join(account.user(request), request.getInt("club_id")));
        route("GET", "join-club", (request, path) -> join(account.user(request), request.getInt("id_this_club")));
        route("GET", "detail-infor-club", (request, path) -> clubDetail(account.user(request), club(request, "idfor_get_api_detail_club")));
        route("GET", "club-details", (request, path) -> {
            account.user(request);
            JsonObject data = new JsonObject();
            data.add("leader_info", leaderInfo(club(request, "club_id").leader));
            return StubServer.ok(data);
        });
        route("GET", "detail-infor-leader", (request, path) -> {
            account.user(request);
            Person leader = club(request, "club_id").leader;
            JsonObject data = new JsonObject();
            data.addProperty("name", leader.name);
            data.addProperty("avatar", leader.avatar);
            data.addProperty("join_date", leader.joinDate);
            data.addProperty("phone", leader.phone);
            data.addProperty("address", leader.address);
            return StubServer.ok(data);
        });
        route("GET", "leave-club", (request, path) -> leave(account.user(request), club(request, "id_this_club")));
        route("GET", "remove-request-to-club", (request, path) -> {
            AccountApi.User user = account.user(request);
            Club club = club(request, "id_this_club");
            if (club.requests.remove(user.id) == null) {
                return StubServer.message(0, "NO_REQUEST_TO_CLUB");
            }
            return answer("REQUEST_REMOVED");
        });
        route("GET", "history-club", (request, path) -> {
            account.user(request);
            return StubServer.ok(club(request, "club_id").history);
        });
        route("GET", "customer-club", (request, path) -> customers(account.user(request), request));
        route("POST", "approve-customer-club", (request, path) -> decide(account.user(request), request, "approve"));
        route("POST", "reject-customer-club", (request, path) -> decide(account.user(request), request, "reject"));
        route("POST", "remove-members", (request, path) -> decide(account.user(request), request, "remove"));
        route("GET", "gallery-club", (request, path) -> {
            account.user(request);
            Club club = club(request, "id_club");
            return photosAnswer(club);
        });
        route("POST", "up-load-image-gallery", (request, path) -> uploadPhotos(account.user(request), request));
        route("GET", "gallery-club-member", (request, path) -> {
            account.user(request);
            JsonArray items = new JsonArray();
            for (JsonObject photo : club(request, "club_id").photos) {
                JsonObject item = new JsonObject();
                item.add("id", photo.get("id"));
                item.add("image", photo.get("url"));
                items.add(item);
            }
            JsonObject answer = StubServer.message(1, "success");
            answer.add("items", items);
            return answer;
        });
        route("GET", "status-club-report", (request, path) -> reportStatus(account.user(request), club(request, "idfor_get_api_detail_club")));
        route("GET", "detail-club-report", (request, path) -> {
            Club club = club(request, "club_id");
            leaderOf(account.user(request), club);
            return club.report == null ? StubServer.message(0, "DATA_NOT_FOUND") : StubServer.ok(reportDetail(club));
        });
        route("GET", "members-club-report", (request, path) -> {
            Club club = club(request, "club_id");
            leaderOf(account.user(request), club);
            JsonArray members = new JsonArray();
            everyone(club).forEach(person -> members.add(reportMember(person, club, null)));
            return StubServer.ok(members);
        });
        route("GET", "filter-member-club-report", (request, path) -> {
            account.user(request);
            Integer own = request.getInt("club_id");
            String query = String.valueOf(request.get("query")).toLowerCase();
            JsonArray found = new JsonArray();
            for (Club club : clubs.values()) {
                for (Person person : everyone(club)) {
                    if (club.data.get("id").getAsInt() != own
                            && (person.name.toLowerCase().contains(query) || String.valueOf(person.phone).contains(query))) {
                        found.add(reportMember(person, club, null));
                    }
                }
            }
            return StubServer.ok(found);
        });
        route("POST", "create-club-report", (request, path) -> saveReport(account.user(request), request, true));
        route("POST", "update-club-report", (request, path) -> saveReport(account.user(request), request, false));
        route("GET", "wl-news", (request, path) -> {
            account.user(request);
            List<JsonObject> news = sorted("news", "publish_at", true);
            return StubServer.ok(MainScreenApi.page(StubServer.GSON.toJsonTree(news).getAsJsonArray(),
                    MainScreenApi.number(request, 1, "page"), MainScreenApi.number(request, Math.max(news.size(), 1), "page_size")));
        });
        route("GET", "wl-detail-news", (request, path) -> {
            account.user(request);
            JsonObject news = find("news", request.getInt("news_id"));
            if (news == null) {
                return StubServer.message(0, "DATA_NOT_FOUND");
            }
            JsonArray others = new JsonArray();
            sorted("news", "publish_at", true).stream().filter(other -> !other.get("id").equals(news.get("id"))).forEach(others::add);
            news.add("other_news", others);
            return StubServer.ok(news);
        });
        route("GET", "wl-events", (request, path) -> {
            account.user(request);
            JsonArray events = new JsonArray();
            for (JsonObject event : sorted("events", "start_time", false)) {
                event.add("province_name", province(event.get("province_id").getAsInt()).get("name_vi"));
                events.add(event);
            }
            return StubServer.ok(MainScreenApi.page(events, MainScreenApi.number(request, 1, "page"),
                    MainScreenApi.number(request, Math.max(events.size(), 1), "page_size")));
        });
        route("GET", "wl-detail-event", (request, path) -> {
            AccountApi.User user = account.user(request);
            JsonObject event = find("events", request.getInt("id"));
            if (event == null) {
                return StubServer.message(0, "DATA_NOT_FOUND");
            }
            for (String time : new String[]{"start_time", "end_time"}) {
                event.addProperty(time, LocalDateTime.parse(event.get(time).getAsString(), DATE_TIME).format(EVENT_TIME));
            }
            event.addProperty("action", eventAnswers.getOrDefault(user.id, Map.of()).get(event.get("id").getAsInt()));
            return StubServer.ok(event);
        });
        route("POST", "change-wl-event-action", (request, path) -> {
            AccountApi.User user = account.user(request);
            Integer event = request.getInt("event_id");
            Integer action = request.getInt("action");
            if (find("events", event) == null || action == null || action < 1 || action > 4) {
                return StubServer.message(0, "DATA_NOT_FOUND");
            }
            Map<Integer, Integer> answers = eventAnswers.computeIfAbsent(user.id, id -> new HashMap<>());
            if (action == 4) {
                answers.remove(event);
            } else {
                answers.put(event, action);
            }
            return StubServer.ok(null);
        });
        route("GET", "event-survey", (request, path) -> {
            AccountApi.User user = account.user(request);
            JsonObject event = find("events", request.getInt("event_id"));
            if (event == null || !event.has("survey")) {
                return StubServer.message(0, "DATA_NOT_FOUND");
            }
            JsonObject survey = event.getAsJsonObject("survey");
            survey.add("question_answer", surveyAnswers.getOrDefault(user.id, Map.of()).get(event.get("id").getAsInt()));
            return StubServer.ok(survey);
        });
        route("POST", "event-submit-survey", (request, path) -> submitSurvey(account.user(request), request));
        route("GET", "list-region", (request, path) -> {
            account.user(request);
            JsonArray regions = new JsonArray();
            for (JsonElement element : league.getAsJsonArray("regions")) {
                JsonObject region = new JsonObject();
                region.add("id", element.getAsJsonObject().get("id"));
                region.add("name_vi", element.getAsJsonObject().get("name"));
                region.add("name_en", element.getAsJsonObject().get("name_en"));
                regions.add(region);
            }
            return StubServer.ok(regions);
        });
        route("GET", "list-top-rank", (request, path) -> {
            account.user(request);
            JsonArray top = new JsonArray();
            for (JsonObject rank : ranking()) {
                if (rank.get("nation_rank").getAsInt() <= 3) {
                    Club club = clubs.get(rank.get("club_id").getAsInt());
                    JsonObject item = new JsonObject();
                    item.add("club_id", rank.get("club_id"));
                    item.add("point", rank.get("point"));
                    item.add("region", rank.get("region_id"));
                    item.add("name", rank.get("club_name"));
                    item.add("province_id", rank.get("province_id"));
                    item.addProperty("leader_id", club.leader.id);
                    item.addProperty("logo", url(club.data.get("logo").getAsString()));
                    item.add("region_name", rank.get("region_name"));
                    item.add("area_name", area(areaOf(club)).get("name"));
                    item.add("rank", rank.get("nation_rank"));
                    top.add(item);
                }
            }
            return StubServer.ok(top);
        });
        route("POST", "list-ranking", (request, path) -> ranking(account.user(request), request));
        route("GET", "data-award-structure", (request, path) -> {
            account.user(request);
            String search = String.valueOf(request.get("search") == null ? "" : request.get("search")).toLowerCase();
            JsonArray awards = new JsonArray();
            for (JsonElement element : league.getAsJsonArray("award_structure")) {
                JsonObject award = element.getAsJsonObject().deepCopy();
                if ((award.get("name_vi").getAsString() + " " + award.get("name_en").getAsString()).toLowerCase().contains(search)) {
                    award.addProperty("thumbnail", url(award.get("thumbnail").getAsString()));
                    awards.add(award);
                }
            }
            return StubServer.ok(MainScreenApi.page(awards, MainScreenApi.number(request, 1, "page"),
                    MainScreenApi.number(request, Math.max(awards.size(), 1), "limit")));
        });
        route("GET", "data-sub-prize-type", (request, path) -> {
            account.user(request);
            JsonArray types = league.getAsJsonArray("sub_prize_types");
            return StubServer.ok(MainScreenApi.page(types, MainScreenApi.number(request, 1, "page_sub_prize_type"),
                    MainScreenApi.number(request, Math.max(types.size(), 1), "limit")));
        });
        route("GET", "data-sub-prize", (request, path) -> subPrizes(account.user(request), request));
        route("GET", "list-gallery", (request, path) -> {
            account.user(request);
            JsonArray albums = new JsonArray();
            for (JsonElement element : league.getAsJsonArray("albums")) {
                JsonObject album = element.getAsJsonObject();
                albums.add(albumItem(album, album.getAsJsonArray("image").size() + album.getAsJsonArray("video").size()));
            }
            return StubServer.ok(MainScreenApi.page(albums, MainScreenApi.number(request, 1, "page"),
                    MainScreenApi.number(request, Math.max(albums.size(), 1), "limit")));
        });
        route("GET", "detail-gallery", (request, path) -> {
            AccountApi.User user = account.user(request);
            JsonObject album = find("albums", request.getInt("id"));
            if (album == null) {
                return StubServer.message(0, "DATA_NOT_FOUND");
            }
            for (String type : new String[]{"image", "video"}) {
                for (JsonElement element : album.getAsJsonArray(type)) {
                    JsonObject media = element.getAsJsonObject();
                    String key = album.get("id").getAsInt() + "/" + media.get("name").getAsString();
                    media.addProperty("url", url(media.get("url").getAsString()));
                    media.addProperty("like", likes.getOrDefault(user.id, Set.of()).contains(key) ? 1 : 0);
                }
            }
            return StubServer.ok(album);
        });
        route("POST", "like-gallery", (request, path) -> like(account.user(request), request, true));
        route("POST", "un-like-gallery", (request, path) -> like(account.user(request), request, false));
        route("GET", "list-favorite-album", (request, path) -> {
            Set<String> liked = likes.getOrDefault(account.user(request).id, Set.of());
            JsonArray albums = new JsonArray();
            for (JsonElement element : league.getAsJsonArray("albums")) {
                JsonObject album = element.getAsJsonObject();
                long count = liked.stream().filter(key -> key.startsWith(album.get("id").getAsInt() + "/")).count();
                if (count > 0) {
                    albums.add(albumItem(album, (int) count));
                }
            }
            return StubServer.ok(MainScreenApi.page(albums, MainScreenApi.number(request, 1, "page"),
                    MainScreenApi.number(request, Math.max(albums.size(), 1), "pagesize")));
        });
        route("GET", "detail-favorite-gallery", (request, path) -> {
            AccountApi.User user = account.user(request);
            JsonObject album = find("albums", request.getInt("gallery_id"));
            if (album == null) {
                return StubServer.message(0, "DATA_NOT_FOUND");
            }
            JsonObject favourites = new JsonObject();
            for (String type : new String[]{"image", "video"}) {
                JsonArray items = new JsonArray();
                for (JsonElement element : album.getAsJsonArray(type)) {
                    JsonObject media = element.getAsJsonObject();
                    if (likes.getOrDefault(user.id, Set.of()).contains(album.get("id").getAsInt() + "/" + media.get("name").getAsString())) {
                        JsonObject item = new JsonObject();
                        item.add("gallery_id", album.get("id"));
                        item.addProperty("user_id", user.id);
                        item.addProperty("url", url(media.get("url").getAsString()));
                        item.addProperty("type", type);
                        item.add("name", media.get("name"));
                        items.add(item);
                    }
                }
                favourites.add(type, items);
            }
            return StubServer.ok(favourites);
        });
        // The back office: a signed-up user made the leader of a club (the former leader stays a member).
        server.backOffice(routeName.apply("club-leader"), (request, path) -> {
            synchronized (this) {
                load();
                AccountApi.User user = account.byPhone(request);
                if (!signUps.containsKey(user.id)) {
                    throw new StubServer.HttpError(422, user.phone + " has not signed up.");
                }
                Club club = club(request, "club_id");
                quitClubs(user.id);
                club.members.put(club.leader.id, club.leader);
                club.leader = person(user);
                club.members.remove(user.id);
                note(club, club.leader.name + " trở thành trưởng câu lạc bộ");
                return StubServer.message(1, "success");
            }
        });
        // The back office: a club's monthly report approved, or rejected with a comment.
        server.backOffice(routeName.apply("club-report-review"), (request, path) -> {
            synchronized (this) {
                load();
                Club club = club(request, "club_id");
                if (club.report == null) {
                    throw new StubServer.HttpError(404, "No report.");
                }
                boolean approved = "approve".equals(request.require("status"));
                club.report.addProperty("status", approved ? APPROVED : REJECTED);
                club.report.addProperty("comment_report", approved ? null : request.get("comment"));
                return StubServer.message(1, "success");
            }
        });
    }

    /** The data file's league, read at the first call: each club with its leader, members, history and photos. */
    private void load() throws Exception {
        if (league != null) {
            return;
        }
        league = server.data(dataFile).getAsJsonObject();
        for (JsonElement element : league.getAsJsonArray("clubs")) {
            Club club = new Club();
            club.data = element.getAsJsonObject();
            club.leader = StubServer.GSON.fromJson(club.data.get("leader"), Person.class);
            for (JsonElement member : club.data.getAsJsonArray("members")) {
                Person person = StubServer.GSON.fromJson(member, Person.class);
                club.members.put(person.id, person);
            }
            club.data.getAsJsonArray("history").forEach(entry -> club.history.add(entry.getAsJsonObject()));
            for (JsonElement photo : club.data.getAsJsonArray("gallery")) {
                club.photos.add(photo(club, "photo-" + nextId + ".png", url(photo.getAsString())));
            }
            clubs.put(club.data.get("id").getAsInt(), club);
        }
    }

    /** A data file's path under files/ as this server's URL; other values as they are. */
    private String url(String value) {
        return value != null && value.startsWith("files/") ? server.url(value) : value;
    }

    private JsonArray urls(JsonElement values) {
        JsonArray urls = new JsonArray();
        if (values != null) {
            values.getAsJsonArray().forEach(value -> urls.add(url(value.getAsString())));
        }
        return urls;
    }

    private static JsonObject answer(String message) {
        JsonObject answer = StubServer.message(1, message);
        answer.addProperty("data", message);
        return answer;
    }

    /** Whether one of user's vehicles has a model service code that starts with one of the league's. */
    private boolean eligible(AccountApi.User user) throws Exception {
        JsonArray garage = vehicles.garage(user);
        synchronized (garage) {
            for (JsonElement item : garage) {
                JsonElement code = item.getAsJsonObject().getAsJsonObject("vehicle_info").get("model_service_code");
                for (JsonElement prefix : league.getAsJsonArray("model_service_codes")) {
                    if (code != null && !code.isJsonNull() && code.getAsString().startsWith(prefix.getAsString())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /** The sign-up pop-ups running now, their pictures as URLs. */
    private JsonArray popups() {
        JsonArray popups = new JsonArray();
        LocalDateTime now = LocalDateTime.now();
        for (JsonElement element : league.getAsJsonArray("popup_images")) {
            JsonObject popup = element.getAsJsonObject().deepCopy();
            if (!LocalDateTime.parse(popup.get("start_time").getAsString(), DATE_TIME).isAfter(now)
                    && LocalDateTime.parse(popup.get("end_time").getAsString(), DATE_TIME).isAfter(now)) {
                popup.addProperty("image", url(popup.get("image").getAsString()));
                popups.add(popup);
            }
        }
        return popups;
    }

    /** Signs user up: once, and only with an eligible vehicle. */
    private Object signUp(AccountApi.User user, Request request) throws Exception {
        if (signUps.containsKey(user.id)) {
            return StubServer.message(0, "ALREADY_REGISTERED");
        }
        if (!eligible(user)) {
            return StubServer.message(0, league.get("no_vehicle").getAsString());
        }
        JsonObject signUp = new JsonObject();
        signUp.addProperty("full_name", request.require("full_name"));
        signUp.addProperty("province_id", request.getInt("province_id"));
        signUp.addProperty("district_id", request.getInt("district_id"));
        signUp.addProperty("registered_at", LocalDateTime.now().format(DATE_TIME));
        signUps.put(user.id, signUp);
        return answer("REGISTER_SUCCESS");
    }

    /** Keeps a member's answers to an event's survey (JSON body question_answer), once, each question answered (TicketApi's rule). */
    private Object submitSurvey(AccountApi.User user, Request request) throws Exception {
        JsonObject event = find("events", request.getInt("event_id"));
        if (event == null || !event.has("survey")) {
            return StubServer.message(0, "DATA_NOT_FOUND");
        }
        if (!signUps.containsKey(user.id)) {
            return StubServer.message(0, league.get("not_member").getAsString());
        }
        Map<Integer, JsonArray> answered = surveyAnswers.computeIfAbsent(user.id, id -> new HashMap<>());
        if (answered.containsKey(event.get("id").getAsInt())) {
            return StubServer.message(0, "Answered already.");
        }
        JsonArray answers = StubServer.GSON.fromJson(request.require("question_answer"), JsonArray.class);
        String unanswered = TicketApi.unanswered(event.getAsJsonObject("survey"), answers);
        if (unanswered != null) {
            return StubServer.message(0, unanswered);
        }
        answered.put(event.get("id").getAsInt(), answers);
        JsonObject data = new JsonObject();
        data.add("question_answer", answers);
        return StubServer.ok(data);
    }

    private Person person(AccountApi.User user) {
        Person person = new Person();
        person.id = user.id;
        JsonObject signUp = signUps.get(user.id);
        person.name = signUp != null ? signUp.get("full_name").getAsString() : user.name;
        person.phone = user.phone;
        person.address = user.address;
        person.avatar = user.avatar;
        person.email = user.email;
        person.joinDate = LocalDateTime.now().format(DATE_TIME);
        return person;
    }

    private Club club(Request request, String name) throws StubServer.HttpError {
        Club club = clubs.get(request.getInt(name));
        if (club == null) {
            throw new StubServer.HttpError(404, "No such club: " + request.get(name));
        }
        return club;
    }

    private static boolean isMember(int userId, Club club) {
        return club.leader.id == userId || club.members.containsKey(userId);
    }

    /** The club user leads or belongs to, or null. */
    private Club clubOf(int userId) {
        return clubs.values().stream().filter(club -> isMember(userId, club)).findFirst().orElse(null);
    }

    private Club pendingClubOf(int userId) {
        return clubs.values().stream().filter(club -> club.requests.containsKey(userId)).findFirst().orElse(null);
    }

    /** The leader first, then the members. */
    private static List<Person> everyone(Club club) {
        List<Person> people = new ArrayList<>();
        people.add(club.leader);
        people.addAll(club.members.values());
        return people;
    }

    private static void leaderOf(AccountApi.User user, Club club) throws StubServer.HttpError {
        if (club.leader.id != user.id) {
            throw new StubServer.HttpError(403, "Only the club's leader may do this.");
        }
    }

    /** Takes user out of every club's members and requests (a leader leaves no club). */
    private void quitClubs(int userId) {
        for (Club club : clubs.values()) {
            Person person = club.members.remove(userId);
            if (person != null) {
                note(club, person.name + " rời câu lạc bộ");
            }
            club.requests.remove(userId);
        }
    }

    private static void note(Club club, String content) {
        JsonObject entry = new JsonObject();
        entry.addProperty("content", content);
        entry.addProperty("date", LocalDate.now().toString());
        club.history.add(0, entry);
    }

    private int areaOf(Club club) {
        return club.data.get("area_id").getAsInt();
    }

    private List<JsonObject> areas(Integer regionId) {
        List<JsonObject> areas = new ArrayList<>();
        league.getAsJsonArray("areas").forEach(area -> {
            if (regionId != null && area.getAsJsonObject().get("region_id").getAsInt() == regionId) {
                areas.add(area.getAsJsonObject());
            }
        });
        return areas;
    }

    private JsonObject area(int id) {
        return find("areas", id);
    }

    private JsonObject region(int id) {
        return find("regions", id);
    }

    /** A copy of the item of the data file's list whose id is id, or null. */
    private JsonObject find(String list, Integer id) {
        for (JsonElement element : league.getAsJsonArray(list)) {
            if (id != null && element.getAsJsonObject().get("id").getAsInt() == id) {
                JsonObject item = element.getAsJsonObject().deepCopy();
                if (item.has("image") && item.get("image").isJsonPrimitive()) {
                    item.addProperty("image", url(item.get("image").getAsString()));
                }
                return item;
            }
        }
        return null;
    }

    /** Copies of the data file's list, by the time field, newest first when newestFirst. */
    private List<JsonObject> sorted(String list, String time, boolean newestFirst) {
        List<JsonObject> items = new ArrayList<>();
        league.getAsJsonArray(list).forEach(item -> items.add(find(list, item.getAsJsonObject().get("id").getAsInt())));
        Comparator<JsonObject> byTime = Comparator.comparing(item -> item.get(time).getAsString());
        items.sort(newestFirst ? byTime.reversed() : byTime);
        return items;
    }

    private JsonObject province(int id) throws Exception {
        for (JsonElement province : server.data("provinces.json").getAsJsonArray()) {
            if (province.getAsJsonObject().get("id").getAsInt() == id) {
                return province.getAsJsonObject();
            }
        }
        return new JsonObject();
    }

    private Object home(AccountApi.User user) {
        Club club = clubOf(user.id);
        JsonObject data = new JsonObject();
        data.addProperty("is_member", signUps.containsKey(user.id));
        data.addProperty("is_import", false);
        data.addProperty("is_join_club", club != null);
        data.addProperty("is_leader", club != null && club.leader.id == user.id);
        data.addProperty("number_request", club != null && club.leader.id == user.id ? club.requests.size() : 0);
        if (club != null) {
            JsonObject myClub = new JsonObject();
            for (String name : new String[]{"id", "name", "fb_fanpage", "score", "created_at"}) {
                myClub.add(name, club.data.get(name));
            }
            myClub.addProperty("logo", url(club.data.get("logo").getAsString()));
            myClub.addProperty("role", club.leader.id == user.id ? 1 : 2);
            data.add("myClub", myClub);
            Person me = club.leader.id == user.id ? club.leader : club.members.get(user.id);
            JsonObject myProfile = new JsonObject();
            myProfile.addProperty("name", me.name);
            myProfile.addProperty("avatar", me.avatar);
            myProfile.addProperty("join_club_at", me.joinDate);
            data.add("myProfile", myProfile);
        }
        return StubServer.ok(data);
    }

    /** A club as the club lists show it, with the user's membership (0 none, 1 member, 2 asked to join). */
    private JsonObject clubItem(Club club, int userId) {
        JsonObject item = new JsonObject();
        item.add("id", club.data.get("id"));
        item.add("name", club.data.get("name"));
        item.addProperty("logo", url(club.data.get("logo").getAsString()));
        item.addProperty("total_member", club.members.size() + 1);
        item.addProperty("member", isMember(userId, club) ? 1 : club.requests.containsKey(userId) ? 2 : 0);
        item.addProperty("leader", club.leader.id == userId ? 1 : 0);
        return item;
    }

    /**
     * The clubs of area type (the search's and the area list's), of province arg2 and whose name
     * holds keyword arg3 when sent; nearest_club: the area's clubs nearest first from a location.
     */
    private Object listClubs(AccountApi.User user, Request request) {
        Integer area = request.getInt("type");
        String province = request.get("province_id") != null ? request.get("province_id") : request.get("arg2");
        String keyword = request.get("keyword") != null ? request.get("keyword") : request.get("arg3");
        JsonArray items = new JsonArray();
        List<Club> ofArea = new ArrayList<>();
        for (Club club : clubs.values()) {
            if (area == null || area == 0 || areaOf(club) == area) {
                ofArea.add(club);
                if ((province == null || province.isEmpty() || club.data.get("province_id").getAsString().equals(province))
                        && (keyword == null || club.data.get("name").getAsString().toLowerCase().contains(keyword.toLowerCase()))) {
                    items.add(clubItem(club, user.id));
                }
            }
        }
        JsonObject data = MainScreenApi.page(items, MainScreenApi.number(request, 1, "page"),
                MainScreenApi.number(request, Math.max(items.size(), 1), "limit"));
        JsonArray nearest = new JsonArray();
        String lat = request.get("latitude");
        String lon = request.get("longitude");
        if (lat != null && lon != null) {
            ofArea.sort(Comparator.comparingDouble(club -> Math.hypot(club.data.get("latitude").getAsDouble() - Double.parseDouble(lat),
                    club.data.get("longitude").getAsDouble() - Double.parseDouble(lon))));
            ofArea.stream().limit(MainScreenApi.number(request, 5, "limit")).forEach(club -> nearest.add(clubItem(club, user.id)));
        }
        data.add("nearest_club", nearest);
        return StubServer.ok(data);
    }

    /** A request to join club: only a signed-up user in no club with no other request waiting. */
    private Object join(AccountApi.User user, Integer clubId) throws StubServer.HttpError {
        Club club = clubs.get(clubId);
        if (club == null) {
            throw new StubServer.HttpError(404, "No such club: " + clubId);
        }
        if (!signUps.containsKey(user.id)) {
            return StubServer.message(0, league.get("not_member").getAsString());
        }
        Club pending = pendingClubOf(user.id);
        if (pending != null) {
            JsonObject answer = StubServer.message(0, "REQUEST_WAITING");
            JsonObject data = new JsonObject();
            data.add("club_name", pending.data.get("name"));
            data.add("club_id", pending.data.get("id"));
            answer.add("data", data);
            return answer;
        }
        if (clubOf(user.id) != null) {
            return StubServer.message(0, "ALREADY_MEMBER_OF_CLUB");
        }
        club.requests.put(user.id, person(user));
        JsonObject data = new JsonObject();
        data.add("club_name", club.data.get("name"));
        data.add("club_id", club.data.get("id"));
        return StubServer.ok(data);
    }

    private Object clubDetail(AccountApi.User user, Club club) {
        JsonObject data = new JsonObject();
        for (String name : new String[]{"id", "name", "fb_fanpage"}) {
            data.add(name, club.data.get(name));
        }
        data.addProperty("logo", url(club.data.get("logo").getAsString()));
        JsonObject general = new JsonObject();
        general.add("score", club.data.get("score"));
        general.add("award", club.data.get("award"));
        general.add("type_club", club.data.get("type_club"));
        JsonObject area = area(areaOf(club));
        general.add("province_vi", area.get("name"));
        general.add("province_en", area.get("name_en"));
        data.add("general_info", general);
        data.add("leader_info", leaderInfo(club.leader));
        data.addProperty("total_member", club.members.size() + 1);
        data.addProperty("number_request", club.requests.size());
        data.addProperty("joined", isMember(user.id, club) ? 1 : club.requests.containsKey(user.id) ? 2 : 0);
        return StubServer.ok(data);
    }

    private static JsonObject leaderInfo(Person leader) {
        JsonObject info = new JsonObject();
        info.addProperty("id", leader.id);
        info.addProperty("name", leader.name);
        info.addProperty("avatar", leader.avatar);
        info.addProperty("email", leader.email);
        info.addProperty("fb", leader.fb);
        info.addProperty("phone", leader.phone);
        info.addProperty("address", leader.address);
        return info;
    }

    private Object leave(AccountApi.User user, Club club) {
        if (club.leader.id == user.id) {
            return StubServer.message(0, "LEADER_CANNOT_LEAVE");
        }
        Person member = club.members.remove(user.id);
        if (member == null) {
            return StubServer.message(0, "NOT_MEMBER_OF_CLUB");
        }
        note(club, member.name + " rời câu lạc bộ");
        return answer("LEAVE_CLUB_SUCCESS");
    }

    /** The club's members (type joined, the leader first) or, for its leader, its join requests (requesting), by name. */
    private Object customers(AccountApi.User user, Request request) throws StubServer.HttpError {
        Club club = club(request, "club_id");
        boolean requesting = "requesting".equals(request.get("type"));
        if (requesting) {
            leaderOf(user, club);
        }
        String name = request.get("name") == null ? "" : request.get("name").toLowerCase();
        JsonArray items = new JsonArray();
        for (Person person : requesting ? new ArrayList<>(club.requests.values()) : everyone(club)) {
            if (person.name.toLowerCase().contains(name)) {
                JsonObject item = new JsonObject();
                item.addProperty("customer_id", person.id);
                item.addProperty("customer_name", person.name);
                item.addProperty("avatar", person.avatar);
                item.addProperty("phone", person.phone);
                item.addProperty("address", person.address);
                item.addProperty("join_date", person.joinDate);
                items.add(item);
            }
        }
        int page = MainScreenApi.number(request, 1, "key");
        int limit = MainScreenApi.number(request, Math.max(items.size(), 1), "limit");
        JsonObject data = MainScreenApi.page(items, page, limit);
        data.addProperty("page", page);
        return StubServer.ok(data);
    }

    /** The leader approves or rejects join requests, or removes members (not himself). */
    private Object decide(AccountApi.User user, Request request, String decision) throws StubServer.HttpError {
        Club club = club(request, "club_id");
        if (club.leader.id != user.id) {
            return StubServer.message(0, "NOT_LEADER_OF_CLUB");
        }
        int done = 0;
        for (String value : request.params.getOrDefault("customers[]", List.of())) {
            int id = Integer.parseInt(value);
            if ("remove".equals(decision)) {
                Person member = club.members.remove(id);
                if (member != null) {
                    note(club, member.name + " không còn là thành viên câu lạc bộ");
                    done++;
                }
                continue;
            }
            Person applicant = club.requests.remove(id);
            if (applicant != null && "approve".equals(decision) && clubOf(id) == null) {
                applicant.joinDate = LocalDateTime.now().format(DATE_TIME);
                club.members.put(id, applicant);
                note(club, applicant.name + " gia nhập câu lạc bộ");
            }
            done += applicant != null ? 1 : 0;
        }
        return done > 0 ? StubServer.message(1, "success") : StubServer.message(0, "DATA_NOT_FOUND");
    }

    private JsonObject photo(Club club, String name, String url) {
        JsonObject photo = new JsonObject();
        photo.addProperty("id", nextId++);
        photo.add("club_id", club.data.get("id"));
        photo.addProperty("name", name);
        photo.addProperty("url", url);
        photo.addProperty("created_at", LocalDateTime.now().format(DATE_TIME));
        return photo;
    }

    private JsonObject photosAnswer(Club club) {
        JsonArray photos = new JsonArray();
        for (JsonObject photo : club.photos) {
            JsonObject item = new JsonObject();
            item.add("id", photo.get("id"));
            item.add("club_id", photo.get("club_id"));
            item.add("image", photo.get("url"));
            item.add("orginal_image", photo.get("name"));
            item.add("created_at", photo.get("created_at"));
            photos.add(item);
        }
        return StubServer.ok(photos);
    }

    /**
     * The leader's photo changes: image_remove names photos to drop (";" between names), each
     * image_upload[n] adds one (its bytes kept and served by VehicleApi.keepUpload).
     */
    private Object uploadPhotos(AccountApi.User user, Request request) throws StubServer.HttpError {
        Club club = club(request, "id_this_club");
        if (club.leader.id != user.id) {
            return StubServer.message(0, "NOT_LEADER_OF_CLUB");
        }
        Set<String> removed = new HashSet<>(List.of(String.valueOf(request.get("image_remove")).split(";")));
        club.photos.removeIf(photo -> removed.contains(photo.get("name").getAsString()));
        for (Map.Entry<String, List<String>> part : request.params.entrySet()) {
            if (part.getKey().startsWith("image_upload[")) {
                String url = vehicles.keepUpload(request, part.getKey());
                club.photos.add(photo(club, url.substring(url.lastIndexOf('/') + 1), url));
            }
        }
        return photosAnswer(club);
    }

    /** The month a report made now covers: the last one. */
    private static YearMonth reportMonth() {
        return YearMonth.now().minusMonths(1);
    }

    private Object reportStatus(AccountApi.User user, Club club) {
        JsonObject answer = StubServer.message(0, "report");
        String code;
        if (club.leader.id != user.id) {
            code = "ERROR_CLUB_REPORT_PERMISSION";
        } else if (club.report == null || !reportMonth().toString().equals(club.report.get("month").getAsString())) {
            club.report = null;
            code = "DATA_NOT_FOUND";
        } else {
            int status = club.report.get("status").getAsInt();
            code = status == APPROVED ? "ERROR_CLUB_REPORT_APPROVAL" : status == REJECTED ? "ERROR_CLUB_REPORT_REJECT" : "ERROR_CLUB_REPORT_WAITING";
        }
        answer.addProperty("errorCode", code);
        return answer;
    }

    private static Set<Integer> ids(String list) {
        Set<Integer> ids = new LinkedHashSet<>();
        for (String id : String.valueOf(list).split(",")) {
            if (id.trim().matches("\\d+")) {
                ids.add(Integer.valueOf(id.trim()));
            }
        }
        return ids;
    }

    private static JsonArray idArray(Set<Integer> ids) {
        return StubServer.GSON.toJsonTree(ids).getAsJsonArray();
    }

    private static Set<Integer> idSet(JsonElement array) {
        Set<Integer> ids = new LinkedHashSet<>();
        array.getAsJsonArray().forEach(id -> ids.add(id.getAsInt()));
        return ids;
    }

    /**
     * The leader's report of last month's activity (create-club-report once, then update-club-report
     * while it waits or after a rejection): its event on a day of last month, its members (of the
     * club: member_ids; of other clubs: other_member_ids), at least 10 attending.
     */
    private Object saveReport(AccountApi.User user, Request request, boolean create) throws Exception {
        Club club = club(request, "club_id");
        leaderOf(user, club);
        LocalDate day;
        try {
            day = LocalDate.parse(request.require("time_event"));
        } catch (java.time.format.DateTimeParseException e) {
            day = null;
        }
        if (day == null || !YearMonth.from(day).equals(reportMonth())) {
            return StubServer.message(0, "ERROR_CLUB_REPORT_DATE");
        }
        JsonObject report = club.report;
        if (create == (report != null) || (!create && report.get("status").getAsInt() == APPROVED)) {
            return StubServer.message(0, create ? "ERROR_CLUB_REPORT_EXISTS" : "DATA_NOT_FOUND");
        }
        Set<Integer> members;
        Set<Integer> others;
        List<String> images = new ArrayList<>();
        if (create) {
            report = new JsonObject();
            report.addProperty("id", nextId++);
            report.addProperty("month", reportMonth().toString());
            members = ids(request.get("member_ids"));
            others = ids(request.get("other_member_ids"));
        } else {
            members = idSet(report.get("member_ids"));
            others = idSet(report.get("other_member_ids"));
            members.removeAll(ids(request.get("remove_ids")));
            others.removeAll(ids(request.get("remove_ids")));
            members.addAll(ids(request.get("added_ids_listed")));
            others.addAll(ids(request.get("added_other_ids_listed")));
            Set<String> removedImages = new HashSet<>(List.of(String.valueOf(request.get("remove_name_image_listed")).split(",")));
            report.getAsJsonArray("images").forEach(image -> {
                if (!removedImages.contains(image.getAsString())) {
                    images.add(image.getAsString());
                }
            });
        }
        Integer attending = request.getInt("total_attend_members");
        if (attending == null || attending < 10) {
            return StubServer.message(0, "ERROR_NOT_ENOUGH_MEMBERS");
        }
        request.params.forEach((name, values) -> {
            if (name.startsWith("image_event[")) {
                String url = vehicles.keepUpload(request, name);
                images.add(url.substring(url.lastIndexOf('/') + 1));
            }
        });
        report.addProperty("name_event", request.get("name_event"));
        report.addProperty("time_event", day + " 00:00:00");
        report.addProperty("province_id", request.getInt("province_id"));
        report.addProperty("district_id", request.getInt("district_id"));
        report.addProperty("address", request.get("address"));
        report.addProperty("number_member", attending);
        report.add("member_ids", idArray(members));
        report.add("other_member_ids", idArray(others));
        report.add("images", StubServer.GSON.toJsonTree(images));
        report.addProperty("status", WAITING);
        report.add("comment_report", JsonNull.INSTANCE);
        report.addProperty("date_report", LocalDateTime.now().format(DATE_TIME));
        club.report = report;
        return StubServer.ok(null);
    }

    /** A person as the report's member lists show them; selected when the ids are given. */
    private JsonObject reportMember(Person person, Club club, Set<Integer> selected) {
        JsonObject member = new JsonObject();
        member.addProperty("customer_id", person.id);
        member.addProperty("customer_name", person.name);
        member.addProperty("phone", person.phone);
        member.addProperty("avatar", person.avatar);
        member.add("club_id", club.data.get("id"));
        if (selected != null) {
            member.addProperty("isSelected", selected.contains(person.id));
        }
        return member;
    }

    private JsonObject reportDetail(Club club) throws Exception {
        JsonObject report = club.report;
        JsonObject detail = new JsonObject();
        detail.add("id", report.get("id"));
        detail.add("club_id", club.data.get("id"));
        detail.addProperty("name_report", "Báo cáo tháng " + report.get("month").getAsString());
        detail.add("name_event_activity", report.get("name_event"));
        detail.add("time_event", report.get("time_event"));
        detail.add("province_id", report.get("province_id"));
        detail.add("district_id", report.get("district_id"));
        detail.add("address_event", report.get("address"));
        detail.add("number_member", report.get("number_member"));
        detail.add("comment_report", report.get("comment_report"));
        detail.add("date_report", report.get("date_report"));
        detail.add("status", report.get("status"));
        JsonObject province = province(report.get("province_id").getAsInt());
        detail.add("province_vi", province.get("name_vi"));
        detail.add("province_en", province.get("name_en"));
        for (JsonElement district : server.data("districts.json").getAsJsonArray()) {
            if (district.getAsJsonObject().get("district_id").getAsInt() == report.get("district_id").getAsInt()) {
                detail.add("district_name", district.getAsJsonObject().get("name_vi"));
            }
        }
        JsonArray images = new JsonArray();
        for (JsonElement name : report.getAsJsonArray("images")) {
            JsonObject image = new JsonObject();
            image.addProperty("image", server.url("uploads/" + name.getAsString()));
            image.add("name", name);
            images.add(image);
        }
        detail.add("list_image", images);
        Set<Integer> members = idSet(report.get("member_ids"));
        Set<Integer> others = idSet(report.get("other_member_ids"));
        JsonArray own = new JsonArray();
        everyone(club).forEach(person -> own.add(reportMember(person, club, members)));
        JsonArray other = new JsonArray();
        for (Club otherClub : clubs.values()) {
            everyone(otherClub).stream().filter(person -> others.contains(person.id) && otherClub != club)
                    .forEach(person -> other.add(reportMember(person, otherClub, others)));
        }
        JsonObject listMember = new JsonObject();
        listMember.add("club", own);
        listMember.add("other_club", other);
        detail.add("list_member", listMember);
        detail.addProperty("all_select", members.size() == own.size());
        return detail;
    }

    /** Every club by points, with its nation rank and its rank in its region. */
    private List<JsonObject> ranking() {
        List<Club> byScore = new ArrayList<>(clubs.values());
        byScore.sort(Comparator.comparingInt((Club club) -> club.data.get("score").getAsInt()).reversed());
        List<JsonObject> ranks = new ArrayList<>();
        Map<Integer, Integer> regionRanks = new HashMap<>();
        for (Club club : byScore) {
            JsonObject area = area(areaOf(club));
            int region = area.get("region_id").getAsInt();
            JsonObject rank = new JsonObject();
            rank.add("club_id", club.data.get("id"));
            rank.add("club_name", club.data.get("name"));
            rank.addProperty("region_id", region);
            rank.add("region_name", region(region).get("name"));
            rank.addProperty("region_rank", regionRanks.merge(region, 1, Integer::sum));
            rank.addProperty("nation_rank", ranks.size() + 1);
            rank.add("point", club.data.get("score"));
            rank.add("province_id", club.data.get("province_id"));
            rank.add("province_name", area.get("name"));
            rank.add("type_club", club.data.get("type_club"));
            ranks.add(rank);
        }
        return ranks;
    }

    /** The ranking (JSON body: page, size, name_club, region_id, sort asc or desc) and the user's club's place. */
    private Object ranking(AccountApi.User user, Request request) {
        String name = request.get("name_club") == null ? "" : request.get("name_club").toLowerCase();
        Set<Integer> regions = new HashSet<>();
        if (request.get("region_id") != null) {
            StubServer.GSON.fromJson(request.get("region_id"), JsonArray.class).forEach(id -> regions.add(id.getAsInt()));
        }
        Club mine = clubOf(user.id);
        List<JsonObject> ranks = ranking();
        if ("asc".equals(request.get("sort"))) {
            java.util.Collections.reverse(ranks);
        }
        JsonArray items = new JsonArray();
        JsonObject mineRank = null;
        for (JsonObject rank : ranks) {
            if (mine != null && rank.get("club_id").getAsInt() == mine.data.get("id").getAsInt()) {
                mineRank = rank;
            }
            if (rank.get("club_name").getAsString().toLowerCase().contains(name)
                    && (regions.isEmpty() || regions.contains(rank.get("region_id").getAsInt()))) {
                JsonObject item = rank.deepCopy();
                item.addProperty("stt", items.size() + 1);
                items.add(item);
            }
        }
        JsonObject data = MainScreenApi.page(items, MainScreenApi.number(request, 1, "page"),
                MainScreenApi.number(request, Math.max(items.size(), 1), "size"));
        data.add("position_rank", mineRank);
        return StubServer.ok(data);
    }

    /** The clubs' scores for one sub-prize, highest first (filter asc: lowest first), and the user's club's. */
    private Object subPrizes(AccountApi.User user, Request request) throws Exception {
        Integer type = request.getInt("sub_prize_type_id");
        Club mine = clubOf(user.id);
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : league.getAsJsonArray("sub_prizes")) {
            JsonObject prize = element.getAsJsonObject();
            if (type != null && prize.get("sub_prize_type_id").getAsInt() == type) {
                Club club = clubs.get(prize.get("club_id").getAsInt());
                JsonObject area = area(areaOf(club));
                JsonObject region = region(area.get("region_id").getAsInt());
                JsonObject province = province(club.data.get("province_id").getAsInt());
                JsonObject item = prize.deepCopy();
                item.add("name", club.data.get("name"));
                item.add("area_id", area.get("id"));
                item.add("region_id", region.get("id"));
                item.add("province_name_vi", province.get("name_vi"));
                item.add("province_name_en", province.get("name_en"));
                item.add("area_name_vi", area.get("name"));
                item.add("area_name_en", area.get("name_en"));
                item.add("region_name_vi", region.get("name"));
                item.add("region_name_en", region.get("name_en"));
                items.add(item);
            }
        }
        items.sort(Comparator.comparingInt((JsonObject item) -> item.get("scores").getAsInt()).reversed());
        JsonObject mineItem = null;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).addProperty("rank", i + 1);
            if (mine != null && items.get(i).get("club_id").getAsInt() == mine.data.get("id").getAsInt()) {
                mineItem = items.get(i);
            }
        }
        if ("asc".equals(request.get("filter"))) {
            java.util.Collections.reverse(items);
        }
        JsonObject data = MainScreenApi.page(StubServer.GSON.toJsonTree(items).getAsJsonArray(), MainScreenApi.number(request, 1, "page_sub_prize"),
                MainScreenApi.number(request, Math.max(items.size(), 1), "limit"));
        data.add("position_rank", mineItem);
        return StubServer.ok(data);
    }

    private JsonObject albumItem(JsonObject album, int total) {
        JsonObject item = new JsonObject();
        for (String name : new String[]{"id", "title_vn", "title_en", "created_at"}) {
            item.add(name, album.get(name));
        }
        item.addProperty("thumbnail", url(album.get("thumbnail").getAsString()));
        item.addProperty("total", total);
        return item;
    }

    /** Likes (or no longer likes) the album's picture or video called name. */
    private Object like(AccountApi.User user, Request request, boolean liked) {
        JsonObject album = find("albums", request.getInt("gallery_id"));
        String name = request.get("name");
        boolean found = false;
        for (String type : new String[]{"image", "video"}) {
            for (JsonElement media : album == null ? new JsonArray() : album.getAsJsonArray(type)) {
                found |= media.getAsJsonObject().get("name").getAsString().equals(name);
            }
        }
        if (!found) {
            JsonObject answer = StubServer.message(0, "DATA_NOT_FOUND");
            answer.addProperty("data", false);
            return answer;
        }
        Set<String> mine = likes.computeIfAbsent(user.id, id -> new HashSet<>());
        String key = album.get("id").getAsInt() + "/" + name;
        if (liked) {
            mine.add(key);
        } else {
            mine.remove(key);
        }
        return StubServer.ok(true);
    }
}
