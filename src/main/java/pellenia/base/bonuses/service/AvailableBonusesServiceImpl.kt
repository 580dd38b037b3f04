/*
 * Implements AvailableBonusesService over a Retrofit-generated AvailableBonusesApi, with one
 * method per endpoint. Each method first returns null when NetworkUtil.isOnline reports offline,
 * then awaits the call and unwraps the Retrofit response. Successful bodies are returned as they
 * are, unwrapped from nested data fields, or re-parsed with Jackson. On failure, the bonus
 * endpoints give null, the promo code call gives a parsed ApiObject, and the scout endpoints throw
 * ApiExceptionV2.
 */
package pellenia.base.bonuses.service

import android.content.Context
import com.fasterxml.jackson.databind.MapperFeature
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.hilt.android.qualifiers.ApplicationContext
import pellenia.base.api.dto.client.ApiObject
import pellenia.base.api.dto.client.bonus.BonusData
import pellenia.base.api.dto.client.bonus.type.ApiFreeBet
import pellenia.base.api.dto.client.bonus.type.BonusList
import pellenia.base.api.dto.errors.ApiErrorV2
import pellenia.base.api.dto.scout.ApiScout
import pellenia.base.bonuses.api.AvailableBonusesApi
import pellenia.base.bonuses.dto.BonusDetailData
import pellenia.base.bonuses.dto.ClientBonusOverviewDto
import pellenia.base.connectivity.network.NetworkUtil
import pellenia.base.exception.ApiExceptionV2
import retrofit2.Retrofit
import retrofit2.http.Path
import javax.inject.Inject

class AvailableBonusesServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    retrofit: Retrofit
) : AvailableBonusesService {
    /**
     * Built once per instance from the injected Retrofit, so its base URL and converters come from
     * that Retrofit's configuration.
     */
    private val availableBonusesApi = retrofit.create(AvailableBonusesApi::class.java)


    /**
     * value is the string sent to the API as the delivery channel, so Phone sends "phone".
     */
    enum class SendType(val value: String) {
        Email("email"),
        Phone("phone")
    }

    override suspend fun getBonusList(languageId: String, isForMarketingSite: Boolean): List<BonusData>? {
        if(!NetworkUtil.isOnline(context))
            return null

        val response = availableBonusesApi.getBonusList(languageId, isForMarketingSite)

        if (response.isSuccessful) {
            var okResponse = response.body()
            // Re-parses the body with a new Jackson mapper that matches JSON property names
            // regardless of case. The result is a BonusList, which is returned as the list of
            // bonuses.
            return ObjectMapper().configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true).readValue(okResponse, BonusList::class.java)
        }

        return null
    }

    override suspend fun getBonusDetail(bonusName: String, languageId: String): BonusDetailData? {
        if(!NetworkUtil.isOnline(context))
            return null

        val response = availableBonusesApi.getBonusDetail(bonusName, languageId)

        if (response.isSuccessful) {
            return response.body()
        }

        return null
    }

    override suspend fun getBonusesStatus(languageId: String): ClientBonusOverviewDto? {
        if(!NetworkUtil.isOnline(context))
            return null

        val response = availableBonusesApi.getBonusesStatus(languageId)

        if (response.isSuccessful) {
            return response.body()
        }

        return null
    }

    /**
     * A failed reply does not become null or an exception here. Its error body is parsed as an
     * ApiObject and returned, so callers get an ApiObject on both success and failure and must
     * inspect its content.
     */
    override suspend fun postPromoCode(@Path("PROMO_CODE") promoCode: String): ApiObject? {
        if(!NetworkUtil.isOnline(context))
            return null

        val response = availableBonusesApi.postPromoCode(promoCode)

        if (response.isSuccessful) {
            return response.body()
        }
        else {
            val errorResponse = ObjectMapper().readValue(response.errorBody()!!.string(), ApiObject::class.java)
            return errorResponse ?: null
        }
    }

    override suspend fun getFreeBetList(): List<ApiFreeBet>? {
        if(!NetworkUtil.isOnline(context))
            return null

        val response = availableBonusesApi.getFreeBetList()

        if (response.isSuccessful) {
            val responseObject = response.body()
            // A successful reply that lacks data, freeBets or the list yields an empty list. Being
            // offline or getting an unsuccessful status yields null, so callers can tell "no free
            // bets" apart from "no answer".
            return responseObject?.data?.freeBets?.freeBetsList ?: listOf()
        }

        return null
    }

    override suspend fun getScoutSummary(languageId: String): ApiScout? {
        if(!NetworkUtil.isOnline(context))
            return null

        val response = availableBonusesApi.getScoutSummary(languageId)

        if (response.isSuccessful) {
            // Only the scout part of the envelope is returned, and it is null if the body or its
            // data is absent.
            return response.body()?.data?.scout
        }
        else {
            // Error bodies are parsed as ApiErrorV2 and thrown as ApiExceptionV2, so callers must
            // catch it. The null return below is reached only when the parse yields null.
            val errorResponse = ObjectMapper().readValue(response.errorBody()!!.string(), ApiErrorV2::class.java)
            if (errorResponse != null)
                throw ApiExceptionV2(errorResponse)
        }

        return null
    }

    override suspend fun getScoutProfit(languageId: String): ApiScout? {
        if(!NetworkUtil.isOnline(context))
            return null

        val response = availableBonusesApi.getScoutProfit(languageId)

        if (response.isSuccessful) {
            return response.body()?.data?.scout
        }
        else {
            val errorResponse = ObjectMapper().readValue(response.errorBody()!!.string(), ApiErrorV2::class.java)
            if (errorResponse != null)
                throw ApiExceptionV2(errorResponse)
        }

        return null
    }

    /**
     * Uses the same error handling as getScoutSummary, but on success returns the whole ApiObject
     * body.
     */
    override suspend fun generateScoutCode(languageId: String): ApiObject? {
        if(!NetworkUtil.isOnline(context))
            return null

        val response = availableBonusesApi.generateScoutCode(languageId)

        if (response.isSuccessful) {
            return response.body()
        }
        else {
            val errorResponse = ObjectMapper().readValue(response.errorBody()!!.string(), ApiErrorV2::class.java)
            if (errorResponse != null)
                throw ApiExceptionV2(errorResponse)
        }

        return null
    }

    override suspend fun sendScoutCode(
        languageId: String,
        type: SendType
    ): ApiObject? {
        if(!NetworkUtil.isOnline(context))
            return null

        // The enum's value string is passed, not its name, so Email goes out as "email".
        val response = availableBonusesApi.sendScoutCode(languageId, type.value)

        if (response.isSuccessful) {
            return response.body()
        }
        else {
            val errorResponse = ObjectMapper().readValue(response.errorBody()!!.string(), ApiErrorV2::class.java)
            if (errorResponse != null)
                throw ApiExceptionV2(errorResponse)
        }

        return null
    }
}
