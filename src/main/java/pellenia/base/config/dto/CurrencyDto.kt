/*
 * Describes one currency as six nullable strings, each bound by @JsonProperty to the JSON key of
 * the same name and null when not given.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class CurrencyDto(
    @JsonProperty("code")
    val code: String? = null,
    @JsonProperty("locale")
    val locale: String? = null,
    @JsonProperty("name")
    val name: String? = null,
    @JsonProperty("namePlural")
    val namePlural: String? = null,
    @JsonProperty("symbol")
    val symbol: String? = null,
    @JsonProperty("symbolNative")
    val symbolNative: String? = null
) : JsonData
