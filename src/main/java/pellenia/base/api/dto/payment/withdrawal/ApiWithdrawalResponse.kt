/*
 * Holds a withdrawal reply with JSON keys mapped by Jackson; each of its three strings defaults to
 * null.
 */
package pellenia.base.api.dto.payment.withdrawal

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class ApiWithdrawalResponse(
    @JsonProperty("message") val message: String? = null,
    @JsonProperty("status") val status: String? = null,
    @JsonProperty("transactionStatus") val transactionStatus: String? = null,
) : JsonData
