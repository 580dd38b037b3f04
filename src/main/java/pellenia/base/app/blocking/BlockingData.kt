package pellenia.base.app.blocking

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import pellenia.base.api.json.JsonData

/**
 * What the client is currently blocked from (the Result of getBlockingInformations). A data
 * class, so a poll that returns the same flags counts as no change.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class BlockingData(
    @JsonProperty("BettingBlocked") val isBettingBlocked: Boolean = false,
    @JsonProperty("CasinoBlocked") val isCasinoBlocked: Boolean = false,
    @JsonProperty("DepositBlocked") val isDepositBlocked: Boolean = false,
    @JsonProperty("WithdrawalBlocked") val isWithdrawalBlocked: Boolean = false
) : JsonData
