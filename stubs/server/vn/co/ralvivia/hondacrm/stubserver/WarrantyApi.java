/*
 * Warranty endpoints of the stand-in backend: activating a garage vehicle's digital warranty by
 * a photo of its invoice or registration (read by OcrStandIn: the paper must show the VIN, the
 * date sent and the caller's name; the warranty runs three years from that date), and asking
 * Honda's support to activate it when the photo cannot be read (the vehicle then waits for
 * Honda), or sending Honda a warranty request with photos of the vehicle's papers and the
 * owner's identity card (one waiting request a vehicle). What the user activates or asks
 * changes that user's garage item.
 */
package vn.co.ralvivia.hondacrm.stubserver;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

class WarrantyApi {
    private static final int WARRANTY_YEARS = 3;

    private final StubServer server;
    private final AccountApi account;
    private final VehicleApi vehicles;

    WarrantyApi(StubServer server, AccountApi account, VehicleApi vehicles) {
        this.server = server;
        this.account = account;
        this.vehicles = vehicles;
    }

    void register() {
        server.route("POST", "active-warranty-by-ocr", (request, path) -> activate(request));
        server.route("POST", "warranty-request", (request, path) -> warrantyRequest(request));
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
        JsonObject standard = new JsonObject();
        standard.addProperty("start_date", date.toString());
        standard.addProperty("end_date", date.plusYears(WARRANTY_YEARS).toString());
        standard.addProperty("warranty_status", "1");
        standard.addProperty("warranty_expired", date.plusYears(WARRANTY_YEARS).isBefore(LocalDate.now()) ? 1 : 0);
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
        activated.addProperty("show_popup_first", 0);
        activated.addProperty("show_popup_second", 0);
        return StubServer.ok(activated);
    }
}
