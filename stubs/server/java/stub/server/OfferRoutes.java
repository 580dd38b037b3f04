// Stand-in for the operator's offer service (ActualOfferService): menus of sports, regions and
// leagues, the offer list of events with their main market and odds, an event's detail with all
// its markets, the stream list, categorisation, the event analysis, and the calls around streams
// (permission, stream access per provider and the HLS playlist it hands out, the providers' player
// pages), the bet builder token and the quickbet token, and the
// game parts' names and lengths and the sports' colours the app loads at start. Every
// answer is computed from StubState's offer (Offer.java) and clients, in the shape of the app's
// Jackson DTOs (MenuData, OfferData, OfferDetailData, StreamsData, AnalyseData, ...).
package stub.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

final class OfferRoutes {

    private static final String O = "/json/ActualOfferService.svc";
    private static final DateTimeFormatter EVENT_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyyMMdd");
    private static final java.math.BigDecimal WATCH_MIN_STAKE = new java.math.BigDecimal("2.00");
    private static final int WATCH_DAYS = 14;

    private OfferRoutes() {
    }

    static void register(Router r, StubState s) {
        r.get(O + "/Menu/MainMenu/Live/{LIVE}/Date/{DATE}/Zone/{ZONE}/LanguageID/{LANG}",
                ex -> menu(ex, s, "-1", "-1", true, false, false));
        r.get(O + "/Menu/WholeMenu/SportEvent/{SE}/Sport/{SPORT}/Live/{LIVE}/Date/{DATE}/Zone/{ZONE}/LanguageID/{LANG}",
                ex -> menu(ex, s, ex.param("SPORT"), "-1", true, true, true));
        r.get(O + "/Menu/RegionMenu/SportEvent/{SE}/Sport/{SPORT}/Live/{LIVE}/Date/{DATE}/Zone/{ZONE}/LanguageID/{LANG}",
                ex -> menu(ex, s, ex.param("SPORT"), "-1", false, true, false));
        r.get(O + "/Menu/LeagueCupMenu/SportEvent/{SE}/Sport/{SPORT}/Region/{REGION}/Live/{LIVE}/Date/{DATE}/Zone/{ZONE}/LanguageID/{LANG}",
                ex -> menu(ex, s, ex.param("SPORT"), ex.param("REGION"), false, false, true));
        r.get(O + "/OfferList/SportEvent/{SE}/Sport/{SPORT}/Region/{REGION}/LeagueCup/{LEAGUE}/Live/{LIVE}/Date/{DATE}/Zone/{ZONE}/Top/{TOP}/LanguageID/{LANG}",
                ex -> offerList(ex, s));
        r.get(O + "/OfferEventDetail/Event/{EVENT}/Zone/{ZONE}/LanguageID/{LANG}", ex -> offerDetail(ex, s));
        r.get(O + "/StreamList/Zone/{ZONE}/LanguageID/{LANG}", ex -> streamList(ex, s));
        r.get("/ActualOfferService.svc/Categoriazation/Sport/{SPORT}/Region/{REGION}/LeagueCup/{LEAGUE}/LanguageID/{LANG}",
                ex -> categorization(ex, s));
        r.get("/Analyze/EventAnalyzeByEventID/languageID/{LANG}/sendStats/{STATS}/eventID/{EVENT}", ex -> analyse(ex, s));

        r.get("/native/android/client/canWatchStream", ex -> canWatchStream(ex, s));
        r.get("/Stream/Betradar/{STREAM}", ex -> betradarStream(ex, s));
        r.post("/Stream/StatsPerform/{STREAM}", ex -> statsPerformStream(ex, s));
        r.get("/central/system/stream/img/{STREAM}", ex -> imgStream(ex, s));
        r.post("/Stream/BetGenius", ex -> betGeniusStream(ex, s));
        r.get("/streams/betradar/{EVENT}/index.m3u8", ex -> playlist(ex, s, "UOF"));
        r.get("/streams/img/{EVENT}/index.m3u8", ex -> playlist(ex, s, "IMG"));
        r.get("/streams/betgenius/{EVENT}/index.m3u8", ex -> playlist(ex, s, "BETGENIUS"));
        // The providers' players (GlobalConfig streams.providers) are StaticRoutes' pages.

        // Bet builder domain (betBuilderDomainUrl + "/token") and the quickbet session token.
        r.get("/token", ex -> betBuilderToken(ex, s));
        r.get("/quickbet/session/token", ex -> quickbetToken(ex, s));
        // Sport icons of the offer's sport strip (static host): /sports/{white|grey}/small/sport_{id}.png.
        r.get("/sports/{TONE}/small/{NAME}", OfferRoutes::sportIcon);
        // Game parts and sport colours (the legacy RestTemplate paths; the game parts as a quoted JSON string).
        r.get("/ActualOfferService.svc/GameParts/LanguageID/{LANG}", ex -> gameParts(ex, s));
        // The regions and leagues of a sport (the home's virtual games leagues take their names from it).
        r.get("/ActualOfferService.svc/RegionLeagueCupMenu/SportEvent/{SE}/Sport/{SPORT}/Live/{LIVE}/Date/{DATE}/Zone/{ZONE}/LanguageID/{LANG}",
                ex -> ex.text(200, Json.write(Json.write(menuItems(ex, s, ex.param("SPORT"), "-1", false, true, true)))));
        r.get("/ActualOfferService.svc/SportLeagueGameParts/LanguageId/{LANG}", ex -> gamePartLengths(ex, s));
        r.get("/sports/colors.json", ex -> sportColors(ex, s));
    }

