/*
 * Inbox endpoints of the stand-in backend: the user's e-vouchers (none for a new account; the back
 * office hands out one of a programme of data/e-vouchers.json; listed by MainScreenApi's home row and
 * for a booking of the vehicle they are for, viewed one at a time and redeemed at a dealer of
 * data/e-voucher-dealers.json with that dealer's passcode) and the user's messages (none at first;
 * the back office sends them; listed by page and removed in memory), and the FAQ of data/faqs.json
 * (categories, searches, one question with the helpful / unhelpful votes and the unhelpful comments
 * each user has sent, kept in memory).
 */
package vn.co.ralvivia.hondacrm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

class InboxApi {
    private static final int MESSAGE_PAGE_SIZE = 15;
    private static final int VOUCHER_PAGE_SIZE = 30;
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final StubServer server;
    private final AccountApi account;
    private final Map<Integer, JsonArray> vouchers = new ConcurrentHashMap<>();
    private final Map<Integer, JsonArray> messages = new ConcurrentHashMap<>();
    private final AtomicInteger nextVoucher = new AtomicInteger(501);
    private final AtomicInteger nextMessage = new AtomicInteger(701);
    /** Per question id: user id to that user's vote (1 helpful, 2 unhelpful). */
    private final Map<Integer, Map<Integer, Integer>> faqVotes = new ConcurrentHashMap<>();
    /** Per user id and question id ("user/question"): that user's comment on the question (FaqCommentData). */
    private final Map<String, JsonObject> faqComments = new ConcurrentHashMap<>();
    private final AtomicInteger nextComment = new AtomicInteger(1);

    InboxApi(StubServer server, AccountApi account) {
        this.server = server;
        this.account = account;
    }

    void register() {
        server.route("GET", "e-voucher-by-id", (request, path) -> {
            JsonObject voucher = voucher(account.user(request), request.getInt("id_evoucher"));
            return voucher == null ? StubServer.message(0, "No such e-voucher.") : StubServer.ok(voucher);
        });
        server.route("GET", "check-validate-dealer-code", (request, path) -> StubServer.ok(
                dealerCheck(request.get("dealer_code"), request.getInt("id_evoucher"))));
        server.route("POST", "use-e-voucher", (request, path) -> useVoucher(request));
        server.route("GET", "list-e-voucher-list-for-booking", (request, path) -> vouchersForBooking(request));
        server.backOffice("e-voucher", (request, path) -> giveVoucher(account.byPhone(request), request));
        server.backOffice("message", (request, path) -> sendMessage(account.byPhone(request),
                StubServer.GSON.fromJson(request.require("message"), JsonObject.class)));
        server.route("GET", "list-my-message", (request, path) ->
                messagePage(messages(account.user(request)), MainScreenApi.number(request, 1, "page_id")));
        server.route("GET", "my-message-by-id", (request, path) -> {
            JsonArray mine = messages(account.user(request));
            Integer id = request.getInt("message_id");
            JsonArray found = new JsonArray();
            synchronized (mine) {
                mine.forEach(message -> {
                    if (id != null && message.getAsJsonObject().get("id").getAsInt() == id) {
                        found.add(message);
                    }
                });
            }
            return found.isEmpty() ? StubServer.message(0, "No such message.") : StubServer.ok(found);
        });
        server.route("POST", "remove-messages", (request, path) -> {
            JsonArray mine = messages(account.user(request));
            List<String> ids = request.params.getOrDefault("ids[]", List.of());
            synchronized (mine) {
                mine.asList().removeIf(message -> ids.contains(message.getAsJsonObject().get("id").getAsString()));
            }
            return messagePage(mine, 1);
        });
        server.route("GET", "category-faq", (request, path) -> {
            account.user(request);
            return StubServer.ok(faqCategories(null));
        });
        server.route("GET", "car-faq", (request, path) -> {
            account.user(request);
            return StubServer.ok(faqCategories(request.getInt("id")));
        });
        server.route("GET", "list-quick-access-faq", (request, path) -> {
            account.user(request);
            return StubServer.ok(faqCategories(request.getInt("id_category")));
        });
        server.route("GET", "list-most-search", (request, path) -> {
            account.user(request);
            return StubServer.ok(server.data("faqs.json").getAsJsonObject().get("most_search"));
        });
        server.route("GET", "all-list-faq", (request, path) -> {
            String search = String.valueOf(request.get("search")).toLowerCase(Locale.ROOT);
            return questions(request, question -> request.get("search") == null
                    || question.get("question_en").getAsString().toLowerCase(Locale.ROOT).contains(search)
                    || question.get("question_vi").getAsString().toLowerCase(Locale.ROOT).contains(search),
                    MainScreenApi.number(request, 1, "current_page"), MainScreenApi.number(request, 30, "max_load_data"));
        });
        server.route("GET", "result-quick-access", (request, path) -> {
            Integer category = request.getInt("access_id");
            return questions(request, question -> question.get("category_id").getAsInt() == (category == null ? -1 : category),
                    MainScreenApi.number(request, 1, "page"), MainScreenApi.number(request, 30, "limit"));
        });
        server.route("GET", "list-faq", (request, path) -> {
            List<Integer> categories = categoryAndUnder(request.getInt("id"));
            String[] words = String.valueOf(request.get("search_text")).toLowerCase(Locale.ROOT).trim().split("\\s+");
            return questions(request, question -> categories.contains(question.get("category_id").getAsInt()) && (request.get("search_text") == null
                    || Arrays.stream(words).allMatch(word -> question.get("question_en").getAsString().toLowerCase(Locale.ROOT).contains(word)
                            || question.get("question_vi").getAsString().toLowerCase(Locale.ROOT).contains(word))),
                    MainScreenApi.number(request, 1, "page_number"), MainScreenApi.number(request, 30, "page_size"));
        });
        server.route("GET", "all-list-faq-category", (request, path) -> {
            List<Integer> categories = categoryAndUnder(request.getInt("id"));
            return questions(request, question -> categories.contains(question.get("category_id").getAsInt()),
                    MainScreenApi.number(request, 1, "page_number"), MainScreenApi.number(request, 30, "page_size"));
        });
        server.route("GET", "list-category-quick-access-faq", (request, path) -> {
            account.user(request);
            return StubServer.ok(faqCategories(request.getInt("item_category_id")));
        });
        server.route("GET", "unhelpful-comment", (request, path) ->
                StubServer.ok(faqComments.get(account.user(request).id + "/" + request.getInt("id"))));
        server.route("POST", "push-comment-unhelpful", (request, path) -> comment(request));
        server.route("GET", "faq-detail", (request, path) -> {
            JsonObject question = question(account.user(request), request.getInt("id"));
            return question == null ? StubServer.message(0, "No such question.") : StubServer.ok(question);
        });
        server.route("POST", "push-helpful", (request, path) -> vote(request, 1));
        server.route("POST", "push-unhelpful", (request, path) -> vote(request, 2));
    }

