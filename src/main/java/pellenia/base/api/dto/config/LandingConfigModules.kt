/*
 * Holds twelve landing module settings, all typed BaseLandingModuleConfig and all nullable, so
 * each module can be absent on its own.
 */
package pellenia.base.api.dto.config

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class LandingConfigModules(
    @JsonProperty("carousel") val carousel: BaseLandingModuleConfig?,
    @JsonProperty("myAccount") val myAccount: BaseLandingModuleConfig?,
    @JsonProperty("topBetting") val topBetting: BaseLandingModuleConfig?,
    @JsonProperty("topLeagues") val topLeagues: BaseLandingModuleConfig?,
    @JsonProperty("casinoGames") val casinoGames: BaseLandingModuleConfig?,
    @JsonProperty("rioGames") val rioGames: BaseLandingModuleConfig?,
    @JsonProperty("virtualGames") val virtualGames: BaseLandingModuleConfig?,
    @JsonProperty("bonuses") val bonuses: BaseLandingModuleConfig?,
    @JsonProperty("ticketVerification") val ticketVerification: BaseLandingModuleConfig?,
    @JsonProperty("winnersOfDay") val winnersOfDay: BaseLandingModuleConfig?,
    @JsonProperty("actualities") val actualities: BaseLandingModuleConfig?,
    @JsonProperty("analyses") val analyses: BaseLandingModuleConfig?
) : JsonData
