/*
 * Service-booking endpoints of the stand-in backend: the dealers a service can be booked at (the
 * dealers of DealerApi, by type of dealer and area, nearest first when a location is sent), their
 * mechanics (data/mechanics.json) and holidays (data/dealer-holidays.json), the hourly slots of a
 * dealer's working day (taken once booked), and the services of a vehicle type
 * (data/service-types.json); each user's bookings, kept in memory from what the app submits, shown
 * in the detail form and cancelled (the slot is freed).
 */
package vn.co.ralvivia.hondacrm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

class BookingApi {
    private final StubServer server;
    private final AccountApi account;
    private final DealerApi dealers;
    /** Per dealer: the booked "date start-end" slots. */
    private final Map<String, Set<String>> taken = new ConcurrentHashMap<>();
    /** Per user: the bookings made. */
    final Map<Integer, List<JsonObject>> bookings = new ConcurrentHashMap<>();
    private final AtomicInteger nextBookingId = new AtomicInteger(900);
    private final VehicleApi vehicles;
    private final MainScreenApi mainScreen;
    private final AtomicInteger nextArisingId = new AtomicInteger(70);

    BookingApi(StubServer server, AccountApi account, DealerApi dealers, VehicleApi vehicles, MainScreenApi mainScreen) {
        this.server = server;
        this.account = account;
        this.dealers = dealers;
        this.vehicles = vehicles;
        this.mainScreen = mainScreen;
    }

    void register() {
        server.route("GET", "dealer-list-to-booking", (request, path) -> dealersToBook(request));
        server.route("GET", "list-mechanic", (request, path) -> {
            account.user(request);
            return StubServer.ok(ofDealer("mechanics.json", "dealer_code", request.require("x_dealer_id")));
        });
        server.route("GET", "dealer-holiday", (request, path) -> {
            account.user(request);
            String month = String.format("%04d-%02d-", request.getInt("year"), request.getInt("month"));
            JsonArray days = new JsonArray();
            for (JsonElement holiday : ofDealer("dealer-holidays.json", "dealer_id", request.require("dealer_id"))) {
                String date = holiday.getAsJsonObject().get("date").getAsString();
                if (date.startsWith(month)) {
                    days.add(Integer.parseInt(date.substring(month.length())));
                }
            }
            return StubServer.ok(days);
        });
        server.route("GET", "time-slot-dealer", (request, path) -> slots(request));
        server.route("GET", "time-slot-mechanic", (request, path) -> mechanicSlots(request));
        server.route("POST", "v2.0.4/response-type-service", (request, path) -> services(request, request.getInt("type")));
        server.route("POST", "response-type-service", (request, path) -> services(request, request.getInt("jobtype")));
        server.route("GET", "response-promotion", (request, path) -> promotions(request));
        server.route("POST", "submit-booking-service-image", (request, path) -> submit(request));
        server.route("GET", "service-detail-progress", (request, path) -> detail(request));
        server.route("POST", "delete-booking", (request, path) -> {
            JsonObject booking = booking(request);
            bookings.get(account.user(request).id).remove(booking);
            taken.get(booking.get("dealer_code").getAsString()).remove(booking.get("booking_date").getAsString() + " "
                    + booking.get("start_timeslot").getAsString() + "-" + booking.get("end_timeslot").getAsString());
            return StubServer.message(1, "success");
        });
        registerAfterSubmit();
    }

    /**
     * Dealers of type_dealer (1 motorcycle, 2 automobile) in the province and district picked, paged
     * as asked (the app's id_province and id_district carry its page size and page).
     */
    private Object dealersToBook(Request request) throws Exception {
        AccountApi.User user = account.user(request);
        String type = request.get("type_dealer");
        Integer province = request.getInt("s_id_province1");
        Integer district = request.getInt("s_id_district");
        JsonArray found = new JsonArray();
        for (JsonElement element : dealers.dealers(user, MainScreenApi.location(request, "latitude", "longitude"))) {
            JsonObject dealer = element.getAsJsonObject();
            if ((type == null || type.equals(dealer.get("dealer_type").getAsString()))
                    && (province == null || dealer.get("province_id").getAsInt() == province)
                    && (district == null || dealer.get("district_id").getAsInt() == district)) {
                found.add(dealer);
            }
        }
        return StubServer.ok(MainScreenApi.page(found, MainScreenApi.number(request, 1, "id_district"),
                MainScreenApi.number(request, Math.max(found.size(), 1), "id_province")));
    }

    /** The services of a vehicle type (1 motorcycle, 2 automobile), and those the VIN the body names calls for. */
    private Object services(Request request, Integer type) throws Exception {
        account.user(request);
        JsonArray services = new JsonArray();
        for (JsonElement service : server.data("service-types.json").getAsJsonArray()) {
            if (type == null || service.getAsJsonObject().get("vehicle_type").getAsInt() == type) {
                services.add(service);
            }
        }
        services.addAll(ofVin(request.body.trim(), type));
        return StubServer.ok(services);
    }

