/*
 * What Honda's records hold of a vehicle, by VIN (data/vin-records.json): its service visits
 * (and the user's bookings of it that the dealer finished, BookingApi's) with their jobs and parts
 * (and from them its maintenance: the last, the next six months on,
 * and a motorcycle's six free periodic inspections, each done by a visit in turn), the recall campaigns it is in, the spare parts due for replacement. A garage item (VehicleApi) shows the latest of them; the endpoints
 * here answer only for a VIN in the caller's garage.
 */
package vn.co.ralvivia.hondacrm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

class VehicleRecordApi {
    /** Free periodic inspections (PI) of a motorcycle; a visit does the next one. */
    private static final int FREE_INSPECTIONS = 6;
    /** Service visits a garage item shows; the rest are behind "view all". */
    private static final int VISITS_SHOWN = 2;
    private static final int VISITS_PAGE = 10;

    private final StubServer server;
    private final AccountApi account;
    private final VehicleApi vehicles;
    /** Per user and VIN: the insurance policies (id, insurance_id of the product, insurance_name, expired_date, remind_date). */
    private final Map<String, JsonArray> policies = new ConcurrentHashMap<>();
    private final AtomicInteger nextPolicyId = new AtomicInteger(7000);
    /** Per user and VIN: the MIL warning's status after a dismiss (0) or snooze (2); 1 while it is on. */
    private final Map<String, Integer> milStatus = new ConcurrentHashMap<>();
    /** Per user and VIN: the DTC warnings whose service booking has been made (update-booking-service). */
    private final Set<String> dtcBooked = ConcurrentHashMap.newKeySet();
    /** Per user and VIN: the scenarios of the notifications turned off. */
    private final Map<String, Set<Integer>> notificationsOff = new ConcurrentHashMap<>();

    VehicleRecordApi(StubServer server, AccountApi account, VehicleApi vehicles) {
        this.server = server;
        this.account = account;
        this.vehicles = vehicles;
    }

