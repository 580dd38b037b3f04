// Stand-in for the operator's results service (ResultsService): finished events with their final
// scores and the odds of their markets, the winning odds marked ("OddsWinning": "Y"). The results
// tab reads the whole menu (sports, regions, leagues that have results on the chosen day) and the
// list (MenuData / OfferData of the Retrofit /json/ResultsService.svc paths); a result's detail is
// read through the legacy RestTemplate path (/ResultsService.svc/ResultsEventDetail, JSON sent as
// a JSONP-style quoted string). Days: TD today, YD yesterday, yyyyMMdd that day, -1 any. The
// finished events live in StubState.results (seeded here), apart from the offer: they can't be bet.
package stub.server;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves the results tab from a fixed set of finished events that seed puts into StubState.results
 * only when that map is empty, and register seeds before it adds the three routes. menu and list
 * both go through events, which filters by day and by sport, region and league id (null or "-1"
 * matches any) and sorts newest first. menu counts hits per sport, region and league in the
 * offer's own order, and list returns each event's first market with its odds and labels. The SE,
 * ZONE, LANG and TOP path values are read by no handler here, and every market and odd is reported
 * as "suspended".
 */
final class ResultsRoutes {

    private static final String R = "/json/ResultsService.svc";
    private static final DateTimeFormatter EVENT_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    /**
     * These id counters are static, so they keep counting across StubState instances and are never
     * reset.
     */
    private static long nextMarketId = 6_000_000L;
    private static long nextOddId = 95_000_000L;

    private ResultsRoutes() {
    }

    static void register(Router r, StubState s) {
        seed(s);
        r.get(R + "/Menu/WholeMenu/SportEvent/{SE}/Sport/{SPORT}/Date/{DATE}/Zone/{ZONE}/LanguageID/{LANG}", ex -> menu(ex, s));
        r.get(R + "/List/SportEvent/{SE}/Sport/{SPORT}/Region/{REGION}/LeagueCup/{LEAGUE}/Date/{DATE}/Zone/{ZONE}/Top/{TOP}/LanguageID/{LANG}",
                ex -> list(ex, s));
        r.get("/ResultsService.svc/ResultsEventDetail/Event/{EVENT}/Zone/{ZONE}/LanguageID/{LANG}", ex -> detail(ex, s));
    }

    // ---- state ----

    /** A few finished events of the offer's leagues, today and yesterday. */
    static synchronized void seed(StubState s) {
        if (!s.results.isEmpty()) {
            return;
        }
        LocalDateTime now = s.now();
        LocalDateTime dayStart = now.toLocalDate().atStartOfDay();
        // Today's events start three hours before now, cut to the whole hour, or at midnight when
        // that would fall on the day before: now 14:20 gives 11:00, and now 01:30 gives 00:00 of
        // today.
        LocalDateTime today = now.minusHours(3).isBefore(dayStart) ? dayStart : now.minusHours(3).withMinute(0).withSecond(0).withNano(0);
        LocalDateTime yesterday = dayStart.minusDays(1).withHour(18);
        football(s, 800001, 1001, "Manchester City", "Tottenham", today, 3, 1, 2, 0);
        football(s, 800002, 1002, "Barcelona", "Atletico Madrid", today, 1, 1, 0, 1);
        twoWay(s, 800101, 2001, "Miami Heat", "Chicago Bulls", today, "Winner incl. overtime", 104, 99, "1.70", "2.10");
        football(s, 800003, 1003, "Bea Mountain", "Watanga FC", yesterday, 0, 2, 0, 1);
        Offer.Event hockey = finished(s, 800201, 3001, "Ak Bars Kazan", "Dynamo Moscow", yesterday, "restot=2:3");
        if (hockey != null) {
            market(s, hockey, "Match result", "Main", winner3(2, 3), "1", "2.30", "X", "4.00", "2", "2.60");
        }
        twoWay(s, 800301, 4001, "A. Zverev", "H. Rune", yesterday, "Match winner", 2, 0, "1.55", "2.45");
    }

