// Stand-in for the operator's responsible-gaming service of a logged-in client: the sportsbook
// and casino bet/loss limits (read and set through GET paths, ApiBaseResponse with PascalCase
// Result; the rules of ResponsibleGamingLimits refuse a value with IsSuccessed false and the
// reason; the actual bets and losses of this month come from the client's placed tickets), the
// reasons an account may be cancelled for, and the cancel itself (reason and password checked; the
// account is closed and the client logged out). The wins-and-bets summary is ShellRoutes'.
package stub.server;

import com.fasterxml.jackson.databind.JsonNode;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ResponsibleGamingRoutes {

    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** Reasons an account may be cancelled for: code -> text, in the order shown. */
    static final Map<String, String> CANCEL_REASONS = new LinkedHashMap<>();

    static {
        CANCEL_REASONS.put("GAMBLING_PROBLEM", "I want to stop gambling");
        CANCEL_REASONS.put("NOT_SATISFIED", "I am not satisfied with the service");
        CANCEL_REASONS.put("OTHER_OPERATOR", "I use another operator");
        CANCEL_REASONS.put("OTHER", "Other reason");
    }

    private ResponsibleGamingRoutes() {
    }

    static void register(Router r, StubState s) {
        r.get("/native/android/bp/client/getLimits", ex -> getLimits(ex, s, false));
        r.get("/native/android/bp/client/setLimits/BetLimitRequest/{BET}/LossLimitRequest/{LOSS}", ex -> setLimits(ex, s, false));
        r.get("/native/android/casino/getClientLimits", ex -> getLimits(ex, s, true));
        r.get("/native/android/casino/setClientLimits/BetLimitRequest/{BET}/LossLimitRequest/{LOSS}", ex -> setLimits(ex, s, true));
        r.get("/native/android/bp/client/cancel/list", ex -> cancelReasons(ex));
        r.post("/native/android/bp/client/cancel/reason", ex -> cancel(ex, s));
    }

    static ResponsibleGamingLimits limitsOf(StubState s, Client c, boolean casino) {
        Map<String, ResponsibleGamingLimits> all = casino ? s.casinoLimits : s.bettingLimits;
        ResponsibleGamingLimits l = all.computeIfAbsent(c.login.toLowerCase(), k -> new ResponsibleGamingLimits());
        l.applyDue(s.now());
        return l;
    }

    private static void getLimits(Exchange ex, StubState s, boolean casino) {
        Client c = Sessions.requireClient(ex);
        if (c != null) {
            ex.ok(Json.baseOk(limitsJson(s, c, limitsOf(s, c, casino), casino)));
        }
    }

    /** Path BET / LOSS: the new limits (0 = none). Refused: IsSuccessed false with the rule's text, the limits unchanged. */
    private static void setLimits(Exchange ex, StubState s, boolean casino) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        ResponsibleGamingLimits l = limitsOf(s, c, casino);
        int bet;
        int loss;
        try {
            bet = Integer.parseInt(ex.param("BET"));
            loss = Integer.parseInt(ex.param("LOSS"));
        } catch (NumberFormatException e) {
            ex.ok(refused(s, c, l, casino, "A limit must be a whole number."));
            return;
        }
        String refusal = l.refusal(bet, loss);
        if (refusal != null) {
            ex.ok(refused(s, c, l, casino, refusal));
            return;
        }
        l.set(bet, loss, s.now());
        ex.ok(Json.baseOk(limitsJson(s, c, l, casino)));
    }

    private static Map<String, Object> refused(StubState s, Client c, ResponsibleGamingLimits l, boolean casino, String why) {
        Map<String, Object> m = Json.baseError(1, why);
        m.put("Result", limitsJson(s, c, l, casino));
        return m;
    }

    /** BettingClientLimitsDto.Limits / CasinoClientLimitsDto.Limits (keys with Betting / Casino). */
    private static Map<String, Object> limitsJson(StubState s, Client c, ResponsibleGamingLimits l, boolean casino) {
        String p = casino ? "Casino" : "Betting";
        BigDecimal[] month = casino ? new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO} : betsAndWins(s, c);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("ActualBet", month[0].doubleValue());
        m.put("ActualLoss", month[0].subtract(month[1]).max(BigDecimal.ZERO).doubleValue());
        m.put("BetLimit" + p, l.betLimit);
        m.put("BetLimit" + p + "Request", l.betLimitRequest);
        m.put("BetLimit" + p + "ChangeBlocked", l.betLimitBlocked);
        m.put("BetLimit" + p + "LastRequestDateToString", l.betLimitLastChange == null ? null : DATE.format(l.betLimitLastChange));
        m.put("BetLimit" + p + "RequestDateToString", l.betLimitRequestDate == null ? null : DATE.format(l.betLimitRequestDate));
        m.put("LossLimit" + p, l.lossLimit);
        m.put("LossLimit" + p + "Request", l.lossLimitRequest);
        m.put("LossLimit" + p + "ChangeBlocked", l.lossLimitBlocked);
        m.put("LossLimit" + p + "LastRequestDateToString", l.lossLimitLastChange == null ? null : DATE.format(l.lossLimitLastChange));
        m.put("LossLimit" + p + "RequestDateToString", l.lossLimitRequestDate == null ? null : DATE.format(l.lossLimitRequestDate));
        return m;
    }

    /** Stakes and winnings of the client's placed tickets this calendar month: {bets, wins}. */
    static BigDecimal[] betsAndWins(StubState s, Client c) {
        LocalDateTime monthStart = s.now().withDayOfMonth(1).toLocalDate().atStartOfDay();
        BigDecimal bets = BigDecimal.ZERO;
        BigDecimal wins = BigDecimal.ZERO;
        synchronized (s.placedTickets) {
            for (PlacedTicket t : s.placedTickets) {
                if (t.login == null || !t.login.equalsIgnoreCase(c.login)) {
                    continue;
                }
                if (!t.created.isBefore(monthStart)) {
                    bets = bets.add(t.stake == null ? BigDecimal.ZERO : t.stake);
                }
                if (t.settled != null && !t.settled.isBefore(monthStart) && t.amountWon != null) {
                    wins = wins.add(t.amountWon);
                }
            }
        }
        return new BigDecimal[]{bets, wins};
    }

    /** ApiObject data.cancelList.reasons [{code, content, id}]. */
    private static void cancelReasons(Exchange ex) {
        if (Sessions.requireClient(ex) == null) {
            return;
        }
        List<Object> reasons = Json.list();
        int id = 1;
        for (Map.Entry<String, String> e : CANCEL_REASONS.entrySet()) {
            reasons.add(Json.obj("code", e.getKey(), "content", e.getValue(), "id", id++));
        }
        ex.ok(Json.apiOk(Json.obj("cancelList", Json.obj("reasons", reasons))));
    }

    /**
     * Body CancelClientAccountRequest {reason, password}. Unknown reason or wrong password: 409
     * with a validation message. Success: the account is closed (the client can't log in any more),
     * this session logs out, and the answer carries the confirmation as action and validation
     * message (the screen shows the first validation message).
     */
    private static void cancel(Exchange ex, StubState s) {
        Client c = Sessions.requireClient(ex);
        if (c == null) {
            return;
        }
        JsonNode req = ex.json();
        String reason = Json.text(req, "reason");
        String password = Json.text(req, "password");
        if (reason == null || !CANCEL_REASONS.containsKey(reason)) {
            ex.json(409, SettingsRoutes.refused("reason", "Choose the reason for cancelling the account."));
            return;
        }
        if (password == null || !password.equals(c.password)) {
            ex.json(409, SettingsRoutes.refused("password", "The password is not correct."));
            return;
        }
        s.cancelledAccounts.put(c.login.toLowerCase(), reason);
        s.clients.remove(c.login.toLowerCase());
        ex.session().client = null;
        String message = "Your account has been cancelled.";
        ex.ok(Json.obj(
                "data", Json.obj("action", Json.obj("status", "ok", "mesages", Json.list(message))),
                "errors", Json.obj("validation", Json.list(Json.obj("field", "global", "messages", Json.list(message))))));
    }
}
