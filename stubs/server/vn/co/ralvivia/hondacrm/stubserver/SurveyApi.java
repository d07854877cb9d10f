/*
 * Survey endpoints of the stand-in backend: the surveys of data/surveys.json that a campaign has
 * sent a user (back-office action "survey": phone, id), listed, opened, completed and removed per
 * user in memory; and the small surveys of news and events (data/surveys.json "small", named by the
 * news or event's survey_mini_id), whose answers each user sends are kept in memory.
 */
package vn.co.ralvivia.hondacrm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

class SurveyApi {
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** How the survey screen reads its dates. */
    private static final DateTimeFormatter ISO_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'");

    private final StubServer server;
    private final AccountApi account;
    /** Per user: the ids of the surveys sent to the user and not removed, in the order sent. */
    private final Map<Integer, Set<Integer>> sent = new ConcurrentHashMap<>();
    /** Per user: survey id to the time the user completed it. */
    private final Map<Integer, Map<Integer, String>> completed = new ConcurrentHashMap<>();
    /** Per user: the small-survey answers sent (the request bodies, with their source). */
    private final Map<Integer, List<JsonObject>> answers = new ConcurrentHashMap<>();

    SurveyApi(StubServer server, AccountApi account) {
        this.server = server;
        this.account = account;
    }

    void register() {
        server.backOffice("survey", (request, path) -> {
            JsonObject survey = survey("id", request.require("id"));
            if (survey == null) {
                throw new StubServer.HttpError(404, "No such survey.");
            }
            mine(account.byPhone(request)).add(survey.get("id").getAsInt());
            return StubServer.message(1, "success");
        });
        server.route("GET", "list-my-survey", (request, path) -> {
            AccountApi.User user = account.user(request);
            JsonArray items = new JsonArray();
            for (int id : mine(user)) {
                JsonObject survey = survey("id", String.valueOf(id));
                JsonObject item = new JsonObject();
                for (String name : new String[]{"id", "code", "title", "content", "started_at", "finished_at"}) {
                    item.add(name, survey.get(name));
                }
                item.addProperty("status", 1);
                item.addProperty("survey", "true");
                items.add(item);
            }
            Integer size = request.getInt("size");
            return StubServer.ok(MainScreenApi.page(items, MainScreenApi.number(request, 1, "page"),
                    size == null || size < 1 ? Math.max(1, items.size()) : size));
        });
        server.route("POST", "remove-survey", (request, path) -> {
            Set<Integer> mine = mine(account.user(request));
            request.params.getOrDefault("list_id[]", List.of()).forEach(id -> mine.remove(Integer.valueOf(id)));
            return StubServer.message(1, "success");
        });
        server.route("GET", "survey", (request, path) -> introduce(request));
        server.route("GET", "survey-new", (request, path) -> introduce(request));
        server.route("POST", "completed-survey", (request, path) -> complete(request));
        server.route("POST", "completed-survey-new", (request, path) -> complete(request));
        server.route("GET", "news-small-survey", (request, path) -> smallSurvey(request));
        server.route("GET", "event-small-survey", (request, path) -> smallSurvey(request));
        server.route("POST", "submit-survey-news", (request, path) -> submitSmall(request, "news_id"));
        server.route("POST", "submit-survey-event", (request, path) -> submitSmall(request, "event_id"));
    }

    private Set<Integer> mine(AccountApi.User user) {
        return sent.computeIfAbsent(user.id, id -> Collections.synchronizedSet(new LinkedHashSet<>()));
    }

