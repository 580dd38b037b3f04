/*
 * Wraps each ticket endpoint of the Retrofit TicketAPI in a suspend method and keeps
 * shareUtils.centralTicket in step with the server. A 2xx reply whose ticket has an id goes
 * through saveCentralTicket, which stores it in shareUtils and posts it on the BusProvider bus.
 * Every other reply is handed to processUnsuccessfulResponse or its V2 variant, which always
 * throw. Each catch block sends the error through processNetworkException, which lets API
 * exceptions and cancellation pass and turns everything else into TicketException. addOdd and
 * removeOdd may fetch the switched ticket and repeat their request once, and getDelta merges
 * changed values into the stored ticket instead of replacing it.
 */
package pellenia.base.ticket.service

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.hilt.android.qualifiers.ApplicationContext
import pellenia.base.R
import pellenia.base.api.dto.app.ApiBaseResponse
import pellenia.base.api.dto.client.ApiObject
import pellenia.base.api.dto.errors.ApiErrorV2
import pellenia.base.api.dto.errors.ApiErrors
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.api.dto.ticket.error.ApiCentralTicketError
import pellenia.base.api.dto.ticket.error.ApiErrorMessage
import pellenia.base.api.enums.TicketType
import pellenia.base.app.config.AppUi
import pellenia.base.base.bus.BusProvider
import pellenia.base.client.event.LoginBalanceEvent
import pellenia.base.exception.ApiException
import pellenia.base.exception.ApiExceptionV2
import pellenia.base.helpers.TicketErrorHelper
import pellenia.base.history.model.TicketEditVersion
import pellenia.base.ticket.dto.APIBuyBackResponse
import pellenia.base.ticket.dto.SubscriptionOperationResult
import pellenia.base.ticket.enums.RateChangeType
import pellenia.base.ticket.model.TicketFlag
import pellenia.base.ticket.stored.dto.ApiStoredTicketPinResponse
import pellenia.base.ticket.stored.dto.ApiStoredTicketViaEmailRequest
import pellenia.base.utils.ShareUtils
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.springframework.http.HttpStatus
import retrofit2.Response
import retrofit2.Retrofit
import timber.log.Timber

// Suspend calls that deactivate combinations, set stakes on, lock, unlock, store,
// restore and fetch tickets. A failed response or any thrown error is handed to
// processNetworkException.
// Suspending ticket network calls that forward to the API, and helpers that save a ticket
// and turn failed responses into errors.
/**
 * Each call sends the app language with its request, stores the ticket the server returns and
 * hands it back. A reply without a ticket id counts as a failure.
 *
 * Each call sends ticket changes to the server and saves the returned CentralTicket locally before
 * returning it. Empty input returns the stored ticket without a network call.
 *
 * Each call reads the language, and where used the ticket GUID or device id, from shareUtils at
 * call time, so a change there applies to the next request.
 *
 * Every call sends shareUtils.appLanguage except edit, cancelEdit and buyBackOdd, which take
 * languageId from the caller.
 */
