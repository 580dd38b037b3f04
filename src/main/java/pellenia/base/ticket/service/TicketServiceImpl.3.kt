package pellenia.base.ticket.service

import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.api.enums.TicketType
import pellenia.base.app.config.AppUi
import pellenia.base.ticket.enums.RateChangeType
import pellenia.base.utils.ShareUtils
import retrofit2.Response
import timber.log.Timber

/**
 * Each call sends the app language with its request, stores the ticket the server returns and
 * hands it back. A reply without a ticket id counts as a failure.
 */
class TicketServiceImpl(
    private val shareUtils: ShareUtils,
    private val ticketAPI: TicketAPI,
) : TicketService {

    override suspend fun setTotalBet(totalBet: String): CentralTicket {
        try {
            val response = ticketAPI.setTotalBet(shareUtils.appLanguage, totalBet)

            if (response.isSuccessful) {
                val ticket = response.body()
                if (ticket?.id != null) {
                    Timber.v("total bet set to: %s", totalBet)
                    // The ticket is stored before it is returned, so the kept copy matches what
                    // the caller receives.
                    saveCentralTicket(ticket)
                    return ticket
                }
            }

            // Reached on a non-2xx status or on a 2xx reply whose body or id is null. It never
            // returns: its exception is caught below and also passes through
            // processNetworkException.
            processUnsuccessfulResponse(response)
        } catch (e: Throwable) {
            // Every failure path ends here, including the exception raised for a bad response. It
            // must never return, since no value follows the try.
            processNetworkException(e)
        }
    }

    override suspend fun setGrossBet(grossBet: String): CentralTicket {
        try {
            val response = ticketAPI.setGrossBet(shareUtils.appLanguage, grossBet)

            if (response.isSuccessful) {
                val ticket = response.body()
                if (ticket?.id != null) {
                    Timber.v("total bet set to: %s", grossBet)
                    saveCentralTicket(ticket)
                    return ticket
                }
            }

            processUnsuccessfulResponse(response)
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    override suspend fun setFreebet(freebetId: String): CentralTicket {
        try {
            val response = ticketAPI.setFreebet(shareUtils.appLanguage, freebetId)

            if (response.isSuccessful) {
                val ticket = response.body()
                if (ticket?.id != null) {
                    Timber.v("freebet removed")
                    saveCentralTicket(ticket)
                    return ticket
                }
            }

            processUnsuccessfulResponse(response)
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    override suspend fun removeFreebet(): CentralTicket {
        try {
            // The bonus flag picks which endpoint clears the freebet. Both replies are handled the
            // same way.
            val response = if (AppUi.get().isBonusEnabled) {
                ticketAPI.removeFreebetMinBet(shareUtils.appLanguage)
            } else {
                ticketAPI.removeFreebet(shareUtils.appLanguage)
            }

            if (response.isSuccessful) {
                val ticket = response.body()
                if (ticket?.id != null) {
                    Timber.v("freebet removed")
                    saveCentralTicket(ticket)
                    return ticket
                }
            }

            processUnsuccessfulResponse(response)
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    override suspend fun setAllowedRateChange(rateChangeType: RateChangeType): CentralTicket {
        try {
            // Sends the enum constant's name, so renaming a RateChangeType constant changes the
            // value the server receives.
            val response = ticketAPI.setAllowedRateChange(shareUtils.appLanguage, rateChangeType.name)

            if (response.isSuccessful) {
                val ticket = response.body()
                if (ticket?.id != null) {
                    Timber.v("place bet - OK")
                    saveCentralTicket(ticket)
                    return ticket
                }
            }

            processUnsuccessfulResponse(response)
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    override suspend fun placeBetWithBalance(ticketFlag: String): CentralTicket {
        try {
            val response = ticketAPI.placeBetWithBalance(shareUtils.appLanguage, ticketFlag)

            if (response.isSuccessful) {
                val received = response.body()
                if (received?.id != null) {
                    Timber.v("place bet with balance - OK")
                    saveCentralTicket(received)
                    return received
                }
            }

            processUnsuccessfulResponse(response)
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    private fun getGuid(): String =
        shareUtils.getTicketGuid() ?: throw TicketException("central ticket doesn't exists.")

    override suspend fun setTicketType(ticketType: TicketType): CentralTicket {
        try {
            // The TicketType constant name is the value sent, so renaming a constant changes the
            // request.
            val response = ticketAPI.setTicketType(shareUtils.appLanguage, ticketType.name)

            if (response.isSuccessful) {
                val ticket = response.body()
                if (ticket?.id != null) {
                    Timber.v("ticket type changed to: %s", ticketType.name)
                    saveCentralTicket(ticket)
                    return ticket
                }
            }

            processUnsuccessfulResponse(response)
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }
}
