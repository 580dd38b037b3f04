// Stand-in for the operator's account services beyond log in: forgotten password (SMS code and
// e-mail link), registration (first step, SMS code, personal data, activation link with the
// password), the client profile (personal data, phone change, password change), identity
// verification (settings, the phone's SMS code, documents waiting for approval, document uploads) and the legal
// documents. Answers are the ApiObject envelope of the native API unless a call reads another DTO
// (ResetPassReqCodeRespDto, ForgotPaswRespDto, DocumentsData). Refusals are HTTP 409 with the
// message as a validation error of the field the app shows it on.
package stub.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

final class AccountRoutes {

    private static final String P = "/native/android/bp/client";
    private static final String V = "/native/android/api/v1/client/verification";

    /** The password rule of the app's validators: 6 to 20 characters, a digit, a lower and an upper case letter. */
    private static final Pattern PASSWORD = Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=\\S+$).{6,20}$");
    private static final Pattern EMAIL = Pattern.compile("^[_A-Za-z0-9-+]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$");
    private static final Pattern SCOUT_CODE = Pattern.compile("^AFF\\d{4}$|^(?!AFF)\\w+$|^$");

    static final String MSG_SMS_CODE = "The SMS code is not valid.";
    static final String MSG_PASSWORD_RULES = "The password must have 6 to 20 characters with a digit, a lower case and an upper case letter.";
    static final String MSG_WRONG_PASSWORD = "The password is not correct.";
    static final String MSG_UNKNOWN_CLIENT = "No account was found for this login or e-mail.";
    static final String MSG_LINK = "The link is not valid or has expired.";
    static final String MSG_BIRTH_NUMBER = "The identification number is not valid.";

    /** Identity document types the app uploads (restId of IdentityDocuments.PlayerAccount) -> waiting-count group. */
    private static final Map<String, String> FILE_TYPES = new LinkedHashMap<>();

    static {
        for (String t : new String[]{"personal_id", "passport", "residence_permit", "driving_licence", "health_insurance", "vote_card"}) {
            FILE_TYPES.put(t, "IdentificationCard");
        }
        FILE_TYPES.put("bank_account", "BankAccount");
        FILE_TYPES.put("credit_card", "CreditCard");
    }

    private AccountRoutes() {
    }

    static void register(Router r, StubState s) {
        // forgotten password: SMS code
        r.post(P + "/password/reset/code", ex -> resetRequestCode(ex, s));
        r.post(P + "/password/reset/code/verify", ex -> resetVerifyCode(ex, s));
        r.post(P + "/password/reset/confirm", ex -> resetConfirm(ex, s));
        // forgotten password: e-mail link
        r.get(P + "/password/reset", ex -> checkForgotToken(ex, s));
        r.post(P + "/password/reset", ex -> resetWithLink(ex, s));
        r.get("/password/reset", ex -> checkResetToken(ex, s));
        // registration
        r.get(P + "/registration/base", ex -> ex.ok(Json.apiOk(Json.obj("form", form(s)))));
        r.post(P + "/registration/base", ex -> registrationBase(ex, s));
        r.post(P + "/registration/sms", ex -> registrationSms(ex, s));
        r.post(P + "/registration/personal", ex -> registrationPersonal(ex, s));
        r.get(P + "/active", ex -> checkActivation(ex, s));
        r.post(P + "/registration/activate", ex -> activate(ex, s));
        r.get("/native/android/client/data/search/live/residence/{ORDERING}/{TEXT}", AccountRoutes::residenceSearch);
        // profile
        r.get(P + "/info/personal", ex -> personalInfo(ex, s));
        r.post(P + "/info/personal", ex -> updatePersonalInfo(ex));
        r.post(P + "/phone/update/verify", ex -> phoneChangeRequest(ex, s));
        r.post(P + "/phone/update", ex -> phoneChange(ex, s));
        r.post(P + "/password/change/code", ex -> passwordChangeRequest(ex, s));
        r.post(P + "/password/change/confirm", ex -> passwordChange(ex, s));
        r.get("/native/android/client/getProfileImage", ex -> profileImage(ex, s));
        r.post("/native/android/client/uploadProfileImage", ex -> uploadProfileImage(ex, s));
        r.get("/native/android/client/removeProfileImage", ex -> removeProfileImage(ex, s));
        // the loyalty card app's state of the logged-in client
        r.post(P + "/vlc/getState", ex -> vlcState(ex, s));
        // identity verification
        r.get(V + "/settings", ex -> verificationSettings(ex));
        r.get(V + "/waitingDocumentCount", ex -> waitingDocumentCount(ex, s));
        r.post(V + "/upload/{FILE_TYPE}", ex -> upload(ex, s));
        r.get(P + "/phone/verify", ex -> phoneVerificationRequest(ex, s));
        r.post(P + "/phone/verify", ex -> phoneVerification(ex, s));
        // legal documents
        r.get("/native/android/client/data/documents/category/all", ex -> documents(ex));
        r.get("/web/documents/{NAME}", AccountRoutes::documentPage);
    }

    // ---- helpers ----

    /** 409 with the message as the validation error of the field (what the screens show). */
    static void refuse(Exchange ex, String field, String message) {
        ex.json(409, Json.obj(
                "data", Json.obj("action", Json.obj("status", "nok", "mesages", Json.list(message))),
                "errors", Json.obj("validation", Json.list(Json.obj("field", field, "messages", Json.list(message))))));
    }

    private static Client byLoginOrEmail(StubState s, String credentials) {
        if (credentials == null) {
            return null;
        }
        Client c = s.client(credentials.trim());
        if (c != null) {
            return c;
        }
        for (Client other : s.clients.values()) {
            if (credentials.trim().equalsIgnoreCase(other.email)
                    || (!Accounts.digits(credentials).isEmpty() && Accounts.digits(credentials).equals(Accounts.digits(other.phone)))) {
                return other;
            }
        }
        return null;
    }

    private static String phoneOf(Client c) {
        return Accounts.digits(c.mobilePrefix) + Accounts.digits(c.phone);
    }

    /** The phone as the app shows it in the SMS notice: prefix and the number with its middle hidden. */
    private static String maskedPhone(Client c) {
        String p = Accounts.digits(c.phone);
        String masked = p.length() <= 4 ? p : p.substring(0, 2) + "*".repeat(p.length() - 4) + p.substring(p.length() - 2);
        return "+" + c.mobilePrefix + " " + masked;
    }

    private static String sessionId(Exchange ex, StubState s) {
        return Sessions.open(ex, s).id;
    }

    // ---- forgotten password: SMS code ----

    /** Body ResetPasswordDto {credentials}: sends the code to the client's phone and an e-mail link. */
    private static void resetRequestCode(Exchange ex, StubState s) {
        Client c = byLoginOrEmail(s, Json.text(ex.json(), "credentials"));
        if (c == null) {
            refuse(ex, "credentials", MSG_UNKNOWN_CLIENT);
            return;
        }
        Accounts a = s.accounts;
        a.resetCodes.put(c.login, a.sendSmsCode(phoneOf(c), "Your password reset"));
        a.resetVerified.remove(c.login);
        String token = a.newToken();
        a.resetTokens.put(token, c.login);
        a.sendMail(c.email, "Set a new password: " + ex.baseUrl() + "/client/forgotten-password?d=" + token);
        ex.ok(Json.obj("phone", maskedPhone(c)));
    }

    /** Body {credentials, smsCode}. */
    private static void resetVerifyCode(Exchange ex, StubState s) {
        JsonNode req = ex.json();
        Client c = byLoginOrEmail(s, Json.text(req, "credentials"));
        String code = Json.text(req, "smsCode");
        if (c == null || code == null || !code.equals(s.accounts.resetCodes.get(c.login))) {
            refuse(ex, "smsCode", MSG_SMS_CODE);
            return;
        }
        s.accounts.resetVerified.put(c.login, code);
        ex.ok(Json.apiOk(null));
    }

    /** Body {credentials, smsCode, newPassword}. */
    private static void resetConfirm(Exchange ex, StubState s) {
        JsonNode req = ex.json();
        Client c = byLoginOrEmail(s, Json.text(req, "credentials"));
        String code = Json.text(req, "smsCode");
        String password = Json.text(req, "newPassword");
        if (c == null || code == null || !code.equals(s.accounts.resetVerified.get(c.login))) {
            refuse(ex, "smsCode", MSG_SMS_CODE);
            return;
        }
        if (password == null || !PASSWORD.matcher(password).matches()) {
            refuse(ex, "newPassword", MSG_PASSWORD_RULES);
            return;
        }
        c.password = password;
        s.accounts.resetCodes.remove(c.login);
        s.accounts.resetVerified.remove(c.login);
        ex.ok(Json.apiOk(null));
    }

    // ---- forgotten password: e-mail link ----

    /** ?d=token: ForgotPaswRespDto {credentials} of the link's client, who is remembered for this session. */
    private static void checkForgotToken(Exchange ex, StubState s) {
        String login = s.accounts.resetTokens.get(ex.query("d"));
        if (login == null) {
            refuse(ex, "global", MSG_LINK);
            return;
        }
        s.accounts.sessionResetLogin.put(sessionId(ex, s), login);
        ex.ok(Json.obj("credentials", login));
    }

    /** ?d=token (ResetPasswordActivity), answered with the ApiObject action. */
    private static void checkResetToken(Exchange ex, StubState s) {
        if (s.accounts.resetTokens.get(ex.query("d")) == null) {
            refuse(ex, "global", MSG_LINK);
            return;
        }
        ex.ok(Json.apiOk(null));
    }

    /** Body ResetPasswordBody {password}; the client is the link's (?d=) or the one checked in this session. */
    private static void resetWithLink(Exchange ex, StubState s) {
        String token = ex.query("d");
        String login = token != null ? s.accounts.resetTokens.get(token)
                : ex.session() == null ? null : s.accounts.sessionResetLogin.get(ex.session().id);
        Client c = s.client(login);
        if (c == null) {
            refuse(ex, "global", MSG_LINK);
            return;
        }
        String password = Json.text(ex.json(), "password");
        if (password == null || !PASSWORD.matcher(password).matches()) {
            refuse(ex, "password", MSG_PASSWORD_RULES);
            return;
        }
        c.password = password;
        s.accounts.resetTokens.values().removeIf(login::equals);
        if (ex.session() != null) {
            s.accounts.sessionResetLogin.remove(ex.session().id);
        }
        ex.ok(Json.apiOk(Json.obj("client", Json.obj("login", c.login))));
    }

    // ---- registration ----

    /** ApiLabelForm: phone prefixes, the registration steps and the lists of the forms. */
    static Map<String, Object> form(StubState s) {
        Map<String, Object> flow = new LinkedHashMap<>();
        flow.put("start", step("start", "next_step", s.registrationWithoutPhone ? "base_with_no_phone" : "base_with_phone"));
        flow.put("base_with_no_phone", step("base_with_no_phone", "next_step", "personal_info", "required", "true"));
        flow.put("base_with_phone", step("base_with_phone", "next_step", "sms_confirmation", "required_phone", "true", "required", "true"));
        flow.put("sms_confirmation", step("sms_confirmation", "next_step", "personal_info", "required", "true"));
        flow.put("personal_info", step("personal_info", "next_step", "email_activation", "required", "true"));
        Map<String, String> countries = new LinkedHashMap<>();
        countries.put("LBR", "Liberia");
        countries.put("GHA", "Ghana");
        countries.put("NGA", "Nigeria");
        countries.put("SLE", "Sierra Leone");
        Map<String, String> genders = new LinkedHashMap<>();
        genders.put("M", "Male");
        genders.put("F", "Female");
        return Json.obj(
                "mobilePrefixCode", Json.obj("items", Json.list("+231"), "default", "+231"),
                "countries", Json.obj("key", "LBR", "value", "Liberia", "posibleValues", countries, "change", true),
                "currencies", Json.obj("key", "USD", "value", "USD", "posibleValues", Map.of("USD", "USD"), "change", false),
                "timeZones", Json.obj("key", "106", "value", SettingsRoutes.TIME_ZONES.getOrDefault("106", "106"),
                        "posibleValues", SettingsRoutes.TIME_ZONES, "change", true),
                "gender", Json.obj("key", "M", "value", "Male", "posibleValues", genders, "change", true),
                "registrationFlow", Json.obj("flow", flow),
                "citizenshipCountries", Json.obj("change", true, "key", "LBR", "value", "Liberia", "posibleValues", countries));
    }

    private static Map<String, Object> step(String id, String... data) {
        Map<String, Object> d = new LinkedHashMap<>();
        for (int i = 0; i + 1 < data.length; i += 2) {
            d.put(data[i], data[i + 1]);
        }
        return Json.obj("id", id, "data", d);
    }

    /**
     * Body ApiFirstStepRegistrationRequest {email, mobilePrefix, mobilePhone, dateOfBirth
     * (yyyy-MM-dd), identificationNumber, scoutCode, gdprApproval}: checks the fields the way the
     * operator does (a phone not yet registered, an adult, a valid scout code and birth number) and
     * sends the SMS code.
     */
    private static void registrationBase(Exchange ex, StubState s) {
        JsonNode req = ex.json();
        String email = Json.text(req, "email");
        String prefix = Json.text(req, "mobilePrefix");
        String phone = Accounts.digits(Json.text(req, "mobilePhone"));
        String birth = Json.text(req, "dateOfBirth");
        String scout = Json.text(req, "scoutCode");
        if (!s.registrationWithoutPhone && (phone.length() < 7 || phone.length() > 10)) {
            refuse(ex, "mobilePhone", "The phone number is not valid.");
            return;
        }
        for (Client c : s.clients.values()) {
            if (!phone.isEmpty() && Accounts.digits(c.phone).equals(phone)) {
                refuse(ex, "mobilePhone", "This phone number is already registered.");
                return;
            }
            if (email != null && email.equalsIgnoreCase(c.email)) {
                refuse(ex, "email", "This e-mail address is already registered.");
                return;
            }
        }
        if (email != null && !EMAIL.matcher(email).matches()) {
            refuse(ex, "email", "The e-mail address is not valid.");
            return;
        }
        if (birth != null) {
            try {
                if (LocalDate.parse(birth.length() > 10 ? birth.substring(0, 10) : birth).plusYears(18).isAfter(LocalDate.now())) {
                    refuse(ex, "dateOfBirth", "You must be at least 18 years old.");
                    return;
                }
            } catch (DateTimeParseException e) {
                refuse(ex, "dateOfBirth", "The date of birth is not valid.");
                return;
            }
        }
        if (scout != null && !SCOUT_CODE.matcher(scout).matches()) {
            refuse(ex, "scoutCode", "The scout code is not valid.");
            return;
        }
        if (!birthNumberValid(Json.text(req, "identificationNumber"))) {
            refuse(ex, "identificationNumber", MSG_BIRTH_NUMBER);
            return;
        }
        Accounts.Registration reg = new Accounts.Registration();
        reg.email = email;
        reg.mobilePrefix = prefix == null ? "231" : prefix.replace("+", "");
        reg.mobilePhone = phone;
        reg.birthDate = birth;
        reg.identificationNumber = Json.text(req, "identificationNumber");
        reg.scoutCode = scout;
        reg.gdprApproval = Json.text(req, "gdprApproval");
        s.accounts.registrations.put(sessionId(ex, s), reg);
        if (s.registrationWithoutPhone) {
            // base_with_no_phone: no SMS step; the client (waiting for activation) is created and
            // logged in on this session at once, its login the e-mail address or a new one.
            reg.client = registeredClient(s, reg, email != null ? email : s.nextId("R"));
            ex.session().client = reg.client;
            ex.ok(Json.apiOk(Json.obj("client", reg.client.toJson())));
            return;
        }
        s.accounts.sendSmsCode(reg.mobilePrefix + phone, "Your registration");
        ex.ok(Json.apiOk(null));
    }

    /**
     * Body {smsCode}: the right code creates the client (waiting for activation) and logs it in on
     * this session; a wrong one is refused.
     */
    private static void registrationSms(Exchange ex, StubState s) {
        Accounts.Registration reg = ex.session() == null ? null : s.accounts.registrations.get(ex.session().id);
        String code = Json.text(ex.json(), "smsCode");
        if (reg == null) {
            refuse(ex, "global", "The registration has expired. Please start again.");
            return;
        }
        if (code == null || !code.equals(s.accounts.lastSmsCode(reg.mobilePrefix + reg.mobilePhone))) {
            refuse(ex, "smsCode", MSG_SMS_CODE);
            return;
        }
        if (reg.client == null) {
            reg.client = registeredClient(s, reg, reg.mobilePhone);
        }
        ex.session().client = reg.client;
        s.accounts.smsCodes.remove(Accounts.digits(reg.mobilePrefix + reg.mobilePhone));
        ex.ok(Json.apiOk(Json.obj("client", reg.client.toJson())));
    }

    /** The client a registration creates, waiting for activation, with what its first step sent. */
    private static Client registeredClient(StubState s, Accounts.Registration reg, String login) {
        Client c = s.addClient(login, s.nextId("P"), "", "", BigDecimal.ZERO);
        c.mobilePrefix = reg.mobilePrefix;
        c.phone = reg.mobilePhone;
        if (reg.email != null || !reg.mobilePhone.isEmpty()) {
            c.email = reg.email != null ? reg.email : reg.mobilePhone + "@mail.example";
        }
        if (reg.birthDate != null) {
            c.birthDate = reg.birthDate.length() > 10 ? reg.birthDate.substring(0, 10) : reg.birthDate;
        }
        c.identificationNumber = reg.identificationNumber;
        c.scoutCode = reg.scoutCode;
        c.marketingConsent = reg.gdprApproval;
        c.status = "waiting";
        c.verified = false;
        c.registrationCreated = LocalDate.now().toString();
        return c;
    }

    /**
     * Body ApiSetPersonalInfoRequest {name, surname, address, city, postalCode, gender, country, ...}:
     * name and surname are required; the activation link is then sent.
     */
    private static void registrationPersonal(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        JsonNode req = ex.json();
        String name = Json.text(req, "name");
        String surname = Json.text(req, "surname");
        if (name == null || name.trim().length() < 2) {
            refuse(ex, "name", "Please enter your first name.");
            return;
        }
        if (surname == null || surname.trim().length() < 2) {
            refuse(ex, "surname", "Please enter your surname.");
            return;
        }
        c.name = name.trim();
        c.surname = surname.trim();
        setIfPresent(req, "address", v -> c.street = v);
        setIfPresent(req, "city", v -> c.city = v);
        setIfPresent(req, "postalCode", v -> c.postalCode = v);
        setIfPresent(req, "country", v -> c.country = v);
        setIfPresent(req, "gender", v -> c.gender = v.toUpperCase());
        setIfPresent(req, "middleName", v -> c.middleName = v);
        setIfPresent(req, "title", v -> c.title = v);
        setIfPresent(req, "citizenshipID", v -> c.citizenship = v);
        c.politicallyExposed = req.path("politicallyExposed").asBoolean(false);
        String token = s.accounts.newToken();
        s.accounts.activationTokens.put(token, c.login);
        s.accounts.sendMail(c.email, "Activate your account: " + ex.baseUrl() + "/client/activate?d=" + token);
        ex.ok(Json.apiOk(Json.obj("client", c.toJson())));
    }

    /** ?q=token of the activation link; the link's client is remembered for this session. */
    private static void checkActivation(Exchange ex, StubState s) {
        String login = s.accounts.activationTokens.get(ex.query("q"));
        if (login == null) {
            refuse(ex, "global", MSG_LINK);
            return;
        }
        s.accounts.sessionActivation.put(sessionId(ex, s), login);
        ex.ok(Json.apiOk(null));
    }

    /** Body {password}: sets the password of the activated client, who can then log in. */
    private static void activate(Exchange ex, StubState s) {
        String login = ex.session() == null ? null : s.accounts.sessionActivation.get(ex.session().id);
        Client c = s.client(login);
        if (c == null) {
            refuse(ex, "global", MSG_LINK);
            return;
        }
        String password = Json.text(ex.json(), "password");
        if (password == null || !PASSWORD.matcher(password).matches()) {
            refuse(ex, "password", MSG_PASSWORD_RULES);
            return;
        }
        c.password = password;
        c.status = "active";
        s.accounts.activationTokens.values().removeIf(login::equals);
        s.accounts.sessionActivation.remove(ex.session().id);
        ex.ok(Json.apiOk(Json.obj("client", c.toJson())));
    }

    /** List<ApiClientCityDataMember> {city, postalCode} matching the text (ordering CITY or POSTAL_CODE). */
    private static void residenceSearch(Exchange ex) {
        String[][] places = {{"Monrovia", "1000"}, {"Gbarnga", "1200"}, {"Buchanan", "1300"}, {"Harper", "1400"},
                {"Kakata", "1500"}, {"Voinjama", "1600"}, {"Zwedru", "1700"}, {"Ganta", "1800"}};
        String text = ex.param("TEXT") == null ? "" : ex.param("TEXT").toLowerCase();
        boolean byPostal = "POSTAL_CODE".equalsIgnoreCase(ex.param("ORDERING")) || "POSTALCODE".equalsIgnoreCase(ex.param("ORDERING"));
        List<Object> found = new ArrayList<>();
        for (String[] p : places) {
            if ((byPostal ? p[1] : p[0].toLowerCase()).startsWith(text)) {
                found.add(Json.obj("city", p[0], "postalCode", p[1]));
            }
        }
        ex.ok(found);
    }

    private interface Setter {
        void set(String value);
    }

    private static void setIfPresent(JsonNode req, String key, Setter setter) {
        String v = Json.text(req, key);
        if (v != null) {
            setter.set(v.trim());
        }
    }

    /**
     * A birth number (none is fine): six digits of the date, then three digits, or four that make the
     * whole number divisible by 11.
     */
    private static boolean birthNumberValid(String number) {
        if (number == null) {
            return true;
        }
        if (!number.matches("\\d{9,10}")) {
            return false;
        }
        return number.length() == 9 || Long.parseLong(number) % 11 == 0;
    }

    /**
     * The loyalty card app's state of the logged-in client (ClientStatusDto): a token for the app in
     * the "token" header and the app's next step, login for an active client, activation otherwise.
     */
    private static void vlcState(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c != null) {
            ex.header("token", s.accounts.newToken());
            ex.ok(Json.obj("nextStep", "active".equals(c.status) ? "login" : "activation"));
        }
    }

    // ---- profile ----

    /** data.client (ApiClientInfo) and data.form (lists of the form). */
    private static void personalInfo(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c != null) {
            Map<String, Object> form = form(s);
            // the client's nationality is the key of the form's list of countries
            @SuppressWarnings("unchecked")
            Map<String, Object> citizenship = (Map<String, Object>) form.get("citizenshipCountries");
            citizenship.put("key", c.citizenship);
            ex.ok(Json.apiOk(Json.obj("client", c.toJson(), "form", form)));
        }
    }

    /**
     * Body ApiUpdateClientPersonalInfoRequest: the sent fields replace the client's, after the
     * operator's checks (the client's password, no blank name, a valid e-mail, a postal code of digits,
     * a valid birth number).
     */
    private static void updatePersonalInfo(Exchange ex) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        JsonNode req = ex.json();
        if (!c.password.equals(Json.text(req, "password"))) {
            refuse(ex, "password", MSG_WRONG_PASSWORD);
            return;
        }
        if (req.has("name") && (Json.text(req, "name") == null || Json.text(req, "name").trim().length() < 2)) {
            refuse(ex, "firstName", "Please enter your first name.");
            return;
        }
        if (req.has("surname") && (Json.text(req, "surname") == null || Json.text(req, "surname").trim().length() < 2)) {
            refuse(ex, "surname", "Please enter your surname.");
            return;
        }
        String email = Json.text(req, "email");
        if (email != null && !EMAIL.matcher(email).matches()) {
            refuse(ex, "email", "The e-mail address is not valid.");
            return;
        }
        String postal = Json.text(req, "postalCode");
        if (postal != null && !postal.matches("\\d{3,6}")) {
            refuse(ex, "postalCode", "The postal code is not valid.");
            return;
        }
        if (!birthNumberValid(Json.text(req, "identificationNumber"))) {
            refuse(ex, "identificationNumber", MSG_BIRTH_NUMBER);
            return;
        }
        setIfPresent(req, "name", v -> c.name = v);
        setIfPresent(req, "surname", v -> c.surname = v);
        setIfPresent(req, "email", v -> c.email = v);
        setIfPresent(req, "street", v -> c.street = v);
        setIfPresent(req, "city", v -> c.city = v);
        setIfPresent(req, "postalCode", v -> c.postalCode = v);
        setIfPresent(req, "gender", v -> c.gender = v.toUpperCase());
        setIfPresent(req, "birthDate", v -> c.birthDate = v.matches("\\d{2}\\.\\d{2}\\.\\d{4}.*")
                ? v.substring(6, 10) + "-" + v.substring(3, 5) + "-" + v.substring(0, 2)
                : v.length() > 10 ? v.substring(0, 10) : v);
        setIfPresent(req, "citizenshipID", v -> c.citizenship = v);
        setIfPresent(req, "middleName", v -> c.middleName = v);
        setIfPresent(req, "title", v -> c.title = v);
        setIfPresent(req, "identificationNumber", v -> c.identificationNumber = v);
        if (req.has("politicallyExposed")) {
            c.politicallyExposed = req.path("politicallyExposed").asBoolean();
        }
        Map<String, Object> data = Json.obj("client", c.toJson());
        Map<String, Object> answer = Json.apiOk(data);
        @SuppressWarnings("unchecked")
        Map<String, Object> d = (Map<String, Object>) answer.get("data");
        d.put("action", Json.obj("status", "ok", "mesages", Json.list("Your personal information has been saved.")));
        ex.ok(answer);
    }

    /** Body UpdatePhoneNumberDto {phonePrefix, phone, password}: checks the password and sends the code to the new number. */
    private static void phoneChangeRequest(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        JsonNode req = ex.json();
        String prefix = Json.text(req, "phonePrefix");
        String phone = Accounts.digits(Json.text(req, "phone"));
        if (!c.password.equals(Json.text(req, "password"))) {
            refuse(ex, "password", MSG_WRONG_PASSWORD);
            return;
        }
        if (phone.length() < 7 || phone.length() > 10) {
            refuse(ex, "mobilePhone", "The phone number is not valid.");
            return;
        }
        String code = s.accounts.sendSmsCode((prefix == null ? "" : prefix) + phone, "Your phone change");
        s.accounts.phoneChanges.put(c.login, new Accounts.Pending(code, prefix == null ? c.mobilePrefix : prefix.replace("+", ""), phone));
        ex.ok(Json.apiOk(null));
    }

    /** Body {phonePrefix, phone, smsCode}: the code sent to that number changes the client's phone. */
    private static void phoneChange(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        JsonNode req = ex.json();
        Accounts.Pending p = s.accounts.phoneChanges.get(c.login);
        String phone = Accounts.digits(Json.text(req, "phone"));
        if (p == null || !p.code.equals(Json.text(req, "smsCode")) || !p.value2.equals(phone)) {
            refuse(ex, "smsCode", MSG_SMS_CODE);
            return;
        }
        c.mobilePrefix = p.value1;
        c.phone = p.value2;
        s.accounts.phoneChanges.remove(c.login);
        ex.ok(Json.apiOk(Json.obj("client", c.toJson())));
    }

    /** Identity verification of the phone: sends the code to the client's phone; the answer's message says so. */
    private static void phoneVerificationRequest(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        s.accounts.phoneVerifications.put(c.login, s.accounts.sendSmsCode(phoneOf(c), "Your phone verification"));
        ex.ok(Json.obj("data", Json.obj("action", Json.obj("status", "ok",
                "mesages", Json.list("The SMS code has been sent to " + maskedPhone(c) + ".")))));
    }

    /** Body ApiSmsCodeConfirm {smsCode}: the code sent for it marks the client's phone verified. */
    private static void phoneVerification(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        String code = s.accounts.phoneVerifications.get(c.login);
        if (code == null || !code.equals(Json.text(ex.json(), "smsCode"))) {
            refuse(ex, "smsCode", MSG_SMS_CODE);
            return;
        }
        c.phoneVerified = true;
        s.accounts.phoneVerifications.remove(c.login);
        ex.ok(Json.obj("data", Json.obj("action", Json.obj("status", "ok",
                "mesages", Json.list("Your phone number has been verified.")))));
    }

    /** Body ChangePasswordDto {oldPassword}: checks it and sends the code to the client's phone. */
    private static void passwordChangeRequest(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        String old = Json.text(ex.json(), "oldPassword");
        if (!c.password.equals(old)) {
            refuse(ex, "password", MSG_WRONG_PASSWORD);
            return;
        }
        String code = s.accounts.sendSmsCode(phoneOf(c), "Your password change");
        s.accounts.passwordChanges.put(c.login, new Accounts.Pending(code, old, null));
        ex.ok(Json.apiOk(null));
    }

    /** Body {smsCode, oldPassword, newPassword}. */
    private static void passwordChange(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        JsonNode req = ex.json();
        Accounts.Pending p = s.accounts.passwordChanges.get(c.login);
        if (p == null || !p.code.equals(Json.text(req, "smsCode"))) {
            refuse(ex, "smsCode", MSG_SMS_CODE);
            return;
        }
        if (!c.password.equals(Json.text(req, "oldPassword"))) {
            refuse(ex, "password", MSG_WRONG_PASSWORD);
            return;
        }
        String password = Json.text(req, "newPassword");
        if (password == null || !PASSWORD.matcher(password).matches()) {
            refuse(ex, "newPassword", MSG_PASSWORD_RULES);
            return;
        }
        c.password = password;
        s.accounts.passwordChanges.remove(c.login);
        ex.ok(Json.apiOk(null));
    }

    /** ApiBaseResponse with the picture as Base64 in Result; none yet: IsSuccessed false. */
    private static void profileImage(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        byte[] image = s.accounts.profileImages.get(c.login);
        ex.ok(image == null ? Json.baseError(404, "No picture.") : Json.baseOk(java.util.Base64.getEncoder().encodeToString(image)));
    }

    /** Multipart with the part "file": the client's new picture. */
    private static void uploadProfileImage(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        Multipart.Part file = Multipart.part(ex, "file");
        if (file == null || file.content.length == 0) {
            ex.ok(Json.baseError(400, "No file was received."));
            return;
        }
        s.accounts.profileImages.put(c.login, file.content);
        Map<String, Object> answer = Json.baseOk(null);
        answer.remove("Result");
        ex.ok(answer);
    }

    private static void removeProfileImage(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        if (s.accounts.profileImages.remove(c.login) == null) {
            ex.ok(Json.baseError(404, "No picture."));
            return;
        }
        Map<String, Object> answer = Json.baseOk(null);
        answer.remove("Result");
        ex.ok(answer);
    }

    // ---- identity verification ----

    /** The client's documents of the group waiting for approval; a bank account's or card's only while the client has it. */
    private static int waiting(StubState s, Client c, String group) {
        int n = 0;
        for (ClientItems.Document d : c.documents) {
            if ("WAITING".equals(d.state) && group.equals(FILE_TYPES.getOrDefault(d.type, "IdentificationCard"))
                    && (d.ownerId == null || owned(s, c, d.type, d.ownerId))) {
                n++;
            }
        }
        return n;
    }

    /** The client has the bank account (bank_account) or card (credit_card) of this id. */
    private static boolean owned(StubState s, Client c, String type, long id) {
        if ("bank_account".equals(type)) {
            return s.payments.bankAccount(c.login, id) != null;
        }
        return s.payments.cards(c.login).stream().anyMatch(card -> card.id == id);
    }

    /** data.fileUpload.info (ApiUploadFileInfo) and fileUpload.creditCards. */
    private static void verificationSettings(Exchange ex) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        Map<String, Object> types = new LinkedHashMap<>();
        String[][] docs = {{"personal_id", "ID card"}, {"passport", "Passport"}, {"residence_permit", "Residence permit"},
                {"driving_licence", "Driving licence"}, {"health_insurance", "Health insurance card"}};
        for (String[] d : docs) {
            types.put(d[0], Json.obj("fileType", d[0], "name", d[1], "scanType", Json.list("front", "back")));
        }
        long verifiedDocs = c.documents.stream().filter(d -> "VERIFIED".equals(d.state)).count();
        Map<String, Object> info = Json.obj(
                "verified", c.verified,
                "secondaryVerified", c.verified,
                "verifiedDocumentCount", (int) verifiedDocs,
                "updateInfoRequired", c.personalDataIncomplete(),
                "maxFileSize", 3000,
                "allowedContentType", Json.list("jpg", "jpeg", "png", "pdf"),
                "documentType", types,
                "firstDocument", Json.list("personal_id", "passport", "residence_permit"),
                "secondDocument", Json.list("driving_licence", "health_insurance", "personal_id", "passport", "residence_permit"));
        ex.ok(Json.apiOk(Json.obj("fileUpload", Json.obj("info", info, "creditCards", Json.list()))));
    }

    /** data.fileUploadWaitingCount: [{fileType, count}] of the documents waiting for approval. */
    private static void waitingDocumentCount(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        List<Object> counts = new ArrayList<>();
        for (String group : new String[]{"IdentificationCard", "BankAccount", "CreditCard"}) {
            counts.add(Json.obj("fileType", group, "count", waiting(s, c, group)));
        }
        ex.ok(Json.apiOk(Json.obj("fileUploadWaitingCount", counts)));
    }

    /**
     * Multipart with the part "file" (?id= of the bank account or card for those types): the
     * document is kept as waiting for approval, tied to that account or card.
     */
    private static void upload(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        String type = ex.param("FILE_TYPE");
        if (!FILE_TYPES.containsKey(type)) {
            refuse(ex, "file", "Unknown document type " + type + ".");
            return;
        }
        Long owner = null;
        if (!"IdentificationCard".equals(FILE_TYPES.get(type))) {
            owner = TicketRoutes.parseLong(ex.query("id"));
            if (!owned(s, c, type, owner)) {
                refuse(ex, "file", "bank_account".equals(type) ? "Unknown bank account." : "Unknown card.");
                return;
            }
        }
        Multipart.Part file = Multipart.part(ex, "file");
        if (file == null || file.content.length == 0) {
            refuse(ex, "file", "No file was received.");
            return;
        }
        if (file.content.length > 3000 * 1024) {
            refuse(ex, "file", "The file is too large.");
            return;
        }
        ClientItems.Document d = new ClientItems.Document(s.nextId("D"), type, file.fileName, "WAITING", file.content, s.now());
        d.ownerId = owner;
        c.documents.add(d);
        ex.ok(Json.apiOk(null));
    }

    // ---- legal documents ----

    private static final String[][] DOCUMENTS = {
            // name, title, category, order
            {"game-plan", "Game plan", "Betting", "1"},
            {"gdpr", "Privacy policy", "General", "2"},
            {"responsible-gaming", "Responsible gaming", "General", "3"},
            {"faq", "Frequently asked questions", "Help", "4"},
    };

    /** DocumentsData: ApiBaseResponse with "Response": [DocumentData]. */
    private static void documents(Exchange ex) {
        String lang = ex.query("lang") == null ? "en" : ex.query("lang");
        List<Object> list = new ArrayList<>();
        for (String[] d : DOCUMENTS) {
            list.add(Json.obj(
                    "Category", d[2],
                    "DocumentHeader", d[1],
                    "DocumentKey", d[0].toUpperCase().replace('-', '_'),
                    "DocumentName", d[0],
                    "DocumentTitle", d[1],
                    "IsCasinoDocument", false,
                    "Language", lang,
                    "Param", ex.baseUrl() + "/web/documents/" + d[0],
                    "ParamMobile", ex.baseUrl() + "/web/documents/" + d[0] + "?mobile=1",
                    "RecordOrder", Integer.valueOf(d[3])));
        }
        Map<String, Object> answer = Json.baseOk(null);
        answer.remove("Result");
        answer.put("Response", list);
        ex.ok(answer);
    }

    /** The page of one document (the WebView of the document screen loads it). */
    private static void documentPage(Exchange ex) {
        String name = ex.param("NAME");
        for (String[] d : DOCUMENTS) {
            if (d[0].equals(name)) {
                String html = "<html><head><title>" + d[1] + "</title></head><body><h1>" + d[1] + "</h1>"
                        + "<p>This is the " + d[1].toLowerCase() + " of the operator.</p></body></html>";
                ex.bytes(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
                return;
            }
        }
        ex.text(404, "No such document.");
    }
}