    /**
     * What Honda's record of vin (data/vin-records.json) calls for: a recall service whose details are its campaigns not
     * yet done (by campaign id), and the spare-part service (4 for a motorcycle, 18 for a car) whose details are the parts due.
     */
    private JsonArray ofVin(String vin, Integer type) throws IOException {
        JsonArray services = new JsonArray();
        JsonElement record = server.data("vin-records.json").getAsJsonObject().get(vin.toUpperCase(java.util.Locale.ROOT));
        if (record == null || type == null) {
            return services;
        }
        JsonArray recalls = new JsonArray();
        JsonArray parts = new JsonArray();
        for (String list : new String[]{"recalls", "spare_parts"}) {
            JsonArray items = record.getAsJsonObject().has(list) ? record.getAsJsonObject().getAsJsonArray(list) : new JsonArray();
            for (JsonElement element : items) {
                JsonObject item = element.getAsJsonObject();
                JsonObject detail = new JsonObject();
                boolean recall = list.equals("recalls");
                detail.add("id", item.get(recall ? "recall_campaign_id" : "id"));
                detail.add("detail_name_vi", item.get(recall ? "campaign_name" : "sparepart_name"));
                detail.add("detail_name_en", item.get(recall ? "campaign_name" : "sparepart_name"));
                detail.add("sub_part", recall ? null : item.get("sub_sparepart_code"));
                if (!recall || item.get("recall_status").getAsInt() == 0) {
                    (recall ? recalls : parts).add(detail);
                }
            }
        }
        Object[][] made = {{recalls, 22, "Triệu hồi", "Recall"}, {parts, type == 1 ? 4 : 18, "Thay phụ tùng", "Spare part replacement"}};
        for (Object[] each : made) {
            if (!((JsonArray) each[0]).isEmpty()) {
                JsonObject service = new JsonObject();
                service.addProperty("vehicle_type", type);
                service.addProperty("service_id", (Integer) each[1]);
                service.addProperty("service_name_vi", (String) each[2]);
                service.addProperty("service_name_en", (String) each[3]);
                service.addProperty("recall_service", each[0] == recalls);
                service.add("detail_service", (JsonArray) each[0]);
                services.add(service);
            }
        }
        return services;
    }

    /** The dealer's promotions running on the booking date (yyyy-MM-dd). */
    private Object promotions(Request request) throws Exception {
        account.user(request);
        String date = request.require("booking_date");
        JsonArray running = new JsonArray();
        for (JsonElement element : dealer(request.require("dealer_id")).getAsJsonArray("list_promotion_dealer")) {
            JsonObject promotion = element.getAsJsonObject();
            String start = promotion.get("started_at").getAsString().substring(0, 10);
            String end = promotion.get("finished_at").getAsString().substring(0, 10);
            if (start.compareTo(date) <= 0 && end.compareTo(date) >= 0) {
                JsonObject item = new JsonObject();
                item.add("id", promotion.get("id"));
                item.add("title", promotion.get("title"));
                item.addProperty("start_date", start);
                item.addProperty("end_date", end);
                running.add(item);
            }
        }
        return StubServer.ok(running);
    }

    /** A booking of the dealer's slot on booking_date, unless that slot is taken (code 0). */
    private Object submit(Request request) throws Exception {
        AccountApi.User user = account.user(request);
        String dealerId = request.require("dealer_code").trim();
        dealer(dealerId);
        String date = request.require("booking_date");
        String slot = request.require("start_timeslot") + "-" + request.require("end_timeslot");
        if (!taken.computeIfAbsent(dealerId, id -> ConcurrentHashMap.newKeySet()).add(date + " " + slot)) {
            return slotTaken("This time slot has just been booked.");
        }
        JsonObject booking = new JsonObject();
        booking.addProperty("booking_id", nextBookingId.getAndIncrement());
        booking.addProperty("status", 1);
        for (String name : new String[]{"vin", "dealer_code", "dealer_name", "booking_date", "start_timeslot", "end_timeslot",
                "plate_number", "booking_note", "promotion_id", "emp_id", "emp_name", "vehicle_type"}) {
            booking.addProperty(name, request.get(name));
        }
        JsonArray services = new JsonArray();
        List<String> serviceTypes = request.params.getOrDefault("service_type", List.of());
        serviceTypes.forEach(services::add);
        booking.add("service_type", services);
        JsonArray recalls = new JsonArray();
        request.params.getOrDefault("recall_id", List.of()).forEach(recalls::add);
        booking.add("recall_id", recalls);
        booking.add("job_service_type_ids", ids(request, "job_service_type", "recall_id"));
        booking.addProperty("voucher_id", request.get("voucher_id"));
        booking.addProperty("voucher_id_dealer", request.get("voucher_id_dealer"));
        keepPictures(booking, "img_multipath", request, "img_multipath", "remove_image");
        keepVideo(booking, request, "video");
        bookings.computeIfAbsent(user.id, id -> new CopyOnWriteArrayList<>()).add(booking);
        return StubServer.message(1, "success");
    }

    /**
     * The pictures of key ({original_path, full_path}) on target, less those whose original_path is sent as
     * removeName[n], with those sent as addName[n] kept and served (VehicleApi.keepUpload).
     */
    private void keepPictures(JsonObject target, String key, Request request, String addName, String removeName) {
        JsonArray pictures = target.has(key) ? target.getAsJsonArray(key) : new JsonArray();
        for (int i = 0; request.get(removeName + "[" + i + "]") != null; i++) {
            String removed = request.get(removeName + "[" + i + "]");
            pictures.asList().removeIf(picture -> picture.getAsJsonObject().get("original_path").getAsString().equals(removed));
        }
        for (int i = 0; request.files.containsKey(addName + "[" + i + "]"); i++) {
            String kept = vehicles.keepUpload(request, addName + "[" + i + "]");
            JsonObject picture = new JsonObject();
            picture.addProperty("original_path", kept);
            picture.addProperty("full_path", kept);
            pictures.add(picture);
        }
        target.add(key, pictures);
    }

    /** The video sent as name, kept and served (VehicleApi.keepUpload) as the target's only video_path {full_path}; none sent, unchanged. */
    private void keepVideo(JsonObject target, Request request, String name) {
        String kept = vehicles.keepUpload(request, name);
        if (kept != null) {
            JsonObject video = new JsonObject();
            video.addProperty("full_path", kept);
            JsonArray videos = new JsonArray();
            videos.add(video);
            target.add("video_path", videos);
        }
    }

    /** The ids sent under the names (each a part of its own), in one array. */
    private static JsonArray ids(Request request, String... names) {
        JsonArray ids = new JsonArray();
        for (String name : names) {
            request.params.getOrDefault(name, List.of()).forEach(id -> ids.add(Integer.valueOf(id)));
        }
        return ids;
    }

    /** The caller's booking booking_id; another's or none is HTTP 404. */
    private JsonObject booking(Request request) throws Exception {
        Integer id = request.getInt("booking_id");
        for (JsonObject booking : bookings.getOrDefault(account.user(request).id, List.of())) {
            if (id != null && booking.get("booking_id").getAsInt() == id) {
                return booking;
            }
        }
        throw new StubServer.HttpError(404, "No such booking.");
    }