    private static Offer.Event finished(StubState s, long id, int leagueId, String team1, String team2, LocalDateTime date, String score) {
        Offer.League league = s.offer.leagues.get(leagueId);
        if (league == null) {
            return null;
        }
        Offer.Event e = new Offer.Event(id, league, team1, team2, date, false);
        e.score = score;
        e.gamePart = "FT";
        s.results.put(id, e);
        return e;
    }

    private static void football(StubState s, long id, int leagueId, String team1, String team2, LocalDateTime date,
                                 int goals1, int goals2, int half1, int half2) {
        Offer.Event e = finished(s, id, leagueId, team1, team2, date, "restot=" + goals1 + ":" + goals2
                + " [res_1_2=" + half1 + ":" + half2 + ", res_2_2=" + (goals1 - half1) + ":" + (goals2 - half2) + "]");
        if (e == null) {
            return;
        }
        market(s, e, "Match result", "Main", winner3(goals1, goals2), "1", "2.05", "X", "3.40", "2", "3.60");
        market(s, e, "Total goals 2.5", "Goals", goals1 + goals2 > 2 ? "Over 2.5" : "Under 2.5", "Over 2.5", "1.85", "Under 2.5", "1.95");
    }

    private static void twoWay(StubState s, long id, int leagueId, String team1, String team2, LocalDateTime date,
                               String marketName, int score1, int score2, String rate1, String rate2) {
        Offer.Event e = finished(s, id, leagueId, team1, team2, date, "restot=" + score1 + ":" + score2);
        if (e != null) {
            market(s, e, marketName, "Main", score1 > score2 ? "1" : "2", "1", rate1, "2", rate2);
        }
    }

    private static String winner3(int score1, int score2) {
        return score1 > score2 ? "1" : score1 == score2 ? "X" : "2";
    }

    /** A settled market of a finished event (closed for betting; kept out of the offer's maps). */
    private static void market(StubState s, Offer.Event e, String name, String group, String winningTip, String... tipsAndRates) {
        Offer.Market m = new Offer.Market(nextMarketId++, e.id, name, group);
        m.status = "EXP";
        for (int i = 0; i + 1 < tipsAndRates.length; i += 2) {
            Offer.Odd o = new Offer.Odd(nextOddId++, e.id, m.id, tipsAndRates[i], i / 2 + 1, new BigDecimal(tipsAndRates[i + 1]));
            o.status = "EXP";
            m.odds.add(o);
            if (o.tip.equals(winningTip)) {
                s.winningOdds.add(o.id);
            }
        }
        e.markets.add(m);
    }

    // ---- filters ----

    static boolean dayMatches(Offer.Event e, String date, LocalDateTime now) {
        if (date == null || date.isEmpty() || "-1".equals(date)) {
            return true;
        }
        LocalDate day = e.date.toLocalDate();
        switch (date) {
            case "TD":
                return day.equals(now.toLocalDate());
            case "YD":
                return day.equals(now.toLocalDate().minusDays(1));
            default:
                return date.equals(DAY.format(day));
        }
    }

    private static boolean idMatches(String filter, long id) {
        return filter == null || "-1".equals(filter) || filter.equals(String.valueOf(id));
    }

    private static List<Offer.Event> events(Exchange ex, StubState s, String sport, String region, String league) {
        LocalDateTime now = s.now();
        List<Offer.Event> out = new ArrayList<>();
        for (Offer.Event e : s.results.values()) {
            if (dayMatches(e, ex.param("DATE"), now) && idMatches(sport, e.sportId) && idMatches(region, e.regionId)
                    && idMatches(league, e.leagueId)) {
                out.add(e);
            }
        }
        out.sort((a, b) -> b.date.compareTo(a.date));
        return out;
    }

    // ---- routes ----

