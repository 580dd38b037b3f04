/*
 * Wraps ContentSearchData under the JSON key Response, adding whatever fields ApiBaseResponse
 * contributes.
 */
package pellenia.base.search.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.dto.app.ApiBaseResponse
import pellenia.base.api.json.JsonData

data class ContentSearchDto(
    @JsonProperty("Response") val response: ContentSearchData?= null
) : ApiBaseResponse(), JsonData
