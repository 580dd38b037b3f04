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
//   "Bet": "1.00", "TotalBet": "1.00", "OverallTotalBet": "1.00",   stake (no fee here)
//   "MinBet": "0.50", "MaxBet": "5000.00", "Fee": "0.00",
//   "OverallRate": "1.85", "OverallPotWin": "1.85", "FiscalOverallPotWin": "1.85",
//   "AllowedRateChangeDesc": "NONE",       RateChangeType: DELTA, UP, ALL, NONE
//   "LiveBetDelayMs": 0,
//   "ClientBalance": "100.00"               only when a client is logged in
//   "PlaceBetTicketCode", "PlaceBetTicketCodePIN", "PlaceBetDate" ("dd.MM.yyyy HH:mm"),
//   "PlaceBetState" (api.enums.TicketStatus name: approved, waiting_approval, canceled, refused)
//                                          set once the ticket was placed or stored
// }
package stub.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class CentralTicketState {

    public static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm");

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

    public String id = UUID.randomUUID().toString();
    public final String deviceId;
    public final String flag;
    public String type = "JT";
    public final List<Selection> selections = new ArrayList<>();
    public BigDecimal stake = new BigDecimal("1.00");
    public BigDecimal minBet = new BigDecimal("0.50");
    public BigDecimal maxBet = new BigDecimal("5000.00");
    public String allowedRateChange = "NONE";
    public boolean edited;
    public final List<String> errors = new ArrayList<>();
    public final List<Map<String, Object>> freebets = new ArrayList<>();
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
        errors.clear();
        freebets.clear();
        placeBetTicketCode = null;
        placeBetTicketCodePin = null;
        placeBetDate = null;
        placeBetState = null;
    }

    /** Product of the current rates of the selections; zero for an empty ticket. */
    public BigDecimal overallRate(Offer offer) {
        if (selections.isEmpty()) {
            return BigDecimal.ZERO;
        }
        BigDecimal rate = BigDecimal.ONE;
        for (Selection s : selections) {
            Offer.Odd odd = offer.odd(s.oddId);
            rate = rate.multiply(odd == null ? s.rateAdded : odd.rate);
        }
        return rate.setScale(2, RoundingMode.HALF_UP);
    }

    public BigDecimal potentialWin(Offer offer) {
        return stake.multiply(overallRate(offer)).setScale(2, RoundingMode.FLOOR);
    }

    public Map<String, Object> toJson(Offer offer, Client client) {
        List<Object> odds = new ArrayList<>();
        for (Selection s : selections) {
            odds.add(oddJson(offer, s));
        }
        BigDecimal rate = overallRate(offer);
        BigDecimal win = potentialWin(offer);
        Map<String, Object> t = new LinkedHashMap<>();
        t.put("ID", id);
        t.put("TicketFlag", flag);
        t.put("Type", type);
        t.put("Odds", odds);
        t.put("OddsCombi", new ArrayList<>());
        t.put("Combi", new ArrayList<>());
        t.put("Freebets", freebets);
        t.put("Errors", new ArrayList<>(errors));
        t.put("IsEdited", edited);
        t.put("Bet", Json.money(stake));
        t.put("TotalBet", Json.money(stake));
        t.put("OverallTotalBet", Json.money(stake));
        t.put("MinBet", Json.money(minBet));
        t.put("MaxBet", Json.money(maxBet));
        t.put("Fee", "0.00");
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

    private static Map<String, Object> oddJson(Offer offer, Selection s) {
        Offer.Odd odd = offer.odd(s.oddId);
        if (odd == null) {
            // The odd left the offer: the ticket still shows it, expired.
            return Json.obj("OddID", String.valueOf(s.oddId), "BetStatus", "EXP", "Rate", Json.money(s.rateAdded),
                    "RateTicket", s.rateAdded.doubleValue(), "IsActive", false, "IsRemoveable", true, "Group", s.tag);
        }
        Offer.Event event = offer.eventOf(odd);
        Offer.Market market = offer.marketOf(odd);
        Offer.League league = offer.leagueOf(event);
        Offer.Sport sport = offer.sports.get(event.sportId);
        Offer.Region region = offer.regions.get(event.regionId);
        int cmp = odd.rate.compareTo(s.rateAdded);
        String status = offer.bettable(odd) ? "ACT" : ("EXP".equals(odd.status) ? "EXP" : "SUS");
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
                "Group", s.tag,
                "DATE", event.date.format(DATE_TIME),
                "SportID", String.valueOf(sport.id),
                "SportName", sport.name,
                "LeagueCupName", league.name,
                "RegionName", region.name,
                "SCORENEW", event.live ? event.score : null,
                "IsBetbuilder", false,
                "IsRemoveable", true,
                "IsRemoveForbiden", false,
                "IsEditedOdd", false,
                "IsEditedEvaluated", false);
    }
}
