/*
 * Holds a mutable set of cancel reasons, so equal reasons are kept only once.
 */
package pellenia.base.api.dto.client

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.ApiData

data class ApiClientCancelList(
    @JsonProperty("reasons")
    val reasons: MutableSet<ApiClientCancelReasons>? = null
) : ApiData
