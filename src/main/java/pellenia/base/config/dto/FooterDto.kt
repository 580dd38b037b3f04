/*
 * Carries footer settings mapped by Jackson from the named JSON keys; the adult notice defaults to
 * false and every other field to null.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class FooterDto(
    @JsonProperty("adultNotice")        val adultNotice: Boolean = false,
    @JsonProperty("availablePlatforms") val availablePlatforms: String? = null,
    @JsonProperty("licence")            val licence: String? = null,
    @JsonProperty("seoText")            val seoText: String? = null,
    @JsonProperty("fastLinks")          val fastLinks: List<FastLinkDto>? = null,
) : JsonData
