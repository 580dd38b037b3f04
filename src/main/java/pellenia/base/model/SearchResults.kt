/*
 * Pairs an optional offer search result with optional content results.
 */
package pellenia.base.model

import pellenia.base.search.dto.ContentSearchData
import pellenia.base.search.dto.OfferSearchDto

data class SearchResults(val offer: OfferSearchDto?, val content: ContentSearchData?)
