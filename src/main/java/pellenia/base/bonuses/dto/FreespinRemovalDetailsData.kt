/*
 * Maps the JSON keys removalDate and removalReason onto two nullable strings, kept as unparsed
 * text.
 */
package pellenia.base.bonuses.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class FreespinRemovalDetailsData(
    @JsonProperty("removalDate")
    val removalDate: String?,

    @JsonProperty("removalReason")
    val removalReason: String?,
) : JsonData