    void register() {
        server.route("GET", "list-service-history", (request, path) -> {
            JsonArray visits = visits(serviceVisits(account.user(request), vehicles.item(request, request.require("vin"))));
            int page = MainScreenApi.number(request, 1, "page");
            JsonArray onPage = new JsonArray();
            for (int index = (page - 1) * VISITS_PAGE; index >= 0 && index < Math.min(visits.size(), page * VISITS_PAGE); index++) {
                onPage.add(visits.get(index));
            }
            return StubServer.ok(onPage);
        });
        server.route("GET", "detail-service-history", (request, path) -> visitDetail(request));
        server.route("GET", "recall-detail", (request, path) -> {
            Integer id = request.getInt("recall_id");
            for (JsonElement item : vehicles.view(request)) {
                for (JsonElement recall : list(item.getAsJsonObject(), "recall_info")) {
                    if (id != null && recall.getAsJsonObject().get("id").getAsInt() == id) {
                        return StubServer.ok(recall);
                    }
                }
            }
            return StubServer.message(0, "No such recall.");
        });
        server.route("GET", "detail-spare-part-vehicle", (request, path) -> {
            Integer id = request.getInt("id_spare_part");
            for (JsonElement part : list(record(vehicles.item(request, request.require("vin"))), "spare_parts")) {
                if (id != null && part.getAsJsonObject().get("id").getAsInt() == id) {
                    return StubServer.ok(sparePartDetail(part.getAsJsonObject()));
                }
            }
            throw new StubServer.HttpError(404, "No such spare part.");
        });
        server.route("GET", "detail-spare-part-reminder", (request, path) -> {
            String uuid = request.require("spare_part_uuid");
            for (JsonElement item : vehicles.view(request)) {
                for (JsonElement part : list(record(item.getAsJsonObject()), "spare_parts")) {
                    if (part.getAsJsonObject().get("uuid").getAsString().equals(uuid)) {
                        return StubServer.ok(sparePartDetail(part.getAsJsonObject()));
                    }
                }
            }
            throw new StubServer.HttpError(404, "No such spare-part reminder.");
        });
        server.route("GET", "list-vehicle-insurance", (request, path) -> {
            vehicles.item(request, request.require("vin"));
            return StubServer.ok(server.data("insurance-products.json"));
        });
        server.route("GET", "all-insurance-of-vin", (request, path) -> {
            String vin = request.require("vin");
            vehicles.item(request, vin);
            JsonArray all = new JsonArray();
            for (JsonElement element : policies(account.user(request), vin)) {
                JsonObject policy = element.getAsJsonObject().deepCopy();
                JsonObject product = product(policy.get("insurance_id").getAsInt());
                for (String name : new String[]{"name_vi", "name_en", "type"}) {
                    policy.add(name, product.get(name));
                }
                policy.addProperty("vin", vin);
                all.add(policy);
            }
            return StubServer.ok(all);
        });
        server.route("POST", "register-insurance", (request, path) -> registerInsurance(request));
        server.route("POST", "update-insurance", (request, path) -> {
            AccountApi.User user = account.user(request);
            for (JsonElement element : StubServer.GSON.fromJson(request.body, JsonObject.class).getAsJsonArray("data")) {
                JsonObject change = element.getAsJsonObject();
                JsonObject policy = policy(user, change.get("id").getAsInt());
                synchronized (policies) {
                    if (change.has("expired_date")) {
                        policy.add("expired_date", change.get("expired_date"));
                    }
                    policy.add("remind_date", change.get("remind_date"));
                }
            }
            return StubServer.message(1, "success");
        });
        server.route("POST", "delete-insurance", (request, path) -> {
            AccountApi.User user = account.user(request);
            JsonObject policy = policy(user, request.getInt("insurance_id"));
            synchronized (policies) {
                policies.values().forEach(list -> list.remove(policy));
            }
            return StubServer.message(1, "success");
        });
        server.route("GET", "mil-warning-detail", (request, path) -> {
            JsonObject item = vehicles.item(request, request.require("vin"));
            JsonObject info = item.getAsJsonObject("vehicle_info");
            JsonObject mil = record(item).getAsJsonObject("mil");
            if (mil == null) {
                return StubServer.message(0, "No MIL warning for this vehicle.");
            }
            JsonObject detail = mil.deepCopy();
            detail.add("vin", info.get("vin"));
            detail.add("vehicle_type", info.get("vehicle_type"));
            detail.add("vehicle_name", info.get("vehicle_name"));
            detail.addProperty("booking_status", 0);
            detail.addProperty("mil_status", milStatus.getOrDefault(account.user(request).id + ":" + info.get("vin").getAsString(), 1));
            return StubServer.ok(detail);
        });
        server.route("GET", "list-dtc", (request, path) -> {
            JsonObject item = vehicles.item(request, request.require("vehicle_vin"));
            JsonArray warnings = list(record(item), "dtc").deepCopy();
            String vin = item.getAsJsonObject("vehicle_info").get("vin").getAsString();
            boolean booked = dtcBooked.contains(account.user(request).id + ":" + vin.toUpperCase(Locale.ROOT));
            warnings.forEach(warning -> {
                warning.getAsJsonObject().addProperty("vin", vin);
                if (booked) {
                    warning.getAsJsonObject().addProperty("booking_status", 1);
                }
            });
            return StubServer.ok(warnings);
        });
        server.route("POST", "update-booking-service", (request, path) -> {
            String vin = request.require("vin");
            if (list(record(vehicles.item(request, vin)), "dtc").size() == 0) {
                return StubServer.message(0, "No DTC warning for this vehicle.");
            }
            dtcBooked.add(account.user(request).id + ":" + vin.toUpperCase(Locale.ROOT));
            return StubServer.message(1, "success");
        });
        server.route("POST", "dismiss-mil-notification", (request, path) -> milAction(request, 0));
        server.route("POST", "snooze-mil-notification", (request, path) -> milAction(request, 2));
        server.route("GET", "detail-setting-notifications", (request, path) -> {
            Set<Integer> off = notificationsOff(request, request.require("vin"));
            JsonArray settings = new JsonArray();
            for (int scenario = 31; scenario <= 35; scenario++) {
                JsonObject setting = new JsonObject();
                setting.addProperty("scenario", scenario);
                setting.addProperty("status", off.contains(scenario) ? 0 : 1);
                settings.add(setting);
            }
            return StubServer.ok(settings);
        });
        server.route("POST", "update-setting-notification", (request, path) -> {
            Set<Integer> off = notificationsOff(request, text(request, "vin", "request_body_vin"));
            int scenario = Integer.parseInt(text(request, "scenario", "request_body_scenario"));
            if (scenario < 31 || scenario > 35) {
                throw new StubServer.HttpError(422, "No such notification setting.");
            }
            if ("1".equals(text(request, "is_on", "request_body_is0n"))) {
                off.remove(scenario);
            } else {
                off.add(scenario);
            }
            return StubServer.message(1, "success");
        });
        server.route("GET", "dealer-list-page-api", (request, path) -> StubServer.ok(MainScreenApi.page(
                dealers(request), MainScreenApi.number(request, 1, "path", "page"), MainScreenApi.number(request, 100, "limit"))));
    }

