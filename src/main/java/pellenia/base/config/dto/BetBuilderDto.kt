/*
 * Carries bet-builder settings mapped from JSON keys; allowed defaults to false rather than null,
 * so an omitted flag reads as off.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class BetBuilderDto(
    @JsonProperty("allowed")
    val allowed: Boolean = false,
    @JsonProperty("brand")
    val brand: String? = null,
    @JsonProperty("cultures")
    val cultures: List<String>? = null,
    @JsonProperty("key")
    val key: String? = null,
) : JsonData
