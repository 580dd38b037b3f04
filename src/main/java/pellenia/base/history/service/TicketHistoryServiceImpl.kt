/*
 * Implements the ticket history contract over the Retrofit API created from the injected Retrofit
 * instance. Each method first checks connectivity with the application context and throws a plain
 * Exception when offline. It then calls one endpoint and turns the Response into a value or an
 * exception. The buy-back methods parse a failed response's error body with Jackson into an error
 * object and throw it wrapped in an API exception.
 */
package pellenia.base.history.service

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper

import dagger.hilt.android.qualifiers.ApplicationContext

import pellenia.base.api.dto.errors.ApiErrorV2
import pellenia.base.api.dto.history.ticket.ApiHistoryTicket
import pellenia.base.connectivity.network.NetworkUtil
import pellenia.base.exception.ApiExceptionV2
import pellenia.base.history.dto.ApprovedTicketInfo
import pellenia.base.history.model.UserTicket

import java.io.IOException

import javax.inject.Inject

import retrofit2.Retrofit

class TicketHistoryServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    retrofit: Retrofit
) : TicketHistoryService {

    /**
     * Created once per instance; Retrofit builds the proxy from the interface annotations.
     */
    private val api = retrofit.create(TicketHistoryAPI::class.java)

    override suspend fun getHistoryTicket(ticketCode: String): ApiHistoryTicket {
        if (NetworkUtil.isOnline(context)) {
            val response = api.getHistoryTicket(ticketCode)

            return if (response.isSuccessful) {
                // Both the body and its data are force-unwrapped, so a null there throws
                // NullPointerException, and first() throws when the ticket list is empty.
                val historyData = response.body()!!.data!!
                historyData.ticketHistory.apiTickets.first()
            } else {
                throw Exception("Ticket loading failed")
            }
        }
        throw Exception("Ticket loading failed")
    }

    override suspend fun getLastHistoryTickets(): List<UserTicket> {
        if (NetworkUtil.isOnline(context)) {
            val response = api.getLastTickets()

            return if (response.isSuccessful) {
                // A successful response with no body yields an empty list rather than an error.
                response.body()?.tickets ?: emptyList()
            } else {
                throw Exception("Loading last tickets failed")
            }
        }

        throw Exception("Loading last tickets failed")
    }

    @Throws(IOException::class)
    override suspend fun subscribeTicketsForBuyBack(): List<ApprovedTicketInfo> {
        if (NetworkUtil.isOnline(context)) {
            val response = api.subscribeTicketsForBuyBack()

            return if (response.isSuccessful) {
                response.body() ?: emptyList()
            } else {
                // The error body is read and parsed as JSON; reading can throw IOException, and
                // malformed JSON throws a Jackson exception before the null check.
                val apiError = ObjectMapper().readValue(response.errorBody()!!.string(), ApiErrorV2::class.java)
                if (apiError != null) {
                    throw ApiExceptionV2(apiError)
                } else {
                    throw Exception("Subscribe failed")
                }
            }
        }

        throw Exception("Subscribe failed")
    }

    @Throws(IOException::class)
    override suspend fun unsubscribeTicketsForBuyBack() {
        if (NetworkUtil.isOnline(context)) {
            val response = api.unsubscribeTicketsForBuyBack()

            return if (response.isSuccessful) {
                return
            } else {
                val apiError = ObjectMapper().readValue(response.errorBody()!!.string(), ApiErrorV2::class.java)
                if (apiError != null) {
                    throw ApiExceptionV2(apiError)
                } else {
                    throw Exception("Unsubscribe failed")
                }
            }
        }

        throw Exception("Unsubscribe failed")
    }
}
