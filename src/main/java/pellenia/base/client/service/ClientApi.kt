/*
 * Declares the Retrofit endpoints for client account data, including labels, profile and personal
 * info, balance, offer settings, password change and reset, phone update, blocking data, fees and
 * the card list. Retrofit generates the implementation, and each suspend call runs one HTTP
 * request. Calls that return Response let callers check the status code and error body themselves.
 */
package pellenia.base.client.service

import pellenia.base.api.dto.app.ApiBlockingInformations
import pellenia.base.api.dto.app.AppLabelsDto
import pellenia.base.api.dto.client.ApiClientTransferToOnlinePercentageFee
import pellenia.base.api.dto.client.ApiObject
import pellenia.base.api.dto.client.request.ApiUpdateClientPersonalInfoRequest
import pellenia.base.api.dto.errors.ApiErrorV2
import pellenia.base.casino.dto.ApiCategoryColors
import pellenia.base.client.dto.ChangePasswordDto
import pellenia.base.client.dto.ResetPassReqCodeRespDto
import pellenia.base.client.dto.ResetPasswordDto
import pellenia.base.client.dto.UpdateClientLanguageDto
import pellenia.base.client.dto.UpdateOfferSettingsDto
import pellenia.base.client.dto.UpdatePhoneNumberDto
import pellenia.base.client.lostpwd.model.ForgotPaswRespDto
import pellenia.base.client.resetpwd.dto.ResetPasswordBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ClientApi {

    /**
     * Leading slashes on these paths make Retrofit resolve them from the host root, ignoring any
     * path in the base URL. A null eTag drops the If-None-Match header. With a matching tag, a
     * server may answer 304 with no body, which the Response wrapper lets the caller detect.
     */
    @GET("/native/android/app/portalclient/labels")
    suspend fun getAppLabels(
            @retrofit2.http.Header("If-None-Match") eTag: String?,
            @Query("lang") language: String
    ): Response<AppLabelsDto>

    @GET("/native/android/bp/client/info")
    suspend fun getClientInfo(): Response<ApiObject>

    @GET("/native/android/bp/client/info/setting")
    suspend fun getClientInfoSettings(): Response<ApiObject>

    @POST("/native/android/bp/client/info/setting/offer")
    suspend fun setClientOfferSettings(@Body request: UpdateOfferSettingsDto): Response<ApiObject>

    @GET("/native/android/bp/client/info/personal")
    suspend fun getClientPersonalInfo(): Response<ApiObject>

    @POST("/native/android/bp/client/info/personal")
    suspend fun postClientPersonalInfo(@Body request: ApiUpdateClientPersonalInfoRequest): Response<ApiObject>

    @GET("/native/android/bp/client/balance")
    suspend fun getClientBalance(): Response<ApiObject>

    /**
     * Shares its path with resetPassword below, but this variant sends only the body and no d
     * token.
     */
    @POST("/native/android/bp/client/password/reset")
    suspend fun resetForgotPassword(@Body body: ResetPasswordBody): Response<ApiObject>

    /**
     * Sent with a fixed version: v2 header and the language id as Accept-Language, under the
     * /central prefix instead of /native. The reply is read as ApiErrorV2 rather than ApiObject.
     */
    @PUT("/central/client/preferences/language")
    @Headers("version: v2")
    suspend fun setClientLanguage(
        @Body request: UpdateClientLanguageDto,
        @Header("Accept-Language") languageId: String
    ): Response<ApiErrorV2>

    /**
     * The SMS reset endpoints code, code/verify and confirm all take ResetPasswordDto.
     * ClientService's matching methods take the login, then the login and SMS code, then also the
     * new password.
     */
    @POST("/native/android/bp/client/password/reset/confirm")
    suspend fun resetPasswordConfirm(@Body request: ResetPasswordDto): Response<ApiObject>

    @POST("/native/android/bp/client/password/reset/code")
    suspend fun resetPasswordRequestSmsCode(@Body request: ResetPasswordDto): Response<ResetPassReqCodeRespDto>

    @POST("/native/android/bp/client/password/reset/code/verify")
    suspend fun resetPasswordVerifySmsCode(@Body request: ResetPasswordDto): Response<ApiObject>

    @Deprecated("Pouzivat reset hesla cez SMS")
    @POST("/native/android/bp/client/password/reset")
    suspend fun resetPassword(
            @Query("d") token: String,
            @Body body: ResetPasswordBody
    ): Response<ApiObject>

    /**
     * Lacks the /native/android prefix, unlike checkForgotPasswordToken, though both pass the
     * token as query parameter d.
     */
    @GET("/password/reset")
    suspend fun checkResetPasswordToken(@Query("d") token: String): Response<ApiObject>

    /**
     * Returns the body directly, so a non-2xx status throws an HttpException instead of yielding a
     * Response.
     */
    @GET("/native/android/bp/client/password/reset")
    suspend fun checkForgotPasswordToken(@Query("d") token: String): ForgotPaswRespDto

    /**
     * Two-step change: this call sends ChangePasswordDto to the code endpoint, then changePassword
     * sends it to the confirm endpoint.
     */
    @POST("/native/android/bp/client/password/change/code")
    suspend fun changePasswordRequest(@Body request: ChangePasswordDto): Response<ApiObject>

    @POST("/native/android/bp/client/password/change/confirm")
    suspend fun changePassword(@Body request: ChangePasswordDto): Response<ApiObject>

    /**
     * The phone follows the same two-step pattern: verify first, then update, both with
     * UpdatePhoneNumberDto.
     */
    @POST("/native/android/bp/client/phone/update/verify")
    suspend fun updatePhoneNumberRequest(@Body request: UpdatePhoneNumberDto): Response<ApiObject>

    @POST("/native/android/bp/client/phone/update")
    suspend fun updatePhoneNumber(@Body request: UpdatePhoneNumberDto): Response<ApiObject>

    @GET("/native/android/system/getBlockingInformations")
    suspend fun getBlockingInformations(): Response<ApiBlockingInformations>

    /**
     * The guid is substituted into the path segment, and Retrofit URL-encodes it.
     */
    @GET("/native/android/bp/client/transferToOnlinePercentageFee/guid/{GUID}")
    suspend fun getTransferToOnlinePercentageFee(@Path("GUID") guid: String): Response<ApiClientTransferToOnlinePercentageFee>

    /**
     * There is no fixed path; the caller passes the URL, which is resolved against the base URL if
     * relative and used as is if absolute.
     */
    @GET
    suspend fun getCasinoCategoryColors(@Url url: String): Response<ApiCategoryColors>

    @GET("/native/android/api/v1/client/creditCard/list")
    suspend fun getCreditCardList(): Response<ApiObject>
}
