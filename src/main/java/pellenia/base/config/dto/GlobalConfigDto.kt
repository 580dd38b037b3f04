/*
 * Wraps the global config result, read from key "Result", in the shared API response type.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.dto.app.ApiBaseResponse

data class GlobalConfigDto(
    @JsonProperty("Result") val result: GlobalConfigResultDto? = null,
) : ApiBaseResponse()
