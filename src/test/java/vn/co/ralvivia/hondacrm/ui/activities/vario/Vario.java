package vn.co.ralvivia.hondacrm.ui.activities.vario;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import vn.co.ralvivia.hondacrm.StubBackend;
import vn.co.ralvivia.hondacrm.ui.activities.home.MainActivity;
import vn.co.ralvivia.hondacrm.ui.activities.winnerleague.League;

/** The Vario club in the tests (data/vario-club.json): members signed up through the API, the club opened from a notification-centre item. */
final class Vario {

    private static final String OPEN_CLUB = "{\"category\": {\"id\": 3, \"name_en\": \"News & events\", \"name_vi\": \"Tin tức & sự kiện\"},"
            + " \"notifiable_type\": {\"en\": \"Vario\", \"vi\": \"Vario\"},"
            + " \"message\": {\"en\": \"Vario community: your club is waiting.\", \"vi\": \"Cộng đồng Vario: câu lạc bộ đang chờ bạn.\"},"
            + " \"data\": {\"scenario\": 65}}";
    private static final String OPEN_CLUB_TEXT = "Cộng đồng Vario: câu lạc bộ đang chờ bạn.";

    private Vario() {
    }

    /** Adds the Vario of data/honda-vins.json with vin to the garage of authorization, as the vehicle-add endpoint does. */
    static void addVario(String authorization, String vin) throws Exception {
        StubBackend.call(authorization, "POST", "register-vehicle-info-new", "vin_type", vin, "name_type", "Vario",
                "vehicle_type", "1", "plate_number_type", "29H1-965.65");
    }

    /** Takes the vehicle with vin out of the garage of authorization (its VIN is free again). */
    static void sell(String authorization, String vin) throws Exception {
        JsonObject garage = new Gson().fromJson(StubBackend.call(authorization, "GET", "list-vehicle-information"), JsonObject.class);
        for (JsonElement item : garage.getAsJsonObject("data").getAsJsonArray("items")) {
            JsonObject vehicle = item.getAsJsonObject().getAsJsonObject("vehicle_info");
            if (vin.equals(vehicle.get("vin").getAsString())) {
                StubBackend.call(authorization, "POST", "delete-vehicle", "id", vehicle.get("vehicle_id").getAsString());
            }
        }
    }

    /** Signs authorization's account up to the Vario club with the Vario vin, which it then sells. */
    static void signUp(String authorization, String fullName, String vin) throws Exception {
        addVario(authorization, vin);
        StubBackend.call(authorization, "POST", "register-vario", "name", fullName, "district_id", "101");
        sell(authorization, vin);
    }

    /** The back office sends phone the Vario club's notification; the notification centre's tap on it: the intent of the screen it opens. */
    static Intent openFromNotification(MainActivity main, String phone) throws Exception {
        return League.openFromNotification(main, phone, OPEN_CLUB, OPEN_CLUB_TEXT);
    }
}
