/*
 * Maps one odd from JSON keys written with capitals, such as OddsID, onto camel-case Kotlin
 * properties.
 */
package pellenia.base.bonuses.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

/**
 * Unlike the message that wraps it, every property here is non-null, and there is no ignoreUnknown
 * setting, so extra keys follow the mapper's global configuration.
 */
class BonusJsOdd(
  @JsonProperty("EventChangeTypeID")
  val eventChangeTypeId: Long,

  @JsonProperty("OddsID")
  val oddId: Long,

  @JsonProperty("OddsRate")
  val oddRate: Float,

  @JsonProperty("Status")
  val status: String,

  @JsonProperty("TipID")
  val tipId: String,

  @JsonProperty("TipType")
  val tipType: String,

  @JsonProperty("TipOrder")
  val tipOrder: String,

  @JsonProperty("CompetitorID")
  val competitorId: Long,

  @JsonProperty("PlayerID")
  val playerId: Long
) : JsonData