    /** GamePartsData: game part id -> {Name}. */
    private static void gameParts(Exchange ex, StubState s) {
        Map<String, Object> parts = new LinkedHashMap<>();
        for (Offer.GamePart p : s.offer.gameParts.values()) {
            parts.put(p.id, Json.obj("Name", p.name));
        }
        ex.text(200, Json.write(Json.write(parts)));
    }

    /** GamePartDurationData: game part id -> {ID, Name, ShortName, Sports: sport id -> {SportID, Duration}, LeagueCups}. */
    private static void gamePartLengths(Exchange ex, StubState s) {
        Map<String, Object> parts = new LinkedHashMap<>();
        for (Offer.GamePart p : s.offer.gameParts.values()) {
            Map<String, Object> sports = new LinkedHashMap<>();
            p.minutes.forEach((sport, minutes) -> sports.put(String.valueOf(sport), Json.obj("SportID", sport, "Duration", minutes)));
            parts.put(p.id, Json.obj("ID", p.id, "Name", p.name, "ShortName", p.shortName, "Sports", sports, "LeagueCups", Json.obj()));
        }
        ex.text(200, Json.write(Json.write(parts)));
    }

    /** ColorsData {colors: [{id: sport id, bcg: #RRGGBB}]}. */
    private static void sportColors(Exchange ex, StubState s) {
        List<Object> colors = new ArrayList<>();
        for (Offer.Sport sport : s.offer.sports.values()) {
            if (sport.color != null) {
                colors.add(Json.obj("id", String.valueOf(sport.id), "bcg", sport.color));
            }
        }
        ex.ok(Json.obj("colors", colors));
    }

    /** A small square PNG per sport: the colour follows the file name, lighter for the white set. */
    private static void sportIcon(Exchange ex) {
        int rgb = 0x204060 | (ex.param("NAME").hashCode() & 0x3f3f3f);
        ex.bytes(200, "image/png", Png.square(24, "white".equals(ex.param("TONE")) ? rgb | 0x808080 : rgb));
    }

    // ---- filters ----

    /** LIVE "1": live events only; anything else: the pre-match offer (events not yet live). */
    private static boolean liveMatches(Offer.Event e, String live) {
        return "1".equals(live) == e.live;
    }

    /**
     * The app's DateParam: "-1" none, TD today, TM tomorrow, 3H/6H/12H starting within the next
     * hours, yyyyMMdd that day.
     */
    static boolean dateMatches(Offer.Event e, String date, LocalDateTime now) {
        if (date == null || date.isEmpty() || "-1".equals(date)) {
            return true;
        }
        LocalDate day = e.date.toLocalDate();
        switch (date) {
            case "TD":
                return day.equals(now.toLocalDate());
            case "TM":
                return day.equals(now.toLocalDate().plusDays(1));
            case "3H":
            case "6H":
            case "12H":
                int hours = Integer.parseInt(date.substring(0, date.length() - 1));
                return !e.date.isBefore(now) && e.date.isBefore(now.plusHours(hours));
            default:
                try {
                    return day.equals(LocalDate.parse(date, DAY));
                } catch (RuntimeException badDate) {
                    return false;
                }
        }
    }

