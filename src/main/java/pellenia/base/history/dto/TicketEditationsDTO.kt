/*
 * Describes one edit of a ticket in JSON with camel-case keys, where every field is nullable and
 * defaults to null except version, a non-null Int that defaults to 0 when not supplied.
 */
package pellenia.base.history.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

/**
 * As a data class, equality, hashCode and copy cover all seven constructor properties.
 */
data class TicketEditationsDTO(
    @JsonProperty(value = "amountMoneyWin")
    val amountMoneyWin: Double? = null,
    @JsonProperty(value = "amountMoneyWinWithBonus")
    val amountMoneyWinWithBonus: Double? = null,
    @JsonProperty(value = "createdAt")
    val createdAt: String? = null,
    @JsonProperty(value = "ticketCode")
    val ticketCode: String? = null,
    @JsonProperty(value = "ticketRate")
    val ticketRate: Double? = null,
    @JsonProperty(value = "ticketStatus")
    val ticketStatus: String? = null,
    @JsonProperty(value = "version")
    val version: Int = 0,
): JsonData
