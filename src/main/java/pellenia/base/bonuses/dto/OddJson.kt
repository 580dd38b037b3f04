/*
 * Wraps one numeric OddID read from JSON, and the property keeps its capitalized name.
 */
package pellenia.base.bonuses.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

class OddJson(@JsonProperty("OddID")
val OddID: Long) : JsonData
