/*
 * Holds one version record of a ticket read from JSON; unlike the sibling models it is not
 * Parcelable.
 */
package pellenia.base.history.model

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

/**
 * Every parameter has a default, so a no-argument constructor exists, and equality compares all
 * seven properties.
 */
data class TicketEditVersion(
    @JsonProperty("amountMoneyWin") val amountMoneyWin: Double = 0.0,
    @JsonProperty("amountMoneyWinWithBonus") val amountMoneyWinWithBonus: Double = 0.0,
    @JsonProperty("createdAt") val createdAt: String? = null,
    @JsonProperty("ticketCode") val ticketCode: String? = null,
    @JsonProperty("ticketRate") val ticketRate: Double = 0.0,
    @JsonProperty("ticketStatus") val ticketStatus: String? = null,
    @JsonProperty("version") val version: Int = 0
) : JsonData
