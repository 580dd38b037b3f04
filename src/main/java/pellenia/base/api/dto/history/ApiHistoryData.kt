/*
 * Wraps a history response as one data object and one errors object, each null when missing from
 * the JSON.
 */
package pellenia.base.api.dto.history

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.dto.errors.ApiErrors
import pellenia.base.api.json.JsonData

data class ApiHistoryData(
		@JsonProperty("data") val data: ApiHistoryObject? = null,
		@JsonProperty("errors") val errors: ApiErrors? = null): JsonData
