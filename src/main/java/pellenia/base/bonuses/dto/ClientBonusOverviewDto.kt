/*
 * Reports whether a client has active bonuses, and the constructor default makes the flag false
 * when no value is given.
 */
package pellenia.base.bonuses.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class ClientBonusOverviewDto(

  @JsonProperty("hasActiveBonuses")
  val hasActiveBonuses: Boolean = false

) : JsonData
