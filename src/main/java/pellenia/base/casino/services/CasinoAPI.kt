/*
 * Declares the Retrofit call that fetches casino jackpots. It sends a version v2 header and the
 * caller's language as Accept-Language, and returns the raw Response.
 */
package pellenia.base.casino.services

import pellenia.base.casino.dto.ApiCasinoJackpots
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

interface CasinoAPI {

    // Public methods

    @GET("/central/casino/game/jackpot")
    @Headers("version: v2")
    suspend fun getCasinoJackpots(
        @Header("Accept-Language") languageId: String?
    ): Response<ApiCasinoJackpots>
}
