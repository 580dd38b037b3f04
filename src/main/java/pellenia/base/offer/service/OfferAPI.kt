/*
 * Retrofit interface that declares the HTTP calls for offer menus, offer lists, event detail,
 * stream lists, categorization, per-provider stream access, event analysis, a public IP lookup and
 * session tokens. Every method is a suspend function returning a Retrofit Response, so callers
 * check the status code and read the body themselves. Most paths are relative to the Retrofit base
 * URL. The IP lookup uses an absolute URL, and the bet builder token call takes its whole URL at
 * call time. Each braced placeholder is filled from the @Path parameter of the same name.
 */
package pellenia.base.offer.service

import pellenia.base.api.dto.menu.MenuData
import pellenia.base.api.dto.offer.OfferCategorizationData
import pellenia.base.api.dto.offer.OfferData
import pellenia.base.api.dto.offer.OfferDetailData
import pellenia.base.api.dto.offer.StreamsData
import pellenia.base.api.dto.statistics.AnalyseData
import pellenia.base.offer.dto.BetGeniusStreamRequestDto
import pellenia.base.offer.dto.BetGeniusStreamResponseDto
import pellenia.base.offer.dto.BetRadarStreamResponseDto
import pellenia.base.offer.dto.IMGArenaStreamRequestDto
import pellenia.base.offer.dto.IpAddressDto
import pellenia.base.offer.dto.QuickbetTokenDto
import pellenia.base.offer.dto.StatsPerformStreamResponseDto
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface OfferAPI {

    @GET("/json/ActualOfferService.svc/Menu/MainMenu/Live/{LIVE}/Date/{DATE}/Zone/{TIME_ZONE}/LanguageID/{LANG_ID}")
    suspend fun getMainMenu(@Path("LIVE") live:String, @Path("DATE") date: String, @Path("TIME_ZONE") timeZone: String,  @Path("LANG_ID") languageId : String) : Response<MenuData>

    /**
     * streamOnly goes into the query string after the path. Unlike getOfferList it has no default,
     * so every caller must pass it.
     */
    @GET("/json/ActualOfferService.svc/Menu/WholeMenu/SportEvent/{SPORT_EVENT_ID}/Sport/{SPORT_ID}/Live/{LIVE}/Date/{DATE}/Zone/{TIME_ZONE}/LanguageID/{LANG_ID}")
    suspend fun getWholeMenu(@Path("SPORT_EVENT_ID") sportEventId:String, @Path("SPORT_ID") sportId : String, @Path("LIVE") live:String, @Path("DATE") date: String, @Path("TIME_ZONE") timeZone: String, @Path("LANG_ID") languageId : String, @Query("streamOnly") streamOnly : Int) : Response<MenuData>

    @GET("/json/ActualOfferService.svc/Menu/RegionMenu/SportEvent/{SPORT_EVENT_ID}/Sport/{SPORT_ID}/Live/{LIVE}/Date/{DATE}/Zone/{ZONE_ID}/LanguageID/{LANGUAGE_ID}")
    suspend fun getRegionMenu(@Path("SPORT_EVENT_ID") sportEventId:String, @Path("SPORT_ID") sportId : String, @Path("LIVE") live:String, @Path("DATE") date: String, @Path("ZONE_ID") timeZone: String, @Path("LANGUAGE_ID") languageId : String) : Response<MenuData>

    @GET("/json/ActualOfferService.svc/Menu/LeagueCupMenu/SportEvent/{SPORT_EVENT_ID}/Sport/{SPORT_ID}/Region/{REGION_ID}/Live/{LIVE}/Date/{DATE}/Zone/{ZONE_ID}/LanguageID/{LANGUAGE_ID}")
    suspend fun getLeagueCupMenu(@Path("SPORT_EVENT_ID") sportEventId:String, @Path("SPORT_ID") sportId : String, @Path("REGION_ID") regionId : String, @Path("LIVE") live:String, @Path("DATE") date: String, @Path("ZONE_ID") timeZone: String, @Path("LANGUAGE_ID") languageId : String) : Response<MenuData>

    /**
     * Retrofit binds by name, so top being declared before timeZone does not matter for the URL,
     * though positional callers must follow this order. streamOnly defaults to 0.
     */
    @GET("/json/ActualOfferService.svc/OfferList/SportEvent/{SPORT_EVENT_ID}/Sport/{SPORT_ID}/Region/{REGION_ID}/LeagueCup/{LEAGUE_CUP_ID}/Live/{LIVE}/Date/{DATE}/Zone/{TIME_ZONE}/Top/{TOP}/LanguageID/{LANG_ID}")
    suspend fun getOfferList(@Path("SPORT_EVENT_ID") sportEventId:String, @Path("SPORT_ID") sportId : String, @Path("REGION_ID") regionId : String, @Path("LEAGUE_CUP_ID") leagueCupId : String, @Path("LIVE") live:String, @Path("DATE") date: String, @Path("TOP") top: String, @Path("TIME_ZONE") timeZone: String, @Path("LANG_ID") languageId: String, @Query("streamOnly") streamOnly : Int = 0) : Response<OfferData>

    /**
     * The parameter is named sportEventId but fills EVENT_ID, so the caller passes the event's id.
     */
    @GET("/json/ActualOfferService.svc/OfferEventDetail/Event/{EVENT_ID}/Zone/{TIME_ZONE}/LanguageID/{LANG_ID}")
    suspend fun getOfferDetail(@Path("EVENT_ID") sportEventId: String, @Path("TIME_ZONE") timeZone: String, @Path("LANG_ID") languageId: String) : Response<OfferDetailData>

    @GET("/json/ActualOfferService.svc/StreamList/Zone/{TIME_ZONE}/LanguageID/{LANG_ID}")
    suspend fun getStreamList(@Path("TIME_ZONE") timeZone: String, @Path("LANG_ID") languageId: String) : Response<StreamsData>

    /**
     * Names rather than ids go into this path. Retrofit percent-encodes path values by default, so
     * spaces or slashes in a name are escaped instead of splitting the path.
     */
    @GET("/ActualOfferService.svc/Categoriazation/Sport/{SPORT_NAME}/Region/{REGION_NAME}/LeagueCup/{LEAGUE_CUP_NAME}/LanguageID/{LANG_ID}")
    suspend fun getCategorization(@Path("SPORT_NAME") sportName: String, @Path("REGION_NAME") regionName: String, @Path("LEAGUE_CUP_NAME") leagueCupName: String, @Path("LANG_ID") languageId: String) : Response<OfferCategorizationData>

    /**
     * This is a POST with no body, so the stream id in the path is the only input.
     */
    @POST("/Stream/StatsPerform/{STREAM_ID}")
    suspend fun getStatsPerformStreamAccess(@Path("STREAM_ID") streamId : String) : Response<StatsPerformStreamResponseDto>

    /**
     * This overload sends no stream-ip header, and Kotlin picks it by arity when only the stream
     * id is given.
     */
    @GET("/Stream/Betradar/{STREAM_ID}")
    suspend fun getBatRadarStreamAccess(@Path("STREAM_ID") streamId : String) : Response<BetRadarStreamResponseDto>

    /**
     * This is the same route as the overload above, plus a stream-ip header carrying the
     * caller-supplied address.
     */
    @GET("/Stream/Betradar/{STREAM_ID}")
    suspend fun getBatRadarStreamAccess(@Header("stream-ip") streamIp : String, @Path("STREAM_ID") streamId : String) : Response<BetRadarStreamResponseDto>

    /**
     * This route lives under /central/system rather than /Stream, unlike the other providers.
     */
    @GET("/central/system/stream/img/{STREAM_ID}")
    suspend fun getIMGArenaStreamAccess(@Path("STREAM_ID") streamId : String) : Response<IMGArenaStreamRequestDto>

    /**
     * The request DTO is serialized as the body by whichever converter the Retrofit instance was
     * built with.
     */
    @POST("/Stream/BetGenius")
    suspend fun getBetGeniusStreamAccess(@Body url: BetGeniusStreamRequestDto) : Response<BetGeniusStreamResponseDto>

    /**
     * An absolute URL replaces the base URL for this call only, with format=json fixed in the
     * query.
     */
    @GET("https://api.ipify.org?format=json")
    suspend fun getDevicePublicAddress() : Response<IpAddressDto>

    /**
     * sendStats is fixed to true in the path, so callers cannot turn it off.
     */
    @GET("/Analyze/EventAnalyzeByEventID/languageID/{LANG_ID}/sendStats/true/eventID/{EVENT_ID}")
    suspend fun getAnalyse(@Path("EVENT_ID") sportEventId: String, @Path("LANG_ID") languageId: String) : Response<AnalyseData>

    @GET
    suspend fun getBetBuilderToken(@Url url: String): Response<Void>

    /**
     * This call takes no parameters.
     */
    @GET("/quickbet/session/token")
    suspend fun getQuickbetToken(): Response<QuickbetTokenDto>
}
