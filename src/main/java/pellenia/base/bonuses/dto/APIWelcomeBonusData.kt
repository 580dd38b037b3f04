/*
 * Jackson maps the nested JSON data.bonus.welcomeBonus into three nullable layers, so callers
 * null-check each level to reach WelcomeBonusData.
 */
package pellenia.base.bonuses.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

/**
 * Root data object for bonuses welcome.
 */

data class APIWelcomeBonusData(
  @JsonProperty("data") val data: DataObject?

) : JsonData {

  data class DataObject(
    @JsonProperty("bonus") val bonus : BonusObject?
  ) : JsonData

  data class BonusObject(
    @JsonProperty("welcomeBonus") val welcomeBonus : WelcomeBonusData?
  ) : JsonData

}
