/*
 * Product endpoints of the stand-in backend: the Honda catalogue of data/products.json (with its
 * categories and colours), filtered as the product lists ask.
 */
package vn.co.ralvivia.hondacrm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

class ProductApi {
    private static final double MILLION = 1_000_000.0;

    private final StubServer server;
    private final AccountApi account;

    ProductApi(StubServer server, AccountApi account) {
        this.server = server;
        this.account = account;
    }

    void register() {
        server.route("GET", "product-category", (request, path) -> productCategory(request));
        server.route("GET", "categories-update-response", (request, path) -> categoriesWithProducts(request));
        server.route("GET", "category-list", (request, path) -> ofType(request, "product-categories.json"));
        server.route("GET", "color-list", (request, path) -> ofType(request, "product-colors.json"));
        server.route("POST", "submit-products-filter", (request, path) -> filter(request));
    }

    private JsonArray products() throws Exception {
        return server.data("products.json").getAsJsonArray();
    }

    /** The new products' banners as slides, and the ids of each vehicle type's products. */
    private Object productCategory(Request request) throws Exception {
        account.user(request);
        JsonArray slides = new JsonArray();
        JsonArray motorcycles = new JsonArray();
        JsonArray automobiles = new JsonArray();
        for (JsonElement element : products()) {
            JsonObject product = element.getAsJsonObject();
            if (product.get("product_new").getAsInt() == 1) {
                JsonObject slide = new JsonObject();
                slide.add("image", product.get("banner_image"));
                slides.add(slide);
            }
            JsonObject id = new JsonObject();
            id.add("id", product.get("id"));
            (product.get("vehicle_type").getAsInt() == 1 ? motorcycles : automobiles).add(id);
        }
        JsonObject data = new JsonObject();
        data.add("slide", slides);
        data.add("motorcycle", motorcycles);
        data.add("automobile", automobiles);
        return StubServer.ok(data);
    }

    /** The motorcycle categories, each with its products. */
    private Object categoriesWithProducts(Request request) throws Exception {
        account.user(request);
        JsonArray categories = new JsonArray();
        for (JsonElement element : server.data("product-categories.json").getAsJsonArray()) {
            JsonObject category = element.getAsJsonObject();
            if (category.get("vehicle_type").getAsInt() != 1) {
                continue;
            }
            category.add("name", category.get("category_name"));
            JsonArray members = new JsonArray();
            for (JsonElement product : products()) {
                if (product.getAsJsonObject().get("category_id").equals(category.get("id"))) {
                    members.add(product);
                }
            }
            category.add("product", members);
            categories.add(category);
        }
        return StubServer.ok(categories);
    }

    /** The rows of file whose vehicle_type is the one asked (all when none is asked). */
    private Object ofType(Request request, String file) throws Exception {
        account.user(request);
        Integer type = request.getInt("vehicle_type");
        JsonArray rows = new JsonArray();
        for (JsonElement row : server.data(file).getAsJsonArray()) {
            if (type == null || row.getAsJsonObject().get("vehicle_type").getAsInt() == type) {
                rows.add(row);
            }
        }
        return StubServer.ok(rows);
    }

    /**
     * The products of a vehicle type in any of the asked categories, colours and origins (an empty
     * list asks for all), priced within the range sent in millions of VND.
     */
    private Object filter(Request request) throws Exception {
        account.user(request);
        int type = Integer.parseInt(request.require("vehicle_type"));
        List<String> categories = request.params.getOrDefault("category_id[]", List.of());
        List<String> colors = request.params.getOrDefault("color[]", List.of());
        List<String> origins = request.params.getOrDefault("origin[]", List.of());
        String from = request.get("price_from_slider_range");
        String to = request.get("price_to_slider_range");
        JsonArray items = new JsonArray();
        for (JsonElement element : products()) {
            JsonObject product = element.getAsJsonObject();
            double millions = product.get("price").getAsLong() / MILLION;
            List<String> productColors = new ArrayList<>();
            product.getAsJsonArray("colors").forEach(color -> productColors.add(color.getAsString()));
            if (product.get("vehicle_type").getAsInt() == type
                    && (categories.isEmpty() || categories.contains(product.get("category_id").getAsString()))
                    && (colors.isEmpty() || colors.stream().anyMatch(productColors::contains))
                    && (origins.isEmpty() || origins.contains(product.get("origin").getAsString()))
                    && (from == null || millions >= Double.parseDouble(from))
                    && (to == null || millions <= Double.parseDouble(to))) {
                items.add(product);
            }
        }
        return StubServer.ok(MainScreenApi.page(items, number(request, "page", 1), number(request, "size", Math.max(items.size(), 1))));
    }

    private static int number(Request request, String name, int fallback) {
        Integer value = request.getInt(name);
        return value == null || value < 1 ? fallback : value;
    }
}
