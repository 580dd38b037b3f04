/*
 * Holds one stream provider's settings as four nullable strings, each null when not supplied,
 * serialized under the same JSON key names.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class StreamProviderDto(
    @param:JsonProperty("outlet")
    val outlet: String? = null,

    @param:JsonProperty("url")
    val url: String? = null,

    @param:JsonProperty("customer")
    val customer: String? = null,

    @param:JsonProperty("delivery")
    val delivery: String? = null
) : JsonData
