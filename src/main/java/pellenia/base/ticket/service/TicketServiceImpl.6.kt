package pellenia.base.ticket.service

import pellenia.base.api.dto.app.ApiBaseResponse
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.ticket.model.TicketFlag
import pellenia.base.ticket.stored.dto.ApiStoredTicketPinResponse
import pellenia.base.ticket.stored.dto.ApiStoredTicketViaEmailRequest
import pellenia.base.utils.ShareUtils
import retrofit2.Response
import timber.log.Timber

/**
 * Each call reads the language, and where used the ticket GUID or device id, from shareUtils at
 * call time, so a change there applies to the next request.
 */
class TicketServiceImpl constructor(
    private val shareUtils: ShareUtils,
    private val ticketAPI: TicketAPI,
    ) : TicketService {

    override suspend fun getStoredTicket(bookingCode: String): CentralTicket {
        try {
            val response = ticketAPI.getStoredTicket(
                ticketGuid = shareUtils.ticketGuid,
                bookingCode = bookingCode,
                language = shareUtils.appLanguage
            )
            if (response.isSuccessful) {
                // The try also covers this !!, so a successful response with no body throws here
                // and goes to processNetworkException, as does anything thrown by
                // processUnsuccessfulResponseV2.
                return response.body()!!
            } else {
                processUnsuccessfulResponseV2(response)
            }
        } catch (t: Throwable) {
            // Nothing returns after the try, so this call and processUnsuccessfulResponseV2 can
            // never complete normally.
            processNetworkException(t)
        }
    }

    override suspend fun removeStoredTicket(bookingCode: String): CentralTicket {
        try {
            val response = ticketAPI.removeStoredTicket(
                ticketGuid = shareUtils.ticketGuid,
                bookingCode = bookingCode,
                language = shareUtils.appLanguage
            )
            if (response.isSuccessful) {
                return response.body()!!
            } else {
                processUnsuccessfulResponseV2(response)
            }
        } catch (t: Throwable) {
            processNetworkException(t)
        }
    }

    override suspend fun requestPin(
        bookingCode: String,
        isPublic: Boolean
    ): ApiStoredTicketPinResponse {
        try {
            val response = ticketAPI.requestPin(
                bookingCode = bookingCode,
                public = if (isPublic) 1 else 0,
                language = shareUtils.appLanguage
            )
            if (response.isSuccessful) {
                return response.body()!!
            } else {
                processUnsuccessfulResponseV2(response)
            }
        } catch (t: Throwable) {
            processNetworkException(t)
        }
    }

    override suspend fun sendCodeViaEmail(request: ApiStoredTicketViaEmailRequest): ApiBaseResponse {
        try {
            val response = ticketAPI.sendCodeViaEmail(
                request = request,
                language = shareUtils.appLanguage
            )
            if (response.isSuccessful) {
                return response.body()!!
            } else {
                processUnsuccessfulResponseV2(response)
            }
        } catch (t: Throwable) {
            processNetworkException(t)
        }
    }

    override suspend fun getSwitchedTicket(): CentralTicket {

        val response: Response<CentralTicket>
        try {
            response = ticketAPI.getSwitchedTicket(
                language = shareUtils.appLanguage,
                deviceId = shareUtils.deviceUuid
            )
            if (response.isSuccessful) {
                val ticketResponse = response.body()
                // A successful response with no body, or with a ticket lacking an id, counts as a
                // failure and falls through to processUnsuccessfulResponse.
                if (ticketResponse != null && ticketResponse.id != null) {
                    Timber.i("get switched ticket ID: %s flag %s", ticketResponse.id, ticketResponse.ticketFlag)
                    saveCentralTicket(ticketResponse)
                    return ticketResponse
                }
            }
            return processUnsuccessfulResponse(response)
        } catch (t: Throwable) {
            processNetworkException(t)
        }
    }

    override suspend fun switchTicket(ticketFlag: TicketFlag, actualTicket: CentralTicket?): CentralTicket? {
        val response: Response<CentralTicket>
        try {
            Timber.d("check ticket %s", ticketFlag.name)
            // A matching flag name skips the request entirely; a null actualTicket always triggers
            // the switch.
            if(actualTicket?.ticketFlag == ticketFlag.name)
                return actualTicket

            Timber.d("switch ticket %s", ticketFlag.name)
            response = ticketAPI.switchTicket(
                language = shareUtils.appLanguage,
                deviceId = shareUtils.deviceUuid,
                flag = ticketFlag.name
            )
            if (response.isSuccessful) {
                val ticketResponse = response.body()
                if (ticketResponse != null && ticketResponse.id != null) {
                    Timber.v("switch ticket to: ID: %s, flag: %s", ticketResponse.id, ticketFlag.name)
                    saveCentralTicket(ticketResponse)
                    // The flag is set only after a ticket with an id has been received and saved,
                    // so a failed switch never reaches this line.
                    shareUtils.setTicketFlag(ticketFlag)
                    return ticketResponse
                }
            }
            return processUnsuccessfulResponse(response)
        } catch (t: Throwable) {
            processNetworkException(t)
        }
    }

    override suspend fun getBuyBackValue(ticketCode: String): String? {

        val response: Response<String>
        try {
            response = ticketAPI.getBuyBackValue(
                language = shareUtils.appLanguage,
                ticketCode = ticketCode
            )
            if (response.isSuccessful) {
                val buyBackResponse = response.body()
                // A null body on a successful response is handled the same way as an error
                // response.
                if (buyBackResponse != null) {
                    Timber.v("ticket buy back value is %s", buyBackResponse)
                    return buyBackResponse
                }
            }
            return processUnsuccessfulResponse(response)
        } catch (t: Throwable) {
            processNetworkException(t)
        }
    }
}
