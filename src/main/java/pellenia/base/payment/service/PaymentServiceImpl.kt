/*
 * Implements PaymentService by creating a PaymentApi proxy once at construction and forwarding
 * each deposit check to it unchanged, so Retrofit's own failures propagate.
 */
package pellenia.base.payment.service

import pellenia.base.api.dto.payment.base.ApiTransactionCheckResponse

import javax.inject.Inject

import retrofit2.Retrofit

class PaymentServiceImpl @Inject constructor(retrofit: Retrofit) : PaymentService {

    private val api = retrofit.create(PaymentApi::class.java)

    override suspend fun depositCheck(transactionId: String?): ApiTransactionCheckResponse? {
        return api.depositCheck(transactionId)
    }
}
