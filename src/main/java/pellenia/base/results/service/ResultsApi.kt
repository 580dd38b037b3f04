/*
 * Declares the Retrofit endpoints for the results service. One returns a filtered list of offers
 * and the other returns the whole menu tree; each fills path placeholders into a fixed URL.
 * Callers get the raw Response, so they can check the HTTP status before reading the nullable
 * body.
 */
package pellenia.base.results.service

import pellenia.base.api.dto.menu.MenuData
import pellenia.base.api.dto.offer.OfferData
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface ResultsApi {

    @GET("/json/ResultsService.svc/List/SportEvent/{SPORT_EVENT_ID}/Sport/{SPORT_ID}/Region/{REGION_ID}/LeagueCup/{LEAGUE_CUP_ID}/Date/{DATE}/Zone/{TIME_ZONE}/Top/{TOP}/LanguageID/{LANG_ID}")
    suspend fun getOfferList(
        @Path("SPORT_EVENT_ID") sportEventId: String = "-1",
        @Path("SPORT_ID") sportId: String = "-1",
        @Path("REGION_ID") regionId: String = "-1",
        @Path("LEAGUE_CUP_ID") leagueCupId: String = "-1",
        @Path("DATE") date: String = "-1",
        @Path("TOP") top: String = "-1",
        @Path("TIME_ZONE") timeZone: String,
        @Path("LANG_ID") languageId: String
    ): Response<OfferData?>

    /**
     * Unlike the offer list, this takes no region, league or top filter.
     */
    @GET("/json/ResultsService.svc/Menu/WholeMenu/SportEvent/{SPORT_EVENT_ID}/Sport/{SPORT_ID}/Date/{DATE}/Zone/{TIME_ZONE}/LanguageID/{LANG_ID}")
    suspend fun getWholeMenu(
        @Path("SPORT_EVENT_ID") sportEventId: String = "-1",
        @Path("SPORT_ID") sportId: String = "-1",
        @Path("DATE") date: String = "-1",
        @Path("TIME_ZONE") timeZone: String,
        @Path("LANG_ID") languageId: String
    ): Response<MenuData?>

}