    /** Category id and the categories under it (its quick-access chips). */
    private List<Integer> categoryAndUnder(Integer id) throws Exception {
        List<Integer> ids = new ArrayList<>();
        ids.add(id);
        faqCategories(id).forEach(category -> ids.add(category.getAsJsonObject().get("id").getAsInt()));
        return ids;
    }

    /** Keeps the caller's comment on a question they found unhelpful, replacing an earlier one. */
    private Object comment(Request request) throws Exception {
        AccountApi.User user = account.user(request);
        Integer id = request.getInt("id");
        if (question(user, id) == null) {
            return StubServer.message(0, "No such question.");
        }
        String now = LocalDateTime.now().format(DATE_TIME);
        JsonObject comment = faqComments.computeIfAbsent(user.id + "/" + id, key -> {
            JsonObject created = new JsonObject();
            created.addProperty("id", nextComment.getAndIncrement());
            created.addProperty("customer_id", String.valueOf(user.id));
            created.addProperty("faq_id", id);
            created.addProperty("created_at", now);
            return created;
        });
        comment.addProperty("comment", request.require("comment_str"));
        comment.addProperty("updated_at", now);
        return StubServer.ok(comment);
    }

    /** The FAQ categories under parentId, or the top ones for null. */
    private JsonArray faqCategories(Integer parentId) throws Exception {
        JsonArray categories = new JsonArray();
        for (JsonElement element : server.data("faqs.json").getAsJsonObject().getAsJsonArray("categories")) {
            JsonElement parent = element.getAsJsonObject().get("parent_id");
            if (parent.isJsonNull() ? parentId == null : parentId != null && parent.getAsInt() == parentId) {
                categories.add(element);
            }
        }
        return categories;
    }

    /** data.items: page pageNumber of the published questions that match, each as the caller sees it. */
    private Object questions(Request request, Predicate<JsonObject> matching, int pageNumber, int limit) throws Exception {
        AccountApi.User user = account.user(request);
        JsonArray found = new JsonArray();
        for (JsonElement element : server.data("faqs.json").getAsJsonObject().getAsJsonArray("questions")) {
            JsonObject question = element.getAsJsonObject();
            if (question.get("is_published").getAsInt() == 1 && matching.test(question)) {
                found.add(question(user, question.get("id").getAsInt()));
            }
        }
        return StubServer.ok(MainScreenApi.page(found, pageNumber, limit));
    }

