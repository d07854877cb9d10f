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

import java.time.LocalTime;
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

    BookingApi(StubServer server, AccountApi account, DealerApi dealers) {
        this.server = server;
        this.account = account;
        this.dealers = dealers;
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
        server.route("GET", "time-slot-mechanic", (request, path) -> slots(request));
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

    /** The services of a vehicle type (1 motorcycle, 2 automobile). */
    private Object services(Request request, Integer type) throws Exception {
        account.user(request);
        JsonArray services = new JsonArray();
        for (JsonElement service : server.data("service-types.json").getAsJsonArray()) {
            if (type == null || service.getAsJsonObject().get("vehicle_type").getAsInt() == type) {
                services.add(service);
            }
        }
        return StubServer.ok(services);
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
            return StubServer.message(0, "This time slot has just been booked.");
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
        bookings.computeIfAbsent(user.id, id -> new CopyOnWriteArrayList<>()).add(booking);
        return StubServer.message(1, "success");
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

    /** A booking with its dealer and services in full, as the booking detail reads it. */
    private Object detail(Request request) throws Exception {
        JsonObject detail = booking(request).deepCopy();
        detail.add("dealer", dealer(detail.get("dealer_code").getAsString()));
        JsonArray services = new JsonArray();
        for (JsonElement id : detail.getAsJsonArray("service_type")) {
            for (JsonElement service : server.data("service-types.json").getAsJsonArray()) {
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
        detail.add("service_type", services);
        JsonObject vehicle = new JsonObject();
        vehicle.add("vehicle_license_plate", detail.get("plate_number"));
        detail.add("vehicle_info", vehicle);
        detail.addProperty("editable", true);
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
}
