/*
 * Holds one bonus's display details as Jackson reads them from JSON, with every property nullable
 * so that an absent key can become null.
 */
package pellenia.base.bonuses.dto

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

import java.io.Serializable
import java.util.Date

/**
 * Unknown JSON keys are skipped instead of raising an error, and Serializable lets an instance go
 * through Java serialization, since String, Boolean and Date all support it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BonusDetailData(

  @JsonProperty("bonusHeader")
  val bonusHeader: String?,

  @JsonProperty("bonusName")
  val bonusName: String?,

  @JsonProperty("bonusImageUrl")
  val bonusImageUrl: String?,

  @JsonProperty("bonusTitle")
  val bonusTitle: String?,

  @JsonProperty("category")
  val category: String?,

  @JsonProperty("paramMobile")
  val paramMobile: String?,

  @JsonProperty("isAvailableBonus")
  val isAvailableBonus: Boolean?,

  @JsonProperty("bonusIframeData")
  val bonusIframeData: String?,

  @JsonProperty("iFrameProgressUrl")
  val iFrameProgressUrl: String?,

  @JsonProperty("startDate")
  val startDate: Date?,

  @JsonProperty("endDate")
  val endDate: Date?
) : JsonData, Serializable
