// Stand-in for the operator's betting offer (ActualOfferService): sports, regions, leagues/cups,
// events (pre-match and live), their markets (event chance types) and odds with rates and
// statuses, the game parts of live events and the sports' colours.
// The offer, results and ticket calls read it; tests change rates, statuses or scores and push
// the change over SignalR (pushOddChanged: OddsChanged, pushEventChanged: EventChangedJson).
package stub.server;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Offer {

    public static final class Sport {
        public final int id;
        public final String name;
        /** Background colour of the sport's rows and headers (#RRGGBB, sports/colors.json); null: none. */
        public String color;

        Sport(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    /** A game part of live events (their ActualGamePartID): its name and how many minutes it lasts per sport id. */
    public static final class GamePart {
        public final String id;
        public final String name;
        public final String shortName;
        public final Map<Integer, Integer> minutes = new LinkedHashMap<>();

        GamePart(String id, String name, String shortName) {
            this.id = id;
            this.name = name;
            this.shortName = shortName;
        }
    }

    public static final class Region {
        public final int id;
        public final int sportId;
        public final String name;

        Region(int id, int sportId, String name) {
            this.id = id;
            this.sportId = sportId;
            this.name = name;
        }
    }

    public static final class League {
        public final int id;
        public final int regionId;
        public final int sportId;
        public final String name;

        League(int id, int regionId, int sportId, String name) {
            this.id = id;
            this.regionId = regionId;
            this.sportId = sportId;
            this.name = name;
        }
    }

    public static final class Event {
        public final long id;
        public final int leagueId;
        public final int sportId;
        public final int regionId;
        public final String team1;
        public final String team2;
        public LocalDateTime date;
        public boolean live;
        public String score;
        /** e.g. NOTSTARTED, 1H, 2H, FT */
        public String gamePart = "NOTSTARTED";
        public String gamePartTime;
        public final List<Market> markets = new ArrayList<>();
        /** Betradar season of the event (statistics pages); null: no statistics. */
        public String seasonId;
        /** Analysis of the event by the operator's tipsters (article); null: no analysis. */
        public String analysis;
        /** Readers' tips on the analysis: 1, X, 2. */
        public int tips1, tipsX, tips2;
        /** Stream of the event: provider code (UOF, StatsPerform, IMG, BETGENIUS, MTX) and its stream id; null: none. */
        public String streamProvider;
        public String providerStreamId;
        /** The event has a match tracker (HasMatchTracker). */
        public boolean matchTracker;
        /** Bet builder id of the event; null: no bet builder. */
        public String betBuilderId;

        Event(long id, League league, String team1, String team2, LocalDateTime date, boolean live) {
            this.id = id;
            this.leagueId = league.id;
            this.sportId = league.sportId;
            this.regionId = league.regionId;
            this.team1 = team1;
            this.team2 = team2;
            this.date = date;
            this.live = live;
        }

        public String name() {
            return team1 + " - " + team2;
        }
    }

    /** A market of an event (EventChanceType), e.g. the match result 1X2. */
    public static final class Market {
        public final long id;
        public final long eventId;
        /** Chance type name shown to the client, e.g. "Match result". */
        public final String name;
        /** Group of markets, e.g. "Main". */
        public final String group;
        /** ACT, SUS or EXP */
        public String status = "ACT";
        public final List<Odd> odds = new ArrayList<>();

        Market(long id, long eventId, String name, String group) {
            this.id = id;
            this.eventId = eventId;
            this.name = name;
            this.group = group;
        }
    }

    public static final class Odd {
        public final long id;
        public final long eventId;
        public final long marketId;
        /** Tip label, e.g. "1", "X", "2", "Over 2.5". */
        public final String tip;
        public final int tipOrder;
        public BigDecimal rate;
        /** BetStatus of the app: ACT, SUS or EXP */
        public String status = "ACT";

        Odd(long id, long eventId, long marketId, String tip, int tipOrder, BigDecimal rate) {
            this.id = id;
            this.eventId = eventId;
            this.marketId = marketId;
            this.tip = tip;
            this.tipOrder = tipOrder;
            this.rate = rate;
        }
    }

    public final Map<Integer, Sport> sports = new LinkedHashMap<>();
    public final Map<Integer, Region> regions = new LinkedHashMap<>();
    public final Map<Integer, League> leagues = new LinkedHashMap<>();
    public final Map<Long, Event> events = new LinkedHashMap<>();
    public final Map<Long, Market> markets = new LinkedHashMap<>();
    public final Map<Long, Odd> odds = new LinkedHashMap<>();
    public final Map<String, GamePart> gameParts = new LinkedHashMap<>();

    private long nextMarketId = 5_000_000L;
    private long nextOddId = 90_000_000L;

    public Sport addSport(int id, String name) {
        Sport s = new Sport(id, name);
        sports.put(id, s);
        return s;
    }

    /** A game part with its length per sport: sport id, minutes, sport id, minutes, ... */
    public GamePart addGamePart(String id, String name, String shortName, int... sportMinutes) {
        GamePart p = new GamePart(id, name, shortName);
        for (int i = 0; i + 1 < sportMinutes.length; i += 2) {
            p.minutes.put(sportMinutes[i], sportMinutes[i + 1]);
        }
        gameParts.put(id, p);
        return p;
    }

    public Region addRegion(int id, Sport sport, String name) {
        Region r = new Region(id, sport.id, name);
        regions.put(id, r);
        return r;
    }

    public League addLeague(int id, Region region, String name) {
        League l = new League(id, region.id, region.sportId, name);
        leagues.put(id, l);
        return l;
    }

    public Event addEvent(long id, League league, String team1, String team2, LocalDateTime date, boolean live) {
        Event e = new Event(id, league, team1, team2, date, live);
        events.put(id, e);
        return e;
    }

    /** Adds a market with one odd per tip/rate pair: market(e, "Match result", "Main", "1", "1.85", "X", "3.40", ...). */
    public Market addMarket(Event event, String name, String group, String... tipsAndRates) {
        Market m = new Market(nextMarketId++, event.id, name, group);
        for (int i = 0; i + 1 < tipsAndRates.length; i += 2) {
            Odd o = new Odd(nextOddId++, event.id, m.id, tipsAndRates[i], i / 2 + 1, new BigDecimal(tipsAndRates[i + 1]));
            m.odds.add(o);
            odds.put(o.id, o);
        }
        event.markets.add(m);
        markets.put(m.id, m);
        return m;
    }

    public Odd odd(long id) {
        return odds.get(id);
    }

    public Odd odd(String id) {
        try {
            return odds.get(Long.parseLong(id.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    public Event eventOf(Odd odd) {
        return events.get(odd.eventId);
    }

    public Market marketOf(Odd odd) {
        return markets.get(odd.marketId);
    }

    public League leagueOf(Event event) {
        return leagues.get(event.leagueId);
    }

    /** The odd is open for betting: its status, its market's and its event's are all active. */
    public boolean bettable(Odd odd) {
        Market m = marketOf(odd);
        return "ACT".equals(odd.status) && m != null && "ACT".equals(m.status);
    }

    /**
     * Pushes an odd's rate and status as they are now (OddsChanged: id, rate, active/suspended) to
     * the app over the hub; returns how many clients got it.
     */
    public int pushOddChanged(SignalRHub hub, Odd odd) {
        return hub.push("OddsChanged", odd.id, odd.rate.toPlainString(), "ACT".equals(odd.status) ? "active" : "suspended");
    }

    /**
     * Pushes a live event's score, game part and its minute as they are now (EventChangedJson) to
     * the app over the hub; returns how many clients got it.
     */
    public int pushEventChanged(SignalRHub hub, Event event) {
        return hub.push("EventChangedJson", Json.write(Json.obj(
                "EventID", event.id,
                "Score", OfferRoutes.score(event),
                "ActualGamePartID", event.gamePart,
                "ActualGamePartTime", event.gamePartTime == null ? 0 : Integer.parseInt(event.gamePartTime),
                "EventDate", event.date.format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")),
                "LiveBettingView", 1)));
    }

    /** A small offer: football, basketball, ice hockey and tennis, pre-match and live, with 1X2 and totals. */
    static Offer seed(LocalDateTime now) {
        Offer o = new Offer();
        LocalDateTime day = now.withHour(0).withMinute(0).withSecond(0).withNano(0);

        Sport soccer = o.addSport(54, "Football");
        Sport basketball = o.addSport(50, "Basketball");
        Sport hockey = o.addSport(53, "Ice Hockey");
        Sport tennis = o.addSport(58, "Tennis");
        soccer.color = "#2E7D32";
        basketball.color = "#E65100";
        hockey.color = "#1565C0";
        tennis.color = "#9E9D24";

        o.addGamePart("notstarted", "Not started", "NS");
        o.addGamePart("1H", "1st half", "1H", soccer.id, 45, basketball.id, 24);
        o.addGamePart("pause_1", "Half-time", "HT", soccer.id, 15, basketball.id, 15);
        o.addGamePart("2H", "2nd half", "2H", soccer.id, 45, basketball.id, 24);
        o.addGamePart("1S", "1st set", "1S");
        o.addGamePart("2S", "2nd set", "2S");
        o.addGamePart("3S", "3rd set", "3S");
        o.addGamePart("FT", "Ended", "FT");

        Region england = o.addRegion(101, soccer, "England");
        Region spain = o.addRegion(102, soccer, "Spain");
        Region liberia = o.addRegion(103, soccer, "Liberia");
        Region usa = o.addRegion(201, basketball, "USA");
        Region europeB = o.addRegion(202, basketball, "Europe");
        Region hockeyInt = o.addRegion(301, hockey, "International");
        Region atp = o.addRegion(401, tennis, "ATP");

        League premier = o.addLeague(1001, england, "Premier League");
        League laLiga = o.addLeague(1002, spain, "LaLiga");
        League lfa = o.addLeague(1003, liberia, "LFA First Division");
        League nba = o.addLeague(2001, usa, "NBA");
        League euroleague = o.addLeague(2002, europeB, "Euroleague");
        League khl = o.addLeague(3001, hockeyInt, "KHL");
        League atpTour = o.addLeague(4001, atp, "ATP Tour");

        Event arsenal = o.addEvent(700001, premier, "Arsenal", "Chelsea", day.plusDays(1).withHour(16), false);
        football(o, arsenal, "1.85", "3.60", "4.20", "1.72", "2.05");
        arsenal.seasonId = "sr:season:118689";
        arsenal.analysis = "<p>Arsenal are unbeaten at home this season and Chelsea have lost three of their last five away games.</p>";
        arsenal.tips1 = 6;
        arsenal.tipsX = 2;
        arsenal.tips2 = 2;
        arsenal.betBuilderId = "bb-700001";
        football(o, o.addEvent(700002, premier, "Liverpool", "Everton", day.plusDays(1).withHour(18).withMinute(30), false),
                "1.45", "4.50", "6.50", "1.60", "2.30");
        football(o, o.addEvent(700003, laLiga, "Sevilla", "Valencia", day.plusDays(2).withHour(20), false),
                "2.10", "3.30", "3.40", "2.00", "1.80");
        football(o, o.addEvent(700004, lfa, "LISCR FC", "Mighty Barrolle", day.plusDays(3).withHour(15), false),
                "2.40", "3.10", "2.90", "2.20", "1.62");
        Event live = o.addEvent(700005, laLiga, "Real Betis", "Girona", now.minusMinutes(35), true);
        live.score = "1:0";
        live.gamePart = "1H";
        live.gamePartTime = "35";
        football(o, live, "1.55", "3.90", "6.00", "1.95", "1.85");
        live.streamProvider = "UOF";
        live.providerStreamId = "sr:stream:700005";

        Event lakers = o.addEvent(700101, nba, "LA Lakers", "Boston Celtics", day.plusDays(1).withHour(23), false);
        o.addMarket(lakers, "Winner incl. overtime", "Main", "1", "1.95", "2", "1.85");
        Event euro = o.addEvent(700102, euroleague, "Real Madrid", "Olympiacos", day.plusDays(2).withHour(19), false);
        o.addMarket(euro, "Winner incl. overtime", "Main", "1", "1.60", "2", "2.35");

        Event khlGame = o.addEvent(700201, khl, "SKA St. Petersburg", "CSKA Moscow", day.plusDays(1).withHour(17), false);
        o.addMarket(khlGame, "Match result", "Main", "1", "2.15", "X", "4.10", "2", "2.80");

        Event tennisMatch = o.addEvent(700301, atpTour, "N. Djokovic", "C. Alcaraz", day.plusDays(1).withHour(14), false);
        o.addMarket(tennisMatch, "Match winner", "Main", "1", "1.90", "2", "1.90");
        Event tennisLive = o.addEvent(700302, atpTour, "J. Sinner", "D. Medvedev", now.minusMinutes(50), true);
        tennisLive.score = "1:0";
        tennisLive.gamePart = "2S";
        o.addMarket(tennisLive, "Match winner", "Main", "1", "1.30", "2", "3.50");
        tennisLive.streamProvider = "IMG";
        tennisLive.providerStreamId = "img:700302";
        // Live matches streamed by the other providers the app plays, and the events with a match tracker.
        liveStream(o, 700006, premier, "Brighton", "Fulham", now, "StatsPerform", "sp:700006");
        liveStream(o, 700007, laLiga, "Villarreal", "Osasuna", now, "BETGENIUS", "bg:700007");
        liveStream(o, 700008, premier, "Brentford", "Wolves", now, "MTX", "mtx:700008");
        live.matchTracker = true;
        arsenal.matchTracker = true;
        return o;
    }

    private static void liveStream(Offer o, long id, League league, String team1, String team2, LocalDateTime now,
                                   String provider, String streamId) {
        Event e = o.addEvent(id, league, team1, team2, now.minusMinutes(20), true);
        e.score = "0:0";
        e.gamePart = "1H";
        e.gamePartTime = "20";
        football(o, e, "2.30", "3.10", "3.20", "2.05", "1.75");
        e.streamProvider = provider;
        e.providerStreamId = streamId;
    }

    private static void football(Offer o, Event e, String home, String draw, String away, String over, String under) {
        o.addMarket(e, "Match result", "Main", "1", home, "X", draw, "2", away);
        o.addMarket(e, "Total goals 2.5", "Goals", "Over 2.5", over, "Under 2.5", under);
    }
}
