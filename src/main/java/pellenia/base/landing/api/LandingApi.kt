/*
 * Declares the Retrofit endpoints used by the landing screens: banners, news, top events and
 * leagues, winners of the day, bonuses, event analyses, and offer and ticket details. Each
 * function is a suspend call returning a Response wrapper, so HTTP error statuses reach the caller
 * as a response to inspect rather than as an exception. Values in braces are substituted into the
 * path, and @Query values are appended to the query string.
 */
package pellenia.base.landing.api

import pellenia.base.api.dto.config.CarouselData
import pellenia.base.api.dto.offer.OfferDetailData
import pellenia.base.api.dto.offer.TopOfferData
import pellenia.base.api.dto.statistics.AnalyseListData
import pellenia.base.bonuses.dto.DropOutInfoDto
import pellenia.base.landing.dto.ActualityApiData
import pellenia.base.landing.dto.AvailableBonusesData
import pellenia.base.landing.dto.BettingWinnerOfDayData
import pellenia.base.landing.dto.CasinoWinnerOfDayData
import pellenia.base.landing.dto.TopBettingData
import pellenia.base.landing.winnerotd.TicketDetail
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface LandingApi {

    /**
     * The category becomes a path segment, which Retrofit URL-encodes by default.
     */
    @GET("/native/android/client/data/banners/category/{CATEGORY}")
    suspend fun getBannerData(@Path("CATEGORY") category: String): Response<CarouselData>

    /**
     * Only the category goes into the path; languageId is sent as the lang query parameter.
     */
    @GET("/native/android/client/data/news/category/{CATEGORY}")
    suspend fun getActuality(@Path("CATEGORY") category : String,
                             @Query("lang") languageId : String) : Response<ActualityApiData>

    /**
     * All five values fill path segments; TOP is an Int here, while getTopLeaguesList passes it as
     * a String.
     */
    @GET("/json/ActualOfferService.svc/TopBetting/Top/{TOP}/Site/{SITE_ID}/LanguageID/{LANGUAGE_ID}/TimeZoneID/{TIME_ZONE_ID}/Date/{DATE}")
    suspend fun getTopEventList(@Path("TOP") top : Int,
                                @Path("SITE_ID") siteId : String,
                                @Path("LANGUAGE_ID") languageId: String,
                                @Path("TIME_ZONE_ID") timeZoneId : String,
                                @Path("DATE") date: String) : Response<TopBettingData>

    @GET("/json/ActualOfferService.svc/TopOfferLeagueCups/Top/{TOP}/Site/{SITE_ID}/LanguageID/{LANGUAGE_ID}")
    suspend fun getTopLeaguesList(@Path("TOP") top: String,
                                  @Path("SITE_ID") siteId: String,
                                  @Path("LANGUAGE_ID") languageId: String): Response<TopOfferData>

    @GET("/native/android/casino/playerOfLastDay")
    suspend fun getCasinoWinnerOfDay() : Response<CasinoWinnerOfDayData>

    @GET("/Loyality/InterestingTicket/Actual")
    suspend fun getBettingWinnerOfDay() : Response<BettingWinnerOfDayData>

    /**
     * This overload shares a name with the parameterless call above and adds the ticket code as a
     * final path segment; Kotlin picks the overload by argument count.
     */
    @GET("/Loyality/InterestingTicket/Actual/{TICKET_CODE}")
    suspend fun getBettingWinnerOfDay(@Path("TICKET_CODE") ticketCode: String) : Response<BettingWinnerOfDayData>

    /**
     * The response body is a JSON array, mapped to a list of winners.
     */
    @GET("/Loyality/InterestingTicket/List/{ORDER}")
    suspend fun getWinnersHistory(@Path("ORDER") order: Int) : Response<List<BettingWinnerOfDayData>>

    @GET("/native/android/system/text/information")
    suspend fun getDropOutInfo() : Response<DropOutInfoDto>

    @GET("/native/android/client/availablebonuses")
    suspend fun getAvailableBonuses() : Response<AvailableBonusesData>

    /**
     * This unpaged variant takes an onlyNewer flag; Boolean path values are sent as "true" or
     * "false".
     */
    @GET("/Analyze/EventAnalyze/languageID/{LANGUAGE_ID}/sendStats/{SEND_STATS}/onlyNewer/{ONLY_NEWER}")
    suspend fun getAnalysis(@Path("LANGUAGE_ID") languageId : String,
                                @Path("SEND_STATS") sendStats : Boolean,
                                @Path("ONLY_NEWER") onlyNewer: Boolean) : Response<AnalyseListData>

    /**
     * This paged variant takes a date, a start index and a page size in the path. The date is
     * URL-encoded like any other path value, so characters such as slashes cannot add extra path
     * segments.
     */
    @GET("/Analyze/EventAnalyzeFilter/languageID/{LANGUAGE_ID}/sendStats/{SEND_STATS}/date/{DATE}/startIndex/{START_INDEX}/pageSize/{PAGE_SIZE}")
    suspend fun getAnalysis(@Path("LANGUAGE_ID") languageId : String,
                            @Path("SEND_STATS") sendStats : Boolean,
                            @Path("DATE") date: String,
                            @Path("START_INDEX") startIndex : Int,
                            @Path("PAGE_SIZE") pageSize: Int) : Response<AnalyseListData>

    /**
     * The event id, time zone id and language id all travel as path segments.
     */
    @GET("/json/ActualOfferService.svc/OfferEventMasterChanceType/Event/{EVENT_ID}/Zone/{TIME_ZONE_ID}/LanguageID/{LANGUAGE_ID}")
    suspend fun getMasterChanceTypeForEvent(@Path("EVENT_ID")  eventId : String,
                                            @Path("TIME_ZONE_ID") timeZoneId : String,
                                            @Path("LANGUAGE_ID") languageId: String) : Response<OfferDetailData>

    /**
     * The ticket code forms the last path segment, as in the ticket overload of
     * getBettingWinnerOfDay.
     */
    @GET("/native/android/client/ticket/detail/{TICKET_CODE}")
    suspend fun getTicketDetail(@Path("TICKET_CODE") ticketCode: String) : Response<TicketDetail>

}
