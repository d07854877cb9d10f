/*
 * The connected motorbike's endpoints of the stand-in backend. A user's vehicle is connected when
 * the user registered its unit (VehicleApi: added with is_connected 1, on a VIN whose Honda record
 * has a unit). What each unit reported to the back end (parked spots, ignitions, trips) comes from
 * data/connected-units.json, dated relative to today; units there with an owner are other riders
 * of the national fuel-economy board. Each user's texts on the meter, removed parked spots, alert
 * time and installed firmware, and the riding groups (their pictures kept and served by
 * VehicleApi.keepUpload), are kept in memory. Firmware releases per model come from
 * data/btu-firmware.json, their images are computed (the version's three bytes, then filler to
 * the file size); special days from data/special-days.json.
 */
package vn.co.ralvivia.hondacrm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

class ConnectedApi {
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter APP_DATE_TIME = DateTimeFormatter.ofPattern("dd-MM-yyyy HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("dd-MM-yyyy");
    /** The meter shows one text of 12 characters at a time, at most 10 texts in a row. */
    private static final int METER_WIDTH = 12;
    private static final int METER_TEXTS = 10;
    /** Least distance (km) in the period for each kilometer code 1 to 7 of the ranking filter. */
    private static final int[] KILOMETERS = {0, 50, 100, 200, 300, 500, 1000};

    private final StubServer server;
    private final AccountApi account;
    private final VehicleApi vehicles;
    private final AtomicInteger nextId = new AtomicInteger(1);
    private final Map<Integer, List<JsonObject>> texts = new ConcurrentHashMap<>();
    /** Per user: "vin/id" of the parked spots the user removed. */
    private final Map<Integer, Set<String>> removedSpots = new ConcurrentHashMap<>();
    /** Per user and VIN: the ignition alert time in minutes. */
    private final Map<String, Integer> alertTimes = new ConcurrentHashMap<>();
    /** Per user and VIN: the firmware versions the app reported installed. */
    private final Map<String, Set<String>> installed = new ConcurrentHashMap<>();
    private final List<JsonObject> groups = new ArrayList<>();

    ConnectedApi(StubServer server, AccountApi account, VehicleApi vehicles) {
        this.server = server;
        this.account = account;
        this.vehicles = vehicles;
    }

    void register() {
        server.route("GET", "list-tom", (request, path) -> listTexts(request));
        server.route("GET", "tom-detail", (request, path) -> StubServer.ok(detail(text(request, "tom_id"))));
        server.route("POST", "add-tom", (request, path) -> saveText(request, null));
        server.route("POST", "update-tom", (request, path) -> saveText(request, text(request, "tom_id")));
        server.route("POST", "change-status-tom", (request, path) -> {
            JsonObject text = text(request, "id");
            synchronized (text) {
                text.addProperty("status", text.get("status").getAsInt() == 1 ? 0 : 1);
            }
            return StubServer.message(1, "success");
        });
        server.route("POST", "delete-tom", (request, path) -> {
            JsonObject text = text(request, "id");
            List<JsonObject> mine = texts(account.user(request));
            synchronized (mine) {
                mine.remove(text);
            }
            return StubServer.message(1, "success");
        });
        server.route("GET", "info-special-day", (request, path) -> {
            account.user(request);
            for (JsonElement day : server.data("special-days.json").getAsJsonArray()) {
                if (day.getAsJsonObject().get("id").getAsInt() == MainScreenApi.number(request, 0, "id")) {
                    return StubServer.ok(day);
                }
            }
            return StubServer.message(0, "No such special day.");
        });
        server.route("GET", "all-parking-history", (request, path) -> parkedSpots(request));
        server.route("POST", "remove-parking-history", (request, path) -> {
            AccountApi.User user = account.user(request);
            own(user, request.require("vin"));
            removedSpots.computeIfAbsent(user.id, id -> ConcurrentHashMap.newKeySet())
                    .add(request.get("vin").toUpperCase() + "/" + request.require("id"));
            return StubServer.message(1, "success");
        });
        server.route("POST", "remove-all-parking-history", (request, path) -> {
            AccountApi.User user = account.user(request);
            String vin = request.body.trim();
            own(user, vin);
            for (JsonElement spot : records(vin, "parking")) {
                removedSpots.computeIfAbsent(user.id, id -> ConcurrentHashMap.newKeySet())
                        .add(vin.toUpperCase() + "/" + spot.getAsJsonObject().get("id").getAsString());
            }
            return StubServer.message(1, "success");
        });
        server.route("GET", "list-personal-consumption", (request, path) -> {
            String vin = request.require("vin");
            own(account.user(request), vin);
            JsonArray trips = new JsonArray();
            for (JsonElement element : records(vin, "trips")) {
                JsonObject trip = element.getAsJsonObject();
                JsonObject consumption = new JsonObject();
                consumption.add("id", trip.get("id"));
                consumption.addProperty("last_time", at(trip).format(DATE_TIME));
                consumption.add("trip_end", trip.get("trip_end"));
                consumption.add("odo_end", trip.get("odo_end"));
                consumption.add("fuel_last", trip.get("fuel_last"));
                trips.add(consumption);
            }
            return StubServer.ok(trips);
        });
        server.route("POST", "top100-national-board", (request, path) -> {
            String vin = request.require("vin");
            own(account.user(request), vin);
            Set<String> riders = new LinkedHashSet<>(vehicles.registeredUnits().keySet());
            for (JsonElement unit : server.data("connected-units.json").getAsJsonArray()) {
                if (unit.getAsJsonObject().has("owner")) {
                    riders.add(unit.getAsJsonObject().get("vin").getAsString());
                }
            }
            return StubServer.ok(ranking(riders, vin, request, ""));
        });
        server.route("POST", "top100-national-board-in-group", (request, path) -> {
            String vin = request.require("vin");
            own(account.user(request), vin);
            JsonObject group = group(request.getInt("group_id"));
            JsonObject answer;
            synchronized (groups) {
                answer = ranking(members(group), vin, request, "rb_");
                answer.add("group", groupOf(group, vin));
            }
            return StubServer.ok(answer);
        });
        server.route("GET", "list-honda-group", (request, path) -> {
            String vin = request.require("vin");
            own(account.user(request), vin);
            JsonArray mine = new JsonArray();
            synchronized (groups) {
                for (JsonObject group : groups) {
                    if (members(group).contains(vin.toUpperCase())) {
                        mine.add(groupOf(group, vin));
                    }
                }
            }
            return StubServer.ok(MainScreenApi.page(mine, MainScreenApi.number(request, 1, "current_page"),
                    MainScreenApi.number(request, 30, "limit")));
        });
        server.route("POST", "create-honda-group", (request, path) -> {
            String vin = request.require("vin").toUpperCase();
            own(account.user(request), vin);
            JsonObject group = new JsonObject();
            group.addProperty("id", nextId.getAndIncrement());
            group.addProperty("group_name", request.require("group_name"));
            group.addProperty("group_description", request.get("group_description"));
            group.addProperty("avatar", vehicles.keepUpload(request, "avatar"));
            group.addProperty("admin", vin);
            group.add("members", new JsonArray());
            group.getAsJsonArray("members").add(vin);
            synchronized (groups) {
                groups.add(group);
                return StubServer.ok(groupOf(group, vin));
            }
        });
        server.route("POST", "edit-honda-group", (request, path) -> {
            JsonObject group = administered(request, request.getInt("id"), request.get("vin"));
            synchronized (groups) {
                group.addProperty("group_name", request.require("group_name"));
                group.addProperty("group_description", request.get("group_description"));
                if (request.files.containsKey("avatar")) group.addProperty("avatar", vehicles.keepUpload(request, "avatar"));
            }
            return StubServer.message(1, "success");
        });
        server.route("POST", "add-member", (request, path) -> {
            JsonObject group = administered(request, request.getInt("id"), request.get("owner_vin"));
            String vin = request.require("vin").toUpperCase();
            if (!vehicles.registeredUnits().containsKey(vin)) {
                return StubServer.message(0, "No connected vehicle has this VIN.");
            }
            synchronized (groups) {
                if (members(group).contains(vin)) {
                    return StubServer.message(0, "This vehicle is in the group already.");
                }
                group.getAsJsonArray("members").add(vin);
            }
            return StubServer.message(1, "success");
        });
        server.route("POST", "remove-members", (request, path) -> {
            if (request.get("club_id") != null) {
                return StubServer.NOT_MINE; // a club's members (ClubApi)
            }
            JsonObject group = administered(request, request.getInt("id"), request.get("owner_vin"));
            List<String> removed = request.params.getOrDefault("remove_vinlist[]", List.of());
            synchronized (groups) {
                group.getAsJsonArray("members").asList().removeIf(member -> !member.getAsString().equals(
                        group.get("admin").getAsString()) && removed.stream().anyMatch(member.getAsString()::equalsIgnoreCase));
            }
            return StubServer.message(1, "success");
        });
        server.route("POST", "leave-admin-group", (request, path) -> leave(request));
        server.route("GET", "list-ig", (request, path) -> {
            AccountApi.User user = account.user(request);
            String vin = request.require("vin");
            own(user, vin);
            JsonArray ignitions = new JsonArray();
            for (JsonElement element : records(vin, "ignitions")) {
                JsonObject ignition = element.getAsJsonObject().deepCopy();
                ignition.addProperty("vin", vin);
                ignition.addProperty("date_time_occur", at(ignition).format(DATE_TIME));
                ignitions.add(ignition);
            }
            ignitions.asList().sort(Comparator.comparing((JsonElement ignition) ->
                    ignition.getAsJsonObject().get("date_time_occur").getAsString()).reversed());
            JsonObject data = new JsonObject();
            data.add("items", ignitions);
            data.addProperty("ign_setting_time", alertTimes.getOrDefault(user.id + "/" + vin.toUpperCase(), 3));
            return StubServer.ok(data);
        });
        server.route("POST", "setting-time-ig", (request, path) -> {
            AccountApi.User user = account.user(request);
            String vin = request.require("vin");
            own(user, vin);
            Integer minutes = request.getInt("ign_setting_time");
            if (minutes == null || minutes < 1 || minutes > 15) {
                throw new StubServer.HttpError(422, "The alert time is 1 to 15 minutes.");
            }
            alertTimes.put(user.id + "/" + vin.toUpperCase(), minutes);
            return StubServer.message(1, "success");
        });
        server.route("POST", "ota-firmware-update", (request, path) -> releases(request));
        server.route("POST", "update-report-ota", (request, path) -> {
            AccountApi.User user = account.user(request);
            String vin = request.require("vin");
            own(user, vin);
            installed.computeIfAbsent(user.id + "/" + vin.toUpperCase(), key -> ConcurrentHashMap.newKeySet())
                    .add(request.require("version_firmware"));
            return StubServer.message(1, "success");
        });
        server.route("GET", "btu-firmware/{id}", (request, path) -> image(release(Integer.parseInt(path.group(1)))));
    }

    /** The caller's vehicle of vin whose unit the caller registered; another VIN is HTTP 404. */
    private VehicleApi.Unit own(AccountApi.User user, String vin) throws StubServer.HttpError {
        VehicleApi.Unit unit = vin == null ? null : vehicles.registeredUnits().get(vin);
        if (unit == null || unit.userId() != user.id) {
            throw new StubServer.HttpError(404, "No connected vehicle of yours has this VIN.");
        }
        return unit;
    }

    private JsonObject unit(String vin) throws IOException {
        for (JsonElement unit : server.data("connected-units.json").getAsJsonArray()) {
            if (unit.getAsJsonObject().get("vin").getAsString().equalsIgnoreCase(vin)) {
                return unit.getAsJsonObject();
            }
        }
        return null;
    }

    /** What vin's unit reported of one kind (parking, ignitions, trips); none for a VIN without a unit record. */
    private JsonArray records(String vin, String kind) throws IOException {
        JsonObject unit = unit(vin);
        return unit == null ? new JsonArray() : unit.getAsJsonArray(kind);
    }

    /** When a record happened: days_ago days before today, at its time. */
    private static LocalDateTime at(JsonObject record) {
        return LocalDate.now().minusDays(record.get("days_ago").getAsInt()).atTime(LocalTime.parse(record.get("time").getAsString()));
    }

    private List<JsonObject> texts(AccountApi.User user) {
        return texts.computeIfAbsent(user.id, id -> new ArrayList<>());
    }

    /** The caller's text on the meter named by the parameter name; another is HTTP 404. */
    private JsonObject text(Request request, String name) throws StubServer.HttpError {
        Integer id = request.getInt(name);
        List<JsonObject> mine = texts(account.user(request));
        synchronized (mine) {
            for (JsonObject text : mine) {
                if (id != null && text.get("id").getAsInt() == id) {
                    return text;
                }
            }
        }
        throw new StubServer.HttpError(404, "No such text on the meter.");
    }

    /** The caller's texts for a VIN, sorted by date or name as asked, one page of item_count. */
    private Object listTexts(Request request) throws StubServer.HttpError {
        List<JsonObject> mine = texts(account.user(request));
        List<JsonObject> ofVin = new ArrayList<>();
        synchronized (mine) {
            for (JsonObject text : mine) {
                if (text.get("vin").getAsString().equalsIgnoreCase(String.valueOf(request.get("vin")))) {
                    ofVin.add(text);
                }
            }
        }
        Comparator<JsonObject> order = Comparator.comparing(text -> "name".equals(request.get("column"))
                ? text.get("name").getAsString().toLowerCase() : text.get("date_time_show").getAsString());
        ofVin.sort("desc".equals(request.get("sort")) ? order.reversed() : order);
        JsonArray list = new JsonArray();
        int page = MainScreenApi.number(request, 1, "current_page");
        int count = MainScreenApi.number(request, 30, "item_count");
        for (int i = (page - 1) * count; i < Math.min(ofVin.size(), page * count); i++) {
            JsonObject text = ofVin.get(i).deepCopy();
            text.remove("list_text");
            list.add(text);
        }
        return StubServer.ok(list);
    }

    private static JsonObject detail(JsonObject text) {
        JsonObject detail = new JsonObject();
        for (String name : new String[]{"name", "vin", "frequency", "date_time_show", "list_text", "special_day", "type_notification"}) {
            detail.add(name, text.get(name));
        }
        return detail;
    }

    /**
     * Adds a text on the meter (text null) or replaces one (the texts kept when none are sent, as
     * the edit screen sends none unless they were edited). Its texts are what the meter shows, so
     * each fits the meter's width and a row holds at most METER_TEXTS; the show time comes as the
     * add screen writes it (dd-MM-yyyy HH:mm:ss) or as the edit screen got it (yyyy-MM-dd HH:mm:ss).
     */
    private Object saveText(Request request, JsonObject text) throws Exception {
        AccountApi.User user = account.user(request);
        String vin = request.require("vin");
        own(user, vin);
        JsonArray list = StubServer.GSON.fromJson(String.valueOf(request.get("list_text")), JsonArray.class);
        if (text != null && (list == null || list.isEmpty())) {
            list = text.getAsJsonArray("list_text");
        }
        if (list == null || list.isEmpty() || list.size() > METER_TEXTS) {
            return StubServer.message(0, "The meter shows 1 to " + METER_TEXTS + " texts.");
        }
        for (JsonElement line : list) {
            if (line.getAsJsonObject().get("title").getAsString().length() > METER_WIDTH) {
                return StubServer.message(0, "A text on the meter is at most " + METER_WIDTH + " characters.");
            }
        }
        JsonObject saved = text == null ? new JsonObject() : text;
        synchronized (saved) {
            if (text == null) {
                saved.addProperty("id", nextId.getAndIncrement());
                saved.addProperty("status", 1);
                saved.addProperty("customer_id", user.id);
                saved.addProperty("created_at", LocalDateTime.now().format(DATE_TIME));
            }
            saved.addProperty("name", request.require("name"));
            saved.addProperty("vin", vin);
            saved.addProperty("frequency", MainScreenApi.number(request, 0, "frequency"));
            String show = request.require("date_time_show");
            saved.addProperty("date_time_show", show.matches("\\d{4}-.*") ? show : LocalDateTime.parse(show, APP_DATE_TIME).format(DATE_TIME));
            saved.add("list_text", list);
            saved.addProperty("special_day", request.get("special_day"));
            saved.addProperty("type_notification", request.getInt("type_notification"));
            saved.addProperty("update_at", LocalDateTime.now().format(DATE_TIME));
        }
        if (text == null) {
            List<JsonObject> mine = texts(user);
            synchronized (mine) {
                mine.add(saved);
            }
        }
        return StubServer.message(1, "success");
    }

    /** The caller's parked spots for a VIN not removed, newest first, one list per day. */
    private Object parkedSpots(Request request) throws Exception {
        AccountApi.User user = account.user(request);
        String vin = request.require("vin");
        own(user, vin);
        Set<String> removed = removedSpots.getOrDefault(user.id, Set.of());
        Map<LocalDate, JsonArray> days = new TreeMap<>(Comparator.reverseOrder());
        List<JsonObject> spots = new ArrayList<>();
        for (JsonElement element : records(vin, "parking")) {
            if (!removed.contains(vin.toUpperCase() + "/" + element.getAsJsonObject().get("id").getAsString())) {
                spots.add(element.getAsJsonObject());
            }
        }
        spots.sort(Comparator.comparing(ConnectedApi::at).reversed());
        for (JsonObject spot : spots) {
            JsonObject history = new JsonObject();
            history.add("id", spot.get("id"));
            history.addProperty("vin", vin);
            history.addProperty("date_history", at(spot).format(DATE_TIME));
            history.add("lat", spot.get("lat"));
            history.add("lon", spot.get("lon"));
            days.computeIfAbsent(at(spot).toLocalDate(), day -> new JsonArray()).add(history);
        }
        JsonObject data = new JsonObject();
        data.add("items", StubServer.GSON.toJsonTree(days.values()));
        return StubServer.ok(data);
    }

    private LocalDate day(Request request, String name, LocalDate fallback) {
        String value = request.get(name);
        return value == null || value.isEmpty() ? fallback : LocalDate.parse(value, DAY);
    }

    /**
     * Ranks riders by fuel economy (km per litre over their trips in the sync period), those who
     * rode at least the kilometer code's distance; trip A is the distance in the reset period when
     * one is sent, else the last trip's. With no sync period all trips count. A group (prefix rb_)
     * lists its members without trips too, last, unless a distance is asked.
     */
    private JsonObject ranking(Collection<String> riders, String vin, Request request, String prefix) throws IOException {
        LocalDate from = day(request, prefix + "start_sync_date", LocalDate.MIN);
        LocalDate to = day(request, prefix + "end_sync_date", LocalDate.MAX);
        LocalDate resetFrom = day(request, prefix + "start_reset_date", null);
        LocalDate resetTo = day(request, prefix + "end_reset_date", null);
        int kilometer = KILOMETERS[Math.min(MainScreenApi.number(request, 1, prefix + "kilometer"), KILOMETERS.length) - 1];
        Map<String, VehicleApi.Unit> registered = vehicles.registeredUnits();
        List<JsonObject> ranked = new ArrayList<>();
        for (String rider : riders) {
            JsonObject unit = unit(rider);
            double distance = 0;
            double litres = 0;
            double odo = 0;
            double tripA = 0;
            LocalDateTime last = null;
            for (JsonElement element : unit == null ? new JsonArray() : unit.getAsJsonArray("trips")) {
                JsonObject trip = element.getAsJsonObject();
                LocalDate day = at(trip).toLocalDate();
                if (day.isBefore(from) || day.isAfter(to)) {
                    continue;
                }
                distance += trip.get("trip_end").getAsDouble();
                litres += trip.get("trip_end").getAsDouble() / trip.get("fuel_last").getAsDouble();
                odo = Math.max(odo, trip.get("odo_end").getAsDouble());
                if (resetFrom != null && !day.isBefore(resetFrom) && !day.isAfter(resetTo)) {
                    tripA += trip.get("trip_end").getAsDouble();
                }
                if (last == null || at(trip).isAfter(last)) {
                    last = at(trip);
                    if (resetFrom == null) {
                        tripA = trip.get("trip_end").getAsDouble();
                    }
                }
            }
            if ((last == null && (prefix.isEmpty() || kilometer > 0)) || distance < kilometer) {
                continue;
            }
            VehicleApi.Unit owner = registered.get(rider);
            JsonObject entry = new JsonObject();
            entry.addProperty("vin", rider.toUpperCase());
            entry.addProperty("last_avg_fuel", litres == 0 ? 0 : Math.round(distance / litres * 10) / 10.0);
            entry.addProperty("last_odo", odo);
            entry.addProperty("last_trip_a", Math.round(tripA * 10) / 10.0);
            entry.addProperty("last_update_time", last == null ? null : last.format(DATE_TIME));
            JsonObject user = new JsonObject();
            JsonObject vehicle = new JsonObject();
            if (owner != null) {
                entry.addProperty("customer_id", owner.userId());
                account.users.values().stream().filter(u -> u.id == owner.userId()).findFirst()
                        .ifPresent(u -> user.addProperty("name", u.name));
                vehicle.add("vehicle_name", owner.info().get("vehicle_name"));
                vehicle.add("vehicle_image", owner.info().get("vehicle_image"));
            } else {
                user.add("name", unit == null ? null : unit.get("owner"));
                vehicle.add("vehicle_name", unit == null ? null : unit.get("vehicle_name"));
            }
            entry.add("user", user);
            entry.add("vehicle", vehicle);
            ranked.add(entry);
        }
        ranked.sort(Comparator.comparing((JsonObject entry) -> entry.get("last_avg_fuel").getAsDouble()).reversed()
                .thenComparing(entry -> entry.get("vin").getAsString()));
        JsonArray top = new JsonArray();
        JsonObject answer = new JsonObject();
        for (int i = 0; i < ranked.size(); i++) {
            ranked.get(i).addProperty("rank", i + 1);
            if (i < 100) {
                top.add(ranked.get(i));
            }
            if (ranked.get(i).get("vin").getAsString().equalsIgnoreCase(vin)) {
                answer.add("current_user", ranked.get(i));
            }
        }
        answer.add("top", top);
        return answer;
    }

    private JsonObject group(Integer id) throws StubServer.HttpError {
        synchronized (groups) {
            for (JsonObject group : groups) {
                if (id != null && group.get("id").getAsInt() == id) {
                    return group;
                }
            }
        }
        throw new StubServer.HttpError(404, "No such group.");
    }

    private static List<String> members(JsonObject group) {
        List<String> members = new ArrayList<>();
        group.getAsJsonArray("members").forEach(member -> members.add(member.getAsString()));
        return members;
    }

    /** The group as its member vin sees it: ADMIN (group type 0) or MEMBER (1). */
    private static JsonObject groupOf(JsonObject group, String vin) {
        boolean admin = group.get("admin").getAsString().equalsIgnoreCase(vin);
        JsonObject seen = new JsonObject();
        seen.add("id", group.get("id"));
        seen.add("group_name", group.get("group_name"));
        seen.add("group_description", group.get("group_description"));
        seen.add("avatar", group.get("avatar"));
        seen.addProperty("number_of_member", group.getAsJsonArray("members").size());
        seen.addProperty("role", admin ? "ADMIN" : "MEMBER");
        seen.addProperty("group_type", admin ? 0 : 1);
        return seen;
    }

    /** Group id, which the caller's vehicle vin administers; another is HTTP 403. */
    private JsonObject administered(Request request, Integer id, String vin) throws StubServer.HttpError {
        own(account.user(request), vin);
        JsonObject group = group(id);
        if (!group.get("admin").getAsString().equalsIgnoreCase(vin)) {
            throw new StubServer.HttpError(403, "Only the group's admin may do this.");
        }
        return group;
    }

    /** The caller's vehicle leaves a group; an admin leaving hands the group to the member rb_user_id (a VIN). */
    private Object leave(Request request) throws StubServer.HttpError {
        String vin = request.require("rb_vin").toUpperCase();
        own(account.user(request), vin);
        JsonObject group = group(request.getInt("group_id"));
        synchronized (groups) {
            List<String> members = members(group);
            if (!members.contains(vin)) {
                return StubServer.message(0, "This vehicle is not in the group.");
            }
            if (members.size() == 1) {
                groups.remove(group);
                return StubServer.message(1, "success");
            }
            if (group.get("admin").getAsString().equals(vin)) {
                String admin = String.valueOf(request.get("rb_user_id")).toUpperCase();
                if (admin.equals(vin) || !members.contains(admin)) {
                    return StubServer.message(0, "Choose a member of the group as its new admin.");
                }
                group.addProperty("admin", admin);
            }
            group.getAsJsonArray("members").asList().removeIf(member -> member.getAsString().equals(vin));
        }
        return StubServer.message(1, "success");
    }

    private JsonObject release(int id) throws Exception {
        for (JsonElement release : server.data("btu-firmware.json").getAsJsonArray()) {
            if (release.getAsJsonObject().get("id").getAsInt() == id) {
                return release.getAsJsonObject();
            }
        }
        throw new StubServer.HttpError(404, "No such firmware.");
    }

    /** The firmware releases of the vehicle's model; those the app reported installed on it are is_updated. */
    private Object releases(Request request) throws Exception {
        AccountApi.User user = account.user(request);
        String vin = request.require("vin");
        VehicleApi.Unit unit = own(user, vin);
        Set<String> done = installed.getOrDefault(user.id + "/" + vin.toUpperCase(), Set.of());
        JsonArray list = new JsonArray();
        for (JsonElement element : server.data("btu-firmware.json").getAsJsonArray()) {
            JsonObject release = element.getAsJsonObject().deepCopy();
            if (!release.get("model_vehicle").getAsString().equals(String.valueOf(unit.info().get("model_service_code").getAsString()))) {
                continue;
            }
            String version = release.get("version").getAsString();
            release.addProperty("file", server.url("btu-firmware/" + release.get("id").getAsInt()));
            release.addProperty("file_name", "btu_firmware_" + version + ".bleota");
            StringBuilder hex = new StringBuilder();
            for (String part : version.split("\\.")) {
                hex.append(String.format("%02X", Integer.parseInt(part)));
            }
            release.addProperty("version_hex", hex.toString());
            release.addProperty("file_size_hex", Integer.toHexString(release.get("file_size").getAsInt()).toUpperCase());
            release.addProperty("is_updated", done.contains(version) ? 1 : 0);
            list.add(release);
        }
        return StubServer.ok(list);
    }

    /** A release's image: its version as three bytes (major, minor, patch), then filler to its file size. */
    private static byte[] image(JsonObject release) {
        byte[] image = new byte[release.get("file_size").getAsInt()];
        String[] version = release.get("version").getAsString().split("\\.");
        for (int i = 0; i < image.length; i++) {
            image[i] = i < 3 ? (byte) Integer.parseInt(version[i]) : (byte) (i * 31 + release.get("id").getAsInt());
        }
        return image;
    }
}
