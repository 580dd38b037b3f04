/*
 * Holds a content search reply body: casino categories under two separate JSON keys, plus generic
 * content results; each list may be absent.
 */
package pellenia.base.search.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData
import pellenia.base.casino.dto.ApiCasinoCategory

data class ContentSearchData(
    @JsonProperty("CasinoGames") val casinoGames: List<ApiCasinoCategory>? = null,
    @JsonProperty("RioGames") val rioGames: List<ApiCasinoCategory>? = null,
    @JsonProperty("Content") val content: List<SearchContentDto>? = null,
) : JsonData
