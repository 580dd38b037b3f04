/*
 * Carries one credit entry with JSON keys mapped by Jackson: the amount is kept as a string, text
 * fields default to null and the three flags default to false.
 */
package pellenia.base.api.dto.payment.credit

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

data class ApiCredit(
    @JsonProperty("guid") val guid: String? = null,
    @JsonProperty("amount") val amount: String? = null,
    @JsonProperty("currencyId") val currencyId: String? = null,
    @JsonProperty("used") val used: Boolean = false,
    @JsonProperty("expired") val expired: Boolean = false,
    @JsonProperty("storno") val storno: Boolean = false,
) : JsonData
