/*
 * Declares the Retrofit endpoints for client registration and activation as suspend functions:
 * fetching and posting the base form, verifying an SMS code, posting personal info, checking an
 * activation token and activating with a password. Each call returns the raw Response<ApiObject>,
 * so callers must check the status and body themselves.
 */
package pellenia.base.registration.service

import pellenia.base.api.dto.client.ApiObject
import pellenia.base.client.resetpwd.dto.ResetPasswordBody
import pellenia.base.registration.dto.ApiFirstStepRegistrationRequest
import pellenia.base.registration.dto.ApiSetPersonalInfoRequest
import pellenia.base.registration.dto.ApiSmsCodeRegistrationRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface RegistrationApi {

    @GET("/native/android/bp/client/registration/base")
    suspend fun getRegistrationBase(): Response<ApiObject>

    @POST("/native/android/bp/client/registration/base")
    suspend fun postRegistrationBase(@Query("a_aid") aAid: String?, @Query("a_bid") aBid: String?, @Query("chan") chan: String?, @Body request: ApiFirstStepRegistrationRequest): Response<ApiObject>

    @POST("/native/android/bp/client/registration/sms")
    suspend fun verifySmsCode(@Query("a_aid") aAid: String?, @Query("a_bid") aBid: String?, @Query("chan") chan: String?, @Body request: ApiSmsCodeRegistrationRequest): Response<ApiObject>

    @POST("/native/android/bp/client/registration/personal")
    suspend fun postPersonalInfo(@Body request: ApiSetPersonalInfoRequest): Response<ApiObject>

    @GET("/native/android/bp/client/active")
    suspend fun checkActivationToken(@Query("q") token: String): Response<ApiObject>

    @POST("/native/android/bp/client/registration/activate")
    suspend fun activateWithPassword(@Body resetPasswordBody: ResetPasswordBody): Response<ApiObject>
}
