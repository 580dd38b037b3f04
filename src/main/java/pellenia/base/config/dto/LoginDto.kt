/*
 * Maps two login flags from JSON, allowed and onlyEmailLogin, both false in the constructor
 * defaults.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class LoginDto(
    @JsonProperty("allowed") val allowed: Boolean = false,
    @JsonProperty("onlyEmailLogin") val onlyEmailLogin: Boolean = false,
) : JsonData
