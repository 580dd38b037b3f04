/*
 * Declares the Retrofit endpoints for the global configuration and for the member screen linking
 * data, decoded into DTOs by the shared Retrofit converters.
 */
package pellenia.base.config.service

import pellenia.base.config.dto.GlobalConfigDto
import pellenia.base.landing.dto.LinkingData

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ConfigApi {

    /**
     * A null version makes Retrofit throw, since path values must not be null.
     */
    @GET("/native/android/app/portalclient/globalPortalPlatformConfiguration/version/{VERSION}")
    suspend fun getGlobalConfig(@Path("VERSION") version: String?): GlobalConfigDto

    /**
     * A null link or lang drops that query parameter from the URL.
     */
    @GET("/native/android/app/portalclient/screen/member")
    suspend fun getLinkingData(
        @Query("link") link: String?,
        @Query("lang") lang: String?,
    ): LinkingData
}
