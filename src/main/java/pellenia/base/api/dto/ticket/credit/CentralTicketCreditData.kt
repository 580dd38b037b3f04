/*
 * Payload inside the response envelope, linking the credit record and ticket status; the Exist and
 * IsTicket flags default to false.
 */
package pellenia.base.api.dto.ticket.credit

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class CentralTicketCreditData(
        @JsonProperty("Credit")
        val creditData: Credit? = null,
        @JsonProperty("Ticket")
        val ticket: CreditTicketStatus? = null,
        @JsonProperty("Exist")
        val exist: Boolean = false,
        @JsonProperty("IsTicket")
        val isTicket: Boolean = false
) : JsonData
