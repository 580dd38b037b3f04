/*
 * Retrofit interface for the credit-withdrawal endpoints: paged history, history filtered by a
 * type path segment, and credit creation for a value. Each returns the raw Response so the caller
 * reads status and error body itself.
 */
package pellenia.base.payment.service

import pellenia.base.api.dto.client.ApiObject
import pellenia.base.api.dto.ticket.credit.CentralTicketCredit

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface PaymentsApi {
    /**
     * Retrofit leaves a null page or size out of the query.
     */
    @GET("/native/android/bp/credit/withdrawal/history")
    suspend fun getWithdrawalCreditHistory(
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): Response<ApiObject>

    @GET("/native/android/bp/credit/withdrawal/history/{TYPE}")
    suspend fun getWithdrawalCreditHistoryFiltered(
        @Path("TYPE") type: String?,
        @Query("page") page: Int?,
        @Query("size") size: Int?
    ): Response<ApiObject>

    @GET("/centralticket/credit/create/{VALUE}")
    suspend fun createWithdrawalCredit(
        @Path("VALUE") value: String?
    ): Response<CentralTicketCredit?>
}