class TicketServiceImpl @Inject constructor(
        @ApplicationContext private val context: Context,
        private val shareUtils: ShareUtils, private val ticketErrorHelper: TicketErrorHelper,
        retrofit: Retrofit
                                           ) : TicketService {

    /**
     * Retrofit builds the TicketAPI implementation once, when the service is constructed, and
     * every method below sends its request through this single instance.
     */
    private val ticketAPI: TicketAPI = retrofit.create(TicketAPI::class.java)

    /**
     * A 2xx reply whose body has a non-null id is saved and returned from inside the let blocks.
     * Any other reply falls through to processUnsuccessfulResponse, which always throws, so the
     * try expression never completes with a value past that point.
     */
    override suspend fun resetTicket(): CentralTicket {
        return try {
            val response = ticketAPI.resetTicket(languageId = shareUtils.appLanguage)

            if (response.isSuccessful) {
                response.body()?.let { ticket ->
                    ticket.id?.let {
                        Timber.v("reset ticket %s", ticket)
                        saveCentralTicket(ticket = ticket)
                        // let is inline, so this return leaves resetTicket itself, not just the
                        // lambda.
                        return ticket
                    }
                }
            }

            // Reached for a non-2xx code, a null body or a body with a null id. A 200 whose ticket
            // has no id therefore ends in the generic TicketException, because its status is not
            // 409.
            processUnsuccessfulResponse(response)
        } catch (e: Throwable) {
            // Also catches the ApiException thrown by processUnsuccessfulResponse in the try.
            // processNetworkException rethrows that unchanged and converts other errors, except
            // cancellation, into TicketException.
            processNetworkException(e)
        }
    }

    override suspend fun unPinStackInTicket(category: String): CentralTicket {
        return try {
            // The caller's category string is sent as the stack id. The success and failure
            // handling matches resetTicket.
            val response = ticketAPI.unPinStackInTicket(
                    languageId = shareUtils.appLanguage,
                    stackID = category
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

    /**
     * Keeps the locally stored ticket and copies only the odds list from the server's ticket into
     * it. While a local ticket exists, all other fields of the server reply are dropped.
     */
    override suspend fun refreshTicket(): CentralTicket {
        return try {
            val response = ticketAPI.refreshTicket(languageId = shareUtils.appLanguage)

            if (response.isSuccessful) {
                response.body()?.let { latestTicket ->
                    latestTicket.id?.let {
                        Timber.v("refreshed ticket %s", latestTicket)
                        // Example: the stored ticket holds 3 odds and the reply holds 4, so the
                        // stored ticket is returned carrying the reply's 4 odds. If the reply's
                        // odds are null, the stored odds stay as they were.
                        val ticket = shareUtils.centralTicket

                        ticket?.let {
                            latestTicket.odds?.let { odds ->
                                ticket.odds = odds
                            }
                        }

                        // With no stored ticket, the server's ticket is saved and returned as it
                        // came.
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
            // Clearing returns a ticket from the server that replaces the stored one, like the
            // other calls here. A reply without an id is treated as a failure.
            val response = ticketAPI.clearTicket(languageId = shareUtils.appLanguage)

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

    /**
     * Adds one odd and repeats the request at most once. Example: the first reply is a 409 with
     * label CENTRAL_TICKET_NOT_FOUND, so getSwitchedTicket saves a ticket and the loop repeats. A
     * 200 with an id is then returned, while a second 409 skips the conflict branch and ends in
     * TicketException.
     */
    override suspend fun addOdd(oddId: String): CentralTicket {
        // Once the ticket was switched, the conflict handling is skipped and a failed request ends in an error
        var ticketSwitched = false
        // The loop only goes round again through the continue below. Every other path either
        // returns or throws.
        while (true) {
            try {
                val response =
                        ticketAPI.addOdd(languageId = shareUtils.appLanguage, oddId = oddId)
                if (response.isSuccessful) {
                    response.body()?.let { ticket ->
                        ticket.id?.let {
                            Timber.v("odds %s successfully add to ticket", oddId)
                            saveCentralTicket(ticket = ticket)
                            return ticket
                        }
                    }

                    // A 2xx body without an id throws the generic TicketException here, so the
                    // conflict checks below only ever see failed replies.
                    processNetworkException(Exception())
                }

                if (!ticketSwitched && response.code() == HttpStatus.CONFLICT.value()) {
                    // The error body is read and parsed into ApiObject on the IO dispatcher,
                    // because reading the body stream is blocking I/O.
                    val mapper = ObjectMapper()
                    val errorObject: ApiObject = withContext(context = Dispatchers.IO) {
                        mapper.readValue(response.errorBody()?.string(), ApiObject::class.java)
                    }

                    val ticketError = errorObject.errors
                    if (ticketError?.label == CENTRAL_TICKET_NOT_FOUND) {
                        // This call saves and posts the switched ticket. If it fails, its
                        // exception leaves through the catch below and ends the loop with no
                        // further request.
                        getSwitchedTicket()
                        ticketSwitched = true
                        continue
                    }

                    // Ticket-level errors inside the returned ticket are checked before the
                    // top-level errors. TicketErrorHelper reduces them to one message.
                    if (errorObject.data?.apiCentralTicket?.centralTicket?.errors?.isNotEmpty() == true) {
                        val parsedError = ticketErrorHelper.parseCentralTicketErrors(
                                errorObject.data!!.apiCentralTicket!!.centralTicket!!
                                                                                    )
                        // A null or empty parsed message skips this block, and the top-level
                        // errors are checked next.
                        if (!parsedError?.message.isNullOrEmpty()) {
                            // Puts the parsed message as the only entry of
                            // centralTicket.ticketErrors in a new ApiErrors, then posts and throws
                            // it. The catch below lets it through unchanged.
                            val apiExceptionErrors = ApiErrors()
                            apiExceptionErrors.centralTicket = ApiCentralTicketError()
                            apiExceptionErrors.centralTicket?.ticketErrors =
                                    listOf(ApiErrorMessage(label = parsedError?.message!!))

                            val apiException = ApiException(apiExceptionErrors)
                            BusProvider.getInstance().post(apiException)
                            throw apiException
                        }
                    }

                    // Top-level errors are posted and thrown. A 409 that carries neither kind of
                    // error falls through to the generic TicketException.
                    if (errorObject.errors != null) {
                        BusProvider.getInstance().post(ApiException(errorObject.errors))
                        throw ApiException(errorObject.errors)
                    }
                }

                // Reached for any non-409 failure, and for a 409 that arrives after the ticket was
                // already switched.
                processNetworkException(Exception())
            } catch (e: Throwable) {
                // ApiException passes through processNetworkException, so the exceptions thrown
                // above keep their errors. Parsing failures and I/O errors become TicketException.
                processNetworkException(e)
            }
        }

    }

    override suspend fun addOddList(oddsIds: List<String>): CentralTicket {
        // Sends all ids in one request, joined by commas: ["11","12"] becomes "11,12". An empty
        // list gives an empty string, and the stored ticket is returned without a request.
        val groupsOdds = oddsIds.joinToString(",")
        Timber.v("group odds list: %s", groupsOdds)

        if (groupsOdds.isEmpty()) return shareUtils.centralTicket
        try {
            // Unlike addOdd, this call never switches tickets and retries. A
            // CENTRAL_TICKET_NOT_FOUND conflict is handled like any other 409.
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
                val apiObject = withContext(Dispatchers.IO) {
                    objectMapper.readValue(response.errorBody()?.string(), ApiObject::class.java)
                }

                // Ticket-level errors are checked before the top-level errors, in the same way and
                // with the same exception shape as in addOdd.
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
                        BusProvider.getInstance().post(apiUserException)
                        throw apiUserException
                    }
                }

                // run executes only when errors is non-null. Otherwise the 409 ends in
                // TicketException below.
                apiObject.errors?.run {
                    BusProvider.getInstance().post(ApiException(apiObject.errors))
                    throw ApiException(apiObject.errors)
                }
            }
            // Reached for a 2xx body without an id, a non-409 failure, or a 409 with no usable
            // errors.
            processNetworkException(Exception())
        } catch (throwable: Throwable) {
            processNetworkException(throwable)
        }
    }

    override suspend fun removeOdd(oddId: String): CentralTicket {
        // Works like addOdd's single retry. The flag starts true and is cleared once a
        // CENTRAL_TICKET_NOT_FOUND conflict has fetched the switched ticket, so a second 409 goes
        // straight to TicketException.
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

                    // Only this label triggers the switch. Any other conflict goes to the error
                    // parsing in the else branch.
                    if (apiObject.errors?.label == "CENTRAL_TICKET_NOT_FOUND") {
                        getSwitchedTicket()
                        isCanGetTicket = false  // flag to avoid infinite loop
                        continue
                    } else {
                        // Ticket-level errors come first, wrapped as the only entry of
                        // centralTicket.ticketErrors. Top-level errors follow, then the generic
                        // failure.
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
                // A 2xx body without an id also lands here, because the success branch does not
                // throw on its own.
                processNetworkException(Exception())
            } catch (throwable: Throwable) {
                // Keeps ApiException from the conflict branch unchanged and turns other errors
                // into TicketException, which ends the loop.
                processNetworkException(throwable)
            }
        }
    }

    /**
     * Fetches only changed values and merges them into the stored ticket instead of replacing it.
     * The merged ticket is then saved and posted.
     */
    override suspend fun getDelta(): CentralTicket {
        try {
            val response = ticketAPI.getDelta(shareUtils.appLanguage)
            // processUnsuccessfulResponse always throws, so the code below only runs for a 2xx
            // reply.
            if (!response.isSuccessful) processUnsuccessfulResponse(response)

            val deltaTicked = response.body()
            val currentTicked = shareUtils.centralTicket

            // Returns the stored ticket untouched, without saving or posting, in three cases: the
            // delta has no odds, there is no stored ticket, or the stored ticket has no odds to
            // update.
            if (deltaTicked?.odds.isNullOrEmpty() || !shareUtils.existCentralTicket() ||
                !shareUtils.centralTicket.hasOdds()
            ) return currentTicked

            Timber.i("DeltaTicket, result[%d]: %s", deltaTicked?.odds?.size ?: 0, deltaTicked?.odds)
            val centralTicketOdds = currentTicked.odds!!
            // Destructuring takes the odd id, overall status, rate, active flag and odd status by
            // position from each delta odd, and the underscores skip the other components.
            // Reordering the odd class's constructor properties changes what lands in these names.
            for ((oddId, overall_status, _, rate, _, _, _, _, _, _, _, _, active, odd_status) in deltaTicked?.odds!!) {
                // Matches by oddId. A delta odd with no match is ignored, and stored odds missing
                // from the delta keep their values. Example: stored odds A and B with a delta for
                // B and C change only B.
                for (odd in centralTicketOdds) {
                    if (odd.oddId == oddId) {
                        odd.betStatus = overall_status
                        odd.desc = odd_status
                        odd.isActive = active
                        odd.rate = rate
                        // Stops at the first match, so at most one stored odd is updated per delta
                        // odd.
                        break
                    }
                }
            }

            Timber.v("DeltaTicket, centralTicketOdds: %s", centralTicketOdds)

            // The log shows the old rate, because the overwrite comes after it. A null overall
            // rate or potential win in the delta leaves the stored value in place.
            if (deltaTicked.overallRate != null) {
                Timber.v("rate change: %s", currentTicked.overallRate)
                currentTicked.overallRate = deltaTicked.overallRate
            }

            if (deltaTicked.overallPotWin != null) {
                Timber.v("pet win change: %s", currentTicked.overallPotWin)
                currentTicked.overallPotWin = deltaTicked.overallPotWin
            }

            // Booster bonus fields are merged only while bonus is enabled in AppUi. Each field is
            // copied only when the delta carries a value for it.
            if (AppUi.get().isBonusEnabled) {
                deltaTicked.boosterBonusValue?.run { currentTicked.boosterBonusValue = deltaTicked.boosterBonusValue }
                deltaTicked.boosterBonusHint?.run { currentTicked.boosterBonusHint = deltaTicked.boosterBonusHint }
                deltaTicked.boosterBonusValueTeaser?.run {
                    currentTicked.boosterBonusValueTeaser = deltaTicked.boosterBonusValueTeaser
                }
            }

            // The object read from shareUtils is mutated in place and saved back, so bus
            // subscribers receive the merged ticket.
            saveCentralTicket(currentTicked)

            return currentTicked
        } catch (throwable: Throwable) {
            processNetworkException(throwable)
        }
    }

    override suspend fun setTotalBet(totalBet: String): CentralTicket {
        try {
            // The stake text is sent unparsed, and the server's ticket replaces the stored one.
            val response = ticketAPI.setTotalBet(shareUtils.appLanguage, totalBet)

            if (response.isSuccessful) {
                val ticket = response.body()
                if (ticket?.id != null) {
                    Timber.v("total bet set to: %s", totalBet)
                    saveCentralTicket(ticket)
                    return ticket
                }
            }

            processUnsuccessfulResponse(response)
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    override suspend fun setGrossBet(grossBet: String): CentralTicket {
        try {
            // Same flow as setTotalBet, sent to the gross-bet endpoint.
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
            // Selects a freebet by its id. On success the returned ticket is saved and posted.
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
            // With bonus enabled in AppUi the min-bet variant of the endpoint is called, otherwise
            // the plain one. Both replies are handled alike.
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
            // Sends the enum constant's name as the allowed rate-change value.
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
            // The flag text is passed to the API unchanged. A placed ticket replaces the stored
            // one like any other reply.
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
            // Sends the TicketType constant's name. The server's ticket, with its new type,
            // replaces the stored one.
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

    override suspend fun creteGroup(oddsIds: List<String>): CentralTicket {
        // Odd ids are joined with commas. An empty list returns the stored ticket without a
        // request, and a failure has no switch-and-retry.
        val groupIds = oddsIds.joinToString(separator = ",")

        Timber.v("group odds list: %s", groupIds)

        if (groupIds.isEmpty()) return shareUtils.getCentralTicket()

        try {
            val response = ticketAPI.createGroup(shareUtils.getAppLanguage(), groupIds)
            if (response.isSuccessful) {
                val ticket = response.body()

                if (ticket?.id != null) {
                    Timber.v("odds group created: %s", groupIds)
                    saveCentralTicket(ticket)

                    return ticket
                }
            }

            processUnsuccessfulResponse(response)
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    override suspend fun deleteSingleItemGroup(oddId: String): CentralTicket {
        // An empty id returns the stored ticket without a request. This request carries only the
        // odd id, with no language.
        if (oddId.isEmpty()) return shareUtils.getCentralTicket()

        try {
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

        // An empty list returns the stored ticket. Otherwise the comma-joined ids and the language
        // go in one request.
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
        // Safebet ids travel as one comma-joined string, and an empty list returns the stored
        // ticket without a request.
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

        // An empty id returns the stored ticket. Like deleteSingleItemGroup, the request carries
        // only the odd id.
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

        // Same flow as creteSafebet, sent to the delete endpoint.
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
        try {
            // Activating and deactivating a combination both return the whole updated ticket,
            // which replaces the stored one.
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

    override suspend fun deactivateCombination(combinationId: String): CentralTicket {
        try {
            // Same flow as activateCombination, with the language read from the appLanguage
            // property.
            val response: Response<CentralTicket> = ticketAPI.deactivateCombination(shareUtils.appLanguage, combinationId)
            if (response.isSuccessful) {
                response.body()?.let { ticket ->
                    if (ticket.id != null) {
                        Timber.v("deactivated combination: %s", combinationId)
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
            // isParcial is sent as "1" for true and "0" for false, after the stake and
            // combinationId arguments.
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
            // Stake and spell are both sent as given strings.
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
            // The server's locked ticket replaces the stored one and is posted to the bus.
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
            // Unlocking also replaces the stored ticket with the server's copy.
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
            // The ticket the server returns after storing replaces the local one.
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
            // The pin is sent as given, and the restored ticket replaces the local one.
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
            // Uses the V2 error path: a 409 body is read as ApiErrorV2 and thrown as
            // ApiExceptionV2 without a bus post. None of the listed tickets is saved.
            val response: Response<List<CentralTicket>> = ticketAPI.getStoredTickets(shareUtils.appLanguage)
            if (!response.isSuccessful) {
                processUnsuccessfulResponseV2(response)
            }

            // A 2xx reply with no body fails the !!, and the catch turns that into
            // TicketException.
            return response.body()!!
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    override suspend fun getStoredTicket(bookingCode: String): CentralTicket {
        try {
            // Sends the ticket GUID currently in shareUtils along with the booking code. The
            // returned ticket is neither saved nor posted.
            val response = ticketAPI.getStoredTicket(
                guid = shareUtils.ticketGuid,
                bookingCode = bookingCode,
                languageId = shareUtils.appLanguage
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

    override suspend fun removeStoredTicket(bookingCode: String): CentralTicket {
        try {
            // Same request shape as getStoredTicket. The ticket returned after removal is not
            // stored locally.
            val response = ticketAPI.removeStoredTicket(
                guid = shareUtils.ticketGuid,
                bookingCode = bookingCode,
                languageId = shareUtils.appLanguage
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
            // isPublic is sent as 1 or 0, and failures use the V2 error path.
            val response = ticketAPI.requestPin(
                bookingCode = bookingCode,
                isPublic = if (isPublic) 1 else 0,
                languageId = shareUtils.appLanguage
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
            // Returns the server's base response as is, with the V2 error path on failure.
            val response = ticketAPI.sendCodeViaEmail(
                request = request,
                languageId = shareUtils.appLanguage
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

    /**
     * Asks for the ticket the server holds for this device id. addOdd and removeOdd call it after
     * a CENTRAL_TICKET_NOT_FOUND conflict, so a ticket is saved and posted before they repeat
     * their request.
     */
    override suspend fun getSwitchedTicket(): CentralTicket {

        val response: Response<CentralTicket>
        try {
            response = ticketAPI.getSwitchedTicket(
                languageId = shareUtils.appLanguage,
                phoneId = shareUtils.deviceUuid
            )
            if (response.isSuccessful) {
                val ticketResponse = response.body()
                if (ticketResponse != null && ticketResponse.id != null) {
                    Timber.i("get switched ticket ID: %s flag %s", ticketResponse.id, ticketResponse.ticketFlag)
                    saveCentralTicket(ticketResponse)
                    return ticketResponse
                }
            }
            // The return compiles because processUnsuccessfulResponse is typed Nothing and always
            // throws.
            return processUnsuccessfulResponse(response)
        } catch (t: Throwable) {
            processNetworkException(t)
        }
    }

    override suspend fun switchTicket(ticketFlag: TicketFlag, actualTicket: CentralTicket?): CentralTicket? {
        val response: Response<CentralTicket>
        try {
            Timber.d("check ticket %s", ticketFlag.name)
            // Returns actualTicket without a request when its ticketFlag already equals the flag's
            // name. A null actualTicket always leads to a request.
            if(actualTicket?.ticketFlag == ticketFlag.name)
                return actualTicket

            Timber.d("switch ticket %s", ticketFlag.name)
            response = ticketAPI.switchTicket(
                languageId = shareUtils.appLanguage,
                phoneId = shareUtils.deviceUuid,
                tcType = ticketFlag.name
            )
            if (response.isSuccessful) {
                val ticketResponse = response.body()
                if (ticketResponse != null && ticketResponse.id != null) {
                    Timber.v("switch ticket to: ID: %s, flag: %s", ticketResponse.id, ticketFlag.name)
                    saveCentralTicket(ticketResponse)
                    // The flag is stored in shareUtils only on success, and only after the ticket
                    // has been saved and posted.
                    shareUtils.setTicketFlag(ticketFlag)
                    return ticketResponse
                }
            }
            return processUnsuccessfulResponse(response)
        } catch (t: Throwable) {
            processNetworkException(t)
        }
    }

    override suspend fun getBuyBackValue(ticketCode: String): String {

        val response: Response<String>
        try {
            // Returns the raw string body, and nothing is saved. A 2xx with a null body still goes
            // to processUnsuccessfulResponse, which throws TicketException because the code is not
            // 409.
            response = ticketAPI.getBuyBackValue(
                languageId = shareUtils.appLanguage,
                ticketCode = ticketCode
            )
            if (response.isSuccessful) {
                val buyBackResponse = response.body()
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

    override suspend fun getBuyBackValueExt(ticketCode: String): APIBuyBackResponse {
        try {
            // Same as getBuyBackValue, but with a structured APIBuyBackResponse body. Nothing is
            // saved.
            val apiResponse = ticketAPI.getBuyBackValueExt(shareUtils.appLanguage, ticketCode)
            if (apiResponse.isSuccessful) {
                apiResponse.body()?.let { body ->
                    Timber.v("ticket buy back value is %s", body)
                    return body
                }
            }
            processUnsuccessfulResponse(apiResponse)
        } catch (exception: Throwable) {
            processNetworkException(exception)
        }
    }

    override suspend fun executeBuyBack(ticketCode: String, value: Double): APIBuyBackResponse {
        try {
            // On a 2xx with a body, a LoginBalanceEvent is posted on the bus before the body is
            // returned. A null body skips the event and ends in an error.
            val apiResponse =
                ticketAPI.executeBuyBack(shareUtils.appLanguage, ticketCode, value)
            if (apiResponse.isSuccessful) {
                apiResponse.body()?.let { body ->
                    Timber.v("ticket buy back done %s", body)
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
            // The cloned ticket replaces the stored one and is posted to the bus.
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
            // Returns the body as is, which may be null on a 2xx reply. Nothing is saved.
            val apiResponse = ticketAPI.shareTicket(shareUtils.appLanguage, ticketCode)
            if (!apiResponse.isSuccessful) {
                processUnsuccessfulResponse(apiResponse)
            }
            return apiResponse.body()
        } catch (exception: Throwable) {
            processNetworkException(exception)
        }
    }

    override suspend fun cancelTicket(ticketCode: String): ApiObject? {
        try {
            // Like shareTicket: failures throw, and a successful reply is returned unchecked
            // without touching the stored ticket.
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
            // Uses the caller's languageId and neither saves nor posts the returned ticket. A 2xx
            // reply without a body fails the !! and becomes TicketException.
            val apiResponse = ticketAPI.edit(ticketCode, languageId)
            if (!apiResponse.isSuccessful) {
                processUnsuccessfulResponse(apiResponse)
            }
            return apiResponse.body()!!
        } catch (exception: Throwable) {
            processNetworkException(exception)
        }
    }

    override suspend fun cancelEdit(languageId: String): CentralTicket {
        try {
            // Same handling as edit: the caller's language is used and nothing is stored locally.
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
            // Same handling as edit, keyed by the odd id.
            val apiResponse = ticketAPI.buyBackOdd(oddId, languageId)
            if (!apiResponse.isSuccessful) {
                processUnsuccessfulResponse(apiResponse)
            }
            return apiResponse.body()!!
        } catch (exception: Throwable) {
            processNetworkException(exception)
        }
    }

    override suspend fun resetBuyBackOdd(oddId: String, languageId: String): CentralTicket {
        // An ApiException from processUnsuccessfulResponse leaves as it is; any other throwable,
        // including a failed !! on a null body, leaves as a TicketException with the generic
        // server message. The same holds for the three calls below.
        try {
            val response = ticketAPI.resetBuyBackOdd(oddId, languageId)
            if (!response.isSuccessful) processUnsuccessfulResponse(response)
            return response.body()!!
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    override suspend fun ticketEditVersions(ticketCode: String, languageId: String): List<TicketEditVersion> {
        try {
            // Returns the edit-version list exactly as the server sent it.
            val response = ticketAPI.ticketEditVersions(ticketCode, languageId)
            if (!response.isSuccessful) processUnsuccessfulResponse(response)
            return response.body()!!
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    override suspend fun subscribeTicketChanges(ticketCode: String, languageId: String): SubscriptionOperationResult {
        try {
            // The subscription result is returned unchecked, and no ticket state changes here.
            val response = ticketAPI.subscribeTicketChanges(ticketCode, languageId)
            if (!response.isSuccessful) processUnsuccessfulResponse(response)
            return response.body()!!
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    override suspend fun unsubscribeTicketChanges(ticketCode: String, languageId: String): SubscriptionOperationResult {
        try {
            // Same flow as subscribeTicketChanges, sent to the unsubscribe endpoint.
            val response = ticketAPI.unsubscribeTicketChanges(ticketCode, languageId)
            if (!response.isSuccessful) processUnsuccessfulResponse(response)
            return response.body()!!
        } catch (e: Throwable) {
            processNetworkException(e)
        }
    }

    /**
     * Every save in this class goes through here, and no call changes postToBus from its default.
     * Each save therefore also posts the ticket object itself to the bus.
     */
    private fun saveCentralTicket(ticket: CentralTicket, postToBus: Boolean = true) {
        shareUtils.centralTicket = ticket
        if (postToBus) BusProvider.getInstance().post(ticket)
    }

    /**
     * Has two outcomes. A 409 whose body parses to ApiObject with non-null errors throws
     * ApiException; anything else, including a 409 whose errors are null, throws TicketException
     * with the localized R.string.error_server text. A parse failure escapes as its own exception,
     * which the callers' catch blocks turn into TicketException.
     */
    private fun <T> processUnsuccessfulResponse(response: Response<T>): Nothing {
        if (response.code() == HttpStatus.CONFLICT.value()) {
            // Errors from a conflict response are also posted to the bus before being thrown
            val errors = ObjectMapper().readValue(response.errorBody()?.string(), ApiObject::class.java)
            if (errors.errors != null) {
                // Bus subscribers get these errors, and the suspend callers above rethrow the
                // same exception.
                BusProvider.getInstance().post(ApiException(errors.errors!!))
                throw ApiException(errors.errors!!)
            }
        }
        // Example: a 500 reply, or a 200 whose body had no id, ends here.
        throw TicketException(context.getString(R.string.error_server))
    }

    /**
     * Variant used by the stored-ticket, pin and email calls: a 409 body is read as ApiErrorV2 and
     * thrown as ApiExceptionV2, with no bus post. Every other status throws TicketException.
     */
    private fun <T> processUnsuccessfulResponseV2(response: Response<T>): Nothing {
        if (response.code() == HttpStatus.CONFLICT.value()) {
            val apiErrors = ObjectMapper().readValue(response.errorBody()?.string(), ApiErrorV2::class.java)
            if (apiErrors != null) throw ApiExceptionV2(apiErrors)
        }
        throw TicketException(context.getString(R.string.error_server))
    }

    private fun processNetworkException(e: Throwable): Nothing {
        // ApiException and ApiExceptionV2 keep their parsed server errors, and
        // CancellationException is rethrown so coroutine cancellation still propagates. Any other
        // throwable, such as I/O, parsing or a failed !!, is replaced by TicketException with the
        // generic message, and its original cause is dropped.
        if (e is ApiException || e is ApiExceptionV2 || e is CancellationException) throw e
        throw TicketException(context.getString(R.string.error_server))
    }

    companion object {
        /**
         * Top-level error label that makes addOdd fetch the switched ticket and repeat its
         * request.
         */
        const val CENTRAL_TICKET_NOT_FOUND = "CENTRAL_TICKET_NOT_FOUND"
    }
}
