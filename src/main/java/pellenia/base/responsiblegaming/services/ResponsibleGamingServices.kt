/*
 * Defines the coroutine service layer for responsible-gaming limits, wins-and-bets figures and
 * account cancellation, and returns plain DTOs instead of Retrofit responses.
 */
package pellenia.base.responsiblegaming.services

import pellenia.base.api.dto.client.ApiObject
import pellenia.base.client.event.client.request.CancelClientAccountRequest
import pellenia.base.responsiblegaming.dto.BettingClientLimitsDto
import pellenia.base.responsiblegaming.dto.CasinoClientLimitsDto
import pellenia.base.responsiblegaming.dto.WinsAndBetsData
import java.io.IOException

interface ResponsibleGamingServices {

	suspend fun getCasinoLimits(): CasinoClientLimitsDto

	@Throws(IOException::class)
	suspend fun getBettingLimits(): BettingClientLimitsDto

	@Throws(IOException::class)
	suspend fun setCasinoLimits(betLimit: Int, lossLimit: Int): CasinoClientLimitsDto

	@Throws(IOException::class)
	suspend fun setBettingLimits(betLimit: Int, lossLimit: Int): BettingClientLimitsDto

	@Throws(IOException::class)
	suspend fun getCasinoWinsAndBets(): WinsAndBetsData

	@Throws(IOException::class)
	suspend fun getBettingWinsAndBets(): WinsAndBetsData

	/**
	 * It takes no language argument, so the Accept-Language value that the API call needs must
	 * come from the implementation.
	 */
	@Throws(IOException::class)
	suspend fun getAccountCancelReasons(): ApiObject

	@Throws(IOException::class)
	suspend fun cancelAccount(cancelRequest: CancelClientAccountRequest): ApiObject
}
