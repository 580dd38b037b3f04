// Stand-in for the operator's search of the main screen: the offer search (events of the offer
// whose teams, league, region or sport contain the text: ItemSearch rows with the labels of their
// sport, region and league) and the content search (the operator's bonuses whose name, title or
// header contain the text, as SearchContentDto of the "bonus" type, opened on the bonus screen).
// Matching ignores case; fewer than 2 characters find nothing.
package stub.server;

import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Both searches trim the text, lowercase it with Locale.ROOT and match it as a substring of
 * lowercased fields, and a text shorter than MIN_LENGTH gives empty lists. The offer search scans
 * every event of s.offer, sorts the hits by date with the earliest first and builds labels with
 * ResultsRoutes.label. The content search walks the bonus offers in order, keeps those that
 * BonusRoutes.offered allows for the session's client, and stops at COUNT, so a COUNT that is not
 * a number becomes 0 and returns no rows. The ZONE and LANG path values are ignored.
 */
final class SearchRoutes {

    private static final DateTimeFormatter EVENT_DATE = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final int MIN_LENGTH = 2;

    private SearchRoutes() {
    }

    static void register(Router r, StubState s) {
        r.get("/json/ActualOfferService.svc/OfferSearch/SearchText/{TEXT}/zone/{ZONE}/LanguageID/{LANG}", ex -> offer(ex, s));
        r.get("/native/android/client/data/searchString/{TEXT}/count/{COUNT}", ex -> content(ex, s));
    }

    private static boolean contains(String value, String text) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(text);
    }

    /** OfferSearchDto {Items: [ItemSearch], Labels: {SP_/RE_/LC_ id: Label}}: pre-match and live events, by date. */
    private static void offer(Exchange ex, StubState s) {
        String text = ex.param("TEXT").trim().toLowerCase(Locale.ROOT);
        List<Object> items = new ArrayList<>();
        Map<String, Object> labels = new LinkedHashMap<>();
        if (text.length() >= MIN_LENGTH) {
            List<Offer.Event> found = new ArrayList<>();
            for (Offer.Event e : s.offer.events.values()) {
                Offer.Sport sport = s.offer.sports.get(e.sportId);
                Offer.Region region = s.offer.regions.get(e.regionId);
                Offer.League league = s.offer.leagues.get(e.leagueId);
                if (contains(e.team1, text) || contains(e.team2, text) || contains(league.name, text)
                        || contains(region.name, text) || contains(sport.name, text)) {
                    found.add(e);
                }
            }
            found.sort((a, b) -> a.date.compareTo(b.date));
            for (Offer.Event e : found) {
                Offer.Sport sport = s.offer.sports.get(e.sportId);
                Offer.Region region = s.offer.regions.get(e.regionId);
                Offer.League league = s.offer.leagues.get(e.leagueId);
                items.add(Json.obj(
                        "Typ", "E",
                        "SportEventID", "-1",
                        "SportID", String.valueOf(e.sportId),
                        "RegionID", String.valueOf(e.regionId),
                        "LeagueCupID", String.valueOf(e.leagueId),
                        "EventID", String.valueOf(e.id),
                        "Name", e.team1 + " vs. " + e.team2,
                        "ParentRegionName", region.name,
                        "ParentSportName", sport.name,
                        "LiveBetting", e.live ? "Y" : "N",
                        "EventDate", EVENT_DATE.format(e.date),
                        "LiveBettingView", "1",
                        "ActualGamePartID", e.live ? e.gamePart : null,
                        "EventAnalyseID", e.analysis != null ? "A" + e.id : null));
                labels.put("SP_" + sport.id, ResultsRoutes.label("SP", String.valueOf(sport.id), sport.name));
                labels.put("RE_" + region.id, ResultsRoutes.label("RE", String.valueOf(region.id), region.name));
                labels.put("LC_" + league.id, ResultsRoutes.label("LC", String.valueOf(league.id), league.name));
            }
        }
        ex.ok(Json.obj("Items", items, "Labels", labels));
    }

    /** ContentSearchDto: ApiBaseResponse + Response {Content: [SearchContentDto]}, at most COUNT rows. */
    private static void content(Exchange ex, StubState s) {
        String text = ex.param("TEXT").trim().toLowerCase(Locale.ROOT);
        int count;
        try {
            count = Integer.parseInt(ex.param("COUNT"));
        } catch (NumberFormatException e) {
            count = 0;
        }
        List<Object> content = new ArrayList<>();
        if (text.length() >= MIN_LENGTH) {
            for (BonusBook.Offer b : s.bonusBook.offers) {
                if (content.size() >= count) {
                    break;
                }
                if (BonusRoutes.offered(s, b, Sessions.client(ex))
                        && (contains(b.name, text) || contains(b.title, text) || contains(b.header, text))) {
                    String page = b.page == null ? null : ex.baseUrl() + b.page;
                    content.add(Json.obj(
                            "Category", b.category,
                            "ReslutHeader", b.header,
                            "ReslutType", "bonus",
                            "ReslutUrl", page,
                            "ReslutUrlMobile", page,
                            "ResultKey", b.identifier,
                            "ResultName", b.name,
                            "ResultTitle", b.title));
                }
            }
        }
        ex.ok(withResponse(content));
    }

    private static Map<String, Object> withResponse(List<Object> content) {
        Map<String, Object> m = Json.obj("ErrorCode", 0, "IsSuccessed", true, "ResponseStatus", "OK");
        m.put("Response", Json.obj("Content", content));
        return m;
    }
}
