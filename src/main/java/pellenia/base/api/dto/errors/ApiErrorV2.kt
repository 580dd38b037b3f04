/*
 * Carries an error's key and message, each left null when the JSON omits it.
 */
package pellenia.base.api.dto.errors

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class ApiErrorV2(
    @JsonProperty("key")
    val key: String? = null,
    @JsonProperty("message")
    val message: String? = null
) : JsonData
