/*
 * Lucky-draw endpoints of the stand-in backend (net.LuckyDrawService, and the status that the home
 * tab and the follow lists ask at luck-draw-status). Programmes are those of data/lucky-draws.json;
 * each one's policy, survey, products and colours, gifts with their stock and top-up cards per
 * network come from data/lucky-draw-campaigns.json. Each user's entry (policy accepted, personal
 * details, survey answers, product and colour chosen) and prizes are kept per user in memory.
 * A spin needs every step done and a spin left: one a month for each of the user's Honda
 * motorcycles (VehicleApi's garage) when the programme draws by VIN, else one a month for the
 * account. It draws evenly among the gifts that have stock left, with the user's own random
 * sequence, which the back office may seed (lucky-draw-seed, params phone and seed).
 */
package vn.co.ralvivia.hondacrm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

class LuckyDrawApi {
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd/MM/yyyy");
    private static final String[] PERSONAL_FIELDS = {"full_name", "sex", "date_of_birth", "id_number", "detail_address"};

    /** One user's part in one programme. */
    private static class Entry {
        boolean policyAccepted;
        JsonObject personal;
        /** Survey id to its answers; product id to the model and colour chosen. */
        final Map<Integer, String> surveys = new LinkedHashMap<>();
        final Map<Integer, JsonObject> products = new LinkedHashMap<>();
        /** The spins' results (Gift form), oldest first. */
        final List<JsonObject> results = new ArrayList<>();
    }

    private final StubServer server;
    private final AccountApi account;
    private final VehicleApi vehicles;
    private final SecureRandom cardDigits = new SecureRandom();
    /** Key "userId/programId". */
    private final Map<String, Entry> entries = new ConcurrentHashMap<>();
    private final Map<Integer, Random> draws = new ConcurrentHashMap<>();
    /** Gift id to the number drawn; "programId/network" to the cards issued. */
    private final Map<Integer, Integer> drawn = new ConcurrentHashMap<>();
    private final Map<String, Integer> cardsIssued = new ConcurrentHashMap<>();
    /** Pictures of the national ID sent for motorbike prizes, by name (served at v214/lucky/identity-card/{name}). */
    private final Map<String, byte[]> identityCards = new ConcurrentHashMap<>();
    private int nextResult = 1;

    LuckyDrawApi(StubServer server, AccountApi account, VehicleApi vehicles) {
        this.server = server;
        this.account = account;
        this.vehicles = vehicles;
    }

