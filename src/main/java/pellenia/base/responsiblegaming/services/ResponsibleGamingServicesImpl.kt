/*
 * Wraps a Retrofit-generated responsible-gaming API in suspend calls that read and set betting and
 * casino limits, read win and bet summaries, and load cancel reasons or cancel the account. Every
 * call except the casino-limits read checks the HTTP status before touching the body. A failed
 * status goes to processUnsuccessfulResponse, which always throws, so a body is returned only
 * after a successful status. The betting and casino summaries share one endpoint and differ only
 * in which fields they copy.
 */
package pellenia.base.responsiblegaming.services

import android.content.Context

import com.fasterxml.jackson.databind.ObjectMapper

import dagger.hilt.android.qualifiers.ApplicationContext

import pellenia.base.R
import pellenia.base.api.dto.client.ApiObject
import pellenia.base.client.event.client.request.CancelClientAccountRequest
import pellenia.base.exception.ApiException
import pellenia.base.responsiblegaming.dto.BettingClientLimitsDto
import pellenia.base.responsiblegaming.dto.CasinoClientLimitsDto
import pellenia.base.responsiblegaming.dto.WinsAndBetsData
import pellenia.base.utils.ShareUtils

import javax.inject.Inject

import org.springframework.http.HttpStatus

import retrofit2.Response
import retrofit2.Retrofit

class ResponsibleGamingServicesImpl @Inject constructor(@ApplicationContext private val context: Context,
                                                        retrofit: Retrofit
) : ResponsibleGamingServices {

    /**
     * The API proxy is built once per instance from the injected Retrofit and shared by every
     * method.
     */
    private val api = retrofit.create(ResponsibleGamingApi::class.java)

    override suspend fun getBettingLimits(): BettingClientLimitsDto {
        val response = api.getBettingLimits()
        if (!response.isSuccessful) {
            processUnsuccessfulResponse(response)
        }
        // A successful response with no body makes the !! throw NullPointerException instead of
        // returning.
        return response.body()!!
    }

    override suspend fun setBettingLimits(betLimit: Int, lossLimit: Int): BettingClientLimitsDto {
        val response = api.setBettingLimits(betLimit, lossLimit)
        if (!response.isSuccessful) {
            processUnsuccessfulResponse(response)
        }
        return response.body()!!
    }

    override suspend fun getBettingWinsAndBets(): WinsAndBetsData {
        val response = api.getClientWinsAndBetsSummary()
        if (!response.isSuccessful) {
            processUnsuccessfulResponse(response)
        }
        // Both the body and its result must be non-null, or !! throws NullPointerException.
        val result = response.body()!!.result!!
        // Only the online fields are copied, in the order month bet, month win, total bet, total
        // win.
        return WinsAndBetsData(
            result.onlineActualMonthBet,
            result.onlineActualMonthWin,
            result.onlineTotalBet,
            result.onlineTotalWin
        )
    }

    override suspend fun getCasinoLimits(): CasinoClientLimitsDto {
        // Unlike the other methods, there is no status check here: the API returns the DTO
        // directly, and a null result throws NullPointerException.
        return api.getCasinoLimits()!!
    }

    override suspend fun setCasinoLimits(betLimit: Int, lossLimit: Int): CasinoClientLimitsDto {
        val response = api.setCasinoLimits(betLimit, lossLimit)
        if (!response.isSuccessful) {
            processUnsuccessfulResponse(response)
        }
        return response.body()!!
    }

    override suspend fun getCasinoWinsAndBets(): WinsAndBetsData {
        val response = api.getClientWinsAndBetsSummary()
        if (!response.isSuccessful) {
            processUnsuccessfulResponse(response)
        }
        val result = response.body()!!.result!!
        // Same summary call as getBettingWinsAndBets, with the casino fields copied in the same
        // order.
        return WinsAndBetsData(
            result.casinoActualMonthBet,
            result.casinoActualMonthWin,
            result.casinoTotalBet,
            result.casinoTotalWin
        )
    }

    override suspend fun getAccountCancelReasons(): ApiObject {
        // Reasons are requested in the app language currently stored in ShareUtils.
        val response = api.getAccountCancelReasons(ShareUtils.getInstance().appLanguage)
        if (!response.isSuccessful) {
            processUnsuccessfulResponse(response)
        }
        return response.body()!!
    }

    override suspend fun cancelAccount(cancelRequest: CancelClientAccountRequest): ApiObject {
        val response = api.cancelAccount(cancelRequest)
        if (!response.isSuccessful) {
            processUnsuccessfulResponse(response)
        }
        return response.body()!!
    }

    // A 409 response carries the API errors in its body; anything else is reported as a generic server error.
    private fun <T> processUnsuccessfulResponse(response: Response<T>): Nothing {
        if (response.code() == HttpStatus.CONFLICT.value()) {
            val apiObject =
                ObjectMapper().readValue(response.errorBody()?.string(), ApiObject::class.java)
            // A 409 whose parsed body has null errors falls through to the generic error below.
            if (apiObject.errors != null) {
                throw ApiException(apiObject.errors)
            }
        }
        // The message comes from the error_server string resource of the application context.
        throw Exception(context.getString(R.string.error_server))
    }
}