    private static boolean idMatches(String filter, long id) {
        return filter == null || "-1".equals(filter) || filter.equals(String.valueOf(id));
    }

    private static List<Offer.Event> events(Exchange ex, StubState s, String sport, String region, String league) {
        String live = ex.param("LIVE");
        String date = ex.param("DATE");
        boolean streamsOnly = "1".equals(ex.query("streamOnly"));
        LocalDateTime now = s.now();
        List<Offer.Event> out = new ArrayList<>();
        for (Offer.Event e : s.offer.events.values()) {
            // The virtual games are an offer of their own: only a request for their sport lists them.
            boolean offered = e.sportId != VirtualGamesOffer.SPORT || String.valueOf(VirtualGamesOffer.SPORT).equals(sport);
            if (offered && liveMatches(e, live) && dateMatches(e, date, now) && idMatches(sport, e.sportId)
                    && idMatches(region, e.regionId) && idMatches(league, e.leagueId)
                    && (!streamsOnly || e.streamProvider != null) && !e.markets.isEmpty()) {
                out.add(e);
            }
        }
        return out;
    }

    // ---- menus ----

    /**
     * MenuData: a JSON array of MenuDataItem (Typ SP sport, RE region, LC league/cup, ST number of
     * streamed live events), each with the number of events the filters leave; regions and leagues
     * name their parent (sport, region), leagues with statistics their current season.
     */
    private static void menu(Exchange ex, StubState s, String sport, String region,
                             boolean sports, boolean regions, boolean leagues) {
        ex.ok(menuItems(ex, s, sport, region, sports, regions, leagues));
    }

    private static List<Object> menuItems(Exchange ex, StubState s, String sport, String region,
                                          boolean sports, boolean regions, boolean leagues) {
        List<Offer.Event> events = events(ex, s, sport, region, "-1");
        Map<Integer, Integer> sportCounts = new LinkedHashMap<>();
        Map<Integer, Integer> regionCounts = new LinkedHashMap<>();
        Map<Integer, Integer> leagueCounts = new LinkedHashMap<>();
        Map<Integer, String> leagueSeasons = new LinkedHashMap<>();
        int streams = 0;
        for (Offer.Event e : events) {
            sportCounts.merge(e.sportId, 1, Integer::sum);
            regionCounts.merge(e.regionId, 1, Integer::sum);
            leagueCounts.merge(e.leagueId, 1, Integer::sum);
            if (e.seasonId != null) {
                leagueSeasons.put(e.leagueId, e.seasonId);
            }
            if (e.streamProvider != null) {
                streams++;
            }
        }
        List<Object> out = new ArrayList<>();
        int order = 0;
        for (Offer.Sport sp : s.offer.sports.values()) {
            order++;
            if (sports && sportCounts.containsKey(sp.id)) {
                out.add(menuItem("SP", sp.id, sp.name, sportCounts.get(sp.id), order, "0", null));
            }
        }
        order = 0;
        for (Offer.Region re : s.offer.regions.values()) {
            order++;
            if (regions && regionCounts.containsKey(re.id)) {
                out.add(menuItem("RE", re.id, re.name, regionCounts.get(re.id), order, String.valueOf(re.sportId), null));
            }
        }
        order = 0;
        for (Offer.League lc : s.offer.leagues.values()) {
            order++;
            if (leagues && leagueCounts.containsKey(lc.id)) {
                out.add(menuItem("LC", lc.id, lc.name, leagueCounts.get(lc.id), order, String.valueOf(lc.regionId),
                        leagueSeasons.get(lc.id)));
            }
        }
        if (sports && regions && leagues && "1".equals(ex.param("LIVE")) && s.feature("streams") && streams > 0) {
            out.add(menuItem("ST", 0, "Streams", streams, 0, "0", null));
        }
        return out;
    }

