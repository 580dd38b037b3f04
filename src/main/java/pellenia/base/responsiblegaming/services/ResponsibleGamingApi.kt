/*
 * Declares the Retrofit endpoints for reading and changing betting and casino bet and loss limits,
 * fetching a wins-and-bets summary, and listing or submitting account cancellation reasons. Most
 * calls return a retrofit2.Response wrapper, so an HTTP error status comes back as an unsuccessful
 * response instead of being thrown.
 */
package pellenia.base.responsiblegaming.services

import pellenia.base.api.dto.client.ApiObject
import pellenia.base.client.dto.WinsAndBetsSummaryData
import pellenia.base.client.event.client.request.CancelClientAccountRequest
import pellenia.base.responsiblegaming.dto.BettingClientLimitsDto
import pellenia.base.responsiblegaming.dto.CasinoClientLimitsDto
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface ResponsibleGamingApi {

	@GET("/native/android/bp/client/getLimits")
	@Suppress("DEPRECATION")
	suspend fun getBettingLimits(): retrofit2.Response<BettingClientLimitsDto>

	/**
	 * The limits are sent as path segments of a GET request, so both values appear in the URL
	 * itself.
	 */
	@GET("/native/android/bp/client/setLimits/BetLimitRequest/{betLimit}/LossLimitRequest/{lossLimit}")
	@Suppress("DEPRECATION")
	suspend fun setBettingLimits(@retrofit2.http.Path("betLimit") betLimit: Int, @retrofit2.http.Path("lossLimit") lossLimit: Int): retrofit2.Response<BettingClientLimitsDto>

	/**
	 * This call returns the body directly, so Retrofit throws HttpException on a non-2xx status
	 * instead of returning it.
	 */
	@GET("/native/android/casino/getClientLimits")
	suspend fun getCasinoLimits(): CasinoClientLimitsDto

	@GET("/native/android/casino/setClientLimits/BetLimitRequest/{betLimit}/LossLimitRequest/{lossLimit}")
	@Suppress("DEPRECATION")
	suspend fun setCasinoLimits(@retrofit2.http.Path("betLimit") betLimit: Int, @retrofit2.http.Path("lossLimit") lossLimit: Int): retrofit2.Response<CasinoClientLimitsDto>

	@GET("/native/android/client/responsibleGaming/getWinsAndBetSummary")
	@Suppress("DEPRECATION")
	suspend fun getClientWinsAndBetsSummary(): retrofit2.Response<WinsAndBetsSummaryData>

	/**
	 * Sends a fixed version header, plus the caller's language as Accept-Language.
	 */
	@GET("/native/android/bp/client/cancel/list")
	@Headers("version: v2")
	@Suppress("DEPRECATION")
	suspend fun getAccountCancelReasons(@Header("Accept-Language") languageId: String): retrofit2.Response<ApiObject>

	@POST("/native/android/bp/client/cancel/reason")
	@Suppress("DEPRECATION")
	suspend fun cancelAccount(@Body cancelRequest: CancelClientAccountRequest): retrofit2.Response<ApiObject>
}
