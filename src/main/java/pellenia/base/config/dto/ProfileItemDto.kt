/*
 * Holds one profile field's configuration as read from JSON by Jackson: absent flags default to
 * false, and absent URLs, lists, regex map and type default to null. Its one behaviour,
 * isEditable, asks ClientHelper on each call which flag applies, so the same instance can answer
 * differently as verification state changes.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData
import pellenia.base.helpers.ClientHelper

/**
 * The JSON key autocomplete binds to the property autoComplete, so the wire name stays fixed if
 * the property is renamed.
 */
data class ProfileItemDto(
    @JsonProperty("allowed") val allowed: Boolean = false,
    @JsonProperty("editable") val editable: Boolean = false,
    @JsonProperty("required") val required: Boolean = false,
    @JsonProperty("onlyNumber") val onlyNumber: Boolean = false,
    @JsonProperty("tooltipProfile") val tooltipProfile: Boolean = false,
    @JsonProperty("tooltipRegistration") val tooltipRegistration: Boolean = false,
    @JsonProperty("verifiedEditable") val verifiedEditable: Boolean = false,
    @JsonProperty("gamePlanBettingUrl") val gamePlanBettingUrl: String? = null,
    @JsonProperty("gamePlanCasinoUrl") val gamePlanCasinoUrl: String? = null,
    @JsonProperty("privacyPolicyUrl") val privacyPolicyUrl: String? = null,
    @JsonProperty("regex") val regex: Map<String, String>? = null,
    @JsonProperty("options") val options: List<String>? = null,
    @JsonProperty("allowedPrefixes") val allowedPrefixes: List<String>? = null,
    @JsonProperty("type") val type: String? = null,
    @JsonProperty("autocomplete") val autoComplete: Boolean = false,
) : JsonData {
    // verified clients use verifiedEditable, everyone else editable
    fun isEditable() = if (ClientHelper.isVerified()) verifiedEditable else editable
}
