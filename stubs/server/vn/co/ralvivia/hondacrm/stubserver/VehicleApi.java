/*
 * Vehicle endpoints of the stand-in backend: each user's garage, empty for a new account and then
 * added to, edited and emptied in memory, listed in both of the app's forms; the VIN check against
 * Honda Vietnam's records of the vehicles it sold (data/honda-vins.json; a VIN not there is
 * another brand's; its service visits are VehicleRecordApi's), the body styles of a vehicle
 * type (data/body-styles.json) and whether a vehicle's service history shows.
 * Ownership of a VIN that another account holds is proven by a photo of the registration (read
 * by OcrStandIn; the vehicle then moves to the caller's garage) or asked of Honda with photos
 * of the papers (a verification request, listed with the vehicles until deleted or the back office
 * approves it); the order of the list is each user's.
 */
package vn.co.ralvivia.hondacrm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

class VehicleApi {
    /** The app pages vehicle lists by 30 (its "limit" is not a page size: the Vehicle tab sends 1 and shows all it gets). */
    private static final int PAGE_SIZE = 30;
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final StubServer server;
    private final AccountApi account;
    private final Map<Integer, JsonArray> garages = new ConcurrentHashMap<>();
    private final AtomicInteger nextVehicleId = new AtomicInteger(100);
    /** Per user: the verification requests sent (net.model.vehicle.Vehicle with is_request_verify). */
    private final Map<Integer, List<JsonObject>> verifyRequests = new ConcurrentHashMap<>();
    /** Per user: the place of each list entry ("0:" vehicle id, "1:" request id) as sort-vehicle last set it. */
    private final Map<Integer, Map<String, Integer>> order = new ConcurrentHashMap<>();
    /** Pictures sent with verification requests, by name (served at uploads/{name}). */
    private final Map<String, byte[]> uploads = new ConcurrentHashMap<>();
    private VehicleRecordApi records;

    VehicleApi(StubServer server, AccountApi account) {
        this.server = server;
        this.account = account;
    }

    void register() {
        records = new VehicleRecordApi(server, account, this);
        records.register();
        new WarrantyApi(server, account, this).register();
        server.route("GET", "list-vehicle-information", (request, path) -> vehicleInformation(request));
        server.route("GET", "v2.1.1/list-vehicle-information", (request, path) -> vehicleInformation(request));
        server.route("GET", "list-vehicle-by-user", (request, path) -> vehiclesByUser(request));
        server.route("GET", "list-vehicle-by-type", (request, path) -> vehiclesByType(request));
        server.route("POST", "verify-vin", (request, path) -> verifyVin(request));
        server.route("GET", "vehicle-body-stype", (request, path) -> {
            account.user(request);
            Integer type = request.getInt("type_id");
            JsonArray styles = new JsonArray();
            for (JsonElement style : server.data("body-styles.json").getAsJsonArray()) {
                if (type == null || style.getAsJsonObject().get("type_id").getAsInt() == type) {
                    styles.add(style);
                }
            }
            return StubServer.ok(styles);
        });
        server.route("POST", "register-vehicle-info-new", (request, path) -> registerHonda(request));
        server.route("POST", "register-vehicle-info-other-brand", (request, path) -> registerOtherBrand(request));
        server.route("POST", "update-vehicle-info-new", (request, path) -> update(request));
        server.route("POST", "update-vehicle-info-image-empty", (request, path) -> update(request));
        server.route("POST", "display-service-history", (request, path) -> setting(request, "display_setting"));
        server.route("POST", "update-show-service-history", (request, path) -> setting(request, "is_show"));
        server.route("POST", "delete-vehicle", (request, path) -> {
            JsonArray garage = garage(request);
            JsonObject item = item(garage, request.getInt("id"));
            synchronized (garage) {
                garage.remove(item);
            }
            return StubServer.ok(MainScreenApi.page(vehicles(garage), 1, Math.max(garage.size(), 1)));
        });
        server.route("POST", "verify-vin-by-ocr", (request, path) -> verifyByOcr(request));
        server.route("POST", "request-verify-vehicle", (request, path) -> requestVerify(request));
        server.route("POST", "delete-request-vin", (request, path) -> {
            List<JsonObject> requests = requests(account.user(request));
            Integer id = request.getInt("id");
            if (!requests.removeIf(sent -> id != null && sent.get("id").getAsInt() == id)) {
                throw new StubServer.HttpError(404, "No such request.");
            }
            return StubServer.message(1, "success");
        });
        server.backOffice("verify-request", (request, path) -> review(request));
        server.route("POST", "sort-vehicle", (request, path) -> {
            Map<String, Integer> places = order.computeIfAbsent(account.user(request).id, id -> new ConcurrentHashMap<>());
            for (JsonElement entry : StubServer.GSON.fromJson(request.body, JsonObject.class).getAsJsonArray("vehicles")) {
                JsonObject place = entry.getAsJsonObject();
                places.put(place.get("type").getAsInt() + ":" + place.get("id").getAsInt(), place.get("sort").getAsInt());
            }
            return vehiclesByUser(request);
        });
        server.route("GET", "uploads/{name}", (request, path) -> {
            byte[] picture = uploads.get(path.group(1));
            if (picture == null) {
                throw new StubServer.HttpError(404, "No such picture.");
            }
            return picture;
        });
    }

