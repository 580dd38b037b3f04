/*
 * Gives Paging a new WithdrawalCreditsDataSource on each create call, all sharing one service,
 * scope and view model, so a source made after invalidation reads the current filter.
 */
package pellenia.base.payment.withdrawal

import androidx.paging.DataSource
import pellenia.base.api.dto.history.credit.ApiHistoryCredit
import pellenia.base.payment.service.PaymentsService
import kotlinx.coroutines.CoroutineScope

class WithdrawalCreditsDataSourceFactory(
    private val paymentsService: PaymentsService,
    private val scope: CoroutineScope,
    private val model: WithdrawalCreditViewModel,
) : DataSource.Factory<Int, ApiHistoryCredit>() {

    override fun create(): DataSource<Int, ApiHistoryCredit> {
        return WithdrawalCreditsDataSource(paymentsService, scope, model)
    }
}
