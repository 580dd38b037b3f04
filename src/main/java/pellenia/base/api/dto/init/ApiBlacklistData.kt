package pellenia.base.api.dto.init

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

/**
 * Sent when the app is blocked for a period: the message and image to show, and the period as
 * "yyyy-MM-dd HH:mm:ss" dates. Every field defaults to null.
 */
data class ApiBlacklistData(
    @JsonProperty("text") val text: String? = null,
    @JsonProperty("image") val image: String? = null,
    @JsonProperty("fromDate") val fromDate: String? = null,
    @JsonProperty("toDate") val toDate: String? = null
) : JsonData