    /**
     * A booking with its dealer (and its distance from current_latg/current_long when sent), vehicle,
     * services, mechanic, promotion, the dealer's proposed changes, cancel reason and arising work,
     * as the booking detail and progress screens read it; editable while the dealer has not taken
     * the vehicle in (statuses 1-3).
     */
    private Object detail(Request request) throws Exception {
        AccountApi.User user = account.user(request);
        JsonObject booking = booking(request);
        JsonObject detail;
        synchronized (booking) {
            detail = booking.deepCopy();
        }
        String dealerId = detail.get("dealer_code").getAsString();
        detail.add("dealer", MainScreenApi.withDistance(dealer(dealerId), MainScreenApi.location(request, "current_latg", "current_long")));
        detail.add("service_type", serviceTypes(detail.getAsJsonArray("service_type"), detail));
        JsonArray jobs = jobs(detail.remove("job_service_type_ids").getAsJsonArray(), detail);
        if (detail.has("job_service_type")) {
            jobs.addAll(detail.getAsJsonArray("job_service_type"));
        }
        detail.add("job_service_type", jobs);
        detail.add("voucher", vouchers(user, detail.remove("voucher_id"), detail.remove("voucher_id_dealer")));
        JsonObject vehicle = new JsonObject();
        JsonObject own = vehicles.vehicleInfo(user, detail.get("vin").getAsString());
        vehicle.add("vehicle_license_plate", detail.get("plate_number"));
        if (own != null) {
            vehicle.add("vehicle_name", own.get("vehicle_name"));
            vehicle.add("vehicle_model", own.get("vehicle_model"));
            vehicle.add("vehicle_image", own.get("vehicle_image"));
        }
        detail.add("vehicle_info", vehicle);
        detail.add("employee", employee(dealerId, detail.get("emp_id")));
        detail.add("employee_suggest", employee(dealerId, detail.remove("emp_id_suggest")));
        detail.add("promotion", promotion(dealerId, detail.get("promotion_id")));
        int status = status(detail);
        detail.addProperty("status", status);
        detail.addProperty("editable", status <= 3 ? 1 : 0);
        detail.remove("arising_jobs");
        detail.addProperty("is_rate", status == 9 && !detail.has("rate_service"));
        if (detail.has("rate_service")) {
            detail.add("rate_dealer", rated(detail, "service"));
            detail.add("rate_mechanic", rated(detail, "mechanic"));
        }
        for (String date : new String[]{"booking_date", "booking_date_suggest"}) {
            if (detail.has(date)) {
                detail.addProperty(date, slashed(detail.get(date).getAsString()));
            }
        }
        return StubServer.ok(detail);
    }

    private JsonArray ofDealer(String file, String key, String dealerId) throws Exception {
        JsonArray found = new JsonArray();
        for (JsonElement element : server.data(file).getAsJsonArray()) {
            if (element.getAsJsonObject().get(key).getAsString().equals(dealerId.trim())) {
                found.add(element);
            }
        }
        return found;
    }

    private JsonObject dealer(String dealerId) throws Exception {
        for (JsonElement element : server.data("dealers.json").getAsJsonArray()) {
            if (element.getAsJsonObject().get("dealer_id").getAsString().equals(dealerId.trim())) {
                return element.getAsJsonObject();
            }
        }
        throw new StubServer.HttpError(404, "No such dealer.");
    }

    /** The dealer's working hours on date_time in one-hour slots "HH:mm-HH:mm", status 1 free and 0 booked. */
    private Object slots(Request request) throws Exception {
        account.user(request);
        String dealerId = request.require("x_dealer_id");
        JsonObject dealer = dealer(dealerId);
        String date = request.require("date_time");
        Set<String> booked = taken.getOrDefault(dealerId.trim(), Set.of());
        JsonArray slots = new JsonArray();
        LocalTime end = LocalTime.parse(dealer.get("working_end").getAsString());
        LocalTime opening = LocalTime.parse(dealer.get("working_start").getAsString());
        for (LocalTime start = opening.getMinute() == 0 ? opening : opening.plusHours(1).withMinute(0);
             !start.plusHours(1).isAfter(end) && start.getHour() < 23; start = start.plusHours(1)) {
            String slot = start + "-" + start.plusHours(1);
            JsonObject item = new JsonObject();
            item.addProperty("slot", slot);
            item.addProperty("status", booked.contains(date + " " + slot) ? 0 : 1);
            slots.add(item);
        }
        return StubServer.ok(slots);
    }

    /** The dealer's slots (slots) but those when the mechanic mechanic_code has a booking (one whose slot is still taken). */
    private Object mechanicSlots(Request request) throws Exception {
        JsonObject answer = (JsonObject) slots(request);
        String dealerId = request.require("x_dealer_id").trim();
        String date = request.require("date_time");
        String mechanic = request.get("mechanic_code");
        Set<String> busy = new HashSet<>();
        for (List<JsonObject> made : bookings.values()) {
            for (JsonObject booking : made) {
                String slot = booking.get("start_timeslot").getAsString() + "-" + booking.get("end_timeslot").getAsString();
                if (!booking.get("emp_id").isJsonNull() && booking.get("emp_id").getAsString().equals(mechanic)
                        && booking.get("dealer_code").getAsString().equals(dealerId) && booking.get("booking_date").getAsString().equals(date)
                        && taken.getOrDefault(dealerId, Set.of()).contains(date + " " + slot)) {
                    busy.add(slot);
                }
            }
        }
        answer.getAsJsonArray("data").asList().removeIf(slot -> busy.contains(slot.getAsJsonObject().get("slot").getAsString()));
        return answer;
    }

