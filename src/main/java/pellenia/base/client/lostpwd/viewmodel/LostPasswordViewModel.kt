package pellenia.base.client.lostpwd.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import pellenia.base.api.dto.enums.Status
import pellenia.base.base.bus.BusProvider
import pellenia.base.client.event.LogoutClientEvent
import pellenia.base.client.resetpwd.dto.ResetPasswordBody
import pellenia.base.client.service.ClientService
import pellenia.base.helpers.ClientHelper
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * ViewModel for the Forgot Password screen.
 *
 */
@HiltViewModel
class LostPasswordViewModel @Inject constructor(
    @ApplicationContext private val context: Context,
    private val clientService: ClientService
) : ViewModel() {

    /**
     * Shared by both requests: set true when one starts and false when it ends, whether it
     * succeeded or failed.
     */
    val stateWait = MutableLiveData<Boolean>()

    val tokenCheckedState = MutableLiveData<Boolean>()

    val passwordChangedState = MutableLiveData<Boolean>()

    fun lostPassCheckToken(token: String) {
        checkingOfToken(token)
    }

    fun lostPassResetPassword(password: String) {
        setNewPassword(password)
    }

    private fun checkingOfToken(token: String) {
        viewModelScope.launch(Dispatchers.IO) {

            try {

                // check if request was canceled
                if (!isActive) {
                    return@launch
                }

                // start internet request
                withContext(Dispatchers.Main) {
                    // LiveData.value may only be set on the main thread, which is why every write
                    // switches context.
                    stateWait.value = true
                }

                // check if request was canceled
                if (!isActive) {
                    return@launch
                }

                // send request to server
                val response = clientService.checkForgotPasswordToken(token)
                Timber.v("response: %s", response)

                // parse and save data
                val answerState = !response.credentials.isNullOrBlank()

                // stop internet request if request was not canceled
                if (isActive) {
                    withContext(Dispatchers.Main) {
                        tokenCheckedState.value = answerState
                        stateWait.value = false
                    }
                }

            } catch (t: Throwable) {
                Timber.e(t)
                // stop internet request if request was not canceled
                if (isActive) {
                    withContext(Dispatchers.Main) {
                        // postValue only schedules the update on the main thread, so observers see
                        // stateWait turn false before this false result arrives.
                        tokenCheckedState.postValue(false)
                        stateWait.value = false
                    }
                }
            }
        }
    }

    private fun setNewPassword(password: String) {
        viewModelScope.launch(Dispatchers.IO) {

            try {

                // check if request was canceled
                if (!isActive) {
                    return@launch
                }

                // start internet request
                withContext(Dispatchers.Main) {
                    stateWait.value = true
                }

                // check if request was canceled
                if (!isActive) {
                    return@launch
                }

                // send request to server
                val resetForgotPasswordResponseBody = ResetPasswordBody(password)
                val valueDto = clientService.resetForgotPassword(resetForgotPasswordResponseBody)
                Timber.v("response: %s", valueDto)

                // parse and save data
                val status = valueDto.data?.apiAction?.status
                // Both spellings of the ok status count as success; any other status, or a missing
                // data or apiAction, leaves answerState false.
                val answerState = (status == Status.ok) || (status == Status.OK)

                // stop internet request if request was not canceled
                if (isActive) {
                    withContext(Dispatchers.Main) {
                        passwordChangedState.value = answerState
                        stateWait.value = false
                    }
                }

            } catch (t: Throwable) {
                Timber.e(t)
                // stop internet request if request was not canceled
                if (isActive) {
                    withContext(Dispatchers.Main) {
                        passwordChangedState.postValue(false)
                        stateWait.value = false
                    }
                }
            }
        }
    }

    /**
     * Sends a logout event if the client is currently logged in.
     */
    fun checkLogState() {
        // Only posts when logged in; any exception from the bus is logged and not rethrown.
        if (ClientHelper.isLogged()) {
            try {
                // оповещение о разлогине
                BusProvider.getInstance().post(LogoutClientEvent())
            } catch (e: Throwable) {
                Timber.e(e)
            }
        }
    }
}
