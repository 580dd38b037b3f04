package pellenia.base.search.service

import pellenia.base.api.dto.client.verification.ApiClientCityDataMember
import pellenia.base.search.dto.ContentSearchDto
import pellenia.base.search.dto.OfferSearchDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Api service for search data
 */
interface SearchApi {
    /*
    * Searches in offer by String
    * */
    @GET("/json/ActualOfferService.svc/OfferSearch/SearchText/{SEARCH_TEXT}/zone/{TIME_ZONE}/LanguageID/{LANGUAGE_ID}")
    suspend fun searchInOffer(
        @Path("SEARCH_TEXT") searchedText: String,
        @Path("TIME_ZONE") timeZone: String,
        @Path("LANGUAGE_ID") languageId: String
    ): Response<OfferSearchDto>


    /*
    * Searches in content by String
    * */
    @GET("/native/android/client/data/searchString/{SEARCH_TEXT}/count/{COUNT}")
    suspend fun searchInContent(
        @Path("SEARCH_TEXT") searchedText: String,
        @Path("COUNT") count: Int
    ): Response<ContentSearchDto>


    /*
    * Searches for city data by data String
    * */
    @GET("/native/android/client/data/search/live/residence/{orderingType}/{text}")
    suspend fun getCityPostalLiveSearch(
        @Path("orderingType") orderingType: String,
        @Path("text") text: String,
    ): Response<List<ApiClientCityDataMember>>
}
