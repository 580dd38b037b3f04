/*
 * Maps a JSON response with a "Result" object into Kotlin types through Jackson, using the
 * @JsonProperty names as the JSON keys.
 */
package pellenia.base.landing.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.dto.app.ApiBaseResponse
import pellenia.base.api.json.JsonData

data class CasinoWinnerOfDayData(
    @JsonProperty("Result")
    val result: Result,
) : ApiBaseResponse(), JsonData {
    /**
     * All five fields are nullable strings defaulting to null; WinAmount stays text, not a number.
     */
    data class Result(
        @JsonProperty("WinAmount")
        val winAmount: String? = null,
        @JsonProperty("ChatNickName")
        val chatNickName: String? = null,
        @JsonProperty("GameCategoryVariant")
        val gameCategoryVariant: String? = null,
        @JsonProperty("GameDisplayName")
        val gameDisplayName: String? = null,
        @JsonProperty("GameSystemName")
        val gameSystemName: String? = null,
    ) : JsonData
}
