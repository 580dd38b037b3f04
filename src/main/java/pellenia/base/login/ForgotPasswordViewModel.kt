/*
 * Runs a three-step password reset over `clientService`: request an SMS code for a login, verify
 * that code, then confirm a new password. Each step has its own status `LiveData`, which starts at
 * `init`. A request posts `loading` and then either `success` or `error`, all from a coroutine on
 * `Dispatchers.IO` inside `viewModelScope`. The class keeps no login or code between steps, so the
 * caller passes them again at each step. The matching reset methods post `init` again so the
 * status can be reused.
 */
package pellenia.base.login

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import pellenia.base.R
import pellenia.base.api.dto.client.ApiObject
import pellenia.base.client.dto.ResetPassReqCodeRespDto
import pellenia.base.client.service.ClientService
import pellenia.base.service.DataResource
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val clientService: ClientService
) : ViewModel() {
    /**
     * Starts as null and nothing in this class reads or writes it, so any value comes from outside
     * callers.
     */
    val codeFromRetriever = MutableLiveData<String?>(null)

    private val _forgotPasswordRequestSmsCodeStatus = MutableLiveData<DataResource<ResetPassReqCodeRespDto?>>(DataResource.init())
    val forgotPasswordRequestSmsCodeStatus: LiveData<DataResource<ResetPassReqCodeRespDto?>>
        get() = _forgotPasswordRequestSmsCodeStatus
    fun forgotPasswordRequestSmsCode(login: String) {
        // Updates use `postValue` because this code runs off the main thread. If several values
        // are posted before the main thread runs, `LiveData` delivers only the last one, so an
        // observer may never see `loading`.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _forgotPasswordRequestSmsCodeStatus.postValue(DataResource.loading(null))
                // Success here depends only on the call not throwing, because the returned dto is
                // not checked with `isActionOk` as it is in the other two steps.
                val dto = clientService.resetPasswordRequestSmsCode(login)
                _forgotPasswordRequestSmsCodeStatus.postValue(DataResource.success(dto))
            } catch (e: Throwable) {
                Timber.e(e)
                // When the exception has no message, the localized `error_server` text is shown
                // instead.
                _forgotPasswordRequestSmsCodeStatus.postValue(DataResource.error(e.message ?: context.getString(R.string.error_server), null))
            }
        }
    }
    /**
     * Posting `init` keeps observers from handling the last `success` or `error` again.
     */
    fun resetForgotPasswordRequestSmsCode() {
        _forgotPasswordRequestSmsCodeStatus.postValue(DataResource.init())
    }

    private val _forgotPasswordVerifySmsCodeStatus = MutableLiveData<DataResource<ApiObject?>>(DataResource.init())
    val forgotPasswordVerifySmsCodeStatus: LiveData<DataResource<ApiObject?>>
        get() = _forgotPasswordVerifySmsCodeStatus
    fun forgotPasswordVerifySmsCode(login: String, smsCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _forgotPasswordVerifySmsCodeStatus.postValue(DataResource.loading(null))
                clientService.resetPasswordVerifySmsCode(login, smsCode).let {
                    // A response that arrives but is not OK becomes an `error` carrying the first
                    // server message, or `error_server` if there is none.
                    if (it.isActionOk()) {
                        _forgotPasswordVerifySmsCodeStatus.postValue(DataResource.success(it))
                    } else {
                        _forgotPasswordVerifySmsCodeStatus.postValue(DataResource.error(it.getFirstErrorMessage()?: context.getString(R.string.error_server), null))
                    }
                }
            } catch (e: Throwable) {
                Timber.e(e)
                // Unlike the request step, this handler drops the exception message and always
                // shows the generic `error_server` text.
                _forgotPasswordVerifySmsCodeStatus.postValue(DataResource.error(context.getString(R.string.error_server), null))
            }
        }
    }
    fun resetForgotPasswordVerifySmsCodeStatus() {
        _forgotPasswordVerifySmsCodeStatus.postValue(DataResource.init())
    }

    private val _forgotPasswordConfirmStatus = MutableLiveData<DataResource<ApiObject?>>(DataResource.init())
    val forgotPasswordConfirmStatus: LiveData<DataResource<ApiObject?>>
        get() = _forgotPasswordConfirmStatus
    /**
     * The caller must pass the same login and `smsCode` that were verified, because nothing from
     * the earlier steps is stored here.
     */
    fun forgotPasswordConfirm(login: String, smsCode: String, newPassword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _forgotPasswordConfirmStatus.postValue(DataResource.loading(null))
                clientService.resetPasswordConfirm(login, smsCode, newPassword).let {
                    if (it.isActionOk()) {
                        _forgotPasswordConfirmStatus.postValue(DataResource.success(it))
                    } else {
                        _forgotPasswordConfirmStatus.postValue(DataResource.error(it.getFirstErrorMessage()?: context.getString(R.string.error_server), null))
                    }
                }
            } catch (e: Throwable) {
                Timber.e(e)
                // Thrown failures get the generic text, as in the verify step.
                _forgotPasswordConfirmStatus.postValue(DataResource.error(context.getString(R.string.error_server), null))
            }
        }
    }
    fun resetForgotPasswordConfirmStatus() {
        _forgotPasswordConfirmStatus.postValue(DataResource.init())
    }
}
