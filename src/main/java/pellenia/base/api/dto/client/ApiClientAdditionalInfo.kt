/*
 * Wraps a free-form map from string keys to values of any type, or null.
 */
package pellenia.base.api.dto.client

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class ApiClientAdditionalInfo(
    @JsonProperty("data")
    val data: Map<String, Any>? = null
) : JsonData
