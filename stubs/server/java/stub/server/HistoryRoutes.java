// Stand-in for the operator's ticket history and buy-back (cash out) services: the client's placed
// tickets (TicketHistoryAPI: last, by status and date range with paging, detail, editations, odds
// combinations), cancelling (storno) and sharing a ticket, the approved tickets the app subscribes
// to for buy-back, the buy-back value of an open ticket and its execution, and the SignalR
// BuyBackChanged pushes to the client's "bb_{playerId}" view.
//
// A placed ticket (PlacedTicket, added by TicketRoutes.placeBet) is open (state approved) until it
// is cancelled, bought back or settled by a test (status closed with winningStatus). Its buy-back
// value is what a bookmaker pays to close it early: 90 % of its net stake, moved by how the odds
// went since the bet (rate then / rate now); a ticket with a lost or suspended selection is not
// offered one.
package stub.server;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Each handler that register wires onto the Router reads or changes the shared StubState, and the
 * ChangeView hub handler computes its BuyBackChanged pushes while holding the lock on that state
 * but sends them only after releasing it. The per-ticket routes first go through own, which
 * answers the refusal itself and hands back null, so each caller just returns on null. value is
 * the single buy-back computation, and userTicket, the ChangeView pushes, the two value routes and
 * executeBuyBack all use it. Superseded versions left by replaceEdited stay in placedTickets,
 * marked by replacedBy, and clientTickets filters them out of every list. cancel and
 * executeBuyBack both update the ticket, the owner's balance and transactions, then push "-1" to
 * the owner's bb_ view.
 */
public final class HistoryRoutes {

    static final String H = "/centralticket/client/history";
    static final String N = "/native/android/client";
    /** UserTicket.ticketDate / TicketOdd.date: DateFormatConstant.DT_FORMATER_YMDTHM_S. */
    static final DateTimeFormatter TICKET_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.'0000000'");
    /** TicketEditationsDTO.createdAt: DateFormatConstant.DT_FORMATER_ISO_8601 (with the zone offset). */
    static final DateTimeFormatter EDITATION_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
    /** A ticket can be cancelled this long after it was placed (before its first event starts). */
    static final Duration CANCEL_WINDOW = Duration.ofMinutes(15);
    static final BigDecimal BUY_BACK_SHARE = new BigDecimal("0.90");

    private HistoryRoutes() {
    }

    static void register(Router r, StubState s, SignalRHub hub) {
        r.get(H + "/last", ex -> last(ex, s));
        r.get(H + "/detail/{ticketCode}", ex -> detail(ex, s));
        r.get(H + "/editation/{ticketCode}", ex -> editations(ex, s));
        r.get(H + "/{status}", ex -> byStatus(ex, s, null, null, 1, Integer.MAX_VALUE));
        r.get(H + "/{status}/{from}/{to}/{page}/{limit}", ex -> byStatus(ex, s, ex.param("from"), ex.param("to"),
                TicketRoutes.parseInt(ex.param("page")), TicketRoutes.parseInt(ex.param("limit"))));
        r.get(N + "/ticket/history/{TICKET_CODE}/detail/oddscombi", ex -> oddsCombi(ex, s));
        r.post(N + "/ticket/history/storno/{ticketCode}", ex -> cancel(ex, s, hub));
        r.post(N + "/ticket/share/{ticketCode}", ex -> share(ex, s));
        r.get(N + "/approved/tickets/events/list", ex -> approvedList(ex, s));
        r.get(N + "/tickets/unsubscribe", ex -> {
            if (Sessions.requireClient(ex) != null) {
                ex.status(200);
            }
        });
        r.get(N + "/ticketcode/{ticketCode}/buybackvalue", ex -> buyBackValue(ex, s));
        r.get(N + "/ticketcode/{ticketCode}/buybackvalueext", ex -> buyBackValueExt(ex, s));
        r.get(N + "/ticketcode/{ticketCode}/executebuyback/value/{buyBackValue}", ex -> executeBuyBack(ex, s, hub));

        // The client's view of the live hub: when it holds "bb_{playerId}", the current buy-back
        // values of the client's open tickets are pushed to it (BuyBackChanged).
        hub.on("ChangeView", (c, args) -> {
            List<String> view = new ArrayList<>();
            if (args.get(0) != null && args.get(0).isArray()) {
                args.get(0).forEach(n -> view.add(n.asText()));
            }
            c.view = view;
            synchronized (hub.viewLog) {
                hub.viewLog.add(view);
                hub.viewLog.notifyAll();
            }
            List<Object[]> pushes = new ArrayList<>();
            synchronized (s) {
                for (String v : view) {
                    if (v.startsWith("bb_")) {
                        for (Client client : s.clients.values()) {
                            if (v.equals("bb_" + client.playerId)) {
                                for (PlacedTicket p : s.placedTickets) {
                                    BigDecimal value = client.login.equals(p.login) ? value(s, p) : null;
                                    if (value != null) {
                                        pushes.add(new Object[]{p.code, Json.money(value)});
                                    }
                                }
                            }
                        }
                    }
                }
            }
            for (Object[] push : pushes) {
                c.sendRecord(Json.obj("type", 1, "target", "BuyBackChanged", "arguments", List.of(push)));
            }
            return null;
        });
    }

