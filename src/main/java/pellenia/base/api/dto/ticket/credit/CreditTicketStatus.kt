/*
 * Ticket status record mapped from JSON; every field is nullable and stays null when its key is
 * missing.
 */
package pellenia.base.api.dto.ticket.credit

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.databind.annotation.JsonSerialize

import pellenia.base.api.json.JsonData
import pellenia.base.api.serializers.DecimalSerializer

import java.math.BigDecimal

/**
 * Created, Status, SecurityLevel and WinningStatus are kept as plain strings in this class; only
 * TicketID is numeric, written through DecimalSerializer.
 */
data class CreditTicketStatus(
        @JsonProperty("Created")
        val created: String? = null,
        @JsonProperty("SecurityLevel")
        val securityLevel: String? = null,
        @JsonProperty("Status")
        val status: String? = null,
        @JsonProperty("TicketCode")
        val ticketCode: String? = null,
        @JsonProperty("TicketID")
        @JsonSerialize(using = DecimalSerializer::class)
        val ticketID: BigDecimal? = null,
        @JsonProperty("WinningStatus")
        val winningStatus: String? = null
) : JsonData
