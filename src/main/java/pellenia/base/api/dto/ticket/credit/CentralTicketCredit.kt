/*
 * Jackson-mapped response envelope holding the credit payload, error code, error message and a
 * success flag, which is false when absent.
 */
package pellenia.base.api.dto.ticket.credit

import com.fasterxml.jackson.annotation.JsonProperty

import pellenia.base.api.json.JsonData

import java.math.BigDecimal

data class CentralTicketCredit(
        @JsonProperty("Data")
        val creditData: CentralTicketCreditData? = null,
        @JsonProperty("ErrCode")
        val errCode: Int? = null,
        @JsonProperty("ErrMsg")
        val errMsg: String? = null,
        @JsonProperty("Success")
        val success: Boolean = false
) : JsonData {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    var code: String? = null

    /**
     * BigDecimal.ZERO.toInt() is 0, so errCode 3 with a message gives true, but errCode 3 with a
     * null errMsg gives false.
     */
    fun hasErrors(): Boolean =
            errCode != null && errMsg != null && errCode != BigDecimal.ZERO.toInt()
}
