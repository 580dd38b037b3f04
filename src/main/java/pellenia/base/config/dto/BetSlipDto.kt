/*
 * Holds bet slip feature switches read from JSON, each a Boolean that defaults to false, plus
 * optional nested creation settings in creating, which default to null.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor; the JSON key
 * storno binds to the property cancel, so renaming that property keeps the JSON name unchanged.
 */
data class BetSlipDto(
    @JsonProperty("allowed")
    val allowed: Boolean = false,

    @JsonProperty("bonus")
    val bonus: Boolean = false,

    @JsonProperty("buyBack")
    val buyBack: Boolean = false,

    @JsonProperty("combinations")
    val combinations: Boolean = false,

    @JsonProperty("creating")
    val creating: BetSlipCreatingDto? = null,

    @JsonProperty("duplicate")
    val duplicate: Boolean = false,

    @JsonProperty("historyHideable")
    val historyHideable: Boolean = false,

    @JsonProperty("rateChange")
    val rateChange: Boolean = false,

    @JsonProperty("saveBetslip")
    val saveBetslip: Boolean = false,

    @JsonProperty("shareClipboard")
    val shareClipboard: Boolean = false,

    @JsonProperty("shareFacebook")
    val shareFacebook: Boolean = false,

    @JsonProperty("storno")
    val cancel: Boolean = false
) : JsonData
