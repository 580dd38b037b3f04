// Stand-in for the operator's central ticket service: the bet slip kept on the server, one per
// device and ticket flag (TC1 sports, TVG1 virtual games). Its selections point at odds of the
// offer; total odds and possible win are computed from their current rates and the stake.
//
// JSON shape served for the app's CentralTicket (the DTO class is missing from the tree; keys
// follow the PascalCase of its siblings TicketOdds, CentralTicketOddsCombinations,
// CentralTicketCombinations, CentralTicketFreebet and DeltaCentralTicket; null values are omitted):
// {
//   "ID": "c0a8...-uuid",                 ticket id (a ticket without one counts as a failure)
//   "TicketFlag": "TC1",                  TicketFlag name
//   "Type": "JT",                         TicketType: JT (accumulator), RT, SRT (system)
//   "Odds": [ {                           TicketOdds, one per selection
//       "OddID": "90000000", "BetStatus": "ACT", "Rate": "1.85", "RateTicket": 1.85,
//       "Team1": "Arsenal", "Team2": "Chelsea", "ChanceType": "Match result", "Tip": "1",
//       "Change": "0" (rate moved since added: "1" up, "-1" down), "EVT": 700001, "LCUP": 1001,
//       "LiveBet": false, "IsActive": true, "Desc": "Arsenal - Chelsea", "Group": "A" (tag, or absent),
//       "DATE": "16.05.2025 16:00", "SportID": "54", "SportName": "Football",
//       "LeagueCupName": "Premier League", "RegionName": "England", "SCORENEW": "1:0" (live only),
//       "IsBetbuilder": false, "IsRemoveable": true, "IsRemoveForbiden": false,
//       "IsEditedOdd": false, "IsEditedEvaluated": false } ],
//   "OddsCombi": [ CentralTicketOddsCombinations ], "Combi": [ CentralTicketCombinations ],
//   "Freebets": [ CentralTicketFreebet ],
//   "Errors": [ "ERR_MINBET:0.50" ... ],   error strings parsed by TicketErrorHelper
//   "IsEdited": false,
//   "Bet": "0.94", "TotalBet": "1.00", "OverallTotalBet": "1.00",   net stake / stake typed (gross)
//   "MinBet": "0.50", "MaxBet": "5000.00", "Fee": "0.06",
//   "OverallBet": "0.94",
//   "OverallRate": "1.85", "OverallPotWin": "1.85", "FiscalOverallPotWin": "1.85",
//   "AllowedRateChangeDesc": "NONE",       RateChangeType: DELTA, UP, ALL, NONE
//   "LiveBetDelayMs": 0,
//   "ClientBalance": "100.00"               only when a client is logged in
//   "PlaceBetTicketCode", "PlaceBetTicketCodePIN", "PlaceBetDate" ("dd.MM.yyyy HH:mm"),
//   "PlaceBetState" (api.enums.TicketStatus name: approved, waiting_approval, canceled, refused)
//                                          set once the ticket was placed or stored
// }
//
// How it computes (a bookmaker's arithmetic, with the app's own fee rule from TicketHelper.calcFee):
// the stake typed is gross and holds a handling fee of feePercent (6 %): net = floor(gross / 1.06),
// fee = gross - net. JT (accumulator): total odds = product of the current rates, possible win =
// floor(net x total odds). SRT (system): selections are grouped by letter (a group is one unit whose
// rate is the product of its selections), safe bets ("bankers", group "1") join every combination;
// "Combi" holds one entry per system k/n (k of the n units: C(n,k) combinations of k units times the
// bankers), each with its own stake when switched on; possible win = sum over switched-on k of
// floor(net per combination x sum of the combinations' rates). A free bet replaces the stake by its
// amount (no fee). "Errors" holds the checks (min/max bet, odds off the offer, rate changes the
// policy refuses) and the refusals of the last call (placebet: ERR_NOCLIENT,
// CLIENT_GAMBLING_PROHIBITED, INSUFICIENT_FOUNDS).
package stub.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

public final class CentralTicketState {

    public static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");
    /** Group letter of the safe bets (bankers) on a system ticket, as the app reads it. */
    public static final String SAFEBET_GROUP = "1";