    // ---- After the submit: lists, changes, cancel, arising work, rating; the dealer's back office ----

    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private void registerAfterSubmit() {
        server.route("GET", "service-detail-progress-by-lat-lon", (request, path) -> detail(request));
        server.route("GET", "list-service-booking", (request, path) -> {
            AccountApi.User user = account.user(request);
            return StubServer.ok(serviceItems(user, request.get("vin"), null));
        });
        server.route("GET", "list-booking-service", (request, path) -> {
            AccountApi.User user = account.user(request);
            JsonArray items = serviceItems(user, request.get("vin"), request.getInt("status")).getAsJsonArray("items");
            return StubServer.ok(MainScreenApi.page(items, MainScreenApi.number(request, 1, "s_current_page"),
                    MainScreenApi.number(request, 30, "limit")));
        });
        server.route("POST", "submit-update-booking", (request, path) -> update(request));
        server.route("POST", "submit-accept-booking", (request, path) -> accept(request));
        server.route("GET", "cancel-booking-list", (request, path) -> {
            account.user(request);
            return StubServer.ok(server.data("cancel-reasons.json"));
        });
        server.route("POST", "submit-booking-dialog", (request, path) -> cancel(request));
        server.route("GET", "arising-booking-service", (request, path) -> arising(booking(request)));
        server.route("POST", "submit-arising-booking-service", (request, path) -> answerArising(request));
        server.route("GET", "rating-service", (request, path) -> rating(request));
        server.route("GET", "rating-bar-service", (request, path) -> rating(request));
        server.route("POST", "submit-rating-service", (request, path) -> rate(request, "ro_code_param", "service_note"));
        server.route("POST", "submit-rating", (request, path) -> rate(request, "ro_order", "add_description"));
        server.backOffice("booking-status", (request, path) -> moveOn(request));
        server.backOffice("arising-work", (request, path) -> arisingWork(request));
    }

    /** A slot no longer free (taken, or past): the app tells this apart as a slot that has expired (TIME_SLOT_EXPIRED). */
    private static JsonObject slotTaken(String message) {
        JsonObject answer = StubServer.message(0, message);
        answer.addProperty("errorCode", "TIME_SLOT_EXPIRED");
        return answer;
    }

    /** Takes the dealer's slot "date start-end" unless it is taken already. */
    private boolean take(String dealerId, String date, String start, String end) {
        return taken.computeIfAbsent(dealerId.trim(), id -> ConcurrentHashMap.newKeySet()).add(date + " " + start + "-" + end);
    }

    private void free(JsonObject booking) {
        taken.getOrDefault(booking.get("dealer_code").getAsString(), Set.of()).remove(booking.get("booking_date").getAsString() + " "
                + booking.get("start_timeslot").getAsString() + "-" + booking.get("end_timeslot").getAsString());
    }

    /** The user's bookings (of vin, when sent; of status, when sent: 21 those not yet begun, 22 those in the workshop), newest first. */
    JsonObject serviceItems(AccountApi.User user, String vin, Integer status) throws Exception {
        JsonArray items = new JsonArray();
        for (JsonObject booking : bookings.getOrDefault(user.id, List.of())) {
            int state = status(booking);
            boolean wanted = status == null || (status == 21 ? state <= 3 : status == 22 ? state >= 4 && state <= 9 : state == status);
            if ((vin == null || vin.isEmpty() || vin.equalsIgnoreCase(booking.get("vin").getAsString())) && wanted) {
                JsonObject item = new JsonObject();
                item.add("id", booking.get("booking_id"));
                item.addProperty("status", state);
                item.add("dealer_name", dealer(booking.get("dealer_code").getAsString()).get("dealer_name"));
                List<String> vi = new ArrayList<>();
                List<String> en = new ArrayList<>();
                for (JsonElement type : serviceTypes(booking.getAsJsonArray("service_type"), booking)) {
                    vi.add(type.getAsJsonObject().get("name_vi").getAsString());
                    en.add(type.getAsJsonObject().get("name_en").getAsString());
                }
                item.addProperty("service_type_vi", String.join(", ", vi));
                item.addProperty("service_type_en", String.join(", ", en));
                item.addProperty("booking_date", slashed(booking.get("booking_date").getAsString()));
                item.addProperty("start_timeslot", booking.get("start_timeslot").getAsString() + ":00");
                item.addProperty("end_timeslot", booking.get("end_timeslot").getAsString() + ":00");
                for (String time : new String[]{"actual_time_start", "actual_time_end", "expect_finish_time"}) {
                    item.add(time, booking.get(time));
                }
                JsonObject arising = booking.getAsJsonObject("arising");
                item.addProperty("booking_arising", arising != null && arising.get("arising_status").getAsInt() == 1 ? 1 : 0);
                item.addProperty("expired", state == 11 ? 1 : 0);
                items.asList().add(0, item);
            }
        }
        JsonObject list = new JsonObject();
        list.add("items", items);
        list.addProperty("total", items.size());
        return list;
    }

    /**
     * The booking's status as answered: one whose day passed (in Vietnam) before the dealer took the
     * vehicle in (1-3) has expired, 11, as when the dealer marks it so.
     */
    private static int status(JsonObject booking) {
        int status = booking.get("status").getAsInt();
        return status <= 3 && LocalDate.parse(booking.get("booking_date").getAsString())
                .isBefore(LocalDate.now(ZoneId.of("Asia/Ho_Chi_Minh"))) ? 11 : status;
    }

    /** A booking date as the app reads it in answers (yyyy/MM/dd); it sends yyyy-MM-dd. */
    private static String slashed(String date) {
        return date.replace('-', '/');
    }

    /** The services a booking may name: those of data/service-types.json and its VIN's own (ofVin: a recall, a part due). */
    private JsonArray offered(JsonObject booking) throws IOException {
        JsonArray services = server.data("service-types.json").getAsJsonArray();
        JsonElement type = booking.get("vehicle_type");
        services.addAll(ofVin(booking.get("vin").getAsString(), type == null || type.isJsonNull() ? null : type.getAsInt()));
        return services;
    }

