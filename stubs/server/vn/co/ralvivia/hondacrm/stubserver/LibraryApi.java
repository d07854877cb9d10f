/*
 * Media library endpoints of the stand-in backend: the library's departments and the safe-driving
 * groups of data/safety-library.json, whose posts hold images, videos or PDF files of data/files
 * (given as this server's URLs); each item's likes are the file's count plus the users who like it,
 * kept in memory.
 */
package vn.co.ralvivia.hondacrm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class LibraryApi {
    private final StubServer server;
    private final AccountApi account;
    /** Per media item id: the users who like it. */
    private final Map<Integer, Set<Integer>> likes = new ConcurrentHashMap<>();

    LibraryApi(StubServer server, AccountApi account) {
        this.server = server;
        this.account = account;
    }

    void register() {
        server.route("GET", "list-catalogy-library", (request, path) -> {
            account.user(request);
            return StubServer.ok(library().get("departments"));
        });
        server.route("GET", "list-media-safety-library", (request, path) -> {
            AccountApi.User user = account.user(request);
            JsonArray groups = library().getAsJsonArray("groups");
            for (JsonElement group : groups) {
                for (JsonElement post : group.getAsJsonObject().getAsJsonArray("content")) {
                    for (JsonElement element : post.getAsJsonObject().getAsJsonArray("data")) {
                        JsonObject item = element.getAsJsonObject();
                        Set<Integer> likers = likes.getOrDefault(item.get("id").getAsInt(), Set.of());
                        item.addProperty("link", server.url(item.get("link").getAsString()));
                        item.addProperty("like_number", item.get("like_number").getAsInt() + likers.size());
                        item.addProperty("like_status", likers.contains(user.id) ? 1 : 0);
                    }
                }
            }
            return StubServer.ok(groups);
        });
        server.route("GET", "media-safety-library", (request, path) -> {
            account.user(request);
            JsonArray posts = new JsonArray();
            for (JsonElement element : library().getAsJsonArray("groups")) {
                JsonObject group = element.getAsJsonObject();
                JsonObject post = new JsonObject();
                post.add("id", group.get("group_job_id"));
                post.add("name_en", group.get("group_name_en"));
                post.add("name_vi", group.get("group_name_vi"));
                post.add("description", group.get("description"));
                post.add("creator", group.get("creator"));
                posts.add(post);
            }
            return StubServer.ok(posts);
        });
        server.route("POST", "push-like-media", (request, path) -> like(request, true));
        server.route("POST", "push-un-like-media", (request, path) -> like(request, false));
    }

    private JsonObject library() throws Exception {
        return server.data("safety-library.json").getAsJsonObject();
    }

    /** The user likes (or no longer likes) media item id_post; answers its like count. */
    private Object like(Request request, boolean like) throws Exception {
        AccountApi.User user = account.user(request);
        int id = Integer.parseInt(request.require("id_post"));
        for (JsonElement group : library().getAsJsonArray("groups")) {
            for (JsonElement post : group.getAsJsonObject().getAsJsonArray("content")) {
                for (JsonElement element : post.getAsJsonObject().getAsJsonArray("data")) {
                    JsonObject item = element.getAsJsonObject();
                    if (item.get("id").getAsInt() == id) {
                        Set<Integer> likers = likes.computeIfAbsent(id, key -> ConcurrentHashMap.newKeySet());
                        if (like) {
                            likers.add(user.id);
                        } else {
                            likers.remove(user.id);
                        }
                        JsonObject count = new JsonObject();
                        count.addProperty("like_number", item.get("like_number").getAsInt() + likers.size());
                        return StubServer.ok(count);
                    }
                }
            }
        }
        throw new StubServer.HttpError(404, "No such media.");
    }
}
