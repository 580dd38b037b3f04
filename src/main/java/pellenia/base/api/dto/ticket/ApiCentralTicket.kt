/*
 * Pairs a CentralTicket with a CentralTicketCredit under the JSON keys "centralTicket" and
 * "centralTicketCredit"; both default to null, so either may be missing.
 */
package pellenia.base.api.dto.ticket

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.dto.ticket.credit.CentralTicketCredit
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.api.json.JsonData

data class ApiCentralTicket(

    @JsonProperty("centralTicket")
    val centralTicket: CentralTicket? = null,

    @JsonProperty("centralTicketCredit")
    val centralTicketCredit:CentralTicketCredit? = null,

): JsonData