    private static Map<String, Object> menuItem(String typ, long id, String name, int count, int order, String parent,
                                                String seasonId) {
        Map<String, Object> m = Json.obj(
                "Typ", typ,
                "ID", String.valueOf(id),
                "Name", name,
                "EventCount", String.valueOf(count),
                "Order", order,
                "ParentID", parent,
                "HasStatistics", seasonId != null);
        if (seasonId != null) {
            m.put("CurrentSeasonID", seasonId);
        }
        return m;
    }

    // ---- offer list ----

    /**
     * OfferData: one EventChanceType per event (its first market, the main one) with the odds of
     * that market keyed by odd id, and the labels of the sports, regions, leagues and tips.
     */
    private static void offerList(Exchange ex, StubState s) {
        List<Offer.Event> events = events(ex, s, ex.param("SPORT"), ex.param("REGION"), ex.param("LEAGUE"));
        events.sort((a, b) -> a.date.compareTo(b.date));
        List<Object> chanceTypes = new ArrayList<>();
        Map<String, Object> odds = new LinkedHashMap<>();
        Map<String, Object> labels = new LinkedHashMap<>();
        for (Offer.Event e : events) {
            Offer.Market main = e.markets.get(0);
            chanceTypes.add(eventChanceType(s, e, main, 1));
            for (Offer.Odd o : main.odds) {
                odds.put(String.valueOf(o.id), odd(main, o));
            }
            addLabels(s, e, labels);
        }
        ex.ok(Json.obj(
                "EventChanceTypes", chanceTypes,
                "Odds", odds,
                "Labels", labels));
    }

    // ---- event detail ----

