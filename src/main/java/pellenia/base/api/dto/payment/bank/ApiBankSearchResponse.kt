/*
 * Holds one bank search result, a name and numeric id, read from matching JSON fields.
 */
package pellenia.base.api.dto.payment.bank

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class ApiBankSearchResponse(
    @JsonProperty("bankName")
    var bankName: String,
    @JsonProperty("bankId")
    var bankId: Int
) : JsonData