    /** The services of service_type ids (of those offered to booking) as {id, name_vi, name_en}. */
    private JsonArray serviceTypes(JsonArray ids, JsonObject booking) throws IOException {
        JsonArray services = new JsonArray();
        JsonArray offered = offered(booking);
        for (JsonElement id : ids) {
            for (JsonElement service : offered) {
                if (service.getAsJsonObject().get("service_id").getAsString().equals(id.getAsString())) {
                    JsonObject type = new JsonObject();
                    type.addProperty("id", id.getAsInt());
                    type.add("name_vi", service.getAsJsonObject().get("service_name_vi"));
                    type.add("name_en", service.getAsJsonObject().get("service_name_en"));
                    services.add(type);
                    break;
                }
            }
        }
        return services;
    }

    /** The ticked details (detail_service of the services offered to booking) of ids as the booking detail reads its jobs. */
    private JsonArray jobs(JsonArray ids, JsonObject booking) throws IOException {
        JsonArray jobs = new JsonArray();
        for (JsonElement service : offered(booking)) {
            for (JsonElement element : service.getAsJsonObject().getAsJsonArray("detail_service")) {
                JsonObject detail = element.getAsJsonObject();
                if (ids.asList().stream().anyMatch(id -> id.getAsString().equals(detail.get("id").getAsString()))) { // a recall's id is a string
                    JsonObject job = new JsonObject();
                    job.add("id", detail.get("id"));
                    job.add("service_type", service.getAsJsonObject().get("service_id"));
                    job.add("name_vi", detail.get("detail_name_vi"));
                    job.add("name_en", detail.get("detail_name_en"));
                    job.add("time_repair", detail.get("detail_time_repair"));
                    job.add("package", detail.get("package"));
                    job.add("sub_part", detail.get("sub_part"));
                    jobs.add(job);
                }
            }
        }
        return jobs;
    }

    /** The user's e-vouchers (InboxApi) of the comma-separated ids chosen for the booking; none chosen, null. */
    private JsonArray vouchers(AccountApi.User user, JsonElement... chosen) {
        List<String> ids = new ArrayList<>();
        for (JsonElement id : chosen) {
            if (id != null && !id.isJsonNull()) {
                ids.addAll(List.of(id.getAsString().split(",")));
            }
        }
        if (ids.isEmpty()) {
            return null;
        }
        JsonArray vouchers = new JsonArray();
        for (JsonElement voucher : server.inbox.vouchers(user)) {
            if (ids.contains(voucher.getAsJsonObject().get("id").getAsString())) {
                vouchers.add(voucher);
            }
        }
        return vouchers;
    }

    /** The rating of a rated booking's service or mechanic (name) as the booking detail reads it. */
    private static JsonObject rated(JsonObject booking, String name) {
        JsonObject rating = new JsonObject();
        rating.add("rate_point", booking.remove("rate_" + name));
        rating.add("note", booking.remove("rate_" + name + "_note"));
        rating.add("option_id", booking.remove("rate_" + name + "_option_id"));
        return rating;
    }

    /** The dealer's mechanic empId (data/mechanics.json) as the booking detail reads an employee, or null. */
    private JsonObject employee(String dealerId, JsonElement empId) throws Exception {
        if (empId == null || empId.isJsonNull() || empId.getAsString().isEmpty()) {
            return null;
        }
        for (JsonElement element : ofDealer("mechanics.json", "dealer_code", dealerId)) {
            JsonObject mechanic = element.getAsJsonObject();
            if (mechanic.get("id").getAsString().equals(empId.getAsString())) {
                JsonObject employee = new JsonObject();
                employee.add("emp_id", mechanic.get("id"));
                employee.add("name", mechanic.get("emp_name"));
                employee.add("code", mechanic.get("emp_code"));
                employee.add("avatar", mechanic.get("emp_avatar"));
                employee.add("experience", mechanic.get("experience"));
                employee.add("level_en", mechanic.get("level_en"));
                employee.add("level_vi", mechanic.get("level_vi"));
                employee.add("num_best_tech", mechanic.get("num_best_tech"));
                employee.add("rate", mechanic.get("rating"));
                employee.add("rating_count", mechanic.get("rating_count"));
                return employee;
            }
        }
        return null;
    }

    /** The dealer's promotion promotionId as {id, title, started_at, finished_at}, or null. */
    private JsonObject promotion(String dealerId, JsonElement promotionId) throws Exception {
        if (promotionId == null || promotionId.isJsonNull() || promotionId.getAsString().isEmpty()) {
            return null;
        }
        for (JsonElement element : dealer(dealerId).getAsJsonArray("list_promotion_dealer")) {
            JsonObject promotion = element.getAsJsonObject();
            if (promotion.get("id").getAsString().equals(promotionId.getAsString())) {
                JsonObject chosen = new JsonObject();
                for (String name : new String[]{"id", "title", "started_at", "finished_at"}) {
                    chosen.add(name, promotion.get(name));
                }
                return chosen;
            }
        }
        return null;
    }

    /**
     * The caller's booking of id idName, which the dealer has not taken in yet (statuses 1-3, or
     * also 11, expired, when expiredToo); else HTTP 422.
     */
    private JsonObject open(Request request, String idName, boolean expiredToo) throws Exception {
        Integer id = request.getInt(idName);
        for (JsonObject booking : bookings.getOrDefault(account.user(request).id, List.of())) {
            if (id != null && booking.get("booking_id").getAsInt() == id) {
                int status = status(booking);
                if (status > 3 && !(expiredToo && status == 11)) {
                    throw new StubServer.HttpError(422, "The dealer has already begun this booking.");
                }
                return booking;
            }
        }
        throw new StubServer.HttpError(404, "No such booking.");
    }