    /** Honda's record of vin (an empty one for a VIN it has none of). */
    JsonObject record(String vin) throws IOException {
        JsonElement record = server.data("vin-records.json").getAsJsonObject().get(String.valueOf(vin).toUpperCase(Locale.ROOT));
        return record == null ? new JsonObject() : record.getAsJsonObject();
    }

    private JsonObject record(JsonObject item) throws IOException {
        return record(item.getAsJsonObject("vehicle_info").get("vin").getAsString());
    }

    private static JsonArray list(JsonObject record, String name) {
        return record.has(name) ? record.getAsJsonArray(name) : new JsonArray();
    }

    /** The service visits of a garage item of user: its record's, then the user's bookings of it the dealer finished (BookingApi). */
    private JsonArray serviceVisits(AccountApi.User user, JsonObject item) throws Exception {
        JsonArray visits = list(record(item), "service_visits").deepCopy();
        visits.addAll(server.bookings.visits(user, item.getAsJsonObject("vehicle_info").get("vin").getAsString()));
        return visits;
    }

    /** The service visits, latest first, as list-service-history gives them. */
    private static JsonArray visits(JsonArray serviceVisits) {
        JsonArray visits = new JsonArray();
        for (JsonElement element : serviceVisits) {
            JsonObject visit = element.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.add("service_id", visit.get("id"));
            row.add("dealer_name", visit.get("dealer_name"));
            row.add("time", visit.get("repair_date"));
            row.add("odometer", visit.get("odometer"));
            visits.add(row);
        }
        visits.asList().sort((a, b) -> b.getAsJsonObject().get("time").getAsString().compareTo(a.getAsJsonObject().get("time").getAsString()));
        return visits;
    }

    /** Fills the garage item of user with what the record of its VIN holds. */
    void decorate(AccountApi.User user, JsonObject item) throws Exception {
        JsonObject record = record(item);
        JsonArray visits = visits(serviceVisits(user, item));
        JsonArray shown = new JsonArray();
        for (int index = 0; index < Math.min(VISITS_SHOWN, visits.size()); index++) {
            shown.add(visits.get(index));
        }
        if (!visits.isEmpty()) {
            item.add("service_history", shown);
        }
        JsonObject info = item.getAsJsonObject("vehicle_info");
        info.addProperty("service_see_more", visits.size() > VISITS_SHOWN ? 1 : 0);
        if (!visits.isEmpty()) {
            JsonObject latest = visits.get(0).getAsJsonObject();
            String next = LocalDate.parse(latest.get("time").getAsString()).plusMonths(6).toString();
            JsonObject maintenance = new JsonObject();
            maintenance.add("last_maintenance", latest.get("time"));
            maintenance.addProperty("next_maintenance", next);
            maintenance.add("dealer_name", latest.get("dealer_name"));
            maintenance.addProperty("level_last_service", String.valueOf(visits.size()));
            maintenance.addProperty("level_next_service", String.valueOf(visits.size() + 1));
            item.add("maintenance", maintenance);
            info.addProperty("maintance_warning", due(next));
        }
        if (!visits.isEmpty() && info.get("vehicle_type").getAsInt() == 1) {
            String next = item.getAsJsonObject("maintenance").get("next_maintenance").getAsString();
            JsonObject pi = new JsonObject();
            JsonArray inspections = new JsonArray();
            int done = Math.min(visits.size(), FREE_INSPECTIONS);
            for (int number = 1; number <= FREE_INSPECTIONS; number++) {
                JsonObject inspection = new JsonObject();
                inspection.addProperty("pi_no", String.valueOf(number));
                inspection.addProperty("status_pi", number <= done ? 1 : 0);
                inspections.add(inspection);
            }
            pi.add("item", inspections);
            pi.addProperty("last_text_pi", done);
            pi.add("last_date_pi", visits.get(visits.size() - done).getAsJsonObject().get("time"));
            if (done < FREE_INSPECTIONS) {
                pi.addProperty("next_text_pi", done + 1);
                pi.addProperty("next_date_pi", next);
                info.addProperty("pi_warning", due(next));
            }
            item.add("pi", pi);
        }
        JsonArray recalls = new JsonArray();
        Set<String> recallsDone = server.bookings.recallsDone(user, info.get("vin").getAsString());
        for (JsonElement element : list(record, "recalls")) {
            JsonObject recall = element.getAsJsonObject().deepCopy();
            if (recallsDone.contains(recall.get("recall_campaign_id").getAsString())) {
                recall.addProperty("recall_status", 1);
                recall.addProperty("name_vi", "Đã thực hiện");
                recall.addProperty("name_en", "Done");
            }
            recall.add("vin", info.get("vin"));
            recall.add("vehicle_type", info.get("vehicle_type"));
            recalls.add(recall);
            if (recall.get("recall_status").getAsInt() == 0) {
                info.addProperty("recall_warning", 1);
            }
        }
        item.add("recall_info", recalls);
        JsonArray reminders = new JsonArray();
        for (JsonElement element : list(record, "spare_parts")) {
            JsonObject reminder = new JsonObject();
            for (String name : new String[]{"id", "sparepart_code", "sub_sparepart_code", "sparepart_name", "replace_time", "remind_date", "message"}) {
                reminder.add(name, element.getAsJsonObject().get(name));
            }
            reminder.add("vin", info.get("vin"));
            reminder.add("vehicle_type", info.get("vehicle_type"));
            reminders.add(reminder);
        }
        item.add("sparepart_remind", reminders);
        JsonArray insurance = new JsonArray();
        for (JsonElement element : policies(user, info.get("vin").getAsString())) {
            JsonObject policy = element.getAsJsonObject();
            JsonObject onItem = new JsonObject();
            onItem.add("insurance_id", policy.get("id"));
            onItem.add("insurance_type_id", policy.get("insurance_id"));
            onItem.add("insurance_name", policy.get("insurance_name"));
            onItem.add("date_from", policy.get("expired_date"));
            onItem.add("insurance_amount", policy.get("remind_date"));
            onItem.addProperty("carry_insurance", 0);
            insurance.add(onItem);
        }
        item.add("insurance_info", insurance);
        if (record.has("extension_warranty") && item.has("warranty_info") && !item.get("warranty_info").isJsonNull()) {
            item.getAsJsonObject("warranty_info").add("extension_warranty", record.get("extension_warranty"));
        }
    }

