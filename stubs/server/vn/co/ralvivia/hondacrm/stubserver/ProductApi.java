/*
 * Product endpoints of the stand-in backend: the Honda catalogue of data/products.json (with its
 * categories and colours), filtered as the product lists ask; each product's detail tabs
 * (general, with its owner's manuals of data/owner-manuals.json, technical, price and colours,
 * gallery); two products compared side by side; a version's colours and prices (the cost
 * estimate); and per user, in memory, the products followed
 * (none for a new account), the ratings given and the colours liked.
 */
package vn.co.ralvivia.hondacrm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

class ProductApi {
    private static final double MILLION = 1_000_000.0;
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    private final StubServer server;
    private final AccountApi account;
    /** Per user: the ids of the products followed. */
    private final Map<Integer, Set<Integer>> follows = new ConcurrentHashMap<>();
    /** Per product: each user's rating (1 to 5). */
    private final Map<Integer, Map<Integer, Integer>> ratings = new ConcurrentHashMap<>();
    /** Per "product/model/colour": the users who like that colour. */
    private final Map<String, Set<Integer>> likes = new ConcurrentHashMap<>();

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
        server.route("GET", "list-my-follow", (request, path) -> followed(request));
        server.route("POST", "submit-follow", (request, path) -> {
            request.require("province");
            JsonObject product = product(request);
            followsOf(account.user(request)).add(product.get("id").getAsInt());
            return StubServer.message(1, "success");
        });
        server.route("POST", "update-my-follow", (request, path) -> {
            Set<Integer> followed = followsOf(account.user(request));
            request.params.getOrDefault("product_ids[]", List.of()).forEach(id -> followed.remove(Integer.valueOf(id)));
            return followed(request);
        });
        server.route("POST", "rating-product-detail", (request, path) -> rate(request));
        server.route("POST", "request-like-color", (request, path) -> like(request, true));
        server.route("POST", "request-unlike-color", (request, path) -> like(request, false));
        for (String general : new String[]{"produc-detai-moto-general", "v2.1.1/produc-detai-moto-general",
                "general-automobile", "v2.1.1/general-automobile"}) {
            server.route("GET", general, (request, path) -> detail(request, "general"));
        }
        server.route("GET", "produc-detai-moto-technical", (request, path) -> detail(request, "technical"));
        server.route("GET", "price-and-color-automobile", (request, path) -> detail(request, "color_price"));
        server.route("GET", "gallery-automobile", (request, path) -> detail(request, "gallery"));
        server.route("GET", "list-products-compare", (request, path) -> productsToCompare(request));
        server.route("POST", "compare-product", (request, path) -> compare(request));
        server.route("GET", "color-product", (request, path) -> colorsOfVersion(request));
        server.route("GET", "list-products", (request, path) -> productsOfType(request));
        server.route("GET", "colors/{id}/{part}.png", (request, path) -> picture(color(Integer.parseInt(path.group(1))), path.group(2)));
        server.route("GET", "colors/{id}/{part}.html", (request, path) ->
                ("<html><body style=\"margin:0\"><img src=\"" + path.group(2) + ".png\" width=\"100%\"></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    /** The products of a vehicle type (the test drive's vehicle step): id, name and list icon. */
    private Object productsOfType(Request request) throws Exception {
        account.user(request);
        int type = Integer.parseInt(request.require("vehicle_type"));
        JsonArray items = new JsonArray();
        for (JsonElement element : products()) {
            JsonObject product = element.getAsJsonObject();
            if (product.get("vehicle_type").getAsInt() == type) {
                JsonObject item = new JsonObject();
                for (String name : new String[]{"id", "product_name", "icon_product_list"}) {
                    item.add(name, product.get(name));
                }
                items.add(item);
            }
        }
        return StubServer.ok(items);
    }

    /** The products of a vehicle type (and of a category when one is asked), each with its versions. */
    private Object productsToCompare(Request request) throws Exception {
        account.user(request);
        int type = Integer.parseInt(request.require("vehicle_type"));
        Integer category = request.getInt("category_id");
        JsonArray items = new JsonArray();
        for (JsonElement element : products()) {
            JsonObject product = element.getAsJsonObject();
            if (product.get("vehicle_type").getAsInt() != type || category != null && product.get("category_id").getAsInt() != category) {
                continue;
            }
            JsonObject item = new JsonObject();
            for (String name : new String[]{"id", "product_name", "key_visual_image", "price", "category_id"}) {
                item.add(name, product.get(name));
            }
            JsonArray models = new JsonArray();
            int modelId = 0;
            for (JsonElement version : product.getAsJsonArray("versions")) {
                JsonObject model = new JsonObject();
                model.addProperty("id", versionId(product, ++modelId));
                model.add("name", version.getAsJsonObject().get("name"));
                model.add("price", version.getAsJsonObject().getAsJsonArray("colors").get(0).getAsJsonObject().get("price"));
                models.add(model);
            }
            item.add("model", models);
            items.add(item);
        }
        return StubServer.ok(items);
    }

    /** The exterior colours (named, with their prices) of the version whose id in the comparison lists is id_model (the cost estimate). */
    private Object colorsOfVersion(Request request) throws Exception {
        AccountApi.User user = account.user(request);
        int id = Integer.parseInt(request.require("id_model"));
        for (JsonElement element : products()) {
            JsonObject product = element.getAsJsonObject();
            for (int place = 1; place <= product.getAsJsonArray("versions").size(); place++) {
                if (versionId(product, place) == id) {
                    JsonArray colors = new JsonArray();
                    for (JsonElement color : colorPrices(product, user).get(place - 1).getAsJsonObject().getAsJsonArray("color")) {
                        if ("EXTERIOR".equals(color.getAsJsonObject().get("color_type").getAsString())) {
                            colors.add(color);
                        }
                    }
                    return StubServer.ok(colors);
                }
            }
        }
        throw new StubServer.HttpError(404, "No such version: " + id);
    }

    /** A version's id in the comparison lists: its product's id and its place (from 1) among the product's versions. */
    private static int versionId(JsonObject product, int place) {
        return product.get("id").getAsInt() * 100 + place;
    }

    /**
     * The price and each technical criterion of either product, with the two products' values side
     * by side ("-" where a product is not chosen yet or lacks the criterion). Cars (type_product 2)
     * are compared by the chosen versions' ids (the version's price), motorcycles by the products' ids.
     */
    private Object compare(Request request) throws Exception {
        account.user(request);
        boolean byVersion = Integer.valueOf(2).equals(request.getInt("type_product"));
        JsonObject[] pair = new JsonObject[2];
        long[] prices = new long[2];
        String[] names = {"id_product_1st", "id_product_2nd"};
        for (int side = 0; side < 2; side++) {
            String id = request.get(names[side]);
            for (JsonElement element : products()) {
                JsonObject product = element.getAsJsonObject();
                JsonArray versions = product.getAsJsonArray("versions");
                for (int place = 1; place <= (byVersion ? versions.size() : 1); place++) {
                    if (String.valueOf(byVersion ? versionId(product, place) : product.get("id").getAsInt()).equals(id)) {
                        pair[side] = product;
                        prices[side] = byVersion ? versions.get(place - 1).getAsJsonObject().getAsJsonArray("colors").get(0)
                                .getAsJsonObject().get("price").getAsLong() : product.get("price").getAsLong();
                    }
                }
            }
        }
        Map<String, String[]> rows = new LinkedHashMap<>();
        for (int side = 0; side < 2; side++) {
            if (pair[side] == null) {
                continue;
            }
            rows.computeIfAbsent("Giá đề xuất", name -> new String[]{"-", "-"})[side] =
                    String.format("%,d VNĐ", prices[side]).replace(',', '.');
            for (JsonElement criterion : pair[side].getAsJsonObject("technical").getAsJsonArray("criteria")) {
                String name = criterion.getAsJsonObject().get("name").getAsString();
                rows.computeIfAbsent(name, key -> new String[]{"-", "-"})[side] =
                        criterion.getAsJsonObject().getAsJsonArray("content_equa").get(0).getAsString();
            }
        }
        JsonArray criteria = new JsonArray();
        rows.forEach((name, values) -> {
            JsonObject criterion = new JsonObject();
            criterion.addProperty("name", name);
            criterion.add("content_equa", StubServer.GSON.toJsonTree(values));
            criteria.add(criterion);
        });
        return StubServer.ok(criteria);
    }

    private JsonArray products() throws Exception {
        return server.data("products.json").getAsJsonArray();
    }

    /** The product the request names (the detail calls send its id under one of these names). */
    private JsonObject product(Request request) throws Exception {
        String id = null;
        for (String name : new String[]{"product_id", "id_product", "id"}) {
            id = id == null ? request.get(name) : id;
        }
        for (JsonElement product : products()) {
            if (product.getAsJsonObject().get("id").getAsString().equals(id)) {
                return product.getAsJsonObject();
            }
        }
        throw new StubServer.HttpError(404, "No such product: " + id);
    }

    private Set<Integer> followsOf(AccountApi.User user) {
        return follows.computeIfAbsent(user.id, id -> ConcurrentHashMap.newKeySet());
    }

    /** The products the user follows: {items, total, ...}, paged as asked. */
    private Object followed(Request request) throws Exception {
        Set<Integer> followed = followsOf(account.user(request));
        JsonArray items = new JsonArray();
        for (JsonElement product : products()) {
            if (followed.contains(product.getAsJsonObject().get("id").getAsInt())) {
                items.add(product);
            }
        }
        return StubServer.ok(MainScreenApi.page(items, number(request, "page", 1), number(request, "limit", 30)));
    }

    /**
     * One detail tab of a product (part: general, technical, color_price or gallery) with what
     * every tab carries: the product's links, its average rating, the user's own rating and follow.
     */
    private Object detail(Request request, String part) throws Exception {
        AccountApi.User user = account.user(request);
        JsonObject product = product(request);
        int id = product.get("id").getAsInt();
        JsonObject data = new JsonObject();
        for (String name : new String[]{"key_visual_image", "youtube_link", "facebook_link", "tvc_video", "catalog_link", "sound"}) {
            JsonElement value = product.get(name);
            data.add(name, value != null && value.getAsString().startsWith("files/") ? StubServer.GSON.toJsonTree(server.url(value.getAsString())) : value);
        }
        data.addProperty("rate", String.valueOf(averageRate(product)));
        data.addProperty("rate_of_customer", ratings.getOrDefault(id, Map.of()).get(user.id));
        data.addProperty("user_follow", followsOf(user).contains(id) ? 1 : 0);
        switch (part) {
            case "general":
                data.add("general", product.get("general"));
                data.add("cylinder_capacity", product.get("cylinder_capacity"));
                data.add("owner_manual_file", ownerManuals(id));
                break;
            case "color_price":
                data.add("color_price", colorPrices(product, user));
                break;
            default:
                data.add(part, product.get(part));
        }
        return StubServer.ok(data);
    }

    /** The product's owner's manuals of data/owner-manuals.json: id, file (its address) and name. */
    private JsonArray ownerManuals(int productId) throws Exception {
        JsonArray files = new JsonArray();
        for (JsonElement element : server.data("owner-manuals.json").getAsJsonArray()) {
            JsonObject manual = element.getAsJsonObject();
            if (manual.get("product_id").getAsInt() == productId) {
                JsonObject file = new JsonObject();
                file.add("id", manual.get("id"));
                file.addProperty("file", server.url(manual.get("owner_manual_file").getAsString()));
                file.add("name", manual.get("name"));
                files.add(file);
            }
        }
        return files;
    }

    /**
     * Each version's colours, named from data/product-colors.json, with their likes: its exterior
     * colours and its interior ones (color_type EXTERIOR, FURNITURE), each with its picture and page.
     */
    private JsonArray colorPrices(JsonObject product, AccountApi.User user) throws Exception {
        JsonArray versions = new JsonArray();
        int modelId = 0;
        for (JsonElement element : product.getAsJsonArray("versions")) {
            modelId++;
            JsonObject version = new JsonObject();
            version.add("name", element.getAsJsonObject().get("name"));
            JsonArray colors = new JsonArray();
            for (JsonElement colorPrice : element.getAsJsonObject().getAsJsonArray("colors")) {
                JsonObject color = colorPrice.getAsJsonObject().deepCopy();
                JsonObject named = color(color.get("color_id").getAsInt());
                color.addProperty("model_id", modelId);
                color.add("color_name", named.get("color_name"));
                color.add("color_show", named.get("color_name"));
                color.add("color_type", named.get("color_type"));
                color.add("color_image", named.get("image"));
                String part = "FURNITURE".equals(named.get("color_type").getAsString()) ? "furniture" : "exterior";
                color.addProperty("image_" + part, server.url("colors/" + named.get("id") + "/" + part + ".png"));
                color.addProperty("link_" + part, server.url("colors/" + named.get("id") + "/" + part + ".html"));
                Set<Integer> likers = likes.getOrDefault(likeKey(product.get("id").getAsInt(), modelId, color.get("color_id").getAsInt()), Set.of());
                color.addProperty("like_number", likers.size());
                color.addProperty("like_status", likers.contains(user.id) ? 1 : 0);
                colors.add(color);
            }
            version.add("color", colors);
            versions.add(version);
        }
        return versions;
    }

    private JsonObject color(int id) throws Exception {
        for (JsonElement color : server.data("product-colors.json").getAsJsonArray()) {
            if (color.getAsJsonObject().get("id").getAsInt() == id) {
                return color.getAsJsonObject();
            }
        }
        throw new StubServer.HttpError(404, "No such colour: " + id);
    }

    /** A colour's picture in its colour code: the exterior a solid oval (the body), the furniture (interior) a solid frame. */
    private static byte[] picture(JsonObject color, String part) throws IOException {
        BufferedImage picture = new BufferedImage(160, 80, BufferedImage.TYPE_INT_ARGB);
        Graphics2D pen = picture.createGraphics();
        pen.setColor(Color.decode(color.get("color_code").getAsString()));
        if ("exterior".equals(part)) {
            pen.fillOval(0, 0, 160, 80);
        } else {
            pen.fillRect(0, 0, 160, 80);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        return png.toByteArray();
    }

    private static String likeKey(int productId, int modelId, int colorId) {
        return productId + "/" + modelId + "/" + colorId;
    }

    private Object like(Request request, boolean liked) throws Exception {
        AccountApi.User user = account.user(request);
        int productId = product(request).get("id").getAsInt();
        Set<Integer> likers = likes.computeIfAbsent(likeKey(productId, Integer.parseInt(request.require("model_id")),
                Integer.parseInt(request.require("color_id"))), key -> ConcurrentHashMap.newKeySet());
        if (liked) {
            likers.add(user.id);
        } else {
            likers.remove(user.id);
        }
        JsonObject data = new JsonObject();
        data.addProperty("like_number", likers.size());
        data.addProperty("like_status", liked ? 1 : 0);
        return StubServer.ok(data);
    }

    /** Keeps the user's rating (a new one replaces the last) and answers the new average. */
    private Object rate(Request request) throws Exception {
        AccountApi.User user = account.user(request);
        JsonObject product = product(request);
        int rating = Integer.parseInt(request.require("rating"));
        if (rating < 1 || rating > 5) {
            return StubServer.message(0, "The rating must be from 1 to 5.");
        }
        ratings.computeIfAbsent(product.get("id").getAsInt(), id -> new ConcurrentHashMap<>()).put(user.id, rating);
        JsonObject data = new JsonObject();
        data.addProperty("rate", averageRate(product));
        return StubServer.ok(data);
    }

    /** The data file's rate over its rate_count ratings, with the users' ratings added, to one decimal. */
    private double averageRate(JsonObject product) {
        Map<Integer, Integer> given = ratings.getOrDefault(product.get("id").getAsInt(), Map.of());
        int count = product.get("rate_count").getAsInt();
        double sum = product.get("rate").getAsDouble() * count + given.values().stream().mapToInt(Integer::intValue).sum();
        return Math.round(sum / (count + given.size()) * 10) / 10.0;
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
                    members.add(withPromotion(product.getAsJsonObject()));
                }
            }
            category.add("product", members);
            categories.add(category);
        }
        return StubServer.ok(categories);
    }

