/*
 * Describes one content search hit as optional strings: category, header, type, desktop and mobile
 * URLs, key, name and title.
 */
package pellenia.base.search.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

/**
 * The annotation strings, not the property names, set which JSON keys are read, so keep them
 * matched to the payload.
 */
data class SearchContentDto(
    @JsonProperty("Category") val category: String?= null,
    @JsonProperty("ReslutHeader") val resultHeader: String?= null,
    @JsonProperty("ReslutType") val resultType: String?= null,
    @JsonProperty("ReslutUrl") val resultUrl: String?= null,
    @JsonProperty("ReslutUrlMobile") val resultUrlMobile: String?= null,
    @JsonProperty("ResultKey") val resultKey: String?= null,
    @JsonProperty("ResultName") val resultName: String?= null,
    @JsonProperty("ResultTitle") val resultTitle: String?= null,
): JsonData
