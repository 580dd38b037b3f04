/*
 * Wraps the Retrofit registration endpoints in suspend functions that return parsed results. Each
 * call except getRegistrationBase returns an ApiObject on both success and failure: a successful
 * body is returned as is, and on failure the error body is decoded into an ApiObject with Jackson.
 * The two SMS-related steps also read three affiliate values from postOffice, and only a verified
 * SMS code clears them. getRegistrationBase instead throws on failure.
 */
package pellenia.base.registration.service

import com.fasterxml.jackson.databind.ObjectMapper

import pellenia.base.api.dto.client.ApiObject
import pellenia.base.api.dto.labels.ApiLabelForm
import pellenia.base.client.resetpwd.dto.ResetPasswordBody
import pellenia.base.model.postoffice.PostOffice
import pellenia.base.registration.dto.ApiFirstStepRegistrationRequest
import pellenia.base.registration.dto.ApiSetPersonalInfoRequest
import pellenia.base.registration.dto.ApiSmsCodeRegistrationRequest

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Retrofit

class RegistrationServiceImpl @Inject constructor(
        private val postOffice: PostOffice,
        retrofit: Retrofit
) : RegistrationService {

    /**
     * Built once per instance from the injected Retrofit, and every method below goes through it.
     */
    private val registrationApi = retrofit.create(RegistrationApi::class.java)

    /**
     * for getting api label map for first step registration
     * uses RegistrationApi.getRegistrationBase()
     */
    override suspend fun getRegistrationBase(): ApiLabelForm {
        val response = registrationApi.getRegistrationBase()

        if (response.isSuccessful) {
            // A null body, data or apiForm throws NullPointerException here rather than the
            // generic Exception below.
            return response.body()!!.data!!.apiForm!!
        }

        // Unlike the other methods, a failed response gives no server detail here; the caller only
        // gets this message.
        throw Exception("Failed to get basic registration data")
    }

    /**
     * for register user with first step data
     * uses RegistrationApi.postRegistrationBase()
     */
    override suspend fun postRegistrationBase(firstStepData: ApiFirstStepRegistrationRequest): ApiObject {
        // These keys are only read here, not removed, so the later SMS verification call can send
        // the same values.
        val affiliateAid = postOffice.get("affiliate_a_aid") as? String
        val affiliateBid = postOffice.get("affiliate_a_bid") as? String
        val affiliateChan = postOffice.get("affiliate_chan") as? String

        val response = registrationApi.postRegistrationBase(
                affiliateAid,
                affiliateBid,
                affiliateChan,
                firstStepData)

        return if (response.isSuccessful) {
            response.body()!!
        } else {
            // The error body is read and parsed on the IO dispatcher. A missing error body throws
            // NullPointerException, and JSON that doesn't fit ApiObject makes Jackson throw.
            withContext(Dispatchers.IO) {
                ObjectMapper().readValue(response.errorBody()!!.string(), ApiObject::class.java)
            }
        }
    }

    override suspend fun verifySmsCode(smsCode: String): ApiObject {
        // Same keys that postRegistrationBase reads with get(), unloaded only after a successful
        // verification. A missing or non-String value becomes null.
        val affiliateAid = postOffice.get("affiliate_a_aid") as? String
        val affiliateBid = postOffice.get("affiliate_a_bid") as? String
        val affiliateChan = postOffice.get("affiliate_chan") as? String

        val codeData = ApiSmsCodeRegistrationRequest(smsCode)
        val response = registrationApi.verifySmsCode(
                affiliateAid,
                affiliateBid,
                affiliateChan,
                codeData)

        return if (response.isSuccessful) {
            // Clearing happens only on success, so retrying a wrong code still sends the affiliate
            // values.
            postOffice.unload("affiliate_a_aid")
            postOffice.unload("affiliate_a_bid")
            postOffice.unload("affiliate_chan")
            response.body()!!
        } else {
            withContext(Dispatchers.IO) {
                ObjectMapper().readValue(response.errorBody()!!.string(), ApiObject::class.java)
            }
        }
    }

    override suspend fun postPersonalInfo(personalInfo: ApiSetPersonalInfoRequest): ApiObject {

        // No affiliate values are sent with personal info.
        val response = registrationApi.postPersonalInfo(personalInfo)

        return if (response.isSuccessful) {
            response.body()!!
        } else {
            withContext(Dispatchers.IO) {
                ObjectMapper().readValue(response.errorBody()!!.string(), ApiObject::class.java)
            }
        }
    }

    override suspend fun checkActivationToken(token: String): ApiObject {
        // The token goes to the API unchanged; whether it is valid is decided by the server
        // response.
        val response = registrationApi.checkActivationToken(token)

        return if (response.isSuccessful) {
            response.body()!!
        } else {
            withContext(Dispatchers.IO) {
                ObjectMapper().readValue(response.errorBody()!!.string(), ApiObject::class.java)
            }
        }
    }

    override suspend fun activateWithPassword(password: String): ApiObject {
        // The password is wrapped in ResetPasswordBody, the same body type used by the
        // reset-password client.
        val body = ResetPasswordBody(password)
        val response = registrationApi.activateWithPassword(body)

        return if (response.isSuccessful) {
            response.body()!!
        } else {
            withContext(Dispatchers.IO) {
                ObjectMapper().readValue(response.errorBody()!!.string(), ApiObject::class.java)
            }
        }
    }
}
