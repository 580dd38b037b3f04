/*
 * Holds an optional Status and list of message strings, each defaulting to null and bound to the
 * JSON key above it.
 */
package pellenia.base.api.dto.client

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.ApiData
import pellenia.base.api.dto.enums.Status

data class ApiClientAction(
    @JsonProperty("status")
    val status: Status? = null,
    @JsonProperty("mesages")
    val messages: List<String>? = null
) : ApiData