    /** Keeps the file sent as the request's part {@code name} and answers the address it is served at (null: no file). */
    String keepUpload(Request request, String name) {
        byte[] bytes = request.files.get(name);
        if (bytes == null) {
            return null;
        }
        String picture = nextVehicleId.getAndIncrement() + "-" + request.get(name);
        uploads.put(picture, bytes);
        return server.url("uploads/" + picture);
    }

    private List<JsonObject> requests(AccountApi.User user) {
        return verifyRequests.computeIfAbsent(user.id, id -> new CopyOnWriteArrayList<>());
    }

    /**
     * The registration in the photo (document) must show the VIN to verify (api_mc_registration)
     * and the caller's name (full_name) as its owner; the vehicle then leaves the garage that
     * held it for the caller's. ERROR_EXIST_OF_USER when the caller has it already.
     */
    private Object verifyByOcr(Request request) throws Exception {
        JsonArray garage = garage(request);
        String vin = request.require("api_mc_registration");
        String text = OcrStandIn.read(request, "document");
        JsonObject refusal = null;
        if (holds(garage, vin)) {
            refusal = StubServer.message(0, "The VIN is in your garage already.");
            refusal.addProperty("errorCode", "ERROR_EXIST_OF_USER");
        } else if (!vin.equalsIgnoreCase(OcrStandIn.vin(text))) {
            refusal = StubServer.message(0, "The registration does not show this VIN.");
            refusal.addProperty("errorCode", "VIN_NOT_MATCH");
        } else if (!OcrStandIn.owner(text).equalsIgnoreCase(String.valueOf(request.get("full_name")).trim())) {
            refusal = StubServer.message(0, "The registration names another owner.");
            refusal.addProperty("errorCode", "NAME_NOT_MATCH");
        }
        if (refusal != null) {
            return refusal;
        }
        JsonObject item = null;
        for (JsonArray other : garages.values()) {
            synchronized (other) {
                for (JsonElement element : other) {
                    if (other != garage && element.getAsJsonObject().getAsJsonObject("vehicle_info").get("vin").getAsString().equalsIgnoreCase(vin)) {
                        item = element.getAsJsonObject();
                    }
                }
                other.remove(item);
            }
        }
        if (item == null) {
            throw new StubServer.HttpError(404, "No account holds this VIN.");
        }
        synchronized (garage) {
            garage.add(item);
        }
        return StubServer.message(1, "success");
    }

