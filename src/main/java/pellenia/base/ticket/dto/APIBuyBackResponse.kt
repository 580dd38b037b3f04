/*
 * Buy back reply read from JSON by Jackson under capitalised keys; every field is nullable and
 * defaults to null, so a missing key leaves it null.
 */
package pellenia.base.ticket.dto

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class APIBuyBackResponse(

	@JsonProperty("AutoBuyBackValue")
	val autoBuyBackValue: Double? = null,

	@JsonProperty("BuyBackDelayMs")
	val buyBackDelayMs: Int? = null,

	@JsonProperty("BuyBackValue")
	val buyBackValue: Double? = null,

	@JsonProperty("ErrorMessage")
	val errorMessage: String? = null,

	@JsonProperty("IsBuyBack")
	val isBuyBack: Boolean? = null
) : JsonData
