package pellenia.base.bonuses.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

/**
 * A message the bonus page's script posts to the app (processMessage): its "data" carries the odd
 * the player tapped or the event to open.
 */
class BonusJsMessageEvent(
  @JsonProperty("data")
  val data: BonusJsMessageData
) : JsonData
