/*
 * Pairs each kind of landing row with a layout resource id held in viewResourceId. Some kinds
 * share a layout: MyAccountCasinoWins, MyAccountTickets and VirtualGames all use
 * landing_item_my_account_recycler, and CasinoGames and RioGames both use
 * landing_item_casino_games. viewResourceId alone therefore cannot tell these kinds apart.
 */
package pellenia.base.landing.enums

import pellenia.base.R

enum class LandingItemType(val viewResourceId: Int) {
    CommonHeader(R.layout.landing_item_common_header),
    CarouselItem(R.layout.landing_item_carousel),
    TopEventsTabs(R.layout.landing_item_topbetting_tabs),
    QuickbetButton(R.layout.landing_item_quickbet_button),
    TopEventsChance(R.layout.list_item_event_master_chance_type),
    TopEventsEmpty(R.layout.landing_item_topbetting_empty),
    TopEventsFooter(R.layout.landing_item_topbetting_footer),
    MyAccountTabs(R.layout.landing_item_myaccount_tabs),
    MyAccountCasinoWins(R.layout.landing_item_my_account_recycler),
    MyAccountBonus(R.layout.landing_item_myaccount_bonus_card),
    MyAccountBonusEmpty(R.layout.landing_item_myaccount_bonus_empty),
    MyAccountTickets(R.layout.landing_item_my_account_recycler),
    TopLeagues(R.layout.landing_item_top_leagues),
    CasinoGames(R.layout.landing_item_casino_games),
    RioGames(R.layout.landing_item_casino_games),
    VirtualGames(R.layout.landing_item_my_account_recycler),
    BonusesTabs(R.layout.landing_item_bonuses_tabs),
    BonusesList(R.layout.landing_item_bonuses_recycler),
    TicketVerification(R.layout.landing_item_ticket_verification),
    WinnersOfDay(R.layout.landing_item_winners_of_day),
    ActualityItem(R.layout.landing_item_actuality_recycler),
    AnalysisItem(R.layout.landing_item_analysis_recycler),
    BottomItem(R.layout.landing_item_bottom),
    FooterItem(R.layout.landing_item_footer),
    /**
     * MaintenanceItem uses the incl_drop_out_info layout rather than a landing_item layout.
     */
    MaintenanceItem(R.layout.incl_drop_out_info)
}
