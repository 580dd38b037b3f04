/*
 * Holds the articles found under the JSON key "Response", alongside the shared base response
 * fields; null when absent.
 */
package pellenia.base.landing.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.dto.app.ApiBaseResponse
import pellenia.base.api.json.JsonData

import java.util.ArrayList

data class ActualityApiData(
    @JsonProperty("Response") val response: ArrayList<ActualityArticleData>? = null
): ApiBaseResponse(), JsonData
