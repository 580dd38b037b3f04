/*
 * Wraps a message that carries an odd, an event and a version string, each of which may be null.
 */
package pellenia.base.bonuses.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.dto.offer.event.Event
import pellenia.base.api.json.JsonData

class BonusJsMessageData(
  @JsonProperty("odd")
  val odd: BonusJsOdd?,

  @JsonProperty("event")
  val event: Event?,

  @JsonProperty("version")
  val version: String?
) : JsonData
