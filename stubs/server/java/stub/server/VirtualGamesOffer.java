// Stand-in for the virtual games in the operator's offer: sport 153 with its regions (the virtual
// game kinds: football, dog racing) and leagues, and a round of virtual events every five minutes
// for the next half hour, each not started yet with its main market. The offer calls of the offer
// part serve them once seeded; the casino part's global config lists them as the virtual sports and
// leagues. Tests seed and remove them (the offer is shared by every test of a run).
package stub.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDateTime;

public final class VirtualGamesOffer {

    /** Sport of the virtual games in the offer (SportParam.VIRTUAL_GAMES). */
    public static final int SPORT = 153;

    private VirtualGamesOffer() {
    }

    /**
     * The virtual games offer: sport 153 with its regions (the virtual game kinds) and leagues, and a
     * round of events every five minutes for the next half hour (not started, main market 1X2).
     * Done once; the offer calls of the offer part then serve them.
     */
    public static synchronized void seed(StubState s) {
        Offer o = s.offer;
        if (o.sports.containsKey(SPORT)) {
            return;
        }
        Offer.Sport vg = o.addSport(SPORT, "Virtual games");
        Offer.Region football = o.addRegion(1234, vg, "Virtual football");
        Offer.Region dogs = o.addRegion(1235, vg, "Virtual dogs");
        Offer.League vfl = o.addLeague(598801, football, "Virtual Football League");
        Offer.League vfc = o.addLeague(598802, football, "Virtual Football Cup");
        Offer.League dogRace = o.addLeague(598811, dogs, "Dog racing");
        LocalDateTime first = s.now().withSecond(0).withNano(0).plusMinutes(5 - s.now().getMinute() % 5);
        String[][] teams = {{"Red Lions", "Blue Sharks"}, {"Green Eagles", "Black Bulls"}};
        long id = 950001;
        for (int round = 0; round < 6; round++) {
            LocalDateTime date = first.plusMinutes(5L * round);
            for (Offer.League league : new Offer.League[]{vfl, vfc}) {
                for (String[] t : teams) {
                    Offer.Event e = virtualEvent(o, id++, league, t[0], t[1], date);
                    o.addMarket(e, "Match result", "Main", "1", rate(2.10, round), "X", rate(3.20, round), "2", rate(3.30, round));
                }
            }
            Offer.Event race = virtualEvent(o, id++, dogRace, "Trap 1", "Trap 2", date);
            o.addMarket(race, "Winner", "Main", "1", rate(1.90, round), "2", rate(1.95, round));
        }
    }

    private static Offer.Event virtualEvent(Offer o, long id, Offer.League league, String team1, String team2,
                                            LocalDateTime date) {
        // Listed as prematch events: the virtual games ask for the offer with Live -1; not started yet.
        Offer.Event e = o.addEvent(id, league, team1, team2, date, false);
        e.gamePart = "notstarted";
        return e;
    }

    private static String rate(double base, int round) {
        return BigDecimal.valueOf(base + 0.05 * round).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Takes the virtual games out of the offer again. */
    public static synchronized void remove(StubState s) {
        Offer o = s.offer;
        o.events.values().removeIf(e -> {
            if (e.sportId != SPORT) {
                return false;
            }
            for (Offer.Market m : e.markets) {
                o.markets.remove(m.id);
                m.odds.forEach(odd -> o.odds.remove(odd.id));
            }
            return true;
        });
        o.leagues.values().removeIf(l -> l.sportId == SPORT);
        o.regions.values().removeIf(r -> r.sportId == SPORT);
        o.sports.remove(SPORT);
    }
}