    void register() {
        server.route("GET", "v214/lucky", (request, path) -> status(request, request.getInt("id")));
        server.route("GET", "luck-draw-status", (request, path) -> status(request, request.getInt("id")));
        server.route("GET", "v214/lucky/get-vin-luck-draw/{id}", (request, path) -> {
            AccountApi.User user = account.user(request);
            return StubServer.ok(unspunVins(request, entry(user, Integer.parseInt(path.group(1)))));
        });
        server.route("GET", "v214/lucky/gifts", (request, path) -> {
            account.user(request);
            return StubServer.ok(wheel(campaign(request.getInt("id"))));
        });
        server.route("POST", "v214/lucky/spin", (request, path) -> spin(request));
        server.route("GET", "v214/lucky/profile", (request, path) -> luckyProfile(request));
        server.route("POST", "v214/lucky/card", (request, path) -> card(request));
        server.route("POST", "v214/lucky/save-dealer", (request, path) -> saveDealer(request));
        server.route("POST", "v214/lucky/personal/identity-card/submit", (request, path) -> identityCard(request));
        server.route("GET", "v214/lucky/identity-card/{name}", (request, path) -> {
            byte[] picture = identityCards.get(path.group(1));
            if (picture == null) {
                throw new StubServer.HttpError(404, "No such picture.");
            }
            return picture;
        });
        server.route("GET", "v1.7/lucky/policy/show", (request, path) -> policy(request));
        server.route("POST", "v1.7/lucky/policy/submit", (request, path) -> {
            Entry entry = entry(account.user(request), programId(request));
            if (!"true".equals(request.get("accepted"))) {
                return StubServer.message(0, "The policy must be accepted.");
            }
            entry.policyAccepted = true;
            return StubServer.message(1, "success");
        });
        server.route("GET", "v1.7/lucky/survey/show", (request, path) -> {
            account.user(request);
            JsonObject data = new JsonObject();
            data.add("surveys", wrap(campaign(programId(request)).get("surveys")));
            return StubServer.ok(data);
        });
        server.route("POST", "v1.7/lucky/survey/submit", (request, path) -> submitSurvey(request));
        server.route("GET", "v1.7/lucky/product/show", (request, path) -> {
            account.user(request);
            JsonObject data = new JsonObject();
            data.add("products", wrap(campaign(programId(request)).get("products")));
            return StubServer.ok(data);
        });
        server.route("POST", "v1.7/lucky/product/submit", (request, path) -> submitProduct(request));
        server.route("GET", "v1.7/lucky/review", (request, path) -> review(request));
        server.route("POST", "v1.7/lucky/personal/submit", (request, path) -> submitPersonal(request, false));
        server.route("POST", "v2.1.3/lucky/personal/submit", (request, path) -> submitPersonal(request, true));
        server.route("POST", "v1.7/lucky/reject-gift", (request, path) -> {
            JsonObject result = result(account.user(request), request.getInt("id"));
            int type = result == null ? -1 : result.get("type_receive_gift").getAsInt();
            if ((type != 3 && type != 4) || !"AVAILABLE".equals(result.get("gift_status").getAsString())) {
                return StubServer.message(0, "No voucher of yours to refuse.");
            }
            result.addProperty("gift_status", "REJECTED");
            return StubServer.message(1, "success");
        });
        server.backOffice("lucky-draw-gift", (request, path) -> giftStatus(request));
        server.route("GET", "info-program", (request, path) -> {
            try {
                return StubServer.ok(program(request.getInt("program_id")));
            } catch (StubServer.HttpError unknown) { // an unknown programme is answered code 0, not HTTP 404
                return StubServer.message(0, unknown.getMessage());
            }
        });
        server.route("POST", "select-dealer", (request, path) -> selectDealer(request));
        server.backOffice("lucky-draw-seed", (request, path) -> {
            draws.put(account.byPhone(request).id, new Random(Long.parseLong(request.require("seed"))));
            return StubServer.message(1, "success");
        });
    }

    private static int programId(Request request) throws StubServer.HttpError {
        return Integer.parseInt(request.require("program_id"));
    }

    private static JsonObject wrap(JsonElement list) {
        JsonObject wrapped = new JsonObject();
        wrapped.add("data", list);
        return wrapped;
    }

    private Entry entry(AccountApi.User user, int programId) {
        return entries.computeIfAbsent(user.id + "/" + programId, key -> new Entry());
    }

