package pellenia.base.eventdetail.model

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

/**
 * <p>Class that has information of quick bet value that server sent to us,
 * when we made a request to bet with sending {@code QuickBetMessage}
 */
data class QuickBetMessageResultBetData(

    @JsonProperty("id")
    val id: Int? = null,

    @JsonProperty("balance")
    val balance: Float? = null,

    @JsonProperty("status")
    val status: Int? = null,

    @JsonProperty("event_id")
    val event_id: Int? = null,

    @JsonProperty("round_id")
    val round_id: Int? = null,

    @JsonProperty("market")
    val market: String? = null,

    @JsonProperty("outcome")
    val outcome: String? = null,

    @JsonProperty("specifier")
    val specifier: String? = null,

    @JsonProperty("odds")
    val odds: Float? = null,

    @JsonProperty("currency")
    val currency: String? = null,

    @JsonProperty("amount")
    val amount: Int? = null,

    @JsonProperty("created")
    val created: String? = null,

    @JsonProperty("win_amount")
    val win_amount: Float? = null

) : JsonData
