/*
 * Declares Retrofit suspend endpoints for scout codes, free bets, promo codes and bonus detail,
 * list and status. Each returns the raw Retrofit Response, so callers can check the HTTP status
 * before reading the body. Most send the caller's language in Accept-Language and a version v2
 * header, while the free-bet and promo calls send neither.
 */
package pellenia.base.bonuses.api

import pellenia.base.api.dto.client.ApiObject
import pellenia.base.bonuses.dto.BonusDetailData
import pellenia.base.bonuses.dto.ClientBonusOverviewDto

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

/**
 * Bonuses api.
 */
interface AvailableBonusesApi {

    @Headers("version: v2")
    @GET("/native/android/bp/scout/generate")
    suspend fun  generateScoutCode(
        @Header("Accept-Language") languageId : String
    ) : Response<ApiObject>


    /**
     * type fills the {TYPE} path segment, which Retrofit URL-encodes by default.
     */
    @Headers("version: v2")
    @GET("/native/android/bp/scout/send/{TYPE}")
    suspend fun  sendScoutCode(
        @Header("Accept-Language") languageId : String,
        @Path("TYPE") type : String
    ) : Response<ApiObject>


    @Headers("version: v2")
    @GET("/native/android/bp/scout/summary")
    suspend fun getScoutSummary(
            @Header("Accept-Language") languageId : String
    ) : Response<ApiObject>


    @Headers("version: v2")
    @GET("/native/android/bp/scout/profit")
    suspend fun getScoutProfit(
            @Header("Accept-Language") languageId : String
    ) : Response<ApiObject>

    @GET("/native/android/bp/client/bonus/freebets/list")
    suspend fun getFreeBetList() : Response<ApiObject>

    /**
     * The promo code becomes a URL-encoded path segment of a GET request.
     */
    @GET("/native/android/bp/client/bonus/freebets/apply/code/{PROMO_CODE}")
    suspend fun postPromoCode(@Path("PROMO_CODE") promocode : String) : Response<ApiObject>


    @GET("/central/bonus/detail/{BONUS_NAME}")
    @Headers("version: v2")
    suspend fun getBonusDetail(
            @Path("BONUS_NAME") bonusName : String,
            @Header("Accept-Language") languageId : String
    ) : Response<BonusDetailData>



    /**
     * The Boolean flag goes out as a header value of true or false, and the body comes back
     * unparsed as a String.
     */
    @GET("/central/bonus/list")
    @Headers("version: v2")
    suspend fun getBonusList(
        @Header("Accept-Language") languageId : String,
        @Header("isForMarketingSite") isForMarketingSite : Boolean
    ) : Response<String>


    @GET("/central/bonus/status")
    @Headers("version: v2")
    suspend fun getBonusesStatus(
            @Header("Accept-Language") languageId : String,
    ) : Response<ClientBonusOverviewDto>

}
