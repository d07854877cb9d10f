/*
 * The chat bot and live agent of ChatBotActivity (service/ChatBotService): the chat's log-in
 * (login-chat-bot: the user's sender and rating tokens and the bot's code), its history
 * (chat-bot-history, newest first, paged), files sent in the chat (upload-file-chat-bot, served
 * back at files/chat/...), the ratings of the bot and of the agent, and the live chat itself, a
 * WebSocket at ws/livechat/<bot code>/<user id>/. The JDK HttpServer cannot take a WebSocket
 * upgrade, so OkHttp's MockWebServer takes it on a port of its own, to which this server redirects
 * the app's ws/ requests (OkHttp follows the redirect with the upgrade's headers).
 * The bot greets the chat's start message, answers a question with the FAQ of data/faqs.json whose
 * question shares the most words with it (else it offers an agent) and acknowledges a file; asking
 * for an agent (the offered button, or words such as "nhân viên") hands the chat to an agent, whose
 * replies come from the back office (agent-reply).
 */
package vn.co.ralvivia.hondacrm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

class ChatApi {
    static final String BOT_CODE = "honda-crm-bot";
    /** What the app sends as a chat opens; the bot greets. */
    private static final String START = "Bắt đầu";
    private static final String AGENT_PAYLOAD = "AGENT";
    private static final String[] AGENT_WORDS = {"nhân viên", "tư vấn viên", "agent"};
    private static final int AGENT_ID = 31;
    private static final String AGENT_NAME = "Tư vấn viên Honda";
    private static final Pattern SOCKET_PATH = Pattern.compile("/ws/livechat/([^/]+)/(\\d+)/?");

    /** One user's chat: its session, whether an agent holds it, its log (newest first) and its open socket. */
    private static class Chat {
        final String sessionId = UUID.randomUUID().toString();
        volatile boolean agent;
        final List<JsonObject> logs = new CopyOnWriteArrayList<>();
        volatile WebSocket socket;
    }

    private final StubServer server;
    private final AccountApi account;
    private final MockWebServer sockets = new MockWebServer();
    private final Map<Integer, Chat> chats = new ConcurrentHashMap<>();
    private final Map<String, AccountApi.User> senderTokens = new ConcurrentHashMap<>();
    private final Map<String, AccountApi.User> ratingTokens = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicInteger nextFile = new AtomicInteger(1);
    /** Per user: the ratings sent ("bot 5", "agent 4 31" with the agent's id, each with its comment), oldest first. */
    private final Map<Integer, List<String>> ratings = new ConcurrentHashMap<>();

    ChatApi(StubServer server, AccountApi account) {
        this.server = server;
        this.account = account;
    }