    /**
     * The user's changes (time, mechanic, services, promotion, note) to a booking not yet begun; a
     * new time takes its slot (TIME_SLOT_EXPIRED when taken, or on a day already past in Vietnam) and
     * frees the old. The booking then waits for the dealer's confirmation again.
     */
    private Object update(Request request) throws Exception {
        JsonObject booking = open(request, "booking_id", false);
        synchronized (booking) {
            String date = request.get("body") != null ? request.get("body") : booking.get("booking_date").getAsString();
            String start = request.get("time_start");
            String end = request.get("time_finish");
            if (start != null && end != null && !(date + start + end).equals(booking.get("booking_date").getAsString()
                    + booking.get("start_timeslot").getAsString() + booking.get("end_timeslot").getAsString())) {
                if (LocalDate.parse(date).isBefore(LocalDate.now(ZoneId.of("Asia/Ho_Chi_Minh")))) {
                    return slotTaken("This day has already passed.");
                }
                if (!take(booking.get("dealer_code").getAsString(), date, start, end)) {
                    return slotTaken("This time slot has just been booked.");
                }
                free(booking);
                booking.addProperty("booking_date", date);
                booking.addProperty("start_timeslot", start);
                booking.addProperty("end_timeslot", end);
            }
            booking.addProperty("emp_id", request.get("emp_id"));
            booking.addProperty("emp_name", request.get("emp_name"));
            if (request.params.containsKey("service_types")) {
                JsonArray services = new JsonArray();
                request.params.get("service_types").forEach(services::add);
                booking.add("service_type", services);
            }
            booking.add("job_service_type_ids", ids(request, "job_service_type_ids"));
            booking.addProperty("voucher_id", request.get("voucher_id"));
            booking.addProperty("voucher_id_dealer", request.get("fdms_voucher_id"));
            booking.addProperty("promotion_id", request.get("promotion_id"));
            keepPictures(booking, "img_multipath", request, "add_image", "remove_image");
            if ("1".equals(request.get("is_remove_video"))) {
                booking.remove("video_path");
            }
            keepVideo(booking, request, "add_new_video");
            if (request.get("addition_info") != null) {
                booking.addProperty("booking_note", request.get("addition_info"));
            }
            booking.addProperty("status", 1);
            clearSuggestion(booking);
        }
        return StubServer.message(1, "success");
    }

    private static void clearSuggestion(JsonObject booking) {
        for (String name : new String[]{"booking_date_suggest", "start_timeslot_suggest", "end_timeslot_suggest", "emp_id_suggest"}) {
            booking.remove(name);
        }
    }

    /**
     * The user accepts the dealer's proposal (status 2): the booking moves to the proposed time and
     * mechanic and is confirmed. REVISE_AGAIN when the proposed slot was taken meanwhile.
     */
    private Object accept(Request request) throws Exception {
        JsonObject booking = open(request, "id", false);
        synchronized (booking) {
            if (booking.get("status").getAsInt() != 2) {
                return StubServer.message(0, "This booking has no change to accept.");
            }
            String date = booking.get("booking_date_suggest").getAsString();
            String start = booking.get("start_timeslot_suggest").getAsString();
            String end = booking.get("end_timeslot_suggest").getAsString();
            if (!take(booking.get("dealer_code").getAsString(), date, start, end)) {
                JsonObject answer = StubServer.message(0, "The proposed time slot has just been booked.");
                answer.addProperty("errorCode", "REVISE_AGAIN");
                return answer;
            }
            free(booking);
            booking.addProperty("booking_date", date);
            booking.addProperty("start_timeslot", start);
            booking.addProperty("end_timeslot", end);
            if (booking.has("emp_id_suggest")) {
                booking.add("emp_id", booking.get("emp_id_suggest"));
            }
            clearSuggestion(booking);
            booking.addProperty("status", 3);
        }
        return StubServer.message(1, "success");
    }

    /**
     * Cancels a booking not yet begun (or expired) for reason cancel_reason_id (1.. of data/cancel-reasons.json;
     * the last one is the user's own words, description): status 10, the slot freed.
     */
    private Object cancel(Request request) throws Exception {
        JsonObject booking = open(request, "booking_id", true);
        JsonArray reasons = server.data("cancel-reasons.json").getAsJsonArray();
        Integer reasonId = request.getInt("cancel_reason_id");
        if (reasonId == null || reasonId < 1 || reasonId > reasons.size()) {
            throw new StubServer.HttpError(422, "The cancel reason is invalid.");
        }
        JsonObject reason = reasons.get(reasonId - 1).getAsJsonObject();
        JsonObject cancelReason = new JsonObject();
        cancelReason.add("cancel_id", reason.get("id"));
        cancelReason.add("cancel_name_vi", reason.get("name_vi"));
        cancelReason.add("cancel_name_en", reason.get("name_en"));
        if (reasonId == reasons.size()) {
            cancelReason.addProperty("other_cancel_reason", request.require("description"));
        }
        synchronized (booking) {
            booking.add("cancel_reason", cancelReason);
            booking.addProperty("status", 10);
            free(booking);
        }
        return StubServer.message(1, "success");
    }

    /** The arising work waiting for the user's answer, while the vehicle is being repaired or inspected (5, 6); else no data. */
    private Object arising(JsonObject booking) throws Exception {
        synchronized (booking) {
            JsonObject arising = booking.getAsJsonObject("arising");
            int status = booking.get("status").getAsInt();
            if (arising == null || arising.get("arising_status").getAsInt() != 1 || (status != 5 && status != 6)) {
                return StubServer.ok(null);
            }
            JsonObject data = new JsonObject();
            data.add("id", arising.get("arising_id"));
            data.add("dealer_name", dealer(booking.get("dealer_code").getAsString()).get("dealer_name"));
            data.add("images", arising.has("images") ? arising.get("images") : new JsonArray());
            data.add("job_service_type_arising", booking.get("arising_jobs").deepCopy());
            return StubServer.ok(data);
        }
    }

