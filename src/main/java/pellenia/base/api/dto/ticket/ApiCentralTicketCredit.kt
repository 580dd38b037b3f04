/*
 * Pairs a CentralTicketCredit with an ApiClientCreditHistory under the JSON keys
 * "centralTicketCredit" and "creditHistory"; both default to null, so either may be absent.
 */
package pellenia.base.api.dto.ticket

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.dto.history.credit.ApiClientCreditHistory
import pellenia.base.api.dto.ticket.credit.CentralTicketCredit
import pellenia.base.api.json.JsonData

data class ApiCentralTicketCredit(
    @JsonProperty("centralTicketCredit")
    val centralTicketcredit: CentralTicketCredit? = null,

    @JsonProperty("creditHistory")
    val creditHistory: ApiClientCreditHistory? = null,

    ): JsonData
