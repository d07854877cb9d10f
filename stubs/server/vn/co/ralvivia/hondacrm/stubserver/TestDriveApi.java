/*
 * Test-drive endpoints of the stand-in backend: a user's test-drive requests (a car of
 * data/products.json at a car dealer of data/dealers.json, with the driver's details), kept per
 * user in memory.
 */
package vn.co.ralvivia.hondacrm.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

class TestDriveApi {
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
    }

    /** Keeps the request when the product is a car and the dealer a car dealer; the driver must be 18 or older. */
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