    /** 1 once the date (yyyy-MM-dd) has come in Vietnam, else 0. */
    private static int due(String date) {
        return LocalDate.parse(date).isAfter(LocalDate.now(java.time.ZoneId.of("Asia/Ho_Chi_Minh"))) ? 0 : 1;
    }

    /**
     * The first of names the request carries (the plain name, then the placeholder ApiService
     * sends now, e.g. "rb_vin"); HTTP 422 for none.
     */
    static String text(Request request, String... names) throws StubServer.HttpError {
        for (String name : names) {
            if (request.get(name) != null && !request.get(name).isEmpty()) {
                return request.get(name);
            }
        }
        throw new StubServer.HttpError(422, "The " + names[0] + " field is required.");
    }

    /** The scenarios whose notifications the caller turned off for vin, a VIN in the caller's garage. */
    private Set<Integer> notificationsOff(Request request, String vin) throws Exception {
        vehicles.item(request, vin);
        return notificationsOff.computeIfAbsent(account.user(request).id + ":" + vin.toUpperCase(Locale.ROOT), key -> ConcurrentHashMap.newKeySet());
    }

    /** Dismisses (status 0) or snoozes (2) the MIL warning id of a VIN in the caller's garage. */
    private Object milAction(Request request, int status) throws Exception {
        String vin = text(request, "vin", "rb_vin");
        JsonObject mil = record(vehicles.item(request, vin)).getAsJsonObject("mil");
        if (mil == null || !mil.get("id").getAsString().equals(text(request, "id", "rb_id"))) {
            return StubServer.message(0, "No such MIL warning.");
        }
        milStatus.put(account.user(request).id + ":" + vin.toUpperCase(Locale.ROOT), status);
        return StubServer.message(1, "success");
    }

    /** user's policies of vin, at first those of the VIN's record. */
    private JsonArray policies(AccountApi.User user, String vin) throws IOException {
        String key = user.id + ":" + vin.toUpperCase(Locale.ROOT);
        JsonArray held = policies.get(key);
        if (held == null) {
            JsonArray fromRecord = list(record(vin), "insurance").deepCopy();
            fromRecord.forEach(policy -> policy.getAsJsonObject().addProperty("id", nextPolicyId.getAndIncrement()));
            policies.putIfAbsent(key, fromRecord);
            held = policies.get(key);
        }
        return held;
    }

