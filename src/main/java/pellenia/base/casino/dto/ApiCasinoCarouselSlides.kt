/*
 * Maps a response whose slide list sits under the JSON key "Response", rather than "Result", onto
 * carousel slide data.
 */
package pellenia.base.casino.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.dto.app.ApiBaseResponse
import pellenia.base.api.dto.config.CarouselSlideData
import pellenia.base.api.json.JsonData

data class ApiCasinoCarouselSlides(
    @JsonProperty("Response") val response: List<CarouselSlideData>? // Array of slide data
) : ApiBaseResponse(), JsonData
