package pellenia.base.search.service

import pellenia.base.api.dto.client.verification.ApiClientCityDataMember
import pellenia.base.search.dto.ContentSearchDto
import pellenia.base.search.dto.OfferSearchDto

/**
 * Interface with all search services
 */
interface SearchService {
    /**
     * Offer search return list of offers
     *
     * @param searchedText
     * @param timeZone
     * @param languageId
     * @return Offer search data
     */
    suspend fun searchInOffer(
        searchedText: String,
        timeZone: String,
        languageId: String
    ): OfferSearchDto


    /**
     * Content search using with count number to limit list of items
     *
     * @param searchedText
     * @param count of the limit of items
     * @return content search data
     */
    suspend fun searchInContent(searchedText: String, count: Int): ContentSearchDto


    /**
     * Returns ClientCityDataMember models with city data.
     *
     * @param orderingType
     * @param text
     * @return return list of ClientCityDataMember object
     */
    suspend fun getCityPostalLiveSearch(
        orderingType: String,
        text: String,
    ): List<ApiClientCityDataMember>
}
