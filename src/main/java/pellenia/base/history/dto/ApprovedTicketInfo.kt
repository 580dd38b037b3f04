/*
 * Holds one approved ticket read from or written to JSON, mapping capitalized keys such as
 * "TicketCode" to nullable properties that default to null, except the freebet flag, which
 * defaults to false and is written as a number instead of true or false.
 */
package pellenia.base.history.dto

import com.fasterxml.jackson.annotation.JsonFormat
import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

data class ApprovedTicketInfo(
    @JsonProperty(value = "AmountMoney")
    val amountMoney: Double? = null,
    @JsonProperty(value = "AmountMoneyWin")
    val amountMoneyWin: Double? = null,
    @JsonProperty(value = "ClientID")
    val clientID: String? = null,
    @JsonProperty(value = "EventID")
    val eventID: String? = null,
    @JsonFormat(shape = JsonFormat.Shape.NUMBER)
    @JsonProperty(value = "IsFreebetTicket")
    val isFreebetTicket: Boolean? = false,
    @JsonProperty(value = "TicketCode")
    val ticketCode: String? = null,
    @JsonProperty(value = "TicketType")
    val ticketType: String? = null,
) : JsonData {
    /**
     * Declared in the class body, so the data-class equals, hashCode, toString and copy ignore it;
     * it starts null and can only be set after construction.
     */
    var buyBackValue: Double? = null
}