    /**
     * OfferDetailData: the event, all its markets (EventChanceTypes keyed by id, in the event's
     * order), all their odds, the market groups (ChanceTypeGroups) and the labels. 404 for an event
     * the offer does not hold.
     */
    private static void offerDetail(Exchange ex, StubState s) {
        Offer.Event e = event(s, ex.param("EVENT"));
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
                odds.add(odd(m, o));
            }
            groups.computeIfAbsent(m.group, g -> new ArrayList<>()).add(chanceTypeId(m));
        }
        List<Object> groupList = new ArrayList<>();
        int recordOrder = 0;
        for (Map.Entry<String, List<Object>> g : groups.entrySet()) {
            recordOrder++;
            groupList.add(Json.obj(
                    "ChanceTypeGroupID", g.getKey().toLowerCase(),
                    "ChanceTypeGroupName", g.getKey(),
                    "RecordOrder", String.valueOf(recordOrder),
                    "ChanceTypes", g.getValue()));
        }
        Map<String, Object> labels = new LinkedHashMap<>();
        addLabels(s, e, labels);
        ex.ok(Json.obj(
                "Event", eventJson(s, e),
                "EventChanceTypes", chanceTypes,
                "Odds", odds,
                "Labels", labels,
                "ChanceTypeGroups", groupList,
                "ChanceTypeParamGroups", Json.list()));
    }

    // ---- streams ----

    /** StreamsData: the events that have a stream (live first), when streams are on. */
    private static void streamList(Exchange ex, StubState s) {
        List<Object> events = new ArrayList<>();
        Map<String, Object> labels = new LinkedHashMap<>();
        if (s.feature("streams")) {
            for (Offer.Event e : s.offer.events.values()) {
                if (e.streamProvider != null) {
                    events.add(eventJson(s, e));
                    addLabels(s, e, labels);
                }
            }
        }
        ex.ok(Json.obj("Events", events, "Labels", labels));
    }

    /**
     * ApiCanWatchStream: a logged-in client who placed a ticket of at least 2.00 in the last 14 days
     * may watch streams (what the app's stream permission row tells the client); others get
     * CanWatch false with how many such tickets they have.
     */
    private static void canWatchStream(Exchange ex, StubState s) {
        Client c = Sessions.client(ex);
        int tickets = 0;
        if (c != null) {
            LocalDateTime since = s.now().minusDays(WATCH_DAYS);
            synchronized (s) {
                for (PlacedTicket p : s.placedTickets) {
                    if (c.login.equals(p.login) && p.stake.compareTo(WATCH_MIN_STAKE) >= 0
                            && (p.created == null || p.created.isAfter(since))) {
                        tickets++;
                    }
                }
            }
        }
        ex.ok(Json.baseOk(Json.obj(
                "Amount", WATCH_MIN_STAKE.intValue(),
                "CanWatch", c != null && tickets > 0,
                "DaysCount", WATCH_DAYS,
                "TicketCount", tickets)));
    }

    /** The event whose stream has this provider id, for a client who may watch; null otherwise. */
    private static Offer.Event streamEvent(Exchange ex, StubState s, String provider, String streamId) {
        if (!s.feature("streams") || Sessions.client(ex) == null) {
            return null;
        }
        for (Offer.Event e : s.offer.events.values()) {
            if (provider.equals(e.streamProvider) && streamId != null && streamId.equals(e.providerStreamId)) {
                return e;
            }
        }
        return null;
    }

    /** BetRadarStreamResponseDto {url}: the HLS address of the stream; 403 when it may not be watched. */
    private static void betradarStream(Exchange ex, StubState s) {
        Offer.Event e = streamEvent(ex, s, "UOF", ex.param("STREAM"));
        if (e == null) {
            ex.status(403);
            return;
        }
        ex.ok(Json.obj("url", ex.baseUrl() + "/streams/betradar/" + e.id + "/index.m3u8"));
    }

    /** StatsPerformStreamResponseDto: an access token for the stream. */
    private static void statsPerformStream(Exchange ex, StubState s) {
        Offer.Event e = streamEvent(ex, s, "StatsPerform", ex.param("STREAM"));
        if (e == null) {
            ex.status(403);
            return;
        }
        ex.ok(Json.obj("access_token", UUID.randomUUID().toString(), "token_type", "Bearer",
                "uuid", "sp-" + e.id, "expires_in", "3600"));
    }

    /** IMGArenaStreamRequestDto {eventId, statusCode, url}. */
    private static void imgStream(Exchange ex, StubState s) {
        Offer.Event e = streamEvent(ex, s, "IMG", ex.param("STREAM"));
        if (e == null) {
            ex.status(403);
            return;
        }
        ex.ok(Json.obj("eventId", (int) e.id, "statusCode", 200,
                "url", ex.baseUrl() + "/streams/img/" + e.id + "/index.m3u8"));
    }

    /** BetGeniusStreamResponseDto for the body {url: provider stream id}. */
    private static void betGeniusStream(Exchange ex, StubState s) {
        Offer.Event e = streamEvent(ex, s, "BETGENIUS", Json.text(ex.json(), "url"));
        if (e == null) {
            ex.status(403);
            return;
        }
        ex.ok(Json.obj("token", UUID.randomUUID().toString(),
                "url", ex.baseUrl() + "/streams/betgenius/" + e.id + "/index.m3u8",
                "expiresAt", EVENT_DATE.format(s.now().plusHours(3)),
                "accessData", "bg-" + UUID.randomUUID(),
                "fixtureId", String.valueOf(e.id)));
    }

    /** The HLS playlist of the event's stream of that provider (live, no segment yet); 404 for an event without one. */
    private static void playlist(Exchange ex, StubState s, String provider) {
        Offer.Event e = event(s, ex.param("EVENT"));
        if (e == null || !provider.equals(e.streamProvider)) {
            ex.text(404, "No stream of this event.");
            return;
        }
        ex.bytes(200, "application/vnd.apple.mpegurl", ("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:6\n"
                + "#EXT-X-MEDIA-SEQUENCE:0\n# " + e.name() + "\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    // ---- categorisation, analysis ----

    /** OfferCategorizationData: the ids of the sport, region and league named (names as the offer spells them). */
    private static void categorization(Exchange ex, StubState s) {
        String sportName = ex.param("SPORT");
        String regionName = ex.param("REGION");
        String leagueName = ex.param("LEAGUE");
        Offer.Sport sport = null;
        for (Offer.Sport sp : s.offer.sports.values()) {
            if (sp.name.equalsIgnoreCase(sportName)) {
                sport = sp;
            }
        }
        if (sport == null) {
            ex.status(404);
            return;
        }
        Offer.Region region = null;
        for (Offer.Region re : s.offer.regions.values()) {
            if (re.sportId == sport.id && re.name.equalsIgnoreCase(regionName)) {
                region = re;
            }
        }
        Offer.League league = null;
        for (Offer.League lc : s.offer.leagues.values()) {
            if (region != null && lc.regionId == region.id && lc.name.equalsIgnoreCase(leagueName)) {
                league = lc;
            }
        }
        ex.ok(Json.obj(
                "SportEventID", "-1",
                "SportID", String.valueOf(sport.id),
                "RegionID", region == null ? "-1" : String.valueOf(region.id),
                "LeagueCupID", league == null ? "-1" : String.valueOf(league.id)));
    }

    /** AnalyseData: the event's analysis article and the readers' tips; IsSuccessed false when it has none. */
    private static void analyse(Exchange ex, StubState s) {
        Offer.Event e = event(s, ex.param("EVENT"));
        if (e == null || e.analysis == null) {
            ex.ok(Json.obj("IsSuccessed", false, "ErrorCode", "404", "ErrorDescription", "No analysis for this event"));
            return;
        }
        Offer.Sport sport = s.offer.sports.get(e.sportId);
        Offer.Region region = s.offer.regions.get(e.regionId);
        Offer.League league = s.offer.leagues.get(e.leagueId);
        ex.ok(Json.obj(
                "Response", Json.obj(
                        "AnalysisID", analysisId(e),
                        "Article", e.analysis,
                        "EventID", String.valueOf(e.id),
                        "EventDate", EVENT_DATE.format(e.date),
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
                        "ShowStats", true),
                "Stats", Json.obj(
                        "EventID", String.valueOf(e.id),
                        "SportID", String.valueOf(e.sportId),
                        "Tip1", e.tips1,
                        "TipX", e.tipsX,
                        "Tip2", e.tips2),
                "IsSuccessed", true));
    }

    // ---- tokens ----

    /**
     * Bet builder domain token: header "token" and a SESSION cookie for a logged-in client (the
     * session cookie of the app); 401 otherwise.
     */
    private static void betBuilderToken(Exchange ex, StubState s) {
        if (!s.feature("betBuilder") || Sessions.client(ex) == null) {
            ex.status(401);
            return;
        }
        ex.header("token", "bbt-" + UUID.randomUUID());
        ex.header("Set-Cookie", "SESSION=" + UUID.randomUUID().toString().replace("-", "") + "; Path=/");
        ex.status(200);
    }

    /** QuickbetTokenDto {token}: a session token for the quickbet page (also for a logged-out client). */
    private static void quickbetToken(Exchange ex, StubState s) {
        if (!s.feature("quickbet")) {
            ex.status(403);
            return;
        }
        Client c = Sessions.client(ex);
        String token = "qb-" + (c == null ? "guest" : c.playerId) + "-" + UUID.randomUUID().toString().substring(0, 8);
        synchronized (s) {
            s.quickbetTokens.add(token);
        }
        ex.ok(Json.obj("token", token));
    }

    // ---- JSON of the offer ----

    static Offer.Event event(StubState s, String id) {
        try {
            return s.offer.events.get(Long.parseLong(id));
        } catch (RuntimeException notANumber) {
            return null;
        }
    }

    private static String analysisId(Offer.Event e) {
        return "A" + e.id;
    }

    private static String chanceTypeId(Offer.Market m) {
        return m.name.toUpperCase().replaceAll("[^A-Z0-9]+", "_");
    }

    /** The app's names: "Home vs. Away". */
    private static String eventName(Offer.Event e) {
        return e.team1 + " vs. " + e.team2;
    }

    /** Score as the app parses it: the total as "restot=1:0"; null before a live event has one. */
    static String score(Offer.Event e) {
        if (!e.live || e.score == null) {
            return null;
        }
        return e.score.contains("=") ? e.score : "restot=" + e.score;
    }

    private static String status(String offerStatus) {
        return "ACT".equals(offerStatus) ? "active" : "suspended";
    }

    private static String tipType(Offer.Market m, Offer.Odd o) {
        if ("1".equals(o.tip) || "X".equals(o.tip) || "2".equals(o.tip)) {
            return o.tip;
        }
        // Two-way markets (totals): the first tip is the home side, the second the away side.
        return o.tipOrder == 1 ? "1" : "2";
    }

    private static Map<String, Object> eventChanceType(StubState s, Offer.Event e, Offer.Market m, int order) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("EventChanceTypeID", String.valueOf(m.id));
        c.put("EventChanceTypeStatus", status(m.status));
        c.put("ChanceTypeID", chanceTypeId(m));
        c.put("ChanceTypeName", m.name);
        c.put("BetType", m.odds.size() >= 3 ? "TRIO" : "DUO");
        c.put("Order", order);
        c.putAll(eventFields(s, e));
        return c;
    }

    private static Map<String, Object> eventJson(StubState s, Offer.Event e) {
        Map<String, Object> ev = eventFields(s, e);
        ev.remove("EventLeagueCupID");
        if (e.streamProvider != null) {
            ev.put("StreamProviderEventID", "spe-" + e.id);
        }
        return ev;
    }

    private static Map<String, Object> eventFields(StubState s, Offer.Event e) {
        Map<String, Object> c = new LinkedHashMap<>();
        c.put("EventID", String.valueOf(e.id));
        c.put("EventName", eventName(e));
        c.put("EventDate", EVENT_DATE.format(e.date));
        c.put("LiveBetting", e.live ? "Y" : "N");
        c.put("SportEventID", "-1");
        c.put("SportID", String.valueOf(e.sportId));
        c.put("RegionID", String.valueOf(e.regionId));
        c.put("LeagueCupID", String.valueOf(e.leagueId));
        c.put("EventLeagueCupID", String.valueOf(e.leagueId));
        c.put("Score", score(e));
        // Live events and the virtual games' rounds (listed only while not started) carry their game part.
        if (e.live || e.sportId == VirtualGamesOffer.SPORT) {
            c.put("ActualGamePartID", e.gamePart);
            c.put("ActualGamePartTime", e.gamePartTime);
        }
        c.put("LiveFeedReference", e.live ? "lf-" + e.id : "-1");
        c.put("LiveBettingView", "1");
        c.put("HasBetradarHostedStatistics", e.seasonId != null);
        if (e.seasonId != null) {
            c.put("SeasonID", e.seasonId);
            c.put("BetradarSportID", "sr:sport:" + e.sportId);
        }
        if (e.analysis != null) {
            c.put("EventAnalyseID", analysisId(e));
        }
        if (e.streamProvider != null && s.feature("streams")) {
            c.put("StreamProvider", e.streamProvider);
            c.put("ProviderStreamID", e.providerStreamId);
            c.put("Stream", e.providerStreamId);
        }
        if (e.matchTracker && s.feature("matchTracker")) {
            c.put("HasMatchTracker", true);
        }
        if (e.betBuilderId != null && s.feature("betBuilder")) {
            c.put("BetBuilderID", e.betBuilderId);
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
                "TipType", tipType(m, o),
                "TipOrder", String.valueOf(o.tipOrder),
                "Status", status(o.status));
    }

    private static void addLabels(StubState s, Offer.Event e, Map<String, Object> labels) {
        Offer.Sport sport = s.offer.sports.get(e.sportId);
        Offer.Region region = s.offer.regions.get(e.regionId);
        Offer.League league = s.offer.leagues.get(e.leagueId);
        labels.put("SP_" + sport.id, label("SP", sport.id, sport.name));
        labels.put("RE_" + region.id, label("RE", region.id, region.name));
        labels.put("LC_" + league.id, label("LC", league.id, league.name));
        for (Offer.Market m : e.markets) {
            for (Offer.Odd o : m.odds) {
                labels.put("TP_" + o.tip, Json.obj("Typ", "TP", "ID", o.tip, "LanguageID", "en", "Name", o.tip));
            }
        }
    }

    private static Map<String, Object> label(String typ, long id, String name) {
        return Json.obj("Typ", typ, "ID", String.valueOf(id), "LanguageID", "en", "Name", name);
    }
}
