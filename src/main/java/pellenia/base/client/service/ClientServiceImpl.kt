/*
 * Turns the client-account endpoints of a Retrofit ClientApi into suspend calls that return DTOs.
 * Most methods return the response body on success. On failure they parse the error body into an
 * ApiObject with a new Jackson ObjectMapper on the IO dispatcher, so server-side errors reach
 * callers as data rather than exceptions. Some reset-password and blocking calls accept only
 * success or HTTP 409 and throw on every other code. App labels are fetched conditionally with an
 * ETag kept in ShareUtils, and the balance call merges fresh balances into the client cached there
 * and posts it on the bus.
 */
package pellenia.base.client.service

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper

import dagger.hilt.android.qualifiers.ApplicationContext

import pellenia.base.R
import pellenia.base.api.dto.app.ApiBlockingInformations
import pellenia.base.api.dto.app.AppLabelsDto
import pellenia.base.api.dto.client.ApiClientInfo
import pellenia.base.api.dto.client.ApiClientTransferToOnlinePercentageFee
import pellenia.base.api.dto.client.ApiObject
import pellenia.base.api.dto.client.request.ApiUpdateClientPersonalInfoRequest
import pellenia.base.api.dto.errors.ApiErrorV2
import pellenia.base.api.dto.errors.ApiValidationFieldMessage
import pellenia.base.app.blocking.BlockingData
import pellenia.base.app.config.App
import pellenia.base.base.bus.BusProvider
import pellenia.base.casino.dto.ApiCategoryColors
import pellenia.base.client.dto.ChangePasswordDto
import pellenia.base.client.dto.ResetPassReqCodeRespDto
import pellenia.base.client.dto.ResetPasswordDto
import pellenia.base.client.dto.UpdateClientLanguageDto
import pellenia.base.client.dto.UpdateOfferSettingsDto
import pellenia.base.client.dto.UpdatePhoneNumberDto
import pellenia.base.client.lostpwd.model.ForgotPaswRespDto
import pellenia.base.client.resetpwd.dto.ResetPasswordBody
import pellenia.base.exception.ApiExceptionV2
import pellenia.base.utils.ShareUtils

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.springframework.http.HttpStatus

import retrofit2.Retrofit

import timber.log.Timber

/**
 * ShareUtils is the local store shared by the labels ETag and the cached client, and the Context
 * is used only to look up the fallback error string.
 */
class ClientServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    private val retrofit: Retrofit,
    private val shareUtils: ShareUtils
) : ClientService {

    companion object {
        /**
         * Appended to App.get().casinoStatic to build the full colors URL for
         * getCasinoCategoryColors.
         */
        private const val CATEGORY_COLORS_PATH = "/casino/colors.json"
    }

    /**
     * Lazy, so Retrofit.create builds the proxy once, on first use, and every method shares it.
     */
    private val api: ClientApi by lazy {
        retrofit.create(ClientApi::class.java)
    }

    /**
     * Only success or HTTP 409 is accepted. For example, a 404 throws "Reset password failed with
     * code 404", while a 409 has its error body parsed and returned as an ApiObject.
     */
    override suspend fun checkResetPasswordToken(token: String): ApiObject {
        val response = api.checkResetPasswordToken(token)
        if (!response.isSuccessful && response.code() != HttpStatus.CONFLICT.value()) {
            throw Exception("Reset password failed with code " + response.code())
        }
        if (response.isSuccessful) {
            return response.body()!!
        }
        // Reading the error body is blocking I/O, so the read and the parse run on Dispatchers.IO.
        return withContext(Dispatchers.IO) { ObjectMapper().readValue(response.errorBody()?.string(), ApiObject::class.java) }
    }

    /**
     * Uses the same success-or-409 rule as checkResetPasswordToken, with the token and body passed
     * straight through.
     */
    override suspend fun resetPassword(token: String, body: ResetPasswordBody): ApiObject {
        val response = api.resetPassword(token, body)
        if (!response.isSuccessful && response
                .code() != HttpStatus.CONFLICT.value()
        ) throw Exception(
            "Reset password failed with code " + response
                .code()
        )
        if (response.isSuccessful) {
            return response.body()!!
        }
        return withContext(Dispatchers.IO) { ObjectMapper().readValue(response.errorBody()?.string(), ApiObject::class.java) }
    }

    /**
     * There is no status filter here, so any failed response is returned as its parsed error body.
     */
    override suspend fun getCreditCardList(): ApiObject {
        val response = api.getCreditCardList()
        if (response.isSuccessful) {
            return response.body()!!
        }
        return withContext(Dispatchers.IO) { ObjectMapper().readValue(response.errorBody()?.string(), ApiObject::class.java) }
    }

    override suspend fun getLabels(language: String): AppLabelsDto? {
        // The ETag saved by the last successful load is sent with the request so the server can
        // answer 304 if the labels have not changed.
        val eTag = shareUtils.getAppLabelsETag()
        val response = api.getAppLabels(eTag, language)
        if (response.isSuccessful) {
            // The new ETag is stored only after a successful response, so the next call is
            // conditional on exactly these labels.
            val header = response.headers()["ETag"]
            header?.let {
                shareUtils.setAppLabelsETag(it)
            }
            return response.body()
        } else if (response.code() != 304) {
            throw Exception("Loading app labels failed with code " + response.code())
        }
        // 304: labels unchanged since the stored ETag
        return null
    }

    override suspend fun getBlockingInformation(): BlockingData {
        val response = api.getBlockingInformations()
        if (!response.isSuccessful && response
                .code() != HttpStatus.CONFLICT.value()
        ) throw Exception("Get blocking information failed with code " + response.code())
        // A 409 body is parsed as ApiBlockingInformations, like a success body, so both paths
        // yield their result field.
        val apiBlockingInformations = if (response.isSuccessful) response.body()!!
            else withContext(Dispatchers.IO) { ObjectMapper().readValue(response.errorBody()?.string(), ApiBlockingInformations::class.java) }
        return apiBlockingInformations.result!!
    }

    override suspend fun getClientInfo(): ApiObject {
        val response = api.getClientInfo()
        if (response.isSuccessful) {
            return response.body()!!
        }
        return withContext(Dispatchers.IO) { ObjectMapper().readValue(response.errorBody()?.string(), ApiObject::class.java) }
    }

    /**
     * Hits the same endpoint as getClientInfo, but on success it also refreshes the locally cached
     * client before returning.
     */
    override suspend fun getClientBalance(): ApiObject {
        val response = api.getClientInfo()
        if (response.isSuccessful) {
            val apiObject = response.body()!!
            var info: ApiClientInfo? = null
            // When a client is already cached, only balance and balanceDecimal are copied into it,
            // and its other stored fields are kept. Otherwise the whole server client object is
            // stored.
            if (shareUtils.existClient()) {
                info = shareUtils.getClient()
                val balance = apiObject.data!!.apiClient!!.balance
                val balanceDecimal = apiObject.data!!.apiClient!!.balanceDecimal
                info!!.balance = balance
                info.balanceDecimal = balanceDecimal
                shareUtils.setClient(info)
            } else {
                info = apiObject.data?.apiClient
                shareUtils.setClient(info)
            }
            // The client is posted on the bus only when it is non-null. The failure path below
            // leaves the cache and the bus untouched.
            info?.let { BusProvider.getInstance().post(it) }
            return apiObject
        }
        return withContext(Dispatchers.IO) { ObjectMapper().readValue(response.errorBody()?.string(), ApiObject::class.java) }
    }

    override suspend fun getClientPersonalInfo(): ApiObject {
        val response = api.getClientPersonalInfo()
        if (response.isSuccessful) {
            return response.body()!!
        }
        return withContext(Dispatchers.IO) { ObjectMapper().readValue(response.errorBody()?.string(), ApiObject::class.java) }
    }

    override suspend fun postClientPersonalInfo(request: ApiUpdateClientPersonalInfoRequest): ApiObject {
        val response = api.postClientPersonalInfo(request)
        if (response.isSuccessful) {
            return response.body()!!
        }
        return withContext(Dispatchers.IO) { ObjectMapper().readValue(response.errorBody()?.string(), ApiObject::class.java) }
    }

    override suspend fun checkForgotPasswordToken(token: String): ForgotPaswRespDto {
        // No error-body handling is done here, so any failure comes straight from the api call.
        return api.checkForgotPasswordToken(token)
    }

    override suspend fun resetForgotPassword(body: ResetPasswordBody): ApiObject {
        val response = api.resetForgotPassword(body)
        if (!response.isSuccessful && response.code() != HttpStatus.CONFLICT.value()) {
            throw Exception("Reset password failed with code " + response.code())
        }
        if (response.isSuccessful) {
            return response.body()!!
        }
        return withContext(Dispatchers.IO) { ObjectMapper().readValue(response.errorBody()?.string(), ApiObject::class.java) }
    }

    override suspend fun updatePhoneNumberRequest(
        phonePrefix: String,
        phone: String,
        password: String
    ): ApiObject {
        // The named argument sets the password and leaves smsCode at its default. This first step
        // asks for a code, and updatePhoneNumber then confirms with the SMS code.
        val request =
            UpdatePhoneNumberDto(phonePrefix, phone, password = password)
        val response = api.updatePhoneNumberRequest(request)
        if (response.isSuccessful) {
            return response.body()!!
        }
        return withContext(Dispatchers.IO) { ObjectMapper().readValue(response.errorBody()?.string(), ApiObject::class.java) }
    }

    override suspend fun updatePhoneNumber(
        phonePrefix: String,
        phone: String,
        smsCode: String
    ): ApiObject {
        val request = UpdatePhoneNumberDto(phonePrefix, phone, smsCode = smsCode)
        val response = api.updatePhoneNumber(request)
        if (response.isSuccessful) {
            return response.body()!!
        }
        return withContext(Dispatchers.IO) { ObjectMapper().readValue(response.errorBody()?.string(), ApiObject::class.java) }
    }

    override suspend fun changePasswordRequestCode(oldPassword: String): ApiObject {
        // First step of the password change, carrying only the old password. changePassword then
        // sends the SMS code together with the old and new passwords.
        val request = ChangePasswordDto(oldPassword = oldPassword)
        val response = api.changePasswordRequest(request)
        if (response.isSuccessful) {
            return response.body()!!
        }
        return withContext(Dispatchers.IO) { ObjectMapper().readValue(response.errorBody()?.string(), ApiObject::class.java) }
    }

    override suspend fun changePassword(
        smsCode: String,
        oldPassword: String,
        newPassword: String
    ): ApiObject {
        val request = ChangePasswordDto(smsCode, oldPassword, newPassword)
        val response = api.changePassword(request)
        if (response.isSuccessful) {
            return response.body()!!
        }
        return withContext(Dispatchers.IO) { ObjectMapper().readValue(response.errorBody()?.string(), ApiObject::class.java) }
    }

    /**
     * Never returns on failure and always throws an Exception with a message. On a 409 that
     * carries errors, the message is the first message of the first validation entry.
     */
    override suspend fun resetPasswordRequestSmsCode(login: String): ResetPassReqCodeRespDto {
        var errorMessage: String? = null
        try {
            val response = api.resetPasswordRequestSmsCode(ResetPasswordDto(login))
            if (response.isSuccessful) {
                return response.body()!!
            } else if (response.code() == HttpStatus.CONFLICT.value()) {
                val objectMapper = ObjectMapper()
                val apiObject: ApiObject = objectMapper.readValue(
                    response.errorBody()?.string(), ApiObject::class.java
                )
                if (apiObject.errors != null) {
                    val messages: Set<String> = (apiObject.errors.validation
                        .iterator().next() as ApiValidationFieldMessage).messages
                    errorMessage = messages.iterator().next()
                }
            }
        } catch (t: Throwable) {
            Timber.e(t)
        }
        // Covers non-409 failures, a 409 without errors, and caught exceptions, all of which fall
        // back to the localized server-error string.
        if (errorMessage == null) errorMessage = context.getString(R.string.error_server)
        throw Exception(errorMessage)
    }

    /**
     * Second step of the SMS reset: the login and code are checked, and errors are returned as a
     * parsed ApiObject.
     */
    override suspend fun resetPasswordVerifySmsCode(login: String, smsCode: String): ApiObject {
        val response = api.resetPasswordVerifySmsCode(ResetPasswordDto(login, smsCode))
        if (response.isSuccessful) {
            return response.body()!!
        }
        return withContext(Dispatchers.IO) {
            ObjectMapper().readValue(response.errorBody()?.string(), ApiObject::class.java)
        }
    }

    /**
     * Final step of the SMS reset, sending the login, the verified code and the new password
     * together.
     */
    override suspend fun resetPasswordConfirm(
        login: String,
        smsCode: String,
        newPassword: String
    ): ApiObject {
        val response = api.resetPasswordConfirm(
            ResetPasswordDto(
                login,
                smsCode,
                newPassword
            )
        )
        if (response.isSuccessful) {
            return response.body()!!
        }
        return withContext(Dispatchers.IO) { ObjectMapper().readValue(response.errorBody()?.string(), ApiObject::class.java) }
    }

    override suspend fun getCasinoCategoryColors(): ApiCategoryColors? {
        // The full URL is passed per call, so this request uses the casino static host and the
        // colors path.
        val response = api.getCasinoCategoryColors("${App.get().casinoStatic}$CATEGORY_COLORS_PATH")
        if (response.isSuccessful) {
            return response.body()!!
        }
        // A failed response gives null without reading the error body.
        return null
    }

    override suspend fun getClientInfoSettings(): ApiObject {
        val response = api.getClientInfoSettings()
        if (response.isSuccessful) {
            return response.body()!!
        }
        return withContext(Dispatchers.IO) { ObjectMapper().readValue(response.errorBody()?.string(), ApiObject::class.java) }
    }

    override suspend fun setClientOfferSettings(
        viewType: String,
        liveOption: String,
        preMatchOption: String,
        detailOptions: String,
        favouriteLeagueStatus: Boolean,
        favouriteChanceStatus: Boolean
    ): ApiObject {
        // The six settings are passed by position, so their order must match the
        // UpdateOfferSettingsDto constructor.
        val response = api.setClientOfferSettings(
            UpdateOfferSettingsDto(
                viewType,
                liveOption,
                preMatchOption,
                detailOptions,
                favouriteLeagueStatus,
                favouriteChanceStatus
            )
        )
        if (response.isSuccessful) {
            return response.body()!!
        }
        return withContext(Dispatchers.IO) {
            ObjectMapper().readValue(
                response.errorBody()?.string(),
                ApiObject::class.java
            )
        }
    }

    @Throws(IOException::class)
    override suspend fun setClientLanguage(language: String): ApiErrorV2? {
        // The language is sent twice, once inside the DTO body and once as a separate argument to
        // the api call.
        val response = api.setClientLanguage(
            UpdateClientLanguageDto(
                language
            ), language
        )
        if (response.isSuccessful) {
            // A successful response returns its body, which may be null.
            return response.body()
        }
        val objectMapper = ObjectMapper()
        // The error body is parsed as ApiErrorV2 and thrown wrapped in ApiExceptionV2. If the
        // parse yields null, a bare RuntimeException is thrown instead.
        val error: ApiErrorV2? =
            objectMapper.readValue(response.errorBody()!!.string(), ApiErrorV2::class.java)
        if (error != null) throw ApiExceptionV2(error)
        throw RuntimeException()
    }

    override suspend fun getTransferToOnlinePercentageFee(guid: String): ApiClientTransferToOnlinePercentageFee? {
        val response = api.getTransferToOnlinePercentageFee(guid)
        // Any non-success code gives null, and the error body is not read.
        return if (response.isSuccessful) response.body()!! else null
    }
}
