/*
 * Service-booking endpoints of the stand-in backend: the dealers a service can be booked at (the
 * dealers of DealerApi, by type of dealer and area, nearest first when a location is sent).
 */
package vn.co.ralvivia.hondacrm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

class BookingApi {
    private final StubServer server;
    private final AccountApi account;
    private final DealerApi dealers;

    BookingApi(StubServer server, AccountApi account, DealerApi dealers) {
        this.server = server;
        this.account = account;
        this.dealers = dealers;
    }

    void register() {
        server.route("GET", "dealer-list-to-booking", (request, path) -> dealersToBook(request));
    }

    /**
     * Dealers of type_dealer (1 motorcycle, 2 automobile) in the province and district picked; all
     * of them on one page (the app's id_province and id_district carry its page size and page).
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
        return StubServer.ok(MainScreenApi.page(found, 1, Math.max(found.size(), 1)));
    }
}
