package pellenia.base.ticket.service

import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.utils.ShareUtils
import retrofit2.Response
import timber.log.Timber

// Suspend calls that deactivate combinations, set stakes on, lock, unlock, store,
// restore and fetch tickets. A failed response or any thrown error is handed to
// processNetworkException.
class TicketServiceImpl(

    private val ticketAPI: TicketAPI,
    private val shareUtils: ShareUtils

) : TicketService {

    override suspend fun deactivateCombination(combinationId: String): CentralTicket {
        // Kotlin needs every path to return or throw, and the only returns sit in the success
        // branch, so processUnsuccessfulResponse and processNetworkException must never return
        // normally. Whatever is thrown inside this try, including coroutine cancellation and the
        // error from processUnsuccessfulResponse, is caught below and handed to
        // processNetworkException.
        try {
            val response: Response<CentralTicket> = ticketAPI.deactivateCombination(shareUtils.appLanguage, combinationId)
            if (response.isSuccessful) {
                // A 2xx reply with no body or a null id is not accepted and falls through to
                // processUnsuccessfulResponse like an error status.
                response.body()?.let { ticket ->
                    if (ticket.id != null) {
                        Timber.v("deactivated combination: %s", combinationId)
                        // The ticket is saved before it is returned, so only tickets that carry an
                        // id are ever saved.
                        saveCentralTicket(ticket)
                        return ticket
                    }
                }
            }

            processUnsuccessfulResponse(response)
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    override suspend fun setCombinationStake(combinationId: String, stake: String, isParcial: Boolean): CentralTicket {
        try {
            val response: Response<CentralTicket> = ticketAPI.setCombinationStake(shareUtils.appLanguage, stake,
                    combinationId, if (isParcial) "1" else "0")
            if (response.isSuccessful) {
                response.body()?.let { ticket ->
                    if (ticket.id != null) {
                        Timber.v("set stake: %s for combination: %s, isPartial: %s", stake, combinationId, isParcial.toString())
                        saveCentralTicket(ticket)
                        return ticket
                    }
                }
            }

            processUnsuccessfulResponse(response)
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    override suspend fun setSpellStake(stake: String, spell: String): CentralTicket {
        try {
            val response: Response<CentralTicket> = ticketAPI.setSpellStake(shareUtils.appLanguage, stake, spell)
            if (response.isSuccessful) {
                response.body()?.let { ticket ->
                    if (ticket.id != null) {
                        Timber.v("set stake: %s for spell: %s", stake, spell)
                        saveCentralTicket(ticket)
                        return ticket
                    }
                }
            }

            processUnsuccessfulResponse(response)
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    override suspend fun lock(): CentralTicket {
        try {
            val response: Response<CentralTicket> = ticketAPI.lock(shareUtils.appLanguage)
            if (response.isSuccessful) {
                response.body()?.let { ticket ->
                    if (ticket.id != null) {
                        Timber.v("ticket locked")
                        saveCentralTicket(ticket)
                        return ticket
                    }
                }
            }

            processUnsuccessfulResponse(response)
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    override suspend fun unlock(): CentralTicket {
        try {
            val response: Response<CentralTicket> = ticketAPI.unlock(shareUtils.appLanguage)
            if (response.isSuccessful) {
                response.body()?.let { ticket ->
                    if (ticket.id != null) {
                        Timber.v("ticket unlocked")
                        saveCentralTicket(ticket)
                        return ticket
                    }
                }
            }

            processUnsuccessfulResponse(response)
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    override suspend fun storeTicket(): CentralTicket {
        try {
            val response: Response<CentralTicket> = ticketAPI.storeTicket(shareUtils.appLanguage)
            if (response.isSuccessful) {
                response.body()?.let { ticket ->
                    if (ticket.id != null) {
                        Timber.v("ticket stored")
                        saveCentralTicket(ticket)
                        return ticket
                    }
                }
            }

            processUnsuccessfulResponse(response)
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    override suspend fun restoreTicket(ticketCodePin: String): CentralTicket {
        try {
            val response: Response<CentralTicket> = ticketAPI.restoreTicket(shareUtils.appLanguage, ticketCodePin)
            if (response.isSuccessful) {
                response.body()?.let { ticket ->
                    if (ticket.id != null) {
                        Timber.v("ticket restored")
                        saveCentralTicket(ticket)
                        return ticket
                    }
                }
            }

            processUnsuccessfulResponse(response)
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    override suspend fun getStoredTickets(): List<CentralTicket> {
        try {
            val response: Response<List<CentralTicket>> = ticketAPI.getStoredTickets(shareUtils.appLanguage)
            if (!response.isSuccessful) {
                // This is the V2 handler because the body is a list, not a single ticket.
                processUnsuccessfulResponseV2(response)
            }

            // An empty list is returned as it is. A successful reply with no body throws
            // NullPointerException here, and the catch below passes it to processNetworkException.
            return response.body()!!
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

}