    /** One selection on the ticket. */
    public static final class Selection {
        public final long oddId;
        /** Rate when the odd was put on the ticket. */
        public BigDecimal rateAdded;
        /** Group tag (oddtag/{L}) or null. */
        public String tag;
        /** Marked as a safe bet (oddtop/{L}). */
        public boolean top;

        public Selection(long oddId, BigDecimal rateAdded) {
            this.oddId = oddId;
            this.rateAdded = rateAdded;
        }
    }

    /** One system k/n of an SRT ticket. */
    public static final class SystemCombi {
        public final int k;
        public boolean on;
        /** Gross stake of the whole system k/n. */
        public BigDecimal stake = BigDecimal.ZERO;

        SystemCombi(int k) {
            this.k = k;
        }
    }

    public String id = UUID.randomUUID().toString();
    public final String deviceId;
    public final String flag;
    public String type = "JT";
    public final List<Selection> selections = new ArrayList<>();
    /** Gross stake of a JT ticket as typed (TotalBet). */
    public BigDecimal stake = new BigDecimal("1.00");
    public BigDecimal minBet = new BigDecimal("0.50");
    public BigDecimal maxBet = new BigDecimal("5000.00");
    /** Handling fee held in the gross stake, in percent (TicketHelper's 6 %). */
    public BigDecimal feePercent = new BigDecimal("6");
    public String allowedRateChange = "NONE";
    public boolean edited;
    /** Code of the placed ticket being edited (edit/{code}). */
    public String editedTicketCode;
    public boolean locked;
    /** Refusals of the last call; cleared by the next call that changes the ticket. */
    public final List<String> errors = new ArrayList<>();
    public final List<Map<String, Object>> freebets = new ArrayList<>();
    /** Free bet (bonus id) applied to the ticket, or null. */
    public String activeFreebet;
    public BigDecimal activeFreebetAmount;
    /** System combinations by k (SRT). */
    public final Map<Integer, SystemCombi> systems = new TreeMap<>();
    /** Odds of an edited ticket bought back one by one (centralticket/odd/buyback/{oddId}). */
    public final java.util.Set<Long> boughtBackOdds = new java.util.LinkedHashSet<>();
    /** Stakes set per unit ("spell", setspellstake) and whether they are pinned. */
    public final Map<String, BigDecimal> spellStakes = new LinkedHashMap<>();
    public String placeBetTicketCode;
    public String placeBetTicketCodePin;
    public String placeBetDate;
    public String placeBetState;

    public CentralTicketState(String deviceId, String flag) {
        this.deviceId = deviceId;
        this.flag = flag;
    }

    public Selection selection(long oddId) {
        for (Selection s : selections) {
            if (s.oddId == oddId) {
                return s;
            }
        }
        return null;
    }

    /** Empties the ticket for a new bet: new id, no selections, default stake. */
    public void reset() {
        id = UUID.randomUUID().toString();
        type = "JT";
        selections.clear();
        stake = new BigDecimal("1.00");
        edited = false;
        editedTicketCode = null;
        locked = false;
        errors.clear();
        freebets.clear();
        activeFreebet = null;
        activeFreebetAmount = null;
        systems.clear();
        systemsUnits = -1;
        spellStakes.clear();
        boughtBackOdds.clear();
        placeBetTicketCode = null;
        placeBetTicketCodePin = null;
        placeBetDate = null;
        placeBetState = null;
    }

    /** True once the ticket was placed or stored (the next change starts a new ticket). */
    public boolean done() {
        return placeBetState != null;
    }

    public boolean isSystem() {
        return !"JT".equals(type);
    }

    // ---- rates ----

    public BigDecimal rate(Offer offer, Selection s) {
        if (edited && boughtBackOdds.contains(s.oddId)) {
            return oddBuyBackValue(offer, s);
        }
        Offer.Odd odd = offer.odd(s.oddId);
        return odd == null ? s.rateAdded : odd.rate;
    }

