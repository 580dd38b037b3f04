// Stand-in for the operator's client settings of the app settings screen: the update of the
// client's time zone, language and e-mail/notification settings (POST /native/android/bp/client/
// info/setting, ApiUpdateClientSettingRequest; the read is ClientRoutes' GET of the same path) and
// the language preference of the central API (PUT /central/client/preferences/language). Only
// known time zones, languages and currencies are accepted.
package stub.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

final class SettingsRoutes {

    /** Time zones the client may choose (TimeZoneParam ids of the app -> names). */
    static final Map<String, String> TIME_ZONES = new LinkedHashMap<>();
    static final Set<String> LANGUAGES = Set.of("en", "sk");
    /** Currencies the client may keep the account in (code -> name). */
    static final Map<String, String> CURRENCIES = new LinkedHashMap<>();

    static {
        TIME_ZONES.put("104", "(GMT-01:00) Cape Verde Islands");
        TIME_ZONES.put("105", "(GMT) Greenwich Mean Time: Dublin, Edinburgh, Lisbon, London");
        TIME_ZONES.put("106", "(GMT) Casablanca, Monrovia");
        TIME_ZONES.put("107", "(GMT+01:00) Belgrade, Bratislava, Budapest, Ljubljana, Prague");
        TIME_ZONES.put("111", "(GMT+01:00) West Central Africa");
        TIME_ZONES.put("113", "(GMT+02:00) Cairo");
        CURRENCIES.put("USD", "US dollar");
        CURRENCIES.put("LRD", "Liberian dollar");
    }

    private SettingsRoutes() {
    }

    static void register(Router r, StubState s) {
        r.post("/native/android/bp/client/info/setting", ex -> update(ex));
        r.put("/central/client/preferences/language", ex -> language(ex));
    }

    /**
     * Body ApiUpdateClientSettingRequest {languageId, currencyId, timezoneId, sendEmailTicket,
     * sendEmailNews, sendNotifications}; absent keys keep their value. Answer data.client with the
     * new setting; a refused value: 409 with a validation message of its field.
     */
    private static void update(Exchange ex) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        JsonNode req = ex.json();
        String timeZone = Json.text(req, "timezoneId");
        String language = Json.text(req, "languageId");
        String currency = Json.text(req, "currencyId");
        if (timeZone != null && !TIME_ZONES.containsKey(timeZone)) {
            ex.json(409, refused("timezoneId", "Unknown time zone."));
            return;
        }
        if (language != null && !LANGUAGES.contains(language.toLowerCase())) {
            ex.json(409, refused("languageId", "Unknown language."));
            return;
        }
        if (currency != null && !CURRENCIES.containsKey(currency.toUpperCase())) {
            ex.json(409, refused("currencyId", "Unknown currency."));
            return;
        }
        if (timeZone != null) {
            c.timeZone = timeZone;
        }
        if (language != null) {
            c.language = language.toLowerCase();
        }
        if (currency != null) {
            c.currency = currency.toUpperCase();
        }
        if (req.has("sendEmailNews")) {
            c.sendNewsEmail = req.get("sendEmailNews").asBoolean();
        }
        if (req.has("sendEmailTicket")) {
            c.sendConfirmEmail = req.get("sendEmailTicket").asBoolean();
        }
        if (req.has("sendNotifications")) {
            c.sendNotifications = req.get("sendNotifications").asBoolean();
        }
        Map<String, Object> client = new LinkedHashMap<>(c.balanceJson());
        client.put("setting", c.toJson().get("setting"));
        ex.ok(Json.apiOk(Json.obj("client", client)));
    }

    /** Body UpdateClientLanguageDto {language...}: the client's language. Answer ApiErrorV2 {key, message} on refusal, {} otherwise. */
    private static void language(Exchange ex) {
        Client c = NotificationRoutes.client(ex);
        if (c == null) {
            return;
        }
        JsonNode req = ex.json();
        String language = Json.text(req, "languageId", "language");
        if (language == null || !LANGUAGES.contains(language.toLowerCase())) {
            ex.json(400, Json.obj("key", "UNKNOWN_LANGUAGE", "message", "Unknown language."));
            return;
        }
        c.language = language.toLowerCase();
        ex.ok(Json.obj());
    }

    static Map<String, Object> refused(String field, String message) {
        return Json.obj(
                "data", Json.obj("action", Json.obj("status", "nok", "mesages", Json.list(message))),
                "errors", Json.obj("validation", Json.list(Json.obj("field", field, "messages", Json.list(message)))));
    }
}
