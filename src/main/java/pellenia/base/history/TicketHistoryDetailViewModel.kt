/*
 * Backs the screen that shows one ticket from the ticket history. Loads of the ticket detail, its
 * editations and an optional short recent-history list run on the IO dispatcher and are pushed
 * into unlimited channels exposed as flows. Share, cancel, edit and buy-back actions report
 * through LiveData holding DataResource states. The instance is registered on the Otto bus from
 * construction until onCleared, and stores incoming SignalR delta events with a timestamp the UI
 * can observe. Sort choices live in an application-wide map, and global betslip config flags gate
 * sharing, duplicating, cancelling and buy-back.
 */
package pellenia.base.history

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.squareup.otto.Subscribe
import dagger.hilt.android.qualifiers.ApplicationContext
import pellenia.base.R
import pellenia.base.api.dto.enums.Status
import pellenia.base.api.dto.history.ticket.ApiHistoryTicket
import pellenia.base.api.dto.payment.credit.ApiCreditCheck
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.app.PelleniaApplication
import pellenia.base.app.config.App
import pellenia.base.base.bus.BusProvider
import pellenia.base.client.Resource
import pellenia.base.config.GlobalConfigRepo
import pellenia.base.exception.ApiException
import pellenia.base.helpers.GamePartHelper
import pellenia.base.history.dto.ApprovedTicketInfo
import pellenia.base.history.dto.TicketEditationsDTO
import pellenia.base.history.fragments.TicketHistoryRepository
import pellenia.base.history.fragments.dialog.TicketHistoryFilter
import pellenia.base.history.model.BuyBackManager
import pellenia.base.history.model.TicketStatus
import pellenia.base.history.model.UserTicket
import pellenia.base.model.postoffice.PostOffice
import pellenia.base.service.DataResource
import pellenia.base.service.signalr.action.DeltaEventChangedEvent
import pellenia.base.ticket.model.TicketManager
import pellenia.base.utils.DateUtils
import pellenia.base.utils.LocaleUtils
import pellenia.base.utils.ShareUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.withContext
import timber.log.Timber

class TicketHistoryDetailViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val ticketManager: TicketManager,
    private val repository: TicketHistoryRepository,
    val configRepo: GlobalConfigRepo,
    val localeUtils: LocaleUtils,
    val gamePartHelper: GamePartHelper,
    val buyBackManager: BuyBackManager,
    val postOffice: PostOffice,
    val shareUtils: ShareUtils
) : ViewModel() {

    init {
        // Registration is what lets onDataChanged receive bus events; it is paired with unregister
        // in onCleared so the bus does not keep delivering to a cleared ViewModel.
        BusProvider.getInstance().register(this)
    }

    var isSignalExecuted = false
    var ticketCode: String? = null
    var ticket: UserTicket? = null


    /**
     * UNLIMITED capacity means send never suspends, and receiveAsFlow hands each value to a single
     * collector, buffering values sent while nothing collects until a collector arrives.
     */
    private val ticketDetailChannel = Channel<Resource<UserTicket>>(Channel.UNLIMITED)
    val ticketDetailFlow: Flow<Resource<UserTicket>> = ticketDetailChannel.receiveAsFlow()

    private val ticketEditationsChannel = Channel<Resource<List<TicketEditationsDTO>>>(Channel.UNLIMITED)
    val ticketEditationsFlow: Flow<Resource<List<TicketEditationsDTO>>> = ticketEditationsChannel.receiveAsFlow()

    var ticketEditations: List<TicketEditationsDTO>? = null
    var check: ApiCreditCheck? = null
    var selectEditation = 0
    var collapsedEditations: Boolean = false
    var fee = 0

    private val _historyTicket by lazy { MutableLiveData<DataResource<ApiHistoryTicket?>>() }
    val historyTicket: LiveData<DataResource<ApiHistoryTicket?>> by lazy { _historyTicket }

    // SignalR
    /**
     * Latest SignalR event updates, keyed by event id
     */
    val eventUpdatesFromSignalR = HashMap<String, DeltaEventChangedEvent>()

    /**
     * Starts at 0 and is set to the current epoch millis on every bus event, so observers can use
     * a change in it as a signal to re-read eventUpdatesFromSignalR.
     */
    val lastEventUpdateTime = MutableLiveData<Long>(0L)

    // Sharing ticket code
    var sharedTicketCode: String? = null

    private val _shareTicketState = MutableLiveData<DataResource<Any>>()
    val shareTicketState: LiveData<DataResource<Any>> = _shareTicketState

    private val _cancelTicketState = MutableLiveData<DataResource<Any>>()
    val cancelTicketState: LiveData<DataResource<Any>> = _cancelTicketState

    private val ticketsHistoryChannel = Channel<Resource<List<UserTicket>>>(Channel.UNLIMITED)
    val ticketsHistoryFlow: Flow<Resource<List<UserTicket>>> = ticketsHistoryChannel.receiveAsFlow()

    /**
     * Its dates and device filter are used only for the recent-history request in
     * loadTicketDetail.
     */
    private val historyFilter = TicketHistoryFilter.getDefault()

    /**
     * ticketSortMap<ticket code, sort type>
     */
    fun getSortForTicket(ticketCode: String?): String? =
        ticketCode?.let {
            // A null ticket code yields null without touching the shared map; a code with no
            // stored sort also yields null.
            PelleniaApplication.ticketsSortMap[it]
        }

    fun setSortForTicket(ticketCode: String?, sortType: String) {
        // A null code is ignored, so nothing is stored and no log is written.
        ticketCode?: return
        Timber.d("Ticket: $ticketCode sort: $sortType")
        PelleniaApplication.ticketsSortMap[ticketCode] = sortType
    }

    /**
     * Loads the detail of the ticket with [ticketCode] and optionally the latest tickets history.
     *
     * @param ticketCode current ticket code for loading by user picked [UserTicket] from history.
     * @param loadTicketHistory if false then load only selected ticket with code [ticketCode]
     */
    fun loadTicketDetail(
        ticketCode: String,
        loadTicketHistory: Boolean = false
    ) {
        // The order is fixed: a loading state, then the detail result, and only then the history
        // request, so collectors of ticketDetailFlow see loading before data.
        viewModelScope.launch(Dispatchers.IO) {
            // first get ticket details, then the last history tickets
            ticketDetailChannel.send(Resource.loading())
            val detail = repository.loadTicketDetail(ticketCode)
            ticketDetailChannel.send(detail)
            if (loadTicketHistory) {
                // short pause before loading the ticket history
                delay(100)
                ticketsHistoryChannel.send(Resource.loading())
                // Requests at most DETAIL_TICKETS_HISTORY_COUNT tickets with the LAST status key,
                // limited by the default filter's date range and device filter, and sends the
                // repository result as it is returned.
                ticketsHistoryChannel.send(
                    repository.loadTicketsHistory(
                        TicketStatus.LAST.key,
                        DateUtils.getFilterDate(historyFilter.dateFrom),
                        DateUtils.getFilterDate(historyFilter.dateTo),
                        historyFilter.deviceFilter,
                        DETAIL_TICKETS_HISTORY_COUNT
                    )
                )
            }
        }
    }

    fun loadTicketEditations(ticketCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            ticketEditationsChannel.send(Resource.loading())
            // Whatever Resource the repository returns is sent unchanged, after the loading state
            // sent just above.
            val editations = repository.loadTicketEditations(ticketCode)
            ticketEditationsChannel.send(editations)
        }
    }


    /**
     * SignalR listener: stores the event update and records the time of the last update
     */
    @Subscribe
    fun onDataChanged(event: DeltaEventChangedEvent) {
        // A later event with the same event id replaces the earlier one, so the map keeps one
        // latest update per event; postValue is used because the bus may call this off the main
        // thread.
        eventUpdatesFromSignalR[event.eventId.toString()] = event
        lastEventUpdateTime.postValue(System.currentTimeMillis())
    }

    override fun onCleared() {
        super.onCleared()
        BusProvider.getInstance().unregister(this)
    }
    fun shareTicket(ticket: UserTicket) {
        Timber.v("shareTicket $ticket")
        // Three outcomes: a non-shareable ticket gets an error at once, a PRIVATE ticket is first
        // shared on the server, and any other ticket goes straight to copying the link.
        if (ticket.isShareable()) {
            if (ticket.securityLevel.equals("PRIVATE", ignoreCase = true)) {

                viewModelScope.launch(Dispatchers.IO) {
                    _shareTicketState.postValue(DataResource.loading(null))
                    val notifyUserMessage = try {
                        // A null ticket code is sent as an empty string.
                        val response = ticketManager.shareTicket(ticket.ticketCode ?: "")
                        // Counts as success only when isActionOk() holds and the nested apiAction
                        // status is ok; then success is posted, the link is built on the main
                        // thread, and return@launch skips the error post below.
                        response?.takeIf {
                            it.isActionOk() && it.data?.apiAction?.status == Status.ok
                        }?.also {
                            Timber.i(
                                "ticket with code %s successfully shared",
                                ticket.ticketCode
                            )
                        }?.let {
                            _shareTicketState.postValue(DataResource.success(Any()))
                            withContext(Dispatchers.Main) {
                                createTicketShareLink(ticket.ticketCode ?: "")
                            }
                            return@launch
                        } ?: response?.firstErrorMessage ?: context.getString(R.string.error_server)
                    } catch (apiException: ApiException) {
                        // The exception's global validation message is preferred, falling back to
                        // the generic server error text.
                        apiException.globalValidationExceptionMessage
                            ?: context.getString(R.string.error_server)
                    } catch (e: Throwable) {
                        Timber.e(e)
                        context.getString(R.string.error_server)
                    }
                    Timber.w(notifyUserMessage)
                    _shareTicketState.postValue(
                        DataResource.error(
                            notifyUserMessage,
                            null
                        )
                    )
                }

            } else {
                // Runs on the caller's thread, so this branch expects the main thread, where the
                // Toast in createTicketShareLink can be shown.
                _shareTicketState.postValue(DataResource.success(null))
                createTicketShareLink(ticket.ticketCode ?: "")
            }
        } else {
            // Assigned with value rather than postValue, so this path must run on the main thread.
            _shareTicketState.value = DataResource.error(context.getString(R.string.ticket_history_ticket_share_err), null)
        }
    }

    fun clearShareTicketMessage() {
        // Resets to success with null data, whereas clearCancelTicketMessage resets its state to
        // init.
        _shareTicketState.postValue(DataResource.success(null))
    }

    internal fun createTicketShareLink(ticketCode: String) {
        val baseUrl = App.get().storedTicketLinkUrl
        // The code is appended as the ticket_show query parameter; for code ABC the link is the
        // stored base URL followed by ?ticket_show=ABC.
        val shareLinkTicketUrl = "$baseUrl?ticket_show=$ticketCode"
        Timber.i("shared ticket link: $shareLinkTicketUrl")
        val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText("Ticket link", shareLinkTicketUrl)
        // Replaces whatever the clipboard held, and the Toast then shows the full copied link.
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(context, context.getString(R.string.st_ticket_link_copied, shareLinkTicketUrl), Toast.LENGTH_LONG).show()
    }

    fun cancelTicket(ticketCode: String) {
        Timber.v("cancelTicket with code: %s", ticketCode)
        viewModelScope.launch(Dispatchers.IO) {
            _cancelTicketState.postValue(DataResource.loading(null))
            val notifyUserMessage = try {
                // Same success rule as sharing: a response is accepted only when isActionOk()
                // holds and the apiAction status is ok; otherwise the response's first error
                // message or the generic server error becomes the error state.
                val response = ticketManager.cancelTicket(ticketCode)
                response?.takeIf {
                    it.isActionOk() && it.data?.apiAction?.status == Status.ok
                }?.also {
                    Timber.i("ticket with code %s succesfully canceled", ticketCode)
                }?.let {
                    _cancelTicketState.postValue(DataResource.success(Any()))
                    return@launch
                } ?: response?.firstErrorMessage ?: context.getString(R.string.error_server)
            } catch (apiException: ApiException) {
                apiException.globalValidationExceptionMessage ?: context.getString(R.string.error_server)
            }
            catch (e: Throwable) {
                Timber.e(e)
                context.getString(R.string.error_server)
            }
            Timber.w(notifyUserMessage)
            _cancelTicketState.postValue(
                DataResource.error(
                    notifyUserMessage,
                    null
                )
            )

        }
    }
    fun clearCancelTicketMessage() {
        _cancelTicketState.postValue(DataResource.init())
    }

    fun getBuyBackValue(ticketCode: String) {
        // When buy-back is disabled in config nothing is requested, and a failed request is only
        // logged, leaving buyBackValue unchanged.
        if (isBuyBackAllowed()) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    Timber.d("getBuyBackValue %s", ticketCode)
                    ticketManager.getBuyBackValue(ticketCode).toDouble()
                        .let { buyBackValue.postValue(it) }
                } catch (e: Throwable) {
                    Timber.e(e)
                }
            }
        }
    }

    /**
     * Process result of request buy back value only for approved tickets
     */
    fun processApprovedTickets(tickets: List<ApprovedTicketInfo>) {
        // Does nothing while ticket or its code is null; for code X with a matching entry of 12.5
        // the value 12.5 is posted, and with no match -1.0 is posted.
        ticket?.ticketCode?.let { code ->
            tickets.find { it.ticketCode == code }?.let {
                buyBackValue.postValue(it.buyBackValue)
            } ?: buyBackValue.postValue(-1.0) // marking this ticket buyBackValue as invalid
        }
    }

    /**
     * Null means no value is known yet; getBuyBackValue and processApprovedTickets both post into
     * it.
     */
    val buyBackValue = MutableLiveData<Double?>(null)

    /**
     * Requires ticket to be set with a code; otherwise no request is made and no state is posted.
     */
    fun editTicket() {
        ticket?.ticketCode?.let { ticketCode ->
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    _editTicketResult.postValue(DataResource.loading(null))
                    val editedTicket = ticketManager.edit(ticketCode)
                    Timber.d("ticket %s", editedTicket)
                    // Success needs a non-null ticket that reports isEdited(); a null result, an
                    // unedited ticket or any exception all fall through to the same generic server
                    // error.
                    if (editedTicket != null && editedTicket.isEdited()) {
                        _editTicketResult.postValue(DataResource.success(editedTicket))
                        return@launch
                    }
                } catch(throwable: Throwable) {
                    Timber.e(throwable)
                }
                _editTicketResult.postValue(DataResource.error(context.getString(R.string.error_server), null))
            }
        }
    }

    private val _editTicketResult = MutableLiveData<DataResource<CentralTicket?>>()
    val editTicketResult: LiveData<DataResource<CentralTicket?>> = _editTicketResult

    /**
     * Each flag defaults to false when the global config or its betslip section is missing.
     */
    fun isTicketSharingAllowed(): Boolean = configRepo.globalConfig?.betslip?.shareClipboard ?: false

    fun isTicketDuplicateAllowed(): Boolean = configRepo.globalConfig?.betslip?.duplicate ?: false

    fun isTicketCancelAllowed(): Boolean = configRepo.globalConfig?.betslip?.cancel ?: false

    fun isBuyBackAllowed(): Boolean = configRepo.globalConfig?.betslip?.buyBack ?: false

    companion object {
        /**
         * Number of recent tickets requested alongside the detail when loadTicketHistory is true.
         */
        private const val DETAIL_TICKETS_HISTORY_COUNT = 15
    }
}