    /** The group letter a selection shows on a system ticket: "1" for a safe bet, its tag, or its own letter. */
    public String groupOf(Selection s) {
        if (s.top) {
            return SAFEBET_GROUP;
        }
        if (s.tag != null) {
            return s.tag;
        }
        // Untagged selections are units of their own: the next letters after the used tags.
        int index = 0;
        for (Selection other : selections) {
            if (other == s) {
                break;
            }
            if (!other.top && other.tag == null) {
                index++;
            }
        }
        int letter = 0;
        for (int seen = -1; ; letter++) {
            String candidate = letter(letter);
            if (!tagUsed(candidate)) {
                seen++;
                if (seen == index) {
                    return candidate;
                }
            }
        }
    }

    private boolean tagUsed(String letter) {
        for (Selection s : selections) {
            if (letter.equals(s.tag)) {
                return true;
            }
        }
        return false;
    }

    static String letter(int i) {
        return String.valueOf((char) ('A' + i));
    }

    /** The first letter no group uses yet (oddtag gives it to the odds it groups). */
    public String freeTag() {
        for (int i = 0; ; i++) {
            String l = letter(i);
            boolean used = false;
            for (Selection s : selections) {
                if (l.equals(groupOf(s))) {
                    used = true;
                }
            }
            if (!used) {
                return l;
            }
        }
    }

    /** Units of a system ticket: group letter -> product of its selections' rates (safe bets left out). */
    public Map<String, BigDecimal> units(Offer offer) {
        Map<String, BigDecimal> units = new TreeMap<>();
        for (Selection s : selections) {
            if (!s.top) {
                units.merge(groupOf(s), rate(offer, s), BigDecimal::multiply);
            }
        }
        return units;
    }

    public BigDecimal bankerRate(Offer offer) {
        BigDecimal r = BigDecimal.ONE;
        for (Selection s : selections) {
            if (s.top) {
                r = r.multiply(rate(offer, s));
            }
        }
        return r;
    }

    /** Product of the current rates of the selections; zero for an empty ticket. */
    public BigDecimal overallRate(Offer offer) {
        if (selections.isEmpty()) {
            return BigDecimal.ZERO;
        }
        BigDecimal rate = BigDecimal.ONE;
        for (Selection s : selections) {
            rate = rate.multiply(rate(offer, s));
        }
        return rate.setScale(2, RoundingMode.HALF_UP);
    }

    /** Sum of the rates of every combination of k units (times the bankers). */
    public BigDecimal systemRateSum(Offer offer, int k) {
        List<BigDecimal> rates = new ArrayList<>(units(offer).values());
        BigDecimal sum = sumOfProducts(rates, k, 0, BigDecimal.ONE);
        return sum.multiply(bankerRate(offer));
    }

    private static BigDecimal sumOfProducts(List<BigDecimal> rates, int k, int from, BigDecimal acc) {
        if (k == 0) {
            return acc;
        }
        BigDecimal sum = BigDecimal.ZERO;
        for (int i = from; i <= rates.size() - k; i++) {
            sum = sum.add(sumOfProducts(rates, k - 1, i + 1, acc.multiply(rates.get(i))));
        }
        return sum;
    }

    public static long binomial(int n, int k) {
        if (k < 0 || k > n) {
            return 0;
        }
        long r = 1;
        for (int i = 1; i <= k; i++) {
            r = r * (n - k + i) / i;
        }
        return r;
    }

    /**
     * Keeps one SystemCombi per k = 1..n of the current units. When the number of units changes
     * (odds added, removed, grouped), the systems are laid out anew: the largest system below the
     * accumulator ((n-1)/n, or 1/1 with one unit) is played with the ticket's stake.
     */
    public void syncSystems(Offer offer) {
        int n = units(offer).size();
        if (n != systemsUnits) {
            systems.clear();
            systemsUnits = n;
            if (n > 0) {
                SystemCombi c = new SystemCombi(Math.max(1, n - 1));
                c.on = true;
                c.stake = stake;
                systems.put(c.k, c);
            }
        }
        for (int k = 1; k <= n; k++) {
            systems.computeIfAbsent(k, SystemCombi::new);
        }
    }

    /** Number of units the systems were laid out for. */
    private int systemsUnits = -1;

