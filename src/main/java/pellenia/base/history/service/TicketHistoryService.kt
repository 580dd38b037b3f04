/*
 * Defines the ticket history operations that callers use. Every method suspends, and the buy-back
 * subscribe and unsubscribe methods declare IOException for Java callers.
 */
package pellenia.base.history.service

import pellenia.base.api.dto.history.ticket.ApiHistoryTicket
import pellenia.base.history.dto.ApprovedTicketInfo
import pellenia.base.history.model.UserTicket

import java.io.IOException

interface TicketHistoryService {
    suspend fun getLastHistoryTickets(): List<UserTicket>

    @Throws(IOException::class)
    suspend fun subscribeTicketsForBuyBack(): List<ApprovedTicketInfo>

    @Throws(IOException::class)
    suspend fun unsubscribeTicketsForBuyBack()

    suspend fun getHistoryTicket(
        ticketCode: String
    ): ApiHistoryTicket
}
