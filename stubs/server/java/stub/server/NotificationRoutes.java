// Stand-in for the operator's notification centre of the logged-in client (v2 central routes
// under /central/client/notifications, NotificationApiService): the unread count of the badge, the
// list (one page at a time, newest first; listing marks the page's notifications viewed), the
// client's notification settings, the connection token of the notifications hub and the Firebase
// messaging token of a device. Nobody logged in: 401 with ApiErrorV2 {key, message}.
package stub.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class NotificationRoutes {

    static final String P = "/central/client/notifications";
    static final String[] SETTINGS = {"sendBonusNotification", "sendConfirmationEmail", "sendNewsEmail", "sendTicketNotification"};
    private static final DateTimeFormatter CREATED = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");

    private NotificationRoutes() {
    }

    static void register(Router r, StubState s) {
        r.get(P + "/unread/count", ex -> unreadCount(ex));
        r.get(P, ex -> list(ex));
        r.get(P + "/settings", ex -> settings(ex, s));
        r.put(P + "/settings", ex -> updateSettings(ex, s));
        r.get(P + "/signalr/token", ex -> signalRToken(ex, s));
        r.post(P + "/firebase/token", ex -> registerFirebaseToken(ex, s));
    }

    /** The logged-in client, or null after a 401 ApiErrorV2. */
    static Client client(Exchange ex) {
        Client c = Sessions.client(ex);
        if (c == null) {
            ex.json(401, Json.obj("key", "CLIENT_NOT_LOGGED", "message", "Please log in."));
        }
        return c;
    }

    /** UnreadCountResponse {count}. */
    private static void unreadCount(Exchange ex) {
        Client c = client(ex);
        if (c != null) {
            ex.ok(Json.obj("count", c.notifications.stream().filter(n -> !n.read).count()));
        }
    }

    /** ?page (from 0) & limit: List<Notification>, newest first. The page's notifications count as viewed afterwards. */
    private static void list(Exchange ex) {
        Client c = client(ex);
        if (c == null) {
            return;
        }
        int page = intQuery(ex, "page", 0);
        int limit = intQuery(ex, "limit", 20);
        if (page < 0 || limit <= 0) {
            ex.json(400, Json.obj("key", "BAD_REQUEST", "message", "page must be 0 or more and limit more than 0"));
            return;
        }
        List<ClientItems.Notification> all = new ArrayList<>(c.notifications);
        all.sort(Comparator.comparing((ClientItems.Notification n) -> n.created).reversed());
        List<Object> out = new ArrayList<>();
        for (int i = page * limit; i < all.size() && i < (page + 1) * limit; i++) {
            ClientItems.Notification n = all.get(i);
            out.add(toJson(n));
            n.read = true;
        }
        ex.ok(out);
    }

    /** Notification {guid, type, viewed, created, data: NotificationData}. */
    static Map<String, Object> toJson(ClientItems.Notification n) {
        return Json.obj(
                "guid", n.id,
                "type", "marketing",
                "viewed", n.read,
                "created", CREATED.format(n.created),
                "data", Json.obj(
                        "backgroundColor", "#FFFFFF",
                        "description", n.text,
                        "header", n.title,
                        "headerTextColor", "#212121",
                        "language", "en",
                        "pushDescription", n.text,
                        "type", "marketing",
                        "valueBackgroundColor", "#FFFFFF"));
    }

    /** The client's settings, all on until changed. */
    static Map<String, Boolean> settingsOf(StubState s, Client c) {
        return s.notificationSettings.computeIfAbsent(c.login.toLowerCase(), k -> {
            Map<String, Boolean> m = new LinkedHashMap<>();
            for (String key : SETTINGS) {
                m.put(key, true);
            }
            return m;
        });
    }

    /** NotificationSettingsResponse {sendBonusNotification, sendConfirmationEmail, sendNewsEmail, sendTicketNotification}. */
    private static void settings(Exchange ex, StubState s) {
        Client c = client(ex);
        if (c != null) {
            ex.ok(new LinkedHashMap<>(settingsOf(s, c)));
        }
    }

    /**
     * Body UpdateNotificationSettingsParams (the four flags, each required). Answer
     * UpdateNotificationSettingsResponse (ApiBaseResponse keys + Result: how many settings changed).
     */
    private static void updateSettings(Exchange ex, StubState s) {
        Client c = client(ex);
        if (c == null) {
            return;
        }
        JsonNode req = ex.json();
        for (String key : SETTINGS) {
            if (!req.has(key) || !req.get(key).isBoolean()) {
                ex.json(400, Json.obj("ErrorCode", 400, "ErrorDescription", key + " is missing",
                        "ErrorLocalized", "The settings could not be saved.", "IsSuccessed", false,
                        "ResponseStatus", "ERROR", "Result", 0));
                return;
            }
        }
        Map<String, Boolean> settings = settingsOf(s, c);
        int changed = 0;
        for (String key : SETTINGS) {
            boolean value = req.get(key).asBoolean();
            if (settings.get(key) != value) {
                changed++;
            }
            settings.put(key, value);
        }
        ex.ok(Json.obj("ErrorCode", 0, "IsSuccessed", true, "ResponseStatus", "OK", "Result", changed));
    }

    /** GetTokenForSignalRResponse {connectionToken}: a token naming the client's session. */
    private static void signalRToken(Exchange ex, StubState s) {
        Client c = client(ex);
        if (c != null) {
            ex.ok(Json.obj("connectionToken", "NT-" + c.playerId + "-" + ex.session().id));
        }
    }

    /** Body RegisterFirebaseTokenParams {deviceId, token}: stored for the device. Answer ApiBaseResponse. */
    private static void registerFirebaseToken(Exchange ex, StubState s) {
        Client c = client(ex);
        if (c == null) {
            return;
        }
        JsonNode req = ex.json();
        String device = Json.text(req, "deviceId");
        String token = Json.text(req, "token");
        if (device == null || token == null) {
            ex.json(400, Json.baseError(400, "deviceId and token are required"));
            return;
        }
        s.firebaseTokens.put(device, token);
        ex.ok(Json.obj("ErrorCode", 0, "IsSuccessed", true, "ResponseStatus", "OK"));
    }

    static int intQuery(Exchange ex, String name, int fallback) {
        String v = ex.query(name);
        if (v == null) {
            return fallback;
        }
        try {
            return Integer.parseInt(v.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
