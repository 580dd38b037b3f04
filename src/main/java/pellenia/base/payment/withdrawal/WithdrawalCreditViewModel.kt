/*
 * Loads the user's withdrawal credits from PaymentsService and creates new ones. Each request's
 * progress is published through LiveData as DataResource states: init, loading, success or error.
 * Changing the filter starts a reload. A generation counter lets only the newest list request post
 * its results, so a slower, older response is dropped. expandedItems keeps the codes of expanded
 * rows here rather than in the adapter, so the state outlasts view recycling.
 */
package pellenia.base.payment.withdrawal

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import pellenia.base.R
import pellenia.base.api.dto.history.credit.ApiHistoryCredit
import pellenia.base.api.dto.ticket.credit.CentralTicketCredit
import pellenia.base.payment.service.PaymentsService
import pellenia.base.service.DataResource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class WithdrawalCreditViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val paymentsService: PaymentsService
) : ViewModel() {
    
    enum class CreditFilter { All, Unused, Used }

    companion object {
        const val PAGE_SIZE = 30
    }

    private val _creditList: MutableLiveData<DataResource<List<ApiHistoryCredit>>> = MutableLiveData(DataResource.init())
    val creditList: LiveData<DataResource<List<ApiHistoryCredit>>> = _creditList

    /**
     * Any assignment, even of the current value, starts a new load with the new filter at once.
     */
    var filter = CreditFilter.All
        set(value) {
            field = value
            loadCreditList()
        }

    /**
     * These are the credit codes of rows shown expanded. The adapter reads this set and changes it
     * directly.
     */
    var expandedItems : HashSet<String> = hashSetOf()


    /**
     * This starts with no value, unlike the list, so observers get nothing until createCredit
     * runs.
     */
    private val _createCreditState: MutableLiveData<DataResource<CentralTicketCredit>> = MutableLiveData()
    val createCreditState: LiveData<DataResource<CentralTicketCredit>> = _createCreditState

    @Volatile
    private var loadGeneration = 0

    fun loadCreditList() {
        // The generation and filter are captured before launching. If call A gets 1 and call B
        // then gets 2, A's checks compare 1 with 2 and none of A's posts go out.
        val generation = ++loadGeneration
        val requestFilter = filter
        viewModelScope.launch(Dispatchers.IO) {
            try {
                if (generation == loadGeneration) _creditList.postValue(DataResource.loading(null))
                val response =
                    if (requestFilter == CreditFilter.All)
                        paymentsService.getWithdrawalCreditHistory(page = null, size = null)
                    else paymentsService.getWithdrawalCreditHistoryFiltered(type = requestFilter.name, page = null, size = null)
                // A null anywhere in this chain throws, and the catch below reports it as the
                // generic server error.
                val content = response!!.data!!.creditHistory!!
                if (generation == loadGeneration) _creditList.postValue(DataResource.success(content.apiWithdrawal))
            } catch (th: Throwable) {
                Timber.e(th)
                val message = context.getString(R.string.error_server)
                if (generation == loadGeneration) _creditList.postValue(DataResource.error(message, null))
            }
        }
    }

    fun resetCreditListState() {
        _creditList.postValue(DataResource.init())
    }

    fun createCredit(amount: Double) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _createCreditState.postValue(DataResource.loading(null))
                // The amount is sent as Double.toString, so 12.5 becomes "12.5" and 10.0 becomes
                // "10.0".
                val response = paymentsService.createWithdrawalCredit(amount.toString())
                _createCreditState.postValue(DataResource.success(response))
            } catch (th: Throwable) {
                Timber.e(th)
                // Unlike list loading, this shows the exception's own message when there is one.
                val message = th.message ?: context.getString(R.string.error_server)
                _createCreditState.postValue(DataResource.error(message, null))
            }
        }
    }

    fun resetCreateCreditState() {
        _createCreditState.postValue(DataResource.init())
    }
}
