/*
 * Holds one JSON "result" flag, which is false when the key is missing.
 */
package pellenia.base.ticket.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class SubscriptionOperationResult(

	@JsonProperty("result")
	val result: Boolean = false

) : JsonData
