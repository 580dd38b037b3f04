/*
 * Retrofit interface for one deposit-check GET; the transaction ID fills the path segment and the
 * body is returned parsed.
 */
package pellenia.base.payment.service

import pellenia.base.api.dto.payment.base.ApiTransactionCheckResponse

import retrofit2.http.GET
import retrofit2.http.Path

interface PaymentApi {
    @GET("/native/android/payment/deposit/check/{TRANSACTION_ID}")
    suspend fun depositCheck(
        @Path("TRANSACTION_ID") transactionId: String?
    ): ApiTransactionCheckResponse?
}
