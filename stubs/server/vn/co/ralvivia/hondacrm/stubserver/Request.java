/*
 * One request to the stand-in backend: query, url-encoded form, multipart text parts and JSON
 * body, read into one parameter map.
 */
package vn.co.ralvivia.hondacrm.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class Request {
    private static final Pattern PART_NAME = Pattern.compile("name=\"([^\"]*)\"");
    final Map<String, List<String>> params = new LinkedHashMap<>();
    /** The bytes of each multipart file part, by its name. */
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final String authorization;
    String body = "";

    Request(HttpExchange exchange) throws IOException {
        authorization = exchange.getRequestHeaders().getFirst("Authorization");
        parseEncoded(exchange.getRequestURI().getRawQuery());
        body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.ISO_8859_1);
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        if (type.startsWith("application/x-www-form-urlencoded")) {
            parseEncoded(body);
        } else if (type.startsWith("multipart/form-data")) {
            parseMultipart(type.substring(type.indexOf("boundary=") + 9));
        } else if (type.startsWith("application/json") && body.trim().startsWith("{")) {
            JsonObject json = StubServer.GSON.fromJson(utf8(body), JsonObject.class);
            for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                add(entry.getKey(), entry.getValue().isJsonPrimitive() ? entry.getValue().getAsString() : entry.getValue().toString());
            }
        }
    }

    private static String utf8(String latin1) {
        return new String(latin1.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
    }

    private void add(String name, String value) {
        params.computeIfAbsent(name, key -> new ArrayList<>()).add(value);
    }

    private void parseEncoded(String encoded) {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int equals = pair.indexOf('=');
            String name = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), StandardCharsets.UTF_8);
            add(name, equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
        }
    }

    /** A file part keeps its file name as the value and its bytes in files. Gson-encoded strings are decoded as the JSON strings they are. */
    private void parseMultipart(String boundary) {
        for (String part : body.split("--" + Pattern.quote(boundary))) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) {
                continue;
            }
            String headers = part.substring(0, split);
            Matcher name = PART_NAME.matcher(headers);
            if (!name.find()) {
                continue;
            }
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            String content = part.substring(split + 4).replaceFirst("\r\n$", "");
            boolean isFile = file.find();
            if (isFile) {
                files.put(name.group(1), content.getBytes(StandardCharsets.ISO_8859_1));
            }
            String value = isFile ? file.group(1) : utf8(content);
            if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = StubServer.GSON.fromJson(value, String.class);
            }
            add(name.group(1), value);
        }
    }

    String get(String name) {
        List<String> values = params.get(name);
        return values == null || values.isEmpty() ? null : values.get(0);
    }

    String require(String name) throws StubServer.HttpError {
        String value = get(name);
        if (value == null || value.isEmpty()) {
            throw new StubServer.HttpError(422, "The " + name + " field is required.");
        }
        return value;
    }

    Integer getInt(String name) {
        String value = get(name);
        return value == null || value.isEmpty() ? null : Integer.valueOf(value);
    }
}
