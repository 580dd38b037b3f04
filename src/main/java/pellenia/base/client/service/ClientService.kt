/*
 * Service contract for client account operations, returning plain DTOs instead of Retrofit
 * Response wrappers. Several methods take loose strings where ClientApi takes request DTOs, so an
 * implementation must build those bodies and turn HTTP status into these results.
 */
package pellenia.base.client.service

import pellenia.base.api.dto.app.AppLabelsDto
import pellenia.base.api.dto.client.ApiClientTransferToOnlinePercentageFee
import pellenia.base.api.dto.client.ApiObject
import pellenia.base.api.dto.client.request.ApiUpdateClientPersonalInfoRequest
import pellenia.base.api.dto.errors.ApiErrorV2
import pellenia.base.app.blocking.BlockingData
import pellenia.base.casino.dto.ApiCategoryColors
import pellenia.base.client.dto.ResetPassReqCodeRespDto
import pellenia.base.client.lostpwd.model.ForgotPaswRespDto
import pellenia.base.client.resetpwd.dto.ResetPasswordBody

import java.io.IOException

interface ClientService
{
    // Takes no URL, unlike ClientApi.getCasinoCategoryColors, so the implementation supplies it.
    suspend fun getCasinoCategoryColors(): ApiCategoryColors?
    suspend fun getClientInfo(): ApiObject
    suspend fun getClientInfoSettings(): ApiObject
    suspend fun getClientPersonalInfo(): ApiObject

    suspend fun postClientPersonalInfo(request: ApiUpdateClientPersonalInfoRequest): ApiObject

    // @Throws exposes IOException as a checked exception to Java callers.
    @Throws(IOException::class)
    suspend fun setClientLanguage(language: String): ApiErrorV2?

    suspend fun getClientBalance(): ApiObject
    // Takes only the language, while ClientApi also needs an eTag, so the implementation must
    // supply one or pass null.
    suspend fun getLabels(language: String): AppLabelsDto?
    suspend fun getBlockingInformation(): BlockingData

    // Password change runs in two steps: request a code with the old password, then call
    // changePassword with the SMS code and the old and new passwords.
    suspend fun changePasswordRequestCode(oldPassword: String): ApiObject
    suspend fun changePassword(smsCode: String, oldPassword: String, newPassword: String): ApiObject
    suspend fun resetForgotPassword(body: ResetPasswordBody): ApiObject
    suspend fun checkForgotPasswordToken(token: String): ForgotPaswRespDto
    suspend fun checkResetPasswordToken(token: String): ApiObject
    // SMS reset flow: request a code for the login, verify it, then confirm with the new password.
    // Each step repeats the earlier values.
    suspend fun resetPasswordRequestSmsCode(login: String): ResetPassReqCodeRespDto
    suspend fun resetPasswordVerifySmsCode(login: String, smsCode: String): ApiObject
    suspend fun resetPasswordConfirm(login: String, smsCode: String, newPassword: String): ApiObject

    suspend fun resetPassword(token: String, body: ResetPasswordBody): ApiObject

    // Phone update also runs in two steps, first with the password and then with the SMS code.
    suspend fun updatePhoneNumberRequest(phonePrefix: String, phone: String, password: String): ApiObject
    suspend fun updatePhoneNumber(phonePrefix: String, phone: String, smsCode: String): ApiObject

    suspend fun getTransferToOnlinePercentageFee(guid: String): ApiClientTransferToOnlinePercentageFee?

    suspend fun setClientOfferSettings(
            viewType: String, liveOption: String,
            preMatchOption: String,
            detailOptions: String,
            favouriteLeagueStatus: Boolean,
            favouriteChanceStatus: Boolean
    ): ApiObject

    suspend fun getCreditCardList(): ApiObject
}