    /** Lays the systems out anew (a ticket that just became a system ticket). */
    public void relayoutSystems(Offer offer) {
        systemsUnits = -1;
        syncSystems(offer);
    }

    // ---- money ----

    /** Gross stake: the free bet's amount, a JT stake, or the sum of the switched-on systems. */
    public BigDecimal grossStake() {
        if (activeFreebet != null && activeFreebetAmount != null) {
            return activeFreebetAmount;
        }
        if (!isSystem()) {
            return stake;
        }
        BigDecimal total = BigDecimal.ZERO;
        for (SystemCombi c : systems.values()) {
            if (c.on) {
                total = total.add(c.stake);
            }
        }
        return total;
    }

    /** The gross amount without the fee, floored to cents (TicketHelper.calcFee's rule). */
    public BigDecimal net(BigDecimal gross) {
        if (activeFreebet != null) {
            return gross;
        }
        BigDecimal divisor = BigDecimal.ONE.add(feePercent.divide(new BigDecimal(100), 2, RoundingMode.HALF_UP));
        return gross.divide(divisor, 32, RoundingMode.HALF_UP).setScale(2, RoundingMode.FLOOR);
    }

    public BigDecimal fee() {
        BigDecimal gross = grossStake();
        return gross.subtract(net(gross));
    }

    /** Possible win of one switched-on system k/n. */
    public BigDecimal systemPotWin(Offer offer, SystemCombi c) {
        long count = binomial(units(offer).size(), c.k);
        if (count == 0 || c.stake.signum() <= 0) {
            return BigDecimal.ZERO.setScale(2);
        }
        BigDecimal netPerCombi = net(c.stake).divide(BigDecimal.valueOf(count), 8, RoundingMode.FLOOR);
        return netPerCombi.multiply(systemRateSum(offer, c.k)).setScale(2, RoundingMode.FLOOR);
    }

    public BigDecimal potentialWin(Offer offer) {
        if (!isSystem()) {
            return net(grossStake()).multiply(overallRate(offer)).setScale(2, RoundingMode.FLOOR);
        }
        BigDecimal win = BigDecimal.ZERO;
        for (SystemCombi c : systems.values()) {
            if (c.on) {
                win = win.add(systemPotWin(offer, c));
            }
        }
        return win.setScale(2, RoundingMode.FLOOR);
    }

    // ---- checks ----

    /** Errors the ticket has as it stands (added to the refusals of the last call). */
    public List<String> checks(Offer offer) {
        List<String> out = new ArrayList<>();
        if (selections.isEmpty() || done()) {
            return out;
        }
        for (Selection s : selections) {
            Offer.Odd odd = offer.odd(s.oddId);
            if (odd == null || "EXP".equals(odd.status)) {
                out.add("ERR_ODDEXP:" + s.oddId);
            } else if (!offer.bettable(odd)) {
                out.add("INACTIVE:" + s.oddId);
            }
        }
        if (activeFreebet == null) {
            BigDecimal gross = grossStake();
            if (!isSystem() || gross.signum() > 0) {
                if (gross.compareTo(minBet) < 0) {
                    out.add("ERR_MINBET:" + Json.money(minBet));
                } else if (gross.compareTo(maxBet) > 0) {
                    out.add("ERR_MAXBET:" + Json.money(maxBet));
                }
            }
        }
        return out;
    }

    /** Odds whose rate moved in a way the odds-change policy does not accept: ERR_RATEX[_DOWN]:id each. */
    public List<String> rateChanges(Offer offer) {
        List<String> out = new ArrayList<>();
        for (Selection s : selections) {
            Offer.Odd odd = offer.odd(s.oddId);
            if (odd == null) {
                continue;
            }
            int cmp = odd.rate.compareTo(s.rateAdded);
            boolean refused = switch (allowedRateChange) {
                case "ALL", "DELTA" -> false;
                case "UP" -> cmp < 0;
                default -> cmp != 0;
            };
            if (refused) {
                out.add(("UP".equals(allowedRateChange) ? "ERR_RATEX_DOWN:" : "ERR_RATEX:") + s.oddId);
            }
        }
        return out;
    }