    /** user's policy id, of any VIN; HTTP 404 for another's. */
    private JsonObject policy(AccountApi.User user, Integer id) throws StubServer.HttpError {
        for (Map.Entry<String, JsonArray> held : policies.entrySet()) {
            for (JsonElement policy : held.getValue()) {
                if (held.getKey().startsWith(user.id + ":") && id != null && policy.getAsJsonObject().get("id").getAsInt() == id) {
                    return policy.getAsJsonObject();
                }
            }
        }
        throw new StubServer.HttpError(404, "No such insurance policy.");
    }

    private JsonObject product(int id) throws IOException, StubServer.HttpError {
        for (JsonElement product : server.data("insurance-products.json").getAsJsonArray()) {
            if (product.getAsJsonObject().get("id").getAsInt() == id) {
                return product.getAsJsonObject();
            }
        }
        throw new StubServer.HttpError(422, "No such insurance product.");
    }

    /**
     * New policies of the vin sent, one per product (a product the VIN has a policy of already is
     * refused, INSURANCE_EXIST), expiring after today.
     */
    private Object registerInsurance(Request request) throws Exception {
        AccountApi.User user = account.user(request);
        JsonObject body = StubServer.GSON.fromJson(request.body, JsonObject.class);
        String vin = body.get("vin").getAsString();
        vehicles.item(request, vin);
        JsonArray held = policies(user, vin);
        for (JsonElement element : body.getAsJsonArray("data")) {
            JsonObject sent = element.getAsJsonObject();
            product(sent.get("insurance_id").getAsInt());
            for (JsonElement policy : held) {
                if (policy.getAsJsonObject().get("insurance_id").getAsInt() == sent.get("insurance_id").getAsInt()) {
                    JsonObject answer = StubServer.message(0, "This vehicle has this insurance already.");
                    answer.addProperty("errorCode", "INSURANCE_EXIST");
                    return answer;
                }
            }
            if (!sent.has("expired_date") || !LocalDate.parse(sent.get("expired_date").getAsString()).isAfter(LocalDate.now())) {
                throw new StubServer.HttpError(422, "The expiry date must be after today.");
            }
        }
        synchronized (policies) {
            for (JsonElement element : body.getAsJsonArray("data")) {
                JsonObject policy = element.getAsJsonObject().deepCopy();
                policy.addProperty("id", nextPolicyId.getAndIncrement());
                held.add(policy);
            }
        }
        return StubServer.message(1, "success");
    }

    /** What a spare part's detail screen shows: why to replace it, its pictures and the parts replaced with it. */
    private static JsonObject sparePartDetail(JsonObject part) {
        JsonObject detail = new JsonObject();
        for (String name : new String[]{"contents", "list_image_part", "data_library"}) {
            detail.add(name, part.get(name));
        }
        return detail;
    }

    private JsonArray dealers(Request request) throws Exception {
        return server.dealers().dealers(account.user(request), MainScreenApi.location(request, "lat", "lon"));
    }

    /**
     * One visit (by its id, or its repair order) of a VIN in the caller's garage: its jobs and parts,
     * their total, the dealer and the adviser.
     */
    private Object visitDetail(Request request) throws Exception {
        String id = request.require("id");
        for (JsonElement element : vehicles.view(request)) {
            JsonObject item = element.getAsJsonObject();
            for (JsonElement visitElement : serviceVisits(account.user(request), item)) {
                JsonObject visit = visitElement.getAsJsonObject();
                if (!visit.get("id").getAsString().equals(id) && !(visit.has("ro_order") && visit.get("ro_order").getAsString().equals(id))) {
                    continue;
                }
                JsonObject detail = visit.deepCopy();
                double total = 0;
                for (JsonElement job : list(visit, "list_jobs")) {
                    for (JsonElement part : list(job.getAsJsonObject(), "list_accessory")) {
                        total += part.getAsJsonObject().get("price").getAsDouble();
                    }
                }
                detail.addProperty("total_amount", total);
                detail.add("vehicle_type", item.getAsJsonObject("vehicle_info").get("vehicle_type"));
                for (JsonElement dealer : dealers(request)) {
                    if (dealer.getAsJsonObject().get("dealer_id").getAsString().equals(visit.get("dealer_id").getAsString())) {
                        detail.add("dealer", dealer);
                    }
                }
                return StubServer.ok(detail);
            }
        }
        throw new StubServer.HttpError(404, "No such service visit.");
    }
}