    /** The question id with the votes counted so far and whether user found it helpful / unhelpful. */
    private JsonObject question(AccountApi.User user, Integer id) throws Exception {
        for (JsonElement element : server.data("faqs.json").getAsJsonObject().getAsJsonArray("questions")) {
            JsonObject question = element.getAsJsonObject();
            if (id != null && question.get("id").getAsInt() == id) {
                Map<Integer, Integer> votes = faqVotes.getOrDefault(id, Map.of());
                question.addProperty("helpfull", question.get("helpfull").getAsInt() + count(votes, 1));
                question.addProperty("unhelpfull", question.get("unhelpfull").getAsInt() + count(votes, 2));
                question.addProperty("is_helpfull", Integer.valueOf(1).equals(votes.get(user.id)) ? 1 : 0);
                question.addProperty("is_unhelpfull", Integer.valueOf(2).equals(votes.get(user.id)) ? 1 : 0);
                return question;
            }
        }
        return null;
    }

    private static int count(Map<Integer, Integer> votes, int vote) {
        return (int) votes.values().stream().filter(cast -> cast == vote).count();
    }

    /** Records the caller's vote on a question, replacing an earlier one. */
    private Object vote(Request request, int vote) throws Exception {
        AccountApi.User user = account.user(request);
        Integer id = request.getInt("id");
        if (question(user, id) == null) {
            return StubServer.message(0, "No such question.");
        }
        faqVotes.computeIfAbsent(id, key -> new ConcurrentHashMap<>()).put(user.id, vote);
        return StubServer.message(1, "success");
    }

    /** The caller's vote on question id (1 helpful, 2 unhelpful), or null. */
    Integer faqVote(AccountApi.User user, int id) {
        return faqVotes.getOrDefault(id, Map.of()).get(user.id);
    }

    /** The user's messages, newest first. */
    JsonArray messages(AccountApi.User user) {
        return messages.computeIfAbsent(user.id, id -> new JsonArray());
    }

    /**
     * Back office: puts a message (title, title_en, describe_vi, describe_en, content, feature_image
     * as the messages list has them) at the top of user's messages, with an id of its own and sent now.
     */
    private Object sendMessage(AccountApi.User user, JsonObject message) {
        String now = LocalDateTime.now().format(DATE_TIME);
        message.addProperty("id", nextMessage.getAndIncrement());
        message.addProperty("notification_time", now);
        message.addProperty("created_at", now);
        JsonArray mine = messages(user);
        synchronized (mine) {
            mine.asList().add(0, message);
        }
        return StubServer.ok(message);
    }

    /**
     * Back office: gives user an e-voucher of programme program_id (data/e-vouchers.json), for the
     * user's vehicle vin when one is named; available until the programme's expiry date.
     */
    private Object giveVoucher(AccountApi.User user, Request request) throws Exception {
        String programId = request.require("program_id");
        JsonObject program = null;
        for (JsonElement element : server.data("e-vouchers.json").getAsJsonArray()) {
            if (element.getAsJsonObject().get("program_id").getAsString().equals(programId)) {
                program = element.getAsJsonObject();
            }
        }
        if (program == null) {
            throw new StubServer.HttpError(404, "No such e-voucher programme: " + programId);
        }
        JsonObject voucher = program.deepCopy();
        voucher.addProperty("id", nextVoucher.getAndIncrement());
        voucher.addProperty("e_voucher_status", 1);
        voucher.addProperty("status", "AVAILABLE");
        voucher.addProperty("vin", request.get("vin"));
        for (JsonElement vehicle : server.vehicles.garage(user)) {
            JsonObject info = vehicle.getAsJsonObject().getAsJsonObject("vehicle_info");
            if (info.get("vin").getAsString().equalsIgnoreCase(String.valueOf(request.get("vin")))) {
                voucher.add("vehicle_name", info.get("vehicle_name"));
            }
        }
        voucher.addProperty("created_at", LocalDateTime.now().format(DATE_TIME));
        JsonArray mine = vouchers.computeIfAbsent(user.id, id -> new JsonArray());
        synchronized (mine) {
            mine.add(voucher);
        }
        return StubServer.ok(voucher);
    }

