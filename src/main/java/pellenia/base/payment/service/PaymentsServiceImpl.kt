/*
 * Wraps the PaymentsApi proxy, turning each HTTP response into its parsed body or a thrown
 * Exception. Any status outside 200–299 becomes an exception with the localized server-error
 * message, except a 409 on credit creation whose error body holds an errMsg, which is thrown
 * instead. Successful calls assert a non-null body, so an empty success body throws
 * NullPointerException.
 */
package pellenia.base.payment.service

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper

import dagger.hilt.android.qualifiers.ApplicationContext

import pellenia.base.R
import pellenia.base.api.dto.client.ApiObject
import pellenia.base.api.dto.ticket.credit.CentralTicketCredit

import java.io.IOException

import javax.inject.Inject

import org.springframework.http.HttpStatus

import retrofit2.Retrofit

class PaymentsServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    retrofit: Retrofit
) : PaymentsService {

    private val api = retrofit.create(PaymentsApi::class.java)

    override suspend fun getWithdrawalCreditHistory(page: Int?, size: Int?): ApiObject? {
        val response = api.getWithdrawalCreditHistory(page, size)
        if (!response.isSuccessful) throw Exception(context.getString(R.string.error_server))
        return response.body()!!
    }

    override suspend fun getWithdrawalCreditHistoryFiltered(
        type: String?,
        page: Int?,
        size: Int?
    ): ApiObject? {
        val response = api.getWithdrawalCreditHistoryFiltered(type, page, size)
        if (!response.isSuccessful) throw Exception(context.getString(R.string.error_server))
        return response.body()!!
    }

    @Throws(IOException::class)
    override suspend fun createWithdrawalCredit(amount: String?): CentralTicketCredit? {
        val response = api.createWithdrawalCredit(amount)
        if (response.isSuccessful) return response.body()!!
        // A conflict carries the server's own error message in the error body
        if (response.code() == HttpStatus.CONFLICT.value()) {
            // A parse failure or a null at any step of the errMsg path falls through to the
            // generic error; a new ObjectMapper is built for each conflict.
            runCatching {
                ObjectMapper().readValue(
                    response.errorBody()?.string(),
                    ApiObject::class.java
                )
            }.getOrNull()?.data?.apiCentralTicket?.centralTicketCredit?.errMsg?.let { throw Exception(it) }
        }
        // Reached for every failure other than a 409 with a readable errMsg.
        throw Exception(
            context.getString(
                R.string.error_server
            )
        )
    }
}