    /** Takes the current rates as the accepted ones (after a bet or when the client accepts them). */
    public void acceptRates(Offer offer) {
        for (Selection s : selections) {
            Offer.Odd odd = offer.odd(s.oddId);
            if (odd != null && !boughtBackOdds.contains(s.oddId)) {
                s.rateAdded = odd.rate;
            }
        }
    }

    // ---- JSON ----

    public Map<String, Object> toJson(Offer offer, Client client) {
        if (isSystem()) {
            syncSystems(offer);
        }
        List<Object> odds = new ArrayList<>();
        for (Selection s : selections) {
            odds.add(oddJson(offer, s));
        }
        BigDecimal rate = overallRate(offer);
        BigDecimal win = potentialWin(offer);
        BigDecimal gross = grossStake();
        BigDecimal net = net(gross);
        List<String> allErrors = new ArrayList<>(errors);
        for (String e : checks(offer)) {
            if (!allErrors.contains(e)) {
                allErrors.add(e);
            }
        }
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("ID", id);
        t.put("TicketFlag", flag);
        t.put("Type", type);
        t.put("Odds", odds);
        t.put("OddsCombi", isSystem() ? oddsCombiJson(offer) : new ArrayList<>());
        t.put("Combi", isSystem() ? combiJson(offer) : new ArrayList<>());
        t.put("Freebets", freebetsJson(offer, client));
        t.put("Errors", allErrors);
        t.put("IsEdited", edited);
        t.put("Bet", Json.money(net));
        t.put("TotalBet", Json.money(gross));
        t.put("OverallBet", Json.money(net));
        t.put("OverallTotalBet", Json.money(gross));
        t.put("MinBet", Json.money(minBet));
        t.put("MaxBet", Json.money(maxBet));
        t.put("Fee", Json.money(gross.subtract(net)));
        t.put("OverallRate", Json.money(rate));
        t.put("OverallPotWin", Json.money(win));
        t.put("FiscalOverallPotWin", Json.money(win));
        t.put("AllowedRateChangeDesc", allowedRateChange);
        t.put("LiveBetDelayMs", 0);
        t.put("ClientBalance", client == null ? null : Json.money(client.balance));
        t.put("PlaceBetTicketCode", placeBetTicketCode);
        t.put("PlaceBetTicketCodePIN", placeBetTicketCodePin);
        t.put("PlaceBetDate", placeBetDate);
        t.put("PlaceBetState", placeBetState);
        return t;
    }

    private List<Object> combiJson(Offer offer) {
        int n = units(offer).size();
        List<Object> out = new ArrayList<>();
        for (SystemCombi c : systems.values()) {
            long count = binomial(n, c.k);
            BigDecimal parcial = count == 0 ? BigDecimal.ZERO : c.stake.divide(BigDecimal.valueOf(count), 2, RoundingMode.FLOOR);
            out.add(Json.obj(
                    "ID", String.valueOf(c.k),
                    "On", c.on,
                    "Desc", c.k + "/" + n + " (" + count + ")",
                    "PotWinSum", Json.money(c.on ? systemPotWin(offer, c) : BigDecimal.ZERO),
                    "RateSum", Json.money(systemRateSum(offer, c.k)),
                    "ParcialBet", Json.money(parcial),
                    "Bet", Json.money(c.stake)));
        }
        return out;
    }

    private List<Object> oddsCombiJson(Offer offer) {
        List<Object> out = new ArrayList<>();
        for (Map.Entry<String, BigDecimal> unit : units(offer).entrySet()) {
            BigDecimal bet = spellStakes.get(unit.getKey());
            BigDecimal rate = unit.getValue().multiply(bankerRate(offer));
            out.add(Json.obj(
                    "ID", unit.getKey(),
                    "Rate", Json.money(rate),
                    "Bet", Json.money(bet == null ? BigDecimal.ZERO : bet),
                    "PotWin", Json.money(bet == null ? BigDecimal.ZERO : net(bet).multiply(rate).setScale(2, RoundingMode.FLOOR)),
                    "Pinned", bet != null));
        }
        return out;
    }

