/*
 * Holds one completion requirement of a freespin bonus: initial and remaining amounts plus a type
 * tag, all nullable.
 */
package pellenia.base.bonuses.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class FreespinComplReqirementData(
    @JsonProperty("initial")
    val initial: Double?,
    @JsonProperty("remaining")
    val remaining: Double?,
    @JsonProperty("type")
    val type: String?,
) : JsonData