    /**
     * The user's answer to arising work arising_id: status 2 approves the jobs of
     * job_service_accept (they join the booking's jobs), 3 refuses. ARISING_NOT_AVAIABLE when
     * that work waits for no answer (answered, or the workshop has moved on).
     */
    private Object answerArising(Request request) throws Exception {
        Integer arisingId = request.getInt("arising_id");
        int answer = Integer.parseInt(request.require("status"));
        for (JsonObject booking : bookings.getOrDefault(account.user(request).id, List.of())) {
            synchronized (booking) {
                JsonObject arising = booking.getAsJsonObject("arising");
                if (arising == null || arisingId == null || arising.get("arising_id").getAsInt() != arisingId) {
                    continue;
                }
                JsonObject pending = (JsonObject) arising(booking);
                if (!pending.has("data") || pending.get("data").isJsonNull() || (answer != 2 && answer != 3)) {
                    return StubServer.message(0, "ARISING_NOT_AVAIABLE");
                }
                arising.addProperty("arising_status", answer);
                if (answer == 2) {
                    JsonArray jobs = booking.has("job_service_type") ? booking.getAsJsonArray("job_service_type") : new JsonArray();
                    for (JsonElement accepted : StubServer.GSON.fromJson(request.require("job_service_accept"), JsonArray.class)) {
                        JsonObject job = new JsonObject();
                        job.add("time_repair", accepted.getAsJsonObject().get("repair_time"));
                        job.add("name_vi", accepted.getAsJsonObject().get("item_name"));
                        job.add("name_en", accepted.getAsJsonObject().get("item_name"));
                        job.add("price", accepted.getAsJsonObject().get("price"));
                        jobs.add(job);
                    }
                    booking.add("job_service_type", jobs);
                }
                return StubServer.message(1, "success");
            }
        }
        throw new StubServer.HttpError(404, "No such arising work.");
    }

    /**
     * The user's finished booking of repair order ro_order (or of the id of its visit in the service
     * history, the booking's); another's or none is HTTP 404.
     */
    private JsonObject finished(AccountApi.User user, String roOrder) throws StubServer.HttpError {
        for (JsonObject booking : bookings.getOrDefault(user.id, List.of())) {
            if (roOrder != null && booking.has("ro_order") && (roOrder.equals(booking.get("ro_order").getAsString())
                    || roOrder.equals(booking.get("booking_id").getAsString())) && booking.get("status").getAsInt() == 9) {
                return booking;
            }
        }
        throw new StubServer.HttpError(404, "No such repair order.");
    }

    /**
     * The user's finished bookings of vin as visits of its service history (VehicleRecordApi), in the
     * form of data/vin-records.json's: the visit's id is the booking's; it may be rated (is_rate 1),
     * with its points once rated.
     */
    JsonArray visits(AccountApi.User user, String vin) throws Exception {
        JsonArray visits = new JsonArray();
        for (JsonObject booking : bookings.getOrDefault(user.id, List.of())) {
            synchronized (booking) {
                if (booking.get("status").getAsInt() != 9 || !vin.equalsIgnoreCase(booking.get("vin").getAsString())) {
                    continue;
                }
                String dealerId = booking.get("dealer_code").getAsString();
                JsonObject visit = new JsonObject();
                visit.add("id", booking.get("booking_id"));
                visit.add("booking_id", booking.get("booking_id"));
                visit.add("ro_order", booking.get("ro_order"));
                visit.addProperty("dealer_id", dealerId);
                visit.add("dealer_name", dealer(dealerId).get("dealer_name"));
                visit.addProperty("repair_date", booking.get("actual_time_end").getAsString().substring(0, 10));
                visit.addProperty("is_rate", 1);
                visit.add("rate_point_service", booking.get("rate_service"));
                visit.add("rate_point_mechanic", booking.get("rate_mechanic"));
                JsonElement empId = booking.get("emp_id");
                for (JsonElement mechanic : ofDealer("mechanics.json", "dealer_code", dealerId)) {
                    if (empId != null && !empId.isJsonNull() && mechanic.getAsJsonObject().get("id").getAsString().equals(empId.getAsString())) {
                        visit.add("employee", mechanic);
                        visit.add("customer_adviser_name", mechanic.getAsJsonObject().get("emp_name"));
                    }
                }
                JsonArray jobs = serviceTypes(booking.getAsJsonArray("service_type"), booking);
                jobs.forEach(job -> job.getAsJsonObject().add("list_accessory", new JsonArray()));
                visit.add("list_jobs", jobs);
                visits.add(visit);
            }
        }
        return visits;
    }

    /** The recall campaigns (recall_id) of the user's finished bookings of vin. */
    Set<String> recallsDone(AccountApi.User user, String vin) {
        Set<String> done = new HashSet<>();
        for (JsonObject booking : bookings.getOrDefault(user.id, List.of())) {
            synchronized (booking) {
                if (booking.get("status").getAsInt() == 9 && vin.equalsIgnoreCase(booking.get("vin").getAsString()) && booking.has("recall_id")) {
                    booking.getAsJsonArray("recall_id").forEach(id -> done.add(id.getAsString()));
                }
            }
        }
        return done;
    }

    /** The rating of a finished service so far (none: no points). */
    private Object rating(Request request) throws Exception {
        JsonObject booking = finished(account.user(request), request.get("ro_order"));
        JsonObject rating = new JsonObject();
        synchronized (booking) {
            rating.add("id", booking.get("booking_id"));
            for (String name : new String[]{"service", "mechanic"}) {
                rating.add("rate_point_" + name, booking.get("rate_" + name));
                rating.add("rate_" + name + "_note", booking.get("rate_" + name + "_note"));
                rating.add("rate_" + name + "_option_id", booking.has("rate_" + name + "_option_id")
                        ? booking.get("rate_" + name + "_option_id") : new JsonArray());
                rating.add("rate_" + name + "_img", booking.has("rate_" + name + "_img") ? booking.get("rate_" + name + "_img") : new JsonArray());
            }
        }
        return StubServer.ok(rating);
    }

    /** Rates a finished service (repair order roName): points 1-5 of the service and the mechanic; with no points at all it is refused. */
    private Object rate(Request request, String roName, String serviceNote) throws Exception {
        JsonObject booking = finished(account.user(request), request.get(roName));
        Integer service = request.getInt("rate_service");
        Integer mechanic = request.getInt("rate_mechanic");
        if ((service == null || service < 1) && (mechanic == null || mechanic < 1)) {
            return StubServer.message(0, "Please rate the service or the mechanic.");
        }
        synchronized (booking) {
            booking.addProperty("rate_service", service);
            booking.addProperty("rate_mechanic", mechanic);
            booking.addProperty("rate_service_note", request.get(serviceNote));
            booking.addProperty("rate_mechanic_note", request.get("mechanic_note"));
            for (String name : new String[]{"service", "mechanic"}) {
                JsonArray options = new JsonArray();
                request.params.getOrDefault("list_rate_" + name, List.of()).forEach(option -> options.add(Integer.valueOf(option)));
                booking.add("rate_" + name + "_option_id", options);
            }
            keepPictures(booking, "rate_service_img", request, "add_image", "remove_image");
        }
        return StubServer.message(1, "success");
    }

