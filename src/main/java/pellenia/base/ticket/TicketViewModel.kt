/*
 * Connects the ticket screen to TicketManager's shared central ticket. Each user action starts a
 * coroutine in viewModelScope that calls a TicketManager operation and then runs
 * evalCentralTicketErrors, which reads centralTicket.value and posts a parsed error message or a
 * suggested bet to LiveData. Any thrown exception is logged and its message is posted to errorMsg.
 * From init until onCleared, the model observes the central ticket and listens on the Otto bus.
 * While the ticket is edited, the event ids of its odds decide the SignalR view, and score deltas
 * for those events fill a cache that getOddScore reads.
 */
package pellenia.base.ticket

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.otto.Subscribe
import dagger.hilt.android.qualifiers.ApplicationContext
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.api.dto.ticket.ct.CentralTicketCombinations
import pellenia.base.api.dto.ticket.ct.TicketOdds
import pellenia.base.api.enums.TicketType
import pellenia.base.base.bus.BusProvider
import pellenia.base.connectivity.network.NetworkUtil
import pellenia.base.helpers.ClientHelper
import pellenia.base.helpers.TicketErrorHelper
import pellenia.base.helpers.TicketHelper
import pellenia.base.model.postoffice.PostOffice
import pellenia.base.service.signalr.SignalRService
import pellenia.base.service.signalr.action.DeltaEventChangedEvent
import pellenia.base.ticket.enums.RateChangeType
import pellenia.base.ticket.events.EventScoreUpdated
import pellenia.base.ticket.model.TicketManager
import pellenia.base.ticket.model.TicketSliderInterval
import pellenia.base.utils.LocaleUtils
import pellenia.base.utils.ShareUtils
import pellenia.base.utils.ThrottlingUtils
import javax.inject.Inject
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The application context is used only for the online check in checkRateChangeMode, so the model
 * holds no activity.
 */
class TicketViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val shareUtils: ShareUtils,
    internal val ticketManager: TicketManager,
    private val ticketErrorHelper: TicketErrorHelper,
    private val signalRService: SignalRService,
    val localeUtils: LocaleUtils,
    val postOffice: PostOffice
) : ViewModel() {

    /**
     * Written with postValue from caught exceptions and from parsed ticket errors, so any thread
     * may set it. An exception without a message posts null.
     */
    val errorMsg = MutableLiveData<String?>()

    /**
     * Selection made in the UI. createGroup and createSafebet send only the ids that are both
     * selected and present on the ticket.
     */
    val selectedOddIds: MutableSet<String> = HashSet()

    /**
     * Starts with the no-login intervals and is replaced on each initSeekBarAmounts call.
     */
    var seekBarValues: DoubleArray = TicketSliderInterval.SLIDER_INTERVALS_NO_LOGIN

    var boosterBonusValue = MutableLiveData<String?>()
    var boosterBonusValueTeaser = MutableLiveData<String?>()

    /**
     * Rates by odd id taken from the last ticket passed to initLastOddRates. Null until that
     * method first runs; only this class can reassign it.
     */
    var lastOddRates: MutableMap<String, Double>? = null
        private set
    /**
     * Buyback rates by odd id from initLastOddBuyBackRates, with the same null-until-built rule as
     * lastOddRates.
     */
    var lastOddBuyBackRates: MutableMap<String, Double>? = null
        private set

    var focusLostChecking = false

    var placeBetAllowed: Boolean = false
    var withPalceBet = false

    /**
     * Live scores by numeric odd id, written by onEvenChanged. In getOddScore they take precedence
     * over the ticket's own scoreNew.
     */
    private val oddScores = hashMapOf<Long, String?>()

    /**
     * Last event set sent to SignalR. updateEventSet compares by set equality, so the view changes
     * only when the membership changes.
     */
    private var eventIds: HashSet<Long?> = HashSet()

    /**
     * A null ticket is ignored, so the previous SignalR view stays in place.
     */
    private val observer: Observer<CentralTicket?> = Observer<CentralTicket?> { ticket ->
        ticket?.let { updateEventSet(it) }
    }

    /**
     * Kotlin runs initializers in textual order, so this block runs before the properties declared
     * below it exist. The observer path touches only eventIds and signalRService, which are
     * already set.
     */
    init {
        BusProvider.getInstance().register(this)
        // observeForever is needed because a ViewModel has no lifecycle owner. If the ticket
        // already holds a value, it is delivered at once. This must be undone in onCleared.
        ticketManager.centralTicket.observeForever(observer)
    }

    /**
     * Used for JT tickets through debouncedSetBetAmount, with a 500 ms window. The callback starts
     * its own coroutine so the TicketManager call runs inside the shared try/catch.
     */
    val debounceSetTotalBet = ThrottlingUtils.debounce<String>(
        THROTTLING_MILLIS,
        viewModelScope,
    ) { value ->
        Timber.v("Set total bet to: %s", value)
        viewModelScope.launch {
            try {
                ticketManager.setTotalBet(value)
                evalCentralTicketErrors()
            } catch (e: Throwable) {
                Timber.e(e)
                errorMsg.postValue(e.message)
            }
        }
    }

    /**
     * Used for non-JT tickets. The null combination and the current partialStakes value are read
     * when the callback runs, not when it is scheduled.
     */
    val debounceSetCombinationStake = ThrottlingUtils.debounce<String>(
        THROTTLING_MILLIS,
        viewModelScope,
    ) { value ->
        Timber.v("Set all combination bet to: %s", value)
        viewModelScope.launch {
            try {
                ticketManager.setCombinationStake(null, value, partialStakes.value ?: false)
                evalCentralTicketErrors()
            } catch (e: Throwable) {
                Timber.e(e)
                errorMsg.postValue(e.message)
            }
        }
    }

    /**
     * valueOf throws for an unknown name; that error is logged. ALL is returned for an unknown
     * name, a missing ticket or a null description.
     */
    fun getRateChangeType(): RateChangeType {
        ticketManager.centralTicket.value?.allowedRateChangeDesc?.let {
            try {
                return RateChangeType.valueOf(it)
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
        return RateChangeType.ALL
    }

    /**
     * Saves the local preference before the TicketManager call, so the preference stays changed
     * even if that call throws.
     */
    fun setRateChangeType(newRateChangeType: RateChangeType) {
        viewModelScope.launch {
            try {
                // checkRateChangeMode later compares the ticket against this stored value.
                shareUtils.setTicketRateChangeType(newRateChangeType)
                ticketManager.setAllowedRateChanges(newRateChangeType)
                evalCentralTicketErrors()
            } catch (e: Throwable) {
                Timber.e(e)
                errorMsg.postValue(e.message)
            }
        }
    }

    /**
     * Maps both null and empty to null, so callers need a single check.
     */
    fun getBoosterBonusValue(centralTicket: CentralTicket?): String? {
        val value = centralTicket?.boosterBonusValue
        if (value.isNullOrEmpty()) return null
        return value
    }

    /**
     * Uses the same null-or-empty rule as getBoosterBonusValue.
     */
    fun getBoosterBonusValueTeaser(centralTicket: CentralTicket?): String? {
        val value = centralTicket?.boosterBonusValueTeaser
        if (value.isNullOrEmpty()) return null
        return value
    }

    /**
     * Reverses both registrations made in init. Without removeObserver, the forever observer would
     * keep this model reachable from ticketManager.
     */
    override fun onCleared() {
        BusProvider.getInstance().unregister(this)
        ticketManager.centralTicket.removeObserver(observer)
        super.onCleared()
    }

    fun resetTicket() {
        viewModelScope.launch {
            try {
                ticketManager.resetTicket()
                // This sees the new state only if TicketManager has already set
                // centralTicket.value when the call returns. The same holds for every action
                // below.
                evalCentralTicketErrors()
            } catch (e: Throwable) {
                Timber.e(e)
                errorMsg.postValue(e.message)
            }
        }
    }

    fun unPinCombinationStack(stackId: String) {
        viewModelScope.launch {
            try {
                ticketManager.unPinStackInTicket(stackId)
                evalCentralTicketErrors()
            } catch (e: Throwable) {
                Timber.e(e)
                errorMsg.postValue(e.message)
            }
        }
    }

    fun refreshTicket() {
        viewModelScope.launch {
            try {
                ticketManager.refreshTicket()
                evalCentralTicketErrors()
            } catch (e: Throwable) {
                Timber.e(e)
                errorMsg.postValue(e.message)
            }
        }
    }

    fun clearTicket() {
        viewModelScope.launch {
            try {
                ticketManager.clearTicket()
                evalCentralTicketErrors()
            } catch (e: Throwable) {
                Timber.e(e)
                errorMsg.postValue(e.message)
            }
        }
    }

    fun removeOdd(oddId: String) {
        viewModelScope.launch {
            try {
                ticketManager.removeOdd(oddId)
                evalCentralTicketErrors()
            } catch (e: Throwable) {
                Timber.e(e)
                errorMsg.postValue(e.message)
            }
        }
    }

    fun oddBuyBack(oddId: String) {
        viewModelScope.launch {
            try {
                ticketManager.buyBackOdd(oddId)
                evalCentralTicketErrors()
            } catch (e: Throwable) {
                Timber.e(e)
                errorMsg.postValue(e.message)
            }
        }
    }

    fun resetOddBuyBack(oddId: String) {
        viewModelScope.launch {
            try {
                ticketManager.resetBuyBackOdd(oddId)
                evalCentralTicketErrors()
            } catch (e: Throwable) {
                Timber.e(e)
                errorMsg.postValue(e.message)
            }
        }
    }

    /**
     * Builds a fresh map on each call. An odd is left out if its rate does not parse or its oddId
     * is null. For example, rate "1.85" stores 1.85 and rate "abc" stores nothing.
     */
    fun initLastOddRates(ticket: CentralTicket) {
        lastOddRates = HashMap()
        if (ticket.hasOdds()) {
            ticket.odds!!.forEach {
                val rate = it.rate?.toDoubleOrNull()
                if (rate != null) {
                    it.oddId?.let { oddId -> lastOddRates?.put(oddId, rate) }
                }
            }
        }
    }

    /**
     * A null or negative buyBackValue falls back to the parsed rate. For example, null with rate
     * "2.10" gives 2.10, while a buyBackValue of 0.0 is kept as 0.0.
     */
    fun initLastOddBuyBackRates(ticket: CentralTicket) {
        lastOddBuyBackRates = HashMap()
        if (ticket.hasOdds()) {
            ticket.odds!!.forEach {
                val buybackRate = if ((it.buyBackValue ?: -1.0) < 0) {
                    it.rate?.toDoubleOrNull()
                } else {
                    it.buyBackValue
                }
                if (buybackRate != null) {
                    it.oddId?.let { oddId -> lastOddBuyBackRates?.put(oddId, buybackRate) }
                }
            }
        }
    }

    /**
     * Only JT tickets with a parsable maxBet are capped: steps below maxBet are kept and maxBet is
     * appended. The current overallTotalBet is then inserted before the first larger step unless
     * an equal step exists. For example, steps [1, 5, 10, 50] with maxBet 20 give [1, 5, 10, 20],
     * and a bet of 7 gives [1, 5, 7, 10, 20]. This insertion keeps the order only if the intervals
     * ascend.
     */
    fun initSeekBarAmounts(ticket: CentralTicket) {
        val seekBarIntervals = if (ClientHelper.isLogged()) {
            TicketSliderInterval.SLIDER_INTERVALS
        } else {
            TicketSliderInterval.SLIDER_INTERVALS_NO_LOGIN
        }
        val amounts = ArrayList<Double>()
        val jtMaxBet = if (ticket.type == TicketType.JT.name) ticket.maxBet?.toDoubleOrNull() else null

        seekBarIntervals.forEach {
            if (jtMaxBet == null || it < jtMaxBet) {
                amounts.add(it)
            }
        }

        if (jtMaxBet != null && jtMaxBet < seekBarIntervals.last()) {
            amounts.add(jtMaxBet)
        }

        // A bet above every step is not inserted, because the loop finds no larger element.
        ticket.overallTotalBet?.toDoubleOrNull()?.let { betAmount ->
            for (i in amounts.indices) {
                if (amounts[i] == betAmount) {
                    break
                } else if (amounts[i] > betAmount) {
                    amounts.add(i, betAmount)
                    break
                }
            }
        }

        seekBarValues = amounts.toDoubleArray()
    }

    /**
     * The value is formatted with Double.toString, so 5.0 is sent as "5.0".
     */
    fun debouncedSetBetAmount(value: Double, ticketType: String) {
        if (ticketType == TicketType.JT.name) {
            debounceSetTotalBet(value.toString())
        } else {
            debounceSetCombinationStake(value.toString())
        }
    }

    /**
     * Applies the stake immediately, without the debounce. hasErrors() == false is false when
     * there is no ticket, so a missing ticket never places a bet. placeBet does not run
     * evalCentralTicketErrors on this path and runs it itself after the bet request.
     */
    fun setBetAmount(value: Double, ticketType: String, withPlaceBet: Boolean) {
        viewModelScope.launch {
            try {
                if (ticketType == TicketType.JT.name) {
                    ticketManager.setTotalBet(value.toString())
                } else {
                    ticketManager.setCombinationStake(null, value.toString(), partialStakes.value ?: false)
                }
                if (withPlaceBet && ticketManager.centralTicket.value?.hasErrors() == false) {
                    placeBet()
                } else {
                    evalCentralTicketErrors()
                }
            } catch (e: Throwable) {
                Timber.e(e)
                errorMsg.postValue(e.message)
            }
        }
    }

    /**
     * The stored preference, or ALL if none is stored, is pushed to the ticket when the two
     * differ. Offline it does nothing, so the sync waits for a later call.
     */
    fun checkRateChangeMode(ticket: CentralTicket) {
        val rateChangeType = shareUtils.ticketRateChangeType ?: RateChangeType.ALL
        if (ticket.allowedRateChangeDesc != rateChangeType.name && NetworkUtil.isOnline(context)) {
            Timber.i(
                "Ticket allowedRateChangeDesc set from %s to %s",
                ticket.allowedRateChangeDesc,
                rateChangeType.name
            )
            setRateChangeType(rateChangeType)
        }
    }

    /**
     * Initialized after the debounced callbacks are declared. They read it only when they run, and
     * a null value counts as false.
     */
    val partialStakes = MutableLiveData(false)

    fun setFreebet(freebetId: String) {
        viewModelScope.launch {
            try {
                ticketManager.setFreebet(freebetId)
                evalCentralTicketErrors()
            } catch (e: Throwable) {
                Timber.e(e)
                errorMsg.postValue(e.message)
            }
        }
    }

    fun removeFreebet() {
        viewModelScope.launch {
            try {
                ticketManager.removeFreebet()
                evalCentralTicketErrors()
            } catch (e: Throwable) {
                Timber.e(e)
                errorMsg.postValue(e.message)
            }
        }
    }

    /**
     * Clears any old countdown before showing progress, so a previous count is not shown again.
     */
    fun showProgress() {
        _progressCountdown.postValue(null)
        _progressVisibility.postValue(true)
    }

    private fun hideProgress() {
        _progressVisibility.postValue(false)
    }

    internal fun showCountdown(countdown: String) {
        _progressCountdown.postValue(countdown)
    }

    /**
     * Returns null rather than a code when there is no ticket or the amount is null, zero or
     * below, or at least 10,000,000. Min and max checks apply only to JT tickets. For example,
     * with minBet "2" and maxBet "100", 1.5 returns VT_BELLOW_MIN_BET, 150 returns
     * VT_ABOVE_MAX_BET and 50 returns VT_VALID.
     */
    fun validateTotalBetValue(newAmount: Double?): Int? {
        val ticket = ticketManager.centralTicket.value ?: return null

        if (newAmount == null || newAmount <= 0 || newAmount >= MAX_BET_VALUE) return null

        val tMinBet = ticket.minBet?.toDoubleOrNull()
        val jtMinBet = if (ticket.type == TicketType.JT.name) tMinBet else null

        if (jtMinBet != null && newAmount < jtMinBet) return VT_BELLOW_MIN_BET

        val tMaxBet = ticket.maxBet?.toDoubleOrNull()
        val jtMaxBet = (if (ticket.type == TicketType.JT.name) tMaxBet else null)?.takeIf { it > 0 }

        if (jtMaxBet != null && newAmount > jtMaxBet) return VT_ABOVE_MAX_BET

        if (tMaxBet != null && tMaxBet <= 0) return VT_BET_LIMIT

        return VT_VALID
    }

    /**
     * The stake is read from the current ticket before the request starts. The request and the
     * countdown run as two independent coroutines, so the countdown does not stop when the request
     * ends.
     */
    fun placeBet() {
        val ticket = ticketManager.centralTicket.value ?: return
        Timber.d("processSubmitTicket: %s", ticket)
        showProgress()
        // An active freebet sends a null stake instead of totalBet.
        val ticketTotalStake = if (TicketHelper.existFreebetActive(ticket)) null else ticket.totalBet
        viewModelScope.launch {
            try {
                ticketManager.placeBet(ticketTotalStake)
                updateClientBalance()
                evalCentralTicketErrors()
            } catch (e: Throwable) {
                Timber.e(e)
                errorMsg.postValue(e.message)
            }
            // Progress is hidden whether the request succeeds or fails. A failure is logged and
            // posted to errorMsg.
            hideProgress()
        }
        // A null delay means no countdown. For example, 2500 ms shows "2", "1" and then "0" at
        // one-second steps, using integer division.
        var delay = ticket.liveBetDelayMs ?: 0L
        Timber.d("submitTicket delay: %d", delay)
        if (delay > 0) {
            viewModelScope.launch {
                // Counts the live bet delay down, showing the remaining seconds
                while (delay > 0) {
                    showCountdown((delay / 1000).toString())
                    kotlinx.coroutines.delay(1000)
                    delay -= 1000
                }
            }
        }
    }

    /**
     * Does nothing when there is no ticket or no errors, and never clears errorMsg. A suggested
     * bet is posted only for JT tickets that are not edited, so an edited input is not
     * overwritten.
     */
    internal fun evalCentralTicketErrors() {
        val ticket = ticketManager.centralTicket.value ?: return
        if (ticket.hasErrors()) {
            val parsedNs = ticketErrorHelper.parseCentralTicketErrors(ticket)
            parsedNs?.let {
                if (it.message != null) {
                    errorMsg.postValue(it.message)
                }
                if (
                    ticket.type == TicketType.JT.name &&
                    it.setBetToValue != null &&
                    !ticket.isEdited
                ) {
                    betEditValue.postValue(it.setBetToValue)
                }
            }
        }
    }

    fun setTicketType(ticketType: TicketType) {
        viewModelScope.launch {
            try {
                ticketManager.setTicketType(ticketType)
                evalCentralTicketErrors()
            } catch (e: Throwable) {
                Timber.e(e)
                errorMsg.postValue(e.message)
            }
        }
    }

    /**
     * Does nothing without a ticket or odds. Ids are sent in ticket order, and selected ids that
     * are not on the ticket are dropped. An empty list is still sent.
     */
    fun createGroup() {
        ticketManager.centralTicket.value?.odds?.let { odds ->
            viewModelScope.launch {
                try {
                    ticketManager.createGroup(
                        odds.mapNotNull { it.oddId }.filter { selectedOddIds.contains(it) }
                    )
                    evalCentralTicketErrors()
                } catch (e: Throwable) {
                    Timber.e(e)
                    errorMsg.postValue(e.message)
                }
            }
        }
    }

    fun deleteSingleItemGroup(oddId: String) {
        viewModelScope.launch {
            try {
                ticketManager.deleteSingleItemGroup(oddId)
                evalCentralTicketErrors()
            } catch (e: Throwable) {
                Timber.e(e)
                errorMsg.postValue(e.message)
            }
        }
    }

    /**
     * Null ids are removed before the call.
     */
    fun deleteGroup(oddsIds: List<String?>) {
        viewModelScope.launch {
            try {
                ticketManager.deleteGroup(oddsIds.filterNotNull())
                evalCentralTicketErrors()
            } catch (e: Throwable) {
                Timber.e(e)
                errorMsg.postValue(e.message)
            }
        }
    }

    /**
     * Uses the same filtering and empty-list rule as createGroup.
     */
    fun createSafebet() {
        ticketManager.centralTicket.value?.let { ticket ->
            ticket.odds?.let { odds ->
                viewModelScope.launch {
                    try {
                        ticketManager.createSafebet(
                            odds.mapNotNull { it.oddId }.filter { selectedOddIds.contains(it) }
                        )
                        evalCentralTicketErrors()
                    } catch (e: Throwable) {
                        Timber.e(e)
                        errorMsg.postValue(e.message)
                    }
                }
            }
        }
    }

    fun deleteSingleSafebet(oddId: String) {
        viewModelScope.launch {
            try {
                ticketManager.deleteSingleSafebet(oddId)
                evalCentralTicketErrors()
            } catch (e: Throwable) {
                Timber.e(e)
                errorMsg.postValue(e.message)
            }
        }
    }

    fun deleteSafebet(oddsIds: List<String?>) {
        viewModelScope.launch {
            try {
                ticketManager.deleteSafebet(oddsIds.filterNotNull())
                evalCentralTicketErrors()
            } catch (e: Throwable) {
                Timber.e(e)
                errorMsg.postValue(e.message)
            }
        }
    }

    fun activateCombination(combinationId: String) {
        viewModelScope.launch {
            try {
                ticketManager.activateCombination(combinationId)
                evalCentralTicketErrors()
            } catch (e: Throwable) {
                Timber.e(e)
                errorMsg.postValue(e.message)
            }
        }
    }

    /**
     * Uses the same rule as setBetAmount: the bet is placed only when a ticket exists with no
     * errors, and otherwise errors are evaluated.
     */
    fun deactivateCombination(combinationId: String, withPlaceBet: Boolean) {
        viewModelScope.launch {
            try {
                ticketManager.deactivateCombination(combinationId)
                if (withPlaceBet && ticketManager.centralTicket.value?.hasErrors() == false) {
                    placeBet()
                } else {
                    evalCentralTicketErrors()
                }
            } catch (e: Throwable) {
                Timber.e(e)
                errorMsg.postValue(e.message)
            }
        }
    }

    /**
     * Uses the same place-bet rule as setBetAmount, and passes the current partialStakes value.
     */
    fun setCombinationStake(
        combination: CentralTicketCombinations?,
        stake: String,
        withPlaceBet: Boolean
    ) {
        viewModelScope.launch {
            try {
                ticketManager.setCombinationStake(combination, stake, partialStakes.value ?: false)
                if (withPlaceBet && ticketManager.centralTicket.value?.hasErrors() == false) {
                    placeBet()
                } else {
                    evalCentralTicketErrors()
                }
            } catch (e: Throwable) {
                Timber.e(e)
                errorMsg.postValue(e.message)
            }
        }
    }

    fun unlockAndSetSpellStake(spell: String, stake: String) {
        viewModelScope.launch {
            try {
                ticketManager.unlock()
                // Skips setting the stake if the coroutine was cancelled while unlock ran without
                // throwing. Error evaluation still runs in that case.
                if (isActive) {
                    ticketManager.setSpellStake(stake, spell)
                }
                evalCentralTicketErrors()
            } catch (e: Throwable) {
                Timber.e(e)
                errorMsg.postValue(e.message)
            }
        }
    }

    /**
     * A missing or non-numeric odd id is looked up under -1. An empty score, from either the cache
     * or the ticket, is returned as null.
     */
    fun getOddScore(odd: TicketOdds): String? {
        val oddId = odd.oddId?.toLongOrNull() ?: -1L
        val score = oddScores[oddId] ?: odd.scoreNew
        if (score.isNullOrEmpty()) return null
        return score
    }

    /**
     * Otto calls this for delta events. It is ignored unless the ticket is edited, which matches
     * updateEventSet subscribing only for edited tickets.
     */
    @Subscribe
    fun onEvenChanged(event: DeltaEventChangedEvent) {
        if (ticketManager.centralTicket.value?.isEdited != true) return

        // Only the first odd on the event gets the score; other odds on that event keep their
        // scoreNew.
        val odd = ticketManager.centralTicket.value?.odds?.firstOrNull { o -> o.evt == event.eventId }

        val id = odd?.oddId?.toLongOrNull()

        if (odd != null && id != null) {
            oddScores[id] = event.score
            // Tells listeners that the score of this odd changed, so views can refresh it.
            BusProvider.getInstance().post(EventScoreUpdated(odd.oddId))
        }
    }

    /**
     * A getter rather than a stored value, so it can refer to _clientBalance, which is declared
     * further down.
     */
    val clientBalance: LiveData<String?> get() = _clientBalance

    /**
     * When logged in, posts the stored client's balanceDecimal, which may be null without a stored
     * client. When logged out, it posts null.
     */
    fun updateClientBalance() {
        if (ClientHelper.isLogged()) {
            val balanceDecimal = shareUtils.client?.balanceDecimal
            _clientBalance.postValue(balanceDecimal)
        } else {
            _clientBalance.postValue(null)
        }
    }

    private val _progressVisibility: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }
    private val _progressCountdown: MutableLiveData<String?> by lazy { MutableLiveData<String?>() }
    /**
     * The read-only views delegate to lazies that return the same private MutableLiveData, so
     * observers see every post from showProgress, hideProgress and showCountdown.
     */
    private val progressVisibilityLazy = lazy { _progressVisibility }
    val progressVisibility: LiveData<Boolean> by progressVisibilityLazy
    private val progressCountdownLazy = lazy { _progressCountdown }
    val progressCountdown: LiveData<String?> by progressCountdownLazy

    /**
     * Public and mutable so the UI can reset it after using a suggested bet posted by
     * evalCentralTicketErrors.
     */
    val betEditValue: MutableLiveData<String?> = MutableLiveData(null)

    /**
     * False when there is no ticket.
     */
    val isEdited: Boolean
        get() = ticketManager.centralTicket.value?.isEdited == true

    private val _clientBalance = MutableLiveData<String?>(null)

    /**
     * The VT codes are the results of validateTotalBetValue. MAX_BET_VALUE is an exclusive upper
     * bound, and THROTTLING_MILLIS is the debounce window in milliseconds.
     */
    companion object {
        private const val MAX_BET_VALUE = 10_000_000.0
        const val VT_VALID = 0
        const val VT_BELLOW_MIN_BET = 1
        const val VT_ABOVE_MAX_BET = 2
        const val VT_BET_LIMIT = 3
        private const val THROTTLING_MILLIS: Long = 500
    }

    /**
     * A ticket that is not edited gives an empty set, which still replaces a non-empty set and
     * triggers changeView. For example, odds on events 7, 7 and 9 give {7, 9}.
     */
    private fun updateEventSet(ticket: CentralTicket) {
        val evtIdsN: HashSet<Long?> = HashSet()
        if (ticket.isEdited) {
            ticket.odds?.forEach {
                if (it.evt != null) {
                    evtIdsN.add(it.evt)
                }
            }
        }

        if (eventIds != evtIdsN) {
            eventIds = evtIdsN
            setupSignalR()
        }
    }

    /**
     * Sends one "ES_"-prefixed string per event id, in HashSet iteration order. For example, {7,
     * 9} becomes "ES_7" and "ES_9".
     */
    private fun setupSignalR() {
        signalRService.changeView(eventIds.map { "ES_$it" }.toTypedArray())
    }
}
