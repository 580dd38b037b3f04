/*
 * Loads landing-screen data from a Retrofit-created LandingApi and returns the parsed response
 * bodies. Each method makes one API call and logs the body with Timber. Most methods send a
 * non-successful response to processUnsuccessfulResponse, which always throws. There, a 409 body
 * that parses into an ApiObject with errors is posted on the shared BusProvider bus and thrown as
 * ApiException; every other failure becomes a plain Exception carrying the localized error_server
 * text from the application context. An empty body on a successful response is handled differently
 * by different methods: a plain Exception, a NullPointerException from !!, a null return, or the
 * generic server error.
 */
package pellenia.base.landing.service

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper

import dagger.hilt.android.qualifiers.ApplicationContext

import pellenia.base.R
import pellenia.base.api.dto.client.ApiObject
import pellenia.base.api.dto.config.CarouselData
import pellenia.base.api.dto.config.CarouselSlideData
import pellenia.base.api.dto.offer.OfferDetailData
import pellenia.base.api.dto.offer.TopOfferData
import pellenia.base.api.dto.offer.eventchancetype.EventChanceType
import pellenia.base.api.dto.offer.tree.LeagueCup
import pellenia.base.api.dto.statistics.AnalyseListData
import pellenia.base.base.bus.BusProvider
import pellenia.base.bonuses.dto.DropOutInfoDto
import pellenia.base.exception.ApiException
import pellenia.base.landing.api.LandingApi
import pellenia.base.landing.dto.ActualityApiData
import pellenia.base.landing.dto.AvailableBonusesData
import pellenia.base.landing.dto.BettingWinnerOfDayData
import pellenia.base.landing.dto.CasinoWinnerOfDayData
import pellenia.base.landing.dto.TopBettingData
import pellenia.base.landing.winnerotd.TicketDetail
import pellenia.base.service.actual.enums.TopParam

import javax.inject.Inject

import okhttp3.ResponseBody

import org.springframework.http.HttpStatus

import retrofit2.Response
import retrofit2.Retrofit

import timber.log.Timber

