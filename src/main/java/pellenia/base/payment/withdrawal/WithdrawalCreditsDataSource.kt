/*
 * Feeds a Paging list of withdrawal credit history by fetching position-and-size windows from
 * PaymentsService on the IO dispatcher of the given scope. Both loads choose the unfiltered or
 * filtered call from the model's filter, take the withdrawal list out of the nested response and
 * pass it to the Paging callback. Failed calls and missing data are only logged, and the callback
 * is then never called.
 */
package pellenia.base.payment.withdrawal

import androidx.paging.PositionalDataSource
import pellenia.base.api.dto.history.credit.ApiHistoryCredit
import pellenia.base.payment.service.PaymentsService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class WithdrawalCreditsDataSource(
    private val paymentsService: PaymentsService,
    private val scope: CoroutineScope,
    private val model: WithdrawalCreditViewModel,
) : PositionalDataSource<ApiHistoryCredit>() {

    /**
     * Set only by loadInitial to start position plus items returned, so start 0 with 20 items
     * gives 20.
     */
    private var totalCount = 0

    override fun loadInitial(
        params: LoadInitialParams,
        callback: LoadInitialCallback<ApiHistoryCredit>,
    ) {
        // loadInitial returns at once and the callback fires later from this coroutine, which
        // lives only as long as the passed scope.
        scope.launch(Dispatchers.IO) {
            val response = try {
                Timber.d(
                    "load initial params pageSize: %s, req. load size %s, req. start pos. %s",
                    params.pageSize,
                    params.requestedLoadSize,
                    params.requestedStartPosition,
                )

                // The filter is read on every load, so each request follows the model's filter at
                // that moment. All uses the unfiltered endpoint, and any other value is sent by
                // its enum name.
                if (model.filter == WithdrawalCreditViewModel.CreditFilter.All) {
                    paymentsService.getWithdrawalCreditHistory(
                        params.requestedStartPosition,
                        params.requestedLoadSize
                    )
                } else {
                    paymentsService.getWithdrawalCreditHistoryFiltered(
                        model.filter.name,
                        params.requestedStartPosition,
                        params.requestedLoadSize
                    )
                }
            } catch (e: Throwable) {
                Timber.e(e)
                // Returning here skips the callback, so this source delivers no initial page.
                return@launch
            }

            try {
                response?.data?.creditHistory?.apiWithdrawal?.let {
                    // There is no server-wide count, so a total is only reported when placeholders
                    // require one; it then covers the items loaded so far.
                    totalCount = params.requestedStartPosition + it.size

                    Timber.d("response: count: %s, %s", totalCount, it)
                    // With placeholders on, a total count is required, so the three-argument form
                    // is used.
                    if (params.placeholdersEnabled) {
                        callback.onResult(
                            it,
                            params.requestedStartPosition,
                            totalCount,
                        )
                    } else {
                        callback.onResult(it, params.requestedStartPosition)
                    }
                } ?: run {
                    Timber.d("out of condition")
                }
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }

    override fun loadRange(
        params: LoadRangeParams,
        callback: LoadRangeCallback<ApiHistoryCredit>,
    ) {
        scope.launch(Dispatchers.IO) {
            val response = try {
                Timber.d("load range params %s", params)
                if (model.filter == WithdrawalCreditViewModel.CreditFilter.All) {
                    paymentsService.getWithdrawalCreditHistory(
                        params.startPosition,
                        params.loadSize
                    )
                } else {
                    paymentsService.getWithdrawalCreditHistoryFiltered(
                        model.filter.name,
                        params.startPosition,
                        params.loadSize
                    )
                }
            } catch (e: Throwable) {
                Timber.e(e)
                return@launch
            }

            try {
                // Unlike loadInitial, a missing list here is not logged and totalCount stays
                // unchanged.
                response?.data?.creditHistory?.apiWithdrawal?.let {
                    callback.onResult(it)
                }
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }
}
