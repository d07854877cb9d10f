/*
 * Stand-in for the app's backend (the real servers cannot be reached): a small HTTP server that
 * serves the paths of net.ApiService from in-memory state and from the data files in
 * stubs/server/data. Every base URL of the app is mapped onto this server with its path kept
 * (ApiClient), so a leading "prd/api/" or "api/" is dropped before routing.
 */
package vn.co.ralvivia.hondacrm.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StubServer {
    static final Gson GSON = new Gson();
    private static final String[] PREFIXES = {"prd/api/", "api/"};

    /** What a handler answers for a request of its path that another part serves (the next route of the path takes it). */
    static final Object NOT_MINE = new Object();

    interface Handler {
        Object handle(Request request, Matcher path) throws Exception;
    }

    private static class Route {
        final String method;
        final Pattern path;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.path = Pattern.compile(path.replaceAll("\\{\\w+}", "([^/]+)"));
            this.handler = handler;
        }
    }

    /** An answer with an HTTP status other than 200. */
    static class HttpError extends Exception {
        final int status;
        /** The answer's body, or null for the envelope of the message (code 0). */
        final JsonObject body;

        HttpError(int status, String message) {
            this(status, message, null);
        }

        HttpError(int status, String message, JsonObject body) {
            super(message);
            this.status = status;
            this.body = body;
        }
    }

    private final List<Route> routes = new ArrayList<>();
    /** The back office's actions (what staff, dealers and campaigns send), by name: POST back-office/{action}. */
    private final Map<String, Handler> backOffice = new ConcurrentHashMap<>();
    private final HttpServer server;
    final Path dataDir;
    final AccountApi account;
    private final DealerApi dealers;
    final ContentApi content;
    final VehicleApi vehicles;
    final MainScreenApi mainScreen;
    final InboxApi inbox;
    private final TestDriveApi testDrives;
    final BookingApi bookings;
    /** Each user's course registrations (list-my-course lists them: CourseApi.myCourses). */
    final CourseApi courses;
    private final ChatApi chat;
    /** While the backend is under maintenance: every answer but the back office's (HTTP 503); else null. */
    private volatile JsonObject maintenance;

    public StubServer(int port, Path dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", this::serve);
        route("POST", "back-office/{action}", (request, path) -> {
            Handler action = backOffice.get(path.group(1));
            if (action == null) {
                throw new HttpError(404, "No such back-office action: " + path.group(1));
            }
            return action.handle(request, path);
        });
        account = new AccountApi(this);
        account.register();
        inbox = new InboxApi(this, account);
        inbox.register();
        mainScreen = new MainScreenApi(this, account, inbox);
        mainScreen.register();
        vehicles = new VehicleApi(this, account);
        vehicles.register();
        new OcrStandIn(this, account).register();
        new LuckyDrawApi(this, account, vehicles).register();
        new ProductApi(this, account).register();
        content = new ContentApi(this, account);
        content.register();
        new TicketApi(this, account, content).register();
        dealers = new DealerApi(this, account);
        dealers.register();
        testDrives = new TestDriveApi(this, account);
        testDrives.register();
        bookings = new BookingApi(this, account, dealers, vehicles, mainScreen);
        bookings.register();
        new OwnerManualApi(this, account).register();
        new CommunityApi(this, account).register();
        content.registerNewsAndFollowedPromotions();
        new SurveyApi(this, account).register();
        courses = new CourseApi(this, account);
        courses.register();
        new LibraryApi(this, account).register();
        chat = new ChatApi(this, account);
        chat.register();
        backOffice("maintenance", (request, path) -> {
            maintenance = "on".equals(request.require("status")) ? maintenanceAnswer(request) : null;
            return message(1, "success");
        });
        new ConnectedApi(this, account, vehicles).register();
        ClubApi.winnerLeague(this, account, vehicles).register();
        ClubApi.varioClub(this, account, vehicles).register();
    }

    /** The maintenance notice in English and Vietnamese (content_en, content_vn), as MaintenanceActivity's extras name them. */
    private static JsonObject maintenanceAnswer(Request request) throws HttpError {
        JsonObject answer = message(0, "The system is under maintenance.");
        answer.addProperty("maintainContentEn", request.require("content_en"));
        answer.addProperty("maintainContentVn", request.require("content_vn"));
        return answer;
    }

    public static StubServer start(int port) throws IOException {
        StubServer stubServer = new StubServer(port, findDataDir());
        stubServer.server.start();
        log("stand-in backend listening on http://" + InetAddress.getLoopbackAddress().getHostAddress()
                + ":" + stubServer.getPort() + "/");
        return stubServer;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public void stop() throws IOException {
        server.stop(0);
        chat.stop();
    }

    DealerApi dealers() {
        return dealers;
    }

    /** The last OTP sent to phone (what the SMS, call or e-mail would deliver), for the app's tests. */
    public String otp(String phone) {
        return account.otps.get(phone);
    }

    /** An account, its phone verified by the sign-up OTP or not, with two-factor log-in on or off, for the app's tests. */
    public void addAccount(String phone, String password, boolean verified, boolean twoFactor) {
        account.addAccount(phone, password, verified, twoFactor);
    }

    /** The e-mail on file for phone's account (where a password-reset code by e-mail may go), for the app's tests. */
    public void setEmail(String phone, String email) {
        account.users.get(phone).email = email;
    }

    /** Why phone's account was deleted ("[answers] note" as the app sent them), or null, for the app's tests. */
    public String deletionReason(String phone) {
        return account.deletionReasons.get(phone);
    }

    /** Whether phone's user has agreed to the terms of use (user/agree-term), for the app's tests. */
    public boolean agreedTerms(String phone) {
        return account.users.get(phone).termsAgreed != null;
    }

    /** phone's recorded response to an event (1 going, 2 interested, 3 not interested), or null, for the app's tests. */
    public Integer eventAction(String phone, int eventId) {
        return content.eventActions.getOrDefault(account.users.get(phone).id, Map.of()).get(eventId);
    }

    /** Whether phone's user follows the promotion, for the app's tests. */
    public boolean followsPromotion(String phone, int promotionId) {
        return content.followedPromotions(account.users.get(phone)).contains(promotionId);
    }

    /** Whether phone's account follows the dealer dealerId now, for the app's tests. */
    public boolean followsDealer(String phone, String dealerId) {
        return dealers.followed(account.users.get(phone)).contains(dealerId);
    }

    /** The status (1 available, 2 used, 3 expired or sold out) of phone's e-voucher voucherId, for the app's tests. */
    public int eVoucherStatus(String phone, int voucherId) {
        for (JsonElement voucher : inbox.vouchers(account.users.get(phone))) {
            if (voucher.getAsJsonObject().get("id").getAsInt() == voucherId) {
                return voucher.getAsJsonObject().get("e_voucher_status").getAsInt();
            }
        }
        throw new IllegalArgumentException("no e-voucher " + voucherId);
    }

    /** The ids of phone's messages now, for the app's tests. */
    public List<Integer> messageIds(String phone) {
        List<Integer> ids = new ArrayList<>();
        inbox.messages(account.users.get(phone)).forEach(message -> ids.add(message.getAsJsonObject().get("id").getAsInt()));
        return ids;
    }

    /** phone's vote on the FAQ question faqId (1 helpful, 2 unhelpful), or null, for the app's tests. */
    public Integer faqVote(String phone, int faqId) {
        return inbox.faqVote(account.users.get(phone), faqId);
    }

    /** The test-drive requests phone's account has sent (product, dealer and driver of each), for the app's tests. */
    public List<String> testDrives(String phone) {
        List<String> sent = new ArrayList<>();
        testDrives.requests.getOrDefault(account.users.get(phone).id, List.of()).forEach(request -> sent.add(request.toString()));
        return sent;
    }

    /** phone's bookings ("booking_id dealer_code booking_date start_timeslot-end_timeslot"), for the app's tests. */
    public List<String> bookings(String phone) {
        List<String> made = new ArrayList<>();
        for (JsonObject booking : bookings.bookings.getOrDefault(account.users.get(phone).id, List.of())) {
            made.add(booking.get("booking_id").getAsString() + " " + booking.get("dealer_code").getAsString() + " " + booking.get("booking_date").getAsString() + " "
                    + booking.get("start_timeslot").getAsString() + "-" + booking.get("end_timeslot").getAsString());
        }
        return made;
    }

    /** The chat ratings phone's user has sent ("bot 5", "agent 4 31" with the agent's id, each with its comment), for the app's tests. */
    public List<String> chatRatings(String phone) {
        return chat.ratings(account.users.get(phone));
    }

    /**
     * Registers a back-office action: what the maker's staff or a dealer does (send a notification,
     * move a booking on...), answered at POST back-office/{action}. The app never calls it; tests
     * and the README do. Its user is named by the parameter phone (AccountApi.byPhone).
     */
    void backOffice(String action, Handler handler) {
        backOffice.put(action, handler);
    }

    /** Answers the requests under path with handler instead of the routes (ChatApi's WebSocket redirect). */
    void context(String path, HttpHandler handler) {
        server.createContext(path, handler);
    }

    void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    JsonElement data(String file) throws IOException {
        return GSON.fromJson(Files.readString(dataDir.resolve(file)), JsonElement.class);
    }

    /** The bytes of data/files/name, answered as they are. */
    byte[] file(String name) throws IOException, HttpError {
        Path file = dataDir.resolve("files").resolve(name);
        if (!Files.isRegularFile(file)) {
            throw new HttpError(404, "No such file: " + name);
        }
        return Files.readAllBytes(file);
    }

    /** This server's URL of path. */
    String url(String path) {
        return "http://" + InetAddress.getLoopbackAddress().getHostAddress() + ":" + getPort() + "/" + path;
    }

    static void log(String line) {
        System.out.println("[stub-server] " + line);
    }

    private static Path findDataDir() {
        String configured = System.getProperty("stub.data", System.getenv("STUB_DATA"));
        if (configured != null) {
            return Paths.get(configured);
        }
        for (Path dir = Paths.get("").toAbsolutePath(); dir != null; dir = dir.getParent()) {
            if (Files.isDirectory(dir.resolve("stubs/server/data"))) {
                return dir.resolve("stubs/server/data");
            }
        }
        return Paths.get("stubs/server/data");
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        Object answer;
        try {
            Request request = new Request(exchange);
            String path = exchange.getRequestURI().getRawPath().replaceFirst("^/+", "");
            for (String prefix : PREFIXES) {
                if (path.startsWith(prefix)) {
                    path = path.substring(prefix.length());
                }
            }
            if (maintenance != null && !path.startsWith("back-office/")) {
                throw new HttpError(503, "Under maintenance", maintenance);
            }
            answer = null;
            boolean found = false;
            for (Route route : routes) {
                Matcher matcher = route.path.matcher(path);
                if (route.method.equals(exchange.getRequestMethod()) && matcher.matches()) {
                    answer = route.handler.handle(request, matcher);
                    found = answer != NOT_MINE;
                    if (found) {
                        break;
                    }
                }
            }
            if (!found) {
                throw new HttpError(404, "No such endpoint: " + exchange.getRequestMethod() + " " + path);
            }
            log(exchange.getRequestMethod() + " /" + path + " -> 200");
        } catch (HttpError error) {
            status = error.status;
            answer = error.body != null ? error.body : message(0, error.getMessage());
            log(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> " + status + " " + error.getMessage());
        } catch (Exception error) {
            status = 500;
            answer = message(0, String.valueOf(error));
            log(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " -> 500 " + error);
        }
        boolean file = answer instanceof byte[];
        byte[] body = file ? (byte[]) answer : GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", file
                ? Objects.requireNonNullElse(URLConnection.guessContentTypeFromName(exchange.getRequestURI().getPath()),
                "application/octet-stream") : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The app's reply envelope: code 1 is success. */
    static JsonObject message(int code, String message) {
        JsonObject object = new JsonObject();
        object.addProperty("code", code);
        object.addProperty("message", message);
        return object;
    }

    static JsonObject ok(Object data) {
        JsonObject object = message(1, "success");
        object.add("data", GSON.toJsonTree(data));
        return object;
    }

    public static void main(String[] args) throws IOException {
        String port = args.length > 0 ? args[0] : System.getenv().getOrDefault("STUB_PORT", "8089");
        start(Integer.parseInt(port));
    }
}
