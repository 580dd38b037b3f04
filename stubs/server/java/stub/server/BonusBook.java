// Stand-in for the operator's bonus back office: the bonuses it offers (sportsbook list, detail
// pages), the promo codes that give a free bet, the free bets already given (kept on the client as
// ClientItems.Bonus with freebet=true), competitions and the scout (referral) programme: each
// client's scout code, where it was sent, and the clients it brought with the profit they made. The
// bonuses part's routes read and change it; tests reach it through StubServer.state().bonusBook.
package stub.server;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BonusBook {

    /** A bonus the operator offers (BonusData of the app). */
    public static final class Offer {
        public final String identifier;
        public final String name;
        public final String title;
        public final String header;
        /** BonusType id of the app: promocode, scout, custom-table, tournament, info, ... */
        public final String type;
        /** betting or casino */
        public final String category;
        public final int order;
        /** Page of the bonus on the static host (relative to the stand-in's base URL); may be null. */
        public final String page;
        /** BonusData status of the app ("1": an Activate bonus waiting for the client's choice); may be null. */
        public String status;

        public Offer(String identifier, String name, String title, String header, String type, String category, int order, String page) {
            this.identifier = identifier;
            this.name = name;
            this.title = title;
            this.header = header;
            this.type = type;
            this.category = category;
            this.order = order;
            this.page = page;
        }
    }

    /** What a promo code gives: a free bet of this amount. */
    public record PromoCode(String code, String freeBetName, BigDecimal amount) {
    }

    /** A client brought by a scout code, with the profit the scout made on them. */
    public record Referral(String login, BigDecimal profitMonth, BigDecimal profitTotal) {
    }

    /** A client's scout programme: the code once generated, where it was sent, its referrals. */
    public static final class Scout {
        public String code;
        public final List<String> sentVia = new ArrayList<>();
        public final List<Referral> referrals = new ArrayList<>();
    }

    /** A player's place in a competition's ranking. */
    public record Ranking(String name, int points, String playerId) {
    }

    public final List<Offer> offers = new ArrayList<>();
    public final Map<String, PromoCode> promoCodes = new LinkedHashMap<>();
    /** Promo codes already applied, "login code" (each gives its free bet once per client). */
    public final List<String> usedPromoCodes = new ArrayList<>();
    /** Scout programme per client login (lower case). */
    public final Map<String, Scout> scouts = new LinkedHashMap<>();
    /** Competition id -> ranking. */
    public final Map<String, List<Ranking>> competitions = new LinkedHashMap<>();
    public LocalDateTime competitionGenerated = LocalDateTime.now();

    public BonusBook() {
        offers.add(new Offer("B-PROMO", "promocode", "Promo code and free bets",
                "Redeem a promo code and see your free bets.", "promocode", "betting", 30, null));
        offers.add(new Offer("B-SCOUT", "scout", "Scout bonus",
                "Invite your friends with your scout code and share their winnings.", "scout", "betting", 20, null));
        offers.add(new Offer("B-BOOST", "weekend-booster", "Weekend booster",
                "Accumulators of five and more events win 10 % more at the weekend.", "booster", "betting", 10,
                "/static/bonuses/weekend-booster.html"));
        offers.add(new Offer("B-TABLE", "top-tipster", "Top tipster",
                "The ten best tipsters of the month share a prize pool.", "custom-table", "betting", 5,
                "/static/bonuses/top-tipster.html"));

        promoCodes.put("FREEBET10", new PromoCode("FREEBET10", "Promo free bet", new BigDecimal("10.00")));
        promoCodes.put("WEEKEND25", new PromoCode("WEEKEND25", "Weekend free bet", new BigDecimal("25.00")));

        Scout tester = scout(StubState.DEFAULT_LOGIN);
        tester.referrals.add(new Referral("friend1", new BigDecimal("4.50"), new BigDecimal("12.50")));
        tester.referrals.add(new Referral("friend2", new BigDecimal("1.00"), new BigDecimal("7.25")));

        competitions.put("77", new ArrayList<>(List.of(
                new Ranking("Tipster A.", 420, "500901"),
                new Ranking("Tipster B.", 310, "500902"))));
    }

    public Offer offer(String name) {
        for (Offer o : offers) {
            if (o.name.equalsIgnoreCase(name)) {
                return o;
            }
        }
        return null;
    }

    public Scout scout(String login) {
        return scouts.computeIfAbsent(login.toLowerCase(), k -> new Scout());
    }
}
