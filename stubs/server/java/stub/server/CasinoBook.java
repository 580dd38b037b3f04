// Stand-in for the operator's casino back office: the game lobby of both providers (categories with
// their games), the jackpots with their amounts, the session tokens a game is launched with, and per
// client the casino transactions (bets, wins, bonuses), free spins, coded bonuses, loyalty points and
// the monthly VIP bonus. The casino routes read and change it; tests reach it through
// StubServer.state().casino (e.g. to move a jackpot and push it over SignalR).
package stub.server;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class CasinoBook {

    /** A game of the lobby (ApiCasinoGame). */
    public record Game(int id, int categoryId, String displayName, String systemName, int order) {
    }

    /** A lobby category (ApiCasinoCategory) of a variant: "casino" (Playtech) or "rio" (Apollo). */
    public static final class Category {
        public final int id;
        public final String variant;
        public final String name;
        public final int order;
        public final String iconClass;
        public final List<Game> games = new ArrayList<>();

        Category(int id, String variant, String name, int order, String iconClass) {
            this.id = id;
            this.variant = variant;
            this.name = name;
            this.order = order;
            this.iconClass = iconClass;
        }
    }

    /** A jackpot (ApiCasinoJackpot): the amount grows by step per second between updates. */
    public static final class Jackpot {
        public final String code;
        public final String name;
        public final String groupId;
        public final String groupName;
        public final double step;
        public BigDecimal amount;
        public final List<Integer> games = new ArrayList<>();

        Jackpot(String code, String name, String groupId, String groupName, double step, BigDecimal amount) {
            this.code = code;
            this.name = name;
            this.groupId = groupId;
            this.groupName = groupName;
            this.step = step;
            this.amount = amount;
        }
    }

    /** A casino transaction of a client (ApiCasinoHistory.Transaction). */
    public record Transaction(long id, String type, BigDecimal amount, String gameCode, String gameName,
                              LocalDateTime created) {
    }

    /** A free-spin bonus of a client (FreespinData). */
    public static final class Freespin {
        public final String code;
        public final String name;
        public final String gameName;
        public final int given;
        public int remaining;
        public final LocalDateTime accepted;
        public final LocalDateTime expires;
        /** Null while active; the reason once removed (the free spins then show in the history). */
        public String removalReason;
        public LocalDateTime removed;

        Freespin(String code, String name, String gameName, int given, LocalDateTime accepted, LocalDateTime expires) {
            this.code = code;
            this.name = name;
            this.gameName = gameName;
            this.given = given;
            this.remaining = given;
            this.accepted = accepted;
            this.expires = expires;
        }
    }

    /** What a casino bonus code gives: a bonus of this amount once enough points are played. */
    public record BonusCode(String code, String planName, BigDecimal amount, double neededPoints) {
    }

    /** A coded bonus of a client (CodedBonusData): waiting to be activated, active, deactivated or paid. */
    public static final class CodedBonus {
        public final String id;
        public final BonusCode code;
        public String status = "active";
        public double actualPoints;
        public final LocalDateTime started;

        public CodedBonus(String id, BonusCode code, LocalDateTime started) {
            this.id = id;
            this.code = code;
            this.started = started;
        }
    }

    /** The casino side of a client. */
    public static final class Account {
        public final List<Transaction> transactions = new ArrayList<>();
        public final List<Freespin> freespins = new ArrayList<>();
        public final List<CodedBonus> codedBonuses = new ArrayList<>();
        public int loyaltyPoints;
        /** VIP bonus of the month; null: the client is no VIP. */
        public BigDecimal vipBonus;
        public boolean vipSpecial;
    }

    /** Loyalty points needed before they can be changed into money; 100 points make 1.00. */
    public static final int LOYALTY_POINTS_MIN = 100;
    public static final int LOYALTY_POINTS_PER_UNIT = 100;

    public final List<Category> categories = new ArrayList<>();
    public final Map<String, Jackpot> jackpots = new LinkedHashMap<>();
    public final Map<String, BonusCode> bonusCodes = new LinkedHashMap<>();
    /** Casino accounts by client login in lower case. */
    public final Map<String, Account> accounts = new LinkedHashMap<>();
    /** Game session tokens handed out: token -> "login|gameCode". */
    public final Map<String, String> tokens = new LinkedHashMap<>();
    /** Where the jackpot rules page is. */
    public String jackpotInfoUrl = "/static/casino/jackpots.html";
    /** The operator's web link (without the language) to the jackpot rules, which its link table turns into that page. */
    public static final String JACKPOTS_LINK = "casino/jackpots";

    CasinoBook() {
        Category slots = category(1, "casino", "Slots", 1, "slots");
        Category table = category(2, "casino", "Table games", 2, "table");
        Category live = category(3, "casino", "Live casino", 3, "live");
        Category rioSlots = category(4, "rio", "Rio slots", 1, "slots");
        game(slots, 501, "Age of the Gods", "ageofgods", 1);
        game(slots, 502, "Buffalo Blitz", "buffaloblitz", 2);
        game(slots, 503, "Great Blue", "greatblue", 3);
        game(table, 511, "European Roulette", "europeanroulette", 1);
        game(table, 512, "Blackjack Pro", "blackjackpro", 2);
        game(live, 521, "Live Baccarat", "livebaccarat", 1);
        game(rioSlots, 531, "Rio Carnival", "riocarnival", 1);
        game(rioSlots, 532, "Copacabana Gold", "copacabanagold", 2);
        // The new and the popular games of the home screen's casino and Rio modules (categories -20 and -10).
        game(category(-20, "casino", "New games", 4, "new"), 503, "Great Blue", "greatblue", 1);
        game(category(-10, "casino", "Popular games", 5, "popular"), 501, "Age of the Gods", "ageofgods", 1);
        game(category(-20, "rio", "New games", 2, "new"), 532, "Copacabana Gold", "copacabanagold", 1);
        game(category(-10, "rio", "Popular games", 3, "popular"), 531, "Rio Carnival", "riocarnival", 1);

        Jackpot power = jackpot("AOG_POWER", "Power Jackpot", "AOG", "Age of the Gods jackpots", 0.05, "15230.40", 501, 503);
        jackpot("AOG_EXTRA", "Extra Power Jackpot", "AOG", "Age of the Gods jackpots", 0.01, "1840.15", 501, 503);
        jackpot("BUF_MEGA", "Mega Jackpot", "BUF", "Buffalo jackpots", 0.02, "8420.00", 502);
        power.games.add(502);

        bonusCodes.put("SPIN20", new BonusCode("SPIN20", "Spin 20 bonus", new BigDecimal("20.00"), 200));
        bonusCodes.put("CASINO10", new BonusCode("CASINO10", "Casino 10 bonus", new BigDecimal("10.00"), 100));
    }

    private Category category(int id, String variant, String name, int order, String iconClass) {
        Category c = new Category(id, variant, name, order, iconClass);
        categories.add(c);
        return c;
    }

    private static void game(Category c, int id, String name, String systemName, int order) {
        c.games.add(new Game(id, c.id, name, systemName, order));
    }

    private Jackpot jackpot(String code, String name, String group, String groupName, double step, String amount,
                            Integer... games) {
        Jackpot j = new Jackpot(code, name, group, groupName, step, new BigDecimal(amount));
        j.games.addAll(List.of(games));
        jackpots.put(code, j);
        return j;
    }

    /**
     * Test hook: the jackpot changes to this amount and the change is pushed to every app connection
     * that watches the jackpots (view "casino_jp"): CasinoJackpotChanged with the JSON array
     * [{JackpotCode, Amount}] as its one string argument. Returns the number of connections reached.
     */
    public int pushJackpot(StubServer server, String code, BigDecimal amount) {
        synchronized (server.state()) {
            Jackpot j = jackpots.get(code);
            if (j == null) {
                throw new IllegalArgumentException("no jackpot " + code);
            }
            j.amount = amount;
        }
        String delta = Json.write(Json.list(Json.obj("JackpotCode", code, "Amount", amount.doubleValue())));
        return server.hub().pushToView(CasinoRoutes.JACKPOT_VIEW, "CasinoJackpotChanged", delta);
    }

    public Game game(String systemName) {
        for (Category c : categories) {
            for (Game g : c.games) {
                if (g.systemName().equalsIgnoreCase(systemName)) {
                    return g;
                }
            }
        }
        return null;
    }

    /** The client's casino account, created (and seeded for the test client) on first use. */
    public Account account(StubState s, Client c) {
        return accounts.computeIfAbsent(c.login.toLowerCase(), l -> seedAccount(s, c));
    }

    private Account seedAccount(StubState s, Client c) {
        Account a = new Account();
        if (!StubState.DEFAULT_LOGIN.equalsIgnoreCase(c.login)) {
            return a;
        }
        LocalDateTime now = s.now().withNano(0);
        a.transactions.add(new Transaction(81001, "bet_casino", new BigDecimal("-2.00"), "ageofgods", "Age of the Gods", now.minusDays(20)));
        a.transactions.add(new Transaction(81002, "win_casino", new BigDecimal("6.40"), "ageofgods", "Age of the Gods", now.minusDays(20).plusMinutes(1)));
        a.transactions.add(new Transaction(81003, "bet_casino", new BigDecimal("-5.00"), "europeanroulette", "European Roulette", now.minusDays(9)));
        a.transactions.add(new Transaction(81004, "bonus_casino", new BigDecimal("10.00"), null, null, now.minusDays(5)));
        a.transactions.add(new Transaction(81005, "bet_casino", new BigDecimal("-1.00"), "buffaloblitz", "Buffalo Blitz", now.minusDays(2)));
        a.transactions.add(new Transaction(81006, "win_casino", new BigDecimal("12.50"), "buffaloblitz", "Buffalo Blitz", now.minusDays(2).plusMinutes(3)));
        a.freespins.add(new Freespin("FS-7001", "25 free spins", "Age of the Gods", 25, now.minusDays(1), now.plusDays(6)));
        for (String code : new String[]{"CASINO10", "SPIN20"}) {
            CodedBonus b = new CodedBonus("CB-" + code, bonusCodes.get(code), now.minusDays(3));
            b.status = "waiting";
            a.codedBonuses.add(b);
        }
        a.loyaltyPoints = 250;
        a.vipBonus = new BigDecimal("15.00");
        return a;
    }
}
