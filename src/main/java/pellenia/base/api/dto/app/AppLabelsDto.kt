/*
 * Response carrying a Result map from string keys to string labels.
 */
package pellenia.base.api.dto.app

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class AppLabelsDto(@JsonProperty("Result") val result: Map<String, String>? = null) :
    ApiBaseResponse(), JsonData