    // ---- tickets ----

    static String newTicketCode(StubState s) {
        return String.valueOf(2_500_000_000L + Long.parseLong(s.nextId("")));
    }

    static PlacedTicket find(StubState s, String code) {
        if (code == null) {
            return null;
        }
        for (PlacedTicket p : s.placedTickets) {
            if (p.code.equals(code)) {
                return p;
            }
        }
        return null;
    }

    /** The client's own ticket or null after answering (409 not logged in / 404 unknown code). */
    private static PlacedTicket own(Exchange ex, StubState s, String code) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return null;
        }
        PlacedTicket p = find(s, code);
        if (p == null || !c.login.equals(p.login)) {
            ex.json(404, Json.apiRefused("Ticket " + code + " not found."));
            return null;
        }
        return p;
    }

    /**
     * An edited ticket replaces its placed version; the old one becomes an editation, kept (out of
     * the lists) under a code of its own so that its detail can still be opened.
     */
    public static void replaceEdited(StubState s, PlacedTicket old, PlacedTicket now) {
        PlacedTicket earlier = old.copyAs(newTicketCode(s));
        earlier.replacedBy = now.code;
        s.placedTickets.add(earlier);
        now.editations.addAll(old.editations);
        now.editations.add(Json.obj(
                "amountMoneyWin", old.potentialWin.doubleValue(),
                "amountMoneyWinWithBonus", old.potentialWin.doubleValue(),
                "createdAt", old.created.atZone(java.time.ZoneId.systemDefault()).format(EDITATION_DATE),
                "ticketCode", earlier.code,
                "ticketRate", old.overallRate.doubleValue(),
                "ticketStatus", old.status,
                "version", old.editations.size() + 1));
        s.placedTickets.set(s.placedTickets.indexOf(old), now);
    }

    private static List<PlacedTicket> clientTickets(StubState s, Client c) {
        List<PlacedTicket> out = new ArrayList<>();
        for (PlacedTicket p : s.placedTickets) {
            if (c.login.equals(p.login) && p.replacedBy == null) {
                out.add(p);
            }
        }
        out.sort((a, b) -> b.created.compareTo(a.created));
        return out;
    }

    private static void last(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        List<PlacedTicket> all = clientTickets(s, c);
        List<Object> tickets = new ArrayList<>();
        for (PlacedTicket p : all.subList(0, Math.min(10, all.size()))) {
            tickets.add(userTicket(s, p));
        }
        ex.ok(Json.obj("ticketCount", all.size(), "tickets", tickets));
    }

    /** Status keys the filter sends (TicketStatus.key upper-cased): LAST = all, APPROVED/PENDING open, WIN/WON, LOSS/LOST, CANCELED. */
    static boolean matches(PlacedTicket p, String status) {
        String st = status == null ? "LAST" : status.toUpperCase();
        return switch (st) {
            case "LAST" -> true;
            case "APPROVED", "PENDING" -> "approved".equals(p.status);
            case "AWAIT", "WAITING_APPROVAL" -> "waiting_approval".equals(p.status);
            case "CANCELED" -> "canceled".equals(p.status);
            case "WIN", "WON" -> "closed".equals(p.status) && "winning".equals(p.winningStatus);
            case "LOSS", "LOST" -> "closed".equals(p.status) && !"winning".equals(p.winningStatus);
            case "CLOSED" -> "closed".equals(p.status);
            default -> st.equalsIgnoreCase(p.status);
        };
    }

    private static void byStatus(Exchange ex, StubState s, String from, String to, int page, int limit) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        LocalDate fromDate = date(from);
        LocalDate toDate = date(to);
        List<PlacedTicket> hits = new ArrayList<>();
        for (PlacedTicket p : clientTickets(s, c)) {
            LocalDate day = p.created.toLocalDate();
            if (matches(p, ex.param("status"))
                    && (fromDate == null || !day.isBefore(fromDate))
                    && (toDate == null || !day.isAfter(toDate))) {
                hits.add(p);
            }
        }
        // Pages count from 1 (TicketHistoryRepository's FIRST_PAGE).
        int size = limit <= 0 ? 20 : limit;
        int start = (int) Math.min((long) Math.max(page - 1, 0) * size, hits.size());
        int end = (int) Math.min((long) start + size, hits.size());
        List<Object> tickets = new ArrayList<>();
        for (PlacedTicket p : hits.subList(start, end)) {
            tickets.add(userTicket(s, p));
        }
        ex.ok(Json.obj("ticketCount", hits.size(), "tickets", tickets));
    }

    private static LocalDate date(String text) {
        try {
            return text == null ? null : LocalDate.parse(text);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static void detail(Exchange ex, StubState s) {
        // A ticket opened from a shared link is readable by anyone once shared (PUBLIC).
        PlacedTicket p = find(s, ex.param("ticketCode"));
        Client c = Sessions.client(ex);
        if (p != null && (p.isPublic || (c != null && c.login.equals(p.login)))) {
            ex.ok(userTicket(s, p));
            return;
        }
        if (c == null && p != null) {
            Sessions.requireClient(ex);
            return;
        }
        ex.json(404, Json.apiRefused("Ticket " + ex.param("ticketCode") + " not found."));
    }

    /** Every version of the ticket, an earlier version's too (the versions of the ticket it became). */
    private static void editations(Exchange ex, StubState s) {
        PlacedTicket p = own(ex, s, ex.param("ticketCode"));
        if (p != null && p.replacedBy != null) {
            p = find(s, p.replacedBy);
        }
        if (p != null) {
            List<Object> list = new ArrayList<>(p.editations);
            list.add(Json.obj(
                    "amountMoneyWin", p.potentialWin.doubleValue(),
                    "amountMoneyWinWithBonus", p.potentialWin.doubleValue(),
                    "createdAt", p.created.atZone(java.time.ZoneId.systemDefault()).format(EDITATION_DATE),
                    "ticketCode", p.code,
                    "ticketRate", p.overallRate.doubleValue(),
                    "ticketStatus", p.status,
                    "version", p.editations.size() + 1));
            ex.ok(list);
        }
    }

    /** ApiHistoryData {data: {ticketHistory: {tickets: [ApiHistoryTicket with OddsCombi]}}} */
    private static void oddsCombi(Exchange ex, StubState s) {
        PlacedTicket p = own(ex, s, ex.param("TICKET_CODE"));
        if (p == null) {
            return;
        }
        List<Object> combis = new ArrayList<>();
        if (!p.systems.isEmpty()) {
            CentralTicketState t = TicketRoutes.fromPlaced(p, "history");
            for (Map.Entry<String, BigDecimal> unit : t.units(s.offer).entrySet()) {
                combis.add(Json.obj("ID", unit.getKey(), "Rate", Json.money(unit.getValue())));
            }
        }
        ex.ok(Json.obj("data", Json.obj("ticketHistory", Json.obj("tickets", Json.list(Json.obj(
                "ticketCode", p.code, "ticketType", p.type, "status", p.status,
                "bet", Json.money(p.stake), "rate", Json.money(p.overallRate),
                "possibleWin", Json.money(p.potentialWin), "OddsCombi", combis))))));
    }

    /** Storno: an open ticket within CANCEL_WINDOW of its placement, before its first event, gets its stake back. */
    private static void cancel(Exchange ex, StubState s, SignalRHub hub) {
        PlacedTicket p = own(ex, s, ex.param("ticketCode"));
        if (p == null) {
            return;
        }
        if (!cancelable(s, p)) {
            ex.json(409, Json.apiRefused("This ticket can no longer be cancelled."));
            return;
        }
        Client c = s.client(p.login);
        p.status = "canceled";
        p.settled = s.now();
        if (p.freebetId == null) {
            c.balance = c.balance.add(p.stake);
            c.transactions.add(new ClientItems.Transaction(s.nextId("T"), "STORNO", p.stake, c.balance, p.code, s.now()));
        }
        hub.pushToView("bb_" + c.playerId, "BuyBackChanged", p.code, "-1");
        ex.ok(Json.apiOk(null));
    }

    static boolean cancelable(StubState s, PlacedTicket p) {
        if (!"approved".equals(p.status) || p.replacedBy != null || p.created.plus(CANCEL_WINDOW).isBefore(s.now())) {
            return false;
        }
        for (PlacedTicket.Line line : p.lines) {
            Offer.Odd odd = s.offer.odd(line.oddId);
            Offer.Event e = odd == null ? null : s.offer.eventOf(odd);
            if (e == null || e.live || !e.date.isAfter(s.now())) {
                return false;
            }
        }
        return true;
    }

    /** Sharing makes a private ticket readable through its link (securityLevel PUBLIC). */
    private static void share(Exchange ex, StubState s) {
        PlacedTicket p = own(ex, s, ex.param("ticketCode"));
        if (p != null) {
            p.isPublic = true;
            ex.ok(Json.apiOk(null));
        }
    }

    // ---- buy-back ----

    /** The buy-back value of an open ticket, or null when none is offered. */
    static BigDecimal value(StubState s, PlacedTicket p) {
        if (!"approved".equals(p.status) || p.freebetId != null || !p.systems.isEmpty() || p.replacedBy != null) {
            return null;
        }
        BigDecimal then = BigDecimal.ONE;
        BigDecimal now = BigDecimal.ONE;
        for (PlacedTicket.Line line : p.lines) {
            if ("LOSS".equals(line.result)) {
                return null;
            }
            if ("WIN".equals(line.result) || "VOID".equals(line.result)) {
                continue;
            }
            Offer.Odd odd = s.offer.odd(line.oddId);
            if (odd == null || !s.offer.bettable(odd)) {
                return null;
            }
            then = then.multiply(line.rate);
            now = now.multiply(odd.rate);
        }
        BigDecimal net = p.netStake == null ? p.stake : p.netStake;
        return net.multiply(then).divide(now, 8, RoundingMode.HALF_UP)
                .multiply(BUY_BACK_SHARE).setScale(2, RoundingMode.FLOOR);
    }

    /** R<String> (read by Retrofit's scalars converter): the value as plain text, "-1" when none is offered. */
    private static void buyBackValue(Exchange ex, StubState s) {
        PlacedTicket p = own(ex, s, ex.param("ticketCode"));
        if (p != null) {
            BigDecimal v = value(s, p);
            ex.text(200, v == null ? "-1" : Json.money(v));
        }
    }

    /** APIBuyBackResponse {AutoBuyBackValue, BuyBackDelayMs, BuyBackValue, ErrorMessage, IsBuyBack}. */
    private static void buyBackValueExt(Exchange ex, StubState s) {
        PlacedTicket p = own(ex, s, ex.param("ticketCode"));
        if (p != null) {
            BigDecimal v = value(s, p);
            ex.ok(Json.obj("BuyBackDelayMs", 0,
                    "BuyBackValue", v == null ? -1.0 : v.doubleValue(),
                    "IsBuyBack", v != null,
                    "ErrorMessage", v == null ? "BB_ERR_UNABLE" : null));
        }
    }

    /**
     * Closes the ticket for the value the client accepted when it is still the current one: the
     * ticket is settled as won with that amount and the balance raised by it. A value that moved
     * meanwhile is refused with BB_ERR_VALUE (and the current value), a ticket without an offer
     * with BB_ERR_UNABLE.
     */
    private static void executeBuyBack(Exchange ex, StubState s, SignalRHub hub) {
        PlacedTicket p = own(ex, s, ex.param("ticketCode"));
        if (p == null) {
            return;
        }
        BigDecimal current = value(s, p);
        if (current == null) {
            ex.ok(Json.obj("IsBuyBack", false, "BuyBackValue", -1.0, "ErrorMessage", "BB_ERR_UNABLE"));
            return;
        }
        BigDecimal accepted = TicketRoutes.money(ex.param("buyBackValue"));
        if (accepted == null || (accepted.signum() > 0 && accepted.compareTo(current) != 0)) {
            ex.ok(Json.obj("IsBuyBack", false, "BuyBackValue", current.doubleValue(), "ErrorMessage", "BB_ERR_VALUE"));
            return;
        }
        Client c = s.client(p.login);
        p.status = "closed";
        p.winningStatus = "winning";
        p.boughtBack = true;
        p.buyBackValue = current;
        p.amountWon = current;
        p.settled = s.now();
        c.balance = c.balance.add(current);
        c.transactions.add(new ClientItems.Transaction(s.nextId("T"), "BUYBACK", current, c.balance, p.code, s.now()));
        hub.pushToView("bb_" + c.playerId, "BuyBackChanged", p.code, "-1");
        ex.ok(Json.obj("IsBuyBack", true, "BuyBackValue", current.doubleValue(), "BuyBackDelayMs", 0));
    }

    /** ApprovedTicketInfo per open ticket and event: what the app subscribes buy-back values for. */
    private static void approvedList(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        List<Object> list = new ArrayList<>();
        for (PlacedTicket p : clientTickets(s, c)) {
            if (!"approved".equals(p.status)) {
                continue;
            }
            for (PlacedTicket.Line line : p.lines) {
                Offer.Odd odd = s.offer.odd(line.oddId);
                list.add(Json.obj(
                        "AmountMoney", p.stake.doubleValue(),
                        "AmountMoneyWin", p.potentialWin.doubleValue(),
                        "ClientID", c.playerId,
                        "EventID", odd == null ? null : String.valueOf(odd.eventId),
                        "IsFreebetTicket", p.freebetId == null ? 0 : 1,
                        "TicketCode", p.code,
                        "TicketType", p.type));
            }
        }
        ex.ok(list);
    }

    // ---- JSON ----

    /** history.model.UserTicket */
    static Map<String, Object> userTicket(StubState s, PlacedTicket p) {
        List<Object> odds = new ArrayList<>();
        int won = 0;
        int lost = 0;
        int open = 0;
        for (int i = 0; i < p.lines.size(); i++) {
            PlacedTicket.Line line = p.lines.get(i);
            String ws = line.result == null ? "U" : switch (line.result) {
                case "WIN" -> "Y";
                case "LOSS" -> "N";
                default -> "S";
            };
            if ("Y".equals(ws)) {
                won++;
            } else if ("N".equals(ws)) {
                lost++;
            } else {
                open++;
            }
            odds.add(ticketOdd(s, p, line, i, ws));
        }
        BigDecimal value = value(s, p);
        BigDecimal net = p.netStake == null ? p.stake : p.netStake;
        boolean closed = "closed".equals(p.status);
        List<Object> combinations = new ArrayList<>();
        int n = p.systems.isEmpty() ? 0 : TicketRoutes.fromPlaced(p, "history").units(s.offer).size();
        for (Map.Entry<String, BigDecimal> e : p.systems.entrySet()) {
            int k = TicketRoutes.parseInt(e.getKey().split("/")[0]);
            long count = CentralTicketState.binomial(n, k);
            combinations.add(Json.obj("bet", e.getValue().doubleValue(), "description", e.getKey() + " (" + count + ")",
                    "id", String.valueOf(k),
                    "parcialBet", count == 0 ? 0.0 : e.getValue().doubleValue() / count,
                    "potWinSum", 0.0, "rateSum", 0.0));
        }
        return Json.obj(
                "id", p.code,
                "ticketCode", p.code,
                "ticketNumber", Long.parseLong(p.code.replaceAll("\\D", "0")),
                "ticketDate", p.created.format(TICKET_DATE),
                "lastUpdated", (p.settled == null ? p.created : p.settled).format(TICKET_DATE),
                "winDate", closed && p.settled != null ? p.settled.format(TICKET_DATE) : null,
                "type", p.type,
                "ticketType", p.type,
                "state", p.status,
                "status", p.status,
                "winningStatus", closed ? p.winningStatus : null,
                "currencyId", "USD",
                "odds", odds,
                "oddsStats", "Y=" + won + ",N=" + lost + ",U=" + open,
                "combinations", combinations,
                "bet", net.doubleValue(),
                "betOk", net.doubleValue(),
                "totalBet", p.stake.doubleValue(),
                "overallBet", net.doubleValue(),
                "overallTotalBet", p.stake.doubleValue(),
                "grossBet", p.stake.doubleValue(),
                "amountMoneyOverall", p.stake.doubleValue(),
                "fee", p.fee.doubleValue(),
                "overallFee", p.fee.doubleValue(),
                "handlingFee", p.fee.doubleValue(),
                "feeRate", 6.0,
                "overallRate", p.overallRate.doubleValue(),
                "overallRateRaw", p.overallRate.doubleValue(),
                "ticketRate", p.overallRate.doubleValue(),
                "ticketRateOverall", p.overallRate.doubleValue(),
                "ticketRateRaw", p.overallRate.doubleValue(),
                "overallPotWin", p.potentialWin.doubleValue(),
                "fiscalOverallPotWin", Json.money(p.potentialWin),
                "amountMoneyWin", p.potentialWin.doubleValue(),
                "amountMoneyWinWithBonus", p.potentialWin.doubleValue(),
                "amountMoneyWon", p.amountWon.doubleValue(),
                "amountMoneyWonWithBonus", p.amountWon.doubleValue(),
                "buyBackValue", p.boughtBack ? p.buyBackValue.doubleValue() : (value == null ? -1.0 : value.doubleValue()),
                "buyBackActivity", p.boughtBack ? "1" : "0",
                "compensationTicket", "0",
                "noRiskTicket", "0",
                "freeBetTicket", p.freebetId != null,
                "cancelable", cancelable(s, p),
                "editable", "approved".equals(p.status) && p.systems.isEmpty() && p.replacedBy == null,
                "edited", !p.editations.isEmpty() || p.replacedBy != null,
                "cloneable", true,
                "repeatable", true,
                "payable", closed && "winning".equals(p.winningStatus),
                "securityLevel", p.isPublic ? "PUBLIC" : "PRIVATE",
                "allowedRateChangeDesc", "NONE",
                "minBet", 0.5,
                "maxBet", 5000.0,
                "playerId", Long.parseLong(s.client(p.login).playerId),
                "language", "en");
    }

    private static Map<String, Object> ticketOdd(StubState s, PlacedTicket p, PlacedTicket.Line line, int index, String ws) {
        Offer.Odd odd = s.offer.odd(line.oddId);
        Offer.Event e = odd == null ? null : s.offer.eventOf(odd);
        Offer.Market m = odd == null ? null : s.offer.marketOf(odd);
        Offer.League league = e == null ? null : s.offer.leagueOf(e);
        Offer.Sport sport = e == null ? null : s.offer.sports.get(e.sportId);
        Offer.Region region = e == null ? null : s.offer.regions.get(e.regionId);
        boolean ended = line.result != null;
        return Json.obj(
                "activity", !ended,
                "betStatus", odd != null && s.offer.bettable(odd) ? "ACT" : "SUS",
                "betbuilder", false,
                "chanceType", m == null ? null : m.name,
                "chanceTypeId", m == null ? null : String.valueOf(m.id),
                "chanceTypeNameShort", m == null ? null : m.name,
                "change", "0",
                "date", e == null ? null : e.date.format(TICKET_DATE),
                "eventCountryId", region == null ? null : String.valueOf(region.id),
                "eventId", e == null ? 0L : e.id,
                "eventName", e == null ? null : e.name(),
                "eventResultsType", null,
                "eventStatus", ended ? "ended" : "active",
                "eventType", e != null && e.live ? "LIVE" : "PREMATCH",
                "group", index < p.groups.size() ? p.groups.get(index) : null,
                "leagueCupId", league == null ? 0L : (long) league.id,
                "leagueCupName", league == null ? null : league.name,
                "liveBet", e != null && e.live,
                "eventLiveActivity", e != null && e.live,
                "oddId", line.oddId,
                "rate", line.rate.doubleValue(),
                "rateTicket", line.rate.doubleValue(),
                "regionId", region == null ? 0L : (long) region.id,
                "regionName", region == null ? null : region.name,
                "removable", false,
                "scoreNew", e != null && e.live && e.score != null ? "ft=" + e.score : null,
                "sportId", sport == null ? null : String.valueOf(sport.id),
                "sportName", sport == null ? null : sport.name,
                "team1", e == null ? null : e.team1,
                "team2", e == null ? null : e.team2,
                "orderTag", index,
                "tip", odd == null ? null : odd.tip,
                "winningStatus", ws);
    }
}
