/*
 * Pairs a streaming permission flag, false by default, with an optional provider map keyed by
 * string.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class StreamsDto(
    @param:JsonProperty("allowed")
    val allowed: Boolean = false,

    @param:JsonProperty("providers")
    val providers: StreamProviderMap? = null
) : JsonData
