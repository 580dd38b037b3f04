// Stand-in for the operator's portal labels (portalclient/labels): texts the server sends that the
// app shows through AppLabels (tab bar and menu titles of the global config, the keys screens read
// by name, ticket error codes looked up by TicketErrorHelper as CODE, errors_ticket_error_CODE or
// newticket_CODE) and that Restring lays over string resources of the same name.
package stub.server;

import java.util.LinkedHashMap;
import java.util.Map;

final class Labels {

    private Labels() {
    }

    static Map<String, String> english() {
        Map<String, String> m = new LinkedHashMap<>();
        // tab bar and drawer menu titles (GlobalConfigJson)
        m.put("tabbar_home", "Home");
        m.put("tabbar_prematch", "Sports");
        m.put("tabbar_live", "Live");
        m.put("tabbar_virtual", "Virtual");
        m.put("tabbar_casino", "Casino");
        m.put("menu_prematch", "Sports betting");
        m.put("menu_live", "Live betting");
        m.put("menu_results", "Results");
        m.put("menu_favourites", "Favourites");
        // offer (quickbet button of the live offer, quickbet page title)
        m.put("quickbet_bet", "Quickbet");
        m.put("quickbet_new", "New");
        m.put("quickbet_header", "Quickbet");
        // event detail: market groups and the draw tip
        m.put("detail_groups_all", "All");
        m.put("detail_groups_active", "Active");
        m.put("detail_groups_locked", "Locked");
        m.put("app_draw", "Draw");
        // event detail streams (what a client needs to watch)
        m.put("detail_ticket_to_watch_stream", "Place a bet to watch the stream.");
        m.put("detail_min_amount_to_watch", "A ticket of at least {{sum}} in the last {{days}} days is needed.");
        m.put("menu_ticket_history", "My tickets");
        m.put("menu_saved_tickets", "Saved tickets");
        m.put("menu_bonuses", "Bonuses");
        m.put("menu_deposit", "Deposit");
        m.put("menu_documents", "Documents");
        m.put("menu_news", "News");
        m.put("menu_contact", "Contact us");
        m.put("menu_casino", "Casino");
        m.put("menu_rio_games", "Rio games");
        m.put("menu_casino_bonuses", "Casino bonuses");
        m.put("menu_casino_history", "Casino history");
        m.put("menu_profile", "My account");
        m.put("menu_help", "Help");
        // screens that read their title or texts by label key
        m.put("documents_title", "Documents");
        m.put("app_registration_subtitle", "Personal details");
        m.put("footer_title_betting", "Sports betting");
        m.put("footer_links_help", "Help");
        m.put("footer_link_mail", "Write to us");
        m.put("footer_link_phone", "Call us");
        m.put("footer_links_news", "News");
        m.put("footer_link_news", "Latest news");
        m.put("footer_links_chat", "Chat");
        m.put("footer_link_chat", "Chat with us");
        m.put("landing_bonuses_casino_tab", "Casino");
        m.put("quickbet_fast", "Quick bet");
        m.put("identity_verification_general_msg_1516", "Check your [personal details](profile) before you upload documents.");
        m.put("offer_settings_live_collaps_select_title", "Live offer list");
        m.put("offer_settings_prematch_collaps_select_title", "Pre-match offer list");
        m.put("offer_settings_offer_collaps_select_open", "Expanded");
        m.put("offer_settings_offer_collaps_select_close", "Collapsed");
        m.put("offer_settings_offer_view_select_names", "Team names");
        m.put("offer_settings_offer_view_select_numbers", "Numbers (1, X, 2)");
        // options of the personal details (gender_KEY, country_KEY of the keys AccountRoutes serves)
        m.put("gender_M", "Male");
        m.put("gender_F", "Female");
        m.put("country_LBR", "Liberia");
        m.put("country_GHA", "Ghana");
        m.put("country_NGA", "Nigeria");
        m.put("country_SLE", "Sierra Leone");
        // login
        m.put("login_error_wrong_credentials", "Incorrect login name or password.");
        m.put("login_error_not_logged", "Please log in.");
        // ticket errors (TicketErrorHelper formats the %s values; the ticket screens' stake checks
        // format ERR_MINBET and ERR_MAXBET with one value, the amount with its currency)
        m.put("errors_ticket_error_ERR_COMMON", "Something went wrong. Please try again.");
        m.put("errors_ticket_error_ERR_MINBET", "The minimum stake is %s.");
        m.put("errors_ticket_error_ERR_MINOVERALLBET", "The minimum total stake is %s %s.");
        m.put("errors_ticket_error_ERR_MIN_GROSSBET", "The minimum stake is %s %s.");
        m.put("errors_ticket_error_ERR_MAXBET", "The maximum stake is %s.");
        m.put("errors_ticket_error_DBMAXBET", "The maximum stake is %s %s.");
        m.put("errors_ticket_error_DBMAXOKBET", "The maximum stake is %s %s.");
        m.put("errors_ticket_error_RATE_MAX", "The total odds may be at most %s.");
        m.put("errors_ticket_error_ERR_MAXODDS", "A ticket may hold at most %s selections.");
        m.put("errors_ticket_error_ERR_MAXCOMBI", "A ticket may hold at most %s combinations.");
        m.put("errors_ticket_error_ERR_MINCB", "At least %s selections are needed with %s.");
        m.put("errors_ticket_error_INACTIVE", "The selection is not open for betting.");
        m.put("errors_ticket_error_ERR_ODDEXP", "The selection has expired.");
        m.put("errors_ticket_error_ERR_EVT", "Two selections of the same event cannot be combined.");
        m.put("errors_ticket_error_ERR_LIVEBAD", "Live betting on this event is closed.");
        m.put("errors_ticket_error_RATE_DIFF", "The odds have changed.");
        m.put("errors_ticket_error_RATE_LEQ1", "The odds must be higher than 1.");
        m.put("errors_ticket_error_ERR_BALANCE", "Your balance is too low for this stake.");
        m.put("errors_ticket_error_ERR_NOTLOGGED", "Please log in to place a bet.");
        m.put("errors_ticket_error_ERR_EMPTY", "The ticket is empty.");
        m.put("errors_ticket_error_INSUFICIENT_FOUNDS", "Your balance is too low for this stake.");
        m.put("errors_ticket_error_ERR_NOCLIENT", "Please log in to place a bet.");
        m.put("errors_ticket_error_CLIENT_GAMBLING_PROHIBITED", "Your account is in the register of excluded persons, so you cannot place bets.");
        m.put("errors_ticket_error_ERR_NOSTAKE", "Enter a stake.");
        return m;
    }
}