internal class LandingServiceImpl @Inject constructor(
    @ApplicationContext private val context: Context,
    retrofit: Retrofit
) : LandingService {
    /**
     * Built once per instance from the injected Retrofit; every method in the class calls through
     * this proxy.
     */
    private val landingApi = retrofit.create(LandingApi::class.java)
    private val objectMapper = ObjectMapper()

    override suspend fun getDropOutInfo(): DropOutInfoDto {
        val response = landingApi.getDropOutInfo()
        if (!response.isSuccessful) {
            processUnsuccessfulResponse(response)
        }
        val dropOut = response.body()
        Timber.v("dropout: %s", dropOut)

        // An empty successful body raises a plain Exception with a fixed message instead of a
        // NullPointerException.
        return dropOut ?: throw Exception("Result is null")
    }

    override suspend fun getLandingBannerData(
        category: String
    ): List<CarouselSlideData> {
        val response = landingApi.getBannerData(category = category)
        if (!response.isSuccessful) {
            processUnsuccessfulResponse(response)
        }
        val bannerResponse = response.body()
        Timber.v("available bonuses: %s", bannerResponse)

        // Both the body and its response list are forced with !!, so a null at either level throws
        // NullPointerException.
        return bannerResponse!!.response!!
    }

    /**
     * Unlike the other methods, a failed call here returns null without throwing and without
     * posting anything on the bus.
     */
    override suspend fun getAvailableBonuses(): AvailableBonusesData? {
        val response = landingApi.getAvailableBonuses()
        if (response.isSuccessful) {
            val bonuses = response.body()
            Timber.v("available bonuses: %s", bonuses)

            return bonuses;
        }

        return null;
    }

    override suspend fun getTopEvents(
        topEventsMaxCount: LandingService.TopEventsMaxCount,
        siteId: String,
        languageId: String,
        timeZone: String,
        topEventsDate: LandingService.TopEventsDate
    ): List<EventChanceType> {
        // The enum arguments are mapped to wire values here: the maximum count comes from count
        // and the date from apiValue.
        val response = landingApi.getTopEventList(
            top = topEventsMaxCount.count,
            siteId = siteId,
            languageId = languageId,
            timeZoneId = timeZone,
            date = topEventsDate.apiValue
        )
        if (response.isSuccessful) {
            val topList = response.body()
            Timber.v("TopBetting events %s", topList)

            // A successful response whose body or topEVents list is null falls through to
            // processUnsuccessfulResponse below.
            if (topList?.topEVents != null)
                return topList.topEVents
        }
        // Reached on failure or on an empty success. A 2xx code is never 409, so an empty success
        // ends in the generic server error. The Nothing return type is what lets the function end
        // without a return statement.
        processUnsuccessfulResponse(response)
    }

    override suspend fun getTopLeagues(
        topParam: TopParam,
        siteId: String,
        languageId: String
    ): ArrayList<LeagueCup> {
        val response = landingApi.getTopLeaguesList(
            top = topParam.`val`,
            siteId = siteId,
            languageId = languageId,
        )
        if (response.isSuccessful) {
            val topList = response.body()
            Timber.v("TopLeagues list %s", topList)

            // As with top events, a null body on success falls through and becomes the generic
            // server error.
            if (topList != null)
                return topList
        }
        processUnsuccessfulResponse(response)
    }

    override suspend fun getBettingWinnerOfDay(): BettingWinnerOfDayData {
        val response = landingApi.getBettingWinnerOfDay()
        if (!response.isSuccessful) {
            processUnsuccessfulResponse(response)
        }
        val bettingWinnerOfDayData = response.body()
        Timber.v("betting winner of day data: %s", bettingWinnerOfDayData)

        // An empty successful body throws NullPointerException here; the same !! pattern is used
        // in the methods that follow.
        return bettingWinnerOfDayData!!
    }

    override suspend fun getBettingWinnerOfDay(ticketCode: String): BettingWinnerOfDayData {
        val response = landingApi.getBettingWinnerOfDay(ticketCode = ticketCode)
        if (!response.isSuccessful) {
            processUnsuccessfulResponse(response)
        }
        val bettingWinnerOfDayData = response.body()
        Timber.v("betting winner of day data: %s", bettingWinnerOfDayData)

        return bettingWinnerOfDayData!!
    }

    override suspend fun getTicketDetail(ticketCode: String): TicketDetail {
        val response = landingApi.getTicketDetail(ticketCode = ticketCode)
        if (!response.isSuccessful) {
            processUnsuccessfulResponse(response)
        }
        val ticketDetail = response.body()
        Timber.v("betting ticket detail: %s", ticketDetail)

        return ticketDetail!!
    }

    /**
     * The order value is forwarded to the API unchanged, with no range check.
     */
    override suspend fun getWinnersHistory(order: Int) : List<BettingWinnerOfDayData> {
        val response = landingApi.getWinnersHistory(order = order)
        if (!response.isSuccessful) {
            processUnsuccessfulResponse(response)
        }
        val winners = response.body()
        Timber.v("betting winner history: %s", winners)

        return winners!!
    }

    override suspend fun getCasinoWinnerOfDay(): CasinoWinnerOfDayData {
        val response = landingApi.getCasinoWinnerOfDay()
        if (!response.isSuccessful) {
            processUnsuccessfulResponse(response)
        }
        val casinoWinnerOfDayData = response.body()
        Timber.v("casino winner of day data: %s", casinoWinnerOfDayData)

        return casinoWinnerOfDayData!!
    }

    override suspend fun getActuality(category: String, languageId: String): ActualityApiData {
        val response = landingApi.getActuality(category = category, languageId = languageId)
        if (!response.isSuccessful) {
            processUnsuccessfulResponse(response)
        }
        val actualityData = response.body()
        Timber.v("actuality data: %s", actualityData)

        return actualityData!!
    }

    override suspend fun getAnalysis(
        languageId: String,
        sendStats: Boolean,
        onlyNewer: Boolean
    ): AnalyseListData {
        val response = landingApi.getAnalysis(
            languageId = languageId,
            sendStats = sendStats,
            onlyNewer = onlyNewer
        )
        if (!response.isSuccessful) {
            processUnsuccessfulResponse(response)
        }
        val analysisData = response.body()
        Timber.v("analysis list: %s", analysisData)

        return analysisData!!
    }

    /**
     * This paged variant sends itemIndex as the API's startIndex, together with pageSize and date,
     * where the other overload sends onlyNewer.
     */
    override suspend fun getAnalysis(
        languageId: String,
        sendStats: Boolean,
        date: String,
        itemIndex: Int,
        pageSize: Int
    ): AnalyseListData {
        val response = landingApi.getAnalysis(
            languageId = languageId,
            sendStats = sendStats,
            date = date,
            startIndex = itemIndex,
            pageSize = pageSize
        )
        if (!response.isSuccessful) {
            processUnsuccessfulResponse(response)
        }
        val analysisData = response.body()
        Timber.v("analysis list: %s", analysisData)

        return analysisData!!
    }

    override suspend fun getMasterChanceTypeForEvent(eventId: String, timeZoneId: String, languageId: String): OfferDetailData? {
        val response = landingApi.getMasterChanceTypeForEvent(eventId = eventId, timeZoneId = timeZoneId, languageId = languageId)
        if (!response.isSuccessful) {
            processUnsuccessfulResponse(response)
        }
        // Here an empty successful body is returned as null instead of being forced, which matches
        // the nullable return type.
        return response.body()
    }

    // Always throws: API errors from a 409 response are posted on the bus, anything else becomes a generic server error.
    private fun <T> processUnsuccessfulResponse(response: Response<T>): Nothing {
        // Only a 409 Conflict has its error body inspected. Every other non-success code goes
        // straight to the generic error.
        if (response.code() == HttpStatus.CONFLICT.value()) {
            val objectMapper = ObjectMapper()
            val apiObject = try {
                // errorBody().string() reads the OkHttp body, which can be consumed only once. Any
                // exception from reading or parsing is caught and turns apiObject into null.
                objectMapper.readValue(
                    response.errorBody()?.string(),
                    ApiObject::class.java
                )
            } catch (e: Exception) {
                null
            }
            // A 409 whose body is unreadable or carries no errors falls through to the generic server error below.
            if (apiObject?.errors != null) {
                // The errors are posted on the bus before the throw, so bus subscribers receive
                // them whatever the caller does with the exception.
                BusProvider.getInstance().post(ApiException(apiObject.errors))
                throw ApiException(apiObject.errors)
            }
        }
        // The message is resolved from the application context's resources. For example, a 500
        // response, or a 409 whose body has no errors, ends here.
        throw Exception(context.getString(R.string.error_server))
    }
}
