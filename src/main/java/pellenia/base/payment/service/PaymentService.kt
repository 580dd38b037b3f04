/*
 * Suspend contract for checking one deposit transaction; the result may be null.
 */
package pellenia.base.payment.service

import pellenia.base.api.dto.payment.base.ApiTransactionCheckResponse

interface PaymentService {
    suspend fun depositCheck(transactionId: String?): ApiTransactionCheckResponse?
}
