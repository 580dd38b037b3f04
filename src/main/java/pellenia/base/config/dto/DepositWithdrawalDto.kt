/*
 * Groups deposit and withdrawal settings, with each field bound to the JSON key of its own name.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

/**
 * Every Boolean defaults to false, so an instance built without arguments has all flags off;
 * bankAccountType is the only non-null String and falls back to a fixed default.
 */
data class DepositWithdrawalDto(
    @JsonProperty("bankAccountAllowed")
    val bankAccountAllowed: Boolean = false,
    @JsonProperty("creditCardAllowed")
    val creditCardAllowed: Boolean = false,
    @JsonProperty("bankAccountType")
    val bankAccountType: String = "bvn",
    @JsonProperty("depositAllowed")
    val depositAllowed: Boolean = false,
    @JsonProperty("withdrawalAllowed")
    val withdrawalAllowed: Boolean = false,
    @JsonProperty("sportboxCodeDepositAllowed")
    val sportboxCodeDepositAllowed: Boolean = false,
    @JsonProperty("sportboxCodeWithdrawalAllowed")
    val sportboxCodeWithdrawalAllowed: Boolean = false,
    @JsonProperty("walletDepositFeenotice")
    val walletDepositFeenotice: Boolean = false
) : JsonData
