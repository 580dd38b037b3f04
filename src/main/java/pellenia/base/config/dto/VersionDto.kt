/*
 * Pairs a current version string with a minimum required version string, both null when not
 * supplied.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class VersionDto(
    @param:JsonProperty("current")
    val current: String? = null,

    @param:JsonProperty("minRequired")
    val minRequired: String? = null
) : JsonData
