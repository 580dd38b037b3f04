/*
 * Runs a multi-step sign-up flow for screens, exposing each server call as a LiveData of
 * DataResource that goes from loading to success or error. Each request runs in viewModelScope on
 * the IO dispatcher and reports through postValue, which hands values to observers on the main
 * thread. Gender is worked out when the first step is posted and copied into the personal-info
 * request later, so postFirstStepRegistrationData must run first for that field to be filled. Step
 * navigation reads the flow map held in registrationBase, so that data must have loaded before
 * goToNextRegistrationStep can move on.
 */
package pellenia.base.registration.model

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.tasks.Task
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import pellenia.base.api.dto.client.ApiObject
import pellenia.base.api.dto.client.verification.ApiClientCityDataMember
import pellenia.base.api.dto.labels.ApiLabelForm
import pellenia.base.client.service.ClientService
import pellenia.base.config.GlobalConfigRepo
import pellenia.base.registration.dto.ApiFirstStepRegistrationRequest
import pellenia.base.registration.dto.ApiSetPersonalInfoRequest
import pellenia.base.registration.service.RegistrationService
import pellenia.base.search.service.SearchService
import pellenia.base.service.DataResource
import pellenia.base.utils.ShareUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Hilt supplies the application context and the services. Because the view model outlives
 * configuration changes, calls still running keep posting to the same LiveData.
 */
