/*
 * Holds casino spin history flags, allowed and hideable, each read from JSON and false when not
 * given.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class CasinoSpinHistoryDto(
    @JsonProperty("allowed")
    val allowed: Boolean = false,

    @JsonProperty("hideable")
    val hideable: Boolean = false
) : JsonData
