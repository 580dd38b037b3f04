package pellenia.base.eventdetail.model

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

/**
 * <p>Class that has info about specific bet in quick bet message {@code QuickBetMessage}
 */
data class QuickBetMessagePlaceBetData(

    @JsonProperty("specifier")
    val specifier: String? = null,

    @JsonProperty("event_id")
    val event_id: Int? = null,

    @JsonProperty("amount")
    val amount: Int? = null,

    @JsonProperty("market")
    val market: String? = null,

    @JsonProperty("outcome")
    val outcome: String? = null

) : JsonData
