// Stand-in for the operator's casino API (notes/api.md: CasinoHandlerImpl, CasinoAPI) and for the
// virtual games set-up: the lobby categories of both providers with their games, the jackpots (and
// their CasinoJackpotChanged push on the SignalR view "casino_jp"), the casino policy approval, the
// game session token a real-money game is launched with, the end of a casino session, the casino
// history with its filter (transaction type, date range, pages), and the casino bonuses (free spins
// and their removal, coded bonuses, loyalty points changed into money, the VIP bonus). The virtual
// games part of the global config (sports, leagues, player page) and the virtual games offer (rounds
// of virtual events in the offer, sport 153) are built here too. Answered from StubState.casino, the
// client and the offer.
package stub.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class CasinoRoutes {

    static final String N = "/native/android";
    static final String C = N + "/casino";
    /** The SignalR view the app joins while jackpots are shown. */
    static final String JACKPOT_VIEW = "casino_jp";

    private static final DateTimeFormatter CASINO_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter FILTER_DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    private CasinoRoutes() {
    }

    static void register(Router r, StubState s) {
        labels(s);
        casinoBonusOffers(s);
        if (s.feature("virtualGames")) {
            VirtualGamesOffer.seed(s);
        }
        r.get(N + "/{VARIANT}/categoriesByVariant/LanguageId/{LANG}/GamesCount/{COUNT}", ex -> categories(ex, s));
        r.get(C + "/createToken/GameCode/{GAME}", ex -> createToken(ex, s));
        r.get(C + "/approvePolicy", ex -> approvePolicy(ex));
        r.get(C + "/endLoginSession", ex -> endLoginSession(ex, s));
        r.get("/central/casino/game/jackpot", ex -> jackpots(ex, s));
        r.get(N + "/central/casino/game/jackpot", ex -> jackpots(ex, s));
        r.get(C + "/transactions/TransactionType/{TYPE}/DateFrom/{FROM}/DateTo/{TO}/PageSize/{SIZE}/PageNumber/{PAGE}",
                ex -> transactions(ex, s));

        r.get(C + "/getClientActiveFreespins", ex -> freespins(ex, s, true));
        r.get(C + "/getClientFreespinHistory", ex -> freespins(ex, s, false));
        r.get(C + "/removeBonus/BonusInstanceCode/{CODE}", ex -> removeFreespins(ex, s));
        r.get(C + "/clientCodeBonusHistory", ex -> codedBonuses(ex, s));
        r.get(C + "/activateClientCodeBonus/BonusCode/{CODE}", ex -> activateCode(ex, s));
        r.get(C + "/deactivateClientCodeBonus", ex -> deactivateCode(ex, s));
        r.get(C + "/getLoyaltyPoints", ex -> loyaltyPoints(ex, s));
        r.get(C + "/changeLoyaltyPointsToMoney", ex -> changeLoyaltyPoints(ex, s));
        r.get(C + "/vipBonus", ex -> vipBonus(ex, s));
        r.get("/static/virtualgames/player", ex -> ex.bytes(200, "text/html; charset=utf-8",
                "<html><body>Virtual games player</body></html>".getBytes(java.nio.charset.StandardCharsets.UTF_8)));
    }

    /** Texts of the casino screens that come from the portal labels. */
    private static void labels(StubState s) {
        Map<String, String> en = s.labels.computeIfAbsent("en", k -> new java.util.LinkedHashMap<>());
        en.putIfAbsent("casino_code_bonus_unknown", "This bonus code does not exist.");
        en.putIfAbsent("casino_transactions", "Casino transactions");
        en.putIfAbsent("casino_loyalty_points_low", "You need at least " + CasinoBook.LOYALTY_POINTS_MIN + " points.");
    }

    /** The casino bonuses the bonus list offers (casino tab): free spins, bonus codes, loyalty points, the VIP bonus. */
    private static void casinoBonusOffers(StubState s) {
        if (s.bonusBook.offers.stream().anyMatch(o -> "casino".equals(o.category))) {
            return;
        }
        s.bonusBook.offers.add(new BonusBook.Offer("C-FREESPIN", "freespin", "Free spins",
                "Your free spins on the slots.", "freespin", "casino", 30, null));
        s.bonusBook.offers.add(new BonusBook.Offer("C-CODED", "coded", "Bonus code",
                "Enter a casino bonus code and play for the bonus.", "coded", "casino", 20, null));
        s.bonusBook.offers.add(new BonusBook.Offer("C-LOYALTY", "loyality", "Loyalty points",
                "Every game earns points; change them into money.", "loyality", "casino", 10, null));
        s.bonusBook.offers.add(new BonusBook.Offer("C-VIP", "skvely-vip-bonus", "VIP bonus",
                "Our VIP clients get a bonus every month.", "Vip", "casino", 40, "/static/bonuses/skvely-vip-bonus.html"));
    }

    // ---- lobby ----

    /** ApiCasinoCategories: the categories of the variant ("casino" or "rio") with their games. */
    private static void categories(Exchange ex, StubState s) {
        String variant = ex.param("VARIANT");
        int max = parseInt(ex.param("COUNT"), -1);
        List<Object> out = new ArrayList<>();
        for (CasinoBook.Category c : s.casino.categories) {
            if (!c.variant.equals(variant)) {
                continue;
            }
            List<Object> games = new ArrayList<>();
            for (CasinoBook.Game g : c.games) {
                if (max < 0 || games.size() < max) {
                    games.add(game(ex, g));
                }
            }
            out.add(Json.obj(
                    "CategoryID", c.id,
                    "CategoryName", c.name,
                    "CategoryOrder", c.order,
                    "CategoryType", "standard",
                    "Games", games,
                    "IconClass", c.iconClass,
                    "IsSubCategory", false,
                    "LanguageId", ex.param("LANG"),
                    "SystemName", c.iconClass));
        }
        if (out.isEmpty() && !"casino".equals(variant) && !"rio".equals(variant)) {
            ex.ok(Json.baseError(404, "Unknown casino variant " + variant));
            return;
        }
        ex.ok(Json.baseOk(out));
    }

    private static Map<String, Object> game(Exchange ex, CasinoBook.Game g) {
        return Json.obj(
                "CategoryID", g.categoryId(),
                "DisplayName", g.displayName(),
                "GameID", g.id(),
                "GameOrder", g.order(),
                "SystemName", g.systemName(),
                "GameImage", ex.baseUrl() + "/static/mobile/icons/casino_" + g.systemName() + ".png",
                "GameVersionName", "1",
                "HasClientFreespin", false);
    }

    /** ApiCasinoJackpots: every jackpot with its current amount, and the jackpot rules page. */
    private static void jackpots(Exchange ex, StubState s) {
        if (!s.feature("jackpot")) {
            ex.ok(Json.obj("jackpots", Json.list(), "url", Json.obj("mobile", null)));
            return;
        }
        List<Object> list = new ArrayList<>();
        for (CasinoBook.Jackpot j : s.casino.jackpots.values()) {
            list.add(Json.obj(
                    "jackpotName", j.name,
                    "jackpotCode", j.code,
                    "jackpotGroupId", j.groupId,
                    "jackpotGroupName", j.groupName,
                    "step", j.step,
                    "jackpotAmount", j.amount.doubleValue(),
                    "currency", "USD",
                    "games", new ArrayList<>(j.games)));
        }
        ex.ok(Json.obj("jackpots", list, "url", Json.obj("mobile", ex.baseUrl() + "/en/" + CasinoBook.JACKPOTS_LINK)));
    }

    // ---- playing ----

    /** ApiCasinoToken: a session token for a real-money game; needs a logged-in, allowed client. */
    private static void createToken(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        CasinoBook.Game g = s.casino.game(ex.param("GAME"));
        if (g == null) {
            ex.ok(Json.baseError(1, "Unknown game " + ex.param("GAME")));
        } else if (s.casinoBlocked || !c.casinoAllowed || !c.casinoPolicyApproved) {
            ex.ok(Json.baseError(2, "The casino is not open for this account."));
        } else {
            String token = s.nextId("CT") + "-" + Long.toHexString(System.nanoTime());
            s.casino.tokens.put(token, c.login + "|" + g.systemName());
            ex.ok(Json.baseOk(token));
        }
    }

    private static void approvePolicy(Exchange ex) {
        Client c = Sessions.requireClient(ex);
        if (c != null) {
            c.casinoPolicyApproved = true;
            ex.ok(Json.baseOk(null));
        }
    }

    /** Ends the client's game sessions: its tokens are no longer valid. */
    private static void endLoginSession(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c != null) {
            s.casino.tokens.values().removeIf(v -> v.startsWith(c.login + "|"));
            ex.ok(Json.baseOk(null));
        }
    }

    // ---- history ----

    /**
     * ApiCasinoHistory: the client's transactions of the type ("all" for every type) between the two
     * dates (dd.MM.yyyy, both days included), newest first, one page of them, with the total count.
     */
    private static void transactions(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        LocalDate from;
        LocalDate to;
        try {
            from = LocalDate.parse(ex.param("FROM"), FILTER_DATE);
            to = LocalDate.parse(ex.param("TO"), FILTER_DATE);
        } catch (DateTimeParseException e) {
            ex.ok(Json.baseError(3, "Invalid date."));
            return;
        }
        String type = ex.param("TYPE");
        int size = Math.max(1, parseInt(ex.param("SIZE"), 30));
        int page = Math.max(1, parseInt(ex.param("PAGE"), 1));
        List<CasinoBook.Transaction> matching = new ArrayList<>();
        for (CasinoBook.Transaction t : s.casino.account(s, c).transactions) {
            LocalDate day = t.created().toLocalDate();
            if (("all".equals(type) || t.type().equals(type)) && !day.isBefore(from) && !day.isAfter(to)) {
                matching.add(t);
            }
        }
        matching.sort((a, b) -> b.created().compareTo(a.created()));
        List<Object> out = new ArrayList<>();
        for (int i = (page - 1) * size; i < Math.min(matching.size(), page * size); i++) {
            CasinoBook.Transaction t = matching.get(i);
            out.add(Json.obj(
                    "Amount", t.amount().doubleValue(),
                    "WinAmount", t.type().startsWith("win") ? t.amount().doubleValue() : 0.0,
                    "ChangeBalance", true,
                    "CreatedToString", CASINO_DATE.format(t.created()),
                    "CurrencyID", c.currency,
                    "GameCode", t.gameCode(),
                    "GameDisplayName", t.gameName(),
                    "GameHistoryUrl", t.gameCode() == null ? null
                            : ex.baseUrl() + "/static/casino/history/" + t.id() + ".html",
                    "LoginName", c.login,
                    "TransactionID", t.id(),
                    "TransactionTypeID", t.type()));
        }
        ex.ok(Json.baseOk(Json.obj("TotalCount", matching.size(), "Transactions", out)));
    }

    // ---- bonuses ----

    /** ApiActiveFreespinsResponse: the client's active free spins, or the removed ones (history). */
    private static void freespins(Exchange ex, StubState s, boolean active) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        List<Object> out = new ArrayList<>();
        for (CasinoBook.Freespin f : s.casino.account(s, c).freespins) {
            if ((f.removalReason == null) == active) {
                out.add(Json.obj(
                        "acceptDate", CASINO_DATE.format(f.accepted),
                        "bonusBalance", 0.0,
                        "code", f.code,
                        "completionRequirements", Json.list(Json.obj("initial", (double) f.given,
                                "remaining", (double) f.remaining, "type", "AMOUNT")),
                        "expireDate", CASINO_DATE.format(f.expires),
                        "givenAmount", String.valueOf(f.given),
                        "givenFreespinCount", f.given,
                        "name", f.name + " - " + f.gameName,
                        "remainingFreespinCount", f.remaining,
                        "remoteBonusCode", f.code,
                        "removalDetails", f.removalReason == null ? null
                                : Json.obj("removalDate", CASINO_DATE.format(f.removed), "removalReason", f.removalReason),
                        "termsAndConditionsUrl", ex.baseUrl() + "/static/bonuses/freespins",
                        "type", "FREESPIN"));
            }
        }
        ex.ok(Json.baseOk(out));
    }

    /** Removes an active free-spin bonus (the app sends its code); it moves to the history. */
    private static void removeFreespins(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        String code = ex.param("CODE");
        for (CasinoBook.Freespin f : s.casino.account(s, c).freespins) {
            if (f.removalReason == null && code != null && code.startsWith(f.code)) {
                f.removalReason = "Removed by the client";
                f.removed = s.now();
                ex.ok(Json.baseOk(null));
                return;
            }
        }
        ex.ok(Json.baseError(4, "No active bonus " + code));
    }

    /** ApiCodedBonusResponse: the coded bonuses the client activated, newest first. */
    private static void codedBonuses(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        List<Object> out = new ArrayList<>();
        List<CasinoBook.CodedBonus> list = new ArrayList<>(s.casino.account(s, c).codedBonuses);
        list.sort((a, b) -> b.started.compareTo(a.started));
        for (CasinoBook.CodedBonus b : list) {
            out.add(Json.obj(
                    "ActualPoints", b.actualPoints,
                    "Amount", b.code.amount().doubleValue(),
                    "BonusCode", b.code.code(),
                    "BonusJoinID", b.id,
                    "ClientID", c.playerId,
                    "CodeClientBonusID", b.id,
                    "CurrencyID", c.currency,
                    "ExpireDays", 30,
                    "ExpiredDateString", CASINO_DATE.format(b.started.plusDays(30)),
                    "NeededPoints", b.code.neededPoints(),
                    "PlanName", b.code.planName(),
                    "RewindNumber", 1,
                    "StartDateString", CASINO_DATE.format(b.started),
                    "Status", b.status,
                    "ValidFromString", CASINO_DATE.format(b.started),
                    "ValidToString", CASINO_DATE.format(b.started.plusDays(30))));
        }
        ex.ok(Json.baseOk(out));
    }

    /**
     * Activates a coded bonus: one the client was given (waiting), or a new one for a known bonus
     * code. Refused (IsSuccessed false with the reason) for an unknown code, a code already used,
     * or while another coded bonus is active.
     */
    private static void activateCode(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        String code = ex.param("CODE") == null ? "" : ex.param("CODE").trim().toUpperCase();
        CasinoBook.BonusCode bonus = s.casino.bonusCodes.get(code);
        CasinoBook.Account a = s.casino.account(s, c);
        CasinoBook.CodedBonus given = a.codedBonuses.stream()
                .filter(b -> b.code.code().equals(code)).findFirst().orElse(null);
        if (bonus == null) {
            ex.ok(Json.baseError(10, s.labels.get("en").get("casino_code_bonus_unknown")));
        } else if (a.codedBonuses.stream().anyMatch(b -> "active".equals(b.status))) {
            ex.ok(Json.baseError(11, "You already have an active coded bonus."));
        } else if (given != null && !"waiting".equals(given.status)) {
            ex.ok(Json.baseError(12, "This bonus code was already used."));
        } else if (given != null) {
            given.status = "active";
            ex.ok(Json.baseOk(null));
        } else {
            a.codedBonuses.add(new CasinoBook.CodedBonus(s.nextId("CB"), bonus, s.now().withNano(0)));
            ex.ok(Json.baseOk(null));
        }
    }

    private static void deactivateCode(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        for (CasinoBook.CodedBonus b : s.casino.account(s, c).codedBonuses) {
            if ("active".equals(b.status)) {
                b.status = "deactivated";
                ex.ok(Json.baseOk(null));
                return;
            }
        }
        ex.ok(Json.baseError(13, "No active coded bonus."));
    }

    /** ApiLoyaltyPointsResponse: the points, and whether they can be changed into money yet. */
    private static void loyaltyPoints(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c != null) {
            int points = s.casino.account(s, c).loyaltyPoints;
            ex.ok(Json.baseOk(Json.obj("CanBePaid", points >= CasinoBook.LOYALTY_POINTS_MIN, "Points", points)));
        }
    }

    /**
     * Changes every whole hundred of loyalty points into 1.00 on the casino balance (a
     * bonus_casino_loyalty transaction); refused below the minimum.
     */
    private static void changeLoyaltyPoints(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        CasinoBook.Account a = s.casino.account(s, c);
        if (a.loyaltyPoints < CasinoBook.LOYALTY_POINTS_MIN) {
            ex.ok(Json.baseError(20, s.labels.get("en").get("casino_loyalty_points_low")));
            return;
        }
        int units = a.loyaltyPoints / CasinoBook.LOYALTY_POINTS_PER_UNIT;
        BigDecimal money = new BigDecimal(units).setScale(2, RoundingMode.HALF_UP);
        a.loyaltyPoints -= units * CasinoBook.LOYALTY_POINTS_PER_UNIT;
        c.casinoBalance = c.casinoBalance.add(money);
        a.transactions.add(new CasinoBook.Transaction(Long.parseLong(s.nextId("").trim()), "bonus_casino_loyalty",
                money, null, null, s.now().withNano(0)));
        ex.ok(Json.baseOk(null));
    }

    /** ApiVipBonusResponse: this month's VIP bonus of the client. */
    private static void vipBonus(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        CasinoBook.Account a = s.casino.account(s, c);
        ex.ok(Json.baseOk(Json.obj(
                "IsVipBonus", a.vipBonus != null,
                "IsSpecialBonus", a.vipSpecial,
                "VipBonusValue", a.vipBonus == null ? null : Json.money(a.vipBonus),
                "YearMonth", DateTimeFormatter.ofPattern("yyyy-MM").format(s.now()))));
    }

    // ---- virtual games ----

    /**
     * The virtualGames section of the global config (VirtualGamesDto): allowed, the player page and
     * the virtual sports (offer regions) with their leagues.
     */
    static Map<String, Object> virtualGamesConfig(StubState s, String baseUrl) {
        if (!s.feature("virtualGames")) {
            return Json.obj("allowed", false);
        }
        VirtualGamesOffer.seed(s);
        List<Object> sports = new ArrayList<>();
        for (Offer.Region region : s.offer.regions.values()) {
            if (region.sportId != VirtualGamesOffer.SPORT) {
                continue;
            }
            List<Object> leagues = new ArrayList<>();
            for (Offer.League league : s.offer.leagues.values()) {
                if (league.regionId == region.id) {
                    leagues.add(Json.obj("id", String.valueOf(league.id), "allowed", true));
                }
            }
            sports.add(Json.obj("id", String.valueOf(region.id), "allowed", true, "leagues", leagues));
        }
        return Json.obj("allowed", true, "playerURL", baseUrl + "/static/virtualgames/player", "sports", sports);
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
