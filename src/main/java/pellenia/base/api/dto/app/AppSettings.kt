/*
 * App settings read from JSON: the language, a nested layout and the results filter date, each
 * defaulting to null.
 */
package pellenia.base.api.dto.app

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class AppSettings(@JsonProperty("lang") var lang: String? = null,
                       @JsonProperty("layout") var layout: AppLayout? = null,
                       @JsonProperty("resultsFilterDate") var resultsFilterDate: String? = null) : JsonData
