/*
 * Holds the app's current central ticket in a LiveData, sends every ticket change through
 * TicketService, and runs a background loop that re-fetches the ticket when a deadline passes.
 * Each mutating call checks the betslip config flag and pushes the deadline out with
 * setDeltaTimeout. It then calls the service, publishes the returned ticket via setCentralTicket,
 * and re-arms the deadline with setDeltaInterval in a finally block. The shared state is
 * refreshTime: the polling loop started by startDeltaRefresh reads it and every request rewrites
 * it. Bus events for odd and buy-back changes either patch an odd in place and post
 * TicketOddsRatesUpdates, or trigger a full refreshTicket.
 */
package pellenia.base.ticket.model

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.squareup.otto.Subscribe
import dagger.hilt.android.qualifiers.ApplicationContext
import pellenia.base.R
import pellenia.base.api.dto.client.ApiObject
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.api.dto.ticket.ct.CentralTicketCombinations
import pellenia.base.api.enums.TicketType
import pellenia.base.api.serializers.DateFormatConstant
import pellenia.base.base.bus.BusProvider
import pellenia.base.config.GlobalConfigRepo
import pellenia.base.history.event.OddsBuyBackChangedEvent
import pellenia.base.history.model.BuyBackManager
import pellenia.base.history.model.TicketEditVersion
import pellenia.base.service.signalr.action.DeltaOddEvent
import pellenia.base.ticket.dto.APIBuyBackResponse
import pellenia.base.ticket.enums.RateChangeType
import pellenia.base.ticket.events.TicketOddsRatesUpdates
import pellenia.base.ticket.service.TicketException
import pellenia.base.ticket.service.TicketService
import pellenia.base.utils.ShareUtils
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class TicketManagerImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    internal val shareUtils: ShareUtils,
    internal val ticketService: TicketService,
    private val configRepo: GlobalConfigRepo,
    private val buyBackManager: BuyBackManager
) : TicketManager {

    /**
     * When true the base interval is multiplied by RAPID_MODE_COEFICIENT (1) instead of
     * NORMAL_MODE_COEFICIENT (2), halving the wait. It is read only when a new deadline is
     * computed.
     */
    private var rapidRefreshMode = false
    /**
     * Non-null while the polling loop runs; startDeltaRefresh checks it so a second loop is not
     * launched, and stopDeltaRefresh cancels and clears it.
     */
    private var refreshJob: Job? = null
    /**
     * Epoch-millisecond deadline after which the loop calls makeRefresh. Null means no poll is
     * due: the ticket has no odds, full refresh is disabled, or the loop has already claimed this
     * deadline.
     */
    private var refreshTime: Long? = null
    internal var subscribedTicketCode: String? = null

    /**
     * Default dispatcher with a SupervisorJob, so one failed child coroutine does not cancel the
     * polling loop or other launches in this scope.
     */
    private val scope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    /**
     * Every operation is gated on this. A missing config, betslip or allowed value counts as not
     * allowed, because null == true is false.
     */
    private val isTicketAllowed: Boolean
        get() = configRepo.globalConfig?.betslip?.allowed == true

    /**
     * Lazily seeded from whatever shareUtils.centralTicket holds at first access; setCentralTicket
     * keeps the two in step afterwards.
     */
    internal val _centralTicket by lazy { MutableLiveData(shareUtils.centralTicket) }
    override val centralTicket: LiveData<CentralTicket?> get() = _centralTicket

    /**
     * Returns -1 when full refresh is not allowed, which makes getDeltaInterval non-positive and
     * so clears refreshTime. Otherwise it returns the configured prematch interval, or 60 000 ms
     * when config gives none.
     */
    private val refreshIntervalPrematch: Long
        get() = if (configRepo.globalConfig?.betslip?.creating?.fullRefresh?.allowed == true) {
            val default = REFRESH_INTERVAL_PREMATCH
            configRepo.globalConfig?.betslip?.creating?.fullRefresh?.intervals?.prematch ?: default
        } else {
            -1L
        }

    /**
     * Same rule as the prematch interval; the fallback is 30 000 ms.
     */
    private val refreshIntervalCloseToLive: Long
        get() = if (configRepo.globalConfig?.betslip?.creating?.fullRefresh?.allowed == true) {
            val default = REFRESH_INTERVAL_CLOSE_TO_LIVE
            configRepo.globalConfig?.betslip?.creating?.fullRefresh?.intervals?.closeToLive ?: default
        } else {
            -1L
        }

    /**
     * Same rule again; the fallback is 5 000 ms.
     */
    private val refreshIntervalLive: Long
        get() = if (configRepo.globalConfig?.betslip?.creating?.fullRefresh?.allowed == true) {
            val default = REFRESH_INTERVAL_LIVE
            configRepo.globalConfig?.betslip?.creating?.fullRefresh?.intervals?.live ?: default
        } else {
            -1L
        }

    init {
        // Registers with the bus so the @Subscribe handlers below receive DeltaOddEvent and
        // OddsBuyBackChangedEvent.
        BusProvider.getInstance().register(this)
    }

    /**
     * Assigns LiveData.value, which must run on the main thread, so callers off Main wrap this in
     * withContext(Dispatchers.Main). The shareUtils copy is written later in a separate coroutine
     * on the Default scope, and nothing waits for it.
     */
    internal fun setCentralTicket(ticket: CentralTicket) {
        _centralTicket.value = ticket
        scope.launch {
            shareUtils.centralTicket = ticket
        }
    }

    /**
     * Does nothing while a loop already exists. Otherwise it seeds the deadline and then checks
     * once per second. Example: a live-only ticket in normal mode with default config refreshes
     * about 5 000 × 2 = 10 000 ms after the last request finished, give or take the 1 s check
     * step.
     */
    override fun startDeltaRefresh() {
        if (!isTicketAllowed) {
            return
        }
        if (refreshJob == null) {
            setDeltaInterval()
            refreshJob = scope.launch {
                if (!isActive) return@launch
                delay(1000L)
                while (true) {
                    if (!isActive) return@launch
                    if (refreshTime != null && System.currentTimeMillis() > refreshTime!!) {
                        // Cleared before the request so the same deadline cannot fire twice;
                        // makeRefresh sets the next deadline in its finally block. Errors are only
                        // logged, so one failed refresh does not end the loop.
                        refreshTime = null
                        try {
                            makeRefresh()
                        } catch (e: Throwable) {
                            Timber.e(e)
                        }
                    }
                    if (!isActive) return@launch
                    delay(1000L)
                }
            }
            Timber.v("REFRESH loop started")
        }
    }

    /**
     * Cancelling ends the loop at its next delay or isActive check, and nulling the job lets
     * startDeltaRefresh launch a new one later.
     */
    override fun stopDeltaRefresh() {
        if (!isTicketAllowed) {
            return
        }
        refreshJob?.cancel()
        refreshJob = null
        Timber.v("REFRESH loop stopped")
    }

    /**
     * Sets the next poll getDeltaInterval ms from now, or clears it when the interval is not
     * positive. Each request calls this in finally, so the countdown restarts when the request
     * ends, whether it succeeded or threw.
     */
    private fun setDeltaInterval() {
        val deltaInterval = getDeltaInterval()
        refreshTime = if (deltaInterval > 0) {
            System.currentTimeMillis() + deltaInterval
        } else {
            null
        }
    }

    /**
     * While a request is in flight the deadline moves a further DELTA_REQUEST_SURCHARGE (10 000
     * ms) out, so the loop does not start its own refresh mid-request. Example: live, normal mode
     * gives now + 10 000 + 10 000 ms.
     */
    private fun setDeltaTimeout() {
        val deltaInterval = getDeltaInterval()
        refreshTime = if (deltaInterval > 0) {
            System.currentTimeMillis() + deltaInterval + DELTA_REQUEST_SURCHARGE
        } else {
            null
        }
    }

    /**
     * Chooses the base interval from the ticket's odds. Any live odd selects the live interval.
     * Failing that, any odd starting within 30 minutes selects close-to-live; otherwise prematch
     * applies. The base is then multiplied by the mode coefficient. Example: a prematch-only
     * ticket in rapid mode gives 60 000 × 1 = 60 000 ms. Null or empty odds give -1.
     */
    private fun getDeltaInterval(): Long {
        val odds = _centralTicket.value?.odds
        return if (odds.isNullOrEmpty()) {
            -1L
        } else {
            val mode = if (rapidRefreshMode) RAPID_MODE_COEFICIENT else NORMAL_MODE_COEFICIENT
            val interval = if (odds.firstOrNull { it.isLiveBet } == null) {

                // An odd whose date is null or does not parse as DATE_TIME_DMYHHM throws inside
                // the try and counts as not close, so it cannot abort the scan.
                val close = odds.firstOrNull { odd ->
                    try {
                        val dateFormat1 = DateFormatConstant.DATE_TIME_DMYHHM
                        val date1 = dateFormat1.parse(odd.date!!)
                        // 30 × 60 × 1000 = 1 800 000 ms: this is true when the start is at most 30
                        // minutes ahead or already past.
                        System.currentTimeMillis() + (30 * 60 * 1000) >= date1!!.time
                    } catch (e: Throwable) {
                        Timber.w(e)
                        false
                    }
                }
                if (close != null) {
                    refreshIntervalCloseToLive
                } else {
                    refreshIntervalPrematch
                }
            } else {
                refreshIntervalLive
            }
            // A disabled interval of -1 stays negative after multiplying by 1 or 2, so both
            // setters treat it as no refresh.
            interval * mode
        }
    }

    override fun setNormalDeltaRate() {
        // Only takes effect at the next setDeltaInterval or setDeltaTimeout; an already scheduled
        // deadline is not recomputed.
        rapidRefreshMode = false
    }

    override fun setRapidDeltaRate() {
        rapidRefreshMode = true
    }

    override suspend fun resetTicket(): CentralTicket {
        // Operations that return a ticket or value throw TicketException with the localized
        // message when tickets are not allowed; the Unit-returning ones simply return.
        if (!isTicketAllowed) {
            throw TicketException(context.getString(R.string.config_err_ticket_not_allowed))
        }
        // Same bracket as every mutating call: setDeltaTimeout before the service call, and
        // setDeltaInterval in finally so a thrown service error still re-arms polling.
        setDeltaTimeout()
        try {
            val ticket = ticketService.resetTicket()
            setCentralTicket(ticket)
            return ticket
        } finally {
            setDeltaInterval()
        }
    }

    /**
     * Unlike makeRefresh, this refreshes even when the ticket is being edited. storeTicket and
     * both bus handlers use it.
     */
    override suspend fun refreshTicket(): CentralTicket {
        if (!isTicketAllowed) {
            throw TicketException(context.getString(R.string.config_err_ticket_not_allowed))
        }
        setDeltaTimeout()
        try {
            val ticket = ticketService.refreshTicket()
            setCentralTicket(ticket)
            return ticket
        } finally {
            setDeltaInterval()
        }
    }

    override suspend fun unPinStackInTicket(stackCategory: String): CentralTicket {
        if (!isTicketAllowed) {
            throw TicketException(context.getString(R.string.config_err_ticket_not_allowed))
        }
        setDeltaTimeout()
        try {
            val ticket = ticketService.unPinStackInTicket(stackCategory)
            setCentralTicket(ticket)
            return ticket
        } finally {
            setDeltaInterval()
        }
    }

    override suspend fun clearTicket() {
        if (!isTicketAllowed) {
            return
        }
        setDeltaTimeout()
        try {
            val ticket = ticketService.clearTicket()
            setCentralTicket(ticket)
        } finally {
            setDeltaInterval()
        }
    }

    /**
     * Acts on whichever ticket the server currently has switched in; the TicketFlag overloads
     * further down switch first.
     */
    override suspend fun addOdd(oddId: String) {
        if (!isTicketAllowed) {
            return
        }
        setDeltaTimeout()
        try {
            val ticket = ticketService.addOdd(oddId)
            setCentralTicket(ticket)
        } finally {
            setDeltaInterval()
        }
    }

    override suspend fun addOddList(oddIdList: List<String>) {
        if (!isTicketAllowed) {
            return
        }
        setDeltaTimeout()
        try {
            val ticket = ticketService.addOddList(oddIdList)
            setCentralTicket(ticket)
        } finally {
            setDeltaInterval()
        }
    }

    override suspend fun removeOdd(oddId: String) {
        if (!isTicketAllowed) {
            return
        }
        setDeltaTimeout()
        try {
            val ticket = ticketService.removeOdd(oddId)
            setCentralTicket(ticket)
        } finally {
            setDeltaInterval()
        }
    }

    /**
     * The polling loop calls this on Dispatchers.Default, hence the switch to Main for the
     * LiveData write. An edited ticket is returned without a request and without the finally
     * block. The loop has already nulled refreshTime, so polling stays idle until another request
     * calls setDeltaInterval.
     */
    private suspend fun makeRefresh(): CentralTicket {
        if (!isTicketAllowed) {
            throw TicketException(context.getString(R.string.config_err_ticket_not_allowed))
        }
        val ticket = _centralTicket.value
        if (ticket?.isEdited == true) {
            return ticket
        }
        setDeltaTimeout()
        try {
            Timber.v("----------- REFRESH -----------")
            val refreshedTicket = ticketService.refreshTicket()
            withContext(Dispatchers.Main) {
                setCentralTicket(refreshedTicket)
            }
            return refreshedTicket
        } finally {
            setDeltaInterval()
        }
    }

    override suspend fun setTotalBet(totalBet: String) {
        if (!isTicketAllowed) {
            return
        }
        setDeltaTimeout()
        try {
            val ticket = ticketService.setTotalBet(totalBet)
            setCentralTicket(ticket)
        } finally {
            setDeltaInterval()
        }
    }

    override suspend fun setFreebet(freebetId: String) {
        if (!isTicketAllowed) {
            return
        }
        setDeltaTimeout()
        try {
            val ticket = ticketService.setFreebet(freebetId)
            setCentralTicket(ticket)
        } finally {
            setDeltaInterval()
        }
    }

    override suspend fun removeFreebet() {
        if (!isTicketAllowed) {
            return
        }
        setDeltaTimeout()
        try {
            val ticket = ticketService.removeFreebet()
            setCentralTicket(ticket)
        } finally {
            setDeltaInterval()
        }
    }

    override suspend fun setAllowedRateChanges(rateChangeType: RateChangeType) {
        if (!isTicketAllowed) {
            return
        }
        setDeltaTimeout()
        try {
            val ticket = ticketService.setAllowedRateChange(rateChangeType)
            setCentralTicket(ticket)
        } finally {
            setDeltaInterval()
        }
    }

    /**
     * Sends the current ticket's flag, or TC1 when there is none. The returned client balance is
     * copied into both balance fields of the cached client, which is then saved back. On success,
     * buyBackManager reloads its approved-ticket list before the new ticket is published.
     */
    override suspend fun placeBet(totalBet: String?) {
        if (!isTicketAllowed) {
            return
        }
        setDeltaTimeout()
        try {
            // TicketFlag.TC1.name is the fallback when the central ticket is null or carries no
            // flag.
            val ticketFlag = _centralTicket.value?.ticketFlag ?: TicketFlag.TC1.name
            val ticket = ticketService.placeBetWithBalance(ticketFlag)

            val client = shareUtils.client
            client?.balance = ticket.clientBalance
            client?.balanceDecimal = ticket.clientBalance

            shareUtils.client = client

            if (ticket.hasErrors()) {
                setCentralTicket(ticket)
                setDeltaInterval()
            } else {
                buyBackManager.loadApprovedTicketList()
                setCentralTicket(ticket)
            }
        } finally {
            setDeltaInterval()
        }
    }

    /**
     * Returns the store response, not the refreshed ticket; the nested refreshTicket publishes the
     * new ticket and runs its own timeout/interval bracket inside this one. If the response was
     * not stored, TicketException is thrown after the finally block re-arms polling.
     */
    override suspend fun storeTicket(): CentralTicket {
        if (!isTicketAllowed) {
            throw TicketException(context.getString(R.string.config_err_ticket_not_allowed))
        }
        setDeltaTimeout()
        try {
            val ticket = ticketService.storeTicket()
            if (ticket.wasSuccessfullyStored()) {
                refreshTicket()
            } else {
                throw TicketException(context.getString(R.string.st_failed_to_store_ticket))
            }
            return ticket
        } finally {
            setDeltaInterval()
        }
    }

    override suspend fun restoreTicket(ticketCodePin: String) {
        if (!isTicketAllowed) {
            return
        }
        setDeltaTimeout()
        try {
            // TicketFlag.valueOf throws IllegalArgumentException for a name outside the enum. In
            // that case the ticket is not published, but finally still runs.
            val ticket = ticketService.restoreTicket(ticketCodePin)
            ticket.ticketFlag?.let { ticketFlag ->
                shareUtils.ticketFlag = TicketFlag.valueOf(ticketFlag)
            }
            setCentralTicket(ticket)
        } finally {
            setDeltaInterval()
        }
    }

    override suspend fun cloneTicket(ticketCode: String) {
        if (!isTicketAllowed) {
            return
        }
        setDeltaTimeout()
        try {
            // Same flag handling as restoreTicket: the flag is stored in shareUtils before the
            // cloned ticket becomes central.
            val ticket = ticketService.cloneTicket(ticketCode)
            ticket.ticketFlag?.let { ticketFlag ->
                shareUtils.ticketFlag = TicketFlag.valueOf(ticketFlag)
            }
            setCentralTicket(ticket)
        } finally {
            setDeltaInterval()
        }
    }

    /**
     * No deadline bracket here or in cancelTicket, because neither replaces the central ticket.
     */
    override suspend fun shareTicket(ticketCode: String): ApiObject? {
        if (!isTicketAllowed) {
            throw TicketException(context.getString(R.string.config_err_ticket_not_allowed))
        }
        return ticketService.shareTicket(ticketCode)
    }

    override suspend fun cancelTicket(ticketCode: String): ApiObject? {
        if (!isTicketAllowed) {
            throw TicketException(context.getString(R.string.config_err_ticket_not_allowed))
        }
        return ticketService.cancelTicket(ticketCode)
    }

    override suspend fun setTicketType(ticketType: TicketType) {
        if (!isTicketAllowed) {
            return
        }
        setDeltaTimeout()
        try {
            val ticket = ticketService.setTicketType(ticketType)
            setCentralTicket(ticket)
        } finally {
            setDeltaInterval()
        }
    }

    override suspend fun createGroup(oddsIds: List<String>) {
        if (!isTicketAllowed) {
            return
        }
        setDeltaTimeout()
        try {
            val ticket = ticketService.creteGroup(oddsIds)
            setCentralTicket(ticket)
        } finally {
            setDeltaInterval()
        }
    }

    override suspend fun deleteSingleItemGroup(oddId: String) {
        if (!isTicketAllowed) {
            return
        }
        setDeltaTimeout()
        try {
            // Assigns the LiveData directly instead of using setCentralTicket, so
            // shareUtils.centralTicket is not updated by this call; deleteSingleSafebet does the
            // same.
            _centralTicket.value = ticketService.deleteSingleItemGroup(oddId)
        } finally {
            setDeltaInterval()
        }
    }

    override suspend fun deleteGroup(oddsIds: List<String>) {
        if (!isTicketAllowed) {
            return
        }
        setDeltaTimeout()
        try {
            val ticket = ticketService.deleteGroup(oddsIds)
            setCentralTicket(ticket)
        } finally {
            setDeltaInterval()
        }
    }

    override suspend fun createSafebet(oddsIds: List<String>) {
        if (!isTicketAllowed) {
            return
        }
        setDeltaTimeout()
        try {
            val ticket = ticketService.creteSafebet(oddsIds)
            setCentralTicket(ticket)
        } finally {
            setDeltaInterval()
        }
    }

    override suspend fun deleteSingleSafebet(oddId: String) {
        if (!isTicketAllowed) {
            return
        }
        setDeltaTimeout()
        try {
            _centralTicket.value = ticketService.deleteSingleSafebet(oddId)
        } finally {
            setDeltaInterval()
        }
    }

    override suspend fun deleteSafebet(oddsIds: List<String>) {
        if (!isTicketAllowed) {
            return
        }
        setDeltaTimeout()
        try {
            val ticket = ticketService.deleteSafebet(oddsIds)
            setCentralTicket(ticket)
        } finally {
            setDeltaInterval()
        }
    }

    override suspend fun activateCombination(combinationId: String) {
        if (!isTicketAllowed) {
            return
        }
        setDeltaTimeout()
        try {
            val ticket = ticketService.activateCombination(combinationId)
            setCentralTicket(ticket)
        } finally {
            setDeltaInterval()
        }
    }

    override suspend fun deactivateCombination(combinationId: String) {
        if (!isTicketAllowed) {
            return
        }
        setDeltaTimeout()
        try {
            val ticket = ticketService.deactivateCombination(combinationId)
            setCentralTicket(ticket)
        } finally {
            setDeltaInterval()
        }
    }

    override suspend fun setCombinationStake(
        combination: CentralTicketCombinations?,
        stake: String,
        isParcial: Boolean,
    ) {
        if (!isTicketAllowed) {
            return
        }
        setDeltaTimeout()
        try {
            // A null combination applies the stake to every combination through the id "all".
            if (combination == null) {
                val ticket = ticketService.setCombinationStake("all", stake, isParcial)
                setCentralTicket(ticket)
            } else {
                // A combination without an id makes no request, though the finally block still
                // re-arms polling. Otherwise it is activated when its on flag is not true, and
                // unlocked before the stake is set. Only the final response is published.
                combination.id?.let { combinationStakeId ->
                    // first activate if needed
                    if (combination.on != true) {
                        ticketService.activateCombination(combinationStakeId)
                    }

                    // then unlock stake setting
                    ticketService.unlock()
                    val ticket = ticketService.setCombinationStake(combinationStakeId, stake, isParcial)
                    setCentralTicket(ticket)
                }
            }
        } finally {
            setDeltaInterval()
        }
    }

    override suspend fun setSpellStake(stake: String, spell: String) {
        if (!isTicketAllowed) {
            return
        }
        setDeltaTimeout()
        try {
            val ticket = ticketService.setSpellStake(stake, spell)
            setCentralTicket(ticket)
        } finally {
            setDeltaInterval()
        }
    }

    override suspend fun lock() {
        if (!isTicketAllowed) {
            return
        }
        setDeltaTimeout()
        try {
            val ticket = ticketService.lock()
            setCentralTicket(ticket)
        } finally {
            setDeltaInterval()
        }
    }

    override suspend fun unlock() {
        if (!isTicketAllowed) {
            return
        }
        setDeltaTimeout()
        try {
            val ticket = ticketService.unlock()
            setCentralTicket(ticket)
        } finally {
            setDeltaInterval()
        }
    }

    override fun switchTicket(ticketFlag: TicketFlag) {
        if (!isTicketAllowed) {
            return
        }
        // Fire-and-forget: the server-side switch, with the current ticket passed along, and the
        // reload of the now-active ticket run in scope. Failures are only logged, and the caller
        // gets no result.
        scope.launch {
            try {
                ticketService.switchTicket(ticketFlag, _centralTicket.value)
                getCurrentSwitchedTicket()
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

    override fun getCurrentSwitchedTicketAsync() {
        if (!isTicketAllowed) {
            return
        }
        // Runs on Dispatchers.IO; getCurrentSwitchedTicket moves to Main itself for the LiveData
        // write.
        scope.launch(Dispatchers.IO) {
            getCurrentSwitchedTicket()
        }
    }

    /**
     * Reads whichever ticket the server has active and stores its flag in shareUtils, using TC1
     * when absent, then publishes the ticket on Main. Every error is logged and swallowed,
     * including an unknown flag name from valueOf. No deadline bracket is applied.
     */
    override suspend fun getCurrentSwitchedTicket() {
        if (!isTicketAllowed) {
            return
        }
        try {
            val ticket = ticketService.getSwitchedTicket()
            val ticketFlag = TicketFlag.valueOf(ticket.ticketFlag ?: TicketFlag.TC1.name)

            Timber.v("current ticket flag is: %s", ticketFlag)
            shareUtils.ticketFlag = ticketFlag

            withContext(Dispatchers.Main) {
                setCentralTicket(ticket)
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    /**
     * The buy-back calls are pass-throughs: they leave the central ticket and the refresh deadline
     * untouched.
     */
    override suspend fun getBuyBackValue(ticketCode: String): String {
        if (!isTicketAllowed) {
            throw TicketException(context.getString(R.string.config_err_ticket_not_allowed))
        }
        return ticketService.getBuyBackValue(ticketCode)
    }

    override suspend fun getBuyBackValueExt(ticketCode: String): APIBuyBackResponse {
        if (!isTicketAllowed) {
            throw TicketException(context.getString(R.string.config_err_ticket_not_allowed))
        }
        return ticketService.getBuyBackValueExt(ticketCode)
    }

    override suspend fun executeBuyBack(ticketCode: String, value: Double): APIBuyBackResponse {
        if (!isTicketAllowed) {
            throw TicketException(context.getString(R.string.config_err_ticket_not_allowed))
        }
        return ticketService.executeBuyBack(ticketCode, value)
    }

    /********************************************************************
     * EDIT TICKET
     *******************************************************************/

    override suspend fun addOdd(ticketFlag: TicketFlag, oddId: String) {
        // Switches the server to ticketFlag with the current ticket as context, then adds the odd
        // under the deadline bracket. Any failure, including from the switch, is logged and
        // swallowed, not thrown.
        if (!isTicketAllowed) {
            return
        }
        try {
            Timber.d("Switch ticket to: %s", ticketFlag.name)
            ticketService.switchTicket(ticketFlag, _centralTicket.value)
            try {
                setDeltaTimeout()
                val ticket = ticketService.addOdd(oddId)
                setCentralTicket(ticket)
            } finally {
                setDeltaInterval()
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    /**
     * Unlike the single-odd overload, failures from either the switch or the add reach the caller,
     * and one bracket covers both calls.
     */
    override suspend fun addOddList(ticketFlag: TicketFlag, oddIds: List<String>) {
        if (!isTicketAllowed) {
            return
        }
        setDeltaTimeout()
        try {
            Timber.d("Switch ticket to: %s", ticketFlag.name)
            ticketService.switchTicket(ticketFlag, _centralTicket.value)
            val ticket = ticketService.addOddList(oddIds)
            setCentralTicket(ticket)
        } finally {
            setDeltaInterval()
        }
    }

    /**
     * The outer setDeltaTimeout covers the switch and the inner bracket covers the removal. Errors
     * are logged and swallowed, as in addOdd with a flag.
     */
    override suspend fun removeOdd(ticketFlag: TicketFlag, oddId: String) {
        if (!isTicketAllowed) {
            return
        }
        setDeltaTimeout()
        try {
            Timber.d("Switch ticket to: %s", ticketFlag.name)
            ticketService.switchTicket(ticketFlag, _centralTicket.value)
            try {
                setDeltaTimeout()
                val ticket = ticketService.removeOdd(oddId)
                setCentralTicket(ticket)
            } finally {
                setDeltaInterval()
            }
        } catch (e: Throwable) {
            Timber.e(e)
        }
    }

    /**
     * Opens a ticket for editing in the app language and publishes it on Main, so any dispatcher
     * may call this. While the central ticket reports isEdited, makeRefresh skips polling.
     * onOddsChanged then leaves edited odds alone unless isWinning is "BB".
     */
    override suspend fun edit(ticketCode: String): CentralTicket? {
        if (!isTicketAllowed) {
            return null
        }
        setDeltaTimeout()
        try {
            Timber.d("Edit ticket: %s", ticketCode)
            val appLanguage = shareUtils.appLanguage
            val ticket = ticketService.edit(ticketCode, appLanguage)
            withContext(Dispatchers.Main) {
                setCentralTicket(ticket)
            }
            return ticket
        } finally {
            setDeltaInterval()
        }
    }

    /**
     * Asks the service to cancel the edit in the app language; whatever ticket it returns becomes
     * central and is also returned.
     */
    override suspend fun cancelEdit(): CentralTicket? {
        if (!isTicketAllowed) {
            return null
        }
        setDeltaTimeout()
        try {
            Timber.d("Cancel edit ticket")
            val appLanguage = shareUtils.appLanguage
            val ticket = ticketService.cancelEdit(appLanguage)
            withContext(Dispatchers.Main) {
                setCentralTicket(ticket)
            }
            return ticket
        } finally {
            setDeltaInterval()
        }
    }

    /**
     * A null response leaves the central ticket unchanged but is still returned to the caller;
     * resetBuyBackOdd behaves the same.
     */
    override suspend fun buyBackOdd(oddId: String): CentralTicket? {
        if (!isTicketAllowed) {
            return null
        }
        setDeltaTimeout()
        try {
            Timber.d("Buy back odds %s: ", oddId)
            val appLanguage = shareUtils.appLanguage
            val ticket = ticketService.buyBackOdd(oddId, appLanguage)
            withContext(Dispatchers.Main) {
                ticket?.let { setCentralTicket(it) }
            }
            return ticket
        } finally {
            setDeltaInterval()
        }
    }

    override suspend fun resetBuyBackOdd(oddId: String): CentralTicket? {
        if (!isTicketAllowed) {
            return null
        }
        setDeltaTimeout()
        try {
            Timber.d("Reset buy back odds %s: ", oddId)
            val appLanguage = shareUtils.appLanguage
            val ticket = ticketService.resetBuyBackOdd(oddId, appLanguage)
            withContext(Dispatchers.Main) {
                ticket?.let { setCentralTicket(it) }
            }
            return ticket
        } finally {
            setDeltaInterval()
        }
    }

    /**
     * Returns an empty list when tickets are not allowed. The versions are only returned, not
     * stored on the central ticket.
     */
    override suspend fun ticketEditVersions(ticketCode: String): List<TicketEditVersion> {
        if (!isTicketAllowed) {
            return emptyList()
        }
        setDeltaTimeout()
        try {
            Timber.d("Edit versions for ticket %s: ", ticketCode)
            val appLanguage = shareUtils.appLanguage
            return ticketService.ticketEditVersions(ticketCode, appLanguage)
        } finally {
            setDeltaInterval()
        }
    }

    /**
     * events
     */

    @Subscribe
    fun onOddsChanged(event: DeltaOddEvent) {
        // Matches the event to an odd of the current ticket by comparing the string form of oddId
        // with event.oddID. The odd is skipped only when both ticket and odd are in edit state and
        // isWinning is not "BB". A "BB" odd triggers a full refreshTicket on Main, with errors
        // logged. Any other odd gets the new rate written into the existing object; LiveData does
        // not emit for that, so observers learn of it through TicketOddsRatesUpdates.
        _centralTicket.value?.let { ticket ->
            ticket.odds?.let { odds ->

                odds.find { it.oddId.toString() == event.oddID }?.also { odd ->
                    if (!ticket.isEdited || !odd.isEditedOdd || odd.isWinning == "BB") {
                        if (odd.isWinning == "BB") {
                            scope.launch(Dispatchers.Main) {
                                try {
                                    Timber.d("refresh ticket - ODD")
                                    refreshTicket()
                                } catch (e: Throwable) {
                                    Timber.e(e)
                                }
                            }
                        } else {
                            Timber.d("update odd")
                            odd.rate = event.oddsRate
                            BusProvider.getInstance().post(TicketOddsRatesUpdates(event.oddID))
                        }
                    }
                }
            }
        }
    }

    @Subscribe
    fun onOddsBuyBackChanged(event: OddsBuyBackChangedEvent) {
        // Acts only when the odd's rate, buy-back value or removable flag differs from the event,
        // so repeated identical events do nothing. A "BB" odd triggers a full refresh on Main. Any
        // other odd has only its buy-back value and removable flag copied in place, not the rate,
        // and TicketOddsRatesUpdates is posted.
        _centralTicket.value?.let { ticket ->
            ticket.odds?.let { odd ->
                odd.find { it.oddId == event.oddsID }?.also { odds ->
                    if (odds.rate != event.rate ||
                        odds.buyBackValue != event.buyBackRate ||
                        odds.isRemoveable != event.removeOkFlag
                    ) {
                        if (odds.isWinning == "BB") {
                            scope.launch(Dispatchers.Main) {
                                try {
                                    Timber.d("refresh ticket - BB")
                                    refreshTicket()
                                } catch (e: Throwable) {
                                    Timber.e(e)
                                }
                            }
                        } else {
                            Timber.d("update odd buyback")
                            odds.buyBackValue = event.buyBackRate
                            odds.isRemoveable = event.removeOkFlag
                            BusProvider.getInstance().post(TicketOddsRatesUpdates(event.oddsID))
                        }
                    }
                }
            }
        }
    }

    /**
     * All values are milliseconds except the two coefficients. The three REFRESH_INTERVAL values
     * apply only when full refresh is allowed and the config omits that interval.
     */
    companion object {
        const val DELTA_REQUEST_SURCHARGE = 10 * 1000L
        const val NORMAL_MODE_COEFICIENT = 2L
        const val RAPID_MODE_COEFICIENT = 1L

        const val REFRESH_INTERVAL_PREMATCH = 60 * 1000L
        const val REFRESH_INTERVAL_CLOSE_TO_LIVE = 30 * 1000L
        const val REFRESH_INTERVAL_LIVE = 5 * 1000L
    }
}
