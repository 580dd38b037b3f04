// Stand-in for the operator's client API of the native prefix (/native/android/bp/client/...):
// login (sets the session cookie, refuses a wrong password), logout, client info, balance and the
// client's offer settings. Answers are the ApiObject envelope with data.client (ApiClientInfo).
package stub.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.LinkedHashMap;
import java.util.Map;

final class ClientRoutes {

    private static final String P = "/native/android/bp/client";

    private ClientRoutes() {
    }

    static void register(Router r, StubState s) {
        r.post(P + "/login", ex -> login(ex, s));
        r.post(P + "/logout", ex -> logout(ex, s));
        r.get(P + "/info", ex -> info(ex));
        r.get(P + "/balance", ex -> balance(ex));
        r.get(P + "/info/setting", ex -> settings(ex));
        r.post(P + "/info/setting/offer", ex -> updateOfferSettings(ex));
    }

    /**
     * Body: LoginRequest {login, password, device id (deviceId; deviceUuid / uuid also read)}.
     * Success: Set-Cookie and {data: {client, action ok}}. Wrong login or password: 409 with a
     * "global" validation message (what LoginFragment shows) and action nok.
     */
    private static void login(Exchange ex, StubState s) {
        JsonNode req = ex.json();
        String login = Json.text(req, "login", "username", "email");
        String password = Json.text(req, "password");
        String device = Json.text(req, "deviceId", "deviceUuid", "deviceUUID", "uuid", "device");
        Client client = s.authenticate(login, password);
        if (client == null) {
            ex.json(409, Json.apiRefused(s.labels.get("en").get("login_error_wrong_credentials")));
            return;
        }
        Session session = Sessions.open(ex, s);
        session.client = client;
        if (device != null) {
            session.deviceId = device;
        }
        Sessions.setCookie(ex);
        ex.ok(Json.apiOk(Json.obj("client", client.toJson())));
    }

    /** Body: LogoutRequest {deviceId}. Ends the client's login on this session; ok also when nobody was logged in. */
    private static void logout(Exchange ex, StubState s) {
        if (ex.session() != null) {
            ex.session().client = null;
        }
        ex.ok(Json.apiOk(null));
    }

    private static void info(Exchange ex) {
        Client c = Sessions.requireClient(ex);
        if (c != null) {
            ex.ok(Json.apiOk(Json.obj("client", c.toJson())));
        }
    }

    private static void balance(Exchange ex) {
        Client c = Sessions.requireClient(ex);
        if (c != null) {
            ex.ok(Json.apiOk(Json.obj("client", c.balanceJson())));
        }
    }

    /** data.client.setting (ApiClientSetting), read by OfferSettings.loadOfferSettings. */
    private static void settings(Exchange ex) {
        Client c = Sessions.requireClient(ex);
        if (c != null) {
            Map<String, Object> client = new LinkedHashMap<>(c.balanceJson());
            client.put("setting", c.toJson().get("setting"));
            ex.ok(Json.apiOk(Json.obj("client", client)));
        }
    }

    /** Body: UpdateOfferSettingsDto {viewType, liveOption, preMatchOption, detailOption, favourite...Status}. */
    private static void updateOfferSettings(Exchange ex) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        JsonNode req = ex.json();
        put(c, "offerViewType", Json.text(req, "viewType"));
        put(c, "offerLiveOption", Json.text(req, "liveOption"));
        put(c, "offerPreMatchOption", Json.text(req, "preMatchOption"));
        put(c, "offerDetailOption", Json.text(req, "detailOption"));
        if (req.has("favouriteLeagueStatus")) {
            put(c, "offerFavouriteLeagueStatus", String.valueOf(req.get("favouriteLeagueStatus").asBoolean()));
        }
        if (req.has("favouriteChanceStatus")) {
            put(c, "offerFavouriteChanceStatus", String.valueOf(req.get("favouriteChanceStatus").asBoolean()));
        }
        Map<String, Object> client = new LinkedHashMap<>(c.balanceJson());
        client.put("setting", c.toJson().get("setting"));
        ex.ok(Json.apiOk(Json.obj("client", client)));
    }

    private static void put(Client c, String key, String value) {
        if (value != null) {
            c.offerSettings.put(key, value);
        }
    }
}
