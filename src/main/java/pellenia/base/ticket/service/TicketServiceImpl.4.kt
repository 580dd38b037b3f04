package pellenia.base.ticket.service

import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.utils.ShareUtils
import retrofit2.Response
import timber.log.Timber

/**
 * Each call sends ticket changes to the server and saves the returned CentralTicket locally before
 * returning it. Empty input returns the stored ticket without a network call.
 */
class TicketServiceImpl(private val shareUtils: ShareUtils,
                        private val ticketAPI: TicketAPI) : TicketService {

    override suspend fun creteGroup(oddsIds: List<String>): CentralTicket {
        // For example, ["a", "b"] becomes "a,b". An empty list, or one holding only an empty
        // string, joins to "", which the next check catches.
        val groupIds = oddsIds.joinToString(separator = ",")

        Timber.v("group odds list: %s", groupIds)

        // With nothing to send, the locally stored ticket stands for the current state.
        if (groupIds.isEmpty()) return shareUtils.getCentralTicket()

        try {
            val response = ticketAPI.createGroup(shareUtils.getAppLanguage(), groupIds)
            if (response.isSuccessful) {
                val ticket = response.body()

                // A 2xx reply is not enough. A null body or a ticket without id falls through to
                // processUnsuccessfulResponse as an error.
                if (ticket?.id != null) {
                    Timber.v("odds group created: %s", groupIds)
                    // Saving before returning keeps the stored ticket the same as the one the
                    // caller gets.
                    saveCentralTicket(ticket)

                    return ticket
                }
            }

            // There is no return after try/catch, so this and processNetworkException must never
            // return normally. Whatever this throws is caught below and passed to
            // processNetworkException.
            processUnsuccessfulResponse(response)
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    override suspend fun deleteSingleItemGroup(oddId: String): CentralTicket {
        if (oddId.isEmpty()) return shareUtils.getCentralTicket()

        try {
            // The single-item delete calls do not send the app language.
            val response = ticketAPI.deleteSingleItemGroup(oddId)
            if (response.isSuccessful) {
                val ticket = response.body()

                if (ticket?.id != null) {
                    Timber.v("single group item deleted: %s", oddId)
                    saveCentralTicket(ticket)

                    return ticket
                }
            }

            processUnsuccessfulResponse(response)
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    override suspend fun deleteGroup(oddsIds: List<String>): CentralTicket {
        val groupIds = oddsIds.joinToString(separator = ",")

        Timber.v("group odds list: %s", groupIds)

        if (groupIds.isEmpty()) return shareUtils.getCentralTicket()

        try {
            val response = ticketAPI.deleteGroup(shareUtils.getAppLanguage(), groupIds)
            if (response.isSuccessful) {
                val ticket = response.body()

                if (ticket?.id != null) {
                    Timber.v("odds group deleted: %s", groupIds)
                    saveCentralTicket(ticket)

                    return ticket
                }
            }

            processUnsuccessfulResponse(response)
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    //-------------------------------------------- SAFEBETS

    override suspend fun creteSafebet(oddsIds: List<String>): CentralTicket {
        val ids = oddsIds.joinToString(separator = ",")

        Timber.v("safebet odds list: %s", ids)

        if (ids.isEmpty()) return shareUtils.getCentralTicket()

        try {
            val response = ticketAPI.createSafebet(shareUtils.getAppLanguage(), ids)
            if (response.isSuccessful) {
                val ticket = response.body()

                if (ticket?.id != null) {
                    Timber.v("safebet created: %s", ids)
                    saveCentralTicket(ticket)

                    return ticket
                }
            }

            processUnsuccessfulResponse(response)
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    override suspend fun deleteSingleSafebet(oddId: String): CentralTicket {
        Timber.v("safebet single: %s", oddId)

        if (oddId.isEmpty()) return shareUtils.getCentralTicket()

        try {
            val response = ticketAPI.deleteSingleSafebet(oddId)
            if (response.isSuccessful) {
                val ticket = response.body()

                if (ticket?.id != null) {
                    Timber.v(" single safebet deleted: %s", oddId)
                    saveCentralTicket(ticket)

                    return ticket
                }
            }

            processUnsuccessfulResponse(response)
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    override suspend fun deleteSafebet(oddsIds: List<String>): CentralTicket {
        val ids = oddsIds.joinToString(separator = ",")

        Timber.v("safebet odds list: %s", ids)

        if (ids.isEmpty()) return shareUtils.getCentralTicket()

        try {
            val response = ticketAPI.deleteSafebet(shareUtils.getAppLanguage(), ids)
            if (response.isSuccessful) {
                val ticket = response.body()

                if (ticket?.id != null) {
                    Timber.v("safebet deleted: %s", ids)
                    saveCentralTicket(ticket)

                    return ticket
                }
            }

            processUnsuccessfulResponse(response)
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    //-------------------------------------------- COMBINATION

    override suspend fun activateCombination(combinationId: String): CentralTicket {
        // This method has no empty check, so an empty combinationId is still sent to the server.
        try {
            val response = ticketAPI.activateCombination(shareUtils.getAppLanguage(), combinationId)
            if (response.isSuccessful) {
                val ticket = response.body()

                if (ticket?.id != null) {
                    Timber.v("activated combination: %s", combinationId)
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