    /** MenuData: SP / RE / LC items with the number of results each holds on that day. */
    private static void menu(Exchange ex, StubState s) {
        List<Offer.Event> events = events(ex, s, ex.param("SPORT"), "-1", "-1");
        Map<Integer, Integer> sports = new LinkedHashMap<>();
        Map<Integer, Integer> regions = new LinkedHashMap<>();
        Map<Integer, Integer> leagues = new LinkedHashMap<>();
        for (Offer.Event e : events) {
            sports.merge(e.sportId, 1, Integer::sum);
            regions.merge(e.regionId, 1, Integer::sum);
            leagues.merge(e.leagueId, 1, Integer::sum);
        }
        List<Object> out = new ArrayList<>();
        int order = 0;
        for (Offer.Sport sp : s.offer.sports.values()) {
            order++;
            if (sports.containsKey(sp.id)) {
                out.add(menuItem("SP", sp.id, sp.name, sports.get(sp.id), order, "0"));
            }
        }
        order = 0;
        for (Offer.Region re : s.offer.regions.values()) {
            order++;
            if (regions.containsKey(re.id)) {
                out.add(menuItem("RE", re.id, re.name, regions.get(re.id), order, String.valueOf(re.sportId)));
            }
        }
        order = 0;
        for (Offer.League lc : s.offer.leagues.values()) {
            order++;
            if (leagues.containsKey(lc.id)) {
                out.add(menuItem("LC", lc.id, lc.name, leagues.get(lc.id), order, String.valueOf(lc.regionId)));
            }
        }
        ex.ok(out);
    }

    /** OfferData: "Results" (one EventChanceType per event, its main market), "Odds" by id, "Labels". */
    private static void list(Exchange ex, StubState s) {
        List<Object> chanceTypes = new ArrayList<>();
        Map<String, Object> odds = new LinkedHashMap<>();
        Map<String, Object> labels = new LinkedHashMap<>();
        for (Offer.Event e : events(ex, s, ex.param("SPORT"), ex.param("REGION"), ex.param("LEAGUE"))) {
            Offer.Market main = e.markets.get(0);
            chanceTypes.add(eventChanceType(s, e, main, 1));
            for (Offer.Odd o : main.odds) {
                odds.put(String.valueOf(o.id), odd(s, main, o));
            }
            addLabels(s, e, labels);
        }
        ex.ok(Json.obj("Results", chanceTypes, "Odds", odds, "Labels", labels));
    }

    /** OfferDetailData of a finished event as a quoted JSON string (the legacy JSONP form); 404 if unknown. */
    private static void detail(Exchange ex, StubState s) {
        Offer.Event e;
        try {
            e = s.results.get(Long.parseLong(ex.param("EVENT")));
        } catch (NumberFormatException notANumber) {
            e = null;
        }
        if (e == null) {
            ex.status(404);
            return;
        }
        Map<String, Object> chanceTypes = new LinkedHashMap<>();
        List<Object> odds = new ArrayList<>();
        Map<String, List<Object>> groups = new LinkedHashMap<>();
        int order = 0;
        for (Offer.Market m : e.markets) {
            order++;
            chanceTypes.put(String.valueOf(m.id), eventChanceType(s, e, m, order));
            for (Offer.Odd o : m.odds) {
                odds.add(odd(s, m, o));
            }
            groups.computeIfAbsent(m.group, g -> new ArrayList<>()).add(chanceTypeId(m));
        }
        List<Object> groupList = new ArrayList<>();
        int recordOrder = 0;
        for (Map.Entry<String, List<Object>> g : groups.entrySet()) {
            recordOrder++;
            groupList.add(Json.obj("ChanceTypeGroupID", g.getKey().toLowerCase(), "ChanceTypeGroupName", g.getKey(),
                    "RecordOrder", String.valueOf(recordOrder), "ChanceTypes", g.getValue()));
        }
        Map<String, Object> labels = new LinkedHashMap<>();
        addLabels(s, e, labels);
        String json = Json.write(Json.obj(
                "Event", eventFields(e),
                "EventChanceTypes", chanceTypes,
                "Odds", odds,
                "Labels", labels,
                "ChanceTypeGroups", groupList,
                "ChanceTypeParamGroups", Json.list()));
        // json already holds the written object, so writing it again sends it as one quoted JSON
        // string.
        ex.text(200, Json.write(json));
    }

