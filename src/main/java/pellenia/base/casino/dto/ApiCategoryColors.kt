/*
 * Wraps the JSON colors array as a nullable list of category colors.
 */
package pellenia.base.casino.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class ApiCategoryColors(
    @JsonProperty("colors") val colors: List<ApiCategoryColor>?
) : JsonData
