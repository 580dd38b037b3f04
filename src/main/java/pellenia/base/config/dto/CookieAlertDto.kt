/*
 * Carries a cookie alert setting: an allowed flag that defaults to false and a nullable document
 * link.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class CookieAlertDto(
    @JsonProperty("allowed")
    val allowed: Boolean = false,
    @JsonProperty("documentLink")
    val documentLink: String? = null
) : JsonData