    void register() throws IOException {
        sockets.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                Matcher path = SOCKET_PATH.matcher(String.valueOf(request.getPath()));
                AccountApi.User user = path.matches() && BOT_CODE.equals(path.group(1)) ? byId(Integer.parseInt(path.group(2))) : null;
                return user == null ? new MockResponse().setResponseCode(404) : new MockResponse().withWebSocketUpgrade(listener(user));
            }
        });
        sockets.start(InetAddress.getLoopbackAddress(), 0);
        StubServer.log("chat WebSocket on ws://" + sockets.getHostName() + ":" + sockets.getPort() + "/ws/livechat/");
        server.context("/ws/", exchange -> {
            exchange.getResponseHeaders().set("Location", sockets.url(exchange.getRequestURI().getRawPath()).toString());
            exchange.sendResponseHeaders(307, -1);
            exchange.close();
        });
        server.route("POST", "login-chat-bot", (request, path) -> login(account.user(request)));
        server.route("GET", "chat-bot-history", (request, path) -> history(request));
        server.route("POST", "upload-file-chat-bot", (request, path) -> upload(request));
        server.route("GET", "files/chat/{id}/{name}", (request, path) -> {
            byte[] file = files.get(path.group(1) + "/" + path.group(2));
            if (file == null) {
                throw new StubServer.HttpError(404, "No such file.");
            }
            return file;
        });
        server.route("POST", "rating-bot-feedback", (request, path) -> rate(request, "bot"));
        server.route("POST", "rating-agent-feedback", (request, path) -> rate(request, "agent"));
        server.backOffice("agent-reply", (request, path) -> agentReply(account.byPhone(request), request));
    }

    void stop() throws IOException {
        sockets.shutdown();
    }

    private AccountApi.User byId(int id) {
        return account.users.values().stream().filter(user -> user.id == id).findFirst().orElse(null);
    }

    private Chat chat(AccountApi.User user) {
        return chats.computeIfAbsent(user.id, id -> new Chat());
    }

    private static String token() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    private static AccountApi.User byToken(Map<String, AccountApi.User> tokens, Request request) throws StubServer.HttpError {
        AccountApi.User user = request.authorization == null ? null : tokens.get(request.authorization.replaceFirst("^Bearer\\s+", ""));
        if (user == null) {
            throw new StubServer.HttpError(401, "Unauthenticated.");
        }
        return user;
    }

    private Object login(AccountApi.User user) {
        String sender = token();
        String rating = token();
        senderTokens.put(sender, user);
        ratingTokens.put(rating, user);
        JsonObject data = new JsonObject();
        data.addProperty("sender_token", sender);
        data.addProperty("bot_code", BOT_CODE);
        data.addProperty("rating_token", rating);
        return StubServer.ok(data);
    }

    /** result.chatlogs: page page of the user's chat, newest first; result.next: the next page's URL while there is one. */
    private Object history(Request request) throws StubServer.HttpError {
        AccountApi.User user = byToken(senderTokens, request);
        if (!BOT_CODE.equals(request.get("chat_code")) || !Integer.valueOf(user.id).equals(request.getInt("id"))) {
            throw new StubServer.HttpError(404, "No such chat.");
        }
        int page = MainScreenApi.number(request, 1, "page");
        int limit = MainScreenApi.number(request, 30, "limit");
        List<JsonObject> logs = chat(user).logs;
        JsonArray chatlogs = new JsonArray();
        logs.subList(Math.min(logs.size(), (page - 1) * limit), Math.min(logs.size(), page * limit)).forEach(chatlogs::add);
        JsonObject result = new JsonObject();
        result.add("chatlogs", chatlogs);
        result.addProperty("next", page * limit < logs.size() ? server.url("api/chat-bot-history?chat_code=" + BOT_CODE
                + "&id=" + user.id + "&page=" + (page + 1) + "&limit=" + limit) : null);
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        return answer;
    }

    /** Keeps the file sent and answers its URL on this server. */
    private Object upload(Request request) throws StubServer.HttpError {
        account.user(request);
        byte[] file = request.files.get("file");
        if (file == null) {
            throw new StubServer.HttpError(422, "The file field is required.");
        }
        String key = nextFile.getAndIncrement() + "/" + URLEncoder.encode(request.get("file"), StandardCharsets.UTF_8).replace("+", "%20");
        files.put(key, file);
        JsonObject answer = StubServer.message(1, "success");
        answer.addProperty("data", server.url("files/chat/" + key));
        return answer;
    }

    private Object rate(Request request, String whom) throws StubServer.HttpError {
        AccountApi.User user = byToken(ratingTokens, request);
        Integer level = request.getInt("rate_level");
        if (level == null || level < 1 || level > 5 || !String.valueOf(user.id).equals(request.get("sender_id"))) {
            throw new StubServer.HttpError(422, "A rating of 1 to 5 by the chat's user is required.");
        }
        String comment = request.get("rate_message");
        ratings.computeIfAbsent(user.id, id -> new CopyOnWriteArrayList<>()).add(whom + " " + level
                + ("agent".equals(whom) ? " " + request.get("agent_id") : "") + (comment == null || comment.isEmpty() ? "" : " " + comment));
        return StubServer.message(1, "success");
    }

    /**
     * The agent's reply of type text (text), image or file (file, a file of data/files, served at files/), or carousel
     * (cards, a JSON array of carousel cards: title, subtitle, image_url, buttons).
     */
    private Object agentReply(AccountApi.User user, Request request) throws Exception {
        Chat chat = chats.get(user.id);
        if (chat == null || !chat.agent) {
            throw new StubServer.HttpError(409, "No chat of " + user.phone + " waits for an agent.");
        }
        JsonObject supporter = new JsonObject();
        supporter.addProperty("id", AGENT_ID);
        JsonObject admin = new JsonObject();
        admin.addProperty("id", String.valueOf(AGENT_ID));
        admin.addProperty("name", AGENT_NAME);
        JsonObject extra = new JsonObject();
        extra.add("admin", admin);
        String type = request.get("type") == null ? "text" : request.get("type");
        JsonObject content;
        if ("image".equals(type) || "file".equals(type)) {
            server.file(request.require("file"));
            content = content("url", server.url("files/" + request.require("file")));
        } else if ("carousel".equals(type)) {
            content = new JsonObject();
            content.add("carousel_cards", StubServer.GSON.fromJson(request.require("cards"), JsonArray.class));
        } else {
            content = content("text", request.require("text"));
        }
        say(chat, "fpt.ai", type, content, supporter, extra);
        return StubServer.message(1, "success");
    }

    private WebSocketListener listener(AccountApi.User user) {
        Chat chat = chat(user);
        return new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                StubServer.log("chat of " + user.phone + " open");
                chat.socket = webSocket;
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                StubServer.log("chat of " + user.phone + " <- " + text);
                receive(user, chat, StubServer.GSON.fromJson(text, JsonObject.class));
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                onFailure(webSocket, null, null);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                if (chat.socket == webSocket) {
                    chat.socket = null;
                }
            }
        };
    }

    /**
     * A message of the app (net.model.chat_bot SendText, SendContentButton or SendFile): kept in the
     * chat and echoed as the user's, then answered by the bot unless an agent holds the chat.
     */
    private void receive(AccountApi.User user, Chat chat, JsonObject message) {
        String type = message.get("type").getAsString();
        if ("text".equals(type) && START.equalsIgnoreCase(message.get("content").getAsString())) {
            bot(chat, "Xin chào" + (user.name == null ? "" : " " + user.name) + "! Tôi là trợ lý ảo của Honda. Bạn cần hỏi gì về xe và dịch vụ của Honda?", true);
            return;
        }
        if ("file".equals(type)) {
            String url = message.getAsJsonObject("content").get("url").getAsString();
            say(chat, "user", "file", message.getAsJsonObject("content"), null, null);
            if (!chat.agent) {
                bot(chat, "Đã nhận tệp " + URLDecoder.decode(url.substring(url.lastIndexOf('/') + 1), StandardCharsets.UTF_8) + ".", false);
            }
            return;
        }
        String text = message.get("payload".equals(type) ? "text" : "content").getAsString();
        say(chat, "user", type, content("text", text), null, null);
        if ("payload".equals(type) && message.get("payload").getAsString().startsWith(AGENT_PAYLOAD + "#")
                || Arrays.stream(AGENT_WORDS).anyMatch(text.toLowerCase(Locale.ROOT)::contains)) {
            chat.agent = true;
            StubServer.log("chat of " + user.phone + " waits for an agent (back-office/agent-reply)");
            bot(chat, "Bạn đang được chuyển đến nhân viên tư vấn, vui lòng chờ trong giây lát.", false);
        } else if (!chat.agent) {
            String answer = faqAnswer(text);
            bot(chat, answer != null ? answer : "Xin lỗi, tôi chưa tìm được câu trả lời. Bạn có thể hỏi cách khác hoặc gặp nhân viên tư vấn.", answer == null);
        }
    }

    /** The answer of the FAQ whose question (in Vietnamese or English) shares the most words with text, two at least, in that question's language. */
    private String faqAnswer(String text) {
        Set<String> asked = words(text);
        String best = null;
        int bestShared = 1;
        try {
            for (JsonElement element : server.data("faqs.json").getAsJsonObject().getAsJsonArray("questions")) {
                JsonObject question = element.getAsJsonObject();
                for (String language : new String[]{"vi", "en"}) {
                    Set<String> shared = words(question.get("question_" + language).getAsString());
                    shared.retainAll(asked);
                    if (question.get("is_published").getAsInt() == 1 && shared.size() > bestShared) {
                        bestShared = shared.size();
                        best = question.get("answer_" + language).getAsString().replaceAll("<[^>]+>", "").trim();
                    }
                }
            }
        } catch (IOException e) {
            return null;
        }
        return best;
    }

    private static Set<String> words(String text) {
        return new HashSet<>(Arrays.asList(text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")));
    }

    /** The bot's text, with the button that asks for an agent when offered. */
    private void bot(Chat chat, String text, boolean offerAgent) {
        JsonObject content = content("text", text);
        if (offerAgent) {
            JsonObject button = new JsonObject();
            button.addProperty("title", "Gặp nhân viên tư vấn");
            button.addProperty("payload", AGENT_PAYLOAD);
            JsonArray buttons = new JsonArray();
            buttons.add(button);
            content.add("buttons", buttons);
        }
        say(chat, "fpt.ai", "text", content, null, null);
    }

    private static JsonObject content(String name, String value) {
        JsonObject content = new JsonObject();
        content.addProperty(name, value);
        return content;
    }

    /**
     * A message in the chat from source ("user", or "fpt.ai": the bot or, with a supporter, the
     * agent): sent on the user's socket as net.model.chat_bot.TextResponse reads it, and kept as a
     * history Chatlog (source 1 the user, 2 the bot or agent).
     */
    private void say(Chat chat, String source, String type, JsonObject content, JsonObject supporter, JsonObject extra) {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.addProperty("source", source);
        message.addProperty("session_id", chat.sessionId);
        if (supporter != null) {
            message.add("supporter", supporter);
        }
        message.add("content", content);
        JsonObject messageJson = new JsonObject();
        messageJson.addProperty("type", type);
        messageJson.add("content", content);
        JsonObject log = new JsonObject();
        log.addProperty("session_id", chat.sessionId);
        log.addProperty("source", "user".equals(source) ? 1 : 2);
        if (extra != null) {
            log.add("extra", extra);
        }
        log.add("message_json", messageJson);
        chat.logs.add(0, log);
        WebSocket socket = chat.socket;
        if (socket != null) {
            socket.send(StubServer.GSON.toJson(message));
        }
    }

    /** The ratings user has sent, for the app's tests. */
    List<String> ratings(AccountApi.User user) {
        return new ArrayList<>(ratings.getOrDefault(user.id, List.of()));
    }
}
