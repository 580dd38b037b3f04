/*
 * Declares a suspending Retrofit POST that returns the raw response wrapping a ClientStatusDto.
 */
package pellenia.base.vlc

import retrofit2.Response
import retrofit2.http.POST

interface LoyaltyCardApi {

    @POST("/native/android/bp/client/vlc/getState")
    suspend fun vlcGetState(): Response<ClientStatusDto>
}
