// Stand-in for the images and pages of the operator's static hosts that no area's routes serve:
// the sports' detail headers, the casino categories' icons and the regions' flags (plain squares
// from Png), and the pages the app opens in its web views: quickbet, the stream players, a casino
// transaction's detail, the jackpots, the bet builder and the match tracker. Each page says what it stands in for and
// shows what the request is about (the event, the transaction, the jackpots) from StubState; a
// session token in the request is never written into the page.
package stub.server;

import java.nio.charset.StandardCharsets;

final class StaticRoutes {

    private StaticRoutes() {
    }

    static void register(Router r, StubState s) {
        // The router matches {NAME} only as a whole segment: the file names are read whole.
        r.get("/sports/details/2x/{FILE}", ex -> image(ex, "sport_", 0x305070));
        r.get("/casino/category/{FILE}", ex -> image(ex, "", 0x603080));
        r.get("/regions/2x/{FILE}", ex -> image(ex, "flag_", 0x307040));
        r.get("/quickbet", ex -> quickbet(ex, s));
        r.get("/streams/player/{FILE}", ex -> streamPlayer(ex, s));
        r.get("/static/casino/history/{FILE}", ex -> casinoTransaction(ex, s));
        r.get("/static/casino/jackpots.html", ex -> jackpots(ex, s));
        r.get("/mobile/betbuilder/{FILE}", ex -> betBuilder(ex, s));
        r.get("/matchtracker/tracker.html", ex -> matchTracker(ex, s));
    }

    /** A small square PNG for a file "prefix...png", its colour following the name; 404 for any other. */
    private static void image(Exchange ex, String prefix, int base) {
        String name = ex.param("FILE");
        if (!name.startsWith(prefix) || !name.endsWith(".png") || name.length() == prefix.length() + 4) {
            ex.text(404, "No such image.");
            return;
        }
        ex.bytes(200, "image/png", Png.square(24, base | (name.hashCode() & 0x0f0f0f)));
    }

    /** The quickbet page (?language=&sessionToken=&platform=): a client's session or a guest's. */
    private static void quickbet(Exchange ex, StubState s) {
        String token = ex.query("sessionToken");
        boolean known = token != null && s.quickbetTokens.contains(token);
        page(ex, "Quickbet", (known ? "Your quickbet session is open." : "You play quickbet as a guest.")
                + " Language: " + esc(ex.query("language")) + ".");
    }

    /** A provider's stream player (betradar.html, statsperform.html, img.html, betgenius.html, mtx.html) with the event it plays. */
    private static void streamPlayer(Exchange ex, StubState s) {
        String file = ex.param("FILE");
        if (!file.endsWith(".html")) {
            ex.text(404, "No such player.");
            return;
        }
        Offer.Event shown = null;
        for (Offer.Event e : s.offer.events.values()) {
            String path = "/" + e.id + "/";
            if (e.providerStreamId != null && (e.providerStreamId.equals(ex.query("stream"))
                    || String.valueOf(e.id).equals(ex.query("fixtureId")) || ("spe-" + e.id).equals(ex.query("streamId"))
                    || String.valueOf(ex.query("streamUrl")).contains(path) || String.valueOf(ex.query("hlsUrl")).contains(path))) {
                shown = e;
            }
        }
        page(ex, "Stream player (" + esc(file.substring(0, file.length() - 5)) + ")",
                shown == null ? "No stream is chosen." : "The stream of " + esc(shown.name()) + ".");
    }

    /** The detail of a casino transaction ({id}.html, the GameHistoryUrl of the casino history). */
    private static void casinoTransaction(Exchange ex, StubState s) {
        String id = ex.param("FILE").replaceFirst("\\.html$", "");
        for (CasinoBook.Account a : s.casino.accounts.values()) {
            for (CasinoBook.Transaction t : a.transactions) {
                if (String.valueOf(t.id()).equals(id) && t.gameCode() != null) {
                    page(ex, "Casino transaction " + t.id(), esc(t.gameName()) + ": " + t.type() + " of "
                            + Json.money(t.amount()) + " on " + t.created().toLocalDate() + ".");
                    return;
                }
            }
        }
        ex.text(404, "No such transaction.");
    }

    /** The jackpots page (CasinoBook.jackpotInfoUrl): every jackpot with its amount. */
    private static void jackpots(Exchange ex, StubState s) {
        StringBuilder list = new StringBuilder();
        for (CasinoBook.Jackpot j : s.casino.jackpots.values()) {
            list.append(list.length() == 0 ? "" : "<br>").append(esc(j.name)).append(" (").append(esc(j.groupName))
                    .append("): ").append(Json.money(j.amount)).append(" USD");
        }
        page(ex, "Jackpots", list.toString());
    }

    /** The bet builder page (bb.v{N}.html?env=&BetBuilderID=&platform=&tkn=&culture=) of the event with that bet builder id. */
    private static void betBuilder(Exchange ex, StubState s) {
        if (!ex.param("FILE").matches("bb\\.v[0-9.]+\\.html")) {
            ex.text(404, "No such page.");
            return;
        }
        String id = ex.query("BetBuilderID");
        for (Offer.Event e : s.offer.events.values()) {
            if (id != null && id.equals(e.betBuilderId)) {
                page(ex, "Bet builder", "Build a bet on " + esc(e.name()) + ".");
                return;
            }
        }
        ex.text(404, "No bet builder for this event.");
    }

    /** The match tracker page (?matchId=&language=, matchTracker.url of the config) of the event with that id. */
    private static void matchTracker(Exchange ex, StubState s) {
        Offer.Event e = OfferRoutes.event(s, ex.query("matchId"));
        if (e == null || !e.matchTracker) {
            ex.text(404, "No tracker for this match.");
            return;
        }
        page(ex, "Match tracker", "The match tracker of " + esc(e.name()) + ".");
    }

    private static void page(Exchange ex, String title, String body) {
        ex.bytes(200, "text/html; charset=utf-8", ("<html><head><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>" + body + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
    }

    private static String esc(String text) {
        return text == null ? "" : text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
