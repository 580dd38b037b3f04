package pellenia.base.registration.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.ApiData
import java.io.Serializable

/**
 * One entry of a terms and conditions section.
 */
data class TermsAndConditionsChild(
        @JsonProperty("title")
        var title: String? = null,

        @JsonProperty("subtitle")
        var subtitle: String? = null,

        @JsonProperty("text")
        var text: String? = null
) : ApiData, Serializable