    /** The survey of data/surveys.json whose field name (id or code) is value, or null. */
    private JsonObject survey(String name, String value) throws Exception {
        for (JsonElement element : server.data("surveys.json").getAsJsonObject().getAsJsonArray("surveys")) {
            if (element.getAsJsonObject().get(name).getAsString().equals(value)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** The survey id_survey names (by code) with the user's completion; DATA_NOT_FOUND when none. */
    private Object introduce(Request request) throws Exception {
        AccountApi.User user = account.user(request);
        JsonObject survey = survey("code", request.require("id_survey"));
        if (survey == null) {
            JsonObject answer = StubServer.message(0, "Survey not found.");
            answer.addProperty("errorCode", "DATA_NOT_FOUND");
            return answer;
        }
        survey.addProperty("survey_start_date", iso(survey.get("started_at").getAsString()));
        survey.addProperty("survey_end_date", iso(survey.get("finished_at").getAsString()));
        String done = completed.getOrDefault(user.id, Map.of()).get(survey.get("id").getAsInt());
        survey.addProperty("completed_status", done == null ? 0 : 1);
        survey.addProperty("completed_at", done);
        survey.addProperty("order_id", request.get("survey_order_id"));
        survey.addProperty("survey_auto", request.get("survey_auto"));
        return StubServer.ok(survey);
    }

    private static String iso(String dateTime) {
        return LocalDateTime.parse(dateTime, DATE_TIME).format(ISO_TIME);
    }

    /** Records that the user completed survey id; answers completed_at and exprired_time. */
    private Object complete(Request request) throws Exception {
        AccountApi.User user = account.user(request);
        JsonObject survey = survey("id", request.require("id"));
        if (survey == null) {
            return StubServer.message(0, "Survey not found.");
        }
        String now = LocalDateTime.now(ZoneOffset.UTC).format(ISO_TIME);
        completed.computeIfAbsent(user.id, id -> new ConcurrentHashMap<>()).putIfAbsent(survey.get("id").getAsInt(), now);
        JsonObject data = new JsonObject();
        data.addProperty("completed_at", completed.get(user.id).get(survey.get("id").getAsInt()));
        data.addProperty("exprired_time", iso(survey.get("finished_at").getAsString()));
        return StubServer.ok(data);
    }

    private JsonObject small(int id) throws Exception {
        for (JsonElement element : server.data("surveys.json").getAsJsonObject().getAsJsonArray("small")) {
            if (element.getAsJsonObject().get("id").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private Object smallSurvey(Request request) throws Exception {
        account.user(request);
        JsonObject survey = small(Integer.parseInt(request.require("id")));
        return survey == null ? StubServer.message(0, "Survey not found.") : StubServer.ok(survey);
    }

    /**
     * Keeps the user's answers to a small survey (survey_id, question_answer, the news or event id
     * named by source, comment); each answer must be one of its question's.
     */
    private Object submitSmall(Request request, String source) throws Exception {
        AccountApi.User user = account.user(request);
        JsonObject survey = small(Integer.parseInt(request.require("survey_id")));
        if (survey == null) {
            return StubServer.message(0, "Survey not found.");
        }
        JsonArray replies = StubServer.GSON.fromJson(request.require("question_answer"), JsonArray.class);
        List<String> valid = new ArrayList<>();
        survey.getAsJsonArray("questions").forEach(question -> question.getAsJsonObject().getAsJsonArray("answers")
                .forEach(answer -> valid.add(question.getAsJsonObject().get("id").getAsString() + "/" + answer.getAsJsonObject().get("id").getAsString())));
        for (JsonElement reply : replies) {
            for (JsonElement answer : reply.getAsJsonObject().getAsJsonArray("answer_id")) {
                if (!valid.contains(reply.getAsJsonObject().get("question_id").getAsString() + "/" + answer.getAsString())) {
                    return StubServer.message(0, "No such answer.");
                }
            }
        }
        if (replies.isEmpty() && String.valueOf(request.get("comment")).isBlank()) {
            return StubServer.message(0, "Nothing to send.");
        }
        JsonObject sent = new JsonObject();
        sent.addProperty("survey_id", survey.get("id").getAsInt());
        sent.addProperty(source, request.getInt(source));
        sent.add("question_answer", replies);
        sent.addProperty("comment", request.get("comment"));
        answers.computeIfAbsent(user.id, id -> Collections.synchronizedList(new ArrayList<>())).add(sent);
        return StubServer.message(1, "success");
    }
}
