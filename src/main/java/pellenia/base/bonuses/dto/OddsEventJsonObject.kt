/*
 * Holds a mutable list of OddJson items read from the JSON key odds.
 */
package pellenia.base.bonuses.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

class OddsEventJsonObject(@JsonProperty("odds")
val odds: MutableList<OddJson>) : JsonData
