package pellenia.base.offer.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class IMGArenaStreamRequestDto(
        @JsonProperty("eventId") val eventID: Int?,
        @JsonProperty("statusCode") val statusCode: Int?,
        @JsonProperty("url") val url: String?
) : JsonData {

    /**
     * A null status counts as failure, and the range excludes 300, so only 2xx passes.
     */
    fun isSuccessful(): Boolean {
        return if (statusCode == null) {
            false
        } else (200 until 300).contains(statusCode)
    }
}
