/*
 * Pages through casino transaction history. loadTransactions fetches the next PAGE_SIZE page for
 * the current filter, appends it to the transactions list and advances currentPage and lastPage.
 * Assigning filter or calling reloadTransactions cancels a running load, returns to the first
 * page, clears the list and loads again. A failed or unsuccessful load clears loading and
 * showLoadingBar and posts a localized message to errorMsg. A successful load clears the same two
 * flags. The list is one ArrayList that is mutated in place and reposted.
 */
package pellenia.base.casino

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import pellenia.base.R
import pellenia.base.casino.dto.ApiCasinoHistory
import pellenia.base.casino.model.CasinoHistoryFilter
import pellenia.base.casino.services.CasinoHandler
import pellenia.base.casino.services.requests.GetCasinoHistoryRequest
import pellenia.base.utils.LocaleUtils
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CasinoHistoryViewModel @Inject constructor(
    @ApplicationContext val context: Context,
    val casinoHandler: CasinoHandler,
    val localeUtils: LocaleUtils
) : ViewModel() {
    companion object {
        private const val PAGE_START = 1
        const val PAGE_SIZE: Int = 30
    }

    /**
     * This is the page sent with the next request. It starts at 1 and rises by one after each
     * successful page only.
     */
    var currentPage: Int = PAGE_START
        private set

    private val _transactions: MutableLiveData<ArrayList<ApiCasinoHistory.Transaction>> =
        MutableLiveData()
    val transactions: LiveData<ArrayList<ApiCasinoHistory.Transaction>>
        get() = _transactions

    /**
     * Set as soon as a load is requested and cleared when its coroutine finishes, whether it
     * succeeds or fails.
     */
    var loading: Boolean = false
        private set
    var lastPage: Boolean = false
        private set
    var totalPages: Long = 0
        private set
    var totalCount: Long = 0
        private set

    var errorMsg: MutableLiveData<String?> = MutableLiveData()
        private set

    val showLoadingBar: MutableLiveData<Boolean> = MutableLiveData()

    private var loadJob: Job? = null

    /**
     * Every assignment reloads from page 1, even when the new filter equals the old one.
     */
    var filter: CasinoHistoryFilter = CasinoHistoryFilter()
        set(value) {
            field = value
            reloadTransactions()
        }

    init {
        // Without this initial list, the clear in reload and the addAll after a load would both be
        // skipped by their null-safe calls.
        _transactions.value = ArrayList()
    }

    fun reloadTransactions() {
        // Cancelling first stops a page fetched for the previous filter or page from being
        // appended after the list is cleared.
        loadJob?.cancel()
        currentPage = PAGE_START
        _transactions.value?.clear()
        loadTransactions()
    }

    fun loadTransactions() {
        loading = true
        errorMsg.value = null

        // The request runs on IO; list and counters are updated on the main thread.
        loadJob = viewModelScope.launch {
            try {
                val request = GetCasinoHistoryRequest(
                    filter.transactionType,
                    filter.fromDate,
                    filter.toDate,
                    PAGE_SIZE,
                    currentPage
                )
                val result = withContext(Dispatchers.IO) { casinoHandler.getHistory(request) }
                if (result.isSuccessed) {
                    totalCount = result.result?.totalCount ?: 0
                    // This is ceiling division: 61 transactions give 61 / 30 = 2, plus 1 for the
                    // remainder, so 3 pages.
                    totalPages =
                        totalCount / PAGE_SIZE + if (totalCount % PAGE_SIZE > 0) 1 else 0
                    val value = _transactions.value
                    // New rows go into the existing list instance, and posting that same instance
                    // notifies observers.
                    result.result?.transactions?.let { value?.addAll(it) }

                    currentPage++
                    lastPage = currentPage > totalPages
                    loading = false

                    _transactions.postValue(value)
                    showLoadingBar.postValue(false)
                    return@launch
                }
            } catch (e: Throwable) {
                // Cancellation from reloadTransactions is rethrown so it is not reported as a
                // server error.
                if (e is CancellationException) throw e
                e.printStackTrace()
            }
            // Reached when the result is not successful or a non-cancellation exception was
            // caught.
            loading = false
            showLoadingBar.postValue(false)

            errorMsg.postValue(context.getString(R.string.internal_server_problem))
        }
    }
}
