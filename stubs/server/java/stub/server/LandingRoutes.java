// Stand-in for the calls of the home screen and its screens (notes/api.md: LandingApi): the banners
// of a carousel category, the news of a category, the top events (today, live or overall, the
// first N by start) and the top leagues of the offer, the maintenance notice, the analyses (the
// newest ones, or one day's page by page, with the offer of their events), the main market of an
// event, the betting winner of the day (current or by ticket code), the winners' history in four
// orders, a winning ticket's detail and the casino player of the last day. Answered from
// StubState.landing and the offer.
package stub.server;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LandingRoutes {

    static final String N = "/native/android";
    static final String O = "/json/ActualOfferService.svc";

    private static final DateTimeFormatter EVENT_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter YMDHMS = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final DateTimeFormatter TICKET_DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy, H:mm");

    private LandingRoutes() {
    }

    static void register(Router r, StubState s) {
        r.get(N + "/client/data/banners/category/{CATEGORY}", ex -> banners(ex, s));
        r.get(N + "/client/data/news/category/{CATEGORY}", ex -> news(ex, s));
        r.get("/static/news/{NAME}", ex -> newsPage(ex, s));
        r.get(O + "/TopBetting/Top/{TOP}/Site/{SITE}/LanguageID/{LANG}/TimeZoneID/{ZONE}/Date/{DATE}", ex -> topEvents(ex, s));
        r.get(O + "/TopOfferLeagueCups/Top/{TOP}/Site/{SITE}/LanguageID/{LANG}", ex -> topLeagues(ex, s));
        r.get(O + "/OfferEventMasterChanceType/Event/{EVENT}/Zone/{ZONE}/LanguageID/{LANG}", ex -> masterChanceType(ex, s));
        r.get(N + "/system/text/information", ex -> dropOut(ex, s));
        r.get("/Analyze/EventAnalyze/languageID/{LANG}/sendStats/{STATS}/onlyNewer/{NEWER}", ex -> analyses(ex, s, null, 0, 10));
        r.get("/Analyze/EventAnalyzeFilter/languageID/{LANG}/sendStats/{STATS}/date/{DATE}/startIndex/{START}/pageSize/{SIZE}",
                ex -> analyses(ex, s, ex.param("DATE"), parseInt(ex.param("START"), 0), parseInt(ex.param("SIZE"), 20)));
        r.get("/Loyality/InterestingTicket/Actual", ex -> winner(ex, s, null));
        r.get("/Loyality/InterestingTicket/Actual/{CODE}", ex -> winner(ex, s, ex.param("CODE")));
        r.get("/Loyality/InterestingTicket/List/{ORDER}", ex -> winners(ex, s));
        r.get(N + "/client/ticket/detail/{CODE}", ex -> ticketDetail(ex, s));
        r.get(N + "/casino/playerOfLastDay", ex -> casinoWinner(ex, s));
    }

    // ---- banners and news ----

    /** CarouselData {Response}: the banners of the category (sportbook, casino), in their order. */
    private static void banners(Exchange ex, StubState s) {
        LocalDateTime now = s.now();
        List<Object> out = new ArrayList<>();
        for (LandingBook.Banner b : s.landing.banners) {
            if (b.category().equalsIgnoreCase(ex.param("CATEGORY"))) {
                out.add(Json.obj(
                        "Timing", 5000,
                        "BannerTitle", b.title(),
                        "BannerHeader", b.header(),
                        "BannerID", b.id(),
                        "BannerMobileUrl", ex.baseUrl() + "/static/mobile/icons/banner_" + b.id() + ".png",
                        "BannerUrl", ex.baseUrl() + "/static/mobile/icons/banner_" + b.id() + ".png",
                        "Platform", "android",
                        "StartDateString", YMDHMS.format(now.minusDays(1)),
                        "EndDateString", YMDHMS.format(now.plusDays(30)),
                        "RecordOrder", b.order(),
                        "LoggedClientRecordOrder", b.order()));
            }
        }
        Map<String, Object> answer = Json.baseOk(null);
        answer.remove("Result");
        answer.put("Response", out);
        ex.ok(answer);
    }

    /** ActualityApiData {Response}: the articles of the category, valid from yesterday for a month. */
    private static void news(Exchange ex, StubState s) {
        LocalDateTime now = s.now();
        List<Object> out = new ArrayList<>();
        for (LandingBook.Article a : s.landing.articles) {
            if (a.category().equalsIgnoreCase(ex.param("CATEGORY"))) {
                out.add(Json.obj(
                        "NewsID", a.id(),
                        "NewsName", a.name(),
                        "NewsTitle", a.title(),
                        "NewsHeader", a.header(),
                        "NewText", a.text(),
                        "Category", a.category(),
                        "Language", ex.query("lang") == null ? "en" : ex.query("lang"),
                        "Param", "/news/" + a.name(),
                        "ParamMobile", ex.baseUrl() + "/static/news/" + a.name(),
                        "Platform", "android",
                        "IsCasinoNews", "casino".equals(a.category()),
                        "StartDateString", YMDHMS.format(now.minusDays(1)),
                        "EndDateString", YMDHMS.format(now.plusDays(30)),
                        "RecordOrder", a.order(),
                        "LoggedClientRecordOrder", a.order()));
            }
        }
        Map<String, Object> answer = Json.baseOk(null);
        answer.remove("Result");
        answer.put("Response", out);
        ex.ok(answer);
    }

    private static void newsPage(Exchange ex, StubState s) {
        for (LandingBook.Article a : s.landing.articles) {
            if (a.name().equals(ex.param("NAME"))) {
                ex.bytes(200, "text/html; charset=utf-8", ("<html><body><h1>" + a.title() + "</h1>" + a.text()
                        + "</body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
                return;
            }
        }
        ex.text(404, "No such article");
    }

    // ---- offer: top events, top leagues, main market ----

    /** The event's main market when it has three tips 1, X, 2 (or two tips 1, 2). */
    private static Offer.Market mainMarket(Offer.Event e) {
        return e.markets.isEmpty() ? null : e.markets.get(0);
    }

    /**
     * TopBettingData {TopEvents}: the offer's events with their main market and its odds (OddID1,
     * Rate1, ...), filtered by Date (TD today, Live live now, -1 all to come), the first Top by start.
     * Virtual games are not top events.
     */
    private static void topEvents(Exchange ex, StubState s) {
        String date = ex.param("DATE");
        int top = parseInt(ex.param("TOP"), 5);
        LocalDate today = s.now().toLocalDate();
        List<Offer.Event> events = new ArrayList<>();
        for (Offer.Event e : s.offer.events.values()) {
            if (e.sportId == VirtualGamesOffer.SPORT || mainMarket(e) == null) {
                continue;
            }
            boolean matches = switch (date) {
                case "TD" -> e.live || e.date.toLocalDate().equals(today);
                case "Live" -> e.live;
                default -> true;
            };
            if (matches) {
                events.add(e);
            }
        }
        events.sort(Comparator.comparing((Offer.Event e) -> e.date));
        List<Object> out = new ArrayList<>();
        for (Offer.Event e : events.subList(0, Math.min(top, events.size()))) {
            out.add(topEvent(s, e));
        }
        ex.ok(Json.obj("TopEvents", out));
    }

    private static Map<String, Object> topEvent(StubState s, Offer.Event e) {
        Offer.Market m = mainMarket(e);
        Map<String, Object> c = eventChanceType(s, e, m);
        for (Offer.Odd o : m.odds) {
            String key = switch (o.tip) {
                case "1" -> "1";
                case "X" -> "X";
                case "2" -> "2";
                default -> o.tipOrder == 1 ? "1" : "2";
            };
            c.put("OddID" + key, String.valueOf(o.id));
            c.put("Rate" + key, o.rate.toPlainString());
        }
        c.put("TopOddsID", String.valueOf(m.odds.get(0).id));
        return c;
    }

    private static Map<String, Object> eventChanceType(StubState s, Offer.Event e, Offer.Market m) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("EventChanceTypeID", String.valueOf(m.id));
        c.put("EventChanceTypeStatus", "ACT".equals(m.status) ? "active" : "suspended");
        c.put("ChanceTypeID", m.name.toUpperCase().replaceAll("[^A-Z0-9]+", "_"));
        c.put("ChanceTypeName", m.name);
        c.put("BetType", m.odds.size() >= 3 ? "TRIO" : "DUO");
        c.put("Order", 1);
        c.put("EventID", String.valueOf(e.id));
        c.put("EventName", e.team1 + " vs. " + e.team2);
        c.put("EventDate", EVENT_DATE.format(e.date));
        c.put("LiveBetting", e.live ? "Y" : "N");
        c.put("SportEventID", "-1");
        c.put("SportID", String.valueOf(e.sportId));
        c.put("RegionID", String.valueOf(e.regionId));
        c.put("LeagueCupID", String.valueOf(e.leagueId));
        c.put("EventLeagueCupID", String.valueOf(e.leagueId));
        if (e.live) {
            c.put("Score", e.score == null ? null : (e.score.contains("=") ? e.score : "ft=" + e.score));
            c.put("ActualGamePartID", e.gamePart);
            c.put("ActualGamePartTime", e.gamePartTime);
        }
        c.put("LiveFeedReference", e.live ? "lf-" + e.id : "-1");
        c.put("LiveBettingView", "1");
        c.put("HasBetradarHostedStatistics", e.seasonId != null);
        if (e.analysis != null) {
            c.put("EventAnalyseID", "A" + e.id);
        }
        if (e.matchTracker && s.feature("matchTracker")) {
            c.put("HasMatchTracker", true);
        }
        return c;
    }

    private static Map<String, Object> odd(Offer.Market m, Offer.Odd o) {
        return Json.obj(
                "EventID", String.valueOf(o.eventId),
                "EventChanceTypeID", String.valueOf(m.id),
                "OddsID", String.valueOf(o.id),
                "OddsRate", o.rate.toPlainString(),
                "TipID", o.tip,
                "TipType", o.tip.length() == 1 ? o.tip : (o.tipOrder == 1 ? "1" : "2"),
                "TipOrder", String.valueOf(o.tipOrder),
                "Status", "ACT".equals(o.status) ? "active" : "suspended");
    }

    /** TopOfferData: the leagues with the most events to come (virtual games left out), Top of them. */
    private static void topLeagues(Exchange ex, StubState s) {
        int top = parseInt(ex.param("TOP"), 20);
        Map<Integer, Integer> counts = new LinkedHashMap<>();
        for (Offer.Event e : s.offer.events.values()) {
            if (e.sportId != VirtualGamesOffer.SPORT && !e.markets.isEmpty()) {
                counts.merge(e.leagueId, 1, Integer::sum);
            }
        }
        List<Offer.League> leagues = new ArrayList<>();
        for (Integer id : counts.keySet()) {
            leagues.add(s.offer.leagues.get(id));
        }
        leagues.sort((a, b) -> counts.get(b.id) - counts.get(a.id));
        List<Object> out = new ArrayList<>();
        for (Offer.League l : leagues.subList(0, top < 0 ? leagues.size() : Math.min(top, leagues.size()))) {
            Offer.Sport sport = s.offer.sports.get(l.sportId);
            Offer.Region region = s.offer.regions.get(l.regionId);
            out.add(Json.obj(
                    "SportEventID", "-1",
                    "SportID", String.valueOf(sport.id),
                    "SportName", sport.name,
                    "RegionID", String.valueOf(region.id),
                    "RegionName", region.name,
                    "LeagueCupID", String.valueOf(l.id),
                    "LeagueCupName", l.name,
                    "HasBetradarHostedStatistics", false));
        }
        ex.ok(out);
    }

    /** OfferDetailData with the event and only its main market and odds; 404 for an unknown event. */
    private static void masterChanceType(Exchange ex, StubState s) {
        Offer.Event e;
        try {
            e = s.offer.events.get(Long.parseLong(ex.param("EVENT")));
        } catch (NumberFormatException notANumber) {
            e = null;
        }
        if (e == null || mainMarket(e) == null) {
            ex.status(404);
            return;
        }
        Offer.Market m = mainMarket(e);
        List<Object> odds = new ArrayList<>();
        for (Offer.Odd o : m.odds) {
            odds.add(odd(m, o));
        }
        Map<String, Object> event = eventChanceType(s, e, m);
        ex.ok(Json.obj(
                "Event", event,
                "EventChanceTypes", Json.obj(String.valueOf(m.id), eventChanceType(s, e, m)),
                "Odds", odds,
                "Labels", Json.obj()));
    }

    // ---- maintenance ----

    /** DropOutInfoDto: the announced maintenance, or a Result of null when none is announced. */
    private static void dropOut(Exchange ex, StubState s) {
        LandingBook.DropOut d = s.landing.dropOut;
        if (d == null) {
            ex.ok(Json.baseOk(null));
            return;
        }
        ex.ok(Json.baseOk(Json.obj(
                "DateFromString", YMDHMS.format(d.from()),
                "DateToString", YMDHMS.format(d.to()),
                "Header", d.header(),
                "Text", d.text(),
                "IsBettingInformation", true,
                "IsCasinoInformation", true,
                "Platform", "android")));
    }

    // ---- analyses ----

    /**
     * AnalyseListData: the events with an analysis that have not ended, soonest first, all of them
     * or those on one day (yyyy-MM-dd; "all" for every day), from startIndex, pageSize of them; with
     * RecordCount and the offer (main market) of the events as the OfferList JSON text.
     */
    private static void analyses(Exchange ex, StubState s, String day, int start, int size) {
        List<Offer.Event> events = new ArrayList<>();
        for (Offer.Event e : s.offer.events.values()) {
            if (e.analysis != null && (day == null || "all".equals(day)
                    || e.date.toLocalDate().toString().equals(day))) {
                events.add(e);
            }
        }
        events.sort(Comparator.comparing((Offer.Event e) -> e.date));
        List<Object> page = new ArrayList<>();
        List<Object> chanceTypes = new ArrayList<>();
        Map<String, Object> odds = new LinkedHashMap<>();
        for (int i = Math.max(0, start); i < Math.min(events.size(), Math.max(0, start) + Math.max(1, size)); i++) {
            Offer.Event e = events.get(i);
            Offer.Sport sport = s.offer.sports.get(e.sportId);
            Offer.Region region = s.offer.regions.get(e.regionId);
            Offer.League league = s.offer.leagues.get(e.leagueId);
            page.add(Json.obj(
                    "AnalysisID", "A" + e.id,
                    "Article", e.analysis,
                    "EventID", String.valueOf(e.id),
                    "EventDate", EVENT_DATE.format(e.date),
                    "StartDateToString", YMDHMS.format(e.date.minusDays(3)),
                    "EndDateToString", YMDHMS.format(e.date),
                    "Language", "en",
                    "SportID", String.valueOf(e.sportId),
                    "SportName", sport.name,
                    "RegionID", String.valueOf(e.regionId),
                    "RegionName", region.name,
                    "LeagueCupID", String.valueOf(e.leagueId),
                    "LeagueCupName", league.name,
                    "TeamHome", e.team1,
                    "TeamAway", e.team2,
                    "ShowOdds", true,
                    "ShowStats", true));
            Offer.Market m = mainMarket(e);
            if (m != null) {
                chanceTypes.add(eventChanceType(s, e, m));
                for (Offer.Odd o : m.odds) {
                    odds.put(String.valueOf(o.id), odd(m, o));
                }
            }
        }
        ex.ok(Json.obj(
                "IsSuccessed", true,
                "ErrorCode", "0",
                "RecordCount", events.size(),
                "Response", page,
                "OfferList", Json.write(Json.obj("EventChanceTypes", chanceTypes, "Odds", odds, "Labels", Json.obj()))));
    }

    // ---- winners ----

    private static Map<String, Object> winnerJson(LandingBook.WinnerTicket w) {
        long millis = w.created().atZone(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return Json.obj(
                "TicketCode", w.code(),
                "TicketID", w.code().replaceAll("\\D", ""),
                "AmountMoney", Json.money(w.stake()),
                "AmountMoneyWon", Json.money(w.won()),
                "TicketRate", w.rate().toPlainString(),
                "OddsCount", String.valueOf(w.selections().size()),
                "CommentCount", "0",
                "Created", "/Date(" + millis + ")/",
                "CurrencyID", "USD",
                "Type", w.selections().size() > 1 ? "RT" : "JT",
                "TicketTrans", Json.list());
    }

    /** BettingWinnerOfDayData: the newest winning ticket, or the one with this code (404 if none). */
    private static void winner(Exchange ex, StubState s, String code) {
        LandingBook.WinnerTicket w = code == null
                ? (s.landing.winners.isEmpty() ? null : s.landing.winners.get(0))
                : s.landing.winner(code);
        if (w == null) {
            ex.status(404);
            return;
        }
        ex.ok(winnerJson(w));
    }

    /** The winners in the order asked: 0 newest first, 1 highest win, 2 highest odds, 3 most selections. */
    private static void winners(Exchange ex, StubState s) {
        List<LandingBook.WinnerTicket> list = new ArrayList<>(s.landing.winners);
        switch (parseInt(ex.param("ORDER"), 0)) {
            case 1 -> list.sort((a, b) -> b.won().compareTo(a.won()));
            case 2 -> list.sort((a, b) -> b.rate().compareTo(a.rate()));
            case 3 -> list.sort((a, b) -> b.selections().size() - a.selections().size());
            default -> list.sort((a, b) -> b.created().compareTo(a.created()));
        }
        List<Object> out = new ArrayList<>();
        for (LandingBook.WinnerTicket w : list) {
            out.add(winnerJson(w));
        }
        ex.ok(out);
    }

    /** TicketDetail {data: {ticketHistory: {tickets: [ApiHistoryTicket]}}} of a winning ticket. */
    private static void ticketDetail(Exchange ex, StubState s) {
        LandingBook.WinnerTicket w = s.landing.winner(ex.param("CODE"));
        if (w == null) {
            ex.json(409, Json.apiRefused("No ticket with this code."));
            return;
        }
        if (s.landing.detailWithoutTickets) {
            ex.ok(Json.obj("data", Json.obj("ticketHistory", Json.obj("tickets", Json.list()))));
            return;
        }
        List<Object> odds = new ArrayList<>();
        for (LandingBook.Selection sel : w.selections()) {
            odds.add(Json.obj(
                    "team1", sel.team1(),
                    "team2", sel.team2(),
                    "date", TICKET_DATE.format(w.created().minusHours(3)),
                    "chanceTypeName", sel.chanceType(),
                    "tipName", sel.tip(),
                    "rate", sel.rate().toPlainString(),
                    "status", "won",
                    "sportId", 54,
                    "live", "N"));
        }
        ex.ok(Json.obj("data", Json.obj("ticketHistory", Json.obj("tickets", Json.list(Json.obj(
                "ticketCode", w.code(),
                "ticketType", w.selections().size() > 1 ? "RT" : "JT",
                "date", TICKET_DATE.format(w.created()),
                "currency", "USD",
                "status", "won",
                "bet", Json.money(w.stake()),
                "rate", w.rate().toPlainString(),
                "win", Json.money(w.won()),
                "winValue", Json.money(w.won()),
                "odds", odds))))));
    }

    /** CasinoWinnerOfDayData: the casino player of the last day. */
    private static void casinoWinner(Exchange ex, StubState s) {
        ex.ok(Json.baseOk(Json.obj(
                "WinAmount", Json.money(s.landing.casinoWinnerAmount),
                "ChatNickName", s.landing.casinoWinnerNick,
                "GameCategoryVariant", "casino",
                "GameDisplayName", s.landing.casinoWinnerGameName,
                "GameSystemName", s.landing.casinoWinnerGame)));
    }

    private static int parseInt(String text, int fallback) {
        try {
            return Integer.parseInt(text);
        } catch (RuntimeException e) {
            return fallback;
        }
    }
}