    /**
     * A verification request for vin with the pictures image[0..n] (file parts, or names of
     * pictures sent earlier); request_id sends a request again. ERROR_EXIST for a second request
     * of the same VIN.
     */
    private Object requestVerify(Request request) throws Exception {
        List<JsonObject> requests = requests(account.user(request));
        String vin = request.require("vin");
        Integer requestId = request.getInt("request_id");
        JsonObject sent = null;
        for (JsonObject earlier : requests) {
            if (requestId != null ? earlier.get("id").getAsInt() == requestId : earlier.get("vin").getAsString().equalsIgnoreCase(vin)) {
                sent = earlier;
            }
        }
        if (requestId == null && sent != null) {
            JsonObject answer = StubServer.message(0, "A request for this VIN is waiting already.");
            answer.addProperty("errorCode", "ERROR_EXIST");
            return answer;
        }
        List<String> pictures = new ArrayList<>();
        for (int index = 0; request.get("image[" + index + "]") != null; index++) {
            String name = "image[" + index + "]";
            String picture = keepUpload(request, name);
            pictures.add(picture != null ? picture : server.url("uploads/" + request.get(name)));
        }
        if (sent == null) {
            sent = new JsonObject();
            sent.addProperty("id", nextVehicleId.getAndIncrement());
            sent.addProperty("vin", vin.toUpperCase(Locale.ROOT));
            sent.addProperty("is_request_verify", true);
            sent.addProperty("status_verify", 0);
            requests.add(sent);
        }
        sent.addProperty("vehicle_type", request.getInt("vehicle_type"));
        sent.addProperty("buy_case", request.getInt("buy_case"));
        sent.addProperty("note", request.get("note"));
        sent.addProperty("vehicle_image", String.join(";", pictures));
        return StubServer.message(1, "success");
    }

    /**
     * Back office: Honda reviews the verification request of the user phone for vin. status approve
     * takes the VIN from the account that holds it and drops the request (scenario 13: the user adds
     * the VIN again); reject keeps the request (scenario 12: its papers can be sent again).
     */
    private Object review(Request request) throws Exception {
        AccountApi.User user = account.byPhone(request);
        String vin = request.require("vin");
        JsonObject sent = requests(user).stream().filter(earlier -> earlier.get("vin").getAsString().equalsIgnoreCase(vin)).findFirst()
                .orElseThrow(() -> new StubServer.HttpError(404, "No such request."));
        boolean approved = "approve".equals(request.require("status"));
        JsonObject data = new JsonObject();
        data.addProperty("scenario", approved ? 13 : 12);
        data.add("vin", sent.get("vin"));
        if (approved) {
            JsonArray own = garage(user);
            for (JsonArray other : garages.values()) {
                synchronized (other) {
                    other.asList().removeIf(item -> other != own && item.getAsJsonObject().getAsJsonObject("vehicle_info").get("vin").getAsString().equalsIgnoreCase(vin));
                }
            }
            requests(user).remove(sent);
            data.add("vehicle_type", sent.get("vehicle_type"));
            data.add("vehicleType", sent.get("vehicle_type"));
        }
        JsonObject notification = StubServer.GSON.fromJson("{\"category\":{\"id\":4,\"name_en\":\"My vehicles\",\"name_vi\":\"Xe của tôi\"},"
                + "\"notifiable_type\":{\"en\":\"Vehicle verification\",\"vi\":\"Xác minh xe\"}}", JsonObject.class);
        JsonObject message = new JsonObject();
        message.addProperty("en", "Your request to verify VIN " + vin + (approved ? " is approved: add the vehicle again." : " is rejected: check its papers and send it again."));
        message.addProperty("vi", "Yêu cầu xác minh số khung " + vin + (approved ? " đã được duyệt: hãy thêm lại xe." : " bị từ chối: hãy kiểm tra giấy tờ và gửi lại."));
        notification.add("message", message);
        notification.add("data", data);
        return server.mainScreen.notify(user, notification);
    }

    /** Sets the vehicle's service-history setting name (display_setting 1 shown, 2 hidden; is_show) to the value sent. */
    private Object setting(Request request, String name) throws Exception {
        JsonArray garage = garage(request);
        synchronized (garage) {
            item(garage, request.getInt("vehicle_id")).getAsJsonObject("vehicle_info").addProperty(name, Integer.valueOf(request.require(name)));
        }
        return StubServer.message(1, "success");
    }

    /** The caller's garage. */
    JsonArray garage(Request request) throws Exception {
        return garage(account.user(request));
    }

