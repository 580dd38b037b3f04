/*
 * Holds the landing page configuration as one immutable data class whose thirteen properties each
 * bind a JSON key through @JsonProperty to a nullable module DTO. Every property defaults to null,
 * so an instance built without arguments carries no modules.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

/**
 * Several keys share a DTO type: six use LandingBaseModuleDto, and casinoGames and rioGames both
 * use LandingCasinoGamesDto. A change to one of those types affects every module that uses it.
 */
data class LandingDto(
    @JsonProperty("actualities") val actualities: LandingBaseModuleDto? = null,
    @JsonProperty("analyses") val analyses: LandingBaseModuleDto? = null,
    @JsonProperty("betslipVerification") val betslipVerification: LandingBaseModuleDto? = null,
    @JsonProperty("bonuses") val bonuses: LandingBonusesDto? = null,
    @JsonProperty("carousel") val carousel: LandingBaseModuleDto? = null,
    @JsonProperty("casinoGames") val casinoGames: LandingCasinoGamesDto? = null,
    @JsonProperty("myAccount") val myAccount: LandingMyAccountModuleDto? = null,
    @JsonProperty("rioGames") val rioGames: LandingCasinoGamesDto? = null,
    @JsonProperty("topBetting") val topBetting: LandingTopBettingDto? = null,
    @JsonProperty("topLeagues") val topLeagues: LandingBaseModuleDto? = null,
    @JsonProperty("virtualGames") val virtualGames: LandingBaseModuleDto? = null,
    @JsonProperty("winnersOfDay") val winnersOfDay: LandingWinnersOfDayModuleDto? = null,
    @JsonProperty("quickbet") val quickbet: LandingQuickbetModuleDto? = null,
) : JsonData
