/*
 * Layout settings read from JSON, with masterOfferType defaulting to null and liveDefaultOpen to
 * false.
 */
package pellenia.base.api.dto.app

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class AppLayout(@JsonProperty("masterOfferType") var masterOfferType: String? = null,
                     @JsonProperty("liveDefaultOpen") var liveDefaultOpen: Boolean = false) : JsonData
