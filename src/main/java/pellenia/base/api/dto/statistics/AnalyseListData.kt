/*
 * Maps a JSON API response that carries error details, a success flag, a record count and a list
 * of Analyse entries. OfferList arrives as a JSON string embedded in the response, not as a nested
 * object.
 */
package pellenia.base.api.dto.statistics

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.ObjectMapper
import pellenia.base.api.ApiData
import pellenia.base.api.dto.offer.OfferData

data class AnalyseListData(
    @JsonProperty("ErrorCode")
    val errorCode: String? = null,
    @JsonProperty("ErrorDescription")
    val errorDescription: String? = null,
    @JsonProperty("ErrorLocalized")
    val errorLocalized: String? = null,
    @JsonProperty("IsSuccessed")
    val isSuccessed: Boolean = false,
    @JsonProperty("ResponseStatus")
    val responseStatus: String? = null,
    @JsonProperty("RecordCount")
    val recordCount: Int = 0,
    @JsonProperty("Response")
    val response: ArrayList<Analyse>? = null,
    @JsonProperty("OfferList")
    val offerList: String? = null,
) : ApiData {
    /**
     * Parsed on first read with a new ObjectMapper and cached after that. It is null when
     * OfferList is absent, and malformed JSON makes this getter throw.
     */
    val offerData: OfferData? by lazy {
        offerList?.let { jsonString ->
            ObjectMapper().readValue(jsonString, OfferData::class.java)
        }
    }
}