    /** The rows of file whose vehicle_type is the one asked (all when none is asked), but interior colours (the filter's are exterior). */
    private Object ofType(Request request, String file) throws Exception {
        account.user(request);
        Integer type = request.getInt("vehicle_type");
        JsonArray rows = new JsonArray();
        for (JsonElement row : server.data(file).getAsJsonArray()) {
            JsonElement colorType = row.getAsJsonObject().get("color_type");
            if ((type == null || row.getAsJsonObject().get("vehicle_type").getAsInt() == type)
                    && (colorType == null || !"FURNITURE".equals(colorType.getAsString()))) {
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
            product.getAsJsonArray("versions").forEach(version -> version.getAsJsonObject().getAsJsonArray("colors")
                    .forEach(color -> productColors.add(color.getAsJsonObject().get("color_id").getAsString())));
            if (product.get("vehicle_type").getAsInt() == type
                    && (categories.isEmpty() || categories.contains(product.get("category_id").getAsString()))
                    && (colors.isEmpty() || colors.stream().anyMatch(productColors::contains))
                    && (origins.isEmpty() || origins.contains(product.get("origin").getAsString()))
                    && (from == null || millions >= Double.parseDouble(from))
                    && (to == null || millions <= Double.parseDouble(to))) {
                items.add(withPromotion(product));
            }
        }
        return StubServer.ok(MainScreenApi.page(items, number(request, "page", 1), number(request, "size", Math.max(items.size(), 1))));
    }

    /** The product with title_promotion: the title of a running promotion of data/promotions.json for it (its product_id), else null. */
    private JsonObject withPromotion(JsonObject product) throws Exception {
        LocalDateTime now = LocalDateTime.now();
        for (JsonElement element : server.data("promotions.json").getAsJsonArray()) {
            JsonObject promotion = element.getAsJsonObject();
            if (product.get("id").equals(promotion.get("product_id"))
                    && !LocalDateTime.parse(promotion.get("started_at").getAsString(), DATE_TIME).isAfter(now)
                    && !LocalDateTime.parse(promotion.get("finished_at").getAsString(), DATE_TIME).isBefore(now)) {
                product.add("title_promotion", promotion.get("title"));
            }
        }
        return product;
    }

    private static int number(Request request, String name, int fallback) {
        Integer value = request.getInt(name);
        return value == null || value < 1 ? fallback : value;
    }
}
