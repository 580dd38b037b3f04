// Stand-in for the operator's global portal platform configuration (portalclient/
// globalPortalPlatformConfiguration) and the per-country mobile config
// (/static/mobile/config/country/{COUNTRY}/platform/{PLATFORM}). Both are built from the feature
// switches in StubState, in the shape of the app's DTOs: pellenia.base.config.dto.GlobalConfig and
// pellenia.base.api.dto.config.ApiConfigData. Tab bar icons point at the stand-in itself.
package stub.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class GlobalConfigJson {

    private GlobalConfigJson() {
    }

    private static Map<String, Object> allowed(boolean allowed) {
        return Json.obj("allowed", allowed);
    }

    private static Map<String, Object> module(boolean allowed, int order) {
        return Json.obj("allowed", allowed, "order", order);
    }

    private static Map<String, Object> profileItem(boolean required) {
        return profileItem(required, false);
    }

    /** verifiedEditable: a verified client may still change it (what is not identity data). */
    private static Map<String, Object> profileItem(boolean required, boolean verifiedEditable) {
        return Json.obj("allowed", true, "editable", true, "required", required, "verifiedEditable", verifiedEditable);
    }

    private static Map<String, Object> with(Map<String, Object> item, String key, Object value) {
        item.put(key, value);
        return item;
    }

    /** GlobalConfig (Result.Config of GlobalConfigDto). */
    static Map<String, Object> config(StubState s, String baseUrl) {
        Map<String, Object> c = new LinkedHashMap<>();
        String version = s.latestAppVersion == null ? "1.0" : s.latestAppVersion;
        c.put("analysis", allowed(s.feature("analysis")));
        c.put("base", Json.obj(
                "defaultCurrency", "USD",
                "defaultLanguage", "en",
                "defaultTimezone", "106",
                "currencies", Json.list(Json.obj("code", "USD", "locale", "en-LR", "name", "US Dollar",
                        "namePlural", "US dollars", "symbol", "$", "symbolNative", "$")),
                "languages", Json.list(Json.obj("code", "en", "locale", "en-LR")),
                "versions", Json.obj(
                        "betting", Json.obj("current", version, "minRequired", "1.0"),
                        "casino", Json.obj("current", version, "minRequired", "1.0"))));
        c.put("betBuilder", allowed(s.feature("betBuilder")));
        c.put("betslip", Json.obj(
                "allowed", s.feature("betslip"),
                "bonus", s.feature("bonuses"),
                "buyBack", true,
                "combinations", true,
                "creating", Json.obj("fullRefresh", Json.obj("allowed", true,
                        "intervals", Json.obj("closeToLive", 30000, "live", 5000, "prematch", 60000))),
                "duplicate", true,
                "historyHideable", true,
                "rateChange", true,
                "saveBetslip", true,
                "shareClipboard", true,
                "shareFacebook", false,
                "storno", true));
        c.put("bettingPoints", allowed(s.feature("bettingPoints")));
        c.put("bonuses", Json.obj("allowedBetting", s.feature("bonuses"), "allowedCasino", s.feature("bonuses") && s.feature("casino")));
        c.put("casino", allowed(s.feature("casino")));
        c.put("casinoPoints", allowed(s.feature("casinoPoints")));
        c.put("casinoSpinsHistory", Json.obj("allowed", s.feature("casinoSpinsHistory"), "hideable", true));
        c.put("connections", Json.obj(
                "betting", Json.obj("allowed", false),
                "casino", Json.obj("allowed", false),
                "vlc", Json.obj("allowed", s.feature("connections"))));
        c.put("contact", Json.obj("allowed", s.feature("contact"), "contacts", Json.list(
                Json.obj("icon", baseUrl + "/static/mobile/icons/contact_mail.png", "link", "mailto:support@mail.example", "name", "E-mail"),
                Json.obj("icon", baseUrl + "/static/mobile/icons/contact_phone.png", "link", "tel:+231770000000", "name", "Phone"))));
        c.put("cookieAlert", Json.obj("allowed", false));
        c.put("depositWithdrawal", Json.obj(
                "bankAccountAllowed", s.feature("depositWithdrawal"),
                "creditCardAllowed", s.feature("creditCards"),
                "bankAccountType", s.bankAccountType,
                "depositAllowed", s.feature("depositWithdrawal"),
                "withdrawalAllowed", s.feature("depositWithdrawal"),
                "sportboxCodeDepositAllowed", false,
                "sportboxCodeWithdrawalAllowed", s.feature("sportboxCodeWithdrawal"),
                "walletDepositFeenotice", false));
        c.put("documents", allowed(s.feature("documents")));
        c.put("favorites", allowed(s.feature("favorites")));
        c.put("footer", Json.obj("adultNotice", true, "availablePlatforms", "Android", "licence", "Licensed betting operator.",
                "fastLinks", Json.list(
                        Json.obj("title", "footer_links_help", "links", Json.list(
                                Json.obj("title", "footer_link_mail", "destination", "mailto:support@mail.example"),
                                Json.obj("title", "footer_link_phone", "destination", "tel:+231770000000"))),
                        Json.obj("title", "footer_links_news", "links", Json.list(
                                Json.obj("title", "footer_link_news", "destination", "NewsDetail/derby-preview"))),
                        // The app shows the last column as a row of icons.
                        Json.obj("title", "footer_links_chat", "links", Json.list(
                                Json.obj("title", "footer_link_chat", "destination", "viber://pa?chatURI=support",
                                        "icon", baseUrl + "/static/mobile/icons/contact_viber.png"))))));
        c.put("jackpot", allowed(s.feature("jackpot")));
        c.put("landing", landing(s));
        c.put("login", Json.obj("allowed", s.feature("login"), "onlyEmailLogin", false));
        c.put("matchTracker", Json.obj("allowed", s.feature("matchTracker"), "url", baseUrl + "/matchtracker/tracker.html"));
        c.put("menu", menu(s, baseUrl));
        c.put("news", allowed(s.feature("news")));
        c.put("notifications", Json.obj("allowed", s.feature("notifications"), "pushNotifications", s.feature("notifications")));
        c.put("offer", allowed(s.feature("offer")));
        c.put("offerLive", Json.obj("allowed", s.feature("offerLive"),
                "quickbetLink", Json.list(Json.obj("sportID", -1, "isNew", true))));
        c.put("profile", Json.obj(
                "registrationAllowed", s.feature("login"),
                "name", profileItem(true),
                "surname", profileItem(true),
                "email", profileItem(true, true),
                "mobile", with(profileItem(true, true), "allowedPrefixes", Json.list("231")),
                "password", profileItem(true, true),
                "dateOfBirth", profileItem(true),
                "gender", with(profileItem(false), "options", Json.list("M", "F")),
                "address", with(profileItem(false, true), "allowed", s.profileStreetAllowed),
                // the city and postal code are picked from the live search of places
                "city", with(profileItem(false, true), "autocomplete", true),
                "postcode", with(profileItem(false, true), "autocomplete", true),
                "promoCode", profileItem(false),
                // registration's first step: e-mail (shown when its activation is required), birth
                // number, scout code, marketing consent and the loyalty card notice
                "emailActivation", profileItem(true),
                "identificationNumber", profileItem(false),
                "scoutCode", profileItem(false),
                "marketingInfo", profileItem(false),
                "notification1", profileItem(false),
                // the personal data: middle name, title, nationality (a pick of the options) and the
                // politically exposed declaration
                "middleName", profileItem(false),
                "title", profileItem(false),
                "nationality", with(profileItem(true), "options", Json.list("LBR", "GHA", "NGA", "SLE")),
                "politicallyExposed", profileItem(false)));
        c.put("quickbet", Json.obj("allowed", s.feature("quickbet"), "languages", Json.list("en"),
                "url", baseUrl + "/quickbet/"));
        c.put("responsibleGaming", Json.obj("bettingAllowed", s.feature("responsibleGaming"),
                "casinoAllowed", s.feature("responsibleGaming") && s.feature("casino"), "modalAllowed", false));
        c.put("results", allowed(s.feature("results")));
        c.put("search", allowed(s.feature("search")));
        c.put("settings", Json.obj(
                "currency", true,
                "language", true,
                "notifications", s.feature("notifications"),
                "timezone", false,
                "offer", Json.obj(
                        "detailView", Json.obj("defaultValue", "OPEN", "editable", true),
                        "favorites", Json.obj("editable", true, "chanceDefaultValue", false, "leagueDefaultValue", false),
                        "liveListView", Json.obj("defaultValue", "OPEN", "editable", true),
                        "oddsNaming", Json.obj("defaultValue", "NAMING", "editable", true, "defaultNamingType", "NAMING"),
                        "prematchListView", Json.obj("defaultValue", "OPEN", "editable", true))));
        c.put("sportbox", allowed(s.feature("sportbox")));
        c.put("statistics", allowed(s.feature("statistics")));
        c.put("streams", Json.obj("allowed", s.feature("streams"), "providers", Json.obj(
                "UOF", Json.obj("url", baseUrl + "/streams/player/betradar.html"),
                "StatsPerform", Json.obj("url", baseUrl + "/streams/player/statsperform.html", "outlet", "lbr"),
                "IMG", Json.obj("url", baseUrl + "/streams/player/img.html"),
                "Betgenius", Json.obj("url", baseUrl + "/streams/player/betgenius.html", "customer", "lbr"),
                "MTX", Json.obj("delivery", baseUrl + "/streams/player/mtx.html", "customer", "lbr"))));
        c.put("tabbar", tabbar(s, baseUrl));
        c.put("verification", Json.obj("account", s.feature("verification"), "allowed", s.feature("verification"),
                "bankAccount", s.feature("verification"), "creditCard", s.feature("verification"),
                "rvo", s.feature("verification"), "twoId", s.feature("verification"), "withdrawalVerified", true));
        c.put("virtualGames", CasinoRoutes.virtualGamesConfig(s, baseUrl));
        return c;
    }

    private static Map<String, Object> landing(StubState s) {
        return Json.obj(
                "carousel", module(true, 1),
                "topBetting", Json.obj("allowed", true, "order", 2,
                        "today", allowed(true), "live", allowed(s.feature("offerLive")), "overall", allowed(true)),
                "topLeagues", module(true, 3),
                "myAccount", Json.obj("allowed", true, "order", 4,
                        "betslips", allowed(s.feature("betslip")), "bonuses", allowed(s.feature("bonuses")), "casinoWins", allowed(s.feature("casinoSpinsHistory") && s.feature("casino"))),
                "actualities", module(s.feature("news"), 5),
                "analyses", module(s.feature("analysis"), 6),
                "winnersOfDay", Json.obj("allowed", true, "order", 7, "betting", allowed(true), "casino", allowed(s.feature("casino"))),
                "bonuses", Json.obj("allowed", s.feature("bonuses"), "order", 8,
                        "betting", allowed(s.feature("bonuses")), "casino", allowed(s.feature("bonuses") && s.feature("casino"))),
                "betslipVerification", module(s.feature("betslip"), 9),
                "virtualGames", module(s.feature("virtualGames"), 10),
                "casinoGames", Json.obj("allowed", s.feature("casino"), "order", 11,
                        "new", allowed(s.feature("casino")), "popular", allowed(s.feature("casino"))),
                "quickbet", Json.obj("allowed", s.feature("quickbet"), "order", 12),
                "rioGames", Json.obj("allowed", s.feature("casino"), "order", 13,
                        "new", allowed(s.feature("casino")), "popular", allowed(s.feature("casino"))));
    }

    private static List<Object> tabbar(StubState s, String baseUrl) {
        List<Object> tabs = new ArrayList<>();
        tabs.add(tab(baseUrl, "Landing", "tabbar_home", "home"));
        if (s.feature("offer")) {
            tabs.add(tab(baseUrl, "PrematchList", "tabbar_prematch", "prematch"));
        }
        if (s.feature("offerLive")) {
            tabs.add(tab(baseUrl, "LiveList", "tabbar_live", "live"));
        }
        if (s.feature("virtualGames")) {
            tabs.add(tab(baseUrl, "VirtualGames", "tabbar_virtual", "virtual"));
        }
        if (s.feature("casino")) {
            tabs.add(tab(baseUrl, "CasinoHome", "tabbar_casino", "casino"));
        }
        return tabs;
    }

    private static Map<String, Object> tab(String baseUrl, String content, String title, String icon) {
        return Json.obj(
                "content", content,
                "title", title,
                "icon", baseUrl + "/static/mobile/icons/tab_" + icon + ".png",
                "activeIcon", baseUrl + "/static/mobile/icons/tab_" + icon + "_active.png");
    }

    /** Drawer menu: type "screen" with an AppScreens name as destination, and one web page (type "web"). */
    private static List<Object> menu(StubState s, String baseUrl) {
        List<Object> items = new ArrayList<>();
        String[][] entries = {
                {"offer", "PrematchList", "menu_prematch", "prematch"},
                {"offerLive", "LiveList", "menu_live", "live"},
                {"casino", "CasinoHome", "menu_casino", "casino"},
                {"casino", "RioHome", "menu_rio_games", "rio"},
                {"results", "ResultsList", "menu_results", "results"},
                {"favorites", "FavoritesList", "menu_favourites", "favourites"},
                {"betslip", "BetslipHistoryList", "menu_ticket_history", "history"},
                {"betslip", "SavedBetslipsList", "menu_saved_tickets", "saved"},
                {"bonuses", "BonusesList", "menu_bonuses", "bonuses"},
                {"casino", "BonusesListCasino", "menu_casino_bonuses", "casino_bonuses"},
                {"casinoSpinsHistory", "CasinoSpinHistoryList", "menu_casino_history", "casino_history"},
                {"depositWithdrawal", "DepositWithdrawal_Deposit", "menu_deposit", "deposit"},
                {"login", "Profile", "menu_profile", "profile"},
                {"documents", "DocumentsList", "menu_documents", "documents"},
                {"news", "NewsList", "menu_news", "news"},
                {"contact", "ContactUs", "menu_contact", "contact"},
        };
        // Every entry is listed; the app hides those whose module the config disables
        // (AppScreens.isItemAllowed).
        for (String[] e : entries) {
            items.add(Json.obj("type", "screen", "destination", e[1], "title", e[2],
                    "icon", baseUrl + "/static/mobile/icons/menu_" + e[3] + ".png"));
        }
        items.add(Json.obj("type", "web", "destination", baseUrl + "/web/documents/faq", "title", "menu_help",
                "icon", baseUrl + "/static/mobile/icons/menu_help.png"));
        return items;
    }

    /** ApiConfigData: {country: {platform: {"sportbetting": ConfigAppPartData}}}. */
    static Map<String, Object> mobileConfig(StubState s, String country, String platform) {
        String version = s.latestAppVersion == null ? "1.0" : s.latestAppVersion;
        Map<String, Object> modules = Json.obj(
                "carousel", Json.obj("enable", true, "order", 1),
                "topBetting", Json.obj("enable", true, "order", 2),
                "topLeagues", Json.obj("enable", true, "order", 3),
                "myAccount", Json.obj("enable", true, "order", 4),
                "actualities", Json.obj("enable", s.feature("news"), "order", 5),
                "analyses", Json.obj("enable", s.feature("analysis"), "order", 6),
                "winnersOfDay", Json.obj("enable", true, "order", 7),
                "bonuses", Json.obj("enable", s.feature("bonuses"), "order", 8),
                "ticketVerification", Json.obj("enable", s.feature("betslip"), "order", 9),
                "virtualGames", Json.obj("enable", s.feature("virtualGames"), "order", 10),
                "casinoGames", Json.obj("enable", s.feature("casino"), "order", 11),
                "rioGames", Json.obj("enable", s.feature("casino"), "order", 12));
        Map<String, Object> sportbetting = Json.obj(
                "betBuilder", Json.obj("enable", s.feature("betBuilder"), "version", "1"),
                "landing", Json.obj("modules", modules),
                "version", Json.obj("current", version, "minRequired", "1.0"),
                "vlcConnection", Json.obj("enable", s.feature("connections")));
        Map<String, Object> parts = Json.obj("sportbetting", sportbetting);
        if (s.feature("casino")) {
            parts.put("casino", Json.obj("landing", Json.obj("modules", modules), "version", Json.obj("current", version, "minRequired", "1.0")));
        }
        return Json.obj(country, Json.obj(platform, parts));
    }
}
