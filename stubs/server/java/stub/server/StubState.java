// Stand-in for the operator's back-office data, held in memory: client accounts and HTTP sessions,
// the betting offer, the central ticket per device, placed and stored tickets, deposits at the
// payment gateway, the portal labels, the feature switches of the global portal configuration, the
// blocking switches, the blacklist period and the app version the store offers. Requests read and change it; tests reach
// it through StubServer.state() to prepare data or check the effect of what the app did.
// All access from the HTTP side happens under the lock of this object (synchronized (state)).
package stub.server;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public final class StubState {

    /** The seeded client that tests log in with. */
    public static final String DEFAULT_LOGIN = "tester";
    public static final String DEFAULT_PASSWORD = "Secret123";
    /** A second client with an empty balance and a phone not yet verified. */
    public static final String EMPTY_LOGIN = "newbie";
    public static final String EMPTY_PASSWORD = "Newbie123";
    /** A client whose personal data is incomplete (no nationality, which the config requires): the identity verification asks for it first. */
    public static final String INCOMPLETE_LOGIN = "halfway";
    public static final String INCOMPLETE_PASSWORD = "Halfway123";
    /** A client barred from gambling (Client.gamblingProhibited). */
    public static final String BARRED_LOGIN = "barred";
    public static final String BARRED_PASSWORD = "Barred123";

    public static final String COUNTRY = "LBR";

    private final AtomicLong ids = new AtomicLong(1000);

    /** Clients by login in lower case. */
    public final Map<String, Client> clients = new LinkedHashMap<>();
    public final Map<String, Session> sessions = new LinkedHashMap<>();
    public final Offer offer;
    /** Central tickets: device UUID -> ticket flag -> ticket. */
    public final Map<String, Map<String, CentralTicketState>> tickets = new LinkedHashMap<>();
    /** The ticket flag each device has switched to (TC1 unless switched). */
    public final Map<String, String> currentFlag = new LinkedHashMap<>();
    public final List<PlacedTicket> placedTickets = new ArrayList<>();
    /** Stored (saved) tickets by code. */
    public final Map<String, PlacedTicket> storedTickets = new LinkedHashMap<>();
    public final Map<String, Deposit> deposits = new LinkedHashMap<>();
    /** Withdrawals, withdrawals by code, bank accounts and cards (payments part). */
    public final PaymentBook payments = new PaymentBook();
    /** Offered bonuses, promo codes, competitions and the scout programme (bonuses part). */
    public final BonusBook bonusBook = new BonusBook();
    /** Casino lobby, jackpots, game tokens and the clients' casino accounts (casino part). */
    public final CasinoBook casino = new CasinoBook();
    /** Banners, news, winners of the day and maintenance notices of the home screen (landing part). */
    public final LandingBook landing = new LandingBook(LocalDateTime.now());
    /** "address code" of every stored-ticket code sent by e-mail (SendSavedTicketCodeViaEmail), for tests. */
    public final List<String> sentEmails = new ArrayList<>();

    /** Portal labels per language: key -> text. */
    public final Map<String, Map<String, String>> labels = new LinkedHashMap<>();

    /**
     * Feature switches of the global portal configuration, by the config's section name
     * (betslip, offer, offerLive, casino, ...). GlobalConfigJson writes them as "allowed" flags.
     */
    public final Map<String, Boolean> features = new LinkedHashMap<>();

    /**
     * The bank account type of the portal configuration (depositWithdrawal.bankAccountType):
     * "domestic" (IBAN accounts, domestic or foreign) or "bvn" (an account number with the
     * client's BVN at a bank of PaymentBook.nigeriaBanks).
     */
    public String bankAccountType = "domestic";

    /** Blocking information (getBlockingInformations). */
    public boolean bettingBlocked;
    public boolean casinoBlocked;
    public boolean depositBlocked;
    public boolean withdrawalBlocked;

    /**
     * The app version the store offers. Null: whatever version the app reports is the newest, so
     * getMobileVersionInformations answers with no update URL.
     */
    public String latestAppVersion;
    /** Where the newer version is downloaded from (ApiVersionData.url): a path on the stand-in's own host. */
    public String updateUrl = "/download/android/app-latest.apk";

    /** The period the app is blacklisted in (the init call's appBlackList); null: none. */
    public LocalDateTime blacklistFrom;
    public LocalDateTime blacklistTo;
    /** The init call's disabledInfo (a DisableInfo name: DISABLE_APPLICATION_INFO, COM_MARKET_END); null: none. */
    public String disabledInfo;
    /**
     * The registration flow of the registration base: false, base_with_phone (the phone and its
     * SMS code); true, base_with_no_phone (no phone, the client is created with the first step).
     */
    public boolean registrationWithoutPhone;
    /** The profile's street (profile.address.allowed); false: the city is asked for without the street. */
    public boolean profileStreetAllowed = true;

    /** Casino category id -> colour (#RRGGBB) for casino/colors.json. */
    public final Map<Integer, String> casinoCategoryColors = new LinkedHashMap<>();

    // ---- notifications, app settings, responsible gaming, retail credits ----

    /** Firebase messaging tokens registered by devices: device id -> token. */
    public final Map<String, String> firebaseTokens = new LinkedHashMap<>();
    /** Notification settings per client login (sendBonusNotification, sendConfirmationEmail, ...). */
    public final Map<String, Map<String, Boolean>> notificationSettings = new LinkedHashMap<>();
    /** Responsible-gaming limits per client login, sportsbook and casino. */
    public final Map<String, ResponsibleGamingLimits> bettingLimits = new LinkedHashMap<>();
    public final Map<String, ResponsibleGamingLimits> casinoLimits = new LinkedHashMap<>();
    /** Accounts their clients cancelled: login -> reason code. */
    public final Map<String, String> cancelledAccounts = new LinkedHashMap<>();
    /** Retail credits (branch slips) by code. */
    public final Map<String, RetailCredit> retailCredits = new LinkedHashMap<>();

    /** SMS codes, e-mail links and registrations of the account desk (AccountRoutes). */
    public final Accounts accounts = new Accounts();

    /** Quickbet session tokens handed out (offer part). */
    public final List<String> quickbetTokens = Collections.synchronizedList(new ArrayList<>());

    /** Finished events (results service) by id, with their final score; ResultsRoutes seeds them. */
    public final Map<Long, Offer.Event> results = new LinkedHashMap<>();
    /** Odds of finished events that won. */
    public final java.util.Set<Long> winningOdds = new java.util.HashSet<>();

    /** "METHOD /path" of every request, in order (for tests). */
    public final List<String> requestLog = Collections.synchronizedList(new ArrayList<>());
    /** "METHOD /path status" of every request answered over HTTP, in order (for tests). */
    public final List<String> answerLog = Collections.synchronizedList(new ArrayList<>());

    public StubState() {
        LocalDateTime now = now();
        offer = Offer.seed(now);

        addClient(DEFAULT_LOGIN, DEFAULT_PASSWORD, "John", "Tester", new BigDecimal("100.00"));
        addClient(EMPTY_LOGIN, EMPTY_PASSWORD, "Mary", "Newbie", BigDecimal.ZERO);
        client(EMPTY_LOGIN).phoneVerified = false;
        Client incomplete = addClient(INCOMPLETE_LOGIN, INCOMPLETE_PASSWORD, "Hal", "Halfway", BigDecimal.ZERO);
        incomplete.verified = false;
        incomplete.citizenship = null;
        Client tester = client(DEFAULT_LOGIN);
        tester.bonuses.add(new ClientItems.Bonus(nextId("B"), "Welcome free bet", "A free bet of 5 USD on any accumulator.",
                new BigDecimal("5.00"), "AVAILABLE", true));
        tester.documents.add(new ClientItems.Document(nextId("D"), "ID_CARD", "id-card.jpg", "VERIFIED", new byte[0], now.minusDays(30)));
        tester.notifications.add(new ClientItems.Notification(nextId("N"), "Welcome", "Thank you for joining us.", false, now.minusDays(1)));
        tester.transactions.add(new ClientItems.Transaction(nextId("T"), "DEPOSIT", new BigDecimal("100.00"),
                new BigDecimal("100.00"), "initial deposit", now.minusDays(30)));

        for (String f : new String[]{"betslip", "offer", "offerLive", "login", "results", "search", "favorites",
                "documents", "bonuses", "depositWithdrawal", "verification", "settings", "responsibleGaming",
                "news", "analysis", "contact", "statistics", "casino", "jackpot", "notifications", "virtualGames",
                "quickbet", "betBuilder", "streams", "sportbox", "casinoSpinsHistory", "creditCards", "sportboxCodeWithdrawal", "casinoPoints"}) {
            features.put(f, true);
        }
        // On: the match tracker's icon, on the events that have one (Offer), opens the event's detail.
        features.put("matchTracker", true);
        // Off: the loyalty-card app is outside the stand-in, and the app fills in no betting points.
        for (String f : new String[]{"bettingPoints", "connections"}) {
            features.put(f, false);
        }

        casinoCategoryColors.put(1, "#E53935");
        casinoCategoryColors.put(2, "#1E88E5");
        casinoCategoryColors.put(3, "#43A047");
        casinoCategoryColors.put(4, "#FB8C00");

        labels.put("en", Labels.english());
        retailCredits.put("RC25000000000001", new RetailCredit("RC25000000000001", new BigDecimal("25.00"), "USD", now.plusDays(30)));
        addClient(BARRED_LOGIN, BARRED_PASSWORD, "Barry", "Barred", new BigDecimal("50.00")).gamblingProhibited = true;
    }

    public LocalDateTime now() {
        return LocalDateTime.now();
    }

    public String nextId(String prefix) {
        return prefix + ids.incrementAndGet();
    }

    public boolean feature(String name) {
        return Boolean.TRUE.equals(features.get(name));
    }

    // ---- clients and sessions ----

    public Client addClient(String login, String password, String name, String surname, BigDecimal balance) {
        Client c = new Client(String.valueOf(ids.incrementAndGet() + 500000), login, password, name, surname, balance);
        clients.put(login.toLowerCase(), c);
        return c;
    }

    public Client client(String login) {
        return login == null ? null : clients.get(login.toLowerCase());
    }

    /** The client whose login or e-mail this is and whose password matches; null otherwise. */
    public Client authenticate(String loginOrEmail, String password) {
        if (loginOrEmail == null || password == null) {
            return null;
        }
        Client c = client(loginOrEmail.trim());
        if (c == null) {
            for (Client other : clients.values()) {
                if (other.email.equalsIgnoreCase(loginOrEmail.trim())) {
                    c = other;
                }
            }
        }
        return c != null && c.password.equals(password) ? c : null;
    }

    public Session newSession() {
        Session s = new Session(UUID.randomUUID().toString().replace("-", "").toUpperCase());
        sessions.put(s.id, s);
        return s;
    }

    public Session session(String id) {
        return id == null ? null : sessions.get(id);
    }

    // ---- central tickets ----

    /** The device's ticket of this flag, created empty on first use. */
    public CentralTicketState ticket(String deviceId, String flag) {
        return tickets.computeIfAbsent(deviceId, d -> new LinkedHashMap<>())
                .computeIfAbsent(flag, f -> new CentralTicketState(deviceId, f));
    }

    /** The ticket of the flag the device last switched to (TC1 at first). */
    public CentralTicketState currentTicket(String deviceId) {
        return ticket(deviceId, currentFlag.getOrDefault(deviceId, "TC1"));
    }

    public CentralTicketState switchTicket(String deviceId, String flag) {
        currentFlag.put(deviceId, flag);
        return ticket(deviceId, flag);
    }

    // ---- payment gateway ----

    /** A new unpaid deposit of the client (the payments part answers its create call with it). */
    public synchronized Deposit createDeposit(String login, BigDecimal amount, String method) {
        Deposit d = new Deposit(nextId("TX"), login, amount, method, now());
        deposits.put(d.id, d);
        return d;
    }

    /**
     * Test hook: the gateway reports this deposit as paid and the client's balance is credited
     * once. Nothing in the HTTP surface calls this; only a test's own code does.
     */
    public synchronized boolean markDepositPaid(String depositId) {
        Deposit d = deposits.get(depositId);
        if (d == null || d.paid) {
            return false;
        }
        d.paid = true;
        Client c = client(d.login);
        if (c != null) {
            c.balance = c.balance.add(d.amount);
            c.transactions.add(new ClientItems.Transaction(nextId("T"), "DEPOSIT", d.amount, c.balance, d.id, now()));
        }
        return true;
    }

    /** Test helper: sets a client's balance. */
    public synchronized void setBalance(String login, BigDecimal balance) {
        client(login).balance = balance;
    }
}
