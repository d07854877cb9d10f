/*
 * Warranty endpoints of the stand-in backend: activating a garage vehicle's digital warranty by
 * a photo of its invoice or registration (read by OcrStandIn: the paper must show the VIN, the
 * date sent and the caller's name; the warranty runs three years from that date), and asking
 * Honda's support to activate it when the photo cannot be read (the vehicle then waits for
 * Honda), or sending Honda a warranty request with photos of the vehicle's papers and the
 * owner's identity card (one waiting request a vehicle), or asking a dealer (at most two) to
 * extend it. What the user activates or asks changes that user's garage item, and so do Honda's
 * and the dealers' answers (the back office: activation approved or refused, extensions granted). A VIN's bought
 * extension and the warranty of each of its systems come from its record (vin-records.json);
 * the policy texts, guidelines, vehicle lines and benefits of each vehicle type from
 * data/warranty-policies.json.
 */
package vn.co.ralvivia.hondacrm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class WarrantyApi {
    private static final int WARRANTY_YEARS = 3;

    private final StubServer server;
    private final AccountApi account;
    private final VehicleApi vehicles;
    /** Dealers a VIN's owner may ask to extend its warranty. */
    private static final int MAX_EXTENSION_DEALERS = 2;
    /** The systems of warranty-detail by the codes a car's warranty_details name them with. */
    private static final Map<String, String> SYSTEM_CODES = Map.of("engine", "EN", "transmission", "TM", "suspension", "SS", "audio", "AU", "ac", "AC");
    /** The lucky-draw programmes (data/lucky-draws.json) the back office marks as rewarding activations. */
    private final Set<Integer> rewardPrograms = ConcurrentHashMap.newKeySet();

    WarrantyApi(StubServer server, AccountApi account, VehicleApi vehicles) {
        this.server = server;
        this.account = account;
        this.vehicles = vehicles;
    }

    void register() {
        server.route("POST", "active-warranty-by-ocr", (request, path) -> activate(request));
        server.route("POST", "warranty-request", (request, path) -> warrantyRequest(request));
        server.route("GET", "dealer-list-page-api-top-type", (request, path) -> dealers(request, "id_province", "page"));
        server.route("GET", "dealer-list-page-api-test", (request, path) -> dealers(request, "id_province_code", "idpage"));
        server.route("POST", "send-request-submit-warranty", (request, path) -> askExtension(request));
        server.route("GET", "warranty-detail", (request, path) -> warrantyDetail(request));
        server.route("GET", "warranty", (request, path) -> {
            account.user(request);
            JsonObject content = new JsonObject();
            content.add("content", policies(request, "type_vehicle", "vehicle_type", "arg2").get("extension"));
            content.addProperty("status", 1);
            return StubServer.ok(content);
        });
        server.route("GET", "list-guideline-warranty", (request, path) -> {
            account.user(request);
            JsonElement guidelines = server.data("warranty-policies.json").getAsJsonObject().getAsJsonObject("guidelines")
                    .get(String.valueOf(request.getInt("content_product_line")));
            return StubServer.ok(guidelines == null ? new JsonArray() : guidelines);
        });
        server.route("GET", "list-vehicle-warranty", (request, path) -> {
            account.user(request);
            return StubServer.ok(server.data("warranty-policies.json").getAsJsonObject().get("vehicle_lines"));
        });
        server.route("GET", "benefit-periodic", (request, path) -> {
            account.user(request);
            return content(policies(request, "vehicle_type").get("periodic"));
        });
        server.route("GET", "databenefits-maintenance", (request, path) -> {
            // The warranty screens send the vehicle type in vehicle_id; the oil-change benefit
            // screen sends the id of a garage vehicle, whose type is taken.
            for (JsonElement item : vehicles.garage(request)) {
                JsonObject info = item.getAsJsonObject().getAsJsonObject("vehicle_info");
                if (info.get("vehicle_id").getAsInt() == MainScreenApi.number(request, 0, "vehicle_id")) {
                    return content(policies(info.get("vehicle_type").getAsInt()).get("maintenance"));
                }
            }
            return content(policies(request, "vehicle_id").get("maintenance"));
        });
        server.route("POST", "support-active-warranty-by-ocr", (request, path) -> {
            JsonObject item = vehicles.ownItem(request, request.require("vin"));
            request.require("user");
            if (!request.files.containsKey("documents")) {
                throw new StubServer.HttpError(422, "The documents field is required.");
            }
            synchronized (item) {
                item.addProperty("request_active_warranty", 1);
            }
            return StubServer.message(1, "success");
        });
        server.backOffice("warranty-activation", (request, path) -> answerActivation(request));
        server.backOffice("warranty-extension", (request, path) -> grantExtension(request));
        server.backOffice("warranty-reward", (request, path) -> {
            int programId = Integer.parseInt(request.require("program_id"));
            boolean known = false;
            for (JsonElement program : server.data("lucky-draws.json").getAsJsonArray()) {
                known |= program.getAsJsonObject().get("id").getAsInt() == programId;
            }
            if (!known) {
                throw new StubServer.HttpError(404, "No such lucky draw programme.");
            }
            if ("on".equals(request.require("status"))) {
                rewardPrograms.add(programId);
            } else {
                rewardPrograms.remove(programId);
            }
            return StubServer.message(1, "success");
        });
    }

    /**
     * Back office: Honda answers the activation the user asked for vin: approve (the warranty runs
     * from date; scenario 17) or refuse (scenario 16: a warranty request can be sent); the user is notified.
     */
    private Object answerActivation(Request request) throws Exception {
        AccountApi.User user = account.byPhone(request);
        String vin = request.require("vin");
        JsonObject item = vehicles.ownItem(user, vin);
        boolean approve = "approve".equals(request.require("status"));
        synchronized (item) {
            if (!item.has("request_active_warranty") || item.get("request_active_warranty").getAsInt() != 1) {
                throw new StubServer.HttpError(409, "This vehicle waits for no activation.");
            }
            if (approve) {
                item.getAsJsonObject("warranty_info").add("standard_warranty", standard(LocalDate.parse(request.require("date"))));
            }
            item.addProperty("request_active_warranty", 0);
        }
        JsonObject notification = StubServer.GSON.fromJson("{\"category\":{\"id\":4,\"name_en\":\"My vehicles\",\"name_vi\":\"Xe của tôi\"},"
                + "\"notifiable_type\":{\"en\":\"Warranty activation\",\"vi\":\"Kích hoạt bảo hành\"}}", JsonObject.class);
        JsonObject message = new JsonObject();
        message.addProperty("en", "The warranty of VIN " + vin + (approve ? " is activated." : " was not activated: send Honda a warranty request."));
        message.addProperty("vi", "Bảo hành xe số khung " + vin + (approve ? " đã được kích hoạt." : " chưa được kích hoạt: hãy gửi yêu cầu bảo hành."));
        notification.add("message", message);
        JsonObject data = new JsonObject();
        data.addProperty("scenario", approve ? 17 : 16);
        data.add("vin", item.getAsJsonObject("vehicle_info").get("vin"));
        notification.add("data", data);
        return server.mainScreen.notify(user, notification);
    }

    /**
     * Back office: dealer_id, a dealer the user asked, extends the warranty of vin by years from
     * today, or from the day after the extension it follows ends, with contract_no and package_name;
     * for a car, the systems it covers (warranty-detail's names, comma-separated) also fill its
     * warranty_details. The vehicle's warranty then counts as running again (warranty_expired 0).
     */
    private Object grantExtension(Request request) throws Exception {
        JsonObject item = vehicles.ownItem(account.byPhone(request), request.require("vin"));
        String dealerId = request.require("dealer_id");
        String vendor = null;
        for (JsonElement dealer : server.data("dealers.json").getAsJsonArray()) {
            if (dealer.getAsJsonObject().get("dealer_id").getAsString().equals(dealerId)) {
                vendor = dealer.getAsJsonObject().get("dealer_name").getAsString();
            }
        }
        synchronized (item) {
            JsonObject warrantyInfo = item.getAsJsonObject("warranty_info");
            JsonObject extension = warrantyInfo.has("extension_warranty") ? warrantyInfo.getAsJsonObject("extension_warranty") : null;
            if (!item.has("warranty_extend") || !item.getAsJsonArray("warranty_extend").contains(new JsonPrimitive(dealerId))
                    || (extension != null && extension.has("start_date_2nd"))) {
                throw new StubServer.HttpError(409, "No extension of this vehicle was asked of this dealer, or it has two already.");
            }
            String suffix = extension == null ? "" : "_2nd";
            LocalDate today = LocalDate.now(java.time.ZoneId.of("Asia/Ho_Chi_Minh"));
            LocalDate start = extension == null ? today : LocalDate.parse(extension.get("end_date").getAsString()).plusDays(1);
            LocalDate end = start.plusYears(Integer.parseInt(request.require("years")));
            if (extension == null) {
                extension = new JsonObject();
                warrantyInfo.add("extension_warranty", extension);
            }
            extension.addProperty("start_date" + suffix, start.toString());
            extension.addProperty("end_date" + suffix, end.toString());
            extension.addProperty("contract_no" + suffix, request.require("contract_no"));
            extension.addProperty("vendor_name" + suffix, vendor);
            extension.addProperty("package_name" + suffix, request.require("package_name"));
            JsonArray systems = new JsonArray();
            JsonArray details = new JsonArray();
            for (String system : request.get("systems") == null ? new String[0] : request.get("systems").split(",")) {
                systems.add(system);
                JsonObject detail = new JsonObject();
                detail.addProperty("start_date", start.toString());
                detail.addProperty("end_date", end.toString());
                detail.addProperty("display_name", SYSTEM_CODES.get(system));
                details.add(detail);
            }
            extension.add("systems" + suffix, systems);
            warrantyInfo.getAsJsonObject("standard_warranty").addProperty("warranty_expired", end.isBefore(today) ? 1 : 0);
            if (!details.isEmpty() && item.getAsJsonObject("vehicle_info").get("vehicle_type").getAsInt() == 2) {
                JsonArray all = item.has("warranty_details") ? item.getAsJsonArray("warranty_details") : new JsonArray();
                all.add(details);
                item.add("warranty_details", all);
            }
        }
        return StubServer.message(1, "success");
    }

    /**
     * Dealers of type_dealer (1 motorcycle, 2 automobile) in the province and district sent,
     * nearest first when a location is sent, paged as asked.
     */
    private Object dealers(Request request, String province, String page) throws Exception {
        AccountApi.User user = account.user(request);
        String type = request.get("type_dealer");
        Integer provinceId = request.getInt(province);
        Integer district = request.getInt("id_district");
        JsonArray found = new JsonArray();
        for (JsonElement element : server.dealers().dealers(user, MainScreenApi.location(request, "latitude", "longitude"))) {
            JsonObject dealer = element.getAsJsonObject();
            if ((type == null || type.equals(dealer.get("dealer_type").getAsString()))
                    && (provinceId == null || dealer.get("province_id").getAsInt() == provinceId)
                    && (district == null || dealer.get("district_id").getAsInt() == district)) {
                found.add(dealer);
            }
        }
        return StubServer.ok(MainScreenApi.page(found, MainScreenApi.number(request, 1, page), MainScreenApi.number(request, 30, "limit")));
    }

    /**
     * The VIN sent as id, whose warranty has ended (else HTTP 422), asks dealer_id to extend it: a
     * dealer once, two dealers at most.
     */
    private Object askExtension(Request request) throws Exception {
        JsonObject item = vehicles.ownItem(request, request.require("id"));
        String dealerId = request.require("dealer_id");
        boolean known = false;
        for (JsonElement dealer : server.data("dealers.json").getAsJsonArray()) {
            known |= dealer.getAsJsonObject().get("dealer_id").getAsString().equals(dealerId);
        }
        if (!known) {
            throw new StubServer.HttpError(404, "No such dealer.");
        }
        JsonObject warrantyInfo = item.getAsJsonObject("warranty_info");
        JsonElement standard = warrantyInfo == null ? null : warrantyInfo.get("standard_warranty");
        if (standard == null || standard.isJsonNull()
                || !LocalDate.parse(standard.getAsJsonObject().get("end_date").getAsString()).isBefore(LocalDate.now())) {
            throw new StubServer.HttpError(422, "The warranty of this vehicle has not ended.");
        }
        synchronized (item) {
            JsonArray asked = item.has("warranty_extend") ? item.getAsJsonArray("warranty_extend") : new JsonArray();
            item.add("warranty_extend", asked);
            for (JsonElement earlier : asked) {
                if (earlier.getAsString().equals(dealerId)) {
                    return refusal("ERROR_EXIST", "This dealer has your request already.");
                }
            }
            if (asked.size() >= MAX_EXTENSION_DEALERS) {
                return refusal("MAX_DEALER", "The extension may be asked of two dealers at most.");
            }
            asked.add(dealerId);
        }
        return StubServer.message(1, "success");
    }

    /**
     * The warranty of each system of a VIN in the caller's garage: the standard warranty, and for
     * the systems its bought extension covers, the extension's dates.
     */
    private Object warrantyDetail(Request request) throws Exception {
        JsonObject item = vehicles.item(request, request.require("vin"));
        JsonObject warrantyInfo = item.getAsJsonObject("warranty_info");
        JsonObject standard = warrantyInfo == null || !warrantyInfo.has("standard_warranty") || warrantyInfo.get("standard_warranty").isJsonNull()
                ? null : warrantyInfo.getAsJsonObject("standard_warranty");
        JsonObject extension = warrantyInfo == null || !warrantyInfo.has("extension_warranty") ? null : warrantyInfo.getAsJsonObject("extension_warranty");
        if (standard == null) {
            return StubServer.message(0, "This vehicle has no warranty.");
        }
        JsonObject detail = new JsonObject();
        detail.add("standard", period(standard.get("start_date").getAsString(), standard.get("end_date").getAsString(), "Standard"));
        if (extension != null) {
            detail.add("extend", period(extension.get("start_date").getAsString(), extension.get("end_date").getAsString(), extension.get("package_name").getAsString()));
        }
        if (extension != null && extension.has("start_date_2nd")) {
            detail.add("extend_2nd", period(extension.get("start_date_2nd").getAsString(), extension.get("end_date_2nd").getAsString(),
                    extension.get("package_name_2nd").getAsString()));
        }
        for (String system : new String[]{"engine", "transmission", "suspension", "audio", "ac"}) {
            boolean extended = extension != null && extension.getAsJsonArray("systems").contains(new JsonPrimitive(system));
            boolean extended2nd = detail.has("extend_2nd") && extension.getAsJsonArray("systems_2nd").contains(new JsonPrimitive(system));
            detail.add(system, extended2nd ? detail.get("extend_2nd") : extended ? detail.get("extend") : detail.get("standard"));
        }
        return StubServer.ok(detail);
    }

    /** A warranty period as the app reads it: Active from its start to its end date, else Inactive. */
    private static JsonObject period(String start, String end, String name) {
        JsonObject period = new JsonObject();
        period.addProperty("start_date", start);
        period.addProperty("end_date", end);
        period.addProperty("name", name);
        boolean running = !LocalDate.parse(start).isAfter(LocalDate.now()) && !LocalDate.parse(end).isBefore(LocalDate.now());
        period.addProperty("status", running ? "Active" : "Inactive");
        return period;
    }

    /** The policies of the vehicle type in the first of names (1 motorcycle, 2 automobile; 1 when none). */
    private JsonObject policies(Request request, String... names) throws Exception {
        return policies(MainScreenApi.number(request, 1, names));
    }

    private JsonObject policies(int vehicleType) throws Exception {
        JsonObject byType = server.data("warranty-policies.json").getAsJsonObject().getAsJsonObject("by_vehicle_type");
        JsonObject policies = byType.getAsJsonObject(String.valueOf(vehicleType));
        if (policies == null) {
            throw new StubServer.HttpError(404, "No such vehicle type.");
        }
        return policies;
    }

    private static JsonObject content(JsonElement html) {
        JsonObject content = new JsonObject();
        content.add("content", html);
        return StubServer.ok(content);
    }

    /** A request with at least one photo of the papers and one of the identity card (image[0..n]); ERROR_EXIST while one waits. */
    private Object warrantyRequest(Request request) throws Exception {
        JsonObject item = vehicles.ownItem(request, request.require("vin"));
        int pictures = 0;
        while (request.files.containsKey("image[" + pictures + "]")) {
            pictures++;
        }
        if (pictures < 2) {
            throw new StubServer.HttpError(422, "Photos of the papers and of the identity card are required.");
        }
        synchronized (item) {
            if (item.has("request_active_warranty") && item.get("request_active_warranty").getAsInt() == 1) {
                return refusal("ERROR_EXIST", "A warranty request for this vehicle is waiting already.");
            }
            item.addProperty("request_active_warranty", 1);
        }
        return StubServer.message(1, "success");
    }

    private static JsonObject refusal(String errorCode, String message) {
        JsonObject answer = StubServer.message(0, message);
        answer.addProperty("errorCode", errorCode);
        return answer;
    }

    /** The warranty of the VIN sent, from the date on the photo of its invoice (document_type 0) or registration (1). */
    private Object activate(Request request) throws Exception {
        account.user(request);
        String vin = request.require("vin");
        JsonObject item = vehicles.ownItem(request, vin);
        String text = OcrStandIn.read(request, "documents");
        LocalDate date = LocalDate.parse(request.require("date"));
        JsonObject warrantyInfo = item.getAsJsonObject("warranty_info");
        if (warrantyInfo != null && warrantyInfo.has("standard_warranty") && !warrantyInfo.get("standard_warranty").isJsonNull()) {
            return refusal("ALREADY_ACTIVE", "The warranty of this vehicle is active already.");
        }
        if (!vin.equalsIgnoreCase(OcrStandIn.vin(text))) {
            return refusal("VIN_NOT_MATCH", "The paper does not show this VIN.");
        }
        if (!date.format(DateTimeFormatter.ofPattern("dd-MM-yyyy")).equals(OcrStandIn.date(text)) || date.isAfter(LocalDate.now())) {
            return refusal("DATE_NOT_MATCH", "The paper does not show this date.");
        }
        if (!OcrStandIn.owner(text).equalsIgnoreCase(String.valueOf(request.get("user")).trim())) {
            return refusal("NAME_NOT_MATCH", "The paper names another buyer.");
        }
        JsonObject standard = standard(date);
        synchronized (item) {
            if (warrantyInfo == null) {
                warrantyInfo = new JsonObject();
                item.add("warranty_info", warrantyInfo);
            }
            warrantyInfo.add("standard_warranty", standard);
            item.addProperty("request_active_warranty", 0);
        }
        JsonObject activated = new JsonObject();
        activated.addProperty("warranty_start_date", standard.get("start_date").getAsString());
        activated.addProperty("warranty_end_date", standard.get("end_date").getAsString());
        activated.addProperty("activation_time", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
        activated.addProperty("invoice_date", date.toString());
        activated.addProperty("type_active", Integer.valueOf(1).equals(request.getInt("document_type")) ? "registration" : "invoice");
        boolean reward = false;
        for (JsonElement program : server.data("lucky-draws.json").getAsJsonArray()) {
            reward |= rewardPrograms.contains(program.getAsJsonObject().get("id").getAsInt()) && LuckyDrawApi.running(program.getAsJsonObject());
        }
        activated.addProperty("show_popup_first", reward ? 1 : 0);
        activated.addProperty("show_popup_second", reward ? 1 : 0);
        return StubServer.ok(activated);
    }

    /** The standard warranty from date, three years. */
    private static JsonObject standard(LocalDate date) {
        JsonObject standard = new JsonObject();
        standard.addProperty("start_date", date.toString());
        standard.addProperty("end_date", date.plusYears(WARRANTY_YEARS).toString());
        standard.addProperty("warranty_status", "1");
        standard.addProperty("warranty_expired", date.plusYears(WARRANTY_YEARS).isBefore(LocalDate.now()) ? 1 : 0);
        return standard;
    }
}
