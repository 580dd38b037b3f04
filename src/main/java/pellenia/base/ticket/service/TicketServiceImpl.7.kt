package pellenia.base.ticket.service

import pellenia.base.api.dto.client.ApiObject
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.base.bus.BusProvider
import pellenia.base.client.event.LoginBalanceEvent
import pellenia.base.ticket.dto.APIBuyBackResponse
import pellenia.base.utils.ShareUtils
import timber.log.Timber

/**
 * Every call sends shareUtils.appLanguage except edit, cancelEdit and buyBackOdd, which take
 * languageId from the caller.
 */
class TicketServiceImpl(
    private val shareUtils: ShareUtils,
    private val ticketAPI: TicketAPI
) : TicketService {

    override suspend fun getBuyBackValueExt(ticketCode: String): APIBuyBackResponse {
        try {
            val apiResponse = ticketAPI.getBuyBackValueExt(shareUtils.appLanguage, ticketCode)
            if (apiResponse.isSuccessful) {
                apiResponse.body()?.let { body ->
                    Timber.v("ticket buy back value is %s", body)
                    return body
                }
            }
            // This runs after a failed response and also after a successful one with no body. No
            // return follows it, so this call must never return normally.
            processUnsuccessfulResponse(apiResponse)
        } catch (exception: Throwable) {
            processNetworkException(exception)
        }
    }

    override suspend fun executeBuyBack(ticketCode: String, value: Double): APIBuyBackResponse {
        try {
            val apiResponse =
                ticketAPI.executeBuyBack(shareUtils.appLanguage, ticketCode, value)
            if (apiResponse.isSuccessful) {
                apiResponse.body()?.let { body ->
                    Timber.v("ticket buy back done %s", body)
                    // This event is posted only when the response has a body. A successful
                    // response without a body posts nothing and is handled as a failure.
                    BusProvider.getInstance().post(LoginBalanceEvent())
                    return body
                }
            }
            processUnsuccessfulResponse(apiResponse)
        } catch (exception: Throwable) {
            processNetworkException(exception)
        }
    }

    override suspend fun cloneTicket(tickedCode: String): CentralTicket {
        try {
            val apiResponse = ticketAPI.cloneTicket(shareUtils.appLanguage, tickedCode)
            if (apiResponse.isSuccessful) {
                apiResponse.body()?.let { ticket ->
                    if (ticket.id != null) {
                        Timber.v("ticket %s cloned", tickedCode)
                        saveCentralTicket(ticket)
                        return ticket
                    }
                }
            }
            processUnsuccessfulResponse(apiResponse)
        } catch (exception: Throwable) {
            processNetworkException(exception)
        }
    }

    override suspend fun shareTicket(ticketCode: String): ApiObject? {
        try {
            val apiResponse = ticketAPI.shareTicket(shareUtils.appLanguage, ticketCode)
            if (!apiResponse.isSuccessful) {
                processUnsuccessfulResponse(apiResponse)
            }
            // This can be null even on success if the body is empty.
            return apiResponse.body()
        } catch (exception: Throwable) {
            processNetworkException(exception)
        }
    }

    override suspend fun cancelTicket(ticketCode: String): ApiObject? {
        try {
            val apiResponse = ticketAPI.cancelTicket(shareUtils.appLanguage, ticketCode)
            if (!apiResponse.isSuccessful) {
                processUnsuccessfulResponse(apiResponse)
            }
            return apiResponse.body()
        } catch (exception: Throwable) {
            processNetworkException(exception)
        }
    }

    override suspend fun edit(ticketCode: String, languageId: String): CentralTicket {
        try {
            val apiResponse = ticketAPI.edit(ticketCode, languageId)
            if (!apiResponse.isSuccessful) {
                processUnsuccessfulResponse(apiResponse)
            }
            // An empty successful body throws here, and the catch passes that exception to
            // processNetworkException.
            return apiResponse.body()!!
        } catch (exception: Throwable) {
            processNetworkException(exception)
        }
    }

    override suspend fun cancelEdit(languageId: String): CentralTicket {
        try {
            val apiResponse = ticketAPI.cancelEdit(languageId)
            if (!apiResponse.isSuccessful) {
                processUnsuccessfulResponse(apiResponse)
            }
            return apiResponse.body()!!
        } catch (exception: Throwable) {
            processNetworkException(exception)
        }
    }

    override suspend fun buyBackOdd(oddId: String, languageId: String): CentralTicket {
        try {
            val apiResponse = ticketAPI.buyBackOdd(oddId, languageId)
            if (!apiResponse.isSuccessful) {
                processUnsuccessfulResponse(apiResponse)
            }
            return apiResponse.body()!!
        } catch (exception: Throwable) {
            processNetworkException(exception)
        }
    }
}
