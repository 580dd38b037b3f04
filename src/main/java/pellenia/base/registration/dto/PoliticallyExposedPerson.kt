/*
 * Holds one type and text pair of politically exposed person content, with isHeader marking header
 * entries.
 */
package pellenia.base.registration.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.ApiData
import java.io.Serializable

data class PoliticallyExposedPerson(
        @JsonProperty("type")
        var type: String? = null,

        @JsonProperty("text")
        var text: String? = null
) : ApiData, Serializable {

    /**
     * The comparison is exact and case-sensitive, so a null type or "Header" does not count as a
     * header.
     */
    val isHeader: Boolean
        get() = type == HEADER_TYPE

    companion object {

        private const val HEADER_TYPE = "header"
        private const val BULLET_TYPE = "bullet"
    }
}