@HiltViewModel
class RegistrationViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val registrationService: RegistrationService,
    private val clientService: ClientService,
    private val shareUtils: ShareUtils,
    private val searchService: SearchService,
    val configRepo: GlobalConfigRepo,
) : ViewModel() {

    val config = configRepo.globalConfig
    /**
     * Null until postFirstStepRegistrationData sets it to "m" or "f"; postPersonalInfo reads it
     * from here.
     */
    var gender: String? = null
    var activationToken: String? = null
    private var task: Task<Void>? = null
    /**
     * Starts with no value, so the first goToNextRegistrationStep looks up the "start" step.
     */
    private var _currentRegStep = MutableLiveData<RegistrationStepData>()
    var currentRegStep: LiveData<RegistrationStepData> = _currentRegStep
    /**
     * Filled only by loadRegistrationBase, which the lazy getter below starts.
     */
    private val _registrationBase = MutableLiveData<DataResource<ApiLabelForm?>>()

    // Loading starts on first access
    val registrationBase: LiveData<DataResource<ApiLabelForm?>> by lazy {
        // The lazy block runs once per view model, so reading registrationBase again does not
        // fetch it again.
        loadRegistrationBase()
        _registrationBase
    }

    private fun loadRegistrationBase() {
        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                _registrationBase.postValue(DataResource.loading(null))
                registrationService.getRegistrationBase()
            }.onSuccess {
                // A null response, or one missing mobilePrefix or registrationFlow, is reported as
                // an error. For example, a response with a prefix but no flow never reaches
                // success.
                if (it?.mobilePrefix == null || it.registrationFlow == null) {
                    _registrationBase.postValue(
                        DataResource.error(
                            "Registration base data is not complete",
                            null
                        )
                    )
                    // Leaves the lambda so that no success value is posted after the error.
                    return@onSuccess
                }
                _registrationBase.postValue(DataResource.success(it))
            }.onFailure {
                Timber.e(it)
                // The exception message may be null, so the error can carry no text.
                _registrationBase.postValue(DataResource.error(it.message, null))
            }
        }
    }

    private val _firstStepPostResult = MutableLiveData<DataResource<ApiObject?>>()
    val firstStepPostResult: LiveData<DataResource<ApiObject?>> = _firstStepPostResult
    /**
     * As an example, a third character of '7' gives 7, which is not below 5, so gender becomes
     * "f". A null id or a non-digit third character falls back to 0, giving "m". Gender is set
     * before the coroutine starts, so it is ready at once.
     */
    fun postFirstStepRegistrationData(firstStepRegData: ApiFirstStepRegistrationRequest) {
        // Gender comes from the third digit of the ID: below 5 is male, otherwise female
        gender = if ((firstStepRegData.id?.get(2)?.toString()
                ?.toIntOrNull() ?: 0) < 5
        ) "m" else "f"


        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                _firstStepPostResult.postValue(DataResource.loading(null))
                registrationService.postRegistrationBase(firstStepRegData)
            }.onSuccess {
                _firstStepPostResult.postValue(DataResource.success(it))
            }.onFailure {
                Timber.e(it)
                _firstStepPostResult.postValue(DataResource.error(it.message, null))
            }
        }
    }

    val codeFromRetriever = MutableLiveData<String?>(null)
    private val _smsVerificationResult = MutableLiveData<DataResource<ApiObject?>>()
    val smsVerificationResult: LiveData<DataResource<ApiObject?>> = _smsVerificationResult
    fun verifySmsCode(smsCode: String) {
        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                _smsVerificationResult.postValue(DataResource.loading(null))
                registrationService.verifySmsCode(smsCode)
            }.onSuccess {
                // The nested runCatching means a failed client-info fetch is only logged.
                // Verification is still reported as a success, and the `it` posted below is the
                // verification result, not the client info.
                kotlin.runCatching {
                    // Stores null when the response has no data or no apiClient.
                    shareUtils.client = clientService.getClientInfo().data?.apiClient
                }.onFailure {
                    Timber.e(it)
                }
                _smsVerificationResult.postValue(DataResource.success(it))
            }.onFailure {
                Timber.e(it)
                _smsVerificationResult.postValue(DataResource.error(it.message, null))
            }
        }
    }

    private val _postPersonalInfoResult = MutableLiveData<DataResource<ApiObject?>>()
    val postPersonalInfoResult: LiveData<DataResource<ApiObject?>> = _postPersonalInfoResult
    fun postPersonalInfo(personalInfo: ApiSetPersonalInfoRequest) {
        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                _postPersonalInfoResult.postValue(DataResource.loading(null))
                // Replaces any gender already in the request with the value from the first step,
                // or with null if that step did not run in this view model.
                personalInfo.gender = gender
                registrationService.postPersonalInfo(personalInfo)
            }.onSuccess {
                _postPersonalInfoResult.postValue(DataResource.success(it))
            }.onFailure {
                Timber.e(it)
                _postPersonalInfoResult.postValue(DataResource.error(it.message, null))
            }
        }
    }


    private val _checkActivationTokenResult = MutableLiveData<DataResource<ApiObject?>>()
    val checkActivationTokenResult: LiveData<DataResource<ApiObject?>> =
        _checkActivationTokenResult

    /**
     * The outcome of the token check is posted to checkActivationTokenResult, going from loading
     * to success or error.
     */
    fun checkActivationToken(token: String) {
        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                _checkActivationTokenResult.postValue(DataResource.loading(null))
                registrationService.checkActivationToken(token)
            }.onSuccess {
                _checkActivationTokenResult.postValue(DataResource.success(it))
            }.onFailure {
                Timber.e(it)
                _checkActivationTokenResult.postValue(DataResource.error(it.message, null))
            }
        }
    }


    private val _activateWithPasswordResult = MutableLiveData<DataResource<ApiObject?>>()
    val activateWithPasswordResult: LiveData<DataResource<ApiObject?>> =
        _activateWithPasswordResult

    /**
     * Sends the chosen password and posts the outcome to activateWithPasswordResult in the same
     * loading, success or error pattern.
     */
    fun activateWithPassword(password: String) {
        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                _activateWithPasswordResult.postValue(DataResource.loading(null))
                registrationService.activateWithPassword(password)
            }.onSuccess {
                _activateWithPasswordResult.postValue(DataResource.success(it))
            }.onFailure {
                Timber.e(it)
                _activateWithPasswordResult.postValue(DataResource.error(it.message, null))
            }
        }
    }


    private val _cityPostalLiveSearch = MutableLiveData<List<ApiClientCityDataMember>>()
    val cityPostalLiveSearch: LiveData<List<ApiClientCityDataMember>> = _cityPostalLiveSearch
    /**
     * Unlike the other calls, there is no loading or error state here. On failure the error is
     * only logged, and the LiveData keeps the last list it received.
     */
    fun cityPostalLiveSearch(orderingType: String, text: String) {
        viewModelScope.launch(Dispatchers.IO) {
            kotlin.runCatching {
                val res = searchService.getCityPostalLiveSearch(
                    orderingType = orderingType, text = text
                )
                _cityPostalLiveSearch.postValue(res)
                Timber.d("livesearch reponse: $res")
            }.onFailure {
                Timber.e(it)
            }
        }
    }

    fun goToNextRegistrationStep() {
        // With no current step, or a step whose nextStep is null, the lookup key is "start".
        val nextStep = currentRegStep.value?.nextStep ?: "start"
        // Nothing happens if the base data has not loaded yet, failed to load (its data is then
        // null), or has no entry for the key. Reading registrationBase here also starts its lazy
        // load if nothing has read it before.
        registrationBase.value?.data?.registrationFlow?.flow?.get(nextStep)?.let {
            // postValue does not update currentRegStep.value right away, so two calls in a row
            // before the main thread runs both read the same step.
            _currentRegStep.postValue(RegistrationStepData(it))
        }
    }
}
