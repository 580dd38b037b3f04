// Stand-in for a client account on the operator's betting platform: credentials, personal data,
// balance, offer settings and the client's own items (bonuses, documents, notifications, money
// transactions). Written to the app as ApiClientInfo ("data.client" of the native API).
package stub.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Client {

    public final String playerId;
    public final String login;
    public String password;
    public String name;
    public String surname;
    public String email;
    public String gender = "M";
    public String birthDate = "1990-01-01";
    /** Without "+", as the app keeps it. */
    public String mobilePrefix = "231";
    public String phone;
    /** Whether the client confirmed the phone with the SMS code of the identity verification. */
    public boolean phoneVerified = true;
    public String street = "Broad Street 1";
    public String city = "Monrovia";
    public String postalCode = "1000";
    /** The personal data beyond the name: birth number, middle name, title, nationality (country key). */
    public String identificationNumber;
    public String middleName;
    public String title;
    public String citizenship = "LBR";
    public boolean politicallyExposed;
    /** What the registration's first step sent: the scout code and the marketing consent (Y or N). */
    public String scoutCode;
    public String marketingConsent;
    public String currency = "USD";
    public String country = "LBR";
    /** ClientStatus of the app: active or waiting. */
    public String status = "active";
    public boolean verified = true;
    public String registrationCreated = "2023-01-15";
    public String clientCode;
    public BigDecimal balance;
    public BigDecimal casinoBalance = BigDecimal.ZERO;
    /** Casino opened for the client, and the casino game policy approved (casino part). */
    public boolean casinoAllowed = true;
    public boolean casinoPolicyApproved;
    /** In the register of persons barred from gambling (the app stops casino games and warns on the betslip). */
    public boolean gamblingProhibited;
    public String language = "en";
    public String timeZone = "106";
    /** E-mail and notification settings of the client settings screen. */
    public boolean sendNewsEmail;
    public boolean sendConfirmEmail = true;
    public boolean sendNotifications = true;

    /** Offer settings (ApiClientSetting): offerViewType, offerLiveOption, ... -> value. */
    public final Map<String, String> offerSettings = new LinkedHashMap<>();

    public final List<ClientItems.Bonus> bonuses = new ArrayList<>();
    public final List<ClientItems.Document> documents = new ArrayList<>();
    public final List<ClientItems.Notification> notifications = new ArrayList<>();
    public final List<ClientItems.Transaction> transactions = new ArrayList<>();

    public Client(String playerId, String login, String password, String name, String surname, BigDecimal balance) {
        this.playerId = playerId;
        this.login = login;
        this.password = password;
        this.name = name;
        this.surname = surname;
        this.balance = balance;
        this.email = login + "@mail.example";
        this.phone = "770" + playerId.substring(Math.max(0, playerId.length() - 6));
        this.clientCode = "C" + playerId;
        offerSettings.put("offerViewType", "NAMING");
        offerSettings.put("offerLiveOption", "OPEN");
        offerSettings.put("offerPreMatchOption", "OPEN");
        offerSettings.put("offerDetailOption", "OPEN");
        offerSettings.put("offerFavouriteLeagueStatus", "false");
        offerSettings.put("offerFavouriteChanceStatus", "false");
    }

    /** ApiClientInfo: the full client as /bp/client/info and the login answer carry it. */
    public Map<String, Object> toJson() {
        Map<String, Object> setting = new LinkedHashMap<>();
        // ApiClientItemProperty: key = the id the app sends back, value = the text it shows.
        setting.put("language", Json.obj("key", language, "value", language, "change", true));
        setting.put("currency", Json.obj("key", currency, "value", SettingsRoutes.CURRENCIES.getOrDefault(currency, currency),
                "posibleValues", SettingsRoutes.CURRENCIES, "change", true));
        setting.put("timeZone", Json.obj("key", timeZone, "value", SettingsRoutes.TIME_ZONES.getOrDefault(timeZone, timeZone),
                "posibleValues", SettingsRoutes.TIME_ZONES, "change", true));
        setting.put("sendNewsEmail", Json.obj("key", "sendNewsEmail", "value", String.valueOf(sendNewsEmail), "change", true));
        setting.put("sendConfirmEmail", Json.obj("key", "sendConfirmEmail", "value", String.valueOf(sendConfirmEmail), "change", true));
        setting.put("sendNotifications", Json.obj("key", "sendNotifications", "value", String.valueOf(sendNotifications), "change", true));
        for (Map.Entry<String, String> e : offerSettings.entrySet()) {
            setting.put(e.getKey(), Json.obj("key", e.getKey(), "value", e.getValue(), "change", true));
        }
        return Json.obj(
                "login", login,
                "balance", Json.money(balance),
                "balanceDecimal", Json.money(balance),
                "casinoBalance", Json.money(casinoBalance),
                "gender", gender,
                "verified", verified,
                "secondaryVerified", verified,
                "verifiedDocumentCount", (int) documents.stream().filter(d -> "VERIFIED".equals(d.state)).count(),
                "registrationCreated", registrationCreated,
                "timeZone", timeZone,
                "timeZoneInternalId", Integer.valueOf(timeZone),
                "bonusPoints", "0",
                "currency", currency,
                "country", country,
                "setting", setting,
                "address", Json.obj("canBeChange", true, "street", street, "city", city, "postalCode", postalCode),
                "personalInfo", Json.obj("canBeChange", !verified, "name", name, "surname", surname,
                        "gender", Json.obj("key", gender, "value", gender, "change", !verified),
                        "email", email, "birthDate", birthDateShown(),
                        "middleName", middleName, "title", title, "identificationNumber", identificationNumber),
                "phoneInfo", Json.obj("change", true, "verified", phoneVerified, "mobilePrefix", mobilePrefix, "phone", phone),
                "politicallyExposed", politicallyExposed,
                "casinoAllowed", casinoAllowed,
                "casinoPolicyApproved", casinoPolicyApproved,
                "gamblingProhibited", gamblingProhibited,
                "clientCode", clientCode,
                "playerId", playerId,
                "name", name,
                "surname", surname,
                "status", status);
    }

    /**
     * What the config's profile items require missing: name, surname, e-mail, phone, date of birth or
     * nationality (the identity verification asks for them first).
     */
    boolean personalDataIncomplete() {
        for (String v : new String[]{name, surname, email, phone, birthDate, citizenship}) {
            if (v == null || v.isBlank()) {
                return true;
            }
        }
        return false;
    }

    /** The date of birth as the profile shows it, dd.MM.yyyy (kept as yyyy-MM-dd). */
    String birthDateShown() {
        return birthDate != null && birthDate.matches("\\d{4}-\\d{2}-\\d{2}")
                ? birthDate.substring(8, 10) + "." + birthDate.substring(5, 7) + "." + birthDate.substring(0, 4)
                : birthDate;
    }

    /** The short client of the balance answer. */
    public Map<String, Object> balanceJson() {
        return Json.obj(
                "login", login,
                "balance", Json.money(balance),
                "balanceDecimal", Json.money(balance),
                "casinoBalance", Json.money(casinoBalance),
                "currency", currency,
                "playerId", playerId,
                "status", status);
    }
}
