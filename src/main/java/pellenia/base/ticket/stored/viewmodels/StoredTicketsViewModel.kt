/*
 * Exposes four separate request streams for stored tickets: the list, a single ticket's detail,
 * removal and sending by e-mail. Each stream is a private MutableLiveData that starts in
 * DataResource.init() and is shown to observers only as read-only LiveData. Each operation starts
 * a coroutine in viewModelScope on the IO dispatcher, posts loading, calls TicketService, then
 * posts success or error. An ApiExceptionV2 becomes a label looked up by its error key, and any
 * other Throwable becomes the generic server-error string. Each reset method puts its stream back
 * to init, so the UI can clear an error or a one-shot result.
 */
package pellenia.base.ticket.stored.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import pellenia.base.R
import pellenia.base.api.dto.ticket.ct.CentralTicket
import pellenia.base.app.config.AppUi
import pellenia.base.exception.ApiExceptionV2
import pellenia.base.service.DataResource
import pellenia.base.ticket.service.TicketService
import pellenia.base.ticket.stored.dto.ApiStoredTicketViaEmailRequest
import pellenia.base.utils.AppLabels
import pellenia.base.utils.ShareUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The application context is used only to read the fallback error string, and shareUtils only
 * supplies the device id for the e-mail request.
 */
class StoredTicketsViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    val ticketService: TicketService,
    private val shareUtils: ShareUtils
) : ViewModel() {

    //stored tickets
    private val _storedTickets: MutableLiveData<DataResource<ArrayList<CentralTicket>>> =
        MutableLiveData(DataResource.init())
    val storedTickets: LiveData<DataResource<ArrayList<CentralTicket>>> = _storedTickets
    fun loadStoredTickets() {
        // Work runs off the main thread, so every update uses postValue rather than setValue. If
        // several posts land before the main thread runs, observers may see only the last one, so
        // the loading state can be skipped.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _storedTickets.postValue(DataResource.loading(null))
                val tickets = ticketService.getStoredTickets()
                // The service result is copied into a new ArrayList to match the declared stream
                // type.
                _storedTickets.postValue(DataResource.success(ArrayList(tickets)))
            } catch (err: ApiExceptionV2) {
                Timber.e(err)
                _storedTickets.postValue(
                    DataResource.error(
                        AppLabels.getLabel(err.error.key),
                        null
                    )
                )
            } catch (exception: Throwable) {
                // Any failure other than ApiExceptionV2 gets the same generic server-error text,
                // so its cause is kept only in the log.
                Timber.e(exception)
                _storedTickets.postValue(
                    DataResource.error(
                        context.getString(R.string.error_server),
                        null
                    )
                )
            }
        }
    }

    fun resetStoredTicketsError() {
        // Because this uses postValue, the reset is delivered asynchronously, after any value
        // already queued.
        _storedTickets.postValue(DataResource.init())
    }

    //stored ticket detail
    private val _storedTicketDetail: MutableLiveData<DataResource<CentralTicket>> =
        MutableLiveData(DataResource.init())
    val storedTicketDetail: LiveData<DataResource<CentralTicket>> = _storedTicketDetail
    /**
     * The detail result is held apart from the list stream, so loading one ticket leaves the list
     * state unchanged.
     */
    fun loadStoredTicketDetail(bookingCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _storedTicketDetail.postValue(DataResource.loading(null))
                val ticket = ticketService.getStoredTicket(bookingCode)
                _storedTicketDetail.postValue(DataResource.success(ticket))
            } catch (err: ApiExceptionV2) {
                Timber.e(err)
                _storedTicketDetail.postValue(
                    DataResource.error(
                        AppLabels.getLabel(err.error.key),
                        null
                    )
                )
            } catch (exception: Throwable) {
                Timber.e(exception)
                _storedTicketDetail.postValue(
                    DataResource.error(
                        context.getString(R.string.error_server),
                        null
                    )
                )
            }
        }
    }

    fun resetStoredTicketDetail() {
        _storedTicketDetail.postValue(DataResource.init())
    }

    //remove stored ticket
    private val _removeStoredTicketStatus: MutableLiveData<DataResource<Int>> =
        MutableLiveData(DataResource.init())
    val removeStoredTicketStatus: LiveData<DataResource<Int>> = _removeStoredTicketStatus
    /**
     * The position is not sent to the service. It is echoed back in the success value, for example
     * success(3), so the observer knows which row to drop.
     */
    fun removeStoredTicket(bookingCode: String, position: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _removeStoredTicketStatus.postValue(DataResource.loading(null))
                ticketService.removeStoredTicket(bookingCode)
                _removeStoredTicketStatus.postValue(DataResource.success(position))
            } catch (err: ApiExceptionV2) {
                Timber.e(err)
                _removeStoredTicketStatus.postValue(
                    DataResource.error(
                        AppLabels.getLabel(err.error.key),
                        null
                    )
                )
            } catch (e: Throwable) {
                Timber.e(e)
                _removeStoredTicketStatus.postValue(
                    DataResource.error(
                        context.getString(R.string.error_server),
                        null
                    )
                )
            }
        }
    }

    fun resetRemoveStoredTicketStatus() {
        _removeStoredTicketStatus.postValue(DataResource.init())
    }

    //send by email
    private val _sendByEmailStatus: MutableLiveData<DataResource<Pair<String, String>>> =
        MutableLiveData(DataResource.init())
    val sendByEmailStatus: LiveData<DataResource<Pair<String, String>>> = _sendByEmailStatus
    fun sendByEmail(bookingCode: String, email: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _sendByEmailStatus.postValue(DataResource.loading(null))
                // The PIN must be fetched before the request is built, because the same PIN goes
                // into the e-mail request and the success value. If requestPin throws, no e-mail
                // is sent and the stream goes straight to error.
                val pin = ticketService.requestPin(bookingCode, true).pin
                val request = ApiStoredTicketViaEmailRequest(
                    deviceId = shareUtils.deviceUuid,
                    emailAddress = email,
                    languageId = AppUi.get().storedTiketEmailMsgLanguage,
                    pin
                )
                ticketService.sendCodeViaEmail(request)
                // On success the observer receives the PIN paired with the address it was sent to,
                // in that order.
                _sendByEmailStatus.postValue(DataResource.success(Pair(pin, email)))
            } catch (err: ApiExceptionV2) {
                Timber.e(err)
                _sendByEmailStatus.postValue(
                    DataResource.error(
                        AppLabels.getLabel(err.error.key),
                        null
                    )
                )
            } catch (exception: Throwable) {
                Timber.e(exception)
                _sendByEmailStatus.postValue(
                    DataResource.error(
                        context.getString(R.string.error_server),
                        null
                    )
                )
            }
        }
    }

    /**
     * Clears the last send result so that a finished send is not shown again to a new observer.
     */
    fun resetSendByEmailStatus() {
        _sendByEmailStatus.postValue(DataResource.init())
    }
}
