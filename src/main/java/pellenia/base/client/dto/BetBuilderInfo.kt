/*
 * Holds whether bet builder is enabled and for which platform, bound to the JSON keys "isEnabled"
 * and "platform".
 */
package pellenia.base.client.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class BetBuilderInfo(
    @JsonProperty(value = "isEnabled") val isEnabled: Boolean = false,
    @JsonProperty(value = "platform") val platform: String? = null,
) : JsonData