    // ---- JSON ----

    private static Map<String, Object> menuItem(String typ, long id, String name, int count, int order, String parent) {
        return Json.obj("Typ", typ, "ID", String.valueOf(id), "Name", name, "EventCount", String.valueOf(count),
                "Order", order, "ParentID", parent, "HasStatistics", false);
    }

    private static String chanceTypeId(Offer.Market m) {
        return m.name.toUpperCase().replaceAll("[^A-Z0-9]+", "_");
    }

    private static Map<String, Object> eventFields(Offer.Event e) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("EventID", String.valueOf(e.id));
        c.put("EventName", e.team1 + " vs. " + e.team2);
        c.put("EventDate", EVENT_DATE.format(e.date));
        c.put("LiveBetting", "N");
        c.put("SportEventID", "-1");
        c.put("SportID", String.valueOf(e.sportId));
        c.put("RegionID", String.valueOf(e.regionId));
        c.put("LeagueCupID", String.valueOf(e.leagueId));
        c.put("Score", e.score);
        c.put("ActualGamePartID", e.gamePart);
        c.put("ActualGamePartTime", "-1");
        c.put("LiveFeedReference", "-1");
        c.put("LiveBettingView", "1");
        c.put("HasBetradarHostedStatistics", false);
        return c;
    }

    private static Map<String, Object> eventChanceType(StubState s, Offer.Event e, Offer.Market m, int order) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("EventChanceTypeID", String.valueOf(m.id));
        c.put("EventChanceTypeStatus", "suspended");
        c.put("ChanceTypeID", chanceTypeId(m));
        c.put("ChanceTypeName", m.name);
        c.put("BetType", m.odds.size() >= 3 ? "TRIO" : "DUO");
        c.put("Order", order);
        c.putAll(eventFields(e));
        c.put("EventLeagueCupID", String.valueOf(e.leagueId));
        return c;
    }

    private static Map<String, Object> odd(StubState s, Offer.Market m, Offer.Odd o) {
        String tipType = "1".equals(o.tip) || "X".equals(o.tip) || "2".equals(o.tip) ? o.tip : (o.tipOrder == 1 ? "1" : "2");
        return Json.obj(
                "EventID", String.valueOf(o.eventId),
                "EventChanceTypeID", String.valueOf(m.id),
                "OddsID", String.valueOf(o.id),
                "OddsRate", o.rate.toPlainString(),
                "TipID", o.tip,
                "TipType", tipType,
                "TipOrder", String.valueOf(o.tipOrder),
                "OddsWinning", s.winningOdds.contains(o.id) ? "Y" : "N",
                "Status", "suspended");
    }

    private static void addLabels(StubState s, Offer.Event e, Map<String, Object> labels) {
        Offer.Sport sport = s.offer.sports.get(e.sportId);
        Offer.Region region = s.offer.regions.get(e.regionId);
        Offer.League league = s.offer.leagues.get(e.leagueId);
        labels.put("SP_" + sport.id, label("SP", String.valueOf(sport.id), sport.name));
        labels.put("RE_" + region.id, label("RE", String.valueOf(region.id), region.name));
        labels.put("LC_" + league.id, label("LC", String.valueOf(league.id), league.name));
        for (Offer.Market m : e.markets) {
            for (Offer.Odd o : m.odds) {
                labels.put("TP_" + o.tip, label("TP", o.tip, o.tip));
            }
        }
    }

    static Map<String, Object> label(String typ, String id, String name) {
        return Json.obj("Typ", typ, "ID", id, "LanguageID", "en", "Name", name);
    }
}