    /** The user's garage (items of list-vehicle-information), empty until the user adds a vehicle. */
    JsonArray garage(AccountApi.User user) {
        return garages.computeIfAbsent(user.id, id -> new JsonArray());
    }

    /** The garage item of vehicle id; an id the caller does not own is HTTP 404. */
    private static JsonObject item(JsonArray garage, Integer id) throws StubServer.HttpError {
        synchronized (garage) {
            for (JsonElement element : garage) {
                JsonObject item = element.getAsJsonObject();
                if (id != null && item.getAsJsonObject("vehicle_info").get("vehicle_id").getAsInt() == id) {
                    return item;
                }
            }
        }
        throw new StubServer.HttpError(404, "No such vehicle.");
    }

    /** The caller's garage as the app sees it: each item with what Honda's records hold of its VIN (VehicleRecordApi). */
    JsonArray view(Request request) throws Exception {
        AccountApi.User user = account.user(request);
        JsonArray garage = garage(request);
        JsonArray view;
        synchronized (garage) {
            view = garage.deepCopy();
        }
        for (JsonElement item : view) {
            records.decorate(user, item.getAsJsonObject());
        }
        return view;
    }

    /** The caller's garage item (as view gives it) of vin; a VIN the caller does not hold is HTTP 404. */
    JsonObject item(Request request, String vin) throws Exception {
        for (JsonElement item : view(request)) {
            if (item.getAsJsonObject().getAsJsonObject("vehicle_info").get("vin").getAsString().equalsIgnoreCase(String.valueOf(vin))) {
                return item.getAsJsonObject();
            }
        }
        throw new StubServer.HttpError(404, "No vehicle with this VIN in your garage.");
    }

    /** The caller's own garage item of vin, to be changed in place (its warranty); HTTP 404 for a VIN not held. */
    JsonObject ownItem(Request request, String vin) throws Exception {
        return ownItem(account.user(request), vin);
    }

    /** The user's own garage item of vin (the back office's changes); HTTP 404 for a VIN not held. */
    JsonObject ownItem(AccountApi.User user, String vin) throws Exception {
        JsonArray garage = garage(user);
        synchronized (garage) {
            for (JsonElement item : garage) {
                if (item.getAsJsonObject().getAsJsonObject("vehicle_info").get("vin").getAsString().equalsIgnoreCase(String.valueOf(vin))) {
                    return item.getAsJsonObject();
                }
            }
        }
        throw new StubServer.HttpError(404, "No vehicle with this VIN in your garage.");
    }

    private Object vehicleInformation(Request request) throws Exception {
        JsonArray view = view(request);
        for (JsonElement item : view) {
            String vin = item.getAsJsonObject().getAsJsonObject("vehicle_info").get("vin").getAsString();
            item.getAsJsonObject().add("booking_service", server.bookings.serviceItems(account.user(request), vin, null));
        }
        return StubServer.ok(MainScreenApi.page(view, 1, Math.max(view.size(), 1)));
    }

    /** The vehicle_info of user's vehicle vin (BookingApi's booking detail shows it), or null. */
    JsonObject vehicleInfo(AccountApi.User user, String vin) {
        JsonArray garage = garages.getOrDefault(user.id, new JsonArray());
        synchronized (garage) {
            for (JsonElement element : garage) {
                JsonObject info = element.getAsJsonObject().getAsJsonObject("vehicle_info");
                if (info.get("vin").getAsString().equalsIgnoreCase(vin)) {
                    return info.deepCopy();
                }
            }
        }
        return null;
    }

    /**
     * The page asked of the garage's vehicles and the verification requests, 30 a page whatever
     * limit is asked (the Vehicle tab asks for 1 and shows every vehicle it gets), in the user's
     * order (sort-vehicle).
     */
    private Object vehiclesByUser(Request request) throws Exception {
        JsonArray vehicles = vehicles(view(request));
        AccountApi.User user = account.user(request);
        requests(user).forEach(sent -> vehicles.add(sent.deepCopy()));
        Map<String, Integer> places = order.getOrDefault(user.id, Map.of());
        vehicles.asList().sort(Comparator.comparingInt(vehicle -> places.getOrDefault((vehicle.getAsJsonObject().has("is_request_verify") ? "1:" : "0:")
                + vehicle.getAsJsonObject().get("id").getAsInt(), Integer.MAX_VALUE)));
        return StubServer.ok(MainScreenApi.page(vehicles, MainScreenApi.number(request, 1, "page"), PAGE_SIZE));
    }

