/*
 * Runs deposit status checks on the IO dispatcher and publishes each one as a DataResource in
 * LiveData. A check moves from loading to either success or error. resetCheckDepositResult returns
 * the state to init once the screen has handled a result.
 */
package pellenia.base.payment

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import pellenia.base.R
import pellenia.base.api.dto.payment.base.ApiTransactionCheckResponse
import pellenia.base.payment.service.PaymentService
import pellenia.base.service.DataResource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

class DepositWithdrawalViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val paymentService: PaymentService
): ViewModel() {


    /**
     * Starts at init so that observers see no result before the first check.
     */
    private val _checkDepositResult = MutableLiveData<DataResource<ApiTransactionCheckResponse>>(DataResource.init())
    val checkDepositResult: LiveData<DataResource<ApiTransactionCheckResponse>> = _checkDepositResult
    fun checkDeposit(transactionId: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // postValue is needed because this block runs off the main thread.
                _checkDepositResult.postValue(DataResource.loading(null))
                val checkResult = paymentService.depositCheck(transactionId)
                _checkDepositResult.postValue(DataResource.success(checkResult))
            } catch (ex: Throwable) {
                Timber.e(ex)
                // Any failure becomes a generic server-error string; the exception itself is only
                // logged.
                _checkDepositResult.postValue(DataResource.error(context.getString(R.string.error_server), null))
            }
        }
    }
    fun resetCheckDepositResult() {
        // This is posted asynchronously, so the value may change after an observer is already
        // called.
        _checkDepositResult.postValue(DataResource.init())
    }
}