    /** The programme of data/lucky-draws.json; HTTP 404 when there is none. */
    private JsonObject program(Integer id) throws Exception {
        for (JsonElement element : server.data("lucky-draws.json").getAsJsonArray()) {
            if (id != null && element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new StubServer.HttpError(404, "No such lucky draw programme.");
    }

    private JsonObject campaign(Integer id) throws Exception {
        for (JsonElement element : server.data("lucky-draw-campaigns.json").getAsJsonArray()) {
            if (id != null && element.getAsJsonObject().get("program_id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        throw new StubServer.HttpError(404, "No such lucky draw programme.");
    }

    /** Whether the programme runs now (its times in data/lucky-draws.json). */
    static boolean running(JsonObject program) {
        LocalDateTime now = LocalDateTime.now();
        return !now.isBefore(LocalDateTime.parse(program.get("program_start_time").getAsString(), DATE_TIME))
                && !now.isAfter(LocalDateTime.parse(program.get("program_end_time").getAsString(), DATE_TIME));
    }

    /** The campaign's steps, each done or not for entry. */
    private JsonArray steps(JsonObject campaign, Entry entry) {
        JsonArray navigation = new JsonArray();
        for (JsonElement step : campaign.getAsJsonArray("steps")) {
            boolean done;
            switch (step.getAsString()) {
                case "POLICY":
                    done = entry.policyAccepted;
                    break;
                case "PERSONAL_INFO":
                    done = entry.personal != null;
                    break;
                case "SURVEY":
                    done = entry.surveys.size() == campaign.getAsJsonArray("surveys").size();
                    break;
                default:
                    done = entry.products.size() == campaign.getAsJsonArray("products").size();
            }
            JsonObject item = new JsonObject();
            item.add("type", step);
            item.addProperty("status", done);
            navigation.add(item);
        }
        return navigation;
    }

    private Object policy(Request request) throws Exception {
        JsonObject campaign = campaign(programId(request));
        JsonObject data = new JsonObject();
        data.add("policy", campaign.get("policy"));
        data.add("navigation", steps(campaign, entry(account.user(request), campaign.get("program_id").getAsInt())));
        return StubServer.ok(data);
    }

    private boolean entered(JsonObject campaign, Entry entry) {
        for (JsonElement step : steps(campaign, entry)) {
            if (!step.getAsJsonObject().get("status").getAsBoolean()) {
                return false;
            }
        }
        return true;
    }

    /** The user's Honda motorcycles (VIN, name, type) that have not spun this month. */
    private JsonArray unspunVins(Request request, Entry entry) throws Exception {
        JsonArray vins = new JsonArray();
        JsonArray garage = vehicles.garage(request);
        synchronized (garage) {
            for (JsonElement element : garage) {
                JsonObject info = element.getAsJsonObject().getAsJsonObject("vehicle_info");
                if (info.get("vehicle_type").getAsInt() == 1 && info.has("is_honda") && info.get("is_honda").getAsInt() == 1
                        && spunThisMonth(entry, info.get("vin").getAsString()) == 0) {
                    JsonObject vin = new JsonObject();
                    vin.add("vin", info.get("vin"));
                    vin.add("vehicle_name", info.get("vehicle_name"));
                    vin.add("vehicle_type", info.get("vehicle_type"));
                    vins.add(vin);
                }
            }
        }
        return vins;
    }

    /** How many of entry's spins this month were with vin (any, when vin is null). */
    private static int spunThisMonth(Entry entry, String vin) {
        String month = YearMonth.now().toString();
        int spins = 0;
        for (JsonObject result : entry.results) {
            if (result.get("date_spin").getAsString().startsWith(month)
                    && (vin == null || vin.equalsIgnoreCase(result.get("vin").getAsString()))) {
                spins++;
            }
        }
        return spins;
    }

    private int spinsLeft(Request request, JsonObject program, Entry entry) throws Exception {
        if (!running(program)) {
            return 0;
        }
        return program.get("lucky_draw_by_vin").getAsInt() == 1 ? unspunVins(request, entry).size()
                : Math.max(0, 1 - spunThisMonth(entry, null));
    }

    /** The programme and the user's standing in it: spins left and the prizes won, the last one first in gift_id. */
    private Object status(Request request, Integer id) throws Exception {
        AccountApi.User user = account.user(request);
        JsonObject program;
        try {
            program = program(id);
        } catch (StubServer.HttpError notFound) {
            return StubServer.message(0, notFound.getMessage());
        }
        Entry entry = entry(user, id);
        JsonObject status = new JsonObject();
        for (String name : new String[]{"id", "program_code", "program_name", "description", "slogan", "lucky_draw_by_vin"}) {
            status.add(name, program.get(name));
        }
        status.add("started_at", program.get("program_start_time"));
        status.add("finished_at", program.get("program_end_time"));
        status.addProperty("status", running(program) ? 1 : 0);
        int left = spinsLeft(request, program, entry);
        status.addProperty("lucky_draw_available", left);
        boolean nextMonth = program.get("lucky_draw_by_vin").getAsInt() == 1 || !entry.results.isEmpty();
        status.addProperty("lucky_draw_available_next_month", left == 0 && nextMonth && running(program)
                && LocalDateTime.parse(program.get("program_end_time").getAsString(), DATE_TIME).isAfter(
                YearMonth.now().plusMonths(1).atDay(1).atStartOfDay()) ? 1 : 0);
        JsonArray gifts = new JsonArray();
        synchronized (this) {
            entry.results.forEach(result -> gifts.add(result.deepCopy()));
        }
        JsonObject last = gifts.isEmpty() ? null : gifts.get(gifts.size() - 1).getAsJsonObject();
        status.add("gift_id", last == null ? JsonNull.INSTANCE : last.get("gift_id"));
        status.add("view_profile", last == null ? JsonNull.INSTANCE : last.get("view_profile"));
        status.add("date_spin", last == null ? JsonNull.INSTANCE : last.get("date_spin"));
        status.add("gift_status", last == null ? JsonNull.INSTANCE : last.get("gift_status"));
        status.add("gift", gifts);
        return StubServer.ok(status);
    }

    /** The wheel: every gift of the campaign with what is left of its stock. */
    private JsonArray wheel(JsonObject campaign) {
        JsonArray wheel = new JsonArray();
        for (JsonElement element : campaign.getAsJsonArray("gifts")) {
            JsonObject gift = element.getAsJsonObject().deepCopy();
            gift.addProperty("remain_gift", gift.remove("stock").getAsInt() - drawn.getOrDefault(gift.get("id").getAsInt(), 0));
            wheel.add(gift);
        }
        return wheel;
    }

    private synchronized Object spin(Request request) throws Exception {
        AccountApi.User user = account.user(request);
        JsonObject program = program(programId(request));
        JsonObject campaign = campaign(programId(request));
        Entry entry = entry(user, programId(request));
        if (!entered(campaign, entry)) {
            return StubServer.message(0, "Complete the programme's steps before spinning.");
        }
        String vin = request.get("vin");
        boolean byVin = program.get("lucky_draw_by_vin").getAsInt() == 1;
        if (spinsLeft(request, program, entry) == 0) {
            JsonObject played = StubServer.message(0, "No spin left this month.");
            played.addProperty("errorCode", "USER_PLAYED");
            return played;
        }
        boolean vinLeft = false;
        for (JsonElement unspun : unspunVins(request, entry)) {
            vinLeft |= unspun.getAsJsonObject().get("vin").getAsString().equalsIgnoreCase(String.valueOf(vin));
        }
        if (byVin && !vinLeft) {
            return StubServer.message(0, "Choose one of your motorcycles that has not spun this month.");
        }
        List<JsonObject> left = new ArrayList<>();
        for (JsonElement gift : wheel(campaign)) {
            if (gift.getAsJsonObject().get("remain_gift").getAsInt() > 0) {
                left.add(gift.getAsJsonObject());
            }
        }
        if (left.isEmpty()) {
            return StubServer.message(0, "No gift left.");
        }
        JsonObject gift = left.get(draws.computeIfAbsent(user.id, id -> new Random()).nextInt(left.size()));
        drawn.merge(gift.get("id").getAsInt(), 1, Integer::sum);
        entry.results.add(result(program, gift, byVin ? vin : "", nextResult++));
        JsonObject data = new JsonObject();
        data.add("gift_id", gift.get("id"));
        for (String name : new String[]{"gift_code", "gift_name", "value", "type_receive_gift"}) {
            data.add(name, gift.get(name));
        }
        StubServer.log("lucky draw " + program.get("id") + ": " + user.phone + " won " + gift.get("gift_code").getAsString());
        return StubServer.ok(data);
    }

    /** A prize as the status lists it (net.model.luckydraw.Gift). */
    private static JsonObject result(JsonObject program, JsonObject gift, String vin, int resultId) {
        JsonObject result = new JsonObject();
        result.addProperty("id", resultId);
        result.addProperty("result_id", resultId);
        result.add("program_id", program.get("id"));
        result.add("gift_id", gift.get("id"));
        for (String name : new String[]{"gift_code", "gift_name", "gift_name_app_en", "gift_name_app_vi", "gift_note_app_en",
                "gift_note_app_vi", "value", "image_gift", "type_receive_gift", "show_policy"}) {
            result.add(name, gift.get(name));
        }
        result.addProperty("vin", vin);
        result.addProperty("date_spin", LocalDateTime.now().format(DATE_TIME));
        result.addProperty("gift_status", "AVAILABLE");
        result.addProperty("view_profile", false);
        result.add("nation_id_photo", new JsonArray());
        result.addProperty("voucher_code", "");
        result.addProperty("voucher_id", 0);
        if (gift.has("voucher_days")) {
            result.addProperty("voucher_code", gift.get("gift_code").getAsString() + "-" + String.format("%06d", resultId));
            result.addProperty("voucher_id", resultId);
            result.addProperty("gift_voucher_start_date", LocalDate.now().format(DATE));
            result.addProperty("gift_voucher_expired", LocalDate.now().plusDays(gift.get("voucher_days").getAsInt()).format(DATE));
            result.add("select_head", gift.get("select_head"));
            result.addProperty("check_select_dealer", 0);
        }
        return result;
    }

    /** The user's prize resultId, or null. */
    private synchronized JsonObject result(AccountApi.User user, Integer resultId) {
        for (Map.Entry<String, Entry> entry : entries.entrySet()) {
            if (entry.getKey().startsWith(user.id + "/")) {
                for (JsonObject result : entry.getValue().results) {
                    if (resultId != null && result.get("result_id").getAsInt() == resultId) {
                        return result;
                    }
                }
            }
        }
        return null;
    }

    /** A top-up card of the network chosen for a card prize, while the campaign has cards of it. */
    private synchronized Object card(Request request) throws Exception {
        JsonObject result = result(account.user(request), request.getInt("result_id"));
        String network = request.require("mobile_network");
        if (result == null || result.get("type_receive_gift").getAsInt() != 2 || result.has("mobile_network")) {
            return StubServer.message(0, "No card prize of yours to claim.");
        }
        JsonObject cards = campaign(programId(request)).getAsJsonObject("cards");
        String key = programId(request) + "/" + network;
        int issued = cardsIssued.getOrDefault(key, 0);
        if (!cards.has(network) || issued >= cards.get(network).getAsInt()) {
            return StubServer.message(0, "NOT_FOUND_CARD");
        }
        cardsIssued.put(key, issued + 1);
        StringBuilder code = new StringBuilder();
        for (int i = 0; i < 12; i++) {
            code.append(cardDigits.nextInt(10));
        }
        result.addProperty("mobile_network", network);
        result.addProperty("serial_mobile_card", network + String.format("%08d", issued + 1));
        result.addProperty("code_mobile_card", code.toString());
        result.addProperty("gift_status", "USED");
        JsonObject data = new JsonObject();
        data.addProperty("mobile_network", network);
        data.add("serial", result.get("serial_mobile_card"));
        data.add("code_mobile_card", result.get("code_mobile_card"));
        data.add("result_id", result.get("result_id"));
        return StubServer.ok(data);
    }

    /** A helmet prize handed over at the head named by its code, confirmed by that head's passcode (data/e-voucher-dealers.json). */
    private synchronized Object saveDealer(Request request) throws Exception {
        JsonObject result = result(account.user(request), request.getInt("result_id"));
        String head = request.get("dealer_id");
        String passcode = request.get("passcode");
        JsonObject answer = StubServer.message(0, "fail");
        if (head == null || head.isBlank() || passcode == null || passcode.isBlank()) {
            answer.addProperty("errorCode", "INVALID_INPUT");
        } else if (result == null || result.get("type_receive_gift").getAsInt() != 6
                || !"AVAILABLE".equals(result.get("gift_status").getAsString())) {
            answer.addProperty("errorCode", "DATA_NOT_FOUND");
        } else {
            JsonObject dealer = null;
            for (JsonElement element : server.data("e-voucher-dealers.json").getAsJsonArray()) {
                if (element.getAsJsonObject().get("dealer_code").getAsString().equalsIgnoreCase(head.trim())) {
                    dealer = element.getAsJsonObject();
                }
            }
            if (dealer == null) {
                answer.addProperty("errorCode", "DEALER_NOT_FOUND");
            } else if (!dealer.get("passcode").getAsString().equals(passcode.trim())) {
                answer.addProperty("errorCode", "PASSCODE_INVALID");
            } else {
                result.add("dealer_id", dealer.get("dealer_code"));
                result.addProperty("gift_status", "USED");
                return StubServer.message(1, "Success");
            }
        }
        return answer;
    }

    /** The head (data/dealers.json) where the user's voucher prize voucher_id is to be used; the review shows it. */
    private synchronized Object selectDealer(Request request) throws Exception {
        JsonObject result = result(account.user(request), request.getInt("voucher_id"));
        if (result == null || result.get("voucher_id").getAsInt() == 0 || !"AVAILABLE".equals(result.get("gift_status").getAsString())) {
            return StubServer.message(0, "No voucher prize of yours to use.");
        }
        for (JsonElement element : server.data("dealers.json").getAsJsonArray()) {
            if (element.getAsJsonObject().get("dealer_id").getAsString().equals(request.get("dealer_id"))) {
                result.add("dealer_id", element.getAsJsonObject().get("dealer_id"));
                result.addProperty("check_select_dealer", 1);
                return StubServer.message(1, "success");
            }
        }
        return StubServer.message(0, "No such dealer.");
    }

    /** The head selected for the user's voucher prize of gift giftId in entry (net Head form), or null. */
    private JsonElement head(Entry entry, Integer giftId) throws Exception {
        JsonObject selected = null;
        synchronized (this) {
            for (JsonObject result : entry.results) {
                if (giftId != null && result.get("gift_id").getAsInt() == giftId && result.has("check_select_dealer")
                        && result.get("check_select_dealer").getAsInt() == 1) {
                    selected = result;
                }
            }
        }
        for (JsonElement element : server.data("dealers.json").getAsJsonArray()) {
            JsonObject dealer = element.getAsJsonObject();
            if (selected != null && dealer.get("dealer_id").equals(selected.get("dealer_id"))) {
                JsonObject head = new JsonObject();
                for (String name : new String[]{"dealer_name", "rate", "address", "phone"}) {
                    head.add(name, dealer.get(name));
                }
                head.addProperty("time", dealer.get("working_start").getAsString() + " - " + dealer.get("working_end").getAsString());
                return head;
            }
        }
        return JsonNull.INSTANCE;
    }

    /** The two sides of the national ID for a motorbike prize: the pictures are kept and served at the prize's nation_id_photo. */
    private synchronized Object identityCard(Request request) throws Exception {
        JsonObject result = result(account.user(request), request.getInt("result_id"));
        if (result == null || result.get("type_receive_gift").getAsInt() != 1) {
            return StubServer.message(0, "No motorbike prize of yours.");
        }
        JsonArray photos = new JsonArray();
        for (Map.Entry<String, byte[]> file : request.files.entrySet()) {
            if (file.getKey().startsWith("nation_id_photo[")) {
                String name = result.get("result_id").getAsInt() + "-" + photos.size() + "-" + request.get(file.getKey());
                identityCards.put(name, file.getValue());
                photos.add(server.url("v214/lucky/identity-card/" + name));
            }
        }
        if (photos.size() < 2) {
            return StubServer.message(0, "Both sides of the national ID are needed.");
        }
        result.add("nation_id_photo", photos);
        result.addProperty("view_profile", true);
        return StubServer.message(1, "success");
    }

    /**
     * Back office: the user's prize result_id moves on to status: a motorbike whose national ID was
     * sent is handed over (USED) or refused after the ID check (REJECTED); a service voucher is used
     * (USED) at dealer_id, the dealer chosen for it when one was.
     */
    private synchronized Object giftStatus(Request request) throws Exception {
        JsonObject result = result(account.byPhone(request), request.getInt("result_id"));
        String status = request.require("status");
        int type = result == null ? -1 : result.get("type_receive_gift").getAsInt();
        boolean motorbike = type == 1 && result.get("view_profile").getAsBoolean() && ("USED".equals(status) || "REJECTED".equals(status));
        boolean voucher = (type == 3 || type == 4) && "USED".equals(status)
                && (!result.has("dealer_id") || result.get("dealer_id").getAsString().equals(request.require("dealer_id")));
        if (!"AVAILABLE".equals(result == null ? null : result.get("gift_status").getAsString()) || !(motorbike || voucher)) {
            throw new StubServer.HttpError(409, "No such prize waits for this.");
        }
        result.addProperty("gift_status", status);
        return StubServer.message(1, "success");
    }

    /** The personal details entered for the programme (net.model.luckydraw.Data), or no data. */
    private Object luckyProfile(Request request) throws Exception {
        Entry entry = entry(account.user(request), programId(request));
        JsonObject answer = StubServer.message(1, "success");
        answer.addProperty("errorCode", 0);
        answer.add("meta", new JsonObject());
        if (entry.personal != null) {
            JsonObject data = new JsonObject();
            data.add("personalInformation", entry.personal);
            answer.add("data", data);
        }
        return answer;
    }

    private Object submitSurvey(Request request) throws Exception {
        Entry entry = entry(account.user(request), programId(request));
        int surveyId = Integer.parseInt(request.require("survey_id"));
        JsonArray answers = StubServer.GSON.fromJson(request.require("answers"), JsonArray.class);
        for (JsonElement element : campaign(programId(request)).getAsJsonArray("surveys")) {
            JsonObject survey = element.getAsJsonObject();
            if (survey.get("id").getAsInt() != surveyId) {
                continue;
            }
            for (JsonElement questionElement : survey.getAsJsonObject("questions").getAsJsonArray("data")) {
                JsonObject question = questionElement.getAsJsonObject();
                JsonArray chosen = null;
                for (JsonElement answer : answers) {
                    if (answer.getAsJsonObject().get("question_id").getAsInt() == question.get("id").getAsInt()) {
                        chosen = answer.getAsJsonObject().getAsJsonArray("answer_ids");
                    }
                }
                String offered = question.getAsJsonObject("answers").toString();
                boolean valid = chosen != null && !chosen.isEmpty() && (question.get("answer_multi").getAsInt() != 1 || chosen.size() == 1);
                for (int i = 0; valid && i < chosen.size(); i++) {
                    valid = offered.contains("\"id\":" + chosen.get(i).getAsInt() + ",");
                }
                if (!valid) {
                    return StubServer.message(0, "Answer the question: " + question.get("question").getAsString());
                }
            }
            synchronized (this) {
                entry.surveys.put(surveyId, answers.toString());
            }
            return StubServer.message(1, "success");
        }
        return StubServer.message(0, "No such survey.");
    }

    /** A model and colour of one of the campaign's products. */
    private Object submitProduct(Request request) throws Exception {
        Entry entry = entry(account.user(request), programId(request));
        int productId = Integer.parseInt(request.require("product_id"));
        int modelId = Integer.parseInt(request.require("model_id"));
        int colorId = Integer.parseInt(request.require("color_id"));
        for (JsonElement productElement : campaign(programId(request)).getAsJsonArray("products")) {
            JsonObject product = productElement.getAsJsonObject();
            for (JsonElement modelElement : product.getAsJsonObject("models").getAsJsonArray("data")) {
                JsonObject model = modelElement.getAsJsonObject();
                for (JsonElement colorElement : model.getAsJsonObject("model_colors").getAsJsonArray("data")) {
                    JsonObject color = colorElement.getAsJsonObject().getAsJsonObject("color").getAsJsonObject("data");
                    if (product.get("id").getAsInt() == productId && model.get("id").getAsInt() == modelId
                            && color.get("id").getAsInt() == colorId) {
                        JsonObject chosen = new JsonObject();
                        chosen.add("product", name("product_name", product.get("product_name")));
                        chosen.add("model", name("name", model.get("name")));
                        chosen.add("color", name("color_name", color.get("color_name")));
                        synchronized (this) {
                            entry.products.put(productId, chosen);
                        }
                        return StubServer.message(1, "success");
                    }
                }
            }
        }
        return StubServer.message(0, "No such model and colour.");
    }

    private static JsonObject name(String field, JsonElement value) {
        JsonObject named = new JsonObject();
        named.add(field, value);
        return named;
    }

    /** The entry as the review shows it: the head chosen for the voucher of gift_id, personal details and the vehicles chosen. */
    private Object review(Request request) throws Exception {
        Entry entry = entry(account.user(request), programId(request));
        JsonObject data = new JsonObject();
        data.add("head", head(entry, request.getInt("gift_id")));
        data.add("personalInformation", entry.personal);
        JsonArray chosen = new JsonArray();
        synchronized (this) {
            entry.products.values().forEach(chosen::add);
        }
        data.add("vehicle", chosen);
        return StubServer.ok(data);
    }

    /**
     * The programme's personal details; every field is required. From the review (v1.7) they also
     * become the profile's; from the entry (v2.1.3) only those named in profile_change[].
     */
    private Object submitPersonal(Request request, boolean changedOnly) throws Exception {
        AccountApi.User user = account.user(request);
        Entry entry = entry(user, programId(request));
        for (String field : PERSONAL_FIELDS) {
            if (request.get(field) == null || request.get(field).isBlank()) {
                return StubServer.message(0, "The " + field + " field is required.");
            }
        }
        String idNumber = request.get("id_number").trim();
        if (idNumber.length() != 9 && idNumber.length() != 12) {
            return StubServer.message(0, "The id number must have 9 or 12 digits.");
        }
        Integer provinceId = request.getInt("province_id");
        Integer districtId = request.getInt("district_id");
        JsonObject province = null;
        JsonObject district = null;
        for (JsonElement element : server.data("provinces.json").getAsJsonArray()) {
            if (provinceId != null && element.getAsJsonObject().get("id").getAsInt() == provinceId) {
                province = element.getAsJsonObject();
            }
        }
        for (JsonElement element : server.data("districts.json").getAsJsonArray()) {
            JsonObject candidate = element.getAsJsonObject();
            if (districtId != null && candidate.get("district_id").getAsInt() == districtId
                    && provinceId != null && candidate.get("province_id").getAsInt() == provinceId) {
                district = candidate;
            }
        }
        if (province == null || district == null) {
            return StubServer.message(0, "The province and district fields are required.");
        }
        JsonObject personal = new JsonObject();
        personal.addProperty("program_id", programId(request));
        for (String field : PERSONAL_FIELDS) {
            personal.addProperty(field, request.get(field).trim());
        }
        personal.addProperty("province_id", provinceId);
        personal.addProperty("district_id", districtId);
        personal.add("province_name_en", province.get("name_en"));
        personal.add("province_name_vi", province.get("name_vi"));
        personal.add("district_name_en", district.get("name_en"));
        personal.add("district_name_vi", district.get("name_vi"));
        List<String> changes = changedOnly ? request.params.getOrDefault("profile_change[]", List.of())
                : List.of("full_name", "sex", "date_of_birth", "id_number", "province_id", "district_id", "detail_address");
        synchronized (this) {
            entry.personal = personal;
            if (changes.contains("full_name")) user.name = personal.get("full_name").getAsString();
            if (changes.contains("sex")) user.gender = "female".equals(request.get("sex")) ? "0" : "male".equals(request.get("sex")) ? "1" : "2";
            if (changes.contains("date_of_birth")) user.dateOfBirth = personal.get("date_of_birth").getAsString();
            if (changes.contains("id_number")) user.idNumber = idNumber;
            if (changes.contains("province_id")) user.provinceId = provinceId;
            if (changes.contains("district_id")) user.districtId = districtId;
            if (changes.contains("detail_address")) user.address = personal.get("detail_address").getAsString();
        }
        return StubServer.message(1, "success");
    }
}
