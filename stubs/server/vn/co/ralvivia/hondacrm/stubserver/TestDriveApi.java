/*
 * Test-drive and on-road cost endpoints of the stand-in backend: a user's test-drive requests (a
 * car of data/products.json at a car dealer of data/dealers.json, with the driver's details), kept
 * per user in memory; and a car's on-road cost estimate from its price and the registration area
 * of data/estimate-areas.json (registration fee, licence plate, inspection, road fee, insurance).
 */
package vn.co.ralvivia.hondacrm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

class TestDriveApi {
    private static final long INSPECTION_FEE = 340_000;
    /** Road-use fee of a private car for twelve months. */
    private static final long ROAD_FEE = 1_560_000;
    /** Compulsory third-party insurance (TNDS) for a year: under six seats, and six to eleven seats. */
    private static final long TNDS_UNDER_SIX_SEATS = 480_700;
    private static final long TNDS_SIX_TO_ELEVEN_SEATS = 873_400;
    /** The category of data/product-categories.json whose cars seat six or more (SUVs). */
    private static final int SUV_CATEGORY = 22;

    private final StubServer server;
    private final AccountApi account;
    /** Per user: the test-drive requests sent, oldest first. */
    final Map<Integer, List<JsonObject>> requests = new ConcurrentHashMap<>();

    TestDriveApi(StubServer server, AccountApi account) {
        this.server = server;
        this.account = account;
    }

    void register() {
        server.route("POST", "v2.1.3/send-request-test-drive", (request, path) ->
                book(request, request.require("product_id"), request.require("dealer_code"), request.require("account")));
        server.route("POST", "send-request-test-drive", (request, path) ->
                book(request, request.require("id"), request.require("dealer_id"), request.require("name")));
        server.route("GET", "vehicle-estimate-cost", (request, path) -> cars(request));
        server.route("GET", "area-of-province", (request, path) -> areas(request));
        server.route("POST", "request-estimate-cost", (request, path) -> estimate(request));
    }

    /** The cars of data/products.json. */
    private Object cars(Request request) throws Exception {
        account.user(request);
        JsonArray cars = new JsonArray();
        for (JsonElement element : server.data("products.json").getAsJsonArray()) {
            JsonObject product = element.getAsJsonObject();
            if (product.get("vehicle_type").getAsInt() == 2) {
                JsonObject car = new JsonObject();
                for (String name : new String[]{"id", "product_name", "key_visual_image", "icon_product_list"}) {
                    car.add(name, product.get(name));
                }
                cars.add(car);
            }
        }
        return StubServer.ok(cars);
    }

    private Object areas(Request request) throws Exception {
        account.user(request);
        int province = Integer.parseInt(request.require("id_province"));
        JsonArray areas = new JsonArray();
        for (JsonElement area : server.data("estimate-areas.json").getAsJsonArray()) {
            if (area.getAsJsonObject().get("province_id").getAsInt() == province) {
                areas.add(area);
            }
        }
        return StubServer.ok(areas);
    }

    /**
     * The on-road cost of car id_vehicle at the price sent (the chosen version's and colour's,
     * the car's list price when none is sent), registered in area "cost" of province id_province.
     */
    private Object estimate(Request request) throws Exception {
        account.user(request);
        JsonObject car = find("products.json", "id", request.require("id_vehicle"));
        JsonObject area = find("estimate-areas.json", "id", request.require("cost"));
        if (car == null || car.get("vehicle_type").getAsInt() != 2) {
            return StubServer.message(0, "No such car.");
        }
        if (area == null || !area.get("province_id").getAsString().equals(request.get("id_province"))) {
            return StubServer.message(0, "No such area in this province.");
        }
        String sent = request.get("price");
        long price = sent == null || sent.isBlank() ? car.get("price").getAsLong() : Math.round(Double.parseDouble(sent));
        int percent = area.get("registration_fee_percent").getAsInt();
        long registrationFee = price * percent / 100;
        long plate = area.get("license_plate_fee").getAsLong();
        long insurance = car.get("category_id").getAsInt() == SUV_CATEGORY ? TNDS_SIX_TO_ELEVEN_SEATS : TNDS_UNDER_SIX_SEATS;
        JsonObject cost = new JsonObject();
        cost.addProperty("price_vat", String.valueOf(price));
        cost.addProperty("fee_level", String.valueOf(percent));
        cost.addProperty("fee_total", String.valueOf(registrationFee));
        cost.addProperty("registration_license_fee", String.valueOf(plate));
        cost.addProperty("inspection_fee", String.valueOf(INSPECTION_FEE));
        cost.addProperty("road_fee", String.valueOf(ROAD_FEE));
        cost.addProperty("insurrance_tnds", String.valueOf(insurance));
        cost.addProperty("total", String.valueOf(price + registrationFee + plate + INSPECTION_FEE + ROAD_FEE + insurance));
        cost.add("key_visual_image", car.get("key_visual_image"));
        return StubServer.ok(cost);
    }

    /**
     * Keeps the request when the product is a car and the dealer a car dealer; the driver must be 18 or older. The profile
     * fields named in optional_field[] (those the user agreed to save) are updated.
     */
    private Object book(Request request, String productId, String dealerId, String name) throws Exception {
        AccountApi.User user = account.user(request);
        JsonObject product = find("products.json", "id", productId);
        JsonObject dealer = find("dealers.json", "dealer_id", dealerId);
        if (product == null || product.get("vehicle_type").getAsInt() != 2) {
            return StubServer.message(0, "No such car.");
        }
        if (dealer == null || dealer.get("dealer_type").getAsInt() != 2) {
            return StubServer.message(0, "No such car dealer.");
        }
        Integer age = request.getInt("age");
        if (age == null || age < 18) {
            return StubServer.message(0, "The driver must be 18 or older.");
        }
        JsonObject booking = new JsonObject();
        booking.addProperty("product_id", product.get("id").getAsInt());
        booking.addProperty("product_name", product.get("product_name").getAsString());
        booking.addProperty("dealer_id", dealerId);
        booking.addProperty("dealer_name", dealer.get("dealer_name").getAsString());
        booking.addProperty("name", name);
        booking.addProperty("age", age);
        booking.addProperty("phone", request.require("phone"));
        booking.addProperty("gender", request.get("gender"));
        booking.addProperty("address", request.get("address_delivery") != null ? request.get("address_delivery") : request.get("address"));
        requests.computeIfAbsent(user.id, id -> new CopyOnWriteArrayList<>()).add(booking);
        for (String field : request.params.getOrDefault("optional_field[]", List.of())) {
            switch (field) {
                case "customer_name": user.name = name; break;
                case "date_of_birth": user.dateOfBirth = request.get("date_of_birth"); break;
                case "gender": user.gender = request.get("gender"); break;
                case "province_id": user.provinceId = request.getInt("province_id"); break;
                case "district_id": user.districtId = request.getInt("district_id"); break;
                case "address_profile": user.address = request.get("address"); break;
                default: break;
            }
        }
        return StubServer.message(1, "success");
    }

    private JsonObject find(String file, String key, String value) throws Exception {
        for (JsonElement row : server.data(file).getAsJsonArray()) {
            if (row.getAsJsonObject().get(key).getAsString().equals(value)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }
}
