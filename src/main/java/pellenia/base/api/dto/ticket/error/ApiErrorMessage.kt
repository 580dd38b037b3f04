/*
 * Carries an API error as a label and a list of ids, both optional, for JSON exchange.
 */
package pellenia.base.api.dto.ticket.error

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class ApiErrorMessage constructor(
    @JsonProperty("label")
    val label: String? = null,

    @JsonProperty("id")
    val id: List<String>? = null
) : JsonData
