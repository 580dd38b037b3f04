package pellenia.base.registration.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.ApiData
import java.io.Serializable

/**
 * One section of the terms and conditions: its heading and the entries under it.
 */
data class TermsAndConditionsGroup(
        @JsonProperty("title")
        var title: String? = null,

        @JsonProperty("children")
        var children: List<TermsAndConditionsChild>? = null
) : ApiData, Serializable
