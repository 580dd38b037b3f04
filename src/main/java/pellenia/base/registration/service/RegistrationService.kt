/*
 * Declares the registration operations in a form callers can use directly: they pass plain values
 * such as an SMS code or password instead of request bodies and query values, and get back
 * ApiObject or ApiLabelForm rather than a Retrofit Response.
 */
package pellenia.base.registration.service

import pellenia.base.api.dto.client.ApiObject
import pellenia.base.api.dto.labels.ApiLabelForm
import pellenia.base.registration.dto.ApiFirstStepRegistrationRequest
import pellenia.base.registration.dto.ApiSetPersonalInfoRequest

interface RegistrationService {
    suspend fun getRegistrationBase(): ApiLabelForm
    suspend fun postRegistrationBase(firstStepData: ApiFirstStepRegistrationRequest): ApiObject
    suspend fun verifySmsCode(smsCode: String): ApiObject
    suspend fun postPersonalInfo(personalInfo: ApiSetPersonalInfoRequest): ApiObject
    suspend fun checkActivationToken(token: String): ApiObject
    suspend fun activateWithPassword(password: String): ApiObject
}
