package pellenia.base.ticket.service

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.hilt.android.qualifiers.ApplicationContext
import pellenia.base.api.dto.client.ApiObject
import pellenia.base.api.dto.errors.ApiErrors
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.api.dto.ticket.error.ApiCentralTicketError
import pellenia.base.api.dto.ticket.error.ApiErrorMessage
import pellenia.base.base.bus.BusProvider
import pellenia.base.exception.ApiException
import pellenia.base.helpers.TicketErrorHelper
import pellenia.base.utils.ShareUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.springframework.http.HttpStatus
import retrofit2.Retrofit
import timber.log.Timber

class TicketServiceImpl @Inject constructor(
        @ApplicationContext private val context: Context,
        private val shareUtils: ShareUtils, private val ticketErrorHelper: TicketErrorHelper,
        retrofit: Retrofit
                                           ) : TicketService {

    private val ticketAPI: TicketAPI = retrofit.create(TicketAPI::class.java)

    override suspend fun resetTicket(): CentralTicket {
        return try {
            val response = ticketAPI.resetTicket(appLanguage = shareUtils.appLanguage)

            if (response.isSuccessful) {
                // A successful response with no body or no ticket id falls through and is handled
                // as a failure.
                response.body()?.let { ticket ->
                    ticket.id?.let {
                        Timber.v("reset ticket %s", ticket)
                        saveCentralTicket(ticket = ticket)
                        return ticket
                    }
                }
            }

            processUnsuccessfulResponse(response)
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    override suspend fun unPinStackInTicket(category: String): CentralTicket {
        return try {
            val response = ticketAPI.unPinStackInTicket(
                    appLanguage = shareUtils.appLanguage,
                    category = category
                                                       )

            if (response.isSuccessful) {
                response.body()?.let { ticket ->
                    ticket.id?.let {
                        Timber.v("reset ticket %s", ticket)
                        saveCentralTicket(ticket = ticket)
                        return ticket
                    }
                }
            }

            processUnsuccessfulResponse(response)
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    override suspend fun refreshTicket(): CentralTicket {
        return try {
            val response = ticketAPI.refreshTicket(appLanguage = shareUtils.appLanguage)

            if (response.isSuccessful) {
                response.body()?.let { latestTicket ->
                    latestTicket.id?.let {
                        Timber.v("refreshed ticket %s", latestTicket)
                        val ticket = shareUtils.centralTicket

                        ticket?.let {
                            latestTicket.odds?.let { odds ->
                                ticket.odds = odds
                            }
                        }

                        // The locally stored ticket is kept and only the server's odds are copied
                        // into it, and only when they are non-null. The server's ticket is used
                        // only when none is stored.
                        saveCentralTicket(ticket = ticket ?: latestTicket)
                        return ticket ?: latestTicket
                    }
                }
            }

            processUnsuccessfulResponse(response)
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    override suspend fun clearTicket(): CentralTicket {
        return try {
            val response = ticketAPI.clearTicket(appLanguage = shareUtils.appLanguage)

            if (response.isSuccessful) {
                response.body()?.let { ticket ->
                    ticket.id?.let {
                        Timber.v("ticket %s successfully cleared", ticket.id)
                        saveCentralTicket(ticket = ticket)
                        return ticket
                    }
                }
            }

            processUnsuccessfulResponse(response)
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    override suspend fun addOdd(oddId: String): CentralTicket {
        // Once the ticket was switched, the conflict handling is skipped and failed requests are sent again
        var ticketSwitched = false
        while (true) {
            try {
                val response =
                        ticketAPI.addOdd(appLanguage = shareUtils.appLanguage, oddsId = oddId)
                if (response.isSuccessful) {
                    response.body()?.let { ticket ->
                        ticket.id?.let {
                            Timber.v("odds %s successfully add to ticket", oddId)
                            saveCentralTicket(ticket = ticket)
                            return ticket
                        }
                    }

                    // The status was successful, but the body or the ticket id is missing.
                    processNetworkException(Exception())
                }

                // Only a 409 response is parsed for ticket errors, and only before a switch has
                // happened.
                if (!ticketSwitched && response.code() == HttpStatus.CONFLICT.value()) {
                    val mapper = ObjectMapper()
                    // The error body is read on the IO dispatcher because string() reads the
                    // stream. A missing body makes readValue throw, and the catch below handles
                    // that.
                    val errorObject: ApiObject = withContext(context = Dispatchers.IO) {
                        mapper.readValue(response.errorBody()?.string(), ApiObject::class.java)
                    }

                    val ticketError = errorObject.errors
                    // The ticket is switched only once and the same odd is then sent again. After
                    // that, a 409 skips this whole block.
                    if (ticketError?.label == CENTRAL_TICKET_NOT_FOUND) {
                        getSwitchedTicket()
                        ticketSwitched = true
                        continue
                    }

                    if (errorObject.data?.apiCentralTicket?.centralTicket?.errors?.isNotEmpty() == true) {
                        val parsedError = ticketErrorHelper.parseCentralTicketErrors(
                                errorObject.data!!.apiCentralTicket!!.centralTicket!!
                                                                                    )
                        // This error is built only when the parsed message is non-empty. Otherwise
                        // the generic errors below apply.
                        if (!parsedError?.message.isNullOrEmpty()) {
                            val apiExceptionErrors = ApiErrors()
                            apiExceptionErrors.centralTicket = ApiCentralTicketError()
                            apiExceptionErrors.centralTicket?.ticketErrors =
                                    listOf(ApiErrorMessage(message = parsedError?.message!!))

                            val apiException = ApiException(apiExceptionErrors)
                            BusProvider.getInstance().post(apiException)
                            // The enclosing catch also receives this exception, so it is posted on
                            // the bus and then passed to processNetworkException.
                            throw apiException
                        }
                    }

                    if (errorObject.errors != null) {
                        BusProvider.getInstance().post(ApiException(errorObject.errors))
                        throw ApiException(errorObject.errors)
                    }
                }

                // This is reached by non-409 failures and by 409s whose body carries no usable
                // error.
                if (!ticketSwitched) {
                    processNetworkException(Exception())
                }
            } catch (e: Throwable) {
                processNetworkException(e)
            }
        }

    }

    companion object {
        const val CENTRAL_TICKET_NOT_FOUND = "CENTRAL_TICKET_NOT_FOUND"
    }
}
