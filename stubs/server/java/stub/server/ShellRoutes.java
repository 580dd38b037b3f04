// Stand-in for the calls of the app's main shell: the portal's link translation (which app screen
// an operator web link "/<lang>/<path>" stands for, portalclient/screen/member), the client's
// responsible-gaming wins and bets summary shown under the tabs, and the operator's main web page
// that the branch map shows.
package stub.server;

import java.math.BigDecimal;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ShellRoutes {

    private ShellRoutes() {
    }

    /**
     * The portal's link table: web path template (without the language) -> app screen
     * (AppScreens name). "{name}" matches one path segment.
     */
    static final String[][] LINKS = {
            {"", "Landing"},
            {"sports", "PrematchList"},
            {"live", "LiveList"},
            {"results", "ResultsList"},
            {"favorites", "FavoritesList"},
            {"virtual-games", "VirtualGames"},
            {"casino", "CasinoHome"},
            {"event/{eventID}", "EventDetail"},
            {"my-tickets", "BetslipHistoryList"},
            {"my-tickets/{ticketID}", "BetslipHistoryDetail"},
            {"shared-ticket/{ticketID}", "SharedBetslipDetail"},
            {"saved-tickets", "SavedBetslipsList"},
            {"saved-tickets/{ticketID}", "SavedBetslipDetail"},
            {"bonuses", "BonusesList"},
            {"news", "NewsList"},
            {"documents", "DocumentsList"},
            {"contact", "ContactUs"},
            {"login", "Login"},
            {"register", "Register"},
            {"deposit", "DepositWithdrawal_Deposit"},
            {"withdrawal", "DepositWithdrawal_Withdrawal"},
            {"profile", "Profile"},
            {"settings", "Settings"},
    };

    static void register(Router r, StubState s) {
        r.get("/native/android/app/portalclient/screen/member", ex -> link(ex, s));
        r.get("/native/android/client/responsibleGaming/getWinsAndBetSummary", ex -> winsAndBets(ex, s));
        r.get("/", ShellRoutes::mainWeb);
    }

    /**
     * LinkingData = ApiBaseResponse + Result [DeepScreen {Link, Screen, LinkMetadataKey,
     * ParametersAlias}]: the screens whose template matches the link, Link being the template.
     * A link the portal does not know answers an empty Result.
     */
    private static void link(Exchange ex, StubState s) {
        String link = ex.query("link");
        String path = link == null ? "" : trimSlashes(link.split("\\?")[0]);
        List<Object> screens = new ArrayList<>();
        for (String[] entry : LINKS) {
            if (matches(entry[0], path)) {
                screens.add(Json.obj(
                        "Link", "/" + entry[0],
                        "Screen", entry[1],
                        "LinkMetadataKey", entry[1],
                        "ParametersAlias", null));
            }
        }
        // The jackpots' rules are a page of the operator's site, not an app screen: the link stands for that page's address.
        if (matches(CasinoBook.JACKPOTS_LINK, path)) {
            screens.add(Json.obj(
                    "Link", "/" + CasinoBook.JACKPOTS_LINK,
                    "Screen", ex.baseUrl() + s.casino.jackpotInfoUrl,
                    "LinkMetadataKey", "CasinoJackpots",
                    "ParametersAlias", null));
        }
        ex.ok(Json.baseOk(screens));
    }

    static boolean matches(String template, String path) {
        String[] t = template.isEmpty() ? new String[0] : template.split("/");
        String[] p = path.isEmpty() ? new String[0] : path.split("/");
        if (t.length != p.length) {
            return false;
        }
        for (int i = 0; i < t.length; i++) {
            boolean placeholder = t[i].startsWith("{") && t[i].endsWith("}");
            if (!placeholder && !t[i].equalsIgnoreCase(p[i])) {
                return false;
            }
        }
        return true;
    }

    private static String trimSlashes(String text) {
        String out = text.trim();
        while (out.startsWith("/")) {
            out = out.substring(1);
        }
        while (out.endsWith("/")) {
            out = out.substring(0, out.length() - 1);
        }
        return out;
    }

    /**
     * WinsAndBetsSummaryData = ApiBaseResponse + Result {Online/Casino ActualMonth/Total Bet/Win}:
     * the stakes and winnings of the client's placed tickets, this calendar month and in all.
     * The stand-in has no casino play, so the casino figures are 0.
     */
    private static void winsAndBets(Exchange ex, StubState s) {
        Client c = Sessions.client(ex);
        if (c == null) {
            ex.ok(Json.baseError(Sessions.NOT_LOGGED_IN_CODE, "Not logged in"));
            return;
        }
        LocalDateTime monthStart = s.now().withDayOfMonth(1).toLocalDate().atStartOfDay();
        BigDecimal monthBet = BigDecimal.ZERO;
        BigDecimal monthWin = BigDecimal.ZERO;
        BigDecimal totalBet = BigDecimal.ZERO;
        BigDecimal totalWin = BigDecimal.ZERO;
        for (PlacedTicket t : s.placedTickets) {
            if (!c.login.equalsIgnoreCase(t.login)) {
                continue;
            }
            BigDecimal won = t.amountWon == null ? BigDecimal.ZERO : t.amountWon;
            totalBet = totalBet.add(t.stake);
            totalWin = totalWin.add(won);
            if (!t.created.isBefore(monthStart)) {
                monthBet = monthBet.add(t.stake);
            }
            if (t.settled != null && !t.settled.isBefore(monthStart)) {
                monthWin = monthWin.add(won);
            }
        }
        Map<String, Object> result = Json.obj(
                "CasinoActualMonthBet", 0.0,
                "CasinoActualMonthWin", 0.0,
                "CasinoTotalBet", 0.0,
                "CasinoTotalWin", 0.0,
                "OnlineActualMonthBet", monthBet.doubleValue(),
                "OnlineActualMonthWin", monthWin.doubleValue(),
                "OnlineTotalBet", totalBet.doubleValue(),
                "OnlineTotalWin", totalWin.doubleValue());
        ex.ok(Json.baseOk(result));
    }

    /** The operator's main web page (App.mainWebUrl), which the branch map screen shows. */
    private static void mainWeb(Exchange ex) {
        ex.bytes(200, "text/html; charset=utf-8",
                ("<html><head><title>Branches</title></head><body><h1>Our branches</h1>"
                        + "<p>Monrovia, Broad Street 1</p></body></html>").getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }
}
