/*
 * Suspend contract for withdrawal-credit history, plain or filtered by type, and for creating a
 * credit; the implementation throws on failed responses instead of returning null.
 */
package pellenia.base.payment.service

import pellenia.base.api.dto.client.ApiObject
import pellenia.base.api.dto.ticket.credit.CentralTicketCredit

import java.io.IOException

interface PaymentsService {
    suspend fun getWithdrawalCreditHistory(page: Int?, size: Int?): ApiObject?
    @Throws(IOException::class)
    suspend fun createWithdrawalCredit(amount: String?): CentralTicketCredit?
    suspend fun getWithdrawalCreditHistoryFiltered(type: String?, page: Int?, size: Int?): ApiObject?
}
