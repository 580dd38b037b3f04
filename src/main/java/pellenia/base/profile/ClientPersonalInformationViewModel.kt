/*
 * Backs a client profile screen: it loads and edits personal information, changes the phone number
 * and the password, and fetches a transfer fee. Each action runs one coroutine on Dispatchers.IO
 * and calls ClientService. For every action except the fee, it first posts loading to that
 * action's own LiveData, then success or error. Each reset method puts its matching state back to
 * init. Phone and password changes each take two calls: a request step with the password, then a
 * confirm step with an SMS code. Nothing here enforces that order. The caller must run the first
 * step and pass on the code the user receives.
 */
package pellenia.base.profile

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.qualifiers.ApplicationContext
import pellenia.base.R
import pellenia.base.api.dto.client.ApiClientTransferToOnlinePercentageFee
import pellenia.base.api.dto.client.ApiObject
import pellenia.base.api.dto.client.request.ApiUpdateClientPersonalInfoRequest
import pellenia.base.client.service.ClientService
import pellenia.base.config.GlobalConfigRepo
import pellenia.base.helpers.GamePartHelper
import pellenia.base.service.DataResource
import pellenia.base.service.KotlinDataResource
import pellenia.base.utils.LocaleUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

class ClientPersonalInformationViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val clientService: ClientService,
    configRepo: GlobalConfigRepo,
    val localeUtils: LocaleUtils,
    val gamePartHelper: GamePartHelper,
): ViewModel() {

    /**
     * Read once when the view model is built. Later changes in the repository are not picked up
     * here.
     */
    val config = configRepo.getGlobalConfig()
    /**
     * Public and mutable so outside code can write a received code straight into it. It starts as
     * null.
     */
    val codeFromRetriever: MutableLiveData<String?> = MutableLiveData(null)

    /**
     * Starts as init rather than empty, so an observer gets a defined state before the first load.
     */
    private val _personalInfo = MutableLiveData<DataResource<ApiObject>>(DataResource.init())
    val personalInfo: LiveData<DataResource<ApiObject>> = _personalInfo


    /**
     * Unlike the other states, this one has no initial value and never gets loading or error. An
     * observer receives nothing until a fee call returns.
     */
    private var _clientFee = MutableLiveData<KotlinDataResource<ApiClientTransferToOnlinePercentageFee>>()
    val clientFee: LiveData<KotlinDataResource<ApiClientTransferToOnlinePercentageFee>> = _clientFee


    private val _updatePersonalInfoResult = MutableLiveData<DataResource<ApiObject>>(DataResource.init())
    val updatePersonalInfoResult: LiveData<DataResource<ApiObject>> = _updatePersonalInfoResult

    private val _updatePhoneNumberRequestResult = MutableLiveData<DataResource<ApiObject>>(DataResource.init())
    val updatePhoneNumberRequestResult: LiveData<DataResource<ApiObject>> = _updatePhoneNumberRequestResult

    private val _updatePhoneNumberResult = MutableLiveData<DataResource<ApiObject>>(DataResource.init())
    val updatePhoneNumberResult: LiveData<DataResource<ApiObject>> = _updatePhoneNumberResult

    private var _changePasswordReqSmsCodeStatus =  MutableLiveData<DataResource<ApiObject>>(DataResource.init())
    val changePasswordReqSmsCodeStatus: LiveData<DataResource<ApiObject>> = _changePasswordReqSmsCodeStatus

    private val _changePasswordStatus = MutableLiveData<DataResource<ApiObject>>(DataResource.init())
    val changePasswordStatus: LiveData<DataResource<ApiObject>> = _changePasswordStatus


    /**
     * Success here means the response has non-null data. The update actions below use isActionOk
     * instead.
     */
    fun loadPersonalInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // postValue is required because this runs on an IO thread. postValue also merges
                // values posted before the main thread runs, so an observer may see success
                // without ever seeing loading.
                _personalInfo.postValue(DataResource.loading(null))
                val apiResp: ApiObject = clientService.getClientPersonalInfo()
                if (apiResp.data != null) {
                    _personalInfo.postValue(DataResource.success(apiResp))
                } else {
                    // A server-provided error message takes priority. The generic server error
                    // string is used only when the response has none.
                    val errMsg: String = apiResp.firstErrorMessage
                        ?: context.getString(R.string.error_server)
                    _personalInfo.postValue(DataResource.error(errMsg, null))
                }
            } catch (e: Throwable) {
                // Any exception, including network or parsing failures, is logged and shown to the
                // user as the generic server error. The exception text itself never reaches the
                // UI.
                Timber.e(e)
                val errMsg: String = context.getString(R.string.error_server)
                _personalInfo.postValue(DataResource.error(errMsg, null))
            }
        }
    }


    /**
     * The result depends on isActionOk, not on data being present. An action the server reports as
     * OK counts as success even with no payload.
     */
    fun updatePersonalInfo(request: ApiUpdateClientPersonalInfoRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _updatePersonalInfoResult.postValue(DataResource.loading(null))
                val apiResp: ApiObject = clientService.postClientPersonalInfo(request)
                if (apiResp.isActionOk()) {
                    _updatePersonalInfoResult.postValue(DataResource.success(apiResp))
                } else {
                    val errMsg: String = apiResp.firstErrorMessage
                        ?: context.getString(R.string.error_server)
                    _updatePersonalInfoResult.postValue(DataResource.error(errMsg, null))
                }
            } catch (e: Throwable) {
                Timber.e(e)
                val errMsg: String = context.getString(R.string.error_server)
                _updatePersonalInfoResult.postValue(DataResource.error(errMsg, null))
            }
        }
    }

    /**
     * LiveData hands its latest value to each new observer. Without this reset, a screen that
     * observes again would show the old success or error a second time. The reset is posted, so it
     * lands after any value already queued.
     */
    fun resetUpdatePersonalInfoResult() {
        _updatePersonalInfoResult.postValue(DataResource.init())
    }


    /**
     * First step of the phone change. The new number is sent with the current password, and on
     * success the server is expected to send an SMS code.
     */
    fun updatePhoneNumberRequest(phonePrefix: String, phone: String, password: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _updatePhoneNumberRequestResult.postValue(DataResource.loading(null))
                val apiResp: ApiObject = clientService.updatePhoneNumberRequest(
                    phonePrefix = phonePrefix,
                    phone = phone,
                    password = password,
                )
                if (apiResp.isActionOk()) {
                    _updatePhoneNumberRequestResult.postValue(DataResource.success(apiResp))
                } else {
                    val errMsg: String = apiResp.firstErrorMessage
                        ?: context.getString(R.string.error_server)
                    _updatePhoneNumberRequestResult.postValue(DataResource.error(errMsg, null))
                }
            } catch (e: Throwable) {
                Timber.e(e)
                val errMsg: String = context.getString(R.string.error_server)
                _updatePhoneNumberRequestResult.postValue(DataResource.error(errMsg, null))
            }
        }
    }

    fun resetUpdatePhoneNumberRequestResult() {
        _updatePhoneNumberRequestResult.postValue(DataResource.init())
    }


    /**
     * Second step of the phone change. The prefix and phone should match the values from the
     * request step, and smsCode is the code the user received. This method does not check that the
     * request step succeeded.
     */
    fun updatePhoneNumber(phonePrefix: String, phone: String, smsCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _updatePhoneNumberResult.postValue(DataResource.loading(null))
                val apiResp: ApiObject = clientService.updatePhoneNumber(
                    phonePrefix = phonePrefix,
                    phone = phone,
                    smsCode = smsCode
                )
                if (apiResp.isActionOk()) {
                    _updatePhoneNumberResult.postValue(DataResource.success(apiResp))
                } else {
                    val errMsg: String = apiResp.firstErrorMessage
                        ?: context.getString(R.string.error_server)
                    _updatePhoneNumberResult.postValue(DataResource.error(errMsg, null))
                }
            } catch (e: Throwable) {
                Timber.e(e)
                val errMsg: String = context.getString(R.string.error_server)
                _updatePhoneNumberResult.postValue(DataResource.error(errMsg, null))
            }
        }
    }

    /**
     * Clears the confirm state so a finished phone change is not acted on again when the screen is
     * reopened.
     */
    fun resetUpdatePhoneNumberResult() {
        _updatePhoneNumberResult.postValue(DataResource.init())
    }

    /**
     * First step of the password change. Only the old password is sent, to get an SMS code. Its
     * state is kept separate from changePasswordStatus so the UI can tell the two steps apart.
     */
    fun changePasswordReqSmsCode(oldPassword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _changePasswordReqSmsCodeStatus.postValue(DataResource.loading(null))
                val apiResp: ApiObject = clientService.changePasswordRequestCode(
                    oldPassword = oldPassword,
                )
                if (apiResp.isActionOk()) {
                    _changePasswordReqSmsCodeStatus.postValue(DataResource.success(apiResp))
                } else {
                    val errMsg: String = apiResp.firstErrorMessage
                        ?: context.getString(R.string.error_server)
                    _changePasswordReqSmsCodeStatus.postValue(DataResource.error(errMsg, null))
                }
            } catch (e: Throwable) {
                Timber.e(e)
                val errMsg: String = context.getString(R.string.error_server)
                _changePasswordReqSmsCodeStatus.postValue(DataResource.error(errMsg, null))
            }
        }
    }

    fun resetChangePasswordReqSmsCodeStatus() {
        _changePasswordReqSmsCodeStatus.postValue(DataResource.init())
    }

    /**
     * Second step of the password change. The old password is sent again together with the SMS
     * code and the new password.
     */
    fun changePassword(smsCode: String, oldPassword: String, newPassword: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _changePasswordStatus.postValue(DataResource.loading(null))
                val apiResp: ApiObject = clientService.changePassword(
                    smsCode = smsCode,
                    oldPassword = oldPassword,
                    newPassword = newPassword,
                )
                if (apiResp.isActionOk()) {
                    _changePasswordStatus.postValue(DataResource.success(apiResp))
                }else{
                    val errMsg: String = apiResp.firstErrorMessage
                        ?: context.getString(R.string.error_server)
                    _changePasswordStatus.postValue(DataResource.error(errMsg, null))
                }
            } catch (e: Throwable) {
                Timber.e(e)
                val errMsg: String = context.getString(R.string.error_server)
                _changePasswordStatus.postValue(DataResource.error(errMsg, null))
            }
        }
    }

    /**
     * Resets only the final password state. The SMS request state has its own reset in
     * resetChangePasswordReqSmsCodeStatus.
     */
    fun resetChangePasswordStatus() {
        _changePasswordStatus.postValue(DataResource.init())
    }

    /**
     * Fire-and-forget wrapper around the suspending loader. Repeated calls start independent
     * requests, and the last one to finish decides the posted value.
     */
    fun loadClientFee(guid: String) {
       viewModelScope.launch(Dispatchers.IO) {
            loadClientFeeSuspended(guid)
        }
    }
    private suspend fun loadClientFeeSuspended(guid: String) {
        withContext(Dispatchers.IO) {
            try {
                // The response can be null, as the check below shows. It is still posted as
                // success, so observers of clientFee must handle null data.
                val response = clientService.getTransferToOnlinePercentageFee(guid)
                _clientFee.postValue(KotlinDataResource.success(response))
                // The null check only guards the logging. It does not change what was posted
                // above.
                if(response != null){
                    Timber.i("client fee result: ${response.result}")
                    Timber.i("client fee result: ${response.isSuccessed}")
                }
            } catch (e: Throwable) {
                // On failure nothing is posted. clientFee keeps its previous value, or stays empty
                // if no call has succeeded, and the UI gets no error signal.
                e.printStackTrace()
            }

        }
    }

}
