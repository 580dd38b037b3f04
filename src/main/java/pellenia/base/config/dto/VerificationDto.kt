/*
 * Carries account verification flags as booleans mapped to JSON keys of the same names.
 */
package pellenia.base.config.dto

import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

/**
 * Built without arguments, every flag is false except withdrawalVerified, which is true, so only
 * that flag starts out set.
 */
data class VerificationDto(
    @param:JsonProperty("account")
    val account: Boolean = false,

    @param:JsonProperty("allowed")
    val allowed: Boolean = false,

    @param:JsonProperty("bankAccount")
    val bankAccount: Boolean = false,

    @param:JsonProperty("creditCard")
    val creditCard: Boolean = false,

    @param:JsonProperty("rvo")
    val rvo: Boolean = false,

    @param:JsonProperty("twoId")
    val twoId: Boolean = false,

    @param:JsonProperty("withdrawalVerified")
    val withdrawalVerified: Boolean = true
) : JsonData
