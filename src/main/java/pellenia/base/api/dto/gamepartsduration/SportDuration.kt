/*
 * Pairs a sport ID with its duration, and each stays null when the JSON lacks it.
 */
package pellenia.base.api.dto.gamepartsduration

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.ApiData
import pellenia.base.api.json.JsonData

data class SportDuration(
    @JsonProperty("SportID")
    val sportId: Int? = null,
    @JsonProperty("Duration")
    val duration: Double? = null
) : JsonData, ApiData