    /** The garage's vehicles of one type (1 motorcycle, 2 automobile), paged as asked. */
    private Object vehiclesByType(Request request) throws Exception {
        Integer type = request.getInt("type");
        JsonArray ofType = new JsonArray();
        for (JsonElement vehicle : vehicles(garage(request))) {
            if (type == null || vehicle.getAsJsonObject().get("vehicle_type").getAsInt() == type) {
                ofType.add(vehicle);
            }
        }
        return StubServer.ok(MainScreenApi.page(ofType, MainScreenApi.number(request, 1, "page"), PAGE_SIZE));
    }

    /** The garage flattened into net.model.vehicle.Vehicle. */
    private static JsonArray vehicles(JsonArray garage) {
        JsonArray vehicles = new JsonArray();
        synchronized (garage) {
            for (JsonElement element : garage) {
                JsonObject item = element.getAsJsonObject();
                JsonObject vehicle = item.getAsJsonObject("vehicle_info").deepCopy();
                vehicle.add("id", vehicle.remove("vehicle_id"));
                vehicle.add("body_style", vehicle.remove("body_style_id"));
                vehicle.add("request_active_warranty", item.get("request_active_warranty"));
                vehicle.add("warranty_info", item.get("warranty_info"));
                vehicle.add("spare_part_remind", item.get("sparepart_remind"));
                vehicle.addProperty("status_verify", 1);
                vehicles.add(vehicle);
            }
        }
        return vehicles;
    }

    /** A vehicle whose unit a user registered (is_connected 1 in that user's garage): the user's id and its vehicle_info. */
    record Unit(int userId, JsonObject info) {
    }

    /** Every registered unit by VIN (ConnectedApi's vehicles). */
    Map<String, Unit> registeredUnits() {
        Map<String, Unit> units = new java.util.TreeMap<>(String.CASE_INSENSITIVE_ORDER);
        garages.forEach((userId, garage) -> {
            synchronized (garage) {
                for (JsonElement element : garage) {
                    JsonObject info = element.getAsJsonObject().getAsJsonObject("vehicle_info");
                    JsonElement connected = info.get("is_connected");
                    if (connected != null && !connected.isJsonNull() && connected.getAsInt() == 1) {
                        units.put(info.get("vin").getAsString(), new Unit(userId, info.deepCopy()));
                    }
                }
            }
        });
        return units;
    }

