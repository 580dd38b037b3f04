package pellenia.base.ticket.service

import com.fasterxml.jackson.databind.ObjectMapper
import pellenia.base.api.dto.client.ApiObject
import pellenia.base.api.dto.errors.ApiErrors
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.api.dto.ticket.error.ApiCentralTicketError
import pellenia.base.api.dto.ticket.error.ApiErrorMessage
import pellenia.base.app.config.AppUi
import pellenia.base.base.bus.BusProvider
import pellenia.base.exception.ApiException
import pellenia.base.helpers.TicketErrorHelper
import pellenia.base.utils.ShareUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.springframework.http.HttpStatus
import timber.log.Timber

class TicketServiceImpl(
    private val shareUtils: ShareUtils,
    private val ticketErrorHelper: TicketErrorHelper,
    private val ticketAPI: TicketAPI
) : TicketService {

    override suspend fun addOddList(oddsIds: List<String>): CentralTicket {
        val groupsOdds = oddsIds.joinToString(",")
        Timber.v("group odds list: %s", groupsOdds)

        // An empty list joins to an empty string, so no request is sent and the stored ticket is
        // returned as is.
        if (groupsOdds.isEmpty()) return shareUtils.centralTicket
        try {
            val response = ticketAPI.addOddList(shareUtils.appLanguage, groupsOdds)
            if (response.isSuccessful) {
                val ticked = response.body()
                if (ticked?.id != null) {
                    Timber.v("odds %s successfully add to ticket", groupsOdds)
                    saveCentralTicket(ticked)
                    return ticked
                }
            } else if (response.code() == HttpStatus.CONFLICT.value()) {
                val objectMapper = ObjectMapper()
                // Reading the error body is blocking I/O, so it runs on the IO dispatcher.
                val apiObject = withContext(Dispatchers.IO) {
                    objectMapper.readValue(response.errorBody()?.string(), ApiObject::class.java)
                }

                // Ticket-level errors win; the top-level errors are only used when these give no
                // message.
                if (apiObject.data?.apiCentralTicket?.centralTicket?.errors?.isNotEmpty() == true) {
                    val errors = ticketErrorHelper.parseCentralTicketErrors(apiObject.data!!.apiCentralTicket!!.centralTicket!!)
                    if (!errors?.message.isNullOrEmpty()) {
                        val apiUserException = ApiException(
                            ApiErrors().also {
                                it.centralTicket = ApiCentralTicketError().also { error ->
                                    error.ticketErrors = listOf(ApiErrorMessage(errors!!.message!!))
                                }
                            }
                        )
                        // Posted before throwing so bus listeners see the error even though the
                        // throw is then rerouted through the catch.
                        BusProvider.getInstance().post(apiUserException)
                        throw apiUserException
                    }
                }

                apiObject.errors?.run {
                    BusProvider.getInstance().post(ApiException(apiObject.errors))
                    throw ApiException(apiObject.errors)
                }
            }
            // Reached on a success without a ticket id, any non-409 error, or a 409 whose body
            // holds no usable errors.
            processNetworkException(Exception())
        } catch (throwable: Throwable) {
            // An ApiException thrown inside the try is caught here too, so every failure,
            // including ticket errors already posted to the bus, ends up in
            // processNetworkException. Since the function must return a CentralTicket,
            // processNetworkException never returns normally.
            processNetworkException(throwable)
        }
    }

    override suspend fun removeOdd(oddId: String): CentralTicket {
        var isCanGetTicket = true

        while (true) {
            try {
                val response = ticketAPI.removeOdd(shareUtils.appLanguage, oddId)
                if (response.isSuccessful) {
                    val ticked = response.body()
                    if (ticked?.id != null) {
                        Timber.v("odds %s successfully removed from ticket", oddId)
                        saveCentralTicket(ticked)
                        return ticked
                    }
                } else if (isCanGetTicket && response.code() == HttpStatus.CONFLICT.value()) {
                    val objectMapper = ObjectMapper()
                    val apiObject = withContext(Dispatchers.IO) {
                        objectMapper.readValue(response.errorBody()?.string(), ApiObject::class.java)
                    }

                    // Fetches the switched ticket and repeats the removal once on the same oddId.
                    if (apiObject.errors?.label == "CENTRAL_TICKET_NOT_FOUND") {
                        getSwitchedTicket()
                        isCanGetTicket = false  // flag to avoid infinite loop
                        continue
                    } else {
                        if (apiObject.data?.apiCentralTicket?.centralTicket?.errors?.isNotEmpty() == true) {
                            val errors = ticketErrorHelper.parseCentralTicketErrors(
                                apiObject.data!!.apiCentralTicket!!.centralTicket!!
                            )
                            if (!errors?.message.isNullOrEmpty()) {
                                val apiUserException = ApiException(
                                    ApiErrors().also {
                                        it.centralTicket = ApiCentralTicketError().also { error ->
                                            error.ticketErrors = listOf(ApiErrorMessage(errors!!.message!!))
                                        }
                                    }
                                )
                                BusProvider.getInstance().post(apiUserException)
                                throw apiUserException
                            }
                        }

                        apiObject.errors?.run {
                            BusProvider.getInstance().post(ApiException(apiObject.errors))
                            throw ApiException(apiObject.errors)
                        }
                    }
                }
                processNetworkException(Exception())
            } catch (throwable: Throwable) {
                processNetworkException(throwable)
            }
        }
    }

    override suspend fun getDelta(): CentralTicket {
        try {
            val response = ticketAPI.getDelta(shareUtils.appLanguage)
            if (!response.isSuccessful) processUnsuccessfulResponse(response)

            val deltaTicked = response.body()
            val currentTicked = shareUtils.centralTicket

            // In these cases nothing from the delta is applied, not even overall rate or win, and
            // nothing is saved.
            if (deltaTicked?.odds.isNullOrEmpty() || !shareUtils.existCentralTicket() ||
                !shareUtils.centralTicket.hasOdds()
            ) return currentTicked

            Timber.i("DeltaTicket, result[%d]: %s", deltaTicked?.odds?.size ?: 0, deltaTicked?.odds)
            val centralTicketOdds = currentTicked.odds!!
            // Destructuring is by position, so this takes oddId, status, rate, active and odd
            // status from components 1, 2, 4, 13 and 14; reordering the odd class's constructor
            // silently changes which fields are copied.
            for ((oddId, overall_status, _, rate, _, _, _, _, _, _, _, _, active, odd_status) in deltaTicked?.odds!!) {
                // Only the first odd with a matching id is updated; delta odds missing from the
                // ticket are ignored.
                for (odd in centralTicketOdds) {
                    if (odd.oddId == oddId) {
                        odd.betStatus = overall_status
                        odd.desc = odd_status
                        odd.active = active
                        odd.rate = rate
                        break
                    }
                }
            }

            Timber.v("DeltaTicket, centralTicketOdds: %s", centralTicketOdds)

            if (deltaTicked.overallRate != null) {
                // Logs the old value before it is overwritten.
                Timber.v("rate change: %s", currentTicked.overallRate)
                currentTicked.overallRate = deltaTicked.overallRate
            }

            if (deltaTicked.overallPotWin != null) {
                Timber.v("pet win change: %s", currentTicked.overallPotWin)
                currentTicked.overallPotWin = deltaTicked.overallPotWin
            }

            // Booster fields are copied only when bonuses are enabled, and a null value in the
            // delta keeps the current one.
            if (AppUi.get().isBonusEnabled) {
                deltaTicked.boosterBonusValue?.run { currentTicked.boosterBonusValue = deltaTicked.boosterBonusValue }
                deltaTicked.boosterBonusHint?.run { currentTicked.boosterBonusHint = deltaTicked.boosterBonusHint }
                deltaTicked.boosterBonusValueTeaser?.run {
                    currentTicked.boosterBonusValueTeaser = deltaTicked.boosterBonusValueTeaser
                }
            }

            saveCentralTicket(currentTicked)

            return currentTicked
        } catch (throwable: Throwable) {
            processNetworkException(throwable)
        }
    }
}
