/*
 * Implements SearchService by calling a Retrofit-generated SearchApi and unwrapping each HTTP
 * response into its body, so callers get plain DTOs or an exception instead of a Response.
 */
package pellenia.base.search.service

import pellenia.base.api.dto.client.verification.ApiClientCityDataMember
import pellenia.base.search.dto.ContentSearchDto
import pellenia.base.search.dto.OfferSearchDto
import javax.inject.Inject
import retrofit2.Retrofit
import timber.log.Timber

class SearchServiceImpl @Inject constructor(
    retrofit: Retrofit
) : SearchService {
    /**
     * The proxy is built once per instance, and every method below calls through it.
     */
    private val searchApi: SearchApi = retrofit.create(SearchApi::class.java)


    override suspend fun searchInOffer(
        searchedText: String,
        timeZone: String,
        languageId: String
    ): OfferSearchDto {
        val response = searchApi.searchInOffer(searchedText, timeZone, languageId)
        // A failed status and an empty body both end in null, which the trailing !! turns into a
        // NullPointerException; only a successful body is logged.
        return if (response.isSuccessful) {
            response.body().also { Timber.v("offer search results %s", it) }
        } else {
            null
        }!!
    }


    override suspend fun searchInContent(searchedText: String, count: Int): ContentSearchDto {
        val response = searchApi.searchInContent(searchedText, count)
        // A non-2xx response throws a bare Exception, and a 2xx response with no body fails on the
        // !! below.
        if (!response.isSuccessful) throw Exception()
        return response.body()!!
    }


    override suspend fun getCityPostalLiveSearch(
        orderingType: String,
        text: String,
    ): List<ApiClientCityDataMember> {
        val response = searchApi.getCityPostalLiveSearch(orderingType, text)
        if (!response.isSuccessful) throw Exception()
        return response.body()!!
    }
}
