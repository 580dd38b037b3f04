/*
 * Wraps a reply from JSON with a success flag, isSuccessed, and an integer Result, defaulting to
 * false and 0.
 */
package pellenia.base.api.dto.client

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class ApiClientTransferToOnlinePercentageFee(
    @JsonProperty("isSuccessed") val isSuccessed: Boolean = false,
    @JsonProperty("Result") val result: Int = 0

) : JsonData
