/*
 * Holds the top-level configuration mapped from JSON keys, tying the currency and language lists
 * to their default codes; every field is nullable and defaults to null, so any section may be
 * absent.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class BaseDto(
    @JsonProperty("captchaSiteKey")
    val captchaSiteKey: String? = null,
    @JsonProperty("currencies")
    val currencies: List<CurrencyDto>? = null,
    @JsonProperty("defaultCurrency")
    val defaultCurrency: String? = null,
    @JsonProperty("defaultLanguage")
    val defaultLanguage: String? = null,
    @JsonProperty("defaultTimezone")
    val defaultTimezone: String? = null,
    @JsonProperty("languages")
    val languages: List<LanguageDto>? = null,
    @JsonProperty("versions")
    val versions: VersionsDto? = null,
) : JsonData
