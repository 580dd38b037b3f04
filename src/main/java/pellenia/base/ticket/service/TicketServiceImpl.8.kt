package pellenia.base.ticket.service

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper

import pellenia.base.R
import pellenia.base.api.dto.client.ApiObject
import pellenia.base.api.dto.errors.ApiErrorV2
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.base.bus.BusProvider
import pellenia.base.exception.ApiException
import pellenia.base.exception.ApiExceptionV2
import pellenia.base.history.model.TicketEditVersion
import pellenia.base.ticket.dto.SubscriptionOperationResult
import pellenia.base.utils.ShareUtils

import org.springframework.http.HttpStatus

import retrofit2.Response

// Suspending ticket network calls that forward to the API, and helpers that save a ticket
// and turn failed responses into errors.
class TicketServiceImpl constructor(private val context: Context, private val shareUtils: ShareUtils,
                                    private val ticketAPI: TicketAPI):
    TicketService {

    override suspend fun resetBuyBackOdd(oddId: String, languageId: String): CentralTicket {
        // Any throwable inside this try, including the ApiException from
        // processUnsuccessfulResponse and a failed !! on a null body, leaves as a TicketException
        // with the generic server message. The same holds for the three calls below.
        try {
            val response = ticketAPI.resetBuyBackOdd(oddId, languageId)
            if (!response.isSuccessful) processUnsuccessfulResponse(response)
            // A successful response with an empty body throws here and, through the catch, becomes
            // the generic TicketException.
            return response.body()!!
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    override suspend fun ticketEditVersions(ticketCode: String, languageId: String): List<TicketEditVersion> {
        try {
            val response = ticketAPI.ticketEditVersions(ticketCode, languageId)
            if (!response.isSuccessful) processUnsuccessfulResponse(response)
            return response.body()!!
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    override suspend fun subscribeTicketChanges(ticketCode: String, languageId: String): SubscriptionOperationResult {
        try {
            val response = ticketAPI.subscribeTicketChanges(ticketCode, languageId)
            if (!response.isSuccessful) processUnsuccessfulResponse(response)
            return response.body()!!
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    override suspend fun unsubscribeTicketChanges(ticketCode: String, languageId: String): SubscriptionOperationResult {
        try {
            val response = ticketAPI.unsubscribeTicketChanges(ticketCode, languageId)
            if (!response.isSuccessful) processUnsuccessfulResponse(response)
            return response.body()!!
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    private fun saveCentralTicket(ticket: CentralTicket, postToBus: Boolean = true) {
        // The ticket is stored before it is posted, so a bus subscriber reading
        // shareUtils.centralTicket sees this ticket.
        shareUtils.centralTicket = ticket
        if (postToBus) BusProvider.getInstance().post(ticket)
    }

    /**
     * Returns Nothing: every path throws, so callers need no return after it.
     */
    private fun <T> processUnsuccessfulResponse(response: Response<T>): Nothing {
        if (response.code() == HttpStatus.CONFLICT.value()) {
            // Errors from a conflict response are also posted to the bus before being thrown
            val errors = ObjectMapper().readValue(response.errorBody()?.string(), ApiObject::class.java)
            if (errors.errors != null) {
                // Bus subscribers get these errors even though the suspend callers above turn the
                // thrown exception into the generic one.
                BusProvider.getInstance().post(ApiException(errors.errors!!))
                throw ApiException(errors.errors!!)
            }
        }
        // Reached for any non-409 status and for a 409 whose body has no errors.
        throw TicketException(context.getString(R.string.error_server))
    }

    private fun <T> processUnsuccessfulResponseV2(response: Response<T>): Nothing {
        if (response.code() == HttpStatus.CONFLICT.value()) {
            val apiErrors = ObjectMapper().readValue(response.errorBody()?.string(), ApiErrorV2::class.java)
            if (apiErrors != null) throw ApiExceptionV2(apiErrors)
        }
        throw TicketException(context.getString(R.string.error_server))
    }

    private fun processNetworkException(e: Throwable): Nothing {
        throw TicketException(context.getString(R.string.error_server))
    }

    companion object
}
