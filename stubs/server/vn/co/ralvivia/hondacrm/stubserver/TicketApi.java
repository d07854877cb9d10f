/*
 * Admission-ticket events: ContentApi's events (data/event-details.json) whose
 * is_admission_ticket_event is 1, with their ticket part under "ticket" (vehicle type, event map,
 * special gift, the activities that give a stamp, the milestones that give a gift at a number of
 * stamps, the survey). Each user's ticket - registration, check-in and check-out, stamps, gifts
 * handed over, survey answers - is kept in memory. The event's staff act through the back office:
 * event-check-in (the ticket's QR scanned at the gate), event-stamp (an activity's QR) and event-gift
 * (a milestone's gift handed over).
 */
package vn.co.ralvivia.hondacrm.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class TicketApi {
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** The fields a registration (register-event-at) must fill. */
    private static final String[] REQUIRED = {"name", "phone_number", "type_general", "date_of_birth_format", "province_id"};

    private final StubServer server;
    private final AccountApi account;
    private final ContentApi content;
    /** Per user: event id to the user's ticket. */
    private final Map<Integer, Map<Integer, Ticket>> tickets = new ConcurrentHashMap<>();

    private static class Ticket {
        final long registeredAt = System.currentTimeMillis() / 1000;
        boolean specialGift;
        String checkedInAt;
        String checkedOutAt;
        /** Activity id to when its stamp was given. */
        final Map<Integer, String> stamps = new ConcurrentHashMap<>();
        /** Milestone id to when its gift was handed over, in that order. */
        final Map<Integer, String> gifts = Collections.synchronizedMap(new LinkedHashMap<>());
        JsonArray answers;
    }

    TicketApi(StubServer server, AccountApi account, ContentApi content) {
        this.server = server;
        this.account = account;
        this.content = content;
    }

    void register() {
        server.route("GET", "detail-event-at", (request, path) -> detail(request));
        server.route("POST", "register-event-at", (request, path) -> registerEvent(request));
        server.route("POST", "un-register-event-at", (request, path) -> {
            Map<Integer, Ticket> mine = tickets(account.user(request));
            Ticket ticket = mine.get(Integer.parseInt(request.require("event_id")));
            if (ticket == null || ticket.checkedInAt != null) {
                return StubServer.message(0, ticket == null ? "Not registered for this event." : "Checked in already.");
            }
            mine.values().remove(ticket);
            return StubServer.message(1, "success");
        });
        server.route("GET", "check-in-status-at", (request, path) -> checkInStatus(request));
        server.route("GET", "check-out-event-at", (request, path) -> {
            Ticket ticket = ticket(account.user(request), Integer.parseInt(request.require("event_id")));
            if (ticket == null || ticket.checkedInAt == null || ticket.checkedOutAt != null) {
                return StubServer.message(0, "Not checked in.");
            }
            ticket.checkedOutAt = now();
            return StubServer.message(1, "success");
        });
        server.route("GET", "event-activity-at", (request, path) -> activities(request));
        server.route("GET", "event-activity-detail-at", (request, path) -> activityDetail(request));
        server.route("GET", "event-milestones-at", (request, path) -> milestones(request));
        server.route("GET", "event-milestone-detail-at", (request, path) -> milestoneDetail(request));
        server.route("GET", "event-history-gift-at", (request, path) -> {
            Ticket ticket = ticket(account.user(request), Integer.parseInt(request.require("event_id")));
            if (ticket == null) {
                return StubServer.message(0, "Not registered for this event.");
            }
            JsonArray given = new JsonArray();
            synchronized (ticket.gifts) {
                for (Map.Entry<Integer, String> gift : ticket.gifts.entrySet()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", gift.getKey());
                    item.add("milestone_name", find("milestones", gift.getKey())[1].get("milestone_name"));
                    item.addProperty("completed_at", gift.getValue());
                    given.add(item);
                }
            }
            return StubServer.ok(given);
        });
        server.route("GET", "event-survey", (request, path) -> {
            int id = Integer.parseInt(request.require("event_id"));
            Ticket ticket = ticket(account.user(request), id);
            if (ticket == null) {
                return StubServer.message(0, "Not registered for this event.");
            }
            JsonObject survey = ticketEvent(id).getAsJsonObject("ticket").getAsJsonObject("survey");
            survey.add("question_answer", ticket.answers);
            return StubServer.ok(survey);
        });
        server.route("POST", "event-submit-survey", (request, path) -> submitSurvey(request));
        server.backOffice("event-check-in", (request, path) -> {
            Ticket ticket = ticket(account.byPhone(request), Integer.parseInt(request.require("event_id")));
            if (ticket == null || ticket.checkedInAt != null) {
                return StubServer.message(0, ticket == null ? "Not registered for this event." : "Checked in already.");
            }
            ticket.checkedInAt = now();
            return StubServer.message(1, "success");
        });
        server.backOffice("event-stamp", (request, path) -> {
            JsonObject[] activity = find("activities", Integer.parseInt(request.require("activity_id")));
            Ticket ticket = activity == null ? null : ticket(account.byPhone(request), activity[0].get("id").getAsInt());
            if (ticket == null || ticket.checkedInAt == null || ticket.checkedOutAt != null) {
                return StubServer.message(0, "Not at the event (not checked in, or checked out).");
            }
            return ticket.stamps.putIfAbsent(activity[1].get("id").getAsInt(), now()) == null
                    ? StubServer.message(1, "success") : StubServer.message(0, "Stamped already.");
        });
        server.backOffice("event-gift", (request, path) -> {
            JsonObject[] milestone = find("milestones", Integer.parseInt(request.require("milestone_id")));
            Ticket ticket = milestone == null ? null : ticket(account.byPhone(request), milestone[0].get("id").getAsInt());
            if (ticket == null || ticket.stamps.size() < milestone[1].get("number_stamp").getAsInt()) {
                return StubServer.message(0, "Milestone not reached.");
            }
            return ticket.gifts.putIfAbsent(milestone[1].get("id").getAsInt(), now()) == null
                    ? StubServer.message(1, "success") : StubServer.message(0, "Gift handed over already.");
        });
    }

    private static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    private Map<Integer, Ticket> tickets(AccountApi.User user) {
        return tickets.computeIfAbsent(user.id, id -> new ConcurrentHashMap<>());
    }

    private Ticket ticket(AccountApi.User user, int eventId) {
        return tickets(user).get(eventId);
    }

    /** ContentApi's event id if it is an admission-ticket event, else null. */
    private JsonObject ticketEvent(int id) throws Exception {
        JsonObject event = content.event(id);
        return event != null && event.has("ticket") ? event : null;
    }

    /** The ticket event whose list ("activities" or "milestones") holds the item id, and that item; null if none. */
    private JsonObject[] find(String list, int id) throws IOException {
        for (JsonElement element : server.data("event-details.json").getAsJsonArray()) {
            JsonObject event = element.getAsJsonObject();
            for (JsonElement item : event.has("ticket") ? event.getAsJsonObject("ticket").getAsJsonArray(list) : new JsonArray()) {
                if (item.getAsJsonObject().get("id").getAsInt() == id) {
                    return new JsonObject[]{event, item.getAsJsonObject()};
                }
            }
        }
        return null;
    }

    /** The event with its ticket part and the user's registration, check-in and check-out. */
    private Object detail(Request request) throws Exception {
        AccountApi.User user = account.user(request);
        int id = Integer.parseInt(request.require("event_id"));
        JsonObject event = ticketEvent(id);
        if (event == null) {
            return StubServer.message(0, "No such ticket event.");
        }
        JsonObject part = event.remove("ticket").getAsJsonObject();
        event.add("vehicle_type", part.get("vehicle_type"));
        event.add("share_url", part.get("share_url"));
        event.add("list_dealer", part.get("list_dealer"));
        event.addProperty("image_map", server.url(part.get("image_map").getAsString()));
        event.addProperty("has_activities", part.getAsJsonArray("activities").isEmpty() ? 0 : 1);
        event.addProperty("has_milestones", part.getAsJsonArray("milestones").isEmpty() ? 0 : 1);
        event.addProperty("has_survey", part.has("survey") ? 1 : 0);
        Ticket ticket = ticket(user, id);
        event.addProperty("is_registered", ticket == null ? 0 : 1);
        event.addProperty("is_checked_in", ticket == null || ticket.checkedInAt == null ? 0 : 1);
        event.addProperty("is_checked_out", ticket == null || ticket.checkedOutAt == null ? 0 : 1);
        return StubServer.ok(event);
    }

    /**
     * Registers the user (once) with the fields REQUIRED; the first special_gift_quota registrations
     * get the special gift. The profile fields named in profile_change[] take the form's values.
     */
    private Object registerEvent(Request request) throws Exception {
        AccountApi.User user = account.user(request);
        int id = Integer.parseInt(request.require("event_id"));
        JsonObject event = ticketEvent(id);
        for (String field : REQUIRED) {
            request.require(field);
        }
        if (event == null || ticket(user, id) != null) {
            return StubServer.message(0, event == null ? "No such ticket event." : "Registered already.");
        }
        JsonObject part = event.getAsJsonObject("ticket");
        long holders = tickets.values().stream().filter(mine -> mine.containsKey(id)).count();
        Ticket ticket = new Ticket();
        ticket.specialGift = part.has("special_gift_quota") && holders < part.get("special_gift_quota").getAsInt();
        tickets(user).put(id, ticket);
        for (String field : request.params.getOrDefault("profile_change[]", List.of())) {
            switch (field) {
                case "name": user.name = request.get("name"); break;
                case "gender": user.gender = request.get("type_general"); break;
                case "date_of_birth": user.dateOfBirth = request.get("date_of_birth_format"); break;
                case "email": user.email = request.get("email"); break;
                case "id_number": user.idNumber = request.get("id_number"); break;
                case "province_id": user.provinceId = request.getInt("province_id"); break;
                case "district_id": user.districtId = request.getInt("district_id"); break;
                case "address": user.address = request.get("address"); break;
                case "career":
                    for (JsonElement career : server.data("jobs.json").getAsJsonArray()) {
                        if (career.getAsJsonObject().get("id").getAsString().equals(request.get("career_id"))) {
                            user.job = career.getAsJsonObject().get("career_name_vi").getAsString();
                        }
                    }
                    break;
                default: break;
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("customer_id", user.id);
        data.addProperty("event_id", id);
        data.addProperty("registered_at", ticket.registeredAt);
        data.addProperty("type", 1);
        return StubServer.ok(data);
    }

    /** The user's ticket: registered (a time in seconds), checked in, and the special gift. */
    private Object checkInStatus(Request request) throws Exception {
        AccountApi.User user = account.user(request);
        int id = Integer.parseInt(request.require("event_id"));
        Ticket ticket = ticket(user, id);
        if (ticket == null) {
            return StubServer.message(0, "Not registered for this event.");
        }
        JsonObject data = new JsonObject();
        data.addProperty("checkin_at", ticket.checkedInAt);
        data.addProperty("customer_id", user.id);
        data.addProperty("event_id", id);
        data.addProperty("registered_at", ticket.registeredAt);
        data.addProperty("type", 1);
        data.add("special_gift", ticketEvent(id).getAsJsonObject("ticket").get("special_gift"));
        data.addProperty("receive_special_gift", ticket.specialGift ? 1 : 0);
        return StubServer.ok(data);
    }

    /** The milestones of event from the first not passed by stamps (or the last), {milestone, stamps still needed}. */
    private static Object[] nextMilestone(JsonObject event, int stamps) {
        JsonObject next = null;
        for (JsonElement milestone : event.getAsJsonObject("ticket").getAsJsonArray("milestones")) {
            next = milestone.getAsJsonObject();
            if (next.get("number_stamp").getAsInt() >= stamps) {
                break;
            }
        }
        return new Object[]{next, Math.max(0, next.get("number_stamp").getAsInt() - stamps)};
    }

    /** The event's activities, each done or not by the user, and the last milestone the user's stamps reached (id -1: none). */
    private Object activities(Request request) throws Exception {
        int id = Integer.parseInt(request.require("event_id"));
        Ticket ticket = ticket(account.user(request), id);
        if (ticket == null) {
            return StubServer.message(0, "Not registered for this event.");
        }
        JsonObject part = ticketEvent(id).getAsJsonObject("ticket");
        JsonArray items = new JsonArray();
        for (JsonElement element : part.getAsJsonArray("activities")) {
            JsonObject activity = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            for (String name : new String[]{"id", "activity_name", "sort"}) {
                item.add(name, activity.get(name));
            }
            item.addProperty("is_complete", ticket.stamps.containsKey(activity.get("id").getAsInt()) ? 1 : 0);
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("event_id", id);
        data.add("items", items);
        data.addProperty("milestone_id", -1);
        for (JsonElement milestone : part.getAsJsonArray("milestones")) {
            if (milestone.getAsJsonObject().get("number_stamp").getAsInt() <= ticket.stamps.size()) {
                data.add("milestone_id", milestone.getAsJsonObject().get("id"));
                data.add("milestone_name", milestone.getAsJsonObject().get("milestone_name"));
            }
        }
        return StubServer.ok(data);
    }

    /** One activity with the user's stamp for it, the user's stamps and the stamps still needed for the next milestone. */
    private Object activityDetail(Request request) throws Exception {
        AccountApi.User user = account.user(request);
        JsonObject[] found = find("activities", Integer.parseInt(request.require("activity_id")));
        Ticket ticket = found == null ? null : ticket(user, found[0].get("id").getAsInt());
        if (ticket == null) {
            return StubServer.message(0, "Not registered for this activity's event.");
        }
        JsonObject activity = found[1];
        JsonObject data = new JsonObject();
        data.add("activity_id", activity.get("id"));
        for (String name : new String[]{"activity_name", "description", "sort"}) {
            data.add(name, activity.get(name));
        }
        data.add("event_id", found[0].get("id"));
        data.addProperty("customer_id", user.id);
        data.addProperty("completed_at", ticket.stamps.get(activity.get("id").getAsInt()));
        data.addProperty("total_stamp", ticket.stamps.size());
        Object[] next = nextMilestone(found[0], ticket.stamps.size());
        data.add("milestone_name", ((JsonObject) next[0]).get("milestone_name"));
        data.addProperty("stamp_to_complete", (Integer) next[1]);
        return StubServer.ok(data);
    }

    /** The event's milestones, each reached or not by the user's stamps, and where the gifts are handed over. */
    private Object milestones(Request request) throws Exception {
        int id = Integer.parseInt(request.require("event_id"));
        Ticket ticket = ticket(account.user(request), id);
        if (ticket == null) {
            return StubServer.message(0, "Not registered for this event.");
        }
        JsonObject part = ticketEvent(id).getAsJsonObject("ticket");
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement element : part.getAsJsonArray("milestones")) {
            JsonObject item = element.getAsJsonObject();
            item.remove("description");
            item.addProperty("is_complete", ticket.stamps.size() >= item.get("number_stamp").getAsInt() ? 1 : 0);
            items.add(item);
        }
        JsonObject data = new JsonObject();
        data.addProperty("event_id", id);
        data.add("items", StubServer.GSON.toJsonTree(items));
        data.addProperty("total_stamp", ticket.stamps.size());
        data.add("event_receive_gift_lat", part.get("event_receive_gift_lat"));
        data.add("event_receive_gift_long", part.get("event_receive_gift_long"));
        return StubServer.ok(data);
    }

    private Object milestoneDetail(Request request) throws Exception {
        AccountApi.User user = account.user(request);
        JsonObject[] found = find("milestones", Integer.parseInt(request.require("milestone_id")));
        Ticket ticket = found == null ? null : ticket(user, found[0].get("id").getAsInt());
        if (ticket == null) {
            return StubServer.message(0, "Not registered for this milestone's event.");
        }
        JsonObject data = found[1];
        data.add("milestone_id", data.remove("id"));
        data.add("event_id", found[0].get("id"));
        data.addProperty("customer_id", user.id);
        data.addProperty("is_complete", ticket.stamps.size() >= data.get("number_stamp").getAsInt() ? 1 : 0);
        return StubServer.ok(data);
    }

    /**
     * Keeps the user's answers to the survey once, after check-out: each question answered with its
     * own answers, one for a single choice (answer_multi 1), all of them ranked for an order (3).
     */
    private Object submitSurvey(Request request) throws Exception {
        int id = Integer.parseInt(request.require("event_id"));
        Ticket ticket = ticket(account.user(request), id);
        if (ticket == null || ticket.checkedOutAt == null || ticket.answers != null) {
            return StubServer.message(0, ticket != null && ticket.answers != null ? "Answered already." : "Not checked out.");
        }
        JsonArray answers = StubServer.GSON.fromJson(request.require("question_answer"), JsonArray.class);
        String unanswered = unanswered(ticketEvent(id).getAsJsonObject("ticket").getAsJsonObject("survey"), answers);
        if (unanswered != null) {
            return StubServer.message(0, unanswered);
        }
        ticket.answers = answers;
        JsonObject data = new JsonObject();
        data.add("question_answer", answers);
        return StubServer.ok(data);
    }

    /**
     * Whether answers ({question_id, answer_id[]}) answer each of survey's questions with its own
     * answers (ids as numbers or strings), one for a single choice (answer_multi 1), all of them
     * ranked for an order (3): null, or the message of the first question not answered so.
     */
    static String unanswered(JsonObject survey, JsonArray answers) {
        for (JsonElement element : survey.getAsJsonArray("questions")) {
            JsonObject question = element.getAsJsonObject();
            List<String> offered = new ArrayList<>();
            question.getAsJsonArray("answers").forEach(answer -> offered.add(answer.getAsJsonObject().get("id").getAsString()));
            List<String> chosen = new ArrayList<>();
            for (JsonElement answer : answers) {
                if (answer.getAsJsonObject().get("question_id").getAsString().equals(question.get("id").getAsString())) {
                    answer.getAsJsonObject().getAsJsonArray("answer_id").forEach(id -> chosen.add(id.getAsString()));
                }
            }
            int type = question.get("answer_multi").getAsInt();
            if (chosen.isEmpty() || !offered.containsAll(chosen) || type == 1 && chosen.size() != 1
                    || type == 3 && chosen.size() != offered.size()) {
                return "Question " + question.get("id") + " is not answered.";
            }
        }
        return null;
    }
}
