/*
 * Carries offer search items and string-keyed labels; list entries, map keys and map values may
 * all be null.
 */
package pellenia.base.search.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.dto.offer.labels.Label
import pellenia.base.api.dto.offer.search.ItemSearch
import pellenia.base.api.json.JsonData

data class OfferSearchDto(
    @JsonProperty("Items") val items: List<ItemSearch?>? = null,
    @JsonProperty("Labels") val labels: Map<String?, Label?>? = null,
) : JsonData
