/*
 * Groups version info for betting and casino, each an optional VersionDto that defaults to null.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class VersionsDto(
    @param:JsonProperty("betting")
    val betting: VersionDto? = null,

    @param:JsonProperty("casino")
    val casino: VersionDto? = null
) : JsonData
