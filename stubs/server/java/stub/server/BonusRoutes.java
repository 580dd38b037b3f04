// Stand-in for the operator's bonus and referral API (notes/api.md: AvailableBonusesApi, SbBonusAPI,
// ScoutHandlerImpl, the promo code of ClientHandlerImpl): the sportsbook bonus list, the bonus list
// and detail of the central bonus service, the client's bonus status, free bets and promo codes
// (an unknown or already used code is refused), competition rankings, and the scout programme
// (summary, generate, send, profit). Answered from StubState.bonusBook and the client's bonuses.
package stub.server;

import java.math.BigDecimal;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class BonusRoutes {

    static final String N = "/native/android";
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private BonusRoutes() {
    }

    static void register(Router r, StubState s) {
        labels(s);
        r.get(N + "/client/data/bonuses/category/{CATEGORY}", ex -> categoryBonuses(ex, s));
        r.get("/central/bonus/list", ex -> bonusList(ex, s));
        r.get("/central/bonus/detail/{BONUS_NAME}", ex -> bonusDetail(ex, s));
        r.get("/central/bonus/status", ex -> bonusStatus(ex));
        r.get("/static/bonuses/{PAGE}", ex -> bonusPage(ex, s));

        r.get(N + "/bp/client/bonus/freebets/list", ex -> freeBets(ex));
        r.get(N + "/bp/client/bonus/freebets/apply/code/{CODE}", ex -> applyPromoCode(ex, s));
        r.post(N + "/bp/client/bonus/freebets/apply/code/{CODE}", ex -> applyPromoCode(ex, s));

        r.get(N + "/casino/loyalty/competitionId/{COMPETITION_ID}/player/{PLAYER_ID}", ex -> competition(ex, s));

        r.get(N + "/bp/scout/summary", ex -> scoutSummary(ex, s));
        r.get(N + "/bp/scout/generate", ex -> scoutGenerate(ex, s));
        r.get(N + "/bp/scout/send/{TYPE}", ex -> scoutSend(ex, s));
        r.get(N + "/bp/scout/profit", ex -> scoutProfit(ex, s));
        r.get(N + "/bp/scout/profit/subscout/card/history/{SUB_SCOUT_ID}", ex -> scoutProfit(ex, s));
    }

    /** Portal labels the bonus screens read (AppLabels keys, including the scout error keys). */
    private static void labels(StubState s) {
        Map<String, String> en = s.labels.computeIfAbsent("en", k -> new LinkedHashMap<>());
        en.putIfAbsent("scout_code_generated_ok", "Your scout code was generated.");
        en.putIfAbsent("scout_code_send_via_sms_ok", "Your scout code was sent.");
        en.putIfAbsent("scout_client_not_verified", "Only a verified account can get a scout code.");
        en.putIfAbsent("scout_code_exists", "You already have a scout code.");
        en.putIfAbsent("scout_code_missing", "Generate your scout code first.");
        en.putIfAbsent("scout_send_type_unknown", "The code cannot be sent this way.");
        en.putIfAbsent("bonuses_casino_vip", "VIP bonus");
        en.putIfAbsent("bonus_type_bonus_vip_profit", "Super VIP bonus");
    }

    // ---- bonus lists and details ----

    /** BonusData as the app reads it (PascalCase keys of the bonus services). */
    private static Map<String, Object> bonusData(Exchange ex, BonusBook.Offer o, Client c) {
        Map<String, Object> m = Json.obj(
                "Identifier", o.identifier,
                "BonusTitle", o.title,
                "BonusName", o.name,
                "BonusHeader", o.header,
                "BonusType", o.type,
                "Category", o.category,
                "Param", o.page == null ? null : ex.baseUrl() + o.page,
                "ParamMobile", o.page == null ? null : ex.baseUrl() + o.page,
                "IsCasinoBonus", "casino".equals(o.category),
                "isOnlineBonus", true,
                "RecordOrder", o.order,
                "LoggedClientRecordOrder", o.order,
                "platform", "mobile",
                "status", o.status);
        if ("promocode".equals(o.type) && c != null) {
            m.put("bonusCount", availableFreeBets(c));
        }
        return m;
    }

    /** SbBonusesData {Response}: the offers of a category (sportbook = betting, casino). */
    private static void categoryBonuses(Exchange ex, StubState s) {
        String category = "casino".equalsIgnoreCase(ex.param("CATEGORY")) ? "casino" : "betting";
        Client c = Sessions.client(ex);
        List<Object> list = new ArrayList<>();
        for (BonusBook.Offer o : s.bonusBook.offers) {
            if (o.category.equals(category) && offered(s, o, c)) {
                list.add(bonusData(ex, o, c));
            }
        }
        Map<String, Object> answer = Json.obj("ErrorCode", 0, "IsSuccessed", true, "ResponseStatus", "OK");
        answer.put("Response", list);
        ex.ok(answer);
    }

    /** The central bonus list: a bare JSON array of BonusData. */
    private static void bonusList(Exchange ex, StubState s) {
        Client c = Sessions.client(ex);
        List<Object> list = new ArrayList<>();
        for (BonusBook.Offer o : s.bonusBook.offers) {
            if (offered(s, o, c)) {
                list.add(bonusData(ex, o, c));
            }
        }
        ex.ok(list);
    }

    /** The VIP bonus is offered only to a client who has this month's VIP bonus; every other bonus to all. */
    static boolean offered(StubState s, BonusBook.Offer o, Client c) {
        return !"Vip".equals(o.type) || c != null && s.casino.account(s, c).vipBonus != null;
    }

    /** BonusDetailData of one bonus; an unknown name is answered 404 with an ApiErrorV2. */
    private static void bonusDetail(Exchange ex, StubState s) {
        BonusBook.Offer o = s.bonusBook.offer(ex.param("BONUS_NAME"));
        if (o == null) {
            ex.json(404, Json.obj("key", "bonus_not_found", "message", "Unknown bonus " + ex.param("BONUS_NAME") + "."));
            return;
        }
        String page = o.page == null ? null : ex.baseUrl() + o.page;
        ex.ok(Json.obj(
                "bonusHeader", o.header,
                "bonusName", o.name,
                "bonusTitle", o.title,
                "category", o.category,
                "paramMobile", page,
                "isAvailableBonus", true,
                "bonusIframeData", Json.write(Json.obj("bonusName", o.name, "title", o.title)),
                "iFrameProgressUrl", page == null ? null : page.replace(".html", "-progress.html")));
    }

    /** ClientBonusOverviewDto: whether the logged-in client holds an available free bet. */
    private static void bonusStatus(Exchange ex) {
        Client c = Sessions.client(ex);
        ex.ok(Json.obj("hasActiveBonuses", c != null && availableFreeBets(c) > 0));
    }

    private static void bonusPage(Exchange ex, StubState s) {
        String page = ex.param("PAGE");
        for (BonusBook.Offer o : s.bonusBook.offers) {
            if (o.page != null && (o.page.endsWith("/" + page) || o.page.replace(".html", "-progress.html").endsWith("/" + page)
                    || o.page.replace(".html", "-table.html").endsWith("/" + page))) {
                ex.bytes(200, "text/html; charset=utf-8", ("<html><body><h1>" + o.title + "</h1><p>" + o.header
                        + "</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
                return;
            }
        }
        ex.text(404, "No such page.");
    }

    // ---- free bets and promo codes ----

    private static int availableFreeBets(Client c) {
        int n = 0;
        for (ClientItems.Bonus b : c.bonuses) {
            if (b.freebet && "AVAILABLE".equals(b.state)) {
                n++;
            }
        }
        return n;
    }

    /** FreeBetStatus of the app for a bonus state. */
    private static String freeBetStatus(String state) {
        return switch (state) {
            case "AVAILABLE" -> "Available";
            case "USED" -> "AlreadyUsed";
            case "EXPIRED" -> "Expired";
            default -> "Disabled";
        };
    }

    /** data.bonus.freeBets (ApiFreeBet), newest first. */
    private static void freeBets(Exchange ex) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        List<Object> list = new ArrayList<>();
        for (int i = c.bonuses.size() - 1; i >= 0; i--) {
            ClientItems.Bonus b = c.bonuses.get(i);
            if (!b.freebet) {
                continue;
            }
            list.add(Json.obj(
                    "name", b.name,
                    "description", b.description,
                    "amount", Json.money(b.amount),
                    "status", freeBetStatus(b.state),
                    "statusName", freeBetStatus(b.state),
                    "validTo", java.time.LocalDate.now().plusDays(30).format(DAY),
                    "requirements", Json.obj(
                            "min_odds", Json.obj("value", "3"),
                            "min_rate_odd", Json.obj("value", "1.20"),
                            "min_rate_all", Json.obj("value", "2.00"),
                            "prematch_required", Json.obj("value", "Yes"),
                            "live_required", Json.obj("value", "No"))));
        }
        ex.ok(Json.apiOk(Json.obj("bonus", Json.obj("freeBets", list))));
    }

    /**
     * A known promo code not used by the client before gives its free bet; any other code is
     * refused with the validation message the app shows.
     */
    private static void applyPromoCode(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        String code = ex.param("CODE") == null ? "" : ex.param("CODE").trim().toUpperCase();
        BonusBook.PromoCode promo = s.bonusBook.promoCodes.get(code);
        if (promo == null) {
            ex.json(409, Json.apiRefused("The promo code " + code + " is not valid."));
            return;
        }
        String use = c.login.toLowerCase() + " " + code;
        if (s.bonusBook.usedPromoCodes.contains(use)) {
            ex.json(409, Json.apiRefused("You have already used the promo code " + code + "."));
            return;
        }
        s.bonusBook.usedPromoCodes.add(use);
        c.bonuses.add(new ClientItems.Bonus(s.nextId("B"), promo.freeBetName(),
                "A free bet of " + Json.money(promo.amount()) + " " + c.currency + " from the promo code " + code + ".",
                promo.amount(), "AVAILABLE", true));
        ex.ok(actionOk("The promo code " + code + " gave you a free bet of " + Json.money(promo.amount()) + " " + c.currency + "."));
    }

    // ---- competition ----

    /** ApiCompetitionBonusData {Generated, Rankings}; the requesting player's row is marked. */
    private static void competition(Exchange ex, StubState s) {
        List<BonusBook.Ranking> ranking = s.bonusBook.competitions.get(ex.param("COMPETITION_ID"));
        if (ranking == null) {
            ex.json(404, Json.obj("key", "competition_not_found", "message", "Unknown competition."));
            return;
        }
        List<BonusBook.Ranking> sorted = new ArrayList<>(ranking);
        sorted.sort((a, b) -> Integer.compare(b.points(), a.points()));
        List<Object> rows = new ArrayList<>();
        int position = 1;
        for (BonusBook.Ranking row : sorted) {
            rows.add(Json.obj("Name", row.name(), "Points", String.valueOf(row.points()), "Position", position++,
                    "RequestedPlayer", row.playerId().equals(ex.param("PLAYER_ID"))));
        }
        ex.ok(Json.obj("Generated", s.bonusBook.competitionGenerated.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")),
                "Rankings", rows));
    }

    // ---- scout ----

    private static Map<String, Object> summary(Client c, BonusBook.Scout scout) {
        return Json.obj(
                "enable", true,
                "enableForClient", c.verified,
                "verified", c.verified,
                "scoutCodeSend", scout.code != null,
                "scoutCode", scout.code,
                "sendViaEmail", scout.sentVia.contains("email"),
                "sendViaSms", scout.sentVia.contains("phone"));
    }

    private static void scoutSummary(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c != null) {
            ex.ok(Json.apiOk(Json.obj("scout", Json.obj("type", "account", "summary", summary(c, s.bonusBook.scout(c.login))))));
        }
    }

    /** Gives a verified client without a code their scout code (derived from the client code). */
    private static void scoutGenerate(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        BonusBook.Scout scout = s.bonusBook.scout(c.login);
        if (!c.verified) {
            refuse(ex, s, "scout_client_not_verified");
            return;
        }
        if (scout.code != null) {
            refuse(ex, s, "scout_code_exists");
            return;
        }
        scout.code = "SC" + c.playerId;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("scout", Json.obj("type", "account", "summary", summary(c, scout)));
        data.put("action", Json.obj("status", "ok", "mesages", Json.list(s.labels.get("en").get("scout_code_generated_ok"))));
        ex.ok(Json.obj("data", data));
    }

    /** Sends the client's code by e-mail or SMS (TYPE email or phone). */
    private static void scoutSend(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        BonusBook.Scout scout = s.bonusBook.scout(c.login);
        String type = ex.param("TYPE");
        if (scout.code == null) {
            refuse(ex, s, "scout_code_missing");
            return;
        }
        if (!"email".equals(type) && !"phone".equals(type)) {
            refuse(ex, s, "scout_send_type_unknown");
            return;
        }
        scout.sentVia.add(type);
        String to = "email".equals(type) ? c.email : "+" + c.mobilePrefix + c.phone;
        ex.ok(actionOk("Your scout code " + scout.code + " was sent to " + to + "."));
    }

    /** profit {profitMonth, profitTotal, clients} and the referred clients (subScouts). */
    private static void scoutProfit(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        BonusBook.Scout scout = s.bonusBook.scout(c.login);
        BigDecimal month = BigDecimal.ZERO;
        BigDecimal total = BigDecimal.ZERO;
        List<Object> subScouts = new ArrayList<>();
        long id = 1;
        for (BonusBook.Referral r : scout.referrals) {
            month = month.add(r.profitMonth());
            total = total.add(r.profitTotal());
            subScouts.add(Json.obj("scoutId", id++, "email", r.login() + "@mail.example",
                    "clientRakeOfAll", r.profitTotal().doubleValue(), "rakeOfBalance", r.profitMonth().doubleValue()));
        }
        ex.ok(Json.apiOk(Json.obj("scout", Json.obj(
                "type", "account",
                "profit", Json.obj("profitMonth", month.doubleValue(), "profitTotal", total.doubleValue(),
                        "clients", (long) scout.referrals.size()),
                "subScouts", subScouts))));
    }

    /**
     * A refused scout call: the central (version v2) form is an ApiErrorV2 {key, message}; the old
     * native form an ApiObject with the message as validation error.
     */
    private static void refuse(Exchange ex, StubState s, String key) {
        String message = s.labels.get("en").getOrDefault(key, key);
        if ("v2".equalsIgnoreCase(ex.header("version"))) {
            ex.json(409, Json.obj("key", key, "message", message));
        } else {
            ex.json(409, Json.apiRefused(message));
        }
    }

    private static Map<String, Object> actionOk(String message) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("action", Json.obj("status", "ok", "mesages", Json.list(message)));
        return Json.obj("data", data);
    }
}
