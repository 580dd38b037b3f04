/*
 * Pairs a nullable category id with a nullable color string from JSON.
 */
package pellenia.base.casino.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

class ApiCategoryColor(
    @JsonProperty("id") val categoryId: Int?,
    @JsonProperty("color") val colorHexStr: String?
) : JsonData