    /** The logged-in client's free bets (CentralTicketFreebet), offered on accumulators only. */
    private List<Object> freebetsJson(Offer offer, Client client) {
        List<Object> out = new ArrayList<>();
        if (client == null) {
            return out;
        }
        for (ClientItems.Bonus b : client.bonuses) {
            if (!b.freebet || !("AVAILABLE".equals(b.state) || "ACTIVE".equals(b.state))) {
                continue;
            }
            boolean applicable = !selections.isEmpty() && !isSystem();
            out.add(Json.obj(
                    "FreebetID", b.id,
                    "FreebetName", b.name,
                    "IsActive", b.id.equals(activeFreebet),
                    "IsApplicable", applicable,
                    "Amount", Json.money(b.amount),
                    "MinOdds", 1,
                    "MinRateOdd", "1.01",
                    "MaxRateOdd", "1000.00",
                    "MinRateAll", "1.01",
                    "MaxRateAll", "10000.00",
                    "LiveRequired", false,
                    "PrematchRequired", false));
        }
        return out;
    }

    private Map<String, Object> oddJson(Offer offer, Selection s) {
        Offer.Odd odd = offer.odd(s.oddId);
        String group = isSystem() ? groupOf(s) : s.tag;
        if (odd == null) {
            // The odd left the offer: the ticket still shows it, expired.
            return Json.obj("OddID", String.valueOf(s.oddId), "BetStatus", "EXP", "Rate", Json.money(s.rateAdded),
                    "RateTicket", s.rateAdded.doubleValue(), "IsActive", false, "IsRemoveable", true, "Group", group);
        }
        Offer.Event event = offer.eventOf(odd);
        Offer.Market market = offer.marketOf(odd);
        Offer.League league = offer.leagueOf(event);
        Offer.Sport sport = offer.sports.get(event.sportId);
        Offer.Region region = offer.regions.get(event.regionId);
        int cmp = odd.rate.compareTo(s.rateAdded);
        String status = offer.bettable(odd) ? "ACT" : ("EXP".equals(odd.status) ? "EXP" : "SUS");
        boolean started = edited && (event.live || !event.date.isAfter(java.time.LocalDateTime.now()));
        return Json.obj(
                "OddID", String.valueOf(odd.id),
                "BetStatus", status,
                "Rate", Json.money(odd.rate),
                "RateTicket", s.rateAdded.doubleValue(),
                "Team1", event.team1,
                "Team2", event.team2,
                "ChanceType", market.name,
                "Tip", odd.tip,
                "Change", String.valueOf(Integer.signum(cmp)),
                "EVT", event.id,
                "LCUP", (long) league.id,
                "LiveBet", event.live,
                "IsActive", "ACT".equals(status),
                "Desc", event.name(),
                "Group", group,
                "DATE", event.date.format(DATE_TIME),
                "SportID", String.valueOf(sport.id),
                "SportName", sport.name,
                "LeagueCupName", league.name,
                "RegionName", region.name,
                "SCORENEW", OfferRoutes.score(event),
                "IsBetbuilder", false,
                // An edited ticket's odd can be taken off before its event starts; once it has
                // started, it can only be bought back (at its buy-back rate).
                "IsRemoveable", !started,
                "IsRemoveForbiden", false,
                "IsEditedOdd", edited,
                "IsEditedEvaluated", false,
                "IsWinning", boughtBackOdds.contains(s.oddId) ? "BB" : null,
                "BuyBackValue", started ? oddBuyBackValue(offer, s).doubleValue() : null);
    }

    /**
     * The rate one odd of an edited ticket is bought back at (it then counts at this rate): 90 % of
     * its rate on the ticket over its rate now.
     */
    public BigDecimal oddBuyBackValue(Offer offer, Selection s) {
        Offer.Odd odd = offer.odd(s.oddId);
        BigDecimal now = odd == null ? s.rateAdded : odd.rate;
        return s.rateAdded.divide(now, 8, RoundingMode.HALF_UP)
                .multiply(new BigDecimal("0.90")).setScale(2, RoundingMode.FLOOR);
    }
}
