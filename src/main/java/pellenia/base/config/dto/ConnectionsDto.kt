/*
 * Groups the betting, casino and vlc connection settings, each a nullable ConnectionDto that
 * defaults to null, so callers must handle an entry that is null.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class ConnectionsDto(
    @JsonProperty("betting")
    val betting: ConnectionDto? = null,

    @JsonProperty("casino")
    val casino: ConnectionDto? = null,

    @JsonProperty("vlc")
    val vlc: ConnectionDto? = null
) : JsonData