    private JsonObject hondaRecord(String vin) throws IOException {
        for (JsonElement element : server.data("honda-vins.json").getAsJsonArray()) {
            if (element.getAsJsonObject().get("vin").getAsString().equalsIgnoreCase(vin)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Whether the garage holds vin. */
    private static boolean holds(JsonArray garage, String vin) {
        synchronized (garage) {
            for (JsonElement element : garage) {
                if (element.getAsJsonObject().getAsJsonObject("vehicle_info").get("vin").getAsString().equalsIgnoreCase(vin)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean heldByAnother(JsonArray own, String vin) {
        return garages.values().stream().anyMatch(garage -> garage != own && holds(garage, vin));
    }

    /**
     * What Honda's records say of a VIN (vehicle type 0 and no model for another brand's), with
     * ERROR_EXIST_OF_USER when the caller has it already and ERROR_EXIST when another account has.
     */
    private Object verifyVin(Request request) throws Exception {
        JsonArray garage = garage(request);
        String vin = request.require("vin");
        JsonObject record = hondaRecord(vin);
        JsonObject vinType = new JsonObject();
        vinType.addProperty("is_honda", record != null);
        vinType.addProperty("vehicle_type", record == null ? 0 : record.get("vehicle_type").getAsInt());
        vinType.add("model_text", record == null ? null : record.get("model_text"));
        vinType.add("license_plate", record == null ? null : record.get("license_plate"));
        vinType.addProperty("is_connected", record != null && record.get("is_connected").getAsBoolean());
        boolean own = holds(garage, vin);
        boolean another = heldByAnother(garage, vin);
        vinType.addProperty("vehicle_exist", own || another);
        JsonObject answer = StubServer.message(1, "success");
        answer.add("vin_type", vinType);
        if (own || another) {
            answer.addProperty("error_code", own ? "ERROR_EXIST_OF_USER" : "ERROR_EXIST");
        }
        return answer;
    }

    private String bodyStyleName(Integer id) throws IOException {
        for (JsonElement style : server.data("body-styles.json").getAsJsonArray()) {
            if (id != null && style.getAsJsonObject().get("id").getAsInt() == id) {
                return style.getAsJsonObject().get("name").getAsString();
            }
        }
        return null;
    }

    /** A new garage item (list-vehicle-information form) for the sent VIN, name, plate and photo (kept and served). */
    private JsonObject newItem(Request request, String vin, Integer bodyStyle, JsonObject warranty) throws IOException {
        JsonObject info = new JsonObject();
        info.addProperty("vehicle_id", nextVehicleId.getAndIncrement());
        info.addProperty("vin", vin);
        info.addProperty("vehicle_name", request.get("name_type"));
        info.addProperty("vehicle_type", request.getInt("vehicle_type"));
        info.addProperty("license_plate", request.get("plate_number_type"));
        info.addProperty("body_style_id", bodyStyle);
        info.addProperty("body_style_name", bodyStyleName(bodyStyle));
        String picture = keepUpload(request, "vehicle_image");
        info.addProperty("vehicle_image", picture != null ? picture : request.get("vehicle_image"));
        info.addProperty("created_at", LocalDateTime.now().format(DATE_TIME));
        info.addProperty("display_setting", 1);
        info.addProperty("active_warranty_status", warranty == null ? 0 : 1);
        info.addProperty("is_show", 1);
        info.addProperty("is_connected", request.getInt("is_connected"));
        info.addProperty("booking_limit", false);
        for (String warning : new String[]{"pi_warning", "recall_warning", "maintance_warning"}) {
            info.addProperty(warning, 0);
        }
        JsonObject item = new JsonObject();
        item.add("vehicle_info", info);
        item.addProperty("request_active_warranty", 0);
        JsonObject warrantyInfo = new JsonObject();
        warrantyInfo.add("standard_warranty", warranty);
        item.add("warranty_info", warrantyInfo);
        for (String list : new String[]{"owner_manual_file", "recall_info", "service_history", "sparepart_remind"}) {
            item.add(list, new JsonArray());
        }
        return item;
    }

    /**
     * Adds item unless some garage holds its VIN (ERROR_EXIST); data as register-vehicle-info-new
     * answers it (a warranty not active yet as empty dates; the garage keeps none).
     */
    private Object add(JsonArray garage, JsonObject item, JsonObject vehicleInfo) {
        String vin = item.getAsJsonObject("vehicle_info").get("vin").getAsString();
        synchronized (garage) {
            if (holds(garage, vin) || heldByAnother(garage, vin)) {
                JsonObject answer = StubServer.message(0, "The VIN has already been added.");
                answer.addProperty("error_code", "ERROR_EXIST");
                return answer;
            }
            garage.add(item);
        }
        JsonObject data = new JsonObject();
        data.add("vehicle_info", vehicleInfo);
        JsonObject warranty = item.getAsJsonObject("warranty_info").deepCopy();
        if (warranty.get("standard_warranty").isJsonNull()) { // not active yet: a standard warranty without dates
            warranty.add("standard_warranty", StubServer.GSON.fromJson("{\"start_date\":\"\",\"end_date\":\"\"}", JsonObject.class));
        }
        data.add("warranty_info", warranty);
        return StubServer.ok(data);
    }

    /**
     * A Honda VIN: model, capacity, colour and warranty come from Honda's record of it (its service
     * visits, and from them its maintenance and inspections, from VehicleRecordApi's).
     */
    private Object registerHonda(Request request) throws Exception {
        JsonArray garage = garage(request);
        String vin = request.require("vin_type");
        JsonObject record = hondaRecord(vin);
        if (record == null) {
            throw new StubServer.HttpError(422, "No Honda vehicle has this VIN.");
        }
        int bodyStyle = record.get("body_style_id").getAsInt();
        JsonObject item = newItem(request, vin, bodyStyle, record.has("standard_warranty") ? record.getAsJsonObject("standard_warranty").deepCopy() : null);
        JsonObject info = item.getAsJsonObject("vehicle_info");
        // the unit is registered with the vehicle only where Honda's record has one
        info.addProperty("is_connected", record.get("is_connected").getAsBoolean() && Integer.valueOf(1).equals(request.getInt("is_connected")) ? 1 : 0);
        info.add("vehicle_model", record.get("model_text"));
        info.add("vehicle_color", record.get("vehicle_color"));
        info.add("cylinder_capacity", record.get("cubic_capacity"));
        info.add("model_service_code", record.get("model_service_code"));
        info.addProperty("is_honda", 1);
        item.add("cylinder_capacity", record.get("cubic_capacity"));
        JsonObject vehicleInfo = new JsonObject();
        vehicleInfo.addProperty("vin", vin);
        vehicleInfo.add("vehicle_type", record.get("vehicle_type"));
        vehicleInfo.add("model_text", record.get("model_text"));
        vehicleInfo.add("cubic_capacity", record.get("cubic_capacity"));
        vehicleInfo.add("model_service_code", record.get("model_service_code"));
        vehicleInfo.add("body_type", info.get("body_style_name"));
        return add(garage, item, vehicleInfo);
    }

    /** Another brand's vehicle: brand, model, colour and body style as the user typed them; no warranty. */
    private Object registerOtherBrand(Request request) throws Exception {
        JsonArray garage = garage(request);
        String vin = request.require("vin_type");
        JsonObject item = newItem(request, vin, request.getInt("body_style"), null);
        JsonObject info = item.getAsJsonObject("vehicle_info");
        info.addProperty("vehicle_brand_name", request.get("vehicle_brand_name"));
        info.addProperty("vehicle_model", request.get("v_model_type"));
        info.addProperty("vehicle_color", request.get("v_color_type"));
        info.addProperty("is_honda", 0);
        JsonObject vehicleInfo = new JsonObject();
        vehicleInfo.addProperty("vin", vin);
        vehicleInfo.addProperty("model_text", request.get("v_model_type"));
        vehicleInfo.add("body_type", info.get("body_style_name"));
        return add(garage, item, vehicleInfo);
    }

    /**
     * Name and plate always; brand, body style, model and colour only when sent (the app sends
     * none for a Honda); the image when a file is sent (kept and served) or cleared by an empty one.
     */
    private Object update(Request request) throws Exception {
        JsonArray garage = garage(request);
        JsonObject info;
        synchronized (garage) {
            info = item(garage, request.getInt("vehicle_id")).getAsJsonObject("vehicle_info");
            info.addProperty("vehicle_name", request.require("vehicle_name"));
            info.addProperty("license_plate", request.get("license_plate"));
            if (request.get("vehicle_brand_name") != null) info.addProperty("vehicle_brand_name", request.get("vehicle_brand_name"));
            if (request.getInt("body_style") != null) {
                info.addProperty("body_style_id", request.getInt("body_style"));
                info.addProperty("body_style_name", bodyStyleName(request.getInt("body_style")));
            }
            if (request.get("vehicle_model") != null) info.addProperty("vehicle_model", request.get("vehicle_model"));
            if (request.get("vehicle_color") != null) info.addProperty("vehicle_color", request.get("vehicle_color"));
            String picture = keepUpload(request, "vehicle_image");
            String image = picture != null ? picture : request.get("vehicle_image") != null ? request.get("vehicle_image") : request.get("image");
            if (image != null) info.addProperty("vehicle_image", image.isEmpty() ? null : image);
        }
        return vehicleInformation(request);
    }
}
