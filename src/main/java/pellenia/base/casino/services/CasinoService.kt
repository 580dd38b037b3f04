/*
 * A singleton service, injected by Hilt, that builds CasinoAPI from the shared Retrofit instance.
 * It turns the jackpot call into a plain result and sends both HTTP errors and thrown exceptions
 * through ApiErrorHelper.
 */
package pellenia.base.casino.services

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import pellenia.base.api.ApiErrorHelper
import pellenia.base.casino.dto.ApiCasinoJackpots
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.Retrofit

@Singleton
class CasinoService @Inject constructor(
    @ApplicationContext private val context: Context,
    retrofit: Retrofit,
) {

    // Private properties
    private val casinoApi: CasinoAPI = retrofit.create(CasinoAPI::class.java)

    // Public methods

    /**
     * Get casino jackpots
     *
     * @param languageId Id of language
     * @return Current jackpots
     */

    suspend fun getCasinoJackpots(languageId: String): ApiCasinoJackpots {
        // Every failure in the try reaches the catch, including anything
        // processUnsuccessfulResponseV2 throws and the exception from !! on a null body. No return
        // follows the catch, so processNetworkException must not return normally.
        try {
            val response = casinoApi.getCasinoJackpots(languageId)
            if (!response.isSuccessful) ApiErrorHelper.processUnsuccessfulResponseV2(context, response)
            return response.body()!!
        } catch (e: Throwable) {
            ApiErrorHelper.processNetworkException(context, e)
        }
    }
}
