/*
 * Holds the whole top-level configuration as one object, with each section bound by @JsonProperty
 * to the exact JSON key named in its annotation. Jackson therefore reads and writes those keys,
 * not the Kotlin property names. Every property is nullable and defaults to null, so an instance
 * can be built with any subset of sections, and callers must null-check a section before using it.
 * Many simple modules share ModuleAllowedDto, while menu and tabbar are lists of items. The class
 * is typed as JsonData.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

/**
 * As a data class, its equals, hashCode, toString and copy include every property. casino is the
 * only var, so reassigning it on an existing instance changes that instance's equality and hash,
 * which matters if the instance sits in a hashed collection. The description property binds to the
 * key Description with a capital D. Under Jackson's default case-sensitive matching, a lowercase
 * description key in the input is not mapped to it.
 */
data class GlobalConfig(
    @JsonProperty("analysis")
    val analysis: ModuleAllowedDto? = null,
    @JsonProperty("base")
    val base: BaseDto? = null,
    @JsonProperty("betBuilder")
    val betBuilder: BetBuilderDto? = null,
    @JsonProperty("betslip")
    val betslip: BetSlipDto? = null,
    @JsonProperty("bettingPoints")
    val bettingPoints: ModuleAllowedDto? = null,
    @JsonProperty("bonuses")
    val bonuses: BonusesDto? = null,
    @JsonProperty("casino")
    var casino: ModuleAllowedDto? = null,
    @JsonProperty("casinoPoints")
    val casinoPoints: ModuleAllowedDto? = null,
    @JsonProperty("casinoSpinsHistory")
    val casinoSpinsHistory: CasinoSpinHistoryDto? = null,
    @JsonProperty("connections")
    val connections: ConnectionsDto? = null,
    @JsonProperty("contact")
    val contact: ContactDto? = null,
    @JsonProperty("cookieAlert")
    val cookieAlert: CookieAlertDto? = null,
    @JsonProperty("depositWithdrawal")
    val depositWithdrawal: DepositWithdrawalDto? = null,
    @JsonProperty("documents")
    val documents: ModuleAllowedDto? = null,
    @JsonProperty("favorites")
    val favorites: ModuleAllowedDto? = null,
    @JsonProperty("footer")
    val footer: FooterDto? = null,
    @JsonProperty("jackpot")
    val jackpot: ModuleAllowedDto? = null,
    @JsonProperty("landing")
    val landing: LandingDto? = null,
    @JsonProperty("login")
    val login: LoginDto? = null,
    @JsonProperty("matchTracker")
    val matchTracker: MatchTrackerDto? = null,
    @JsonProperty("menu")
    val menu: List<MenuItemDto>? = null,
    @JsonProperty("news")
    val news: ModuleAllowedDto? = null,
    @JsonProperty("notifications")
    val notifications: NotificationsDto? = null,
    @JsonProperty("offer")
    val offer: ModuleAllowedDto? = null,
    @JsonProperty("offerLive")
    val offerLive: OfferLiveModuleDto? = null,
    @JsonProperty("otherPlatforms")
    val otherPlatforms: OtherPlatformsDto? = null,
    @JsonProperty("profile")
    val profile: ProfileDto? = null,
    @JsonProperty("quickbet")
    val quickbet: QuickbetDto? = null,
    @JsonProperty("responsibleGaming")
    val responsibleGaming: ResponsibleGamingDto? = null,
    @JsonProperty("results")
    val results: ModuleAllowedDto? = null,
    @JsonProperty("search")
    val search: ModuleAllowedDto? = null,
    @JsonProperty("settings")
    val settings: SettingsDto? = null,
    @JsonProperty("sportbox")
    val sportbox: ModuleAllowedDto? = null,
    @JsonProperty("statistics")
    val statistics: ModuleAllowedDto? = null,
    @JsonProperty("streams")
    val streams: StreamsDto? = null,
    @JsonProperty("tabbar")
    val tabbar: List<TabBarItemDto>? = null,
    @JsonProperty("verification")
    val verification: VerificationDto? = null,
    @JsonProperty("virtualGames")
    val virtualGames: VirtualGamesDto? = null,
    @JsonProperty("Description")
    val description: Boolean? = null
) : JsonData
