/*
 * Maps carousel slides from the capitalized JSON key "Response", extending ApiBaseResponse; the
 * list may be null.
 */
package pellenia.base.api.dto.config

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.dto.app.ApiBaseResponse
import pellenia.base.api.json.JsonData

data class CarouselData (
    @JsonProperty("Response")
    val response: ArrayList<CarouselSlideData>?

) : ApiBaseResponse(), JsonData
