/*
 * Reads the casino category list from the JSON "Result" key, leaving it null when that key is
 * absent.
 */
package pellenia.base.casino.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.dto.app.ApiBaseResponse

data class ApiCasinoCategories(
    @JsonProperty("Result") val categories: List<ApiCasinoCategory>? // Array of categories
) : ApiBaseResponse()
