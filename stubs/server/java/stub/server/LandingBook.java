// Stand-in for the operator's content back office behind the home screen: the banners of the
// sportsbook and casino carousels, the news articles, the "winner of the day" tickets (the
// interesting winning tickets of past days, newest first), the casino player of the last day, and
// the maintenance (drop-out) notice when one is announced. The landing routes read it; tests reach
// it through StubServer.state().landing.
package stub.server;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;

public final class LandingBook {

    /** A carousel banner of a category (sportbook or casino). */
    public record Banner(String id, String category, String title, String header, int order) {
    }

    /** A news article; its page is served at /static/news/{name}. */
    public record Article(String id, String name, String category, String title, String header, String text,
                          int order) {
    }

    /** A selection of a winning ticket. */
    public record Selection(String team1, String team2, String chanceType, String tip, BigDecimal rate) {
    }

    /** An interesting winning ticket (BettingWinnerOfDayData with its ticket detail). */
    public record WinnerTicket(String code, LocalDateTime created, BigDecimal stake, List<Selection> selections) {
        public BigDecimal rate() {
            BigDecimal r = BigDecimal.ONE;
            for (Selection s : selections) {
                r = r.multiply(s.rate());
            }
            return r.setScale(2, java.math.RoundingMode.HALF_UP);
        }

        /** What the ticket paid: the stake times the total odds. */
        public BigDecimal won() {
            return stake.multiply(rate()).setScale(2, java.math.RoundingMode.HALF_UP);
        }
    }

    /** A maintenance notice (DropOutInfoDto): null when none is announced. */
    public record DropOut(String header, String text, LocalDateTime from, LocalDateTime to) {
    }

    public final List<Banner> banners = new ArrayList<>();
    public final List<Article> articles = new ArrayList<>();
    public final List<WinnerTicket> winners = new ArrayList<>();
    public DropOut dropOut;
    /** When true, a winning ticket's detail answers an empty ticket list. */
    public boolean detailWithoutTickets;
    /** Casino player of the last day: nickname, game system name, game name, win. */
    public String casinoWinnerNick = "LuckyJoe";
    public String casinoWinnerGame = "ageofgods";
    public String casinoWinnerGameName = "Age of the Gods";
    public BigDecimal casinoWinnerAmount = new BigDecimal("1250.00");

    LandingBook(LocalDateTime now) {
        banners.add(new Banner("BN1", "sportbook", "Weekend boost", "Better odds on the Premier League", 1));
        banners.add(new Banner("BN2", "sportbook", "Welcome bonus", "A free bet of 5 USD for new players", 2));
        banners.add(new Banner("BN3", "casino", "Jackpot week", "Three jackpots to win", 1));

        articles.add(new Article("NW1", "derby-preview", "sportbook", "Derby preview",
                "Arsenal host Chelsea on Sunday", "<p>Both teams come into the derby in form.</p>", 1));
        articles.add(new Article("NW2", "new-league", "sportbook", "LFA season starts",
                "The Liberian First Division is back", "<p>Ten clubs, thirty rounds.</p>", 2));
        articles.add(new Article("NW3", "jackpot-week", "casino", "Jackpot week",
                "Play the Age of the Gods slots", "<p>Three jackpots are growing.</p>", 3));

        winners.add(new WinnerTicket("WT0000000003", now.minusDays(1).withHour(21).withMinute(10).withSecond(0).withNano(0),
                new BigDecimal("2.00"), List.of(
                new Selection("Arsenal", "Tottenham", "Match result", "1", new BigDecimal("1.90")),
                new Selection("Sevilla", "Betis", "Match result", "X", new BigDecimal("3.30")),
                new Selection("LA Lakers", "Chicago Bulls", "Winner incl. overtime", "2", new BigDecimal("2.45")),
                new Selection("Liverpool", "Brighton", "Match result", "1", new BigDecimal("5.02")))));
        winners.add(new WinnerTicket("WT0000000002", now.minusDays(2).withHour(20).withMinute(0).withSecond(0).withNano(0),
                new BigDecimal("50.00"), List.of(
                new Selection("Real Madrid", "Barcelona", "Match result", "2", new BigDecimal("2.50")),
                new Selection("Celtic", "Rangers", "Match result", "1", new BigDecimal("2.50")))));
        winners.add(new WinnerTicket("WT0000000001", now.minusDays(3).withHour(18).withMinute(45).withSecond(0).withNano(0),
                new BigDecimal("10.00"), List.of(
                new Selection("LISCR FC", "Mighty Barrolle", "Match result", "X", new BigDecimal("3.20")),
                new Selection("Invincible Eleven", "FC Fassell", "Match result", "1", new BigDecimal("3.00")))));
    }

    public WinnerTicket winner(String code) {
        for (WinnerTicket w : winners) {
            if (w.code().equalsIgnoreCase(code)) {
                return w;
            }
        }
        return null;
    }
}