    /** Back office: the booking booking_id of the user phone, or HTTP 404. */
    private JsonObject ofPhone(Request request, AccountApi.User user) throws StubServer.HttpError {
        Integer id = request.getInt("booking_id");
        for (JsonObject booking : bookings.getOrDefault(user.id, List.of())) {
            if (id != null && booking.get("booking_id").getAsInt() == id) {
                return booking;
            }
        }
        throw new StubServer.HttpError(404, "No such booking.");
    }

    /**
     * Back office: the dealer moves the booking booking_id of the user phone on to status (2
     * proposes booking_date, start_timeslot, end_timeslot and optionally emp_id instead; 3
     * confirms; 5-8 the workshop's steps, the first of which opens repair order RO-id; 9 finished;
     * 11 expired) and the user is notified (the notification centre item opens the booking; a
     * finished one also asks for its rating, scenario 27).
     */
    private Object moveOn(Request request) throws Exception {
        AccountApi.User user = account.byPhone(request);
        JsonObject booking = ofPhone(request, user);
        int status = Integer.parseInt(request.require("status"));
        String now = LocalDateTime.now().format(DATE_TIME);
        synchronized (booking) {
            if (status == 2) {
                booking.addProperty("booking_date_suggest", request.require("booking_date"));
                booking.addProperty("start_timeslot_suggest", request.require("start_timeslot"));
                booking.addProperty("end_timeslot_suggest", request.require("end_timeslot"));
                if (request.get("emp_id") != null) {
                    booking.addProperty("emp_id_suggest", request.get("emp_id"));
                }
            }
            if (status >= 4 && !booking.has("ro_order")) {
                booking.addProperty("ro_order", "RO-" + booking.get("booking_id").getAsString());
                booking.addProperty("actual_time_start", now);
                booking.addProperty("expect_finish_time", LocalDateTime.now().plusHours(2).format(DATE_TIME));
            }
            if (status == 9) {
                booking.addProperty("actual_time_end", now);
            }
            booking.addProperty("status", status);
        }
        // Scenarios of the notification centre: 1-3 open the booking, 24 the progress, 22 the finished service.
        int scenario = status <= 3 ? status : status == 9 ? 22 : 24;
        String[] message = {"Your service booking is now: status " + status + ".", "Lịch hẹn dịch vụ của bạn: trạng thái " + status + "."};
        Object notified = notifyBooking(user, booking, scenario, new String[]{"Service booking", "Đặt lịch dịch vụ"}, message);
        return status != 9 ? notified : notifyBooking(user, booking, 27, new String[]{"Rate your service", "Đánh giá dịch vụ"},
                new String[]{"How was your service? Rate it.", "Hãy đánh giá dịch vụ bạn vừa nhận."});
    }

    /**
     * Back office: the dealer found more work on the booking booking_id of the user phone while it
     * is being repaired or inspected: jobs, a JSON array of {job_type_id, job_type_name,
     * item_category_id, item_category_name, item_code, item_name, item_quantity, price,
     * repair_time}, and the dealer's pictures image[0..n] (kept as uploads are). It waits for the user's answer; the user is
     * notified (scenario 21).
     */
    private Object arisingWork(Request request) throws Exception {
        AccountApi.User user = account.byPhone(request);
        JsonObject booking = ofPhone(request, user);
        JsonArray jobs = StubServer.GSON.fromJson(request.require("jobs"), JsonArray.class);
        synchronized (booking) {
            int status = booking.get("status").getAsInt();
            if (status != 5 && status != 6) {
                throw new StubServer.HttpError(422, "Arising work is found while repairing or inspecting (status 5 or 6).");
            }
            JsonObject arising = new JsonObject();
            arising.addProperty("arising_id", nextArisingId.getAndIncrement());
            arising.addProperty("arising_status", 1);
            JsonArray images = new JsonArray();
            for (int index = 0; request.files.containsKey("image[" + index + "]"); index++) {
                images.add(vehicles.keepUpload(request, "image[" + index + "]"));
            }
            arising.add("images", images);
            booking.add("arising", arising);
            booking.add("arising_jobs", jobs);
        }
        return notifyBooking(user, booking, 21, new String[]{"Arising work", "Phát sinh công việc"},
                new String[]{"The dealer found more work on your vehicle.", "Đại lý phát hiện thêm công việc trên xe của bạn."});
    }

    /** A notification of the Service category about booking, through MainScreenApi's notify. */
    private Object notifyBooking(AccountApi.User user, JsonObject booking, int scenario, String[] type, String[] message) {
        JsonObject notification = new JsonObject();
        JsonObject category = new JsonObject();
        category.addProperty("id", 1);
        category.addProperty("name_en", "Service");
        category.addProperty("name_vi", "Dịch vụ");
        notification.add("category", category);
        JsonObject notifiableType = new JsonObject();
        notifiableType.addProperty("en", type[0]);
        notifiableType.addProperty("vi", type[1]);
        notification.add("notifiable_type", notifiableType);
        JsonObject text = new JsonObject();
        text.addProperty("en", message[0]);
        text.addProperty("vi", message[1]);
        notification.add("message", text);
        JsonObject data = new JsonObject();
        data.addProperty("scenario", scenario);
        synchronized (booking) {
            data.add("booking_id", booking.get("booking_id"));
            data.add("vin", booking.get("vin"));
            data.add("vehicle_type", booking.get("vehicle_type"));
            data.add("vehicleType", booking.get("vehicle_type"));
            data.add("ro_order", booking.get("ro_order"));
        }
        notification.add("data", data);
        return mainScreen.notify(user, notification);
    }
}