    /** The caller's available e-vouchers for the vehicle search_key names (its VIN), page page_index of 30. */
    private Object vouchersForBooking(Request request) throws Exception {
        String vin = String.valueOf(request.get("search_key"));
        JsonArray usable = new JsonArray();
        for (JsonElement element : vouchers(account.user(request))) {
            JsonObject voucher = element.getAsJsonObject();
            if (voucher.get("e_voucher_status").getAsInt() == 1 && voucher.has("vin") && !voucher.get("vin").isJsonNull()
                    && voucher.get("vin").getAsString().equalsIgnoreCase(vin)) {
                usable.add(voucher);
            }
        }
        return StubServer.ok(MainScreenApi.page(usable, MainScreenApi.number(request, 1, "page_index"), VOUCHER_PAGE_SIZE));
    }

    /** data: {total, data} with page pageNumber (from 1) of the messages. */
    private static Object messagePage(JsonArray messages, int pageNumber) {
        JsonObject data = new JsonObject();
        synchronized (messages) {
            JsonObject page = MainScreenApi.page(messages, pageNumber, MESSAGE_PAGE_SIZE);
            data.add("total", page.get("total"));
            data.add("data", page.get("items").deepCopy());
        }
        return StubServer.ok(data);
    }

    /**
     * The user's e-vouchers; an available one past its expiry date is reported expired (status 3,
     * "EXPIRED").
     */
    JsonArray vouchers(AccountApi.User user) {
        JsonArray mine = vouchers.computeIfAbsent(user.id, id -> new JsonArray());
        JsonArray current = new JsonArray();
        synchronized (mine) {
            for (JsonElement element : mine) {
                JsonObject voucher = element.getAsJsonObject().deepCopy();
                if (voucher.get("e_voucher_status").getAsInt() == 1
                        && LocalDate.parse(voucher.get("expired_date").getAsString()).isBefore(LocalDate.now())) {
                    voucher.addProperty("e_voucher_status", 3);
                    voucher.addProperty("status", "EXPIRED");
                }
                current.add(voucher);
            }
        }
        return current;
    }

    private JsonObject voucher(AccountApi.User user, Integer id) throws Exception {
        for (JsonElement element : vouchers(user)) {
            if (element.getAsJsonObject().get("id").getAsInt() == (id == null ? -1 : id)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** "1" when the dealer takes part in the programme programId, else the reason. */
    private String dealerCheck(String dealerCode, Integer programId) throws Exception {
        boolean programKnown = false;
        for (JsonElement element : server.data("e-vouchers.json").getAsJsonArray()) {
            programKnown |= programId != null && element.getAsJsonObject().get("program_id").getAsInt() == programId;
        }
        if (!programKnown) {
            return "VOUCHER_NOT_EXIST";
        }
        JsonObject dealer = dealer(dealerCode);
        return dealer != null && dealer.getAsJsonArray("program_ids").contains(new JsonPrimitive(programId))
                ? "1" : "DEALER_INVALID";
    }

    private JsonObject dealer(String dealerCode) throws Exception {
        for (JsonElement element : server.data("e-voucher-dealers.json").getAsJsonArray()) {
            if (element.getAsJsonObject().get("dealer_code").getAsString().equalsIgnoreCase(String.valueOf(dealerCode).trim())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** Redeems an available voucher at the dealer code names, when passcode is that dealer's. */
    private Object useVoucher(Request request) throws Exception {
        AccountApi.User user = account.user(request);
        JsonObject voucher = voucher(user, request.getInt("id"));
        if (voucher == null || voucher.get("e_voucher_status").getAsInt() != 1) {
            return StubServer.message(0, "This e-voucher cannot be used.");
        }
        JsonObject dealer = dealer(request.require("code"));
        if (dealer == null || !dealer.get("passcode").getAsString().equals(request.get("passcode"))) {
            throw new StubServer.HttpError(422, "Wrong passcode.");
        }
        JsonArray mine = vouchers.get(user.id);
        synchronized (mine) {
            for (JsonElement element : mine) {
                JsonObject stored = element.getAsJsonObject();
                if (stored.get("id").equals(voucher.get("id"))) {
                    stored.addProperty("e_voucher_status", 2);
                    stored.addProperty("status", "USED");
                    stored.addProperty("used_date", LocalDateTime.now().format(DATE_TIME));
                    stored.add("used_dealer_name", dealer.get("dealer_name"));
                    voucher = stored.deepCopy();
                }
            }
        }
        StubServer.log("e-voucher " + voucher.get("id") + " used by " + user.phone + " at " + dealer.get("dealer_code").getAsString());
        return StubServer.ok(voucher);
    }
}
