/*
 * Owner's manual endpoints of the stand-in backend: the manuals of data/owner-manuals.json (PDFs in
 * data/files), listed by the cars and by the motorcycle categories of data/products.json and
 * data/product-categories.json that have one; each manual's comments (those of the data file, then
 * the users' own), views (the file's count plus each user who opened it) and likes, kept in memory.
 */
package vn.co.ralvivia.hondacrm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class OwnerManualApi {
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final StubServer server;
    private final AccountApi account;
    /** Per manual id: the comments users sent, oldest first. */
    private final Map<Integer, List<JsonObject>> comments = new ConcurrentHashMap<>();
    /** Per manual id: the users who like it, and those who opened it. */
    private final Map<Integer, Set<Integer>> likes = new ConcurrentHashMap<>();
    private final Map<Integer, Set<Integer>> viewers = new ConcurrentHashMap<>();

    OwnerManualApi(StubServer server, AccountApi account) {
        this.server = server;
        this.account = account;
    }

    void register() {
        server.route("GET", "list-auto-owner-manual", (request, path) -> {
            account.user(request);
            return StubServer.ok(productsWithManuals(2, null));
        });
        server.route("GET", "list-moto-owner-manual", (request, path) -> {
            account.user(request);
            JsonArray categories = new JsonArray();
            for (JsonElement element : server.data("product-categories.json").getAsJsonArray()) {
                JsonObject category = element.getAsJsonObject();
                JsonArray products = productsWithManuals(1, category.get("id").getAsInt());
                if (category.get("vehicle_type").getAsInt() == 1 && !products.isEmpty()) {
                    category.addProperty("name", category.get("category_name").getAsString());
                    category.addProperty("name_en", category.get("category_name_en").getAsString());
                    category.add("products", products);
                    categories.add(category);
                }
            }
            return StubServer.ok(categories);
        });
        server.route("GET", "owner-manuals", (request, path) -> {
            account.user(request);
            int product = Integer.parseInt(request.require("id"));
            JsonArray manuals = new JsonArray();
            for (JsonObject manual : manuals()) {
                if (manual.get("product_id").getAsInt() == product) {
                    JsonObject item = new JsonObject();
                    item.add("id", manual.get("id"));
                    item.add("name", manual.get("name"));
                    item.addProperty("owner_manual_file", server.url(manual.get("owner_manual_file").getAsString()));
                    item.add("owner_manual_file_name", manual.get("owner_manual_file_name"));
                    manuals.add(item);
                }
            }
            return StubServer.ok(manuals);
        });
        server.route("GET", "comments", (request, path) -> {
            account.user(request);
            JsonObject manual = manual(request);
            JsonArray all = manual.getAsJsonArray("comments");
            comments.getOrDefault(manual.get("id").getAsInt(), List.of()).forEach(all::add);
            return StubServer.ok(all);
        });
        server.route("POST", "send-comment", (request, path) -> {
            AccountApi.User user = account.user(request);
            JsonObject manual = manual(request);
            String content = request.require("content").trim();
            if (content.isEmpty()) {
                throw new StubServer.HttpError(422, "The content field is required.");
            }
            List<JsonObject> sent = comments.computeIfAbsent(manual.get("id").getAsInt(), id -> new ArrayList<>());
            JsonObject comment = new JsonObject();
            synchronized (sent) {
                comment.addProperty("id", 1000 + sent.size());
                comment.addProperty("content", content);
                comment.addProperty("created_at", LocalDateTime.now().format(DATE_TIME));
                comment.addProperty("customer_id", String.valueOf(user.id));
                comment.addProperty("customer_name", user.name == null ? user.phone : user.name);
                comment.addProperty("customer_avatar", "");
                sent.add(comment);
            }
            return StubServer.message(1, "success");
        });
        server.route("GET", "total-om", (request, path) -> {
            AccountApi.User user = account.user(request);
            JsonObject manual = manual(request);
            int id = manual.get("id").getAsInt();
            Set<Integer> seen = viewers.computeIfAbsent(id, key -> ConcurrentHashMap.newKeySet());
            seen.add(user.id);
            JsonObject total = likes(manual, user);
            total.addProperty("id", id);
            total.addProperty("total_view", manual.get("total_view").getAsInt() + seen.size());
            total.addProperty("total_comment", manual.getAsJsonArray("comments").size()
                    + comments.getOrDefault(id, List.of()).size());
            return StubServer.ok(total);
        });
        server.route("POST", "like-om", (request, path) -> like(request, true));
        server.route("POST", "unlike-om", (request, path) -> like(request, false));
    }

    private List<JsonObject> manuals() throws Exception {
        List<JsonObject> all = new ArrayList<>();
        server.data("owner-manuals.json").getAsJsonArray().forEach(manual -> all.add(manual.getAsJsonObject()));
        return all;
    }

    /** The manual om_id names, or 404. */
    private JsonObject manual(Request request) throws Exception {
        int id = Integer.parseInt(request.require("om_id"));
        for (JsonObject manual : manuals()) {
            if (manual.get("id").getAsInt() == id) {
                return manual;
            }
        }
        throw new StubServer.HttpError(404, "No such owner's manual.");
    }

    /** The products of vehicleType (of category when not null) that have a manual. */
    private JsonArray productsWithManuals(int vehicleType, Integer category) throws Exception {
        List<Integer> withManual = new ArrayList<>();
        manuals().forEach(manual -> withManual.add(manual.get("product_id").getAsInt()));
        JsonArray products = new JsonArray();
        for (JsonElement element : server.data("products.json").getAsJsonArray()) {
            JsonObject product = element.getAsJsonObject();
            if (product.get("vehicle_type").getAsInt() == vehicleType && withManual.contains(product.get("id").getAsInt())
                    && (category == null || product.get("category_id").getAsInt() == category)) {
                JsonObject item = new JsonObject();
                for (String name : new String[]{"id", "product_name", "category_id"}) {
                    item.add(name, product.get(name));
                }
                products.add(item);
            }
        }
        return products;
    }

    /** like_number (the file's count plus the users' likes) and like_status (1 when user likes it). */
    private JsonObject likes(JsonObject manual, AccountApi.User user) {
        Set<Integer> likers = likes.getOrDefault(manual.get("id").getAsInt(), Set.of());
        JsonObject count = new JsonObject();
        count.addProperty("like_number", manual.get("like_number").getAsInt() + likers.size());
        count.addProperty("like_status", likers.contains(user.id) ? 1 : 0);
        return count;
    }

    private Object like(Request request, boolean like) throws Exception {
        AccountApi.User user = account.user(request);
        JsonObject manual = manual(request);
        Set<Integer> likers = likes.computeIfAbsent(manual.get("id").getAsInt(), id -> ConcurrentHashMap.newKeySet());
        if (like) {
            likers.add(user.id);
        } else {
            likers.remove(user.id);
        }
        return StubServer.ok(likes(manual, user));
    }
}
