/*
 * Holds a transaction status check reply with JSON keys mapped by Jackson; each field is a
 * nullable string that defaults to null.
 */
package pellenia.base.api.dto.payment.base

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class ApiTransactionCheckResponse(
    @JsonProperty("status") val status: String? = null,
    @JsonProperty("message") val message: String? = null,
    @JsonProperty("transactionStatus") val transactionStatus: String? = null,
    @JsonProperty("date") val date: String? = null,
) : JsonData
