/*
 * Carries a language's code and locale strings from JSON; either may be null.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class LanguageDto(
    @JsonProperty("code") val code: String? = null,
    @JsonProperty("locale") val locale: String? = null,
) : JsonData
